// Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview.TimePickerView), written for this
// project, doing only what the app calls: the Builder setters, build() and show(). Each shown
// column (year, month, day, hour, minute, second) is an android.widget.NumberPicker.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] SUFFIX = {"年", "月", "日", "时", "分", "秒"};

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private final PickerDialog.Style style = new PickerDialog.Style();
        private boolean[] type = {true, true, true, true, true, true};
        private Calendar date;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /** Which columns show: year, month, day, hour, minute, second. */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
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

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    private final Builder builder;
    /** Wheels by column; null for columns setType hides. */
    private final NumberPicker[] wheels = new NumberPicker[6];
    private Calendar start;

    private TimePickerView(Builder builder) {
        this.builder = builder;
    }

    public void show() {
        start = (Calendar) (builder.date == null ? Calendar.getInstance() : builder.date).clone();
        Context context = builder.context;
        LinearLayout columns = new LinearLayout(context);
        for (int i = 0; i < 6; i++) {
            wheels[i] = null;
            if (i < builder.type.length && builder.type[i]) {
                wheels[i] = PickerDialog.wheel(context, labels(i, columnSize(i)), indexOf(i, start.get(FIELDS[i])));
                columns.addView(wheels[i], PickerDialog.columnParams());
            }
        }
        // The day column follows the chosen year and month.
        NumberPicker.OnValueChangeListener dayFixer = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateDays();
            }
        };
        if (wheels[0] != null) wheels[0].setOnValueChangedListener(dayFixer);
        if (wheels[1] != null) wheels[1].setOnValueChangedListener(dayFixer);
        updateDays();

        Dialog dialog = PickerDialog.create(context, builder.style, columns, new PickerDialog.OnSubmit() {
            @Override
            public void onSubmit(View submitButton) {
                if (builder.listener != null) {
                    builder.listener.onTimeSelect(selected().getTime(), submitButton);
                }
            }
        });
        dialog.show();
    }

    /** The start date with every shown column replaced by its wheel's value. */
    private Calendar selected() {
        Calendar c = (Calendar) start.clone();
        c.set(Calendar.MILLISECOND, 0);
        c.set(Calendar.DAY_OF_MONTH, 1); // so changing year/month cannot roll over
        for (int i = 0; i < 6; i++) {
            if (i != 2 && wheels[i] != null) {
                c.set(FIELDS[i], valueOf(i, wheels[i].getValue()));
            }
        }
        int day = wheels[2] != null ? valueOf(2, wheels[2].getValue()) : start.get(Calendar.DAY_OF_MONTH);
        c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return c;
    }

    private void updateDays() {
        if (wheels[2] == null) {
            return;
        }
        Calendar c = (Calendar) start.clone();
        c.set(Calendar.DAY_OF_MONTH, 1);
        if (wheels[0] != null) c.set(Calendar.YEAR, valueOf(0, wheels[0].getValue()));
        if (wheels[1] != null) c.set(Calendar.MONTH, valueOf(1, wheels[1].getValue()));
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (wheels[2].getMaxValue() != days - 1) {
            PickerDialog.setValues(wheels[2], labels(2, days));
        }
    }

    private static int columnSize(int column) {
        switch (column) {
            case 0: return END_YEAR - START_YEAR + 1;
            case 1: return 12;
            case 2: return 31;
            case 3: return 24;
            default: return 60;
        }
    }

    /** Calendar field value shown at a wheel index. */
    private static int valueOf(int column, int index) {
        if (column == 0) return START_YEAR + index;
        if (column == 2) return index + 1;
        return index; // months are 0-based in Calendar; hours, minutes, seconds start at 0
    }

    private static int indexOf(int column, int value) {
        if (column == 0) return value - START_YEAR;
        if (column == 2) return value - 1;
        return value;
    }

    private static String[] labels(int column, int count) {
        String[] labels = new String[count];
        for (int i = 0; i < count; i++) {
            int shown = column == 1 ? i + 1 : valueOf(column, i);
            labels[i] = (shown < 10 && column != 0 ? "0" : "") + shown + SUFFIX[column];
        }
        return labels;
    }
}
