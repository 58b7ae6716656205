/*
 * Robolectric tests, built on the RobolectricBase helpers, for the RxBus event bus,
 * ShangjiaPresenter's task-list paging and error path, and the binding of a push client id to
 * logged-in accounts. The bus test registers a subscriber that overrides an inherited subscription
 * and posts from both the main thread and a worker thread. The presenter tests give the presenter
 * a recording view and wait for its calls. The push test starts MainActivity as two roles and
 * reads the ids that the test server stored.
 */
package com.quavifen.dingdanbao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.quavifen.dingdanbao.bean.MyrenwuBean;
import com.quavifen.dingdanbao.bean.Task;
import com.quavifen.dingdanbao.constants.RefreshEvent;
import com.quavifen.dingdanbao.http.ApiRetrofit;
import com.quavifen.dingdanbao.ui.mine.contract.ShangjiaContract;
import com.quavifen.dingdanbao.ui.mine.presenter.ShangjiaPresenter;
import com.quavifen.dingdanbao.util.SpUtils;
import com.quavifen.dingdanbao.util.rxbus.RxBus;
import com.quavifen.dingdanbao.util.rxbus.Subscribe;
import com.quavifen.dingdanbao.util.rxbus.ThreadMode;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The event bus, the presenters' paging and error path, and the push client id binding. */
public class FrameworkTest extends RobolectricBase {

    /** A subscriber whose subclass overrides the subscribed method, as MainActivity does. */
    public static class Base {
        /**
         * Both classes append to this one list. Its contents show which method ran and on which
         * thread.
         */
        final List<String> mGot = new ArrayList<>();

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void eventBus(RefreshEvent event) {
            mGot.add("base " + event.what);
        }
    }

    /**
     * The override repeats the annotation. The expected result has no "base" entry, so the bus
     * must call only the override, once per event.
     */
    public static class Sub extends Base {
        @Override
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void eventBus(RefreshEvent event) {
            // Records each event number with whether the call ran on the main Looper. An event
            // posted from another thread must still show " main".
            mGot.add(event.what + (Looper.myLooper() == Looper.getMainLooper() ? " main" : " other"));
        }
    }

    @Test
    public void busDeliversOnceOnTheThreadAskedForUntilUnregistered() throws Exception {
        // Drains main-looper work left over from setup so it cannot mix with the deliveries below.
        shadowOf(Looper.getMainLooper()).idle();
        Sub sub = new Sub();
        RxBus.getDefault().register(sub);
        RxBus.getDefault().post(new RefreshEvent<>(4, null));
        // Event 5 is posted from a plain thread, and ThreadMode.MAIN has to move it onto the main
        // looper. join and then idle let that delivery run before unregistering.
        Thread poster = new Thread(() -> RxBus.getDefault().post(new RefreshEvent<>(5, null)));
        poster.start();
        poster.join();
        shadowOf(Looper.getMainLooper()).idle();
        RxBus.getDefault().unRegister(sub);
        // Posted after unRegister, event 6 must not reach sub, so the list stays at two entries.
        RxBus.getDefault().post(new RefreshEvent<>(6, null));
        assertEquals("[4 main, 5 main]", sub.mGot.toString());
    }

    /** Records what the presenter hands its view. */
    static class TaskView implements ShangjiaContract.View {
        /**
         * Each call appends one entry, such as "list 10" or "refresh true". A finished request
         * adds two entries: the list plus the refresh or load-more close.
         */
        final List<String> mCalls = new ArrayList<>();

        public void onSuccess1(MyrenwuBean bean) {
        }

        public void onSuccess2(List<Task> list) {
            mCalls.add("list " + list.size());
        }

        public void closeRefresh(boolean flag) {
            mCalls.add("refresh " + flag);
        }

        public void closeLoadMore(boolean flag) {
            mCalls.add("more " + flag);
        }

        public void receiveSuccess() {
        }
    }

    @Test
    public void taskPagingRestartsOnRefreshAndStopsAtAShortPage() {
        login("13800000002", "123456");
        TaskView view = new TaskView();
        ShangjiaPresenter presenter = new ShangjiaPresenter();
        presenter.setView(view);
        presenter.myrenwubran(true);
        // Two entries per request, so the waits are for 2, 4 and then 6 entries.
        await(() -> view.mCalls.size() == 2);
        presenter.myrenwubran(false);
        await(() -> view.mCalls.size() == 4);
        presenter.myrenwubran(true);
        await(() -> view.mCalls.size() == 6);
        // The first refresh reports 10 items. The load-more call reports 12 with
        // closeLoadMore(false). The second refresh reports 10 again, so paging starts over instead
        // of adding to the earlier 12.
        assertEquals("[list 10, refresh true, list 12, more false, list 10, refresh true]", view.mCalls.toString());
    }

    @Test
    public void anErrorAnswerShowsItsMessageAndEndsTheIndicators() {
        // Stores a token the test server refuses. Clearing the static ApiRetrofit.apiRetrofit
        // field drops any client built by earlier tests before this request is made.
        SpUtils.setParam("token", "expired");
        ApiRetrofit.apiRetrofit = null;
        TaskView view = new TaskView();
        ShangjiaPresenter presenter = new ShangjiaPresenter();
        presenter.setView(view);
        presenter.myrenwubran(true);
        await(() -> !view.mCalls.isEmpty());
        // On the error answer only closeRefresh(false) reaches the view, with no list. The
        // server's message appears as a toast.
        assertEquals("[refresh false]", view.mCalls.toString());
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pushClientIdIsBoundAfterLogin() {
        startMain(2);
        // Opening MainActivity as the role-2 account must make the app send its push client id to
        // the test server. await polls until the server holds one.
        await(() -> server.clientIdOf("13800000002") != null);
        String clientId = server.clientIdOf("13800000002");
        assertNotEquals("", clientId);
        // Switching to the role-3 account must bind that same client id to it. The length check
        // rules out a trivially short id.
        startMain(3);
        await(() -> clientId.equals(server.clientIdOf("13800000003")));
        assertTrue(clientId.length() > 8);
    }
}
