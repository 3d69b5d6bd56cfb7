/*
 * Shows another member's posts, whose id comes from HisContentActivity.memberId, in a paged
 * RecyclerView, and lets the current user follow the author, like, comment on, forward or delete a
 * post. initData calls getDynamicListPage, which builds the adapter, asks for page 1, and on
 * success installs the click handlers and a load-more listener that appends later pages. The list
 * field holds the shown posts, and every action callback reads and changes the item at an adapter
 * position in it, then calls notifyDataSetChanged. Three inner bottom popups add input and paging:
 * CommentPop posts a comment or reply, SharePop forwards a post, and MoreCommentPop pages through
 * a post's comments and opens CommentPop for replies. Each request hands its Disposable to
 * compositeDisposable in onStart.
 */
package com.prirevex.maxiu.fragment.HisTab;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.prirevex.maxiu.MyApp;
import com.prirevex.maxiu.R;
import com.prirevex.maxiu.activity.HisContentActivity;
import com.prirevex.maxiu.adapter.HisDynamicAdapter;
import com.prirevex.maxiu.adapter.PopDynamicCommentItemAdapter;
import com.prirevex.maxiu.databinding.FragmentWorkBinding;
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
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Fragment for the posts tab; the inherited mContext, dataManager, dialog, isLogin and
 * setRycvVertical from BaseFragment are used throughout.
 */
public class HisTabDynamicFragment extends BaseFragment {

