// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), written for this project,
// doing only what the app calls: pull down to refresh, pull up to load more, and the finish calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Wraps one content view. A drag down while the content is at its top starts a refresh, a drag
 * up while it is at its bottom starts a load-more. A small text header/footer shows while each
 * state lasts; finishRefresh()/finishLoadMore() end it.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final int DRAG_NONE = 0;
    private static final int DRAG_DOWN = 1;
    private static final int DRAG_UP = 2;

    private final TextView header;
    private final TextView footer;
    private final int touchSlop;
    private final int triggerDistance;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshing;
    private boolean loading;

    private float downY;
    private float downX;
    private int drag = DRAG_NONE;
    private boolean triggered;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (60 * getResources().getDisplayMetrics().density);
        header = makeBar(context, "正在刷新...", Gravity.TOP);
        footer = makeBar(context, "正在加载...", Gravity.BOTTOM);
        addView(header);
        addView(footer);
    }

    private static TextView makeBar(Context context, String text, int gravity) {
        TextView bar = new TextView(context);
        bar.setText(text);
        bar.setTextSize(13);
        bar.setTextColor(Color.parseColor("#666666"));
        bar.setGravity(Gravity.CENTER);
        bar.setBackgroundColor(Color.parseColor("#EEEEEE"));
        int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
        bar.setPadding(pad, pad, pad, pad);
        bar.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity));
        bar.setVisibility(GONE);
        return bar;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void finishRefresh() {
        refreshing = false;
        header.setVisibility(GONE);
    }

    public void finishLoadMore() {
        loading = false;
        footer.setVisibility(GONE);
    }

    // ---- touch handling ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startGesture(ev);
                return false;
            case MotionEvent.ACTION_MOVE:
                if (drag == DRAG_NONE) {
                    checkDragStart(ev);
                }
                if (drag != DRAG_NONE) {
                    checkTrigger(ev);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Nothing below took the touch; keep receiving the gesture to watch for a drag.
                startGesture(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (drag == DRAG_NONE) {
                    checkDragStart(ev);
                }
                if (drag != DRAG_NONE) {
                    checkTrigger(ev);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                drag = DRAG_NONE;
                return true;
            default:
                return true;
        }
    }

    private void startGesture(MotionEvent ev) {
        downX = ev.getX();
        downY = ev.getY();
        drag = DRAG_NONE;
        triggered = false;
    }

    private void checkDragStart(MotionEvent ev) {
        float dy = ev.getY() - downY;
        float dx = ev.getX() - downX;
        if (Math.abs(dy) <= touchSlop || Math.abs(dy) <= Math.abs(dx)) {
            return;
        }
        View target = scrollTarget();
        if (dy > 0 && refreshListener != null && !refreshing && !loading
                && (target == null || !target.canScrollVertically(-1))) {
            drag = DRAG_DOWN;
        } else if (dy < 0 && loadMoreListener != null && !refreshing && !loading
                && (target == null || !target.canScrollVertically(1))) {
            drag = DRAG_UP;
        }
    }

    private void checkTrigger(MotionEvent ev) {
        if (triggered) {
            return;
        }
        float dy = ev.getY() - downY;
        if (drag == DRAG_DOWN && dy >= triggerDistance) {
            triggered = true;
            refreshing = true;
            header.setVisibility(VISIBLE);
            header.bringToFront();
            refreshListener.onRefresh(this);
        } else if (drag == DRAG_UP && -dy >= triggerDistance) {
            triggered = true;
            loading = true;
            footer.setVisibility(VISIBLE);
            footer.bringToFront();
            loadMoreListener.onLoadMore(this);
        }
    }

    /** The view whose scroll position decides whether a drag may start. */
    private View scrollTarget() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                View found = findScrollable(child);
                return found != null ? found : child;
            }
        }
        return null;
    }

    private static View findScrollable(View view) {
        if (view.getVisibility() != VISIBLE) {
            return null;
        }
        if (view instanceof AbsListView || view instanceof ScrollView
                || view.canScrollVertically(1) || view.canScrollVertically(-1)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrollable(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
