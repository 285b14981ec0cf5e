/*
 * Feeds each view field of PlansToListAdapter.ViewHolder from an inflated row, and can clear those
 * fields again. ButterKnife.bind in the holder's constructor reaches the constructor here, which
 * looks up twelve views by id and writes them into the holder. The only state is the target
 * reference. It is set once and nulled by unbind, so unbind works a single time.
 */
package com.garvalio.asktaxcounselor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvalio.asktaxcounselor.R;

public class PlansToListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are written. It becomes null after unbind, and that null is how a repeated
   * unbind is detected.
   */
  private PlansToListAdapter.ViewHolder target;

  public PlansToListAdapter$ViewHolder_ViewBinding(PlansToListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class. A missing view
    // or a wrong type fails with an exception whose message uses the quoted field name, so a
    // layout lacking any of these ids stops at construction instead of giving a holder with empty
    // fields.
    target.adapterResearcherTvNumber = Utils.findRequiredViewAsType(source, R.id.adapter_researcher_tv_number, "field 'adapterResearcherTvNumber'", TextView.class);
    target.adapterResearcherTvStatus = Utils.findRequiredViewAsType(source, R.id.adapter_researcher_tv_status, "field 'adapterResearcherTvStatus'", TextView.class);
    target.adapterResearcherTvTitle = Utils.findRequiredViewAsType(source, R.id.adapter_researcher_tv_title, "field 'adapterResearcherTvTitle'", TextView.class);
    target.adapterResearcherTvGoalTitle = Utils.findRequiredViewAsType(source, R.id.adapter_researcher_tv_goal_title, "field 'adapterResearcherTvGoalTitle'", TextView.class);
    target.adapterResearcherTvGoal = Utils.findRequiredViewAsType(source, R.id.adapter_researcher_tv_goal, "field 'adapterResearcherTvGoal'", TextView.class);
    target.adapterResearcherTvCounselor = Utils.findRequiredViewAsType(source, R.id.adapter_researcher_tv_counselor, "field 'adapterResearcherTvCounselor'", TextView.class);
    target.adapterResearcherTvTimeTitle = Utils.findRequiredViewAsType(source, R.id.adapter_researcher_tv_time_title, "field 'adapterResearcherTvTimeTitle'", TextView.class);
    target.adapterResearcherTvTime = Utils.findRequiredViewAsType(source, R.id.adapter_researcher_tv_time, "field 'adapterResearcherTvTime'", TextView.class);
    target.adapterResearcherIvCall = Utils.findRequiredViewAsType(source, R.id.adapter_researcher_iv_call, "field 'adapterResearcherIvCall'", ImageView.class);
    target.adapterResearcherTvCancel = Utils.findRequiredViewAsType(source, R.id.adapter_researcher_tv_cancel, "field 'adapterResearcherTvCancel'", TextView.class);
    target.adapterResearcherTvAssess = Utils.findRequiredViewAsType(source, R.id.adapter_researcher_tv_assess, "field 'adapterResearcherTvAssess'", TextView.class);
    target.adapterResearcherTvLook = Utils.findRequiredViewAsType(source, R.id.adapter_researcher_tv_look, "field 'adapterResearcherTvLook'", TextView.class);
  }

  @Override
  public void unbind() {
    PlansToListAdapter.ViewHolder target = this.target;
    // Reading and clearing target before touching the fields makes a second unbind throw instead
    // of quietly nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views, so the holder no
    // longer keeps that view tree reachable.
    target.adapterResearcherTvNumber = null;
    target.adapterResearcherTvStatus = null;
    target.adapterResearcherTvTitle = null;
    target.adapterResearcherTvGoalTitle = null;
    target.adapterResearcherTvGoal = null;
    target.adapterResearcherTvCounselor = null;
    target.adapterResearcherTvTimeTitle = null;
    target.adapterResearcherTvTime = null;
    target.adapterResearcherIvCall = null;
    target.adapterResearcherTvCancel = null;
    target.adapterResearcherTvAssess = null;
    target.adapterResearcherTvLook = null;
  }
}
