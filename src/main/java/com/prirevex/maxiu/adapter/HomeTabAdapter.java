/*
 * Supplies the home pager with FollowFragment, RecommendFragment, GrowUpFragment, StudyFragment
 * and LifyFragment, in that fixed order. The title list passed in sets both the page count and
 * each tab label, so its order must match the fragment order built in getItem.
 * FragmentPagerAdapter keeps created fragments in the FragmentManager and calls getItem only for a
 * position that has no fragment there yet.
 */
package com.prirevex.maxiu.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.prirevex.maxiu.fragment.HomeTab.FollowFragment;
import com.prirevex.maxiu.fragment.HomeTab.GrowUpFragment;
import com.prirevex.maxiu.fragment.HomeTab.LifyFragment;
import com.prirevex.maxiu.fragment.HomeTab.RecommendFragment;
import com.prirevex.maxiu.fragment.HomeTab.StudyFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页导航适配器
 */
public class HomeTabAdapter extends FragmentPagerAdapter {


    /**
     * Page titles, where entry i names page i.
     */
    private List<String> title;

    /**
     * Fragments in page order, filled by getItem.
     */
    private final List<Fragment> fragments = new ArrayList<>();

    public HomeTabAdapter(FragmentManager fm, List<String> title) {
        super(fm);
        this.title = title;
    }



    @Override
    public Fragment getItem(int position) {
        // Appends one new instance of each page type, so index 0 is FollowFragment and index 4 is
        // LifyFragment. The position argument is then read against this order.
        fragments.add(newFollowFragment());
        fragments.add(newRecommendFragment());
        fragments.add(newGrowUpFragment());
        fragments.add(newStudyFragment());
        fragments.add(newLifyFragment());
        Bundle bundle = new Bundle();
        bundle.putString("title", title.get(position));

        return fragments.get(position);
    }


    private FollowFragment newFollowFragment() {
        return new FollowFragment();
    }

    private RecommendFragment newRecommendFragment() {
        return new RecommendFragment();
    }

    private GrowUpFragment newGrowUpFragment() {
        return new GrowUpFragment();
    }

    private StudyFragment newStudyFragment() {
        return new StudyFragment();
    }
    private LifyFragment newLifyFragment() {
        return new LifyFragment();
    }





    /**
     * The page count comes from the titles, not from the five fragment types.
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
