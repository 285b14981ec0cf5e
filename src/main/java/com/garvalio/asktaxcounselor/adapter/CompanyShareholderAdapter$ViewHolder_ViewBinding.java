/*
 * Binds the views of one shareholder row to a CompanyShareholderAdapter.ViewHolder. The
 * constructor runs when the holder calls ButterKnife.bind. It finds each id in the row and stores
 * the view, while unbind nulls the same three fields and drops the holder, once per binding.
 */
package com.garvalio.asktaxcounselor.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvalio.asktaxcounselor.R;

/**
 * Fills the name, age and "详情" hint views of a shareholder row; a missing id or wrong type
 * throws.
 */
public class CompanyShareholderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so unbind clears the holder it filled; the first unbind sets it to null, which makes a
   * second call throw.
   */
  private CompanyShareholderAdapter.ViewHolder target;

  public CompanyShareholderAdapter$ViewHolder_ViewBinding(CompanyShareholderAdapter.ViewHolder target, View source) {
    this.target = target;

    // The third argument only labels the field in the exception message; lookups run in order and
    // stop at the first failure.
    target.adapterCompanyShareholderName = Utils.findRequiredViewAsType(source, R.id.adapter_company_shareholder_name, "field 'adapterCompanyShareholderName'", TextView.class);
    target.adapterCompanyShareholderAge = Utils.findRequiredViewAsType(source, R.id.adapter_company_shareholder_age, "field 'adapterCompanyShareholderAge'", TextView.class);
    target.adapterCompanyShareholderArrow = Utils.findRequiredViewAsType(source, R.id.adapter_company_shareholder_arrow, "field 'adapterCompanyShareholderArrow'", TextView.class);
  }

  @Override
  public void unbind() {
    CompanyShareholderAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapterCompanyShareholderName = null;
    target.adapterCompanyShareholderAge = null;
    target.adapterCompanyShareholderArrow = null;
  }
}
