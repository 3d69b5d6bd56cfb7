/*
 * Shows one of two message lists, chosen by the integer type in the starting intent's "bundle"
 * extra: type 3 lists friend conversations, and any other value lists paged system messages of
 * that type. setEvent copies six unread counts and the type from the bundle, then at once asks the
 * server to zero the count for the list being shown. initData then requests the first page. The
 * first successful response with data installs a load-more listener that raises page and appends
 * later pages. Friend rows can open a private chat, or be deleted through delFriend, which changes
 * converList only after the server agrees.
 */
package com.prirevex.maxiu.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.prirevex.maxiu.MyApp;
import com.prirevex.maxiu.R;
import com.prirevex.maxiu.activity.base.BaseActivity;
import com.prirevex.maxiu.adapter.ConversationFriendAdapter;
import com.prirevex.maxiu.adapter.SystemAdapter;
import com.prirevex.maxiu.databinding.ActivityMessageBinding;
import com.prirevex.maxiu.entity.ConversationFriendListBean;
import com.prirevex.maxiu.entity.SystemBean;
import com.prirevex.maxiu.network.HttpRequest;
import com.prirevex.maxiu.network.exception.ApiException;
import com.prirevex.maxiu.network.observe.HttpRxObservable;
import com.prirevex.maxiu.network.observe.HttpRxObserver;
import com.google.gson.Gson;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 消息通知
 */
public class SystemActivity extends BaseActivity {

    ActivityMessageBinding binding;
    /**
     * Page number sent with every list request; it starts at 1. Only one list is loaded per
     * instance, so the two lists never share it.
     */
    int page = 1;
    /**
     * Overwritten in setEvent from the bundle. The value 3 selects the friend list; any other
     * value is passed to getSystemMessage as the message type.
     */
    int type = 1;
    SystemAdapter adapter;
    /**
     * Rows of the system list; replaced by each successful first-page response.
     */
    List<SystemBean.DataBean> list = new ArrayList<>();
    /**
     * Rows of the friend list. The click handlers and delFriend look up rows in it by adapter
     * position, so it must stay the list the adapter shows.
     */
    List<ConversationFriendListBean.DataBean> converList = new ArrayList<>();

    /**
     * Unread counts received from the caller; clearNoticeNum sends all of them back with one set
     * to zero.
     */
    int talkNum;
    int contractNum;
    int goodNum;
    int systemNum;
    int checkNum;
    int friendNum;
    Bundle bundle;

