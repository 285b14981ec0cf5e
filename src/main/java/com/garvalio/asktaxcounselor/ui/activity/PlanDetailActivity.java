/*
 * Shows one researcher plan order. initView reads the id and orderId extras and shows the loading
 * state. initData attaches the list adapter and requests the detail, and the response is parsed
 * into planDetailBean, which then fills the text fields, the data list and the bottom buttons.
 * Later steps all share planDetailBean: click handlers read phone numbers from it, confirm and
 * refuse actions change item status in place, and child screens receive it or the id as extras.
 * The status value decides which buttons and extra sections appear. Status 4 also loads the
 * follow-up images and the risk list.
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
import com.garvalio.asktaxcounselor.adapter.PlanDetailAdapter;
import com.garvalio.asktaxcounselor.adapter.PlanDetailListAdapter;
import com.garvalio.asktaxcounselor.adapter.TaskFollowGridAdapter;
import com.garvalio.asktaxcounselor.base.BaseActivity;
import com.garvalio.asktaxcounselor.base.status.MultipleStatusView;
import com.garvalio.asktaxcounselor.bean.PlanDetailBean;
import com.garvalio.asktaxcounselor.network.MyRequest;
import com.garvalio.asktaxcounselor.network.RequestCallBack;
import com.garvalio.asktaxcounselor.util.MyImageUtil;
import com.garvalio.asktaxcounselor.util.SpHelper;
import com.garvalio.asktaxcounselor.util.StringUtil;
import com.garvalio.asktaxcounselor.util.ToastUtil;
import com.garvalio.asktaxcounselor.widget.DialogUtil;
import com.garvalio.asktaxcounselor.widget.MyGridView;
import com.garvalio.asktaxcounselor.widget.MyListView;
import com.siberiadante.customdialoglib.CustomDialog;


/**
 * 计划详情
 */
public class PlanDetailActivity extends BaseActivity {


    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;

    @BindView(R.id.plan_detail_tv_business)
    TextView planDetailTvBusiness;
    @BindView(R.id.plan_detail_tv_goal)
    TextView planDetailTvGoal;
    @BindView(R.id.plan_detail_tv_docking)
    TextView planDetailTvDocking;
    @BindView(R.id.plan_detail_tv_subject)
    TextView planDetailTvSubject;
    @BindView(R.id.plan_detail_tv_finance)
    TextView planDetailTvFinance;

    @BindView(R.id.plan_detail_tv_index)
    TextView planDetailTvIndex;
    @BindView(R.id.plan_detail_my_list_view)
    MyListView planDetailMyListView;
    @BindView(R.id.plan_detail_tv_cancel_btn)
    TextView planDetailTvCancelBtn;
    @BindView(R.id.plan_detail_tv_edit_btn)
    TextView planDetailTvEditBtn;
    @BindView(R.id.plan_detail_tv_follow_btn)
    TextView planDetailTvFollowBtn;

    @BindView(R.id.plan_detail_tv_way)
    TextView planDetailTvWay;
    @BindView(R.id.plan_detail_tv_counselor)
    TextView planDetailTvCounselor;


    @BindView(R.id.plan_detail_multiple)
    MultipleStatusView planDetailMultiple;

    @BindView(R.id.plan_detail_rel_btn)
    RelativeLayout planDetailRelBtn;
    @BindView(R.id.plan_detail_tv_content)
    TextView planDetailTvContent;
    @BindView(R.id.plan_detail_tv_check)
    TextView planDetailTvCheck;
    @BindView(R.id.plan_detail_tv_time)
    TextView planDetailTvTime;
    @BindView(R.id.plan_detail_tv_number)
    TextView planDetailTvNumber;
    @BindView(R.id.plan_detail_lin_cancel)
    LinearLayout planDetailLinCancel;
    @BindView(R.id.plan_detail_tv_cancel)
    TextView planDetailTvCancel;

    @BindView(R.id.plan_detail_tv_feedback_btn)
    TextView planDetailTvFeedbackBtn;

    /**
     * Shown only when the evaluation equals pandian; planDetailLinFinish1 is also shown only when
     * the inventory text equals the sample-extraction value that getDatas checks.
     */
    @BindView(R.id.plan_detail_lin_finish)
    LinearLayout planDetailLinFinish;
    @BindView(R.id.plan_detail_lin_finish1)
    LinearLayout planDetailLinFinish1;
    @BindView(R.id.plan_detail_tv_extract_gross)
    TextView planDetailTvExtractGross;
    @BindView(R.id.plan_detail_tv_extract_ratio)
    TextView planDetailTvExtractRatio;
    @BindView(R.id.plan_detail_tv_extract_check)
    TextView planDetailTvExtractCheck;



