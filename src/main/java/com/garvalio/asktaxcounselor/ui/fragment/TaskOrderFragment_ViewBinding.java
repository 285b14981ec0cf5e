/*
 * Connects the three @BindView fields of TaskOrderFragment to views found by id under the given
 * root view, and sets them back to null on unbind. ButterKnife's findRequiredViewAsType throws
 * when an id is missing or the view has another type, so a layout change can cause a failure here.
 */
package com.garvalio.asktaxcounselor.ui.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvalio.asktaxcounselor.R;
import com.garvalio.asktaxcounselor.base.status.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TaskOrderFragment_ViewBinding implements Unbinder {
  private TaskOrderFragment target;

  public TaskOrderFragment_ViewBinding(TaskOrderFragment target, View source) {
    this.target = target;

    target.taskOrderListView = Utils.findRequiredViewAsType(source, R.id.task_order_list_view, "field 'taskOrderListView'", ListView.class);
    target.taskOrderMultiple = Utils.findRequiredViewAsType(source, R.id.task_order_multiple, "field 'taskOrderMultiple'", MultipleStatusView.class);
    target.taskOrderSrl = Utils.findRequiredViewAsType(source, R.id.task_order_srl, "field 'taskOrderSrl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TaskOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target means a second unbind call hits the check above and throws instead of
    // running again.
    this.target = null;

    target.taskOrderListView = null;
    target.taskOrderMultiple = null;
    target.taskOrderSrl = null;
  }
}
