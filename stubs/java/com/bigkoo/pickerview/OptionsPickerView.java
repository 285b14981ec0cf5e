// Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview.OptionsPickerView), written for this
// project, doing only what the app calls: the Builder setters, build(), setPicker(List) and show().
// The one options column is an android.widget.NumberPicker showing the items' toString().
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private final PickerDialog.Style style = new PickerDialog.Style();
        private int selectOption;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /** Index selected when the picker opens. */
        public Builder setSelectOptions(int option1) {
            this.selectOption = option1;
            return this;
        }

        public Builder setTitleText(String title) {
            style.title = title;
            return this;
        }

        public Builder setCancelColor(int color) {
            style.cancelColor = color;
            return this;
        }

        public Builder setTitleColor(int color) {
            style.titleColor = color;
            return this;
        }

        public Builder setSubmitColor(int color) {
            style.submitColor = color;
            return this;
        }

        public Builder setTitleBgColor(int color) {
            style.titleBgColor = color;
            return this;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }

    private final Builder builder;
    private final List<T> items = new ArrayList<>();

    private OptionsPickerView(Builder builder) {
        this.builder = builder;
    }

    public void setPicker(List<T> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
    }

    public void show() {
        Context context = builder.context;
        String[] labels = new String[Math.max(1, items.size())];
        labels[0] = "";
        for (int i = 0; i < items.size(); i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        final NumberPicker wheel = PickerDialog.wheel(context, labels, builder.selectOption);
        wheel.setWrapSelectorWheel(false);
        LinearLayout columns = new LinearLayout(context);
        columns.addView(wheel, PickerDialog.columnParams());

        Dialog dialog = PickerDialog.create(context, builder.style, columns, new PickerDialog.OnSubmit() {
            @Override
            public void onSubmit(View submitButton) {
                if (builder.listener != null && !items.isEmpty()) {
                    builder.listener.onOptionsSelect(wheel.getValue(), 0, 0, submitButton);
                }
            }
        });
        dialog.show();
    }
}
