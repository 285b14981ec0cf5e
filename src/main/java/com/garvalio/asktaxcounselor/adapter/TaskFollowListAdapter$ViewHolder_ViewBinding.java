package com.garvalio.asktaxcounselor.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvalio.asktaxcounselor.R;

/**
 * Fills the five text views and the "编辑" button of a risk row; a missing id or wrong type throws.
 */
public class TaskFollowListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TaskFollowListAdapter.ViewHolder target;

  public TaskFollowListAdapter$ViewHolder_ViewBinding(TaskFollowListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.adapterTaskFollowRiskAnalysis = Utils.findRequiredViewAsType(source, R.id.adapter_task_follow_risk_analysis, "field 'adapterTaskFollowRiskAnalysis'", TextView.class);
    target.adapterTaskFollowRiskSuggestion = Utils.findRequiredViewAsType(source, R.id.adapter_task_follow_risk_suggestion, "field 'adapterTaskFollowRiskSuggestion'", TextView.class);
    target.adapterTaskFollowRiskLevel = Utils.findRequiredViewAsType(source, R.id.adapter_task_follow_risk_level, "field 'adapterTaskFollowRiskLevel'", TextView.class);
    target.adapterTaskFollowRiskDegree = Utils.findRequiredViewAsType(source, R.id.adapter_task_follow_risk_degree, "field 'adapterTaskFollowRiskDegree'", TextView.class);
    target.adapterTaskFollowRiskManage = Utils.findRequiredViewAsType(source, R.id.adapter_task_follow_risk_manage, "field 'adapterTaskFollowRiskManage'", TextView.class);
    target.adapterTaskFollowRiskEdit = Utils.findRequiredViewAsType(source, R.id.adapter_task_follow_risk_edit, "field 'adapterTaskFollowRiskEdit'", TextView.class);
  }

  @Override
  public void unbind() {
    TaskFollowListAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapterTaskFollowRiskAnalysis = null;
    target.adapterTaskFollowRiskSuggestion = null;
    target.adapterTaskFollowRiskLevel = null;
    target.adapterTaskFollowRiskDegree = null;
    target.adapterTaskFollowRiskManage = null;
    target.adapterTaskFollowRiskEdit = null;
  }
}
