/*
 * Shows the signed-in member's own dynamic posts in a paged list and handles the actions on each
 * row. initData sends the first page request. Its success callback fills the shared `list`,
 * attaches the adapter, and wires the row click actions and the load-more listener. Each row
 * action (comment, like, follow, forward, delete) sends a request through dataManager and, on
 * success, edits the row in `list` at the clicked position and refreshes the adapter. Three bottom
 * pop-ups from XPopup handle forwarding, writing a comment and browsing comments, and they call
 * back into the activity's methods. The shared `commentPop` field links the comment pop-up to
 * addCommentArticle, which dismisses it once the comment is saved.
 */
package com.prirevex.maxiu.activity;

import android.content.Context;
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
import com.prirevex.maxiu.MyApp;
import com.prirevex.maxiu.R;
import com.prirevex.maxiu.activity.base.BaseActivity;
import com.prirevex.maxiu.adapter.DynamicAdapter;
import com.prirevex.maxiu.adapter.PopDynamicCommentItemAdapter;
import com.prirevex.maxiu.databinding.ActivityHistoryBinding;
import com.prirevex.maxiu.entity.DynamicCommentBean;
import com.prirevex.maxiu.entity.DynamicListPageBean;
import com.prirevex.maxiu.network.HttpRequest;
import com.prirevex.maxiu.network.exception.ApiException;
import com.prirevex.maxiu.network.observe.HttpRxObservable;
import com.prirevex.maxiu.network.observe.HttpRxObserver;
import com.prirevex.maxiu.util.Contact;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Holds the feed state in fields that the network callbacks and the inner pop-up classes all read
 * and change on the main thread.
 */
public class MyDynamicActivity extends BaseActivity {
    ActivityHistoryBinding binding;
    /**
     * Next feed page to request. It starts at 1, is raised by load-more before each request and is
     * lowered again when that request fails.
     */
    int page = 1;
    DynamicAdapter adapter;
    /**
     * Rows shown in the feed. Row actions look up their row here by adapter position, so the
     * positions they get from the adapter must index into this list.
     */
    List<DynamicListPageBean.DataBean> list = new ArrayList<>();
    /**
     * Last comment pop-up created. addCommentArticle dismisses it on success, and MoreCommentPop
     * only builds a new one when this is null or already dismissed.
     */
    CommentPop commentPop;

    @Override
    protected void initView() {
        // setEvent and initData both dereference binding, so they depend on this having run first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_history, null);
    }

