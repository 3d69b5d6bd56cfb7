/*
 * Binds one top-level comment per row of an article's comment list and nests up to two of its
 * replies in an inner RecyclerView driven by ArticleCommentItemAdapter. Each bind fills avatar,
 * name, text, like count and time, and picks the like icon from getIsLike. It also builds a fresh
 * layout manager and reply adapter. Tapping a reply broadcasts BoradcastType.AddComment carrying
 * the parent comment id and that reply's member and article ids. Taps on the row's own views go to
 * the adapter's child click listener.
 */
package com.prirevex.maxiu.adapter;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirevex.maxiu.R;
import com.prirevex.maxiu.databinding.ItemDetailsCommentBinding;
import com.prirevex.maxiu.entity.ArticleCommentBean;
import com.prirevex.maxiu.util.BoradcastType;

import java.util.ArrayList;
import java.util.List;

public class ArticleCommentAdapter extends BaseQuickAdapter<ArticleCommentBean.DataBean, ArticleCommentAdapter.MovieViewHolder> {

    public ArticleCommentAdapter(int layoutResId, List<ArticleCommentBean.DataBean> data) {
        super(layoutResId, data);
    }

    public class MovieViewHolder extends BaseViewHolder {

        ItemDetailsCommentBinding binding;

        public MovieViewHolder(View view) {
            super(view);
            // The binding is created from the inflated item view, so each holder's views are
            // reached through binding rather than getView.
            binding = DataBindingUtil.bind(view);
        }
    }

    @Override
    protected void convert(MovieViewHolder helper, ArticleCommentBean.DataBean item) {
        Glide.with(mContext)
                .load(item.getMemberAvatar())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(helper.binding.headImg);

        helper.binding.name.setText(item.getNickName());
        helper.binding.content.setText(item.getContent());
        helper.binding.goodNum.setText(item.getGoodNum()+"");
        helper.binding.time.setText(item.getCreateTime());
        helper.binding.commentNum.setText(item.getChildCount()+"回复");
        Log.e("getIsLike",item.getIsLike()+"===");

        // 0 shows the not-liked icon; any other value shows the liked one.
        if(item.getIsLike() ==0){
            helper.binding.goodImg.setImageResource(R.mipmap.comment_good_icon);
        }else{
            helper.binding.goodImg.setImageResource(R.mipmap.had_good_icon);
        }

        // Rows are recycled, so both branches set moreLl and commentNum visibility explicitly.
        if(item.getChildCount() ==0){
            helper.binding.commentNum.setVisibility(View.GONE);
            helper.binding.moreLl.setVisibility(View.GONE);
        }else{
            List<ArticleCommentBean.DataBean.ChildrensBean> childList=new ArrayList<>();
            helper.binding.moreLl.setVisibility(View.VISIBLE);
            // With more than two replies only the first two are copied, which needs getChildrens
            // to hold at least two, and a count of 5 reads 查看全部5条回复; otherwise the whole list is
            // shown and the link hidden.
            if(item.getChildCount()>2){
                for(int i=0;i<2;i++){
                    childList.add(item.getChildrens().get(i));
                }
                helper.binding.more.setText("查看全部"+item.getChildCount()+"条回复");
                helper.binding.more.setVisibility(View.VISIBLE);
            }else{
                childList=item.getChildrens();
                helper.binding.more.setVisibility(View.GONE);
            }
        setRycvVertical(helper.binding.recyclerView);
            ArticleCommentItemAdapter articleCommentItemAdapter=new ArticleCommentItemAdapter(R.layout.item_detailse_comment_item_item,childList);
            helper.binding.recyclerView.setAdapter(articleCommentItemAdapter);
            helper.binding.commentNum.setVisibility(View.VISIBLE);
            // childList is reassigned above, so this effectively final copy is what the click
            // lambda captures; position indexes the same list the inner adapter shows.
            List<ArticleCommentBean.DataBean.ChildrensBean> shownList=childList;
            articleCommentItemAdapter.setOnItemClickListener((adapter, view, position) -> {
                Intent addCommentIntent = new Intent(BoradcastType.AddComment);
                addCommentIntent.putExtra("commentId", item.getCommentId());
                addCommentIntent.putExtra("memberId", shownList.get(position).getMemberId());
                addCommentIntent.putExtra("articleId", shownList.get(position).getArticleId());
                // Restricts the app-wide broadcast to this package; the same intent also goes
                // through LocalBroadcastManager, so receivers registered either way get it.
                addCommentIntent.setPackage(mContext.getPackageName());
                LocalBroadcastManager.getInstance(mContext).sendBroadcast(addCommentIntent);
                mContext.sendBroadcast(addCommentIntent);
            });
        }

        // Registers these ids so taps on them reach the adapter's child click listener together
        // with the row position.
        helper.addOnClickListener(R.id.content,R.id.name,R.id.head_img,R.id.good_img,R.id.more);
    }


    protected void setRycvVertical(RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    }
}
