/*
 * Hosts the four main pages in a ViewPager tied to the bottom TabLayout, and keeps Jzvd video
 * playback from outliving the page it started on. Videos are released on every page change and
 * when the activity pauses, and the back key goes to the player first. The tab titles come from
 * R.array.home_page_tab by the same position as the fragments array.
 */
package com.prirevex.maxiu.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.prirevex.maxiu.R;
import com.prirevex.maxiu.activity.base.BaseActivity;
import com.prirevex.maxiu.fragment.DynamicFragment;
import com.prirevex.maxiu.fragment.HomeFragment;
import com.prirevex.maxiu.fragment.MessageFragment;
import com.prirevex.maxiu.fragment.MineFragment;

import cn.jzvd.Jzvd;

/**
 * Main screen: 首页, 动态, 消息 and 我的 in a pager with the tab bar at the bottom. All four pages
 * stay alive, so a page made visible already has its data manager.
 */
public class HomePageActivity extends BaseActivity {
    /**
     * Created once with the activity. FragmentPagerAdapter calls getItem only when its fragment
     * manager has no fragment for that position yet, so after the activity is recreated these
     * instances may go unused.
     */
    private final Fragment[] fragments = {new HomeFragment(), new DynamicFragment(), new MessageFragment(), new MineFragment()};

    @Override
    protected void initView() {
        setContentView(R.layout.activity_home_page);
    }

    @Override
    protected void setEvent() {
        String[] titles = getResources().getStringArray(R.array.home_page_tab);
        ViewPager viewPager = findViewById(R.id.main_view_pager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Titles are read by pager position, so the string array needs at least as many
                // entries as there are fragments, or this throws ArrayIndexOutOfBoundsException.
                return titles[position];
            }
        });
        // With four pages the farthest page is three away, so a limit of 3 keeps every page
        // attached whichever one is shown.
        viewPager.setOffscreenPageLimit(fragments.length - 1);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Stops any video that was playing on the page being left.
                Jzvd.releaseAllVideos();
            }
        });
        ((TabLayout) findViewById(R.id.main_tab_layout)).setupWithViewPager(viewPager);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Any video still playing is released whenever the screen loses the foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player used the key itself, for example to leave
        // full screen, and then the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {

    }
}
