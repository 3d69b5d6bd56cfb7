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
import com.prirevex.maxiu.adapter.CommentAdapter;
import com.prirevex.maxiu.databinding.ActivityMyCommentBinding;
import com.prirevex.maxiu.entity.CommentBean;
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

//我的回复
public class CommentActivity extends BaseActivity {
    ActivityMyCommentBinding binding;
    int page = 1;
    Bundle bundle;
    List<CommentBean.DataBean> list = new ArrayList<>();
    CommentAdapter adapter;

    int talkNum;    // 未读评论数量
    int contractNum; // 未读@数量
    int goodNum; // 未读点赞数量
    int systemNum;  // 未读消息数量
    int checkNum; // 未读审批数量
    int friendNum; // 未读邀请数量

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_comment, null);
    }

    @Override
    protected void setEvent() {
        setRycvVertical(binding.recyclerView);
    }

    @Override
    protected void initData() {
        // The list request starts first. The counts must be read from the bundle before
        // clearNoticeNum, which sends them.
        getMyCommentListPage();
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

    //清空某条通知数量
    private void clearNoticeNum() {
        // Every count is sent back as received except talkNum, which is zeroed, so only the unread
        // comment count is cleared. The response is ignored.
        Map<String, Object> head = HttpRequest.getRequest();
        head.put("memberId",MyApp.MEMBERID);
        head.put("talkNum",0);
        head.put("contractNum",contractNum);
        head.put("goodNum",goodNum);
        head.put("systemNum",systemNum);
        head.put("checkNum",checkNum);
        head.put("friendNum",friendNum);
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
     * Creates a new adapter with an empty view and loads the current page. On failure or null data
     * the adapter is still attached, so the empty view shows.
     */
    private void getMyCommentListPage() {
        adapter = new CommentAdapter(R.layout.item_my_comment,list);
        View inflate = LayoutInflater.from(ctx).inflate(R.layout.empty_home_tab, null, false);
        TextView tv = inflate.findViewById(R.id.tv);
        tv.setText("暂无与你有相关的评论");
        ImageView img = inflate.findViewById(R.id.img);
        Glide.with(ctx).load(R.mipmap.no_message_icon).into(img);
        adapter.setEmptyView(inflate);
        HttpRxObserver httpRxObserver = new HttpRxObserver("SearchHistoryBean") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(ctx,e.getMsg()).show();
                binding.recyclerView.setAdapter(adapter);
            }

            @Override
            protected void onSuccess(Object o) {
                // Empties the previous list before the field is replaced.
                list.clear();
                CommentBean dataBean = new Gson().fromJson(o.toString(), CommentBean.class);
                if (dataBean.getData()==null){
                    binding.recyclerView.setAdapter(adapter);
                    return;
                }
                // The field is replaced here, so later load-more pages append to this list.
                list = dataBean.getData();
                adapter.setNewData(list);
                binding.recyclerView.setAdapter(adapter);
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
                            Toasty.normal(ctx,e.getMsg()).show();
                        }

                        @Override
                        protected void onSuccess(Object o) {

                            CommentBean bean = new Gson().fromJson(o.toString(), CommentBean.class);
                            if (bean.getData()!=null&&bean.getData().size()>0){        //有数据的时候
                                adapter.addData(bean.getData());
                                adapter.loadMoreComplete();
                            }else{
                                adapter.loadMoreEnd();
                            }
                        }
                    };
                    HttpRxObservable.getObservable(dataManager.getMyCommentListPage(page)).subscribe(httpRxObserver);
                },binding.recyclerView);
            }
        };
        HttpRxObservable.getObservable(dataManager.getMyCommentListPage(page)).subscribe(httpRxObserver);
    }
}
