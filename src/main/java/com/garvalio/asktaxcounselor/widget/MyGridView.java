package com.garvalio.asktaxcounselor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * gridview和listview的高度自适应以及全部显示
 */

public class MyGridView extends GridView {

    public MyGridView(Context context) {
        this(context, null);
    }

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public MyGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * When true, every item is measured so all rows show inside a scrolling parent; false measures
     * normally.
     */
    public boolean hasScrollBar = true;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (hasScrollBar) {
            // Integer.MAX_VALUE >> 2 is a size far above any content that still fits the 30 size bits
            // of a MeasureSpec. AT_MOST lets the grid take the full height it needs.
            int expandSpec = MeasureSpec.makeMeasureSpec(
                    Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
            super.onMeasure(widthMeasureSpec, expandSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

    }
}
