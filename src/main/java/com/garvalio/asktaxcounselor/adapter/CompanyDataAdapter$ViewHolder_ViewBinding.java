/*
 * Binds the views of one related-company row to a CompanyDataAdapter.ViewHolder. The constructor
 * runs when the holder calls ButterKnife.bind(this, view). It looks up each id in the inflated row
 * and stores the view in the matching holder field. unbind later nulls those same five fields and
 * drops the holder, and it may run once per binding.
 */
package com.garvalio.asktaxcounselor.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvalio.asktaxcounselor.R;

/**
 * Fills the five text views of a related-company row; a missing id or wrong type throws.
 */
public class CompanyDataAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so unbind clears the same holder the constructor filled; the first unbind sets it to
   * null.
   */
  private CompanyDataAdapter.ViewHolder target;

  public CompanyDataAdapter$ViewHolder_ViewBinding(CompanyDataAdapter.ViewHolder target, View source) {
    this.target = target;

    // The string argument only names the field in the exception message when a lookup fails, and
    // the first failing lookup stops the later ones.
    target.adapterCompanyDataName = Utils.findRequiredViewAsType(source, R.id.adapter_company_data_name, "field 'adapterCompanyDataName'", TextView.class);
    target.adapterCompanyDataArrow = Utils.findRequiredViewAsType(source, R.id.adapter_company_data_arrow, "field 'adapterCompanyDataArrow'", TextView.class);
    target.adapterCompanyDataType = Utils.findRequiredViewAsType(source, R.id.adapter_company_data_type, "field 'adapterCompanyDataType'", TextView.class);
    target.adapterCompanyDataMoney = Utils.findRequiredViewAsType(source, R.id.adapter_company_data_money, "field 'adapterCompanyDataMoney'", TextView.class);
    target.adapterCompanyDataLeader = Utils.findRequiredViewAsType(source, R.id.adapter_company_data_leader, "field 'adapterCompanyDataLeader'", TextView.class);
  }

  @Override
  public void unbind() {
    CompanyDataAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.adapterCompanyDataName = null;
    target.adapterCompanyDataArrow = null;
    target.adapterCompanyDataType = null;
    target.adapterCompanyDataMoney = null;
    target.adapterCompanyDataLeader = null;
  }
}
