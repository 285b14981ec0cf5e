/*
 * Finds the time and content text views of a feedback row and assigns them to a
 * FeedbackDetailAdapter.ViewHolder, releasing them when unbind is called.
 */
package com.garvalio.asktaxcounselor.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvalio.asktaxcounselor.R;

public class FeedbackDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FeedbackDetailAdapter.ViewHolder target;

  public FeedbackDetailAdapter$ViewHolder_ViewBinding(FeedbackDetailAdapter.ViewHolder target,
                                                      View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a TextView; the quoted text names the field in
    // the message.
    target.adapterFeedbackTime = Utils.findRequiredViewAsType(source, R.id.adapter_feedback_time, "field 'adapterFeedbackTime'", TextView.class);
    target.adapterFeedbackContext = Utils.findRequiredViewAsType(source, R.id.adapter_feedback_context, "field 'adapterFeedbackContext'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedbackDetailAdapter.ViewHolder target = this.target;
    // A repeated unbind throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapterFeedbackTime = null;
    target.adapterFeedbackContext = null;
  }
}
