/*
 * Shows the recommended tab: a banner carousel above a vertical list of the articles in the
 * category set by Contact.RecommendType, loaded one page at a time. The first load and
 * pull-to-refresh each fire two independent requests, getIndexBannerList and getArticleListPage.
 * The banner request fills the carousel and routes taps by banner type to an article, a message
 * screen or a web page. The list request builds a new adapter, assigns row types, and installs
 * click and scroll listeners. When the scroll view reaches its bottom, the next page is fetched
 * and appended; the `page` field tracks which page comes next.
 */
package com.prirevex.maxiu.fragment.HomeTab;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirevex.maxiu.R;
import com.prirevex.maxiu.activity.DetailsActivity;
import com.prirevex.maxiu.activity.MessageDataActivity;
import com.prirevex.maxiu.activity.VideoDetailsActivity;
import com.prirevex.maxiu.activity.WebActivity;
import com.prirevex.maxiu.adapter.HomeTabListAdapter;
import com.prirevex.maxiu.databinding.FramgnetHomeTabBinding;
import com.prirevex.maxiu.entity.ArticleListBean;
import com.prirevex.maxiu.entity.bannerBean;
import com.prirevex.maxiu.fragment.base.BaseFragment;
import com.prirevex.maxiu.network.HttpRequest;
import com.prirevex.maxiu.network.exception.ApiException;
import com.prirevex.maxiu.network.observe.HttpRxObservable;
import com.prirevex.maxiu.network.observe.HttpRxObserver;
import com.prirevex.maxiu.util.Contact;
import com.prirevex.maxiu.util.GlideImageLoader;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.youth.banner.listener.OnBannerListener;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 推荐界面
 */
public class RecommendFragment extends BaseFragment {

