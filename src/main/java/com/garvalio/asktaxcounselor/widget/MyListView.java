package com.garvalio.asktaxcounselor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * listview高度自适应，在ScrollView中全部显示
 */

public class MyListView extends ListView {

    public MyListView(Context context) {
        this(context, null);
    }

    /**
     * Keeps the theme's list style, so rows get the default divider unless the layout sets one.
     */
    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is a size far above any content that still fits the 30 size bits
        // of a MeasureSpec.
        // AT_MOST lets the list take the full height of all its rows, so it does not scroll itself.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
