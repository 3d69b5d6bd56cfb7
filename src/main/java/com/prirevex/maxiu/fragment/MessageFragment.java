/*
 * Message tab. Six counters, one per notice kind, are fetched by getNoticeCount; they drive the
 * badge views and are also passed to whichever screen the user opens. A fetch runs from onResume
 * and from setUserVisibleHint when the fragment becomes visible, and only while MyApp.isLogin is
 * true. On success the counters are overwritten and each badge is shown or hidden. initView
 * registers the fragment as click listener for seven rows, and onClick copies the current counters
 * into a Bundle for the chosen activity. Until the first successful fetch, every counter is 0.
 */
package com.prirevex.maxiu.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.prirevex.maxiu.MyApp;
import com.prirevex.maxiu.R;
import com.prirevex.maxiu.activity.CommentActivity;
import com.prirevex.maxiu.activity.ContractMineActivity;
import com.prirevex.maxiu.activity.FriendActivity;
import com.prirevex.maxiu.activity.GoodActivity;
import com.prirevex.maxiu.activity.SystemActivity;
import com.prirevex.maxiu.databinding.FragmentMessageBinding;
import com.prirevex.maxiu.entity.NoticeCountBean;
import com.prirevex.maxiu.fragment.base.BaseFragment;
import com.prirevex.maxiu.network.exception.ApiException;
import com.prirevex.maxiu.network.observe.HttpRxObservable;
import com.prirevex.maxiu.network.observe.HttpRxObserver;
import com.google.gson.Gson;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