    /**
     * Follow-up sections that only initFollowInfo makes visible, and only for status 4.
     */
    @BindView(R.id.plan_detail_lin_finish2)
    LinearLayout planDetailLinFinish2;
    @BindView(R.id.plan_detail_tv_analyze_message)
    TextView planDetailTvAnalyzeMessage;
    @BindView(R.id.plan_detail_tv_analyze_result)
    TextView planDetailTvAnalyzeResult;
    @BindView(R.id.plan_detail_my_grid_view)
    MyGridView planDetailMyGridView;
    @BindView(R.id.plan_detail_lin_finish3)
    LinearLayout planDetailLinFinish3;
    @BindView(R.id.plan_detail_my_list_view_risk)
    MyListView planDetailMyListViewRisk;



    /**
     * Plan id from the launching intent, 0 when the extra is absent; it is sent with the detail
     * request and passed on to each child screen.
     */
    private int id;
    /**
     * Read from the intent and only forwarded to the edit screen.
     */
    private int orderId;

    private PlanDetailAdapter planDetailAdapter;

    private DialogUtil dialogUtil;

    /**
     * Evaluation label that getDatas compares against to decide whether the inventory block is
     * shown.
     */
    private String pandian="盘点核对";
    /**
     * Null until the first successful response is parsed; the phone-call cases, the item
     * callbacks, the edit extra and initFollowInfo all read it.
     */
    private PlanDetailBean planDetailBean;

    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plan_detail;
    }

    @Override
    protected void initView() {
        titleBarTitle.setText("计划详情");
        id = getIntent().getIntExtra("id", 0);
        orderId = getIntent().getIntExtra("orderId", 0);
        // The loading state stays until the callback in getPlanDetail switches to content, error
        // or no-network.
        planDetailMultiple.showLoading();
        // The dialog is built once here and reused by dataClick for every confirm or refuse
        // prompt.
        dialogUtil = new DialogUtil();
        dialogUtil.initDialog(this);
    }

    @Override
    protected void initData() {
        // The adapter is attached before the request, because getDatas fills it and sets its item
        // listener.
        planDetailAdapter=new PlanDetailAdapter(this);
        planDetailMyListView.setAdapter(planDetailAdapter);

        getPlanDetail();

    }

    @OnClick({R.id.title_bar_close, R.id.plan_detail_iv_counselor, R.id.plan_detail_iv_finance,
                     R.id.plan_detail_iv_docking, R.id.plan_detail_tv_cancel_btn,R.id.plan_detail_tv_edit_btn,
                     R.id.plan_detail_tv_follow_btn,R.id.plan_detail_tv_feedback_btn})
    public void onViewClicked(View view) {
        // Each handled id triggers one action; ids that the switch does not list do nothing.
        switch (view.getId()) {
            case R.id.title_bar_close:
                finish();
                break;
            case R.id.plan_detail_iv_counselor:  //专员
                // The phone cases read planDetailBean, so they depend on the detail having loaded;
                // an empty number shows a toast instead of dialling.
                if (StringUtil.getString(planDetailBean.getInfo().getAphone()).isEmpty()) {
                    ToastUtil.showShortToastCenter("暂无电话信息！");
                } else {
                    StringUtil.callPhone(this, planDetailBean.getInfo().getAphone());
                }
                break;
            case R.id.plan_detail_iv_finance: //财务
                if (StringUtil.getString(planDetailBean.getInfo().getFcphone()).isEmpty()) {
                    ToastUtil.showShortToastCenter("暂无电话信息！");
                } else {
                    StringUtil.callPhone(this, planDetailBean.getInfo().getFcphone());
                }
                break;
            case R.id.plan_detail_iv_docking: //税管员
                if (StringUtil.getString(planDetailBean.getInfo().getPhone()).isEmpty()) {
                    ToastUtil.showShortToastCenter("暂无电话信息！");
                } else {
                    StringUtil.callPhone(this, planDetailBean.getInfo().getPhone());
                }
                break;
            case R.id.plan_detail_tv_cancel_btn:
                 // onActivityResult watches request code 1010; if the cancel screen answers with
                 // result 1010, this screen closes as well.
                 startActivityForResult(new Intent(PlanDetailActivity.this,CancelPlanActivity.class)
                        .putExtra("id",id),1010);
                break;
            case R.id.plan_detail_tv_edit_btn:
                // type true is passed with the edit request. The whole parsed bean goes as an
                // extra, so PlanDetailBean has to be a type that putExtra accepts. The same
                // request code 1010 applies.
                startActivityForResult(new Intent(PlanDetailActivity.this, ResearCherAddActivity.class)
                        .putExtra("id", id)
                        .putExtra("orderId", orderId)
                        .putExtra("type", true)
                        .putExtra("planDetailBean",planDetailBean), 1010);
                break;
            case R.id.plan_detail_tv_follow_btn:
                // Started without a request code, so nothing it returns reaches onActivityResult.
                startActivity(new Intent(PlanDetailActivity.this,TaskFollowActivity.class)
                        .putExtra("id", id));
                break;
            case R.id.plan_detail_tv_feedback_btn:
                // type is passed here as the string "1", not as an int or boolean like the other
                // screens.
                startActivity(new Intent(PlanDetailActivity.this, IssueFeedbackActivity.class)
                        .putExtra("id", id).putExtra("type","1"));
                break;

        }
    }

    private void getPlanDetail() {
        // Sends the stored user token and the id as a string. Only code 900 counts as success; any
        // other code, an error or no network leaves the status view in an error or no-network
        // state.
        MyRequest.orderResearcherDetail(this, SpHelper.getString(this, "userAccessToken"), String.valueOf(id),
                new RequestCallBack() {
                    @Override
                    public void response(int code, String msg) {
                        // hideLoading runs before the code is checked, so the load indicator
                        // closes whatever the outcome.
                        hideLoading();
                        if (code == 900) {
                            try {
                                // Content is shown before parsing. If getDatas throws, the
                                // error view replaces it.
                                planDetailMultiple.showContent();
                                Log.e("订单详情: ",msg);
                                getDatas(msg);
                            } catch (Exception e) {
                                planDetailMultiple.showError();
                                e.printStackTrace();
                            }
                        } else {
                            planDetailMultiple.showError();
                        }

                    }

                    @Override
                    public void error(int code, String msg) {
                        // The error path shows the error state and toasts the message returned
                        // with the failure.
                        planDetailMultiple.showError();
                        hideLoading();
                        ToastUtil.showShortToastCenter(msg);

                    }

                    @Override
                    public void noNetwork(String msg) {
                        planDetailMultiple.showNoNetwork();
                        hideLoading();
                        ToastUtil.showShortToastCenter(msg);

                    }
                });
    }

    private void getDatas(String msg) {
       // Parsing replaces planDetailBean. Any exception thrown in this method, including one from
       // a null in the getter chains below, reaches the catch in getPlanDetail, which then shows
       // the error view.
       planDetailBean=JSON.parseObject(msg,PlanDetailBean.class);

        planDetailTvNumber.setText(StringUtil.getStringMsg(planDetailBean.getInfo().getOrderSn()));
        planDetailTvGoal.setText(StringUtil.getStringMsg(planDetailBean.getInfo().getPurpose()));
        planDetailTvSubject.setText(StringUtil.getStringMsg(planDetailBean.getInfo().getEvaluator()));
        planDetailTvBusiness.setText(StringUtil.getStringMsg(planDetailBean.getInfo().getBusiness()));
        planDetailTvIndex.setText(StringUtil.getStringMsg(planDetailBean.getInfo().getIndicator()));
        planDetailTvContent.setText(StringUtil.getStringMsg(planDetailBean.getInfo().getContent()));
        planDetailTvWay.setText(StringUtil.getStringMsg(planDetailBean.getInfo().getEvaluation()));
        // Example: when the evaluation equals pandian, the inventory block appears; if the
        // inventory text is also the sample-extraction value, the total, ratio and checked-count
        // block appears too. Any other evaluation hides both blocks.
        if (StringUtil.getString(planDetailBean.getInfo().getEvaluation()).equals(pandian)){
            planDetailLinFinish.setVisibility(View.VISIBLE);
            planDetailTvCheck.setText(StringUtil.getStringMsg(planDetailBean.getInfo().getInventory()));
            if (StringUtil.getStringMsg(planDetailBean.getInfo().getInventory()).equals("抽取样本")){
                planDetailLinFinish1.setVisibility(View.VISIBLE);
                planDetailTvExtractGross.setText(StringUtil.getStringMsg(planDetailBean.getInfo().getTotalExtraction()));
                planDetailTvExtractRatio.setText(StringUtil.getStringMsg(planDetailBean.getInfo().getExtractionRatio()));
                planDetailTvExtractCheck.setText(StringUtil.getStringMsg(planDetailBean.getInfo().getTakeInventory()));
            }
        }else {
            planDetailLinFinish.setVisibility(View.GONE);
            planDetailLinFinish1.setVisibility(View.GONE);
        }

        planDetailTvTime.setText(StringUtil.getStringMsg(planDetailBean.getInfo().getTime().getText()));
        planDetailTvCounselor.setText(StringUtil.getStringMsg(planDetailBean.getInfo().getUsername()));
        planDetailTvFinance.setText(StringUtil.getStringMsg(planDetailBean.getInfo().getFcname()));
        planDetailTvDocking.setText(StringUtil.getStringMsg(planDetailBean.getInfo().getName()));

        // The adapter gets the list held by the bean, so status changes that dataClick writes
        // through planDetailBean.getData() show after notifyDataSetChanged.
        planDetailAdapter.setData(planDetailBean.getData());
        // The order status value picks the bottom bar layout; see initBottom for each case.
        initBottom(planDetailBean.getInfo().getStatus().getValue());

        // The listener is set after the data, and each callback's position indexes
        // planDetailBean.getData().
        planDetailAdapter.setOnItemAffirmClickListenter(new PlanDetailAdapter.OnItemAffirmClickListenter() {
            @Override
            public void onItemAffirmClick(int position,String type) {
                // type is the item's current status. Only "1" leads to a confirm request that sets
                // status "2"; "0", "2" and "3" just show a toast, and any other value does
                // nothing.
                switch (type){
                    case "0":    //待确认
                        ToastUtil.showLongToastCenter("用户未确认");
                        break;
                    case "1":       //点击确认
                        dataClick(position,
                                String.valueOf(planDetailBean.getData().get(position).getId()),"2","确认");
                        break;
                    case "2":       //点击确认之后
                         ToastUtil.showLongToastCenter("已确认");
                        break;
                    case "3":         //已拒绝
                        ToastUtil.showLongToastCenter("已拒绝");
                        break;
                }
            }

            @Override
            public void onItemRefuseClick(int position) {
                // Refuse sends status "3" without checking the item's current status.
                dataClick(position,
                        String.valueOf(planDetailBean.getData().get(position).getId()),"3","拒绝");

            }
        });


    }

    /**
     * Statuses 1 to 3 show the button bar. Status 1 shows cancel with a blue outline, plus edit
     * and feedback; 2 shows only cancel, as a filled button with white text; 3 shows only follow.
     * Status 4 and 6 hide the bar, and 4 also loads the follow info. Status 5 hides the bar and
     * shows the cancellation remarks. Any other value changes nothing.
     */
    private void initBottom(String value) {
        switch (value){
            case "1":
                planDetailRelBtn.setVisibility(View.VISIBLE);

                planDetailLinCancel.setVisibility(View.GONE);

                planDetailTvCancelBtn.setVisibility(View.VISIBLE);
                planDetailTvCancelBtn.setBackgroundResource(R.drawable.item_border_blue);
                planDetailTvCancelBtn.setTextColor(Color.parseColor("#3969FD"));

                planDetailTvEditBtn.setVisibility(View.VISIBLE);

                planDetailTvFollowBtn.setVisibility(View.GONE);
                planDetailTvFeedbackBtn.setVisibility(View.VISIBLE);

                break;
            case "2":

                planDetailRelBtn.setVisibility(View.VISIBLE);
                planDetailLinCancel.setVisibility(View.GONE);

                planDetailTvCancelBtn.setVisibility(View.VISIBLE);
                planDetailTvCancelBtn.setBackgroundResource(R.drawable.item_button_back);
                planDetailTvCancelBtn.setTextColor(Color.parseColor("#ffffff"));

                planDetailTvEditBtn.setVisibility(View.GONE);

                planDetailTvFollowBtn.setVisibility(View.GONE);
                planDetailTvFeedbackBtn.setVisibility(View.GONE);

                break;
            case "3":
                planDetailRelBtn.setVisibility(View.VISIBLE);
                planDetailLinCancel.setVisibility(View.GONE);

                planDetailTvCancelBtn.setVisibility(View.GONE);

                planDetailTvEditBtn.setVisibility(View.GONE);

                planDetailTvFollowBtn.setVisibility(View.VISIBLE);
                planDetailTvFeedbackBtn.setVisibility(View.GONE);



                break;
            // Case 4 leaves the cancel, edit and follow buttons as they are, since the whole bar
            // is hidden.
            case "4":
                planDetailRelBtn.setVisibility(View.GONE);
                planDetailTvFeedbackBtn.setVisibility(View.GONE);
                planDetailLinCancel.setVisibility(View.GONE);
                initFollowInfo();
                break;
            case "5": //取消     不显示

                planDetailRelBtn.setVisibility(View.GONE);
                planDetailTvFeedbackBtn.setVisibility(View.GONE);

                planDetailLinCancel.setVisibility(View.VISIBLE);
                planDetailTvCancel.setText(StringUtil.getStringMsg(planDetailBean.getInfo().getCancellationRemarks()));
                break;
            case "6":
                planDetailRelBtn.setVisibility(View.GONE);
                planDetailTvFeedbackBtn.setVisibility(View.GONE);
                planDetailLinCancel.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 完成状态  任务跟踪信息
     */
    private void initFollowInfo() {
        // Reads getTrack and getTrackData from planDetailBean, so it runs only after getDatas has
        // parsed the response.
        planDetailLinFinish3.setVisibility(View.VISIBLE);
        planDetailLinFinish2.setVisibility(View.VISIBLE);
        planDetailTvAnalyzeMessage.setText(planDetailBean.getTrack().getDataInfo());
        planDetailTvAnalyzeResult.setText(planDetailBean.getTrack().getAnalysisResult());
        TaskFollowGridAdapter taskgridAdapter = new TaskFollowGridAdapter();
        taskgridAdapter.setData(this, planDetailBean.getTrack().getSample(),true);
        planDetailMyGridView.setAdapter(taskgridAdapter);

        // The tapped position indexes the same sample list given to the grid adapter, so the
        // large-photo view opens at the tapped image.
        planDetailMyGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                MyImageUtil.lookBigPhotoUrl(PlanDetailActivity.this, planDetailBean.getTrack().getSample(), position);

            }
        });

        final PlanDetailListAdapter taskListAdapter = new PlanDetailListAdapter();
        taskListAdapter.setData(planDetailBean.getTrackData());
        planDetailMyListViewRisk.setAdapter(taskListAdapter);

        // Editing a risk row opens the shareholder screen with type and form set to true and
        // request code 1040; onActivityResult has no branch for 1040.
        taskListAdapter.setOnItemEditClickListenter(new PlanDetailListAdapter.OnItemEditClickListenter() {
            @Override
            public void onItemEditClick(int position) {
                startActivityForResult(new Intent(PlanDetailActivity.this, ShareholderAddActivity.class)
                        .putExtra("id", id)
                        .putExtra("type", true)
                        .putExtra("form", true)
                        .putExtra("shareholderBean", planDetailBean.getTrackData().get(position)), 1040);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both the request and the result code must be 1010. This screen then passes 1010 to its
        // own caller and finishes, for example after the cancel or edit screen reports back.
        if (requestCode == 1010 && resultCode == 1010) {
            setResult(1010);
            finish();
        }

    }


    /**
     * 确认或拒绝资料
     */
    private void dataClick(final int position, final String id, final String status,String tip) {

        // tip fills the prompt: the confirm word is used with status "2" and the refuse word with
        // status "3".
        dialogUtil.showDialogCancel("确定要" + tip + "资料吗？");
        dialogUtil.getDialog().setOnDialogItemClickListener(new CustomDialog.OnCustomDialogItemClickListener() {
            @Override
            public void OnCustomDialogItemClick(CustomDialog dialog, View view) {

                // Cancel only closes the dialog. Save closes it, shows the load dialog and sends
                // the new status for the item id.
                switch (view.getId()) {
                    case R.id.dialog_message_cancel:
                        dialogUtil.getDialog().dismiss();
                        break;
                    case R.id.dialog_message_save:
                        dialogUtil.getDialog().dismiss();
                        showLoadDialog();
                        MyRequest.orderResearData(PlanDetailActivity.this, SpHelper.getString(PlanDetailActivity.this, "userAccessToken"),
                                id, status, new RequestCallBack() {
                                    @Override
                                    public void response(int code, String msg) {
                                        hideLoading();
                                        try {
                                            ToastUtil.showLongToastCenter(msg);
                                            if (code == 900) {
                                                // On 900 the new status is written into the
                                                // in-memory item and the list is redrawn, with no
                                                // reload of the whole detail. The message toast
                                                // shows for every code.
                                                planDetailBean.getData().get(position).getStatus().setValue(status);
                                                planDetailAdapter.notifyDataSetChanged();
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                    }

                                    @Override
                                    public void error(int code, String msg) {
                                        // The failure paths only toast, and the item keeps its old
                                        // status.
                                        hideLoading();
                                        ToastUtil.showLongToastCenter(msg);
                                    }

                                    @Override
                                    public void noNetwork(String msg) {
                                        hideLoading();
                                        ToastUtil.showLongToastCenter(msg);
                                    }
                                });
                        break;
                }
            }
        });
    }

}
