/*
 * Shows one article, looked up by the "articleNo" intent extra. It renders the rich-text body, the
 * ad area and the author header, then lists paged comments with popups for reply, like, more
 * replies and sharing. initData starts the chain: getArticleDetail fills the shared fields
 * (articleId, title, desc, img, Mid, follow state), then calls getArticleCommenetPage and, for a
 * logged-in user, getArticleDetailStatus. The follow, collect, like, comment, forward and share
 * actions read those fields, so they carry article data only after the detail request has
 * succeeded. Each request goes through HttpRxObservable to an HttpRxObserver whose disposable
 * joins compositeDisposable. A local broadcast can open the reply popup from outside this screen.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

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
import com.prirevex.maxiu.databinding.ActivityDetailsBinding;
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
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.OnUrlClickListener;
import com.zzhoujay.richtext.callback.OnUrlLongClickListener;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Also acts as the long-click listener and as the Weibo share callback. The Weibo result reaches
 * the callbacks through onActivityResult.
 */
public class DetailsActivity extends BaseActivity implements View.OnLongClickListener, WbShareCallback {
    /**
     * At most one comment popup is kept at a time. Every opener builds a new one only when this is
     * null or dismissed, so a tap while a popup is showing does nothing.
     */
    CommentPop commentPop;
    /**
     * Replaced by getArticleCommenetPage, once when the load starts and again on success.
     * addLikeArticle notifies whichever adapter is current.
     */
    ArticleCommentAdapter adapter;
    ActivityDetailsBinding binding;
    /**
     * True when the article is collected. getArticleDetailStatus sets it, and each successful
     * collect or uncollect request flips it.
     */
    boolean addCollect;
    /**
     * Liked state of the article itself. getArticleDetailStatus sets it, and a successful type 1
     * like request flips it.
     */
    boolean isLike;
    /**
     * True when the viewer already follows the author. addFriends sends type 1 when it is true and
     * type 2 when it is false.
     */
    boolean addFlow;
    /**
     * The author's member id, set from the detail response and used as the target of top-level
     * comments.
     */
    String targetMemberId;
    /**
     * Server id of the article, null until getArticleDetail succeeds. The like, collect, comment,
     * forward, status and comment-page requests send it.
     */
    String articleId;
    /**
     * The first picture URL of the article. It is null when there is no picture or when the
     * picture is the fixed logo address, and SharePop then shares the bundled logo instead.
     */
    String img;
    String title;
    /**
     * Starts empty rather than null, so the share trimming can call length() even before the
     * detail has loaded.
     */
    String desc = "";
    String imgUrl;
    /**
     * The author's member id, compared with the viewer's id so that forwarding is refused on one's
     * own article.
     */
    String Mid;
    /**
     * Read from the intent in setEvent. It keys the detail request and forms the article link in
     * every share.
     */
    String articleNo;
    /**
     * The author's member id, as sent in the follow request.
     */
    String followedMemberId;
    /**
     * One-based page number of the top-level comment list. Load-more raises it, and posting a
     * comment resets it to 1.
     */
    int page = 1;
    /**
     * Comments on screen. A successful first-page load replaces this object with the list from the
     * response.
     */
    List<ArticleCommentBean.DataBean> list = new ArrayList<>();

    @Override
    protected void initView() {
        // Sets the content view and keeps the generated binding, which every later view access
        // goes through.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_details, null);
    }

    /**
     * Created in initWeiBo. onActivityResult and sendMultiMessage use it, so both expect initWeiBo
     * to have run.
     */
    WbShareHandler shareHandler;

    /**
     * Installs the Weibo SDK with the app's auth settings, then creates and registers the share
     * handler for this activity.
     */
    private void initWeiBo() {
        AuthInfo authInfo = new AuthInfo(this, "YOUR_WEIBO_APP_KEY", "https://api.weibo.com/oauth2/default.html", Contact.SCOPE);
        WbSdk.install(this, authInfo);
        shareHandler = new WbShareHandler(this);
        shareHandler.registerApp();
    }

    @Override
    protected void setEvent() {
        // getArticleDetail sends this value, so it has to be read before the detail request goes
        // out.
        articleNo = getIntent().getStringExtra("articleNo");
        setRycvVertical(binding.commentRecycler);
    }

    @Override
    protected void initData() {
        // Share clients are set up first, the detail request goes out, and then Weibo is
        // initialised. The share popup needs data from the detail response anyway.
        restWxQQ();
        getArticleDetail();
        initWeiBo();
    }

