/*
 * Drives a send-verification-code button through three states: sending (send disables it and shows
 * the sending text), counting down (start builds a CountDownTimer that rewrites the label once a
 * second) and reset (finish re-enables it with the default text and colour). send must be called
 * before start, because the button reference it stores is what the timer and finish update;
 * without it the timer runs but changes no view. Each start cancels any earlier timer first, and
 * when a timer ends its onFinish calls finish to restore the button.
 */
package com.garvalio.asktaxcounselor.tool;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.TextView;

import java.util.Locale;

public class CountDownTool {

    /**
     * The private constructor means instances come only from newInstance.
     */
    private CountDownTool() {
    }

    /**
     * 新建实例
     */
    public static CountDownTool newInstance() {
        return new CountDownTool();
    }

    /**
     * 一秒（毫秒）
     */
    private final long TIME_LONG = 1000;

    /**
     * 默认按钮文字
     */
    private final String mDefaultText = "发送验证码";

    /**
     * 发送中文字
     */
    private final String mSendText = "发送中";

    /**
     * 计时中文字
     */
    private final String mCountDownText = "(%1d秒)重新发送";

    /**
     * 按钮控件
     */
    private TextView mButton;

    /**
     * 计时器
     */
    private CountDownTool.CaptchaTimer mCaptchaTimer;

    /**
     * 发送验证码按钮
     */
    public synchronized CountDownTool send(TextView button) {
        //按钮状态修改
        button.setClickable(false);
        button.setEnabled(false);
        button.setSelected(true);
        button.setText(mSendText);
        button.setTextColor(Color.parseColor("#999999"));
        // Kept so that start, finish and the inner timer all update the same button.
        mButton = button;
        return this;
    }

    /**
     * 启动计时器
     */
    public synchronized void start(int countdown) {
        // Cancelling first stops an older timer from still ticking and writing its own count into
        // the same label.
        cancel();
        mCaptchaTimer = new CaptchaTimer(countdown);
        mCaptchaTimer.start();
    }

    /**
     * 重置
     */
    public synchronized void finish() {
        cancel();
        if (mButton != null) {
            mButton.setClickable(true);
            mButton.setEnabled(true);
            mButton.setSelected(false);
            mButton.setTextColor(Color.parseColor("#3969FD"));
            mButton.setText(mDefaultText);
        }
    }

    private void cancel() {
        if (mCaptchaTimer != null) {
            mCaptchaTimer.cancel();
        }
    }

    private class CaptchaTimer extends CountDownTimer {

        /**
         * 定时器
         *
         * @param seconds 时间（秒）
         */
        CaptchaTimer(long seconds) {
            // Seconds become milliseconds with a one-second interval; for example 60 gives a 60000
            // ms countdown ticking every 1000 ms.
            super(seconds * TIME_LONG, TIME_LONG);
            if (mButton != null) {
                mButton.setClickable(false);
                mButton.setEnabled(false);
                mButton.setSelected(true);
                // The full count is shown straight away, before the timer's first tick.
                mButton.setText(String.format(Locale.getDefault(), mCountDownText, seconds));
            }
        }

        @Override
        public void onTick(long arg) {
            if (mButton != null) {
                // arg is the remaining time in milliseconds, and integer division truncates it;
                // for example 59990 ms shows as 59.
                mButton.setText(String.format(Locale.getDefault(), mCountDownText, arg / TIME_LONG));
            }
        }

        @Override
        public void onFinish() {
            // This calls the outer class's finish, which also restores the button.
            finish();
        }
    }
}
