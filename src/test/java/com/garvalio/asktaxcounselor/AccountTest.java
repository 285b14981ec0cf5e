/*
 * Robolectric tests that drive the app's message, settings, account, update and notification
 * screens against a test server and check both the screens and the server's recorded state. Data
 * is seeded or read back through hook calls, and screens are moved through by clicks, typed text
 * and drags. Dialogs are found through ShadowDialog's list of shown dialogs. The private helpers
 * at the end open the settings page with its profile loaded, read a TextView's text, pick the
 * newest showing CustomDialog, place a photo in the gallery folder and hand the gallery's pick
 * back to the screen that asked for it.
 */
package com.garvalio.asktaxcounselor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.garvalio.asktaxcounselor.base.MyApp;
import com.garvalio.asktaxcounselor.ui.activity.AccountManageActivity;
import com.garvalio.asktaxcounselor.ui.activity.ChangePasswordActivity;
import com.garvalio.asktaxcounselor.ui.activity.ContactUsActivity;
import com.garvalio.asktaxcounselor.ui.activity.LoginActivity;
import com.garvalio.asktaxcounselor.ui.activity.MainActivity;
import com.garvalio.asktaxcounselor.ui.activity.MessageActivity;
import com.garvalio.asktaxcounselor.ui.activity.SettingActivity;
import com.garvalio.asktaxcounselor.ui.activity.UpAptitudeActivity;
import com.garvalio.asktaxcounselor.ui.activity.WelcomeActivity;
import com.garvalio.asktaxcounselor.util.SpHelper;
import com.siberiadante.customdialoglib.CustomDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import stubs.gallery.GalleryActivity;

/** Messages, settings and the account; the update check and the notification prompt. */
public class AccountTest extends ServerTestBase {

    /**
     * Account used by every test that logs in; its password starts as 123456 and only the password
     * test changes it.
     */
    private static final String PHONE = "13800000001";

    @Test
    public void messagesPageAndOpeningThemClearsTheRedDot() {
        // Eight titled messages are seeded for this account, but the list later shows 10 rows, so
        // the server holds others too.
        for (int i = 0; i < 8; i++) {
            hook("message", "phone", PHONE, "title", "消息" + i);
        }
        logIn(PHONE, "123456");
        MainActivity main = open(MainActivity.class);
        View dot = main.findViewById(R.id.main_iv_msg_hint);
        // The dot must be visible before the messages page opens, so the later GONE check shows
        // that the visit hid it.
        waitFor(() -> dot.getVisibility() == View.VISIBLE);

        click(main, R.id.main_iv_msg);
        MessageActivity messages = next(main, MessageActivity.class);
        ListView list = messages.findViewById(R.id.message_list_view);
        waitFor(() -> list.getAdapter().getCount() == 10);
        View row = list.getAdapter().getView(0, null, list);
        // The last message seeded, 消息7, is the first row, so the newest message comes first.
        assertEquals("消息7", ((TextView) row.findViewById(R.id.adapter_message_tv_title)).getText().toString());
        assertEquals(View.GONE, dot.getVisibility());
        View srl = messages.findViewById(R.id.message_srl);
        // The two upward drags load one more page, taking the rows from 10 to 12.
        drag(srl, -3000);
        drag(srl, -400);
        waitFor(() -> list.getAdapter().getCount() == 12);
        // The two downward drags refresh the list, which drops back to the first 10 rows.
        drag(srl, 3000);
        drag(srl, 400);
        waitFor(() -> list.getAdapter().getCount() == 10);

        // After the page has been shown, the server marks every stored message as read.
        for (Object m : hook("state").getJSONArray("messages")) {
            assertTrue(((JSONObject) m).getBooleanValue("read"));
        }
        MainActivity again = open(MainActivity.class);
        ListView orders = again.findViewById(R.id.task_order_list_view);
        // Waiting for the order list to fill means the dot check below runs only after the main
        // screen has loaded again.
        waitFor(() -> orders.getAdapter().getCount() > 0);
        assertEquals(View.GONE, again.findViewById(R.id.main_iv_msg_hint).getVisibility());
    }

