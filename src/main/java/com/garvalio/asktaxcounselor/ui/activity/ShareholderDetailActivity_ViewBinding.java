/*
 * Butter Knife binding for ShareholderDetailActivity. It fills six TextView fields and routes the
 * close button to the no-argument onViewClicked(). unbind() undoes both once, and a second call
 * throws.
 */
package com.garvalio.asktaxcounselor.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvalio.asktaxcounselor.R;

public class ShareholderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It becomes null in unbind, which marks the binding as cleared.
   */
  private ShareholderDetailActivity target;

  /**
   * Keeps the close button, so unbind can remove its listener directly.
   */
  private View view2131231456;

  /**
   * Searches from the window's decor view, so the layout must be set before the binding is
   * constructed.
   */
  public ShareholderDetailActivity_ViewBinding(ShareholderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a wrong view type throws with the quoted field or
   * method name.
   */
  public ShareholderDetailActivity_ViewBinding(final ShareholderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    target.shareholderTvName = Utils.findRequiredViewAsType(source, R.id.shareholder_tv_name, "field 'shareholderTvName'", TextView.class);
    target.shareholderTvAge = Utils.findRequiredViewAsType(source, R.id.shareholder_tv_age, "field 'shareholderTvAge'", TextView.class);
    target.shareholderTvCardNum = Utils.findRequiredViewAsType(source, R.id.shareholder_tv_cardNum, "field 'shareholderTvCardNum'", TextView.class);
    target.shareholderTvFamily = Utils.findRequiredViewAsType(source, R.id.shareholder_tv_family, "field 'shareholderTvFamily'", TextView.class);
    target.shareholderTvContent = Utils.findRequiredViewAsType(source, R.id.shareholder_tv_content, "field 'shareholderTvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_bar_close, "method 'onViewClicked'");
    view2131231456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The target method takes no argument, so the clicked view p0 is dropped.
        target.onViewClicked();
      }
    });
  }

  /**
   * Nulls target first, so a second call throws. Then it clears the six fields and detaches the
   * close listener, which holds a reference to the activity.
   */
  @Override
  public void unbind() {
    ShareholderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarTitle = null;
    target.shareholderTvName = null;
    target.shareholderTvAge = null;
    target.shareholderTvCardNum = null;
    target.shareholderTvFamily = null;
    target.shareholderTvContent = null;

    view2131231456.setOnClickListener(null);
    view2131231456 = null;
  }
}
