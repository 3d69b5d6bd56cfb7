/*
 * Binds one conversation per row: the item's nick name, circle-cropped member avatar, message
 * content and last time. Taps on the content and delete_rl views go to the adapter's child click
 * listener with the row position, so a listener can tell the two apart by view id.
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
import com.prirevex.maxiu.databinding.ItemFriendMsgBinding;
import com.prirevex.maxiu.entity.ConversationFriendListBean;

import java.util.List;

public class ConversationFriendAdapter extends BaseQuickAdapter<ConversationFriendListBean.DataBean, ConversationFriendAdapter.MovieViewHolder> {

    public ConversationFriendAdapter(int layoutResId, List<ConversationFriendListBean.DataBean> data) {
        super(layoutResId, data);
    }

    public class MovieViewHolder extends BaseViewHolder {

        ItemFriendMsgBinding binding;

        public MovieViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }

    @Override
    protected void convert(MovieViewHolder helper, ConversationFriendListBean.DataBean item) {
        helper.binding.nameTv.setText(item.getNickName());
        Glide.with(mContext)
                .load(item.getMemberAvatar())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(helper.binding.img);
        helper.binding.contentTv.setText(item.getMessageContent());
        helper.binding.timeTv.setText(item.getLastTime());
        // Both ids must exist in the item layout, since the listener is registered on them on each
        // bind.
        helper.addOnClickListener(R.id.content,R.id.delete_rl);
    }

}
