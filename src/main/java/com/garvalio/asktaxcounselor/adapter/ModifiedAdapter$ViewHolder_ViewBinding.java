/*
 * Connects ModifiedAdapter.ViewHolder to the ten views of one order row: nine TextViews and the
 * call ImageView. The constructor looks up each id in the source view and stores the result in the
 * matching holder field. A missing id, or a view of another type, makes the lookup throw. unbind
 * first takes and clears the stored target, throwing IllegalStateException when it is already
 * null. It then nulls all ten fields, so the holder no longer refers to the row's views.
 */
package com.garvalio.asktaxcounselor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvalio.asktaxcounselor.R;

public class ModifiedAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ModifiedAdapter.ViewHolder target;

  public ModifiedAdapter$ViewHolder_ViewBinding(ModifiedAdapter.ViewHolder target, View source) {
    this.target = target;

    // Fields and ids pair one to one; any field added to the holder needs its own line here and in
    // unbind.
    target.adapterResearcherTvNumber = Utils.findRequiredViewAsType(source, R.id.adapter_researcher_tv_number, "field 'adapterResearcherTvNumber'", TextView.class);
    target.adapterResearcherTvStatus = Utils.findRequiredViewAsType(source, R.id.adapter_researcher_tv_status, "field 'adapterResearcherTvStatus'", TextView.class);
    target.adapterResearcherTvGoal = Utils.findRequiredViewAsType(source, R.id.adapter_researcher_tv_goal, "field 'adapterResearcherTvGoal'", TextView.class);
    target.adapterResearcherTvCounselor = Utils.findRequiredViewAsType(source, R.id.adapter_researcher_tv_counselor, "field 'adapterResearcherTvCounselor'", TextView.class);
    target.adapterResearcherTvTimeTitle = Utils.findRequiredViewAsType(source, R.id.adapter_researcher_tv_time_title, "field 'adapterResearcherTvTimeTitle'", TextView.class);
    target.adapterResearcherTvTime = Utils.findRequiredViewAsType(source, R.id.adapter_researcher_tv_time, "field 'adapterResearcherTvTime'", TextView.class);
    // The only ImageView; the adapter attaches the call-phone click to it.
    target.adapterResearcherIvCall = Utils.findRequiredViewAsType(source, R.id.adapter_researcher_iv_call, "field 'adapterResearcherIvCall'", ImageView.class);
    target.adapterResearcherTvFeedback = Utils.findRequiredViewAsType(source, R.id.adapter_researcher_tv_feedback, "field 'adapterResearcherTvFeedback'", TextView.class);
    target.adapterResearcherTvCancel = Utils.findRequiredViewAsType(source, R.id.adapter_researcher_tv_cancel, "field 'adapterResearcherTvCancel'", TextView.class);
    target.adapterResearcherTvLook = Utils.findRequiredViewAsType(source, R.id.adapter_researcher_tv_look, "field 'adapterResearcherTvLook'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local before clearing it, so the fields can still be nulled after
    // this.target is reset.
    ModifiedAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapterResearcherTvNumber = null;
    target.adapterResearcherTvStatus = null;
    target.adapterResearcherTvGoal = null;
    target.adapterResearcherTvCounselor = null;
    target.adapterResearcherTvTimeTitle = null;
    target.adapterResearcherTvTime = null;
    target.adapterResearcherIvCall = null;
    target.adapterResearcherTvFeedback = null;
    target.adapterResearcherTvCancel = null;
    target.adapterResearcherTvLook = null;
  }
}
