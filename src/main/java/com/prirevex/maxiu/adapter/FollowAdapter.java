/*
 * Binds followed-member rows using the same ItemFanseBinding row as the fans list: nickname, round
 * avatar and an optional signature. The button's text and background are never set here, so they
 * stay as the layout defines them. A tap on the button goes to the owning screen through the
 * child-click listener.
 */
package com.prirevex.maxiu.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirevex.maxiu.R;
import com.prirevex.maxiu.databinding.ItemFanseBinding;
import com.prirevex.maxiu.entity.FollowOrFansBean;

import java.util.List;

public class FollowAdapter extends BaseQuickAdapter<FollowOrFansBean.DataBean,FollowAdapter.MovieViewHolder> {
    public FollowAdapter(int layoutResId, List<FollowOrFansBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final MovieViewHolder holder, final FollowOrFansBean.DataBean item) {
        holder.binding.name.setText(item.getNickName());
        Glide.with(mContext).load(item.getMemberAvatar())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(holder.binding.img);

        // Only null hides the remake view; an empty signature leaves it visible and blank.
        if (item.getSignature() != null){
            holder.binding.remake.setVisibility(View.VISIBLE);
            holder.binding.remake.setText(item.getSignature());
        }else {
            holder.binding.remake.setVisibility(View.GONE);
        }
        // Registered on every bind; handling lives with whoever sets the adapter's child-click
        // listener.
        holder.addOnClickListener(R.id.btn);
    }


    public class MovieViewHolder extends BaseViewHolder {

        /**
         * Set by DataBindingUtil.bind in the constructor, so the layout passed in must be the
         * item_fanse binding layout.
         */
        ItemFanseBinding binding;

        public MovieViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
