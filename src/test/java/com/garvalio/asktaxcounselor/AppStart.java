package com.garvalio.asktaxcounselor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import stubs.server.StubServer;

/**
 * The app's start on this machine (the README's start command runs it; the test suite does not):
 * the stub server, then the launcher activity under Robolectric as the host, following the
 * screens it opens. -Dlogin=phone:password logs in on the login screen and starts the app again,
 * which then opens the main screen with the stored token. Prints each screen reached and writes a
 * screenshot of the last to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        int port = Integer.getInteger("port", 8080);
        StubServer.start(port);
        System.setProperty("asktaxcounselor.server", "http://127.0.0.1:" + port + "/");

        Activity screen = launch();
        String login = System.getProperty("login", "");
        if (!login.isEmpty() && screen.getClass().getSimpleName().equals("LoginActivity")) {
            ((EditText) screen.findViewById(R.id.login_et_pass_phone)).setText(login.split(":")[0]);
            ((EditText) screen.findViewById(R.id.login_et_pass_password)).setText(login.split(":")[1]);
            screen.findViewById(R.id.login_et_pass_login).performClick();
            screen = follow(screen);
            System.out.println("started again:");
            screen = launch();
        }
        settle(3000);
        View root = screen.getWindow().getDecorView().getRootView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }

    /** Starts the activity the manifest names as the launcher and follows it. */
    private static Activity launch() throws InterruptedException {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return follow(open(intent));
    }

    /** Follows the screens each one starts; a reply from the server may start the next. */
    private static Activity follow(Activity screen) throws InterruptedException {
        for (int waited = 0; waited < 5000; waited += 50) {
            settle(50);
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null) {
                screen = open(next);
                waited = 0;
            }
        }
        return screen;
    }

    private static Activity open(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            System.out.println("screen reached: " + type.getSimpleName());
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
    }
}
