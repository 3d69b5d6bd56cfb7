/*
 * Lists study-category articles in a pull-to-refresh list that grows when the scroll view reaches
 * its bottom. getArticleListPage fetches the page held in page, gives each returned DataBean an
 * item type for HomeTabListAdapter, and installs a fresh adapter. It then wires item clicks and
 * bottom-of-scroll paging onto that adapter. Refresh resets page to 1 and repeats the whole fetch,
 * while reaching the bottom raises page and appends the next page to the adapter on screen.
 * Image-text items open DetailsActivity and video items open VideoDetailsActivity, both keyed by
 * the article number.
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

public class StudyFragment extends BaseFragment {
    /**
     * Binding from framgnet_home_tab, set in setLayout and used by every later callback, including
     * the nested network handlers.
     */
    private FramgnetHomeTabBinding binding;
    /**
     * Page number sent with each request: 1 for the first load and after every refresh, raised by
     * one for each bottom hit.
     */
    private int page = 1;
    /**
     * Rows of the first page, replaced by the parsed data on each successful first-page load and
     * read by the item click handler to pick the screen to open.
     */
    private List<ArticleListBean.DataBean> list = new ArrayList<>();

    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.framgnet_home_tab, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        // Pull-to-refresh goes back to page 1 and runs the full first-page load again, which also
        // builds a new adapter.
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getArticleListPage();
            }
        });
    }

    @Override
    protected void setEvent() {
        // The banner in the shared tab layout is not used by this tab.
        binding.banner.setVisibility(View.GONE);
        setRycvVertical(binding.recyclerView);

    }

    @Override
    protected void initData() {
        getArticleListPage();
    }

    private void getArticleListPage() {
        // A new adapter is built on every call, so each refresh replaces the RecyclerView's
        // adapter and its listeners instead of updating the old one.
        HomeTabListAdapter adapter = new HomeTabListAdapter(list);
        // The empty view is attached before any data arrives so that a first page with no data
        // shows the message instead of a blank list.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_home_tab, null, false);
        TextView tv = emptyView.findViewById(R.id.tv);
        tv.setText("暂无任何文章，快去发布一条试试吧！");
        adapter.setEmptyView(emptyView);
        // Status, publicStatus, memberId and type are fixed values and classifyId comes from
        // Contact.StudyType; the bottom-of-scroll request repeats these filters with a higher
        // page.
        Map<String, Object> map = HttpRequest.getRequest();
        map.put("page", page);
        map.put("status", 2);
        map.put("publicStatus", 2);
        map.put("memberId", 0);
        map.put("type", 1);
        map.put("classifyId", Contact.StudyType);
        HttpRxObserver observer = new HttpRxObserver("getArticleListPage") {
            @Override
            protected void onStart(Disposable d) {
                // Adding the subscription to compositeDisposable ties it to the fragment's shared
                // disposable set.
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                // The spinner is stopped on failure too, otherwise a failed refresh would leave it
                // spinning.
                binding.swipeRefresh.setRefreshing(false);
                Toasty.normal(mContext, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object o) {
                // The old rows are cleared first, so when the response has no data the adapter set
                // below holds an empty list and shows the empty view.
                list.clear();
                binding.swipeRefresh.setRefreshing(false);
                Log.e("getArticleListPage", o.toString());
                ArticleListBean homeTabBean = new Gson().fromJson(o.toString(), ArticleListBean.class);
                if (homeTabBean.getData() == null) {
                    binding.recyclerView.setAdapter(adapter);
                    return;
                }
                // The field now points at the parsed list, and the click handler reads rows from
                // it by position.
                list = homeTabBean.getData();
                // An image-text article whose first picture URL is non-empty gets type 2, and one
                // with no pictures or an empty first URL gets 1. A video gets 3, and any other
                // media type keeps the type it was parsed with. For example picUrlArr ["a.jpg",
                // ""] gives 2, while ["", "a.jpg"] gives 1.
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
                // The adapter is filled and attached only after every item has its type set.
                adapter.setNewData(list);
                binding.recyclerView.setAdapter(adapter);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Media type picks the destination; a row of any other type does nothing
                        // on tap.
                        if (list.get(position).getMediaType() == Contact.mediaImgTvType) {
                            toClass(getActivity(), DetailsActivity.class,
                                    "articleNo", list.get(position).getArticleNo());
                        } else if (list.get(position).getMediaType() == Contact.mediaVideoType) {
                            // The video screen is sent both the video URL and the article number
                            // as extras.
                            Intent intent = new Intent(getActivity(), VideoDetailsActivity.class);
                            intent.putExtra("videoUrl", list.get(position).getVideoUrl());
                            intent.putExtra("articleNo", list.get(position).getArticleNo());
                            getActivity().startActivity(intent);
                        }
                    }
                });
                // The listener is set again on each successful first-page load, replacing the
                // previous one. It captures this call's adapter, so appended pages go to the
                // adapter now on screen.
                binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                        // Bottom means scrollY equals the child's measured height minus the
                        // viewport's. With content 3000 px tall in a 1800 px view this matches
                        // only at exactly 1200, and only an exact match sends the request.
                        if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                            // The page number is advanced before the request is sent, and put
                            // back if the request fails, so the next bottom hit asks again.
                            page++;
                            // Same filters as the first-page request, with the raised page number.
                            Map<String, Object> map = HttpRequest.getRequest();
                            map.put("page", page);
                            map.put("type", 1);
                            map.put("status", 2);
                            map.put("memberId", 0);
                            map.put("publicStatus", 2);
                            map.put("classifyId", Contact.StudyType);
                            Log.e("json", JSON.toJSONString(map));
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
                                protected void onSuccess(Object o) {
                                    Log.e("getArticleListPage", o.toString());
                                    ArticleListBean homeTabBean = new Gson().fromJson(o.toString(), ArticleListBean.class);
                                    // A response without data ends paging in the adapter instead
                                    // of adding rows.
                                    if (homeTabBean.getData() == null) {
                                        adapter.loadMoreEnd();
                                        return;
                                    }
                                    // New rows get item types by the same rules as the first page
                                    // before they are appended.
                                    for (int i = 0; i < homeTabBean.getData().size(); i++) {
                                        ArticleListBean.DataBean dataBean = homeTabBean.getData().get(i);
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
                                        homeTabBean.getData().set(i, dataBean);
                                    }
                                    // An empty data list also ends paging; otherwise the rows are
                                    // appended to the adapter on screen and its load-more state is
                                    // reset.
                                    if (homeTabBean.getData().size() > 0) {
                                        adapter.addData(homeTabBean.getData());
                                        adapter.loadMoreComplete();
                                    } else {
                                        adapter.loadMoreEnd();
                                    }
                                }
                            };
                            HttpRxObservable.getObservable(dataManager.getArticleListPage(map))
                                    .subscribe(observer);
                        }
                    }
                });
                adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {

                    }
                }, binding.recyclerView);
            }
        };
        // The first-page request is sent only after its observer and all its nested handlers are
        // built, and every callback above runs when this response arrives.
        HttpRxObservable.getObservable(dataManager.getArticleListPage(map))
                .subscribe(observer);
    }


    @Override
    public void onClick(View v) {
    }
}
