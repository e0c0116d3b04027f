/*
 * Feeds a ViewPager from a fragment list set through setFragments and removes pages through its
 * own fragment transaction. It records the fragment the pager marks as primary in
 * mCurrentFragment. Every position is reported as changed, so notifyDataSetChanged rebuilds all
 * pages, and no page state is saved or restored. destroy releases the list and the transaction.
 */
package com.zensaza.main.mainpage.adapter.adapter;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.obraren.tool.base.fragment.AbstractFragment;

import java.util.ArrayList;

/**
 * Viewpager的适配器
 */
public class MainSectionsPagerAdapter extends FragmentStatePagerAdapter {

    private ArrayList<AbstractFragment<? extends ViewBinding>> mFragments;

    /**
     * Public and written only in setPrimaryItem; null until the pager picks a primary page, or
     * when that page is not an AbstractFragment.
     */
    public AbstractFragment<? extends ViewBinding> mCurrentFragment;

    /**
     * Begun once in the constructor from the given FragmentManager; destroyItem queues removals on
     * it, and destroy sets it to null.
     */
    private FragmentTransaction mCurTransaction;

    public MainSectionsPagerAdapter(FragmentManager fm) {
        super(fm);
        mCurTransaction = fm.beginTransaction();
    }

    public void destroy() {
        if (mFragments != null) {
            try {
                // The try surrounds the whole loop, so an exception from one fragment's onDestroy
                // skips the remaining fragments, but the list is still cleared afterwards.
                for (AbstractFragment<? extends ViewBinding> item : mFragments) {
                    item.onDestroy();
                }
            } catch (Exception e) {
            }

            mFragments.clear();
            mFragments = null;
            mCurTransaction = null;
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        // super.destroyItem is not called, so the removal is queued on this adapter's own
        // transaction rather than on the superclass's.
        mCurTransaction.remove((AbstractFragment) object);
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        try {

            // Any exception from the superclass committing its pending transaction is caught and
            // ignored here.
            super.finishUpdate(container);

        } catch (Exception e) {
        }
    }

    @Override
    public int getCount() {
        if (mFragments != null) {
            return mFragments.size();
        }

        return 0;
    }

    public ArrayList<AbstractFragment<? extends ViewBinding>> getFragments() {
        return mFragments;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes ViewPager treat each page as gone on notifyDataSetChanged, so pages
        // are destroyed and created again from the current list.
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Fragment getItem(int i) {
        if (mFragments != null) {
            return mFragments.get(i);
        }

        return null;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Object object = super.instantiateItem(container, position);
        return object;
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    public void setFragments(ArrayList<AbstractFragment<? extends ViewBinding>> fragments) {
        mFragments = fragments;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        mCurrentFragment = object instanceof AbstractFragment ? (AbstractFragment)object :null;
    }
}
