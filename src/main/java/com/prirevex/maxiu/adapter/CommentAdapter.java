/*
 * Binds the user's own replies: one line naming the replied-to user in bold followed by the reply
 * text, plus a time description and the article title. It sets no click listeners.
 */
package com.prirevex.maxiu.adapter;

import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirevex.maxiu.databinding.ItemMyCommentBinding;
import com.prirevex.maxiu.entity.CommentBean;

import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<CommentBean.DataBean, CommentAdapter.MovieViewHolder> {

    public CommentAdapter(int layoutResId, List<CommentBean.DataBean> data) {
        super(layoutResId, data);
    }

    public class MovieViewHolder extends BaseViewHolder {

        ItemMyCommentBinding binding;

        public MovieViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }

    @Override
    protected void convert(MovieViewHolder helper, CommentBean.DataBean item) {

        // Html.fromHtml turns the strong tags into a bold span; for target X and content Y the
        // line shows X in bold between 我回复了 and :Y.
        Spanned spanned = Html.fromHtml("我回复了  <strong>"+item.getNickNameTarget()+"</strong>" +"  :"+item.getContent());
        helper.binding.comment.setText(spanned);
        helper.binding.timeTv.setText(item.getTimeDesc());
        helper.binding.title.setText(item.getArticleTitle());
    }

}
