/*
 * Shows the user's task summary and a refreshable task list, and counts down to the next task
 * reset. bindView asks the presenter for the first page. The presenter answers through onSuccess1
 * with the summary counts and reset time, through onSuccess2 with the list, and through
 * closeRefresh and closeLoadMore to end the pull gestures. onSuccess1 replaces any running
 * CountDownTimer with a new one, and onDestroy cancels it so ticks stop once the screen is gone.
 * Tapping a task row opens TaskStreamActivity for that task's id.
 */
package com.quavifen.dingdanbao.ui.mine.activity.task;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.dingdanbao.R;
import com.quavifen.dingdanbao.base.BaseActivity;
import com.quavifen.dingdanbao.bean.MyrenwuBean;
import com.quavifen.dingdanbao.bean.Task;
import com.quavifen.dingdanbao.constants.RefreshEvent;
import com.quavifen.dingdanbao.ui.mine.adapter.MyshangjiaAdapter;
import com.quavifen.dingdanbao.ui.mine.contract.ShangjiaContract;
import com.quavifen.dingdanbao.ui.mine.presenter.ShangjiaPresenter;
import com.quavifen.dingdanbao.util.rxbus.RxBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 我的任务
 */
public class MyteskActivity extends BaseActivity<ShangjiaPresenter> implements ShangjiaContract.View, View.OnClickListener {

    @BindView(R.id.my_mission)
    TextView mission;
    @BindView(R.id.my_completed)
    TextView completed;
    @BindView(R.id.my_earn)
    TextView earn;
    @BindView(R.id.button)
    Button button;
    @BindView(R.id.my_mission2)
    TextView mission2;
    @BindView(R.id.my_completed1)
    TextView completed1;
    @BindView(R.id.my_air)
    TextView air;

