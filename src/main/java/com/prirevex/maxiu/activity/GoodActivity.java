/*
 * Lists, page by page, the likes recorded for the current member, and resets the like counter on
 * the server. `initData` starts the first page request and, when a bundle is present, calls
 * `clearNoticeNum` with the six counters it carries. `getMyLikePage` builds the adapter with an
 * empty view and requests page 1; a first page with data sets up load-more. The `page` field is
 * shared by the first request and every load-more request.
 */
package com.prirevex.maxiu.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.prirevex.maxiu.MyApp;
import com.prirevex.maxiu.R;
import com.prirevex.maxiu.activity.base.BaseActivity;
import com.prirevex.maxiu.adapter.MyGoodAdapter;
import com.prirevex.maxiu.databinding.ActivityMyGoodBinding;
import com.prirevex.maxiu.entity.MyGoodBean;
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

public class GoodActivity extends BaseActivity {
    ActivityMyGoodBinding binding;
    Bundle bundle;
    MyGoodAdapter adapter;
    /**
     * A 1-based page number that the load-more callbacks raise and lower.
     */
    int page = 1;
    List<MyGoodBean.DataBean> list = new ArrayList<>();
    /**
     * These counters are copied from the bundle; a missing key leaves them at 0, the
     * `Bundle.getInt` default.
     */
    int talkNum;
    int contractNum;
    int goodNum;
    int systemNum;
    int checkNum;
    int friendNum;

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_good);

    }

    @Override
    protected void setEvent() {
        setRycvVertical(binding.recyclerView);
    }

    @Override
    protected void initData() {
        // The page request does not depend on the bundle and starts even when no bundle was
        // passed.
        getMyLikePage();
        bundle = getIntent().getBundleExtra("bundle");
        // Without a bundle the counters are never cleared.
        if (bundle != null) {
            talkNum = bundle.getInt("talkNum");
            contractNum = bundle.getInt("contractNum");
            goodNum = bundle.getInt("goodNum");
            systemNum = bundle.getInt("systemNum");
            checkNum = bundle.getInt("checkNum");
            friendNum = bundle.getInt("friendNum");
            clearNoticeNum();
        }
    }

    private void clearNoticeNum() {
        Map<String, Object> request = HttpRequest.getRequest();
        request.put("memberId", MyApp.MEMBERID);
        request.put("talkNum", talkNum);
        request.put("contractNum", contractNum);
        // Only the like counter is forced to 0; the other five are sent back with the values the
        // bundle carried. For example, a bundle with `talkNum` 3 and `goodNum` 5 sends `talkNum` 3
        // and `goodNum` 0. The `goodNum` field is read but never sent.
        request.put("goodNum", 0);
        request.put("systemNum", systemNum);
        request.put("checkNum", checkNum);
        request.put("friendNum", friendNum);
        HttpRxObserver observer = new HttpRxObserver("addCollect") {
            // All callbacks are empty: the result is ignored and this subscription is not added to
            // `compositeDisposable`.
            @Override
            protected void onStart(Disposable disposable) {

            }

            @Override
            protected void onError(ApiException e) {

            }

            @Override
            protected void onSuccess(Object o) {
            }
        };
        HttpRxObservable.getObservable(dataManager.clearNoticeNum(request)).subscribe(observer);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_rl) finish();
    }

    private void getMyLikePage() {
        // A new adapter is built on `list` each time this runs; the inflated layout with its image
        // and text is set as its empty view.
        adapter = new MyGoodAdapter(R.layout.item_my_good, list);
        View emptyView = LayoutInflater.from(ctx).inflate(R.layout.empty_home_tab, null, false);
        TextView tv = emptyView.findViewById(R.id.tv);
        ImageView img = emptyView.findViewById(R.id.img);
        Glide.with(ctx).load(R.mipmap.no_message_icon).into(img);
        tv.setText("暂时还没获取相关的赞");
        adapter.setEmptyView(emptyView);
        HttpRxObserver observer = new HttpRxObserver("SearchHistoryBean") {
            @Override
            protected void onStart(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(ctx, e.getMsg()).show();
                // On error the adapter is still attached, with no data and with its empty view
                // set.
                binding.recyclerView.setAdapter(adapter);
            }

            @Override
            protected void onSuccess(Object o) {
                list.clear();
                MyGoodBean bean = new Gson().fromJson(o.toString(), MyGoodBean.class);
                // With null data the adapter is attached but no load-more listener is registered,
                // so no later pages are requested.
                if (bean.getData() == null) {
                    binding.recyclerView.setAdapter(adapter);
                    return;
                }
                // `list` is replaced by the parsed page, and `setNewData` gives that new list to
                // the adapter.
                list = bean.getData();

                adapter.setNewData(list);
                binding.recyclerView.setAdapter(adapter);
                // Load-more is registered only after a first page with data arrives. Each trigger
                // advances page before requesting it, so page 1 is followed by 2, 3 and so on; a
                // failed page lowers it again, so that the retry asks for the same page.
                adapter.setOnLoadMoreListener(() -> {
                    page++;
                    HttpRxObserver observer = new HttpRxObserver("SearchHistoryBean") {
                        @Override
                        protected void onStart(Disposable disposable) {
                            compositeDisposable.add(disposable);
                        }

                        @Override
                        protected void onError(ApiException e) {
                            page--;
                            adapter.loadMoreFail();
                            Toasty.normal(ctx, e.getMsg()).show();
                        }

                        @Override
                        protected void onSuccess(Object o) {
                            MyGoodBean bean = new Gson().fromJson(o.toString(), MyGoodBean.class);
                            // A page with data is appended and loading is marked complete. A null
                            // or empty page ends load-more, and `page` stays at the number that
                            // came back empty.
                            if (bean.getData() != null && bean.getData().size() > 0) {
                                adapter.addData(bean.getData());
                                adapter.loadMoreComplete();
                            } else {
                                adapter.loadMoreEnd();
                            }
                        }
                    };
                    HttpRxObservable.getObservable(dataManager.getMyLikePage(page)).subscribe(observer);
                }, binding.recyclerView);
            }
        };
        // This first request always uses `page` as it stands, which is 1 on a fresh screen.
        HttpRxObservable.getObservable(dataManager.getMyLikePage(page)).subscribe(observer);
    }
}
