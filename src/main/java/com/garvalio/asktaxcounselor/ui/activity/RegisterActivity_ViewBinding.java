/*
 * Connects RegisterActivity's registration form to its layout. The constructor looks up each
 * required view under the source root and stores it in the activity's fields. It also gives five
 * views (the code button, close icon, protocol text, register button and login text) a debouncing
 * click listener that forwards to the activity's onViewClicked(View). Those five views are also
 * kept here so that unbind() can remove their listeners. unbind() may run only once after
 * construction, and a second call throws IllegalStateException.
 */
package com.garvalio.asktaxcounselor.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvalio.asktaxcounselor.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind() sets it to null, which is how a repeated unbind is detected.
   */
  private RegisterActivity target;

  /**
   * Each view field here holds one click target only so unbind() can remove its listener; the
   * names are used as they stand.
   */
  private View view2131231217;

  private View view2131231219;

  private View view2131231221;

  private View view2131231218;

  private View view2131231220;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window; the content view must already be set or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text only names the field in that error.
    target.registerEtPhone = Utils.findRequiredViewAsType(source, R.id.register_et_phone, "field 'registerEtPhone'", EditText.class);
    target.registerEtCode = Utils.findRequiredViewAsType(source, R.id.register_et_code, "field 'registerEtCode'", EditText.class);
    // The code button is both a field and a click target, so it is found once, cast for the field,
    // and reused for the listener.
    view = Utils.findRequiredView(source, R.id.register_tv_code_get, "field 'registerTvCodeGet' and method 'onViewClicked'");
    target.registerTvCodeGet = Utils.castView(view, R.id.register_tv_code_get, "field 'registerTvCodeGet'", TextView.class);
    view2131231218 = view;
    // ButterKnife's debouncing listeners share one enabled flag, so a second tap on any bound view
    // arriving before the first click's handling finishes on the main thread is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view itself is passed on, so onViewClicked must tell the five targets apart
        // by id.
        target.onViewClicked(p0);
      }
    });
    target.registerEtPass = Utils.findRequiredViewAsType(source, R.id.register_et_pass, "field 'registerEtPass'", EditText.class);
    target.registerEtPassAgain = Utils.findRequiredViewAsType(source, R.id.register_et_pass_again, "field 'registerEtPassAgain'", EditText.class);
    target.registerEtUsername = Utils.findRequiredViewAsType(source, R.id.register_et_username, "field 'registerEtUsername'", EditText.class);
    target.registerCbConsent = Utils.findRequiredViewAsType(source, R.id.register_cb_consent, "field 'registerCbConsent'", CheckBox.class);
    // The close icon has no field; it is looked up only to attach the listener.
    view = Utils.findRequiredView(source, R.id.register_iv_close, "method 'onViewClicked'");
    view2131231217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_tv_protocol, "method 'onViewClicked'");
    view2131231220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_tv_register, "method 'onViewClicked'");
    view2131231221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_tv_login, "method 'onViewClicked'");
    view2131231219 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // Guards against a second unbind or an unbind on a binding already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later call hits the guard above.
    this.target = null;

    target.registerEtPhone = null;
    target.registerEtCode = null;
    target.registerTvCodeGet = null;
    target.registerEtPass = null;
    target.registerEtPassAgain = null;
    target.registerEtUsername = null;
    target.registerCbConsent = null;

    // Removing each listener drops the anonymous listener objects, which capture the activity,
    // from the views.
    view2131231218.setOnClickListener(null);
    view2131231218 = null;
    view2131231217.setOnClickListener(null);
    view2131231217 = null;
    view2131231220.setOnClickListener(null);
    view2131231220 = null;
    view2131231221.setOnClickListener(null);
    view2131231221 = null;
    view2131231219.setOnClickListener(null);
    view2131231219 = null;
  }
}
