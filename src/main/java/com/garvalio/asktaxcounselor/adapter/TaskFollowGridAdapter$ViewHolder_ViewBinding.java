/*
 * Binds the single image view of a photo grid cell holder to the cell layout by id and nulls it on
 * unbind; a second unbind throws because the stored target is already cleared.
 */
package com.garvalio.asktaxcounselor.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvalio.asktaxcounselor.R;

public class TaskFollowGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TaskFollowGridAdapter.ViewHolder target;

  public TaskFollowGridAdapter$ViewHolder_ViewBinding(TaskFollowGridAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.adapterTaskFollowImage = Utils.findRequiredViewAsType(source, R.id.adapter_task_follow_image, "field 'adapterTaskFollowImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    TaskFollowGridAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapterTaskFollowImage = null;
  }
}
