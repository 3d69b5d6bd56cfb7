/*
 * Feeds the release pager two fragments: ReleaseImgTvFragment at position 0 and
 * ReleaseVideoFragment at position 1. The titles passed in set the page count and tab labels, so
 * they must list the pages in that order. FragmentPagerAdapter keeps created fragments in the
 * FragmentManager and calls getItem only for positions that have none yet.
 */
package com.prirevex.maxiu.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.prirevex.maxiu.fragment.Release.ReleaseImgTvFragment;
import com.prirevex.maxiu.fragment.Release.ReleaseVideoFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布页导航适配器
 */
public class ReleaseTabAdapter extends FragmentPagerAdapter {


    private List<String> title;

    private final List<Fragment> fragments = new ArrayList<>();

    public ReleaseTabAdapter(FragmentManager fm, List<String> title) {
        super(fm);
        this.title = title;
    }

    @Override
    public Fragment getItem(int position) {
        // Appends one new fragment of each type, and position then indexes into this order.
        fragments.add(newReleaseImgTvFragment());
        fragments.add(newReleaseVideoFragment());
        Bundle bundle = new Bundle();
        bundle.putString("title", title.get(position));

        return fragments.get(position);
    }


    private ReleaseImgTvFragment newReleaseImgTvFragment() {
        return new ReleaseImgTvFragment();
    }

    private ReleaseVideoFragment newReleaseVideoFragment() {
        return new ReleaseVideoFragment();
    }


    /**
     * There is one page per title, so two titles match the two fragment types.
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
