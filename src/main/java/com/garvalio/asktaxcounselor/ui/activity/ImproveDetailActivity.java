/*
 * Shows one improvement plan, fetched by the id passed in the intent, and offers actions that
 * depend on the plan's status value. initView reads id and orderId and shows the loading state,
 * and initData starts getHttpData. Its success callback stores the parsed ImproveDetailBean, fills
 * the text views, sets the buttons from the status and fills the item list. onViewClicked acts
 * only after that bean is stored. Most actions open another screen with request code 1010, and
 * onActivityResult reloads the plan when that screen returns the same code. approvePlanHttp sends
 * an audit call after the user confirms a dialog.
 */
package com.garvalio.asktaxcounselor.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garvalio.asktaxcounselor.R;
import com.garvalio.asktaxcounselor.adapter.ImproveDetailAdapter;
import com.garvalio.asktaxcounselor.base.BaseActivity;
import com.garvalio.asktaxcounselor.base.status.MultipleStatusView;
import com.garvalio.asktaxcounselor.bean.ImproveDetailBean;
import com.garvalio.asktaxcounselor.network.MyRequest;
import com.garvalio.asktaxcounselor.network.RequestCallBack;
import com.garvalio.asktaxcounselor.util.SpHelper;
import com.garvalio.asktaxcounselor.util.StringUtil;
import com.garvalio.asktaxcounselor.util.ToastUtil;
import com.garvalio.asktaxcounselor.widget.DialogUtil;
import com.garvalio.asktaxcounselor.widget.MyListView;
import com.siberiadante.customdialoglib.CustomDialog;

