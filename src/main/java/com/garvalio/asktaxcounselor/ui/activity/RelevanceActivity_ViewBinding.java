/*
 * Connects RelevanceActivity's title and seven detail text views to its layout by id, assigning
 * each to the activity's field. The constructor also puts a debouncing click listener on the title
 * bar close button, which calls the activity's no-argument onViewClicked(). unbind() nulls every
 * field, detaches the listener, and throws IllegalStateException if the binding was already
 * cleared.
 */
package com.garvalio.asktaxcounselor.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvalio.asktaxcounselor.R;

public class RelevanceActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind(), which is what makes a repeated unbind throw.
   */
  private RelevanceActivity target;

  /**
   * Held only so unbind() can remove the close button's listener.
   */
  private View view2131231456;

  public RelevanceActivity_ViewBinding(RelevanceActivity target) {
    // Looks views up from the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public RelevanceActivity_ViewBinding(final RelevanceActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or the view is not a TextView, naming the field in
    // the message.
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    target.relevanceTvName = Utils.findRequiredViewAsType(source, R.id.relevance_tv_name, "field 'relevanceTvName'", TextView.class);
    target.relevanceTvNature = Utils.findRequiredViewAsType(source, R.id.relevance_tv_nature, "field 'relevanceTvNature'", TextView.class);
    target.relevanceTvCapital = Utils.findRequiredViewAsType(source, R.id.relevance_tv_capital, "field 'relevanceTvCapital'", TextView.class);
    target.relevanceTvTime = Utils.findRequiredViewAsType(source, R.id.relevance_tv_time, "field 'relevanceTvTime'", TextView.class);
    target.relevanceTvLegal = Utils.findRequiredViewAsType(source, R.id.relevance_tv_legal, "field 'relevanceTvLegal'", TextView.class);
    target.relevanceTvSupervisor = Utils.findRequiredViewAsType(source, R.id.relevance_tv_supervisor, "field 'relevanceTvSupervisor'", TextView.class);
    target.relevanceTvMoney = Utils.findRequiredViewAsType(source, R.id.relevance_tv_money, "field 'relevanceTvMoney'", TextView.class);
    // The close button is not stored in the activity, so it is found with findRequiredView only to
    // attach the listener.
    view = Utils.findRequiredView(source, R.id.title_bar_close, "method 'onViewClicked'");
    view2131231456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument handler, since the activity declares onViewClicked without a View
        // parameter.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RelevanceActivity target = this.target;
    // Rejects a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarTitle = null;
    target.relevanceTvName = null;
    target.relevanceTvNature = null;
    target.relevanceTvCapital = null;
    target.relevanceTvTime = null;
    target.relevanceTvLegal = null;
    target.relevanceTvSupervisor = null;
    target.relevanceTvMoney = null;

    // Detaching the listener drops the anonymous object that holds the activity.
    view2131231456.setOnClickListener(null);
    view2131231456 = null;
  }
}
