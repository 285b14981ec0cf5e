/*
 * Butter Knife binding for ShareholderAddActivity. It fills eight view fields and sends clicks
 * from five views to onViewClicked(View). The level, degree and delete TextViews are both fields
 * and click sources, while close and save are click-only. unbind() clears the fields and the
 * listeners exactly once, and a second call throws.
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

public class ShareholderAddActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind nulls it, and that null marks the binding as cleared.
   */
  private ShareholderAddActivity target;

  /**
   * These fields keep the five clicked views, so unbind can detach their listeners without
   * searching again.
   */
  private View view2131231619;

  private View view2131231618;

  private View view2131231617;

  private View view2131231456;

  private View view2131231616;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set.
   */
  public ShareholderAddActivity_ViewBinding(ShareholderAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: a missing id or a wrong view type throws, and the description string
   * names the affected field or method.
   */
  public ShareholderAddActivity_ViewBinding(final ShareholderAddActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    target.shareholderAddEtAnalyze = Utils.findRequiredViewAsType(source, R.id.shareholder_add_et_analyze, "field 'shareholderAddEtAnalyze'", EditText.class);
    target.shareholderAddEtSuggest = Utils.findRequiredViewAsType(source, R.id.shareholder_add_et_suggest, "field 'shareholderAddEtSuggest'", EditText.class);
    // Found once, cast into the field and then given a listener. The degree and delete views below
    // follow the same pattern.
    view = Utils.findRequiredView(source, R.id.shareholder_add_tv_lay, "field 'shareholderAddTvLay' and method 'onViewClicked'");
    target.shareholderAddTvLay = Utils.castView(view, R.id.shareholder_add_tv_lay, "field 'shareholderAddTvLay'", TextView.class);
    view2131231619 = view;
    // Rapid repeat taps are filtered before the tapped view reaches onViewClicked, which switches
    // on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shareholder_add_tv_degree, "field 'shareholderAddTvDegree' and method 'onViewClicked'");
    target.shareholderAddTvDegree = Utils.castView(view, R.id.shareholder_add_tv_degree, "field 'shareholderAddTvDegree'", TextView.class);
    view2131231618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shareholderAddLin = Utils.findRequiredViewAsType(source, R.id.shareholder_add_lin, "field 'shareholderAddLin'", LinearLayout.class);
    target.shareholderAddEtProposal = Utils.findRequiredViewAsType(source, R.id.shareholder_add_et_proposal, "field 'shareholderAddEtProposal'", EditText.class);
    view = Utils.findRequiredView(source, R.id.shareholder_add_tv_delete, "field 'shareholderAddTvDelete' and method 'onViewClicked'");
    target.shareholderAddTvDelete = Utils.castView(view, R.id.shareholder_add_tv_delete, "field 'shareholderAddTvDelete'", TextView.class);
    view2131231616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Close and save have no field in the activity, so only the listener is attached.
    view = Utils.findRequiredView(source, R.id.title_bar_close, "method 'onViewClicked'");
    view2131231456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shareholder_add_tv_save, "method 'onViewClicked'");
    view2131231617 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls target before anything else, so a repeated unbind fails fast with IllegalStateException.
   */
  @Override
  public void unbind() {
    ShareholderAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarTitle = null;
    target.shareholderAddEtAnalyze = null;
    target.shareholderAddEtSuggest = null;
    target.shareholderAddTvLay = null;
    target.shareholderAddTvDegree = null;
    target.shareholderAddLin = null;
    target.shareholderAddEtProposal = null;
    target.shareholderAddTvDelete = null;

    // Each listener holds target, so removing them ends the views' reference to the activity.
    view2131231619.setOnClickListener(null);
    view2131231619 = null;
    view2131231618.setOnClickListener(null);
    view2131231618 = null;
    view2131231616.setOnClickListener(null);
    view2131231616 = null;
    view2131231456.setOnClickListener(null);
    view2131231456 = null;
    view2131231617.setOnClickListener(null);
    view2131231617 = null;
  }
}
