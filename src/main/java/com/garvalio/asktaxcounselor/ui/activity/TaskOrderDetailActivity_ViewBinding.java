/*
 * Binds TaskOrderDetailActivity's views. The constructor looks up twenty views by resource id
 * under a root view and assigns them to the activity's fields, then makes the close button call
 * the activity's onViewClicked. unbind reverses this once: it nulls every field it set and
 * detaches the click listener. A second unbind call throws. The one-argument constructor searches
 * the window's decor view, so the activity's layout must already be in place when it runs.
 */
package com.garvalio.asktaxcounselor.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvalio.asktaxcounselor.R;

public class TaskOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private TaskOrderDetailActivity target;

  /**
   * Keeps the close button, which the activity never stores, so that unbind can remove the
   * listener the constructor attached to it.
   */
  private View view2131231456;

  /**
   * Entry point for an activity. Its decor view is used as the search root, which covers
   * everything placed through setContentView.
   */
  public TaskOrderDetailActivity_ViewBinding(TaskOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. If an id is absent from source or the view is not of the stated
   * class, the call throws, and the quoted field name shows which binding failed.
   */
  public TaskOrderDetailActivity_ViewBinding(final TaskOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    target.taskOrderDetailName = Utils.findRequiredViewAsType(source, R.id.task_order_detail_name, "field 'taskOrderDetailName'", TextView.class);
    target.taskOrderDetailSite = Utils.findRequiredViewAsType(source, R.id.task_order_detail_site, "field 'taskOrderDetailSite'", TextView.class);
    target.taskOrderDetailCapital = Utils.findRequiredViewAsType(source, R.id.task_order_detail_capital, "field 'taskOrderDetailCapital'", TextView.class);
    target.taskOrderDetailCapitalType = Utils.findRequiredViewAsType(source, R.id.task_order_detail_capital_type, "field 'taskOrderDetailCapitalType'", TextView.class);
    target.taskOrderDetailMoney = Utils.findRequiredViewAsType(source, R.id.task_order_detail_money, "field 'taskOrderDetailMoney'", TextView.class);
    target.taskOrderDetailRelevance = Utils.findRequiredViewAsType(source, R.id.task_order_detail_relevance, "field 'taskOrderDetailRelevance'", TextView.class);
    target.taskOrderDetailDescribe = Utils.findRequiredViewAsType(source, R.id.task_order_detail_describe, "field 'taskOrderDetailDescribe'", TextView.class);
    target.taskOrderDetailNumber = Utils.findRequiredViewAsType(source, R.id.task_order_detail_number, "field 'taskOrderDetailNumber'", TextView.class);
    target.taskOrderDetailType = Utils.findRequiredViewAsType(source, R.id.task_order_detail_type, "field 'taskOrderDetailType'", TextView.class);
    target.taskOrderDetailTax = Utils.findRequiredViewAsType(source, R.id.task_order_detail_tax, "field 'taskOrderDetailTax'", TextView.class);
    target.taskOrderDetailSpecial = Utils.findRequiredViewAsType(source, R.id.task_order_detail_special, "field 'taskOrderDetailSpecial'", TextView.class);
    target.taskOrderDetailSubmit = Utils.findRequiredViewAsType(source, R.id.task_order_detail_submit, "field 'taskOrderDetailSubmit'", TextView.class);
    target.taskOrderDetailIndustry = Utils.findRequiredViewAsType(source, R.id.task_order_detail_industry, "field 'taskOrderDetailIndustry'", TextView.class);
    target.taskOrderDetailLegal = Utils.findRequiredViewAsType(source, R.id.task_order_detail_legal, "field 'taskOrderDetailLegal'", TextView.class);
    target.taskOrderDetailScope = Utils.findRequiredViewAsType(source, R.id.task_order_detail_scope, "field 'taskOrderDetailScope'", TextView.class);
    target.taskOrderDetailData1 = Utils.findRequiredViewAsType(source, R.id.task_order_detail_data_1, "field 'taskOrderDetailData1'", TextView.class);
    target.taskOrderDetailData2 = Utils.findRequiredViewAsType(source, R.id.task_order_detail_data_2, "field 'taskOrderDetailData2'", TextView.class);
    target.taskOrderDetailCode = Utils.findRequiredViewAsType(source, R.id.task_order_detail_code, "field 'taskOrderDetailCode'", TextView.class);
    target.taskOrderDetailImage = Utils.findRequiredViewAsType(source, R.id.task_order_detail_image, "field 'taskOrderDetailImage'", ImageView.class);
    // The close button is only wired to a listener, not assigned to a field of the activity, so
    // this binding is the only holder of it.
    view = Utils.findRequiredView(source, R.id.title_bar_close, "method 'onViewClicked'");
    view2131231456 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared. The binding is then already
    // marked as unbound, while the cleanup below still reaches the activity.
    TaskOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarTitle = null;
    target.taskOrderDetailName = null;
    target.taskOrderDetailSite = null;
    target.taskOrderDetailCapital = null;
    target.taskOrderDetailCapitalType = null;
    target.taskOrderDetailMoney = null;
    target.taskOrderDetailRelevance = null;
    target.taskOrderDetailDescribe = null;
    target.taskOrderDetailNumber = null;
    target.taskOrderDetailType = null;
    target.taskOrderDetailTax = null;
    target.taskOrderDetailSpecial = null;
    target.taskOrderDetailSubmit = null;
    target.taskOrderDetailIndustry = null;
    target.taskOrderDetailLegal = null;
    target.taskOrderDetailScope = null;
    target.taskOrderDetailData1 = null;
    target.taskOrderDetailData2 = null;
    target.taskOrderDetailCode = null;
    target.taskOrderDetailImage = null;

    // Clearing the listener removes the anonymous class, and with it the close button's hold on
    // the activity.
    view2131231456.setOnClickListener(null);
    view2131231456 = null;
  }
}
