/*
 * Shows the result of a registration review, chosen by the int extra "type": 0 shows the submitted
 * message, 1 shows the rejection with the text from the "msg" extra, and 2 shows the under-review
 * message. Any other value leaves the layout's defaults in place. Both the close button and the
 * back key call finishOtherActivitie on MyApp and start LoginActivity for type 0, then finish. For
 * other types they only finish. The commit button opens UpAptitudeActivity for type 1 and
 * RegisterActivity otherwise.
 */
package com.garvalio.asktaxcounselor.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvalio.asktaxcounselor.R;
import com.garvalio.asktaxcounselor.base.BaseActivity;
import com.garvalio.asktaxcounselor.base.MyApp;
import com.garvalio.asktaxcounselor.util.StringUtil;

public class RegisterAuditActivity extends BaseActivity {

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
        // A missing extra yields 0, so an intent without "type" shows the submitted screen and
        // later closing leads to login.
        int type = getIntent().getIntExtra("type", 0);
        switch (type) {
            case 0:
                titleBarTitle.setText("提交成功");
                registerAuditIvStatus.setImageResource(R.drawable.chenggong);
                registerAuditTvTitle.setText("提交成功");
                registerAuditTvContent.setText("3-5个工作日反馈审核结果");
                break;
            case 1:
                titleBarTitle.setText("审核失败");
                registerAuditIvStatus.setImageResource(R.drawable.shibai);
                registerAuditTvTitle.setText("审核失败");
                // The rejection reason is supplied by the caller in the "msg" extra and passed
                // through StringUtil.getString before display.
                registerAuditTvContent.setText(StringUtil.getString(getIntent().getStringExtra("msg")));
                // Only the rejected case makes the commit button visible here; the other cases
                // keep whatever visibility the layout declares.
                registerAuditTvCommit.setVisibility(View.VISIBLE);
                break;
            case 2:
                titleBarTitle.setText("审核中");
                registerAuditIvStatus.setImageResource(R.drawable.shenhezhong);
                registerAuditTvTitle.setText("审核中");
                registerAuditTvContent.setText("3-5个工作日反馈审核结果");
                break;
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.title_bar_close, R.id.register_audit_tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_close:
                // The type is read again from the intent rather than from a field, so this branch
                // and onBackPressed always agree with initView.
                int type = getIntent().getIntExtra("type", 0);
                if (type == 0) {
                    // For type 0, finishOtherActivitie runs before LoginActivity is started, and
                    // this activity finishes last.
                    MyApp.getInstance().finishOtherActivitie(RegisterAuditActivity.this);
                    startActivity(new Intent(RegisterAuditActivity.this, LoginActivity.class));
                }
                finish();
                break;
            case R.id.register_audit_tv_commit:
                int type1 = getIntent().getIntExtra("type", 0);
                // For a rejection the user resubmits qualifications: the "phone" extra is
                // forwarded and "again" is set to true; for types 0 and 2 the button starts a new
                // registration instead.
                if (type1 == 1) {
                    startActivity(new Intent(RegisterAuditActivity.this, UpAptitudeActivity.class)
                            .putExtra("phone", StringUtil.getString(getIntent().getStringExtra("phone")))
                            .putExtra("again", true));
                } else {
                    startActivity(new Intent(RegisterAuditActivity.this, RegisterActivity.class));
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        int type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            MyApp.getInstance().finishOtherActivitie(RegisterAuditActivity.this);
            startActivity(new Intent(RegisterAuditActivity.this, LoginActivity.class));
        }
        finish();
    }
}