    @Override
    public boolean onLongClick(View view) {
        return true;
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the id of the tapped view. The follow, collect and like branches return
        // early when isLogin() is false.
        switch (v.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.share:
            case R.id.share_rl:
                new XPopup.Builder(ctx)
                        .asCustom(new SharePop(this)).show();
                break;
            case R.id.add_follow:
                if (!isLogin()) {
                    return;
                }
                addFriends();
                break;
            case R.id.edit:
            case R.id.comment:
                // A top-level comment uses parentId "0" and type 0. If a popup is already showing,
                // the tap is ignored.
                if (commentPop == null || commentPop.isDismiss()) {
                    commentPop = new CommentPop(ctx, "0", targetMemberId, articleId, 0);
                } else {
                    return;
                }
                // The popup is built even for a logged-out user but is only shown after the login
                // check.
                if (isLogin()) {
                    new XPopup.Builder(ctx)
                            .autoOpenSoftInput(true)
                            .asCustom(commentPop)
                            .show();
                }
                break;
            case R.id.like:
                if (!isLogin()) {
                    return;
                }
                // The current collected state picks the request: delete when collected, add
                // otherwise.
                if (addCollect) {
                    deleteCollect();
                } else {
                    addCollect();
                }
                break;
            case R.id.good:
                if (isLogin()) {
                    // Type 1 marks an article like. Position 0 and types 0 take no part in that
                    // branch.
                    addLikeArticle(1, articleId, 0, 0);
                }
                break;
            case R.id.head_img:
            case R.id.name:
                // name is null until the detail has loaded, so the author profile cannot open
                // before then.
                if(name==null){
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

    /**
     * The author's nickname, avatar URL and member id from the detail response, passed to
     * HisContentActivity.
     */
    String name;
    String headimg;
    String id;

    /**
     * Sends one like toggle: type 1 for the article, type 2 for a comment, with the id always sent
     * as "articleId". On success, type 1 flips isLike and its icon. Type 2 with types 1 flips the
     * row at position in the activity's list: isLike 0 becomes 1 and goodNum 5 becomes 6, or the
     * reverse, and then the adapter is redrawn. Other types values leave the activity state
     * unchanged.
     */
    final void addLikeArticle(int type, String articleId, int position, int types) {
        Map<String, Object> request = HttpRequest.getRequest();
        request.put("memberId", MyApp.MEMBERID);
        request.put("articleId", articleId);
        request.put("type", type);
        HttpRxObserver observer = new HttpRxObserver("getArticleListPage") {
            @Override
            protected void onStart(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object response) {
                Log.e("type", type + "===");
                if (type == 1) {
                    if (isLike) {
                        binding.good.setImageResource(R.mipmap.give_good);
                    } else {
                        binding.good.setImageResource(R.mipmap.had_good_icon);
                    }
                    isLike = !isLike;
                } else {
                    // types 1 comes from the main list and from the header of MoreCommentPop,
                    // which passes its parent's position. Replies inside the popup pass 3 and
                    // update their own list instead.
                    if (types == 1) {
                        ArticleCommentBean.DataBean dataBean = list.get(position);
                        if (dataBean.getIsLike() == 0) {
                            dataBean.setIsLike(1);
                            dataBean.setGoodNum(dataBean.getGoodNum() + 1);
                        } else {
                            dataBean.setGoodNum(dataBean.getGoodNum() - 1);
                            dataBean.setIsLike(0);
                        }

                        list.set(position, dataBean);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        };
        HttpRxObservable.getObservable(dataManager.addLikeArticle(request)).subscribe(observer);
    }

    /**
     * Sends a follow-toggle request from the viewer to the author. The current addFlow picks type
     * 1 or 2.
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
        HttpRxObserver observer = new HttpRxObserver("getArticleListPage") {
            @Override
            protected void onStart(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object response) {
                // Success redraws the button the same way getArticleDetail renders followStatus,
                // then inverts addFlow.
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
        HttpRxObservable.getObservable(dataManager.acFollowRecord(request)).subscribe(observer);
    }

    /**
     * Shows the progress dialog during the request. On success it toggles the icon and flag rather
     * than setting them, so it expects addCollect to be false when called, which onClick ensures.
     */
    private void addCollect() {
        Map<String, Object> request = HttpRequest.getRequest();
        request.put("articleId", articleId);
        request.put("memberId", MyApp.MEMBERID);
        HttpRxObserver observer = new HttpRxObserver("addCollect") {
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
            protected void onSuccess(Object response) {
                dialog.dismiss();
                if (addCollect) {
                    binding.like.setImageResource(R.mipmap.like_icon);
                    addCollect = false;
                } else {
                    binding.like.setImageResource(R.mipmap.had_comment_icon);
                    addCollect = true;
                }
            }
        };
        HttpRxObservable.getObservable(dataManager.addCollect(request)).subscribe(observer);
    }

    /**
     * Mirror of addCollect against the delete endpoint. It is called only while addCollect is
     * true, so the toggle on success clears it.
     */
    private void deleteCollect() {
        Map<String, Object> request = HttpRequest.getRequest();
        request.put("articleId", articleId);
        request.put("memberId", MyApp.MEMBERID);
        HttpRxObserver observer = new HttpRxObserver("addCollect") {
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
            protected void onSuccess(Object response) {
                dialog.dismiss();
                if (addCollect) {
                    binding.like.setImageResource(R.mipmap.like_icon);
                    addCollect = false;
                } else {
                    binding.like.setImageResource(R.mipmap.had_comment_icon);
                    addCollect = true;
                }
            }
        };
        HttpRxObservable.getObservable(dataManager.deleteCollect(request)).subscribe(observer);
    }

    /**
     * 添加评论
     */
    private void addCommentArticle(String content, String parentId, String articleId, String targetMemberId, int type) {
        // Builds the comment request from the viewer's id, the article id, the text and the member
        // being answered.
        Map<String, Object> request = HttpRequest.getRequest();
        request.put("memberId", MyApp.MEMBERID);
        request.put("articleId", articleId);
        request.put("content", content);
        request.put("targetMemberId", targetMemberId);
        // parentId "0" marks a top-level comment, sent as commentLevel 1 without a parentId. Any
        // other id sends commentLevel 2 with that parentId. The type argument is not put in the
        // request.
        if (parentId.equals("0")) {
            request.put("commentLevel", 1);
        } else {
            request.put("commentLevel", 2);
            request.put("parentId", parentId);
        }
        HttpRxObserver observer = new HttpRxObserver("getArticleListPage") {
            @Override
            protected void onStart(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object response) {
                // Closes the popup and reloads the comment list from page 1, which also rebuilds
                // the adapter.
                commentPop.dismiss();
                page = 1;
                getArticleCommenetPage();
            }
        };
        HttpRxObservable.getObservable(dataManager.addCommentArticle(request)).subscribe(observer);
    }

    /**
     * 最外层评论弹窗
     */
    public class CommentPop extends BottomPopupView {
        TextView cancel, release;
        EditText editText;
        /**
         * parentId is "0" for a comment on the article and a comment id for a reply. Callers pass
         * type 0 for the article, 1 for a reply from the main list or the broadcast, and 2 for a
         * reply from MoreCommentPop.
         */
        String parentId, targetMemberId, articleId;
        int type;

        public CommentPop(@NonNull Context context, String parentId, String targetMemberId, String articleId, int type) {
            super(context);
            this.parentId = parentId;
            this.targetMemberId = targetMemberId;
            this.articleId = articleId;
            this.type = type;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            cancel = findViewById(R.id.cancel);
            release = findViewById(R.id.release);
            editText = findViewById(R.id.edit);

            cancel.setOnClickListener(v -> dismiss());
            release.setOnClickListener(v -> {
                // Only an empty field is refused here. Text made of spaces is not empty and is
                // sent.
                if (editText.getText().toString().isEmpty()) {
                    Toasty.normal(ctx, "评论内容不能为空").show();
                    return;
                }
                // The popup stays open while the request runs. addCommentArticle dismisses it only
                // on success.
                addCommentArticle(editText.getText().toString(), parentId, articleId, targetMemberId, type);
            });
        }


        @Override
        protected int getMaxHeight() {
            // Caps the sheet at 85 percent of the window height. For example, a 2000 px window
            // gives 1700 px.
            return (int) (XPopupUtils.getWindowHeight(getContext()) * .85f);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.pop_comment;
        }
    }

    /**
     * Both are created in restWxQQ. qqShare and qqQzoneShare use mTencent, and wxHyShare uses
     * wxapi.
     */
    Tencent mTencent;
    IWXAPI wxapi;

    /**
     * Registers the WeChat app id on a new API object and creates the Tencent instance on the
     * application context.
     */
    private void restWxQQ() {
        wxapi = WXAPIFactory.createWXAPI(this, Contact.WxAppId, true);
        wxapi.registerApp(Contact.WxAppId);
        mTencent = Tencent.createInstance(Contact.QQAppId, this.getApplicationContext());
    }

    /**
     * 分享弹窗
     */
    public class SharePop extends BottomPopupView {
        ImageView close_img;
        LinearLayout wx_friends, wx_friend, to_mine, qq_friend, qq_friends, wb_friend;
        TextView release, cancel;

        public SharePop(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            // Binds the share targets. release and cancel are declared but not looked up.
            close_img = findViewById(R.id.close_img);
            wx_friend = findViewById(R.id.wx_friend);
            wb_friend = findViewById(R.id.wb_friend);
            wx_friends = findViewById(R.id.wx_friends);
            qq_friend = findViewById(R.id.qq_friend);
            qq_friends = findViewById(R.id.qq_friends);
            to_mine = findViewById(R.id.to_mine);

            // img decides the image source. Without an article image the bundled share_logo
            // resource is loaded, otherwise the remote img. Each choice loads through Glide as a
            // bitmap, and the share runs and the popup closes only once the bitmap is ready.
            if (img == null || img.isEmpty()) {
                wx_friend.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Glide.with(ctx).asBitmap().load(R.mipmap.share_logo).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                // shareType 1 sends to a WeChat chat and 0 to the timeline, as
                                // wxHyShare maps them.
                                wxHyShare(bitmap, 1);
                                dismiss();
                            }
                        });
                    }
                });
                wx_friends.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Glide.with(ctx).asBitmap().load(R.mipmap.share_logo).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                wxHyShare(bitmap, 0);
                                dismiss();
                            }
                        });
                    }
                });
                wb_friend.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Glide.with(ctx).asBitmap().load(R.mipmap.share_logo).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                // Weibo gets the text object plus a 100 x 100 copy of the image,
                                // stretched whatever its aspect ratio.
                                sendMultiMessage(true, true, Bitmap.createScaledBitmap(bitmap, 100, 100, true));
                                dismiss();
                            }
                        });
                    }
                });
            } else {
                wx_friend.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Glide.with(ctx).asBitmap().load(img).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                // Remote images are first squeezed to 99 x 99 by
                                // createBitmapThumbnail. wxHyShare then scales them again to 100 x
                                // 100.
                                wxHyShare(createBitmapThumbnail(bitmap), 1);
                                dismiss();
                            }
                        });
                    }
                });
                wx_friends.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Glide.with(ctx).asBitmap().load(img).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                wxHyShare(createBitmapThumbnail(bitmap), 0);
                                dismiss();
                            }
                        });
                    }
                });
                wb_friend.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Glide.with(ctx).asBitmap().load(img).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                sendMultiMessage(true, true, Bitmap.createScaledBitmap(bitmap, 100, 100, true));
                                dismiss();
                            }
                        });
                    }
                });
            }

            // QQ shares pass image URLs instead of bitmaps, so no Glide load happens and this
            // popup stays open.
            qq_friend.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    qqShare();
                }
            });
            qq_friends.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    qqQzoneShare();
                }
            });

            // Forwarding needs a logged-in viewer who is not the article's author.
            to_mine.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isLogin()) {
                        return;
                    }
                    if (Mid.equals(MyApp.MEMBERID)) {
                        return;
                    }
                    forwardToMyArticle();
                }
            });
            close_img.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

        @Override
        protected int getMaxHeight() {
            // Same 85 percent height cap as the comment popup.
            return (int) (XPopupUtils.getWindowHeight(getContext()) * .85f);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.pop_share;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onWbShareSuccess() {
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
        // Passes the result to the Weibo handler, which reports back through the onWbShare
        // callbacks above. This relies on initWeiBo having set shareHandler.
        shareHandler.doResultIntent(data, this);
    }


    /**
     * Builds a Weibo message from the text and image objects selected by the two flags, then hands
     * it to the handler registered in initWeiBo.
     */
    final void sendMultiMessage(boolean hasText, boolean hasImage, Bitmap bitmap) {
        WeiboMultiMessage weiboMultiMessage = new WeiboMultiMessage();
        if (hasText) {
            weiboMultiMessage.textObject = getTextObj();
        }
        if (hasImage) {
            weiboMultiMessage.imageObject = getImageObj(this, bitmap);
        }
        shareHandler.shareMessage(weiboMultiMessage, false);
    }

    /**
     * Cuts desc by the same rule as wxHyShare, then appends the article link built from articleNo.
     * A 30-character description becomes 20 characters followed by the link. The same link is the
     * action URL, and the title comes from the detail response.
     */
    private TextObject getTextObj() {
        TextObject textObject = new TextObject();

        if (desc.length() > 24) {
            textObject.text = desc.substring(0, 20);
        } else {
            textObject.text = desc;
        }
        textObject.text += "https://www.article-site.example/detail/" + articleNo;
        textObject.title = title;
        textObject.actionUrl = "https://www.article-site.example/detail/" + articleNo;
        return textObject;
    }

    /**
     * Wraps the bitmap for Weibo. The context argument is not used.
     */
    private ImageObject getImageObj(Context ctx, Bitmap bitmap) {
        ImageObject imageObject = new ImageObject();
        imageObject.setImageObject(bitmap);
        return imageObject;
    }

    /**
     * Scales each axis on its own to 99 px, so the aspect ratio is not kept. For a 400 x 200
     * image, scaleWidth = 99/400 = 0.2475 and scaleHeight = 99/200 = 0.495, giving 99 x 99. The
     * matrix is applied with filtering on.
     */
    public Bitmap createBitmapThumbnail(Bitmap bitMap) {
        int width = bitMap.getWidth();
        int height = bitMap.getHeight();

        int newWidth = 99;
        int newHeight = 99;
        // 计算缩放比例
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // 得到新的图片
        bitMap = Bitmap.createBitmap(bitMap, 0, 0, width, height, matrix, true);
        return bitMap;
    }


    /**
     * Asks the server to forward this article to the viewer's own list and confirms with a toast.
     */
    private void forwardToMyArticle() {
        Map<String, Object> request = HttpRequest.getRequest();
        request.put("memberId", MyApp.MEMBERID);
        request.put("articleId", articleId);
        HttpRxObserver observer = new HttpRxObserver("getArticleListPage") {
            @Override
            protected void onStart(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object response) {
                Toasty.normal(ctx, "转发成功").show();
            }
        };
        HttpRxObservable.getObservable(dataManager.forwardToMyArticle(request)).subscribe(observer);
    }

    /**
     * Builds a WeChat webpage message from the article link, title, cut description and optional
     * thumbnail, then sends it to the scene chosen by shareType.
     */
    public void wxHyShare(Bitmap bitmap, int shareType) {
        String url = "https://www.article-site.example/detail/" + articleNo;  //微信链接地址

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;      //分享的标题
        // Descriptions over 24 characters are cut to their first 20. A 30-character text becomes
        // 20 characters, while one of 22 is kept whole. desc is empty until the detail has loaded.
        if (desc.length() > 24) {
            msg.description = desc.substring(0, 20);      //描述
        } else {
            msg.description = desc;
        }


        if (bitmap != null) {
            // The thumbnail is forced to 100 x 100. bmpToByteArray, called with needRecycle true,
            // recycles it after drawing.
            Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 100, 100, true);

            msg.thumbData = bmpToByteArray(thumb, true);
            thumb.recycle();  //释放图片
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the transaction tag, so each request gets a
        // distinct value.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        if (shareType == 0) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;    //朋友圈
        } else {
            req.scene = SendMessageToWX.Req.WXSceneSession;     //微信朋友
        }
        wxapi.sendReq(req);
    }

    /**
     * Shares a link to QQ with req_type 1, title, cut summary and target URL. An image URL is
     * added only when img is set. The listener is null, so no result callback is received here.
     */
    public void qqShare() {
        final Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", title);
        if (desc.length() > 24) {
            params.putString("summary", desc.substring(0, 20));
        } else {
            params.putString("summary", desc);
        }
        params.putString("targetUrl", "https://www.article-site.example/detail/" + articleNo);

        if (img != null && !img.isEmpty()) {
            params.putString("imageUrl", img);
        }
        params.putString("appName", "示例应用");
        mTencent.shareToQQ(this, params, null);
    }

    /**
     * Shares to Qzone with req_type 0. Images go as a list, which stays empty when the article has
     * no picture.
     */
    public void qqQzoneShare() {
        final Bundle params = new Bundle();
        params.putInt("req_type", 0);
        params.putString("title", title);
        if (desc.length() > 24) {
            params.putString("summary", desc.substring(0, 20));
        } else {
            params.putString("summary", desc);
        }
        params.putString("targetUrl", "https://www.article-site.example/detail/" + articleNo);

        ArrayList<String> imgUrl = new ArrayList<>();
        if (img != null && !img.isEmpty()) {
            imgUrl.add(img);
        }

        params.putStringArrayList("imageUrl", imgUrl);
        mTencent.shareToQzone(this, params, null);
    }

    /**
     * Bitmap转换byte[ ]数组
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        // The side of a square is the shorter edge, so the result is square. For 120 x 80 the side
        // is 80, and for 100 x 100 it stays 100.
        int width;
        int height;
        if (bmp.getHeight() > bmp.getWidth()) {
            width = bmp.getWidth();
            height = bmp.getWidth();
        } else {
            width = bmp.getHeight();
            height = bmp.getHeight();
        }

        // RGB_565 has no alpha channel, so the output carries no transparency.
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(result);

        while (true) {
            // Source and destination rectangles are equal, so the top-left square is copied
            // without scaling. With needRecycle true, the source is recycled right after this
            // draw.
            canvas.drawBitmap(bmp, new Rect(0, 0, width, height), new Rect(0, 0, width, height), null);
            if (needRecycle)
                bmp.recycle();
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            // Encodes as JPEG at quality 100. The body returns on its first pass when the stream
            // closes normally.
            result.compress(Bitmap.CompressFormat.JPEG, 100, output);
            result.recycle();
            byte[] bytes = output.toByteArray();
            try {
                output.close();
                return bytes;
            } catch (Exception e) {
            }
            width = bmp.getHeight();
            height = bmp.getHeight();
        }
    }

    /**
     * The receiver registered by the latest onResume. onDestroy unregisters it.
     */
    BroadcastReceiver AddCommentReceiver;

    @Override
    protected void onResume() {
        super.onResume();
        // Unregisters the receiver from the previous resume before the replacement is created.
        unregister(AddCommentReceiver);
        filter.addAction(BoradcastType.AddComment);
        AddCommentReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The broadcast carries the comment, member and article ids for a reply. It opens
                // a type 1 popup only when none is already showing.
                if (commentPop == null || commentPop.isDismiss()) {
                    commentPop = new CommentPop(ctx, intent.getStringExtra("commentId"), intent.getStringExtra("memberId"), intent.getStringExtra("articleId"), 1);
                } else {
                    return;
                }
                if (isLogin()) {
                    new XPopup.Builder(ctx)
                            .autoOpenSoftInput(true)
                            .asCustom(commentPop)
                            .show();
                }
            }
        };
        // A new receiver replaces the last one on every resume. onDestroy unregisters the one stored
        // last.
        broadcastManager.registerReceiver(AddCommentReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregister(AddCommentReceiver);
    }

    /**
     * 更多评论弹窗 全部评论弹窗
     */
    public class MoreCommentPop extends BottomPopupView {
        /**
         * Replies of one parent comment. The first page comes from getArticleCommenetDetailPage,
         * and load-more appends further pages.
         */
        List<ArticleCommenetDetailPageBean.DataBean> list;
        RecyclerView recycler_view;
        PopCommentItemAdapter adapter;
        ImageView close_img, good_img, head_img;
        TextView num_tv, name, time, content, good_num;
        /**
         * goodImgType 0 means the viewer has not liked the parent. page counts reply pages
         * independently of the activity's page.
         */
        int goodImgType, page = 1;
        /**
         * PcommentId is the parent comment id, used for likes and replies. commentId keys the
         * reply paging. Both come from the same list row.
         */
        String numStr, nameStr, goodNumStr, contentStr, timeStr, headImgStr, commentId, PcommentId;
        /**
         * Index of the parent comment in the activity's list. The header like passes it to
         * addLikeArticle.
         */
        int position;

        public MoreCommentPop(@NonNull Context context, String PcommentId, String numStr, String nameStr, String goodNumStr, String contentStr, String timeStr, String headImgStr, int goodImgType, String commentId, List<ArticleCommenetDetailPageBean.DataBean> list, int position) {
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
            close_img.setOnClickListener(v -> dismiss());
            // Loads the parent author's avatar with a circular crop.
            Glide.with(ctx).load(headImgStr).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(head_img);
            if (goodImgType == 0) {
                good_img.setImageResource(R.mipmap.give_good);
            } else {
                good_img.setImageResource(R.mipmap.had_good_icon);
            }
            // The header like sends the request and redraws at once without waiting for it. For a
            // not-yet-liked parent, goodImgType becomes 1 and "5" becomes "6". The success handler
            // also updates the parent row in the activity's list through types 1.
            good_img.setOnClickListener(v -> {
                addLikeArticle(2, PcommentId, position, 1);
                if (goodImgType == 0) {
                    goodImgType = 1;
                    goodNumStr = "" + (Integer.valueOf(goodNumStr) + 1);
                    good_num.setText(goodNumStr);
                    good_img.setImageResource(R.mipmap.had_good_icon);
                } else {
                    goodNumStr = "" + (Integer.valueOf(goodNumStr) - 1);
                    good_num.setText(goodNumStr);
                    good_img.setImageResource(R.mipmap.give_good);
                }
            });

            // Shows the reply count followed by the reply label.
            num_tv.setText(numStr + "条回复");
            name.setText(nameStr);
            content.setText(contentStr);
            time.setText(timeStr);
            good_num.setText(goodNumStr);


            setRycvVertical(recycler_view);
            adapter = new PopCommentItemAdapter(R.layout.item_pop_all_comment, list);
            recycler_view.setAdapter(adapter);
            // A tap on a reply's like icon flips that row locally at once. Types 3 keeps the
            // activity's list untouched. A tap on text, avatar or name closes this sheet and opens
            // a reply popup attached to the parent comment, aimed at the reply's author, with type
            // 2.
            adapter.setOnItemChildClickListener((adapter, view, position) -> {
                switch (view.getId()) {
                    case R.id.good_img:
                        addLikeArticle(2, list.get(position).getCommentId(), position, 3);
                        ArticleCommenetDetailPageBean.DataBean dataBean = list.get(position);
                        if (dataBean.getIsLike() == 0) {
                            dataBean.setIsLike(1);
                            dataBean.setGoodNum(dataBean.getGoodNum() + 1);
                        } else {
                            dataBean.setGoodNum(dataBean.getGoodNum() - 1);
                            dataBean.setIsLike(0);
                        }

                        list.set(position, dataBean);
                        adapter.notifyDataSetChanged();
                        break;
                    case R.id.content:
                    case R.id.head_img:
                    case R.id.name:
                        dismiss();
                        if (commentPop == null || commentPop.isDismiss()) {
                            commentPop = new CommentPop(ctx, PcommentId, list.get(position).getMemberId(), list.get(position).getArticleId(), 2);
                        } else {
                            return;
                        }
                        if (isLogin()) {
                            new XPopup.Builder(ctx)
                                    .autoOpenSoftInput(true)
                                    .asCustom(commentPop)
                                    .show();
                        }
                        break;
                }
            });


            // Raises page before asking for the next reply page and lowers it again on error. An
            // empty or missing page ends the loading.
            adapter.setOnLoadMoreListener(() -> {
                page++;
                HttpRxObserver observer = new HttpRxObserver("SearchHistoryBean") {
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
                    protected void onSuccess(Object response) {
                        ArticleCommenetDetailPageBean bean = new Gson().fromJson(response.toString(), ArticleCommenetDetailPageBean.class);
                        if (bean.getData() != null && bean.getData().size() > 0) {
                            adapter.addData(bean.getData());
                            adapter.loadMoreComplete();
                        } else {
                            adapter.loadMoreEnd();
                        }
                    }
                };
                // Reply pages are keyed by the parent's commentId.
                HttpRxObservable.getObservable(dataManager.getArticleCommenetDetailPage(commentId, page)).subscribe(observer);
            }, recycler_view);
        }

        @Override
        protected int getMaxHeight() {
            // Same 85 percent height cap as the other sheets.
            return (int) (XPopupUtils.getWindowHeight(getContext()) * .85f);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.pop_all_comment;
        }
    }

    /**
     * 查看更多回复
     */
    final void getArticleCommenetDetailPage(Context context, String numStr, String nameStr, String goodNumStr, String contentStr, String timeStr, String headImgStr, int goodImgType, String commentId, int position) {
        // Loads reply page 1 for commentId behind the progress dialog. On success it opens
        // MoreCommentPop, whose header values are read again from list.get(position). Null data
        // opens nothing.
        HttpRxObserver observer = new HttpRxObserver("SearchHistoryBean") {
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
            protected void onSuccess(Object response) {
                dialog.dismiss();
                ArticleCommenetDetailPageBean bean = new Gson().fromJson(response.toString(), ArticleCommenetDetailPageBean.class);
                if (bean.getData() == null) {
                    return;
                }
                new XPopup.Builder(ctx)
                        .asCustom(new MoreCommentPop(ctx, list.get(position).getCommentId(), "" + list.get(position).getChildCount(), list.get(position).getNickName(), "" + list.get(position).getGoodNum(), list.get(position).getContent(), list.get(position).getCreateTime(), list.get(position).getMemberAvatar(), list.get(position).getIsLike(), list.get(position).getCommentId(), bean.getData(), position))
                        .show();
            }
        };
        HttpRxObservable.getObservable(dataManager.getArticleCommenetDetailPage(commentId, 1)).subscribe(observer);
    }

    /**
     * 获取文章详情
     */
    private void getArticleDetail() {
        // Fetches the article by articleNo. On success it fills the screen and shared fields, then
        // starts the dependent requests.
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
            protected void onSuccess(Object response) {
                Log.e("getArticleDetail", response.toString());
                DetailsBean bean = new Gson().fromJson(response.toString(), DetailsBean.class);
                binding.title.setText(bean.getArticleTitle());
                title = bean.getArticleTitle();
                Glide.with(ctx).load(bean.getMemberAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(binding.headImg);
                binding.name.setText(bean.getNickName());
                binding.time.setText(bean.getCreateTime());
                targetMemberId = bean.getMemberId();
                name=bean.getNickName();
                id=bean.getMemberId();
                headimg= bean.getMemberAvatar();
                // Only the first picture is considered. The fixed logo address is treated as no
                // picture, so SharePop falls back to the bundled logo.
                if (bean.getPicUrlArr() != null) {
                    if (bean.getPicUrlArr().size() > 0) {
                        img = (String) bean.getPicUrlArr().get(0);
                        Log.e("imgimgimg", img);
                        if (img.equals("http://logo-host.example/webSite/moblie/images/logo.png")) {
                            img = null;
                        }
                    }
                }
                // title and Mid are first set here, and desc (empty till now, and for no description).
                // The share methods and the to_mine check read them.
                desc = bean.getArticleDesc() == null ? "" : bean.getArticleDesc();
                Mid = bean.getMemberId();
                Log.e("descxxx", bean.getAdContent() + "dddd");

                RichText.initCacheDir(DetailsActivity.this);//要使用 RichText 的缓存功能的话, 需要在使用前调用 initCacheDir() 方法
                RichText.from(bean.getArticleContent())
                        .bind(this)
                        .size(Integer.MAX_VALUE, Integer.MIN_VALUE)
                        .urlClick(new OnUrlClickListener() {
                            // A non-empty URL opens WebActivity with it and returns true to mark
                            // the click as handled. An empty URL returns false.
                            @Override
                            public boolean urlClicked(String url) {   // 点击url的回调
                                if (!url.isEmpty()) {
                                    Intent intent = new Intent(DetailsActivity.this, WebActivity.class);
                                    intent.putExtra("url", url);
                                    startActivity(intent);
                                    return true;
                                }
                                return false;
                            }
                        })
                        .urlLongClick(new OnUrlLongClickListener() {
                            // A long press on a link behaves the same as a tap.
                            @Override
                            public boolean urlLongClicked(String url) {   // 长按url的回调
                                if (!url.isEmpty()) {
                                    Intent intent = new Intent(DetailsActivity.this, WebActivity.class);
                                    intent.putExtra("url", url);
                                    startActivity(intent);
                                    return true;
                                }
                                return false;
                            }
                        })
                        .into(binding.content);
                // Without ad text, the ad image loads when one is present and the whole ad area is
                // hidden otherwise. With ad text, the image loads only when non-empty, and the
                // text always becomes the ad title.
                if (bean.getAdContent() == null || bean.getAdContent().isEmpty()) {
                    if (bean.getAdImg() != null) {
                        Glide.with(ctx).load(bean.getAdImg())
                                .into(binding.advertisementImg);
                    } else {
                        binding.advertisementRl.setVisibility(View.GONE);
                    }
                } else {
                    if (bean.getAdImg() != null && !bean.getAdImg().isEmpty()) {
                        Glide.with(ctx).load(bean.getAdImg())
                                .into(binding.advertisementImg);
                    }
                    binding.advertisementTitle.setText(bean.getAdContent());
                }

                // followStatus 1 shows the follow button and means not followed. Any other value
                // is treated as already followed.
                if (bean.getFollowStatus() == 1) {
                    binding.addFollow.setBackgroundResource(R.drawable.btn_accent_4);
                    binding.addFollow.setText("+ 关注");
                    addFlow = false;
                } else {
                    binding.addFollow.setBackgroundResource(R.drawable.btn_6c_4);
                    binding.addFollow.setText("已关注");
                    addFlow = true;
                }
                followedMemberId = bean.getMemberId();
                // Hides the follow button on the viewer's own article.
                if (MyApp.MEMBERID.equals(bean.getMemberId())) {
                    binding.addFollow.setVisibility(View.GONE);
                } else {
                    binding.addFollow.setVisibility(View.VISIBLE);
                }
                // articleId is set before the comment and status requests below, which both send
                // it.
                articleId = bean.getArticleId();

                getArticleCommenetPage();
                // Guests skip the status request, so the collect and like flags stay false and the
                // icons keep their layout defaults.
                if (MyApp.isLogin)
                    getArticleDetailStatus();
            }
        };
        HttpRxObservable.getObservable(dataManager.getArticleDetail(articleNo)).subscribe(observer);
    }

    /**
     * 获取文章详情状态
     */
    private void getArticleDetailStatus() {
        // Loads the viewer's collect and like state for this article.
        HttpRxObserver observer = new HttpRxObserver("getArticleDetailStatus") {
            @Override
            protected void onStart(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object response) {
                ArticleDetailStatusBean bean = new Gson().fromJson(response.toString(), ArticleDetailStatusBean.class);
                // A status of 0 means not collected or not liked. Any other value counts as set,
                // for both flags.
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
        HttpRxObservable.getObservable(dataManager.getArticleDetailStatus(articleId)).subscribe(observer);
    }

    /**
     * 获取评论列表
     */
    private void getArticleCommenetPage() {
        // Attaches an adapter over the current list before the request, so the recycler already
        // has an adapter while the request is in flight. A successful load replaces it.
        adapter = new ArticleCommentAdapter(R.layout.item_details_comment, list);
        binding.commentRecycler.setAdapter(adapter);
        HttpRxObserver observer = new HttpRxObserver("getArticleCommenetPage") {
            @Override
            protected void onStart(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(ctx, e.getMsg()).show();
                View v = LayoutInflater.from(ctx).inflate(R.layout.empty_comment, null, false);
                adapter.setEmptyView(v);
            }

            @Override
            protected void onSuccess(Object response) {
                // Clearing empties the old list, which the adapter created above shares, before
                // the response is parsed.
                list.clear();
                ArticleCommentBean bean = new Gson().fromJson(response.toString(), ArticleCommentBean.class);
                // Null data leaves the empty view on the adapter created at the start.
                if (bean.getData() == null) {
                    View v = LayoutInflater.from(ctx).inflate(R.layout.empty_comment, null, false);
                    adapter.setEmptyView(v);
                    return;
                }
                // The field now refers to the response's list. The click handlers below read the
                // field at click time, so they see this list.
                list = bean.getData();
                adapter = new ArticleCommentAdapter(R.layout.item_details_comment, list);
                View v = LayoutInflater.from(ctx).inflate(R.layout.empty_comment, null, false);
                adapter.setEmptyView(v);
                binding.commentRecycler.setAdapter(adapter);
                // Row clicks: "more" loads the reply sheet, the like icon sends a comment like
                // whose success updates this row, and text, avatar or name open a type 1 reply
                // popup.
                adapter.setOnItemChildClickListener((adapter, view, position) -> {
                    switch (view.getId()) {
                        case R.id.more:
                            getArticleCommenetDetailPage(ctx, "" + list.get(position).getChildCount(), list.get(position).getNickName(), "" + list.get(position).getGoodNum(), list.get(position).getContent(), list.get(position).getCreateTime(), list.get(position).getMemberAvatar(), list.get(position).getIsLike(), list.get(position).getCommentId(), position);
                            break;
                        case R.id.good_img:
                            addLikeArticle(2, list.get(position).getCommentId(), position, 1);
                            break;
                        case R.id.content:
                        case R.id.head_img:
                        case R.id.name:
                            if (commentPop == null || commentPop.isDismiss()) {
                                commentPop = new CommentPop(ctx, list.get(position).getCommentId(), list.get(position).getMemberId(), list.get(position).getArticleId(), 1);
                            } else {
                                return;
                            }
                            if (isLogin()) {
                                new XPopup.Builder(ctx)
                                        .autoOpenSoftInput(true)
                                        .asCustom(commentPop)
                                        .show();
                            }
                            break;
                    }
                });
                // Raises page before asking for the next page and lowers it again on error or on
                // an empty page. For example, from page 1 it asks for page 2, and if that is empty
                // it returns to 1 and ends loading.
                adapter.setOnLoadMoreListener(() -> {
                    page++;
                    HttpRxObserver observer = new HttpRxObserver("getArticleCommenetPage") {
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
                        protected void onSuccess(Object response) {
                            ArticleCommentBean bean = new Gson().fromJson(response.toString(), ArticleCommentBean.class);
                            if (bean.getData() != null && bean.getData().size() > 0) {
                                adapter.addData(bean.getData());
                                adapter.loadMoreComplete();
                            } else {
                                page--;
                                adapter.loadMoreEnd();
                            }
                        }
                    };
                    HttpRxObservable.getObservable(dataManager.getArticleCommenetPage(articleId, page)).subscribe(observer);
                }, binding.commentRecycler);

            }
        };
        // The first request uses the current page, which is 1 on first load and after a comment is
        // posted.
        HttpRxObservable.getObservable(dataManager.getArticleCommenetPage(articleId, page)).subscribe(observer);
    }
}
