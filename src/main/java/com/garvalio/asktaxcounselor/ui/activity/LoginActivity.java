/*
 * Login screen with two alternative modes, password and SMS code, each in its own LinearLayout;
 * the cut buttons toggle which one is visible. initView starts a version check and prefills the
 * fields from values stored through SpHelper. onViewClicked validates the input and then calls
 * getAuthCode, atOnceLoginCode or atOnceLogin. Each request shows a loading dialog that every
 * callback hides first; on code 900 a login stores userAccessToken and replaces this screen with
 * MainActivity, while 100308 and 100309 open RegisterAuditActivity with different extras.
 * mDownTimer is shared by the code request and onDestroy.
 */
package com.garvalio.asktaxcounselor.ui.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvalio.asktaxcounselor.R;
import com.garvalio.asktaxcounselor.base.BaseActivity;
import com.garvalio.asktaxcounselor.network.MyRequest;
import com.garvalio.asktaxcounselor.network.RequestCallBack;
import com.garvalio.asktaxcounselor.network.VersionUpdatingUtil;
import com.garvalio.asktaxcounselor.tool.CountDownTool;
import com.garvalio.asktaxcounselor.util.EditTextHelper;
import com.garvalio.asktaxcounselor.util.SpHelper;
import com.garvalio.asktaxcounselor.util.StringUtil;
import com.garvalio.asktaxcounselor.util.ToastUtil;

