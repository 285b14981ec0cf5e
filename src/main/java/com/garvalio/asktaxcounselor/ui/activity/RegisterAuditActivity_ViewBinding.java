/*
 * Connects RegisterAuditActivity's status views to its layout. The constructor finds the title,
 * status icon, heading, content and commit views under the source root and assigns them to the
 * activity. It attaches debouncing listeners to the commit button and the title bar close button,
 * and both listeners call onViewClicked(View). unbind() clears the fields and listeners once and
 * throws if called again.
 */
package com.garvalio.asktaxcounselor.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvalio.asktaxcounselor.R;

public class RegisterAuditActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which makes a second unbind throw.
   */
  private RegisterAuditActivity target;

  /**
   * The two click targets are held only so unbind() can remove their listeners.
   */
  private View view2131231456;

  private View view2131231208;

  public RegisterAuditActivity_ViewBinding(RegisterAuditActivity target) {
    // Searches the whole window from its decor view, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterAuditActivity_ViewBinding(final RegisterAuditActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    target.registerAuditIvStatus = Utils.findRequiredViewAsType(source, R.id.register_audit_iv_status, "field 'registerAuditIvStatus'", ImageView.class);
    target.registerAuditTvTitle = Utils.findRequiredViewAsType(source, R.id.register_audit_tv_title, "field 'registerAuditTvTitle'", TextView.class);
    target.registerAuditTvContent = Utils.findRequiredViewAsType(source, R.id.register_audit_tv_content, "field 'registerAuditTvContent'", TextView.class);
    // The commit button serves as both a field and a click target, so one lookup feeds the cast
    // and the listener.
    view = Utils.findRequiredView(source, R.id.register_audit_tv_commit, "field 'registerAuditTvCommit' and method 'onViewClicked'");
    target.registerAuditTvCommit = Utils.castView(view, R.id.register_audit_tv_commit, "field 'registerAuditTvCommit'", TextView.class);
    view2131231208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so the activity can branch on its id between commit and close.
        target.onViewClicked(p0);
      }
    });
    // The close button lives in the shared title bar and has no field here.
    view = Utils.findRequiredView(source, R.id.title_bar_close, "method 'onViewClicked'");
    view2131231456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterAuditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarTitle = null;
    target.registerAuditIvStatus = null;
    target.registerAuditTvTitle = null;
    target.registerAuditTvContent = null;
    target.registerAuditTvCommit = null;

    // Detaching the listeners releases the anonymous objects that reference the activity.
    view2131231208.setOnClickListener(null);
    view2131231208 = null;
    view2131231456.setOnClickListener(null);
    view2131231456 = null;
  }
}
