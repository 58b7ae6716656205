// Stand-in for SmartRefreshLayout 1.x; not the real library. Hands on to the served 2.x kernel.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/** The 2.x kernel layout with the 1.x listener setters and a plain text header and footer. */
public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout implements RefreshLayout {

    static {
        // These text-only creators become the default header and footer for every layout of the
        // kernel class, unlike the 1.x library, whose defaults are its animated BezierRadarHeader
        // and BallPulseFooter.
        setDefaultRefreshHeaderCreator((context, layout) -> new Indicator(context, false));
        setDefaultRefreshFooterCreator((context, layout) -> new Indicator(context, true));
    }

    /**
     * Only the XML-inflation constructor exists here; the library also offers
     * SmartRefreshLayout(Context) for layouts built in code.
     */
    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        super.setOnRefreshListener(listener == null ? null : layout -> listener.onRefresh(this));
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        super.setOnLoadMoreListener(listener == null ? null : layout -> listener.onLoadMore(this));
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }

    /** A line of text saying what the pull does. */
    static class Indicator extends SimpleComponent implements RefreshHeader, RefreshFooter {
        private final TextView mText;
        private final boolean mFooter;
        private boolean mNoMoreData;

        Indicator(Context context, boolean footer) {
            super(context, null, 0);
            mFooter = footer;
            mText = new TextView(context);
            mText.setGravity(Gravity.CENTER);
            mText.setPadding(0, 40, 0, 40);
            addView(mText, new RelativeLayout.LayoutParams(-1, -2));
            onStateChanged(null, null, RefreshState.None);
        }

        @Override
        public boolean setNoMoreData(boolean noMoreData) {
            mNoMoreData = noMoreData;
            onStateChanged(null, null, RefreshState.None);
            return true;
        }

        @Override
        public void onStateChanged(com.scwang.smart.refresh.layout.api.RefreshLayout layout, RefreshState old, RefreshState state) {
            if (mFooter) {
                mText.setText(mNoMoreData ? "没有更多数据了" : state == RefreshState.ReleaseToLoad ? "释放立即加载"
                        : state == RefreshState.Loading ? "正在加载..." : "上拉加载更多");
            } else {
                mText.setText(state == RefreshState.ReleaseToRefresh ? "释放立即刷新"
                        : state == RefreshState.Refreshing ? "正在刷新..." : "下拉刷新");
            }
        }
    }
}
