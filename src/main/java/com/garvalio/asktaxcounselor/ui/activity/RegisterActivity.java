/*
 * Registration form collecting phone, verification code, password twice, real name and a consent
 * checkbox. One click handler serves five views. The code button validates the phone and requests
 * a code, then starts a 60-step countdown on success. The register button validates every input in
 * order and passes the values to UpAptitudeActivity as extras; no registration request is sent
 * from here. Back and close both clear stored register data through MySharedPreferences before
 * finishing.
 */
package com.garvalio.asktaxcounselor.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvalio.asktaxcounselor.R;
import com.garvalio.asktaxcounselor.base.BaseActivity;
import com.garvalio.asktaxcounselor.base.MyApp;
import com.garvalio.asktaxcounselor.network.MyRequest;
import com.garvalio.asktaxcounselor.network.RequestCallBack;
import com.garvalio.asktaxcounselor.tool.CountDownTool;
import com.garvalio.asktaxcounselor.util.MySharedPreferences;
import com.garvalio.asktaxcounselor.util.StringUtil;
import com.garvalio.asktaxcounselor.util.ToastUtil;

/**
 * 注册
 */
public class RegisterActivity extends BaseActivity {
    @BindView(R.id.register_et_phone)
    EditText registerEtPhone;
    @BindView(R.id.register_et_code)
    EditText registerEtCode;
    @BindView(R.id.register_tv_code_get)
    TextView registerTvCodeGet;
    @BindView(R.id.register_et_pass)
    EditText registerEtPass;
    @BindView(R.id.register_et_pass_again)
    EditText registerEtPassAgain;
    @BindView(R.id.register_et_username)
    EditText registerEtUsername;
    @BindView(R.id.register_cb_consent)
    CheckBox registerCbConsent;
    /**
     * Created once with the activity; getAuthCode starts it and onDestroy finishes it.
     */
    private CountDownTool mDownTimer = CountDownTool.newInstance();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }


    /**
     * Each listed id shares this method, so the switch on view.getId() picks the action.
     */
    @OnClick({R.id.register_iv_close, R.id.register_tv_code_get, R.id.register_tv_register, R.id.register_tv_protocol, R.id.register_tv_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.register_iv_close:
                // Goes through the overridden onBackPressed below, so closing also clears stored
                // register data.
                onBackPressed();
                break;
            case R.id.register_tv_code_get:
                // Rejects an empty phone or any length other than 11. For example, "1380013800"
                // (10 characters) shows the prompt and returns early; the characters themselves
                // are not checked.
                if (StringUtil.isEmpty(registerEtPhone.getText().toString()) || registerEtPhone.getText().toString().length() != 11) {
                    ToastUtil.showShortToastCenter("请输入手机号");
                    return;
                }
                getAuthCode();
                break;
            case R.id.register_tv_register:
                // Same phone rule as the code button, repeated because registering does not depend
                // on having requested a code in this session.
                if (StringUtil.isEmpty(registerEtPhone.getText().toString()) || registerEtPhone.getText().toString().length() != 11) {
                    ToastUtil.showShortToastCenter("请输入手机号");
                    return;
                }
                // The remaining fields are only checked for emptiness, in the order code,
                // password, repeated password, real name; the first empty one stops the chain with
                // its own prompt.
                if (StringUtil.isEmpty(registerEtCode.getText().toString())) {
                    ToastUtil.showShortToastCenter("请输入验证码");
                    return;
                }
                if (StringUtil.isEmpty(registerEtPass.getText().toString())) {
                    ToastUtil.showShortToastCenter("请输入密码");
                    return;
                }
                if (StringUtil.isEmpty(registerEtPassAgain.getText().toString())) {
                    ToastUtil.showShortToastCenter("请再次输入密码");
                    return;
                }
                if (StringUtil.isEmpty(registerEtUsername.getText().toString())) {
                    ToastUtil.showLongToastCenter("请输入真实姓名");
                    return;
                }
                // Consent is checked last, so a user who leaves it unticked sees this prompt only
                // after every field is filled.
                if (!registerCbConsent.isChecked()) {
                    ToastUtil.showShortToastCenter("请勾选同意《用户使用条款和服务协议》");
                    return;
                }
                // The next screen reads these five extras by key ("phone", "code", "password",
                // "repwd", "username"), so renaming a key here requires the same change there.
                Intent intent = new Intent(RegisterActivity.this, UpAptitudeActivity.class);
                intent.putExtra("phone", registerEtPhone.getText().toString());
                intent.putExtra("code", registerEtCode.getText().toString());
                intent.putExtra("password", registerEtPass.getText().toString());
                intent.putExtra("repwd", registerEtPassAgain.getText().toString());
                intent.putExtra("username", registerEtUsername.getText().toString());
                startActivity(intent);
                break;
            case R.id.register_tv_protocol:
                startActivity(new Intent(RegisterActivity.this, ProtocolActivity.class));
                break;
            case R.id.register_tv_login:
                // Other activities are closed before LoginActivity starts and this one finishes,
                // so login ends up as the only screen.
                MyApp.getInstance().finishOtherActivitie(this);
                startActivity(new Intent(RegisterActivity.this, LoginActivity.class));
                finish();
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void getAuthCode() {
        showLoadDialog();
        // Passes the phone text and the fixed string "6" to MyRequest.getCode; the loading dialog
        // opened above is hidden in all three callbacks.
        MyRequest.getCode(this, registerEtPhone.getText().toString(), "6", new RequestCallBack() {
            @Override
            public void response(int code, String json) {
                hideLoading();
                if (code == 900) {
                    // Only a 900 response attaches the countdown to the get-code TextView and
                    // starts it with 60.
                    mDownTimer.send(registerTvCodeGet);
                    mDownTimer.start(60);
                }
                // Shown whatever the code, so the server's text appears on success as well as on
                // failure.
                ToastUtil.showShortToastCenter(json);
            }

            @Override
            public void error(int code, String json) {
                hideLoading();
                ToastUtil.showShortToastCenter(json);
            }

            @Override
            public void noNetwork(String json) {
                hideLoading();
                ToastUtil.showShortToastCenter(json);
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mDownTimer is assigned at construction, so this check only matters if the field is
        // changed elsewhere.
        if (mDownTimer != null) {
            mDownTimer.finish();
        }
    }

    /**
     * Replaces the default back behaviour: stored register data is removed and the activity
     * finishes, without calling super.onBackPressed.
     */
    @Override
    public void onBackPressed() {
        MySharedPreferences.removeRegister(this);
        finish();
    }
}
