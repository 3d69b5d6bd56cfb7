/*
 * Searches members by the typed text and lists them one page at a time, opening a member's profile
 * when a row is tapped. The search button resets paging and calls searchMemberList, which fetches
 * page 1 and, on success, attaches the click and load-more handlers to the new adapter. Load-more
 * requests reuse the same query and page counter and append to the adapter's list. The page, list
 * and adapter fields are shared between the first request and the later page requests.
 */
package com.prirevex.maxiu.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirevex.maxiu.R;
import com.prirevex.maxiu.activity.base.BaseActivity;
import com.prirevex.maxiu.adapter.SearchFriendAdapter;
import com.prirevex.maxiu.databinding.ActivityAddFriendSearchBinding;
import com.prirevex.maxiu.entity.SearchFriendBean;
import com.prirevex.maxiu.network.exception.ApiException;
import com.prirevex.maxiu.network.observe.HttpRxObservable;
import com.prirevex.maxiu.network.observe.HttpRxObserver;
import com.google.gson.Gson;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class AddFriendActivity extends BaseActivity {
  ActivityAddFriendSearchBinding binding;
  /**
   * One-based page number of the last page asked for in the current search.
   */
  int page=1;
  SearchFriendAdapter adapter;
  /**
   * Rows of the current search; the row click handler reads from this list.
   */
  List<SearchFriendBean.DataBean> list=new ArrayList();
  @Override
  protected void initView() {
    binding = DataBindingUtil.setContentView(this, R.layout.activity_add_friend_search,null);
  }

  @Override
  protected void initData() {

  }

  @Override
  protected void setEvent() {
    setRycvVertical(binding.recyclerView);
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()){
      case R.id.back_rl:
        finish();
        break;
      case R.id.search_rl:
        // An empty query is refused with a toast and no request is made.
        if("".equals(binding.edit.getText().toString())){
          Toasty.normal(ctx,"搜索内容不能为空").show();
          return;
        }
        // Every new search starts again from page 1, with no rows from the last search.
        page=1;
        list=new ArrayList();
        searchMemberList();
        break;
    }
  }

  private void searchMemberList() {
    // A new adapter is built per search, so the click and load-more listeners set below belong to
    // this search only, and its pages are all asked for with the query searched for.
    String content=binding.edit.getText().toString();
    adapter=new SearchFriendAdapter(R.layout.item_fanse,list);
    // Shown by the adapter when it holds no rows, for example after an empty result.
    View view = LayoutInflater.from(ctx).inflate(R.layout.empty_home_tab, null, false);
    TextView tv=view.findViewById(R.id.tv);
    tv.setText("没有搜索到此人");
    adapter.setEmptyView(view);
    HttpRxObserver httpRxObserver = new HttpRxObserver("SearchHistoryBean") {
      @Override
      protected void onStart(@NonNull Disposable d) {
        compositeDisposable.add(d);
      }

      @Override
      protected void onError(ApiException e) {
          // Even on failure the adapter is attached, so its empty view appears instead of a blank
          // list.
          binding.recyclerView.setAdapter(adapter);
      }

      @Override
      protected void onSuccess(@NonNull Object o) {
        SearchFriendBean b=new Gson().fromJson( o.toString(),SearchFriendBean.class);
        if(b.getData()!=null&&b.getData().size()>0){
          // The field is pointed at the returned rows before the adapter gets them, so a click at
          // position n reads the same row the adapter shows at n.
          list=b.getData();
          adapter.setNewData(list);
          binding.recyclerView.setAdapter(adapter);
        }else {
          // No rows: the adapter keeps the empty list it was built with and shows its empty view.
          binding.recyclerView.setAdapter(adapter);
        }
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
          @Override
          public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            Bundle bundle=new Bundle();
            // The four values are passed under the keys name, id, memberAvatar and signature,
            // which the profile screen reads back.
            bundle.putString("name",list.get(position).getNickName());
            bundle.putString("id",list.get(position).getMemberId());
            bundle.putString("memberAvatar",list.get(position).getMemberAvatar());
            bundle.putString("signature",list.get(position).getSignature());
            skipAnotherActivity(AddFriendActivity.this,AddFriendContentActivity.class,bundle);
          }
        });
        adapter.setOnLoadMoreListener(()->{
          // page is advanced before the request and lowered again if that request fails, so that
          // the retry asks for the same page.
          page++;
          HttpRxObserver httpRxObserver = new HttpRxObserver("SearchHistoryBean") {
            @Override
            protected void onStart(@NonNull Disposable d) {
              compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
              page--;
              adapter.loadMoreFail();
            }

            @Override
            protected void onSuccess(@NonNull Object o) {
              SearchFriendBean b=new Gson().fromJson( o.toString(),SearchFriendBean.class);
              // A missing data array is treated as the end of the results, like an empty one.
              if (b.getData()==null){
                adapter.loadMoreEnd();
                return;
              }
              if (b.getData().size()>0){
                // Appends in place to the list object the adapter already holds, and tells the list
                // view of the new rows.
                adapter.addData(b.getData());
                adapter.loadMoreComplete();
              }else {
                adapter.loadMoreEnd();
              }
            }
          };
          HttpRxObservable.getObservable(dataManager.searchMemberList(content,page))
                  .subscribe(httpRxObserver);
        },binding.recyclerView);
      }
    };
    HttpRxObservable.getObservable(dataManager.searchMemberList(content,page))
            .subscribe(httpRxObserver);
  }
}
