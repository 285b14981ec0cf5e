/*
 * Shows the details of one record fetched from the server. initView reads the "id" intent extra
 * into a field, and initData sends that id, the saved "userAccessToken" and a constant 1 through
 * MyRequest.getOrderListCorrelation. On flag 900 the reply is parsed as TaskDetailBean JSON and
 * copied into text views and an image, and the image is made tappable to open it large. Any other
 * outcome hides the loading dialog and shows the returned text as a toast. The only back action is
 * the title bar close button, which finishes the activity.
 */
package com.garvalio.asktaxcounselor.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garvalio.asktaxcounselor.R;
import com.garvalio.asktaxcounselor.base.BaseActivity;
import com.garvalio.asktaxcounselor.bean.TaskDetailBean;
import com.garvalio.asktaxcounselor.network.MyRequest;
import com.garvalio.asktaxcounselor.network.RequestCallBack;
import com.garvalio.asktaxcounselor.util.MyGlide;
import com.garvalio.asktaxcounselor.util.MyImageUtil;
import com.garvalio.asktaxcounselor.util.SpHelper;
import com.garvalio.asktaxcounselor.util.StringUtil;
import com.garvalio.asktaxcounselor.util.ToastUtil;

public class TaskOrderDetailActivity extends BaseActivity {


    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.task_order_detail_name)
    TextView taskOrderDetailName;
    @BindView(R.id.task_order_detail_relevance)
    TextView taskOrderDetailRelevance;
    @BindView(R.id.task_order_detail_industry)
    TextView taskOrderDetailIndustry;
    @BindView(R.id.task_order_detail_legal)
    TextView taskOrderDetailLegal;
    @BindView(R.id.task_order_detail_site)
    TextView taskOrderDetailSite;
    @BindView(R.id.task_order_detail_capital)
    TextView taskOrderDetailCapital;
    @BindView(R.id.task_order_detail_capital_type)
    TextView taskOrderDetailCapitalType;
    @BindView(R.id.task_order_detail_scope)
    TextView taskOrderDetailScope;
    @BindView(R.id.task_order_detail_data_1)
    TextView taskOrderDetailData1;
    @BindView(R.id.task_order_detail_data_2)
    TextView taskOrderDetailData2;
    @BindView(R.id.task_order_detail_code)
    TextView taskOrderDetailCode;
    @BindView(R.id.task_order_detail_image)
    ImageView taskOrderDetailImage;
    @BindView(R.id.task_order_detail_money)
    TextView taskOrderDetailMoney;
    @BindView(R.id.task_order_detail_describe)
    TextView taskOrderDetailDescribe;
    @BindView(R.id.task_order_detail_number)
    TextView taskOrderDetailNumber;
    @BindView(R.id.task_order_detail_type)
    TextView taskOrderDetailType;
    @BindView(R.id.task_order_detail_tax)
    TextView taskOrderDetailTax;
    @BindView(R.id.task_order_detail_special)
    TextView taskOrderDetailSpecial;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_order_detail;
    }

    @Override
    protected void initView() {
        titleBarTitle.setText("查看详情");
        // Falls back to 0 when the extra is absent, and then the request is sent with id "0".
        id = getIntent().getIntExtra("id", 0);
    }

    @Override
    protected void initData() {
        getHttpData();
    }

    @Override
    protected void initListener() {

    }

    /**
     * Set in initView and read when the request is built, so it matters only that initView has run
     * before getHttpData.
     */
    private int id;

    private void getHttpData() {
        // Each of the three callbacks below calls hideLoading first, so the dialog closes on
        // success, server error and no network alike.
        showLoadDialog();
        MyRequest.getOrderListCorrelation(this, SpHelper.getString(this, "userAccessToken"), String.valueOf(id), 1, new RequestCallBack() {
            @Override
            public void response(int flag, String data) {
                hideLoading();
                // 900 marks a successful request
                if (flag == 900) {
                    // Any exception while parsing or filling views is caught and printed. Views
                    // set before the failing line keep their new text and the rest stay unchanged.
                    // For example, if getCodeImg() returned null, the views from name through code
                    // would be filled, but money, describe, number, type, tax, special and submit
                    // would not, and no image click listener would be set.
                    try {
                        // Declared final so the image click listener below can read the same bean
                        // when it is tapped later.
                        final TaskDetailBean taskDetailBean= JSON.parseObject(data, TaskDetailBean.class);
                        // A null parse result skips all view updates and leaves the screen with
                        // its layout defaults.
                        if (taskDetailBean != null){
                            taskOrderDetailName.setText(StringUtil.getString(taskDetailBean.getName()));
                            taskOrderDetailRelevance.setText(StringUtil.getString(taskDetailBean.getPartnerNum()));
                            taskOrderDetailIndustry.setText(StringUtil.getString(taskDetailBean.getIndustry()));
                            taskOrderDetailLegal.setText(StringUtil.getString(taskDetailBean.getLeader()));
                            taskOrderDetailSite.setText(StringUtil.getString(taskDetailBean.getAddress()));
                            taskOrderDetailCapital.setText(StringUtil.getString(taskDetailBean.getRegMoney()));
                            taskOrderDetailCapitalType.setText(StringUtil.getString(taskDetailBean.getType()));
                            taskOrderDetailScope.setText(StringUtil.getString(taskDetailBean.getBusiness()));
                            // getRegTime() and getCreateTime() return objects whose text is shown;
                            // if either is null, the exception jumps to the catch and the later
                            // views are left as they were.
                            taskOrderDetailData1.setText(StringUtil.getString(taskDetailBean.getRegTime().getText()));
                            taskOrderDetailData2.setText(StringUtil.getString(taskDetailBean.getCreateTime().getText()));
                            taskOrderDetailCode.setText(StringUtil.getString(taskDetailBean.getCode()));
                            MyGlide.loadImage(TaskOrderDetailActivity.this, StringUtil.getString(taskDetailBean.getCodeImg().getUrl()), taskOrderDetailImage);
                            taskOrderDetailMoney.setText(StringUtil.getString(taskDetailBean.getYearMoney()));
                            taskOrderDetailDescribe.setText(StringUtil.getString(taskDetailBean.getDetail()));
                            taskOrderDetailNumber.setText(StringUtil.getString(taskDetailBean.getTaxPayers()));
                            taskOrderDetailType.setText(StringUtil.getString(taskDetailBean.getTaxPayersType()));
                            taskOrderDetailTax.setText(StringUtil.getString(taskDetailBean.getTax()));
                            taskOrderDetailSpecial.setText(StringUtil.getString(taskDetailBean.getTaxName()));
                            // taskOrderDetailSubmit is bound through the annotation further down
                            // in the class; where the field is declared makes no difference to
                            // binding.
                            taskOrderDetailSubmit.setText(StringUtil.getString(taskDetailBean.getSubName()));

                            // Attached only after every view above was filled; the URL is read
                            // from the bean again at each tap.
                            taskOrderDetailImage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    MyImageUtil.lookBigPhoto(TaskOrderDetailActivity.this, StringUtil.getString(taskDetailBean.getCodeImg().getUrl()));
                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // For any flag other than 900, the reply body itself is shown as the message.
                    ToastUtil.showLongToastCenter(data);
                }
            }

            @Override
            public void error(int flag, String data) {
                hideLoading();
                // Request errors and the no-network case both show the text passed to the callback
                // as a centered long toast.
                ToastUtil.showLongToastCenter(data);
            }

            @Override
            public void noNetwork(String data) {
                hideLoading();
                ToastUtil.showLongToastCenter(data);
            }
        });
    }

    @BindView(R.id.task_order_detail_submit)
    TextView taskOrderDetailSubmit;

    /**
     * Bound only to the close button, so this takes no View argument and always finishes the
     * activity.
     */
    @OnClick(R.id.title_bar_close)
    public void onViewClicked() {
        finish();
    }
}
