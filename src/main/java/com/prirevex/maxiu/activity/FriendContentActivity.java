/*
 * Shows one friend's profile from the intent extras `name`, `id`, `ids` and `memberAvatar`, and
 * offers four actions: open a private chat, view the friend's posts, change the remark, or delete
 * the friend. `setEvent` copies the extras into fields that `onClick` reuses later. The remark
 * update sends `ids` as `followId` and, on success, shows the new text in the name view. Deletion
 * sends `MyApp.MEMBERID` and `id` and, on success, hides the navigation view. Neither request
 * shows a progress dialog; errors are shown as the server message in a toast.
 */
package com.prirevex.maxiu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.prirevex.maxiu.MyApp;
import com.prirevex.maxiu.R;
import com.prirevex.maxiu.activity.base.BaseActivity;
import com.prirevex.maxiu.databinding.ActivityFriendContentBinding;
import com.prirevex.maxiu.network.HttpRequest;
import com.prirevex.maxiu.network.exception.ApiException;
import com.prirevex.maxiu.network.observe.HttpRxObservable;
import com.prirevex.maxiu.network.observe.HttpRxObserver;
import com.lxj.xpopup.XPopup;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class FriendContentActivity extends BaseActivity {
    ActivityFriendContentBinding binding;
    String name;
    /**
     * The friend's member id. It is passed to the private chat under key `id` and to
     * `HisContentActivity` under key `memberId`.
     */
    String id;
    /**
     * Used only as the `followId` of the remark update.
     */
    String ids;
    String memberAvatar;

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_friend_content, null);
    }

    @Override
    protected void setEvent() {
        name = getIntent().getStringExtra("name");
        id = getIntent().getStringExtra("id");
        ids = getIntent().getStringExtra("ids");
        memberAvatar = getIntent().getStringExtra("memberAvatar");
        // The same name fills the title, name and nickname views; only the name view is later
        // replaced by a new remark.
        binding.titleTv.setText(name);
        binding.name.setText(name);
        binding.nickName.setText(name);
        // The avatar URL is read again from the intent, giving the same value as `memberAvatar`.
        // `CircleCrop` draws it as a circle.
        Glide.with(ctx).load(getIntent().getStringExtra("memberAvatar")).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(binding.img);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.private_letter_btn:
                // The chat screen gets `name` and `id` in a `Bundle` through
                // `skipAnotherActivity`. The posts screen below gets plain extras and uses the key
                // `memberId` for the same id.
                Bundle bundle = new Bundle();
                bundle.putString("name", name);
                bundle.putString("id", id);
                skipAnotherActivity(this, PrivateLetterActivity.class, bundle);
                break;
            case R.id.look_dynamic_btn:
                Intent i = new Intent(this, HisContentActivity.class);
                i.putExtra("name", name);
                i.putExtra("memberId", id);
                i.putExtra("memberAvatar", memberAvatar);
                startActivity(i);
                break;
            case R.id.change_remake_ll:
                new XPopup.Builder(this).asInputConfirm("修改备注", "", text -> {
                    // Confirming with empty text only shows a toast and sends nothing; text made
                    // only of spaces is sent.
                    if (text.isEmpty()) {
                        Toasty.normal(ctx, "输入内容不能为空").show();
                    } else {
                        updateFriendRemark(text);
                    }
                }).bindLayout(R.layout.pop_change_data_edit).show();
                break;
            case R.id.delete_friend_btn:
                // `delFriend` runs only when the confirm button of this dialog is pressed.
                new XPopup.Builder(ctx).asConfirm("删除好友", "确定删除该好友吗？", () -> delFriend(MyApp.MEMBERID, id)).show();
                break;
        }
    }

    private void delFriend(String memberId, String friendId) {
        HttpRxObserver observer = new HttpRxObserver("getArticleDetail") {
            @Override
            protected void onStart(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object o) {
                Toasty.normal(ctx, "删除成功").show();
                // After a deletion the screen stays open; only the navigation view is hidden.
                binding.navigation.setVisibility(View.GONE);
            }
        };
        HttpRxObservable.getObservable(dataManager.delFriend(memberId, friendId)).subscribe(observer);
    }

    private void updateFriendRemark(String text) {
        Map<String, Object> request = HttpRequest.getRequest();
        request.put("followId", ids);
        request.put("followedMemberRemark", text);
        // Logs the whole request map as JSON at error level before sending.
        Log.e("json", JSON.toJSONString(request));
        HttpRxObserver observer = new HttpRxObserver("updateFriendRemark") {
            @Override
            protected void onStart(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object o) {
                // Only the name view takes the new remark; the title and nickname views keep the
                // name from the intent.
                binding.name.setText(text);

            }
        };
        HttpRxObservable.getObservable(dataManager.updateFriendRemark(request)).subscribe(observer);
    }


}
