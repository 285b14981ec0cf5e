package com.garvalio.asktaxcounselor.ui.activity;

import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.TimePickerView;
import com.garvalio.asktaxcounselor.R;
import com.garvalio.asktaxcounselor.adapter.ConfirmationAdapter;
import com.garvalio.asktaxcounselor.base.BaseActivity;
import com.garvalio.asktaxcounselor.bean.BackReceiptBean;
import com.garvalio.asktaxcounselor.bean.ImageBean;
import com.garvalio.asktaxcounselor.network.MyRequest;
import com.garvalio.asktaxcounselor.network.RequestCallBack;
import com.garvalio.asktaxcounselor.util.MyImageUtil;
import com.garvalio.asktaxcounselor.util.SpHelper;
import com.garvalio.asktaxcounselor.util.StringUtil;
import com.garvalio.asktaxcounselor.util.TimeUtil;
import com.garvalio.asktaxcounselor.util.ToastUtil;
import com.garvalio.asktaxcounselor.widget.DialogUtil;
import com.garvalio.asktaxcounselor.widget.PickerTool;
import com.siberiadante.customdialoglib.CustomDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 询证函 / 合同
 * The "type" extra picks the screen: true shows the order's inquiry letter read-only, false shows
 * the order's contract, whose images and end date the counselor can change and save. "id" is the
 * order id.
 */
