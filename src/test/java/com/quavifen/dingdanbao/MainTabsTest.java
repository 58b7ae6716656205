/*
 * Robolectric tests of MainActivity's bottom bar and pager. They cover the tab titles per typeid,
 * the G商城 tab swapping the task page for a cart page, a non-merchant being held back from tasks,
 * RefreshEvent codes on RxBus moving the pager, and the exit on two back presses. titles reads
 * each SpecialTab's shown title, selectTab clicks a tab and drains the main looper, and pager
 * returns the ViewPager.
 */
package com.quavifen.dingdanbao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.quavifen.dingdanbao.base.BaseFragmentPagerAdapter;
import com.quavifen.dingdanbao.constants.RefreshEvent;
import com.quavifen.dingdanbao.ui.MainActivity;
import com.quavifen.dingdanbao.ui.cart.CartFragment;
import com.quavifen.dingdanbao.ui.task.TaskFragment;
import com.quavifen.dingdanbao.util.rxbus.RxBus;
import com.quavifen.dingdanbao.widget.SpecialTab;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The bottom bar for each role, the task/cart page swap, events and the double back. */
public class MainTabsTest extends RobolectricBase {

    static List<String> titles(MainActivity main) {
        ViewGroup bar = main.findViewById(R.id.tab);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < bar.getChildCount(); i++) {
            // getTitle returns the text on screen, so a checked tab reports its checked title.
            titles.add(((SpecialTab) bar.getChildAt(i)).getTitle());
        }
        return titles;
    }

    static void selectTab(MainActivity main, int index) {
        ((ViewGroup) main.findViewById(R.id.tab)).getChildAt(index).performClick();
        // Idling runs work the click posted, so the pager and titles are settled before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static ViewPager pager(MainActivity main) {
        return main.findViewById(R.id.viewPager);
    }

    @Test
    public void eachRoleGetsItsBar() {
        // Role 2 gets four tabs. Role 1 adds 商家 before 任务包. Role 4 puts 商家 second and has 购物车
        // where the others have 任务包.
        assertEquals("[首页, G商城, 任务包, 我的]", titles(startMain(2)).toString());
        assertEquals("[首页, G商城, 商家, 任务包, 我的]", titles(startMain(1)).toString());
        assertEquals("[首页, 商家, G商城, 购物车, 我的]", titles(startMain(4)).toString());
    }

    @Test
    public void gMallTurnsTaskPageIntoCartAndBack() {
        MainActivity main = startMain(2);
        BaseFragmentPagerAdapter adapter = (BaseFragmentPagerAdapter) pager(main).getAdapter();
        // Selecting G商城 at index 1 turns adapter item 2 into a CartFragment and retitles tab 2.
        // Selecting that tab keeps the cart. Going back to 首页 restores TaskFragment and the 任务包
        // title.
        selectTab(main, 1);
        assertEquals(1, pager(main).getCurrentItem());
        assertTrue(adapter.getItem(2) instanceof CartFragment);
        assertEquals("购物车", titles(main).get(2));
        selectTab(main, 2);
        assertEquals("购物车", titles(main).get(2));
        selectTab(main, 0);
        assertTrue(adapter.getItem(2) instanceof TaskFragment);
        assertEquals("任务包", titles(main).get(2));
    }

    @Test
    public void nonMerchantIsAskedToJoinInsteadOfTasks() {
        MainActivity main = startMain(0);
        selectTab(main, 2);
        // For role 0, tapping tab 2 leaves the pager on page 0 and shows the join dialog instead.
        assertEquals(0, pager(main).getCurrentItem());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        findByText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "请完善商家资料");
    }

    @Test
    public void eventsSelectTabsAndReload() {
        MainActivity main = startMain(2);
        // Each assertion follows its post without idling, so delivery on the main thread happens
        // at once. As asserted, code 11 selects page 1, codes 10 and 12 select page 2, and code 1
        // selects page 0.
        RxBus.getDefault().post(new RefreshEvent<>(11, null));
        assertEquals(1, pager(main).getCurrentItem());
        RxBus.getDefault().post(new RefreshEvent<>(10, null));
        assertEquals(2, pager(main).getCurrentItem());
        RxBus.getDefault().post(new RefreshEvent<>(1, null));
        assertEquals(0, pager(main).getCurrentItem());
        RxBus.getDefault().post(new RefreshEvent<>(12, null));
        assertEquals(2, pager(main).getCurrentItem());
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() throws Exception {
        MainActivity main = startMain(3);
        main.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        // Sleeping past two seconds makes the next press a fresh first press, so it toasts again
        // instead of exiting. ShadowToast.reset ensures that the toast checked next is a new one.
        Thread.sleep(2100);
        ShadowToast.reset();
        main.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // This third press comes within two seconds of the second one, so it finishes the
        // activity.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
