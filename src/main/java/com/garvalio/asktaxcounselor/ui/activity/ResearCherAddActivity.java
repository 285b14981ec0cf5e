/*
 * Collects a research plan for an order, either new or prefilled from a PlanDetailBean in the
 * intent, and submits it through MyRequest.orderResearcher. initData reads the order id, plan id
 * and edit flag, fills the form when editing, then calls getDownData, whose parsed
 * ResearCherAddBean feeds both the needed-data list and the assessment matter picker. Picker
 * callbacks in onViewClicked write text into the views and show or hide the inventory row and the
 * sample inputs, with needSample recording whether the sample inputs must be filled. The confirm
 * button checks fields in a fixed order and calls commitData only when every required one is
 * filled, and a 900 reply closes the screen with result 1010.
 */
package com.garvalio.asktaxcounselor.ui.activity;

import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.garvalio.asktaxcounselor.R;
import com.garvalio.asktaxcounselor.adapter.ResearCherAddAdapter;
import com.garvalio.asktaxcounselor.base.BaseActivity;
import com.garvalio.asktaxcounselor.bean.PlanDetailBean;
import com.garvalio.asktaxcounselor.bean.ResearCherAddBean;
import com.garvalio.asktaxcounselor.network.MyRequest;
import com.garvalio.asktaxcounselor.network.RequestCallBack;
import com.garvalio.asktaxcounselor.util.ResearCherDataUtil;
import com.garvalio.asktaxcounselor.util.SpHelper;
import com.garvalio.asktaxcounselor.util.StringUtil;
import com.garvalio.asktaxcounselor.util.TimeUtil;
import com.garvalio.asktaxcounselor.util.ToastUtil;
import com.garvalio.asktaxcounselor.widget.MyListView;
import com.garvalio.asktaxcounselor.widget.PickerTool;

import java.util.Date;

/**
 * The form state lives in the bound views themselves; commitData reads each value back from its
 * view's text, so whatever a picker callback writes is what gets sent.
 */
