/*
 * Connects each field of the task order row holder to its view in the row layout by id, and
 * disconnects them all on unbind. Fourteen text views, a relative layout and a linear layout are
 * looked up. The two layouts are the containers that TaskOrderAdapter shows or hides by order
 * status, and the text views carry the order data and the clickable actions.
 */
package com.garvalio.asktaxcounselor.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvalio.asktaxcounselor.R;

public class TaskOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TaskOrderAdapter.ViewHolder target;

  public TaskOrderAdapter$ViewHolder_ViewBinding(TaskOrderAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every lookup is required: a missing id, or a view of another class, throws at bind time.
    // Removing a view from the layout therefore needs the matching field and lookup removed as
    // well.
    target.adapterMyApplyTvNumber = Utils.findRequiredViewAsType(source, R.id.adapter_my_apply_tv_number, "field 'adapterMyApplyTvNumber'", TextView.class);
    target.adapterMyApplyTvStatus = Utils.findRequiredViewAsType(source, R.id.adapter_my_apply_tv_status, "field 'adapterMyApplyTvStatus'", TextView.class);
    target.adapterMyApplyTvTitle = Utils.findRequiredViewAsType(source, R.id.adapter_my_apply_tv_title, "field 'adapterMyApplyTvTitle'", TextView.class);
    target.adapterMyApplyTvMsg = Utils.findRequiredViewAsType(source, R.id.adapter_my_apply_tv_msg, "field 'adapterMyApplyTvMsg'", TextView.class);
    target.adapterMyApplyTvTime = Utils.findRequiredViewAsType(source, R.id.adapter_my_apply_tv_time, "field 'adapterMyApplyTvTime'", TextView.class);
    // Field and id names differ here and for the get-task view: the field
    // adapterMyApplyTvLookDetail maps to the id adapter_my_apply_look_detail, so a search by field
    // name will not find the id.
    target.adapterMyApplyTvLookDetail = Utils.findRequiredViewAsType(source, R.id.adapter_my_apply_look_detail, "field 'adapterMyApplyTvLookDetail'", TextView.class);
    target.adapterMyApplyTvGetTask = Utils.findRequiredViewAsType(source, R.id.adapter_my_apply_get_task, "field 'adapterMyApplyTvGetTask'", TextView.class);
    target.adapterMyApplyRtl1 = Utils.findRequiredViewAsType(source, R.id.adapter_my_apply_rtl_1, "field 'adapterMyApplyRtl1'", RelativeLayout.class);
    target.adapterMyApplyLookData = Utils.findRequiredViewAsType(source, R.id.adapter_my_apply_look_data, "field 'adapterMyApplyLookData'", TextView.class);
    target.adapterMyApplyReceipt = Utils.findRequiredViewAsType(source, R.id.adapter_my_apply_receipt, "field 'adapterMyApplyReceipt'", TextView.class);
    target.adapterMyApplyContract = Utils.findRequiredViewAsType(source, R.id.adapter_my_apply_contract, "field 'adapterMyApplyContract'", TextView.class);
    target.adapterMyApplyResearcher = Utils.findRequiredViewAsType(source, R.id.adapter_my_apply_researcher, "field 'adapterMyApplyResearcher'", TextView.class);
    target.adapterMyApplyConfirmation = Utils.findRequiredViewAsType(source, R.id.adapter_my_apply_confirmation, "field 'adapterMyApplyConfirmation'", TextView.class);
    target.adapterMyApplyRiskBook = Utils.findRequiredViewAsType(source, R.id.adapter_my_apply_risk_book, "field 'adapterMyApplyRiskBook'", TextView.class);
    target.adapterMyApplyModified = Utils.findRequiredViewAsType(source, R.id.adapter_my_apply_modified, "field 'adapterMyApplyModified'", TextView.class);
    target.adapterMyApplyLin2 = Utils.findRequiredViewAsType(source, R.id.adapter_my_apply_lin_2, "field 'adapterMyApplyLin2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied into a local and the member is nulled first, so a repeated unbind
    // throws rather than silently succeeding; each of the sixteen fields is then released.
    TaskOrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapterMyApplyTvNumber = null;
    target.adapterMyApplyTvStatus = null;
    target.adapterMyApplyTvTitle = null;
    target.adapterMyApplyTvMsg = null;
    target.adapterMyApplyTvTime = null;
    target.adapterMyApplyTvLookDetail = null;
    target.adapterMyApplyTvGetTask = null;
    target.adapterMyApplyRtl1 = null;
    target.adapterMyApplyLookData = null;
    target.adapterMyApplyReceipt = null;
    target.adapterMyApplyContract = null;
    target.adapterMyApplyResearcher = null;
    target.adapterMyApplyConfirmation = null;
    target.adapterMyApplyRiskBook = null;
    target.adapterMyApplyModified = null;
    target.adapterMyApplyLin2 = null;
  }
}
