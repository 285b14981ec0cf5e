/*
 * Connects an ImproveIndexAdapter.ViewHolder to the four views of one inflated row. The
 * constructor looks up each id in the source view with Utils.findRequiredViewAsType and stores the
 * result in the matching holder field. The lookup throws when the id is missing or the view has
 * another type. unbind clears the stored target and then the four fields, so the holder no longer
 * refers to the row's views.
 */
package com.garvalio.asktaxcounselor.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvalio.asktaxcounselor.R;

public class ImproveIndexAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ImproveIndexAdapter.ViewHolder target;

  public ImproveIndexAdapter$ViewHolder_ViewBinding(ImproveIndexAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.adapterImproveIndexMonth = Utils.findRequiredViewAsType(source, R.id.adapter_improve_index_month, "field 'adapterImproveIndexMonth'", TextView.class);
    target.adapterImproveIndexMoney = Utils.findRequiredViewAsType(source, R.id.adapter_improve_index_money, "field 'adapterImproveIndexMoney'", EditText.class);
    target.adapterImproveIndexContext = Utils.findRequiredViewAsType(source, R.id.adapter_improve_index_context, "field 'adapterImproveIndexContext'", EditText.class);
    target.adapterImproveIndexContextLin = Utils.findRequiredViewAsType(source, R.id.adapter_improve_index_context_lin, "field 'adapterImproveIndexContextLin'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ImproveIndexAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapterImproveIndexMonth = null;
    target.adapterImproveIndexMoney = null;
    target.adapterImproveIndexContext = null;
    target.adapterImproveIndexContextLin = null;
  }
}
