/*
 * Butter Knife binding for SettingActivity. It fills the activity's view fields and routes clicks
 * on seven views to its single onViewClicked(View) method, which tells the sources apart by view
 * id. The constructor looks up and wires every view. unbind() reverses that work once: it clears
 * the fields, detaches each stored listener and then refuses any further calls. Each view field
 * keeps one clicked view between the two steps so unbind can reach it without another lookup.
 */
package com.garvalio.asktaxcounselor.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvalio.asktaxcounselor.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private SettingActivity target;

  /**
   * Each of these fields holds a view that got a click listener, so unbind can remove the listener
   * directly.
   */
  private View view2131231456;

  private View view2131231657;

  private View view2131231629;

  private View view2131231615;

  private View view2131231653;

  private View view2131231583;

  private View view2131231465;

  /**
   * Searches the whole window from its decor view, so the layout must already be set on the
   * activity when this runs, or the required lookups fail.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required, so a missing id or a view of the wrong type throws at once. The
   * description strings name the field or method for that error message.
   */
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    // The header image is both a field and a click source, so it is found once, cast for the field
    // and then given a listener.
    view = Utils.findRequiredView(source, R.id.setting_iv_head, "field 'settingIvHead' and method 'onViewClicked'");
    target.settingIvHead = Utils.castView(view, R.id.setting_iv_head, "field 'settingIvHead'", ImageView.class);
    view2131231465 = view;
    // The debouncing listener filters rapid repeat taps before it forwards the tapped view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.settingTvName = Utils.findRequiredViewAsType(source, R.id.setting_tv_name, "field 'settingTvName'", TextView.class);
    target.settingTvDetail = Utils.findRequiredViewAsType(source, R.id.setting_tv_detail, "field 'settingTvDetail'", TextView.class);
    target.settingTvVersions = Utils.findRequiredViewAsType(source, R.id.setting_tv_versions, "field 'settingTvVersions'", TextView.class);
    // The close button, the four setting rows and the logout text are click-only, so no activity
    // field receives them.
    view = Utils.findRequiredView(source, R.id.title_bar_close, "method 'onViewClicked'");
    view2131231456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_lin_more, "method 'onViewClicked'");
    view2131231657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_lin_aptitude, "method 'onViewClicked'");
    view2131231629 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_lin_change_password, "method 'onViewClicked'");
    view2131231615 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_lin_about_us, "method 'onViewClicked'");
    view2131231653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_tv_out_login, "method 'onViewClicked'");
    view2131231583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Copies target to a local variable and nulls the member first, so a second call throws instead
   * of clearing views that are already gone.
   */
  @Override
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the views so they are not used after the layout is torn
    // down.
    target.titleBarTitle = null;
    target.settingIvHead = null;
    target.settingTvName = null;
    target.settingTvDetail = null;
    target.settingTvVersions = null;

    // Each listener captures target, so detaching them stops the views from keeping the activity
    // reachable.
    view2131231465.setOnClickListener(null);
    view2131231465 = null;
    view2131231456.setOnClickListener(null);
    view2131231456 = null;
    view2131231657.setOnClickListener(null);
    view2131231657 = null;
    view2131231629.setOnClickListener(null);
    view2131231629 = null;
    view2131231615.setOnClickListener(null);
    view2131231615 = null;
    view2131231653.setOnClickListener(null);
    view2131231653 = null;
    view2131231583.setOnClickListener(null);
    view2131231583 = null;
  }
}
