/*
 * Wires ResearCherAddActivity's views in layout order. A view that is both a field and a click
 * target is found once with findRequiredView, cast with castView, and kept here for unbind(). A
 * field-only view uses findRequiredViewAsType, and a click-only view is found without a cast.
 * Every listener is ButterKnife's DebouncingOnClickListener, which ignores rapid repeat clicks,
 * and each one forwards to the same onViewClicked(View). unbind() must come after the constructor
 * and at most once; afterwards every bound field on the activity is null.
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
import com.garvalio.asktaxcounselor.widget.MyListView;

/**
 * Binds ResearCherAddActivity's seventeen view fields and sends its ten click targets to
 * onViewClicked(View), which switches on the view id. The list field researcherAddTvDataList is
 * bound to researcher_add_data_list: the field name and the id differ.
 */
public class ResearCherAddActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set in the constructor and nulled in unbind(),
   * which uses that null to refuse a second call.
   */
  private ResearCherAddActivity target;

  /**
   * These ten references are kept only for unbind(): eight back both a field and a listener, while
   * close and affirm back a listener alone.
   */
  private View researcherAddTvAssessMatterView;
  private View researcherAddTvSubjectView;
  private View researcherAddTvBusinessView;
  private View researcherAddTvIndexView;
  private View researcherAddTvAssessView;
  private View researcherAddTvCheckView;
  private View researcherAddTvDateView;
  private View researcherAddTvTimeView;
  private View titleBarCloseView;
  private View researcherAddTvAffirmView;

  /**
   * Convenience form for binding straight from an activity.
   */
  public ResearCherAddActivity_ViewBinding(ResearCherAddActivity target) {
    // With no explicit root, every lookup searches the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target parameter is final because each anonymous listener below calls it directly.
   */
  public ResearCherAddActivity_ViewBinding(final ResearCherAddActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view has another type, so
    // activity_researcher_add must hold all of these.
    View view;
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    // The description string names both the field and the method, so a missing id is reported
    // against both in the exception message.
    view = Utils.findRequiredView(source, R.id.researcher_add_tv_assess_matter, "field 'researcherAddTvAssessMatter' and method 'onViewClicked'");
    // castView reuses the view just found rather than searching again, and fails if it is not a
    // TextView.
    target.researcherAddTvAssessMatter = Utils.castView(view, R.id.researcher_add_tv_assess_matter, "field 'researcherAddTvAssessMatter'", TextView.class);
    researcherAddTvAssessMatterView = view;
    // Forwards to onViewClicked, which must switch on the id because all ten listeners call the
    // same method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // An input field with no listener; it is bound as an EditText, so the layout view at this id
    // must be one.
    target.researcherAddTvGoal = Utils.findRequiredViewAsType(source, R.id.researcher_add_tv_goal, "field 'researcherAddTvGoal'", EditText.class);
    // Subject, business, index, assess, check, date and time follow the same find, cast, store and
    // listen pattern as the assessment matter.
    view = Utils.findRequiredView(source, R.id.researcher_add_tv_subject, "field 'researcherAddTvSubject' and method 'onViewClicked'");
    target.researcherAddTvSubject = Utils.castView(view, R.id.researcher_add_tv_subject, "field 'researcherAddTvSubject'", TextView.class);
    researcherAddTvSubjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.researcher_add_tv_business, "field 'researcherAddTvBusiness' and method 'onViewClicked'");
    target.researcherAddTvBusiness = Utils.castView(view, R.id.researcher_add_tv_business, "field 'researcherAddTvBusiness'", TextView.class);
    researcherAddTvBusinessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.researcher_add_tv_index, "field 'researcherAddTvIndex' and method 'onViewClicked'");
    target.researcherAddTvIndex = Utils.castView(view, R.id.researcher_add_tv_index, "field 'researcherAddTvIndex'", TextView.class);
    researcherAddTvIndexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.researcher_add_tv_assess, "field 'researcherAddTvAssess' and method 'onViewClicked'");
    target.researcherAddTvAssess = Utils.castView(view, R.id.researcher_add_tv_assess, "field 'researcherAddTvAssess'", TextView.class);
    researcherAddTvAssessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.researcher_add_tv_check, "field 'researcherAddTvCheck' and method 'onViewClicked'");
    target.researcherAddTvCheck = Utils.castView(view, R.id.researcher_add_tv_check, "field 'researcherAddTvCheck'", TextView.class);
    researcherAddTvCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.researcher_add_tv_date, "field 'researcherAddTvDate' and method 'onViewClicked'");
    target.researcherAddTvDate = Utils.castView(view, R.id.researcher_add_tv_date, "field 'researcherAddTvDate'", TextView.class);
    researcherAddTvDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.researcher_add_tv_time, "field 'researcherAddTvTime' and method 'onViewClicked'");
    target.researcherAddTvTime = Utils.castView(view, R.id.researcher_add_tv_time, "field 'researcherAddTvTime'", TextView.class);
    researcherAddTvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining seven fields are bound without listeners: EditText inputs, the list, and two
    // LinearLayout containers.
    target.researcherAddEtData = Utils.findRequiredViewAsType(source, R.id.researcher_add_et_data, "field 'researcherAddEtData'", EditText.class);
    target.researcherAddTvDataList = Utils.findRequiredViewAsType(source, R.id.researcher_add_data_list, "field 'researcherAddTvDataList'", MyListView.class);
    target.researcherAddLin = Utils.findRequiredViewAsType(source, R.id.researcher_add_lin, "field 'researcherAddLin'", LinearLayout.class);
    target.researcherAddTvLin = Utils.findRequiredViewAsType(source, R.id.researcher_add_tv_lin, "field 'researcherAddTvLin'", LinearLayout.class);
    // Total, ratio and check are each bound as an EditText, not as a TextView like the clickable
    // rows above.
    target.researcherAddTvLinTotal = Utils.findRequiredViewAsType(source, R.id.researcher_add_tv_lin_total, "field 'researcherAddTvLinTotal'", EditText.class);
    target.researcherAddTvLinRatio = Utils.findRequiredViewAsType(source, R.id.researcher_add_tv_lin_ratio, "field 'researcherAddTvLinRatio'", EditText.class);
    target.researcherAddTvLinCheck = Utils.findRequiredViewAsType(source, R.id.researcher_add_tv_lin_check, "field 'researcherAddTvLinCheck'", EditText.class);
    // The close and confirm buttons are click targets only and have no field.
    view = Utils.findRequiredView(source, R.id.title_bar_close, "method 'onViewClicked'");
    titleBarCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Confirm gets no field because the activity only reacts to its click.
    view = Utils.findRequiredView(source, R.id.researcher_add_tv_affirm, "method 'onViewClicked'");
    researcherAddTvAffirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ResearCherAddActivity target = this.target;
    // Target is cleared first, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All seventeen fields are nulled so the activity keeps no references to views after
    // unbinding.
    target.titleBarTitle = null;
    target.researcherAddTvAssessMatter = null;
    target.researcherAddTvGoal = null;
    target.researcherAddTvSubject = null;
    target.researcherAddTvBusiness = null;
    target.researcherAddTvIndex = null;
    target.researcherAddTvAssess = null;
    target.researcherAddTvCheck = null;
    target.researcherAddTvDate = null;
    target.researcherAddTvTime = null;
    target.researcherAddEtData = null;
    target.researcherAddTvDataList = null;
    target.researcherAddLin = null;
    target.researcherAddTvLin = null;
    target.researcherAddTvLinTotal = null;
    target.researcherAddTvLinRatio = null;
    target.researcherAddTvLinCheck = null;

    // Detaching the listeners drops the callbacks that capture the activity.
    researcherAddTvAssessMatterView.setOnClickListener(null);
    // Each reference is dropped right after its listener is removed, so this binding no longer
    // holds the views.
    researcherAddTvAssessMatterView = null;
    researcherAddTvSubjectView.setOnClickListener(null);
    researcherAddTvSubjectView = null;
    researcherAddTvBusinessView.setOnClickListener(null);
    researcherAddTvBusinessView = null;
    researcherAddTvIndexView.setOnClickListener(null);
    researcherAddTvIndexView = null;
    researcherAddTvAssessView.setOnClickListener(null);
    researcherAddTvAssessView = null;
    researcherAddTvCheckView.setOnClickListener(null);
    researcherAddTvCheckView = null;
    researcherAddTvDateView.setOnClickListener(null);
    researcherAddTvDateView = null;
    researcherAddTvTimeView.setOnClickListener(null);
    researcherAddTvTimeView = null;
    titleBarCloseView.setOnClickListener(null);
    titleBarCloseView = null;
    researcherAddTvAffirmView.setOnClickListener(null);
    researcherAddTvAffirmView = null;
  }
}