import org.json.JSONObject;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.login_et_code_phone)
    EditText loginEtCodePhone;
    @BindView(R.id.login_et_code_code)
    EditText loginEtCodeCode;
    @BindView(R.id.login_tv_code_get_code)
    TextView loginTvCodeGetCode;
    @BindView(R.id.login_lin_code)
    LinearLayout loginLinCode;
    @BindView(R.id.login_et_pass_phone)
    EditText loginEtPassPhone;
    @BindView(R.id.login_et_pass_password)
    EditText loginEtPassPassword;
    @BindView(R.id.login_lin_pass)
    LinearLayout loginLinPass;

    /**
     * Created once with the activity, so repeated code requests reuse the same timer for the
     * get-code TextView.
     */
    private CountDownTool mDownTimer = CountDownTool.newInstance();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        // The version check starts while the view is being set up, before any field is prefilled.
        VersionUpdatingUtil.post(this);
        // A stored phone goes into both modes' phone fields, so switching modes keeps it; an empty
        // stored value leaves the fields as laid out. The cursor is moved to the end so typing
        // appends to the prefilled number.
        if (!SpHelper.getString(this, "phone").equals("")) {
            loginEtPassPhone.setText(SpHelper.getString(this, "phone"));
            loginEtCodePhone.setText(SpHelper.getString(this, "phone"));
            EditTextHelper.setCursorEnd(loginEtPassPhone);
            EditTextHelper.setCursorEnd(loginEtCodePhone);
        }
        // Only the password mode is prefilled here; this class reads the password key but never
        // writes it.
        if (!SpHelper.getString(this, "password").equals("")) {
            loginEtPassPassword.setText(SpHelper.getString(this, "password"));
            EditTextHelper.setCursorEnd(loginEtPassPassword);
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }

    @OnClick({R.id.login_et_pass_cut, R.id.login_et_pass_forget, R.id.login_et_pass_login, R.id.login_tv_pass_register, R.id.login_tv_code_get_code, R.id.login_tv_code_login, R.id.login_tv_code_cut, R.id.login_iv_close})
    public void onViewClicked(View view) {
        // The two cut cases set the layouts to opposite visibility, so after either tap only one
        // mode's fields show.
        switch (view.getId()) {
            case R.id.login_et_pass_cut:
                loginLinCode.setVisibility(View.VISIBLE);
                loginLinPass.setVisibility(View.GONE);
                break;
            case R.id.login_et_pass_forget:
                startActivity(new Intent(this, ForgetActivity.class));
                break;
            case R.id.login_et_pass_login:
                // Password login only checks that both fields are non-empty; it applies no length
                // rule to the phone.
                if (StringUtil.isEmpty(loginEtPassPhone.getText().toString())) {
                    ToastUtil.showShortToastCenter("请输入手机号");
                    return;
                }
                if (StringUtil.isEmpty(loginEtPassPassword.getText().toString())) {
                    ToastUtil.showShortToastCenter("请输入密码");
                    return;
                }
                atOnceLogin();
                break;
            case R.id.login_tv_pass_register:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.login_tv_code_get_code:
                // Requesting a code needs exactly 11 characters: a 10-character entry gets the
                // same prompt as an empty field.
                if (StringUtil.isEmpty(loginEtCodePhone.getText().toString()) || loginEtCodePhone.getText().toString().length() != 11) {
                    ToastUtil.showShortToastCenter("请输入手机号");
                    return;
                }
                getAuthCode();
                break;
            case R.id.login_tv_code_login:
                // Code login checks only that the phone and code are non-empty, so it can be
                // submitted without requesting a code first.
                if (StringUtil.isEmpty(loginEtCodePhone.getText().toString())) {
                    ToastUtil.showShortToastCenter("请输入手机号");
                    return;
                }
                if (StringUtil.isEmpty(loginEtCodeCode.getText().toString())) {
                    ToastUtil.showShortToastCenter("请输入验证码");
                    return;
                }
                atOnceLoginCode();
                break;
            case R.id.login_tv_code_cut:
                loginLinCode.setVisibility(View.GONE);
                loginLinPass.setVisibility(View.VISIBLE);
                break;
            case R.id.login_iv_close:
                finish();
                break;
        }
    }

    private void getAuthCode() {
        showLoadDialog();
        MyRequest.getCode(this, loginEtCodePhone.getText().toString(), "5", new RequestCallBack() {
            @Override
            public void response(int code, String msg) {
                hideLoading();
                // Only code 900 starts the countdown; every result, success included, then toasts
                // the server message.
                if (code == 900) {
                    // The TextView is handed to the timer before start(60), so the countdown has
                    // its target view when it begins.
                    mDownTimer.send(loginTvCodeGetCode);
                    mDownTimer.start(60);
                }
                ToastUtil.showShortToastCenter(msg);
            }

            @Override
            public void error(int errorCode, String msg) {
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
     * Sends the phone, the typed code and the stored push_device_token. Success stores only the
     * token and, unlike atOnceLogin, does not save the phone for prefill.
     */
    private void atOnceLoginCode() {
        showLoadDialog();
        MyRequest.userLoginCode(this, loginEtCodePhone.getText().toString(), loginEtCodeCode.getText().toString(), SpHelper.getString(this, "push_device_token"), new RequestCallBack() {
            @Override
            public void response(int code, String msg) {
                // Log only the result code; the response body carries the access token
                Log.e("验证码登录: ", String.valueOf(code));
                hideLoading();
                if (code == 900) {
                    // On 900, msg is parsed as a JSON body. Bad JSON or a missing userAccessToken
                    // throws, is only printed, and leaves the user on this screen with the loading
                    // dialog already hidden.
                    try {
                        JSONObject json = new JSONObject(msg);
                        ToastUtil.showShortToastCenter("登录成功");
                        SpHelper.setString(LoginActivity.this, "userAccessToken", json.getString("userAccessToken"));
                        // MainActivity receives Updating=true, and finish removes the login screen
                        // so Back does not return to it.
                        startActivity(new Intent(LoginActivity.this, MainActivity.class).putExtra("Updating", true));
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (code == 100308) {
                    startActivity(new Intent(LoginActivity.this, RegisterAuditActivity.class).putExtra("type", 2));

                } else if (code == 100309) {
                    startActivity(new Intent(LoginActivity.this, RegisterAuditActivity.class).putExtra("phone", loginEtCodePhone.getText().toString()).putExtra("type", 1).putExtra("msg", msg));
                } else {
                    ToastUtil.showShortToastCenter(msg);
                }
            }

            @Override
            public void error(int errorCode, String msg) {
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
     * Password login routes responses the same way as atOnceLoginCode, but also saves the phone
     * under "phone", which initView reads to prefill on the next visit.
     */
    private void atOnceLogin() {
        showLoadDialog();
        MyRequest.userLogin(this, loginEtPassPhone.getText().toString(), loginEtPassPassword.getText().toString(), SpHelper.getString(this, "push_device_token"), new RequestCallBack() {
            @Override
            public void response(int code, String msg) {
                hideLoading();
                if (code == 900) {
                    try {
                        JSONObject json = new JSONObject(msg);
                        SpHelper.setString(LoginActivity.this, "userAccessToken", json.getString("userAccessToken"));
                        // The phone is saved only after the token has been read, so a parse
                        // failure saves neither value.
                        SpHelper.setString(LoginActivity.this, "phone", loginEtPassPhone.getText().toString());
                        ToastUtil.showShortToastCenter("登录成功");
                        startActivity(new Intent(LoginActivity.this, MainActivity.class).putExtra("Updating", true));
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (code == 100308) {
                    startActivity(new Intent(LoginActivity.this, RegisterAuditActivity.class).putExtra("type", 2));

                } else if (code == 100309) {
                    // The phone is saved even though login did not finish, so coming back to this
                    // screen prefills it.
                    SpHelper.setString(LoginActivity.this, "phone", loginEtPassPhone.getText().toString());
                    startActivity(new Intent(LoginActivity.this, RegisterAuditActivity.class).putExtra("phone", loginEtPassPhone.getText().toString()).putExtra("type", 1).putExtra("msg", msg));
                } else {
                    ToastUtil.showShortToastCenter(msg);
                }
            }

            @Override
            public void error(int errorCode, String msg) {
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
    protected void onDestroy() {
        super.onDestroy();
        // Finishes the shared countdown when the screen is destroyed; the check guards only the
        // field.
        if (mDownTimer != null) {
            mDownTimer.finish();
        }
    }
}
