/*
 * Robolectric tests of the first pager page of MainActivity for each typeid. They check which
 * header block shows, the values filled in from the test server, the rotating headlines, and tiles
 * that open screens, dialogs, the dialer or a QR image save. home starts MainActivity as a role
 * and returns the root view of the adapter's item 0. The helpers read text and visibility by id.
 */
package com.quavifen.dingdanbao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.viewpager.widget.ViewPager;

import com.quavifen.dingdanbao.base.BaseFragmentPagerAdapter;
import com.quavifen.dingdanbao.constants.BaseUrl;
import com.quavifen.dingdanbao.ui.MainActivity;
import com.quavifen.dingdanbao.ui.home.activity.GTTActivity;
import com.quavifen.dingdanbao.ui.home.activity.InputMoneyActivity;
import com.quavifen.dingdanbao.ui.home.activity.MsgActivity;
import com.quavifen.dingdanbao.ui.home.activity.StoreJionGrActivity;
import com.quavifen.dingdanbao.ui.home.activity.StoreJionQyActivity;
import com.quavifen.dingdanbao.util.SpUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The home tab's header and tiles for each role. */
public class HomeFragmentTest extends RobolectricBase {
    MainActivity mMain;

    /**
     * Replaces mMain on every call, so a test that visits several roles finishes checking each one
     * before the next call. nextStarted reads started intents from mMain.
     */
    View home(int typeid) {
        mMain = startMain(typeid);
        ViewPager pager = mMain.findViewById(R.id.viewPager);
        // getView is the fragment's root view and is non-null only once the fragment has been
        // created, which startMain is relied on to have done.
        return ((BaseFragmentPagerAdapter) pager.getAdapter()).getItem(0).getView();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Only VISIBLE counts; INVISIBLE and GONE both read as not shown.
     */
    static boolean shown(View root, int id) {
        return root.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void agentHeaderWithFallbacksBadgeAndRotatingHeadlines() {
        // Role 4 shows the agent header layout_qydl and hides the merchant header layout_sj. The
        // name, price, order total and message badge count all come from the test server's data
        // for this account.
        View home = home(4);
        assertTrue(shown(home, R.id.layout_qydl));
        assertEquals(View.GONE, home.findViewById(R.id.layout_sj).getVisibility());
        assertEquals("刘海涛", text(home, R.id.tv_qydl_name));
        assertEquals("1.10", text(home, R.id.tv_qydl_tt_taday_price));
        assertEquals("0", text(home, R.id.tv_qydl_taday_order_price));
        assertEquals("3", text(home, R.id.tv_qydl_msg_num));
        // Two headline pages with isFlipping true matches a rotation that starts only when there
        // is more than one page.
        ViewFlipper headlines = home.findViewById(R.id.hlv_dls);
        assertEquals(2, headlines.getChildCount());
        assertEquals(View.GONE, headlines.getChildAt(1).findViewById(R.id.lin_dot2).getVisibility());
        assertTrue(headlines.isFlipping());
        // Tapping the page on screen must open MsgActivity.
        headlines.getCurrentView().performClick();
        nextStarted(mMain, MsgActivity.class);
    }

    @Test
    public void eachRoleSeesItsHeader() {
        // Role 1 shows layout_fws with the money amount to two decimals. Role 2 shows its shop
        // name and ll_sj_layout1 but not ll_yg_layout. Role 3 shows the reverse.
        View fws = home(1);
        assertTrue(shown(fws, R.id.layout_fws));
        assertEquals("12860.00", text(fws, R.id.tv_fws_money));
        assertEquals("0", text(fws, R.id.tv_fws_zero));
        View sj = home(2);
        assertEquals("秀英鲜果铺", text(sj, R.id.tv_sj_shop_name));
        assertTrue(shown(sj, R.id.ll_sj_layout1));
        assertEquals(View.GONE, sj.findViewById(R.id.ll_yg_layout).getVisibility());
        View yg = home(3);
        assertTrue(shown(yg, R.id.ll_yg_layout));
        assertEquals(View.GONE, yg.findViewById(R.id.ll_sj_layout1).getVisibility());
        // For role 0 the shop-name field shows the account's mobile number in place of a shop
        // name.
        assertEquals("13800000000", text(home(0), R.id.tv_sj_shop_name));
    }

    @Test
    public void merchantTilesOpenScreensWithExtras() {
        View home = home(2);
        click(home.findViewById(R.id.rl_sj_gtt));
        // The GTT tile sends type as the String "3". The two payment tiles send int extras 1 and
        // 2, read with a default of 0, so a missing extra fails the check.
        assertEquals("3", nextStarted(mMain, GTTActivity.class).getStringExtra("type"));
        click(home.findViewById(R.id.rl_sj_saoma));
        assertEquals(1, nextStarted(mMain, InputMoneyActivity.class).getIntExtra("type", 0));
        click(home.findViewById(R.id.rl_sj_shouqian));
        assertEquals(2, nextStarted(mMain, InputMoneyActivity.class).getIntExtra("type", 0));
    }

    @Test
    public void serviceTileDialsAfterConfirm() {
        View home = home(2);
        click(home.findViewById(R.id.rl_sj_service));
        // The service tile first asks in a dialog. Only after 确定 does an ACTION_DIAL intent with
        // the tel: number start, and that only opens the dialer.
        assertTrue(findByText(latestDialogView(), "是否拨打0571-86886201联系服务商？") != null);
        clickInDialog("确定");
        Intent dial = shadowOf(mMain).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0571-86886201", dial.getDataString());
    }

    @Test
    public void nonMerchantIsLedToTheJoinForms() {
        View home = home(0);
        // For role 0, merchant tiles show 请完善商家资料 instead. 去申请 then offers 企业 or 个人. 企业 needs an
        // extra 提交 step before StoreJionQyActivity opens, while 个人 opens StoreJionGrActivity
        // directly.
        click(home.findViewById(R.id.rl_sj_gtt));
        assertTrue(findByText(latestDialogView(), "请完善商家资料") != null);
        clickInDialog("去申请");
        clickInDialog("企业");
        clickInDialog("提交");
        nextStarted(mMain, StoreJionQyActivity.class);
        click(home.findViewById(R.id.rl_sj_withdraw));
        clickInDialog("去申请");
        clickInDialog("个人");
        nextStarted(mMain, StoreJionGrActivity.class);
    }

    @Test
    public void qrCodeIsSavedOnceStorageIsGranted() {
        View home = home(2);
        click(home.findViewById(R.id.rl_sj_qr_code));
        clickInDialog("保存");
        // The save asks for several permissions at once, and index 1 of the request is storage
        // write. Granting it and replaying onRequestPermissionsResult with the same request code
        // lets the save go on until the 保存成功 toast.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(mMain).getLastRequestedPermission().requestedPermissions[1]);
        shadowOf(mMain).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        mMain.onRequestPermissionsResult(shadowOf(mMain).getLastRequestedPermission().requestCode, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void pullToRefreshRedrawsFromServerData() throws Exception {
        View home = home(0);
        // Posts directly to api/user/toService with the stored login token, which changes this
        // account's data on the server. autoRefresh must then reload it and switch the header to
        // the 服务商 block, layout_fws.
        String token = (String) SpUtils.getParam("token", "");
        new OkHttpClient().newCall(new Request.Builder().url(BaseUrl.HOST + "api/user/toService")
                .header("token", token).post(new FormBody.Builder().build()).build()).execute().close();
        ((SmartRefreshLayout) home.findViewById(R.id.mRefreshLayout)).autoRefresh();
        await(() -> shown(home, R.id.layout_fws));
        assertEquals("服务商", text(home, R.id.tv_fws_sign));
    }

    static View latestDialogView() {
        // Idles the main looper first, so a dialog opened by the last click is showing before
        // ShadowDialog.getLatestDialog reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }
}
