package com.quavifen.dingdanbao;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.quavifen.dingdanbao.constants.BaseUrl;
import com.quavifen.dingdanbao.constants.RefreshEvent;
import com.quavifen.dingdanbao.constants.UserComm;
import com.quavifen.dingdanbao.http.ApiRetrofit;
import com.quavifen.dingdanbao.http.web_socket.RemindService;
import com.quavifen.dingdanbao.stubserver.StubServer;
import com.quavifen.dingdanbao.ui.MainActivity;
import com.quavifen.dingdanbao.ui.user.LoginActivity;
import com.quavifen.dingdanbao.util.rxbus.RxBus;
import com.quavifen.dingdanbao.util.rxbus.Subscribe;
import com.quavifen.dingdanbao.util.rxbus.ThreadMode;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Runs the app in Robolectric against the stub backend, started in-process on the port of
 * BaseUrl.HOST (the test.host setting of the build), afresh for each test, and resets the app's
 * static state between tests.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class RobolectricBase {
    protected static StubServer server;
    /** The service the last started main screen binds. */
    protected static RemindService remindService;

    @Before
    public void startServer() {
        server = new StubServer(Uri.parse(BaseUrl.HOST).getPort());
        server.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Before
    @After
    public void resetStatics() throws Exception {
        UserComm.userInfo = null;
        ApiRetrofit.apiRetrofit = null;
        MainActivity.mainActivity = null;
        Field subs = RxBus.class.getDeclaredField("mSubs");
        subs.setAccessible(true);
        ((List<?>) subs.get(RxBus.getDefault())).clear();
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** A tap as a person makes it: earlier work on the main thread is done first. */
    protected static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Collects the events posted on the bus. */
    public static class EventLog {
        final List<Integer> mWhat = new ArrayList<>();

        @Subscribe(threadMode = ThreadMode.CURRENT_THREAD)
        public void on(RefreshEvent event) {
            mWhat.add(event.what);
        }
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Logs in through the launcher screen; returns the intent it started. */
    protected static Intent login(String mobile, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_mobile)).setText(mobile);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        return shadowOf(login).getNextStartedActivity();
    }

    /** Logs in as the account of that role and opens the main screen with the user info loaded. */
    protected static MainActivity startMain(int typeid) {
        Intent intent = login("1380000000" + typeid, "123456");
        remindService = Robolectric.buildService(RemindService.class).create().get();
        Intent bind = new Intent(RuntimeEnvironment.getApplication(), RemindService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                bind, bind.getComponent(), remindService.onBind(bind));
        EventLog events = new EventLog();
        RxBus.getDefault().register(events);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        await(() -> events.mWhat.contains(6));
        RxBus.getDefault().unRegister(events);
        return main;
    }

    /** The next activity the given one started, which must be of that class. */
    protected static Intent nextStarted(Activity activity, Class<?> cls) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing started", next);
        if (!cls.getName().equals(next.getComponent().getClassName())) {
            fail("started " + next.getComponent().getClassName());
        }
        return next;
    }

    /** Clicks the view of the latest dialog that shows that text. */
    protected static void clickInDialog(String text) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        View view = findByText(root, text);
        assertNotNull("no " + text, view);
        click(view);
    }

    /** The first view under root that is a TextView with that text, or a parent whose only text is. */
    protected static View findByText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findByText(group.getChildAt(i), text);
                if (found != null) {
                    return found.isClickable() || !group.isClickable() ? found : group;
                }
            }
        }
        return null;
    }
}
