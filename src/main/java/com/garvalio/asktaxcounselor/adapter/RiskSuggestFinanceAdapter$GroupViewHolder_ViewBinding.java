/*
 * Connects a RiskSuggestFinanceAdapter group header row to its GroupViewHolder by storing the
 * row's name TextView in the holder; unbind undoes it.
 */
package com.garvalio.asktaxcounselor.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvalio.asktaxcounselor.R;

/**
 * Sets the name TextView of a GroupViewHolder from the row view, and unbind clears it.
 */
public class RiskSuggestFinanceAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private RiskSuggestFinanceAdapter.GroupViewHolder target;

  public RiskSuggestFinanceAdapter$GroupViewHolder_ViewBinding(
      RiskSuggestFinanceAdapter.GroupViewHolder target, View source) {
    this.target = target;

    target.adapterRiskFinancePartentName = Utils.findRequiredViewAsType(source, R.id.adapter_risk_finance_partent_name, "field 'adapterRiskFinancePartentName'", TextView.class);
  }

  @Override
  public void unbind() {
    RiskSuggestFinanceAdapter.GroupViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the field means a later unbind fails at the check above instead of
    // clearing the holder again.
    this.target = null;

    target.adapterRiskFinancePartentName = null;
  }
}
