/*
 * Connects TaskStreamActivity's recycler and refresh-layout fields to views found by id under a
 * root view, which defaults to the window's decor view, and clears both fields on unbind. A
 * missing or mistyped view makes the lookup throw, and calling unbind twice throws an
 * IllegalStateException.
 */
package com.quavifen.dingdanbao.ui.mine.activity.task;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.dingdanbao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TaskStreamActivity_ViewBinding implements Unbinder {
  private TaskStreamActivity target;

  @UiThread
  public TaskStreamActivity_ViewBinding(TaskStreamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskStreamActivity_ViewBinding(TaskStreamActivity target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.rec_ctt_stream, "field 'mRecycler'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smar_ctt_stream, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskStreamActivity target = this.target;
    // target is nulled on the first call, which is how a repeated call is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mRefreshLayout = null;
  }
}
