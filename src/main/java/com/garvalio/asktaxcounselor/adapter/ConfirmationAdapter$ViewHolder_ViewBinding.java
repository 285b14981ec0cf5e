/*
 * Looks up the three views of a confirmation list row and stores them in a
 * ConfirmationAdapter.ViewHolder, then clears them again on unbind. The constructor fills the
 * holder, and unbind may run only once.
 */
package com.garvalio.asktaxcounselor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvalio.asktaxcounselor.R;

public class ConfirmationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConfirmationAdapter.ViewHolder target;

  public ConfirmationAdapter$ViewHolder_ViewBinding(ConfirmationAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.adapterConfirmationImage = Utils.findRequiredViewAsType(source, R.id.adapter_confirmation_image, "field 'adapterConfirmationImage'", ImageView.class);
    target.adapterConfirmationLin = Utils.findRequiredViewAsType(source, R.id.adapter_confirmation_lin, "field 'adapterConfirmationLin'", LinearLayout.class);
    target.adapterConfirmationDelete = Utils.findRequiredViewAsType(source, R.id.adapter_confirmation_delete, "field 'adapterConfirmationDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    ConfirmationAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapterConfirmationImage = null;
    target.adapterConfirmationLin = null;
    target.adapterConfirmationDelete = null;
  }
}
