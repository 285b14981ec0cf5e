/*
 * Shows a success result screen on the register_audit layout, with the title bar and the heading
 * both taken from the "message" intent extra. The commit button gets a fixed label and is made
 * visible, and a success image and a fixed note are shown. Nothing is loaded and no listeners are
 * added by hand; tapping either the commit button or the title bar close button finishes the
 * activity.
 */
package com.garvalio.asktaxcounselor.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvalio.asktaxcounselor.R;
import com.garvalio.asktaxcounselor.base.BaseActivity;
import com.garvalio.asktaxcounselor.util.StringUtil;

public class TaskFollowResultActivity extends BaseActivity {

    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.register_audit_iv_status)
    ImageView registerAuditIvStatus;
    @BindView(R.id.register_audit_tv_title)
    TextView registerAuditTvTitle;
    @BindView(R.id.register_audit_tv_content)
    TextView registerAuditTvContent;
    @BindView(R.id.register_audit_tv_commit)
    TextView registerAuditTvCommit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_audit;
    }

    @Override
    protected void initView() {
        // getStringExtra yields null when no "message" extra was passed; the value goes through
        // StringUtil.getString before it is displayed.
        titleBarTitle.setText(StringUtil.getString(getIntent().getStringExtra("message")));
        registerAuditTvCommit.setText("完成");
        // Made visible explicitly, so the button shows whatever visibility the layout gives it.
        registerAuditTvCommit.setVisibility(View.VISIBLE);
        registerAuditIvStatus.setImageResource(R.drawable.chenggong);
        registerAuditTvTitle.setText(StringUtil.getString(getIntent().getStringExtra("message")));
        registerAuditTvContent.setText("管理员审核后方可显示");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.register_audit_tv_commit, R.id.title_bar_close})
    public void onViewClicked(View view) {
        // Both handled IDs just finish the screen; a click from any other view does nothing.
        switch (view.getId()) {
            case R.id.register_audit_tv_commit:
                finish();
                break;
            case R.id.title_bar_close:
                finish();
                break;
        }
    }
}
