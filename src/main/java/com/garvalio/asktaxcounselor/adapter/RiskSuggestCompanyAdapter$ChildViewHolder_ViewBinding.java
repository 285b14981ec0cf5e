/*
 * Attaches the six detail TextViews of one RiskSuggestCompanyAdapter child row to its
 * ChildViewHolder. The constructor fills every field before it returns. unbind reverses this by
 * clearing target and then each field, after which the holder keeps no reference to the row's
 * views.
 */
package com.garvalio.asktaxcounselor.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvalio.asktaxcounselor.R;

/**
 * Fills the six TextView fields of a ChildViewHolder from the row view and clears them again on
 * unbind.
 */
public class RiskSuggestCompanyAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  private RiskSuggestCompanyAdapter.ChildViewHolder target;

  public RiskSuggestCompanyAdapter$ChildViewHolder_ViewBinding(
      RiskSuggestCompanyAdapter.ChildViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is absent from the row
    // or the view there is not a TextView. A layout without one of these six ids therefore fails
    // at bind time, not later when text is set on a null field.
    target.adapterRiskCompanyChildType = Utils.findRequiredViewAsType(source, R.id.adapter_risk_company_child_type, "field 'adapterRiskCompanyChildType'", TextView.class);
    target.adapterRiskCompanyChildMoney = Utils.findRequiredViewAsType(source, R.id.adapter_risk_company_child_money, "field 'adapterRiskCompanyChildMoney'", TextView.class);
    target.adapterRiskCompanyChildTime = Utils.findRequiredViewAsType(source, R.id.adapter_risk_company_child_time, "field 'adapterRiskCompanyChildTime'", TextView.class);
    target.adapterRiskCompanyChildLeader = Utils.findRequiredViewAsType(source, R.id.adapter_risk_company_child_leader, "field 'adapterRiskCompanyChildLeader'", TextView.class);
    target.adapterRiskCompanyChildSupervisors = Utils.findRequiredViewAsType(source, R.id.adapter_risk_company_child_supervisors, "field 'adapterRiskCompanyChildSupervisors'", TextView.class);
    target.adapterRiskCompanyChildShareholders = Utils.findRequiredViewAsType(source, R.id.adapter_risk_company_child_shareholders, "field 'adapterRiskCompanyChildShareholders'", TextView.class);
  }

  @Override
  public void unbind() {
    RiskSuggestCompanyAdapter.ChildViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call stops at the check above.
    this.target = null;

    target.adapterRiskCompanyChildType = null;
    target.adapterRiskCompanyChildMoney = null;
    target.adapterRiskCompanyChildTime = null;
    target.adapterRiskCompanyChildLeader = null;
    target.adapterRiskCompanyChildSupervisors = null;
    target.adapterRiskCompanyChildShareholders = null;
  }
}
