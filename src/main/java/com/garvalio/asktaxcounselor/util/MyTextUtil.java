/*
 * Static Android text helpers with no shared state. Some wrap a string in spans that color a
 * prefix, the first keyword match, or every match (exact or ignoring case). Others copy text to
 * the clipboard with a toast, show, hide or probe the soft keyboard through InputMethodManager,
 * blur a TextView's text, or zero-pad a number.
 */
package com.garvalio.asktaxcounselor.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.MaskFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.MaskFilterSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MyTextUtil {

    /**
     * Colors the first colorStr.length() characters of all, so colorStr should be a prefix of all;
     * if it is longer than all, setSpan throws IndexOutOfBoundsException.
     */
    public static CharSequence setColor(int color, Context context, String all, String colorStr) {
        SpannableStringBuilder style = new SpannableStringBuilder(all);
        style.setSpan(new ForegroundColorSpan(color), 0, colorStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return style;
    }

    public static CharSequence matcherSearchText(int color, String text, String keyword) {

        SpannableStringBuilder style = new SpannableStringBuilder(text);
        // Only the first occurrence is colored.
        int i = text.indexOf(keyword);

        if (i != -1) {
            style.setSpan(new ForegroundColorSpan(color), i, i + keyword.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return style;
    }
    public static SpannableString matcherSearchTextA(int color, String text, String keyword) {
        SpannableString spannableString = new SpannableString(text);
        // keyword is matched as plain text, so characters like '.' or '(' stand for themselves.
        // Every match is colored; an empty keyword colors nothing.
        Pattern pattern = Pattern.compile(Pattern.quote(keyword));
        Matcher matcher = pattern.matcher(spannableString);
        while (!keyword.isEmpty() && matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }
    public static SpannableString matcherSearchTitle(int color, String text, String key) {
        // 忽略大小写匹配，但保留原文显示
        String lowerText = text.toLowerCase();
        key = key.toLowerCase();
        Pattern pattern = Pattern.compile(Pattern.quote(key));
        Matcher matcher = pattern.matcher(lowerText);
        // Offsets found in lowerText are applied to the original text, so its casing is kept; this
        // relies on lowercasing leaving each character at the same index. For example, text "Tax
        // Guide" with key "TAX" colors indices 0 to 3.
        SpannableString spannableString = new SpannableString(text);
        while (!key.isEmpty() && matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();

            spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    public static void textCopy(Context context, String text) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        cmb.setPrimaryClip(ClipData.newPlainText("Label", text));
        Toast.makeText(context, "已复制到剪切板", Toast.LENGTH_SHORT).show();

    }
    public  static  boolean isSHowKeyboard( Context  context, View v) {
        InputMethodManager  imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // A true result means a keyboard was visible and has just been hidden, so it is shown
        // again at once; the method thus reports visibility and leaves the keyboard as it was.
        boolean isOpen = imm.hideSoftInputFromWindow(v.getWindowToken(), 0); // 强制隐藏键盘
        if (isOpen) {
            imm.showSoftInput(v, 0);
            return true;
        }
        return false;
    }
    /**
     * 弹出输入法窗口
     */
    public  static void  showInput(Activity activity, EditText editText){
        // The keyboard is shown only for the focused view, so focus is requested first.
        editText.requestFocus();
        InputMethodManager  imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText,InputMethodManager.SHOW_IMPLICIT);
    }
    /**
     * 隐藏软键盘
     * */
    public static void hideInput(Activity context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(
                context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null before the window's decor view exists; then there is no
        // window token and nothing is hidden.
        View v = context.getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
    //模糊
    public static void textBlurry(TextView textView, String text) {
        // BlurMaskFilter is not drawn under hardware acceleration, so this view switches to a
        // software layer before the blur span of radius 10 is set.
        textView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        SpannableString spannableString = new SpannableString(text);
        MaskFilter maskFilter = new BlurMaskFilter(10, BlurMaskFilter.Blur.NORMAL);
        spannableString.setSpan(new MaskFilterSpan(maskFilter), 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    public  static  String textNumber(int number){
        // 7 gives "07" and 12 gives "12"; zero and negatives are returned without padding.
        if (number > 0 && number < 10){
            return "0"+number;
        }else {
            return number+"";
        }
    }


}
