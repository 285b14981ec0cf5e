/*
 * Shows a risk-suggestion document for one order and lets the user move it through review. The
 * order id comes from the launching intent. initData sets up three image adapters and then fetches
 * the document with request type 6. The success callback parses the response into riskSuggestBean,
 * stores its order status, styles the bottom button and fills every section through initUpData.
 * Clicking the button acts on the stored status: it submits for review with request type 7 and
 * refetches, shows an under-review notice, or copies the proposal link.
 */
package com.garvalio.asktaxcounselor.ui.activity;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garvalio.asktaxcounselor.R;
import com.garvalio.asktaxcounselor.adapter.RiskSuggestCompanyAdapter;
import com.garvalio.asktaxcounselor.adapter.RiskSuggestFinanceAdapter;
import com.garvalio.asktaxcounselor.adapter.RiskSuggestImageAdapter;
import com.garvalio.asktaxcounselor.adapter.RiskSuggestManageAdapter;
import com.garvalio.asktaxcounselor.adapter.RiskSuggestRiskAdapter;
import com.garvalio.asktaxcounselor.adapter.RiskSuggestShareholderAdapter;
import com.garvalio.asktaxcounselor.adapter.TaskSuggestGridAdapter;
import com.garvalio.asktaxcounselor.base.BaseActivity;
import com.garvalio.asktaxcounselor.base.status.MultipleStatusView;
import com.garvalio.asktaxcounselor.bean.ImageBean;
import com.garvalio.asktaxcounselor.bean.RiskSuggestBean;
import com.garvalio.asktaxcounselor.network.MyRequest;
import com.garvalio.asktaxcounselor.network.RequestCallBack;
import com.garvalio.asktaxcounselor.util.MyGlide;
import com.garvalio.asktaxcounselor.util.MyImageUtil;
import com.garvalio.asktaxcounselor.util.MyTextUtil;
import com.garvalio.asktaxcounselor.util.SpHelper;
import com.garvalio.asktaxcounselor.util.StringUtil;
import com.garvalio.asktaxcounselor.util.ToastUtil;
import com.garvalio.asktaxcounselor.widget.DialogUtil;
import com.garvalio.asktaxcounselor.widget.MyGridView;
import com.garvalio.asktaxcounselor.widget.MyListView;
import com.garvalio.asktaxcounselor.widget.NestedExpandaleListView;
import com.garvalio.asktaxcounselor.widget.ResizableImageView;
import com.siberiadante.customdialoglib.CustomDialog;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.List;

