package com.garvalio.asktaxcounselor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.garvalio.asktaxcounselor.ui.activity.ForgetActivity;
import com.garvalio.asktaxcounselor.ui.activity.LoginActivity;
import com.garvalio.asktaxcounselor.ui.activity.ProtocolActivity;
import com.garvalio.asktaxcounselor.ui.activity.RegisterActivity;
import com.garvalio.asktaxcounselor.ui.activity.RegisterAuditActivity;
import com.garvalio.asktaxcounselor.ui.activity.UpAptitudeActivity;
import com.garvalio.asktaxcounselor.util.MySharedPreferences;
import com.wildma.idcardcamera.camera.CameraActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;

import stubs.gallery.GalleryActivity;

/** Registration with qualifications, its draft, resubmission after rejection and the password reset. */
public class RegisterTest extends ServerTestBase {

    /**
     * The phone number used for new registrations. It has no counselor on the server until a
     * registration succeeds, which the last test checks after two refusals.
     */
    private static final String PHONE = "13900000009";

    @Test
    public void registrationReachesSubmittedAndTheNewAccountIsUnderReview() throws IOException {
        // The form is filled in with the correct code and matching passwords.
        RegisterActivity register = register("654321", true);
        click(register, R.id.register_tv_protocol);
        ProtocolActivity protocol = next(register, ProtocolActivity.class);
        // The protocol text loads asynchronously, so its title is waited for before the content is
        // checked.
        waitFor(() -> label(protocol, R.id.protocol_title).equals("用户使用条款和服务协议"));
        assertTrue(label(protocol, R.id.protocol_content).contains("顾问应保证资料真实有效"));

        ((CheckBox) register.findViewById(R.id.register_cb_consent)).setChecked(true);
        click(register, R.id.register_tv_register);
        UpAptitudeActivity up = next(register, UpAptitudeActivity.class);
        assertEquals("提交资质", label(up, R.id.title_bar_title));
        qualify(up, "五年税务经验");
        // A successful submission opens the audit screen.
        RegisterAuditActivity audit = submit(up, RegisterAuditActivity.class);
        assertEquals("提交成功", label(audit, R.id.register_audit_tv_title));
        // The draft keys are cleared to empty strings once the submission succeeds.
        assertEquals("", MySharedPreferences.get(up, "image_1_Up"));
        assertEquals("", MySharedPreferences.get(up, "datas"));

        JSONObject state = hook("state");
        JSONObject counselor = counselor(state, PHONE);
        assertEquals("pending", counselor.getString("audit"));
        assertEquals("新顾问", counselor.getString("username"));
        assertEquals("654321", counselor.getString("password"));
        assertEquals("五年税务经验", counselor.getString("content"));
        // The server's uploads list must equal the counselor's four picture fields in this order:
        // front, back, diploma and qualifications. So each upload went to the field of its slot.
        assertEquals(state.getJSONArray("uploads"), Arrays.asList(counselor.getString("picJust"), counselor.getString("picBack"),
                counselor.getString("diplomaPicture"), counselor.getString("qualificationsPicture")));

        // A new account that is still pending lands on the audit screen with 审核中 after a password
        // login.
        LoginActivity login = passwordLogin(PHONE, "654321");
        waitFor(() -> shadowNext(login) != null);
        assertEquals("审核中", label(next(login, RegisterAuditActivity.class), R.id.register_audit_tv_title));
    }

    @Test
    public void leftQualificationsComeBackAndLeavingRegistrationDropsThem() {
        RegisterActivity register = register("654321", true);
        ((CheckBox) register.findViewById(R.id.register_cb_consent)).setChecked(true);
        click(register, R.id.register_tv_register);
        UpAptitudeActivity up = next(register, UpAptitudeActivity.class);
        // Only the front ID photo and part of the introduction are given before the screen is
        // closed.
        camera(up, R.id.up_aptitude_iv_1);
        text(up, R.id.up_aptitude_et_content, "写了一半");
        click(up, R.id.title_bar_close);
        assertTrue(up.isFinishing());

        // Reopening the step restores the draft text and the front photo from the stored draft.
        click(register, R.id.register_tv_register);
        UpAptitudeActivity back = next(register, UpAptitudeActivity.class);
        assertEquals("写了一半", label(back, R.id.up_aptitude_et_content));
        ImageView front = back.findViewById(R.id.up_aptitude_iv_1);
        waitFor(() -> front.getDrawable() != null);
        // With the back ID photo missing, the audit button is refused locally with a toast.
        click(back, R.id.up_aptitude_tv_audit);
        assertEquals("请上传身份证反面", toast());

        // Leaving the registration form clears all three draft keys, including the image_1 key
        // that was not checked above.
        register.onBackPressed();
        assertEquals("", MySharedPreferences.get(register, "image_1_Up"));
        assertEquals("", MySharedPreferences.get(register, "image_1"));
        assertEquals("", MySharedPreferences.get(register, "datas"));
    }

