/*
 * Backs a tab pager whose count and tab titles come from the titles list. getItem adds a
 * HisTabTvFragment and then a HisTabDynamicFragment to an internal list on each call, then returns
 * the entry at the requested position. Index 0 of that list is therefore always a HisTabTvFragment
 * and index 1 a HisTabDynamicFragment.
 */
package com.prirevex.maxiu.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.prirevex.maxiu.fragment.HisTab.HisTabDynamicFragment;
import com.prirevex.maxiu.fragment.HisTab.HisTabTvFragment;

import java.util.ArrayList;
import java.util.List;

public class HisTabAdapter extends FragmentPagerAdapter {



    /**
     * Filled only by getItem, two entries per call, in the order Tv then Dynamic.
     */
    private final List<Fragment> fragments = new ArrayList<>();

    private List<String> title;

    public HisTabAdapter(final FragmentManager fm, List<String> titles) {
        super(fm);
        this.title = titles;
    }

    @Override
    public Fragment getItem(int position) {

            fragments.add(newHisTabTvFragment());
            fragments.add(newHisTabDynamicFragment());

        Bundle args = new Bundle();
        args.putString("title",title.get(position));

        return fragments.get(position);
    }

    private HisTabTvFragment newHisTabTvFragment() {
        return new HisTabTvFragment();
    }

    private HisTabDynamicFragment newHisTabDynamicFragment() {
        return new HisTabDynamicFragment();
    }


    @Override
    public int getCount() {
        // The page count follows the size of the titles list passed in, not the number of
        // fragments.
        return title.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return title.get(position);
    }
}
