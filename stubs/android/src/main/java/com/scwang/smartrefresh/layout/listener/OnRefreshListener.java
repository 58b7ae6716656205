// Stand-in for SmartRefreshLayout 1.x's OnRefreshListener; not the real library.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** Called when a pull-down (or autoRefresh) starts refreshing. */
public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
