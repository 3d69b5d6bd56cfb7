/*
 * Shows another member's profile: name, avatar, three counts, a tab pager, and buttons to follow,
 * delete the friend or send a private letter. The member comes from intent extras, and memberId is
 * kept in a static field that the requests read. initData starts three count requests that ignore
 * failures. Only when MyApp.isLogin is true does it also start two relation checks: one shows or
 * hides binding.navigation, the other sets the follow label and flag. The follow flag starts from
 * the "follow" extra, is overwritten by that check, picks the request type in addFriends and flips
 * when that request succeeds.
 */
package com.prirevex.maxiu.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.prirevex.maxiu.MyApp;
import com.prirevex.maxiu.R;
import com.prirevex.maxiu.activity.base.BaseActivity;
import com.prirevex.maxiu.adapter.HisTabAdapter;
import com.prirevex.maxiu.databinding.ActivityHisContentBinding;
import com.prirevex.maxiu.network.HttpRequest;
import com.prirevex.maxiu.network.exception.ApiException;
import com.prirevex.maxiu.network.observe.HttpRxObservable;
import com.prirevex.maxiu.network.observe.HttpRxObserver;
import com.lxj.xpopup.XPopup;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.util.Arrays;
import java.util.Map;

public class HisContentActivity extends BaseActivity {

