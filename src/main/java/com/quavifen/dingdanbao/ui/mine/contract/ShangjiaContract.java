/*
 * Declares the view callbacks that ShangjiaPresenter drives: the statistics and the accumulated
 * task list after each page, then the refresh or load-more state is closed.
 */
package com.quavifen.dingdanbao.ui.mine.contract;

import com.quavifen.dingdanbao.bean.MyrenwuBean;
import com.quavifen.dingdanbao.bean.Task;

import java.util.List;

/**
 * 我的任务。
 */
public interface ShangjiaContract {
    interface View {
        /** 任务统计 */
        void onSuccess1(MyrenwuBean myrenwuBean);

        /** 已加载的全部任务 */
        void onSuccess2(List<Task> list);

        /**
         * The flag is true after a successful refresh and false when the refresh failed.
         */
        void closeRefresh(boolean flag);

        /** flag 为 false 表示没有更多 */
        void closeLoadMore(boolean flag);

        void receiveSuccess();
    }
}
