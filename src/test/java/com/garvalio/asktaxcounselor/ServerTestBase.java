package com.garvalio.asktaxcounselor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.garvalio.asktaxcounselor.base.MyApp;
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
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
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
}
