/*
 * Looks up the name and age text views of a shareholder group row, assigns them to the group
 * holder, and nulls them on unbind.
 */
package com.garvalio.asktaxcounselor.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvalio.asktaxcounselor.R;

public class RiskSuggestShareholderAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private RiskSuggestShareholderAdapter.GroupViewHolder target;

  public RiskSuggestShareholderAdapter$GroupViewHolder_ViewBinding(
      RiskSuggestShareholderAdapter.GroupViewHolder target, View source) {
    this.target = target;

    target.adapterRiskSharePartentName = Utils.findRequiredViewAsType(source, R.id.adapter_risk_share_partent_name, "field 'adapterRiskSharePartentName'", TextView.class);
    target.adapterRiskSharePartentAge = Utils.findRequiredViewAsType(source, R.id.adapter_risk_share_partent_age, "field 'adapterRiskSharePartentAge'", TextView.class);
  }

  @Override
  public void unbind() {
    // Because this.target is cleared first, a second unbind hits the null check and throws instead
    // of clearing the fields twice.
    RiskSuggestShareholderAdapter.GroupViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapterRiskSharePartentName = null;
    target.adapterRiskSharePartentAge = null;
  }
}
