/*
 * Hosts tabbed pages whose titles come from the work_type string array, with a TabLayout tied to a
 * ViewPager that WorkTabAdapter fills. The static type field chooses the tab opened first in
 * initData. onDestroy puts type back to 0, so a caller sets it just before starting the activity.
 */
package com.prirevex.maxiu.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.prirevex.maxiu.R;
import com.prirevex.maxiu.activity.base.BaseActivity;
import com.prirevex.maxiu.adapter.WorkTabAdapter;
import com.prirevex.maxiu.databinding.ActivityMyWorksBinding;

import java.util.Arrays;

public class MyWorkActivity extends BaseActivity {
    ActivityMyWorksBinding binding;

    /**
     * Static, so it is shared by every instance. It is read once, in initData.
     */
    public static int type = 0;

    FragmentManager fragmentManager;
    WorkTabAdapter adapter;

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_works, null);
    }

    @Override
    protected void setEvent() {
        initTab();

    }

    @Override
    protected void initData() {
        binding.viewPager.setCurrentItem(type);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                finish();
                break;
        }
    }

    private void initTab() {
        String[] titles = getResources().getStringArray(R.array.work_type);
        fragmentManager = getSupportFragmentManager();
        adapter = new WorkTabAdapter(getSupportFragmentManager(), Arrays.asList(titles));
        binding.viewPager.setAdapter(adapter);

        // Keeps one page on each side of the current page alive.
        binding.viewPager.setOffscreenPageLimit(1);
        binding.tabLayout.setupWithViewPager(binding.viewPager);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Reset so that a later launch that does not set type opens the first tab.
        type = 0;
    }
}