    /**
     * Set in setLayout and used by every later callback to reach swipeRefresh, banner,
     * recyclerView and scrollView.
     */
    private FramgnetHomeTabBinding binding;
    /**
     * Paging state of the article list: `page` starts at 1, refresh resets it, and each
     * bottom hit advances it (a failed request puts it back).
     */
    private int page = 1;
    /**
     * Items of the first page. The item click listener reads the clicked row from here by adapter
     * position.
     */
    private List<ArticleListBean.DataBean> list = new ArrayList<>();

    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup group) {
        // Inflated with attachToRoot false, and its root is returned. This is the same layout the
        // other home tab uses.
        binding = DataBindingUtil.inflate(inflater, R.layout.framgnet_home_tab, group, false);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        // Both requests are fired again. Resetting `page` affects only the article list, and only
        // the list observer stops the refresh spinner.
        binding.swipeRefresh.setOnRefreshListener(() -> {
            page = 1;
            getIndexBannerList();
            getArticleListPage();
        });
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void setEvent() {
        // The banner stays visible here, unlike the tab that hides it.
        setRycvVertical(binding.recyclerView);
    }

    @Override
    protected void initData() {
        // The two requests are independent, so their results can arrive in either order.
        getIndexBannerList();
        getArticleListPage();
    }

    /**
     * Fetches the banner entries, feeds their image URLs to the carousel, and routes taps by each
     * entry's bannerType.
     */
    private void getIndexBannerList() {
        HttpRxObserver observer = new HttpRxObserver("getArticleListPage") {
            @Override
            protected void onStart(Disposable d) {
                // The subscription is kept in the base class's compositeDisposable along with the
                // fragment's other requests.
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                // Only a message is shown here. The refresh spinner is left to the list request.
                Toasty.normal(mContext, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object value) {
                //json串解析 LinkedList
                Type listType = new TypeToken<LinkedList<bannerBean>>() {
                }.getType();
                // A TypeToken carries the generic LinkedList<bannerBean> type to Gson, which plain
                // Class arguments cannot express. The click listener below keeps using `result`.
                LinkedList<bannerBean> result = new Gson().fromJson(value.toString(), listType);

                // URLs are added in the same order as `result`, so a carousel position is also an
                // index into `result`. Example: a tap on the third image reads result.get(2).
                List<String> bannerUrl = new ArrayList<>();
                for (int i = 0; i < result.size(); i++) {
                    bannerUrl.add(result.get(i).getBannerImg());
                }
                //设置图片加载器
                binding.banner.setImageLoader(new GlideImageLoader());
                //设置图片集合
                binding.banner.setImages(bannerUrl);
                //banner设置方法全部调用完毕时最后调用
                binding.banner.start();
                // The listener is set after start(). It reads `result` by the tapped position. A
                // bannerType other than 1, 2 or 3 does nothing.
                binding.banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        //跳转类型(1:快讯,2:消息模块,3:外部链接)
                        switch (result.get(position).getBannerType()) {
                            case 1:
                                //articleType文章类型(1:图文2:视频)
                                if (result.get(position).getType() == 1) {
                                    //跳转图文详情
                                    toClass(getActivity(), DetailsActivity.class, "articleNo", result.get(position).getArticleNo());
                                } else {
                                    //跳转视频详情
                                    Intent intent = new Intent(getActivity(), VideoDetailsActivity.class);
                                    // Only articleNo is passed here. The list's video click also
                                    // passes videoUrl.
                                    intent.putExtra("articleNo", result.get(position).getArticleNo());
                                    getActivity().startActivity(intent);
                                }
                                break;
                            case 2:
                                // The banner's content text is passed to MessageDataActivity under
                                // the key "count".
                                Bundle bundle = new Bundle();
                                bundle.putString("count", result.get(position).getContent());
                                toClass(getActivity(), MessageDataActivity.class, bundle);
                                break;
                            case 3:
                                //跳转h5页面
                                Intent intent = new Intent(getActivity(), WebActivity.class);
                                // The url field is preferred. When it is null, the content field
                                // is sent as the URL instead.
                                if (result.get(position).getUrl() != null) {
                                    intent.putExtra("url", result.get(position).getUrl());
                                } else {
                                    intent.putExtra("url", result.get(position).getContent());
                                }
                                getActivity().startActivity(intent);
                                break;
                        }
                    }
                });
            }
        };
        // Sends the banner request. It takes no parameters.
        HttpRxObservable.getObservable(dataManager.getIndexBannerList()).subscribe(observer);
    }

    /**
     * Each call builds a new HomeTabListAdapter over `list`, so a refresh installs a new adapter
     * along with new click and scroll listeners.
     */
    private void getArticleListPage() {
        HomeTabListAdapter adapter = new HomeTabListAdapter(list);
        //实例化填充
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Inflated with no parent. The adapter shows it while its data is empty.
        View emptyView = inflater.inflate(R.layout.empty_home_tab, null, false);
        TextView tv = emptyView.findViewById(R.id.tv);
        tv.setText("暂无任何文章，快去发布一条试试吧！");
        adapter.setEmptyView(emptyView);
        // The load-more request below rebuilds these same filter fields, so a change to the query
        // must be made in both places.
        Map<String, Object> request = HttpRequest.getRequest();
        request.put("page", page);
        request.put("status", 2);
        request.put("publicStatus", 2);
        request.put("type", 1);
        request.put("memberId", 0);
        request.put("classifyId", Contact.RecommendType);
        // Logs the request map serialized as JSON through fastjson.
        Log.e("request", JSON.toJSONString(request));
        HttpRxObserver observer = new HttpRxObserver("getArticleListPage") {
            @Override
            protected void onStart(Disposable d) {
                // The first-page subscription goes into the shared compositeDisposable.
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                // Stops the refresh spinner on failure, so a failed refresh does not leave it
                // spinning.
                binding.swipeRefresh.setRefreshing(false);
                Toasty.normal(mContext, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object value) {
                // Cleared before parsing, so a null data list leaves the adapter empty and showing
                // the empty view.
                list.clear();
                binding.swipeRefresh.setRefreshing(false);
                Log.e("getArticleListPage", value.toString());
                ArticleListBean bean = new Gson().fromJson(value.toString(), ArticleListBean.class);
                // With no data, the adapter is still attached so that its empty view is shown.
                if (bean.getData() == null) {
                    binding.recyclerView.setAdapter(adapter);
                    return;
                }
                // `list` is replaced by the server's list, which the click listener reads.
                list = bean.getData();
                // Row type: image-text with a non-empty first picture URL gets 2, image-text with
                // no pictures or an empty first URL gets 1, and video gets 3. Example: picUrlArr
                // of [] gives 1.
                for (int i = 0; i < list.size(); i++) {
                    ArticleListBean.DataBean dataBean = list.get(i);
                    Log.e("picUrl2------", dataBean.getPicUrlArr().size() + "-" + dataBean.getArticleTitle());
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
                // The data is set before the adapter is attached, so the first layout shows the
                // parsed rows.
                adapter.setNewData(list);
                binding.recyclerView.setAdapter(adapter);

                // Image-text rows open DetailsActivity with articleNo. Video rows open
                // VideoDetailsActivity with videoUrl and articleNo. Other media types do nothing.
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
                // The listener is installed again on every successful first-page load.
                binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                        // Matches only at maximum scroll. Example: a 2500 px child in a 1000 px
                        // viewport fires when scrollY equals 1500.
                        if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                            // The page number goes up before the request, so repeated bottom hits
                            // ask for successive pages. A failed request lowers it again, so the
                            // next bottom hit asks for the same page.
                            page++;
                            // Same filters as the first request, sent with the advanced page
                            // number.
                            Map<String, Object> request = HttpRequest.getRequest();
                            request.put("page", page);
                            request.put("type", 1);
                            request.put("memberId", 0);
                            request.put("status", 2);
                            request.put("publicStatus", 2);
                            request.put("classifyId", Contact.RecommendType);
                            Log.e("json", JSON.toJSONString(request));
                            HttpRxObserver observer = new HttpRxObserver("getArticleListPage") {
                                @Override
                                protected void onStart(Disposable d) {
                                    // The load-more subscription joins the same
                                    // compositeDisposable.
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
                                    // A null data list ends load-more.
                                    if (bean.getData() == null) {
                                        adapter.loadMoreEnd();
                                        return;
                                    }
                                    // Same row type rule as the first page, so appended rows
                                    // render with the right layout.
                                    for (int i = 0; i < bean.getData().size(); i++) {
                                        ArticleListBean.DataBean dataBean = bean.getData().get(i);
                                        if (dataBean.getMediaType() == Contact.mediaImgTvType) {
                                            Log.e("picUrl2------", dataBean.getPicUrlArr().size() + "-" + dataBean.getArticleTitle());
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
                                    // A non-empty page is appended to the current adapter and
                                    // load-more is completed. An empty page ends it.
                                    if (bean.getData().size() > 0) {
                                        adapter.addData(bean.getData());
                                        adapter.loadMoreComplete();
                                    } else {
                                        adapter.loadMoreEnd();
                                    }
                                }
                            };
                            // The `adapter` captured here is the one built by the
                            // getArticleListPage call that installed this scroll listener.
                            HttpRxObservable.getObservable(dataManager.getArticleListPage(request)).subscribe(observer);
                        }
                    }
                });
                // Registered on recyclerView. The fetching itself happens in the scroll listener
                // above rather than in this callback.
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
