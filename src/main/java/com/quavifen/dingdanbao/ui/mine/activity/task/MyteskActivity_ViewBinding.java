/*
 * Connects MyteskActivity's @BindView fields to views in its layout and routes clicks on the
 * button view to the activity's onClick. The constructor fills each field from the given root
 * view. unbind later clears those fields and the click listener, leaving them null, and it may run
 * only once.
 */
package com.quavifen.dingdanbao.ui.mine.activity.task;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.dingdanbao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyteskActivity_ViewBinding implements Unbinder {
  private MyteskActivity target;

  /**
   * Kept so unbind can detach the click listener set below; it holds the same view as
   * target.button.
   */
  private View buttonView;

  @UiThread
  public MyteskActivity_ViewBinding(MyteskActivity target) {
    // Without an explicit root, the window's decor view is searched, so the activity's content
    // must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyteskActivity_ViewBinding(final MyteskActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type, so the
    // layout and these fields must stay in step.
    target.mission = Utils.findRequiredViewAsType(source, R.id.my_mission, "field 'mission'", TextView.class);
    target.completed = Utils.findRequiredViewAsType(source, R.id.my_completed, "field 'completed'", TextView.class);
    target.earn = Utils.findRequiredViewAsType(source, R.id.my_earn, "field 'earn'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onClick'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    buttonView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a rapid double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mission2 = Utils.findRequiredViewAsType(source, R.id.my_mission2, "field 'mission2'", TextView.class);
    target.completed1 = Utils.findRequiredViewAsType(source, R.id.my_completed1, "field 'completed1'", TextView.class);
    target.air = Utils.findRequiredViewAsType(source, R.id.my_air, "field 'air'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'mRecycler'", RecyclerView.class);
    target.tvMiss4 = Utils.findRequiredViewAsType(source, R.id.my_mission4, "field 'tvMiss4'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.tvWenzi = Utils.findRequiredViewAsType(source, R.id.wenzi, "field 'tvWenzi'", TextView.class);
    target.chongzhi = Utils.findRequiredViewAsType(source, R.id.chongzhi, "field 'chongzhi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyteskActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mission = null;
    target.completed = null;
    target.earn = null;
    target.button = null;
    target.mission2 = null;
    target.completed1 = null;
    target.air = null;
    target.mRecycler = null;
    target.tvMiss4 = null;
    target.mRefreshLayout = null;
    target.tvWenzi = null;
    target.chongzhi = null;

    buttonView.setOnClickListener(null);
    buttonView = null;
  }
}
