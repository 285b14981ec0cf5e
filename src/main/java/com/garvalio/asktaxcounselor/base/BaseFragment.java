/*
 * Base for fragments. onCreateView inflates getLayoutId without attaching it, binds ButterKnife
 * fields to that view and calls the three init hooks before returning it. onDestroyView dismisses
 * the loading dialog and unbinds. The loading dialog comes from BaseActivity.createLoadDialog with
 * the host activity as its context and is created on first use.
 */
package com.garvalio.asktaxcounselor.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the main screen's pages: inflates the layout, binds the views, then runs initView,
 * initData and initListener in that order.
 */
public abstract class BaseFragment extends Fragment {

    private Unbinder unbinder;
    private Dialog loadDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // The init hooks run before the view is returned, so they must reach views through bound
        // fields rather than getView().
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        initListener();
        return view;
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initListener();

    public void showLoadDialog() {
        if (loadDialog == null) {
            loadDialog = BaseActivity.createLoadDialog(getActivity());
        }
        if (!loadDialog.isShowing()) {
            loadDialog.show();
        }
    }

    public void hideLoading() {
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        // Cleanup follows the view's lifetime, not the fragment's; a later onCreateView binds a
        // new view again.
        hideLoading();
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }
}
