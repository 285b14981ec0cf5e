/*
 * Connects a RiskSuggestManageAdapter row to its ViewHolder. The constructor stores the row's
 * level and content TextViews in the holder, and unbind nulls both so the holder keeps no
 * reference to the row.
 */
package com.garvalio.asktaxcounselor.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvalio.asktaxcounselor.R;

/**
 * Fills the level and suggestion views of a management row; a missing id or wrong type throws.
 */
public class RiskSuggestManageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RiskSuggestManageAdapter.ViewHolder target;

  public RiskSuggestManageAdapter$ViewHolder_ViewBinding(RiskSuggestManageAdapter.ViewHolder target, View source) {
    this.target = target;

    // The string passed with each id only names the field in the exception thrown when the view is
    // missing or of another type.
    target.adapterRiskSuggestManageLevel = Utils.findRequiredViewAsType(source, R.id.adapter_risk_suggest_manage_level, "field 'adapterRiskSuggestManageLevel'", TextView.class);
    target.adapterRiskSuggestManageContent = Utils.findRequiredViewAsType(source, R.id.adapter_risk_suggest_manage_content, "field 'adapterRiskSuggestManageContent'", TextView.class);
  }

  @Override
  public void unbind() {
    RiskSuggestManageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapterRiskSuggestManageLevel = null;
    target.adapterRiskSuggestManageContent = null;
  }
}
