/*
 * Shows the user agreement. initView sets the title bar text, and initData shows a loading dialog
 * and fetches the agreement through MyRequest.userRegisterProtocol. A 900 response is parsed for
 * the title and rich-text body; any other code, an error or no network shows the returned text as
 * a toast. Each of the three callback paths hides the loading dialog first, and the close button
 * finishes the activity.
 */
package com.garvalio.asktaxcounselor.ui.activity;

import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvalio.asktaxcounselor.R;
import com.garvalio.asktaxcounselor.base.BaseActivity;
import com.garvalio.asktaxcounselor.network.MyRequest;
import com.garvalio.asktaxcounselor.network.RequestCallBack;
import com.garvalio.asktaxcounselor.util.ToastUtil;
import com.zzhoujay.richtext.RichText;

import org.json.JSONObject;

/**
 * 用户协议
 */
public class ProtocolActivity extends BaseActivity {

    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.protocol_title)
    TextView protocolTitle;
    @BindView(R.id.protocol_content)
    TextView protocolContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_protocol;
    }

    @Override
    protected void initView() {
        titleBarTitle.setText("《用户使用条款和服务协议》");
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // The dialog is opened before the request, and every callback path below closes it.
        showLoadDialog();
        MyRequest.userRegisterProtocol(this, new RequestCallBack() {
            @Override
            public void response(int code, String json) {
                Log.e("协议: ", json);
                hideLoading();
                // 900 is the only code treated as success; anything else falls through to a toast
                // of the raw text.
                if (code == 900) {
                    try {
                        // Expects a top-level "about" object holding "title" and "content"; a
                        // missing key or bad JSON throws, is caught and printed, and leaves both
                        // text views unchanged.
                        JSONObject jsonObject = new JSONObject(json).getJSONObject("about");
                        protocolTitle.setText(jsonObject.getString("title"));
                        // The content string is parsed by RichText and rendered into the TextView,
                        // rather than set as plain text.
                        RichText.from(jsonObject.getString("content")).into(protocolContent);
                    } catch (Exception e) {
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

    /**
     * This handler takes no View argument, so the binding calls it with no parameters.
     */
    @OnClick(R.id.title_bar_close)
    public void onViewClicked() {
        finish();
    }
}
