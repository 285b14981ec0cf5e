package com.garvalio.asktaxcounselor.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvalio.asktaxcounselor.R;

/**
 * Binds AccountManageActivity's views once its layout is in place. The constructor looks up each
 * required view by id, assigns the annotated fields, and attaches debouncing click listeners that
 * forward to onViewClicked for the four clickable ids. The clickable views are kept in fields so
 * that unbind can detach their listeners later. unbind clears the activity's view fields and
 * listeners and can run only once, because a second call finds target already null and throws.
 */
public class AccountManageActivity_ViewBinding implements Unbinder {
  private AccountManageActivity target;

  private View accountManageIvHeadView;

  private View titleBarCloseView;

  private View accountManageLinHeadView;

  private View accountManageTvSaveView;

  public AccountManageActivity_ViewBinding(AccountManageActivity target) {
    // The window's decor view is the search root, so the activity must have set its content view
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AccountManageActivity_ViewBinding(final AccountManageActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    // The avatar is both a field and a click target, so it is found once and then cast. The
    // description string names both, for use in the error if the view is missing.
    view = Utils.findRequiredView(source, R.id.account_manage_iv_head, "field 'accountManageIvHead' and method 'onViewClicked'");
    target.accountManageIvHead = Utils.castView(view, R.id.account_manage_iv_head, "field 'accountManageIvHead'", ImageView.class);
    accountManageIvHeadView = view;
    // Butter Knife's debouncing listener ignores rapid repeat taps, so one quick double tap does
    // not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.accountManageEtName = Utils.findRequiredViewAsType(source, R.id.account_manage_et_name, "field 'accountManageEtName'", EditText.class);
    target.accountManageEtPhone = Utils.findRequiredViewAsType(source, R.id.account_manage_et_phone, "field 'accountManageEtPhone'", EditText.class);
    target.accountManageEtIntroduce = Utils.findRequiredViewAsType(source, R.id.account_manage_et_introduce, "field 'accountManageEtIntroduce'", EditText.class);
    // The close button has no field in the activity, only a click handler, so the view is kept
    // just for unbind.
    view = Utils.findRequiredView(source, R.id.title_bar_close, "method 'onViewClicked'");
    titleBarCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_manage_lin_head, "method 'onViewClicked'");
    accountManageLinHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_manage_tv_save, "method 'onViewClicked'");
    accountManageTvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountManageActivity target = this.target;
    // Clearing target first marks the binding as released; any later call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarTitle = null;
    target.accountManageIvHead = null;
    target.accountManageEtName = null;
    target.accountManageEtPhone = null;
    target.accountManageEtIntroduce = null;

    // Removing the listeners stops these views from calling back into the activity after
    // unbinding.
    accountManageIvHeadView.setOnClickListener(null);
    accountManageIvHeadView = null;
    titleBarCloseView.setOnClickListener(null);
    titleBarCloseView = null;
    accountManageLinHeadView.setOnClickListener(null);
    accountManageLinHeadView = null;
    accountManageTvSaveView.setOnClickListener(null);
    accountManageTvSaveView = null;
  }
}
