/*
 * Builds and shows date, time and single-column option pickers on the given activity. Most entry
 * points first hide the soft keyboard through MyTextUtil.hideInput, then build the picker, set its
 * start date or data, and call show. The chosen value reaches the caller only through the listener
 * passed in. Date and time pickers start at the current moment when no Calendar is given. The
 * showItem overloads feed into two builders, one with the shared title and color styling and one
 * plain. showItems maps beans to names before reusing the styled builder.
 */
package com.garvalio.asktaxcounselor.widget;

import android.app.Activity;
import android.graphics.Color;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.garvalio.asktaxcounselor.bean.ResearCherAddBean;
import com.garvalio.asktaxcounselor.util.MyTextUtil;
import com.garvalio.asktaxcounselor.util.StringUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PickerTool {

    /**
     * 显示年月日
     */
    public static void showYMD(Activity activity, Calendar start, TimePickerView.OnTimeSelectListener timeSelectListener) {
        MyTextUtil.hideInput(activity);
        // The six setType flags switch columns on in the library's year, month, day, hour, minute,
        // second order; this picker shows year, month and day.
        TimePickerView pickerView = new TimePickerView.Builder(activity, timeSelectListener)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setDate(start == null ? Calendar.getInstance() : start)
                .build();
        pickerView.show();
    }

    public static void showYM(Activity activity, Calendar start, TimePickerView.OnTimeSelectListener timeSelectListener) {
        MyTextUtil.hideInput(activity);
        // Same as showYMD but with only the year and month columns.
        TimePickerView pickerView = new TimePickerView.Builder(activity, timeSelectListener)
                .setType(new boolean[]{true, true, false, false, false, false})
                .setDate(start == null ? Calendar.getInstance() : start)
                .build();
        pickerView.show();
    }

    public static void showDate(Activity activity, Calendar start, TimePickerView.OnTimeSelectListener timeSelectListener) {
        MyTextUtil.hideInput(activity);
        // Same columns as showYMD, with the styled title bar that showTime and the titled showItem
        // also use.
        TimePickerView pickerView = new TimePickerView.Builder(activity, timeSelectListener)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setDate(start == null ? Calendar.getInstance() : start)
                .setTitleText("选择日期")
                .setCancelColor(Color.parseColor("#666666"))
                .setTitleColor(Color.parseColor("#333333"))
                .setSubmitColor(Color.parseColor("#3969FD"))
                .setTitleBgColor(Color.parseColor("#F6F6F6"))
                .build();
        pickerView.show();
    }

    public static void showTime(Activity activity, Calendar start, TimePickerView.OnTimeSelectListener timeSelectListener) {
        MyTextUtil.hideInput(activity);
        // Only the hour and minute columns are on.
        TimePickerView pickerView = new TimePickerView.Builder(activity, timeSelectListener)
                .setType(new boolean[]{false, false, false, true, true, false})
                .setDate(start == null ? Calendar.getInstance() : start)
                .setTitleText("选择时间")
                .setCancelColor(Color.parseColor("#666666"))
                .setTitleColor(Color.parseColor("#333333"))
                .setSubmitColor(Color.parseColor("#3969FD"))
                .setTitleBgColor(Color.parseColor("#F6F6F6"))
                .build();
        pickerView.show();
    }

    /**
     * Preselects the first option by passing index 0 to the styled builder.
     */
    public static void showItem(Activity activity, String title, List<String> list, OptionsPickerView.OnOptionsSelectListener listener) {
        showItem(activity, title, list, 0, listener);
    }
    /**
     * Preselects the first option by passing index 0 to the untitled builder.
     */
    public static void showItem(Activity activity,  List<String> list, OptionsPickerView.OnOptionsSelectListener listener) {
        showItem(activity, list, 0, listener);
    }
    /**
     * The styled builder. index picks the preselected row, and setPicker turns the list into the
     * single column before show.
     */
    public static void showItem(Activity activity, String title, List<String> list, int index, OptionsPickerView.OnOptionsSelectListener listener) {
        MyTextUtil.hideInput(activity);
        OptionsPickerView pickerView = new OptionsPickerView.Builder(activity, listener)
                .setSelectOptions(index)
                .setTitleText(title)
                .setCancelColor(Color.parseColor("#666666"))
                .setTitleColor(Color.parseColor("#333333"))
                .setSubmitColor(Color.parseColor("#3969FD"))
                .setTitleBgColor(Color.parseColor("#F6F6F6"))
                .build();
        pickerView.setPicker(list);
        pickerView.show();
    }
    /**
     * Unstyled variant with no title text and default bar colors.
     */
    public static void showItem(Activity activity,  List<String> list, int index, OptionsPickerView.OnOptionsSelectListener listener) {
        MyTextUtil.hideInput(activity);
        OptionsPickerView pickerView = new OptionsPickerView.Builder(activity, listener)
                .setSelectOptions(index)
                .build();
        pickerView.setPicker(list);
        pickerView.show();
    }
    /**
     * Unlike the other entry points, this one does not hide the soft keyboard and always
     * preselects the first row.
     */
    public static void showItemInteger(Activity activity,  List<Integer> list,  OptionsPickerView.OnOptionsSelectListener listener) {
        OptionsPickerView pickerView = new OptionsPickerView.Builder(activity, listener)
                .setSelectOptions(0)
                .build();
        pickerView.setPicker(list);
        pickerView.show();
    }

    public static void showItems(Activity activity, String title, List<ResearCherAddBean.SelectBean> list, OptionsPickerView.OnOptionsSelectListener listener) {
        // An empty list returns without showing a picker, so the listener is never called.
        if (list.size() == 0) {
            return;
        }
        // names keeps the same order as list, so the index passed to the listener also indexes the
        // original beans.
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            names.add(StringUtil.getString(list.get(i).getManame()));
        }
        showItem(activity, title, names, 0, listener);
    }

}
