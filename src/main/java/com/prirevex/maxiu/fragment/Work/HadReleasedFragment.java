/*
 * Lists the signed-in member's articles requested with publicStatus 2 and lets rows be opened,
 * deleted or edited. getArticleListPage builds a new WorkAdapter over the shared list field and
 * fetches the page held in page. On success it installs item, button and load-more listeners, and
 * later pages are appended to the same adapter. Tapping a row opens a viewer chosen by its media
 * type, but only when the row's status is 2. Editing hands the row's own fields straight to
 * HomeReleaseActivity with no detail request, and del removes a row once the server accepts the
 * deletion.
 */
package com.prirevex.maxiu.fragment.Work;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.prirevex.maxiu.MyApp;
import com.prirevex.maxiu.R;
import com.prirevex.maxiu.activity.DetailsActivity;
import com.prirevex.maxiu.activity.HomeReleaseActivity;
import com.prirevex.maxiu.activity.VideoDetailsActivity;
import com.prirevex.maxiu.adapter.WorkAdapter;
import com.prirevex.maxiu.databinding.FragmentWorkBinding;
import com.prirevex.maxiu.entity.ArticleListBean;
import com.prirevex.maxiu.fragment.base.BaseFragment;
import com.prirevex.maxiu.network.HttpRequest;
import com.prirevex.maxiu.network.exception.ApiException;
import com.prirevex.maxiu.network.observe.HttpRxObservable;
import com.prirevex.maxiu.network.observe.HttpRxObserver;
import com.prirevex.maxiu.util.Contact;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 已发布
 */
public class HadReleasedFragment extends BaseFragment {

