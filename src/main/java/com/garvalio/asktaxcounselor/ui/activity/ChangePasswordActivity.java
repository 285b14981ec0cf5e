/*
 * Lets the user change their password. commitPassNew checks the three fields in order and stops at
 * the first empty one, or at a mismatch between the two new entries. It then shows a loading
 * dialog and sends the original password and both new entries. On code 900 control passes to
 * MyApp.finishPassLogin with this activity, and every callback path hides the dialog and toasts
 * the server text.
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
import com.garvalio.asktaxcounselor.base.MyApp;
import com.garvalio.asktaxcounselor.network.MyRequest;
import com.garvalio.asktaxcounselor.network.RequestCallBack;
import com.garvalio.asktaxcounselor.util.SpHelper;
import com.garvalio.asktaxcounselor.util.ToastUtil;

public class ChangePasswordActivity extends BaseActivity {

    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.change_password_tv_original)
    EditText changePasswordTvOriginal;
    @BindView(R.id.change_password_tv_new)
    EditText changePasswordTvNew;
    @BindView(R.id.change_password_tv_new_again)
    EditText changePasswordTvNewAgain;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_password;
    }

    @Override
    protected void initView() {
        // The title is set in code, so the layout's own title text is replaced on every start.
        titleBarTitle.setText("修改密码");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.title_bar_close, R.id.change_password_tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_close:
                finish();
                break;
            case R.id.change_password_tv_commit:
                commitPassNew();
                break;
        }
    }

    /**
     * 提交新密码到服务器
     */
    private void commitPassNew() {
        // The checks run in field order and report only the first problem; for example, with both
        // the original and the new field empty, only the original-password message appears.
        if (changePasswordTvOriginal.getText().toString().isEmpty()) {
            ToastUtil.showShortToastCenter("请输入原密码");
            return;
        }
        if (changePasswordTvNew.getText().toString().isEmpty()) {
            ToastUtil.showShortToastCenter("请输入新密码");
            return;
        }
        if (changePasswordTvNewAgain.getText().toString().isEmpty()) {
            ToastUtil.showShortToastCenter("请再次输入新密码");
            return;
        }
        // The comparison is exact, so "abc " and "abc" count as different; the new password is
        // never compared with the original here.
        if (!changePasswordTvNew.getText().toString().equals(changePasswordTvNewAgain.getText().toString())) {
            ToastUtil.showShortToastCenter("两次新密码输入不一致");
            return;
        }
        showLoadDialog();
        // Both new entries go to the server, even though they were just checked equal.
        MyRequest.passwordEdit(this, SpHelper.getString(this, "userAccessToken"), changePasswordTvOriginal.getText().toString(), changePasswordTvNew.getText().toString(), changePasswordTvNewAgain.getText().toString(), new RequestCallBack() {
            @Override
            public void response(int code, String json) {
                Log.e("修改密码: ", json);
                hideLoading();
                // The raw response body is toasted as it is, whatever the code.
                ToastUtil.showShortToastCenter(json);
                if (code == 900) {
                    //修改成功，从登录开始
                    MyApp.getInstance().finishPassLogin(ChangePasswordActivity.this);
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
}
