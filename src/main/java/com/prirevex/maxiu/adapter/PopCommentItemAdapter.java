/*
 * Shows comment rows with an avatar, a "nickname>target nickname" line, the comment text, the
 * time, a like count and a like icon chosen from the item's like flag. Taps on the name, the text,
 * the avatar and the like icon go to the adapter's child-click listener, which tells them apart by
 * view id.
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
import com.prirevex.maxiu.entity.ArticleCommenetDetailPageBean;

import java.util.List;

public class PopCommentItemAdapter extends BaseQuickAdapter<ArticleCommenetDetailPageBean.DataBean, PopCommentItemAdapter.MovieViewHolder> {


    /**
     * layoutResId must inflate the layout behind ItemPopAllCommentBinding, or the holder's binding
     * will not match the row.
     */
    public PopCommentItemAdapter(int layoutResId, List<ArticleCommenetDetailPageBean.DataBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(MovieViewHolder helper, ArticleCommenetDetailPageBean.DataBean item) {
        //得到每个imageview设置circle属性
        Glide.with(mContext).load(item.getMemberAvatar())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(helper.binding.headImg);
        // Joins the commenter and the replied-to nickname with '>'. For example, A and B give A>B.
        helper.binding.name.setText(item.getNickName() + ">" + item.getNickNameTarget());
        helper.binding.content.setText(item.getContent());
        helper.binding.time.setText(item.getCreateTime());
        // String concatenation turns the count into text before it is passed to setText.
        helper.binding.goodNum.setText("" + item.getGoodNum());
        // A value of 0 means not liked, and any other value, such as 1, shows the liked icon. Both
        // branches set an image, so a recycled row never keeps the previous row's icon.
        if (item.getIsLike() == 0) {
            helper.binding.goodImg.setImageResource(R.mipmap.comment_good_icon);
        } else {
            helper.binding.goodImg.setImageResource(R.mipmap.had_good_icon);
        }
        // Each of these four views reports its taps, by id, to the adapter's
        // OnItemChildClickListener.
        helper.addOnClickListener(R.id.name);
        helper.addOnClickListener(R.id.content);
        helper.addOnClickListener(R.id.head_img);
        helper.addOnClickListener(R.id.good_img);
    }


    public class MovieViewHolder extends BaseViewHolder {
        ItemPopAllCommentBinding binding;

        public MovieViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }


}
