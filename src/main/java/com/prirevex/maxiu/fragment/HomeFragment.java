/*
 * Home screen fragment. setLayout inflates fragment_home through data binding, initView fills a
 * ViewPager with tabs titled from the home_tab_title array, and setEvent makes the fragment the
 * click listener for the search row and the add button. Clicking search opens SearchActivity.
 * Clicking add, when isLogin() allows it, shows a small popup anchored to the button, and each of
 * its two entries starts an activity and then closes the popup. binding is assigned in setLayout
 * and read by the later hooks, so those hooks must run after it.
 */
package com.prirevex.maxiu.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.prirevex.maxiu.R;
import com.prirevex.maxiu.activity.HomeReleaseActivity;
import com.prirevex.maxiu.activity.HomeVideoActivity;
import com.prirevex.maxiu.activity.SearchActivity;
import com.prirevex.maxiu.adapter.HomeTabAdapter;
import com.prirevex.maxiu.databinding.FragmentHomeBinding;
import com.prirevex.maxiu.fragment.base.BaseFragment;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.AttachPopupView;

import java.util.Arrays;

public class HomeFragment extends BaseFragment {
    FragmentHomeBinding binding;
    HomeTabAdapter adapter;
    FragmentManager fragmentManager;

    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container,false);
        return binding.getRoot();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        initTab();
    }

    @Override
    protected void setEvent() {
        // Both views share the onClick method below, which tells them apart by view id.
        binding.add.setOnClickListener(this);
        binding.searchRl.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.search_rl:
                toClass(getActivity(), SearchActivity.class);
                break;
            case R.id.add:
                if (isLogin()){
                    // Shown without a dimmed background and shifted by offsetX 10 and offsetY -10
                    // relative to the add button.
                    new XPopup.Builder(mContext)
                            .hasShadowBg(false)
                            .offsetX(10)
                            .offsetY(-10)
                            .atView(binding.add)
                            .asCustom(new CustomAttachPopup(getActivity()))
                            .show();
                }
                break;
        }
    }

    private void initTab() {
        String[] tab_list = getResources().getStringArray(R.array.home_tab_title);
        fragmentManager=getChildFragmentManager();
        // Tab titles come straight from the string array; the adapter uses the child fragment
        // manager so its pages belong to this fragment.
        adapter = new HomeTabAdapter(getChildFragmentManager(), Arrays.asList(tab_list));
        binding.viewPager.setAdapter(adapter);
        // Keeps up to five pages on either side of the current one alive instead of recreating
        // them when the user swipes.
        binding.viewPager.setOffscreenPageLimit(5);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Opens on the second tab, index 1, rather than the first.
        binding.viewPager.setCurrentItem(1);
    }

    public class CustomAttachPopup extends AttachPopupView {
        public CustomAttachPopup(@NonNull Context context) {
            super(context);
        }

        @Override
        protected Drawable getPopupBackground() {
            return getResources().getDrawable(R.color.color0White);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            // Listeners are looked up in the pop_home_add layout named by getImplLayoutId. Each
            // entry starts its activity through the fragment's mContext, then dismisses the popup.
            findViewById(R.id.video_ll).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toClass(HomeFragment.this.mContext, HomeVideoActivity.class);
                    CustomAttachPopup.this.dismiss();
                }
            });
            findViewById(R.id.write_ll).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toClass(HomeFragment.this.mContext, HomeReleaseActivity.class);
                    CustomAttachPopup.this.dismiss();
                }
            });
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.pop_home_add;
        }
    }
}
