/*
 * Settings screen: it loads the signed-in user's profile over the network once initialized and
 * shows the avatar, name and introduction, plus the installed version name. settingDataBean is
 * shared state. getSettingUser fills it, and the click handlers read it to open the avatar viewer
 * and the account and credential editors, so it stays null until the first response with status
 * 900 parses. Returning from account management with result 1000 or 1010 reloads the profile. The
 * logout button shows a confirmation dialog, and only its confirm button ends the session through
 * MyApp.
 */
package com.garvalio.asktaxcounselor.ui.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garvalio.asktaxcounselor.R;
import com.garvalio.asktaxcounselor.base.BaseActivity;
import com.garvalio.asktaxcounselor.base.MyApp;
import com.garvalio.asktaxcounselor.bean.SettingDataBean;
import com.garvalio.asktaxcounselor.network.MyRequest;
import com.garvalio.asktaxcounselor.network.RequestCallBack;
import com.garvalio.asktaxcounselor.util.MyGlide;
import com.garvalio.asktaxcounselor.util.MyImageUtil;
import com.garvalio.asktaxcounselor.util.PackageUtils;
import com.garvalio.asktaxcounselor.util.SpHelper;
import com.garvalio.asktaxcounselor.util.StringUtil;
import com.garvalio.asktaxcounselor.util.ToastUtil;
import com.garvalio.asktaxcounselor.widget.DialogUtil;
import com.siberiadante.customdialoglib.CustomDialog;

public class SettingActivity extends BaseActivity {

    /**
     * Created in initView and used by the logout click, which therefore depends on initView having
     * run before any tap.
     */
    private DialogUtil dialogUtil;
    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.setting_iv_head)
    ImageView settingIvHead;
    @BindView(R.id.setting_tv_name)
    TextView settingTvName;
    @BindView(R.id.setting_tv_detail)
    TextView settingTvDetail;
    @BindView(R.id.setting_tv_versions)
    TextView settingTvVersions;
    /**
     * Stays null until a response with status 900 is parsed, and is replaced on each reload.
     * Several click cases check it before use.
     */
    private SettingDataBean settingDataBean;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        titleBarTitle.setText("设置");
        dialogUtil = new DialogUtil();
        dialogUtil.initDialog(this);
        // The version label is filled locally from PackageUtils, so it appears even when the
        // profile request fails.
        settingTvVersions.setText(PackageUtils.getVersionName(this));
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // The profile is requested only here and after a qualifying onActivityResult; there is no
        // other refresh path.
        getSettingUser();
    }

    @OnClick({R.id.title_bar_close, R.id.setting_lin_about_us, R.id.setting_lin_more, R.id.setting_lin_aptitude, R.id.setting_iv_head, R.id.setting_lin_change_password, R.id.setting_tv_out_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_close:
                finish();
                break;
            case R.id.setting_iv_head:
                // Opens the large-image viewer only once the profile is loaded and its avatar URL
                // is non-empty. Before that, a tap on the avatar does nothing.
                if (settingDataBean!=null&&!settingDataBean.getImg().getUrl().isEmpty()){
                    MyImageUtil.lookBigPhoto(this,settingDataBean.getImg().getUrl());
                }
                break;
            case R.id.setting_lin_more:
                //编辑帐号信息
                if (settingDataBean != null) {
                    Intent intent = new Intent(SettingActivity.this, AccountManageActivity.class);
                    intent.putExtra("settingDataBean", settingDataBean);
                    // Request code 1000 is what onActivityResult checks before it reloads the
                    // profile.
                    startActivityForResult(intent, 1000);
                } else {
                    ToastUtil.showLongToastCenter("暂未获取到个人信息，请查看网络是否畅通");
                }
                break;
            case R.id.setting_lin_aptitude:
                //编辑证件信息
                startActivity(new Intent(SettingActivity.this, UpAptitudeActivity.class).putExtra("isEdit", true).
                        putExtra("settingDataBean", settingDataBean));
                break;
            case R.id.setting_lin_about_us:
                startActivity(new Intent(SettingActivity.this, ContactUsActivity.class));
                break;
            case R.id.setting_lin_change_password:
                //修改密码
                startActivity(new Intent(this, ChangePasswordActivity.class));
                break;
            case R.id.setting_tv_out_login:
                // Each tap shows the dialog and then sets its item listener. Cancel only dismisses
                // it, while save dismisses it and ends the login.
                dialogUtil.showDialogCancel("确定要退出登录吗？");
                dialogUtil.getDialog().setOnDialogItemClickListener(new CustomDialog.OnCustomDialogItemClickListener() {
                    @Override
                    public void OnCustomDialogItemClick(CustomDialog dialog, View v) {
                        switch (v.getId()) {
                            case R.id.dialog_message_cancel:
                                dialogUtil.getDialog().dismiss();
                                break;
                            case R.id.dialog_message_save:
                                dialogUtil.getDialog().dismiss();
                                MyApp.getInstance().finishLogin(SettingActivity.this);
                                break;
                        }
                    }
                });
                break;
        }
    }

    private void getSettingUser() {
        // The loading indicator is shown before the request, and each of the three callbacks hides
        // it, whatever the outcome.
        showLoadDialog();
        // The access token is read through SpHelper under the key userAccessToken and sent with
        // the request.
        MyRequest.systemSettingUser(this, SpHelper.getString(this, "userAccessToken"), new RequestCallBack() {
            @Override
            public void response(int statusCode, String data) {
                Log.e("设置: ", data);
                hideLoading();
                // Only status 900 is parsed as profile data. Any other status shows the raw
                // response text as a toast and leaves the current bean in place.
                switch (statusCode) {
                    case 900:
                        try {
                            // If parsing or filling the views throws, the exception is only
                            // printed. The screen can then be left partly filled, and
                            // settingDataBean keeps whatever value was last assigned.
                            settingDataBean = JSON.parseObject(data, SettingDataBean.class);
                            MyGlide.loadCircleHeadImage(SettingActivity.this, settingDataBean.getImg().getUrl(), settingIvHead);
                            settingTvName.setText(settingDataBean.getUsername());
                            settingTvDetail.setText(StringUtil.getStringMsg(settingDataBean.getIntroduce()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    default:
                        ToastUtil.showShortToastCenter(data);
                        break;
                }
            }

            @Override
            public void error(int statusCode, String data) {
                hideLoading();
                ToastUtil.showShortToastCenter(data);
            }

            @Override
            public void noNetwork(String data) {
                hideLoading();
                ToastUtil.showShortToastCenter(data);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A reload happens only when request code 1000 comes back with result 1000 or 1010. Any
        // other result keeps the profile already shown.
        if (requestCode == 1000) {
            if (resultCode == 1000 || resultCode == 1010) {
                getSettingUser();
            }
        }
    }
}
