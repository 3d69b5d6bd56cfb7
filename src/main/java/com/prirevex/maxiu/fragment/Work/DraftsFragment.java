/*
 * Shows the signed-in member's articles from getArticleListPageToken, filtered with publicStatus
 * 1, and lets each row be deleted or reopened for editing. getArticleListPage builds a fresh
 * WorkAdapter over the shared list field and requests the page held in page. On success it
 * installs the row-button and load-more listeners, and the load-more listener fetches later pages
 * into the same adapter. del and getArticleDetail are called from the row buttons and index into
 * list by adapter position, so list must stay the adapter's backing data. onResume resets page to
 * 1 and reloads, so returning to the screen drops any pages loaded earlier.
 */
package com.prirevex.maxiu.fragment.Work;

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
import com.prirevex.maxiu.activity.HomeReleaseActivity;
import com.prirevex.maxiu.activity.HomeVideoActivity;
import com.prirevex.maxiu.adapter.WorkAdapter;
import com.prirevex.maxiu.databinding.FragmentWorkBinding;
import com.prirevex.maxiu.entity.ArticleListBean;
import com.prirevex.maxiu.entity.DetailsBean;
import com.prirevex.maxiu.fragment.base.BaseFragment;
import com.prirevex.maxiu.network.HttpRequest;
import com.prirevex.maxiu.network.exception.ApiException;
import com.prirevex.maxiu.network.observe.HttpRxObservable;
import com.prirevex.maxiu.network.observe.HttpRxObserver;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 稿件
 */
public class DraftsFragment extends BaseFragment {

    /**
     * Replaced by a new instance on every getArticleListPage call; the empty view and all
     * listeners are attached to whichever instance is current.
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
        // Reset before reloading so the list restarts at the first page; load-more then asks for
        // pages 2, 3 and so on.
        page = 1;
        getArticleListPage();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Next page number to request: 1 for the first load, raised by one before each load-more
     * request.
     */
    int page = 1;
    /**
     * Backing rows for the adapter and the index source for del and getArticleDetail; it is
     * reassigned to each first-page response, so code must read the field rather than keep an
     * older reference.
     */
    List<ArticleListBean.DataBean> list = new ArrayList<>();

    private void getArticleListPage() {
        // The adapter is built on the current list before the request, so clearing list in
        // onSuccess empties this adapter and its empty view shows when the response has no data.
        adapter = new WorkAdapter(R.layout.item_my_works, list, false);
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_home_tab, null, false);
        TextView tv = emptyView.findViewById(R.id.tv);
        ImageView img = emptyView.findViewById(R.id.img);
        Glide.with(mContext).load(R.mipmap.no_work_icon).into(img);
        tv.setText("您还没有发布过任何作品");
        adapter.setEmptyView(emptyView);
        // Filter values for the first page; the load-more request repeats them with only page
        // changed, so both sets must be edited together.
        Map<String, Object> map = HttpRequest.getRequest();
        map.put("page", page);
        map.put("memberId", MyApp.MEMBERID);
        map.put("status", 0);
        map.put("publicStatus", 1);
        map.put("type", 1);
        map.put("classifyId", 2);
        HttpRxObserver httpRxObserver = new HttpRxObserver("getArticleListPage") {

            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException apiException) {
                // On failure the adapter is still attached, so the screen shows the rows already
                // in list or the empty view instead of a bare RecyclerView.
                binding.recyclerView.setAdapter(adapter);
            }

            @Override
            protected void onSuccess(Object beanResult) {
                // Emptying the list the new adapter already holds means a null data response shows
                // the empty view, not rows from an earlier load.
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
                // Listeners are installed only after a first page with non-null data, so after a
                // failed load or null data the rows have no delete, edit or load-more handling.
                adapter.setOnItemChildClickListener((adapter, view, position) -> {
                    switch (view.getId()) {
                        case R.id.delete:
                            new XPopup.Builder(mContext)
                                    .asConfirm("删除文章", "确定删除该文章吗？", () -> {
                                        // The delete request is sent only after the user confirms
                                        // in the dialog.
                                        del(position);
                                    }).show();

                            break;
                        case R.id.edit:
                            // Only articleNo and videoUrl are read now; the rest of the row is
                            // read from list again when the detail response arrives.
                            getArticleDetail(position, list.get(position).getArticleNo(), list.get(position).getVideoUrl());
                            break;

                    }
                });
                // Each scroll to the end raises page before requesting, e.g. after the first page
                // the next request asks for page 2.
                adapter.setOnLoadMoreListener(() -> {
                    page++;
                    Map<String, Object> map = HttpRequest.getRequest();
                    map.put("page", page);
                    map.put("memberId", MyApp.MEMBERID);
                    map.put("status", 0);
                    map.put("publicStatus", 1);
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
                            // A failed page ends load-more for this adapter, so no further pages
                            // are requested until onResume builds a new one.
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
                            // Appended rows also land in list through the shared reference; an
                            // empty page means there is nothing more, so load-more is ended.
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
     * Removes the row at position from list only after the server accepts deletion of that article
     * number; notifyDataSetChanged redraws every row because all later positions shift down by
     * one.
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

    /**
     * Fetches the full article before opening an editor, because the row lacks the body and ad
     * fields the editors receive. The progress dialog shown in onStart is dismissed on both
     * success and error.
     */
    final void getArticleDetail(int position, String articleNo, String videoUrl) {
        HttpRxObserver httpRxObserver = new HttpRxObserver("getArticleDetail") {
            @Override
            protected void onStart(Disposable d) {
                dialog.show();
                compositeDisposable.add(d);

            }

            @Override
            protected void onError(ApiException apiException) {
                dialog.dismiss();
                Toasty.normal(mContext, apiException.getMsg()).show();

            }

            @Override
            protected void onSuccess(Object beanResult) {
                dialog.dismiss();
                DetailsBean detailsBean = new Gson().fromJson(beanResult.toString(), DetailsBean.class);
                // A null videoUrl opens HomeReleaseActivity with the body and ad text and image;
                // any other value opens HomeVideoActivity with the video's cover, length and URL.
                if (videoUrl == null) {
                    Bundle b = new Bundle();
                    b.putString("title", list.get(position).getArticleTitle());
                    b.putString("content", detailsBean.getArticleContent());
                    b.putString("id", list.get(position).getArticleId());
                    b.putInt("classifyId", list.get(position).getClassifyId());
                    b.putString("ggtv", detailsBean.getAdContent());
                    b.putString("ggimg", detailsBean.getAdImg());
                    toClass(mContext, HomeReleaseActivity.class, b);
                } else {
                    Bundle b = new Bundle();
                    b.putString("title", list.get(position).getArticleTitle());
                    b.putString("content", detailsBean.getArticleContent());
                    b.putInt("classifyId", list.get(position).getClassifyId());
                    b.putString("id", list.get(position).getArticleId());
                    // get(0) requires a video row to carry at least one picture URL, and only that
                    // first one is passed on as the cover.
                    b.putString("picUrlArr", list.get(position).getPicUrlArr().get(0));
                    b.putString("videoTime", list.get(position).getVideoTime());
                    b.putString("videoUrl", videoUrl);
                    toClass(mContext, HomeVideoActivity.class, b);
                }
            }
        };
        HttpRxObservable.getObservable(dataManager.getArticleDetail(articleNo)).subscribe(httpRxObserver);
    }
}
