/*
 * Feeds a ViewPager a list of fragments that can change later, giving a slot a fresh item id
 * whenever its fragment is swapped. FragmentPagerAdapter finds its fragments by item id, so the
 * new fragment is treated as a new page and the old one is not reused. getItemPosition reports a
 * swapped-out fragment as POSITION_NONE, and the pager then destroys it. destroyItem collects such
 * fragments, and finishUpdate removes them from the fragment manager in one transaction.
 */
package com.quavifen.dingdanbao.base;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter over fragments whose pages can be swapped (replaceFragment).
 */
public class BaseFragmentPagerAdapter extends FragmentPagerAdapter {
    private final FragmentManager mFm;
    private final List<Fragment> mFragments = new ArrayList<>();
    /**
     * Item ids that run parallel to mFragments; mNextId only grows, so no id is reused.
     */
    private final List<Long> mIds = new ArrayList<>();
    /**
     * Swapped-out fragments that have been destroyed and are waiting for finishUpdate to remove
     * them.
     */
    private final List<Fragment> mRemoved = new ArrayList<>();
    private long mNextId;

    public BaseFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        mFm = fm;
        if (fragments != null) {
            for (Fragment f : fragments) {
                mFragments.add(f);
                mIds.add(mNextId++);
            }
        }
    }

    /** Shows fragment at position instead of the page there (appends past the end). */
    public void replaceFragment(int position, Fragment fragment) {
        // Example: with 3 pages, position 1 replaces the middle page and gives it id 3; position 5
        // appends a fourth page at index 3, not at index 5.
        if (position < mFragments.size()) {
            // For the same instance a new id would make the pager add the fragment it already
            // holds, so nothing changes.
            if (mFragments.get(position) == fragment) {
                return;
            }
            mFragments.set(position, fragment);
            mIds.set(position, mNextId++);
        } else {
            mFragments.add(fragment);
            mIds.add(mNextId++);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public long getItemId(int position) {
        return mIds.get(position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        int i = mFragments.indexOf(object);
        // A fragment still in the list keeps its current index; only swapped-out fragments are
        // reported as gone.
        return i >= 0 ? i : POSITION_NONE;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The superclass only detaches the fragment. Fragments still in the list stay detached for
        // reuse, while swapped-out ones are queued to be removed for good.
        super.destroyItem(container, position, object);
        if (!mFragments.contains(object)) {
            mRemoved.add((Fragment) object);
        }
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        super.finishUpdate(container);
        if (!mRemoved.isEmpty()) {
            FragmentTransaction t = mFm.beginTransaction();
            for (Fragment f : mRemoved) {
                t.remove(f);
            }
            mRemoved.clear();
            // Runs synchronously after the adapter's own transaction in super.finishUpdate, and is
            // allowed even after state has been saved.
            t.commitNowAllowingStateLoss();
        }
    }
}
