/*
 * Collects a reason and sends one of three plan requests, chosen from intent extras. If "type" is
 * true it sends a refusal; otherwise, if "cancel" is true, it calls orderModifiedCancel; otherwise
 * it calls getPlanListCancel. The "id" extra is stored in a field and passed as a string to every
 * request. Each callback hides the loading dialog and toasts the server text. On code 900 the
 * activity sets result 1010 for its caller and closes.
 */
package com.garvalio.asktaxcounselor.ui.activity;

import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvalio.asktaxcounselor.R;
import com.garvalio.asktaxcounselor.base.BaseActivity;
import com.garvalio.asktaxcounselor.network.MyRequest;
import com.garvalio.asktaxcounselor.network.RequestCallBack;
import com.garvalio.asktaxcounselor.util.SpHelper;
import com.garvalio.asktaxcounselor.util.ToastUtil;

public class CancelPlanActivity extends BaseActivity {

    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.cancel_plan_et_content)
    EditText cancelPlanEtContent;

    /**
     * Plan id taken from the "id" extra; it is 0 when the extra is absent.
     */
    private int id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cancel_plan;
    }

    @Override
    protected void initView() {
        id = getIntent().getIntExtra("id", 0);
    }

    @Override
    protected void initData() {
        // When "type" is true, the title changes to refusing a plan and the hint asks for the
        // refusal reason; when false, the layout's own hint stays.
        if (getIntent().getBooleanExtra("type", false)) {
            titleBarTitle.setText("拒绝计划");
            cancelPlanEtContent.setHint("请简述拒绝计划的原因");
        } else {
            titleBarTitle.setText("取消计划");
        }
    }

    @OnClick({R.id.title_bar_close, R.id.cancel_plan_tv_affirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_close:
                finish();
                break;
            case R.id.cancel_plan_tv_affirm:
                // Only an empty string is rejected; text made only of spaces passes and is sent as
                // the reason.
                if (cancelPlanEtContent.getText().toString().isEmpty()) {
                    ToastUtil.showShortToastCenter("请简述原因");
                } else {
                    // The dialog is shown once here, and every callback path in the three requests
                    // hides it.
                    showLoadDialog();
                    // "type" is checked first, so an intent with both "type" and "cancel" set to
                    // true sends the refusal request.
                    if (getIntent().getBooleanExtra("type", false)) {
                        refusePlanHttp();
                    }
                    else if (getIntent().getBooleanExtra("cancel", false)) {
                        upDataHttpModified();
                    }
                    else {
                        upDataHttp();
                    }
                }
                break;
        }
    }

    /**
     * 拒绝执行订单改进计划
     */
    private void refusePlanHttp() {
        // The fourth argument is always the constant "1", and the reason is read from the field
        // again at send time; for example, id 42 is sent as "42".
        MyRequest.orderModifiedAudit(this, SpHelper.getString(this, "userAccessToken"), String.valueOf(id), String.valueOf(1),cancelPlanEtContent.getText().toString(), new RequestCallBack() {
            @Override
            public void response(int code, String json) {
                Log.e("拒绝改进计划: ", json);
                hideLoading();
                ToastUtil.showShortToastCenter(json);
                // Only code 900 closes the screen; any other code keeps it open with the toast so
                // the reason can be edited and sent again.
                if (code == 900) {
                    // The caller receives result code 1010 only through this success path; closing
                    // with the title-bar button leaves the default result.
                    setResult(1010);
                    finish();
                }
            }

            @Override
            public void error(int code, String msg) {
                hideLoading();
                ToastUtil.showShortToastCenter(msg);
            }

            @Override
            public void noNetwork(String msg) {
                hideLoading();
                ToastUtil.showShortToastCenter(msg);
            }
        });
    }

    /**
     * 取消执行订单计划
     */
    private void upDataHttp() {
        MyRequest.getPlanListCancel(this, SpHelper.getString(this, "userAccessToken"), String.valueOf(id), cancelPlanEtContent.getText().toString(), new RequestCallBack() {
            @Override
            public void response(int code, String json) {
                Log.e("取消改进计划: ", json);
                hideLoading();
                ToastUtil.showShortToastCenter(json);
                if (code == 900) {
                    setResult(1010);
                    finish();
                }
            }

            @Override
            public void error(int code, String msg) {
                hideLoading();
                ToastUtil.showShortToastCenter(msg);
            }

            @Override
            public void noNetwork(String msg) {
                hideLoading();
                ToastUtil.showShortToastCenter(msg);
            }
        });
    }

    /**
     * 取消申请改进计划/停止执行订单改进计划
     */
    private void upDataHttpModified() {
        MyRequest.orderModifiedCancel(this, SpHelper.getString(this, "userAccessToken"), String.valueOf(id), cancelPlanEtContent.getText().toString(), new RequestCallBack() {
            @Override
            public void response(int code, String json) {
                Log.e("取消改进计划: ", json);
                hideLoading();
                ToastUtil.showShortToastCenter(json);
                if (code == 900) {
                    setResult(1010);
                    finish();
                }
            }

            @Override
            public void error(int code, String msg) {
                hideLoading();
                ToastUtil.showShortToastCenter(msg);
            }

            @Override
            public void noNetwork(String msg) {
                hideLoading();
                ToastUtil.showShortToastCenter(msg);
            }
        });
    }

    @Override
    protected void initListener() {

    }
}
