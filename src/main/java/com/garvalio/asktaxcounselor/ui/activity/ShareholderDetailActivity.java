/*
 * Read-only screen that shows one LookDataBean.BossListBean taken from the "boss" intent extra.
 * initData passes each value through StringUtil.getStringMsg before it is displayed. The close
 * button just finishes the activity.
 */
package com.garvalio.asktaxcounselor.ui.activity;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvalio.asktaxcounselor.R;
import com.garvalio.asktaxcounselor.base.BaseActivity;
import com.garvalio.asktaxcounselor.bean.LookDataBean;
import com.garvalio.asktaxcounselor.util.StringUtil;

public class ShareholderDetailActivity extends BaseActivity {
    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.shareholder_tv_name)
    TextView shareholderTvName;
    @BindView(R.id.shareholder_tv_age)
    TextView shareholderTvAge;
    @BindView(R.id.shareholder_tv_cardNum)
    TextView shareholderTvCardNum;
    @BindView(R.id.shareholder_tv_family)
    TextView shareholderTvFamily;
    @BindView(R.id.shareholder_tv_content)
    TextView shareholderTvContent;
    private LookDataBean.BossListBean bossBean;

    @Override
    protected void initData() {
        // The caller must supply "boss", because every getter below is called on it. The age is
        // turned into text with String.valueOf before it goes through StringUtil.getStringMsg like
        // the other values.
        bossBean = (LookDataBean.BossListBean) getIntent().getSerializableExtra("boss");
        shareholderTvName.setText(StringUtil.getStringMsg(bossBean.getName()));
        shareholderTvAge.setText(StringUtil.getStringMsg(String.valueOf(bossBean.getAge())));
        shareholderTvCardNum.setText(StringUtil.getStringMsg(bossBean.getCardNum()));
        shareholderTvFamily.setText(StringUtil.getStringMsg(bossBean.getFamily()));
        shareholderTvContent.setText(StringUtil.getStringMsg(bossBean.getContent()));
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        titleBarTitle.setText("股东信息");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shareholder_detail;
    }


    /**
     * Takes no View argument because close is the only click source on this screen.
     */
    @OnClick(R.id.title_bar_close)
    public void onViewClicked() {
        finish();
    }
}
