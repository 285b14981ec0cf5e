/*
 * Looks up views by id under source, stores them in the activity's fields, and routes clicks on
 * the add and close buttons to the activity's onViewClicked. It keeps its own references to those
 * two views so unbind() can detach their listeners, and unbind() may run only once.
 */
package com.garvalio.asktaxcounselor.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvalio.asktaxcounselor.R;
import com.garvalio.asktaxcounselor.base.status.MultipleStatusView;

/**
 * Binds ResearcherActivity's fields and click handlers to the views. unbind() undoes both.
 */
public class ResearcherActivity_ViewBinding implements Unbinder {
  private ResearcherActivity target;

  private View viewTitleBarRightImage;

  private View viewTitleBarClose;

  public ResearcherActivity_ViewBinding(ResearcherActivity target) {
    // Searches the whole window, so the content view must already be set or the required lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  public ResearcherActivity_ViewBinding(final ResearcherActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws IllegalStateException, and the quoted text
    // names the field in that message.
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    target.researcherListView = Utils.findRequiredViewAsType(source, R.id.researcher_list_view, "field 'researcherListView'", ListView.class);
    target.researcherMultiple = Utils.findRequiredViewAsType(source, R.id.researcher_multiple, "field 'researcherMultiple'", MultipleStatusView.class);
    // The right image (the add button) is both a field and a click target, so it is found once
    // and then cast.
    view = Utils.findRequiredView(source, R.id.title_bar_right_image, "field 'titleBarRightImage' and method 'onViewClicked'");
    target.titleBarRightImage = Utils.castView(view, R.id.title_bar_right_image, "field 'titleBarRightImage'", ImageView.class);
    viewTitleBarRightImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both buttons call the same method and pass the clicked view, which is how the activity
        // tells them apart.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_bar_close, "method 'onViewClicked'");
    viewTitleBarClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ResearcherActivity target = this.target;
    // A second unbind() fails here instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarTitle = null;
    target.researcherListView = null;
    target.researcherMultiple = null;
    target.titleBarRightImage = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable.
    viewTitleBarRightImage.setOnClickListener(null);
    viewTitleBarRightImage = null;
    viewTitleBarClose.setOnClickListener(null);
    viewTitleBarClose = null;
  }
}