    @Test
    public void rejectedAccountResubmitsAndIsUnderReviewAgain() throws IOException {
        // This seeded account was rejected, so logging in opens the audit screen with the
        // rejection reason.
        LoginActivity login = passwordLogin("13800000003", "123456");
        waitFor(() -> shadowNext(login) != null);
        RegisterAuditActivity rejected = next(login, RegisterAuditActivity.class);
        assertEquals("资格证书照片不清晰，请重新上传", label(rejected, R.id.register_audit_tv_content));
        // The commit button leads back to the upload step to resubmit.
        click(rejected, R.id.register_audit_tv_commit);
        UpAptitudeActivity up = next(rejected, UpAptitudeActivity.class);
        qualify(up, "补充了职称证书");
        // A resubmission returns to the login screen, and every screen opened on the way is
        // finishing.
        submit(up, LoginActivity.class);
        assertEquals("提交成功，请等待审核", toast());
        assertTrue(login.isFinishing() && rejected.isFinishing() && up.isFinishing());

        JSONObject counselor = counselor(hook("state"), "13800000003");
        assertEquals("pending", counselor.getString("audit"));
        assertEquals("补充了职称证书", counselor.getString("content"));
        // The certificate is the last of the four pictures uploaded in this test.
        assertEquals("upload/4.png", counselor.getString("qualificationsPicture"));
        // A direct API login for the resubmitted account answers with code 100308, not the 900
        // seen below for an accepted password.
        assertEquals(100308, api("login/login", "phone", "13800000003", "pwd", "123456", "type", "1").getIntValue("code"));
    }

    @Test
    public void forgottenPasswordIsResetAndOnlyTheNewOneLogsIn() {
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.login_et_pass_forget);
        ForgetActivity forget = next(login, ForgetActivity.class);
        text(forget, R.id.forget_et_phone, "13800000001");
        TextView getCode = forget.findViewById(R.id.forget_tv_code_get);
        // The button's idle text is kept, so the test can check that it comes back after the
        // countdown.
        String idle = getCode.getText().toString();
        click(getCode);
        waitForToast("验证码已发送");
        assertFalse(getCode.isEnabled());
        assertTrue(getCode.getText().toString().endsWith("秒)重新发送"));
        // The main looper is advanced 61 seconds, which is past the countdown, so the button is
        // enabled again with its first text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(getCode.isEnabled());
        assertEquals(idle, getCode.getText().toString());