public class ConfirmationActivity extends BaseActivity {

    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.confirmation_gv)
    GridView confirmationGv;
    @BindView(R.id.confirmation_tv)
    TextView confirmationTv;
    @BindView(R.id.confirmation_rtl_save)
    RelativeLayout confirmationRtlSave;
    @BindView(R.id.confirmation_tv_time)
    TextView confirmationTvTime;

    private DialogUtil dialogUtil;
    private int id;
    //true 询证函（只读） false 合同（可编辑）
    private boolean type;
    private ConfirmationAdapter confirmationAdapter;
    /**
     * The images currently shown. The adapter and MyImageUtil.upDataImage are handed this same
     * list, so it is cleared and refilled, never replaced.
     */
    private List<ImageBean> imageBeans = new ArrayList<>();
    //合同到期时间 "yyyy-MM-dd"，未设置为 ""
    private String endTime = "";
    /**
     * The contract as last loaded or saved. Back in edit mode with unsaved changes goes back to
     * this state.
     */
    private List<ImageBean> savedImages = new ArrayList<>();
    private String savedEndTime = "";
    //是否编辑状态（显示添加格、删除按钮和保存栏）
    private boolean isOnClick = false;
    /**
     * Set once the contract has loaded. Editing is offered only then, so a failed load can never
     * be saved over the server's contract.
     */
    private boolean isLoaded = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirmation;
    }

    @Override
    protected void initView() {
        dialogUtil = new DialogUtil();
        dialogUtil.initDialog(this);
        type = getIntent().getBooleanExtra("type", false);
        titleBarTitle.setText(type ? "询证函" : "合同");
    }

    @Override
    protected void initData() {
        id = getIntent().getIntExtra("id", 0);
        confirmationAdapter = new ConfirmationAdapter();
        confirmationGv.setAdapter(confirmationAdapter);
        getData();
    }

    @Override
    protected void initListener() {
        confirmationGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // In edit mode the cell one past the last image is the add cell. Every other cell
                // opens the images full size at that position.
                if (isOnClick && position == imageBeans.size()) {
                    MyImageUtil.selectPhotoAlone(ConfirmationActivity.this, 1030, "合同");
                } else {
                    MyImageUtil.lookBigPhotoUrl(ConfirmationActivity.this, imageBeans, position);
                }
            }
        });
        confirmationGv.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // A long press turns edit mode back on for a loaded contract. Leaving it is done by
                // saving or by Back.
                if (type || !isLoaded || isOnClick)
                    return false;
                setEditMode(true);
                return true;
            }
        });
        confirmationAdapter.setOnItemDeleteClickListenter(new ConfirmationAdapter.OnItemDeleteClickListenter() {
            @Override
            public void onItemDeleteClick(final int position) {
                dialogUtil.showDialogCancel("确定删除吗？");
                dialogUtil.getDialog().setOnDialogItemClickListener(new CustomDialog.OnCustomDialogItemClickListener() {
                    @Override
                    public void OnCustomDialogItemClick(CustomDialog dialog, View view) {
                        switch (view.getId()) {
                            case R.id.dialog_message_cancel:
                                dialogUtil.getDialog().dismiss();
                                break;
                            case R.id.dialog_message_save:
                                dialogUtil.getDialog().dismiss();
                                if (position < imageBeans.size()) {
                                    imageBeans.remove(position);
                                }
                                confirmationAdapter.setData(ConfirmationActivity.this, imageBeans, isOnClick);
                                break;
                        }
                    }
                });
            }
        });
    }

    @OnClick({R.id.title_bar_close, R.id.confirmation_tv_save, R.id.confirmation_tv_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_close:
                finish();
                break;
            case R.id.confirmation_tv_time://合同到期时间
                if (type || !isLoaded) {
                    return;
                }
                PickerTool.showDate(this, toCalendar(endTime), new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        endTime = TimeUtil.timeStamp2Date(date.getTime());
                        showEndTime();
                        // A changed date needs the save bar.
                        if (!isOnClick) {
                            setEditMode(true);
                        }
                    }
                });
                break;
            case R.id.confirmation_tv_save:
                // Saving requires at least one image.
                if (imageBeans.size() == 0) {
                    ToastUtil.showLongToastCenter("请上传合同");
                    return;
                }
                saveContract();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1030 && resultCode == RESULT_OK && data != null) {
            List<String> images = data.getStringArrayListExtra("result");
            if (images != null && images.size() > 0) {
                // Uploads the picked file, then appends it to imageBeans and refreshes the adapter.
                MyImageUtil.upDataImage(this, images.get(0), imageBeans, confirmationAdapter);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back with unsaved contract changes drops them and shows the saved contract again,
        // instead of closing the screen. Without changes Back closes as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK && isOnClick && isChanged()) {
            imageBeans.clear();
            imageBeans.addAll(savedImages);
            endTime = savedEndTime;
            showEndTime();
            setEditMode(false);
            ToastUtil.showShortToastCenter("已撤销未保存的修改");
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 获取询证函（type 3）或合同（type 5）
     */
    private void getData() {
        showLoadDialog();
        MyRequest.getOrderListCorrelation(this,
                SpHelper.getString(this, "userAccessToken"),
                String.valueOf(id), type ? 3 : 5, new RequestCallBack() {
                    @Override
                    public void response(int code, String message) {
                        Log.e("询证函合同: ", message);
                        hideLoading();
                        if (code == 900) {
                            try {
                                BackReceiptBean bean = JSON.parseObject(message, BackReceiptBean.class);
                                imageBeans.clear();
                                if (bean != null && bean.getLists() != null) {
                                    imageBeans.addAll(bean.getLists());
                                }
                                if (!type) {
                                    endTime = StringUtil.getString(JSON.parseObject(message).getString("endTime"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtil.showShortToastCenter("数据解析失败");
                                confirmationAdapter.setData(ConfirmationActivity.this, imageBeans, false);
                                return;
                            }
                            if (type) {
                                // The letter is read-only: no add cell, no delete, no save bar.
                                confirmationAdapter.setData(ConfirmationActivity.this, imageBeans, false);
                                if (imageBeans.size() == 0) {
                                    ToastUtil.showShortToastCenter("暂无询证函");
                                }
                            } else {
                                isLoaded = true;
                                savedImages = new ArrayList<>(imageBeans);
                                savedEndTime = endTime;
                                confirmationTv.setVisibility(View.VISIBLE);
                                // The end-date row (hidden in the layout) is the contract's alone.
                                confirmationTvTime.setVisibility(View.VISIBLE);
                                showEndTime();
                                // The contract opens ready to edit, with the add cell.
                                setEditMode(true);
                                if (imageBeans.size() == 0) {
                                    ToastUtil.showShortToastCenter("暂无合同，请进行添加");
                                }
                            }
                        } else {
                            ToastUtil.showLongToastCenter(message);
                        }
                    }

                    @Override
                    public void error(int code, String message) {
                        hideLoading();
                        ToastUtil.showLongToastCenter(message);
                    }

                    @Override
                    public void noNetwork(String message) {
                        hideLoading();
                        ToastUtil.showLongToastCenter(message);
                    }
                });
    }

    /**
     * 保存合同
     */
    private void saveContract() {
        showLoadDialog();
        MyRequest.saveOrderContract(this,
                SpHelper.getString(this, "userAccessToken"),
                String.valueOf(id),
                imageBeans, endTime, new RequestCallBack() {
                    @Override
                    public void response(int code, String message) {
                        hideLoading();
                        ToastUtil.showLongToastCenter(message);
                        if (code == 900) {
                            // What is shown is now the saved contract. Edit mode ends, as on the
                            // receipt screen; a long press or the date row starts it again.
                            savedImages = new ArrayList<>(imageBeans);
                            savedEndTime = endTime;
                            setEditMode(false);
                        }
                    }

                    @Override
                    public void error(int code, String message) {
                        hideLoading();
                        ToastUtil.showLongToastCenter(message);
                    }

                    @Override
                    public void noNetwork(String message) {
                        hideLoading();
                        ToastUtil.showLongToastCenter(message);
                    }
                });
    }

    /**
     * Edit mode shows the add cell, the delete icons and the save bar.
     */
    private void setEditMode(boolean edit) {
        isOnClick = edit;
        confirmationRtlSave.setVisibility(edit ? View.VISIBLE : View.GONE);
        confirmationAdapter.setData(this, imageBeans, edit);
    }

    private void showEndTime() {
        confirmationTvTime.setText("合同到期时间：" + (endTime.isEmpty() ? "请选择" : endTime));
    }

    /**
     * True when the shown images (compared by server path, in order) or the end date differ from
     * the last loaded or saved contract.
     */
    private boolean isChanged() {
        if (!endTime.equals(savedEndTime) || imageBeans.size() != savedImages.size()) {
            return true;
        }
        for (int i = 0; i < imageBeans.size(); i++) {
            if (!StringUtil.getString(imageBeans.get(i).getPath()).equals(StringUtil.getString(savedImages.get(i).getPath()))) {
                return true;
            }
        }
        return false;
    }

    /**
     * "yyyy-MM-dd" to a Calendar for the picker's start date; null (the picker opens on today)
     * when the text is empty or not a date.
     */
    private static Calendar toCalendar(String date) {
        if (StringUtil.isEmpty(date)) {
            return null;
        }
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date));
            return calendar;
        } catch (ParseException e) {
            return null;
        }
    }
}
