/*
 * Connects LookDataActivity's annotated fields to their views by id and wires the close button.
 * The two-argument constructor looks up each view inside the source view, requires it to exist
 * with the declared type, and assigns it to the matching field. The one-argument form uses the
 * Activity window's decor view as the source. The close view gets a debouncing click listener that
 * forwards to onViewClicked. unbind reverses all of this, clearing every field and the listener,
 * and it may succeed only once.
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

public class LookDataActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound Activity. It is set to null by unbind, which makes any second unbind call
     * throw.
     */
    private LookDataActivity target;

    /**
     * Keeps the close button view so that unbind can remove its click listener later.
     */
    private View view2131231456;

    public LookDataActivity_ViewBinding(LookDataActivity target) {
        // The decor view is the root of the whole window, so any id in the Activity's layout can
        // be found under it.
        this(target, target.getWindow().getDecorView());
    }

    public LookDataActivity_ViewBinding(final LookDataActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has a different type. The
        // quoted text names the field in that exception message.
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
        // The close view is looked up without a type check, because only its click listener is
        // needed. The text names the method for the exception message.
        view = Utils.findRequiredView(source, R.id.title_bar_close, "method 'onViewClicked'");
        view2131231456 = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap calls
        // onViewClicked, and thus finish, only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field cleared before the views are, so the check
        // on the next line makes a repeated unbind fail at once.
        LookDataActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is cleared. Any Activity code that touches these
        // views after unbind sees null.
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

        // Removing the listener drops its reference to the target, and nulling the field completes
        // the cleanup.
        view2131231456.setOnClickListener(null);
        view2131231456 = null;
    }
}
