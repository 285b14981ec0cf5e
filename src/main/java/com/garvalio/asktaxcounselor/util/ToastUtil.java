/*
 * Shows short or long toast messages at the bottom, center or top of the screen through the
 * application context. All six show methods share one static Toast. The first call creates it with
 * its duration, and later calls only replace its text and gravity, so a new message takes over the
 * one on screen instead of queueing behind it. dip2px turns the 64 dp bottom offset into pixels.
 */
package com.garvalio.asktaxcounselor.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.garvalio.asktaxcounselor.base.MyApp;

/**
 * 提示框工具
 */
public class ToastUtil {

    /**
     * Created lazily by whichever show method runs first. Its duration stays the one set at
     * creation, because later calls change only text and gravity.
     */
    private static Toast toast;

    public static void showShortToast(String text) {
        // Without an application context nothing is shown and the call returns silently.
        if (MyApp.getAppContext() != null) {
            if (toast == null) {
                toast = Toast.makeText(MyApp.getAppContext(), text, Toast.LENGTH_SHORT);
            } else {
                toast.setText(text);
            }

            // The toast sits 64 dp above the bottom edge, converted to pixels for the current
            // screen.
            toast.setGravity(Gravity.BOTTOM, 0, dip2px(MyApp.getAppContext(), 64));
            toast.show();
        }
    }
    public static void showShortToastCenter(String text) {
        if (MyApp.getAppContext() != null) {
            if (toast == null) {
                toast = Toast.makeText(MyApp.getAppContext(), text, Toast.LENGTH_SHORT);
            } else {
                toast.setText(text);
            }

            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }
    public static void showShortToastTop(String text) {
        if (MyApp.getAppContext() != null) {
            if (toast == null) {
                toast = Toast.makeText(MyApp.getAppContext(), text, Toast.LENGTH_SHORT);
            } else {
                toast.setText(text);
            }

            toast.setGravity(Gravity.TOP, 0, 0);
            toast.show();
        }
    }

    public static void showLongToast(String text) {
        if (MyApp.getAppContext() != null) {
            if (toast == null) {
                toast = Toast.makeText(MyApp.getAppContext(), text, Toast.LENGTH_LONG);
            } else {
                toast.setText(text);
            }

            toast.setGravity(Gravity.BOTTOM, 0, dip2px(MyApp.getAppContext(), 64));
            toast.show();
        }
    }

    public static void showLongToastCenter(String text) {
        if (MyApp.getAppContext() != null) {
            if (toast == null) {
                toast = Toast.makeText(MyApp.getAppContext(), text, Toast.LENGTH_LONG);
            } else {
                toast.setText(text);
            }

            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }
    public static void showLongToastTop(String text) {
        if (MyApp.getAppContext() != null) {
            if (toast == null) {
                toast = Toast.makeText(MyApp.getAppContext(), text, Toast.LENGTH_LONG);
            } else {
                toast.setText(text);
            }

            toast.setGravity(Gravity.TOP, 0, 0);
            toast.show();
        }
    }

    /**
     * Multiplies dp by the display density, then adds 0.5 before the int cast so positive results
     * round to the nearest pixel. With density 2.0, 64 dp gives 128.5, which casts to 128. With
     * density 1.5 it gives 96.5, which casts to 96.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
