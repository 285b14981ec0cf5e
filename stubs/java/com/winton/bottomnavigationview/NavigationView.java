// Stand-in for the BottomNavigationView library (com.winton.bottomnavigationview), written for
// this project, doing only what the app calls: Model.Builder, setItems, build,
// setOnTabSelectedListener and check.
package com.winton.bottomnavigationview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** A row of tabs, each an icon above a title; one tab is selected at a time. */
public class NavigationView extends LinearLayout {

    private static final int ACTIVE_COLOR = Color.parseColor("#3969FD");
    private static final int INACTIVE_COLOR = Color.parseColor("#999999");

    public interface OnTabSelectedListener {
        void selected(int position, Model model);

        void unselected(int position, Model model);
    }

    /** One tab: the icons for its selected and unselected states and its title. */
    public static class Model {
        private final int activeIcon;
        private final int unactiveIcon;
        private final String title;

        private Model(Builder builder) {
            activeIcon = builder.activeIcon;
            unactiveIcon = builder.unactiveIcon;
            title = builder.title;
        }

        public static class Builder {
            private final int activeIcon;
            private final int unactiveIcon;
            private String title = "";

            public Builder(int activeIcon, int unactiveIcon) {
                this.activeIcon = activeIcon;
                this.unactiveIcon = unactiveIcon;
            }

            public Builder title(String title) {
                this.title = title;
                return this;
            }

            public Model build() {
                return new Model(this);
            }
        }
    }

    private final List<Model> items = new ArrayList<>();
    private final List<ImageView> icons = new ArrayList<>();
    private final List<TextView> titles = new ArrayList<>();
    private OnTabSelectedListener listener;
    private int current = -1;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setItems(List<Model> models) {
        items.clear();
        if (models != null) {
            items.addAll(models);
        }
    }

    /** Creates one tab per model and shows the first one as selected (without a callback). */
    public void build() {
        removeAllViews();
        icons.clear();
        titles.clear();
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < items.size(); i++) {
            final int position = i;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            int pad = (int) (5 * density);
            tab.setPadding(0, pad, 0, pad);

            ImageView icon = new ImageView(getContext());
            int size = (int) (24 * density);
            tab.addView(icon, new LayoutParams(size, size));
            TextView title = new TextView(getContext());
            title.setText(items.get(i).title);
            title.setTextSize(12);
            title.setGravity(Gravity.CENTER);
            tab.addView(title, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    check(position);
                }
            });
            addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            icons.add(icon);
            titles.add(title);
        }
        current = items.isEmpty() ? -1 : 0;
        refresh();
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    /** Selects the tab at position; the listener hears of the change. Same tab: nothing happens. */
    public void check(int position) {
        if (position < 0 || position >= icons.size() || position == current) {
            return;
        }
        int previous = current;
        current = position;
        refresh();
        if (listener != null) {
            if (previous >= 0) {
                listener.unselected(previous, items.get(previous));
            }
            listener.selected(position, items.get(position));
        }
    }

    private void refresh() {
        for (int i = 0; i < icons.size(); i++) {
            boolean active = i == current;
            Model model = items.get(i);
            icons.get(i).setImageResource(active ? model.activeIcon : model.unactiveIcon);
            titles.get(i).setTextColor(active ? ACTIVE_COLOR : INACTIVE_COLOR);
        }
    }
}
