/*
 * Shows the articles of the category set by Contact.LifyType as a vertical list that loads one
 * page at a time, with the banner hidden. The first load and pull-to-refresh both call
 * getArticleListPage. That method builds a new adapter, asks for page `page`, gives each item a
 * row type from its media type, then installs the adapter, the item click listener and the scroll
 * listener. When the scroll view reaches its bottom, the next page is requested and its items are
 * appended to that same adapter. The `page` field is the paging counter shared by all these
 * callbacks.
 */
package com.prirevex.maxiu.fragment.HomeTab;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

/**
 * 生活界面
 */
public class LifyFragment extends BaseFragment {

    /**
     * Set in setLayout and read by every later callback for swipeRefresh, banner, recyclerView and
     * scrollView, so setLayout must run before initView, setEvent or initData touch it.
     */
    private FramgnetHomeTabBinding binding;
    /**
     * Page number sent with each list request, counted from 1. Refresh resets it to 1, each bottom
     * hit raises it, and a failed load-more lowers it again.
     */
    private int page = 1;
    /**
     * Items of the first page. It is replaced by the server's list on success, and the item click
     * listener looks up the clicked row here by adapter position.
     */
    private List<ArticleListBean.DataBean> list = new ArrayList<>();

    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup group) {
        // Inflated with attachToRoot false, and the root is returned. The binding is kept so that
        // later callbacks can reach the layout's views.
        binding = DataBindingUtil.inflate(inflater, R.layout.framgnet_home_tab, group, false);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        // Pull-to-refresh starts paging over from page 1. The spinner it shows is stopped in the
        // first-page observer's onSuccess or onError.
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getArticleListPage();
            }
        });
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void setEvent() {
        // Both tabs share the framgnet_home_tab layout, and this tab shows only the list, so the
        // banner is hidden.
        binding.banner.setVisibility(View.GONE);
        setRycvVertical(binding.recyclerView);
    }

    @Override
    protected void initData() {
        // First load of page 1. The same method also serves refresh, so it must not depend on
        // being called only once.
        getArticleListPage();
    }

    /**
     * Each call creates a new HomeTabListAdapter over `list`, so a refresh swaps in a new adapter
     * rather than reusing the old one.
     */
    private void getArticleListPage() {
        HomeTabListAdapter adapter = new HomeTabListAdapter(list);
        //实例化填充
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Inflated with no parent. The adapter shows this view while its data is empty, for
        // example when the server returns no data list.
        View emptyView = inflater.inflate(R.layout.empty_home_tab, null, false);
        TextView tv = emptyView.findViewById(R.id.tv);
        tv.setText("暂无任何文章，快去发布一条试试吧！");
        adapter.setEmptyView(emptyView);
        // The same filter fields are rebuilt for the load-more request further down, so any change
        // to the query has to be made in both places.
        Map<String, Object> request = HttpRequest.getRequest();
        request.put("page", page);
        request.put("status", 2);
        request.put("publicStatus", 2);
        request.put("memberId", 0);
        request.put("type", 1);
        request.put("classifyId", Contact.LifyType);
        HttpRxObserver observer = new HttpRxObserver("getArticleListPage") {
            @Override
            protected void onStart(Disposable d) {
                // The subscription is added to the base class's compositeDisposable so it is held
                // together with the fragment's other requests.
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                // Stops the refresh spinner, which would otherwise keep spinning after a failed
                // refresh.
                binding.swipeRefresh.setRefreshing(false);
                Toasty.normal(mContext, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object value) {
                binding.swipeRefresh.setRefreshing(false);
                Log.e("getArticleListPage", value.toString());
                // Cleared before parsing. If data comes back null, the adapter set just below
                // still holds an empty list and shows the empty view.
                list.clear();
                ArticleListBean bean = new Gson().fromJson(value.toString(), ArticleListBean.class);
                if (bean.getData() == null) {
                    binding.recyclerView.setAdapter(adapter);
                    return;
                }
                // `list` now points to the server's list, and the click listener reads from it.
                list = bean.getData();
                // Row type rule: an image-text item whose first picture URL is non-empty gets 2.
                // An image-text item with no pictures, or an empty first URL, gets 1. A video gets
                // 3. Other media types keep whatever item type they already had. Example:
                // picUrlArr of ["", "a.jpg"] gives 1, because only entry 0 is checked.
                for (int i = 0; i < list.size(); i++) {
                    ArticleListBean.DataBean dataBean = list.get(i);
                    if (dataBean.getMediaType() == Contact.mediaImgTvType) {
                        if (dataBean.getPicUrlArr().size() > 0) {
                            if (dataBean.getPicUrlArr().get(0).isEmpty()) {
                                dataBean.setItemType(1);
                            } else {
                                dataBean.setItemType(2);
                            }
                        } else {
                            dataBean.setItemType(1);
                        }
                    } else if (dataBean.getMediaType() == Contact.mediaVideoType) {
                        dataBean.setItemType(3);
                    }
                    list.set(i, dataBean);
                }
                Log.e("list", list.size() + "=====");
                // The data is set before the adapter is attached to recyclerView, so the first
                // layout already has the parsed rows.
                adapter.setNewData(list);
                binding.recyclerView.setAdapter(adapter);
                // A tap on an image-text item opens DetailsActivity with articleNo. A tap on a
                // video opens VideoDetailsActivity with videoUrl and articleNo. Any other media
                // type does nothing.
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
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
                binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                        // True only at maximum scroll, which is content height minus viewport
                        // height. Example: content 3000 px tall in a 1200 px viewport fires only
                        // when scrollY is exactly 1800.
                        if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                            // The page number goes up before the request is sent, so the next
                            // bottom hit asks for the page after this one. A failed request lowers
                            // it again, so that page is asked for again.
                            page++;
                            // Same filters as the first request, with the advanced page number.
                            Map<String, Object> request = HttpRequest.getRequest();
                            request.put("page", page);
                            request.put("type", 1);
                            request.put("status", 2);
                            request.put("memberId", 0);
                            request.put("publicStatus", 2);
                            request.put("classifyId", Contact.LifyType);
                            Log.e("json", JSON.toJSONString(request));
                            HttpRxObserver observer = new HttpRxObserver("getArticleListPage") {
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
                                protected void onSuccess(Object value) {
                                    Log.e("getArticleListPage", value.toString());
                                    ArticleListBean bean = new Gson().fromJson(value.toString(), ArticleListBean.class);
                                    // A null data list is taken to mean there are no more pages,
                                    // so load-more is ended.
                                    if (bean.getData() == null) {
                                        adapter.loadMoreEnd();
                                        return;
                                    }
                                    // Same row type rule as the first page, applied before the
                                    // items are appended.
                                    for (int i = 0; i < bean.getData().size(); i++) {
                                        ArticleListBean.DataBean dataBean = bean.getData().get(i);
                                        if (dataBean.getMediaType() == Contact.mediaImgTvType) {
                                            if (dataBean.getPicUrlArr().size() > 0) {
                                                if (dataBean.getPicUrlArr().get(0).isEmpty()) {
                                                    dataBean.setItemType(1);
                                                } else {
                                                    dataBean.setItemType(2);
                                                }
                                            } else {
                                                dataBean.setItemType(1);
                                            }
                                        } else if (dataBean.getMediaType() == Contact.mediaVideoType) {
                                            dataBean.setItemType(3);
                                        }
                                        bean.getData().set(i, dataBean);
                                    }
                                    // A non-empty page is appended and the load-more state is
                                    // completed. An empty page ends load-more.
                                    if (bean.getData().size() > 0) {
                                      adapter.addData(bean.getData());
                                        adapter.loadMoreComplete();
                                    } else {
                                        adapter.loadMoreEnd();
                                    }
                                }
                            };
                            HttpRxObservable.getObservable(dataManager.getArticleListPage(request)).subscribe(observer);
                        }
                    }
                });
                // Pages are fetched by the scroll listener above rather than in this callback. The
                // listener is bound to recyclerView.
                adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {

                    }
                }, binding.recyclerView);
            }
        };
        // Sends the first-page request. Its result is handled by the observer built above.
        HttpRxObservable.getObservable(dataManager.getArticleListPage(request)).subscribe(observer);
    }
}
