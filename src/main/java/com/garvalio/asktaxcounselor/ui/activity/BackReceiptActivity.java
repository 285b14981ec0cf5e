/*
 * Shows and edits the receipt images for one order, whose id arrives in the Intent. initData
 * fetches the existing list into imageBeans and records isReceipts and imageSize, the number of
 * images the server returned or last accepted. When isReceipts is 0, a long press toggles edit
 * mode, which shows the save bar and passes the edit flag to the adapter. Deleting an image asks
 * for confirmation, and tapping the position one past the last image opens a photo picker whose
 * result goes to MyImageUtil.upDataImage with the list and adapter. Save sends the whole list and,
 * on success, makes its size the new imageSize. Pressing Back in edit mode drops images beyond
 * imageSize and leaves edit mode instead of closing the screen.
 */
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
import com.garvalio.asktaxcounselor.R;
import com.garvalio.asktaxcounselor.adapter.ConfirmationAdapter;
import com.garvalio.asktaxcounselor.base.BaseActivity;
import com.garvalio.asktaxcounselor.bean.BackReceiptBean;
import com.garvalio.asktaxcounselor.bean.ImageBean;
import com.garvalio.asktaxcounselor.network.MyRequest;
import com.garvalio.asktaxcounselor.network.RequestCallBack;
import com.garvalio.asktaxcounselor.util.MyImageUtil;
import com.garvalio.asktaxcounselor.util.SpHelper;
import com.garvalio.asktaxcounselor.util.ToastUtil;
import com.garvalio.asktaxcounselor.widget.DialogUtil;
import com.siberiadante.customdialoglib.CustomDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 回执单
 */
