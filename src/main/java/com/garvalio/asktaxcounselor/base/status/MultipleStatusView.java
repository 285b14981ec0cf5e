package com.garvalio.asktaxcounselor.base.status;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 多状态布局：内容、加载中、空数据、加载失败、无网络
 * The children declared in XML are the content. Until a show* call they stay as inflated. Every
 * other state hides them and shows one centred text instead, built in code.
 */
public class MultipleStatusView extends RelativeLayout {

    /**
     * Created on the first non-content state and kept as the last child.
     */
    private TextView statusView;
    /**
     * Visibility each content child had when it was hidden, restored by showContent. null while
     * the content is showing.
     */
    private int[] contentVisibility;

    public MultipleStatusView(Context context) {
        this(context, null);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showLoading() {
        showStatus("加载中...");
    }

    public void showEmpty() {
        showStatus("暂无数据");
    }

    public void showError() {
        showStatus("加载失败");
    }

    public void showNoNetwork() {
        showStatus("网络连接失败");
    }

    /**
     * Shows the content again, each child with the visibility it had before it was hidden.
     */
    public void showContent() {
        if (statusView != null) {
            statusView.setVisibility(View.GONE);
        }
        if (contentVisibility != null) {
            int index = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != statusView) {
                    child.setVisibility(contentVisibility[index++]);
                }
            }
            contentVisibility = null;
        }
    }

    private void showStatus(String text) {
        if (statusView == null) {
            statusView = new TextView(getContext());
            statusView.setGravity(Gravity.CENTER);
            statusView.setTextColor(Color.parseColor("#999999"));
            statusView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            addView(statusView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        statusView.setText(text);
        statusView.setVisibility(View.VISIBLE);
        hideContent();
    }

    /**
     * Does nothing when already hidden, so switching between two non-content states keeps the
     * visibilities first saved.
     */
    private void hideContent() {
        if (contentVisibility != null) {
            return;
        }
        // Every child except statusView, which is the last one.
        contentVisibility = new int[getChildCount() - 1];
        int index = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != statusView) {
                contentVisibility[index++] = child.getVisibility();
                child.setVisibility(View.GONE);
            }
        }
    }
}
