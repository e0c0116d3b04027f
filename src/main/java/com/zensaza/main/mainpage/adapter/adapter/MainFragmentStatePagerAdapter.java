/*
 * Supplies ViewPager pages from a fragment list that the caller sets with setDatas. The page count
 * and items come straight from that list, and a null list means zero pages; page state is never
 * saved or restored.
 */
package com.zensaza.main.mainpage.adapter.adapter;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewbinding.ViewBinding;

import com.obraren.tool.base.fragment.AbstractFragment;

import java.util.ArrayList;

/**
 * Viewpager的适配器
 */
public class MainFragmentStatePagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Same list object that was passed to setDatas, not a copy; null before setDatas is called and
     * after destroy.
     */
    private ArrayList<AbstractFragment<? extends ViewBinding>> datas;

    public MainFragmentStatePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Clearing also empties the caller's list, because the adapter holds that same instance.
     */
    public void destroy() {
        if (datas != null) {
            datas.clear();
            datas = null;
        }
    }

    @Override
    public int getCount() {
        if (datas != null) {
            return datas.size();
        }

        return 0;
    }

    public ArrayList<AbstractFragment<? extends ViewBinding>> getDatas() {
        return datas;
    }

    @Override
    public Fragment getItem(int i) {
        if (datas != null) {
            return datas.get(i);
        }

        return null;
    }

    @Override
    public Parcelable saveState() {
        // Returning null gives the pager no adapter state to save, so fragment state is not kept
        // across recreation.
        return null;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    public void setDatas(ArrayList<AbstractFragment<? extends ViewBinding>> datas) {
        this.datas = datas;
    }
}