public class BackReceiptActivity extends BaseActivity {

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
    /**
     * The order id from the Intent; it defaults to 0 when the extra is absent.
     */
    private int id;
    private ConfirmationAdapter confirmationAdapter;
    /**
     * Shared with the adapter and with the upload helper, so every change must be followed by
     * setData to show it.
     */
    private List<ImageBean> imageBeans = new ArrayList<>();
    //是否删除
    private boolean isOnClick = false;
    //图集数量
    private int imageSize;
    //可否添加 默认可以
    private int isReceipts;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirmation;
    }

    @Override
    protected void initView() {
        dialogUtil = new DialogUtil();
        dialogUtil.initDialog(this);
        titleBarTitle.setText("回执单");
    }

    @Override
    protected void initData() {
        id = getIntent().getIntExtra("id", 0);
        confirmationAdapter = new ConfirmationAdapter();
        confirmationGv.setAdapter(confirmationAdapter);
        getReceipts();
    }

    @Override
    protected void initListener() {
        confirmationGv.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Any isReceipts other than 0 blocks edit mode; returning false leaves the long
                // press unhandled.
                if (isReceipts != 0)
                    return false;
                // Each long press flips edit mode, and the save bar's visibility follows the new
                // value.
                isOnClick = !isOnClick;
                if (isOnClick) {
                    confirmationRtlSave.setVisibility(View.VISIBLE);
                } else {
                    confirmationRtlSave.setVisibility(View.GONE);
                }
                confirmationAdapter.setData(BackReceiptActivity.this, imageBeans, isOnClick);
                return true;
            }
        });
        confirmationGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A position equal to the list size is one past the last image and starts the
                // picker; any other position opens the images full-size from that index.
                if (position == imageBeans.size()) {
                    //单开
                    MyImageUtil.selectPhotoAlone(BackReceiptActivity.this, 1030, "回执单");
                } else {
                    MyImageUtil.lookBigPhotoUrl(BackReceiptActivity.this, imageBeans, position);
                }
            }
        });
        confirmationAdapter.setOnItemDeleteClickListenter(new ConfirmationAdapter.OnItemDeleteClickListenter() {
            @Override
            public void onItemDeleteClick(final int position) {
                // position is captured per delete tap, and the dialog listener is replaced on each
                // tap, so confirming removes the image that was tapped.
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
                                // The deletion only changes the local list; the server sees it
                                // when Save sends the list.
                                imageBeans.remove(position);
                                confirmationAdapter.setData(BackReceiptActivity.this, imageBeans, isOnClick);
                                break;
                        }
                    }
                });
            }
        });
    }

    @OnClick({R.id.title_bar_close, R.id.confirmation_tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_close:
                finish();
                break;
            case R.id.confirmation_tv_save:
                // An empty list is refused, so Save never sends zero images.
                if (imageBeans.size() == 0) {
                    ToastUtil.showLongToastCenter("请选择询证函上传");
                    return;
                }
                saveReceipt();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1030 && resultCode == RESULT_OK && data != null) {
            List<String> images = data.getStringArrayListExtra("result");
            MyImageUtil.upDataImage(this, images.get(0), imageBeans, confirmationAdapter);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && isOnClick) {
            isOnClick = false;
            // The loop runs from the end so that removals don't shift indexes not yet visited; for
            // example, with imageSize 2 and four images it removes index 3, then 2, leaving two.
            for (int i = imageBeans.size() - 1; i >= 0; i--) {
                if (i >= imageSize) {
                    imageBeans.remove(i);
                }
            }
            confirmationAdapter.setData(this, imageBeans, false);
            confirmationRtlSave.setVisibility(View.GONE);
            return true;
        } else {
            // Back outside edit mode, and every other key, keep the default handling.
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 获取回执单列表
     */
    private void getReceipts() {
        showLoadDialog();
        MyRequest.getOrderListCorrelation(this,
                SpHelper.getString(this, "userAccessToken"),
                String.valueOf(id), 8, new RequestCallBack() {
                    @Override
                    public void response(int code, String message) {
                        Log.e("询证函合同回执单: ", message);
                        hideLoading();
                        if (code == 900) {
                            try {
                                BackReceiptBean backReceiptBean = JSON.parseObject(message, BackReceiptBean.class);
                                // Clearing before adding makes a repeat fetch replace the list
                                // rather than append to it.
                                imageBeans.clear();
                                if (backReceiptBean.getLists().size() != 0) {
                                    imageBeans.addAll(backReceiptBean.getLists());
                                }
                                isReceipts = backReceiptBean.getIsReceipts();
                                // This count is the baseline that Back in edit mode trims back to.
                                imageSize = imageBeans.size();

                                if (backReceiptBean.getIsReceipts() == 0) {//0 可以添加回执单
                                    // With no receipts yet, edit mode turns on by itself and the
                                    // save bar is shown, so the user can add images at once.
                                    if (imageBeans.size() == 0) {
                                        confirmationTv.setVisibility(View.VISIBLE);
                                        isOnClick = true;
                                        //可添加
                                        confirmationRtlSave.setVisibility(View.VISIBLE);
                                        ToastUtil.showShortToastCenter("暂无回执单，请进行添加");
                                    } else {
                                        confirmationTv.setVisibility(View.VISIBLE);
                                    }
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            confirmationAdapter.setData(BackReceiptActivity.this, imageBeans, isOnClick);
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
     * 保存回执单
     */
    private void saveReceipt() {
        showLoadDialog();
        MyRequest.orderSaveReceipt(this,
                SpHelper.getString(this, "userAccessToken"),
                String.valueOf(id),
                imageBeans, new RequestCallBack() {
                    @Override
                    public void response(int code, String message) {
                        hideLoading();
                        ToastUtil.showLongToastCenter(message);
                        if (code == 900) {
                            // Save can be tapped only while the bar is shown in edit mode, so this
                            // toggle leaves edit mode.
                            isOnClick = !isOnClick;
                            // The saved list becomes the new baseline, so a later Back keeps these
                            // images.
                            imageSize = imageBeans.size();
                            confirmationAdapter.setData(BackReceiptActivity.this, imageBeans, false);
                            confirmationRtlSave.setVisibility(View.GONE);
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
}
