/*
 * Connects the views of the feedback detail layout to the fields of FeedbackDetailActivity and
 * routes clicks on the close button to its onViewClicked(). The one-argument constructor searches
 * the whole window, while the two-argument one looks every view up under the given source.
 * unbind() reverses all of it and may succeed only once.
 */
package com.garvalio.asktaxcounselor.ui.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvalio.asktaxcounselor.R;
import com.garvalio.asktaxcounselor.base.status.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FeedbackDetailActivity_ViewBinding implements Unbinder {
  private FeedbackDetailActivity target;

  /**
   * Keeps the close-button view so unbind() can detach its click listener later.
   */
  private View view2131231456;

  public FeedbackDetailActivity_ViewBinding(FeedbackDetailActivity target) {
    // Uses the window's decor view as the root, so every view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackDetailActivity_ViewBinding(final FeedbackDetailActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception that quotes the given description if the view is missing or is not
    // of the requested type.
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    target.feedbackListView = Utils.findRequiredViewAsType(source, R.id.feedback_list_view, "field 'feedbackListView'", ListView.class);
    target.feedbackMultiple = Utils.findRequiredViewAsType(source, R.id.feedback_multiple, "field 'feedbackMultiple'", MultipleStatusView.class);
    target.feedbackSrl = Utils.findRequiredViewAsType(source, R.id.feedback_srl, "field 'feedbackSrl'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.title_bar_close, "method 'onViewClicked'");
    view2131231456 = view;
    // The debouncing listener drops a click that arrives right after another one, so a double tap
    // cannot call onViewClicked() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind() hit the check above and throw.
    this.target = null;

    target.titleBarTitle = null;
    target.feedbackListView = null;
    target.feedbackMultiple = null;
    target.feedbackSrl = null;

    view2131231456.setOnClickListener(null);
    view2131231456 = null;
  }
}
