/*
 * Shows DynamicCommentBean comments in the same row layout as PopCommentItemAdapter, but it hides
 * the like icon and count and shows the pinglun view instead. Each row still gets an avatar, a
 * "nickname>target nickname" line, the text and the time. Taps on the name, the text, the avatar
 * and pinglun reach the adapter's child-click listener, which tells them apart by view id.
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
import com.prirevex.maxiu.databinding.ItemPopAllCommentBinding;
import com.prirevex.maxiu.entity.DynamicCommentBean;

import java.util.List;

public class PopDynamicCommentItemAdapter extends BaseQuickAdapter<DynamicCommentBean.DataBean, PopDynamicCommentItemAdapter.MovieViewHolder> {


    /**
     * layoutResId must inflate the layout behind ItemPopAllCommentBinding, and that binding must
     * contain pinglun.
     */
    public PopDynamicCommentItemAdapter(int layoutResId, List<DynamicCommentBean.DataBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(MovieViewHolder helper, DynamicCommentBean.DataBean item) {
        //得到每个imageview设置circle属性
        Glide.with(mContext).load(item.getMemberAvatar())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(helper.binding.headImg);
        // For example, nickname A replying to B reads A>B.
        helper.binding.name.setText(item.getNickName() + ">" + item.getNickNameTarget());
        helper.binding.content.setText(item.getContent());
        helper.binding.time.setText(item.getCreateTime());
        helper.binding.goodNum.setText("" + item.getGoodNum());
        // The like icon and count are hidden on every row and pinglun is shown. Setting all three
        // on each bind keeps recycled rows in this state.
        helper.binding.goodImg.setVisibility(View.GONE);
        helper.binding.goodNum.setVisibility(View.GONE);
        helper.binding.pinglun.setVisibility(View.VISIBLE);
        // The icon is still chosen from isLike, with 0 meaning not liked and any other value
        // meaning liked, even though it stays hidden.
        if (item.getIsLike() == 0) {
            helper.binding.goodImg.setImageResource(R.mipmap.comment_good_icon);
        } else {
            helper.binding.goodImg.setImageResource(R.mipmap.had_good_icon);
        }
        helper.addOnClickListener(R.id.name);
        helper.addOnClickListener(R.id.content);
        helper.addOnClickListener(R.id.head_img);
        // good_img is GONE, so no taps arrive from it. pinglun is the extra tap target this row
        // adds.
        helper.addOnClickListener(R.id.good_img);
        helper.addOnClickListener(R.id.pinglun);
    }


    public class MovieViewHolder extends BaseViewHolder {
        ItemPopAllCommentBinding binding;

        public MovieViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }


}