    @Override
    protected void setEvent() {
        binding.titleTv.setText("我的动态");
        // The layout's clean control is hidden on this screen.
        binding.clean.setVisibility(View.GONE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any video the Jzvd player is playing once the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // When the video player handles the back press itself (for example, by leaving full
        // screen), the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void initData() {
        // The list's layout is set before the first request, so the adapter only needs attaching
        // when the response arrives.
        setRycvVertical(binding.recyclerView);
        getDynamicListPage();
    }

    @Override
    public void onClick(View v) {
        // Only the back control is handled here; row clicks go through the adapter listener set in
        // getDynamicListPage.
        if (v.getId() == R.id.back_rl) {
            finish();
        }
    }


    /**
     * Builds a fresh adapter over `list`, gives it an empty-state view, and asks for page `page`
     * with searchCode "me" for the current member. The adapter is attached to the RecyclerView
     * only inside the callbacks, so nothing, not even the empty view, shows until the response
     * arrives.
     */
    private void getDynamicListPage() {
        adapter = new DynamicAdapter(list);

        // 暂无数据布局
        View notDataView = LayoutInflater.from(ctx).inflate(R.layout.empty_home_tab, null, false);
        // The empty-state view reuses a shared layout, and its icon and text are replaced for this
        // screen.
        TextView tv = notDataView.findViewById(R.id.tv);
        ImageView icon = notDataView.findViewById(R.id.img);
        Glide.with(ctx).load(R.mipmap.no_fans_icon).into(icon);
        tv.setText("您还没有发布过任何动态");
        adapter.setEmptyView(notDataView);

        Map<String, Object> request = HttpRequest.getRequest();
        request.put("page", page);
        request.put("memberId", MyApp.MEMBERID);
        request.put("searchCode", "me");
        HttpRxObserver observer = new HttpRxObserver("getDynamicListPage") {
            @Override
            protected void onStart(Disposable d) {
                // Adds the subscription to the base activity's compositeDisposable, as every
                // request in this class does.
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                // On failure, the empty adapter is attached so the empty view appears. No message
                // is shown, unlike the other requests.
                binding.recyclerView.setAdapter(adapter);
            }

            @Override
            protected void onSuccess(Object o) {
                // Clearing first means a response with null data leaves an empty feed behind the
                // empty view.
                list.clear();
                DynamicListPageBean bean = new Gson().fromJson(o.toString(), DynamicListPageBean.class);
                // With null data, the adapter is attached but no click or load-more listener is
                // set, so paging never starts.
                if (bean.getData() == null) {
                    binding.recyclerView.setAdapter(adapter);
                    return;
                }

                // Gives each row its view type. Rows matching Contact.mediaImgTvType get 1, rows
                // matching Contact.mediaVideoType get 2, and any other row keeps its current
                // itemType. The set call writes the same object back to the same index.
                for (int i = 0; i < bean.getData().size(); i++) {
                    DynamicListPageBean.DataBean dataBean = bean.getData().get(i);
                    if (dataBean.getMediaType() == Contact.mediaImgTvType) {
                        dataBean.setItemType(1);
                    } else if (dataBean.getMediaType() == Contact.mediaVideoType) {
                        dataBean.setItemType(2);
                    }
                    bean.getData().set(i, dataBean);
                }

                // From here `list` refers to the parsed page. The click handlers below read rows
                // from it by adapter position.
                list = bean.getData();
                adapter.setNewData(list);
                binding.recyclerView.setAdapter(adapter);
                // Dispatches clicks on views inside a row by view id. `position` is the row's
                // adapter position.
                adapter.setOnItemChildClickListener((adapter, view, position) -> {
                    switch (view.getId()) {
                        case R.id.reply_ll:
                            getDynamicCommentListPage(position);
                            break;
                        case R.id.good_ll:
                            // Like clicks always send type 1. addLikeArticle then flips the row's
                            // like state locally, so the same button both likes and unlikes.
                            addLikeArticle(1, list.get(position).getArticleId(), position, 1);
                            break;
                        case R.id.follow_btn:
                            // Only rows with followStatus 0 react. The click calls addFriends with
                            // unfollow false, so this button can only follow.
                            if (list.get(position).getFollowStatus() == 0) {
                                if (isLogin()) {
                                    addFriends(false, list.get(position).getMemberId(), position);
                                }
                            }
                            break;
                        case R.id.share_ll:
                            if (isLogin()) {
                                // A member cannot forward their own post. Comparing the row's
                                // memberId with MyApp.MEMBERID shows a toast instead of the share
                                // pop-up.
                                if (MyApp.MEMBERID.equals(list.get(position).getMemberId())) {
                                    Toasty.normal(ctx, "不能转发自己的动态哦").show();
                                } else {
                                    new XPopup.Builder(ctx).autoOpenSoftInput(true)
                                            .asCustom(new SharePop(ctx, position)).show();
                                }
                            }
                            break;
                        case R.id.delete:
                            // Deletion waits for the user to confirm in a dialog. Only the confirm
                            // action calls del.
                            new XPopup.Builder(ctx)
                                    .asConfirm("删除动态",
                                            "确定删除该动态吗？",
                                            () -> {
                                                del(position);
                                            }).show();
                            break;
                    }
                });
                // `page` is incremented before the request goes out. For example, after the first
                // load, page becomes 2 and the second page is requested. A failed request lowers it
                // again, so that the retry asks for the same page.
                adapter.setOnLoadMoreListener(() -> {
                    page++;
                    Map<String, Object> request = HttpRequest.getRequest();
                    request.put("page", page);
                    request.put("memberId", MyApp.MEMBERID);
                    request.put("searchCode", "me");
                    HttpRxObserver observer = new HttpRxObserver("getDynamicListPage") {
                        @Override
                        protected void onStart(Disposable d) {
                            compositeDisposable.add(d);
                        }

                        @Override
                        protected void onError(ApiException e) {
                            // Undoes the increment made before the request, so loadMoreFail's
                            // retry asks for the same page again.
                            page--;
                            adapter.loadMoreFail();
                            Toasty.normal(ctx, e.getMsg()).show();
                        }

                        @Override
                        protected void onSuccess(Object o) {
                            DynamicListPageBean bean = new Gson().fromJson(o.toString(), DynamicListPageBean.class);
                            // Null data means no further pages, so load-more is ended rather than
                            // failed.
                            if (bean.getData() == null) {
                                adapter.loadMoreEnd();
                                return;
                            }

                            // Tags rows with the same view-type rule as the first page, so paged
                            // rows render with the same layouts.
                            for (int i = 0; i < bean.getData().size(); i++) {
                                DynamicListPageBean.DataBean dataBean = bean.getData().get(i);
                                if (dataBean.getMediaType() == Contact.mediaImgTvType) {
                                    dataBean.setItemType(1);
                                } else if (dataBean.getMediaType() == Contact.mediaVideoType) {
                                    dataBean.setItemType(2);
                                }
                                bean.getData().set(i, dataBean);
                            }

                            // An empty page also ends paging. A non-empty page is appended, and
                            // load-more stays ready for the next page.
                            if (bean.getData().size() > 0) {
                                adapter.addData(bean.getData());
                                adapter.loadMoreComplete();
                            } else {
                                adapter.loadMoreEnd();
                            }
                        }
                    };
                    HttpRxObservable.getObservable(dataManager.getDynamicListPage(request)).subscribe(observer);
                }, binding.recyclerView);
            }
        };
        // First page request. It uses the `page` value at the time of the call, which is 1 when
        // called from initData.
        HttpRxObservable.getObservable(dataManager.getDynamicListPage(request)).subscribe(observer);
    }

    /**
     * 获取更多评论
     * @param position
     */
    final void getDynamicCommentListPage(int position) {
        HttpRxObserver observer = new HttpRxObserver("SearchHistoryBean") {
            @Override
            protected void onStart(Disposable d) {
                dialog.show();
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                dialog.dismiss();
                Toasty.normal(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object o) {
                dialog.dismiss();
                DynamicCommentBean bean = new Gson().fromJson(o.toString(), DynamicCommentBean.class);
                // The full comment list only opens when the response has at least one comment. A
                // null or empty list falls through to the write-a-comment pop-up.
                if (bean.getData() != null && bean.getData().size() > 0) {
                    new XPopup.Builder(ctx)
                            .autoOpenSoftInput(true)
                            .asCustom(new MoreCommentPop(ctx, bean.getData(), position)).show();
                } else {
                    // parentId "0" makes addCommentArticle send a top-level comment (commentLevel
                    // 1). commentPop is assigned even when isLogin fails and the pop-up is not
                    // shown.
                    commentPop = new CommentPop(ctx, "0", list.get(position).getMemberId(), list.get(position).getArticleId(), position);
                    if (isLogin()) {
                        new XPopup.Builder(ctx)
                                .autoOpenSoftInput(true)
                                .asCustom(commentPop).show();
                    }
                }
            }
        };
        HttpRxObservable.getObservable(dataManager.getDynamicCommentListPage(list.get(position).getArticleId(), 1)).subscribe(observer);
    }

    /**
     * 动态评论
     */
    private void addCommentArticle(String content, String parentId, String articleId, String targetMemberId, int position) {
        Map<String, Object> request = HttpRequest.getRequest();
        request.put("memberId", MyApp.MEMBERID);
        request.put("articleId", articleId);
        request.put("content", content);
        request.put("targetMemberId", targetMemberId);
        // parentId must not be null. "0" sends a first-level comment with no parentId, and any
        // other id sends a second-level reply that carries parentId.
        if (parentId.equals("0")) {
            request.put("commentLevel", 1);
        } else {
            request.put("commentLevel", 2);
            request.put("parentId", parentId);
        }

        HttpRxObserver observer = new HttpRxObserver("getArticleListPage") {
            @Override
            protected void onStart(Disposable d) {
                dialog.show();
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                dialog.dismiss();
                Toasty.normal(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object o) {
                dialog.dismiss();
                // Closes whichever pop-up is in commentPop. This works because the two places that
                // open a CommentPop both store it in this field first.
                commentPop.dismiss();
                // 刷新列表
                DynamicListPageBean.DataBean bean = list.get(position);
                // Local count update. For example, a row with talkNum 4 shows 5 after the comment
                // is saved.
                bean.setTalkNum(list.get(position).getTalkNum() + 1);
                list.set(position, bean);
                adapter.notifyDataSetChanged();
            }
        };

        HttpRxObservable.getObservable(dataManager.addCommentArticle(request)).subscribe(observer);
    }

    /**
     * Forwards the article to the current member. On success it raises the row's forwardNum by one
     * and only then sends addForwardArticle, so that second call never goes out after a failed
     * forward.
     */
    private void forwardToMyArticle(String articleId, int position) {
        Map<String, Object> request = HttpRequest.getRequest();
        request.put("memberId", MyApp.MEMBERID);
        request.put("articleId", articleId);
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
            protected void onSuccess(Object o) {
                Toasty.normal(ctx, "转发成功").show();
                // 刷新列表
                DynamicListPageBean.DataBean bean = list.get(position);
                bean.setForwardNum(bean.getForwardNum() + 1);
                list.set(position, bean);
                adapter.notifyDataSetChanged();
                // 通知服务器转发了用户的动态
                addForwardArticle(articleId);
            }
        };

        HttpRxObservable.getObservable(dataManager.forwardToMyArticle(request)).subscribe(observer);
    }


    // 通知服务器转发了用户的动态
    private void addForwardArticle(String articleId) {
        Map<String, Object> request = HttpRequest.getRequest();
        request.put("memberId", MyApp.MEMBERID);
        request.put("articleId", articleId);
        HttpRxObserver observer = new HttpRxObserver("getArticleListPage") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {

            }

            @Override
            protected void onSuccess(Object o) {
            }
        };

        HttpRxObservable.getObservable(dataManager.addForwardArticle(request)).subscribe(observer);
    }

    /**
     * Deletes the row's post, identified by articleNo rather than articleId. On success the row is
     * removed from `list`, rows after it move up one position, and the whole adapter is redrawn.
     */
    final void del(int position) {
        Map<String, Object> request = HttpRequest.getRequest();
        request.put("articleNo", list.get(position).getArticleNo());
        HttpRxObserver observer = new HttpRxObserver("getArticleDetail") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object o) {
                list.remove(position);
                adapter.notifyDataSetChanged();
            }
        };
        HttpRxObservable.getObservable(dataManager.del(request)).subscribe(observer);
    }

    /**
     * 加好友
     */
    final void addFriends(boolean unfollow, String followedMemberId, int position) {
        Map<String, Object> request = HttpRequest.getRequest();
        request.put("followedMemberId", followedMemberId);
        request.put("followMemberId", MyApp.MEMBERID);
        // unfollow true sends type 1 and sets rows to followStatus 0 on success. unfollow false
        // sends type 2 and sets them to 1.
        if (unfollow) {
            request.put("type", 1);
        } else {
            request.put("type", 2);
        }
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
            protected void onSuccess(Object o) {
                // For example, if rows 0 and 3 have the same memberId and row 3 is clicked, both
                // rows get followStatus 1.
                if (!unfollow) {
                    for (int i = 0; i < list.size(); i++) {
                        DynamicListPageBean.DataBean bean = list.get(i);
                        if (bean.getMemberId().equals(list.get(position).getMemberId())) {
                            bean.setFollowStatus(1);
                        }
                        list.set(i, bean);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    for (int i = 0; i < list.size(); i++) {
                        DynamicListPageBean.DataBean bean = list.get(i);
                        if (bean.getMemberId().equals(list.get(position).getMemberId())) {
                            bean.setFollowStatus(0);
                        }
                        list.set(i, bean);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        };
        HttpRxObservable.getObservable(dataManager.acFollowRecord(request)).subscribe(observer);
    }


    /**
     * Sends a like request for articleId with the given type. Only type 1 changes anything
     * locally. The `types` argument is not read.
     */
    final void addLikeArticle(int type, String articleId, int position, int types) {
        Map<String, Object> request = HttpRequest.getRequest();
        request.put("memberId", MyApp.MEMBERID);
        request.put("articleId", articleId);
        request.put("type", type);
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
            protected void onSuccess(Object o) {
                // With type 1 the row toggles. A likeStatus of 0 becomes 1 and goodNum goes from 7
                // to 8; any other likeStatus becomes 0 and goodNum goes from 8 to 7. This relies
                // on the server having applied the same toggle.
                if (type == 1) {
                    DynamicListPageBean.DataBean bean = list.get(position);
                    if (bean.getLikeStatus() == 0) {
                        bean.setLikeStatus(1);
                        bean.setGoodNum(bean.getGoodNum() + 1);
                    } else {
                        bean.setGoodNum(bean.getGoodNum() - 1);
                        bean.setLikeStatus(0);
                    }
                    list.set(position, bean);
                    adapter.notifyDataSetChanged();
                } else {

                }
            }
        };
        HttpRxObservable.getObservable(dataManager.addLikeArticle(request)).subscribe(observer);
    }


    /**
     * Bottom pop-up that asks to confirm forwarding the feed row at `position`.
     */
    public class SharePop extends BottomPopupView {
        public SharePop(Context context, int position) {
            super(context);
            this.position = position;
        }

        ImageView close;
        LinearLayout share;
        int position;

        @Override
        protected void onCreate() {
            super.onCreate();
            close = findViewById(R.id.close);
            share = findViewById(R.id.share);
            share.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the forward and closes at once. The result arrives later through
                    // forwardToMyArticle's callbacks, which update the activity's list.
                    forwardToMyArticle(list.get(position).getArticleId(), position);
                    dismiss();
                }
            });
            close.setOnClickListener(v -> {
                dismiss();
            });

        }

        @Override
        protected int getMaxHeight() {
            // Caps the pop-up at 85% of the window height. For example, a window 2000 px tall
            // gives a maximum of 1700 px.
            return (int) (XPopupUtils.getWindowHeight(getContext()) * .85f);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.pop_release_share;
        }
    }


    /**
     * Bottom pop-up for writing a comment or reply. It keeps the ids it needs and hands the text
     * to the activity's addCommentArticle.
     */
    public class CommentPop extends BottomPopupView {
        /**
         * `position` is the row in the activity's `list`. addCommentArticle uses it to bump that
         * row's talkNum.
         */
        public CommentPop(Context context, String parentId, String targetMemberId, String articleId, int position) {
            super(context);
            this.parentId = parentId;
            this.targetMemberId = targetMemberId;
            this.articleId = articleId;
            this.position = position;
        }

        /**
         * "0" for a comment on the post itself; otherwise the id of the comment being replied to.
         */
        String parentId;
        String targetMemberId;
        String articleId;
        int position;

        TextView cancel, release;
        EditText editText;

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
                // Only an exactly empty text is rejected. Text made only of spaces is still sent.
                if (editText.getText().toString().isEmpty()) {
                    Toasty.normal(ctx, "评论内容不能为空").show();
                    return;
                }
                // The pop-up stays open while the request runs, and addCommentArticle closes it
                // through commentPop on success.
                addCommentArticle(editText.getText().toString(), parentId, articleId, targetMemberId, position);
            });
        }

        @Override
        protected int getMaxHeight() {
            // Same 85% height cap as the share pop-up.
            return (int) (XPopupUtils.getWindowHeight(getContext()) * .85f);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.pop_comment;
        }
    }

    /**
     * Bottom pop-up that shows a post's header and its comments page by page. Tapping a comment
     * opens a reply pop-up for that comment.
     */
    public class MoreCommentPop extends BottomPopupView {
        public MoreCommentPop(Context context, List<DynamicCommentBean.DataBean> list, int positions) {
            super(context);
            this.lists = list;
            this.positions = positions;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            close_img = findViewById(R.id.close_img);
            recycler_view = findViewById(R.id.recycler_view);
            head_img = findViewById(R.id.head_img);
            time = findViewById(R.id.time);
            content = findViewById(R.id.content);
            num_tv = findViewById(R.id.num_tv);
            name = findViewById(R.id.name);

            close_img.setOnClickListener(v -> {
                dismiss();
            });

            // Here `list` is the activity's feed list and `positions` is the feed row. `lists`
            // holds the comments.
            Glide.with(ctx).load(list.get(positions).getMemberAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(head_img);
            // Shows the feed row's talkNum, not the number of comments loaded so far.
            num_tv.setText(list.get(positions).getTalkNum() + "条回复");
            name.setText(list.get(positions).getNickName());
            content.setText(list.get(positions).getArticleTitle());
            time.setText(list.get(positions).getTimeDesc());

            setRycvVertical(recycler_view);
            // This `adapter` is the pop-up's own field and hides the activity's feed adapter of
            // the same name inside this class.
            adapter = new PopDynamicCommentItemAdapter(R.layout.item_pop_all_comment, lists);
            recycler_view.setAdapter(adapter);
            adapter.setOnItemChildClickListener((adapter1, view, position) -> {
                switch (view.getId()) {
                    case R.id.name:
                    case R.id.content:
                    case R.id.head_img:
                        dismiss();
                        // Only one comment pop-up opens at a time. The new one uses the tapped
                        // comment's id as parent, so the reply is second-level, and it gets the
                        // feed row `positions` so the feed's talkNum is the count that goes up.
                        if (commentPop == null || commentPop.isDismiss()) {
                            commentPop = new CommentPop(ctx, lists.get(position).getCommentId(), lists.get(position).getMemberId(), lists.get(position).getArticleId(), positions);
                            if (isLogin()) {
                                new XPopup.Builder(ctx)
                                        .autoOpenSoftInput(true)
                                        .asCustom(commentPop).show();
                            }
                        }
                        break;
                }
            });
            adapter.setOnLoadMoreListener(() -> {
                // This `page` is the pop's own counter, separate from the activity's. It starts at
                // 1 because the first page was already loaded, so the first load-more asks for
                // page 2. A failed page lowers it again, so that the retry asks for the same page.
                page++;
                HttpRxObserver observer = new HttpRxObserver("SearchHistoryBean") {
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
                        DynamicCommentBean bean = new Gson().fromJson(o.toString(), DynamicCommentBean.class);
                        if (bean.getData() != null && bean.getData().size() > 0) {
                            adapter.addData(bean.getData());
                            adapter.loadMoreComplete();
                        } else {
                            adapter.loadMoreEnd();
                        }
                    }
                };
                // Asks for the next comment page of the same article, using the pop-up's own page
                // counter.
                HttpRxObservable.getObservable(dataManager.getDynamicCommentListPage(list.get(positions).getArticleId(), page)).subscribe(observer);
            }, recycler_view);
        }

        @Override
        protected int getMaxHeight() {
            // Same 85% height cap as the other pop-ups.
            return (int) (XPopupUtils.getWindowHeight(getContext()) * .85f);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.pop_dynamic_all_comment;
        }

        /**
         * First page of comments passed in by getDynamicCommentListPage, shown by the pop-up's
         * adapter and extended by its load-more.
         */
        List<DynamicCommentBean.DataBean> lists;
        ImageView close_img, head_img;
        TextView time, content, num_tv, name;
        RecyclerView recycler_view;
        /**
         * `positions` is the feed row this pop-up belongs to; `page` counts comment pages
         * separately from the activity's feed page.
         */
        int positions, page = 1;
        PopDynamicCommentItemAdapter adapter;
    }


}
