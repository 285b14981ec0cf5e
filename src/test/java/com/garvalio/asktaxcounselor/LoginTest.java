/*
 * The cases cover the launch route, password and code login, the audit screens and the main
 * screen's tabs, each through the activities themselves. The state read from hook is used to check
 * the tokens handed out, and to fetch the SMS code sent for code login. Asynchronous replies are
 * awaited by watching for the login screen finishing or the next activity it starts.
 */
package com.garvalio.asktaxcounselor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvalio.asktaxcounselor.ui.activity.LoginActivity;
import com.garvalio.asktaxcounselor.ui.activity.MainActivity;
import com.garvalio.asktaxcounselor.ui.activity.RegisterAuditActivity;
import com.garvalio.asktaxcounselor.ui.activity.WelcomeActivity;
import com.garvalio.asktaxcounselor.util.SpHelper;
import com.winton.bottomnavigationview.NavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The start, both logins, the audit states and the main screen's tabs. */
public class LoginTest extends ServerTestBase {

    @Test
    public void startRoutesOnTheStoredToken() {
        // With no stored token the welcome screen goes to the login screen; once logIn has stored
        // one, it goes to the main screen.
        next(open(WelcomeActivity.class), LoginActivity.class);
        logIn("13800000001", "123456");
        next(open(WelcomeActivity.class), MainActivity.class);
    }

    @Test
    public void passwordLoginReachesMainAndStoresToken() {
        LoginActivity login = passwordLogin("13800000001", "123456");
        waitFor(login::isFinishing);
        next(login, MainActivity.class);
        assertEquals("登录成功", toast());
        // The token saved in preferences must be one of those in the state's tokens, and the
        // password is stored as an empty string.
        assertTrue(hook("state").getJSONObject("tokens").containsKey(SpHelper.getString(login, "userAccessToken")));
        assertEquals("", SpHelper.getString(login, "password"));
    }

    @Test
    public void codeLoginWithTheSentCode() {
        LoginActivity login = open(LoginActivity.class);
        // Switches the login screen to its code form.
        click(login, R.id.login_et_pass_cut);
        text(login, R.id.login_et_code_phone, "13800000001");
        click(login, R.id.login_tv_code_get_code);
        waitForToast("验证码已发送");
        // Once the code is sent, the get-code button is disabled.
        assertFalse(login.findViewById(R.id.login_tv_code_get_code).isEnabled());
        // The code is read from hook("sms") for this phone and type "5" instead of being guessed.
        text(login, R.id.login_et_code_code, hook("sms", "phone", "13800000001", "type", "5").getString("code"));
        click(login, R.id.login_tv_code_login);
        waitFor(login::isFinishing);
        next(login, MainActivity.class);
    }

    @Test
    public void accountUnderReviewOrRejectedOpensTheAuditScreen() {
        LoginActivity login = passwordLogin("13800000002", "123456");
        // The audit screen is started only after the login reply arrives, so the next started
        // activity is awaited first.
        waitFor(() -> shadowNext(login) != null);
        RegisterAuditActivity review = next(login, RegisterAuditActivity.class);
        assertEquals("审核中", ((TextView) review.findViewById(R.id.register_audit_tv_title)).getText().toString());

        LoginActivity rejectedLogin = passwordLogin("13800000003", "123456");
        waitFor(() -> shadowNext(rejectedLogin) != null);
        RegisterAuditActivity rejected = next(rejectedLogin, RegisterAuditActivity.class);
        assertEquals("审核失败", ((TextView) rejected.findViewById(R.id.register_audit_tv_title)).getText().toString());
        assertEquals("资格证书照片不清晰，请重新上传",
                ((TextView) rejected.findViewById(R.id.register_audit_tv_content)).getText().toString());
    }

    @Test
    public void emptyPhoneIsRefusedWithoutARequest() {
        LoginActivity login = passwordLogin("", "123456");
        assertEquals("请输入手机号", toast());
        // No token in the state shows that no login request completed.
        assertTrue(hook("state").getJSONObject("tokens").isEmpty());
    }

    @Test
    public void tabsSwitchPagesAndBackReturnsToTheFirst() {
        logIn("13800000001", "123456");
        MainActivity main = open(MainActivity.class);
        NavigationView tabs = main.findViewById(R.id.navigation_bottom);
        TextView title = main.findViewById(R.id.main_tv_title);
        click(tabs.getChildAt(1));
        assertEquals("计划列表", title.getText().toString());
        // Back from the second tab returns to the first page and its title.
        main.onBackPressed();
        assertEquals("任务订单", title.getText().toString());
        // On the first page, the first back keeps the activity open and the second one finishes
        // it.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void recreatedMainShowsEachPageOnce() {
        logIn("13800000001", "123456");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        click(((NavigationView) main.get().findViewById(R.id.navigation_bottom)).getChildAt(1));
        // After recreate and an idle looper, the fragment box holds two children, one for each
        // page opened before, and the title is back on the first page.
        main.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ((ViewGroup) main.get().findViewById(R.id.fragment_box)).getChildCount());
        assertEquals("任务订单", ((TextView) main.get().findViewById(R.id.main_tv_title)).getText().toString());
    }
}
