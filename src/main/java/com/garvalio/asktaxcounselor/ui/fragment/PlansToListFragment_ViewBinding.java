/*
 * Binds PlansToListFragment's list view, status view and refresh layout from a given root view,
 * and unbind clears them again. There are no click listeners here, so unbind only nulls the three
 * fields, and a second unbind throws because target is already null.
 */
package com.garvalio.asktaxcounselor.ui.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvalio.asktaxcounselor.R;
import com.garvalio.asktaxcounselor.base.status.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PlansToListFragment_ViewBinding implements Unbinder {
  private PlansToListFragment target;

  /**
   * Each lookup throws if its id is missing from source, so the layout must contain all three
   * views.
   */
  public PlansToListFragment_ViewBinding(PlansToListFragment target, View source) {
    this.target = target;

    target.taskOrderListView = Utils.findRequiredViewAsType(source, R.id.task_order_list_view, "field 'taskOrderListView'", ListView.class);
    target.taskOrderMultiple = Utils.findRequiredViewAsType(source, R.id.task_order_multiple, "field 'taskOrderMultiple'", MultipleStatusView.class);
    target.taskOrderSrl = Utils.findRequiredViewAsType(source, R.id.task_order_srl, "field 'taskOrderSrl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PlansToListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.taskOrderListView = null;
    target.taskOrderMultiple = null;
    target.taskOrderSrl = null;
  }
}
