/*
 * Checks the my-tasks screen and a task's income records after logging in as the role 2 account.
 * Both activities are built straight from Robolectric with data served by the test server. list
 * forces a layout of a RecyclerView so its adapter and child views can be read. The tests wait on
 * item counts while the looper runs.
 */
package com.quavifen.dingdanbao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavifen.dingdanbao.ui.mine.activity.task.MyteskActivity;
import com.quavifen.dingdanbao.ui.mine.activity.task.TaskStreamActivity;
import com.quavifen.dingdanbao.util.rxbus.RxBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** My tasks and a task's income records. */
public class TaskScreensTest extends RobolectricBase {

    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * A measure with spec 0 (UNSPECIFIED) and a 480 by 4000 layout make the RecyclerView bind its
     * rows. The tall layout gives room for twelve rows, so the holder at position 11 exists later.
     */
    static RecyclerView.Adapter<?> list(android.app.Activity activity, int id) {
        RecyclerView recycler = activity.findViewById(id);
        recycler.measure(0, 0);
        recycler.layout(0, 0, 480, 4000);
        return recycler.getAdapter();
    }

    @Test
    public void myTasksShowCountsCountdownAndPagedList() {
        login("13800000002", "123456");
        MyteskActivity tasks = Robolectric.buildActivity(MyteskActivity.class).setup().get();
        // The first page holds 10 tasks, and the summary shows a count of 12 and a total of
        // 1784.00.
        await(() -> list(tasks, R.id.recycle).getItemCount() == 10);
        assertEquals("12", text(tasks, R.id.my_mission));
        assertEquals("1784.00", text(tasks, R.id.my_mission4));
        // After one second the countdown has ticked. The pattern accepts an hour part or not, e.g.
        // "05:59:59后重置任务" or "59:59后重置任务".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(text(tasks, R.id.chongzhi), text(tasks, R.id.chongzhi).matches("(\\d\\d:)?\\d\\d:\\d\\d后重置任务"));
        ((SmartRefreshLayout) tasks.findViewById(R.id.mRefreshLayout)).autoLoadMore();
        // Loading more appends the last 2 tasks. The 12th row's bottom bar opens that task's
        // records with taskid "112".
        await(() -> list(tasks, R.id.recycle).getItemCount() == 12);
        RecyclerView recycler = tasks.findViewById(R.id.recycle);
        recycler.findViewHolderForAdapterPosition(11).itemView.findViewById(R.id.ll_bottom).performClick();
        assertEquals("112", nextStarted(tasks, TaskStreamActivity.class).getStringExtra("taskid"));
    }

    @Test
    public void buttonClosesAndPostsEvent12() {
        login("13800000002", "123456");
        MyteskActivity tasks = Robolectric.buildActivity(MyteskActivity.class).setup().get();
        EventLog log = new EventLog();
        RxBus.getDefault().register(log);
        // The button finishes the screen and posts exactly one event, with what 12.
        click(tasks.findViewById(R.id.button));
        assertTrue(tasks.isFinishing());
        assertEquals("[12]", log.mWhat.toString());
    }

    @Test
    public void taskRecordsListOrEmptyView() {
        login("13800000002", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TaskStreamActivity.class).putExtra("taskid", "101");
        TaskStreamActivity records = Robolectric.buildActivity(TaskStreamActivity.class, intent).setup().get();
        await(() -> list(records, R.id.rec_ctt_stream).getItemCount() == 13);
        // The same intent is reused with taskid 103, whose records come back empty.
        intent.putExtra("taskid", "103");
        TaskStreamActivity none = Robolectric.buildActivity(TaskStreamActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        RecyclerView recycler = none.findViewById(R.id.rec_ctt_stream);
        // The layout is repeated on every check, so the single empty-view child showing 暂无数据
        // appears once the reply has arrived.
        await(() -> {
            list(none, R.id.rec_ctt_stream);
            return recycler.getChildCount() == 1 && findByText(recycler, "暂无数据") != null;
        });
    }
}
