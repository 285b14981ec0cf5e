package com.garvalio.asktaxcounselor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.garvalio.asktaxcounselor.base.MyApp;
import com.garvalio.asktaxcounselor.ui.activity.LoginActivity;
import com.garvalio.asktaxcounselor.util.SpHelper;
import com.garvalio.asktaxcounselor.util.ToastUtil;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import stubs.server.StubServer;

/**
 * Runs the app under Robolectric against the stub server, started once for the test run; the
 * server's state is reset before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestBase {

    protected static String server;
    /** The server this test run started, or null when an earlier sandbox of the run started it. */
    protected static StubServer running;

    @BeforeClass
    public static void startServer() throws java.io.IOException {
        server = System.getProperty("asktaxcounselor.server");
        if (server == null) {
            running = StubServer.start(0);
            server = "http://127.0.0.1:" + running.port() + "/";
            System.setProperty("asktaxcounselor.server", server);
        }
    }

    @Before
    public void resetServer() throws ReflectiveOperationException {
        hook("reset");
        // Statics outlive a test. ButterKnife's click debouncing is re-armed by a post on the
        // clicked view; when a test ends before that runs, the flag would swallow the next test's
        // first click. ToastUtil's shared Toast (with the duration it was made with) and the
        // notification prompt's "不再提示" would come from an earlier test.
        field(DebouncingOnClickListener.class, "enabled").setBoolean(null, true);
        field(ToastUtil.class, "toast").set(null, null);
        MyApp.isOpen = false;
    }

    /** Lets the test's requests end in it: no late reply or server change reaches the next test. */
    @After
    public void settleRequests() throws ReflectiveOperationException {
        settle();
    }

    /**
     * Runs the main looper until no request of the app is on its way and every reply has run, with
     * no request ended since the last look (a request handed to the pool counts as active only
     * once its thread has taken it).
     */
    protected static void settle() throws ReflectiveOperationException {
        ThreadPoolExecutor requests = (ThreadPoolExecutor) field(Class.forName(
                "com.garvalio.asktaxcounselor.network.RequestUtil"), "executor").get(null);
        long[] ended = {-1};
        waitFor(() -> ended[0] == (ended[0] = requests.getCompletedTaskCount())
                && requests.getActiveCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    /** A tester's hook of the stub server, e.g. hook("audit", "phone", "1380...", "status", "approved"). */
    protected static JSONObject hook(String name, String... params) {
        return JSON.parseObject(send(server + "hook/" + name, params));
    }

    /** A call to the server as the app makes it; answers the whole envelope. */
    protected static JSONObject api(String path, String... params) {
        return JSON.parseObject(send(server + "dev/" + path, params));
    }

    /** Logs in at the server and stores the token as the login screen does. */
    protected static String logIn(String phone, String password) {
        String token = api("login/login", "phone", phone, "pwd", password, "type", "1", "channel", "")
                .getJSONObject("data").getString("userAccessToken");
        SpHelper.setString(RuntimeEnvironment.getApplication(), "userAccessToken", token);
        return token;
    }

    private static String send(String url, String... params) {
        try {
            StringBuilder body = new StringBuilder();
            for (int i = 0; i < params.length; i += 2) {
                body.append(i == 0 ? "" : "&").append(params[i]).append('=')
                        .append(URLEncoder.encode(params[i + 1], "UTF-8"));
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                in.transferTo(bytes);
                return bytes.toString(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            throw new AssertionError(url, e);
        }
    }

    /** Runs the main looper until the condition holds (replies arrive from other threads). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Opens the activity the given one started last, as the system would. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        return open(type, intent);
    }

    /** The intent the activity started last, left in place for next(). */
    protected static Intent shadowNext(Activity from) {
        return shadowOf(from).peekNextStartedActivity();
    }

    protected static void text(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static LoginActivity passwordLogin(String phone, String password) {
        LoginActivity login = open(LoginActivity.class);
        text(login, R.id.login_et_pass_phone, phone);
        text(login, R.id.login_et_pass_password, password);
        click(login, R.id.login_et_pass_login);
        return login;
    }

    protected static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Turns the open picker's wheels to these indexes (a date's from 1900, month 0 and day 1) and taps 确定. */
    protected static void pick(int... index) {
        List<View> views = new ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), views);
        int wheel = 0;
        for (View v : views) {
            if (v instanceof NumberPicker) ((NumberPicker) v).setValue(index[wheel++]);
        }
        for (View v : views) {
            if (v instanceof TextView && "确定".equals(((TextView) v).getText().toString())) click(v);
        }
    }

    private static void collect(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup && !(v instanceof NumberPicker)) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** A finger drag of dy pixels down (negative: up) over the view. */
    protected static void drag(View view, float dy) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 5; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 5, 0));
            shadowOf(Looper.getMainLooper()).idle();
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x, y + dy, 0));
    }
}
