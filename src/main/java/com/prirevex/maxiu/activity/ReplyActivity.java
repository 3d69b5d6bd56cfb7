/*
 * Shows one comment passed in through the Intent's "bundle" extra and lets the user reply to it or
 * toggle a like on it. setEvent reads the commenter, ids, text and like state, then renders the
 * avatar, the bold name and the escaped content. The reply icon focuses the input and raises the
 * keyboard. The send button posts a level-2 comment and closes on success. The like icon posts a
 * like request whose success flips the local type field and the icon.
 */
package com.prirevex.maxiu.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.prirevex.maxiu.MyApp;
import com.prirevex.maxiu.R;
import com.prirevex.maxiu.activity.base.BaseActivity;
import com.prirevex.maxiu.databinding.ActivityReplyBinding;
import com.prirevex.maxiu.network.HttpRequest;
import com.prirevex.maxiu.network.exception.ApiException;
import com.prirevex.maxiu.network.observe.HttpRxObservable;
import com.prirevex.maxiu.network.observe.HttpRxObserver;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.util.Map;

/**
 * 回复
 */
public class ReplyActivity extends BaseActivity {

    ActivityReplyBinding binding;
    Bundle bundle;
    /**
     * All are read once in setEvent from the bundle; commid is the shown comment's own id, and
     * parentId is its top-level parent or "0".
     */
    String img, name, time, content, targetMemberId, parentId,articleId, commid;
    /**
     * Like state of the shown comment: 0 means not liked, any other value liked; addLikeArticle
     * flips it on success.
     */
    int type;

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reply, null);
    }

    @Override
    protected void setEvent() {
        // getBundleExtra returns null when the extra is absent, so every launch must supply a
        // Bundle under "bundle".
        bundle=getIntent().getBundleExtra("bundle");
        img = bundle.getString("img");
        name = bundle.getString("name");
        targetMemberId = bundle.getString("targetMemberId");
        parentId = bundle.getString("parentId");
        articleId = bundle.getString("articleId");
        commid = bundle.getString("commid");
        time = bundle.getString("time");
        content = bundle.getString("content");
        type = bundle.getInt("type");

        Glide.with(ctx).load(img).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(binding.img);
        binding.name.setText(name);
        // Name and content are escaped before markup is added, so their text shows literally and
        // only the name is bold.
        Spanned replyText = Html.fromHtml(" <strong>" + Html.escapeHtml(name) + "</strong>" + " 回复了你 :" + Html.escapeHtml(content));
        binding.content.setText(replyText);
        binding.time.setText(time);
        if (type==0)binding.goodImg.setImageResource(R.mipmap.dynamic_good_icon);
        else binding.goodImg.setImageResource(R.mipmap.had_good_icon);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.reply_img:
                // Focus alone does not open the keyboard, so the soft input mode is set and
                // showSoftInput is called as well.
                binding.edit.setFocusable(true);
                binding.edit.setFocusableInTouchMode(true);
                binding.edit.requestFocus();
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(binding.edit,InputMethodManager.SHOW_IMPLICIT);
                break;
            case R.id.good_img:
                addLikeArticle();
                break;
            case R.id.btn:
                // Only a fully empty reply is rejected; text of only spaces still passes.
                if (binding.edit.getText().toString().isEmpty()){
                    Toasty.normal(ctx, "回复内容不能为空").show();
                    return;
                }
                addCommentArticle();
                break;

        }
    }

    /**
     * 评论
     */
    private void addCommentArticle() {
        Map<String, Object> map = HttpRequest.getRequest();
        // memberId is the signed-in user taken from MyApp.
        map.put("memberId", MyApp.MEMBERID);
        map.put("articleId", articleId);
        map.put("content", binding.edit.getText().toString());
        map.put("targetMemberId", targetMemberId);//被评论人id
        // A reply always goes under a comment: under this one if it is top-level (parentId "0"),
        // else under its top-level comment.
        map.put("commentLevel", 2);
        map.put("parentId", parentId.equals("0") ? commid : parentId);//评论的一级id

        HttpRxObserver observer = new HttpRxObserver("getArticleListPage") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object data) {
                Toasty.normal(ctx, "回复成功").show();
                // Closing on success returns to the previous screen without passing back the new
                // reply.
                finish();
            }
        };
        HttpRxObservable.getObservable(dataManager.addCommentArticle(map)).subscribe(observer);
    }

    /**
     * 点赞操作
     */
    private void addLikeArticle() {
        Map<String, Object> map = HttpRequest.getRequest();
        map.put("memberId", MyApp.MEMBERID);
        // The comment's own id commid is sent under the articleId key, together with type 2.
        map.put("articleId", commid);
        map.put("type", 2);

        HttpRxObserver observer = new HttpRxObserver("getArticleListPage") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object data) {
                // The same request is sent whether liking or unliking; only the local state
                // decides which icon follows, e.g. type 1 becomes 0 and shows the unliked icon.
                if (type!=0){
                    binding.goodImg.setImageResource(R.mipmap.dynamic_good_icon);
                    type = 0;
                }else {
                    binding.goodImg.setImageResource(R.mipmap.had_good_icon);
                    type = 1;
                }

            }
        };
        HttpRxObservable.getObservable(dataManager.addLikeArticle(map)).subscribe(observer);
    }
}
