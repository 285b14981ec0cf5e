/*
 * Binds IssueFeedbackActivity's six view fields from a root view and routes the close and history
 * clicks to target.onViewClicked(View). Neither clickable view has a field, so their references
 * are kept here only so unbind() can detach their listeners. unbind() nulls the fields and
 * listeners, and it throws if called twice.
 */
package com.garvalio.asktaxcounselor.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvalio.asktaxcounselor.R;

/**
 * Binds the views of IssueFeedbackActivity and sends both click targets to onViewClicked(View).
 */
public class IssueFeedbackActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind(); a null here marks the bindings as cleared.
   */
  private IssueFeedbackActivity target;

  /**
   * Kept only so unbind() can remove the listeners these views received in the constructor.
   */
  private View titleBarCloseView;
  private View issueFeedbackTvHistoryView;

  public IssueFeedbackActivity_ViewBinding(IssueFeedbackActivity target) {
    // Looks views up from the decor view, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public IssueFeedbackActivity_ViewBinding(final IssueFeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    target.issueFeedbackLinContent = Utils.findRequiredViewAsType(source, R.id.issue_feedback_lin_content, "field 'issueFeedbackLinContent'", LinearLayout.class);
    target.issueFeedbackTvName = Utils.findRequiredViewAsType(source, R.id.issue_feedback_tv_name, "field 'issueFeedbackTvName'", TextView.class);
    target.issueFeedbackTvTime = Utils.findRequiredViewAsType(source, R.id.issue_feedback_tv_time, "field 'issueFeedbackTvTime'", TextView.class);
    target.issueFeedbackTvContent = Utils.findRequiredViewAsType(source, R.id.issue_feedback_tv_content, "field 'issueFeedbackTvContent'", TextView.class);
    target.issueFeedbackTvEmpty = Utils.findRequiredViewAsType(source, R.id.issue_feedback_tv_empty, "field 'issueFeedbackTvEmpty'", TextView.class);
    // Click-only lookup: findRequiredView throws if the layout lacks this id, but no type cast is
    // done.
    view = Utils.findRequiredView(source, R.id.title_bar_close, "method 'onViewClicked'");
    titleBarCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The history view is wired the same way; onViewClicked tells the two apart by view id.
    view = Utils.findRequiredView(source, R.id.issue_feedback_tv_history, "method 'onViewClicked'");
    issueFeedbackTvHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IssueFeedbackActivity target = this.target;
    // Because target was nulled on the first call, a repeated unbind() fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarTitle = null;
    target.issueFeedbackLinContent = null;
    target.issueFeedbackTvName = null;
    target.issueFeedbackTvTime = null;
    target.issueFeedbackTvContent = null;
    target.issueFeedbackTvEmpty = null;

    // The anonymous listeners capture the final target parameter, so detaching them is what lets
    // the activity go.
    titleBarCloseView.setOnClickListener(null);
    titleBarCloseView = null;
    issueFeedbackTvHistoryView.setOnClickListener(null);
    issueFeedbackTvHistoryView = null;
  }
}
