// Stand-in for FuckTabLayout (com.tlz.fucktablayout), written for this project, doing only what
// the app calls. One tab of a FuckTabLayout: its text, its position and its views.
package com.tlz.fucktablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FuckTab {

    private static final int SELECTED_COLOR = Color.parseColor("#3969FD");
    private static final int NORMAL_COLOR = Color.parseColor("#666666");

    private final FuckTabLayout parent;
    final FrameLayout view;
    private final TextView text;
    private final TextView badge;
    private final View underline;
    int position = -1;

    FuckTab(FuckTabLayout parent) {
        this.parent = parent;
        Context context = parent.getContext();
        float density = context.getResources().getDisplayMetrics().density;

        view = new FrameLayout(context);
        // Text and then its badge sit side by side in the middle of the tab; the underline spans
        // its bottom.
        LinearLayout middle = new LinearLayout(context);
        middle.setGravity(Gravity.CENTER_VERTICAL);
        text = new TextView(context);
        text.setTextSize(14);
        text.setGravity(Gravity.CENTER);
        text.setPadding((int) (14 * density), (int) (12 * density), (int) (14 * density), (int) (12 * density));
        middle.addView(text);
        badge = new TextView(context);
        badge.setGravity(Gravity.CENTER);
        badge.setVisibility(View.GONE);
        int badgePad = (int) (4 * density);
        badge.setPadding(badgePad, 0, badgePad, 0);
        middle.addView(badge);
        view.addView(middle, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        underline = new View(context);
        underline.setBackgroundColor(SELECTED_COLOR);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (2 * density), Gravity.BOTTOM);
        lp.leftMargin = lp.rightMargin = (int) (8 * density);
        view.addView(underline, lp);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select();
            }
        });
        setSelectedLook(false);
    }

    public FuckTab setText(CharSequence text) {
        this.text.setText(text);
        return this;
    }

    /** Index in the layout, or -1 before the tab is added. */
    public int getPosition() {
        return position;
    }

    /** Selects this tab in its layout, as a tap does. */
    public void select() {
        parent.selectTab(this);
    }

    void setSelectedLook(boolean selected) {
        text.setTextColor(selected ? SELECTED_COLOR : NORMAL_COLOR);
        underline.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
    }

    void showBadge(int number, int color, int textColor, int textSizePx) {
        badge.setText(number > 99 ? "99+" : String.valueOf(number));
        badge.setTextColor(textColor);
        badge.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        background.setCornerRadius(textSizePx);
        badge.setBackground(background);
        badge.setMinWidth((int) (textSizePx * 1.4f));
        badge.setMinHeight((int) (textSizePx * 1.4f));
        badge.setVisibility(View.VISIBLE);
    }

    void hideBadge() {
        badge.setVisibility(View.GONE);
    }
}
