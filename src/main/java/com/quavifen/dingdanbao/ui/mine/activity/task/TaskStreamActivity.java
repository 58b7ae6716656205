/*
 * Lists income records for one task, identified by the "taskid" extra that MyteskActivity passes
 * in. getBundleExtras reads the id before bindView uses it to request records from the presenter.
 * The presenter answers through getTaskdetalSuccess and the close methods. The adapter starts over
 * mData, and each result replaces its contents.
 */
package com.quavifen.dingdanbao.ui.mine.activity.task;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quavifen.dingdanbao.R;
import com.quavifen.dingdanbao.base.BaseActivity;
import com.quavifen.dingdanbao.bean.TaskRecordBean;
import com.quavifen.dingdanbao.ui.home.adapter.TaskRecAdapter;
import com.quavifen.dingdanbao.ui.mine.contract.TaskStreamContract;
import com.quavifen.dingdanbao.ui.mine.presenter.TaskStreamPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：任务流水
 */
public class TaskStreamActivity extends BaseActivity<TaskStreamPresenter> implements TaskStreamContract.View {
    /**
     * Initial backing list for the adapter; setNewData later swaps in the presenter's list.
     */
    private List<TaskRecordBean> mData = new ArrayList<>();
    private TaskRecAdapter mAdapter;

    @BindView(R.id.rec_ctt_stream)
    RecyclerView mRecycler;
    @BindView(R.id.smar_ctt_stream)
    SmartRefreshLayout mRefreshLayout;
    private String taskid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ctt_stream;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // extras must carry "taskid"; if the key is missing, getString returns null and that null
        // is passed to the presenter.
        taskid = extras.getString("taskid");
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected void bindView() {
        setTitle("任务包收入明细");
        setRightTextColor(R.color.color_333333);
        mPresenter.gettaskdetal(true,taskid);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setHasFixedSize(true);
        mAdapter = new TaskRecAdapter(mData);
        mRecycler.setAdapter(mAdapter);
        // This empty view, with its text set to "暂无数据" below, is shown whenever the record list is
        // empty.
        View emptyView = View.inflate(this,R.layout.layout_empty, null);
        mAdapter.setEmptyView(emptyView);
        TextView tvEmpty = emptyView.findViewById(R.id.tv_empty);
        tvEmpty.setText("暂无数据");
        // Sets both the refresh and the load-more handlers; pull-to-refresh requests the records
        // again with false.
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                mPresenter.gettaskdetal(false,taskid);
                mRefreshLayout.finishRefresh();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPresenter.gettaskdetal(false,taskid);
            }
        });
        // SmartRefreshLayout keeps one load-more listener, so this call replaces the one set
        // above. Loading more then only ends the gesture and marks that no more data exists,
        // without sending a request.
        mRefreshLayout.setOnLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                mRefreshLayout.finishLoadMore();
                mRefreshLayout.finishLoadMoreWithNoMoreData();

            }

            @Override
            public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {

            }
        });
    }

    @Override
    public void getTaskdetalSuccess(List<TaskRecordBean> list) {
        mAdapter.setNewData(list);
        // Both gestures are ended here, whichever one triggered the request.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }
    @Override
    public void closeRefresh(boolean flag) {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh(flag);
            // After a refresh, the no-more-data mark set during load-more is cleared.
            mRefreshLayout.resetNoMoreData();
        }
    }

    @Override
    public void closeLoadMore(boolean flag) {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadMore();
            mRefreshLayout.finishLoadMoreWithNoMoreData();
            if (!flag) mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
}
