/*
 * Binds one reply inside a comment row: a circle-cropped avatar, the replier's and the replied-to
 * nick names joined by ">", and the reply text. It sets no click listeners; ArticleCommentAdapter
 * attaches the item click that broadcasts the reply.
 */
package com.prirevex.maxiu.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirevex.maxiu.databinding.ItemDetailseCommentItemItemBinding;
import com.prirevex.maxiu.entity.ArticleCommentBean;

import java.util.List;

public class ArticleCommentItemAdapter extends BaseQuickAdapter<ArticleCommentBean.DataBean.ChildrensBean, ArticleCommentItemAdapter.MovieViewHolder> {

    public ArticleCommentItemAdapter(int layoutResId, List<ArticleCommentBean.DataBean.ChildrensBean> data) {
        super(layoutResId, data);
    }

    public class MovieViewHolder extends BaseViewHolder {

        ItemDetailseCommentItemItemBinding binding;

        public MovieViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }

    @Override
    protected void convert(MovieViewHolder helper, ArticleCommentBean.DataBean.ChildrensBean item) {
        Glide.with(mContext)
                .load(item.getMemberAvatar())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(helper.binding.img);

        // For nick names A and B this shows "A>B".
        helper.binding.name.setText(item.getNickName()+">"+item.getNickNameTarget());
        helper.binding.content.setText(item.getContent());
    }

}
