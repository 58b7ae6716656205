// Stand-in for BaseRecyclerViewAdapterHelper 2.x's BaseQuickAdapter; not the real library.
package com.chad.library.adapter.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** One row per item, inflated from the layout and filled by convert; with no items, the empty view. */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    private static final int EMPTY_VIEW = 0x555;
    private final int mLayoutResId;
    private List<T> mData;
    private View mEmptyView;
    OnItemChildClickListener mOnItemChildClickListener;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mLayoutResId = layoutResId;
        mData = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(K helper, T item);

    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mData;
    }

    /** Shown as the only row, filling the list, while there are no items. */
    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
        // Any layout params the view already had are replaced by fill-parent ones; the library
        // instead wraps the view in a FrameLayout row sized from the view's own params.
        emptyView.setLayoutParams(new RecyclerView.LayoutParams(-1, -1));
        notifyDataSetChanged();
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mEmptyView != null && mData.isEmpty() ? 1 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mEmptyView != null && mData.isEmpty() ? EMPTY_VIEW : 0;
    }

    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mEmptyView;
        if (viewType != EMPTY_VIEW) {
            view = LayoutInflater.from(parent.getContext()).inflate(mLayoutResId, parent, false);
        } else if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // In this stub the holder is always a plain BaseViewHolder cast to K, unlike the library,
        // which creates the adapter's own BaseViewHolder subclass K by reflection.
        K holder = (K) new BaseViewHolder(view);
        holder.mAdapter = this;
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        if (holder.getItemViewType() != EMPTY_VIEW) {
            convert(holder, mData.get(position));
        }
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }
}
