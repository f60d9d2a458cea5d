/*
 * Supplies a ViewPager's pages from a fixed list of fragments, with optional tab titles taken by
 * index from a parallel array.
 */
package com.dralero.electricox.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dralero.electricox.base.BaseFragment;

import java.util.List;

public class FragmentAdapter extends FragmentPagerAdapter {

    private List<BaseFragment> mList;
    private String mTitles[];

    public FragmentAdapter(FragmentManager fm, List<BaseFragment> mList, String mTitles[]) {
        super(fm);
        this.mList = mList;
        this.mTitles = mTitles;
    }

    public FragmentAdapter(FragmentManager fm, List<BaseFragment> mList) {
        this(fm, mList, null);
    }

    @Override
    public Fragment getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (mTitles == null) {
            // Without titles this returns the base pager adapter's default, which is null.
            return super.getPageTitle(position);
        } else {
            // The array must have at least as many entries as the list, or this index throws.
            return mTitles[position];
        }
    }
}
