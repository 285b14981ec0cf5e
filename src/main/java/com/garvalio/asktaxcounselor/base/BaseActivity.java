/*
 * Base for activities. onCreate registers the activity with MyApp, sets the layout from
 * getLayoutId, binds ButterKnife fields and then calls the three init hooks. onDestroy undoes
 * these steps in reverse. A loading dialog is created lazily and shown and hidden with
 * showLoadDialog and hideLoading; createLoadDialog builds it in code, and BaseFragment reuses it.
 */
package com.garvalio.asktaxcounselor.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's screens: sets the layout, binds the views, then runs initView, initData and
 * initListener in that order.
 */
public abstract class BaseActivity extends FragmentActivity {

    private Unbinder unbinder;
    private Dialog loadDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApp.getInstance().addActivity(this);
        setContentView(getLayoutId());
        // Binding must follow setContentView so the bound ids exist. It must come before initView
        // so subclasses find their fields filled.
        unbinder = ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initListener();

    public void showLoadDialog() {
        if (loadDialog == null) {
            loadDialog = createLoadDialog(this);
        }
        // Nothing is shown on a finishing activity, and a dialog already showing is not shown
        // again.
        if (!loadDialog.isShowing() && !isFinishing()) {
            loadDialog.show();
        }
    }

    public void hideLoading() {
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
    }

    /**
     * A small "加载中..." box with a spinner, shared with BaseFragment.
     */
    static Dialog createLoadDialog(android.content.Context context) {
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        // Converts 24dp to pixels, for example 72 px at density 3.
        int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
        box.setPadding(pad, pad, pad, pad);
        box.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText("加载中...");
        box.addView(text);
        Dialog dialog = new Dialog(context);
        // Not cancelable, so the back key does not close it; only hideLoading does.
        dialog.setCancelable(false);
        dialog.setContentView(box);
        return dialog;
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed first so it is not left showing on a destroyed activity.
        hideLoading();
        if (unbinder != null) {
            unbinder.unbind();
        }
        MyApp.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
