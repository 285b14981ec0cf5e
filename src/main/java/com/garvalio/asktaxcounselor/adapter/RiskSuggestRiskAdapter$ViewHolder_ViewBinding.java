/*
 * Binds the four text views of a risk row into a RiskSuggestRiskAdapter.ViewHolder and clears them
 * again on unbind. The constructor looks up each id under source with
 * Utils.findRequiredViewAsType, which throws, naming the field, when a view is missing or of the
 * wrong type. unbind drops the target first, then nulls each field.
 */
package com.garvalio.asktaxcounselor.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvalio.asktaxcounselor.R;

/**
 * Fills the four text views of a risk row; a missing id or wrong type throws.
 */
public class RiskSuggestRiskAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RiskSuggestRiskAdapter.ViewHolder target;

  /**
   * The fields are assigned in the order analysis, suggestion, level, degree. If one lookup
   * throws, the fields assigned before it stay set.
   */
  public RiskSuggestRiskAdapter$ViewHolder_ViewBinding(RiskSuggestRiskAdapter.ViewHolder target, View source) {
    this.target = target;

    target.adapterRiskSuggestRiskAnalysis = Utils.findRequiredViewAsType(source, R.id.adapter_risk_suggest_risk_analysis, "field 'adapterRiskSuggestRiskAnalysis'", TextView.class);
    target.adapterRiskSuggestRiskSuggestion = Utils.findRequiredViewAsType(source, R.id.adapter_risk_suggest_risk_suggestion, "field 'adapterRiskSuggestRiskSuggestion'", TextView.class);
    target.adapterRiskSuggestRiskLevel = Utils.findRequiredViewAsType(source, R.id.adapter_risk_suggest_risk_level, "field 'adapterRiskSuggestRiskLevel'", TextView.class);
    target.adapterRiskSuggestRiskDegree = Utils.findRequiredViewAsType(source, R.id.adapter_risk_suggest_risk_degree, "field 'adapterRiskSuggestRiskDegree'", TextView.class);
  }

  @Override
  public void unbind() {
    RiskSuggestRiskAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind fails at the check above.
    this.target = null;

    target.adapterRiskSuggestRiskAnalysis = null;
    target.adapterRiskSuggestRiskSuggestion = null;
    target.adapterRiskSuggestRiskLevel = null;
    target.adapterRiskSuggestRiskDegree = null;
  }
}