        // The real code is read from the server's SMS record for this number and type 7, which the
        // reset uses.
        text(forget, R.id.forget_et_code, hook("sms", "phone", "13800000001", "type", "7").getString("code"));
        text(forget, R.id.forget_et_password, "abc789");
        text(forget, R.id.forget_et_password_again, "abc789");
        click(forget, R.id.forget_tv_confirm);
        waitFor(forget::isFinishing);
        assertEquals("密码重置成功", toast());
        // Once the reset succeeds, the old password is refused and the new one logs in with code
        // 900.
        assertEquals("账号或密码错误", api("login/login", "phone", "13800000001", "pwd", "123456", "type", "1").getString("msg"));
        assertEquals(900, api("login/login", "phone", "13800000001", "pwd", "abc789", "type", "1").getIntValue("code"));
    }

    @Test
    public void wrongCodeOrUnequalPasswordsAreRefusedWithTheServersMessage() throws IOException {
        // The form is filled in with a code that is certainly wrong.
        RegisterActivity register = register("654321", false);
        ((CheckBox) register.findViewById(R.id.register_cb_consent)).setChecked(true);
        click(register, R.id.register_tv_register);
        UpAptitudeActivity up = next(register, UpAptitudeActivity.class);
        qualify(up, "介绍");
        click(up, R.id.up_aptitude_tv_audit);
        // The wrong code is rejected when the qualifications are submitted, and the upload screen
        // stays open.
        waitForToast("验证码错误或已过期");
        assertFalse(up.isFinishing());

        // The correct code is typed now, but the repeated password differs by one digit.
        text(register, R.id.register_et_code, hook("sms", "phone", PHONE, "type", "6").getString("code"));
        text(register, R.id.register_et_pass_again, "654322");
        click(register, R.id.register_tv_register);
        UpAptitudeActivity retry = next(register, UpAptitudeActivity.class);
        click(retry, R.id.up_aptitude_tv_audit);
        // The mismatch is reported and no counselor is created for PHONE.
        waitForToast("两次输入的密码不一致");
        assertNull(counselor(hook("state"), PHONE));

        ForgetActivity forget = open(ForgetActivity.class);
        text(forget, R.id.forget_et_phone, "13800000001");
        // A fixed wrong code makes the reset fail, and the reset screen stays open.
        text(forget, R.id.forget_et_code, "000000");
        text(forget, R.id.forget_et_password, "abc789");
        text(forget, R.id.forget_et_password_again, "abc789");
        click(forget, R.id.forget_tv_confirm);
        waitForToast("验证码错误或已过期");
        assertFalse(forget.isFinishing());
    }

    /** From the login screen to a filled-in registration form, a code sent; withCode types it in, else a wrong one. */
    private static RegisterActivity register(String password, boolean withCode) {
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.login_tv_pass_register);
        RegisterActivity register = next(login, RegisterActivity.class);
        text(register, R.id.register_et_phone, PHONE);
        click(register, R.id.register_tv_code_get);
        waitForToast("验证码已发送");
        String code = hook("sms", "phone", PHONE, "type", "6").getString("code");
        // Without withCode, 000000 is typed, or 111111 when the real code happens to be 000000, so
        // the code never matches. Example: a real code of 000000 gets 111111.
        text(register, R.id.register_et_code, withCode ? code : code.equals("000000") ? "111111" : "000000");
        text(register, R.id.register_et_pass, password);
        text(register, R.id.register_et_pass_again, password);
        text(register, R.id.register_et_username, "新顾问");
        return register;
    }

    /** Takes both ID-card photos, picks the two certificates from the gallery and writes the introduction. */
    private static void qualify(UpAptitudeActivity up, String introduction) throws IOException {
        camera(up, R.id.up_aptitude_iv_1);
        camera(up, R.id.up_aptitude_iv_2);
        gallery(up, R.id.up_aptitude_iv_3, "diploma.png");
        gallery(up, R.id.up_aptitude_iv_4, "title.png");
        text(up, R.id.up_aptitude_et_content, introduction);
    }

    /**
     * Waits until the audit tap has started a screen, then returns it as the expected type.
     */
    private static <T extends Activity> T submit(UpAptitudeActivity up, Class<T> expected) {
        click(up, R.id.up_aptitude_tv_audit);
        waitFor(() -> shadowNext(up) != null);
        return next(up, expected);
    }

    /** The camera stand-in's photo for the slot (its view id); waits until its upload has answered. */
    private static void camera(UpAptitudeActivity up, int slot) {
        click(up, slot);
        Intent started = shadowNext(up);
        CameraActivity camera = next(up, CameraActivity.class);
        click(find(camera.getWindow().getDecorView(), Button.class));
        shadowOf(up).receiveResult(started, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        // The upload shows a dialog, and the photo is only in place once that dialog has closed.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Puts an image into the gallery stand-in and picks it for the slot; waits until its upload has answered. */
    private static void gallery(UpAptitudeActivity up, int slot, String name) throws IOException {
        File image = new File(GalleryActivity.folder(up), name);
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(image)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The file is dated a minute ahead so that it is the newest file in the folder. The pick
        // below takes the list's first row.
        image.setLastModified(System.currentTimeMillis() + 60000);
        click(up, slot);
        Intent started = shadowNext(up);
        GalleryActivity picker = next(up, GalleryActivity.class);
        ListView list = find(picker.getWindow().getDecorView(), ListView.class);
        // Robolectric lays out no rows by itself, so the rows are populated before the first child
        // is clicked.
        shadowOf(list).populateItems();
        list.performItemClick(list.getChildAt(0), 0, 0);
        // The picker's result is handed back with the intent that started it, so the slot receives
        // the picked path.
        shadowOf(up).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    private static JSONObject counselor(JSONObject state, String phone) {
        // Returns null when no counselor has this phone, which the refusal test relies on.
        for (Object c : state.getJSONArray("counselors")) {
            if (phone.equals(((JSONObject) c).getString("phone"))) {
                return (JSONObject) c;
            }
        }
        return null;
    }

    private static String label(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
