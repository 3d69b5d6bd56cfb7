/*
 * Fills user rows from SearchFriendBean.DataBean with the nickname, a circle-cropped avatar and,
 * when present, the signature. It reuses the ItemFanseBinding row with its button hidden.
 */
package com.prirevex.maxiu.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirevex.maxiu.databinding.ItemFanseBinding;
import com.prirevex.maxiu.entity.SearchFriendBean;

import java.util.List;

public class SearchFriendAdapter extends BaseQuickAdapter<SearchFriendBean.DataBean, SearchFriendAdapter.MovieViewHolder> {


    /**
     * layoutResId must inflate the layout behind ItemFanseBinding.
     */
    public SearchFriendAdapter(int layoutResId, List<SearchFriendBean.DataBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(final MovieViewHolder helper, SearchFriendBean.DataBean item) {
        helper.binding.name.setText(item.getNickName());
        Glide.with(mContext).load(item.getMemberAvatar())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(helper.binding.img);
        // The btn view is hidden on every row, because this list has no action for it.
        helper.binding.btn.setVisibility(View.GONE);
        // Only a null signature hides remake. Visibility is set in both branches, so a recycled
        // row never keeps the previous row's state.
        if (item.getSignature() != null) {
            helper.binding.remake.setVisibility(View.VISIBLE);
            helper.binding.remake.setText(item.getSignature());
        } else {
            helper.binding.remake.setVisibility(View.GONE);
        }
    }


    public class MovieViewHolder extends BaseViewHolder {
        ItemFanseBinding binding;

        public MovieViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }


}
