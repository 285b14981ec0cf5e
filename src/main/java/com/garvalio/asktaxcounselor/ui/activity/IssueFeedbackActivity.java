/*
 * Shows the researcher's newest feedback on one plan and links to the full history. initView reads
 * "id" and "type" from the intent, and initData sends both with the stored "userAccessToken", so
 * initData relies on initView having run first. A successful response fills the name, time and
 * content views. Every failure path (non-900 code, empty content, parse error, error or no
 * network) calls showEmpty() instead. The history button forwards the same id and type to
 * FeedbackDetailActivity.
 */
package com.garvalio.asktaxcounselor.ui.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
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

/**
 * description ：研究员反馈
 * The researcher's newest feedback on a plan ("type" "1" research plan, "2" improvement plan, "id"
 * the plan's id), with a button to the whole history (FeedbackDetailActivity).
 */
public class IssueFeedbackActivity extends BaseActivity {

    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.issue_feedback_lin_content)
    LinearLayout issueFeedbackLinContent;
    @BindView(R.id.issue_feedback_tv_name)
    TextView issueFeedbackTvName;
    @BindView(R.id.issue_feedback_tv_time)
    TextView issueFeedbackTvTime;
    @BindView(R.id.issue_feedback_tv_content)
    TextView issueFeedbackTvContent;
    @BindView(R.id.issue_feedback_tv_empty)
    TextView issueFeedbackTvEmpty;

    /**
     * Defaults to 0 when the intent has no "id" extra; it is sent as a string, e.g. "0".
     */
    private int id;
    /**
     * Null when the intent has no "type" extra; it is passed through unchanged to the request and
     * to the history screen.
     */
    private String type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_issue_feedback;
    }

    @Override
    protected void initView() {
        titleBarTitle.setText("研究员反馈");
        id = getIntent().getIntExtra("id", 0);
        type = getIntent().getStringExtra("type");
    }

    @Override
    protected void initData() {
        // Every callback branch below calls hideLoading(), so the dialog closes whether the
        // request succeeds or fails.
        showLoadDialog();
        // orderFeedback takes type before id.
        MyRequest.orderFeedback(this, SpHelper.getString(this, "userAccessToken"), type, String.valueOf(id), new RequestCallBack() {
            @Override
            public void response(int code, String response) {
                Log.e("研究员反馈: ", response);
                hideLoading();
                // Only code 900 is treated as success; any other code shows the empty state and
                // toasts the raw response text.
                if (code == 900) {
                    try {
                        JSONObject jsonObject = JSON.parseObject(response);
                        String content = StringUtil.getString(jsonObject.getString("content"));
                        // A blank "content" counts as no feedback: the empty text is shown and the
                        // other views are left unfilled.
                        if (content.isEmpty()) {
                            showEmpty();
                            return;
                        }
                        // Same marker as FeedbackDetailAdapter: only the reply after it is shown.
                        if (content.contains("回复内容:")) {
                            // The offset 5 is the marker's length (four characters plus the
                            // colon), and indexOf uses the first occurrence. Example: "问题:税率
                            // 回复内容:已核实" becomes "已核实".
                            content = content.substring(content.indexOf("回复内容:") + 5);
                        }
                        // "addTime" may be missing, so the null check passes null to getStringMsg
                        // rather than dereferencing it.
                        JSONObject addTime = jsonObject.getJSONObject("addTime");
                        issueFeedbackTvName.setText(StringUtil.getStringMsg(jsonObject.getString("name")));
                        issueFeedbackTvTime.setText(StringUtil.getStringMsg(addTime == null ? null : addTime.getString("text")));
                        issueFeedbackTvContent.setText(content);
                        // The empty text and the content box are toggled together so only one of
                        // them is visible.
                        issueFeedbackTvEmpty.setVisibility(View.GONE);
                        issueFeedbackLinContent.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                        showEmpty();
                    }
                } else {
                    showEmpty();
                    ToastUtil.showShortToastCenter(response);
                }
            }

            @Override
            public void error(int code, String msg) {
                hideLoading();
                showEmpty();
                ToastUtil.showShortToastCenter(msg);
            }

            @Override
            public void noNetwork(String msg) {
                hideLoading();
                showEmpty();
                ToastUtil.showShortToastCenter(msg);
            }
        });
    }

    /**
     * Hides the content box and shows the empty text; it is used by every path that has no
     * feedback to display.
     */
    private void showEmpty() {
        issueFeedbackLinContent.setVisibility(View.GONE);
        issueFeedbackTvEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initListener() {

    }

    /**
     * Dispatched by the generated binding, which routes both the close and history clicks here.
     */
    @OnClick({R.id.title_bar_close, R.id.issue_feedback_tv_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_close:
                finish();
                break;
            case R.id.issue_feedback_tv_history:
                // Passes the same id and type so the history screen queries the same plan as this
                // one.
                startActivity(new Intent(this, FeedbackDetailActivity.class).putExtra("id", id).putExtra("type", type));
                break;
        }
    }
}
