/*
 * Writes the single text field of ResearCherAddAdapter.ViewHolder from an inflated row and clears
 * it on unbind. target is nulled on the first unbind, so a second call throws.
 */
package com.garvalio.asktaxcounselor.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvalio.asktaxcounselor.R;

public class ResearCherAddAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ResearCherAddAdapter.ViewHolder target;

  public ResearCherAddAdapter$ViewHolder_ViewBinding(ResearCherAddAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails with an exception naming the field if the row has no view with this id or that view is
    // not a TextView.
    target.adapterCherAddText = Utils.findRequiredViewAsType(source, R.id.adapter_cher_add_text, "field 'adapterCherAddText'", TextView.class);
  }

  @Override
  public void unbind() {
    ResearCherAddAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapterCherAddText = null;
  }
}
