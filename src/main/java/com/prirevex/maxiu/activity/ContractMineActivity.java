package com.prirevex.maxiu.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.prirevex.maxiu.MyApp;
import com.prirevex.maxiu.R;
import com.prirevex.maxiu.activity.base.BaseActivity;
import com.prirevex.maxiu.adapter.ContractMineAdapter;
import com.prirevex.maxiu.databinding.ActivityMyAitBinding;
import com.prirevex.maxiu.entity.ContractMineBean;
import com.prirevex.maxiu.network.HttpRequest;
import com.prirevex.maxiu.network.exception.ApiException;
import com.prirevex.maxiu.network.observe.HttpRxObservable;
import com.prirevex.maxiu.network.observe.HttpRxObserver;
import com.google.gson.Gson;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

//@我的
public class ContractMineActivity extends BaseActivity {
    ActivityMyAitBinding binding;
    int page = 1;
    Bundle bundle;
    List<ContractMineBean.DataBean> list = new ArrayList<>();
    ContractMineAdapter adapter;

    int talkNum;    // 未读评论数量
    int contractNum; // 未读@数量
    int goodNum; // 未读点赞数量
    int systemNum;  // 未读消息数量
    int checkNum; // 未读审批数量
    int friendNum; // 未读邀请数量

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_ait, null);
    }

    @Override
    protected void setEvent() {
        setRycvVertical(binding.recyclerView);
    }

    @Override
    protected void initData() {
        // The list request starts first. The counts must be read from the bundle before
        // clearNoticeNum, which sends them.
        getContractCommentListPage();
        // The launching intent must carry a "bundle" extra. getBundleExtra returns null otherwise,
        // and the getInt calls would then throw.
        bundle = getIntent().getBundleExtra("bundle");
        talkNum = bundle.getInt("talkNum");
        contractNum = bundle.getInt("contractNum");
        goodNum = bundle.getInt("goodNum");
        systemNum = bundle.getInt("systemNum");
        checkNum = bundle.getInt("checkNum");
        friendNum = bundle.getInt("friendNum");

        clearNoticeNum();
    }

    /**
     * Every resume drops the requests still pending, resets paging to page 1 and rebuilds the
     * adapter and its listeners, so the list is reloaded in full when the user returns from
     * ReplyActivity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        compositeDisposable.clear();
        page = 1;
        getContractCommentListPage();
    }

    //清空某条通知数量
    private void clearNoticeNum() {
        // Every count is sent back as received except contractNum, which is zeroed, so only the
        // unread mention count is cleared. The response is ignored.
        Map<String, Object> head = HttpRequest.getRequest();
        head.put("memberId", MyApp.MEMBERID);
        head.put("talkNum", talkNum);
        head.put("contractNum", 0);
        head.put("goodNum", goodNum);
        head.put("systemNum", systemNum);
        head.put("checkNum", checkNum);
        head.put("friendNum", friendNum);
        HttpRxObserver httpRxObserver = new HttpRxObserver("addCollect") {
            @Override
            protected void onStart(Disposable d) {

            }

            @Override
            protected void onError(ApiException e) {

            }

            @Override
            protected void onSuccess(Object o) {

            }
        };
        HttpRxObservable.getObservable(dataManager.clearNoticeNum(head)).subscribe(httpRxObserver);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back_rl)
            finish();
    }

    /**
     * Creates a new adapter on every call. Its empty view shows on failure or null data, because
     * the adapter is attached in those paths too.
     */
    private void getContractCommentListPage() {
        adapter = new ContractMineAdapter(R.layout.item_my_ait, list);
        View inflate = LayoutInflater.from(ctx).inflate(R.layout.empty_home_tab, null, false);
        TextView tv = inflate.findViewById(R.id.tv);
        ImageView img = inflate.findViewById(R.id.img);
        Glide.with(ctx).load(R.mipmap.no_message_icon).into(img);
        tv.setText("暂无与你有相关的消息");
        adapter.setEmptyView(inflate);
        HttpRxObserver httpRxObserver = new HttpRxObserver("SearchHistoryBean") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(ctx, e.getMsg()).show();
                binding.recyclerView.setAdapter(adapter);
            }

            @Override
            protected void onSuccess(Object o) {
                // Empties the previous list before the field is replaced.
                list.clear();
                ContractMineBean dataBean = new Gson().fromJson(o.toString(), ContractMineBean.class);
                if (dataBean.getData() == null) {
                    binding.recyclerView.setAdapter(adapter);
                    return;
                }
                list = dataBean.getData();
                adapter.setNewData(list);
                binding.recyclerView.setAdapter(adapter);

                // Opens ReplyActivity for the tapped mention. The "type" extra carries the entry's
                // isLike value.
                adapter.setOnItemClickListener((adapter1, view, position) -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("img", list.get(position).getMemberAvatar());
                    bundle.putString("name", list.get(position).getNickName());
                    bundle.putString("targetMemberId", list.get(position).getMemberId());
                    bundle.putString("commid", list.get(position).getCommentId());
                    bundle.putString("parentId", list.get(position).getParentId());
                    bundle.putString("articleId", list.get(position).getArticleId());
                    bundle.putString("time", list.get(position).getTimeDesc());
                    bundle.putString("content", list.get(position).getContent());
                    bundle.putInt("type", list.get(position).getIsLike());
                    skipAnotherActivity(ContractMineActivity.this, ReplyActivity.class, bundle);
                });

                // page is raised before each request. Null or empty data ends paging; an error shows a
                // toast and lowers page again, so that the retry asks for the same page.
                adapter.setOnLoadMoreListener(() -> {
                    page++;
                    HttpRxObserver httpRxObserver = new HttpRxObserver("SearchHistoryBean") {
                        @Override
                        protected void onStart(Disposable d) {
                            compositeDisposable.add(d);
                        }

                        @Override
                        protected void onError(ApiException e) {
                            page--;
                            adapter.loadMoreFail();
                            Toasty.normal(ctx, e.getMsg()).show();
                        }

                        @Override
                        protected void onSuccess(Object o) {

                            ContractMineBean bean = new Gson().fromJson(o.toString(), ContractMineBean.class);
                            if (bean.getData() != null && bean.getData().size() > 0) {        //有数据的时候
                                // Appends to the field list replaced above, which is the one the
                                // click handler reads.
                                adapter.addData(bean.getData());
                                adapter.loadMoreComplete();
                            } else {
                                adapter.loadMoreEnd();
                            }
                        }
                    };
                    HttpRxObservable.getObservable(dataManager.getContractCommentListPage(page)).subscribe(httpRxObserver);
                }, binding.recyclerView);
            }
        };
        HttpRxObservable.getObservable(dataManager.getContractCommentListPage(page)).subscribe(httpRxObserver);
    }
}
