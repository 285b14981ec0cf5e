/*
 * Connects TaskFollowResultActivity's five view fields to its layout and sends clicks on the
 * commit button and the title bar close button to onViewClicked. The commit button is both a field
 * and a click target, so it is looked up once and then cast, while the close button is only a
 * click target and has no field. Each clicked view is also kept here so unbind can remove its
 * listener. unbind clears everything and throws if it is called a second time.
 */
package com.garvalio.asktaxcounselor.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvalio.asktaxcounselor.R;

public class TaskFollowResultActivity_ViewBinding implements Unbinder {
  private TaskFollowResultActivity target;

  private View view7f0801e8;

  private View view7f0802e0;

  public TaskFollowResultActivity_ViewBinding(TaskFollowResultActivity target) {
    // Uses the activity's decor view as the root, so the layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public TaskFollowResultActivity_ViewBinding(final TaskFollowResultActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    target.registerAuditIvStatus = Utils.findRequiredViewAsType(source, R.id.register_audit_iv_status, "field 'registerAuditIvStatus'", ImageView.class);
    target.registerAuditTvTitle = Utils.findRequiredViewAsType(source, R.id.register_audit_tv_title, "field 'registerAuditTvTitle'", TextView.class);
    target.registerAuditTvContent = Utils.findRequiredViewAsType(source, R.id.register_audit_tv_content, "field 'registerAuditTvContent'", TextView.class);
    // One lookup serves both the field and the listener; the description names both so that an
    // error for a missing ID says what depended on it.
    view = Utils.findRequiredView(source, R.id.register_audit_tv_commit, "field 'registerAuditTvCommit' and method 'onViewClicked'");
    // castView checks that the found view is a TextView before it is stored in
    // registerAuditTvCommit.
    target.registerAuditTvCommit = Utils.castView(view, R.id.register_audit_tv_commit, "field 'registerAuditTvCommit'", TextView.class);
    view7f0801e8 = view;
    // The debounced listener ignores a rapid second tap, so finish is not triggered twice in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_bar_close, "method 'onViewClicked'");
    view7f0802e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TaskFollowResultActivity target = this.target;
    // The target is nulled before fields are cleared, so a repeated unbind throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarTitle = null;
    target.registerAuditIvStatus = null;
    target.registerAuditTvTitle = null;
    target.registerAuditTvContent = null;
    target.registerAuditTvCommit = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // listeners that capture the activity.
    view7f0801e8.setOnClickListener(null);
    view7f0801e8 = null;
    view7f0802e0.setOnClickListener(null);
    view7f0802e0 = null;
  }
}
