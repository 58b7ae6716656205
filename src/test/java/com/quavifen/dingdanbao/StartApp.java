/*
 * Starts the app from its launcher intent and saves the screen it shows as a PNG. With the login
 * property set, it types the mobile number and password into the launcher screen and taps login.
 * It waits for the next screen and binds RemindService the way RobolectricBase.startMain does. It
 * then shows that screen. Next it lets the main looper run for about a second, lays out the
 * window's decor view at 720 by 1280 and draws it into a bitmap written to the shot path. show
 * builds any activity named by an intent's component.
 */
package com.quavifen.dingdanbao;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.quavifen.dingdanbao.http.web_socket.RemindService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app from the manifest's launcher against the running backend (README) and writes
 * what the screen shows to the PNG named by -Dshot. With -Dlogin=MOBILE it logs in (password
 * -Dpassword, default 123456) and shows the main screen it opens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = show(launch);
        String mobile = System.getProperty("login", "");
        if (!mobile.isEmpty()) {
            ((EditText) screen.findViewById(R.id.et_mobile)).setText(mobile);
            ((EditText) screen.findViewById(R.id.et_password)).setText(System.getProperty("password", "123456"));
            screen.findViewById(R.id.btn_login).performClick();
            Activity login = screen;
            // Polls at most 500 times in 10 ms steps, both looper time and wall time, so about 5
            // s, for the login screen to start another activity.
            for (int i = 0; i < 500 && shadowOf(login).peekNextStartedActivity() == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                Thread.sleep(10);
            }
            // If login started nothing, the login screen itself is captured.
            if (shadowOf(login).peekNextStartedActivity() != null) {
                Intent bind = new Intent(login, RemindService.class);
                shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(bind,
                        bind.getComponent(), Robolectric.buildService(RemindService.class).create().get().onBind(bind));
                screen = show(shadowOf(login).getNextStartedActivity());
            }
        }
        // About 1 s of looper and wall time lets pending loads and animations settle before
        // drawing.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        View root = screen.getWindow().getDecorView();
        // The decor view is measured and laid out at exactly 720 by 1280 so it matches the bitmap
        // it is drawn into.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Without the shot property the file is screen.png in the working directory.
        try (FileOutputStream out = new FileOutputStream(System.getProperty("shot", "screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Loads the activity class named by the intent's component, so any screen started by login can
     * be shown; an unknown name throws ClassNotFoundException.
     */
    @SuppressWarnings("unchecked")
    static Activity show(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }
}
