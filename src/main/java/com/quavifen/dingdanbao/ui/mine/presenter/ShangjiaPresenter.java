/*
 * Loads the user's tasks page by page from myTask and keeps every loaded Task in mList. After each
 * response it pushes the raw statistics and a copy of the whole list to the view. A refresh
 * requests page 1 and replaces the list, while a load-more appends page mPage + 1. mPage only
 * moves when a response arrives, so a failed load-more asks for the same page again.
 */
package com.quavifen.dingdanbao.ui.mine.presenter;

import com.quavifen.dingdanbao.base.BasePresenter;
import com.quavifen.dingdanbao.bean.MyrenwuBean;
import com.quavifen.dingdanbao.bean.Task;
import com.quavifen.dingdanbao.http.ApiRetrofit;
import com.quavifen.dingdanbao.http.BaseObserver;
import com.quavifen.dingdanbao.ui.mine.contract.ShangjiaContract;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的任务，分页加载，每页 10 条。
 */
public class ShangjiaPresenter extends BasePresenter<ShangjiaContract.View> {
    private static final int LIMIT = 10;
    /**
     * This is the last page taken from a response; it holds 1 before any response arrives.
     */
    private int mPage = 1;
    /**
     * Holds the rows from every page loaded since the last page-1 response.
     */
    private final List<Task> mList = new ArrayList<>();

    /** refresh 为 true 从第一页重新加载，否则加载下一页 */
    public void myrenwubran(boolean refresh) {
        // For example, after pages 1 and 2 have loaded, mPage is 2, so a load-more asks for page
        // 3.
        int page = refresh ? 1 : mPage + 1;
        ApiRetrofit.api().myTask(page, LIMIT).compose(BaseObserver.io())
                .subscribe(new BaseObserver<MyrenwuBean>() {
                    @Override
                    protected void onSuccess(MyrenwuBean data) {
                        // If the view has detached, the response is dropped and both mPage and
                        // mList stay unchanged.
                        if (mView == null || data == null) {
                            return;
                        }
                        // The page is committed only on success, so a failed request leaves the
                        // next load-more on the same page.
                        mPage = page;
                        List<Task> tasks = data.getTask_list() == null ? new ArrayList<Task>() : data.getTask_list();
                        // Page 1 replaces the list instead of adding to it, so a refresh does not
                        // duplicate rows.
                        if (page == 1) {
                            mList.clear();
                        }
                        mList.addAll(tasks);
                        mView.onSuccess1(data);
                        // The view gets a copy, so later clear or addAll calls here do not change
                        // the list the view holds.
                        mView.onSuccess2(new ArrayList<>(mList));
                        if (refresh) {
                            mView.closeRefresh(true);
                        } else {
                            // A full page of 10 reports that more may remain, while fewer rows,
                            // for example 7, report that there are no more.
                            mView.closeLoadMore(tasks.size() >= LIMIT);
                        }
                    }

                    @Override
                    protected void onFail() {
                        if (mView == null) {
                            return;
                        }
                        if (refresh) {
                            mView.closeRefresh(false);
                        } else {
                            // This reports true, meaning more may remain, because a failure says
                            // nothing about where the list ends.
                            mView.closeLoadMore(true);
                        }
                    }
                });
    }
}
