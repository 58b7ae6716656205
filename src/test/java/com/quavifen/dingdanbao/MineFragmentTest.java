/*
 * Checks the last page of the main screen's pager after logging in with the account of a given
 * role. It checks which rows, hints and badges that page shows, which screens its rows start, and
 * cache clearing and logout. It also covers applying as a service provider, binding and unbinding
 * a voice box from a picture, and the remind switch. mine opens the page and keeps the activity in
 * mMain, so started activities can be read from it. hint and shown read one row's hint text and
 * one view's visibility. Taps go through RobolectricBase.click, and dialog buttons are found by
 * their text.
 */
package com.quavifen.dingdanbao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.quavifen.dingdanbao.base.BaseFragmentPagerAdapter;
import com.quavifen.dingdanbao.constants.BaseUrl;
import com.quavifen.dingdanbao.constants.UserComm;
import com.quavifen.dingdanbao.ui.MainActivity;
import com.quavifen.dingdanbao.ui.home.activity.ScannerActivity;
import com.quavifen.dingdanbao.ui.mine.activity.AboutActivity;
import com.quavifen.dingdanbao.ui.mine.activity.order.OrderManagerActivity;
import com.quavifen.dingdanbao.ui.mine.activity.task.MyteskActivity;
import com.quavifen.dingdanbao.ui.user.LoginActivity;
import com.quavifen.dingdanbao.ui.web.WebActivity;
import com.quavifen.dingdanbao.util.SpUtils;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** The mine tab's rows, cache, logout, service application, voice box and remind switch. */
public class MineFragmentTest extends RobolectricBase {
    /**
     * Replaced on every mine call, so nextStarted must be given the activity of the latest call; a
     * view from an earlier call still belongs to the old activity.
     */
    MainActivity mMain;

    /**
     * Takes the adapter item at getCount() - 1 and returns its view; the tests rely on that
     * fragment having a view once startMain has returned.
     */
    View mine(int typeid) {
        mMain = startMain(typeid);
        ViewPager pager = mMain.findViewById(R.id.viewPager);
        BaseFragmentPagerAdapter adapter = (BaseFragmentPagerAdapter) pager.getAdapter();
        return adapter.getItem(adapter.getCount() - 1).getView();
    }

    /**
     * The lookup starts inside the given row, so each row's own tv_item_hint is read even though
     * every row uses the same child id.
     */
    static String hint(View root, int mineItemId) {
        return ((TextView) root.findViewById(mineItemId).findViewById(R.id.tv_item_hint)).getText().toString();
    }

    static boolean shown(View root, int id) {
        return root.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * The role 2 account and the role 4 account show opposite wallet lines; the "2" badge on the
     * first order row is what the server reports for the role 2 account.
     */
    @Test
    public void merchantRowsAndBadges() {
        View mine = mine(2);
        assertTrue(shown(mine, R.id.line_mine_wallet));
        assertFalse(shown(mine, R.id.line_mine_wallet2));
        assertEquals("未绑定", hint(mine, R.id.tv_bind_box));
        assertEquals("新!", hint(mine, R.id.tv_mine_task));
        assertTrue(shown(mine, R.id.iv_mine_vip));
        assertTrue(shown(mine, R.id.ll_invite_code2));
        assertEquals("2", ((TextView) mine.findViewById(R.id.tv_mine_order1_mess)).getText().toString());
        // This second call replaces mMain, while mine still refers to the first page.
        View agent = mine(4);
        assertTrue(shown(agent, R.id.line_mine_wallet2));
        assertFalse(shown(agent, R.id.line_mine_wallet));
        assertFalse(shown(agent, R.id.ll_bind_box));
        assertFalse(shown(agent, R.id.tv_mine_order1_mess));
    }

    @Test
    public void rowsOpenTheirScreens() {
        View mine = mine(2);
        click(mine.findViewById(R.id.ll_about));
        nextStarted(mMain, AboutActivity.class);
        click(mine.findViewById(R.id.rel_mine_order3));
        // Each order row passes its index as "position", here 3.
        assertEquals(3, nextStarted(mMain, OrderManagerActivity.class).getIntExtra("position", -1));
        click(mine.findViewById(R.id.ll_privacy));
        Intent web = nextStarted(mMain, WebActivity.class);
        assertEquals(BaseUrl.privacy_url, web.getStringExtra("url"));
        click(mine.findViewById(R.id.lin_mine_task));
        nextStarted(mMain, MyteskActivity.class);
        click(mine.findViewById(R.id.ll_invite_code2));
        // The invite-code row opens a dialog rather than a screen, so closing it leaves no
        // activity queued.
        clickInDialog("关闭");
        // With the user info cleared, none of the next three rows may start anything, which the
        // assertNull below checks over all three taps.
        UserComm.userInfo = null;
        click(mine.findViewById(R.id.lin_mine_gtt));
        click(mine.findViewById(R.id.lin_mine_task));
        click(mine.findViewById(R.id.ll_bind_box));
        assertNull(shadowOf(mMain).getNextStartedActivity());
    }

    @Test
    public void clearCacheShowsSizeBeforeAndAfter() throws Exception {
        // 12800 bytes in the cache directory is 12800 / 1024 = 12.5 KB, shown as "12.5KB"; after
        // clearing, the hint reads "0K".
        try (FileOutputStream out = new FileOutputStream(new File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "c"))) {
            out.write(new byte[12800]);
        }
        View mine = mine(2);
        assertEquals("12.5KB", hint(mine, R.id.miv_cache));
        click(mine.findViewById(R.id.ll_clear));
        clickInDialog("确定");
        assertEquals("0K", hint(mine, R.id.miv_cache));
    }

