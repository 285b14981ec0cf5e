/*
 * Connects a RiskSuggestCompanyAdapter group header row to its GroupViewHolder. The constructor
 * looks up the one company-name TextView and stores it in the holder, and unbind sets it back to
 * null.
 */
package com.garvalio.asktaxcounselor.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvalio.asktaxcounselor.R;

/**
 * Sets the company-name TextView of a GroupViewHolder from the row view, and unbind clears it.
 */
public class RiskSuggestCompanyAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private RiskSuggestCompanyAdapter.GroupViewHolder target;

  public RiskSuggestCompanyAdapter$GroupViewHolder_ViewBinding(
      RiskSuggestCompanyAdapter.GroupViewHolder target, View source) {
    this.target = target;

    target.adapterRiskCompanyPartentName = Utils.findRequiredViewAsType(source, R.id.adapter_risk_company_partent_name, "field 'adapterRiskCompanyPartentName'", TextView.class);
  }

  @Override
  public void unbind() {
    RiskSuggestCompanyAdapter.GroupViewHolder target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapterRiskCompanyPartentName = null;
  }
}
