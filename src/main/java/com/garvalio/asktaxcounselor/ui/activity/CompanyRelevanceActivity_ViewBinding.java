/*
 * Connects CompanyRelevanceActivity to its layout. The constructor looks up every annotated view
 * by id and assigns it to the matching activity field. It also attaches a click listener to the
 * close button that forwards to onViewClicked. unbind reverses this by nulling each field and
 * detaching that listener, and it can succeed only once per instance. The activity's fields are
 * package-private, which is what lets this class in the same package assign them directly.
 */
package com.garvalio.asktaxcounselor.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvalio.asktaxcounselor.R;
import com.garvalio.asktaxcounselor.base.status.MultipleStatusView;
import com.garvalio.asktaxcounselor.widget.MyGridView;
import com.garvalio.asktaxcounselor.widget.MyListView;

/**
 * Holds the target so unbind can clear its fields later; whether the target reference is null
 * shows whether the bindings are still active.
 */
public class CompanyRelevanceActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value means unbind has already run.
   */
  private CompanyRelevanceActivity target;

  /**
   * Keeps the close button so unbind can remove its listener; the field name is used as it stands.
   */
  private View view7f0802e0;

  /**
   * Binds against the window's decor view, so the activity's layout must already be set when this
   * runs, or the required-view lookups fail.
   */
  public CompanyRelevanceActivity_ViewBinding(CompanyRelevanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup uses findRequiredViewAsType, which throws if the id is absent from source or the
   * view has a different type; the string argument names the field in that error message.
   */
  public CompanyRelevanceActivity_ViewBinding(final CompanyRelevanceActivity target, View source
      ) {
    this.target = target;

    // Local variable for the one view that gets a listener instead of being assigned to an
    // activity field.
    View view;
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    target.companyDataTvName = Utils.findRequiredViewAsType(source, R.id.company_data_tv_name, "field 'companyDataTvName'", TextView.class);
    target.companyDataTvSite = Utils.findRequiredViewAsType(source, R.id.company_data_tv_site, "field 'companyDataTvSite'", TextView.class);
    target.companyDataTvLicense = Utils.findRequiredViewAsType(source, R.id.company_data_tv_license, "field 'companyDataTvLicense'", TextView.class);
    target.companyDataTvLegalPerson = Utils.findRequiredViewAsType(source, R.id.company_data_tv_legal_person, "field 'companyDataTvLegalPerson'", TextView.class);
    target.companyDataTvTime = Utils.findRequiredViewAsType(source, R.id.company_data_tv_time, "field 'companyDataTvTime'", TextView.class);
    target.companyDataTvSynopsis = Utils.findRequiredViewAsType(source, R.id.company_data_tv_synopsis, "field 'companyDataTvSynopsis'", TextView.class);
    target.companyDataTvScope = Utils.findRequiredViewAsType(source, R.id.company_data_tv_scope, "field 'companyDataTvScope'", TextView.class);
    target.companyDataTvFullName = Utils.findRequiredViewAsType(source, R.id.company_data_tv_full_name, "field 'companyDataTvFullName'", TextView.class);
    target.companyDataTvIdentify = Utils.findRequiredViewAsType(source, R.id.company_data_tv_identify, "field 'companyDataTvIdentify'", TextView.class);
    target.companyDataTvRevenue = Utils.findRequiredViewAsType(source, R.id.company_data_tv_revenue, "field 'companyDataTvRevenue'", TextView.class);
    target.companyDataTvGuild = Utils.findRequiredViewAsType(source, R.id.company_data_tv_guild, "field 'companyDataTvGuild'", TextView.class);
    target.companyDataTvNature = Utils.findRequiredViewAsType(source, R.id.company_data_tv_nature, "field 'companyDataTvNature'", TextView.class);
    target.companyDataTvTaxRate = Utils.findRequiredViewAsType(source, R.id.company_data_tv_tax_rate, "field 'companyDataTvTaxRate'", TextView.class);
    target.companyDataTvTrait = Utils.findRequiredViewAsType(source, R.id.company_data_tv_trait, "field 'companyDataTvTrait'", TextView.class);
    target.companyDataTvApproval = Utils.findRequiredViewAsType(source, R.id.company_data_tv_approval, "field 'companyDataTvApproval'", TextView.class);
    target.companyDataTvSetting = Utils.findRequiredViewAsType(source, R.id.company_data_tv_setting, "field 'companyDataTvSetting'", TextView.class);
    target.companyDataTvContain = Utils.findRequiredViewAsType(source, R.id.company_data_tv_contain, "field 'companyDataTvContain'", TextView.class);
    target.companyDataTvBank = Utils.findRequiredViewAsType(source, R.id.company_data_tv_bank, "field 'companyDataTvBank'", TextView.class);
    target.companyDataTvBankNumber = Utils.findRequiredViewAsType(source, R.id.company_data_tv_bank_number, "field 'companyDataTvBankNumber'", TextView.class);
    target.companyDataMyListShareholder = Utils.findRequiredViewAsType(source, R.id.company_data_my_list_shareholder, "field 'companyDataMyListShareholder'", MyListView.class);
    target.companyDataTvIncome = Utils.findRequiredViewAsType(source, R.id.company_data_tv_income, "field 'companyDataTvIncome'", TextView.class);
    target.companyDataTvExpend = Utils.findRequiredViewAsType(source, R.id.company_data_tv_expend, "field 'companyDataTvExpend'", TextView.class);
    target.companyDataMyListRelevance = Utils.findRequiredViewAsType(source, R.id.company_data_my_list_relevance, "field 'companyDataMyListRelevance'", MyListView.class);
    target.companyDataTvRelation = Utils.findRequiredViewAsType(source, R.id.company_data_tv_relation, "field 'companyDataTvRelation'", TextView.class);
    target.companyDataTvBusiness = Utils.findRequiredViewAsType(source, R.id.company_data_tv_business, "field 'companyDataTvBusiness'", TextView.class);
    target.companyDataMyGridView = Utils.findRequiredViewAsType(source, R.id.company_data_my_grid_view, "field 'companyDataMyGridView'", MyGridView.class);
    target.companyDataGridBalanceSheet = Utils.findRequiredViewAsType(source, R.id.company_data_grid_balance_sheet, "field 'companyDataGridBalanceSheet'", MyGridView.class);
    target.companyDataGridDistribution = Utils.findRequiredViewAsType(source, R.id.company_data_grid_distribution, "field 'companyDataGridDistribution'", MyGridView.class);
    target.companyDataGridFlows = Utils.findRequiredViewAsType(source, R.id.company_data_grid_flows, "field 'companyDataGridFlows'", MyGridView.class);
    target.companyDataMultiple = Utils.findRequiredViewAsType(source, R.id.company_data_multiple, "field 'companyDataMultiple'", MultipleStatusView.class);
    // The close button is not stored on the activity; it is kept only in view7f0802e0 so unbind
    // can detach its listener.
    view = Utils.findRequiredView(source, R.id.title_bar_close, "method 'onViewClicked'");
    view7f0802e0 = view;
    // DebouncingOnClickListener coalesces rapid repeated taps, so a burst of clicks does not call
    // onViewClicked once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Reads and clears this.target first, so a second call finds null and throws
   * IllegalStateException instead of nulling the fields twice.
   */
  @Override
  public void unbind() {
    CompanyRelevanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views; any later code that
    // touches these fields gets null.
    target.titleBarTitle = null;
    target.companyDataTvName = null;
    target.companyDataTvSite = null;
    target.companyDataTvLicense = null;
    target.companyDataTvLegalPerson = null;
    target.companyDataTvTime = null;
    target.companyDataTvSynopsis = null;
    target.companyDataTvScope = null;
    target.companyDataTvFullName = null;
    target.companyDataTvIdentify = null;
    target.companyDataTvRevenue = null;
    target.companyDataTvGuild = null;
    target.companyDataTvNature = null;
    target.companyDataTvTaxRate = null;
    target.companyDataTvTrait = null;
    target.companyDataTvApproval = null;
    target.companyDataTvSetting = null;
    target.companyDataTvContain = null;
    target.companyDataTvBank = null;
    target.companyDataTvBankNumber = null;
    target.companyDataMyListShareholder = null;
    target.companyDataTvIncome = null;
    target.companyDataTvExpend = null;
    target.companyDataMyListRelevance = null;
    target.companyDataTvRelation = null;
    target.companyDataTvBusiness = null;
    target.companyDataMyGridView = null;
    target.companyDataGridBalanceSheet = null;
    target.companyDataGridDistribution = null;
    target.companyDataGridFlows = null;
    target.companyDataMultiple = null;

    // Removing the listener stops the button from holding the anonymous listener, which references
    // target; the field is then cleared as well.
    view7f0802e0.setOnClickListener(null);
    view7f0802e0 = null;
  }
}
