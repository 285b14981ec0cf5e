/*
 * Shows the contact-us text fetched from the server. initData opens the loading dialog and calls
 * contactUs with the stored access token. On code 900 it renders the reply's content into
 * contactUsContent with RichText. Every other code, every error and the no-network case close the
 * dialog and toast the message they got. The close button finishes the activity.
 */
package com.garvalio.asktaxcounselor.ui.activity;

import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.garvalio.asktaxcounselor.R;
import com.garvalio.asktaxcounselor.base.BaseActivity;
import com.garvalio.asktaxcounselor.network.MyRequest;
import com.garvalio.asktaxcounselor.network.RequestCallBack;
import com.garvalio.asktaxcounselor.util.SpHelper;
import com.garvalio.asktaxcounselor.util.StringUtil;
import com.garvalio.asktaxcounselor.util.ToastUtil;
import com.zzhoujay.richtext.RichText;

/**
 * description ：联系我们
 * Shows the contact text from the server; it may hold simple HTML.
 */
public class ContactUsActivity extends BaseActivity {

    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.contact_us_content)
    TextView contactUsContent;

    @Override
    protected int getLayoutId() {
        // This layout must contain title_bar_title, contact_us_content and title_bar_close,
        // because the generated binding requires all three.
        return R.layout.activity_contact_us;
    }

    @Override
    protected void initView() {
        titleBarTitle.setText("联系我们");
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        showLoadDialog();
        // The access token is read from SpHelper under the key "userAccessToken".
        MyRequest.contactUs(this, SpHelper.getString(this, "userAccessToken"), new RequestCallBack() {
            @Override
            public void response(int code, String json) {
                Log.e("联系我们: ", json);
                // The loading dialog is closed in every callback, so a failed request does not
                // leave it showing.
                hideLoading();
                // Here 900 is the only code that counts as success. Any other code sends the raw
                // reply to the toast.
                if (code == 900) {
                    try {
                        // {"content": "..."}; {"about": {"content": "..."}} is read as well.
                        JSONObject jsonObject = JSON.parseObject(json);
                        String content = jsonObject.getString("content");
                        // If neither key is present, content stays null and is passed to
                        // StringUtil.getStringMsg as it is.
                        if (content == null && jsonObject.getJSONObject("about") != null) {
                            content = jsonObject.getJSONObject("about").getString("content");
                        }
                        RichText.from(StringUtil.getStringMsg(content)).into(contactUsContent);
                    } catch (Exception e) {
                        // A parse failure is only logged and leaves contactUsContent as it was.
                        e.printStackTrace();
                    }
                } else {
                    ToastUtil.showShortToastCenter(json);
                }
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

    @OnClick(R.id.title_bar_close)
    public void onViewClicked() {
        // The activity finishes without setting a result.
        finish();
    }
}
