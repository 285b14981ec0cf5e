/*
 * Connects a PlanDetailAdapter.ViewHolder to the three TextViews of one inflated row.
 * ButterKnife.bind, called from the ViewHolder constructor, builds this class with the holder and
 * the row view, and the constructor fills the fields. The holder is kept only so that unbind can
 * reach it and set the fields back to null.
 */
package com.garvalio.asktaxcounselor.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvalio.asktaxcounselor.R;

/**
 * Fills the name, confirm and refuse views of a plan data row; a missing id or wrong type throws.
 */
public class PlanDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PlanDetailAdapter.ViewHolder target;

  public PlanDetailAdapter$ViewHolder_ViewBinding(PlanDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    target.adapterPlanDetailName = Utils.findRequiredViewAsType(source, R.id.adapter_plan_detail_name, "field 'adapterPlanDetailName'", TextView.class);
    target.adapterPlanDetailAffirm = Utils.findRequiredViewAsType(source, R.id.adapter_plan_detail_affirm, "field 'adapterPlanDetailAffirm'", TextView.class);
    target.adapterPlanDetailRefuse = Utils.findRequiredViewAsType(source, R.id.adapter_plan_detail_refuse, "field 'adapterPlanDetailRefuse'", TextView.class);
  }

  @Override
  public void unbind() {
    PlanDetailAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapterPlanDetailName = null;
    target.adapterPlanDetailAffirm = null;
    target.adapterPlanDetailRefuse = null;
  }
}
