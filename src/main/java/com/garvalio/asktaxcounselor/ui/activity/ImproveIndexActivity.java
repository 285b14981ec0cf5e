package com.garvalio.asktaxcounselor.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.garvalio.asktaxcounselor.R;
import com.garvalio.asktaxcounselor.adapter.ImproveIndexAdapter;
import com.garvalio.asktaxcounselor.base.BaseActivity;
import com.garvalio.asktaxcounselor.bean.ImproveDetailBean;
import com.garvalio.asktaxcounselor.network.MyRequest;
import com.garvalio.asktaxcounselor.network.RequestCallBack;
import com.garvalio.asktaxcounselor.util.NumberToChineseUtil;
import com.garvalio.asktaxcounselor.util.SpHelper;
import com.garvalio.asktaxcounselor.util.StringUtil;
import com.garvalio.asktaxcounselor.util.ToastUtil;
import com.garvalio.asktaxcounselor.widget.DialogUtil;
import com.garvalio.asktaxcounselor.widget.MyListView;
import com.garvalio.asktaxcounselor.widget.PickerTool;
import com.siberiadante.customdialoglib.CustomDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * description ：改进事项及具体指标
 * One improvement matter and its monthly indicators, one row per month of the plan; each row's
 * month ("yyyy-MM") is picked with showYM. Three modes:
 * <ul>
 * <li>"add" (ModifiedAddActivity, + "first", "month"): 保存 returns 1150 with the new MatterBean.</li>
 * <li>edit (ModifiedAddActivity, "matter" MatterBean + "first", "month"): 保存 returns 1140 with the
 * changed MatterBean, 删除 returns 1130.</li>
 * <li>"look" (ImproveDetailActivity, "matter" = the whole ImproveDetailBean + "index" and the plan's
 * fields): read-only, except that empty remarks can be filled in and the plan saved with
 * orderModifiedSave, which returns 1010.</li>
 * </ul>
 */
