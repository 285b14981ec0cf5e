/*
 * Shows the company profile attached to an order. It reads an order id from the launching Intent,
 * requests that order's related data with request type 4, parses the JSON reply into a
 * LookDataBean, and fills about twenty text views, two row lists and four image grids from it.
 * initView shows the loading state and starts the request; initData creates the six empty adapters
 * that the success callback later fills; initListener makes grid taps open a full-screen image
 * viewer and list-row taps open detail screens. The parsed bean is kept in a field, so the click
 * handlers read the same lists the adapters display. The status view moves between loading,
 * content, empty, error and no-network states depending on the reply.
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
 * describe:查看资料
 */

public class LookDataActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_look_data;
    }

    /**
     * These views are assigned by LookDataActivity_ViewBinding, matched by id, and are set back to
     * null when that binding unbinds.
     */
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
    /**
     * The shareholder list shows getBossList(); a tap on a row opens the shareholder detail screen
     * for that row.
     */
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
    /**
     * These four image grids show the company's structure, liabilities, profit and cash-flow
     * images, in that order; each has its own ConfirmationAdapter and its own tap handler.
     */
    @BindView(R.id.company_data_my_grid_view)
    MyGridView companyDataMyGridView;
    @BindView(R.id.company_data_grid_balance_sheet)
    MyGridView companyDataGridBalanceSheet;
    @BindView(R.id.company_data_grid_distribution)
    MyGridView companyDataGridDistribution;
    @BindView(R.id.company_data_grid_flows)
    MyGridView companyDataGridFlows;
    /**
     * This status view decides whether the loading, content, empty, error or no-network layer is
     * visible.
     */
    @BindView(R.id.company_data_multiple)
    MultipleStatusView companyDataMultiple;


    /**
     * Holds the last parsed reply. It stays null until a 900 response parses, and the grid
     * handlers ignore taps while it is null.
     */
    private LookDataBean lookDataBean;
    /**
     * Order id from the "id" extra. It stays -1 when the extra is absent, and the request then
     * sends the string "-1".
     */
    private int id = -1;
    private CompanyShareholderAdapter shareholderAdapter;
    private CompanyDataAdapter companyDataAdapter;
    /**
     * There is one adapter per image grid, paired in this order: structure, liabilities, profit,
     * cash flow.
     */
    private ConfirmationAdapter confirmationAdapter,
            confirmationAdapter1,
            confirmationAdapter2,
            confirmationAdapter3;
    /**
     * Shared URL buffer for the image viewer. Each grid tap clears and refills it, so it only ever
     * holds the tapped grid's images.
     */
    private List<String> lookBigImg = new ArrayList<>();

    @Override
    protected void initView() {
        // The id must be read before orderData runs, because the request sends it.
        id = getIntent().getIntExtra("id", -1);
        // The loading state stays visible until one of the request callbacks replaces it.
        companyDataMultiple.showLoading();
        titleBarTitle.setText("查看资料");
        orderData();
    }

    @Override
    protected void initData() {
        // The adapters are attached empty here. The 900 callback later hands them the bean's lists
        // through setData, so they must exist before that callback runs.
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
    }

    @Override
    protected void initListener() {
        // Rebuilds the URL list from getStructure(), the same list this grid's adapter was given,
        // and opens the viewer at the tapped index. For example, with three images, tapping the
        // second one gives position 1, and the viewer opens [u0, u1, u2] at index 1.
        companyDataMyGridView.setOnItemClickListener((parent, view, position, id) -> {
            if (lookDataBean == null) {
                return;
            }
            if (lookDataBean.getCompnayInfo() == null) {
                return;
            }
            lookBigImg.clear();
            for (int i = 0; i < lookDataBean.getCompnayInfo().getStructure().size(); i++) {
                lookBigImg.add(lookDataBean.getCompnayInfo().getStructure().get(i).getUrl());
            }
            MyImageUtil.lookBigPhoto(this, lookBigImg, position);
        });
        // Same pattern as the structure grid, but the URLs come from getLiabilities(), the list
        // given to confirmationAdapter1.
        companyDataGridBalanceSheet.setOnItemClickListener((parent, view, position, id) -> {
            if (lookDataBean == null) {
                return;
            }
            if (lookDataBean.getCompnayInfo() == null) {
                return;
            }
            lookBigImg.clear();
            for (int i = 0; i < lookDataBean.getCompnayInfo().getLiabilities().size(); i++) {
                lookBigImg.add(lookDataBean.getCompnayInfo().getLiabilities().get(i).getUrl());
            }
            MyImageUtil.lookBigPhoto(this, lookBigImg, position);
        });
        // Same pattern again, with the URLs taken from getProfit(), the list given to
        // confirmationAdapter2.
        companyDataGridDistribution.setOnItemClickListener((parent, view, position, id) -> {
            if (lookDataBean == null) {
                return;
            }
            if (lookDataBean.getCompnayInfo() == null) {
                return;
            }
            lookBigImg.clear();
            for (int i = 0; i < lookDataBean.getCompnayInfo().getProfit().size(); i++) {
                lookBigImg.add(lookDataBean.getCompnayInfo().getProfit().get(i).getUrl());
            }
            MyImageUtil.lookBigPhoto(this, lookBigImg, position);
        });
        // Same pattern again, with the URLs taken from getCashFlow(), the list given to
        // confirmationAdapter3.
        companyDataGridFlows.setOnItemClickListener((parent, view, position, id) -> {
            if (lookDataBean == null) {
                return;
            }
            if (lookDataBean.getCompnayInfo() == null) {
                return;
            }
            lookBigImg.clear();
            for (int i = 0; i < lookDataBean.getCompnayInfo().getCashFlow().size(); i++) {
                lookBigImg.add(lookDataBean.getCompnayInfo().getCashFlow().get(i).getUrl());
            }
            MyImageUtil.lookBigPhoto(this, lookBigImg, position);
        });
        // Position indexes getBossList(), the same list handed to shareholderAdapter. The row's
        // BossListBean is passed on as the "boss" extra.
        companyDataMyListShareholder.setOnItemClickListener((parent, view, position, id) -> {
            startActivity(new Intent(this, ShareholderDetailActivity.class)
                    .putExtra("boss", lookDataBean.getBossList().get(position))
            );
        });
        // Position indexes getJoinCompany(), the list shown by companyDataAdapter. Only that row's
        // company id is passed on, as the "id" extra.
        companyDataMyListRelevance.setOnItemClickListener((parent, view, position, id) -> {
            startActivity(new Intent(this, CompanyRelevanceActivity.class)
                    .putExtra("id", lookDataBean.getJoinCompany().get(position).getId())
            );
        });
    }

    /**
     * Sends the stored "userAccessToken", the order id as a string, and request type 4. Exactly
     * one of the three callbacks below then sets the final status view state.
     */
    private void orderData() {
        MyRequest.getOrderListCorrelation(this, SpHelper.getString(this, "userAccessToken"),
                String.valueOf(id),
                4,
                new RequestCallBack() {
                    @Override
                    public void response(int code, String response) {
                        Log.e("订单资料: ", response);
                        // 900 is the only code treated as success. Any other code shows the error
                        // state and toasts the raw response text.
                        if (code == 900) {
                            // Any exception thrown while parsing or while filling the views lands
                            // in the catch below and switches the screen to the error state.
                            try {
                                lookDataBean = JSON.parseObject(response, LookDataBean.class);
                                // When company info is null, the screen shows the empty state and
                                // stops here, so no text or adapter is filled.
                                if (lookDataBean.getCompnayInfo() == null) {
                                    companyDataMultiple.showEmpty();
                                    return;
                                } else {
                                    companyDataMultiple.showContent();
                                }
                                // Each company-info string is copied into its own view through
                                // StringUtil.getStringMsg. These calls are independent of each
                                // other, so their order does not matter.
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
                                //设置适配器
                                shareholderAdapter.setData(lookDataBean.getBossList());
                                // The adapters receive the bean's own lists, so positions in the
                                // list click handlers index exactly the rows on screen.
                                companyDataAdapter.setData(lookDataBean.getJoinCompany());
                                // The grid adapters also receive the Activity as a context, along
                                // with the same lists that the grid handlers later turn into URL
                                // lists.
                                confirmationAdapter.setData(LookDataActivity.this, lookDataBean.getCompnayInfo().getStructure());
                                confirmationAdapter1.setData(LookDataActivity.this, lookDataBean.getCompnayInfo().getLiabilities());
                                confirmationAdapter2.setData(LookDataActivity.this, lookDataBean.getCompnayInfo().getProfit());
                                confirmationAdapter3.setData(LookDataActivity.this, lookDataBean.getCompnayInfo().getCashFlow());
                            } catch (Exception e) {
                                // This catch also covers partial fills: if one setText throws, the
                                // views already filled stay set, but the error state hides them.
                                companyDataMultiple.showError();
                                e.printStackTrace();
                            }
                        } else {
                            companyDataMultiple.showError();
                            // The server's response text is shown to the user as-is.
                            ToastUtil.showShortToastCenter(response);
                        }
                    }

                    @Override
                    public void error(int code, String response) {
                        // On a failed request, the error state is shown and the message passed to
                        // the callback is toasted.
                        companyDataMultiple.showError();
                        ToastUtil.showShortToastCenter(response);
                    }

                    @Override
                    public void noNetwork(String response) {
                        // With no network, the dedicated no-network state is shown instead of the
                        // generic error state.
                        companyDataMultiple.showNoNetwork();
                        ToastUtil.showShortToastCenter(response);
                    }
                });
    }


    /**
     * Only the title bar close button is bound to this method. It finishes the Activity and leaves
     * all other ids to the default branch.
     */
    @OnClick(R.id.title_bar_close)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_close:
                finish();
                break;
            default:
                break;
        }
    }
}
