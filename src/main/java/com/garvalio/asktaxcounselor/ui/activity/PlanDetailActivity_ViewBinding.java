/*
 * Connects PlanDetailActivity's view fields and click handling to its inflated layout. The
 * constructor looks up each required id under the source view, casts it to the field's type, and
 * stores it on the activity. For eight clickable views it installs a debouncing listener that
 * forwards to target.onViewClicked(View). It also keeps each of those views in a private field so
 * that unbind can detach the listener later. unbind may run only once: it clears the activity's
 * fields and listeners, and a second call throws.
 */
package com.garvalio.asktaxcounselor.ui.activity;

import android.view.View;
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

/**
 * Each PlanDetailActivity instance gets one binding object, and the activity is responsible for
 * calling unbind when its views go away.
 */
public class PlanDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value is what marks the bindings as
   * already cleared.
   */
  private PlanDetailActivity target;

  /**
   * This and the seven View fields below each hold one view that received a click listener, so
   * unbind can remove it. Four of them (the cancel, feedback, edit and follow buttons) are also
   * activity fields. The other four (the close view and three image views) exist only here.
   */
  private View view7f0801cc;

  private View view7f0801d5;

  private View view7f0801d1;

  private View view7f0801d7;

  private View view7f0802e0;

  private View view7f0801b9;

  private View view7f0801ba;

  private View view7f0801bb;

  /**
   * Uses the window's decor view as the search root, so any id in the activity window can be
   * found; the activity's content view must already be set, or the lookups below find nothing.
   */
  public PlanDetailActivity_ViewBinding(PlanDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source parameter lets the same binding run against any root view, not only the window.
   */
  public PlanDetailActivity_ViewBinding(final PlanDetailActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a field assignment and a listener.
    View view;
    // findRequiredViewAsType finds the id and casts it in one step; the quoted description names
    // the field in the error raised when the view is missing or has the wrong type.
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    target.planDetailTvNumber = Utils.findRequiredViewAsType(source, R.id.plan_detail_tv_number, "field 'planDetailTvNumber'", TextView.class);
    target.planDetailTvGoal = Utils.findRequiredViewAsType(source, R.id.plan_detail_tv_goal, "field 'planDetailTvGoal'", TextView.class);
    target.planDetailTvSubject = Utils.findRequiredViewAsType(source, R.id.plan_detail_tv_subject, "field 'planDetailTvSubject'", TextView.class);
    target.planDetailTvBusiness = Utils.findRequiredViewAsType(source, R.id.plan_detail_tv_business, "field 'planDetailTvBusiness'", TextView.class);
    target.planDetailTvIndex = Utils.findRequiredViewAsType(source, R.id.plan_detail_tv_index, "field 'planDetailTvIndex'", TextView.class);
    target.planDetailTvContent = Utils.findRequiredViewAsType(source, R.id.plan_detail_tv_content, "field 'planDetailTvContent'", TextView.class);
    target.planDetailTvWay = Utils.findRequiredViewAsType(source, R.id.plan_detail_tv_way, "field 'planDetailTvWay'", TextView.class);
    target.planDetailLinFinish1 = Utils.findRequiredViewAsType(source, R.id.plan_detail_lin_finish1, "field 'planDetailLinFinish1'", LinearLayout.class);
    target.planDetailLinFinish3 = Utils.findRequiredViewAsType(source, R.id.plan_detail_lin_finish3, "field 'planDetailLinFinish3'", LinearLayout.class);
    target.planDetailTvCheck = Utils.findRequiredViewAsType(source, R.id.plan_detail_tv_check, "field 'planDetailTvCheck'", TextView.class);
    target.planDetailTvExtractGross = Utils.findRequiredViewAsType(source, R.id.plan_detail_tv_extract_gross, "field 'planDetailTvExtractGross'", TextView.class);
    target.planDetailTvExtractRatio = Utils.findRequiredViewAsType(source, R.id.plan_detail_tv_extract_ratio, "field 'planDetailTvExtractRatio'", TextView.class);
    target.planDetailTvExtractCheck = Utils.findRequiredViewAsType(source, R.id.plan_detail_tv_extract_check, "field 'planDetailTvExtractCheck'", TextView.class);
    target.planDetailMyGridView = Utils.findRequiredViewAsType(source, R.id.plan_detail_my_grid_view, "field 'planDetailMyGridView'", MyGridView.class);
    target.planDetailTvTime = Utils.findRequiredViewAsType(source, R.id.plan_detail_tv_time, "field 'planDetailTvTime'", TextView.class);
    target.planDetailTvCounselor = Utils.findRequiredViewAsType(source, R.id.plan_detail_tv_counselor, "field 'planDetailTvCounselor'", TextView.class);
    target.planDetailTvFinance = Utils.findRequiredViewAsType(source, R.id.plan_detail_tv_finance, "field 'planDetailTvFinance'", TextView.class);
    target.planDetailTvDocking = Utils.findRequiredViewAsType(source, R.id.plan_detail_tv_docking, "field 'planDetailTvDocking'", TextView.class);
    target.planDetailMyListView = Utils.findRequiredViewAsType(source, R.id.plan_detail_my_list_view, "field 'planDetailMyListView'", MyListView.class);
    target.planDetailLinCancel = Utils.findRequiredViewAsType(source, R.id.plan_detail_lin_cancel, "field 'planDetailLinCancel'", LinearLayout.class);
    target.planDetailTvCancel = Utils.findRequiredViewAsType(source, R.id.plan_detail_tv_cancel, "field 'planDetailTvCancel'", TextView.class);
    target.planDetailLinFinish2 = Utils.findRequiredViewAsType(source, R.id.plan_detail_lin_finish2, "field 'planDetailLinFinish2'", LinearLayout.class);
    target.planDetailTvAnalyzeMessage = Utils.findRequiredViewAsType(source, R.id.plan_detail_tv_analyze_message, "field 'planDetailTvAnalyzeMessage'", TextView.class);
    target.planDetailTvAnalyzeResult = Utils.findRequiredViewAsType(source, R.id.plan_detail_tv_analyze_result, "field 'planDetailTvAnalyzeResult'", TextView.class);
    target.planDetailMyListViewRisk = Utils.findRequiredViewAsType(source, R.id.plan_detail_my_list_view_risk, "field 'planDetailMyListViewRisk'", MyListView.class);
    target.planDetailRelBtn = Utils.findRequiredViewAsType(source, R.id.plan_detail_rel_btn, "field 'planDetailRelBtn'", RelativeLayout.class);
    // Lookup and cast are split here because the same View object is needed both for the field and
    // for setOnClickListener; the description names both uses so a missing view reports the field
    // and the method.
    view = Utils.findRequiredView(source, R.id.plan_detail_tv_cancel_btn, "field 'planDetailTvCancelBtn' and method 'onViewClicked'");
    target.planDetailTvCancelBtn = Utils.castView(view, R.id.plan_detail_tv_cancel_btn, "field 'planDetailTvCancelBtn'", TextView.class);
    // Kept so unbind can call setOnClickListener(null) on this exact view.
    view7f0801cc = view;
    // ButterKnife's DebouncingOnClickListener swallows rapid repeat clicks, so a double tap
    // triggers onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same onViewClicked(View), so the activity must branch on
        // p0's id; the listener captures target, which is why unbind must detach it.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.plan_detail_tv_feedback_btn, "field 'planDetailTvFeedbackBtn' and method 'onViewClicked'");
    target.planDetailTvFeedbackBtn = Utils.castView(view, R.id.plan_detail_tv_feedback_btn, "field 'planDetailTvFeedbackBtn'", TextView.class);
    view7f0801d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.plan_detail_tv_edit_btn, "field 'planDetailTvEditBtn' and method 'onViewClicked'");
    target.planDetailTvEditBtn = Utils.castView(view, R.id.plan_detail_tv_edit_btn, "field 'planDetailTvEditBtn'", TextView.class);
    view7f0801d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.plan_detail_tv_follow_btn, "field 'planDetailTvFollowBtn' and method 'onViewClicked'");
    target.planDetailTvFollowBtn = Utils.castView(view, R.id.plan_detail_tv_follow_btn, "field 'planDetailTvFollowBtn'", TextView.class);
    view7f0801d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two lookups come after the button bindings, but none of the lookups depend on each
    // other, so their order does not matter.
    target.planDetailMultiple = Utils.findRequiredViewAsType(source, R.id.plan_detail_multiple, "field 'planDetailMultiple'", MultipleStatusView.class);
    target.planDetailLinFinish = Utils.findRequiredViewAsType(source, R.id.plan_detail_lin_finish, "field 'planDetailLinFinish'", LinearLayout.class);
    // The close view only gets a listener and no activity field, so its description mentions just
    // the method.
    view = Utils.findRequiredView(source, R.id.title_bar_close, "method 'onViewClicked'");
    view7f0802e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The counselor, docking and finance image views are wired the same way: a click listener and
    // no field.
    view = Utils.findRequiredView(source, R.id.plan_detail_iv_counselor, "method 'onViewClicked'");
    view7f0801b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.plan_detail_iv_docking, "method 'onViewClicked'");
    view7f0801ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.plan_detail_iv_finance, "method 'onViewClicked'");
    view7f0801bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Mirrors the constructor, releasing every reference it created.
   */
  @Override
  public void unbind() {
    PlanDetailActivity target = this.target;
    // Reading target into a local before nulling it means a second unbind call sees null and
    // throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block, any activity code that touches these fields gets a NullPointerException,
    // so view access must stop before unbind.
    target.titleBarTitle = null;
    target.planDetailTvNumber = null;
    target.planDetailTvGoal = null;
    target.planDetailTvSubject = null;
    target.planDetailTvBusiness = null;
    target.planDetailTvIndex = null;
    target.planDetailTvContent = null;
    target.planDetailTvWay = null;
    target.planDetailLinFinish1 = null;
    target.planDetailLinFinish3 = null;
    target.planDetailTvCheck = null;
    target.planDetailTvExtractGross = null;
    target.planDetailTvExtractRatio = null;
    target.planDetailTvExtractCheck = null;
    target.planDetailMyGridView = null;
    target.planDetailTvTime = null;
    target.planDetailTvCounselor = null;
    target.planDetailTvFinance = null;
    target.planDetailTvDocking = null;
    target.planDetailMyListView = null;
    target.planDetailLinCancel = null;
    target.planDetailTvCancel = null;
    target.planDetailLinFinish2 = null;
    target.planDetailTvAnalyzeMessage = null;
    target.planDetailTvAnalyzeResult = null;
    target.planDetailMyListViewRisk = null;
    target.planDetailRelBtn = null;
    target.planDetailTvCancelBtn = null;
    target.planDetailTvFeedbackBtn = null;
    target.planDetailTvEditBtn = null;
    target.planDetailTvFollowBtn = null;
    target.planDetailMultiple = null;
    target.planDetailLinFinish = null;

    // Removing each listener breaks the link from the view back to the anonymous listener and the
    // activity it captured; the field is then nulled to drop the view too.
    view7f0801cc.setOnClickListener(null);
    view7f0801cc = null;
    view7f0801d5.setOnClickListener(null);
    view7f0801d5 = null;
    view7f0801d1.setOnClickListener(null);
    view7f0801d1 = null;
    view7f0801d7.setOnClickListener(null);
    view7f0801d7 = null;
    view7f0802e0.setOnClickListener(null);
    view7f0802e0 = null;
    view7f0801b9.setOnClickListener(null);
    view7f0801b9 = null;
    view7f0801ba.setOnClickListener(null);
    view7f0801ba = null;
    view7f0801bb.setOnClickListener(null);
    view7f0801bb = null;
  }
}
