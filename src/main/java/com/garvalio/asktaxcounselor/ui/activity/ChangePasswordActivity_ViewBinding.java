/*
 * Binds ChangePasswordActivity's title and three password fields by id. It connects the close
 * button and the commit text to the activity's onViewClicked, whose switch picks the action by
 * view id. unbind releases everything and may run only once.
 */
package com.garvalio.asktaxcounselor.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvalio.asktaxcounselor.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  private View titleBarCloseView;
  private View changePasswordTvCommitView;

  /**
   * Searches from the whole decor view, so the layout must already be in the window or the
   * required lookups throw.
   */
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    // A missing id or wrong widget type throws at bind time, naming the field, instead of leaving
    // a null field to fail later.
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    target.changePasswordTvOriginal = Utils.findRequiredViewAsType(source, R.id.change_password_tv_original, "field 'changePasswordTvOriginal'", EditText.class);
    target.changePasswordTvNew = Utils.findRequiredViewAsType(source, R.id.change_password_tv_new, "field 'changePasswordTvNew'", EditText.class);
    target.changePasswordTvNewAgain = Utils.findRequiredViewAsType(source, R.id.change_password_tv_new_again, "field 'changePasswordTvNewAgain'", EditText.class);
    View view;
    // Close and commit share one handler, so the ids here must match the cases in onViewClicked,
    // or taps fall through its switch unhandled.
    view = Utils.findRequiredView(source, R.id.title_bar_close, "method 'onViewClicked'");
    titleBarCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_password_tv_commit, "method 'onViewClicked'");
    changePasswordTvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // Guards against a second unbind, because the listener fields below are already null after the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarTitle = null;
    target.changePasswordTvOriginal = null;
    target.changePasswordTvNew = null;
    target.changePasswordTvNewAgain = null;

    // Removing the listeners ends the views' reference to the activity through the anonymous
    // listener classes.
    titleBarCloseView.setOnClickListener(null);
    titleBarCloseView = null;
    changePasswordTvCommitView.setOnClickListener(null);
    changePasswordTvCommitView = null;
  }
}
