/*
 * Measures the view at the width it is given and a height that keeps the drawable's aspect ratio.
 * With no drawable, normal ImageView measuring applies.
 */
package com.garvalio.asktaxcounselor.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 固定宽，调整图片高度
 */

public class ResizableImageView extends ImageView
{
    public ResizableImageView(Context context)
    {
        super(context);
    }

    public ResizableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();

        if(d!=null){
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Rounds up. For example, width 1000 with a 300 x 700 drawable gives 2333.33, measured
            // as 2334.
            int height = (int) Math.ceil((float) width * d.getIntrinsicHeight() / d.getIntrinsicWidth());
            setMeasuredDimension(width, height);

        }else{
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
