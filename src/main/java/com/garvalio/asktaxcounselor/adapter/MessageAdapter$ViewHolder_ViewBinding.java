/*
 * Connects MessageAdapter.ViewHolder to the title, time and content TextViews of one message row
 * by looking up each id in the source view; a lookup throws if its id is missing. unbind clears
 * the stored target and all three fields, and a second call throws IllegalStateException.
 */
package com.garvalio.asktaxcounselor.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvalio.asktaxcounselor.R;

public class MessageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MessageAdapter.ViewHolder target;

  public MessageAdapter$ViewHolder_ViewBinding(MessageAdapter.ViewHolder target, View source) {
    this.target = target;

    target.adapterMessageTvTitle = Utils.findRequiredViewAsType(source, R.id.adapter_message_tv_title, "field 'adapterMessageTvTitle'", TextView.class);
    target.adapterMessageTvTime = Utils.findRequiredViewAsType(source, R.id.adapter_message_tv_time, "field 'adapterMessageTvTime'", TextView.class);
    target.adapterMessageTvContent = Utils.findRequiredViewAsType(source, R.id.adapter_message_tv_content, "field 'adapterMessageTvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapterMessageTvTitle = null;
    target.adapterMessageTvTime = null;
    target.adapterMessageTvContent = null;
  }
}
