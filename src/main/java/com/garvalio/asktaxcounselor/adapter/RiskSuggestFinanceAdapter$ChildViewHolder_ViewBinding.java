/*
 * Connects a RiskSuggestFinanceAdapter child row to its ChildViewHolder by storing the row's
 * single content TextView in the holder; unbind undoes it.
 */
package com.garvalio.asktaxcounselor.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvalio.asktaxcounselor.R;

/**
 * Sets the content TextView of a ChildViewHolder from the row view, and unbind clears it.
 */
public class RiskSuggestFinanceAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  private RiskSuggestFinanceAdapter.ChildViewHolder target;

  public RiskSuggestFinanceAdapter$ChildViewHolder_ViewBinding(
      RiskSuggestFinanceAdapter.ChildViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException naming adapterRiskFinanceChildContent when the row has no view
    // with this id or that view is not a TextView.
    target.adapterRiskFinanceChildContent = Utils.findRequiredViewAsType(source, R.id.adapter_risk_finance_child_content, "field 'adapterRiskFinanceChildContent'", TextView.class);
  }

  @Override
  public void unbind() {
    RiskSuggestFinanceAdapter.ChildViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapterRiskFinanceChildContent = null;
  }
}
