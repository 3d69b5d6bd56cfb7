/*
 * Shows article comments, each as a bold nickname, a colon and the content, rendered with
 * Html.fromHtml into the bound content view. The quanwen view is shown only when the rendered text
 * is longer than 50 characters. Rows are reached through a data binding that each holder creates
 * in its constructor.
 */
package com.prirevex.maxiu.adapter;

import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirevex.maxiu.databinding.ItemDynamicCommentBinding;
import com.prirevex.maxiu.entity.ArticleCommentBean;

import java.util.List;

public class DynamicCommentAdapter extends BaseQuickAdapter<ArticleCommentBean.DataBean,DynamicCommentAdapter.MovieViewHolder> {
    public DynamicCommentAdapter(int layoutResId, List<ArticleCommentBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final MovieViewHolder holder, final ArticleCommentBean.DataBean item) {

        // Length is later measured on the rendered Spanned, so tags do not count. For example,
        // nickname "Bo" and content "hi" render as "Bo  :hi", which has length 7.
        Spanned html = Html.fromHtml("<strong>"+ item.getNickName() +"</strong>" + "  " +  ":" + item.getContent());
        holder.binding.content.setText(html);
        // Both branches set the visibility so a recycled row does not keep quanwen from a longer
        // comment.
        if (html.length() > 50){
            holder.binding.quanwen.setVisibility(View.VISIBLE);
        }else {
            holder.binding.quanwen.setVisibility(View.GONE);
        }


    }

    /**
     * RecycleView 设置纵向布局
     * @param recyclerView
     */
    protected void setRycvVertical(RecyclerView recyclerView) {
        // Attaches a vertical LinearLayoutManager, built on mContext, to the given RecyclerView.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    }

    /**
     * DataBindingUtil.bind ties an ItemDynamicCommentBinding to the inflated row, so the layout
     * given to the constructor must be the data-binding layout of that type.
     */
    public class MovieViewHolder extends BaseViewHolder {

        ItemDynamicCommentBinding binding;

        public MovieViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