    @Test
    public void accountEditShowsInSettings() throws Exception {
        logIn(PHONE, "123456");
        SettingActivity setting = openSettings();
        click(setting, R.id.setting_iv_head);
        // The head tap opens MyImageUtil.lookBigPhoto. The content view's child 0 is its
        // FrameLayout, and child 1 of that is the index text, which reads "1/1" for a single
        // image.
        ViewGroup big = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("1/1", ((TextView) big.getChildAt(1)).getText().toString());

        click(setting, R.id.setting_lin_more);
        // The intent that opened the account page is kept so its result can be delivered back at
        // the end of the test.
        Intent request = shadowNext(setting);
        AccountManageActivity account = next(setting, AccountManageActivity.class);
        // Writes a photo into the gallery folder so that the gallery has a row to pick.
        picture(account);
        click(account, R.id.account_manage_lin_head);
        GalleryActivity gallery = next(account, GalleryActivity.class);
        // The reply to the upload closes the loading dialog, and the server records exactly one
        // upload.
        returnResult(account, gallery);
        // the upload's reply (it closes the loading box) hands the new picture to the save
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing() && hook("state").getJSONArray("uploads").size() == 1);

        text(account, R.id.account_manage_et_name, "");
        click(account, R.id.account_manage_tv_save);
        // An empty name is rejected on the device with a toast, before any save request is sent.
        assertEquals("请输入姓名", toast());
        text(account, R.id.account_manage_et_name, "陈顾问");
        text(account, R.id.account_manage_et_introduce, "新的简介");
        click(account, R.id.account_manage_tv_save);
        waitFor(account::isFinishing);
        // Robolectric does not pass results between activities by itself, so the account page's
        // result code is handed to settings here, and settings then shows the new name.
        shadowOf(setting).receiveResult(request, shadowOf(account).getResultCode(), null);
        waitFor(() -> "陈顾问".equals(text(setting, R.id.setting_tv_name)));
        assertEquals("新的简介", text(setting, R.id.setting_tv_detail));
        JSONObject me = hook("state").getJSONArray("counselors").getJSONObject(0);
        // The saved avatar is the path answered by the first upload, not a display url.
        assertEquals("upload/1.png", me.getString("avatar"));
    }

    @Test
    public void passwordChangeLetsOnlyTheNewPasswordLogIn() {
        logIn(PHONE, "123456");
        SettingActivity setting = openSettings();
        click(setting, R.id.setting_lin_change_password);
        ChangePasswordActivity change = next(setting, ChangePasswordActivity.class);
        text(change, R.id.change_password_tv_original, "123456");
        text(change, R.id.change_password_tv_new, "654321");
        text(change, R.id.change_password_tv_new_again, "654320");
        click(change, R.id.change_password_tv_commit);
        // The mismatch toast is read at once because this check runs on the device. The wrong
        // original password below needs waitForToast because it waits for the server's reply.
        assertEquals("两次新密码输入不一致", toast());
        text(change, R.id.change_password_tv_new_again, "654321");
        text(change, R.id.change_password_tv_original, "000000");
        click(change, R.id.change_password_tv_commit);
        waitForToast("原密码错误");
        assertFalse(change.isFinishing());
        text(change, R.id.change_password_tv_original, "123456");
        click(change, R.id.change_password_tv_commit);
        waitFor(change::isFinishing);
        // A successful change logs out: the login page opens and the stored token is cleared.
        next(change, LoginActivity.class);
        assertEquals("", SpHelper.getString(change, "userAccessToken"));
        // Afterwards the old password is refused with code 0 and the new one logs in with 900.
        assertEquals(0, api("login/login", "phone", PHONE, "pwd", "123456", "type", "1").getIntValue("code"));
        assertEquals(900, api("login/login", "phone", PHONE, "pwd", "654321", "type", "1").getIntValue("code"));
    }

    @Test
    public void logoutAsksThenClearsTheToken() {
        logIn(PHONE, "123456");
        SettingActivity setting = openSettings();
        click(setting, R.id.setting_tv_out_login);
        CustomDialog ask = customDialog();
        assertEquals("确定要退出登录吗？", ((TextView) ask.getViews().get(0)).getText().toString());
        // View 2 of the confirmation dialog is the button that confirms the logout.
        click(ask.getViews().get(2));
        next(setting, LoginActivity.class);
        assertTrue(setting.isFinishing());
        assertEquals("", SpHelper.getString(setting, "userAccessToken"));
        // With the token cleared, the welcome screen sends the user to the login page.
        next(open(WelcomeActivity.class), LoginActivity.class);
    }

    @Test
    public void newerServerVersionOffersTheDownload() throws ReflectiveOperationException {
        open(LoginActivity.class);
        // settle lets pending work finish, so a missing dialog means that no update was offered.
        settle();
        assertNull(customDialog());

        // Reporting version 2.0, above the app's 1.0, makes the login page offer the update.
        hook("version", "name", "2.0");
        LoginActivity login = open(LoginActivity.class);
        waitFor(() -> customDialog() != null);
        CustomDialog offer = customDialog();
        assertTrue(((TextView) offer.getViews().get(0)).getText().toString().startsWith("发现新版本 2.0"));
        click(offer.getViews().get(2));
        Intent download = shadowNext(login);
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        // Accepting opens the apk's address on the test server with ACTION_VIEW.
        assertEquals(server + "files/app.apk", download.getDataString());

        logIn(PHONE, "123456");
        open(MainActivity.class);
        // The main screen offers the same update after login.
        waitFor(() -> customDialog() != null);
    }

    @Test
    public void notificationPromptOpensSettingsUntilNotAskedAgain() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // With notifications turned off, the main screen shows the prompt at once.
        shadowOf(manager).setNotificationsEnabled(false);
        logIn(PHONE, "123456");
        MainActivity main = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("Updating", true));
        CustomDialog prompt = customDialog();
        assertEquals(View.VISIBLE, prompt.getViews().get(4).getVisibility());
        click(prompt.getViews().get(2));
        // View 2 opens this app's notification settings, as NotificationsUtils.gotoSet does on
        // Android 8.0 and later. MyApp.isOpen stays false.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowNext(main).getAction());
        assertFalse(MyApp.isOpen);

        // Clearing the shown-dialog list means that customDialog only sees dialogs from the next
        // open.
        ShadowDialog.reset();
        open(MainActivity.class);
        CustomDialog again = customDialog();
        // Tapping view 4 and then view 1 sets MyApp.isOpen, after which opening the main screen
        // again shows no prompt.
        click(again.getViews().get(4));
        click(again.getViews().get(1));
        assertTrue(MyApp.isOpen);
        ShadowDialog.reset();
        open(MainActivity.class);
        assertNull(customDialog());
    }

    @Test
    public void qualificationsResubmittedPutTheAccountUnderReview() {
        logIn(PHONE, "123456");
        SettingActivity setting = openSettings();
        click(setting, R.id.setting_lin_aptitude);
        UpAptitudeActivity aptitude = next(setting, UpAptitudeActivity.class);
        assertEquals("资质管理", text(aptitude, R.id.title_bar_title));
        assertEquals("曾为 200 余家中小企业提供税务咨询与风险管理服务。", text(aptitude, R.id.up_aptitude_et_content));
        // Submitting for audit and confirming the dialog logs out and clears the token.
        click(aptitude, R.id.up_aptitude_tv_audit);
        click(customDialog().getViews().get(2));
        waitFor(aptitude::isFinishing);
        next(aptitude, LoginActivity.class);
        assertEquals("", SpHelper.getString(aptitude, "userAccessToken"));
        // Afterwards the same login is answered with 100308 instead of the 900 of a successful
        // login.
        assertEquals(100308, api("login/login", "phone", PHONE, "pwd", "123456", "type", "1").getIntValue("code"));
    }

    @Test
    public void contactUsShowsTheServersText() {
        logIn(PHONE, "123456");
        SettingActivity setting = openSettings();
        click(setting, R.id.setting_lin_about_us);
        ContactUsActivity contact = next(setting, ContactUsActivity.class);
        // The page shows text loaded from the server, so the test waits until it appears.
        waitFor(() -> text(contact, R.id.contact_us_content).startsWith("客服电话：400-000-0000\n服务时间"));
    }

    /**
     * Shared start for the settings tests: it waits until the profile name has loaded and checks
     * that the version label matches the app's versionName "1.0".
     */
    private static SettingActivity openSettings() {
        MainActivity main = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("Updating", true));
        click(main, R.id.main_iv_setting);
        SettingActivity setting = next(main, SettingActivity.class);
        waitFor(() -> "张顾问".equals(text(setting, R.id.setting_tv_name)));
        assertEquals("1.0", text(setting, R.id.setting_tv_versions));
        return setting;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The last custom dialog shown, or null. */
    private static CustomDialog customDialog() {
        CustomDialog found = null;
        // Later entries replace earlier ones, and dismissed dialogs are skipped, so the result is
        // the newest dialog still showing.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof CustomDialog && d.isShowing()) {
                found = (CustomDialog) d;
            }
        }
        return found;
    }

    private static void picture(Activity activity) throws Exception {
        // An 8x8 bitmap saved as head.png in the folder that GalleryActivity lists.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(new File(GalleryActivity.folder(activity), "head.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Taps the first photo in the gallery and hands its answer back to the screen that asked. */
    private static void returnResult(Activity from, GalleryActivity picker) {
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        // Child 1 of the gallery's root layout is its photo list.
        ListView list = (ListView) root.getChildAt(1);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        // Clicking row 0 sets the gallery's result, which is then delivered under the intent that
        // started the gallery.
        shadowOf(from).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }
}
