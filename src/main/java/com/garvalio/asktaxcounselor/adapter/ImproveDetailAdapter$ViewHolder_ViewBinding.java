/*
 * Binds the name text view and the image view of an improve-detail row into
 * ImproveDetailAdapter.ViewHolder, and sets both fields to null on unbind.
 */
package com.garvalio.asktaxcounselor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvalio.asktaxcounselor.R;

public class ImproveDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ImproveDetailAdapter.ViewHolder target;

  public ImproveDetailAdapter$ViewHolder_ViewBinding(ImproveDetailAdapter.ViewHolder target,
                                                     View source) {
    this.target = target;

    // Throws an exception naming the field when the id is missing or its view has another type.
    target.adapterImproveDetailName = Utils.findRequiredViewAsType(source, R.id.adapter_improve_detail_name, "field 'adapterImproveDetailName'", TextView.class);
    target.adapterImproveDetailImg = Utils.findRequiredViewAsType(source, R.id.adapter_improve_detail_img, "field 'adapterImproveDetailImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    ImproveDetailAdapter.ViewHolder target = this.target;
    // Unbind works once; after target is cleared, another call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapterImproveDetailName = null;
    target.adapterImproveDetailImg = null;
  }
}
