/*
 * Launch screen that sets up the window and initialises shared state through PublicVariate. It
 * then opens either the login screen or the main screen, depending on whether a stored access
 * token is empty, and finishes itself so Back does not return to it.
 */
package com.garvalio.asktaxcounselor.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.garvalio.asktaxcounselor.R;
import com.garvalio.asktaxcounselor.base.status.PublicVariate;
import com.garvalio.asktaxcounselor.util.SpHelper;

public class WelcomeActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so it applies when the window is created.
        setTheme(R.style.AppNoTitleThemes);
        super.onCreate(savedInstanceState);
        //设置竖屏
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_welcome);
        //透明状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        PublicVariate.initPublic();
        //判断是否已登录
        Intent intent = SpHelper.getString(this,"userAccessToken").equals("")?new Intent(WelcomeActivity.this, LoginActivity.class):new Intent(WelcomeActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }
}
