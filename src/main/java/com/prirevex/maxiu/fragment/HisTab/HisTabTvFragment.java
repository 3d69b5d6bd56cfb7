/*
 * Shows one member's published articles in a vertical list and pages through them from the server.
 * initData sends the first request for page 1, using the member id read from
 * HisContentActivity.memberId. On success it fills the shared list, tags each entry with an item
 * type taken from its media type and first picture, and attaches the adapter; only then does it
 * install the item-click and load-more listeners. Each load-more request raises the shared page
 * counter before sending and appends the tagged results. Both setEvent and initData use the
 * binding that setLayout inflates.
 */
package com.prirevex.maxiu.fragment.HisTab;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.prirevex.maxiu.R;
import com.prirevex.maxiu.activity.DetailsActivity;
import com.prirevex.maxiu.activity.HisContentActivity;
import com.prirevex.maxiu.activity.VideoDetailsActivity;
import com.prirevex.maxiu.adapter.HomeTabListAdapter;
import com.prirevex.maxiu.databinding.FragmentWorkBinding;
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

public class HisTabTvFragment extends BaseFragment {
    FragmentWorkBinding binding;
    /**
     * The page number is 1-based and grows as more pages load; a failed page lowers it again.
     */
    int page = 1;
    /**
     * Backing data for the adapter. On success it is replaced by the first page's result list, and
     * the click listener reads it to find the tapped entry's media type, article number and video
     * URL.
     */
    List<ArticleListBean.DataBean> list = new ArrayList<>();

    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_work, container, false);
        return binding.getRoot();
    }

    @Override
    protected void setEvent() {
        setRycvVertical(binding.recyclerView);
    }

    @Override
    protected void initData() {
        getArticleListPage();
    }

    private void getArticleListPage() {
        // The adapter and its empty view are built before the request, so the normal path, the
        // null-data path and the error path all attach this same adapter; with nothing to list,
        // the empty view shows the fixed message set below.
        HomeTabListAdapter adapter = new HomeTabListAdapter(list);
        View view = LayoutInflater.from(mContext).inflate(R.layout.empty_home_tab, null, false);
        TextView tv = view.findViewById(R.id.tv);
        tv.setText("他还未发布过文章");
        adapter.setEmptyView(view);

        // The request starts from HttpRequest.getRequest() and adds the page, the member id and
        // fixed filter values; the load-more request repeats the same keys with the page current
        // at that moment.
        Map<String, Object> map = HttpRequest.getRequest();
        map.put("page", page);
        map.put("memberId", HisContentActivity.memberId);
        map.put("status", 2);
        map.put("publicStatus", 2);
        map.put("type", 1);
        map.put("classifyId", 2);

        HttpRxObserver observer = new HttpRxObserver("getArticleListPage") {
            @Override
            protected void onStart(Disposable d) {
                // Adding the subscription to compositeDisposable puts it in the fragment's shared
                // collection alongside the load-more requests.
                compositeDisposable.add(d);
            }

            @Override
            protected void onSuccess(Object response) {
                list.clear();
                ArticleListBean bean = new Gson().fromJson(response.toString(), ArticleListBean.class);
                // With null data the adapter is attached with an empty list, so the empty view
                // appears and neither the click nor the load-more listener is installed.
                if (bean.getData() == null) {
                    binding.recyclerView.setAdapter(adapter);
                    return;
                }
                list = bean.getData();

                // Tagging rule per entry: image-text media with a non-empty first picture URL
                // becomes type 2, image-text with no pictures or an empty first URL becomes type
                // 1, and video becomes type 3; any other media type keeps its item type. Example:
                // picUrlArr ["", "b.jpg"] gives type 1, because only index 0 is checked.
                for (int i = 0; i < list.size(); i++) {
                    ArticleListBean.DataBean dataBean = list.get(i);

                    if (dataBean.getMediaType() == Contact.mediaImgTvType) {
                        if (dataBean.getPicUrlArr().size() > 0) {
                            String pic = dataBean.getPicUrlArr().get(0);
                            if(pic.isEmpty()){
                                dataBean.setItemType(1);
                            }else {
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
                // setNewData hands the tagged list to the adapter before the adapter is attached
                // to the RecyclerView.
                adapter.setNewData(list);
                binding.recyclerView.setAdapter(adapter);

                // Image-text entries open DetailsActivity with the article number, and video
                // entries open VideoDetailsActivity with the video URL and article number; any
                // other media type does nothing on tap.
                adapter.setOnItemClickListener((adapter, view, position) -> {
                    if (list.get(position).getMediaType() == Contact.mediaImgTvType) {
                        toClass(getActivity(), DetailsActivity.class, "articleNo", list.get(position).getArticleNo());
                    } else if (list.get(position).getMediaType() == Contact.mediaVideoType) {
                        Intent intent = new Intent(getActivity(), VideoDetailsActivity.class);
                        intent.putExtra("videoUrl", list.get(position).getVideoUrl());
                        intent.putExtra("articleNo", list.get(position).getArticleNo());
                        getActivity().startActivity(intent);

                    }

                });


                // This listener is registered only after a successful first page and is bound to
                // the same RecyclerView. The counter is raised before the request is built, so
                // with page 1 shown the first trigger asks for page 2.
                adapter.setOnLoadMoreListener(() -> {
                    page++;


                    Map<String, Object> map = HttpRequest.getRequest();
                    map.put("page", page);
                    map.put("type", 1);
                    map.put("status", 2);
                    map.put("memberId", HisContentActivity.memberId);
                    map.put("publicStatus", 2);
                    map.put("classifyId", 2);

                    Log.e("json", JSON.toJSONString(map));
                    HttpRxObserver observer = new HttpRxObserver("getArticleListPage") {
                        @Override
                        protected void onStart(Disposable d) {
                            compositeDisposable.add(d);
                        }

                        @Override
                        protected void onSuccess(Object response) {
                            // Null data ends paging through loadMoreEnd without lowering page, so
                            // the counter stays at the page that returned nothing.
                            ArticleListBean bean = new Gson().fromJson(response.toString(), ArticleListBean.class);
                            if (bean.getData() == null) {
                                adapter.loadMoreEnd();
                                return;
                            }
                            for (int i = 0; i < bean.getData().size(); i++) {
                                ArticleListBean.DataBean dataBean = bean.getData().get(i);

                                // As on the first page, a non-empty first picture gives type 2, and no
                                // picture or an empty first URL gives type 1.
                                if (dataBean.getMediaType() == Contact.mediaImgTvType) {
                                    if (dataBean.getPicUrlArr().size() > 0 && !dataBean.getPicUrlArr().get(0).isEmpty()) {
                                        dataBean.setItemType(2);
                                    } else {
                                        dataBean.setItemType(1);
                                    }
                                } else if (dataBean.getMediaType() == Contact.mediaVideoType) {
                                    dataBean.setItemType(3);
                                }
                                bean.getData().set(i, dataBean);
                            }

                            // A non-empty page is appended and paging continues; an empty array
                            // ends paging just as null data does.
                            if (bean.getData().size() > 0) {
                                adapter.addData(bean.getData());
                                adapter.loadMoreComplete();
                            } else adapter.loadMoreEnd();


                        }

                        @Override
                        protected void onError(ApiException e) {
                            // The page number is lowered again, so that the retry asks for the
                            // same page.
                            page--;
                            adapter.loadMoreFail();
                            Toasty.normal(mContext, e.getMsg()).show();
                        }
                    };
                    HttpRxObservable.getObservable(dataManager.getArticleListPageToken(map)).subscribe(observer);

                }, binding.recyclerView);


            }

            @Override
            protected void onError(ApiException e) {
                // If the first page fails, the adapter is still attached so the empty view shows,
                // and with no load-more listener installed, paging cannot start.
                binding.recyclerView.setAdapter(adapter);
            }
        };
        // The request is subscribed only at the end of the method; the handlers above run when the
        // response arrives.
        HttpRxObservable.getObservable(dataManager.getArticleListPageToken(map)).subscribe(observer);
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onClick(View v) {

    }
}
