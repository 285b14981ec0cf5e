/*
 * Loads one related company's profile from the server and shows it on a single screen. The id from
 * the launching intent is sent with the stored access token in orderData. A successful response is
 * parsed into lookDataBean, which fills the text fields and hands lists to six adapters. Four
 * image grids and one company list read the same lookDataBean when tapped, so the grid handlers
 * return early until a response has arrived. A MultipleStatusView switches between loading,
 * content, empty, error and no-network states as the request progresses.
 */
package com.garvalio.asktaxcounselor.ui.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garvalio.asktaxcounselor.R;
import com.garvalio.asktaxcounselor.adapter.CompanyDataAdapter;
import com.garvalio.asktaxcounselor.adapter.CompanyShareholderAdapter;
import com.garvalio.asktaxcounselor.adapter.ConfirmationAdapter;
import com.garvalio.asktaxcounselor.base.BaseActivity;
import com.garvalio.asktaxcounselor.base.status.MultipleStatusView;
import com.garvalio.asktaxcounselor.bean.LookDataBean;
import com.garvalio.asktaxcounselor.network.MyRequest;
import com.garvalio.asktaxcounselor.network.RequestCallBack;
import com.garvalio.asktaxcounselor.util.MyImageUtil;
import com.garvalio.asktaxcounselor.util.SpHelper;
import com.garvalio.asktaxcounselor.util.StringUtil;
import com.garvalio.asktaxcounselor.util.ToastUtil;
import com.garvalio.asktaxcounselor.widget.MyGridView;
import com.garvalio.asktaxcounselor.widget.MyListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看关联方公司资料
 */
