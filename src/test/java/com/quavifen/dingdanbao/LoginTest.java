/*
 * Robolectric tests of LoginActivity. The launcher intent must resolve to it. A good login opens
 * MainActivity and fills UserComm.userInfo and the stored token. Empty fields are caught before
 * any request is sent. A refused login shows the server's message and stores no user.
 */
package com.quavifen.dingdanbao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.quavifen.dingdanbao.constants.UserComm;
import com.quavifen.dingdanbao.ui.MainActivity;
import com.quavifen.dingdanbao.ui.user.LoginActivity;
import com.quavifen.dingdanbao.util.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The launcher's login. */
public class LoginTest extends RobolectricBase {

    @Test
    public void launcherLogsInAndOpensMain() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.quavifen.dingdanbao");
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());
        // By the time login returns the MainActivity intent, UserComm.userInfo and the SpUtils
        // token must already be set from the server's answer.
        Intent main = login("13800000002", "123456");
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(2, UserComm.userInfo.getTypeid());
        assertEquals("秀英鲜果铺", UserComm.userInfo.getMerchant_name());
        assertEquals(32, ((String) SpUtils.getParam("token", "")).length());
    }

    @Test
    public void emptyFieldsAskAndSendNothing() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The fields are checked mobile first, then password. With only the mobile filled in, the
        // toast asks for the password.
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.et_mobile)).setText("13800000002");
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // Waits and drains the main looper, so a late network reply would have changed the toast
        // or started an activity. The unchanged toast and the null next activity show that no
        // request was made.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void refusedLoginShowsServerMessage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_mobile)).setText("13800000002");
        ((EditText) login.findViewById(R.id.et_password)).setText("wrong");
        login.findViewById(R.id.btn_login).performClick();
        // await polls until the server's refusal text is toasted. After a refusal no user is
        // stored and no screen opens.
        await(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(UserComm.userInfo);
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
