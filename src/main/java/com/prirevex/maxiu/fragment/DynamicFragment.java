/*
 * Shows a paged feed of posts and handles deleting, liking, following, forwarding and commenting
 * on them. getDynamicListPage loads page 1 into the shared list field, builds a new adapter over
 * it, and attaches the row click, long-click and load-more handlers to that adapter. Each action
 * sends a request through dataManager and, on success, edits the matching DataBean in list in
 * place, then redraws the whole adapter. The inner bottom popups write comments, forward a post
 * and browse a post's comments. They all read list by row index and share the commentPop field,
 * which holds the latest comment popup.
 */
package com.prirevex.maxiu.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.prirevex.maxiu.MyApp;
import com.prirevex.maxiu.R;
import com.prirevex.maxiu.activity.DynamicTvActivity;
import com.prirevex.maxiu.adapter.DynamicAdapter;
import com.prirevex.maxiu.adapter.PopDynamicCommentItemAdapter;
import com.prirevex.maxiu.databinding.FragmentDynamicBinding;
import com.prirevex.maxiu.entity.DynamicCommentBean;
import com.prirevex.maxiu.entity.DynamicListPageBean;
import com.prirevex.maxiu.fragment.base.BaseFragment;
import com.prirevex.maxiu.network.HttpRequest;
import com.prirevex.maxiu.network.exception.ApiException;
import com.prirevex.maxiu.network.observe.HttpRxObservable;
import com.prirevex.maxiu.network.observe.HttpRxObserver;
import com.prirevex.maxiu.util.Contact;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DynamicFragment extends BaseFragment {
    FragmentDynamicBinding binding;
    DynamicAdapter adapter;
    /**
     * Feed page number, starting at 1. Pull-to-refresh resets it to 1 and each load-more raises it
     * by one before requesting.
     */
    int page = 1;
    /**
     * Rows behind the feed. Every click handler and popup looks rows up here by adapter position.
     * A successful first-page load replaces the whole object.
     */
    List<DynamicListPageBean.DataBean> list = new ArrayList<>();
    /**
     * Latest CommentPop created. addCommentArticle dismisses this one on success, and
     * MoreCommentPop checks it so a second comment popup is not stacked on an open one.
     */
    CommentPop commentPop;

    public DynamicFragment() {
    }

    @Override
    protected View setLayout(LayoutInflater inflater, @Nullable ViewGroup container) {
        // attachToRoot is false because the root returned here is attached by the fragment
        // machinery, not by this call.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dynamic, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        setRycvVertical(binding.recyclerView);
    }

    @Override
    protected void setEvent() {
        binding.addImg.setOnClickListener(this);
        // Refresh restarts paging, so the next load-more after a refresh asks for page 2 again.
        binding.swipeRefresh.setOnRefreshListener(() -> {
            page = 1;
            getDynamicListPage();
        });
    }

    @Override
    protected void initData() {
        getDynamicListPage();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Deletes the post at the given row. The article number is read when the request is built, and
     * position is used again on success to drop the row.
     */
    final void del(int position) {
        Map<String, Object> map = HttpRequest.getRequest();
        map.put("articleNo", list.get(position).getArticleNo());
        HttpRxObserver observer = new HttpRxObserver("getArticleDetail") {
            @Override
            protected void onStart(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(mContext, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object o) {
                // Removes the row by the index captured when the delete was confirmed, then
                // redraws every row.
                list.remove(position);
                adapter.notifyDataSetChanged();
            }
        };
        HttpRxObservable.getObservable(dataManager.del(map)).subscribe(observer);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_img:
                // Opening the post editor needs a logged-in user. Without one, the click does
                // nothing here.
                if (isLogin())
                    toClass(mContext, DynamicTvActivity.class, "type", 1);
                break;
        }
    }

    /**
     * Loads page 1 of the feed, using the current page value. Each call builds a fresh adapter
     * with its empty-state view. Row handlers and load-more paging are attached only after a
     * successful response that carries a data list.
     */
    private void getDynamicListPage() {
        // The new adapter starts over the current list object. The success path hands it the newly
        // parsed rows through setNewData.
        adapter = new DynamicAdapter(list);
        View view = LayoutInflater.from(mContext).inflate(R.layout.empty_home_tab, null, false);
        TextView tv = view.findViewById(R.id.tv);
        tv.setText("暂无任何动态，快去发布一条试试吧！");
        adapter.setEmptyView(view);
        // The feed request sends page, the current member id and searchCode "all". The load-more
        // request repeats these keys with the raised page.
        Map<String, Object> map = HttpRequest.getRequest();
        map.put("page", page);
        map.put("memberId", MyApp.MEMBERID);
        map.put("searchCode", "all");
        HttpRxObserver observer = new HttpRxObserver("getDynamicListPage") {
            @Override
            protected void onStart(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @Override
            protected void onError(ApiException e) {
                // On failure the spinner stops and the fresh adapter is still attached, so the
                // RecyclerView shows it with its empty view configured.
                binding.swipeRefresh.setRefreshing(false);
                binding.recyclerView.setAdapter(adapter);
            }

            @Override
            protected void onSuccess(Object o) {
                // Clears the list object the previous adapter was built on before the field is
                // replaced below.
                list.clear();
                Log.e("getDynamicListPage", "" + o.toString());
                binding.swipeRefresh.setRefreshing(false);
                // The raw response is turned into a string and parsed with Gson.
                DynamicListPageBean bean = new Gson().fromJson(o.toString(), DynamicListPageBean.class);
                // With no data list the adapter is attached without any row handlers or load-more
                // listener, so paging stays off until the next refresh.
                if (null == bean.getData()) {
                    binding.recyclerView.setAdapter(adapter);
                    return;
                }

                // Maps each post's media type to the adapter's row type: image-and-text posts
                // become 1 and videos become 2. A post matching neither constant keeps its
                // existing item type. The same loop runs for load-more pages.
                for (int i = 0; i < bean.getData().size(); i++) {
                    DynamicListPageBean.DataBean info = bean.getData().get(i);
                    if (info.getMediaType() == Contact.mediaImgTvType)
                        info.setItemType(1);
                    else if (info.getMediaType() == Contact.mediaVideoType)
                        info.setItemType(2);

                    bean.getData().set(i, info);
                }
                // From here on, index lookups in the handlers below read the rows of this
                // response.
                list = bean.getData();
                adapter.setNewData(list);
                binding.recyclerView.setAdapter(adapter);

                // Long-pressing the reply area skips the comment list and opens a top-level
                // comment box ("0" as parent) aimed at the post's author.
                adapter.setOnItemChildLongClickListener((adapter, view, position) -> {
                    switch (view.getId()) {
                        case R.id.reply_ll:
                            // The popup is stored in commentPop before the login check, so the
                            // field changes even when nothing is shown.
                            commentPop = new CommentPop(mContext, "0", list.get(position).getMemberId(), list.get(position).getArticleId(), position);
                            if (isLogin())
                                new XPopup.Builder(mContext).autoOpenSoftInput(true).asCustom(commentPop).show();
                            break;
                    }
                    // Returning true marks the long press as handled.
                    return true;
                });

                adapter.setOnItemChildClickListener((adapter, view, position) -> {
                    switch (view.getId()) {
                        case R.id.delete:
                            new XPopup.Builder(mContext)
                                    .asConfirm("删除动态", "确定删除该动态吗？", () -> del(position))
                                    .show();
                            break;
                        case R.id.reply_ll:
                            // A short tap on the reply area first fetches the comments.
                            // getDynamicCommentListPage then decides between the comment list and
                            // an empty comment box.
                            getDynamicCommentListPage(position);
                            break;
                        case R.id.good_ll:
                            if (isLogin())
                                addLikeArticle(1, list.get(position).getArticleId(), position, 1);
                            break;
                        case R.id.follow_btn:
                            // Only rows whose author is not yet followed (status 0) send a follow.
                            // Passing false to addFriends means follow.
                            if (list.get(position).getFollowStatus() == 0 && isLogin())
                                addFriends(false, list.get(position).getMemberId(), position);
                            break;
                        case R.id.share_ll:
                            if (isLogin()) {
                                // Forwarding your own post is refused with a toast. The return
                                // only leaves this click handler.
                                if (MyApp.MEMBERID.equals(list.get(position).getMemberId())) {
                                    Toasty.normal(mContext, "不能转发自己的动态哦").show();
                                    return;
                                }
                                new XPopup.Builder(mContext).autoOpenSoftInput(true).asCustom(new SharePop(mContext, position)).show();
                            }
                            break;
                    }

                });

                // Load-more is bound to the RecyclerView. Each trigger raises page, then requests
                // that page with the same keys as the first load.
                adapter.setOnLoadMoreListener(() -> {
                    page++;
                    Map<String, Object> map = HttpRequest.getRequest();
                    map.put("page", page);
                    map.put("memberId", MyApp.MEMBERID);
                    map.put("searchCode", "all");
                    HttpRxObserver observer = new HttpRxObserver("getDynamicListPage") {
                        @Override
                        protected void onStart(Disposable disposable) {
                            compositeDisposable.add(disposable);
                        }

                        @Override
                        protected void onError(ApiException e) {
                            // A failed page request ends paging, and page keeps its raised value.
                            adapter.loadMoreEnd();
                        }

                        @Override
                        protected void onSuccess(Object o) {
                            DynamicListPageBean bean = new Gson().fromJson(o.toString(), DynamicListPageBean.class);
                            if (null == bean.getData()) {
                                adapter.loadMoreEnd();
                                return;
                            }
                            for (int i = 0; i < bean.getData().size(); i++) {
                                DynamicListPageBean.DataBean info = bean.getData().get(i);
                                if (info.getMediaType() == Contact.mediaImgTvType)
                                    info.setItemType(1);
                                else if (info.getMediaType() == Contact.mediaVideoType)
                                    info.setItemType(2);

                                bean.getData().set(i, info);
                            }
                            // A non-empty page is appended and paging stays open. An empty page
                            // ends paging.
                            if (bean.getData().size() > 0) {
                                adapter.addData(bean.getData());
                                adapter.loadMoreComplete();
                            } else
                                adapter.loadMoreEnd();
                        }
                    };
                    HttpRxObservable.getObservable(dataManager.getDynamicListPage(map)).subscribe(observer);
                }, binding.recyclerView);
            }
        };
        HttpRxObservable.getObservable(dataManager.getDynamicListPage(map)).subscribe(observer);
    }

    /**
     * `false` sends type 2 and marks the author as followed (status 1).
     * `true` sends type 1 and marks status 0.
     */
    final void addFriends(boolean unfollow, String memberId, int position) {
        // Both the followed author and the current member are sent. addFriends is called from the
        // follow button with unfollow false.
        Map<String, Object> map = HttpRequest.getRequest();
        map.put("followedMemberId", memberId);
        map.put("followMemberId", MyApp.MEMBERID);
        if (unfollow)
            map.put("type", 1);
        else
            map.put("type", 2);
        HttpRxObserver observer = new HttpRxObserver("getArticleListPage") {
            @Override
            protected void onStart(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(mContext, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object o) {
                // Updates every row by the same author, not just the tapped one. For example, if
                // one author owns rows 0 and 3, following from row 3 sets status 1 on both rows.
                if (!unfollow) {
                    for (int i = 0; i < list.size(); i++) {
                        DynamicListPageBean.DataBean info = list.get(i);
                        // The author is read from the tapped row on every pass. Row position must
                        // still exist when the response arrives.
                        if (info.getMemberId().equals(list.get(position).getMemberId()))
                            info.setFollowStatus(1);
                        list.set(i, info);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    for (int i = 0; i < list.size(); i++) {
                        DynamicListPageBean.DataBean info = list.get(i);
                        if (info.getMemberId().equals(list.get(position).getMemberId()))
                            info.setFollowStatus(0);
                        list.set(i, info);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        };
        HttpRxObservable.getObservable(dataManager.acFollowRecord(map)).subscribe(observer);
    }

    /**
     * Sends a like action for one article. articleId is sent to the server, and position picks the
     * row to update locally.
     */
    final void addLikeArticle(int type, String articleId, int position, int types) {
        Map<String, Object> map = HttpRequest.getRequest();
        map.put("memberId", MyApp.MEMBERID);
        map.put("articleId", articleId);
        map.put("type", type);
        HttpRxObserver observer = new HttpRxObserver("getArticleListPage") {
            @Override
            protected void onStart(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(mContext, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object o) {
                // Only type 1 changes local state, by flipping the like. For example, likeStatus 0
                // with goodNum 5 becomes likeStatus 1 with goodNum 6, and tapping again gives back
                // 0 and 5.
                if (type == 1) {
                    DynamicListPageBean.DataBean info = list.get(position);
                    if (info.getLikeStatus() == 0) {
                        info.setLikeStatus(1);
                        info.setGoodNum(info.getGoodNum() + 1);
                    } else {
                        info.setGoodNum(info.getGoodNum() - 1);
                        info.setLikeStatus(0);
                    }
                    list.set(position, info);
                    adapter.notifyDataSetChanged();
                }
            }
        };
        HttpRxObservable.getObservable(dataManager.addLikeArticle(map)).subscribe(observer);
    }

    /**
     * Forwards the post at position to the current member. A success toast is shown and that row's
     * forward count rises by one.
     */
    private void forwardToMyArticle(String articleId, int position) {
        Map<String, Object> map = HttpRequest.getRequest();
        map.put("memberId", MyApp.MEMBERID);
        map.put("articleId", articleId);
        HttpRxObserver observer = new HttpRxObserver("getArticleListPage") {
            @Override
            protected void onStart(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(mContext, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object o) {
                Toasty.normal(mContext, "转发成功").show();
                DynamicListPageBean.DataBean info = list.get(position);
                info.setForwardNum(info.getForwardNum() + 1);
                list.set(position, info);
                adapter.notifyDataSetChanged();
                // The second forward request is sent only after this one succeeds, so the two
                // calls always run in this order.
                addForwardArticle(articleId);
            }
        };
        HttpRxObservable.getObservable(dataManager.forwardToMyArticle(map)).subscribe(observer);
    }

    /**
     * Sends the follow-up forward record. Both its success and its failure are ignored, so nothing
     * on screen depends on it.
     */
    private void addForwardArticle(String articleId) {
        Map<String, Object> map = HttpRequest.getRequest();
        map.put("memberId", MyApp.MEMBERID);
        map.put("articleId", articleId);
        HttpRxObserver observer = new HttpRxObserver("getArticleListPage") {
            @Override
            protected void onStart(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @Override
            protected void onError(ApiException e) {
            }

            @Override
            protected void onSuccess(Object o) {
            }
        };
        HttpRxObservable.getObservable(dataManager.addForwardArticle(map)).subscribe(observer);
    }

    /**
     * Fetches page 1 of comments for the post at position, with a progress dialog shown while the
     * request runs.
     */
    final void getDynamicCommentListPage(int position) {
        HttpRxObserver observer = new HttpRxObserver("SearchHistoryBean") {
            @Override
            protected void onStart(Disposable disposable) {
                // The dialog is shown when the request starts and dismissed in both the error and
                // success callbacks.
                dialog.show();
                compositeDisposable.add(disposable);
            }

            @Override
            protected void onError(ApiException e) {
                dialog.dismiss();
                Toasty.normal(mContext, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object o) {
                dialog.dismiss();
                DynamicCommentBean bean = new Gson().fromJson(o.toString(), DynamicCommentBean.class);
                if (null != bean.getData() && bean.getData().size() > 0) {
                    // When comments exist, they open in MoreCommentPop, which keeps paging from
                    // page 2 on its own.
                    new XPopup.Builder(mContext).autoOpenSoftInput(true).asCustom(new MoreCommentPop(mContext, bean.getData(), position)).show();
                } else {
                    // With no comments, the user goes straight to an empty top-level comment box.
                    // As with the long press, commentPop is set before the login check.
                    commentPop = new CommentPop(mContext, "0", list.get(position).getMemberId(), list.get(position).getArticleId(), position);
                    if (isLogin())
                        new XPopup.Builder(mContext).autoOpenSoftInput(true).asCustom(commentPop).show();
                }
            }
        };
        // The comment request always asks for page 1 here. MoreCommentPop's own page counter
        // starts at 1 to match.
        HttpRxObservable.getObservable(dataManager.getDynamicCommentListPage(list.get(position).getArticleId(), 1)).subscribe(observer);
    }

    /**
     * Posts a comment on articleId. A parentId of "0" makes it a top-level comment, and any other
     * value makes it a reply to that comment. Position is the feed row whose reply count is
     * raised.
     */
    private void addCommentArticle(String content, String parentId, String articleId, String targetMemberId, int position) {
        Map<String, Object> map = HttpRequest.getRequest();
        map.put("memberId", MyApp.MEMBERID);
        map.put("articleId", articleId);
        map.put("content", content);
        map.put("targetMemberId", targetMemberId);
        // Top-level comments send commentLevel 1 and no parentId. Replies send commentLevel 2
        // together with the parent's id.
        if (parentId.equals("0"))
            map.put("commentLevel", 1);
        else {
            map.put("commentLevel", 2);
            map.put("parentId", parentId);
        }
        HttpRxObserver observer = new HttpRxObserver("getArticleListPage") {
            @Override
            protected void onStart(Disposable disposable) {
                dialog.show();
                compositeDisposable.add(disposable);
            }

            @Override
            protected void onError(ApiException e) {
                dialog.dismiss();
                Toasty.normal(mContext, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object o) {
                dialog.dismiss();
                // This dismisses whichever popup commentPop holds now, which is the latest one
                // created.
                commentPop.dismiss();
                DynamicListPageBean.DataBean bean = list.get(position);
                // The feed row's reply count rises by one locally (for example 3 becomes 4)
                // instead of reloading the feed.
                bean.setTalkNum(list.get(position).getTalkNum() + 1);
                list.set(position, bean);
                adapter.notifyDataSetChanged();
            }
        };
        HttpRxObservable.getObservable(dataManager.addCommentArticle(map)).subscribe(observer);
    }

    /**
     * Attached menu with two options that both open the post editor DynamicTvActivity. The video
     * option passes "type" 1 and the write option passes no extra.
     */
    public class CustomAttachPopup extends AttachPopupView {
        public CustomAttachPopup(@NonNull Context context) {
            super(context);
        }

        @Override
        protected Drawable getPopupBackground() {
            // A color resource is loaded as the popup background drawable.
            return getResources().getDrawable(R.color.color0White);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.pop_home_add;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            findViewById(R.id.video_ll).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same target and extra as the add button in onClick. The popup closes itself
                    // after starting the screen.
                    toClass(mContext, DynamicTvActivity.class, "type", 1);
                    CustomAttachPopup.this.dismiss();
                }
            });
            findViewById(R.id.write_ll).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toClass(mContext, DynamicTvActivity.class);
                    CustomAttachPopup.this.dismiss();
                }
            });
        }
    }

    /**
     * Bottom sheet holding a text box to write a comment or reply. Its fields carry exactly what
     * addCommentArticle needs, so the popup stays tied to one article and one feed row.
     */
    public class CommentPop extends BottomPopupView {
        EditText editText;
        String parentId, targetMemberId, articleId;
        int position;
        TextView cancel, release;

        /**
         * `position` is the row index in `list` and is passed to addCommentArticle.
         */
        public CommentPop(@NonNull Context context, String parentId, String targetMemberId, String articleId, int position) {
            super(context);
            this.parentId = parentId;
            this.targetMemberId = targetMemberId;
            this.articleId = articleId;
            this.position = position;
        }

        @Override
        protected int getMaxHeight() {
            // Height is capped at 85% of the window. For example, a 2000 px window gives 1700 px.
            return (int) (XPopupUtils.getWindowHeight(getContext()) * .85f);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.pop_comment;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            cancel = findViewById(R.id.cancel);
            release = findViewById(R.id.release);
            editText = findViewById(R.id.edit);
            cancel.setOnClickListener(v -> dismiss());
            release.setOnClickListener(v -> {
                // Only a completely empty box is refused. A box holding only spaces still gets
                // sent.
                if (editText.getText().toString().isEmpty()) {
                    Toasty.normal(mContext, "评论内容不能为空").show();
                } else {
                    // The sheet stays open while the request runs. addCommentArticle closes it
                    // through commentPop on success.
                    addCommentArticle(editText.getText().toString(), parentId, articleId, targetMemberId, position);
                }
            });
        }
    }

    /**
     * Bottom sheet that confirms forwarding the feed row at position.
     */
    public class SharePop extends BottomPopupView {
        ImageView close;
        LinearLayout share;
        int position;

        public SharePop(@NonNull Context context, int position) {
            super(context);
            this.position = position;
        }

        @Override
        protected int getMaxHeight() {
            return (int) (XPopupUtils.getWindowHeight(getContext()) * .85f);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.pop_release_share;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            close = findViewById(R.id.close);
            share = findViewById(R.id.share);
            share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The sheet closes right away, and the result of the forward shows up only as
                    // a toast and an updated count.
                    forwardToMyArticle(list.get(position).getArticleId(), position);
                    SharePop.this.dismiss();
                }
            });
            close.setOnClickListener(v -> {
                dismiss();
            });
        }
    }

    /**
     * Bottom sheet listing a post's comments, with the post shown in a header. Its own adapter and
     * page fields hide the fragment fields of the same names. In here, adapter and page mean the
     * comment list, while list still means the feed rows.
     */
    public class MoreCommentPop extends BottomPopupView {
        ImageView close_img, head_img;
        TextView pinglun, time, content, num_tv, name;
        RecyclerView recycler_view;
        List<DynamicCommentBean.DataBean> lists;
        PopDynamicCommentItemAdapter adapter;
        /**
         * Feed row of the post whose comments are shown. Replies opened from here use it, so the
         * reply count is raised on that row.
         */
        int positions;
        /**
         * Comment page counter. It starts at 1 because the fragment already loaded page 1 before
         * opening this sheet.
         */
        int page = 1;

        public MoreCommentPop(@NonNull Context context, List<DynamicCommentBean.DataBean> lists, int positions) {
            super(context);
            this.lists = lists;
            this.positions = positions;
        }

        @Override
        protected int getMaxHeight() {
            return (int) (XPopupUtils.getWindowHeight(getContext()) * .85f);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.pop_dynamic_all_comment;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            close_img = findViewById(R.id.close_img);
            pinglun = findViewById(R.id.pinglun);
            recycler_view = findViewById(R.id.recycler_view);
            head_img = findViewById(R.id.head_img);
            time = findViewById(R.id.time);
            content = findViewById(R.id.content);
            num_tv = findViewById(R.id.num_tv);
            name = findViewById(R.id.name);
            pinglun.setVisibility(View.VISIBLE);
            close_img.setOnClickListener(v -> dismiss());
            // The author avatar is loaded with Glide and cropped into a circle.
            Glide.with(mContext).load(list.get(positions).getMemberAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(head_img);
            // The header count comes from the feed row. For example, a talkNum of 12 shows
            // "12条回复".
            num_tv.setText(list.get(positions).getTalkNum() + "条回复");
            name.setText(list.get(positions).getNickName());
            content.setText(list.get(positions).getArticleDesc());
            time.setText(list.get(positions).getTimeDesc());
            setRycvVertical(recycler_view);
            adapter = new PopDynamicCommentItemAdapter(R.layout.item_pop_all_comment, lists);
            recycler_view.setAdapter(adapter);
            pinglun.setOnClickListener(v -> {
                // If a comment popup is already open, the tap is ignored. Otherwise a new
                // top-level comment box opens, and this sheet closes.
                if (null != commentPop && !commentPop.isDismiss())
                    return;
                commentPop = new CommentPop(mContext, "0", list.get(positions).getMemberId(), list.get(positions).getArticleId(), positions);
                if (isLogin())
                    new XPopup.Builder(mContext).autoOpenSoftInput(true).asCustom(commentPop).show();
                dismiss();
            });
            adapter.setOnItemChildClickListener((adapter, view, position) -> {
                switch (view.getId()) {
                    case R.id.head_img:
                    case R.id.name:
                    case R.id.content:
                    case R.id.pinglun:
                        // This sheet closes first, then the same open-popup check runs. An already
                        // open comment popup still leaves this sheet closed.
                        dismiss();
                        if (null != commentPop && !commentPop.isDismiss())
                            return;
                        // A reply takes its parent id, target member and article from the tapped
                        // comment. The feed row stays positions, so the reply count update lands
                        // on the right post.
                        commentPop = new CommentPop(mContext, lists.get(position).getCommentId(), lists.get(position).getMemberId(), lists.get(position).getArticleId(), positions);
                        if (isLogin())
                            new XPopup.Builder(mContext).autoOpenSoftInput(true).asCustom(commentPop).show();
                        break;
                }
            });
            // Each trigger raises the comment page, then requests that page for this post.
            adapter.setOnLoadMoreListener(() -> {
                page++;
                HttpRxObserver observer = new HttpRxObserver("SearchHistoryBean") {
                    @Override
                    protected void onStart(Disposable disposable) {
                        compositeDisposable.add(disposable);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // The page is lowered again, so that the retry asks for the same page.
                        page--;
                        adapter.loadMoreFail();
                        Toasty.normal(mContext, e.getMsg()).show();
                    }

                    @Override
                    protected void onSuccess(Object o) {
                        DynamicCommentBean bean = new Gson().fromJson(o.toString(), DynamicCommentBean.class);
                        if (null != bean.getData() && bean.getData().size() > 0) {
                            adapter.addData(bean.getData());
                            adapter.loadMoreComplete();
                        } else
                            adapter.loadMoreEnd();
                    }
                };
                HttpRxObservable.getObservable(dataManager.getDynamicCommentListPage(list.get(positions).getArticleId(), page)).subscribe(observer);
            }, recycler_view);
        }
    }
}
