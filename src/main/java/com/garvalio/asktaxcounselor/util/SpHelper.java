package com.garvalio.asktaxcounselor.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地存储（登录信息）
 * Keys in use: userAccessToken, phone, password, push_device_token.
 */
public class SpHelper {

    private static final String SP_NAME = "asktaxcounselor_sp";

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Never null: a missing key gives "", so callers can call equals("") on the result.
     */
    public static String getString(Context context, String key) {
        return getSp(context).getString(key, "");
    }

    /**
     * apply() updates the in-memory copy at once, so a getString right after sees the new value.
     */
    public static void setString(Context context, String key, String value) {
        getSp(context).edit().putString(key, value).apply();
    }
}
