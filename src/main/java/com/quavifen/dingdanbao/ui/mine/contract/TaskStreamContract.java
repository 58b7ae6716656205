/*
 * Declares the view callbacks for one task's income records: the full list on success, and the
 * refresh or load-more state to close.
 */
package com.quavifen.dingdanbao.ui.mine.contract;

import com.quavifen.dingdanbao.bean.TaskRecordBean;

import java.util.List;

/**
 * 任务包收入明细。
 */
public interface TaskStreamContract {
    interface View {
        void getTaskdetalSuccess(List<TaskRecordBean> list);

        /**
         * TaskStreamPresenter calls this with false only when the request fails.
         */
        void closeRefresh(boolean flag);

        void closeLoadMore(boolean flag);
    }
}