    /**
     * A new instance replaces this on every getArticleListPage call; listeners and the empty view
     * belong to the current one only.
     */
    WorkAdapter adapter;
    FragmentWorkBinding binding;


    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_work, container, false);
        return binding.getRoot();
    }

    @Override
    protected void setEvent() {


    }

    @Override
    protected void initView() {
        setRycvVertical(binding.recyclerView);
    }

    @Override
    protected void initData() {
        getArticleListPage();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarting at page 1 makes each return to the screen reload from the top and discard
        // appended pages.
        page = 1;
        getArticleListPage();
    }

    @Override
    public void onClick(View v) {

    }

    int page = 1;
    /**
     * Shared backing data for the adapter and every position-based lookup; reassigned to each
     * first-page response, so always read through the field.
     */
    List<ArticleListBean.DataBean> list = new ArrayList<>();

    private void getArticleListPage() {
        // Created over list before the request, so clearing list in onSuccess empties this adapter
        // and lets the empty view show when data is null.
        adapter = new WorkAdapter(R.layout.item_my_works, list, true);
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_home_tab, null, false);
        TextView tv = emptyView.findViewById(R.id.tv);
        ImageView img = emptyView.findViewById(R.id.img);
        Glide.with(mContext).load(R.mipmap.no_work_icon).into(img);
        tv.setText("您还没有发布过任何作品");
        adapter.setEmptyView(emptyView);
        // Filter values for the first page; the load-more block sends the same values with only
        // page changed, so keep the two in step.
        Map<String, Object> map = HttpRequest.getRequest();
        map.put("page", page);
        map.put("memberId", MyApp.MEMBERID);
        map.put("status", 0);
        map.put("publicStatus", 2);
        map.put("type", 1);
        map.put("classifyId", 2);
        HttpRxObserver httpRxObserver = new HttpRxObserver("getArticleListPage") {

            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException apiException) {
                // Still attaching the adapter on failure shows the rows already in list or the
                // empty view.
                binding.recyclerView.setAdapter(adapter);
            }

            @Override
            protected void onSuccess(Object beanResult) {
                // Clearing the list this adapter holds prevents rows from an earlier load from
                // showing when data is null.
                list.clear();
                ArticleListBean articleListBean = new Gson().fromJson(beanResult.toString(), ArticleListBean.class);
                if (articleListBean.getData() == null) {
                    binding.recyclerView.setAdapter(adapter);
                    return;
                }
                // The adapter is given this same reference, so the rows that load-more adds to the
                // adapter are in list too.
                list = articleListBean.getData();
                adapter.setNewData(list);
                binding.recyclerView.setAdapter(adapter);
                // Like the other listeners, this is set only after a first page with non-null data
                // arrives.
                adapter.setOnItemClickListener((adapter, view, position) -> {
                    // Rows with any other status ignore taps.
                    if (list.get(position).getStatus() != 2) return;
                    // A mediaType matching neither constant does nothing when tapped.
                    if (list.get(position).getMediaType() == Contact.mediaImgTvType) {
                        toClass(getActivity(), DetailsActivity.class, "articleNo", list.get(position).getArticleNo());
                    } else if (list.get(position).getMediaType() == Contact.mediaVideoType) {
                        Intent intent = new Intent(getActivity(), VideoDetailsActivity.class);
                        intent.putExtra("videoUrl", list.get(position).getVideoUrl());
                        intent.putExtra("articleNo", list.get(position).getArticleNo());
                        getActivity().startActivity(intent);
                    }
                });
                adapter.setOnItemChildClickListener((adapter, view, position) -> {
                    switch (view.getId()) {
                        case R.id.delete:
                            new XPopup.Builder(mContext)
                                    .asConfirm("删除文章", "确定删除该文章吗？", () -> {
                                        del(position);
                                    }).show();

                            break;
                        case R.id.edit:
                            Bundle b = new Bundle();
                            b.putString("title", list.get(position).getArticleTitle());
                            // content is filled from the row's articleDesc rather than a fetched
                            // article body, and no classifyId or ad fields are passed.
                            b.putString("content", list.get(position).getArticleDesc());
                            b.putString("id", list.get(position).getArticleId());
                            toClass(mContext, HomeReleaseActivity.class, b);
                            break;

                    }
                });
                adapter.setOnLoadMoreListener(() -> {
                    // Raised before the request, so the first load-more asks for page 2.
                    page++;
                    Map<String, Object> map = HttpRequest.getRequest();
                    map.put("page", page);
                    map.put("memberId", MyApp.MEMBERID);
                    map.put("status", 0);
                    map.put("publicStatus", 2);
                    map.put("type", 1);
                    map.put("classifyId", 2);
                    Log.e("json", JSON.toJSONString(map));
                    HttpRxObserver httpRxObserver = new HttpRxObserver("getArticleListPage") {

                        @Override
                        protected void onStart(Disposable d) {
                            compositeDisposable.add(d);
                        }

                        @Override
                        protected void onError(ApiException apiException) {
                            // A failed page shows the server message and ends load-more for this
                            // adapter until onResume rebuilds it.
                            Toasty.normal(mContext, apiException.getMsg()).show();
                            adapter.loadMoreEnd();
                        }

                        @Override
                        protected void onSuccess(Object beanResult) {
                            ArticleListBean articleListBean = new Gson().fromJson(beanResult.toString(), ArticleListBean.class);
                            if (articleListBean.getData() == null) {
                                adapter.loadMoreEnd();
                                return;
                            }
                            // Appended rows also reach list through the shared reference; an empty
                            // page ends load-more.
                            if (articleListBean.getData().size() > 0) {
                                adapter.addData(articleListBean.getData());
                                adapter.loadMoreComplete();
                            } else {
                                adapter.loadMoreEnd();
                            }
                        }
                    };
                    HttpRxObservable.getObservable(dataManager.getArticleListPageToken(map)).subscribe(httpRxObserver);
                }, binding.recyclerView);

            }
        };
        HttpRxObservable.getObservable(dataManager.getArticleListPageToken(map)).subscribe(httpRxObserver);

    }

    /**
     * Deletes the article at position on the server first; only on success is the row removed
     * locally and the whole adapter refreshed, since later positions shift down by one.
     */
    final void del(int position) {
        Map<String, Object> map = HttpRequest.getRequest();
        map.put("articleNo", list.get(position).getArticleNo());
        HttpRxObserver httpRxObserver = new HttpRxObserver("getArticleDetail") {

            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException apiException) {
                Toasty.normal(mContext, apiException.getMsg()).show();

            }

            @Override
            protected void onSuccess(Object beanResult) {
                list.remove(position);
                adapter.notifyDataSetChanged();
            }
        };
        HttpRxObservable.getObservable(dataManager.del(map)).subscribe(httpRxObserver);

    }
}
