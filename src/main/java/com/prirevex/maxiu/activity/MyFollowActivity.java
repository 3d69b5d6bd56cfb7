/*
 * Shows the members the current user follows, loaded from getFollowOrFans one page at a time, with
 * an optional keyword filter and an unfollow button on each row. Every onResume resets to page 1
 * and reloads the list, so coming back from a member's page refreshes it. The load-more listener
 * advances current and appends rows. The search button switches search mode, and while it is on,
 * every request carries the box text as "key". The adapter is built on the list field and later
 * given each new first-page list, so the click handlers index the same rows they were handed.
 */
package com.prirevex.maxiu.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.prirevex.maxiu.MyApp;
import com.prirevex.maxiu.R;
import com.prirevex.maxiu.activity.base.BaseActivity;
import com.prirevex.maxiu.adapter.FollowAdapter;
import com.prirevex.maxiu.databinding.ActivityFanseBinding;
import com.prirevex.maxiu.entity.FollowOrFansBean;
import com.prirevex.maxiu.network.HttpRequest;
import com.prirevex.maxiu.network.exception.ApiException;
import com.prirevex.maxiu.network.observe.HttpRxObservable;
import com.prirevex.maxiu.network.observe.HttpRxObserver;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Lists the members I follow (getFollowOrFans type 2) page by page, with the keyword search of the
 * fans screen; a row's button unfollows, a row opens the member's page.
 */
public class MyFollowActivity extends BaseActivity {
    FollowAdapter adapter;
    ActivityFanseBinding binding;
    List<FollowOrFansBean.DataBean> list = new ArrayList<>();
    /**
     * 1-based page number sent as "current"; reset to 1 by onResume and by the search button.
     */
    int current = 1;
    /**
     * True while search results are shown, so the search button clears instead of searching.
     */
    boolean search;

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fanse, null);
    }

    @Override
    protected void setEvent() {
        binding.titleTv.setText("我的关注");
        binding.edit.setHint("搜索关注");
        setRycvVertical(binding.recyclerView);
        // The adapter is given the same list object that the click handlers read by position.
        adapter = new FollowAdapter(R.layout.item_fanse, list);
        // Shown by the adapter while it has no rows.
        View view = LayoutInflater.from(ctx).inflate(R.layout.empty_home_tab, null, false);
        Glide.with(ctx).load(R.mipmap.no_fans_icon).into((ImageView) view.findViewById(R.id.img));
        ((TextView) view.findViewById(R.id.tv)).setText("你还没有关注任何人");
        adapter.setEmptyView(view);
        binding.recyclerView.setAdapter(adapter);
        // Only a tap on the row's btn view unfollows; other child clicks are ignored.
        adapter.setOnItemChildClickListener((adapter1, view1, position) -> {
            if (view1.getId() == R.id.btn) {
                unFollow(position);
            }
        });
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            // Every row is a member already followed, so the member page is opened with "follow"
            // true. A null signature is sent as an empty string.
            Intent intent = new Intent(this, HisContentActivity.class);
            intent.putExtra("name", list.get(position).getNickName());
            intent.putExtra("memberId", list.get(position).getMemberId());
            intent.putExtra("memberAvatar", list.get(position).getMemberAvatar());
            intent.putExtra("remake", list.get(position).getSignature() == null ? "" : list.get(position).getSignature());
            intent.putExtra("follow", true);
            startActivity(intent);
        });
        // current is raised before the request so it asks for the next page. If that load fails,
        // getFollowOrFans lowers the number again.
        adapter.setOnLoadMoreListener(() -> {
            current++;
            getFollowOrFans(false);
        }, binding.recyclerView);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first open after setEvent and again on each return to the screen, each time
        // reloading from page 1.
        current = 1;
        getFollowOrFans(true);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.search_rl:
                // The button has three outcomes. In search mode it clears the text and leaves
                // search mode. Outside it, an empty box only shows a toast and sends no request.
                // Otherwise it enters search mode. For example, typing "a" and tapping sets search
                // to true, the label to 清除, and loads page 1 with key "a". Tapping again empties
                // the box, sets the label to 搜索, and loads page 1 without a key.
                if (search) {
                    binding.edit.setText("");
                    search = false;
                } else if (binding.edit.getText().toString().isEmpty()) {
                    Toasty.normal(ctx, "搜索内容不能为空").show();
                    break;
                } else {
                    search = true;
                }
                binding.searchTv.setText(search ? "清除" : "搜索");
                current = 1;
                getFollowOrFans(true);
                break;
        }
    }

    /**
     * acFollowRecord type 1 unfollows; the row leaves the list on success.
     */
    private void unFollow(int position) {
        // The follower is the current member and the followed one is the tapped row.
        Map<String, Object> request = HttpRequest.getRequest();
        request.put("followedMemberId", list.get(position).getMemberId());
        request.put("followMemberId", MyApp.MEMBERID);
        request.put("type", 1);
        // The subscription is added to compositeDisposable, which the other requests of this
        // screen share.
        HttpRxObservable.getObservable(dataManager.acFollowRecord(request)).subscribe(new HttpRxObserver("acFollowRecord") {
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
                // Removes the row at the position captured when the button was tapped.
                adapter.remove(position);
            }
        });
    }

    /**
     * Loads page `current`; a first page replaces the list, a later one is appended. A later page
     * that fails lowers `current` again, so that the retry asks for the same page.
     */
    private void getFollowOrFans(boolean firstPage) {
        Map<String, Object> request = HttpRequest.getRequest();
        request.put("memberId", MyApp.MEMBERID);
        request.put("type", 2);
        request.put("current", current);
        // The key is read from the box on each call, so later pages use the text as it is when
        // they load.
        if (search) {
            request.put("key", binding.edit.getText().toString());
        }
        HttpRxObservable.getObservable(dataManager.getFollowOrFans(request)).subscribe(new HttpRxObserver("getFollowOrFans") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                // A failed first page leaves the shown list and current as they were and only
                // shows the toast.
                if (!firstPage) {
                    current--;
                    adapter.loadMoreFail();
                }
                Toasty.normal(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object o) {
                // The response object is turned back into text and parsed as a FollowOrFansBean.
                FollowOrFansBean bean = new Gson().fromJson(o.toString(), FollowOrFansBean.class);
                if (firstPage) {
                    list = bean.getData();
                    adapter.setNewData(list);
                } else if (bean.getData().isEmpty()) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.addData(bean.getData());
                    adapter.loadMoreComplete();
                }
            }
        });
    }
}
