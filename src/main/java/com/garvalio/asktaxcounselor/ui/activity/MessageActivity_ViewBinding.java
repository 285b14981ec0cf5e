/*
 * Connects MessageActivity's title, list, status view and refresh layout to their layout views by
 * id. It also routes clicks on the close button through a debouncing listener to onViewClicked,
 * which finishes the activity. unbind clears these references and the listener, and can run only
 * once.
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

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  /**
   * Held only so unbind can detach its click listener.
   */
  private View titleBarCloseView;

  public MessageActivity_ViewBinding(MessageActivity target) {
    // With no root given, the decor view is searched, so any view in the activity layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted description if the id is missing or the view is of
    // another type.
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    target.messageListView = Utils.findRequiredViewAsType(source, R.id.message_list_view, "field 'messageListView'", ListView.class);
    target.messageMultiple = Utils.findRequiredViewAsType(source, R.id.message_multiple, "field 'messageMultiple'", MultipleStatusView.class);
    target.messageSrl = Utils.findRequiredViewAsType(source, R.id.message_srl, "field 'messageSrl'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.title_bar_close, "method 'onViewClicked'");
    titleBarCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MessageActivity target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarTitle = null;
    target.messageListView = null;
    target.messageMultiple = null;
    target.messageSrl = null;

    titleBarCloseView.setOnClickListener(null);
    titleBarCloseView = null;
  }
}