public class ResearCherAddActivity extends BaseActivity {
    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.researcher_add_tv_assess_matter)
    TextView researcherAddTvAssessMatter;
    @BindView(R.id.researcher_add_tv_goal)
    EditText researcherAddTvGoal;
    @BindView(R.id.researcher_add_tv_subject)
    TextView researcherAddTvSubject;
    @BindView(R.id.researcher_add_tv_business)
    TextView researcherAddTvBusiness;
    @BindView(R.id.researcher_add_tv_index)
    TextView researcherAddTvIndex;
    @BindView(R.id.researcher_add_tv_assess)
    TextView researcherAddTvAssess;
    @BindView(R.id.researcher_add_tv_check)
    TextView researcherAddTvCheck;
    @BindView(R.id.researcher_add_tv_date)
    TextView researcherAddTvDate;
    @BindView(R.id.researcher_add_tv_time)
    TextView researcherAddTvTime;
    @BindView(R.id.researcher_add_et_data)
    EditText researcherAddEtData;
    @BindView(R.id.researcher_add_data_list)
    MyListView researcherAddTvDataList;
    /**
     * Row holding the inventory method view; it is shown only while the assessment method equals
     * pandian.
     */
    @BindView(R.id.researcher_add_lin)
    LinearLayout researcherAddLin;
    /**
     * Group holding the three sample inputs (total, ratio, checked amount); it is shown only while
     * needSample is true.
     */
    @BindView(R.id.researcher_add_tv_lin)
    LinearLayout researcherAddTvLin;
    @BindView(R.id.researcher_add_tv_lin_total)
    EditText researcherAddTvLinTotal;
    @BindView(R.id.researcher_add_tv_lin_ratio)
    EditText researcherAddTvLinRatio;
    @BindView(R.id.researcher_add_tv_lin_check)
    EditText researcherAddTvLinCheck;
    /**
     * Both ids come from the intent; an id of 0 marks a new plan, which commitData uses to pick
     * the add or edit success message.
     */
    private int orderId;
    private int id;
    /**
     * Stays null until getDownData gets a 900 reply and parses it; the assessment matter picker
     * refuses to open while it is null.
     */
    private ResearCherAddBean researCherAddBean;
    /**
     * True when the sample inputs are required at submit time; it is also passed to
     * orderResearcher so the request knows whether the sample values apply.
     */
    private boolean needSample;
    private String pandian = "盘点核对";//盘点核对下拉
    @Override
    protected int getLayoutId() {
        return R.layout.activity_researcher_add;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        orderId = getIntent().getIntExtra("orderId", 0);
        // The default is the field's own value, still 0 here, so a missing extra leaves id at 0
        // and the plan is treated as new.
        id = getIntent().getIntExtra("id", id);
        // A true "type" extra means edit mode, which relies on a planDetailBean extra with a
        // non-null info and time being present.
        if (getIntent().getBooleanExtra("type", false)) {
            //编辑
            titleBarTitle.setText("编辑调研计划");
            PlanDetailBean planDetailBean = (PlanDetailBean) getIntent().getSerializableExtra("planDetailBean");
            researcherAddTvAssessMatter.setText(StringUtil.getString(planDetailBean.getInfo().getContent()));
            researcherAddTvGoal.setText(StringUtil.getString(planDetailBean.getInfo().getPurpose()));
            researcherAddTvSubject.setText(StringUtil.getString(planDetailBean.getInfo().getEvaluator()));
            researcherAddTvBusiness.setText(StringUtil.getString(planDetailBean.getInfo().getBusiness()));
            researcherAddTvIndex.setText(StringUtil.getString(planDetailBean.getInfo().getIndicator()));
            researcherAddTvAssess.setText(StringUtil.getString(planDetailBean.getInfo().getEvaluation()));
            // Mirrors the picker rule: the stored inventory method is shown only when the stored
            // assessment method equals pandian, otherwise it is cleared and the row hidden.
            if(StringUtil.getString(planDetailBean.getInfo().getEvaluation()).equals(pandian)){
                researcherAddTvCheck.setText(StringUtil.getString(planDetailBean.getInfo().getInventory()));
                researcherAddLin.setVisibility(View.VISIBLE);
            }else {
                researcherAddTvCheck.setText("");
                researcherAddLin.setVisibility(View.GONE);
            }
            // Sample fields are restored only for this stored inventory method. This is also the
            // only place edit mode sets needSample, so the saved sample values must pass validation
            // again.
            if (StringUtil.getStringMsg(planDetailBean.getInfo().getInventory()).equals("抽取样本")) {
                needSample = true;
                researcherAddTvLin.setVisibility(View.VISIBLE);
                researcherAddTvLinTotal.setText(StringUtil.getStringMsg(planDetailBean.getInfo().getTotalExtraction()));
                researcherAddTvLinRatio.setText(StringUtil.getStringMsg(planDetailBean.getInfo().getExtractionRatio()));
                researcherAddTvLinCheck.setText(StringUtil.getStringMsg(planDetailBean.getInfo().getTakeInventory()));
            }else {
                researcherAddTvLin.setVisibility(View.GONE);
            }
            // The single stored time text is split into a date part and a time part by StringUtil,
            // matching the separate date and time pickers.
            researcherAddTvDate.setText(StringUtil.TimeToDate(planDetailBean.getInfo().getTime().getText()));
            researcherAddTvTime.setText(StringUtil.TimeToTime(planDetailBean.getInfo().getTime().getText()));
            researcherAddEtData.setText(StringUtil.getString(planDetailBean.getInfo().getNeedData()));
        } else {
            titleBarTitle.setText("添加调研计划");
        }
        // Runs in both modes because the assessment matter picker and the needed-data list depend
        // on the downloaded data.
        getDownData();
    }

    private void getDownData() {
        // The access token is read from SpHelper under "userAccessToken" on every call and the
        // order id is sent as text.
        MyRequest.orderResearDown(this, SpHelper.getString(this, "userAccessToken"), String.valueOf(orderId), new RequestCallBack() {
            @Override
            public void response(int code, String data) {
                Log.e("获取下拉数据: ", data);
                // Only code 900 counts as success; any other code, a parse failure caught below,
                // or the empty error and noNetwork callbacks all leave researCherAddBean null, so
                // a later tap on the assessment matter retries the fetch.
                if (code == 900) {
                    try {
                        researCherAddBean = JSON.parseObject(data, ResearCherAddBean.class);
                        // The getNeed list of the reply fills the needed-data list through
                        // ResearCherAddAdapter.
                        ResearCherAddAdapter adapter = new ResearCherAddAdapter(researCherAddBean.getNeed());
                        researcherAddTvDataList.setAdapter(adapter);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void error(int code, String error) {

            }

            @Override
            public void noNetwork(final String msg) {

            }
        });
    }

    @Override
    protected void initListener() {

    }


    @OnClick({R.id.title_bar_close, R.id.researcher_add_tv_assess_matter,
            R.id.researcher_add_tv_business, R.id.researcher_add_tv_index,
            R.id.researcher_add_tv_assess, R.id.researcher_add_tv_check,
            R.id.researcher_add_tv_affirm, R.id.researcher_add_tv_date,
            R.id.researcher_add_tv_time, R.id.researcher_add_tv_subject
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_close://返回
                finish();
                break;
            case R.id.researcher_add_tv_assess_matter://评估事项
                if (researCherAddBean != null) {
                    // One pick fills three fields from the same select entry at index options1, so
                    // business and assessment method always come from the chosen matter and cannot
                    // be picked on their own.
                    PickerTool.showItems(this, "评估事项", researCherAddBean.getSelect(), new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            researcherAddTvAssessMatter.setText(StringUtil.getString(researCherAddBean.getSelect().get(options1).getManame()));
                            researcherAddTvBusiness.setText(StringUtil.getString(researCherAddBean.getSelect().get(options1).getMbname()));
                            researcherAddTvAssess.setText(StringUtil.getString(researCherAddBean.getSelect().get(options1).getMmname()));
                            // When the matter's method equals pandian the inventory row appears
                            // but the earlier inventory choice and needSample are kept; any other
                            // method clears the choice, drops needSample and hides both the
                            // inventory row and the sample inputs.
                            if(StringUtil.getString(researCherAddBean.getSelect().get(options1).getMmname()).equals(pandian)){
                                researcherAddLin.setVisibility(View.VISIBLE);
                            }else {
                                researcherAddTvCheck.setText("");
                                needSample = false;
                                researcherAddLin.setVisibility(View.GONE);
                                researcherAddTvLin.setVisibility(View.GONE);
                            }
                        }
                    });
                } else {
                    // Shows a retry message and starts a new fetch, so a second tap can succeed
                    // once the reply arrives.
                    ToastUtil.showLongToastCenter("暂未获取到信息，请稍后再试");
                    getDownData();
                }

                break;
            case R.id.researcher_add_tv_subject://评估主体
                // The picked index is looked up in a second call to getSubject, which assumes that
                // list has the same order on each call.
                PickerTool.showItem(this, "评估主体", ResearCherDataUtil.getSubject(), new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        researcherAddTvSubject.setText(ResearCherDataUtil.getSubject().get(options1));
                    }
                });
                break;
            case R.id.researcher_add_tv_business://涉及业务
                // Business is read-only here: the message differs only by whether a matter has
                // been chosen, and changing it means choosing a new assessment matter.
                if (researcherAddTvBusiness.getText().toString().isEmpty()) {
                    ToastUtil.showLongToastCenter("请选择评估事项");
                } else {
                    ToastUtil.showLongToastCenter("请选择评估事项进行修改");
                }
                break;
            case R.id.researcher_add_tv_index://检查指标
                PickerTool.showItem(this, "检查指标", ResearCherDataUtil.getIndex(), new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        researcherAddTvIndex.setText(ResearCherDataUtil.getIndex().get(options1));
                    }
                });
                break;
            case R.id.researcher_add_tv_assess://评估方式
                // Same read-only rule as business, since the assessment method also comes from the
                // matter pick.
                if (researcherAddTvAssess.getText().toString().isEmpty()) {
                    ToastUtil.showLongToastCenter("请选择评估事项");
                } else {
                    ToastUtil.showLongToastCenter("请选择评估事项进行修改");
                }
                break;
            case R.id.researcher_add_tv_check://盘点方式
                PickerTool.showItem(this, "盘点方式", ResearCherDataUtil.getCheck(), new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        researcherAddTvCheck.setText(ResearCherDataUtil.getCheck().get(options1));
                        // Only the first entry of the getCheck list turns on the sample inputs;
                        // any other entry turns needSample off and hides them, though values
                        // already typed stay in the inputs and are still sent.
                        if (options1 == 0) {
                            needSample = true;
                            researcherAddTvLin.setVisibility(View.VISIBLE);
                        } else {
                            needSample = false;
                            researcherAddTvLin.setVisibility(View.GONE);
                        }
                    }
                });
                break;
            case R.id.researcher_add_tv_date://日期
                // The picker is opened with null, and the chosen Date is turned into text with
                // TimeUtil.timeStamp2Date from its millisecond value.
                PickerTool.showDate(this, null, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        researcherAddTvDate.setText(TimeUtil.timeStamp2Date(date.getTime()));
                    }
                });
                break;
            case R.id.researcher_add_tv_time://时间
                // Works like the date picker but formats only the time part with
                // TimeUtil.timeStamp2Time.
                PickerTool.showTime(this, null, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        researcherAddTvTime.setText(TimeUtil.timeStamp2Time(date.getTime()));
                    }
                });
                break;
            case R.id.researcher_add_tv_affirm://确定
                // Checks run in screen order and stop at the first empty field, so with matter and
                // goal filled but subject empty only the subject message appears and nothing is
                // sent.
                if (researcherAddTvAssessMatter.getText().toString().isEmpty()) {
                    ToastUtil.showLongToastCenter("请选择评估事项");
                } else if (researcherAddTvGoal.getText().toString().isEmpty()) {
                    ToastUtil.showLongToastCenter("请输入评估目的");
                } else if (researcherAddTvSubject.getText().toString().isEmpty()) {
                    ToastUtil.showLongToastCenter("请选择评估主体");
                } else if (researcherAddTvBusiness.getText().toString().isEmpty()) {
                    ToastUtil.showLongToastCenter("请选择涉及业务");
                } else if (researcherAddTvIndex.getText().toString().isEmpty()) {
                    ToastUtil.showLongToastCenter("请选择检查指标");
                } else if (researcherAddTvAssess.getText().toString().isEmpty()) {
                    ToastUtil.showLongToastCenter("请选择评估方式");
                }else if(researcherAddTvAssess.getText().toString().equals(pandian)&&researcherAddTvCheck.getText().toString().isEmpty()){
                    ToastUtil.showLongToastCenter("请选择盘点方式");
                } else if (researcherAddTvDate.getText().toString().isEmpty()) {
                    ToastUtil.showLongToastCenter("请选择日期");
                } else if (researcherAddTvTime.getText().toString().isEmpty()) {
                    ToastUtil.showLongToastCenter("请选择时间");
                } else {
                    // The sample fields are checked last and only while needSample is set. Otherwise
                    // saving goes ahead with them empty.
                    if (needSample) {
                        if (researcherAddTvLinTotal.getText().toString().isEmpty()) {
                            ToastUtil.showLongToastCenter("请输入抽取总量");
                        } else if (researcherAddTvLinRatio.getText().toString().isEmpty()) {
                            ToastUtil.showLongToastCenter("请输入抽取比例");
                        } else if (researcherAddTvLinCheck.getText().toString().isEmpty()) {
                            ToastUtil.showLongToastCenter("请输入抽取盘点量");
                        } else {
                            commitData();
                        }
                    } else {
                        commitData();
                    }
                }
                break;
        }
    }

    /**
     * The loading dialog opened here is closed in each of the three callbacks, so every outcome
     * removes it.
     */
    private void commitData() {
        showLoadDialog();
        // All fields are sent trimmed except the assessment matter, and the three sample values
        // are sent even when needSample is false, leaving it to the request to decide whether they
        // count.
        MyRequest.orderResearcher(this, needSample, SpHelper.getString(this, "userAccessToken"), String.valueOf(orderId), String.valueOf(id), researcherAddTvAssessMatter.getText().toString(), researcherAddTvGoal.getText().toString().trim(),
                researcherAddTvSubject.getText().toString().trim(), researcherAddTvBusiness.getText().toString().trim(), researcherAddTvIndex.getText().toString().trim(), researcherAddTvAssess.getText().toString().trim(),
                researcherAddTvCheck.getText().toString().trim(), researcherAddTvDate.getText().toString().trim(), researcherAddTvTime.getText().toString().trim(),
                researcherAddEtData.getText().toString().trim(), researcherAddTvLinTotal.getText().toString().trim(), researcherAddTvLinRatio.getText().toString().trim(), researcherAddTvLinCheck.getText().toString().trim(), new RequestCallBack() {
                    @Override
                    public void response(int code, String data) {
                        hideLoading();
                        // A 900 reply is a success for both add and edit; id, not the edit flag,
                        // picks the message, so an edit started without an id extra reports as an
                        // add.
                        if (code == 900) {
                            if (id == 0) {
                                ToastUtil.showLongToastCenter("添加成功");
                            } else {
                                ToastUtil.showLongToastCenter("编辑成功");
                            }
                            // Result 1010 is set only on success, before finish, so the calling
                            // screen can tell a saved plan from a plain close.
                            setResult(1010);
                            finish();
                        }else {
                            // On a non-900 code the reply body itself is shown as the message and
                            // the screen stays open for another try.
                            ToastUtil.showLongToastCenter(data);
                        }
                    }

                    @Override
                    public void error(int code, String error) {
                        hideLoading();
                        // Request errors show their message and keep the form so the user can
                        // submit again.
                        ToastUtil.showLongToastCenter(error);
                    }

                    @Override
                    public void noNetwork(final String msg) {
                        hideLoading();
                        // With no network the message from the callback is shown and the entered
                        // values stay in place.
                        ToastUtil.showLongToastCenter(msg);
                    }
                });
    }
}