    ActivityHisContentBinding binding;
    String name, remake, memberAvatar;
    /**
     * These are static, so opening another instance overwrites memberId for every reader,
     * including earlier instances; each instance sets memberId again when it resumes, so it names
     * the member of the page in front.
     */
    public static String memberId, followId;
    FragmentManager fragmentManager;
    HisTabAdapter adapter;
    /**
     * Whether the logged-in member follows this one; it decides both the button label and whether
     * addFriends sends type 1 or type 2.
     */
    boolean follow;


    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_his_content, null);
    }

    @Override
    protected void setEvent() {
        name = getIntent().getStringExtra("name");
        remake = getIntent().getStringExtra("remake");
        memberAvatar = getIntent().getStringExtra("memberAvatar");
        memberId = getIntent().getStringExtra("memberId");
        // A missing "follow" extra counts as not followed until getIsFriend2 answers.
        follow = getIntent().getBooleanExtra("follow", false);

        binding.titleTv.setText(name);
        binding.name.setText(name);
        // CircleCrop crops the avatar to a circle.
        Glide.with(ctx).load(memberAvatar).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(binding.img);

        initTab();


        if (follow) {
            binding.followBtn.setText("已关注");
        } else {
            binding.followBtn.setText("+关注");
        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        memberId = getIntent().getStringExtra("memberId");
    }

    @Override
    protected void initData() {


        getFollowNm();
        getConcernedNum();
        getGiveNum();
        // The relation checks need the logged-in member's id, so guests skip them; the counts
        // still load.
        if (MyApp.isLogin) {
            getIsFriend(MyApp.MEMBERID, memberId);
            getIsFriend2(MyApp.MEMBERID, memberId);
        }

    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.follow_btn:
                // Proceeds only when isLogin() returns true.
                if (isLogin()) {
                    addFriends();
                }


                break;

            case R.id.delete_friend_btn:
                // The deletion runs only after the user confirms the dialog.
                new XPopup.Builder(ctx).asConfirm("删除好友", "确定删除该好友吗？", () -> {
                    delFriend(MyApp.MEMBERID, memberId);
                }).show();


                break;


            case R.id.private_letter_btn:
                if (isLogin()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("name", name);
                    // PrivateLetterActivity receives the member id under the key "id", not
                    // "memberId".
                    bundle.putString("id", memberId);
                    skipAnotherActivity(this, PrivateLetterActivity.class, bundle);
                }


                break;
            case R.id.back_rl:

                finish();
                break;


            default:
                break;
        }

    }

    /**
     * Asks whether the two members are friends; a status of 1 shows binding.navigation and any
     * other value hides it.
     */
    private void getIsFriend(String memberId, String friendId) {
        HttpRxObserver rxObserver = new HttpRxObserver("getArticleDetail") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object o) {

                // The response text is parsed as a double first, so "1.0" and "1" both give 1;
                // non-numeric text throws NumberFormatException.
                int status = Double.valueOf(o.toString()).intValue();
                if (status == 1) {
                    binding.navigation.setVisibility(View.VISIBLE);
                } else {
                    binding.navigation.setVisibility(View.GONE);
                }
            }

        };

        HttpRxObservable.getObservable(dataManager.getIsFriend(memberId, friendId)).subscribe(rxObserver);

    }

    /**
     * Asks whether the logged-in member follows friendId; the answer replaces the follow flag from
     * the intent and sets the label to match.
     */
    private void getIsFriend2(String memberId, String friendId) {
        HttpRxObserver rxObserver = new HttpRxObserver("getArticleDetail") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object o) {

                int status = Double.valueOf(o.toString()).intValue();
                Log.e("resoijns", o.toString());
                if (status == 1) {
                    binding.followBtn.setText("已关注");
                    follow = true;
                } else {
                    binding.followBtn.setText("+关注");
                    follow = false;
                }

            }

        };

        HttpRxObservable.getObservable(dataManager.getIsFriend2(memberId, friendId)).subscribe(rxObserver);

    }


    private void delFriend(String loginId, String targetId) {
        HttpRxObserver rxObserver = new HttpRxObserver("getArticleDetail") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(ctx, e.getMsg()).show();

            }

            @Override
            protected void onSuccess(Object o) {
                Toasty.normal(ctx, "删除成功").show();

                // Hides the friend-only bar at once, without asking the server for the friend
                // status again.
                binding.navigation.setVisibility(View.GONE);

            }

        };

        HttpRxObservable.getObservable(dataManager.delFriend(loginId, targetId)).subscribe(rxObserver);

    }


    /**
     * Sends the follow change for this member with memberId as the followed member and
     * MyApp.MEMBERID as the follower. It sends type 1 when follow is currently true and type 2
     * when it is false.
     */
    private void addFriends() {
        Map<String, Object> map = HttpRequest.getRequest();
        map.put("followedMemberId", memberId);
        map.put("followMemberId", MyApp.MEMBERID);
        if (follow) {
            map.put("type", 1);
        } else {
            map.put("type", 2);
        }

        HttpRxObserver rxObserver = new HttpRxObserver("getArticleListPage") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object o) {
                // The flag and label flip locally on success rather than being read back; e.g.
                // follow true sends type 1 and leaves follow false.
                if (follow) {
                    binding.followBtn.setText("+ 关注");
                    follow = false;
                } else {
                    binding.followBtn.setText("已关注");
                    follow = true;
                }

                // Asks for the friend status again so binding.navigation matches the new relation.
                getIsFriend(MyApp.MEMBERID, memberId);
            }


        };
        HttpRxObservable.getObservable(dataManager.acFollowRecord(map)).subscribe(rxObserver);


    }




    private void initTab() {
        // Tab titles come from the his_type string array and are passed to HisTabAdapter.
        String[] titles = getResources().getStringArray(R.array.his_type);

        fragmentManager = getSupportFragmentManager();

        adapter = new HisTabAdapter(getSupportFragmentManager(), Arrays.asList(titles));
        binding.viewPager.setAdapter(adapter);
        // Keeps one page on each side of the current one alive in memory.
        binding.viewPager.setOffscreenPageLimit(1);
        // Links the tabs to the pager, so tab labels come from the adapter's page titles and
        // selection stays in step.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }


    /**
     * Loads the count shown in fansNum for memberId; a failure leaves the text as it was.
     */
    private void getFollowNm() {


        HttpRxObserver rxObserver = new HttpRxObserver("SearchHistoryBean") {

            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onSuccess(Object o) {
                // E.g. "12.0" parses to 12.0 and shows "12".
                int count = Double.valueOf(o.toString()).intValue();
                binding.fansNum.setText("" + count);
            }

            @Override
            protected void onError(ApiException e) {

            }

        };
        HttpRxObservable.getObservable(dataManager.getFollowNm(memberId)).subscribe(rxObserver);
    }


    /**
     * Same pattern as getFollowNm, but fills followNum.
     */
    private void getConcernedNum() {


        HttpRxObserver rxObserver = new HttpRxObserver("SearchHistoryBean") {

            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onSuccess(Object o) {
                int count = Double.valueOf(o.toString()).intValue();
                binding.followNum.setText("" + count);
            }

            @Override
            protected void onError(ApiException e) {

            }

        };
        HttpRxObservable.getObservable(dataManager.getConcernedNum(memberId)).subscribe(rxObserver);
    }


    /**
     * Same pattern again, filling goodNum.
     */
    private void getGiveNum() {


        HttpRxObserver rxObserver = new HttpRxObserver("SearchHistoryBean") {

            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onSuccess(Object o) {
                int count = Double.valueOf(o.toString()).intValue();
                binding.goodNum.setText("" + count);
            }

            @Override
            protected void onError(ApiException e) {

            }

        };
        HttpRxObservable.getObservable(dataManager.getGiveNum(memberId)).subscribe(rxObserver);
    }


}
