/*
 * Builds the profile tab: a header with avatar, nickname and signature, three counters, and a set
 * of rows that open other screens. Each time the fragment resumes, onResume reads the login state
 * and profile fields from MyApp. When logged in, it fills the header and fires three independent
 * requests whose handlers each write one counter; when logged out, it shows a default avatar and
 * "--" in every text field. initView makes the fragment the click listener of each row, and
 * onClick maps the clicked row's id to the activity to open, with most rows gated by isLogin().
 */
package com.prirevex.maxiu.fragment;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.prirevex.maxiu.MyApp;
import com.prirevex.maxiu.R;
import com.prirevex.maxiu.activity.AboutUsActivity;
import com.prirevex.maxiu.activity.CollectActivity;
import com.prirevex.maxiu.activity.FeedBackActivity;
import com.prirevex.maxiu.activity.GoodActivity;
import com.prirevex.maxiu.activity.MineInfoActivity;
import com.prirevex.maxiu.activity.MyDynamicActivity;
import com.prirevex.maxiu.activity.MyFanseActivity;
import com.prirevex.maxiu.activity.MyFollowActivity;
import com.prirevex.maxiu.activity.MyHistoryActivity;
import com.prirevex.maxiu.activity.MyWorkActivity;
import com.prirevex.maxiu.activity.SetActivity;
import com.prirevex.maxiu.databinding.FragmentMineBinding;
import com.prirevex.maxiu.fragment.base.BaseFragment;
import com.prirevex.maxiu.network.exception.ApiException;
import com.prirevex.maxiu.network.observe.HttpRxObservable;
import com.prirevex.maxiu.network.observe.HttpRxObserver;

import io.reactivex.disposables.Disposable;

public class MineFragment extends BaseFragment {
    /**
     * Created in setLayout; initView, onResume and every response handler below write to its
     * views.
     */
    FragmentMineBinding binding;

    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine, container, false);
        return binding.getRoot();
    }




    @Override
    protected void initData() {


    }

    @Override
    protected void initView() {
        // All eleven rows share this fragment as their listener, and onClick dispatches on the
        // view id, so a row added here needs a matching case there.
        binding.headRl.setOnClickListener(this);
        binding.aboutUsRl.setOnClickListener(this);
        binding.goodRl.setOnClickListener(this);
        binding.followRl.setOnClickListener(this);
        binding.fansRl.setOnClickListener(this);
        binding.worksManagementRl.setOnClickListener(this);
        binding.myCollentRl.setOnClickListener(this);
        binding.myDynamicRl.setOnClickListener(this);
        binding.recentlyBrowseRl.setOnClickListener(this);
        binding.feedbackRl.setOnClickListener(this);
        binding.setRl.setOnClickListener(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Running the refresh in onResume rather than initData lets the header and counters
        // reflect a login, logout or profile edit made on another screen once the user comes back.
        if (MyApp.isLogin) {
            Glide.with(mContext)
                    .load(MyApp.memberAvatar)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(binding.headImg);
            binding.name.setText(MyApp.nickName);
            binding.personalizedSignature.setText(MyApp.signature);
            // The three count requests run independently and may finish in any order; each handler
            // touches only its own TextView, so a failure shows "--" in that field alone.
            getConcernedNum();
            getFollowNm();
            getGiveNum();
        }else {
            Glide.with(mContext)
                    .load(R.mipmap.defalue_head_img)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(binding.headImg);
            // When logged out, no request is sent and all four text fields show "--".
            binding.name.setText("--");
            binding.goodNum.setText("--");
            binding.followNum.setText("--");
            binding.fansNum.setText("--");
            binding.personalizedSignature.setText("--");
            
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Only the about-us and settings rows open without the isLogin() check; every other
            // row opens its screen only when isLogin() returns true.
            case R.id.about_us_rl://关于我们
                toClass(getActivity(), AboutUsActivity.class);
                break;
            case R.id.fans_rl://粉丝
                if (isLogin()) {
                    toClass(getActivity(), MyFanseActivity.class);
                }
                break;
            case R.id.good_rl://获赞
                if (isLogin()) {
                    toClass(getActivity(), GoodActivity.class);
                }
                break;
            case R.id.feedback_rl://意见反馈
                if (isLogin()) {
                    toClass(getActivity(), FeedBackActivity.class);
                }
                break;
            case R.id.follow_rl://关注
                if (isLogin()) {
                    toClass(getActivity(), MyFollowActivity.class);
                }
                break;
            case R.id.head_rl://跳转个人信息
                if (isLogin()) {
                    toClass(getActivity(), MineInfoActivity.class);
                }
                break;
            case R.id.my_collent_rl://我的收藏
                if (isLogin()) {
                    toClass(getActivity(), CollectActivity.class);
                }
                break;
            case R.id.my_dynamic_rl://我的动态
                if (isLogin()) {
                    toClass(getActivity(), MyDynamicActivity.class);
                }
                break;
            case R.id.recently_browse_rl://最近浏览
                if (isLogin()) {
                    toClass(getActivity(), MyHistoryActivity.class);
                }
                break;
            case R.id.set_rl://设置
                toClass(getActivity(), SetActivity.class);
                break;
            case R.id.works_management_rl://作品管理
                if (isLogin()) {
                    toClass(getActivity(), MyWorkActivity.class);
                }
                break;


        }
    }

    @Override
    protected void setEvent() {

    }

    //查询粉丝数量
    private void getFollowNm() {
        // Fetches a count for MyApp.MEMBERID through dataManager.getFollowNm and writes it to
        // fansNum; the count from getConcernedNum goes to followNum instead.
        HttpRxObserver observer = new HttpRxObserver("SearchHistoryBean") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onSuccess(Object response) {
                // The response text is parsed as a double and truncated toward zero, so a body of
                // "12.0" or "12" shows as 12, and "3.7" would show 3.
                int count = Double.valueOf(response.toString()).intValue();
                binding.fansNum.setText("" + count);

            }

            @Override
            protected void onError(ApiException e) {
                // On error "--" replaces whatever number an earlier resume left in the field.
                binding.fansNum.setText("--");
            }
        };
        HttpRxObservable.getObservable(dataManager.getFollowNm(MyApp.MEMBERID)).subscribe(observer);
    }

    //关注数量
    private void getConcernedNum() {
        HttpRxObserver observer = new HttpRxObserver("SearchHistoryBean") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onSuccess(Object response) {


                int count = Double.valueOf(response.toString()).intValue();
                binding.followNum.setText("" + count);

            }

            @Override
            protected void onError(ApiException e) {
                binding.followNum.setText("--");
            }
        };
        // The observer reuses the same tag string as the other two count requests; its
        // subscription joins compositeDisposable through onStart.
        HttpRxObservable.getObservable(dataManager.getConcernedNum(MyApp.MEMBERID)).subscribe(observer);
    }

    //获得点赞数量
    private void getGiveNum() {
        HttpRxObserver observer = new HttpRxObserver("SearchHistoryBean") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onSuccess(Object response) {
                // The raw response is logged before parsing, so the server's value for this count
                // is visible in the log even if the parse below throws.
                Log.e("getGiveNum===", response.toString());

                int count = Double.valueOf(response.toString()).intValue();
                binding.goodNum.setText("" + count);

            }

            @Override
            protected void onError(ApiException e) {
                binding.goodNum.setText("--");
            }
        };
        HttpRxObservable.getObservable(dataManager.getGiveNum(MyApp.MEMBERID)).subscribe(observer);
    }
}
