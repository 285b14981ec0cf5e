/*
 * Connects ForgetActivity's title, input fields and code button to their views. It routes clicks
 * on the code button, the close button and the confirm button to the single onViewClicked(View)
 * method, which receives the clicked view and switches on its id. Each clickable view is stored in
 * its own field so that unbind() can remove its listener, and the target's view fields are set
 * back to null.
 */
package com.garvalio.asktaxcounselor.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvalio.asktaxcounselor.R;

public class ForgetActivity_ViewBinding implements Unbinder {
  private ForgetActivity target;

  private View view2131231456;

  private View view2131231016;

  private View view2131231017;

  public ForgetActivity_ViewBinding(ForgetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetActivity_ViewBinding(final ForgetActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    target.forgetEtPhone = Utils.findRequiredViewAsType(source, R.id.forget_et_phone, "field 'forgetEtPhone'", EditText.class);
    target.forgetEtCode = Utils.findRequiredViewAsType(source, R.id.forget_et_code, "field 'forgetEtCode'", EditText.class);
    // The code button is both a field and a click target, so it is found once untyped, then cast
    // for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.forget_tv_code_get, "field 'forgetTvCodeGet' and method 'onViewClicked'");
    // Throws if the found view is not a TextView, naming the field in the message.
    target.forgetTvCodeGet = Utils.castView(view, R.id.forget_tv_code_get, "field 'forgetTvCodeGet'", TextView.class);
    view2131231016 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, so the activity can tell which of the three buttons was
        // tapped.
        target.onViewClicked(p0);
      }
    });
    target.forgetEtPassword = Utils.findRequiredViewAsType(source, R.id.forget_et_password, "field 'forgetEtPassword'", EditText.class);
    target.forgetEtPasswordAgain = Utils.findRequiredViewAsType(source, R.id.forget_et_password_again, "field 'forgetEtPasswordAgain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.title_bar_close, "method 'onViewClicked'");
    view2131231456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_tv_confirm, "method 'onViewClicked'");
    view2131231017 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first makes any later unbind() throw at the check above.
    this.target = null;

    target.titleBarTitle = null;
    target.forgetEtPhone = null;
    target.forgetEtCode = null;
    target.forgetTvCodeGet = null;
    target.forgetEtPassword = null;
    target.forgetEtPasswordAgain = null;

    // Removes each stored listener so the views no longer call into the activity, then drops the
    // references.
    view2131231016.setOnClickListener(null);
    view2131231016 = null;
    view2131231456.setOnClickListener(null);
    view2131231456 = null;
    view2131231017.setOnClickListener(null);
    view2131231017 = null;
  }
}
