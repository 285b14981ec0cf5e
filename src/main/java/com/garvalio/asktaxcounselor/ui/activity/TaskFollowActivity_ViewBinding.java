/*
 * Binds the views of the TaskFollowActivity screen to that activity's fields and routes clicks on
 * six views to its onViewClicked method, then undoes both in unbind. The constructor looks up each
 * required view under a root view, checks its type, and stores it in the matching field of the
 * target. Views that only need a click listener are kept in this object's own private fields, so
 * unbind can detach their listeners later. Bind once through a constructor, then call unbind at
 * most once; a second unbind throws.
 */
package com.garvalio.asktaxcounselor.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvalio.asktaxcounselor.R;
import com.garvalio.asktaxcounselor.base.status.MultipleStatusView;
import com.garvalio.asktaxcounselor.widget.MyGridView;
import com.garvalio.asktaxcounselor.widget.MyListView;

public class TaskFollowActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; set to null by unbind, and that null is how a repeated
   * unbind is detected.
   */
  private TaskFollowActivity target;

  /**
   * This field and the five below hold the clickable views only so unbind can remove their
   * listeners; the activity itself has no field for them.
   */
  private View view7f0802e0;

  private View view7f0802a1;

  private View view7f0802a3;

  private View view7f0802a2;

  private View view7f0802ac;

  private View view7f0802b6;

  public TaskFollowActivity_ViewBinding(TaskFollowActivity target) {
    // Uses the window's decor view as the lookup root so that every view in the activity's window
    // is in scope; the content view must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target parameter is final so the anonymous click listeners below can capture it.
   */
  public TaskFollowActivity_ViewBinding(final TaskFollowActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the ID is missing under source or the view has another
    // type; the quoted description names the field in that error.
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    target.taskFollowTvAssessMatter = Utils.findRequiredViewAsType(source, R.id.task_follow_tv_assess_matter, "field 'taskFollowTvAssessMatter'", TextView.class);
    target.taskFollowTvGoal = Utils.findRequiredViewAsType(source, R.id.task_follow_tv_goal, "field 'taskFollowTvGoal'", TextView.class);
    target.taskFollowTvSubject = Utils.findRequiredViewAsType(source, R.id.task_follow_tv_subject, "field 'taskFollowTvSubject'", TextView.class);
    target.taskFollowTvBusiness = Utils.findRequiredViewAsType(source, R.id.task_follow_tv_business, "field 'taskFollowTvBusiness'", TextView.class);
    target.taskFollowTvIndex = Utils.findRequiredViewAsType(source, R.id.task_follow_tv_index, "field 'taskFollowTvIndex'", TextView.class);
    target.taskFollowTvWay = Utils.findRequiredViewAsType(source, R.id.task_follow_tv_way, "field 'taskFollowTvWay'", TextView.class);
    target.taskFollowTvCheck = Utils.findRequiredViewAsType(source, R.id.task_follow_tv_check, "field 'taskFollowTvCheck'", TextView.class);
    target.taskFollowLinType = Utils.findRequiredViewAsType(source, R.id.task_follow_lin_type, "field 'taskFollowLinType'", LinearLayout.class);
    target.taskFollowTvExtractGross = Utils.findRequiredViewAsType(source, R.id.task_follow_tv_extract_gross, "field 'taskFollowTvExtractGross'", TextView.class);
    target.taskFollowTvExtractRatio = Utils.findRequiredViewAsType(source, R.id.task_follow_tv_extract_ratio, "field 'taskFollowTvExtractRatio'", TextView.class);
    target.taskFollowTvExtractCheck = Utils.findRequiredViewAsType(source, R.id.task_follow_tv_extract_check, "field 'taskFollowTvExtractCheck'", TextView.class);
    target.taskFollowMyGridView = Utils.findRequiredViewAsType(source, R.id.task_follow_my_grid_view, "field 'taskFollowMyGridView'", MyGridView.class);
    target.taskFollowLinFinish1 = Utils.findRequiredViewAsType(source, R.id.task_follow_lin_finish1, "field 'taskFollowLinFinish1'", LinearLayout.class);
    target.taskFollowTvTime = Utils.findRequiredViewAsType(source, R.id.task_follow_tv_time, "field 'taskFollowTvTime'", TextView.class);
    target.taskFollowTvCounselor = Utils.findRequiredViewAsType(source, R.id.task_follow_tv_counselor, "field 'taskFollowTvCounselor'", TextView.class);
    target.taskFollowTvFinance = Utils.findRequiredViewAsType(source, R.id.task_follow_tv_finance, "field 'taskFollowTvFinance'", TextView.class);
    target.taskFollowTvDocking = Utils.findRequiredViewAsType(source, R.id.task_follow_tv_docking, "field 'taskFollowTvDocking'", TextView.class);
    target.taskFollowEtAnalyzeMessage = Utils.findRequiredViewAsType(source, R.id.task_follow_et_analyze_message, "field 'taskFollowEtAnalyzeMessage'", EditText.class);
    target.taskFollowEtAnalyzeResult = Utils.findRequiredViewAsType(source, R.id.task_follow_et_analyze_result, "field 'taskFollowEtAnalyzeResult'", EditText.class);
    target.taskFollowMyListViewRisk = Utils.findRequiredViewAsType(source, R.id.task_follow_my_list_view_risk, "field 'taskFollowMyListViewRisk'", MyListView.class);
    target.taskFollowLinFinish2 = Utils.findRequiredViewAsType(source, R.id.task_follow_lin_finish2, "field 'taskFollowLinFinish2'", LinearLayout.class);
    target.taskFollowRelBtn = Utils.findRequiredViewAsType(source, R.id.task_follow_rel_btn, "field 'taskFollowRelBtn'", RelativeLayout.class);
    target.taskFollowMultiple = Utils.findRequiredViewAsType(source, R.id.task_follow_multiple, "field 'taskFollowMultiple'", MultipleStatusView.class);
    target.taskFollowLinFinish3 = Utils.findRequiredViewAsType(source, R.id.task_follow_lin_finish3, "field 'taskFollowLinFinish3'", LinearLayout.class);
    // All six click targets call the same onViewClicked, which therefore has to tell them apart by
    // the clicked view's ID.
    view = Utils.findRequiredView(source, R.id.title_bar_close, "method 'onViewClicked'");
    view7f0802e0 = view;
    // The debouncing listener suppresses a rapid repeat click, so a double tap does not run
    // onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.task_follow_iv_counselor, "method 'onViewClicked'");
    view7f0802a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.task_follow_iv_finance, "method 'onViewClicked'");
    view7f0802a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.task_follow_iv_docking, "method 'onViewClicked'");
    view7f0802a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Found with findRequiredView and no cast because only the click is bound here, not a field.
    view = Utils.findRequiredView(source, R.id.task_follow_tv_add_shareholder, "method 'onViewClicked'");
    view7f0802ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.task_follow_tv_follow_commit, "method 'onViewClicked'");
    view7f0802b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TaskFollowActivity target = this.target;
    // Reading target into a local and nulling the field first makes a second unbind fail fast
    // instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field drops the activity's references to views that may no longer be on
    // screen.
    target.titleBarTitle = null;
    target.taskFollowTvAssessMatter = null;
    target.taskFollowTvGoal = null;
    target.taskFollowTvSubject = null;
    target.taskFollowTvBusiness = null;
    target.taskFollowTvIndex = null;
    target.taskFollowTvWay = null;
    target.taskFollowTvCheck = null;
    target.taskFollowLinType = null;
    target.taskFollowTvExtractGross = null;
    target.taskFollowTvExtractRatio = null;
    target.taskFollowTvExtractCheck = null;
    target.taskFollowMyGridView = null;
    target.taskFollowLinFinish1 = null;
    target.taskFollowTvTime = null;
    target.taskFollowTvCounselor = null;
    target.taskFollowTvFinance = null;
    target.taskFollowTvDocking = null;
    target.taskFollowEtAnalyzeMessage = null;
    target.taskFollowEtAnalyzeResult = null;
    target.taskFollowMyListViewRisk = null;
    target.taskFollowLinFinish2 = null;
    target.taskFollowRelBtn = null;
    target.taskFollowMultiple = null;
    target.taskFollowLinFinish3 = null;

    // Removing the listeners releases the anonymous listeners, which each hold the activity, from
    // the views; each stored view field is then cleared too.
    view7f0802e0.setOnClickListener(null);
    view7f0802e0 = null;
    view7f0802a1.setOnClickListener(null);
    view7f0802a1 = null;
    view7f0802a3.setOnClickListener(null);
    view7f0802a3 = null;
    view7f0802a2.setOnClickListener(null);
    view7f0802a2 = null;
    view7f0802ac.setOnClickListener(null);
    view7f0802ac = null;
    view7f0802b6.setOnClickListener(null);
    view7f0802b6 = null;
  }
}
