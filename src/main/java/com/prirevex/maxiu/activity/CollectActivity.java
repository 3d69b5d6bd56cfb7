package com.prirevex.maxiu.activity;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.prirevex.maxiu.MyApp;
import com.prirevex.maxiu.R;
import com.prirevex.maxiu.activity.base.BaseActivity;
import com.prirevex.maxiu.adapter.CollectListAdapter;
import com.prirevex.maxiu.databinding.ActivityCollentBinding;
import com.prirevex.maxiu.entity.CollectBean;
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

//我的收藏
public class CollectActivity extends BaseActivity {

    ActivityCollentBinding binding;
    /**
     * Next page to request. It starts at 1 and is raised before each load-more request is sent.
     */
    int page = 1;
    List<CollectBean.DataBean> list = new ArrayList<>();
    CollectListAdapter adapter;
    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_collent, null);
    }

    @Override
    protected void setEvent() {
        setRycvVertical(binding.recyclerView);
    }

    @Override
    protected void initData() {
        getCollectList();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back_rl)
            finish();
    }

    /**
     * Builds a fresh adapter with an empty-state view, then loads the current page. Once the page
     * arrives it wires up item clicks, deletion and load-more. The adapter is attached to the
     * RecyclerView on every outcome, so the empty view also shows after a failure or when data is
     * null.
     */
    private void getCollectList() {
        adapter = new CollectListAdapter(list);
        View inflate = LayoutInflater.from(ctx).inflate(R.layout.empty_home_tab, null, false);
        TextView tv = inflate.findViewById(R.id.tv);
        ImageView img = inflate.findViewById(R.id.img);
        Glide.with(ctx).load(R.mipmap.no_collent_icon).into(img);
        tv.setText("您还没有任何收藏");
        adapter.setEmptyView(inflate);
        HttpRxObserver httpRxObserver = new HttpRxObserver("getCollectList") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                binding.recyclerView.setAdapter(adapter);
            }

            @Override
            protected void onSuccess(Object o) {
                Log.e("response",o.toString());
                // The old list is emptied before the field is pointed at the newly received data
                // below.
                list.clear();
                CollectBean bean = new Gson().fromJson(o.toString(), CollectBean.class);
                if (bean.getData() == null) {
                    binding.recyclerView.setAdapter(adapter);
                    return;
                }
                // Each entry's itemType starts at 3. With no video URL, an empty picture list or
                // an empty first picture URL gives 1, and any other first picture gives 2. For
                // example, picUrls ["a.jpg"] gives 2, while [""] or [] gives 1. A non-null video
                // URL keeps 3.
                for (int i = 0; i < bean.getData().size(); i++) {
                    CollectBean.DataBean dataBean = bean.getData().get(i);
                    dataBean.setItemType(3);
                    if (dataBean.getVideoUrl() == null) {
                        if(dataBean.getPicUrls().size()>0)
                            if (dataBean.getPicUrls().get(0).isEmpty()) {
                                dataBean.setItemType(1);
                            } else {
                                dataBean.setItemType(2);
                            }
                        else
                            dataBean.setItemType(1);
                    } else if (dataBean.getMediaType() == Contact.mediaVideoType) {
                        dataBean.setItemType(3);
                    }

                    bean.getData().set(i, dataBean);
                }

                // The click and delete handlers read the field list, so it is pointed at the
                // received page before they can run.
                list = bean.getData();
                adapter.setNewData(list);

                binding.recyclerView.setAdapter(adapter);
                // Deletion goes through a confirm dialog, and the position passed on is the row
                // that was clicked when the dialog was built.
                adapter.setOnItemChildClickListener((adapter, view, position) -> {
                    if (view.getId()==R.id.delete)
                        new XPopup.Builder(ctx).asConfirm("删除收藏", "确定删除该收藏吗？", () -> {
                            deleteCollect(position);
                        }).show();
                });
                adapter.setOnItemClickListener((adapter, view, position) -> {
                    // Only the image-text and video media types open a detail screen. A click on
                    // any other type does nothing.
                    if (list.get(position).getMediaType()==(Contact.mediaImgTvType)) {
                        Intent intent = new Intent(CollectActivity.this, DetailsActivity.class);
                        intent.putExtra("articleNo", list.get(position).getArticleNo());
                        startActivity(intent);
                    } else if (list.get(position).getMediaType()==(Contact.mediaVideoType)) {
                                Intent intent = new Intent(CollectActivity.this, VideoDetailsActivity.class);
                        intent.putExtra("videoUrl", list.get(position).getVideoUrl());
                        intent.putExtra("articleNo", list.get(position).getArticleNo());
                        startActivity(intent);
                    }
                });
                // Each load-more raises page first and then requests that page. A null or empty
                // data field ends paging; an error lowers page again, so that the retry asks for it.
                adapter.setOnLoadMoreListener(() -> {
                    page++;
                    HttpRxObserver httpRxObserver = new HttpRxObserver("getDynamicListPage") {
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

                            CollectBean bean = new Gson().fromJson(o.toString(), CollectBean.class);
                            if (bean.getData()==null){
                                adapter.loadMoreEnd();
                                return;
                            }
                            // Same itemType rules as the first page.
                            for (int i = 0; i < bean.getData().size(); i++) {
                                CollectBean.DataBean dataBean = bean.getData().get(i);
                                dataBean.setItemType(3);
                                if (dataBean.getVideoUrl()==null){
                                    if(dataBean.getPicUrls().size()>0)
                                        if (dataBean.getPicUrls().get(0).isEmpty()) {
                                            dataBean.setItemType(1);
                                        } else {
                                            dataBean.setItemType(2);
                                        }
                                    else
                                        dataBean.setItemType(1);
                                }else if (dataBean.getMediaType() == Contact.mediaVideoType) {
                                    dataBean.setItemType(3);
                                }

                                bean.getData().set(i,dataBean);
                            }
                            if (bean.getData().size() > 0) {        //有数据的时候
                                // Appends to the field list, the one that was passed to
                                // setNewData, and shows the new rows.
                                adapter.addData(bean.getData());
                                adapter.loadMoreComplete();
                            } else {
                                adapter.loadMoreEnd();
                            }
                        }
                    };
                    HttpRxObservable.getObservable(dataManager.getCollectList(page)).subscribe(httpRxObserver);
                }, binding.recyclerView);

            }
        };
        HttpRxObservable.getObservable(dataManager.getCollectList(page)).subscribe(httpRxObserver);
    }

    /**
     * 取消收藏
     */
    final void deleteCollect(int position){
        // Removes the favourite at position on the server. The row is dropped locally only after
        // success, and the progress dialog is dismissed on both outcomes.
        CollectBean.DataBean row = list.get(position);
        Map<String, Object> head = HttpRequest.getRequest();
        head.put("articleId", list.get(position).getArticleId());
        head.put("memberId", MyApp.MEMBERID);
        HttpRxObserver httpRxObserver = new HttpRxObserver("addCollect") {
            @Override
            protected void onStart(Disposable d) {
                dialog.show();
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                dialog.dismiss();
                Toasty.normal(ctx,e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object o) {
                dialog.dismiss();
                // The row is the one read when the delete was sent, wherever removals since have
                // moved it.
                list.remove(row);
                adapter.notifyDataSetChanged();
            }
        };
        HttpRxObservable.getObservable(dataManager.deleteCollect(head)).subscribe(httpRxObserver);
    }

}
