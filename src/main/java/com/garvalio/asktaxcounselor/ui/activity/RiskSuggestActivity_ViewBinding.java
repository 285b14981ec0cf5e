/*
 * Connects the view fields of a RiskSuggestActivity to views found under a root view, and attaches
 * debouncing click listeners that forward taps on the copy text and the title-bar close button to
 * the activity's onViewClicked. A constructor does all the lookups at once. Any id that is
 * missing, or that resolves to a view of the wrong class, makes the lookup throw, and the quoted
 * description names the field involved. unbind is the matching teardown: it nulls every field it
 * set and detaches both listeners, and it can run only once per binder.
 */
package com.garvalio.asktaxcounselor.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvalio.asktaxcounselor.R;
import com.garvalio.asktaxcounselor.base.status.MultipleStatusView;
import com.garvalio.asktaxcounselor.widget.MyGridView;
import com.garvalio.asktaxcounselor.widget.MyListView;
import com.garvalio.asktaxcounselor.widget.NestedExpandaleListView;
import com.garvalio.asktaxcounselor.widget.ResizableImageView;

/**
 * Implements Unbinder, so the activity can keep the instance and release all bindings with one
 * unbind call.
 */
public class RiskSuggestActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is what marks the binder as
   * used up.
   */
  private RiskSuggestActivity target;

  /**
   * Holds the copy view separately because unbind nulls target.riskSuggestTvCopy before it removes
   * the listener, so this reference is the only way left to reach the view.
   */
  private View viewRiskSuggestTvCopy;

  /**
   * The close button has no field in the activity, only a click binding, so this is the only
   * reference unbind can use to detach its listener.
   */
  private View viewTitleBarClose;

  /**
   * Searches from the window's decor view, so every view in the activity's content is reachable.
   * The layout must already be set, or the first required lookup throws.
   */
  public RiskSuggestActivity_ViewBinding(RiskSuggestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target parameter is final so the anonymous listeners below can capture it. As a result,
   * each listener keeps the activity reachable from its view until unbind removes it.
   */
  public RiskSuggestActivity_ViewBinding(final RiskSuggestActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds the view by id and casts it to the given class in one step.
    // Either a missing view or a class mismatch throws instead of leaving the field null.
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    target.riskSuggestIvLogo1 = Utils.findRequiredViewAsType(source, R.id.risk_suggest_iv_logo_1, "field 'riskSuggestIvLogo1'", ImageView.class);
    target.riskSuggestTvBookName = Utils.findRequiredViewAsType(source, R.id.risk_suggest_tv_book_name, "field 'riskSuggestTvBookName'", TextView.class);
    target.riskSuggestTvCompanyNameTitle1 = Utils.findRequiredViewAsType(source, R.id.risk_suggest_tv_company_name_title_1, "field 'riskSuggestTvCompanyNameTitle1'", TextView.class);
    target.riskSuggestIvLogo2 = Utils.findRequiredViewAsType(source, R.id.risk_suggest_iv_logo_2, "field 'riskSuggestIvLogo2'", ImageView.class);
    target.riskSuggestTvCompanyNameTitle2 = Utils.findRequiredViewAsType(source, R.id.risk_suggest_tv_company_name_title_2, "field 'riskSuggestTvCompanyNameTitle2'", TextView.class);
    target.riskSuggestTvCompanyDetail = Utils.findRequiredViewAsType(source, R.id.risk_suggest_tv_company_detail, "field 'riskSuggestTvCompanyDetail'", TextView.class);
    target.riskSuggestTvCompanyContent = Utils.findRequiredViewAsType(source, R.id.risk_suggest_tv_company_content, "field 'riskSuggestTvCompanyContent'", TextView.class);
    target.riskSuggestTvSubjectCompanyContent = Utils.findRequiredViewAsType(source, R.id.risk_suggest_tv_subject_company_content, "field 'riskSuggestTvSubjectCompanyContent'", TextView.class);
    // MyGridView, MyListView and NestedExpandaleListView are the app's own widgets. The cast needs
    // the layout to declare exactly those classes under these ids.
    target.riskSuggestMyGridView = Utils.findRequiredViewAsType(source, R.id.risk_suggest_my_grid_view, "field 'riskSuggestMyGridView'", MyGridView.class);
    target.riskSuggestTvSubjectCompanySystem = Utils.findRequiredViewAsType(source, R.id.risk_suggest_tv_subject_company_system, "field 'riskSuggestTvSubjectCompanySystem'", TextView.class);
    target.riskSuggestTvSubjectCompanyBusiness = Utils.findRequiredViewAsType(source, R.id.risk_suggest_tv_subject_company_business, "field 'riskSuggestTvSubjectCompanyBusiness'", TextView.class);
    target.riskSuggestExListShareholder = Utils.findRequiredViewAsType(source, R.id.risk_suggest_ex_list_shareholder, "field 'riskSuggestExListShareholder'", NestedExpandaleListView.class);
    target.riskSuggestExListCompany = Utils.findRequiredViewAsType(source, R.id.risk_suggest_ex_list_company, "field 'riskSuggestExListCompany'", NestedExpandaleListView.class);
    target.riskSuggestTvSubjectCompanyIncidenceRelation = Utils.findRequiredViewAsType(source, R.id.risk_suggest_tv_subject_company_incidence_relation, "field 'riskSuggestTvSubjectCompanyIncidenceRelation'", TextView.class);
    target.riskSuggestTvSubjectCompanyIncidenceBusiness = Utils.findRequiredViewAsType(source, R.id.risk_suggest_tv_subject_company_incidence_business, "field 'riskSuggestTvSubjectCompanyIncidenceBusiness'", TextView.class);
    target.riskSuggestTvSubjectCompanyMainIncome = Utils.findRequiredViewAsType(source, R.id.risk_suggest_tv_subject_company_main_income, "field 'riskSuggestTvSubjectCompanyMainIncome'", TextView.class);
    target.riskSuggestTvSubjectCompanyMainExpend = Utils.findRequiredViewAsType(source, R.id.risk_suggest_tv_subject_company_main_expend, "field 'riskSuggestTvSubjectCompanyMainExpend'", TextView.class);
    target.riskSuggestTvSubjectCompanyMainTrait = Utils.findRequiredViewAsType(source, R.id.risk_suggest_tv_subject_company_main_trait, "field 'riskSuggestTvSubjectCompanyMainTrait'", TextView.class);
    target.riskSuggestTvSubjectCompanyApproval = Utils.findRequiredViewAsType(source, R.id.risk_suggest_tv_subject_company_approval, "field 'riskSuggestTvSubjectCompanyApproval'", TextView.class);
    target.riskSuggestListSubjectAsset = Utils.findRequiredViewAsType(source, R.id.risk_suggest_list_subject_asset, "field 'riskSuggestListSubjectAsset'", MyListView.class);
    target.riskSuggestListSubjectAllot = Utils.findRequiredViewAsType(source, R.id.risk_suggest_list_subject_allot, "field 'riskSuggestListSubjectAllot'", MyListView.class);
    target.riskSuggestTvTaxpayerCategories = Utils.findRequiredViewAsType(source, R.id.risk_suggest_tv_taxpayer_categories, "field 'riskSuggestTvTaxpayerCategories'", TextView.class);
    target.riskSuggestTvTaxpayerBank = Utils.findRequiredViewAsType(source, R.id.risk_suggest_tv_taxpayer_bank, "field 'riskSuggestTvTaxpayerBank'", TextView.class);
    target.riskSuggestTvTaxpayerBankNumber = Utils.findRequiredViewAsType(source, R.id.risk_suggest_tv_taxpayer_bank_number, "field 'riskSuggestTvTaxpayerBankNumber'", TextView.class);
    target.riskSuggestTvTaxpayerBankUsername = Utils.findRequiredViewAsType(source, R.id.risk_suggest_tv_taxpayer_bank_username, "field 'riskSuggestTvTaxpayerBankUsername'", TextView.class);
    target.riskSuggestTvTaxpayerBankUserNumber = Utils.findRequiredViewAsType(source, R.id.risk_suggest_tv_taxpayer_bank_user_number, "field 'riskSuggestTvTaxpayerBankUserNumber'", TextView.class);
    target.riskSuggestTvTaxpayerBankUserFda = Utils.findRequiredViewAsType(source, R.id.risk_suggest_tv_taxpayer_bank_user_fda, "field 'riskSuggestTvTaxpayerBankUserFda'", TextView.class);
    target.riskSuggestTvTaxpayerPost = Utils.findRequiredViewAsType(source, R.id.risk_suggest_tv_taxpayer_post, "field 'riskSuggestTvTaxpayerPost'", TextView.class);
    target.riskSuggestTvTaxpayerDivision = Utils.findRequiredViewAsType(source, R.id.risk_suggest_tv_taxpayer_division, "field 'riskSuggestTvTaxpayerDivision'", TextView.class);
    target.riskSuggestExListFinance = Utils.findRequiredViewAsType(source, R.id.risk_suggest_ex_list_finance, "field 'riskSuggestExListFinance'", NestedExpandaleListView.class);
    target.riskSuggestTvMainWork = Utils.findRequiredViewAsType(source, R.id.risk_suggest_tv_main_work, "field 'riskSuggestTvMainWork'", TextView.class);
    target.riskSuggestMyListRisk = Utils.findRequiredViewAsType(source, R.id.risk_suggest_my_list_risk, "field 'riskSuggestMyListRisk'", MyListView.class);
    target.riskSuggestTvManagementLetter = Utils.findRequiredViewAsType(source, R.id.risk_suggest_tv_management_letter, "field 'riskSuggestTvManagementLetter'", TextView.class);
    target.riskSuggestMyListManage = Utils.findRequiredViewAsType(source, R.id.risk_suggest_my_list_manage, "field 'riskSuggestMyListManage'", MyListView.class);
    target.riskSuggestTvConfidentialityAgreement = Utils.findRequiredViewAsType(source, R.id.risk_suggest_tv_confidentiality_agreement, "field 'riskSuggestTvConfidentialityAgreement'", TextView.class);
    target.riskSuggestLinBottom = Utils.findRequiredViewAsType(source, R.id.risk_suggest_lin_bottom, "field 'riskSuggestLinBottom'", RelativeLayout.class);
    // The copy view has both a field and a click method, so it is found once with findRequiredView
    // and then cast separately. That way one lookup serves both bindings, and the description
    // mentions both of them.
    view = Utils.findRequiredView(source, R.id.risk_suggest_tv_copy, "field 'riskSuggestTvCopy' and method 'onViewClicked'");
    target.riskSuggestTvCopy = Utils.castView(view, R.id.risk_suggest_tv_copy, "field 'riskSuggestTvCopy'", TextView.class);
    // The view is stored before the listener is set so that unbind can later reach it even after
    // the activity's field has been cleared.
    viewRiskSuggestTvCopy = view;
    // DebouncingOnClickListener drops further clicks that arrive before the previous click has
    // been handled. A rapid double tap on copy therefore runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both bound views call the same activity method, so onViewClicked has to tell them apart
        // by the view it receives, for example by its id.
        target.onViewClicked(p0);
      }
    });
    target.riskSuggestMultiple = Utils.findRequiredViewAsType(source, R.id.risk_suggest_multiple, "field 'riskSuggestMultiple'", MultipleStatusView.class);
    target.riskSuggestResizableIv = Utils.findRequiredViewAsType(source, R.id.risk_suggest_resizable_iv, "field 'riskSuggestResizableIv'", ResizableImageView.class);
    target.riskSuggestTvWmdzr = Utils.findRequiredViewAsType(source, R.id.risk_suggest_tv_wmdzr, "field 'riskSuggestTvWmdzr'", TextView.class);
    target.riskSuggestListOtherData = Utils.findRequiredViewAsType(source, R.id.risk_suggest_list_other_data, "field 'riskSuggestListOtherData'", MyListView.class);
    target.riskSuggestTvPingjing = Utils.findRequiredViewAsType(source, R.id.risk_suggest_tv_pingjing, "field 'riskSuggestTvPingjing'", TextView.class);
    // Only a method is bound here, so the view is found but never cast or assigned into the
    // activity.
    view = Utils.findRequiredView(source, R.id.title_bar_close, "method 'onViewClicked'");
    viewTitleBarClose = view;
    // Debounced in the same way as the copy view, so repeated taps on close do not trigger
    // repeated handling.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target into a local first, so the fields can still be cleared after this.target
    // is nulled on the next lines.
    RiskSuggestActivity target = this.target;
    // A second call finds target already null and throws. This keeps one binder from being torn
    // down twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the binder's reference first, so the binder stops holding the activity even if a
    // later step fails.
    this.target = null;

    // After this point every bound view field in the activity is null, so activity code running
    // after unbind must not touch these fields.
    target.titleBarTitle = null;
    target.riskSuggestIvLogo1 = null;
    target.riskSuggestTvBookName = null;
    target.riskSuggestTvCompanyNameTitle1 = null;
    target.riskSuggestIvLogo2 = null;
    target.riskSuggestTvCompanyNameTitle2 = null;
    target.riskSuggestTvCompanyDetail = null;
    target.riskSuggestTvCompanyContent = null;
    target.riskSuggestTvSubjectCompanyContent = null;
    target.riskSuggestMyGridView = null;
    target.riskSuggestTvSubjectCompanySystem = null;
    target.riskSuggestTvSubjectCompanyBusiness = null;
    target.riskSuggestExListShareholder = null;
    target.riskSuggestExListCompany = null;
    target.riskSuggestTvSubjectCompanyIncidenceRelation = null;
    target.riskSuggestTvSubjectCompanyIncidenceBusiness = null;
    target.riskSuggestTvSubjectCompanyMainIncome = null;
    target.riskSuggestTvSubjectCompanyMainExpend = null;
    target.riskSuggestTvSubjectCompanyMainTrait = null;
    target.riskSuggestTvSubjectCompanyApproval = null;
    target.riskSuggestListSubjectAsset = null;
    target.riskSuggestListSubjectAllot = null;
    target.riskSuggestTvTaxpayerCategories = null;
    target.riskSuggestTvTaxpayerBank = null;
    target.riskSuggestTvTaxpayerBankNumber = null;
    target.riskSuggestTvTaxpayerBankUsername = null;
    target.riskSuggestTvTaxpayerBankUserNumber = null;
    target.riskSuggestTvTaxpayerBankUserFda = null;
    target.riskSuggestTvTaxpayerPost = null;
    target.riskSuggestTvTaxpayerDivision = null;
    target.riskSuggestExListFinance = null;
    target.riskSuggestTvMainWork = null;
    target.riskSuggestMyListRisk = null;
    target.riskSuggestTvManagementLetter = null;
    target.riskSuggestMyListManage = null;
    target.riskSuggestTvConfidentialityAgreement = null;
    target.riskSuggestLinBottom = null;
    target.riskSuggestTvCopy = null;
    target.riskSuggestMultiple = null;
    target.riskSuggestResizableIv = null;
    target.riskSuggestTvWmdzr = null;
    target.riskSuggestListOtherData = null;
    target.riskSuggestTvPingjing = null;

    // Removing the listeners breaks the link from each view back to the captured activity. These
    // stored views are used because the activity's own field for the copy view was already nulled
    // above.
    viewRiskSuggestTvCopy.setOnClickListener(null);
    viewRiskSuggestTvCopy = null;
    viewTitleBarClose.setOnClickListener(null);
    viewTitleBarClose = null;
  }
}
