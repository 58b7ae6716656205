// Stand-in for SmartRefreshLayout 1.x's OnRefreshLoadMoreListener; not the real library.
package com.scwang.smartrefresh.layout.listener;

/** Both refresh and load-more callbacks. */
public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