public class ImproveDetailActivity extends BaseActivity {
    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.improve_detail_tv_number)
    TextView improveDetailTvNumber;
    @BindView(R.id.improve_detail_tv_goal)
    TextView improveDetailTvGoal;
    @BindView(R.id.improve_detail_tv_time_begin)
    TextView improveDetailTvTimeBegin;
    @BindView(R.id.improve_detail_tv_time_finish)
    TextView improveDetailTvTimeFinish;
    @BindView(R.id.improve_detail_tv_principal)
    TextView improveDetailTvPrincipal;
    @BindView(R.id.improve_detail_tv_content)
    TextView improveDetailTvContent;
    @BindView(R.id.improve_detail_tv_title)
    TextView improveDetailTvTitle;
    @BindView(R.id.improve_detail_tv_cause)
    TextView improveDetailTvCause;
    @BindView(R.id.plan_detail_lin_cancel)
    LinearLayout planDetailLinCancel;
    @BindView(R.id.plan_detail_rel_affirm)
    RelativeLayout planDetailRelAffirm;
    @BindView(R.id.plan_detail_multiple)
    MultipleStatusView planDetailMultiple;
    @BindView(R.id.improve_detail_tv_cancel)
    TextView improveDetailTvCancel;
    @BindView(R.id.improve_detail_tv_feedback)
    TextView improveDetailTvFeedback;
    @BindView(R.id.improve_detail_tv_affirm)
    TextView improveDetailTvAffirm;
    @BindView(R.id.improve_detail_tv_reject)
    TextView improveDetailTvReject;
    @BindView(R.id.improve_detail_my_list_view)
    MyListView improveDetailMyListView;

    /**
     * Created once in initView and reused every time the approval confirmation is shown from
     * onViewClicked.
     */
    private DialogUtil dialogUtil;
    /**
     * Null until the first successful detail response, and replaced on each reload. The actions in
     * onViewClicked check it, so taps made before loading finishes do nothing or only show a
     * toast.
     */
    private ImproveDetailBean improveDetailBean;
    /**
     * Plan id from the intent extra "id", or 0 when the extra is absent. It is sent as a string to
     * the detail and audit requests and passed to CancelPlanActivity for both cancel and reject.
     */
    private int id;
    /**
     * Order id from the intent. The requests here never send it; it is only forwarded to
     * ModifiedAddActivity and ImproveIndexActivity.
     */
    private int orderId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_improve_detail;
    }

    @Override
    protected void initView() {
        titleBarTitle.setText("持续改进计划");
        // The extras must be read before getHttpData runs, because the request sends id. The
        // loading state shown below stays until one of the request callbacks replaces it.
        id = getIntent().getIntExtra("id", 0);
        orderId = getIntent().getIntExtra("orderId", 0);
        planDetailMultiple.showLoading();
        dialogUtil = new DialogUtil();
        dialogUtil.initDialog(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // The first load starts here. Later loads come from onActivityResult and from a successful
        // approvePlanHttp.
        getHttpData();
    }

    /**
     * One handler serves six views, chosen by view id. Every branch except close needs
     * improveDetailBean, so nothing opens before the detail has loaded. Screens opened for a
     * result use request code 1010, the code onActivityResult checks.
     */
    @OnClick({R.id.title_bar_close, R.id.improve_detail_iv_principal, R.id.improve_detail_tv_affirm, R.id.improve_detail_tv_cancel, R.id.improve_detail_tv_reject, R.id.improve_detail_tv_feedback})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_close:
                finish();
                break;
            case R.id.improve_detail_iv_principal:
                //拨打电话
                if (improveDetailBean != null) {
                    // The phone call needs both a loaded bean and a non-empty phone number. Either
                    // gap shows the same toast.
                    if (!StringUtil.isEmpty(improveDetailBean.getPhone())) {
                        StringUtil.callPhone(this, improveDetailBean.getPhone());
                    } else {
                        ToastUtil.showShortToastCenter("暂未获取到信息，请稍后再试");
                    }
                } else {
                    ToastUtil.showShortToastCenter("暂未获取到信息，请稍后再试");
                }

                break;
            case R.id.improve_detail_tv_cancel:
                //取消计划
                if (improveDetailBean != null) {
                    // Cancel and reject both open CancelPlanActivity with the field id. They
                    // differ only in the extra they add: cancel sets "cancel" to true and reject
                    // sets "type" to true.
                    startActivityForResult(new Intent(this, CancelPlanActivity.class).putExtra("id", id).putExtra("cancel", true), 1010);
                }

                break;
            case R.id.improve_detail_tv_affirm:
                //确认计划
                if (improveDetailBean != null) {
                    // What affirm does depends on the status value. "1" opens ModifiedAddActivity
                    // with the whole bean and its id, "4" asks for confirmation before
                    // approvePlanHttp, and any other status does nothing on tap.
                    if (improveDetailBean.getStatus().getValue().equals("1")) {
                        startActivityForResult(new Intent(this, ModifiedAddActivity.class).putExtra("type", true).putExtra("orderId", orderId).putExtra("improveDetailBean", improveDetailBean).putExtra("id", improveDetailBean.getId()), 1010);
                    } else if (improveDetailBean.getStatus().getValue().equals("4")) {
                        dialogUtil.showDialogCancel("确定要审核通过该计划吗？");
                        // The listener is set again on each tap. Cancel only closes the dialog,
                        // while save closes it and then sends the approval request.
                        dialogUtil.getDialog().setOnDialogItemClickListener(new CustomDialog.OnCustomDialogItemClickListener() {
                            @Override
                            public void OnCustomDialogItemClick(CustomDialog dialog, View v) {
                                switch (v.getId()) {
                                    case R.id.dialog_message_cancel:
                                        dialogUtil.getDialog().dismiss();
                                        break;
                                    case R.id.dialog_message_save:
                                        dialogUtil.getDialog().dismiss();
                                        approvePlanHttp();
                                        break;
                                }
                            }
                        });
                    }
                }
                break;
            case R.id.improve_detail_tv_reject:
                //拒绝计划
                if (improveDetailBean != null) {
                    startActivityForResult(new Intent(this, CancelPlanActivity.class).putExtra("type", true).putExtra("id", id), 1010);
                }
                break;
            case R.id.improve_detail_tv_feedback:
                //发起反馈
                if (improveDetailBean != null) {
                    // Feedback uses the bean's own id parsed to an int, not the field id. It is
                    // not opened for a result, so coming back from it does not reload the plan.
                    startActivity(new Intent(this, IssueFeedbackActivity.class).putExtra("id", Integer.parseInt(improveDetailBean.getId())).putExtra("type", "2"));
                }
                break;
        }
    }

    private void getHttpData() {
        // Fetches the detail for id using the stored access token. Code 900 means success. Any
        // other code, an error or no network switches planDetailMultiple to the matching state and
        // toasts the message, and improveDetailBean keeps its earlier value.
        MyRequest.orderModifiedDetail(ImproveDetailActivity.this, SpHelper.getString(ImproveDetailActivity.this, "userAccessToken"), String.valueOf(id), new RequestCallBack() {
            @Override
            public void response(int code, String responseBody) {
                Log.e("改进计划详情: ", responseBody);
                hideLoading();
                if (code == 900) {
                    planDetailMultiple.showContent();
                    // The bean is stored before the views are filled, so the click handlers work
                    // on the same data the screen shows.
                    improveDetailBean = JSON.parseObject(responseBody, ImproveDetailBean.class);
                    improveDetailTvNumber.setText(StringUtil.getStringMsg(improveDetailBean.getOrderSn()));
                    improveDetailTvGoal.setText(StringUtil.getStringMsg(improveDetailBean.getPurpose()));
                    // Start and end times come from the text of nested objects on the bean, not
                    // from plain fields.
                    improveDetailTvTimeBegin.setText(StringUtil.getStringMsg(improveDetailBean.getStartTime().getText()));
                    improveDetailTvTimeFinish.setText(StringUtil.getStringMsg(improveDetailBean.getEndTime().getText()));
                    improveDetailTvPrincipal.setText(StringUtil.getStringMsg(improveDetailBean.getName()));
                    improveDetailTvContent.setText(StringUtil.getStringMsg(improveDetailBean.getContent()));
                    // Status "1" shows affirm, cancel and feedback. "2" leaves only a filled
                    // cancel button. "3" and "4" hide or relabel affirm. "5" hides both button
                    // bars. "6" and "7" show the cause bar with the remarks under different
                    // titles. No case resets every view, so a reload keeps the earlier visibility
                    // of any view the new case does not set.
                    switch (improveDetailBean.getStatus().getValue()) {
                        case "1":
                            planDetailRelAffirm.setVisibility(View.VISIBLE);
                            improveDetailTvReject.setVisibility(View.GONE);
                            improveDetailTvFeedback.setVisibility(View.VISIBLE);
                            break;
                        case "2":
                            planDetailRelAffirm.setVisibility(View.VISIBLE);
                            improveDetailTvAffirm.setVisibility(View.GONE);
                            improveDetailTvReject.setVisibility(View.GONE);
                            improveDetailTvFeedback.setVisibility(View.GONE);
                            improveDetailTvCancel.setBackgroundResource(R.drawable.item_button_back);
                            improveDetailTvCancel.setTextColor(Color.parseColor("#FFFFFF"));
                            break;
                        case "3":
                            planDetailRelAffirm.setVisibility(View.VISIBLE);
                            improveDetailTvAffirm.setVisibility(View.GONE);
                            improveDetailTvCancel.setVisibility(View.VISIBLE);
                            improveDetailTvCancel.setBackgroundResource(R.drawable.item_border_blue);
                            improveDetailTvCancel.setTextColor(Color.parseColor("#3969FD"));
                            improveDetailTvReject.setVisibility(View.GONE);
                            improveDetailTvFeedback.setVisibility(View.GONE);
                            improveDetailTvAffirm.setText("完成计划");
                            break;
                        case "4":
                            planDetailRelAffirm.setVisibility(View.VISIBLE);
                            improveDetailTvCancel.setVisibility(View.GONE);
                            improveDetailTvReject.setVisibility(View.VISIBLE);
                            improveDetailTvCancel.setBackgroundResource(R.drawable.item_border_blue);
                            improveDetailTvCancel.setTextColor(Color.parseColor("#3969FD"));
                            improveDetailTvAffirm.setText("审核通过");
                            improveDetailTvFeedback.setVisibility(View.GONE);
                            break;
                        case "5":
                            planDetailLinCancel.setVisibility(View.GONE);
                            planDetailRelAffirm.setVisibility(View.GONE);
                            improveDetailTvReject.setVisibility(View.GONE);
                            improveDetailTvFeedback.setVisibility(View.GONE);
                            break;
                        case "6":
                            planDetailLinCancel.setVisibility(View.GONE);
                            planDetailRelAffirm.setVisibility(View.GONE);
                            planDetailLinCancel.setVisibility(View.VISIBLE);
                            planDetailRelAffirm.setVisibility(View.GONE);
                            improveDetailTvReject.setVisibility(View.GONE);
                            improveDetailTvTitle.setText("取消原因");
                            improveDetailTvFeedback.setVisibility(View.GONE);
                            improveDetailTvCause.setText(StringUtil.getStringMsg(improveDetailBean.getCancellationRemarks()));
                            break;
                        case "7":
                            planDetailLinCancel.setVisibility(View.GONE);
                            planDetailRelAffirm.setVisibility(View.GONE);
                            planDetailLinCancel.setVisibility(View.VISIBLE);
                            improveDetailTvReject.setVisibility(View.GONE);
                            planDetailRelAffirm.setVisibility(View.GONE);
                            improveDetailTvTitle.setText("未完成原因");
                            improveDetailTvFeedback.setVisibility(View.GONE);
                            improveDetailTvCause.setText(StringUtil.getStringMsg(improveDetailBean.getCancellationRemarks()));
                            break;
                    }

                    // A new adapter is built on every load, so a reload after returning from
                    // another screen shows the updated item list.
                    ImproveDetailAdapter improveDetailAdapter = new ImproveDetailAdapter();
                    improveDetailAdapter.setData(improveDetailBean.getMatter(), false);
                    improveDetailMyListView.setAdapter(improveDetailAdapter);
                    improveDetailMyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            startActivityForResult(new Intent(ImproveDetailActivity.this, ImproveIndexActivity.class).putExtra("look", true).putExtra("id", improveDetailBean.getId()).putExtra("orderId", orderId).putExtra("purpose", StringUtil.getString(improveDetailBean.getPurpose())).putExtra("content", StringUtil.getString(improveDetailBean.getContent()))
                                    .putExtra("startTime", StringUtil.getString(improveDetailBean.getStartTime().getText())).putExtra("endTime", StringUtil.getString(improveDetailBean.getEndTime().getText())).putExtra("index", position).putExtra("matter", improveDetailBean), 1010);
                        }
                    });
                } else {
                    // Any code other than 900 counts as failure. The error state is shown and the
                    // raw response body is toasted.
                    planDetailMultiple.showError();
                    ToastUtil.showShortToastCenter(responseBody);
                }
            }

            @Override
            public void error(int errorCode, String responseBody) {
                planDetailMultiple.showError();
                hideLoading();
                ToastUtil.showShortToastCenter(responseBody);
            }

            @Override
            public void noNetwork(String msg) {
                planDetailMultiple.showNoNetwork();
                hideLoading();
                ToastUtil.showShortToastCenter(msg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 1010 returned from a 1010 request triggers a reload. This screen's own
        // result is then also set to 1010, and the detail is fetched again with the loading state
        // shown.
        if (requestCode == 1010 && resultCode == 1010) {
            planDetailMultiple.showLoading();
            setResult(1010);
            getHttpData();
        }
    }

    private void approvePlanHttp() {
        //通过改进计划
        MyRequest.orderModifiedAudit(ImproveDetailActivity.this, SpHelper.getString(ImproveDetailActivity.this, "userAccessToken"), String.valueOf(id), String.valueOf(2), "", new RequestCallBack() {
            @Override
            public void response(int code, String responseBody) {
                Log.e("通过改进计划: ", responseBody);
                hideLoading();
                ToastUtil.showShortToastCenter(responseBody);
                if (code == 900) {
                    setResult(1010);
                    getHttpData();
                }
            }

            @Override
            public void error(int errorCode, String responseBody) {
                hideLoading();
                ToastUtil.showShortToastCenter(responseBody);
            }

            @Override
            public void noNetwork(String msg) {
                hideLoading();
                ToastUtil.showShortToastCenter(msg);
            }
        });
    }
}
