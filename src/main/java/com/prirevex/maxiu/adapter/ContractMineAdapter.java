/*
 * Binds replies that other users addressed to the current user. Each row shows the item's nick
 * name in bold followed by 回复了你 and the text, then the time description, the article title and the
 * item's member avatar, circle-cropped. No click handling is set here.
 */
package com.prirevex.maxiu.adapter;

import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirevex.maxiu.databinding.ItemMyAitBinding;
import com.prirevex.maxiu.entity.ContractMineBean;

import java.util.List;

public class ContractMineAdapter extends BaseQuickAdapter<ContractMineBean.DataBean, ContractMineAdapter.MovieViewHolder> {

    public ContractMineAdapter(int layoutResId, List<ContractMineBean.DataBean> data) {
        super(layoutResId, data);
    }

    public class MovieViewHolder extends BaseViewHolder {

        ItemMyAitBinding binding;

        public MovieViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }

    @Override
    protected void convert(MovieViewHolder helper, ContractMineBean.DataBean item) {

        // Only the strong tags become styling; for nick name X and content Y the line reads X 回复了你
        // :Y with X bold.
        Spanned spanned = Html.fromHtml(" <strong>"+item.getNickName()+"</strong>" +" 回复了你 :"+item.getContent());
        helper.binding.comment.setText(spanned);
        helper.binding.timeTv.setText(item.getTimeDesc());
        helper.binding.title.setText(item.getArticleTitle());
        //头像
        Glide.with(mContext)
                .load(item.getMemberAvatar())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(helper.binding.headImg);

    }

}
