package com.garvalio.asktaxcounselor.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 注册资料草稿的本地存储
 * Holds the registration draft of UpAptitudeActivity in a file of its own: image_1_Up…image_4_Up
 * (upload paths), image_1…image_4 (image urls) and datas (the work introduction).
 */
public class MySharedPreferences {

    private static final String SP_NAME = "register_draft";

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The stored String, or "" when the key is absent, so callers can cast to String and call
     * equals("").
     */
    public static Object get(Context context, String key) {
        return getSp(context).getString(key, "");
    }

    /**
     * Only Strings are stored; every caller passes one. A null value removes the key.
     */
    public static void put(Context context, String key, Object value) {
        getSp(context).edit().putString(key, (String) value).apply();
    }

    /**
     * 清除注册草稿
     * Removes exactly the nine draft keys, after registration is submitted or abandoned.
     */
    public static void removeRegister(Context context) {
        SharedPreferences.Editor editor = getSp(context).edit();
        for (int i = 1; i <= 4; i++) {
            editor.remove("image_" + i + "_Up");
            editor.remove("image_" + i);
        }
        editor.remove("datas");
        editor.apply();
    }
}