public class CompanyRelevanceActivity extends BaseActivity {
    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.company_data_tv_name)
    TextView companyDataTvName;
    @BindView(R.id.company_data_tv_site)
    TextView companyDataTvSite;
    @BindView(R.id.company_data_tv_license)
    TextView companyDataTvLicense;
    @BindView(R.id.company_data_tv_legal_person)
    TextView companyDataTvLegalPerson;
    @BindView(R.id.company_data_tv_time)
    TextView companyDataTvTime;
    @BindView(R.id.company_data_tv_synopsis)
    TextView companyDataTvSynopsis;
    @BindView(R.id.company_data_tv_scope)
    TextView companyDataTvScope;
    @BindView(R.id.company_data_tv_full_name)
    TextView companyDataTvFullName;
    @BindView(R.id.company_data_tv_identify)
    TextView companyDataTvIdentify;
    @BindView(R.id.company_data_tv_revenue)
    TextView companyDataTvRevenue;
    @BindView(R.id.company_data_tv_guild)
    TextView companyDataTvGuild;
    @BindView(R.id.company_data_tv_nature)
    TextView companyDataTvNature;
    @BindView(R.id.company_data_tv_tax_rate)
    TextView companyDataTvTaxRate;
    @BindView(R.id.company_data_tv_trait)
    TextView companyDataTvTrait;
    @BindView(R.id.company_data_tv_approval)
    TextView companyDataTvApproval;
    @BindView(R.id.company_data_tv_setting)
    TextView companyDataTvSetting;
    @BindView(R.id.company_data_tv_contain)
    TextView companyDataTvContain;
    @BindView(R.id.company_data_tv_bank)
    TextView companyDataTvBank;
    @BindView(R.id.company_data_tv_bank_number)
    TextView companyDataTvBankNumber;
    @BindView(R.id.company_data_my_list_shareholder)
    MyListView companyDataMyListShareholder;
    @BindView(R.id.company_data_tv_income)
    TextView companyDataTvIncome;
    @BindView(R.id.company_data_tv_expend)
    TextView companyDataTvExpend;
    @BindView(R.id.company_data_my_list_relevance)
    MyListView companyDataMyListRelevance;
    @BindView(R.id.company_data_tv_relation)
    TextView companyDataTvRelation;
    @BindView(R.id.company_data_tv_business)
    TextView companyDataTvBusiness;
    @BindView(R.id.company_data_my_grid_view)
    MyGridView companyDataMyGridView;
    @BindView(R.id.company_data_grid_balance_sheet)
    MyGridView companyDataGridBalanceSheet;
    @BindView(R.id.company_data_grid_distribution)
    MyGridView companyDataGridDistribution;
    @BindView(R.id.company_data_grid_flows)
    MyGridView companyDataGridFlows;
    @BindView(R.id.company_data_multiple)
    MultipleStatusView companyDataMultiple;

    /**
     * Company id sent with the request; initView replaces it with the "id" intent extra, which is
     * null if the launcher did not supply one.
     */
    private String id = "";

    /**
     * Last successfully parsed response; it is null until orderData's callback parses one, which
     * is why every grid click handler checks it first.
     */
    private LookDataBean lookDataBean;
    private CompanyShareholderAdapter shareholderAdapter;
    private CompanyDataAdapter companyDataAdapter;
    /**
     * One adapter per grid, in order: structure, liabilities, profit and cash flow, each filled
     * from a different list of the company info.
     */
    private ConfirmationAdapter confirmationAdapter, confirmationAdapter1, confirmationAdapter2, confirmationAdapter3;
    /**
     * One buffer reused by all four grid click handlers; each click clears it and refills it from
     * the tapped grid's own list, so images from two grids never mix.
     */
    private List<String> lookBigImg = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_look_data;
    }

    /**
     * The loading state is shown here so the status view covers the screen until orderData's
     * callback switches it to content, empty, error or no-network.
     */
    @Override
    protected void initView() {
        id = getIntent().getStringExtra("id");

        companyDataMultiple.showLoading();
        titleBarTitle.setText("关联方公司");
    }

    /**
     * Each list and grid gets its own adapter before orderData runs, so the response callback can
     * call setData on all six without a null check.
     */
    @Override
    protected void initData() {
        shareholderAdapter = new CompanyShareholderAdapter();
        companyDataMyListShareholder.setAdapter(shareholderAdapter);
        companyDataAdapter = new CompanyDataAdapter();
        companyDataMyListRelevance.setAdapter(companyDataAdapter);

        confirmationAdapter = new ConfirmationAdapter();
        companyDataMyGridView.setAdapter(confirmationAdapter);
        confirmationAdapter1 = new ConfirmationAdapter();
        companyDataGridBalanceSheet.setAdapter(confirmationAdapter1);
        confirmationAdapter2 = new ConfirmationAdapter();
        companyDataGridDistribution.setAdapter(confirmationAdapter2);
        confirmationAdapter3 = new ConfirmationAdapter();
        companyDataGridFlows.setAdapter(confirmationAdapter3);

        orderData();
    }

    @Override
    protected void initListener() {
        // The tapped position indexes the structure list because confirmationAdapter was filled
        // from that same list; tapping the third image passes position 2 together with every
        // structure URL, so the viewer opens on that image and can page through the rest.
        companyDataMyGridView.setOnItemClickListener((parent, view, position, id) -> {
            if (lookDataBean == null)
                return;
            if (lookDataBean.getCompnayInfo() == null)
                return;
            lookBigImg.clear();
            // Copies every URL, not just the tapped one, because the viewer takes the whole set
            // plus a start index.
            for (int i = 0; i < lookDataBean.getCompnayInfo().getStructure().size(); i++) {
                lookBigImg.add(lookDataBean.getCompnayInfo().getStructure().get(i).getUrl());
            }
            MyImageUtil.lookBigPhoto(CompanyRelevanceActivity.this, lookBigImg, position);
        });
        // Same pattern as the structure grid, but over the liabilities list that backs
        // confirmationAdapter1.
        companyDataGridBalanceSheet.setOnItemClickListener((parent, view, position, id) -> {
            if (lookDataBean == null)
                return;
            if (lookDataBean.getCompnayInfo() == null)
                return;
            lookBigImg.clear();
            for (int i = 0; i < lookDataBean.getCompnayInfo().getLiabilities().size(); i++) {
                lookBigImg.add(lookDataBean.getCompnayInfo().getLiabilities().get(i).getUrl());
            }
            MyImageUtil.lookBigPhoto(CompanyRelevanceActivity.this, lookBigImg, position);
        });
        // Same pattern over the profit list that backs confirmationAdapter2.
        companyDataGridDistribution.setOnItemClickListener((parent, view, position, id) -> {
            if (lookDataBean == null)
                return;
            if (lookDataBean.getCompnayInfo() == null)
                return;
            lookBigImg.clear();
            for (int i = 0; i < lookDataBean.getCompnayInfo().getProfit().size(); i++) {
                lookBigImg.add(lookDataBean.getCompnayInfo().getProfit().get(i).getUrl());
            }
            MyImageUtil.lookBigPhoto(CompanyRelevanceActivity.this, lookBigImg, position);
        });
        // Same pattern over the cash-flow list that backs confirmationAdapter3.
        companyDataGridFlows.setOnItemClickListener((parent, view, position, id) -> {
            if (lookDataBean == null)
                return;
            if (lookDataBean.getCompnayInfo() == null)
                return;
            lookBigImg.clear();
            for (int i = 0; i < lookDataBean.getCompnayInfo().getCashFlow().size(); i++) {
                lookBigImg.add(lookDataBean.getCompnayInfo().getCashFlow().get(i).getUrl());
            }
            MyImageUtil.lookBigPhoto(CompanyRelevanceActivity.this, lookBigImg, position);
        });
        // Position indexes getJoinCompany(), the list shown by companyDataAdapter. The row's own
        // bean is passed on as the "JoinCompanyBean" extra, which RelevanceActivity shows.
        companyDataMyListRelevance.setOnItemClickListener((parent, view, position, id) -> {
            startActivity(new Intent(CompanyRelevanceActivity.this, RelevanceActivity.class)
                    .putExtra("JoinCompanyBean", lookDataBean.getJoinCompany().get(position))
            );
        });
    }

    /**
     * 获取关联方公司资料
     */
    private void orderData() {
        // Sends the stored "userAccessToken", the company id and the fixed value 9. A result code
        // of 900 is the only one treated as success; any other code reaching response shows the
        // error view and puts the raw result in a toast.
        MyRequest.getOrderListCorrelation(this, SpHelper.getString(this, "userAccessToken"), id, 9, new RequestCallBack() {
            @Override
            public void response(int resultCode, String result) {
                // Logs the raw body at error level on every response, whether successful or not.
                Log.e("关联方公司资料: ", result);
                if (resultCode == 900) {
                    try {
                        // Stored in the field before any check so the click listeners can use it;
                        // if parsing throws, the assignment does not happen, the field keeps its
                        // previous value and the catch below shows the error view.
                        lookDataBean = JSON.parseObject(result, LookDataBean.class);
                        // A parsed body without company info counts as empty rather than as an
                        // error, and none of the fields or adapters are touched.
                        if (lookDataBean.getCompnayInfo() == null) {
                            companyDataMultiple.showEmpty();
                        } else {
                            // Content is shown before the fields are filled; an exception while
                            // filling still switches to the error view through the catch.
                            companyDataMultiple.showContent();
                            // Every text value passes through StringUtil.getStringMsg before it is
                            // displayed.
                            companyDataTvName.setText(StringUtil.getStringMsg(lookDataBean.getCompnayInfo().getName()));
                            companyDataTvSite.setText(StringUtil.getStringMsg(lookDataBean.getCompnayInfo().getAddress()));
                            companyDataTvLegalPerson.setText(StringUtil.getStringMsg(lookDataBean.getCompnayInfo().getLeader()));
                            companyDataTvTime.setText(StringUtil.getStringMsg(lookDataBean.getCompnayInfo().getRegTime()));
                            companyDataTvSynopsis.setText(StringUtil.getStringMsg(lookDataBean.getCompnayInfo().getContent()));
                            companyDataTvScope.setText(StringUtil.getStringMsg(lookDataBean.getCompnayInfo().getBusiness()));
                            companyDataTvFullName.setText(StringUtil.getStringMsg(lookDataBean.getCompnayInfo().getTaxpayers()));
                            companyDataTvIdentify.setText(StringUtil.getStringMsg(lookDataBean.getCompnayInfo().getTaxpayersNum()));
                            companyDataTvRevenue.setText(StringUtil.getStringMsg(lookDataBean.getCompnayInfo().getTaxpayersPart()));
                            companyDataTvGuild.setText(StringUtil.getStringMsg(lookDataBean.getCompnayInfo().getIndustry()));
                            companyDataTvNature.setText(StringUtil.getStringMsg(lookDataBean.getCompnayInfo().getNature()));
                            companyDataTvTaxRate.setText(StringUtil.getStringMsg(lookDataBean.getCompnayInfo().getRate()));
                            companyDataTvTrait.setText(StringUtil.getStringMsg(lookDataBean.getCompnayInfo().getAdvantages()));
                            companyDataTvApproval.setText(StringUtil.getStringMsg(lookDataBean.getCompnayInfo().getPreferential()));
                            companyDataTvSetting.setText(StringUtil.getStringMsg(lookDataBean.getCompnayInfo().getJobs()));
                            companyDataTvContain.setText(StringUtil.getStringMsg(lookDataBean.getCompnayInfo().getLabor()));
                            companyDataTvLicense.setText(StringUtil.getStringMsg(lookDataBean.getCompnayInfo().getCode()));
                            companyDataTvBank.setText(StringUtil.getStringMsg(lookDataBean.getCompnayInfo().getBank()));
                            companyDataTvBankNumber.setText(StringUtil.getStringMsg(lookDataBean.getCompnayInfo().getBankNum()));
                            companyDataTvIncome.setText(StringUtil.getStringMsg(lookDataBean.getCompnayInfo().getRevenue()));
                            companyDataTvExpend.setText(StringUtil.getStringMsg(lookDataBean.getCompnayInfo().getSpend()));
                            companyDataTvRelation.setText(StringUtil.getStringMsg(lookDataBean.getCompnayInfo().getDesc()));
                            companyDataTvBusiness.setText(StringUtil.getStringMsg(lookDataBean.getCompnayInfo().getJobDesc()));

                            // The shareholder and related-company lists come from the top level of
                            // the response, while the four image lists below come from the company
                            // info object.
                            shareholderAdapter.setData(lookDataBean.getBossList(), true);
                            companyDataAdapter.setData(lookDataBean.getJoinCompany(), true);
                            // Each grid adapter gets the list that its click handler later reads,
                            // which keeps adapter positions aligned with the lookBigImg indexes.
                            confirmationAdapter.setData(CompanyRelevanceActivity.this, lookDataBean.getCompnayInfo().getStructure());
                            confirmationAdapter1.setData(CompanyRelevanceActivity.this, lookDataBean.getCompnayInfo().getLiabilities());
                            confirmationAdapter2.setData(CompanyRelevanceActivity.this, lookDataBean.getCompnayInfo().getProfit());
                            confirmationAdapter3.setData(CompanyRelevanceActivity.this, lookDataBean.getCompnayInfo().getCashFlow());
                        }
                    } catch (Exception e) {
                        // A parse or binding exception shows the error view.
                        companyDataMultiple.showError();
                        e.printStackTrace();
                    }
                } else {
                    companyDataMultiple.showError();
                    ToastUtil.showShortToastCenter(result);
                }
            }

            // Shows the error view and the server's message as a centered toast.
            @Override
            public void error(int resultCode, String result) {
                companyDataMultiple.showError();
                ToastUtil.showShortToastCenter(result);
            }

            // Uses the dedicated no-network view rather than the error view, so the user can tell
            // this case apart from a server failure.
            @Override
            public void noNetwork(String result) {
                companyDataMultiple.showNoNetwork();
                ToastUtil.showShortToastCenter(result);
            }
        });
    }

    /**
     * The only binding shown for this method is the title bar close button; a click there finishes
     * the activity.
     */
    @OnClick(R.id.title_bar_close)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.title_bar_close) {
            finish();
        }
    }
}
