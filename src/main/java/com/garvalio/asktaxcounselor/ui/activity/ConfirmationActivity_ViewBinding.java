/*
 * Wires ConfirmationActivity's views to its fields and sends three click targets to its
 * onViewClicked(View), each through a DebouncingOnClickListener. The constructor looks up every
 * view under one root view. It keeps each clicked view in a private field so that unbind can
 * remove that view's listener later. unbind clears the target before anything else, so it must run
 * after the constructor and only once.
 */
package com.garvalio.asktaxcounselor.ui.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvalio.asktaxcounselor.R;

/**
 * Binds this activity's views and sends clicks on the close button, the save button and the
 * end-date row to onViewClicked. Call unbind only once, when the views are torn down.
 */
public class ConfirmationActivity_ViewBinding implements Unbinder {
  private ConfirmationActivity target;

  private View titleBarCloseView;
  private View confirmationTvSaveView;
  private View confirmationTvTimeView;

  public ConfirmationActivity_ViewBinding(ConfirmationActivity target) {
    // This constructor searches the window's decor view, so it works only after the activity has
    // set its content view.
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmationActivity_ViewBinding(final ConfirmationActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequiredViewAsType throws when the id is absent or the view has another
    // type, and the quoted field name appears in that error.
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    target.confirmationTv = Utils.findRequiredViewAsType(source, R.id.confirmation_tv, "field 'confirmationTv'", TextView.class);
    target.confirmationGv = Utils.findRequiredViewAsType(source, R.id.confirmation_gv, "field 'confirmationGv'", GridView.class);
    // The end-date row is both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.confirmation_tv_time, "field 'confirmationTvTime' and method 'onViewClicked'");
    target.confirmationTvTime = Utils.castView(view, R.id.confirmation_tv_time, "field 'confirmationTvTime'", TextView.class);
    // The view is kept so unbind can detach its listener.
    confirmationTvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so the one shared handler receives whichever of the three
        // targets was pressed.
        target.onViewClicked(p0);
      }
    });
    // The save layout is bound only as a field. Its clicks come through confirmation_tv_save, not
    // through this view.
    target.confirmationRtlSave = Utils.findRequiredViewAsType(source, R.id.confirmation_rtl_save, "field 'confirmationRtlSave'", RelativeLayout.class);
    // The close button has no field and is bound only for its click.
    view = Utils.findRequiredView(source, R.id.title_bar_close, "method 'onViewClicked'");
    titleBarCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirmation_tv_save, "method 'onViewClicked'");
    confirmationTvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields are cleared, so a repeated call hits the guard above.
    this.target = null;

    target.titleBarTitle = null;
    target.confirmationTv = null;
    target.confirmationGv = null;
    target.confirmationTvTime = null;
    target.confirmationRtlSave = null;

    // Each anonymous listener captured target, so removing it stops the views from holding on to
    // the activity.
    titleBarCloseView.setOnClickListener(null);
    titleBarCloseView = null;
    confirmationTvSaveView.setOnClickListener(null);
    confirmationTvSaveView = null;
    confirmationTvTimeView.setOnClickListener(null);
    confirmationTvTimeView = null;
  }
}
