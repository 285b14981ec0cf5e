/*
 * Binds the six views of one risk-analysis row to a PlanDetailListAdapter.ViewHolder. The
 * constructor runs when the holder calls ButterKnife.bind. It looks up each id in the inflated row
 * and assigns the view to the matching holder field. unbind sets all six fields back to null and
 * forgets the holder, and only one unbind is allowed per binding.
 */
package com.garvalio.asktaxcounselor.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvalio.asktaxcounselor.R;

/**
 * Fills the five text views and the "查看" button of a risk row; a missing id or wrong type throws.
 */
public class PlanDetailListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and that null is how a repeated unbind is detected.
   */
  private PlanDetailListAdapter.ViewHolder target;

  public PlanDetailListAdapter$ViewHolder_ViewBinding(PlanDetailListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Lookups run in field order, so the first failing one throws and leaves the later fields
    // unset.
    target.adapterPlanDetailListAnalysis = Utils.findRequiredViewAsType(source, R.id.adapter_plan_detail_list_analysis, "field 'adapterPlanDetailListAnalysis'", TextView.class);
    target.adapterPlanDetailListSuggestion = Utils.findRequiredViewAsType(source, R.id.adapter_plan_detail_list_suggestion, "field 'adapterPlanDetailListSuggestion'", TextView.class);
    target.adapterPlanDetailListLevel = Utils.findRequiredViewAsType(source, R.id.adapter_plan_detail_list_level, "field 'adapterPlanDetailListLevel'", TextView.class);
    target.adapterPlanDetailListDegree = Utils.findRequiredViewAsType(source, R.id.adapter_plan_detail_list_degree, "field 'adapterPlanDetailListDegree'", TextView.class);
    target.adapterPlanDetailListManage = Utils.findRequiredViewAsType(source, R.id.adapter_plan_detail_list_manage, "field 'adapterPlanDetailListManage'", TextView.class);
    // The button is bound like the text views; the adapter sets its label and click listener on
    // each bind.
    target.adapterPlanDetailListLook = Utils.findRequiredViewAsType(source, R.id.adapter_plan_detail_list_look, "field 'adapterPlanDetailListLook'", TextView.class);
  }

  @Override
  public void unbind() {
    PlanDetailListAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.adapterPlanDetailListAnalysis = null;
    target.adapterPlanDetailListSuggestion = null;
    target.adapterPlanDetailListLevel = null;
    target.adapterPlanDetailListDegree = null;
    target.adapterPlanDetailListManage = null;
    target.adapterPlanDetailListLook = null;
  }
}
