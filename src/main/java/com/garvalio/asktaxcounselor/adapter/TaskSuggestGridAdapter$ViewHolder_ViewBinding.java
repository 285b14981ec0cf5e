/*
 * Connects a TaskSuggestGridAdapter cell to its ViewHolder by storing the cell's ImageView in the
 * holder; unbind sets the field back to null.
 */
package com.garvalio.asktaxcounselor.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvalio.asktaxcounselor.R;

/**
 * Fills the image view of a grid cell; a missing id or wrong type throws.
 */
public class TaskSuggestGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TaskSuggestGridAdapter.ViewHolder target;

  public TaskSuggestGridAdapter$ViewHolder_ViewBinding(TaskSuggestGridAdapter.ViewHolder target, View source) {
    this.target = target;

    target.adapterTaskSuggestImage = Utils.findRequiredViewAsType(source, R.id.adapter_task_suggest_image, "field 'adapterTaskSuggestImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    TaskSuggestGridAdapter.ViewHolder target = this.target;
    // Only the first unbind gets past this check, because target is cleared right after it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapterTaskSuggestImage = null;
  }
}