public class RiskSuggestActivity extends BaseActivity {

    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.risk_suggest_multiple)
    MultipleStatusView riskSuggestMultiple;
    @BindView(R.id.risk_suggest_tv_book_name)
    TextView riskSuggestTvBookName;
    @BindView(R.id.risk_suggest_iv_logo_1)
    ImageView riskSuggestIvLogo1;
    @BindView(R.id.risk_suggest_tv_company_name_title_1)
    TextView riskSuggestTvCompanyNameTitle1;
    @BindView(R.id.risk_suggest_iv_logo_2)
    ImageView riskSuggestIvLogo2;
    @BindView(R.id.risk_suggest_tv_company_name_title_2)
    TextView riskSuggestTvCompanyNameTitle2;
    @BindView(R.id.risk_suggest_tv_company_detail)
    TextView riskSuggestTvCompanyDetail;
    @BindView(R.id.risk_suggest_tv_company_content)
    TextView riskSuggestTvCompanyContent;
    @BindView(R.id.risk_suggest_tv_subject_company_content)
    TextView riskSuggestTvSubjectCompanyContent;
    @BindView(R.id.risk_suggest_my_grid_view)
    MyGridView riskSuggestMyGridView;
    @BindView(R.id.risk_suggest_tv_subject_company_system)
    TextView riskSuggestTvSubjectCompanySystem;
    @BindView(R.id.risk_suggest_tv_subject_company_business)
    TextView riskSuggestTvSubjectCompanyBusiness;
    @BindView(R.id.risk_suggest_ex_list_shareholder)
    NestedExpandaleListView riskSuggestExListShareholder;
    @BindView(R.id.risk_suggest_ex_list_company)
    NestedExpandaleListView riskSuggestExListCompany;
    @BindView(R.id.risk_suggest_tv_subject_company_incidence_relation)
    TextView riskSuggestTvSubjectCompanyIncidenceRelation;
    @BindView(R.id.risk_suggest_tv_subject_company_incidence_business)
    TextView riskSuggestTvSubjectCompanyIncidenceBusiness;
    @BindView(R.id.risk_suggest_tv_subject_company_main_income)
    TextView riskSuggestTvSubjectCompanyMainIncome;
    @BindView(R.id.risk_suggest_tv_subject_company_main_expend)
    TextView riskSuggestTvSubjectCompanyMainExpend;
    @BindView(R.id.risk_suggest_list_other_data)
    MyListView riskSuggestListOtherData;
    @BindView(R.id.risk_suggest_tv_subject_company_main_trait)
    TextView riskSuggestTvSubjectCompanyMainTrait;
    @BindView(R.id.risk_suggest_tv_subject_company_approval)
    TextView riskSuggestTvSubjectCompanyApproval;
    @BindView(R.id.risk_suggest_list_subject_asset)
    MyListView riskSuggestListSubjectAsset;
    @BindView(R.id.risk_suggest_list_subject_allot)
    MyListView riskSuggestListSubjectAllot;
    @BindView(R.id.risk_suggest_tv_taxpayer_categories)
    TextView riskSuggestTvTaxpayerCategories;
    @BindView(R.id.risk_suggest_tv_taxpayer_bank)
    TextView riskSuggestTvTaxpayerBank;
    @BindView(R.id.risk_suggest_tv_taxpayer_bank_number)
    TextView riskSuggestTvTaxpayerBankNumber;
    @BindView(R.id.risk_suggest_tv_taxpayer_bank_username)
    TextView riskSuggestTvTaxpayerBankUsername;
    @BindView(R.id.risk_suggest_tv_taxpayer_bank_user_number)
    TextView riskSuggestTvTaxpayerBankUserNumber;
    @BindView(R.id.risk_suggest_tv_taxpayer_bank_user_fda)
    TextView riskSuggestTvTaxpayerBankUserFda;
    @BindView(R.id.risk_suggest_tv_taxpayer_post)
    TextView riskSuggestTvTaxpayerPost;
    @BindView(R.id.risk_suggest_tv_taxpayer_division)
    TextView riskSuggestTvTaxpayerDivision;
    @BindView(R.id.risk_suggest_ex_list_finance)
    NestedExpandaleListView riskSuggestExListFinance;
    @BindView(R.id.risk_suggest_tv_pingjing)
    TextView riskSuggestTvPingjing;
    @BindView(R.id.risk_suggest_tv_main_work)
    TextView riskSuggestTvMainWork;
    @BindView(R.id.risk_suggest_my_list_risk)
    MyListView riskSuggestMyListRisk;
    @BindView(R.id.risk_suggest_tv_management_letter)
    TextView riskSuggestTvManagementLetter;
    @BindView(R.id.risk_suggest_my_list_manage)
    MyListView riskSuggestMyListManage;
    @BindView(R.id.risk_suggest_tv_confidentiality_agreement)
    TextView riskSuggestTvConfidentialityAgreement;
    @BindView(R.id.risk_suggest_tv_wmdzr)
    TextView riskSuggestTvWmdzr;
    @BindView(R.id.risk_suggest_resizable_iv)
    ResizableImageView riskSuggestResizableIv;
    @BindView(R.id.risk_suggest_lin_bottom)
    RelativeLayout riskSuggestLinBottom;
    @BindView(R.id.risk_suggest_tv_copy)
    TextView riskSuggestTvCopy;
    /**
     * Null until the first response parses. The list click handlers check it before use, while
     * initUpData and the copy action read from it directly.
     */
    private RiskSuggestBean riskSuggestBean;
    private RiskSuggestImageAdapter riskSuggestImageAdapter1;
    private RiskSuggestImageAdapter riskSuggestImageAdapter2;
    private RiskSuggestImageAdapter riskSuggestImageAdapter3;
    /**
     * Shared by every lookBigImage call and cleared at its start, so it only holds the URLs of the
     * list tapped last.
     */
    private List<String> bigImg = new ArrayList<>();
    private DialogUtil dialogUtil;
    /**
     * Order status from the latest parsed response. The values 0, 1 and 2 each pick a button style
     * in lookRiskSuggest and a click action in onViewClicked. It stays 0 until a response arrives.
     */
    private int status;
    /**
     * Order id read from the intent extra "id", or 0 when the extra is missing. It is sent as a
     * string with both the fetch and the review request.
     */
    private int id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_risk_suggest;
    }

    @Override
    protected void initView() {
        id = getIntent().getIntExtra("id", 0);
        titleBarTitle.setText("风险建议书");
        // The status view stays in loading until lookRiskSuggest's callback switches it to
        // content, empty, error or no-network.
        riskSuggestMultiple.showLoading();
        // A single DialogUtil is kept for the activity. Both status dialogs in onViewClicked reuse
        // its dialog and install their own click listener on it each time.
        dialogUtil = new DialogUtil();
        dialogUtil.initDialog(this);
    }

    @Override
    protected void initData() {
        // The three image adapters are created before the fetch starts because initUpData only
        // calls setData on them and never creates them, so they must exist by the time a response
        // is handled.
        riskSuggestImageAdapter1 = new RiskSuggestImageAdapter();
        riskSuggestListSubjectAsset.setAdapter(riskSuggestImageAdapter1);
        riskSuggestImageAdapter2 = new RiskSuggestImageAdapter();
        riskSuggestListSubjectAllot.setAdapter(riskSuggestImageAdapter2);
        riskSuggestImageAdapter3 = new RiskSuggestImageAdapter();
        riskSuggestListOtherData.setAdapter(riskSuggestImageAdapter3);
        lookRiskSuggest();
    }

    @Override
    protected void initListener() {
        // Each handler opens the same list its adapter was given in initUpData: liabilities here,
        // then profit, then other data. Nothing happens while the bean or that list is still null,
        // for example after a tap before the first response.
        riskSuggestListSubjectAsset.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (riskSuggestBean != null && riskSuggestBean.getUserCompanyInfo() != null && riskSuggestBean.getUserCompanyInfo().getLiabilities() != null) {
                    lookBigImage(riskSuggestBean.getUserCompanyInfo().getLiabilities(), position);
                }
            }
        });
        riskSuggestListSubjectAllot.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (riskSuggestBean != null && riskSuggestBean.getUserCompanyInfo() != null && riskSuggestBean.getUserCompanyInfo().getProfit() != null) {
                    lookBigImage(riskSuggestBean.getUserCompanyInfo().getProfit(), position);
                }
            }
        });
        riskSuggestListOtherData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (riskSuggestBean != null && riskSuggestBean.getUserCompanyInfo() != null && riskSuggestBean.getUserCompanyInfo().getOtherData() != null) {
                    lookBigImage(riskSuggestBean.getUserCompanyInfo().getOtherData(), position);
                }
            }
        });
    }

    /**
     * Builds the URL list in the same order as data, so the position passed on still points at the
     * tapped image. For three images and position 1, the viewer opens on the second URL.
     */
    private void lookBigImage(List<ImageBean> data, int position) {
        bigImg.clear();
        for (int i = 0; i < data.size(); i++) {
            bigImg.add(data.get(i).getUrl());
        }
        MyImageUtil.lookBigPhoto(this, bigImg, position);
    }

    // 查看风险建议书详情
    private void lookRiskSuggest() {
        // Request type 6 fetches the document for this order, authenticated with the token stored
        // under "userAccessToken". State 900 means success, 1 means there is nothing to show, and
        // any other state is an error. In the last two cases the response text itself is shown as
        // the toast.
        MyRequest.getOrderListCorrelation(this, SpHelper.getString(this, "userAccessToken"), String.valueOf(id), 6, new RequestCallBack() {
            @Override
            public void response(int state, String response) {
                Log.e("风险建议书: ", response);
                if (state == 900) {
                    try {
                        // riskSuggestBean and status are assigned before the page is filled. So if
                        // parsing succeeds but initUpData throws part way, the catch shows the
                        // error view while the stored status still drives the button.
                        riskSuggestBean = JSON.parseObject(response, RiskSuggestBean.class);
                        status = riskSuggestBean.getOrderStatus();
                        // A status other than 0, 1 or 2 leaves the bottom bar and button as they
                        // were, but the page is still filled and shown. For example, status 3
                        // changes no button text or background.
                        switch (status) {
                            case 0:  // 未审核
                                riskSuggestLinBottom.setVisibility(View.VISIBLE);
                                riskSuggestTvCopy.setText("提交审核");
                                riskSuggestTvCopy.setBackgroundResource(R.drawable.item_button_back);
                                break;
                            case 1: // 审核中
                                riskSuggestLinBottom.setVisibility(View.VISIBLE);
                                riskSuggestTvCopy.setText("审核中");
                                riskSuggestTvCopy.setBackgroundResource(R.drawable.item_button_back_gray);
                                break;
                            case 2: // 审核通过
                                riskSuggestLinBottom.setVisibility(View.VISIBLE);
                                riskSuggestTvCopy.setText("复制下载链接");
                                riskSuggestTvCopy.setBackgroundResource(R.drawable.item_button_back);
                                break;
                        }
                        // initUpData reads nested objects such as the financial and user company
                        // info without null checks. Any exception from it or from parsing lands in
                        // the catch below, which shows the error view instead of content.
                        initUpData();
                        riskSuggestMultiple.showContent();
                    } catch (Exception e) {
                        riskSuggestMultiple.showError();
                        e.printStackTrace();
                    }
                } else if (state == 1) {
                    riskSuggestMultiple.showEmpty();
                    ToastUtil.showShortToastCenter(response);
                } else {
                    riskSuggestMultiple.showError();
                    ToastUtil.showShortToastCenter(response);
                }
            }

            @Override
            public void error(int state, String error) {
                riskSuggestMultiple.showError();
                ToastUtil.showShortToastCenter(error);
            }

            @Override
            public void noNetwork(String neterror) {
                riskSuggestMultiple.showNoNetwork();
                ToastUtil.showShortToastCenter(neterror);
            }
        });
    }

    @OnClick({R.id.title_bar_close, R.id.risk_suggest_tv_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_close: // 关闭
                finish();
                break;
            case R.id.risk_suggest_tv_copy:
                // The click action follows the stored status, not the button text. The two stay in
                // step only because the same status values set the text in lookRiskSuggest.
                switch (status) {
                    case 0:
                        dialogUtil.showDialogCancel("确定提交审核吗？");
                        // The listener is installed after the dialog is shown and replaces any
                        // earlier one on the shared dialog. Cancel only dismisses; save dismisses
                        // first and then starts auditBook.
                        dialogUtil.getDialog().setOnDialogItemClickListener(new CustomDialog.OnCustomDialogItemClickListener() {
                            @Override
                            public void OnCustomDialogItemClick(CustomDialog dialog, View view) {
                                switch (view.getId()) {
                                    case R.id.dialog_message_cancel:
                                        dialogUtil.getDialog().dismiss();
                                        break;
                                    case R.id.dialog_message_save:
                                        dialogUtil.getDialog().dismiss();
                                        auditBook();
                                        break;
                                }
                            }
                        });
                        break;
                    case 1:
                        dialogUtil.showDialog("风险建议书审核中", "确定");
                        dialogUtil.getDialog().setOnDialogItemClickListener(new CustomDialog.OnCustomDialogItemClickListener() {
                            @Override
                            public void OnCustomDialogItemClick(CustomDialog dialog, View view) {
                                // Only the confirm button is handled; it just closes the notice
                                // and sends no request.
                                if (view.getId() == R.id.dialog_message_save) {
                                    dialogUtil.getDialog().dismiss();
                                }
                            }
                        });
                        break;
                    case 2:
                        if (riskSuggestBean != null) {
                            // The proposal passes through StringUtil.getString before the
                            // emptiness check, but the raw value from the bean is what gets
                            // copied.
                            if (!StringUtil.getString(riskSuggestBean.getProposal()).isEmpty()) {
                                MyTextUtil.textCopy(this, riskSuggestBean.getProposal());
                            } else {
                                ToastUtil.showLongToastCenter("下载链接错误");
                            }
                        } else {
                            ToastUtil.showLongToastCenter("暂未获取到风险建议书");
                        }
                        break;
                }
                break;
        }
    }

    // 提交审核
    private void auditBook() {
        // Request type 7 submits this order for review, and the loading dialog is hidden on each
        // of the three callback paths. On success the document is fetched again, so the button is
        // restyled from the status the server now returns; any other state only toasts the
        // response. The refetch does not show the loading state again, so the current content
        // stays visible until it is replaced.
        showLoadDialog();
        MyRequest.getOrderListCorrelation(this, SpHelper.getString(this, "userAccessToken"), String.valueOf(id), 7, new RequestCallBack() {
            @Override
            public void response(int state, String response) {
                hideLoading();
                if (state == 900) {
                    try {
                        lookRiskSuggest();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtil.showShortToastCenter(response);
                }
            }

            @Override
            public void error(int state, String error) {
                hideLoading();
                ToastUtil.showShortToastCenter(error);
            }

            @Override
            public void noNetwork(String neterror) {
                hideLoading();
                ToastUtil.showShortToastCenter(neterror);
            }
        });
    }

    /**
     * Copies every section of riskSuggestBean into the views; it runs only from the success path,
     * after the bean is parsed. Text fields go through StringUtil.getStringMsg. The shareholder,
     * company, finance, risk and manage adapters are rebuilt on each call, so a refetch after
     * auditBook replaces them, while the three image adapters are reused and given new data.
     */
    private void initUpData() {
        riskSuggestTvBookName.setText(StringUtil.getStringMsg(riskSuggestBean.getBookName()));
        // 风险建议书账面数据概览
        riskSuggestTvCompanyNameTitle1.setText(StringUtil.getStringMsg(riskSuggestBean.getUserCompanyName()));
        // The second logo and company name come from the financial company info. The user company
        // only gets its name in the first title.
        MyGlide.loadImageNull(this, riskSuggestBean.getFinancialCompanyInfo().getImg(), riskSuggestIvLogo2);
        riskSuggestTvCompanyNameTitle2.setText(StringUtil.getStringMsg(riskSuggestBean.getFinancialCompanyInfo().getCompanyName()));
        riskSuggestTvCompanyDetail.setText(StringUtil.getStringMsg(riskSuggestBean.getZhikehu()));
        // The content is rendered with RichText, so markup in it is formatted rather than shown as
        // raw text; the same is done for getCxgjjh further down.
        RichText.from(StringUtil.getStringMsg(riskSuggestBean.getFinancialCompanyInfo().getContent())).into(riskSuggestTvCompanyContent);
        // 被评估单位账面数据概览
        riskSuggestTvSubjectCompanyContent.setText(StringUtil.getStringMsg(riskSuggestBean.getUserCompanyInfo().getContent()));
        // A new grid adapter is made per call and given the activity plus the structure image
        // list.
        TaskSuggestGridAdapter taskSuggestGridAdapter = new TaskSuggestGridAdapter();
        taskSuggestGridAdapter.setData(this, riskSuggestBean.getUserCompanyInfo().getStructure());
        riskSuggestMyGridView.setAdapter(taskSuggestGridAdapter);
        // This listener is set here rather than in initListener and reads the structure list from
        // the bean on each tap. It uses the same list the grid adapter was given, so positions
        // line up.
        riskSuggestMyGridView.setOnItemClickListener((parent, view, position, id) -> lookBigImage(riskSuggestBean.getUserCompanyInfo().getStructure(), position));
        riskSuggestTvSubjectCompanySystem.setText(StringUtil.getStringMsg(riskSuggestBean.getUserCompanyInfo().getDoc()));
        riskSuggestTvSubjectCompanyBusiness.setText(StringUtil.getStringMsg(riskSuggestBean.getUserCompanyInfo().getBusiness()));
        RiskSuggestShareholderAdapter riskSuggestShareholderAdapter = new RiskSuggestShareholderAdapter(riskSuggestBean.getBossList());
        riskSuggestExListShareholder.setAdapter(riskSuggestShareholderAdapter);
        RiskSuggestCompanyAdapter riskSuggestCompanyAdapter = new RiskSuggestCompanyAdapter(riskSuggestBean.getJoinCompanyList());
        riskSuggestExListCompany.setAdapter(riskSuggestCompanyAdapter);
        riskSuggestTvSubjectCompanyIncidenceRelation.setText(StringUtil.getStringMsg(riskSuggestBean.getUserCompanyInfo().getDesc()));
        riskSuggestTvSubjectCompanyIncidenceBusiness.setText(StringUtil.getStringMsg(riskSuggestBean.getUserCompanyInfo().getJobDesc()));
        riskSuggestTvSubjectCompanyMainIncome.setText(StringUtil.getStringMsg(riskSuggestBean.getUserCompanyInfo().getRevenue()));
        riskSuggestTvSubjectCompanyMainExpend.setText(StringUtil.getStringMsg(riskSuggestBean.getUserCompanyInfo().getSpend()));
        // Other data, liabilities and profit feed the adapters created in initData. Their click
        // handlers in initListener read the same lists back from the bean.
        riskSuggestImageAdapter3.setData(riskSuggestBean.getUserCompanyInfo().getOtherData());
        riskSuggestTvSubjectCompanyMainTrait.setText(StringUtil.getStringMsg(riskSuggestBean.getUserCompanyInfo().getAdvantages()));
        riskSuggestTvSubjectCompanyApproval.setText(StringUtil.getStringMsg(riskSuggestBean.getUserCompanyInfo().getPreferential()));
        riskSuggestImageAdapter1.setData(riskSuggestBean.getUserCompanyInfo().getLiabilities());
        riskSuggestImageAdapter2.setData(riskSuggestBean.getUserCompanyInfo().getProfit());
        riskSuggestTvTaxpayerCategories.setText(StringUtil.getStringMsg(riskSuggestBean.getUserCompanyInfo().getRate()));
        riskSuggestTvTaxpayerBank.setText(StringUtil.getStringMsg(riskSuggestBean.getUserCompanyInfo().getBank()));
        riskSuggestTvTaxpayerBankNumber.setText(StringUtil.getStringMsg(riskSuggestBean.getUserCompanyInfo().getBankNum()));
        riskSuggestTvTaxpayerBankUsername.setText(StringUtil.getStringMsg(riskSuggestBean.getUserCompanyInfo().getTaxpayers()));
        riskSuggestTvTaxpayerBankUserNumber.setText(StringUtil.getStringMsg(riskSuggestBean.getUserCompanyInfo().getTaxpayersNum()));
        riskSuggestTvTaxpayerBankUserFda.setText(StringUtil.getStringMsg(riskSuggestBean.getUserCompanyInfo().getTaxpayersPart()));
        riskSuggestTvTaxpayerPost.setText(StringUtil.getStringMsg(riskSuggestBean.getUserCompanyInfo().getJobs()));
        riskSuggestTvTaxpayerDivision.setText(StringUtil.getStringMsg(riskSuggestBean.getUserCompanyInfo().getLabor()));
        // Financial list rows go to an expandable list, like the shareholder and joined-company
        // lists above.
        RiskSuggestFinanceAdapter riskSuggestFinanceAdapter = new RiskSuggestFinanceAdapter(riskSuggestBean.getFinancialList());
        riskSuggestExListFinance.setAdapter(riskSuggestFinanceAdapter);
        riskSuggestTvPingjing.setText(StringUtil.getStringMsg(riskSuggestBean.getPingjing()));
        riskSuggestTvMainWork.setText(StringUtil.getStringMsg(riskSuggestBean.getWork()));
        // Both the risk list and the manage list below are built from getTrackList, each through
        // its own adapter. The manage adapter also receives the activity.
        RiskSuggestRiskAdapter riskSuggestRiskAdapter = new RiskSuggestRiskAdapter(riskSuggestBean.getTrackList());
        riskSuggestMyListRisk.setAdapter(riskSuggestRiskAdapter);
        riskSuggestTvManagementLetter.setText(StringUtil.getStringMsg(riskSuggestBean.getSuggestion()));
        RiskSuggestManageAdapter riskSuggestManageAdapter = new RiskSuggestManageAdapter(this, riskSuggestBean.getTrackList());
        riskSuggestMyListManage.setAdapter(riskSuggestManageAdapter);
        RichText.from(StringUtil.getStringMsg(riskSuggestBean.getCxgjjh())).into(riskSuggestTvConfidentialityAgreement);
        riskSuggestTvWmdzr.setText(StringUtil.getStringMsg(riskSuggestBean.getWmdzr()));
        // The footer image URL is taken straight from the bean and loaded into the resizable image
        // view at the end of the page.
        MyGlide.loadImageNull(this, riskSuggestBean.getConfig_footer_img(), riskSuggestResizableIv);
    }

}
