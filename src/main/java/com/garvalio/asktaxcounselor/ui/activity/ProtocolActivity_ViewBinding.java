/*
 * Connects ProtocolActivity's three TextView fields and its close button to the inflated layout.
 * The constructor finds each id under the source view, and routes clicks on the close view to
 * target.onViewClicked() through a debouncing listener. unbind clears the fields and the listener,
 * and throws if it is called a second time.
 */
package com.garvalio.asktaxcounselor.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvalio.asktaxcounselor.R;

public class ProtocolActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor; nulled by unbind, which uses the null to detect a repeated call.
   */
  private ProtocolActivity target;

  /**
   * The close view, kept only so unbind can remove its listener.
   */
  private View view7f0802e0;

  public ProtocolActivity_ViewBinding(ProtocolActivity target) {
    // Searches the whole window from the decor view; the content view must be set beforehand.
    this(target, target.getWindow().getDecorView());
  }

  public ProtocolActivity_ViewBinding(final ProtocolActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    target.protocolTitle = Utils.findRequiredViewAsType(source, R.id.protocol_title, "field 'protocolTitle'", TextView.class);
    target.protocolContent = Utils.findRequiredViewAsType(source, R.id.protocol_content, "field 'protocolContent'", TextView.class);
    // The close view has no matching field, so only the method is named in the lookup error text.
    view = Utils.findRequiredView(source, R.id.title_bar_close, "method 'onViewClicked'");
    view7f0802e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument handler, because ProtocolActivity.onViewClicked declares no View
        // parameter.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ProtocolActivity target = this.target;
    // Checked before nulling, so a second unbind throws instead of running setOnClickListener on a
    // null view field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarTitle = null;
    target.protocolTitle = null;
    target.protocolContent = null;

    view7f0802e0.setOnClickListener(null);
    view7f0802e0 = null;
  }
}
