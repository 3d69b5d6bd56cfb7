/*
 * Shows the user's browse history as a paged list fetched from the server, with deletion of single
 * rows or of everything. initData calls getBrowseList, which builds the adapter with an empty view
 * and requests page 1. On success it tags each row with an item type, attaches the adapter, and
 * registers the click, delete and load-more listeners. Load more asks for the next page through
 * the shared page counter and appends rows until an empty or null page ends paging. deleteBrowse
 * and deleteAllBrowse change the local list only after the server reports success, and every
 * subscription is added to compositeDisposable.
 */
package com.prirevex.maxiu.activity;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.prirevex.maxiu.R;
import com.prirevex.maxiu.activity.base.BaseActivity;
import com.prirevex.maxiu.adapter.HistoryListAdapter;
import com.prirevex.maxiu.databinding.ActivityHistoryBinding;
import com.prirevex.maxiu.entity.BrowseListBean;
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

public class MyHistoryActivity extends BaseActivity {
    /**
     * Set by initView. setEvent and every network callback read it, so initView has to run before
     * them.
     */
    ActivityHistoryBinding binding;
    /**
     * Number of the last page asked for. It starts at 1 for the first request and is raised by
     * each load more.
     */
    int page = 1;
    HistoryListAdapter adapter;
    /**
     * Rows behind the history list. The click and delete listeners look rows up here by adapter
     * position.
     */
    List<BrowseListBean.DataBean> list = new ArrayList<>();

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(MyHistoryActivity.this, R.layout.activity_history, null);
    }

    @Override
    protected void setEvent() {
        setRycvVertical(binding.recyclerView);
    }

    @Override
    protected void initData() {
        getBrowseList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_rl:
                finish();
                break;
            // deleteAllBrowse runs only from the confirm callback of this dialog.
            case R.id.clean: {
                new XPopup.Builder(ctx).asConfirm("清空浏览记录", "确定清空浏览记录吗？", () -> {
                    deleteAllBrowse();
                }).show();
                break;
            }
        }
    }

    private void getBrowseList() {
        // A new adapter is made on each call. It is attached to the RecyclerView only when the
        // first request finishes, whether it succeeds or fails.
        adapter = new HistoryListAdapter(list);

        // The empty view is set before the request, so a failed or null result still shows it once
        // the adapter is attached.
        View empty = LayoutInflater.from(ctx).inflate(R.layout.empty_home_tab, null, false);
        TextView tv = empty.findViewById(R.id.tv);
        tv.setText("暂无任何文章，快去发布一条试试吧！");
        adapter.setEmptyView(empty);


        HttpRxObserver httpRxObserver = new HttpRxObserver("getCollectList") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                // On failure the adapter is attached with no rows, so the empty view shows and no
                // click or load-more listeners are registered.
                binding.recyclerView.setAdapter(adapter);
            }

            @Override
            protected void onSuccess(Object o) {
                // Old rows are cleared before parsing, so a null data field leaves the list empty.
                list.clear();
                Log.e("resoin", o.toString());

                BrowseListBean bean = new Gson().fromJson(o.toString(), BrowseListBean.class);
                if (bean.getData() == null) {
                    binding.recyclerView.setAdapter(adapter);
                    return;
                }

                // Picks a layout type for each row. With no video URL, a row whose first picture
                // URL is non-empty gets type 2, and a row with an empty first URL or no pictures
                // gets type 1. With a video URL, type 3 is set only when mediaType equals
                // Contact.mediaVideoType; otherwise the row keeps the type it was parsed with. For
                // example, picUrls ["", "a"] gives type 1, because only the first entry is
                // checked.
                for (int i = 0; i < bean.getData().size(); i++) {
                    BrowseListBean.DataBean d = bean.getData().get(i);
                    if (d.getVideoUrl() == null) {
                        if (d.getPicUrls().size() > 0) {
                            if (d.getPicUrls().get(0).isEmpty()) {
                                d.setItemType(1);
                            } else {
                                d.setItemType(2);
                            }
                        } else {
                            d.setItemType(1);
                        }
                    } else {
                        if (d.getMediaType() == Contact.mediaVideoType) {
                            d.setItemType(3);
                        }
                    }
                    bean.getData().set(i, d);
                }
                // From here on, list is the parsed page's own list, not the instance the adapter
                // was built with.
                list = bean.getData();
                adapter.setNewData(list);
                binding.recyclerView.setAdapter(adapter);
                // Only taps on a row's delete child open the confirm dialog, which passes the
                // adapter position on to deleteBrowse.
                adapter.setOnItemChildClickListener((adapter, view, position) -> {
                    if (view.getId() == R.id.delete) {
                        new XPopup.Builder(ctx).asConfirm("删除", "确定删除该记录吗？", () -> {
                            deleteBrowse(position);
                        }).show();
                    }
                });
                // Chooses the screen by mediaType. Image-and-text rows open DetailsActivity with
                // the article number, and video rows open VideoDetailsActivity with the video URL
                // as well. Rows of any other type do nothing.
                adapter.setOnItemClickListener((adapter, view, position) -> {
                    if (list.get(position).getMediaType() == Contact.mediaImgTvType) {
                        Intent intent = new Intent(MyHistoryActivity.this, DetailsActivity.class);
                        intent.putExtra("articleNo", list.get(position).getArticleNo());
                        startActivity(intent);
                    } else if (list.get(position).getMediaType() == Contact.mediaVideoType) {
                        Intent intent = new Intent(MyHistoryActivity.this, VideoDetailsActivity.class);
                        intent.putExtra("videoUrl", list.get(position).getVideoUrl());
                        intent.putExtra("articleNo", list.get(position).getArticleNo());
                        startActivity(intent);
                    }
                });
                adapter.setOnLoadMoreListener(() -> {
                    // The page is advanced before the request is sent and is stepped back if the
                    // request fails, so that the retry asks for it again.
                    page++;
                    HttpRxObserver loadObserver = new HttpRxObserver("getDynamicListPage") {
                        @Override
                        protected void onStart(Disposable d) {
                            compositeDisposable.add(d);
                        }

                        @Override
                        protected void onError(ApiException e) {
                            page--;
                            adapter.loadMoreFail();
                        }

                        @Override
                        protected void onSuccess(Object o) {
                            BrowseListBean bean = new Gson().fromJson(o.toString(), BrowseListBean.class);
                            // A null data field and an empty page both end paging. Only a
                            // non-empty page is appended and lets loading continue.
                            if (bean.getData() == null) {
                                adapter.loadMoreEnd();
                                return;
                            }
                            // Applies the same item type rules as the first page, so appended rows
                            // use the same layouts.
                            for (int i = 0; i < bean.getData().size(); i++) {
                                BrowseListBean.DataBean d = bean.getData().get(i);
                                if (d.getVideoUrl() == null) {
                                    if (d.getPicUrls().size() > 0) {
                                        if (d.getPicUrls().get(0).isEmpty()) {
                                            d.setItemType(1);
                                        } else {
                                            d.setItemType(2);
                                        }
                                    } else {
                                        d.setItemType(1);
                                    }
                                } else {
                                    if (d.getMediaType() == Contact.mediaVideoType) {
                                        d.setItemType(3);
                                    }
                                }
                                bean.getData().set(i, d);
                            }

                            if (bean.getData().size() > 0) {
                                adapter.addData(bean.getData());
                                adapter.loadMoreComplete();
                            } else {
                                adapter.loadMoreEnd();
                            }

                        }
                    };
                    // Sends the page value already raised above; for example, the first load more
                    // asks for page 2.
                    HttpRxObservable.getObservable(dataManager.getBrowseList(page)).subscribe(loadObserver);
                }, binding.recyclerView);
            }

        };
        // This first request uses page, which is 1 when the activity starts.
        HttpRxObservable.getObservable(dataManager.getBrowseList(page)).subscribe(httpRxObserver);

    }

    /**
     * Takes the adapter position from the delete button. The row and its id are read when the
     * request is built, and that row is removed only after the server confirms the delete.
     */
    final void deleteBrowse(int position) {
        BrowseListBean.DataBean row = list.get(position);
        HttpRxObserver httpRxObserver = new HttpRxObserver("getArticleDetail") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                // On failure only a toast with the server message appears, and the row stays in
                // the list.
                Toasty.normal(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object o) {
                // Removes the row by object rather than by position, so the row captured when the
                // request was built is the one taken out.
                list.remove(row);
                adapter.notifyDataSetChanged();
            }

        };
        HttpRxObservable.getObservable(dataManager.deleteBrowse(list.get(position).getId())).subscribe(httpRxObserver);
    }

    private void deleteAllBrowse() {
        HttpRxObserver httpRxObserver = new HttpRxObserver("getArticleDetail") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                // On failure the list is left as it was, and only the server message is shown.
                Toasty.normal(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object o) {
                // Local rows are cleared only after the server confirms, and then the whole list
                // is redrawn.
                list.clear();
                adapter.notifyDataSetChanged();
            }

        };
        HttpRxObservable.getObservable(dataManager.deleteAllBrowse()).subscribe(httpRxObserver);
    }
}
