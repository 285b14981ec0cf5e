/*
 * Screen for adding, editing or just viewing one risk entry (a ShareholderBean), with the result
 * handed back to the caller. initView reads the intent: "type" true means an existing bean arrives
 * as "shareholderBean", and "form" true then makes the screen read-only. onViewClicked handles
 * close, save, the two pickers and delete. Save checks the five inputs in order and then calls
 * saveData, which writes them into the bean and returns it with code 1030 for an edit or 1010 for
 * a new entry. Delete asks for confirmation and returns code 1020 with no data.
 */
package com.garvalio.asktaxcounselor.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.garvalio.asktaxcounselor.R;
import com.garvalio.asktaxcounselor.base.BaseActivity;
import com.garvalio.asktaxcounselor.bean.ShareholderBean;
import com.garvalio.asktaxcounselor.util.ResearCherDataUtil;
import com.garvalio.asktaxcounselor.util.ToastUtil;
import com.garvalio.asktaxcounselor.widget.DialogUtil;
import com.garvalio.asktaxcounselor.widget.PickerTool;
import com.siberiadante.customdialoglib.CustomDialog;

public class ShareholderAddActivity extends BaseActivity {
    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.shareholder_add_et_analyze)
    EditText shareholderAddEtAnalyze;
    @BindView(R.id.shareholder_add_et_suggest)
    EditText shareholderAddEtSuggest;
    @BindView(R.id.shareholder_add_tv_lay)
    TextView shareholderAddTvLay;
    @BindView(R.id.shareholder_add_tv_degree)
    TextView shareholderAddTvDegree;
    @BindView(R.id.shareholder_add_lin)
    LinearLayout shareholderAddLin;
    @BindView(R.id.shareholder_add_et_proposal)
    EditText shareholderAddEtProposal;
    @BindView(R.id.shareholder_add_tv_delete)
    TextView shareholderAddTvDelete;
    /**
     * Starts empty for add mode and is replaced by the intent's bean in edit mode, so any fields
     * saveData does not set keep their incoming values.
     */
    private ShareholderBean shareholderBean = new ShareholderBean();
    /**
     * Created in initView and used only for the delete confirmation.
     */
    private DialogUtil dialogUtil;

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        titleBarTitle.setText("风险分析");
        dialogUtil = new DialogUtil();
        dialogUtil.initDialog(this);
        // Edit mode. The caller must also pass "shareholderBean", because every getter below is
        // called on it.
        if (getIntent().getBooleanExtra("type", false)) {
            shareholderBean = (ShareholderBean) getIntent().getSerializableExtra("shareholderBean");
            shareholderAddEtAnalyze.setText(shareholderBean.getRiskAnalysis());
            shareholderAddEtSuggest.setText(shareholderBean.getRiskSuggestion());
            shareholderAddTvLay.setText(shareholderBean.getLevel());
            shareholderAddTvDegree.setText(shareholderBean.getDegree());
            shareholderAddEtProposal.setText(shareholderBean.getManagementSuggestion());
            // Read-only view: hides the shareholderAddLin container and disables the inputs.
            if (getIntent().getBooleanExtra("form", false)) {
                shareholderAddLin.setVisibility(View.GONE);
                notClick();
            } else {
                // Editable edit mode shows the delete action, since there is an existing entry to
                // remove.
                shareholderAddLin.setVisibility(View.VISIBLE);
                shareholderAddTvDelete.setVisibility(View.VISIBLE);
            }
        } else {
            // Add mode hides delete because nothing has been saved yet.
            shareholderAddLin.setVisibility(View.VISIBLE);
            shareholderAddTvDelete.setVisibility(View.GONE);
        }
    }

    /**
     * 禁用输入
     */
    private void notClick() {
        // Clears focusable, focusable-in-touch-mode and clickable on each input and on the delete
        // text, so no keyboard, picker or delete can start. This has to run after binding, because
        // setting a click listener makes a view clickable again.
        shareholderAddEtAnalyze.setFocusable(false);
        shareholderAddEtAnalyze.setFocusableInTouchMode(false);
        shareholderAddEtAnalyze.setClickable(false);
        shareholderAddEtSuggest.setFocusable(false);
        shareholderAddEtSuggest.setFocusableInTouchMode(false);
        shareholderAddEtSuggest.setClickable(false);
        shareholderAddTvLay.setFocusable(false);
        shareholderAddTvLay.setFocusableInTouchMode(false);
        shareholderAddTvLay.setClickable(false);
        shareholderAddTvDegree.setFocusable(false);
        shareholderAddTvDegree.setFocusableInTouchMode(false);
        shareholderAddTvDegree.setClickable(false);
        shareholderAddEtProposal.setFocusable(false);
        shareholderAddEtProposal.setFocusableInTouchMode(false);
        shareholderAddEtProposal.setClickable(false);
        shareholderAddTvDelete.setFocusable(false);
        shareholderAddTvDelete.setFocusableInTouchMode(false);
        shareholderAddTvDelete.setClickable(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shareholder_add;
    }

    @OnClick({R.id.title_bar_close, R.id.shareholder_add_tv_save, R.id.shareholder_add_tv_lay, R.id.shareholder_add_tv_degree, R.id.shareholder_add_tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_close:
                finish();
                break;
            case R.id.shareholder_add_tv_save:
                // Checks run in screen order and stop at the first empty input. For example, if
                // the analysis is filled and the suggestion is empty, only the suggestion toast
                // appears and nothing is saved.
                if (shareholderAddEtAnalyze.getText().toString().isEmpty()) {
                    ToastUtil.showLongToastCenter("请输入风险分析");
                    return;
                }
                if (shareholderAddEtSuggest.getText().toString().isEmpty()) {
                    ToastUtil.showLongToastCenter("请输入风险建议");
                    return;
                }
                // Level and degree are TextViews filled only by the pickers below, so being empty
                // means nothing was picked.
                if (shareholderAddTvLay.getText().toString().isEmpty()) {
                    ToastUtil.showLongToastCenter("请选择影响层面");
                    return;
                }
                if (shareholderAddTvDegree.getText().toString().isEmpty()) {
                    ToastUtil.showLongToastCenter("请选择影响程度");
                    return;
                }
                if (shareholderAddEtProposal.getText().toString().isEmpty()) {
                    ToastUtil.showLongToastCenter("请输入管理建议");
                    return;
                }
                saveData();
                break;
            case R.id.shareholder_add_tv_lay:
                // The callback maps options1 back into a fresh getLay() list, so getLay must
                // return the same items in the same order on every call. The degree picker depends
                // on getDegree the same way.
                PickerTool.showItem(this, "影响层面", ResearCherDataUtil.getLay(), new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        shareholderAddTvLay.setText(ResearCherDataUtil.getLay().get(options1));
                    }
                });
                break;
            case R.id.shareholder_add_tv_degree:
                PickerTool.showItem(this, "影响程度", ResearCherDataUtil.getDegree(), new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        shareholderAddTvDegree.setText(ResearCherDataUtil.getDegree().get(options1));
                    }
                });
                break;
            case R.id.shareholder_add_tv_delete:
                // The item listener is attached after showing the dialog. Cancel only dismisses
                // it. Confirm returns 1020 without an intent, so the caller has to know which
                // entry was opened.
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
                                setResult(1020);
                                finish();
                                break;

                        }
                    }
                });
                break;
        }
    }


    /**
     * Copies all five inputs into the bean, then returns it under "shareholderBean". The code is
     * 1030 when the screen was opened with "type" true and 1010 otherwise.
     */
    private void saveData() {
        shareholderBean.setRiskAnalysis(shareholderAddEtAnalyze.getText().toString());
        shareholderBean.setRiskSuggestion(shareholderAddEtSuggest.getText().toString());
        shareholderBean.setLevel(shareholderAddTvLay.getText().toString());
        shareholderBean.setDegree(shareholderAddTvDegree.getText().toString());
        shareholderBean.setManagementSuggestion(shareholderAddEtProposal.getText().toString());
        Intent intent = new Intent();
        intent.putExtra("shareholderBean", shareholderBean);
        if (getIntent().getBooleanExtra("type", false)) {
            setResult(1030, intent);
        } else {
            setResult(1010, intent);
        }
        finish();
    }
}
