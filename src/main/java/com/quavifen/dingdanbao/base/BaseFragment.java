/*
 * Gives every tab page the same setup as BaseActivity, but tied to the fragment's view instead of
 * the activity. onCreateView inflates the layout, binds ButterKnife to it, passes the arguments,
 * creates the presenter, registers on the RxBus and calls initView. onDestroyView undoes the
 * registration, the binding and the presenter's link to the view. A fragment whose view is
 * recreated therefore runs the whole setup again.
 */
package com.quavifen.dingdanbao.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quavifen.dingdanbao.constants.RefreshEvent;
import com.quavifen.dingdanbao.util.rxbus.RxBus;

/**
 * Base of the tab pages: binds the layout, makes the presenter, registers on the RxBus.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment {
    protected P mPresenter;
    protected Context mContext;
    private Unbinder mUnbinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Set on attach, before onCreateView, so all the hooks can use it.
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        Bundle args = getArguments();
        getBundleExtras(args != null ? args : new Bundle());
        // A new presenter is made each time the view is created, so no presenter outlives its
        // view.
        mPresenter = BasePresenter.create(this, BaseFragment.class);
        createPresenter();
        RxBus.getDefault().register(this);
        initView();
        return view;
    }

    /** Reads the arguments (an empty Bundle when none). */
    protected abstract void getBundleExtras(Bundle extras);

    protected abstract int getLayoutId();

    /** Hooks up mPresenter (made already when the class names one). */
    protected abstract void createPresenter();

    /** Fills the bound views. */
    protected abstract void initView();

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        startActivity(bundle == null ? intent : intent.putExtras(bundle));
    }

    /** RxBus events; subclasses override it with {@code @Subscribe}. */
    public void eventBus(RefreshEvent event) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here pairs with the register in onCreateView, so a recreated view is never
        // registered twice.
        RxBus.getDefault().unRegister(this);
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }
}