public class ImproveIndexActivity extends BaseActivity {

    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.improve_index_et_matter)
    EditText improveIndexEtMatter;
    @BindView(R.id.improve_index_list_view)
    MyListView improveIndexListView;
    @BindView(R.id.improve_index_lin_button)
    LinearLayout improveIndexLinButton;
    @BindView(R.id.improve_index_tv_delete)
    TextView improveIndexTvDelete;
    @BindView(R.id.improve_index_tv_save)
    TextView improveIndexTvSave;

    private boolean isLook;
    private boolean isAdd;
    /**
     * Number of months of the plan; the add and edit modes keep exactly this many DataBeans.
     */
    private int month;
    /**
     * The matter shown here. In look mode it is the one at "index" inside improveDetailBean.
     */
    private ImproveDetailBean.MatterBean matterBean;
    /**
     * The monthly rows. The adapter shows this list and its callbacks write into it by position.
     */
    private List<ImproveDetailBean.MatterBean.DataBean> dataList;
    /**
     * Look mode only: the whole plan, saved back with the filled-in remarks.
     */
    private ImproveDetailBean improveDetailBean;
    /**
     * Look mode only: rows whose remarks were empty when the screen opened (the only editable ones).
     */
    private List<Integer> emptyRemarks = new ArrayList<>();
    private ImproveIndexAdapter improveIndexAdapter;
    private DialogUtil dialogUtil;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_improve_index;
    }

    @Override
    protected void initView() {
        isLook = getIntent().getBooleanExtra("look", false);
        isAdd = getIntent().getBooleanExtra("add", false);
        // "matter" is the whole ImproveDetailBean in look mode and a MatterBean in edit mode.
        if (isLook) {
            titleBarTitle.setText("改进事项详情");
            improveDetailBean = (ImproveDetailBean) getIntent().getSerializableExtra("matter");
            matterBean = improveDetailBean.getMatter().get(getIntent().getIntExtra("index", 0));
            if (matterBean.getData() == null) {
                matterBean.setData(new ArrayList<ImproveDetailBean.MatterBean.DataBean>());
            }
            dataList = matterBean.getData();
            improveIndexEtMatter.setText(StringUtil.getString(matterBean.getMatter()));
            improveIndexEtMatter.setFocusable(false);
            improveIndexEtMatter.setFocusableInTouchMode(false);
            improveIndexEtMatter.setHint("");
            for (int i = 0; i < dataList.size(); i++) {
                if (StringUtil.isEmpty(dataList.get(i).getRemarks())) {
                    emptyRemarks.add(i);
                }
            }
            // Money is read-only, remarks editable while empty (see ImproveIndexAdapter).
            improveIndexAdapter = new ImproveIndexAdapter(dataList, true);
            if (emptyRemarks.isEmpty()) {
                improveIndexLinButton.setVisibility(View.GONE);
            }
        } else {
            month = getIntent().getIntExtra("month", 0);
            boolean first = getIntent().getBooleanExtra("first", false);
            if (isAdd) {
                titleBarTitle.setText("添加改进事项");
                matterBean = new ImproveDetailBean.MatterBean();
            } else {
                titleBarTitle.setText("编辑改进事项");
                matterBean = (ImproveDetailBean.MatterBean) getIntent().getSerializableExtra("matter");
                improveIndexEtMatter.setText(StringUtil.getString(matterBean.getMatter()));
                improveIndexTvDelete.setVisibility(View.VISIBLE);
            }
            dataList = monthRows(matterBean.getData(), month);
            // "first" (a plan being created) hides the remarks of every row.
            improveIndexAdapter = new ImproveIndexAdapter(dataList, month, first);
        }
        improveIndexListView.setAdapter(improveIndexAdapter);
        dialogUtil = new DialogUtil();
        dialogUtil.initDialog(this);
    }

    /**
     * Exactly count rows: the existing ones first (extra ones dropped when the plan got shorter),
     * then new empty ones.
     */
    private List<ImproveDetailBean.MatterBean.DataBean> monthRows(List<ImproveDetailBean.MatterBean.DataBean> old, int count) {
        List<ImproveDetailBean.MatterBean.DataBean> rows = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            rows.add(old != null && i < old.size() && old.get(i) != null
                    ? old.get(i) : new ImproveDetailBean.MatterBean.DataBean());
        }
        return rows;
    }

    /**
     * Names a row in the prompts: 1 → "第一个月"
     */
    private String monthName(int number) {
        return "第" + NumberToChineseUtil.intToChinese(number) + "个月";
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        improveIndexAdapter.setOnItemEditListenter(new ImproveIndexAdapter.OnItemEditListenter() {
            @Override
            public void setEditListenter(Editable s, int position) {
                if (position < dataList.size()) {
                    dataList.get(position).setRemarks(s.toString());
                }
            }

            @Override
            public void setMonthListenter(final TextView s, final int position) {
                // The calendar month of this row, as the plan's times are written: "2024-07".
                if (position >= dataList.size()) {
                    return;
                }
                PickerTool.showYM(ImproveIndexActivity.this, null, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String monthText = new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(date);
                        s.setText(monthText);
                        dataList.get(position).setMonth(monthText);
                    }
                });
            }

            @Override
            public void setMoneyListenter(Editable s, int position) {
                if (position < dataList.size()) {
                    dataList.get(position).setMoney(s.toString());
                }
            }
        });
    }

    @OnClick({R.id.title_bar_close, R.id.improve_index_tv_delete, R.id.improve_index_tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_close:
                finish();
                break;
            case R.id.improve_index_tv_delete:
                dialogUtil.showDialogCancel("确定要删除该改进事项吗？");
                dialogUtil.getDialog().setOnDialogItemClickListener(new CustomDialog.OnCustomDialogItemClickListener() {
                    @Override
                    public void OnCustomDialogItemClick(CustomDialog dialog, View v) {
                        switch (v.getId()) {
                            case R.id.dialog_message_cancel:
                                dialogUtil.getDialog().dismiss();
                                break;
                            case R.id.dialog_message_save:
                                dialogUtil.getDialog().dismiss();
                                // ModifiedAddActivity removes the row it opened.
                                setResult(1130);
                                finish();
                                break;
                        }
                    }
                });
                break;
            case R.id.improve_index_tv_save:
                if (isLook) {
                    saveRemarks();
                } else {
                    saveMatter();
                }
                break;
        }
    }

    /**
     * Add and edit modes: the matter name and every row's month and amount are required.
     */
    private void saveMatter() {
        String name = improveIndexEtMatter.getText().toString().trim();
        if (name.isEmpty()) {
            ToastUtil.showShortToastCenter("请输入改进事项");
            return;
        }
        for (int i = 0; i < dataList.size(); i++) {
            if (StringUtil.isEmpty(dataList.get(i).getMonth())) {
                ToastUtil.showShortToastCenter("请选择" + monthName(i + 1) + "的月份");
                return;
            }
            if (StringUtil.getString(dataList.get(i).getMoney()).trim().isEmpty()) {
                ToastUtil.showShortToastCenter("请输入" + monthName(i + 1) + "的指标金额");
                return;
            }
        }
        matterBean.setMatter(name);
        matterBean.setData(dataList);
        setResult(isAdd ? 1150 : 1140, new Intent().putExtra("matter", matterBean));
        finish();
    }

    /**
     * Look mode: saves the whole plan, with the remarks filled in here, the way ModifiedAddActivity
     * saves it. ImproveDetailActivity reloads on 1010.
     */
    private void saveRemarks() {
        boolean filled = false;
        for (int i : emptyRemarks) {
            if (!StringUtil.getString(dataList.get(i).getRemarks()).trim().isEmpty()) {
                filled = true;
            }
        }
        if (!filled) {
            ToastUtil.showShortToastCenter("请输入备注");
            return;
        }
        String id = StringUtil.getString(getIntent().getStringExtra("id"));
        showLoadDialog();
        MyRequest.orderModifiedSave(this, !id.isEmpty(), SpHelper.getString(this, "userAccessToken"), id,
                String.valueOf(getIntent().getIntExtra("orderId", 0)),
                StringUtil.getString(getIntent().getStringExtra("purpose")),
                StringUtil.getString(getIntent().getStringExtra("content")),
                improveDetailBean.getMatter().toString(),
                StringUtil.getString(getIntent().getStringExtra("startTime")),
                StringUtil.getString(getIntent().getStringExtra("endTime")), new RequestCallBack() {
                    @Override
                    public void response(int code, String message) {
                        Log.e("保存改进指标: ", message);
                        hideLoading();
                        ToastUtil.showShortToastCenter(message);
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
}