    FragmentWorkBinding binding;
    /**
     * Page of posts last asked for: 1 on the first load, raised before each load-more request and
     * lowered again if that request fails.
     */
    int page = 1;
    HisDynamicAdapter adapter;
    /**
     * Posts shown by the adapter, indexed by adapter position in every callback below; the first
     * successful load replaces this reference with the server's list.
     */
    List<DynamicListPageBean.DataBean> list = new ArrayList<>();
    /**
     * Last comment input popup created; addCommentArticle dismisses it after a successful post,
     * and MoreCommentPop checks it so a second input does not open while one is showing.
     */
    CommentPop commentPop;

    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the returned root is attached by the fragment framework,
        // not by this call.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_work, container, false);
        return binding.getRoot();
    }

    @Override
    protected void setEvent() {
        setRycvVertical(binding.recyclerView);
    }

    @Override
    protected void initData() {
        // Starting the load here means the list is filled only after the base class has set up the
        // view and binding.
        getDynamicListPage();

    }

    @Override
    protected void initView() {

    }

    /**
     * Creates the adapter over list, then fetches page 1 of the target member's posts; the adapter
     * is attached to the RecyclerView only once the request ends, on success or on error.
     */
    private void getDynamicListPage() {
        adapter = new HisDynamicAdapter(list);
        // Inflated with no parent; the adapter shows this view while it has no items, with text
        // saying he has not posted anything yet.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_home_tab, null, false);
        TextView tv = emptyView.findViewById(R.id.tv);
        tv.setText("他还未发布过动态");
        adapter.setEmptyView(emptyView);
        // memberId is the viewer, memberIdTarget the member whose posts are listed, and page is
        // the field value, 1 on this first call.
        Map<String, Object> request = HttpRequest.getRequest();
        request.put("page", page);
        request.put("memberId", MyApp.MEMBERID);
        request.put("memberIdTarget", HisContentActivity.memberId);
        request.put("searchCode", "other");
        HttpRxObserver observer = new HttpRxObserver("getDynamicListPage") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onSuccess(Object result) {
                // Clearing first means a null data response still leaves an empty adapter, so the
                // empty view shows.
                list.clear();
                Log.e("getDynamicListPage", result.toString());
                DynamicListPageBean dynamicListPageBean = new Gson().fromJson(result.toString(), DynamicListPageBean.class);
                // With no data the adapter is attached with no items and the method returns before
                // any click or load-more listener is set, so the tab stays inert.
                if (dynamicListPageBean.getData() == null) {
                    binding.recyclerView.setAdapter(adapter);
                    return;
                }
                // Chooses the row layout per post: the image-and-text media type gets item type 1,
                // the video type gets 2, and any other type keeps whatever item type the bean
                // already has.
                for (int i = 0; i < dynamicListPageBean.getData().size(); i++) {
                    DynamicListPageBean.DataBean dataBean = dynamicListPageBean.getData().get(i);
                    if (dataBean.getMediaType() == Contact.mediaImgTvType) {
                        //多张图片
                        dataBean.setItemType(1);
                    } else if (dataBean.getMediaType() == Contact.mediaVideoType) {
                        //视频
                        dataBean.setItemType(2);
                    }
                    // Writes back the same object it read, so the list's contents do not change
                    // here.
                    dynamicListPageBean.getData().set(i, dataBean);
                }
                // From here list is the server's list, so later position lookups and the adapter
                // read the same posts.
                list = dynamicListPageBean.getData();
                adapter.setNewData(list);
                binding.recyclerView.setAdapter(adapter);
                // A long press on the reply area skips loading comments and opens an empty
                // top-level comment input ("0" as parentId) addressed to the post's author.
                adapter.setOnItemChildLongClickListener((adapter, view, position) -> {
                    if (view.getId() == R.id.reply_ll) {
                        commentPop = new CommentPop(mContext,
                                "0",
                                list.get(position).getMemberId(),
                                list.get(position).getArticleId(),
                                position);
                        // The popup is built either way but shown only when isLogin passes.
                        if (isLogin())
                            new XPopup.Builder(mContext).autoOpenSoftInput(true).asCustom(commentPop).show();
                    }
                    // Returning true reports the long press as handled.
                    return true;
                });
                adapter.setOnItemChildClickListener((adapter, view, position) -> {
                    switch (view.getId()) {

                        // Only a post whose followStatus is 0 reacts; addFriends(false, ...) sends
                        // a follow, not an unfollow, for its author.
                        case R.id.follow_btn:
                            if (list.get(position).getFollowStatus() == 0)
                                if (isLogin())
                                    addFriends(false,
                                            list.get(position).getMemberId(),
                                            position);
                            break;
                        // Forwarding needs a login and is refused, with a toast, when the post's
                        // author is the viewer; that return leaves the lambda without opening
                        // SharePop.
                        case R.id.share_ll:
                            if (isLogin()){
                                if (MyApp.MEMBERID.equals(list.get(position).getMemberId())){
                                    Toasty.normal(mContext,"不能转发自己的动态哦").show();
                                    return;
                                }

                                new XPopup.Builder(mContext)
                                        .autoOpenSoftInput(true)
                                        .asCustom(new SharePop(mContext,position)).show();
                            }

                            break;
                        // Loads the first page of comments, which decides between the comment list
                        // popup and an empty input popup.
                        case R.id.reply_ll:
                            getDynamicCommentListPage(position);
                            break;
                        // type 1 serves both like and unlike; addLikeArticle flips the local state
                        // from the item's likeStatus.
                        case R.id.good_ll:
                            if (isLogin())
                                addLikeArticle(1, list.get(position).getArticleId(), position, 1);
                            break;
                        // del runs only if the user confirms the dialog, and uses the position
                        // captured when the button was tapped.
                        case R.id.delete:
                            new XPopup.Builder(mContext).asConfirm("删除动态", "确定删除该动态吗？", () -> del(position)).show();
                            break;
                    }
                });
                // page is raised before asking, so scrolling to the end of page 1 requests page 2;
                // the same memberId, memberIdTarget and searchCode as the first load keep the
                // pages from one query.
                adapter.setOnLoadMoreListener(() -> {
                    page++;
                    Map<String, Object> request = HttpRequest.getRequest();
                    request.put("page", page);
                    request.put("memberId", MyApp.MEMBERID);
                    request.put("memberIdTarget", HisContentActivity.memberId);
                    request.put("searchCode", "other");
                    HttpRxObserver observer = new HttpRxObserver("getDynamicListPage") {
                        @Override
                        protected void onStart(Disposable d) {
                            compositeDisposable.add(d);
                        }

                        @Override
                        protected void onSuccess(Object result) {
                            // Unlike the first load, list is not cleared here; new posts are
                            // appended after those already shown.
                            DynamicListPageBean dynamicListPageBean = new Gson().fromJson(result.toString(), DynamicListPageBean.class);
                            // A null page ends loading without lowering page.
                            if (dynamicListPageBean.getData() == null) {
                                adapter.loadMoreEnd();
                                return;
                            }
                            // Same media-type to item-type mapping as the first page, so appended
                            // rows pick the right layout.
                            for (int i = 0; i < dynamicListPageBean.getData().size(); i++) {
                                DynamicListPageBean.DataBean dataBean = dynamicListPageBean.getData().get(i);
                                if (dataBean.getMediaType() == Contact.mediaImgTvType) {
                                    //多张图片
                                    dataBean.setItemType(1);
                                } else if (dataBean.getMediaType() == Contact.mediaVideoType) {
                                    //视频
                                    dataBean.setItemType(2);
                                }
                                dynamicListPageBean.getData().set(i, dataBean);
                            }
                            // An empty page ends loading. A non-empty one is added to the adapter's
                            // data, which is list.
                            if (dynamicListPageBean.getData().size() > 0) {
                                // loadMoreComplete lets the adapter ask again at the next end of
                                // list; loadMoreEnd below stops further requests.
                                adapter.addData(dynamicListPageBean.getData());
                                adapter.loadMoreComplete();
                            } else {
                                adapter.loadMoreEnd();
                            }
                        }

                        @Override
                        protected void onError(ApiException e) {
                            // page is lowered again, so that the retry asks for the same page.
                            page--;
                            adapter.loadMoreFail();
                        }
                    };
                    // Runs each time the adapter reaches the end of its items while loading is
                    // still open.
                    HttpRxObservable.getObservable(dataManager.getDynamicListPage(request)).subscribe(observer);
                }, binding.recyclerView);
            }

            @Override
            protected void onError(ApiException e) {
                // On failure the adapter is still attached, so the empty view shows, but no
                // listeners are installed.
                binding.recyclerView.setAdapter(adapter);
            }
        };
        // Subscribing sends the first-page request; until it returns the RecyclerView has no
        // adapter.
        HttpRxObservable.getObservable(dataManager.getDynamicListPage(request)).subscribe(observer);

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Fetches page 1 of comments on the post at position, showing the loading dialog from start
     * until a result or error arrives. With at least one comment it opens MoreCommentPop with that
     * page; with none it opens an empty top-level comment input, shown only when isLogin passes.
     */
    final void getDynamicCommentListPage(int position) {
        HttpRxObserver observer = new HttpRxObserver("SearchHistoryBean") {
            @Override
            protected void onStart(Disposable d) {
                // The dialog shown here is dismissed in both onError and onSuccess, so it never
                // outlives the request.
                dialog.show();
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                dialog.dismiss();
                Toasty.normal(mContext, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object result) {
                dialog.dismiss();
                DynamicCommentBean bean = new Gson().fromJson(result.toString(), DynamicCommentBean.class);
                if (bean.getData() != null && bean.getData().size() > 0) {
                    // MoreCommentPop is given the fetched page as its starting data and pages on
                    // from page 2 with its own counter.
                    new XPopup.Builder(mContext)
                            .autoOpenSoftInput(true)
                            .asCustom(new MoreCommentPop(mContext, bean.getData(), position))
                            .show();
                } else {
                    commentPop = new CommentPop(mContext,
                            "0",
                            list.get(position).getMemberId(),
                            list.get(position).getArticleId(),
                            position);
                    if (isLogin())
                        new XPopup.Builder(mContext).autoOpenSoftInput(true).asCustom(commentPop).show();
                }
            }
        };
        // Comments are requested by the post's articleId and page number 1.
        HttpRxObservable.getObservable(dataManager.getDynamicCommentListPage(list.get(position).getArticleId(), 1)).subscribe(observer);
    }

    /**
     * Asks the server to forward the post; only after success does it raise that item's forwardNum
     * by one and then send addForwardArticle for the same article, so the count is not raised when
     * forwarding fails.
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
                Toasty.normal(mContext, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object result) {
                Toasty.normal(mContext, "转发成功").show();
                DynamicListPageBean.DataBean dataBean = list.get(position);
                dataBean.setForwardNum(dataBean.getForwardNum() + 1);
                list.set(position, dataBean);
                adapter.notifyDataSetChanged();
                // Sent only after the forward succeeded; its callbacks ignore both outcomes, so a
                // failure here leaves forwardNum already raised.
                addForwardArticle(articleId);
            }
        };
        HttpRxObservable.getObservable(dataManager.forwardToMyArticle(request)).subscribe(observer);
    }


    /**
     * Reports the forward with the viewer's memberId and the articleId; nothing in this fragment
     * changes on its result.
     */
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
            protected void onSuccess(Object result) {

            }
        };
        HttpRxObservable.getObservable(dataManager.addForwardArticle(request)).subscribe(observer);
    }

    /**
     * 文章评论
     */
    private void addCommentArticle(String content, String parentId, String articleId, String targetMemberId, int position) {
        // Posts a comment as the viewer. parentId "0" sends commentLevel 1 with no parentId; any
        // other value sends commentLevel 2 with that parentId, so replying to comment id "57"
        // sends commentLevel 2 and parentId "57".
        Map<String, Object> request = HttpRequest.getRequest();
        request.put("memberId", MyApp.MEMBERID);
        request.put("articleId", articleId);
        request.put("content", content);
        request.put("targetMemberId", targetMemberId);
        if (parentId.equals("0")) {
            request.put("commentLevel", 1);
        } else {
            request.put("commentLevel", 2);
            request.put("parentId", parentId);
        }
        HttpRxObserver observer = new HttpRxObserver("getArticleListPage") {
            @Override
            protected void onStart(Disposable d) {
                // The loading dialog blocks the screen for the post; it is dismissed on either
                // outcome.
                dialog.show();
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                dialog.dismiss();
                Toasty.normal(mContext, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object result) {
                dialog.dismiss();
                // Dismisses the popup held in the field, which is the one whose send button
                // started this request.
                commentPop.dismiss();
                // Raises talkNum of the post at position; for a reply from MoreCommentPop that
                // position is the post's, so the post's count rises, e.g. 4 to 5.
                DynamicListPageBean.DataBean dataBean = list.get(position);
                dataBean.setTalkNum(list.get(position).getTalkNum() + 1);
                list.set(position, dataBean);
                adapter.notifyDataSetChanged();
            }
        };
        HttpRxObservable.getObservable(dataManager.addCommentArticle(request)).subscribe(observer);
    }


    /**
     * Deletes the post at position by its articleNo, not its articleId; on success the item is
     * removed from list and the whole adapter is redrawn.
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
                Toasty.normal(mContext, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object result) {
                // The position is the one captured when delete was tapped, so it must still point
                // at the same post when this callback runs.
                list.remove(position);
                adapter.notifyDataSetChanged();
            }
        };
        HttpRxObservable.getObservable(dataManager.del(request)).subscribe(observer);

    }

    /**
     * Follows or unfollows followedMemberId as the viewer: unfollow true sends type 1, false sends
     * type 2. The only call in this fragment passes false.
     */
    final void addFriends(boolean unfollow, String followedMemberId, int position) {
        Map<String, Object> map = HttpRequest.getRequest();
        map.put("followedMemberId", followedMemberId);
        map.put("followMemberId", MyApp.MEMBERID);
        if (unfollow) {
            //取关
            map.put("type", 1);

        } else {
            //关注
            map.put("type", 2);

        }
        HttpRxObserver observer = new HttpRxObserver("getArticleListPage") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(mContext, e.getMsg()).show();

            }

            @Override
            protected void onSuccess(Object result) {
                // Every post in list by the same author gets the new followStatus, not just the
                // tapped one; if items 0 and 3 share an author and item 0 is followed, both show
                // as followed.
                if (!unfollow) {
                    for (int i = 0; i < list.size(); i++) {
                        DynamicListPageBean.DataBean dataBean = list.get(i);
                        if (dataBean.getMemberId().equals(list.get(position).getMemberId()))
                            dataBean.setFollowStatus(1);
                        list.set(i, dataBean);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    // The unfollow branch mirrors the follow branch and sets followStatus 0 on
                    // every post by that author.
                    for (int i = 0; i < list.size(); i++) {
                        DynamicListPageBean.DataBean dataBean = list.get(i);
                        if (dataBean.getMemberId().equals(list.get(position).getMemberId()))
                            dataBean.setFollowStatus(0);
                        list.set(i, dataBean);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        };
        HttpRxObservable.getObservable(dataManager.acFollowRecord(map)).subscribe(observer);
    }
    /**
     * 喜欢动态/取消动态
     */
    final void addLikeArticle(int type,String articleId, int position, int currentPosition) {
        // Sends type and articleId for the viewer; the local item changes only for type 1, which
        // toggles: likeStatus 0 becomes 1 with goodNum raised (5 to 6), otherwise likeStatus
        // becomes 0 with goodNum lowered.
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
                Toasty.normal(mContext, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object result) {
                if (type==1) {
                    DynamicListPageBean.DataBean dataBean = list.get(position);
                    if (dataBean.getLikeStatus() == 0) {
                        dataBean.setLikeStatus(1);
                        dataBean.setGoodNum(dataBean.getGoodNum() + 1);
                    } else {
                        dataBean.setGoodNum(dataBean.getGoodNum() - 1);
                        dataBean.setLikeStatus(0);
                    }
                    list.set(position, dataBean);
                    adapter.notifyDataSetChanged();
                }
            }
        };
        HttpRxObservable.getObservable(dataManager.addLikeArticle(request)).subscribe(observer);
    }

    /**
     * Bottom input popup for a comment or a reply. A parentId of "0" makes it top-level, and
     * position is the article's position in list.
     */
    public class CommentPop extends BottomPopupView {
        /**
         * parentId decides top-level comment or reply in addCommentArticle; targetMemberId is whom
         * the comment addresses.
         */
        String parentId, targetMemberId, articleId;
        int position;

        /**
         * Only stores the values; the views do not exist until onCreate.
         */
        public CommentPop(Context context,
                          String parentId,
                          String targetMemberId,
                          String articleId,
                          int position) {
            super(context);
            this.parentId = parentId;
            this.targetMemberId = targetMemberId;
            this.articleId = articleId;
            this.position = position;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            // Views are looked up here rather than in the constructor, after the popup has
            // inflated its layout.
            cancel = findViewById(R.id.cancel);
            release = findViewById(R.id.release);
            editText = findViewById(R.id.edit);
            cancel.setOnClickListener(v -> dismiss());
            release.setOnClickListener(v -> {
                // Only an empty string is refused, with a toast saying a comment cannot be empty;
                // text of spaces is sent as is.
                if (editText.getText().toString().isEmpty()) {
                    Toasty.normal(mContext, "评论内容不能为空").show();
                    return;
                }
                // addCommentArticle uses position to raise that item's talkNum.
                addCommentArticle(editText.getText().toString(), parentId,
                        articleId,
                        targetMemberId,
                        position);
            });
        }

        /**
         * Set in onCreate, so they are null until the popup has been shown.
         */
        TextView cancel, release;
        EditText editText;

        @Override
        protected int getMaxHeight() {
            // Caps the popup at 85% of the window height, e.g. 1700 pixels in a 2000-pixel window.
            return (int) (XPopupUtils.getWindowHeight(getContext()) * .85f);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.pop_comment;
        }
    }

    /**
     * Bottom popup that confirms forwarding the post at position.
     */
    public class SharePop extends BottomPopupView {
        int position;

        public SharePop(Context context,int position) {
            super(context);
            this.position = position;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            close = findViewById(R.id.close);
            share = findViewById(R.id.share);
            // The popup closes as soon as the request is sent, without waiting for the result; the
            // success toast and count change come from forwardToMyArticle.
            share.setOnClickListener(v -> {
                forwardToMyArticle(list.get(position).getArticleId(), position);
                dismiss();
            });
            close.setOnClickListener(v -> {
                dismiss();
            });
        }

        ImageView close;
        LinearLayout share;

        @Override
        protected int getMaxHeight() {
            return (int) (XPopupUtils.getWindowHeight(getContext()) * .85f);
        }

        @Override
        protected int getImplLayoutId() {
            // Layout must hold views with ids close and share, typed as ImageView and LinearLayout
            // below.
            return R.layout.pop_release_share;
        }
    }

    /**
     * Shows a post's header and a paged list of its comments, starting from the page already
     * fetched. Its page field shadows the fragment's page, so paging comments leaves the paging of
     * posts untouched; positions is the post's position in list.
     */
    public class MoreCommentPop extends BottomPopupView {
        int page = 1;
        List<DynamicCommentBean.DataBean> lists;
        int positions;

        public MoreCommentPop(Context context, List<DynamicCommentBean.DataBean> lists, int positions) {
            super(context);
            this.lists = lists;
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
            name=findViewById(R.id.name);
            close_img.setOnClickListener(v -> dismiss());
            // The header is drawn from the post in the fragment's list: author avatar cropped to a
            // circle, nickname, title, time text and reply count.
            Glide.with(mContext)
                    .load(list.get(positions).getMemberAvatar())
                    .apply(
                            RequestOptions.bitmapTransform(new CircleCrop())
                    ).into(head_img);
            // The count is talkNum followed by the word for replies, e.g. 12 gives "12条回复".
            num_tv.setText(list.get(positions).getTalkNum() + "条回复");
            name.setText(list.get(positions).getNickName());
            content.setText(list.get(positions).getArticleTitle());
            time.setText(list.get(positions).getTimeDesc());
            setRycvVertical(recycler_view);
            // This adapter field belongs to the popup and hides the fragment's post adapter inside
            // this class.
            adapter = new PopDynamicCommentItemAdapter(R.layout.item_pop_all_comment, lists);
            recycler_view.setAdapter(adapter);
            // Tapping a comment's avatar, name or text closes this popup and opens a reply input
            // with the comment's id as parentId, its author as target, and the post's position so
            // the post's talkNum rises on success.
            adapter.setOnItemChildClickListener((adapter, view, position) -> {
                switch (view.getId()) {

                    case R.id.head_img:
                    case R.id.name:
                    case R.id.content:
                        dismiss();
                        // A new input opens only if none was created before or the last one is
                        // dismissed; while one is still open the tap just closes this popup.
                        if (commentPop == null) {
                            commentPop = new CommentPop(mContext,
                                    lists.get(position).getCommentId(),
                                    lists.get(position).getMemberId(),
                                    lists.get(position).getArticleId(),
                                    positions);
                            // commentPop is replaced even when isLogin fails, but the popup is
                            // then not shown.
                            if (isLogin())
                                new XPopup.Builder(mContext).autoOpenSoftInput(true).asCustom(commentPop).show();
                        } else if (commentPop.isDismiss()) {
                            commentPop = new CommentPop(mContext,
                                    lists.get(position).getCommentId(),
                                    lists.get(position).getMemberId(),
                                    lists.get(position).getArticleId(),
                                    positions);
                            if (isLogin())
                                new XPopup.Builder(mContext).autoOpenSoftInput(true).asCustom(commentPop).show();
                        }
                        break;
                }
            });
            // page starts at 1 because page 1 came from getDynamicCommentListPage, so the first
            // scroll to the end asks for page 2.
            adapter.setOnLoadMoreListener(() -> {
                page++;
                HttpRxObserver observer = new HttpRxObserver("SearchHistoryBean") {
                    @Override
                    protected void onStart(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // page is lowered again, so that the retry asks for the same page.
                        page--;
                        adapter.loadMoreFail();
                        Toasty.normal(mContext, e.getMsg()).show();
                    }

                    @Override
                    protected void onSuccess(Object result) {
                        DynamicCommentBean bean = new Gson().fromJson(result.toString(), DynamicCommentBean.class);
                        // A null or empty page ends loading; any comments are appended and loading
                        // stays open.
                        if (bean.getData() != null && bean.getData().size() > 0) {
                            adapter.addData(bean.getData());
                            adapter.loadMoreComplete();
                        } else {
                            adapter.loadMoreEnd();
                        }
                    }
                };
                // Comments are fetched for the post at positions in the fragment's list, so that
                // list must not have shifted while the popup is open.
                HttpRxObservable.getObservable(dataManager.getDynamicCommentListPage(list.get(positions).getArticleId(), page)).subscribe(observer);
            }, recycler_view);
        }

        PopDynamicCommentItemAdapter adapter;
        ImageView head_img;
        RecyclerView recycler_view;
        ImageView close_img;
        TextView name,time, content, num_tv;

        @Override
        protected int getMaxHeight() {
            // Same 85% window height cap as the other popups.
            return (int) (XPopupUtils.getWindowHeight(getContext()) * .85f);
        }

        @Override
        protected int getImplLayoutId() {
            // Layout must hold the ids looked up in onCreate, including the comment RecyclerView.
            return R.layout.pop_dynamic_all_comment;
        }

    }
}
