/*
 * Binds ImproveIndexActivity's view fields and routes clicks on three views to
 * target.onViewClicked(View), which tells them apart by view id. The constructor fills the
 * activity's fields from a root view, keeping its own reference to each clickable view. unbind()
 * reverses this: it nulls the fields, detaches every listener, and can run only once.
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
 * Binds the views of ImproveIndexActivity and sends its three click targets to onViewClicked(View).
 */
public class ImproveIndexActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind(), and that null is how a second unbind() is detected.
   */
  private ImproveIndexActivity target;

  /**
   * These three references exist only so unbind() can detach their listeners; the close view has
   * no field in the activity.
   */
  private View titleBarCloseView;
  private View improveIndexTvDeleteView;
  private View improveIndexTvSaveView;

  public ImproveIndexActivity_ViewBinding(ImproveIndexActivity target) {
    // With no explicit root, every lookup searches the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ImproveIndexActivity_ViewBinding(final ImproveIndexActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    target.improveIndexEtMatter = Utils.findRequiredViewAsType(source, R.id.improve_index_et_matter, "field 'improveIndexEtMatter'", EditText.class);
    target.improveIndexListView = Utils.findRequiredViewAsType(source, R.id.improve_index_list_view, "field 'improveIndexListView'", MyListView.class);
    target.improveIndexLinButton = Utils.findRequiredViewAsType(source, R.id.improve_index_lin_button, "field 'improveIndexLinButton'", LinearLayout.class);
    // The found view goes into a local first because it both fills the field and receives the
    // listener; castView then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.improve_index_tv_delete, "field 'improveIndexTvDelete' and method 'onViewClicked'");
    target.improveIndexTvDelete = Utils.castView(view, R.id.improve_index_tv_delete, "field 'improveIndexTvDelete'", TextView.class);
    improveIndexTvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.improve_index_tv_save, "field 'improveIndexTvSave' and method 'onViewClicked'");
    target.improveIndexTvSave = Utils.castView(view, R.id.improve_index_tv_save, "field 'improveIndexTvSave'", TextView.class);
    improveIndexTvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Close is a click target only, so it is looked up without a cast.
    view = Utils.findRequiredView(source, R.id.title_bar_close, "method 'onViewClicked'");
    titleBarCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ImproveIndexActivity target = this.target;
    // A second call throws instead of failing on the already-nulled view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarTitle = null;
    target.improveIndexEtMatter = null;
    target.improveIndexListView = null;
    target.improveIndexLinButton = null;
    target.improveIndexTvDelete = null;
    target.improveIndexTvSave = null;

    // Each listener holds the final target parameter, so it is detached here; nulling this.target
    // does not release it.
    improveIndexTvDeleteView.setOnClickListener(null);
    improveIndexTvDeleteView = null;
    improveIndexTvSaveView.setOnClickListener(null);
    improveIndexTvSaveView = null;
    titleBarCloseView.setOnClickListener(null);
    titleBarCloseView = null;
  }
}
