/*
 * Binds follower rows, each with a nickname, a round avatar, an optional signature line and a
 * button. The button's label and background follow the item's followed flag. Taps on the button
 * reach the owning screen through the adapter's child-click listener, and the holder exposes the
 * row's views through an ItemFanseBinding made when it is created.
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

public class FanseAdapter extends BaseQuickAdapter<FollowOrFansBean.DataBean,FanseAdapter.MovieViewHolder> {
    public FanseAdapter(int layoutResId, List<FollowOrFansBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final MovieViewHolder holder, final FollowOrFansBean.DataBean item) {
        holder.binding.name.setText(item.getNickName());
        Glide.with(mContext).load(item.getMemberAvatar())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(holder.binding.img);
        // Only a value of 1 counts as followed and shows the unfollow label on btn_6c_4. Any other
        // value shows the follow label on btn_accent_4.
        if (item.getFollowed() == 1){
            holder.binding.btn.setText("取关");
            holder.binding.btn.setBackgroundResource(R.drawable.btn_6c_4);
        }else {
            holder.binding.btn.setText("关注");
            holder.binding.btn.setBackgroundResource(R.drawable.btn_accent_4);
        }
        // Only null hides the remake view. An empty signature still shows it, blank.
        if (item.getSignature() != null){
            holder.binding.remake.setVisibility(View.VISIBLE);
            holder.binding.remake.setText(item.getSignature());
        }else {
            holder.binding.remake.setVisibility(View.GONE);
        }
        // Registered on every bind; the screen decides what a tap does, using the item at the
        // clicked position.
        holder.addOnClickListener(R.id.btn);
    }


    public class MovieViewHolder extends BaseViewHolder {

        /**
         * Set by DataBindingUtil.bind in the constructor, so the row layout must be an
         * ItemFanseBinding layout.
         */
        ItemFanseBinding binding;

        public MovieViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
