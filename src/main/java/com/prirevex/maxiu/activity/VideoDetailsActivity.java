/*
 * Shows one video article, its comments and its share options, and lets the user follow the
 * author, like, collect, comment, reply and share. getArticleDetail loads the article by the
 * articleNo taken from the intent. Its success handler fills the screen and the fields the click
 * handlers read (articleId, followedMemberId, targetMemberId, img, desc, title). It then starts
 * the comment list load and, for a logged-in user, the like/collect status load. Follow, like and
 * collect keep their on/off state in the fields addFlow, isLike and addCollect, and flip them only
 * when a request succeeds. The three popup inner classes share the activity's fields and route
 * their actions back through its request methods.
 */
package com.prirevex.maxiu.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.prirevex.maxiu.MyApp;
import com.prirevex.maxiu.R;
import com.prirevex.maxiu.activity.base.BaseActivity;
import com.prirevex.maxiu.adapter.ArticleCommentAdapter;
import com.prirevex.maxiu.adapter.PopCommentItemAdapter;
import com.prirevex.maxiu.databinding.ActivityDetailsVideoBinding;
import com.prirevex.maxiu.entity.ArticleCommenetDetailPageBean;
import com.prirevex.maxiu.entity.ArticleCommentBean;
import com.prirevex.maxiu.entity.ArticleDetailStatusBean;
import com.prirevex.maxiu.entity.DetailsBean;
import com.prirevex.maxiu.network.HttpRequest;
import com.prirevex.maxiu.network.exception.ApiException;
import com.prirevex.maxiu.network.observe.HttpRxObservable;
import com.prirevex.maxiu.network.observe.HttpRxObserver;
import com.prirevex.maxiu.util.BoradcastType;
import com.prirevex.maxiu.util.Contact;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class VideoDetailsActivity extends BaseActivity implements View.OnLongClickListener, WbShareCallback {
    /**
     * Holds the receiver registered in onResume so that the next onResume and onDestroy can
     * unregister that same instance.
     */
    BroadcastReceiver AddCommentReceiver;
    ActivityDetailsVideoBinding binding;
    /**
     * True while the follow button shows "已关注". addFriends sends type 1 when it is true and type 2
     * when it is false, and flips it on success.
     */
    boolean addFlow;
    ArticleCommentAdapter adapter;
    /**
     * Backing list for the main comment adapter. The first-page load replaces it with the
     * response's list and builds a new adapter over it. The positions passed to the child click
     * handlers index into this list.
     */
    List<ArticleCommentBean.DataBean> list = new ArrayList<>();
    /**
     * Page number of the main comment list. Posting a comment resets it to 1, and load-more moves
     * it up and down.
     */
    int page = 1;
    /**
     * Set only when the article detail loads, so the collect, comment, status and forward requests
     * all depend on that load finishing first.
     */
    String articleId;
    String targetMemberId;
    /**
     * The comment popup currently in use. A new one is made only when this is null or dismissed,
     * so a second tap while it is open does nothing. addCommentArticle dismisses whatever this
     * field holds.
     */
    CommentPop commentPop;
    String followedMemberId;
    /**
     * True when the article is collected. The like button calls deleteCollect when this is true
     * and addCollect when it is false.
     */
    boolean addCollect;
    String videoUrl;
    /**
     * The key of the detail request, and the last segment of every share URL.
     */
    String articleNo;
    /**
     * Whether the current user has liked the article. It is set by getArticleDetailStatus and
     * flipped after each successful article like request.
     */
    boolean isLike;
    String title;
    IWXAPI wxapi;
    String name;
    String headimg;
    /**
     * First picture URL of the article, or null. SharePop checks it to choose between loading this
     * picture and loading the bundled share_logo.
     */
    String img;
    /**
     * Starts as an empty string so the length checks in the share methods work before the detail
     * arrives.
     */
    String desc = "";
    /**
     * Author member id, passed to HisContentActivity as "memberId".
     */
    String id;
    Tencent mTencent;
    WbShareHandler shareHandler;
    /**
     * Author member id, compared with the current member in SharePop so that a member cannot
     * forward their own article.
     */
    String Mid;

    @Override
    protected void initView() {
        // Data binding inflates the layout and sets it as the content view. Every later view
        // access goes through binding, so this must run before the other setup steps.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_details_video, null);
    }

    @Override
    protected void setEvent() {
        // getStringExtra returns null when the extra is absent. In that case the detail request
        // and the share URLs carry that null.
        articleNo = getIntent().getStringExtra("articleNo");
        setRycvVertical(binding.commentRecycler);
    }

    private void initWeiBo() {
        // Weibo sharing needs the SDK installed with this auth info before the share handler is
        // created and registered.
        WbSdk.install(this, new AuthInfo(this, "YOUR_WEIBO_APP_KEY", "https://api.weibo.com/oauth2/default.html", Contact.SCOPE));
        shareHandler = new WbShareHandler(this);
        // shareHandler must exist before onActivityResult or sendMultiMessage run, because both
        // use it without a null check.
        shareHandler.registerApp();
    }

    @Override
    protected void initData() {
        // The WeChat and QQ API objects are created first, then the detail request starts, then
        // Weibo is set up. The request is asynchronous, so its result can arrive after initWeiBo
        // has run.
        restWxQQ();
        getArticleDetail();
        initWeiBo();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // The new intent is not read, so articleNo keeps the value from the intent that created
        // the activity.
        super.onNewIntent(intent);
    }

    /**
     * 分享回调接口
     */
    @Override
    public void onWbShareSuccess() {
        // Called by the Weibo handler from doResultIntent after a share returns to this activity.
        Toasty.normal(ctx, "分享成功").show();
    }

    @Override
    public void onWbShareCancel() {
        Toasty.normal(ctx, "分享取消").show();
    }

    @Override
    public void onWbShareFail() {
        Toasty.normal(ctx, "分享失败").show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is handed to the Weibo handler, whatever its requestCode. The
        // handler then reports back through the three WbShareCallback methods.
        shareHandler.doResultIntent(data, this);
    }


    /**
     * 第三方应用发送请求消息到微博，唤起微博分享界面。
     */
    final void sendMultiMessage(boolean hasText, boolean hasImage, Bitmap bitmap) {
        // Both callers in SharePop pass true for text and image, with the bitmap already scaled to
        // 100x100.
        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
        if (hasText) {
            // The text object carries the trimmed description followed by the detail URL, the
            // title and the action URL.
            weiboMessage.textObject = getTextObj();
        }
        if (hasImage) {
            weiboMessage.imageObject = getImageObj(this, bitmap);
        }

        shareHandler.shareMessage(weiboMessage, false);
    }

    /**
     * 创建文本消息对象。
     */
    private TextObject getTextObj() {
        TextObject textObject = new TextObject();
        // Descriptions over 24 characters are cut to their first 20; those of 21 to 24 characters
        // are kept whole. A 30-character desc gives 20 characters, and a 22-character desc stays
        // 22. desc is empty until getArticleDetail has set it.
        if (desc.length() > 24) {
            textObject.text = desc.substring(0, 20);
        } else {
            textObject.text = desc;
        }
        // The URL is appended with no separator. A desc of "abc" and an articleNo of "A1" give
        // "abc" followed directly by the detail URL ending in "/detail/A1".
        textObject.text = textObject.text + "https://www.share-host.example/detail/" + articleNo;
        textObject.title = title;
        textObject.actionUrl = "https://www.share-host.example/detail/" + articleNo;
        return textObject;
    }

    /**
     * 创建图片消息对象。
     */
    private ImageObject getImageObj(Context context,Bitmap bitmap) {
        ImageObject imageObject = new ImageObject();
        // The bitmap is attached at whatever size the caller produced.
        imageObject.setImageObject(bitmap);
        return imageObject;
    }

    @Override
    public void onClick(View v) {
        // Routes every click the layout sends here, keyed by view id. Ids not listed fall through
        // with no action.
        switch (v.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.comment:
            case R.id.edit:
                if (commentPop == null || commentPop.isDismiss()) {
                    // Passing "0" as the parent id makes addCommentArticle send commentLevel 1, so
                    // the result is a top-level comment on the article.
                    commentPop = new CommentPop(ctx, "0", targetMemberId, articleId, 0);
                    if (isLogin()) {
                        new XPopup.Builder(ctx)
                                .autoOpenSoftInput(true).asCustom(commentPop).show();
                    }
                }
                break;
            case R.id.share:
            case R.id.share_img:
                // A fresh SharePop is built on each tap. It checks img when it is created, so it
                // reflects whether the detail has loaded by then.
                new XPopup.Builder(ctx).asCustom(new SharePop(this)).show();
                break;
            case R.id.add_follow:
                if (isLogin()) {
                    addFriends();
                }
                break;
            case R.id.good:
                if (isLogin()) {
                    // Type 1 targets the article itself. The last two arguments are read only for
                    // comment likes.
                    addLikeArticle(1, articleId, 0, 0);
                }

                break;
            case R.id.like:
                if (isLogin()) {
                    // addCollect decides which request to send. Each request's success handler
                    // then flips addCollect.
                    if (addCollect) {
                        deleteCollect();
                    } else {
                        addCollect();
                    }

                }
                break;
            case R.id.name:
            case R.id.head_img:
                // name stays null until the detail loads, so taps on the author before then are
                // ignored.
                if (name == null) {
                    return;
                }
                Intent intent = new Intent(this, HisContentActivity.class);
                intent.putExtra("name", name);
                intent.putExtra("memberId", id);
                intent.putExtra("memberAvatar", headimg);
                startActivity(intent);

                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and releases every player when the activity leaves the foreground, so audio does
        // not keep playing behind other screens.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // The player library gets the first chance at back, for example to leave full screen. The
        // activity finishes only when the player did not handle it.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Sends a like toggle. type 1 targets the article and flips isLike. Any other type targets a
     * comment by its id. In that case, toArticleType 1 also updates the main list entry at
     * toListPosition, while other toArticleType values leave local state to the caller.
     */
    final void addLikeArticle(int type, String targetId, int toListPosition, int toArticleType) {
        Map<String, Object> request = HttpRequest.getRequest();
        request.put("memberId", MyApp.MEMBERID);
        request.put("articleId", targetId);
        request.put("type", type);
        HttpRxObserver httpRxObserver = new HttpRxObserver("getArticleListPage") {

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
                // Logs the like type at error level with the tag "type".
                Log.e("type", type + "===");
                if (type == 1) {
                    // Chooses the icon from the old value and then inverts it. With isLike false,
                    // the icon becomes had_good_icon and isLike becomes true.
                    if (isLike) {
                        binding.good.setImageResource(R.mipmap.give_good);
                    } else {
                        binding.good.setImageResource(R.mipmap.had_good_icon);
                    }
                    isLike = !isLike;
                } else {
                    if (toArticleType == 1) {
                        // Toggles the entry only after the server accepts. A comment with goodNum
                        // 5 and isLike 0 becomes 6 and 1, and pressing again returns it to 5 and
                        // 0.
                        ArticleCommentBean.DataBean bean = list.get(toListPosition);
                        if (bean.getIsLike() == 0) {
                            bean.setIsLike(1);
                            bean.setGoodNum(bean.getGoodNum() + 1);
                        } else {
                            bean.setGoodNum(bean.getGoodNum() - 1);
                            bean.setIsLike(0);
                        }
                        list.set(toListPosition, bean);
                        // The whole list is redrawn rather than the one row.
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        };

        HttpRxObservable.getObservable(dataManager.addLikeArticle(request)).subscribe(httpRxObserver);
    }

    /**
     * Sends a follow or unfollow for the article's author on behalf of the logged-in member. The
     * type field tells the server which one, based on addFlow.
     */
    private void addFriends() {
        Map<String, Object> request = HttpRequest.getRequest();
        request.put("followedMemberId", followedMemberId);
        request.put("followMemberId", MyApp.MEMBERID);
        if (addFlow) {
            request.put("type", 1);
        } else {
            request.put("type", 2);
        }
        HttpRxObserver httpRxObserver = new HttpRxObserver("getArticleListPage") {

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
                // On success the button switches to the other look and addFlow flips, so the next
                // tap sends the opposite type.
                if (addFlow) {
                    binding.addFollow.setBackgroundResource(R.drawable.btn_accent_4);
                    binding.addFollow.setText("+ 关注");
                    addFlow = false;
                } else {
                    binding.addFollow.setBackgroundResource(R.drawable.btn_6c_4);
                    binding.addFollow.setText("已关注");
                    addFlow = true;
                }
            }
        };

        HttpRxObservable.getObservable(dataManager.acFollowRecord(request)).subscribe(httpRxObserver);
    }

    private void addCollect() {
        Map<String, Object> request = HttpRequest.getRequest();
        request.put("articleId", articleId);
        request.put("memberId", MyApp.MEMBERID);
        HttpRxObserver httpRxObserver = new HttpRxObserver("addCollect") {

            @Override
            protected void onStart(Disposable disposable) {
                // The loading dialog stays up until onError or onSuccess dismisses it.
                dialog.show();
                compositeDisposable.add(disposable);
            }

            @Override
            protected void onError(ApiException e) {
                dialog.dismiss();
                Toasty.normal(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object o) {
                dialog.dismiss();

                // Flips the current state instead of setting it to true, so the icon and flag
                // always move to the opposite of what they were.
                if (addCollect) {
                    binding.like.setImageResource(R.mipmap.like_icon);
                    addCollect = false;
                } else {
                    binding.like.setImageResource(R.mipmap.had_comment_icon);
                    addCollect = true;
                }
            }
        };

        HttpRxObservable.getObservable(dataManager.addCollect(request)).subscribe(httpRxObserver);
    }

    /**
     * Removes the collect for this article and member, with the same dialog handling as
     * addCollect.
     */
    private void deleteCollect() {
        Map<String, Object> request = HttpRequest.getRequest();
        request.put("articleId", articleId);
        request.put("memberId", MyApp.MEMBERID);
        HttpRxObserver httpRxObserver = new HttpRxObserver("addCollect") {

            @Override
            protected void onStart(Disposable disposable) {
                dialog.show();
                compositeDisposable.add(disposable);
            }

            @Override
            protected void onError(ApiException e) {
                dialog.dismiss();
                Toasty.normal(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object o) {
                dialog.dismiss();
                // Uses the same toggle as addCollect's success handler, flipping addCollect and
                // the icon from whatever they were.
                if (addCollect) {
                    binding.like.setImageResource(R.mipmap.like_icon);
                    addCollect = false;
                } else {
                    binding.like.setImageResource(R.mipmap.had_comment_icon);
                    addCollect = true;
                }
            }
        };

        HttpRxObservable.getObservable(dataManager.deleteCollect(request)).subscribe(httpRxObserver);
    }

    /**
     * Posts a comment. A commentId of "0" makes it a top-level comment; any other id makes it a
     * reply under that parent. commentId must not be null, because equals is called on it.
     */
    private void addCommentArticle(String content, String commentId, String articleId, String targetMemberId, int type) {
        Map<String, Object> request = HttpRequest.getRequest();
        request.put("memberId", MyApp.MEMBERID);
        request.put("articleId", articleId);
        request.put("content", content);
        request.put("targetMemberId", targetMemberId);
        if (commentId.equals("0")) {
            request.put("commentLevel", 1);

        } else {
            request.put("commentLevel", 2);
            // Only replies send parentId. For a top-level comment the parentId key is left out
            // entirely.
            request.put("parentId", commentId);

        }
        HttpRxObserver httpRxObserver = new HttpRxObserver("getArticleListPage") {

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
                // On success the popup closes and the list reloads from page 1. That reload also
                // rebuilds the adapter, so any load-more progress is discarded.
                commentPop.dismiss();
                page = 1;
                getArticleCommenetPage();
            }
        };

        HttpRxObservable.getObservable(dataManager.addCommentArticle(request)).subscribe(httpRxObserver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Unregistering first keeps at most one AddComment receiver registered when the activity
        // resumes again.
        unregister(AddCommentReceiver);
        filter.addAction(BoradcastType.AddComment);
        // Opens a reply pop when an AddComment broadcast arrives, using the commentId, memberId
        // and articleId extras. It is a new receiver instance on every resume, in place of the last.
        AddCommentReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (commentPop == null || commentPop.isDismiss()) {
                    commentPop = new CommentPop(ctx, intent.getStringExtra("commentId"), intent.getStringExtra("memberId"), intent.getStringExtra("articleId"), 1);
                    if (isLogin()) {
                        new XPopup.Builder(ctx)
                                .autoOpenSoftInput(true).asCustom(commentPop).show();
                    }
                }
            }
        };
        // The receiver is registered with the base class's broadcastManager and its shared filter.
        broadcastManager.registerReceiver(AddCommentReceiver, filter);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the last receiver created in onResume.
        unregister(AddCommentReceiver);
    }

    /**
     * Fetches page 1 of the replies under parentId. On success it opens MoreCommentPop with the
     * parent comment's own fields, read from list at position, plus the returned replies. When
     * data is null, no popup opens.
     */
    final void getArticleCommenetDetailPage(String parentId, int position) {
        HttpRxObserver httpRxObserver = new HttpRxObserver("SearchHistoryBean") {

            @Override
            protected void onStart(Disposable disposable) {
                dialog.show();
                compositeDisposable.add(disposable);
            }

            @Override
            protected void onError(ApiException e) {
                dialog.dismiss();
                Toasty.normal(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object o) {
                dialog.dismiss();
                // The observer hands the body over as an Object, and its toString form is parsed
                // as JSON.
                ArticleCommenetDetailPageBean bean = new Gson().fromJson(o.toString(), ArticleCommenetDetailPageBean.class);
                if (bean.getData() == null) {
                    return;
                }
                new XPopup.Builder(ctx)
                        .asCustom(new MoreCommentPop(ctx, list.get(position).getCommentId(), list.get(position).getChildCount() + "", list.get(position).getNickName(),
                                list.get(position).getGoodNum() + "", list.get(position).getContent(), list.get(position).getCreateTime(), list.get(position).getMemberAvatar(), list.get(position).getIsLike(), list.get(position).getCommentId(), bean.getData(), position)).show();
            }
        };

        // The page argument is fixed at 1 here, and the popup's own page counter continues from
        // there.
        HttpRxObservable.getObservable(dataManager.getArticleCommenetDetailPage(parentId, 1)).subscribe(httpRxObserver);
    }

    /**
     * A status of 0 means not collected or not liked; any other value means done. This sets the
     * flags that the like and good clicks toggle against.
     */
    private void getArticleDetailStatus() {
        HttpRxObserver httpRxObserver = new HttpRxObserver("getArticleDetailStatus") {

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

                // Each status is read as an int. The two icons and flags are set outright, not
                // toggled, so this overrides any earlier local state.
                ArticleDetailStatusBean bean = new Gson().fromJson(o.toString(), ArticleDetailStatusBean.class);
                if (bean.getCollectStatus() == 0) {
                    binding.like.setImageResource(R.mipmap.like_icon);
                    addCollect = false;
                } else {
                    binding.like.setImageResource(R.mipmap.had_comment_icon);
                    addCollect = true;
                }
                if (bean.getGoodStatus() == 0) {
                    binding.good.setImageResource(R.mipmap.give_good);
                    isLike = false;
                } else {
                    binding.good.setImageResource(R.mipmap.had_good_icon);
                    isLike = true;
                }

            }
        };

        HttpRxObservable.getObservable(dataManager.getArticleDetailStatus(articleId)).subscribe(httpRxObserver);
    }

    /**
     * Loads the current page of top-level comments. An adapter over the existing list is attached
     * at once, so the recycler has an adapter and an empty view can be set on it if the request
     * fails. A successful response replaces both the list and the adapter.
     */
    private void getArticleCommenetPage() {

        adapter = new ArticleCommentAdapter(R.layout.item_details_comment, list);
        binding.commentRecycler.setAdapter(adapter);
        HttpRxObserver httpRxObserver = new HttpRxObserver("getArticleCommenetPage") {

            @Override
            protected void onStart(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(ctx, e.getMsg()).show();
                // The error path shows the empty-comment view on the adapter that was attached
                // before the request.
                View view = LayoutInflater.from(ctx).inflate(R.layout.empty_comment, null, false);
                adapter.setEmptyView(view);
            }

            @Override
            protected void onSuccess(Object o) {
                // The list is cleared first, so a null data field leaves the current adapter with
                // no rows and its empty view visible.
                list.clear();
                ArticleCommentBean bean = new Gson().fromJson(o.toString(), ArticleCommentBean.class);
                if (bean.getData() == null) {
                    View view = LayoutInflater.from(ctx).inflate(R.layout.empty_comment, null, false);
                    adapter.setEmptyView(view);
                    return;
                }
                // The field now points to the response list, and the new adapter wraps it. Any
                // earlier adapter still refers to the old list object.
                list = bean.getData();
                adapter = new ArticleCommentAdapter(R.layout.item_details_comment, list);
                View view = LayoutInflater.from(ctx).inflate(R.layout.empty_comment, null, false);
                // The empty view appears when the response list has no items.
                adapter.setEmptyView(view);
                binding.commentRecycler.setAdapter(adapter);
                adapter.setOnItemChildClickListener((adapter, view1, position) -> {
                    switch (view1.getId()) {
                        case R.id.good_img:

                            // Type 2 with toArticleType 1 makes the like request update this list
                            // entry's like flag and count after the server accepts.
                            addLikeArticle(2, list.get(position).getCommentId(), position, 1);

                            break;
                        case R.id.more:
                            // Passes the comment's id as the parent and its position, so the popup
                            // header can be built from this entry.
                            getArticleCommenetDetailPage(list.get(position).getCommentId(), position);

                            break;
                        case R.id.content:
                        case R.id.head_img:
                        case R.id.name:
                            if (commentPop == null || commentPop.isDismiss()) {
                                // Replies here use the tapped comment's id as the parent and its
                                // author as the target, with type 1.
                                commentPop = new CommentPop(ctx, list.get(position).getCommentId(), list.get(position).getMemberId(), list.get(position).getArticleId(), 1);
                                if (isLogin()) {
                                    new XPopup.Builder(ctx)
                                            .autoOpenSoftInput(true).asCustom(commentPop).show();
                                }
                            }
                            break;
                    }
                });
                // page is advanced before the request. An empty or null page or an error steps it
                // back, so page always names the last page that returned items. For example, pages
                // 1–3 have data, page 4 is empty: page goes 4 then back to 3.
                adapter.setOnLoadMoreListener(() -> {
                    page++;
                    HttpRxObserver httpRxObserver = new HttpRxObserver("getArticleCommenetPage") {

                        @Override
                        protected void onStart(Disposable disposable) {
                            compositeDisposable.add(disposable);
                        }

                        @Override
                        protected void onError(ApiException e) {
                            page--;
                            adapter.loadMoreFail();
                            Toasty.normal(ctx, e.getMsg()).show();
                        }

                        @Override
                        protected void onSuccess(Object o) {
                            ArticleCommentBean bean1 = new Gson().fromJson(o.toString(), ArticleCommentBean.class);
                            if (bean1.getData() != null && bean1.getData().size() > 0) {
                                adapter.addData(bean1.getData());
                                adapter.loadMoreComplete();
                            } else {
                                page--;
                                adapter.loadMoreEnd();
                            }
                        }
                    };

                    // Uses page after the increment, so the first load-more asks for page 2.
                    HttpRxObservable.getObservable(dataManager.getArticleCommenetPage(articleId, page)).subscribe(httpRxObserver);
                }, binding.commentRecycler);
            }
        };

        // Requests the current page, which is 1 on first load and after a posted comment.
        HttpRxObservable.getObservable(dataManager.getArticleCommenetPage(articleId, page)).subscribe(httpRxObserver);
    }

    /**
     * Loads the article by articleNo. On success it fills the header, player, ad area and follow
     * button, stores the ids and share data in fields, and then starts the comment and status
     * loads, which need articleId.
     */
    private void getArticleDetail() {
        HttpRxObserver httpRxObserver = new HttpRxObserver("getArticleDetail") {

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
                DetailsBean bean = new Gson().fromJson(o.toString(), DetailsBean.class);
                title = bean.getArticleTitle();
                // The author avatar is drawn circle-cropped.
                Glide.with(ctx).load(bean.getMemberAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(binding.headImg);
                binding.name.setText(bean.getNickName());
                binding.time.setText(bean.getCreateTime());
                videoUrl = bean.getVideoUrl();
                targetMemberId = bean.getMemberId();
                binding.content.setText(bean.getArticleTitle());
                name = bean.getNickName();
                id = bean.getMemberId();
                headimg = bean.getMemberAvatar();

                if (bean.getPicUrlArr() != null && bean.getPicUrlArr().size() > 0) {
                    // Only the first picture is kept, for use in sharing. When the list is null or
                    // empty, img keeps its previous value.
                    img = bean.getPicUrlArr().get(0);
                    // This particular picture URL is treated as having no picture. WeChat and Weibo
                    // sharing then fall back to share_logo, and QQ sends no image.
                    if(img.equals("http://dev-tunnel.example/webSite/moblie/images/logo.png")){
                        img = null;
                    }
                }
                // A null description becomes an empty string, so the share methods can call length
                // on it.
                desc = bean.getArticleDesc() == null ? "" : bean.getArticleDesc();
                Mid = bean.getMemberId();
                // The player is given the video URL and an empty title.
                binding.videoPlayer.setUp(videoUrl, "");
                Glide.with(ctx).load(videoUrl).into(binding.videoPlayer.thumbImageView);
                // Without ad text, the ad area shows the image if adImg is non-null and is hidden
                // otherwise. With ad text, the title is always set, and the image loads only if it
                // is non-empty. For example, an empty adContent with a null adImg hides the whole
                // area.
                if (bean.getAdContent() == null || bean.getAdContent().isEmpty()) {
                    if (bean.getAdImg() != null) {
                        Glide.with(ctx).load(bean.getAdImg()).into(binding.advertisementImg);
                    } else {
                        binding.advertisementRl.setVisibility(View.GONE);
                    }

                } else {
                    if (bean.getAdImg() != null && !bean.getAdImg().isEmpty()) {
                        Glide.with(ctx).load(bean.getAdImg()).into(binding.advertisementImg);
                    }
                    binding.advertisementTitle.setText(bean.getAdContent());
                }
                // followStatus 1 shows "+ 关注" and sets addFlow to false. Any other value shows
                // "已关注" and sets addFlow to true.
                if (bean.getFollowStatus() == 1) {
                    binding.addFollow.setBackgroundResource(R.drawable.btn_accent_4);
                    binding.addFollow.setText("+ 关注");
                    addFlow = false;
                } else {
                    binding.addFollow.setBackgroundResource(R.drawable.btn_6c_4);
                    binding.addFollow.setText("已关注");
                    addFlow = true;
                }
                // articleId must be set before the next two calls, because both send it.
                articleId = bean.getArticleId();
                followedMemberId = bean.getMemberId();
                getArticleCommenetPage();
                // A guest gets no status request, so addCollect and isLike keep their defaults of
                // false.
                if (MyApp.isLogin) {
                    getArticleDetailStatus();
                }

            }
        };

        HttpRxObservable.getObservable(dataManager.getArticleDetail(articleNo)).subscribe(httpRxObserver);
    }

    private void restWxQQ() {
        //微信分享
        wxapi = WXAPIFactory.createWXAPI(this, Contact.WxAppId, true);
        // Registers this app id with WeChat so wxHyShare can send requests through wxapi.
        wxapi.registerApp(Contact.WxAppId);

        //QQ分享
        mTencent = Tencent.createInstance(Contact.QQAppId, this.getApplicationContext());
    }

    @Override
    public boolean onLongClick(View view) {
        // Returns true, so any view that routes long clicks here treats them as handled and
        // nothing else happens.
        return true;
    }

    /**
     * Scales the bitmap to exactly 99x99 without keeping its aspect ratio. A 400x200 image gets
     * scale factors 0.2475 and 0.495, and both sides come out at 99, so wide or tall images are
     * squashed.
     */
    public Bitmap createBitmapThumbnail(Bitmap bitMap) {
        final int THUMBNAIL_SIZE = 99;
        int width = bitMap.getWidth();
        int height = bitMap.getHeight();
        int newWidth = THUMBNAIL_SIZE;
        int newHeight = THUMBNAIL_SIZE;

        // 计算缩放率
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // 创建操作图片是用的Matrix对象
        Matrix matrix = new Matrix();
        // 缩放图片动作
        matrix.postScale(scaleWidth, scaleHeight);
        // 创建新的图片
        return Bitmap.createBitmap(bitMap, 0, 0, width, height, matrix, true);
    }

    /**
     * Asks the server to forward this article to the current member, and shows a toast on success.
     */
    private void forwardToMyArticle() {
        Map<String, Object> request = HttpRequest.getRequest();
        request.put("memberId", MyApp.MEMBERID);
        request.put("articleId", articleId);
        HttpRxObserver httpRxObserver = new HttpRxObserver("getArticleListPage") {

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

                Toasty.normal(ctx, "转发成功").show();
            }
        };

        HttpRxObservable.getObservable(dataManager.forwardToMyArticle(request)).subscribe(httpRxObserver);
    }

    /**
     * @param bitmap
     * @param flag   0代表朋友圈 1代表好友
     */
    public void wxHyShare(Bitmap bitmap, int flag) {
        WXWebpageObject webpage = new WXWebpageObject();
        // The shared web page is the detail URL built from articleNo.
        webpage.webpageUrl = "https://www.share-host.example/detail/" + articleNo;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        // Uses the same trimming rule as the Weibo text. Descriptions longer than 24 characters
        // are cut to their first 20.
        if (desc.length() > 24) {
            msg.description = desc.substring(0, 20);
        } else {
            msg.description = desc;
        }
        if (bitmap != null) {
            // Any input size becomes a 100x100 copy. bmpToByteArray encodes that copy and is told
            // to recycle it.
            Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
            msg.thumbData = bmpToByteArray(thumb, true);
            thumb.recycle();
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the transaction id of this request.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // flag 0 selects the timeline scene; any other value selects a chat session.
        if (flag == 0) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }
        wxapi.sendReq(req);
    }

    /**
     * Shares a link to QQ with the title, the trimmed summary and the detail URL. An image URL is
     * added only when img is non-empty, and no listener is passed for the result.
     */
    public void qqShare() {
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", title);
        if (desc.length() > 24) {
            params.putString("summary", desc.substring(0, 20));
        } else {
            params.putString("summary", desc);
        }
        params.putString("targetUrl", "https://www.share-host.example/detail/" + articleNo);
        if (img != null && !img.isEmpty()) {
            params.putString("imageUrl", img);
        }
        params.putString("appName", "马修");
        mTencent.shareToQQ(this, params, null);
    }

    /**
     * Shares to Qzone. imageUrl is always put as a list, which is empty when the article has no
     * usable picture.
     */
    public void qqQzoneShare() {
        Bundle params = new Bundle();
        params.putInt("req_type", 0);
        params.putString("title", title);
        if (desc.length() > 24) {
            params.putString("summary", desc.substring(0, 20));
        } else {
            params.putString("summary", desc);
        }
        params.putString("targetUrl", "https://www.share-host.example/detail/" + articleNo);
        ArrayList<String> imgs = new ArrayList<>();
        if (img != null && !img.isEmpty()) {
            imgs.add(img);
        }
        params.putStringArrayList("imageUrl", imgs);
        mTencent.shareToQzone(this, params, null);
    }

    /**
     * Copies the top-left square of the bitmap, sized by its shorter side, into an RGB_565 bitmap
     * and returns it as JPEG bytes at quality 100. A 300x200 input keeps its left 200x200 region.
     * The input is recycled only when needRecycle is true.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        int width;
        int height;
        // The shorter side sets both dimensions of the square.
        if (bmp.getHeight() > bmp.getWidth()) {
            width = bmp.getWidth();
            height = bmp.getWidth();
        } else {
            width = bmp.getHeight();
            height = bmp.getHeight();

        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(result);
        Rect rect = new Rect(0, 0, width, height);
        // The source and destination rectangles are the same, so pixels are copied one to one: the
        // image is cropped, not scaled.
        canvas.drawBitmap(bmp, rect, rect, null);
        if (needRecycle) {
            bmp.recycle();
        }
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // The square is JPEG-encoded into memory and then recycled, so only the byte array
        // outlives this call.
        result.compress(Bitmap.CompressFormat.JPEG, 100, output);
        result.recycle();
        byte[] bytes = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            width = bmp.getHeight();
            height = bmp.getHeight();
        }
        return bytes;

    }

    /**
     * Bottom sheet listing the share targets. onCreate wires each button to the matching share
     * method, and the WeChat and Weibo buttons first load a bitmap through Glide.
     */
    public class SharePop extends BottomPopupView {
        TextView release, cancel;
        ImageView close_img;
        public SharePop(Context context) {
            super(context);
        }
        LinearLayout wx_friend, wx_friends, qq_friend, wb_friend, qq_friends, to_mine;

        @Override
        protected void onCreate() {
            super.onCreate();
            close_img = findViewById(R.id.close_img);
            wx_friend = findViewById(R.id.wx_friend);
            wx_friends = findViewById(R.id.wx_friends);
            qq_friend = findViewById(R.id.qq_friend);
            wb_friend = findViewById(R.id.wb_friend);
            qq_friends = findViewById(R.id.qq_friends);
            to_mine = findViewById(R.id.to_mine);
            // img is checked once, when the sheet is created. With no picture, WeChat and Weibo
            // share the bundled share_logo; otherwise they share the article's first picture.
            if (img == null || img.isEmpty()) {
                wx_friend.setOnClickListener(v -> {
                    Glide.with(ctx)
                            .asBitmap()
                            .load(R.mipmap.share_logo)
                            .into(new SimpleTarget<Bitmap>() {

                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    // Flag 1 shares to a WeChat chat. The sheet closes once the
                                    // bitmap has loaded and the request has been sent.
                                    wxHyShare(resource, 1);
                                    dismiss();
                                }
                            });

                });
                wx_friends.setOnClickListener(v -> {

                    Glide.with(ctx)
                            .asBitmap()
                            .load(R.mipmap.share_logo)
                            .into(new SimpleTarget<Bitmap>() {

                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    // Flag 0 shares to the WeChat timeline.
                                    wxHyShare(resource, 0);
                                    dismiss();
                                }
                            });
                });
                wb_friend.setOnClickListener(v -> {
                    Glide.with(ctx)
                            .asBitmap()
                            .load(R.mipmap.share_logo)
                            .into(new SimpleTarget<Bitmap>() {

                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    // Weibo gets a 100x100 copy of the logo along with the text
                                    // object.
                                    sendMultiMessage(true, true, Bitmap.createScaledBitmap(resource, 100, 100, true));
                                    dismiss();
                                }
                            });
                });
            } else {
                wx_friend.setOnClickListener(v -> {
                    Glide.with(ctx)
                            .asBitmap()
                            .load(img)
                            .into(new SimpleTarget<Bitmap>() {

                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    // The article picture is first shrunk to 99x99, and wxHyShare
                                    // then rescales it to 100x100 for the thumbnail.
                                    wxHyShare(createBitmapThumbnail(resource), 1);
                                    dismiss();
                                }
                            });

                });
                wx_friends.setOnClickListener(v -> {

                    Glide.with(ctx)
                            .asBitmap()
                            .load(img)
                            .into(new SimpleTarget<Bitmap>() {

                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    wxHyShare(createBitmapThumbnail(resource), 0);
                                    dismiss();
                                }
                            });
                });
                wb_friend.setOnClickListener(v -> {
                    Glide.with(ctx)
                            .asBitmap()
                            .load(img)
                            .into(new SimpleTarget<Bitmap>() {

                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    // The article picture is scaled straight to 100x100 for the
                                    // Weibo image.
                                    sendMultiMessage(true, true, Bitmap.createScaledBitmap(resource, 100, 100, true));
                                    dismiss();
                                }
                            });
                });
            }

            // The QQ and Qzone buttons call their share methods directly and leave the sheet open.
            qq_friend.setOnClickListener(v -> {
                qqShare();

            });
            qq_friends.setOnClickListener(v -> {
                qqQzoneShare();

            });
            // Forwards only when logged in and the video is another member's.
            to_mine.setOnClickListener(v -> {
                if (isLogin() && !Mid.equals(MyApp.MEMBERID)) {
                    forwardToMyArticle();
                }
            });
            close_img.setOnClickListener(view -> {
                dismiss();
            });
        }

        /**
         * Caps the sheet at 85% of the window height, so a 2000-pixel window allows 1700 pixels.
         */
        protected int getMaxHeight() {
            return (int) (XPopupUtils.getWindowHeight(getContext()) * .85f);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.pop_share;
        }
    }

    /**
     * Bottom sheet with a text box for posting a comment or reply. Its fields carry the parent id,
     * target member and article, and release hands them to addCommentArticle, which dismisses the
     * sheet on success.
     */
    public class CommentPop extends BottomPopupView {
        TextView release, cancel;
        EditText editText;
        /**
         * These fields hide the activity fields of the same names inside this class, so the values
         * given to the constructor are the ones sent.
         */
        String parentId, targetMemberId, articleId;
        int type;

        public CommentPop(Context context, String parentId, String targetMemberId, String articleId, int type) {
            super(context);
            this.parentId = parentId;
            this.targetMemberId = targetMemberId;
            this.articleId = articleId;
            // The creators pass type 0 for a top-level comment, 1 for a reply from the main list
            // or broadcast, and 2 for a reply from the replies sheet.
            this.type = type;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            cancel = findViewById(R.id.cancel);
            release = findViewById(R.id.release);
            editText = findViewById(R.id.edit);
            cancel.setOnClickListener(v -> {
                dismiss();
            });
            release.setOnClickListener(v -> {
                // Only an empty string is rejected. Text made of spaces passes and is sent.
                if (editText.getText().toString().isEmpty()) {
                    Toasty.normal(ctx, "评论内容不能为空").show();
                    return;
                }
                addCommentArticle(editText.getText().toString(), parentId, articleId, targetMemberId, type);
            });
        }

        /**
         * Same 85% height cap as the other sheets.
         */
        protected int getMaxHeight() {
            return (int) (XPopupUtils.getWindowHeight(getContext()) * .85f);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.pop_comment;
        }
    }

    /**
     * Bottom sheet that shows one top-level comment at the head and the page of its replies below
     * it. It toggles likes on the head and on replies, and opens CommentPop for replies that stay
     * under the same parent. It loads more replies by page.
     */
    public class MoreCommentPop extends BottomPopupView {
        TextView content, name, time, good_num, num_tv;
        ImageView close_img, good_img, head_img;
        String commentId, numStr, nameStr, timeStr, contentStr, goodNumStr, headImgStr, PcommentId;
        int goodImgType;
        RecyclerView recycler_view;
        List<ArticleCommenetDetailPageBean.DataBean> list;
        /**
         * page counts this sheet's reply pages starting from the page 1 already loaded. position
         * is the head comment's index in the activity's list.
         */
        int page = 1, position;
        PopCommentItemAdapter adapter;

        public MoreCommentPop(Context context, String PcommentId, String numStr, String nameStr, String goodNumStr, String contentStr, String timeStr, String headImgStr, int goodImgType, String commentId, List<ArticleCommenetDetailPageBean.DataBean> list, int position) {
            super(context);
            this.numStr = numStr;
            this.nameStr = nameStr;
            this.goodNumStr = goodNumStr;
            this.contentStr = contentStr;
            this.timeStr = timeStr;
            this.headImgStr = headImgStr;
            this.goodImgType = goodImgType;
            this.commentId = commentId;
            this.PcommentId = PcommentId;
            this.list = list;
            this.position = position;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            close_img = findViewById(R.id.close_img);
            recycler_view = findViewById(R.id.recycler_view);
            good_img = findViewById(R.id.good_img);
            head_img = findViewById(R.id.head_img);
            time = findViewById(R.id.time);
            content = findViewById(R.id.content);
            num_tv = findViewById(R.id.num_tv);
            name = findViewById(R.id.name);
            good_num = findViewById(R.id.good_num);
            close_img.setOnClickListener(v -> {
                dismiss();
            });
            // Fills the head from the values passed in. goodImgType 0 shows the unliked icon.
            Glide.with(ctx).load(headImgStr).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(head_img);
            if (goodImgType == 0) {
                good_img.setImageResource(R.mipmap.give_good);
            } else {
                good_img.setImageResource(R.mipmap.had_good_icon);

            }
            // The head updates at once, before the request completes. Passing toArticleType 1
            // makes the request also toggle the activity's list entry at position when it
            // succeeds.
            good_img.setOnClickListener(v -> {
                addLikeArticle(2, PcommentId, position, 1);
                if (goodImgType == 0) {
                    goodImgType = 1;
                    // goodNumStr comes from an int, so it parses back. "5" with goodImgType 0
                    // becomes "6" and the liked state.
                    goodNumStr = Integer.valueOf(goodNumStr) + 1 + "";
                    good_num.setText(goodNumStr);
                    good_img.setImageResource(R.mipmap.had_good_icon);
                } else {
                    goodImgType = 0;
                    goodNumStr = Integer.valueOf(goodNumStr) - 1 + "";
                    good_num.setText(goodNumStr);
                    good_img.setImageResource(R.mipmap.give_good);
                }
            });
            num_tv.setText(numStr + "条回复");
            name.setText(nameStr);
            content.setText(contentStr);
            time.setText(timeStr);
            good_num.setText(goodNumStr);
            setRycvVertical(recycler_view);
            adapter = new PopCommentItemAdapter(R.layout.item_pop_all_comment, list);
            recycler_view.setAdapter(adapter);

            adapter.setOnItemChildClickListener((adapter, view, position) -> {
                switch (view.getId()) {
                    case R.id.good_img:

                        // toArticleType 3 makes the request's success handler change nothing. The
                        // reply row is toggled locally right away, whatever the server answers.
                        addLikeArticle(2, list.get(position).getCommentId(), position, 3);
                        ArticleCommenetDetailPageBean.DataBean bean = list.get(position);
                        if (bean.getIsLike() == 0) {
                            bean.setIsLike(1);
                            bean.setGoodNum(bean.getGoodNum() + 1);
                        } else {
                            bean.setGoodNum(bean.getGoodNum() - 1);
                            bean.setIsLike(0);
                        }
                        list.set(position, bean);
                        adapter.notifyDataSetChanged();
                        break;
                    case R.id.content:
                    case R.id.head_img:
                    case R.id.name:
                        // The sheet closes first, and the reply popup then opens in its place.
                        dismiss();
                        if (commentPop == null || commentPop.isDismiss()) {
                            // The parent is the head comment's id, not the tapped reply's, so the
                            // reply is posted under the same top-level comment and addressed to
                            // the tapped reply's author.
                            commentPop = new CommentPop(ctx, PcommentId, list.get(position).getMemberId(), list.get(position).getArticleId(), 2);
                            if (isLogin()) {
                                new XPopup.Builder(ctx)
                                        .autoOpenSoftInput(true).asCustom(commentPop).show();
                            }
                        }
                        break;
                }
            });
            adapter.setOnLoadMoreListener(() -> {
                // page goes up before the request. An error steps it back, while an empty result
                // ends loading and leaves it at the higher value.
                page++;
                HttpRxObserver httpRxObserver = new HttpRxObserver("SearchHistoryBean") {

                    @Override
                    protected void onStart(Disposable disposable) {
                        compositeDisposable.add(disposable);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        page--;
                        adapter.loadMoreFail();
                        Toasty.normal(ctx, e.getMsg()).show();
                    }

                    @Override
                    protected void onSuccess(Object o) {
                        ArticleCommenetDetailPageBean bean = new Gson().fromJson(o.toString(), ArticleCommenetDetailPageBean.class);
                        if (bean.getData() != null && bean.getData().size() > 0) {
                            adapter.addData(bean.getData());
                            adapter.loadMoreComplete();
                        } else {
                            adapter.loadMoreEnd();
                        }

                    }
                };

                // Requests the next page of replies under commentId, which holds the same value as
                // PcommentId.
                HttpRxObservable.getObservable(dataManager.getArticleCommenetDetailPage(commentId, page)).subscribe(httpRxObserver);

            }, recycler_view);
        }

        /**
         * Same 85% height cap as the other sheets.
         */
        protected int getMaxHeight() {
            return (int) (XPopupUtils.getWindowHeight(getContext()) * .85f);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.pop_all_comment;
        }
    }

}
