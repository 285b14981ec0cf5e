/*
 * Binds CancelPlanActivity's title and reason field by id. Taps on the close button and the affirm
 * text go to its onViewClicked, which branches on view id. unbind clears those fields and
 * listeners and may run only once.
 */
package com.garvalio.asktaxcounselor.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvalio.asktaxcounselor.R;

public class CancelPlanActivity_ViewBinding implements Unbinder {
  private CancelPlanActivity target;

  private View titleBarCloseView;
  private View cancelPlanTvAffirmView;

  public CancelPlanActivity_ViewBinding(CancelPlanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CancelPlanActivity_ViewBinding(final CancelPlanActivity target, View source) {
    this.target = target;

    // Each lookup fails at bind time, naming the quoted field, if the layout lacks the id or the
    // view has a different type; the layout and the field types must stay in step.
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    target.cancelPlanEtContent = Utils.findRequiredViewAsType(source, R.id.cancel_plan_et_content, "field 'cancelPlanEtContent'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.title_bar_close, "method 'onViewClicked'");
    titleBarCloseView = view;
    // The debounced listener ignores a repeat tap that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_plan_tv_affirm, "method 'onViewClicked'");
    cancelPlanTvAffirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CancelPlanActivity target = this.target;
    // A second unbind throws here instead of touching listener fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarTitle = null;
    target.cancelPlanEtContent = null;

    titleBarCloseView.setOnClickListener(null);
    titleBarCloseView = null;
    cancelPlanTvAffirmView.setOnClickListener(null);
    cancelPlanTvAffirmView = null;
  }
}
