/*
 * Wires ModifiedAddActivity's views to its fields and routes five clickable views to its
 * onViewClicked method, using ButterKnife's lookup helpers. The two-argument constructor does
 * every lookup against a source view, and the one-argument form uses the activity window's decor
 * view as that source. Each clickable view is kept in a field of this object so that unbind can
 * detach its listener later. unbind clears the target first, so it can run only once and a second
 * call throws.
 */
package com.garvalio.asktaxcounselor.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvalio.asktaxcounselor.R;
import com.garvalio.asktaxcounselor.widget.MyListView;

public class ModifiedAddActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, and that null is what rejects a
   * second unbind.
   */
  private ModifiedAddActivity target;

  /**
   * Held only so unbind can remove the click listeners; the two text views that have both a field
   * and a click handler are stored here as well as on the target.
   */
  private View researcherAddTvStartView;
  private View researcherAddTvOverView;
  private View titleBarCloseView;
  private View planDetailTvAddView;
  private View modifiedAddTvAffirmView;

  /**
   * Searches the whole window, so every id below must be in the activity's layout; the
   * findRequired lookups throw on a missing id, naming the field or method from the description
   * string.
   */
  public ModifiedAddActivity_ViewBinding(ModifiedAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModifiedAddActivity_ViewBinding(final ModifiedAddActivity target, View source) {
    this.target = target;

    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    target.modifiedAddEtGoal = Utils.findRequiredViewAsType(source, R.id.modified_add_et_goal, "field 'modifiedAddEtGoal'", EditText.class);
    target.modifiedAddEtContent = Utils.findRequiredViewAsType(source, R.id.modified_add_et_content, "field 'modifiedAddEtContent'", EditText.class);
    target.planDetailMyListView = Utils.findRequiredViewAsType(source, R.id.plan_detail_my_list_view, "field 'planDetailMyListView'", MyListView.class);
    View view;
    // One lookup serves both the field and the listener, and castView then checks that the view is
    // a TextView.
    view = Utils.findRequiredView(source, R.id.researcher_add_tv_start, "field 'researcherAddTvStart' and method 'onViewClicked'");
    target.researcherAddTvStart = Utils.castView(view, R.id.researcher_add_tv_start, "field 'researcherAddTvStart'", TextView.class);
    researcherAddTvStartView = view;
    // DebouncingOnClickListener ignores taps that arrive while an earlier tap is still pending, so
    // quick repeated taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.researcher_add_tv_over, "field 'researcherAddTvOver' and method 'onViewClicked'");
    target.researcherAddTvOver = Utils.castView(view, R.id.researcher_add_tv_over, "field 'researcherAddTvOver'", TextView.class);
    researcherAddTvOverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These three views have no field on the activity, so the reference stored here is the only
    // handle unbind has on them.
    view = Utils.findRequiredView(source, R.id.title_bar_close, "method 'onViewClicked'");
    titleBarCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.plan_detail_tv_add, "method 'onViewClicked'");
    planDetailTvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.modified_add_tv_affirm, "method 'onViewClicked'");
    modifiedAddTvAffirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ModifiedAddActivity target = this.target;
    // The target is read and cleared before anything else, so a second call finds null and stops
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops the activity from holding on to its views after
    // unbinding.
    target.titleBarTitle = null;
    target.modifiedAddEtGoal = null;
    target.modifiedAddEtContent = null;
    target.planDetailMyListView = null;
    target.researcherAddTvStart = null;
    target.researcherAddTvOver = null;

    // Each listener is removed before its reference is dropped, so the views no longer call back
    // into the activity.
    researcherAddTvStartView.setOnClickListener(null);
    researcherAddTvStartView = null;
    researcherAddTvOverView.setOnClickListener(null);
    researcherAddTvOverView = null;
    titleBarCloseView.setOnClickListener(null);
    titleBarCloseView = null;
    planDetailTvAddView.setOnClickListener(null);
    planDetailTvAddView = null;
    modifiedAddTvAffirmView.setOnClickListener(null);
    modifiedAddTvAffirmView = null;
  }
}
