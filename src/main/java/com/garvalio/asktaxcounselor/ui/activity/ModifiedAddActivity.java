/*
 * Lets the user create or edit an improvement plan for an order: purpose, content, start and end
 * dates, and a list of matters. A "type" extra of true switches to edit mode, which loads the plan
 * id and an existing ImproveDetailBean from the intent; otherwise a fresh bean is used. checkTime
 * must pass before any matter is added, opened or submitted, because the value
 * TimeUtil.timeDifference gives for the two dates is passed as the "month" extra and checked
 * against each matter's data size. Matter changes return through onActivityResult, and a
 * successful save sets result 1010 for the caller.
 */
package com.garvalio.asktaxcounselor.ui.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.garvalio.asktaxcounselor.R;
import com.garvalio.asktaxcounselor.adapter.ImproveDetailAdapter;
import com.garvalio.asktaxcounselor.base.BaseActivity;
import com.garvalio.asktaxcounselor.bean.ImproveDetailBean;
import com.garvalio.asktaxcounselor.network.MyRequest;
import com.garvalio.asktaxcounselor.network.RequestCallBack;
import com.garvalio.asktaxcounselor.util.SpHelper;
import com.garvalio.asktaxcounselor.util.StringUtil;
import com.garvalio.asktaxcounselor.util.TimeUtil;
import com.garvalio.asktaxcounselor.util.ToastUtil;
import com.garvalio.asktaxcounselor.widget.MyListView;
import com.garvalio.asktaxcounselor.widget.PickerTool;

import java.util.Date;

/**
 * description ：添加改进计划
 */
