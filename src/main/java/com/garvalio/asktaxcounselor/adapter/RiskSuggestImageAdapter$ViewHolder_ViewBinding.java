/*
 * ButterKnife.bind in RiskSuggestImageAdapter.ViewHolder creates this binding for each newly
 * inflated image row. The constructor stores the row's ResizableImageView in the holder, and
 * unbind sets it to null.
 */
package com.garvalio.asktaxcounselor.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvalio.asktaxcounselor.R;
import com.garvalio.asktaxcounselor.widget.ResizableImageView;

/**
 * Fills the image view of an image row; a missing id or wrong type throws.
 */
public class RiskSuggestImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RiskSuggestImageAdapter.ViewHolder target;

  public RiskSuggestImageAdapter$ViewHolder_ViewBinding(RiskSuggestImageAdapter.ViewHolder target, View source) {
    this.target = target;

    // The lookup is typed to ResizableImageView, so a plain ImageView under this id fails here
    // rather than at a later cast.
    target.adapterRiskSuggestImage = Utils.findRequiredViewAsType(source, R.id.adapter_risk_suggest_image, "field 'adapterRiskSuggestImage'", ResizableImageView.class);
  }

  @Override
  public void unbind() {
    RiskSuggestImageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapterRiskSuggestImage = null;
  }
}
