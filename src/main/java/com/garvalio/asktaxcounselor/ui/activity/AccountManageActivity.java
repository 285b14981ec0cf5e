/*
 * Shows the account data passed in the Intent as a SettingDataBean, lets the user replace the
 * avatar and edit name, phone and introduction, then submits everything in one request. Tapping
 * the avatar row opens a single-photo picker with request code 1030; onActivityResult takes the
 * first returned path, and uploadImage uploads it. On success, uploadImage stores the server's
 * path and URL in the bean's image object and reloads the round avatar. Save checks that the image
 * path and all three text fields are non-empty, then sends them with the stored access token. A
 * 900 response returns result 1000 and closes the screen. The bean is the state these steps share.
 */
package com.garvalio.asktaxcounselor.ui.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvalio.asktaxcounselor.R;
import com.garvalio.asktaxcounselor.base.BaseActivity;
import com.garvalio.asktaxcounselor.bean.SettingDataBean;
import com.garvalio.asktaxcounselor.network.MyRequest;
import com.garvalio.asktaxcounselor.network.RequestCallBack;
import com.garvalio.asktaxcounselor.util.MyGlide;
import com.garvalio.asktaxcounselor.util.MyImageUtil;
import com.garvalio.asktaxcounselor.util.SpHelper;
import com.garvalio.asktaxcounselor.util.StringUtil;
import com.garvalio.asktaxcounselor.util.ToastUtil;

import java.util.List;

import org.json.JSONObject;

/**
 * 账户管理
 */
public class AccountManageActivity extends BaseActivity {

    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.account_manage_iv_head)
    ImageView accountManageIvHead;
    @BindView(R.id.account_manage_et_name)
    EditText accountManageEtName;
    @BindView(R.id.account_manage_et_phone)
    EditText accountManageEtPhone;
    @BindView(R.id.account_manage_et_introduce)
    EditText accountManageEtIntroduce;

    private SettingDataBean settingDataBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_manage;
    }

    @Override
    protected void initView() {
        titleBarTitle.setText("账户管理");
        // The lines after this read the bean and its image object without null checks, so the
        // caller must supply both under the "settingDataBean" key.
        settingDataBean = (SettingDataBean) getIntent().getSerializableExtra("settingDataBean");
        MyGlide.loadCircleHeadImage(this,
                settingDataBean.getImg().getUrl(), accountManageIvHead);
        accountManageEtName.setText(settingDataBean.getUsername());
        accountManageEtPhone.setText(settingDataBean.getPhone());
        accountManageEtIntroduce.setText(settingDataBean.getIntroduce());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * The generated binding class sends clicks on these four ids here.
     */
    @OnClick({R.id.title_bar_close, R.id.account_manage_lin_head,
            R.id.account_manage_tv_save, R.id.account_manage_iv_head})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_close:
                finish();
                break;
            case R.id.account_manage_iv_head:
                // The avatar opens full-size only when it has a non-empty URL.
                if (!StringUtil.getString(settingDataBean.getImg().getUrl()).isEmpty()) {
                    MyImageUtil.lookBigPhoto(this, settingDataBean.getImg().getUrl());
                }
                break;
            case R.id.account_manage_lin_head:
                // 1030 is the request code that onActivityResult matches to start the avatar
                // upload.
                MyImageUtil.selectPhotoAlone(this, 1030, "选择头像");
                break;
            case R.id.account_manage_tv_save:
                // The image path is checked, not the URL, because the path is what initUpHttp
                // sends; it comes from the passed bean or from a successful upload.
                if (settingDataBean.getImg().getPath().isEmpty()) {
                    ToastUtil.showLongToastCenter("请选择头像");
                    return;
                }
                if (accountManageEtName.getText().toString().isEmpty()) {
                    ToastUtil.showLongToastCenter("请输入姓名");
                    return;
                }
                if (accountManageEtPhone.getText().toString().isEmpty()) {
                    ToastUtil.showLongToastCenter("请输入手机号");
                    return;
                }
                if (accountManageEtIntroduce.getText().toString().isEmpty()) {
                    ToastUtil.showLongToastCenter("请输入个人简介");
                    return;
                }
                initUpHttp();
                break;
        }

    }

    /**
     * 账户管理
     */
    private void initUpHttp() {
        showLoadDialog();
        MyRequest.systemSettingEditUserInfo(this,
                SpHelper.getString(this, "userAccessToken"),
                settingDataBean.getImg().getPath(),
                accountManageEtName.getText().toString(),
                accountManageEtPhone.getText().toString(),
                accountManageEtIntroduce.getText().toString(),
                new RequestCallBack() {
                    @Override
                    public void response(int code, String message) {
                        hideLoading();
                        ToastUtil.showShortToastCenter(message);
                        // 900 is the success code checked in these callbacks; only then does the
                        // screen return result 1000 to its caller and close, while other codes
                        // just show the message.
                        if (code == 900) {
                            setResult(1000);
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            // The picker returns chosen paths under "result"; only the first is used, and the code
            // assumes the list is non-empty.
            List<String> images = data.getStringArrayListExtra("result");
            if (requestCode == 1030) {
                uploadImage(images.get(0));
            }
        }
    }

    /**
     * 普通图片请求
     */
    private void uploadImage(final String imagePath) {
        showLoadDialog();
        MyRequest.upImageNo(this,
                SpHelper.getString(this, "userAccessToken"), imagePath, new RequestCallBack() {
                    @Override
                    public void response(int code, String message) {
                        hideLoading();
                        Log.e("图片操作上传图片: ", message);
                        try {
                            if (code == 900) {
                                // On success the message is parsed as JSON: "path" is kept for the
                                // save request and "img" is the URL used for display. A missing
                                // key throws, and the catch below only prints it, so the bean may
                                // keep its old values.
                                JSONObject jsonObject = new JSONObject(message);
                                settingDataBean.getImg().setPath(jsonObject.getString("path"));
                                settingDataBean.getImg().setUrl(jsonObject.getString("img"));
                                MyGlide.loadCircleHeadImage(AccountManageActivity.this,
                                        settingDataBean.getImg().getUrl(), accountManageIvHead);
                            } else {
                                ToastUtil.showShortToastCenter(message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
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