    @Test
    public void logoutReturnsToLoginAndClearsTheSession() {
        View mine = mine(2);
        click(mine.findViewById(R.id.back_login));
        clickInDialog("确定");
        nextStarted(mMain, LoginActivity.class);
        // Logout must finish the main screen, clear the static user info and empty the saved
        // "token" value.
        assertTrue(mMain.isFinishing());
        assertNull(UserComm.userInfo);
        assertEquals("", SpUtils.getParam("token", ""));
    }

    @Test
    public void becomingServiceProviderRestartsMain() {
        // Only the role 0 account shows the service row. Confirming it finishes the main screen
        // and starts it again, and the restarted screen is expected to reload user info with
        // typeid 1 and show five tabs.
        View mine = mine(0);
        assertTrue(shown(mine, R.id.lin_mine_service));
        click(mine.findViewById(R.id.lin_mine_service));
        clickInDialog("确定");
        await(mMain::isFinishing);
        Intent restart = nextStarted(mMain, MainActivity.class);
        MainActivity again = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        await(() -> UserComm.userInfo.getTypeid() == 1);
        assertEquals(5, ((android.view.ViewGroup) again.findViewById(R.id.tab)).getChildCount());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void voiceBoxBindsFromAPictureAndUnbinds() throws Exception {
        View mine = mine(2);
        click(mine.findViewById(R.id.ll_bind_box));
        // The permission is granted on the shadow and the result is then delivered by hand; a
        // grant result of 0 is PackageManager.PERMISSION_GRANTED, and the request code is the one
        // the screen asked with.
        shadowOf(mMain).grantPermissions(android.Manifest.permission.CAMERA);
        mMain.onRequestPermissionsResult(shadowOf(mMain).getLastRequestedPermission().requestCode,
                new String[]{android.Manifest.permission.CAMERA}, new int[]{0});
        Intent scan = nextStarted(mMain, ScannerActivity.class);
        assertEquals(2, scan.getIntExtra("type", 0));
        ScannerActivity scanner = Robolectric.buildActivity(ScannerActivity.class, scan).setup().get();
        scanner.findViewById(R.id.btn_album).performClick();
        // The intent of this start-for-result is passed back to receiveResult below, so the result
        // reaches the same request.
        Intent pick = shadowOf(scanner).getNextStartedActivityForResult().intent;
        byte[] png;
        // The picture is a PNG that the test server renders for the text BOX-7.
        try (okhttp3.Response r = new OkHttpClient().newCall(new Request.Builder().url(BaseUrl.HOST + "qrcode?text=BOX-7").build()).execute()) {
            png = r.body().bytes();
        }
        Uri picture = Uri.parse("content://pictures/box.png");
        // Registers the bytes under a content URI, so the scanner can open the picked picture
        // through its content resolver.
        shadowOf(scanner.getContentResolver()).registerInputStream(picture, new java.io.ByteArrayInputStream(png));
        shadowOf(scanner).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        await(scanner::isFinishing);
        // Once bound, tapping the row again asks to unbind, and 确认 confirms it.
        await(() -> "已绑定".equals(hint(mine, R.id.tv_bind_box)));
        click(mine.findViewById(R.id.ll_bind_box));
        clickInDialog("确认");
        await(() -> "未绑定".equals(hint(mine, R.id.tv_bind_box)));
    }

    @Test
    public void remindSwitchIsSavedForMerchantsOnly() {
        View mine = mine(2);
        Switch remind = mine.findViewById(R.id.sh_remind);
        assertTrue(remind.isChecked());
        click(remind);
        assertEquals("2", SpUtils.getParam("remindType", ""));
        click(remind);
        assertEquals("1", SpUtils.getParam("remindType", ""));
        Switch joinFirst = mine(0).findViewById(R.id.sh_remind);
        click(joinFirst);
        assertTrue(joinFirst.isChecked());
        assertEquals("1", SpUtils.getParam("remindType", ""));
        clickInDialog("取消");
    }
}
