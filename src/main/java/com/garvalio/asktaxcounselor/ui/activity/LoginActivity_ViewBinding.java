/*
 * Binds LoginActivity to its layout. Each annotated view is looked up by id and assigned to the
 * activity's field, and each of the eight clickable ids gets a debouncing listener that forwards
 * to onViewClicked. Every clicked view is also kept in its own field, so unbind can detach its
 * listener. Lookups go through the given root view, so the layout must already be inflated there,
 * and unbind may run only once.
 */
package com.garvalio.asktaxcounselor.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvalio.asktaxcounselor.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as released.
   */
  private LoginActivity target;

  /**
   * Each of these view fields holds one clicked view, so unbind can remove its listener.
   */
  private View view2131231105;

  private View view2131231106;

  private View view2131231101;

  private View view2131231104;

  private View view2131231098;

  private View view2131231096;

  private View view2131231097;

  private View view2131231107;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // The single-argument form searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent or the view has the wrong type, the lookup throws an exception that
    // names the field.
    target.loginEtCodePhone = Utils.findRequiredViewAsType(source, R.id.login_et_code_phone, "field 'loginEtCodePhone'", EditText.class);
    target.loginEtCodeCode = Utils.findRequiredViewAsType(source, R.id.login_et_code_code, "field 'loginEtCodeCode'", EditText.class);
    // This id is both a field and a click target, so it is found once, cast for the field and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.login_tv_code_get_code, "field 'loginTvCodeGetCode' and method 'onViewClicked'");
    target.loginTvCodeGetCode = Utils.castView(view, R.id.login_tv_code_get_code, "field 'loginTvCodeGetCode'", TextView.class);
    view2131231105 = view;
    // DebouncingOnClickListener ignores taps that arrive while an earlier click is still pending,
    // so quick repeated taps send only one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loginLinCode = Utils.findRequiredViewAsType(source, R.id.login_lin_code, "field 'loginLinCode'", LinearLayout.class);
    target.loginEtPassPhone = Utils.findRequiredViewAsType(source, R.id.login_et_pass_phone, "field 'loginEtPassPhone'", EditText.class);
    target.loginEtPassPassword = Utils.findRequiredViewAsType(source, R.id.login_et_pass_password, "field 'loginEtPassPassword'", EditText.class);
    target.loginLinPass = Utils.findRequiredViewAsType(source, R.id.login_lin_pass, "field 'loginLinPass'", LinearLayout.class);
    // The remaining ids are click targets only, so no activity field is set; all of them go to the
    // same onViewClicked switch.
    view = Utils.findRequiredView(source, R.id.login_iv_close, "method 'onViewClicked'");
    view2131231101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv_code_login, "method 'onViewClicked'");
    view2131231106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv_code_cut, "method 'onViewClicked'");
    view2131231104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_et_pass_login, "method 'onViewClicked'");
    view2131231098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_et_pass_cut, "method 'onViewClicked'");
    view2131231096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_et_pass_forget, "method 'onViewClicked'");
    view2131231097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv_pass_register, "method 'onViewClicked'");
    view2131231107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other cleanup, so any later call fails the check above.
    this.target = null;

    // Nulling these fields drops the activity's references to its views.
    target.loginEtCodePhone = null;
    target.loginEtCodeCode = null;
    target.loginTvCodeGetCode = null;
    target.loginLinCode = null;
    target.loginEtPassPhone = null;
    target.loginEtPassPassword = null;
    target.loginLinPass = null;

    // Each listener captures target, so removing it stops the view from keeping the activity
    // reachable.
    view2131231105.setOnClickListener(null);
    view2131231105 = null;
    view2131231101.setOnClickListener(null);
    view2131231101 = null;
    view2131231106.setOnClickListener(null);
    view2131231106 = null;
    view2131231104.setOnClickListener(null);
    view2131231104 = null;
    view2131231098.setOnClickListener(null);
    view2131231098 = null;
    view2131231096.setOnClickListener(null);
    view2131231096 = null;
    view2131231097.setOnClickListener(null);
    view2131231097 = null;
    view2131231107.setOnClickListener(null);
    view2131231107 = null;
  }
}
