/*
 * Runs the password-recovery screen, where the user enters a phone number, asks for a verification
 * code, and submits a new password twice. onViewClicked() checks the input, then calls
 * getAuthCode() or getMePassWord(). Each of these shows a loading dialog, calls MyRequest with a
 * RequestCallBack, hides the dialog in every callback branch and shows the returned message as a
 * toast. A response code of 900 starts the countdown on the code button for a code request, or
 * closes the screen for a reset. mDownTimer is created with the activity, used by getAuthCode()
 * and finished in onDestroy().
 */
package com.garvalio.asktaxcounselor.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvalio.asktaxcounselor.R;
import com.garvalio.asktaxcounselor.base.BaseActivity;
import com.garvalio.asktaxcounselor.network.MyRequest;
import com.garvalio.asktaxcounselor.network.RequestCallBack;
import com.garvalio.asktaxcounselor.tool.CountDownTool;
import com.garvalio.asktaxcounselor.util.StringUtil;
import com.garvalio.asktaxcounselor.util.ToastUtil;

public class ForgetActivity extends BaseActivity {
    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.forget_et_phone)
    EditText forgetEtPhone;
    @BindView(R.id.forget_et_code)
    EditText forgetEtCode;
    @BindView(R.id.forget_tv_code_get)
    TextView forgetTvCodeGet;
    @BindView(R.id.forget_et_password)
    EditText forgetEtPassword;
    @BindView(R.id.forget_et_password_again)
    EditText forgetEtPasswordAgain;
    /**
     * Created along with the activity, so it exists before the code button can be tapped.
     */
    private CountDownTool mDownTimer = CountDownTool.newInstance();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget;
    }

    @Override
    protected void initView() {
        titleBarTitle.setText("找回密码");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.title_bar_close, R.id.forget_tv_code_get, R.id.forget_tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_close:
                finish();
                break;
            case R.id.forget_tv_code_get://获取验证码
                // Needs exactly 11 characters, so a 10-character entry or an empty field only
                // shows the toast.
                if (!StringUtil.isEmpty(forgetEtPhone.getText().toString()) && forgetEtPhone.getText().toString().length() == 11) {
                    getAuthCode();
                } else {
                    ToastUtil.showShortToastCenter("请输入手机号");
                }
                break;
            case R.id.forget_tv_confirm://确认
                // The checks run in order, and the first failure shows its toast and leaves the
                // switch through break. None of these checks look at the phone length.
                if (forgetEtPhone.getText().toString().isEmpty()) {
                    ToastUtil.showLongToastCenter("请输入手机号");
                    break;
                }
                if (forgetEtCode.getText().toString().isEmpty()) {
                    ToastUtil.showLongToastCenter("请输入验证码");
                    break;
                }
                if (forgetEtPassword.getText().toString().isEmpty()) {
                    ToastUtil.showLongToastCenter("请输入新密码");
                    break;
                }
                if (forgetEtPasswordAgain.getText().toString().isEmpty()) {
                    ToastUtil.showLongToastCenter("请再次输入新密码");
                    break;
                }
                // Exact string comparison, so "abc" and "abc " count as different and block the
                // request.
                if (!forgetEtPassword.getText().toString().equals(forgetEtPasswordAgain.getText().toString())) {
                    ToastUtil.showLongToastCenter("两次密码输入不一致，请重新输入");
                    break;
                }
                //找回密码
                getMePassWord();
                break;
        }
    }

    private void getMePassWord() {
        showLoadDialog();
        // Sends both the password and its repeat, along with the phone number and the code taken
        // from the fields at click time.
        MyRequest.changePassword(this, forgetEtPhone.getText().toString(), forgetEtCode.getText().toString(), forgetEtPassword.getText().toString(), forgetEtPasswordAgain.getText().toString(), new RequestCallBack() {
            @Override
            public void response(int code, String msg) {
                // Each callback branch hides the dialog, so it cannot stay on screen whatever the
                // outcome.
                hideLoading();
                ToastUtil.showLongToastCenter(msg);
                // Only code 900 closes the screen. Any other code shows the message and keeps the
                // user's input for another try.
                if (code == 900) {
                    finish();
                }
            }

            @Override
            public void error(int code, String msg) {
                hideLoading();
                ToastUtil.showLongToastCenter(msg);
            }

            @Override
            public void noNetwork(String msg) {
                hideLoading();
                ToastUtil.showLongToastCenter(msg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Finishes the countdown when the activity is destroyed.
        if (mDownTimer != null) {
            mDownTimer.finish();
        }
    }

    private void getAuthCode() {
        showLoadDialog();
        // The "7" is passed through unchanged as the second request argument.
        MyRequest.getCode(this, forgetEtPhone.getText().toString(), "7", new RequestCallBack() {
            @Override
            public void response(int code, String msg) {
                hideLoading();
                if (code == 900) {
                    // The button is handed to the timer before start(60) runs with a count of 60.
                    // This happens only on code 900, so a failed request leaves the button as it
                    // was.
                    mDownTimer.send(forgetTvCodeGet);
                    mDownTimer.start(60);
                }
                // Shown for every response code, success or not.
                ToastUtil.showShortToastCenter(msg);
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
}
