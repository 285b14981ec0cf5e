package com.garvalio.asktaxcounselor.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.garvalio.asktaxcounselor.ui.activity.LoginActivity;
import com.garvalio.asktaxcounselor.util.SpHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: keeps the open activities (BaseActivity adds and removes itself) so a screen
 * can close the others, e.g. to start over from login.
 */
public class MyApp extends Application {

    private static MyApp instance;

    /**
     * Set from the notification prompt's "不再提示" box; while true MainActivity does not ask again.
     */
    public static boolean isOpen = false;

    private final List<Activity> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static MyApp getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance == null ? null : instance.getApplicationContext();
    }

    void addActivity(Activity activity) {
        activities.add(activity);
    }

    void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Finishes every open activity except the given one.
     */
    public void finishOtherActivitie(Activity activity) {
        for (Activity other : new ArrayList<>(activities)) {
            if (other != activity) {
                other.finish();
            }
        }
    }

    /**
     * Logs out: the token is cleared, every screen closes and login opens.
     */
    public void finishLogin(Activity activity) {
        SpHelper.setString(activity, "userAccessToken", "");
        finishOtherActivitie(activity);
        activity.startActivity(new Intent(activity, LoginActivity.class));
        activity.finish();
    }

    /**
     * After a password change: as finishLogin, and the stored old password is forgotten too.
     */
    public void finishPassLogin(Activity activity) {
        SpHelper.setString(activity, "password", "");
        finishLogin(activity);
    }
}
