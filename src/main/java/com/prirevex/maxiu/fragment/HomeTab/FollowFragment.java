/*
 * Shows the logged-in member's paged list of articles in the follow category, using the shared
 * home-tab layout with its banner hidden. initData and pull-to-refresh both set page to 1 and call
 * getArticleListPage. That method sends the first-page request through
 * dataManager.getArticleListPageToken and, on success, fills a new adapter, tags each item with a
 * view type, and installs the item-click and scroll listeners. The scroll listener sends further
 * page requests and appends their items to that same adapter. The callbacks share binding, page
 * and list, and binding is set in setLayout before any of them use it.
 */
package com.prirevex.maxiu.fragment.HomeTab;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirevex.maxiu.MyApp;
import com.prirevex.maxiu.R;
import com.prirevex.maxiu.activity.DetailsActivity;
import com.prirevex.maxiu.activity.VideoDetailsActivity;
import com.prirevex.maxiu.adapter.HomeTabListAdapter;
import com.prirevex.maxiu.databinding.FramgnetHomeTabBinding;
import com.prirevex.maxiu.entity.ArticleListBean;
import com.prirevex.maxiu.fragment.base.BaseFragment;
import com.prirevex.maxiu.network.HttpRequest;
import com.prirevex.maxiu.network.exception.ApiException;
import com.prirevex.maxiu.network.observe.HttpRxObservable;
import com.prirevex.maxiu.network.observe.HttpRxObserver;
import com.prirevex.maxiu.util.Contact;
import com.google.gson.Gson;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FollowFragment extends BaseFragment {
    /**
     * Set in setLayout; initView, setEvent and every network callback reach the views through it.
     */
    private FramgnetHomeTabBinding binding;
    /**
     * Page index sent to the server. It starts at 1, is reset to 1 by pull-to-refresh and
     * initData, goes up by one each time the scroll view reaches the bottom, and goes back down
     * when that page's request fails, so that the next bottom hit asks for it again.
     */
    private int page = 1;
    /**
     * Backing list for the adapter and the list the click listener indexes by position; a
     * successful first-page response points it at the server's list instead of filling it.
     */
    private List<ArticleListBean.DataBean> list = new ArrayList<>();

    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false because the root is returned to the caller rather than added to
        // the container here.
        binding = DataBindingUtil.inflate(inflater, R.layout.framgnet_home_tab, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Setting page back to 1 first makes a refresh always fetch the first page,
                // however far scrolling has advanced it.
                page = 1;
                getArticleListPage();
            }
        });
    }

    @Override
    protected void setEvent() {
        // The shared layout contains a banner that this tab does not use.
        binding.banner.setVisibility(View.GONE);
        setRycvVertical(binding.recyclerView);
    }

    @Override
    protected void initData() {
        // Only a logged-in member triggers a request; the guest branch shows the empty layout
        // without contacting the server.
        if (MyApp.isLogin){
            page = 1;
            getArticleListPage();
        } else {
            //未登录状态
            HomeTabListAdapter homeTabListAdapter = new HomeTabListAdapter(list);
            // A null parent with attach false inflates a detached view that the adapter then hosts
            // as its empty view.
            View view = LayoutInflater.from(mContext).inflate(R.layout.empty_home_tab, null, false);
            homeTabListAdapter.setEmptyView(view);
            binding.recyclerView.setAdapter(homeTabListAdapter);
        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Builds a fresh adapter over list with an empty view, then requests the page held in page;
     * the adapter is attached to the RecyclerView only inside the callbacks, so the screen changes
     * when the response or error arrives.
     */
    private void getArticleListPage() {
        HomeTabListAdapter homeTabListAdapter = new HomeTabListAdapter(list);
        View view = LayoutInflater.from(mContext).inflate(R.layout.empty_home_tab, null, false);
        homeTabListAdapter.setEmptyView(view);
        // These filter values are repeated in the load-more request inside the scroll listener, so
        // a change here must be made there too.
        Map<String, Object> request = HttpRequest.getRequest();
        request.put("page", page);
        request.put("memberId", MyApp.MEMBERID);
        request.put("status", 2);
        request.put("publicStatus", 2);
        request.put("type", 1);
        request.put("classifyId", Contact.FollowType);
        HttpRxObserver httpRxObserver = new HttpRxObserver("getArticleListPage") {
            @Override
            protected void onStart(Disposable d) {
                // The subscription joins compositeDisposable, the same container the load-more
                // requests use.
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                // On failure the spinner stops and the adapter is attached anyway, showing what
                // list currently holds or the empty view when it holds nothing.
                binding.swipeRefresh.setRefreshing(false);
                binding.recyclerView.setAdapter(homeTabListAdapter);
            }

            @Override
            protected void onSuccess(Object obj) {
                // Clears the old list object before list is pointed at the new data.
                list.clear();
                binding.swipeRefresh.setRefreshing(false);
                ArticleListBean bean = new Gson().fromJson(obj.toString(), ArticleListBean.class);
                // A missing data field is handled like an empty page: the empty view is shown and
                // no click, scroll or load-more listener is installed.
                if (bean.getData() == null) {
                    binding.recyclerView.setAdapter(homeTabListAdapter);
                    return;
                }
                list = bean.getData();
                // Image-text items get type 2 when their first picture URL is non-empty and type 1
                // when it is empty or there are no pictures; video items get type 3; other media
                // types keep their existing type. For example picUrlArr [""] gives 1 and ["a.jpg"]
                // gives 2.
                for (int i = 0; i < list.size(); i++) {
                    ArticleListBean.DataBean data = list.get(i);
                    Log.e("picUrl------", data.getPicUrlArr().size() + "-" + data.getArticleTitle());
                    if (data.getMediaType() == Contact.mediaImgTvType) {
                        if (data.getPicUrlArr().size() > 0) {
                            if (data.getPicUrlArr().get(0).isEmpty()) {
                                data.setItemType(1);
                            } else {
                                data.setItemType(2);
                            }
                        } else {
                            data.setItemType(1);
                        }
                    } else if (data.getMediaType() == Contact.mediaVideoType) {
                        data.setItemType(3);
                    }
                    list.set(i, data);
                }
                homeTabListAdapter.setNewData(list);
                binding.recyclerView.setAdapter(homeTabListAdapter);
                // Opens DetailsActivity with articleNo for image-text items and
                // VideoDetailsActivity with videoUrl and articleNo for videos; other media types
                // do nothing on click.
                homeTabListAdapter.setOnItemClickListener((adapter, view, position) -> {
                    if (list.get(position).getMediaType() == Contact.mediaImgTvType) {
                        toClass(getActivity(), DetailsActivity.class, "articleNo", list.get(position).getArticleNo());
                    } else if (list.get(position).getMediaType() == Contact.mediaVideoType) {
                        Intent intent = new Intent(getActivity(), VideoDetailsActivity.class);
                        intent.putExtra("videoUrl", list.get(position).getVideoUrl());
                        intent.putExtra("articleNo", list.get(position).getArticleNo());
                        getActivity().startActivity(intent);
                    }
                });
                // Later pages are driven by the NestedScrollView reaching its bottom, not by the
                // adapter's own load-more callback.
                binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                        //------这就是为你们准备的分页
                        View childAt = scrollView.getChildAt(0);
                        int measuredHeight = childAt.getMeasuredHeight();//获取scrollView唯一子View也就是RecyclerView的高度
                        int scrollViewHeight = scrollView.getMeasuredHeight();//获取scrollView的高度 也就是整个RecyclerView呈现在屏幕的部分的高度
                        int maxScrollY = measuredHeight - scrollViewHeight;//RecyclerView的高度-RecyclerView呈现在屏幕的部分的高度 就是RecyclerView滑到头的时候他的顶端在Y轴的坐标也就是滚动的最大高度 当然你也可以用recyclerView.canScrollVertically(1) 来判断是否滑动到底部
                        // Only the exact bottom offset triggers: content 3000 tall in a 1800
                        // viewport gives maxScrollY 1200, so scrollY 1199 does nothing and 1200
                        // requests the next page.
                        if (scrollY == maxScrollY) {
                            page++;
                            Map<String, Object> request = HttpRequest.getRequest();
                            request.put("page", page);
                            request.put("type", 1);
                            request.put("status", 2);
                            request.put("memberId", MyApp.MEMBERID);
                            request.put("publicStatus", 2);
                            request.put("classifyId", Contact.FollowType);
                            // Logs the outgoing parameter map as JSON.
                            Log.e("json", JSON.toJSONString(request));
                            HttpRxObserver httpRxObserver = new HttpRxObserver("getArticleListPage") {
                                @Override
                                protected void onStart(Disposable d) {
                                    compositeDisposable.add(d);
                                }

                                @Override
                                protected void onError(ApiException e) {
                                    page--;
                                    Toasty.normal(mContext, e.getMsg()).show();
                                }

                                @Override
                                protected void onSuccess(Object obj) {
                                    ArticleListBean bean = new Gson().fromJson(obj.toString(), ArticleListBean.class);
                                    if (bean.getData() == null) {
                                        // No data field ends the adapter's load-more state without
                                        // adding rows.
                                        homeTabListAdapter.loadMoreEnd();
                                        return;
                                    }
                                    // Same item-type rules as the first page, applied to the new
                                    // page before it is appended.
                                    for (int i = 0; i < bean.getData().size(); i++) {
                                        ArticleListBean.DataBean data = bean.getData().get(i);
                                        if (data.getMediaType() == Contact.mediaImgTvType) {
                                            if (data.getPicUrlArr().size() > 0) {
                                                if (data.getPicUrlArr().get(0).isEmpty()) {
                                                    data.setItemType(1);
                                                } else {
                                                    data.setItemType(2);
                                                }
                                            } else {
                                                data.setItemType(1);
                                            }
                                        } else if (data.getMediaType() == Contact.mediaVideoType) {
                                            data.setItemType(3);
                                        }
                                        bean.getData().set(i, data);
                                    }
                                    // A non-empty page is appended after the existing rows and
                                    // load-more is marked complete; an empty page marks it ended.
                                    if (bean.getData().size() > 0) {
                                        homeTabListAdapter.addData(bean.getData());
                                        homeTabListAdapter.loadMoreComplete();
                                    } else {
                                        homeTabListAdapter.loadMoreEnd();
                                    }
                                }
                            };
                            // Uses the same token endpoint as the first-page request.
                            HttpRxObservable.getObservable(dataManager.getArticleListPageToken(request)).subscribe(httpRxObserver);
                        }
                    }
                });
                // Registers an empty load-more listener bound to the RecyclerView; the actual
                // paging comes from the scroll listener above.
                homeTabListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                    }
                }, binding.recyclerView);
            }
        };
        // Subscribing starts the first-page request; every UI change happens in the observer's
        // callbacks.
        HttpRxObservable.getObservable(dataManager.getArticleListPageToken(request)).subscribe(httpRxObserver);
    }
}
