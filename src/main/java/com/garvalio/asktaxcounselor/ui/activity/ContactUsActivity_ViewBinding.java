/*
 * Binds ContactUsActivity's title and content views by id and hooks its close button to
 * onViewClicked. unbind clears the fields and removes the listener. It throws if it is called a
 * second time.
 */
package com.garvalio.asktaxcounselor.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvalio.asktaxcounselor.R;

/**
 * Binds the title and content of ContactUsActivity and its close button.
 */
public class ContactUsActivity_ViewBinding implements Unbinder {
  private ContactUsActivity target;

  private View titleBarCloseView;

  public ContactUsActivity_ViewBinding(ContactUsActivity target) {
    // This constructor searches the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ContactUsActivity_ViewBinding(final ContactUsActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    target.contactUsContent = Utils.findRequiredViewAsType(source, R.id.contact_us_content, "field 'contactUsContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_bar_close, "method 'onViewClicked'");
    titleBarCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument, so the clicked view is dropped.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ContactUsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so that a second unbind fails at the guard.
    this.target = null;

    target.titleBarTitle = null;
    target.contactUsContent = null;

    // Removing the listener releases its captured reference to the activity.
    titleBarCloseView.setOnClickListener(null);
    titleBarCloseView = null;
  }
}
