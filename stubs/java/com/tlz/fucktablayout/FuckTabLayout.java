// Stand-in for FuckTabLayout (com.tlz.fucktablayout), written for this project, doing only what
// the app calls: newTab, addTab, getTabAt, addOnTabSelectedListener, addNumberBadge, removeBadge.
package com.tlz.fucktablayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/** A horizontally scrolling strip of tabs; exactly one tab is selected once any is added. */
public class FuckTabLayout extends HorizontalScrollView {

    private final LinearLayout strip;
    private final List<FuckTab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private FuckTab selected;

    public FuckTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        setBackgroundColor(Color.WHITE);
        strip = new LinearLayout(context);
        strip.setOrientation(LinearLayout.HORIZONTAL);
        addView(strip, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public FuckTab newTab() {
        return new FuckTab(this);
    }

    /** Appends the tab; the first tab added becomes the selected one. */
    public void addTab(FuckTab tab) {
        tab.position = tabs.size();
        tabs.add(tab);
        // Tabs share any spare width; when they do not fit, the strip scrolls.
        strip.addView(tab.view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, 1));
        if (selected == null) {
            selectTab(tab);
        }
    }

    /** The tab at index, or null when there is none. */
    public FuckTab getTabAt(int index) {
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** Shows number in a small badge of the given colours (text size in px) on the tab at index. */
    public void addNumberBadge(int index, int number, int color, int textColor, int textSize) {
        FuckTab tab = getTabAt(index);
        if (tab != null) {
            tab.showBadge(number, color, textColor, textSize);
        }
    }

    public void removeBadge(int index) {
        FuckTab tab = getTabAt(index);
        if (tab != null) {
            tab.hideBadge();
        }
    }

    void selectTab(FuckTab tab) {
        if (!tabs.contains(tab)) {
            return;
        }
        FuckTab old = selected;
        if (old == tab) {
            for (OnTabSelectedListener l : new ArrayList<>(listeners)) {
                l.onTabReselected(tab);
            }
            return;
        }
        selected = tab;
        if (old != null) {
            old.setSelectedLook(false);
        }
        tab.setSelectedLook(true);
        smoothScrollTo(Math.max(0, tab.view.getLeft() - (getWidth() - tab.view.getWidth()) / 2), 0);
        List<OnTabSelectedListener> copy = new ArrayList<>(listeners);
        if (old != null) {
            for (OnTabSelectedListener l : copy) {
                l.onTabUnselected(old);
            }
        }
        for (OnTabSelectedListener l : copy) {
            l.onTabSelected(tab);
        }
    }
}
