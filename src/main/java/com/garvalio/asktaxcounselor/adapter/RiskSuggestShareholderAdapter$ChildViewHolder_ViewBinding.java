/*
 * Fills the three text-view fields of a shareholder adapter's child row holder from an inflated
 * row view, and clears them again on unbind. The constructor runs when the holder calls
 * ButterKnife.bind, so the views exist before getChildView writes text into them.
 */
package com.garvalio.asktaxcounselor.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvalio.asktaxcounselor.R;

public class RiskSuggestShareholderAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  private RiskSuggestShareholderAdapter.ChildViewHolder target;

  public RiskSuggestShareholderAdapter$ChildViewHolder_ViewBinding(
      RiskSuggestShareholderAdapter.ChildViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view is not a TextView, so the layout
    // and the field must change together.
    target.adapterRiskShareChildIdentity = Utils.findRequiredViewAsType(source, R.id.adapter_risk_share_child_identity, "field 'adapterRiskShareChildIdentity'", TextView.class);
    target.adapterRiskShareChildCensus = Utils.findRequiredViewAsType(source, R.id.adapter_risk_share_child_census, "field 'adapterRiskShareChildCensus'", TextView.class);
    target.adapterRiskShareChildIntro = Utils.findRequiredViewAsType(source, R.id.adapter_risk_share_child_intro, "field 'adapterRiskShareChildIntro'", TextView.class);
  }

  @Override
  public void unbind() {
    RiskSuggestShareholderAdapter.ChildViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapterRiskShareChildIdentity = null;
    target.adapterRiskShareChildCensus = null;
    target.adapterRiskShareChildIntro = null;
  }
}
