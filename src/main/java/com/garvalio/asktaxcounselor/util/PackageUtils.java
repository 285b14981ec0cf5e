package com.garvalio.asktaxcounselor.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class PackageUtils {

    /**
     * 获取版本名
     * The manifest's versionName, e.g. "1.0". "" if the package cannot be looked up.
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}
