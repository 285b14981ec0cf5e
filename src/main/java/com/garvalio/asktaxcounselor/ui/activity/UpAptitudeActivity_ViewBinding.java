/*
 * Connects UpAptitudeActivity's layout to its fields and its click handler. The constructor looks
 * up each required view in a source view and stores the title, four image views and the text input
 * on the activity. It also gives six views a debouncing click listener, and every listener routes
 * to the activity's single onViewClicked method. The clicked views are also kept in this object's
 * own fields, so unbind can later detach their listeners and clear every activity reference;
 * unbind may succeed only once.
 */
package com.garvalio.asktaxcounselor.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvalio.asktaxcounselor.R;

public class UpAptitudeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private UpAptitudeActivity target;

  /**
   * Each of these view fields holds a view that got a click listener, so unbind can remove it;
   * titleBarTitle and upAptitudeEtContent get no listener and so have no such field.
   */
  private View view2131297047;

  private View view2131297048;

  private View view2131297049;

  private View view2131297050;

  private View view2131297341;

  private View view2131298742;

  /**
   * Uses the activity window's decor view as the lookup root, so the activity's content view must
   * already be set before this runs.
   */
  public UpAptitudeActivity_ViewBinding(UpAptitudeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpAptitudeActivity_ViewBinding(final UpAptitudeActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    // findRequiredView throws if the id is absent from source, and the description string is what
    // its error message names; the same view then serves both as the field and as a click source.
    view = Utils.findRequiredView(source, R.id.up_aptitude_iv_1, "field 'upAptitudeIv1' and method 'onViewClicked'");
    target.upAptitudeIv1 = Utils.castView(view, R.id.up_aptitude_iv_1, "field 'upAptitudeIv1'", ImageView.class);
    view2131297047 = view;
    // DebouncingOnClickListener passes a click on to doClick, and each listener here forwards the
    // clicked view, so onViewClicked receives which of the six views was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.up_aptitude_iv_2, "field 'upAptitudeIv2' and method 'onViewClicked'");
    target.upAptitudeIv2 = Utils.castView(view, R.id.up_aptitude_iv_2, "field 'upAptitudeIv2'", ImageView.class);
    view2131297048 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.up_aptitude_iv_3, "field 'upAptitudeIv3' and method 'onViewClicked'");
    target.upAptitudeIv3 = Utils.castView(view, R.id.up_aptitude_iv_3, "field 'upAptitudeIv3'", ImageView.class);
    view2131297049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.up_aptitude_iv_4, "field 'upAptitudeIv4' and method 'onViewClicked'");
    target.upAptitudeIv4 = Utils.castView(view, R.id.up_aptitude_iv_4, "field 'upAptitudeIv4'", ImageView.class);
    view2131297050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.upAptitudeEtContent = Utils.findRequiredViewAsType(source, R.id.up_aptitude_et_content, "field 'upAptitudeEtContent'", EditText.class);
    // The close button and the audit text only get a click listener and no activity field, so they
    // are found without a cast.
    view = Utils.findRequiredView(source, R.id.title_bar_close, "method 'onViewClicked'");
    view2131298742 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.up_aptitude_tv_audit, "method 'onViewClicked'");
    view2131297341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpAptitudeActivity target = this.target;
    // A second call finds target already null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarTitle = null;
    target.upAptitudeIv1 = null;
    target.upAptitudeIv2 = null;
    target.upAptitudeIv3 = null;
    target.upAptitudeIv4 = null;
    target.upAptitudeEtContent = null;

    // Listeners are detached before the references are dropped, because each anonymous listener
    // holds the activity and would otherwise still reach it on a click after unbind.
    view2131297047.setOnClickListener(null);
    view2131297047 = null;
    view2131297048.setOnClickListener(null);
    view2131297048 = null;
    view2131297049.setOnClickListener(null);
    view2131297049 = null;
    view2131297050.setOnClickListener(null);
    view2131297050 = null;
    view2131298742.setOnClickListener(null);
    view2131298742 = null;
    view2131297341.setOnClickListener(null);
    view2131297341 = null;
  }
}
