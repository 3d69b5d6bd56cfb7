/*
 * Shows a paged list of articles in the growth category, using the shared home-tab layout with its
 * banner hidden and no login check. initData and pull-to-refresh call getArticleListPage, which
 * requests a page through dataManager.getArticleListPage with memberId fixed at 0. On success it
 * fills a new adapter, tags each item with a view type, and installs item-click and scroll
 * listeners. Reaching the bottom of the scroll view requests the next page and appends it to that
 * adapter. The callbacks share binding, page and list.
 */
package com.prirevex.maxiu.fragment.HomeTab;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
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

public class GrowUpFragment extends BaseFragment {
    private FramgnetHomeTabBinding binding;
    /**
     * Page number sent with each request: refresh sets it to 1, reaching the bottom raises it by
     * one, and a failed load-more lowers it again.
     */
    private int page = 1;
    /**
     * Adapter data and click-lookup source; the first-page success points it at the server's list.
     */
    private List<ArticleListBean.DataBean> list = new ArrayList<>();

    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup container) {
        // Inflated detached; the returned root is attached by the caller.
        binding = DataBindingUtil.inflate(inflater, R.layout.framgnet_home_tab, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets to the first page before reloading, whatever page scrolling had reached.
                page = 1;
                getArticleListPage();
            }
        });
    }

    @Override
    protected void setEvent() {
        // This tab hides the banner that the shared layout provides.
        binding.banner.setVisibility(View.GONE);
        setRycvVertical(binding.recyclerView);
    }

    @Override
    protected void initData() {
        // Unlike a refresh, page is not reset here, so the request uses its current value, which
        // is 1 on a new instance.
        getArticleListPage();
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Builds a fresh adapter with a customised empty view, then requests the current page; the
     * RecyclerView gets the adapter only in onSuccess.
     */
    private void getArticleListPage() {
        HomeTabListAdapter homeTabListAdapter = new HomeTabListAdapter(list);
        View view = LayoutInflater.from(mContext).inflate(R.layout.empty_home_tab, null, false);
        TextView tv = view.findViewById(R.id.tv);
        // Replaces the empty view's default text with a prompt to publish an article.
        tv.setText("暂无任何文章，快去发布一条试试吧！");
        homeTabListAdapter.setEmptyView(view);
        Map<String, Object> request = HttpRequest.getRequest();
        request.put("page", page);
        request.put("type", 1);
        // memberId is sent as 0 here and in the load-more request; both maps must stay in step.
        request.put("memberId", 0);
        request.put("status", 2);
        request.put("publicStatus", 2);
        request.put("classifyId", Contact.GrowUpType);

        HttpRxObserver httpRxObserver = new HttpRxObserver("getArticleListPage") {
            @Override
            protected void onStart(Disposable d) {
                // The subscription joins compositeDisposable alongside the load-more requests.
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                // On failure the spinner stops and the server message is shown; no adapter is
                // attached, so whatever the RecyclerView already shows stays.
                binding.swipeRefresh.setRefreshing(false);
                Toasty.normal(mContext, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object obj) {
                binding.swipeRefresh.setRefreshing(false);
                Log.e("getArticleListPage", obj.toString());
                list.clear();
                ArticleListBean bean = new Gson().fromJson(obj.toString(), ArticleListBean.class);
                // A missing data field shows the empty view and skips installing the click, scroll
                // and load-more listeners.
                if (bean.getData() == null) {
                    binding.recyclerView.setAdapter(homeTabListAdapter);
                    return;
                }
                list = bean.getData();
                // Image-text items become type 2 with a non-empty first picture URL, and type 1
                // when it is empty or absent; videos become type 3; other media types are left
                // unchanged.
                for (int i = 0; i < list.size(); i++) {
                    ArticleListBean.DataBean data = list.get(i);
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
                // Logs how many items the first page returned.
                Log.e("list", list.size() + "=====");
                homeTabListAdapter.setNewData(list);
                binding.recyclerView.setAdapter(homeTabListAdapter);
                // Dispatches on mediaType: image-text opens DetailsActivity with articleNo, video
                // opens VideoDetailsActivity with videoUrl and articleNo, and anything else is
                // ignored.
                homeTabListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if (list.get(position).getMediaType() == Contact.mediaImgTvType) {
                            toClass(getActivity(), DetailsActivity.class, "articleNo", list.get(position).getArticleNo());
                        } else if (list.get(position).getMediaType() == Contact.mediaVideoType) {
                            Intent intent = new Intent(getActivity(), VideoDetailsActivity.class);
                            intent.putExtra("videoUrl", list.get(position).getVideoUrl());
                            intent.putExtra("articleNo", list.get(position).getArticleNo());
                            getActivity().startActivity(intent);
                        }
                    }
                });
                // Paging is tied to the NestedScrollView's scroll position rather than to the
                // adapter's load-more callback.
                binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                        //------这就是为你们准备的分页
                        View childAt = scrollView.getChildAt(0);
                        int measuredHeight = childAt.getMeasuredHeight();//获取scrollView唯一子View也就是RecyclerView的高度
                        int scrollViewHeight = scrollView.getMeasuredHeight();//获取scrollView的高度 也就是整个RecyclerView呈现在屏幕的部分的高度
                        int maxScrollY = measuredHeight - scrollViewHeight;//RecyclerView的高度-RecyclerView呈现在屏幕的部分的高度 就是RecyclerView滑到头的时候他的顶端在Y轴的坐标也就是滚动的最大高度 当然你也可以用recyclerView.canScrollVertically(1) 来判断是否滑动到底部
                        // Fires only when scrollY equals the child height minus the view height.
                        // For example, 2500 − 2000 gives 500. Every time the bottom is hit, page
                        // goes up and a request is sent; a failed request lowers it again, so the
                        // next bottom hit asks for the same page.
                        if (scrollY == maxScrollY) {
                            page++;
                            Map<String, Object> request = HttpRequest.getRequest();
                            request.put("page", page);
                            request.put("type", 1);
                            request.put("memberId", 0);
                            request.put("status", 2);
                            request.put("publicStatus", 2);
                            request.put("classifyId", Contact.GrowUpType);
                            // Logs the parameter map as JSON before sending.
                            Log.e("json", JSON.toJSONString(request));
                            HttpRxObserver httpRxObserver = new HttpRxObserver("getArticleListPage") {
                                @Override
                                protected void onStart(Disposable d) {
                                    compositeDisposable.add(d);
                                }

                                @Override
                                protected void onError(ApiException e) {
                                    page--;
                                    // Shows the ApiException's message.
                                    Toasty.normal(mContext, e.getMsg()).show();
                                }

                                @Override
                                protected void onSuccess(Object obj) {
                                    Log.e("getArticleListPage", obj.toString());
                                    ArticleListBean bean = new Gson().fromJson(obj.toString(), ArticleListBean.class);
                                    // A response without data ends load-more and adds nothing.
                                    if (bean.getData() == null) {
                                        homeTabListAdapter.loadMoreEnd();
                                        return;
                                    }
                                    // Applies the same item-type rules to the new page before
                                    // appending.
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
                                    // A non-empty page is appended and load-more is marked
                                    // complete; an empty page marks load-more as ended.
                                    if (bean.getData().size() > 0) {
                                        homeTabListAdapter.addData(bean.getData());
                                        homeTabListAdapter.loadMoreComplete();
                                    } else {
                                        homeTabListAdapter.loadMoreEnd();
                                    }
                                }
                            };
                            // Uses the plain getArticleListPage endpoint, the same one as the
                            // first page.
                            HttpRxObservable.getObservable(dataManager.getArticleListPage(request)).subscribe(httpRxObserver);
                        }
                    }
                });
                // The load-more listener is empty; only the scroll listener above fetches further
                // pages.
                homeTabListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                    }
                }, binding.recyclerView);
            }
        };
        // Subscribing sends the first request; all later UI work runs in the observer's callbacks.
        HttpRxObservable.getObservable(dataManager.getArticleListPage(request)).subscribe(httpRxObserver);
    }
}
