/*
 * Feeds the works pager two fragments: HadReleasedFragment at position 0 and DraftsFragment at
 * position 1. The titles passed in set the page count and tab labels, so they must list the pages
 * in that order. FragmentPagerAdapter keeps created fragments in the FragmentManager and calls
 * getItem only for positions that have none yet.
 */
package com.prirevex.maxiu.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.prirevex.maxiu.fragment.Work.DraftsFragment;
import com.prirevex.maxiu.fragment.Work.HadReleasedFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 作品页导航适配器
 */
public class WorkTabAdapter extends FragmentPagerAdapter {


    private List<String> title;

    private final List<Fragment> fragments = new ArrayList<>();

    public WorkTabAdapter(FragmentManager fm, List<String> title) {
        super(fm);
        this.title = title;
    }

    @Override
    public Fragment getItem(int position) {
        // Appends one new fragment of each type, and position then indexes into this order.
        fragments.add(newHadReleasedFragment());
        fragments.add(newDraftsFragment());
        Bundle bundle = new Bundle();
        bundle.putString("title", title.get(position));

        return fragments.get(position);
    }


    private HadReleasedFragment newHadReleasedFragment() {
        return new HadReleasedFragment();
    }

    private DraftsFragment newDraftsFragment() {
        return new DraftsFragment();
    }


    /**
     * The page count is the number of titles.
     */
    @Override
    public int getCount() {
        return title.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return title.get(position);
    }
}
