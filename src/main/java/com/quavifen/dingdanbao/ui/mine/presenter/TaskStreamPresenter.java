/*
 * Fetches one task's income records from taskRecords as a single page and hands the list to the
 * view. On failure it only closes the refresh state. No paging state is kept, so every call
 * requests page 1 again.
 */
package com.quavifen.dingdanbao.ui.mine.presenter;

import com.quavifen.dingdanbao.base.BasePresenter;
import com.quavifen.dingdanbao.bean.TaskRecordBean;
import com.quavifen.dingdanbao.http.ApiRetrofit;
import com.quavifen.dingdanbao.http.BaseObserver;
import com.quavifen.dingdanbao.ui.mine.contract.TaskStreamContract;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个任务的收入明细（一页显示全部，最多 100 条）。
 */
public class TaskStreamPresenter extends BasePresenter<TaskStreamContract.View> {
    private static final int LIMIT = 100;

    /** first：首次进入页面时的加载 */
    public void gettaskdetal(boolean first, String taskid) {
        // The request always asks for page 1 with LIMIT 100, so any records after the hundredth
        // are not fetched.
        ApiRetrofit.api().taskRecords(taskid, 1, LIMIT).compose(BaseObserver.io())
                .subscribe(new BaseObserver<List<TaskRecordBean>>() {
                    @Override
                    protected void onSuccess(List<TaskRecordBean> data) {
                        if (mView != null) {
                            // A null body becomes an empty list, so the view never receives null.
                            mView.getTaskdetalSuccess(data == null ? new ArrayList<TaskRecordBean>() : data);
                        }
                    }

                    @Override
                    protected void onFail() {
                        if (mView != null) {
                            mView.closeRefresh(false);
                        }
                    }
                });
    }
}
