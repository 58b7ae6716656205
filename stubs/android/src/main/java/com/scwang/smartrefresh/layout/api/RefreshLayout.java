// Stand-in for SmartRefreshLayout 1.x's RefreshLayout; not the real library.
package com.scwang.smartrefresh.layout.api;

/** The 1.x layout type handed to listeners: the 2.x kernel's layout interface. */
public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}
