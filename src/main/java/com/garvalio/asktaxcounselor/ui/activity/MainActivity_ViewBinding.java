/*
 * Connects MainActivity's annotated fields and click handlers to views in its layout. The
 * constructor looks up each required view by id and assigns it, then wraps the message and
 * settings icons in debouncing listeners that forward to onViewClicked. unbind reverses this a
 * single time, clearing the fields and the listeners.
 */
package com.garvalio.asktaxcounselor.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvalio.asktaxcounselor.R;
import com.winton.bottomnavigationview.NavigationView;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View mainIvMsgView;

  private View mainIvSettingView;

  public MainActivity_ViewBinding(MainActivity target) {
    // With no explicit root, the window's decor view is searched, so the whole activity layout is
    // in scope.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field or method in the error thrown when the id is absent
    // or the view has another type.
    target.navigationBottom = Utils.findRequiredViewAsType(source, R.id.navigation_bottom, "field 'navigationBottom'", NavigationView.class);
    target.mainIvMsgHint = Utils.findRequiredViewAsType(source, R.id.main_iv_msg_hint, "field 'mainIvMsgHint'", ImageView.class);
    target.mainTvTitle = Utils.findRequiredViewAsType(source, R.id.main_tv_title, "field 'mainTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.main_iv_msg, "method 'onViewClicked'");
    mainIvMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_iv_setting, "method 'onViewClicked'");
    mainIvSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBottom = null;
    target.mainIvMsgHint = null;
    target.mainTvTitle = null;

    mainIvMsgView.setOnClickListener(null);
    mainIvMsgView = null;
    mainIvSettingView.setOnClickListener(null);
    mainIvSettingView = null;
  }
}
