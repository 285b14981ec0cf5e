/*
 * Displays the details of one associated company passed in by the caller. The title is set in
 * initView. initData reads a LookDataBean.JoinCompanyBean from the intent extra "JoinCompanyBean"
 * and writes its name, type, money, registration time, leader, supervisors and shareholders into
 * seven text views, each passed through StringUtil.getStringMsg. The only action is the close
 * button, which finishes the activity.
 */
package com.garvalio.asktaxcounselor.ui.activity;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvalio.asktaxcounselor.R;
import com.garvalio.asktaxcounselor.base.BaseActivity;
import com.garvalio.asktaxcounselor.bean.LookDataBean;
import com.garvalio.asktaxcounselor.util.StringUtil;

public class RelevanceActivity extends BaseActivity {

    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.relevance_tv_name)
    TextView relevanceTvName;
    @BindView(R.id.relevance_tv_nature)
    TextView relevanceTvNature;
    @BindView(R.id.relevance_tv_capital)
    TextView relevanceTvCapital;
    @BindView(R.id.relevance_tv_time)
    TextView relevanceTvTime;
    @BindView(R.id.relevance_tv_legal)
    TextView relevanceTvLegal;
    @BindView(R.id.relevance_tv_supervisor)
    TextView relevanceTvSupervisor;
    @BindView(R.id.relevance_tv_money)
    TextView relevanceTvMoney;
    /**
     * Kept after initData reads it; nothing else in this class uses it.
     */
    private LookDataBean.JoinCompanyBean joinCompanyBean;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_relevance;
    }

    @Override
    protected void initView() {
        titleBarTitle.setText("关联公司");
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // The caller must put a serializable JoinCompanyBean under "JoinCompanyBean"; the lines
        // below use it without a null check.
        joinCompanyBean = (LookDataBean.JoinCompanyBean) getIntent().getSerializableExtra("JoinCompanyBean");
        // Every value goes through StringUtil.getStringMsg before display, so each text view gets
        // that method's output rather than the raw field.
        relevanceTvName.setText(StringUtil.getStringMsg(joinCompanyBean.getName()));
        relevanceTvNature.setText(StringUtil.getStringMsg(joinCompanyBean.getType()));
        relevanceTvCapital.setText(StringUtil.getStringMsg(joinCompanyBean.getMoney()));
        relevanceTvTime.setText(StringUtil.getStringMsg(joinCompanyBean.getRegTime()));
        relevanceTvLegal.setText(StringUtil.getStringMsg(joinCompanyBean.getLeader()));
        relevanceTvSupervisor.setText(StringUtil.getStringMsg(joinCompanyBean.getSupervisors()));
        // The view named relevanceTvMoney receives the shareholders value, while the money value
        // goes to relevanceTvCapital above.
        relevanceTvMoney.setText(StringUtil.getStringMsg(joinCompanyBean.getShareholders()));
    }

    @OnClick(R.id.title_bar_close)
    public void onViewClicked() {
        finish();
    }
}
