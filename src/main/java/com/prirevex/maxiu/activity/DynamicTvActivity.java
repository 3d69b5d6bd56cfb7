package com.prirevex.maxiu.activity;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.prirevex.maxiu.R;
import com.prirevex.maxiu.activity.base.BaseActivity;
import com.prirevex.maxiu.adapter.ReleaseTabAdapter;
import com.prirevex.maxiu.databinding.ActivityReleaseDynamicBinding;
import com.prirevex.maxiu.util.BoradcastType;

import java.util.Arrays;

/**
 * Publishes a dynamic: tab 0 image-text, tab 1 video. The int extra "type" picks the first tab;
 * the publish button asks the fragment of the shown tab to publish, through the local broadcast
 * BoradcastType.DynamicImg with that tab as "type".
 */
public class DynamicTvActivity extends BaseActivity {
    ActivityReleaseDynamicBinding binding;

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_release_dynamic, null);
    }

    @Override
    protected void setEvent() {
        String[] titles = getResources().getStringArray(R.array.release_type);
        binding.viewPager.setAdapter(new ReleaseTabAdapter(getSupportFragmentManager(), Arrays.asList(titles)));
        binding.viewPager.setOffscreenPageLimit(1);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    protected void initData() {
        binding.viewPager.setCurrentItem(getIntent().getIntExtra("type", 0));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.release:
                Intent intent = new Intent(BoradcastType.DynamicImg);
                intent.putExtra("type", binding.viewPager.getCurrentItem());
                broadcastManager.sendBroadcast(intent);
                break;
        }
    }
}
