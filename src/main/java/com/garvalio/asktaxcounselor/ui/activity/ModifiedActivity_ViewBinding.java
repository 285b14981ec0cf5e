/*
 * Binds ModifiedActivity's views and click handlers, then releases them. The constructor looks up
 * each required view, stores it in the activity's package-visible fields, and routes clicks on the
 * close button and the right title image to onViewClicked through a debouncing listener. It keeps
 * its own references to those two clickable views so that unbind can detach their listeners.
 * unbind works only once: a second call throws IllegalStateException because target is already
 * null.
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
import com.tlz.fucktablayout.FuckTabLayout;

public class ModifiedActivity_ViewBinding implements Unbinder {
  private ModifiedActivity target;

  private View viewTitleBarRightImage;

  private View viewTitleBarClose;

  public ModifiedActivity_ViewBinding(ModifiedActivity target) {
    // This form searches the whole window's decor view, so it needs the activity's content view to
    // be set already.
    this(target, target.getWindow().getDecorView());
  }

  public ModifiedActivity_ViewBinding(final ModifiedActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    target.researcherListView = Utils.findRequiredViewAsType(source, R.id.researcher_list_view, "field 'researcherListView'", ListView.class);
    target.researcherMultiple = Utils.findRequiredViewAsType(source, R.id.researcher_multiple, "field 'researcherMultiple'", MultipleStatusView.class);
    // The right image is both a field and a click target, so it is found once as a plain View,
    // cast for the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.title_bar_right_image, "field 'titleBarRightImage' and method 'onViewClicked'");
    target.titleBarRightImage = Utils.castView(view, R.id.title_bar_right_image, "field 'titleBarRightImage'", ImageView.class);
    viewTitleBarRightImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ftl_1 = Utils.findRequiredViewAsType(source, R.id.ftl_1, "field 'ftl_1'", FuckTabLayout.class);
    // The close button is only a click target, so it gets a listener but no field on the activity.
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
    ModifiedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarTitle = null;
    target.researcherListView = null;
    target.researcherMultiple = null;
    target.titleBarRightImage = null;
    target.ftl_1 = null;

    viewTitleBarRightImage.setOnClickListener(null);
    viewTitleBarRightImage = null;
    viewTitleBarClose.setOnClickListener(null);
    viewTitleBarClose = null;
  }
}