public class MessageFragment extends BaseFragment {
    FragmentMessageBinding binding;
    /**
     * Last counts from the server; all start at 0 and change only in getNoticeCount's onSuccess.
     */
    int talkNum;
    int contractNum;
    int goodNum;
    int systemNum;
    int checkNum;
    int friendNum;

    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_message, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Listeners are attached here rather than in setEvent, which is empty; every row routes to
        // onClick.
        binding.contactsRl.setOnClickListener(this);
        binding.checkRl.setOnClickListener(this);
        binding.commentRl.setOnClickListener(this);
        binding.friendRl.setOnClickListener(this);
        binding.goodRl.setOnClickListener(this);
        binding.mineRl.setOnClickListener(this);
        binding.systemRl.setOnClickListener(this);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the badges each time the fragment resumes, but only for a logged-in user.
        if (MyApp.isLogin){
            getNoticeCount();
        }
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Also refreshes when the hint says the fragment has become visible, again only when
        // logged in.
        if (MyApp.isLogin && isVisibleToUser) {
            getNoticeCount();
        }
    }
    @Override
    protected void setEvent() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // This row and system_rl open without an isLogin() check; every other row is gated by
            // it.
            case R.id.check_rl:
                // bundle is declared in this case but is in scope for the whole switch, so the
                // later cases reassign it. Moving this declaration inside braces would stop those
                // cases from compiling.
                Bundle bundle = new Bundle();
                bundle.putInt("talkNum",talkNum);
                bundle.putInt("contractNum",contractNum);
                bundle.putInt("goodNum",goodNum);
                bundle.putInt("systemNum",systemNum);
                bundle.putInt("checkNum",checkNum);
                bundle.putInt("friendNum",friendNum);
                // type selects the SystemActivity view: 2 here, 3 for friend_rl and 1 for
                // system_rl.
                bundle.putInt("type",2);
                toClass(getActivity(),SystemActivity.class,bundle);
                break;
            case R.id.comment_rl:
                if (isLogin()){
                    bundle = new Bundle();
                    bundle.putInt("talkNum",talkNum);
                    bundle.putInt("contractNum",contractNum);
                    bundle.putInt("goodNum",goodNum);
                    bundle.putInt("systemNum",systemNum);
                    bundle.putInt("checkNum",checkNum);
                    bundle.putInt("friendNum",friendNum);
                    // CommentActivity gets the six counters but no type key.
                    toClass(getActivity(),CommentActivity.class,bundle);
                }
                break;
            case R.id.contacts_rl:
                if (isLogin()){
                    // The contacts screen gets no Bundle, so no counters are passed to it.
                    toClass(getActivity(),FriendActivity.class);
                }
                break;
            case R.id.friend_rl:
                if (isLogin()){
                    bundle = new Bundle();
                    bundle.putInt("talkNum",talkNum);
                    bundle.putInt("contractNum",contractNum);
                    bundle.putInt("goodNum",goodNum);
                    bundle.putInt("systemNum",systemNum);
                    bundle.putInt("checkNum",checkNum);
                    bundle.putInt("friendNum",friendNum);
                    bundle.putInt("type",3);
                    toClass(getActivity(),SystemActivity.class,bundle);
                }
                break;
            case R.id.good_rl:
                if (isLogin()){
                    bundle = new Bundle();
                    bundle.putInt("talkNum",talkNum);
                    bundle.putInt("contractNum",contractNum);
                    bundle.putInt("goodNum",goodNum);
                    bundle.putInt("systemNum",systemNum);
                    bundle.putInt("checkNum",checkNum);
                    bundle.putInt("friendNum",friendNum);
                    toClass(getActivity(),GoodActivity.class,bundle);
                }
                break;
            case R.id.mine_rl:
                if (isLogin()){
                    bundle = new Bundle();
                    bundle.putInt("talkNum",talkNum);
                    bundle.putInt("contractNum",contractNum);
                    bundle.putInt("goodNum",goodNum);
                    bundle.putInt("systemNum",systemNum);
                    bundle.putInt("checkNum",checkNum);
                    bundle.putInt("friendNum",friendNum);
                    toClass(getActivity(),ContractMineActivity.class,bundle);
                }
                break;
            case R.id.system_rl:
                bundle = new Bundle();
                bundle.putInt("talkNum",talkNum);
                bundle.putInt("contractNum",contractNum);
                bundle.putInt("goodNum",goodNum);
                bundle.putInt("systemNum",systemNum);
                bundle.putInt("checkNum",checkNum);
                bundle.putInt("friendNum",friendNum);
                bundle.putInt("type",1);
                toClass(getActivity(),SystemActivity.class,bundle);
                break;
        }
    }
    // 通知统计
    private void getNoticeCount() {
        HttpRxObserver observer = new HttpRxObserver("getNoticeCount") {
            @Override
            protected void onStart(Disposable d) {
                // Keeping the subscription in compositeDisposable lets it be disposed together
                // with the fragment's other requests.
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                // On failure only a toast with the error message appears; the counters and badges
                // keep their previous values.
                Toasty.normal(mContext,e.getMsg()).show();
            }
            @Override
            protected void onSuccess(Object o) {
                // The raw payload is logged at error level on every success.
                Log.e("noteice.tostrub", o.toString());
                // The payload is turned back into text and parsed with Gson into NoticeCountBean,
                // so o.toString() must yield JSON for that class; malformed text makes Gson throw
                // before any counter changes.
                NoticeCountBean noticeCountBean = new Gson().fromJson(o.toString(), NoticeCountBean.class);
                // Counters are stored before the badges are touched, so a later click passes on
                // the same numbers the badges show.
                talkNum=noticeCountBean.getTalkNum();
                contractNum=noticeCountBean.getContractNum();
                goodNum=noticeCountBean.getGoodNum();
                systemNum=noticeCountBean.getSystemNum();
                checkNum=noticeCountBean.getCheckNum();
                friendNum=noticeCountBean.getFriendNum();
                // Each badge follows one counter, but the pairing is not by name: talkNum feeds
                // commentNum and contractNum feeds mineNum. A count of 0 hides the badge; any
                // other value, for example 4, shows it with the text "4".
                if (noticeCountBean.getTalkNum() == 0) {
                    binding.commentNum.setVisibility(View.GONE);
                } else {
                    binding.commentNum.setVisibility(View.VISIBLE);
                    // The count is turned into text by string concatenation before setText,
                    // because an int on its own would be read as a string resource id.
                    binding.commentNum.setText(noticeCountBean.getTalkNum() + "");
                }
                if (noticeCountBean.getContractNum() == 0) {
                    binding.mineNum.setVisibility(View.GONE);
                } else {
                    binding.mineNum.setVisibility(View.VISIBLE);
                    binding.mineNum.setText(noticeCountBean.getContractNum() + "");
                }
                if (noticeCountBean.getGoodNum() == 0) {
                    binding.goodNum.setVisibility(View.GONE);
                } else {
                    binding.goodNum.setVisibility(View.VISIBLE);
                    binding.goodNum.setText(noticeCountBean.getGoodNum() + "");
                }
                if (noticeCountBean.getSystemNum() == 0) {
                    binding.systemNum.setVisibility(View.GONE);
                } else {
                    binding.systemNum.setVisibility(View.VISIBLE);
                    binding.systemNum.setText(noticeCountBean.getSystemNum() + "");
                }
                if (noticeCountBean.getCheckNum() == 0) {
                    binding.checkNum.setVisibility(View.GONE);
                } else {
                    binding.checkNum.setVisibility(View.VISIBLE);
                    binding.checkNum.setText(noticeCountBean.getCheckNum() + "");
                }
                if (noticeCountBean.getFriendNum() == 0) {
                    binding.friendNum.setVisibility(View.GONE);
                } else {
                    binding.friendNum.setVisibility(View.VISIBLE);
                    binding.friendNum.setText(noticeCountBean.getFriendNum() + "");
                }
            }
        };
        // Subscribing starts the request; its results arrive in the observer above.
        HttpRxObservable.getObservable(dataManager.getNoticeCount()).subscribe(observer);
    }
}
