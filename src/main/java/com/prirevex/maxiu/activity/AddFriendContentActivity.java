/*
 * Shows a found member's name, signature and round avatar from the bundle passed in, and lets the
 * user send a friend request or open that member's content page. setEvent reads the bundle into
 * the bundle and id fields, which onClick and addFriends use later. addFriends posts the viewed
 * member and the logged-in member as the followed and following pair and reports the outcome in a
 * toast.
 */
package com.prirevex.maxiu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.prirevex.maxiu.MyApp;
import com.prirevex.maxiu.R;
import com.prirevex.maxiu.activity.base.BaseActivity;
import com.prirevex.maxiu.databinding.ActivityAddFriendBinding;
import com.prirevex.maxiu.network.HttpRequest;
import com.prirevex.maxiu.network.exception.ApiException;
import com.prirevex.maxiu.network.observe.HttpRxObservable;
import com.prirevex.maxiu.network.observe.HttpRxObserver;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class AddFriendContentActivity extends BaseActivity {

  ActivityAddFriendBinding binding;
  Bundle bundle;
  String id;
  @Override
  protected void initView() {
    binding = DataBindingUtil.setContentView(this, R.layout.activity_add_friend,null);
  }
  @Override
  protected void initData() {

  }
  @Override
  protected void setEvent() {
    // The extras arrive inside a nested bundle stored under the key "bundle"; its keys match those
    // written by the search screen.
    bundle=getIntent().getBundleExtra("bundle");
    binding.name.setText(bundle.getString("name"));
    // The signature text is set only when one was passed, so the layout's own text stays
    // otherwise.
    if (bundle.getString("signature")!=null){
      binding.nickName.setText(bundle.getString("signature"));
    }
    // The avatar URL is loaded with a circle crop to draw a round picture.
    Glide.with(ctx).load(bundle.getString("memberAvatar")).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(binding.img);
    id=bundle.getString("id");
  }
  @Override
  public void onClick(View view) {
    switch (view.getId()){
      case R.id.back_rl:
        finish();
        break;
      case R.id.add_friend_btn:
        addFriends();
        break;
      case R.id.rl:
        Intent intent = new Intent(AddFriendContentActivity.this, HisContentActivity.class);
        intent.putExtra("name", bundle.getString("name"));
        intent.putExtra("memberId",id);
        intent.putExtra("memberAvatar",bundle.getString("memberAvatar"));
        // Sends an empty string rather than null under "remake" when the member has no signature.
        if (bundle.getString("signature")==null){
          intent.putExtra("remake", "");
        }else{
          intent.putExtra("remake", bundle.getString("signature"));
        }
        // Opens the content page in its not-followed state.
        intent.putExtra("follow",false);
        startActivity(intent);
        break;
    }
  }

  private void addFriends() {
    Map<String, Object> request = HttpRequest.getRequest();
    // The viewed member is the one followed and the logged-in member, from MyApp.MEMBERID, is the
    // follower.
    request.put("followedMemberId",id);
    request.put("followMemberId",MyApp.MEMBERID);
    HttpRxObserver httpRxObserver = new HttpRxObserver("getArticleListPage") {
      @Override
      protected void onStart(@NonNull Disposable d) {
        compositeDisposable.add(d);
      }

      @Override
      protected void onError(ApiException e) {
        Toasty.normal(ctx,e.getMsg()).show();
      }

      @Override
      protected void onSuccess(@NonNull Object o) {
        Toasty.normal(ctx,"好友信息发送成功").show();
      }
    };
    HttpRxObservable.getObservable(dataManager.addFriends(request))
            .subscribe(httpRxObserver);
  }
}