public class ModifiedAddActivity extends BaseActivity {


    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.researcher_add_tv_start)
    TextView researcherAddTvStart;
    @BindView(R.id.researcher_add_tv_over)
    TextView researcherAddTvOver;
    @BindView(R.id.modified_add_et_goal)
    EditText modifiedAddEtGoal;
    @BindView(R.id.modified_add_et_content)
    EditText modifiedAddEtContent;
    private ImproveDetailAdapter improveDetailAdapter;
    @BindView(R.id.plan_detail_my_list_view)
    MyListView planDetailMyListView;
    /**
     * Position of the matter last opened from the list; onActivityResult uses it to replace or
     * remove that matter.
     */
    private int index;
    /**
     * Read from the "first" extra and forwarded unchanged to every matter screen.
     */
    private boolean isFirst;
    private int orderId;
    /**
     * Plan id, read from the intent only in edit mode and sent with the save request.
     */
    private String id = "";
    /**
     * Holds the matter list that the adapter shows and that is sent on save. In edit mode it is
     * replaced by the intent's bean before the adapter receives its matters.
     */
    private ImproveDetailBean improveDetailBean = new ImproveDetailBean();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modified_add;
    }

    @Override
    protected void initView() {
        improveDetailAdapter = new ImproveDetailAdapter();
        orderId = getIntent().getIntExtra("orderId", 0);
        isFirst = getIntent().getBooleanExtra("first", false);
        // Edit mode fills the form from the passed bean; the dates come from the text of its start
        // and end time objects.
        if (getIntent().getBooleanExtra("type", false)) {
            id = getIntent().getStringExtra("id");
            improveDetailBean = (ImproveDetailBean) getIntent().getSerializableExtra("improveDetailBean");
            titleBarTitle.setText("编辑改进计划");
            modifiedAddEtGoal.setText(StringUtil.getString(improveDetailBean.getPurpose()));
            modifiedAddEtContent.setText(StringUtil.getString(improveDetailBean.getContent()));
            researcherAddTvStart.setText(StringUtil.getString(improveDetailBean.getStartTime().getText()));
            researcherAddTvOver.setText(StringUtil.getString(improveDetailBean.getEndTime().getText()));
        } else {
            titleBarTitle.setText("添加改进计划");
        }
        // The adapter gets the bean's own matter list, so the add, set and remove calls in
        // onActivityResult appear after notifyDataSetChanged.
        improveDetailAdapter.setData(improveDetailBean.getMatter(), true);
        planDetailMyListView.setAdapter(improveDetailAdapter);
    }

    @OnClick({R.id.plan_detail_tv_add, R.id.title_bar_close, R.id.researcher_add_tv_start, R.id.researcher_add_tv_over, R.id.modified_add_tv_affirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.plan_detail_tv_add:
                if (checkTime()) {
                    // A new matter is requested with "add" true and request code 1040; the period
                    // count is computed from the current date texts.
                    startActivityForResult(new Intent(ModifiedAddActivity.this, ImproveIndexActivity.class).putExtra("add", true).putExtra("first", isFirst).putExtra("month", TimeUtil.timeDifference(researcherAddTvStart.getText().toString(), researcherAddTvOver.getText().toString())), 1040);
                }
                break;
            case R.id.title_bar_close:
                finish();
                break;
            case R.id.researcher_add_tv_start:
                PickerTool.showYMD(this, null, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The picked date is written to the text view, which is what checkTime and
                        // the save request read later.
                        researcherAddTvStart.setText(TimeUtil.timeStamp2Date(date.getTime()));
                    }
                });
                break;
            case R.id.researcher_add_tv_over:
                PickerTool.showYMD(this, null, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        researcherAddTvOver.setText(TimeUtil.timeStamp2Date(date.getTime()));
                    }
                });
                break;
            case R.id.modified_add_tv_affirm:
                // Submission checks run in order: purpose, content, dates, at least one matter,
                // and then each matter's data size matching the period count. The first failure
                // shows a toast and stops.
                if (modifiedAddEtGoal.getText().toString().isEmpty()) {
                    ToastUtil.showLongToastCenter("请输入计划目的");
                    return;
                }
                if (modifiedAddEtContent.getText().toString().isEmpty()) {
                    ToastUtil.showLongToastCenter("请输入计划内容");
                    return;
                }
                Log.e("onViewClicked: ", improveDetailBean.getMatter().toString());
                if (checkTime()) {
                    if (improveDetailBean.getMatter().size() == 0) {
                        ToastUtil.showLongToastCenter("请添加改进事项及具体指标");
                        return;
                    }
                    for (int i = 0; i < improveDetailBean.getMatter().size(); i++) {
                        // Example: if timeDifference gives 3 for the chosen dates and the second
                        // matter's data has 2 entries, submission stops with a toast naming matter
                        // 2. Positions in the toast count from 1.
                        if (TimeUtil.timeDifference(researcherAddTvStart.getText().toString(), researcherAddTvOver.getText().toString()) != improveDetailBean.getMatter().get(i).getData().size()) {
                            ToastUtil.showLongToastCenter("请补充完整第" + (i + 1) + "条改进事项及具体指标后进行提交");
                            return;
                        }
                    }
                    // The same "type" extra that chose edit mode is passed as exists.
                    commitData(getIntent().getBooleanExtra("type", false));
                }
                break;
            default:
                break;
        }
    }


    /**
     * 判断时间
     *
     * @return true时间有效，false未选择时间或开始时间不早于结束时间
     */
    private boolean checkTime() {
        if (researcherAddTvStart.getText().toString().isEmpty()) {
            ToastUtil.showLongToastCenter("请选择开始时间");
            return false;
        }
        if (researcherAddTvOver.getText().toString().isEmpty()) {
            ToastUtil.showLongToastCenter("请选择结束时间");
            return false;
        }
        // A difference of zero or below fails, so only a positive difference from start to end
        // passes.
        if (TimeUtil.timeDifference(researcherAddTvStart.getText().toString(), researcherAddTvOver.getText().toString()) <= 0) {
            ToastUtil.showLongToastCenter("开始时间不可以比结束时间晚");
            return false;
        }
        return true;
    }

    private void commitData(boolean exists) {
        showLoadDialog();
        // Matters are sent as the string produced by the list's toString, and the dates as their
        // displayed text.
        MyRequest.orderModifiedSave(this, exists, SpHelper.getString(this, "userAccessToken"), id, String.valueOf(orderId), modifiedAddEtGoal.getText().toString(), modifiedAddEtContent.getText().toString(),
                improveDetailBean.getMatter().toString(), researcherAddTvStart.getText().toString(), researcherAddTvOver.getText().toString(), new RequestCallBack() {
                    @Override
                    public void response(int code, String message) {
                        hideLoading();
                        ToastUtil.showShortToastCenter(message);
                        // Only code 900 sets result 1010 and closes the screen so the caller
                        // reloads. Any other code just shows the server message and keeps the form
                        // open.
                        if (code == 900) {

                            setResult(1010);
                            finish();
                        }
                    }

                    @Override
                    public void error(int code, String message) {
                        hideLoading();
                        ToastUtil.showShortToastCenter(message);
                    }

                    @Override
                    public void noNetwork(String message) {
                        hideLoading();
                        ToastUtil.showShortToastCenter(message);
                    }
                });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        planDetailMyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (checkTime()) {
                    // The position is stored before opening so that a returned edit or removal is
                    // applied to this matter.
                    index = position;
                    // The existing matter is passed for editing, and request code 1040 routes the
                    // result to onActivityResult.
                    startActivityForResult(new Intent(ModifiedAddActivity.this, ImproveIndexActivity.class).putExtra("matter", improveDetailBean.getMatter().get(position)).putExtra("first", isFirst).putExtra("month", TimeUtil.timeDifference(researcherAddTvStart.getText().toString(), researcherAddTvOver.getText().toString())), 1040);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 1150 appends the returned matter, 1140 replaces the matter at index, and 1130
        // removes it. Any other result leaves the list unchanged.
        if (requestCode == 1040) {
            if (resultCode == 1150) {
                ImproveDetailBean.MatterBean matterBean = (ImproveDetailBean.MatterBean) data.getSerializableExtra("matter");
                improveDetailBean.getMatter().add(matterBean);
                improveDetailAdapter.notifyDataSetChanged();
            } else if (resultCode == 1140) {
                ImproveDetailBean.MatterBean matterBean = (ImproveDetailBean.MatterBean) data.getSerializableExtra("matter");
                improveDetailBean.getMatter().set(index, matterBean);
                improveDetailAdapter.notifyDataSetChanged();
            } else if (resultCode == 1130) {
                improveDetailBean.getMatter().remove(index);
                improveDetailAdapter.notifyDataSetChanged();
            }
        }
    }

}
