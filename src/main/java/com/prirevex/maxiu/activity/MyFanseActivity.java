/*
 * Lists the signed-in member's fans a page at a time, with an optional search by keyword, a follow
 * toggle on each row and a tap that opens that person's page. getFollowOrFans is the single entry
 * point for a fresh load. It builds a new adapter, resets the search label and flag, requests page
 * current, and on success swaps in the new list and attaches the row, button and load-more
 * listeners. Load more raises current and appends pages to the adapter. current, list, adapter and
 * search are fields shared by the click handlers, the load callbacks and addFriends.
 */
package com.prirevex.maxiu.activity;

import android.content.Intent;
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
import com.prirevex.maxiu.adapter.FanseAdapter;
import com.prirevex.maxiu.databinding.ActivityFanseBinding;
import com.prirevex.maxiu.entity.FollowOrFansBean;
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

public class MyFanseActivity extends BaseActivity {
    /**
     * Replaced on every getFollowOrFans call; addFriends and load more act on whichever adapter
     * was set last.
     */
    FanseAdapter adapter;
    ActivityFanseBinding binding;
    /**
     * Replaced with the server's list on each successful fresh load. The positions used in
     * addFriends and the item-click handler index into it.
     */
    List<FollowOrFansBean.DataBean> list = new ArrayList<>();
    /**
     * Page number sent as current. It starts at 1, is set back to 1 before each fresh load and is
     * raised by load more.
     */
    int current = 1;


    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(MyFanseActivity.this, R.layout.activity_fanse, null);
    }

    @Override
    protected void setEvent() {
        setRycvVertical(binding.recyclerView);


    }

    @Override
    protected void initData() {
        getFollowOrFans(1);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Without this reset, a return to the screen would ask for the last page reached by load
        // more instead of the first.
        current = 1;
        getFollowOrFans(1);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.search_rl:
                // The same button toggles between searching and clearing the search
                if (search) {
                    binding.edit.setText("");
                    current = 1;
                    getFollowOrFans(1);
                    search = false;
                } else {
                    // Only a zero-length text is rejected; the text is not trimmed, so spaces
                    // alone start a search.
                    if (binding.edit.getText().toString().isEmpty()) {
                        Toasty.normal(ctx, "搜索内容不能为空").show();
                    } else {
                        current = 1;
                        getFollowOrFans(2);
                        search = true;
                    }

                }

                break;
        }
    }

    /**
     * True while search results are shown, so the search button clears instead of searching.
     * getFollowOrFans sets it too, with the button's label.
     */
    boolean search;

    /**
     * Sends type 1 when the row's followed is 1, and 2 for any other value. On success the local
     * flag flips: 1 becomes -1, and anything else becomes 1. For example, a row with followed 1
     * sends type 1 and is redrawn with followed -1. No dialog is shown for this request.
     */
    final void addFriends(int position) {

        Map<String, Object> request = HttpRequest.getRequest();
        request.put("followedMemberId", list.get(position).getMemberId());
        request.put("followMemberId", MyApp.MEMBERID);

        if (list.get(position).getFollowed() == 1) {
            request.put("type", 1);
        } else {
            request.put("type", 2);
        }

        HttpRxObserver observer = new HttpRxObserver("getArticleListPage") {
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
                // The bean is the object already in the list, so setFollowed changes the row in
                // place; notifyDataSetChanged then redraws it.
                FollowOrFansBean.DataBean bean = list.get(position);
                if (list.get(position).getFollowed() == 1) {
                    bean.setFollowed(-1);
                } else {
                    bean.setFollowed(1);
                }
                list.set(position, bean);
                adapter.notifyDataSetChanged();
            }
        };

        HttpRxObservable.getObservable(dataManager.acFollowRecord(request)).subscribe(observer);


    }


    // type 1 loads all fans, type 2 filters them by the search text
    private void getFollowOrFans(int type) {


        // A new adapter and empty view are built on each call, so listeners and load-more state
        // from a previous load are not carried over.
        adapter = new FanseAdapter(R.layout.item_fanse, list);
        View view = LayoutInflater.from(ctx).inflate(R.layout.empty_home_tab, null, false);
        TextView tvEmpty = view.findViewById(R.id.tv);
        ImageView imgEmpty = view.findViewById(R.id.img);

        Glide.with(ctx).load(R.mipmap.no_fans_icon).into(imgEmpty);

        tvEmpty.setText("你还没有任何粉丝");
        adapter.setEmptyView(view);


        Map<String, Object> request = HttpRequest.getRequest();
        request.put("memberId", MyApp.MEMBERID);
        request.put("type", 1);
        request.put("current", current);


        // The label and flag are first reset to the search state and set to the clear state only
        // for type 2, so they always match the request being sent.
        binding.searchTv.setText("搜索");
        search = false;
        // Read once here and captured by the load-more lambda, so later pages of a search use the
        // original keyword even if the text box is edited.
        String key = binding.edit.getText().toString();
        if (type == 2) {
            request.put("key", key);

            binding.searchTv.setText("清除");
            search = true;
        }

        Log.e("json", JSON.toJSONString(request));
        HttpRxObserver observer = new HttpRxObserver("publisDynamic") {
            @Override
            protected void onStart(Disposable d) {
                dialog.show();
                compositeDisposable.add(d);

            }

            @Override
            protected void onError(ApiException e) {
                dialog.dismiss();
                Toasty.normal(ctx, e.getMsg()).show();
                // On error the new adapter, built over the list as it was, is attached, so the
                // earlier rows or the empty view stay on screen.
                binding.recyclerView.setAdapter(adapter);
            }

            @Override
            protected void onSuccess(Object o) {
                dialog.dismiss();
                FollowOrFansBean bean = new Gson().fromJson(o.toString(), FollowOrFansBean.class);


                // Null data is shown as an empty list so the empty view appears; no listeners are
                // attached on this path.
                if (bean.getData() == null) {
                    list = new ArrayList<>();
                    adapter.setNewData(list);
                    binding.recyclerView.setAdapter(adapter);

                    return;
                }

                list = bean.getData();
                adapter.setNewData(list);
                binding.recyclerView.setAdapter(adapter);
                // Only the btn child in a row reacts here, and it toggles the follow state through
                // addFriends.
                adapter.setOnItemChildClickListener((adapter1, view1, position) -> {

                    switch (view1.getId()) {
                        case R.id.btn:
                            addFriends(position);
                            break;
                    }

                });
                // The tapped row's data is passed to HisContentActivity. A null signature is sent
                // as "", and follow is true only when followed is 1.
                adapter.setOnItemClickListener((adapter, view1, position) -> {
                    Intent intent = new Intent(MyFanseActivity.this, HisContentActivity.class);
                    intent.putExtra("name", list.get(position).getNickName());
                    intent.putExtra("memberId", list.get(position).getMemberId());
                    intent.putExtra("memberAvatar", list.get(position).getMemberAvatar());

                    if (list.get(position).getSignature() == null) {
                        intent.putExtra("remake", "");
                    } else {
                        intent.putExtra("remake", list.get(position).getSignature());
                    }


                    if (list.get(position).getFollowed() == 1) {
                        intent.putExtra("follow", true);
                    } else {
                        intent.putExtra("follow", false);
                    }

                    startActivity(intent);
                });
                // current is raised before the request and lowered again on error, so that the
                // retry asks for the same page. The captured type decides whether the key searched
                // for is sent. Only this request adds mediaType.
                adapter.setOnLoadMoreListener(() -> {

                    current++;
                    Map<String, Object> request = HttpRequest.getRequest();
                    request.put("memberId", MyApp.MEMBERID);
                    request.put("type", 1);
                    request.put("current", current);
                    request.put("mediaType", 1);
                    if (type == 2) {
                        request.put("key", key);
                    }
                    Log.e("json", JSON.toJSONString(request));
                    HttpRxObserver observer = new HttpRxObserver("publisDynamic") {
                        @Override
                        protected void onStart(Disposable d) {
                            compositeDisposable.add(d);

                        }

                        @Override
                        protected void onError(ApiException e) {
                            // Lowered again so that the retry offered by loadMoreFail asks for the
                            // same page.
                            current--;
                            adapter.loadMoreFail();
                            Toasty.normal(ctx, e.getMsg()).show();
                        }

                        @Override
                        protected void onSuccess(Object o) {
                            FollowOrFansBean bean = new Gson().fromJson(o.toString(), FollowOrFansBean.class);

                            // Null data or an empty page ends paging; a non-empty page is appended
                            // and paging stays open.
                            if (bean.getData() == null) {
                                adapter.loadMoreEnd();
                                return;
                            }
                            if (bean.getData().size() > 0) {
                                adapter.addData(bean.getData());
                                adapter.loadMoreComplete();
                            } else {
                                adapter.loadMoreEnd();
                            }
                        }


                    };
                    HttpRxObservable.getObservable(dataManager.getFollowOrFans(request)).subscribe(observer);


                }, binding.recyclerView);

            }
        };

        // Requests the first or current page built above; the listeners attached in onSuccess
        // drive everything after it.
        HttpRxObservable.getObservable(dataManager.getFollowOrFans(request)).subscribe(observer);
    }


}
