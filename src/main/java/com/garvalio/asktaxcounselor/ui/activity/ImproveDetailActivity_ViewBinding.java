/*
 * Connects ImproveDetailActivity's annotated fields to views found under a root view, and routes
 * clicks on six of those views to its onViewClicked. The constructor does the lookups and attaches
 * the listeners, and unbind undoes both. Each of the six view-holding fields here keeps one
 * clicked view, so unbind can remove its listener later. Two of those views have no field in the
 * activity at all. unbind may run only once.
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
import com.garvalio.asktaxcounselor.widget.MyListView;

public class ImproveDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind. A null value here means the bindings were
   * already released.
   */
  private ImproveDetailActivity target;

  /**
   * Each of the six fields of this form holds one view that received a click listener in the
   * constructor. They exist only so unbind can detach those listeners.
   */
  private View view2131231456;

  private View view2131231040;

  private View view2131231039;

  private View view2131231047;

  private View view2131231043;

  private View view2131231037;

  /**
   * Uses the activity window's decor view as the root to search, so any view in the activity's
   * content can be found.
   */
  public ImproveDetailActivity_ViewBinding(ImproveDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The required lookups throw an exception when an id is missing or has the wrong type. The
   * exception message names the field or method from the description string, so a layout lacking
   * one of these ids cannot be bound.
   */
  public ImproveDetailActivity_ViewBinding(final ImproveDetailActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    target.improveDetailTvNumber = Utils.findRequiredViewAsType(source, R.id.improve_detail_tv_number, "field 'improveDetailTvNumber'", TextView.class);
    target.improveDetailTvGoal = Utils.findRequiredViewAsType(source, R.id.improve_detail_tv_goal, "field 'improveDetailTvGoal'", TextView.class);
    target.improveDetailTvTimeBegin = Utils.findRequiredViewAsType(source, R.id.improve_detail_tv_time_begin, "field 'improveDetailTvTimeBegin'", TextView.class);
    target.improveDetailTvTimeFinish = Utils.findRequiredViewAsType(source, R.id.improve_detail_tv_time_finish, "field 'improveDetailTvTimeFinish'", TextView.class);
    target.improveDetailTvPrincipal = Utils.findRequiredViewAsType(source, R.id.improve_detail_tv_principal, "field 'improveDetailTvPrincipal'", TextView.class);
    target.improveDetailTvContent = Utils.findRequiredViewAsType(source, R.id.improve_detail_tv_content, "field 'improveDetailTvContent'", TextView.class);
    target.improveDetailTvTitle = Utils.findRequiredViewAsType(source, R.id.improve_detail_tv_title, "field 'improveDetailTvTitle'", TextView.class);
    target.improveDetailTvCause = Utils.findRequiredViewAsType(source, R.id.improve_detail_tv_cause, "field 'improveDetailTvCause'", TextView.class);
    target.planDetailLinCancel = Utils.findRequiredViewAsType(source, R.id.plan_detail_lin_cancel, "field 'planDetailLinCancel'", LinearLayout.class);
    target.planDetailRelAffirm = Utils.findRequiredViewAsType(source, R.id.plan_detail_rel_affirm, "field 'planDetailRelAffirm'", RelativeLayout.class);
    target.planDetailMultiple = Utils.findRequiredViewAsType(source, R.id.plan_detail_multiple, "field 'planDetailMultiple'", MultipleStatusView.class);
    // Views that have both a field and a click handler are first found untyped, then cast for the
    // field, then kept in a view field for unbind.
    view = Utils.findRequiredView(source, R.id.improve_detail_tv_cancel, "field 'improveDetailTvCancel' and method 'onViewClicked'");
    target.improveDetailTvCancel = Utils.castView(view, R.id.improve_detail_tv_cancel, "field 'improveDetailTvCancel'", TextView.class);
    view2131231040 = view;
    // The debouncing listener drops rapid repeated clicks and passes each accepted click to
    // onViewClicked, which picks the action by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.improve_detail_tv_feedback, "field 'improveDetailTvFeedback' and method 'onViewClicked'");
    target.improveDetailTvFeedback = Utils.castView(view, R.id.improve_detail_tv_feedback, "field 'improveDetailTvFeedback'", TextView.class);
    view2131231043 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.improve_detail_tv_affirm, "field 'improveDetailTvAffirm' and method 'onViewClicked'");
    target.improveDetailTvAffirm = Utils.castView(view, R.id.improve_detail_tv_affirm, "field 'improveDetailTvAffirm'", TextView.class);
    view2131231039 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.improve_detail_tv_reject, "field 'improveDetailTvReject' and method 'onViewClicked'");
    target.improveDetailTvReject = Utils.castView(view, R.id.improve_detail_tv_reject, "field 'improveDetailTvReject'", TextView.class);
    view2131231047 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.improveDetailMyListView = Utils.findRequiredViewAsType(source, R.id.improve_detail_my_list_view, "field 'improveDetailMyListView'", MyListView.class);
    // The close button and the principal icon only get click listeners and are not stored on the
    // activity. The reference kept here is the only one unbind can use to detach them.
    view = Utils.findRequiredView(source, R.id.title_bar_close, "method 'onViewClicked'");
    view2131231456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.improve_detail_iv_principal, "method 'onViewClicked'");
    view2131231037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ImproveDetailActivity target = this.target;
    // A second call throws. target is cleared first, then the activity's view fields are nulled,
    // then each listener is removed and its view reference dropped, so neither object keeps
    // holding the other's views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarTitle = null;
    target.improveDetailTvNumber = null;
    target.improveDetailTvGoal = null;
    target.improveDetailTvTimeBegin = null;
    target.improveDetailTvTimeFinish = null;
    target.improveDetailTvPrincipal = null;
    target.improveDetailTvContent = null;
    target.improveDetailTvTitle = null;
    target.improveDetailTvCause = null;
    target.planDetailLinCancel = null;
    target.planDetailRelAffirm = null;
    target.planDetailMultiple = null;
    target.improveDetailTvCancel = null;
    target.improveDetailTvFeedback = null;
    target.improveDetailTvAffirm = null;
    target.improveDetailTvReject = null;
    target.improveDetailMyListView = null;

    view2131231040.setOnClickListener(null);
    view2131231040 = null;
    view2131231043.setOnClickListener(null);
    view2131231043 = null;
    view2131231039.setOnClickListener(null);
    view2131231039 = null;
    view2131231047.setOnClickListener(null);
    view2131231047 = null;
    view2131231456.setOnClickListener(null);
    view2131231456 = null;
    view2131231037.setOnClickListener(null);
    view2131231037 = null;
  }
}