    ConversationFriendAdapter conversationFriendAdapter;

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message, null);
    }

    @Override
    protected void setEvent() {
        setRycvVertical(binding.recyclerView);

        // getBundleExtra returns null when the intent has no "bundle" extra, and the getInt calls
        // below would then throw, so the caller must supply it. A key missing inside the bundle
        // reads as 0.
        bundle = getIntent().getBundleExtra("bundle");

        talkNum = bundle.getInt("talkNum");
        contractNum = bundle.getInt("contractNum");
        goodNum = bundle.getInt("goodNum");
        systemNum = bundle.getInt("systemNum");
        checkNum = bundle.getInt("checkNum");
        friendNum = bundle.getInt("friendNum");
        type = bundle.getInt("type");

        // Called only after type is read, because type decides which count is zeroed.
        clearNoticeNum();

        // Type 1, and any value other than 2 or 3, keeps the title from the layout.
        if (type == 2) {
            binding.titleTv.setText("审核消息");
        }

        if (type == 3) {
            binding.titleTv.setText("好友消息");
        }
    }

    @Override
    protected void initData() {

        // Relies on setEvent having filled in type. For example, a type of 0 from a missing key
        // still loads system messages.
        if (type != 3) {
            getSystemMessage();
        } else {
            getConversationFriendList();
        }
    }

    /**
     * Sends the full set of counts with only the current list's count zeroed. Type 1 zeroes
     * systemNum, type 2 zeroes checkNum, and every other type, including 3, zeroes friendNum.
     * Example: type 2 with checkNum 4 sends checkNum 0 and the other five counts unchanged.
     */
    private void clearNoticeNum() {
        Map<String, Object> request = HttpRequest.getRequest();
        request.put("memberId", MyApp.MEMBERID);
        request.put("talkNum", talkNum);
        request.put("contractNum", contractNum);
        request.put("goodNum", goodNum);
        request.put("systemNum", systemNum);
        request.put("checkNum", checkNum);
        request.put("friendNum", friendNum);
        if (type == 1) {
            request.put("systemNum", 0);
        } else if (type == 2) {
            request.put("checkNum", 0);
        } else {
            request.put("friendNum", 0);
        }
        // All three callbacks are empty, so neither success nor an error changes anything on
        // screen.
        HttpRxObserver observer = new HttpRxObserver("addCollect") {
            @Override
            protected void onStart(Disposable d) {
            }

            @Override
            protected void onError(ApiException e) {
            }

            @Override
            protected void onSuccess(Object response) {
            }
        };
        HttpRxObservable.getObservable(dataManager.clearNoticeNum(request)).subscribe(observer);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_rl:
                finish();
                break;
        }
    }

    /**
     * The adapter and its empty view are built before the request. Every outcome (an error, null
     * data or real rows) therefore ends with the adapter attached, showing either rows or the
     * empty view.
     */
    private void getSystemMessage() {
        adapter = new SystemAdapter(R.layout.item_message, list);

        View emptyView = LayoutInflater.from(ctx).inflate(R.layout.empty_home_tab, null, false);
        TextView txTv = emptyView.findViewById(R.id.tv);
        ImageView imageView = emptyView.findViewById(R.id.img);
        Glide.with(ctx).load(R.mipmap.no_message_icon).into(imageView);
        txTv.setText("暂无相关消息");
        adapter.setEmptyView(emptyView);

        HttpRxObserver observer = new HttpRxObserver("SearchHistoryBean") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(ctx, e.getMsg()).show();
                // Attaching the adapter on error makes the empty view appear instead of a blank
                // list.
                binding.recyclerView.setAdapter(adapter);

            }

            @Override
            protected void onSuccess(Object response) {
                // Cleared before parsing, so a response with null data leaves the adapter with no
                // rows, and its empty view shows.
                list.clear();
                SystemBean bean = new Gson().fromJson(response.toString(), SystemBean.class);
                if (bean.getData() == null) {
                    binding.recyclerView.setAdapter(adapter);
                    return;
                }

                // The adapter now holds this response list. Later pages are appended to it with
                // addData.
                list = bean.getData();
                adapter.setNewData(list);
                binding.recyclerView.setAdapter(adapter);
                // Registered only after a first page that has data, so a failed or empty first
                // response never enables paging.
                adapter.setOnLoadMoreListener(() -> {
                    // Page is advanced before the request and lowered again if the request fails.
                    page++;
                    HttpRxObserver observer = new HttpRxObserver("SearchHistoryBean") {
                        @Override
                        protected void onStart(Disposable d) {
                            compositeDisposable.add(d);
                        }

                        @Override
                        protected void onError(ApiException e) {
                            page--;
                            adapter.loadMoreFail();
                            Toasty.normal(ctx, e.getMsg()).show();
                        }

                        @Override
                        protected void onSuccess(Object response) {
                            SystemBean bean = new Gson().fromJson(response.toString(), SystemBean.class);
                            // A null or empty page calls loadMoreEnd to mark that no more pages
                            // remain; a page with rows is appended and loading is marked complete.
                            // Example: pages 2 and 3 have rows and page 4 is empty, so page stays
                            // at 4 and the list ends there.
                            if (bean.getData() != null && bean.getData().size() > 0) {
                                adapter.addData(bean.getData());
                                adapter.loadMoreComplete();
                            } else {
                                adapter.loadMoreEnd();
                            }

                        }
                    };
                    // Uses the page value just raised by the listener.
                    HttpRxObservable.getObservable(dataManager.getSystemMessage(type, page)).subscribe(observer);

                }, binding.recyclerView);
            }
        };
        HttpRxObservable.getObservable(dataManager.getSystemMessage(type, page)).subscribe(observer);

    }

    /**
     * position is the row clicked. That row is removed only after the server confirms the delete.
     */
    final void delFriend(String memberId, int position) {
        // The row object is taken before the request and removed by identity on success. The
        // removal therefore does not depend on position still pointing at the same row when the
        // reply arrives.
        ConversationFriendListBean.DataBean row = converList.get(position);

        HttpRxObserver observer = new HttpRxObserver("getArticleDetail") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                // On failure the row stays in the list and only a toast is shown.
                Toasty.normal(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object response) {
                converList.remove(row);
                // Redraws the whole list after the removal.
                conversationFriendAdapter.notifyDataSetChanged();
            }
        };
        HttpRxObservable.getObservable(dataManager.delSessoin(MyApp.MEMBERID, memberId)).subscribe(observer);
    }

    /**
     * Loads friend conversations with a request map that holds memberId and page. As in
     * getSystemMessage, the adapter and empty view are ready before the request, and the error and
     * null-data paths attach the adapter so the empty view shows.
     */
    private void getConversationFriendList() {
        conversationFriendAdapter = new ConversationFriendAdapter(R.layout.item_friend_msg, converList);
        View emptyView = LayoutInflater.from(ctx).inflate(R.layout.empty_home_tab, null, false);
        TextView txTv = emptyView.findViewById(R.id.tv);
        txTv.setText("暂无消息");
        conversationFriendAdapter.setEmptyView(emptyView);

        Map<String, Object> request = HttpRequest.getRequest();
        request.put("memberId", MyApp.MEMBERID);
        request.put("page", page);

        // Writes the request body as JSON to the log before sending.
        Log.e("json", JSON.toJSONString(request));

        HttpRxObserver observer = new HttpRxObserver("publisDynamic") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(ctx, e.getMsg()).show();
                binding.recyclerView.setAdapter(conversationFriendAdapter);
            }

            @Override
            protected void onSuccess(Object response) {
                ConversationFriendListBean bean = new Gson().fromJson(response.toString(), ConversationFriendListBean.class);
                if (bean.getData() == null) {
                    binding.recyclerView.setAdapter(conversationFriendAdapter);
                    return;
                }

                // The response list replaces converList and is handed to the adapter. The
                // positions given to the click listeners below then index the same rows the
                // adapter shows.
                converList = bean.getData();
                conversationFriendAdapter.setNewData(converList);
                binding.recyclerView.setAdapter(conversationFriendAdapter);

                // A tap on delete_rl deletes the conversation with that row's target member. A tap
                // on content opens PrivateLetterActivity, passing the row's nick name as "name"
                // and its target member id as "id".
                conversationFriendAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    switch (view.getId()) {
                        case R.id.delete_rl:
                            delFriend(converList.get(position).getMemberIdTarget(), position);
                            break;

                        case R.id.content:
                            Bundle bundle = new Bundle();
                            bundle.putString("name", converList.get(position).getNickName());
                            bundle.putString("id", converList.get(position).getMemberIdTarget());
                            skipAnotherActivity(SystemActivity.this, PrivateLetterActivity.class, bundle);
                            break;
                    }
                });

                // The switch has no cases, so tapping a row outside those child views does
                // nothing.
                conversationFriendAdapter.setOnItemClickListener((adapter, view, position) -> {
                    switch (view.getId()) {

                    }

                });


                // Each load-more builds a fresh request map so that it carries the newly raised
                // page. The onError handler lowers page again, so the next attempt asks for the
                // same page.
                conversationFriendAdapter.setOnLoadMoreListener(() -> {
                    page++;

                    Map<String, Object> request = HttpRequest.getRequest();
                    request.put("memberId", MyApp.MEMBERID);
                    request.put("page", page);

                    Log.e("json", JSON.toJSONString(request));

                    HttpRxObserver observer = new HttpRxObserver("publisDynamic") {
                        @Override
                        protected void onStart(Disposable d) {
                            compositeDisposable.add(d);
                        }

                        @Override
                        protected void onError(ApiException e) {
                            page--;
                            conversationFriendAdapter.loadMoreFail();
                            Toasty.normal(ctx, e.getMsg()).show();
                        }

                        @Override
                        protected void onSuccess(Object response) {
                            ConversationFriendListBean bean = new Gson().fromJson(response.toString(), ConversationFriendListBean.class);
                            // Null data ends paging, just as an empty page does.
                            if (bean.getData() == null) {
                                conversationFriendAdapter.loadMoreEnd();
                                return;
                            }
                            if (bean.getData().size() > 0) {
                                conversationFriendAdapter.addData(bean.getData());
                                conversationFriendAdapter.loadMoreComplete();
                            } else {
                                conversationFriendAdapter.loadMoreEnd();
                            }
                        }
                    };
                    HttpRxObservable.getObservable(dataManager.getConversationFriendList(request)).subscribe(observer);
                }, binding.recyclerView);
            }
        };
        HttpRxObservable.getObservable(dataManager.getConversationFriendList(request)).subscribe(observer);
    }


}