    @BindView(R.id.recycle)
    RecyclerView mRecycler;
    /**
     * Built in bindView with no data; onSuccess2 later swaps in each list the presenter delivers.
     */
    private MyshangjiaAdapter myshangjiaAdapter;
    @BindView(R.id.my_mission4)
    TextView tvMiss4;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.wenzi)
    TextView tvWenzi;
    @BindView(R.id.chongzhi)
    TextView chongzhi;
    /**
     * Only one timer runs at a time: onSuccess1 cancels the previous one before replacing it, and
     * onDestroy cancels the last.
     */
    private CountDownTimer mCountDownTimer;

    /**
     * Last countdown text shown.
     */
    String downTime = "";

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mytesk;
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected void bindView() {
        setTitle("我的任务");
        // true is passed for a fresh first load, the same value used on pull-to-refresh; load-more
        // passes false.
        mPresenter.myrenwubran(true);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setHasFixedSize(true); //提高RecycleView的效率
        myshangjiaAdapter = new MyshangjiaAdapter(null);
        myshangjiaAdapter.setEmptyView(View.inflate(this, R.layout.layout_empty2, null));
        // Only clicks on the two child views checked below open the detail screen; other child
        // clicks are ignored.
        myshangjiaAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ll_taskdtail || view.getId() == R.id.ll_bottom) {
                    Bundle bundle = new Bundle();
                    // The key "taskid" must match the one TaskStreamActivity reads in
                    // getBundleExtras.
                    bundle.putString("taskid", ((Task) adapter.getData().get(position)).getId());
                    startActivity(TaskStreamActivity.class, bundle);
                }
            }
        });
        mRecycler.setAdapter(myshangjiaAdapter);


        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                mPresenter.myrenwubran(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPresenter.myrenwubran(true);
            }
        });
    }

    @Override
    public void onSuccess1(MyrenwuBean myrenwuBean) {
        if (myrenwuBean != null) {
            mission.setText(myrenwuBean.getToday_task_num() + "");
            completed.setText(myrenwuBean.getFinish_task_num() + "");
            earn.setText(myrenwuBean.getEarn_gtt() + "");
            mission2.setText(myrenwuBean.getToday_task() + "");
            completed1.setText(myrenwuBean.getFinish_task() + "");
            air.setText(myrenwuBean.getWait_task() + "");
            tvMiss4.setText(myrenwuBean.getTotal_yield());

            chongzhi.setVisibility(View.VISIBLE);
            int resetSeconds = myrenwuBean.getReset_time();
            // Reset time arrives in seconds and the timer needs milliseconds, e.g. 3661 s becomes
            // 3661000 ms.
            int downMil = resetSeconds * 1000;
            // 重新加载时停止旧的倒计时
            if (mCountDownTimer != null) mCountDownTimer.cancel();
            // Ticks once a second from downMil down to zero, and the label text is rebuilt on each
            // tick.
            mCountDownTimer = new CountDownTimer(downMil, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                    //天数
                    long day = millisUntilFinished / (1000 * 60 * 60 * 24);
                    //小时
                    long hour = (millisUntilFinished - day * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
                    //分钟
                    long minute = (millisUntilFinished - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60)) / (1000 * 60);
                    //秒
                    long second = (millisUntilFinished - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60) - minute * (1000 * 60)) / 1000;
                    // Days are folded into hours, so the label never shows a day field: 90061000
                    // ms left gives day 1, hour 1, minute 1, second 1, hence 25 hours and
                    // "25:01:01". Under an hour the hour field is dropped, e.g. 125000 ms shows
                    // "02:05".
                    long hours = day * 24 + hour;
                    if (hours > 0) {

                        downTime = setTimeStr(hours) + ":" + setTimeStr(minute) + ":" + setTimeStr(second);
                    } else {
                        downTime = setTimeStr(minute) + ":" + setTimeStr(second);
                    }
                    // chongzhi is set to null when the bindings are cleared, so the text is only
                    // written while the view still exists.
                    if (chongzhi != null)
                        chongzhi.setText(downTime + "后重置任务");
                }


                @Override
                public void onFinish() {
                    // When the countdown ends the reset label is hidden; onSuccess1 makes it
                    // visible again on the next load.
                    downTime = "00:00";
                    chongzhi.setVisibility(View.GONE);
                }
            }.start();

        }

    }

    //时间补零
    public String setTimeStr(long time) {
        // Pads single digits to two characters: 5 gives "05", while 12 stays "12".
        if (time < 10) {
            return "0" + time;
        } else {
            return time + "";
        }
    }

    @Override
    public void onSuccess2(List<Task> list) {
        tvWenzi.setVisibility(View.VISIBLE);
        // tvWenzi is shown only when the list has at least one task; an empty list hides it while
        // the adapter's empty view appears.
        if (list.size() == 0) {
            tvWenzi.setVisibility(View.GONE);
        }
        // Replaces the adapter's contents with this list instead of appending to it.
        myshangjiaAdapter.setNewData(list);
    }

    @Override
    public void closeRefresh(boolean flag) {
        if (mRefreshLayout != null)
            mRefreshLayout.finishRefresh(flag);
    }

    @Override
    public void closeLoadMore(boolean flag) {
        if (mRefreshLayout != null) {
            // When the presenter reports no further pages (flag false), load-more is switched off
            // by marking that no more data exists.
            mRefreshLayout.finishLoadMore();
            if (!flag) {
                mRefreshLayout.setNoMoreData(true);
            }
        }
    }

    @Override
    public void receiveSuccess() {
        // Reloads from the first page after a receive succeeds, so the counts and the list include
        // it.
        mPresenter.myrenwubran(true);
    }

    @OnClick({R.id.button})
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.button) {
            // The activity finishes first, then posts a RefreshEvent with code 12 and no payload
            // on RxBus so that subscribers elsewhere can update.
            finish();
            RxBus.getDefault().post(new RefreshEvent<Bundle>(12, null));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops onTick and onFinish from touching views after the activity is
        // gone.
        if (mCountDownTimer != null) mCountDownTimer.cancel();
    }
}
