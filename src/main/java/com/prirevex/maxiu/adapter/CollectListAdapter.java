/*
 * Binds the user's collected articles, choosing a layout per item type: 1, 2 and 3 map to
 * item_home_tv, item_home_img and item_home_video. Every row first shows the like count with 赞,
 * the creation time and a delete button, whose taps reach the adapter's child click listener. The
 * switch then fills title, comment count with 评论, name, circle avatar and the content that belongs
 * to that type.
 */
package com.prirevex.maxiu.adapter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirevex.maxiu.R;
import com.prirevex.maxiu.entity.CollectBean;

import java.util.List;

public class CollectListAdapter extends BaseMultiItemQuickAdapter<CollectBean.DataBean, BaseViewHolder> {


    public CollectListAdapter( List<CollectBean.DataBean> data) {
        super(data);
        // The type comes from each item's getItemType, and the same value drives the switch in
        // convert.
        addItemType(1, R.layout.item_home_tv);
        addItemType(2, R.layout.item_home_img);
        addItemType(3, R.layout.item_home_video);
    }

    @Override
    protected void convert(BaseViewHolder h, CollectBean.DataBean item) {
        Log.e("getItemViewType",h.getItemViewType()+"=====");
        // Set visible on every bind, whatever the layout's initial state.
        h.getView(R.id.good_num).setVisibility(View.VISIBLE);
        h.getView(R.id.time).setVisibility(View.VISIBLE);
        h.getView(R.id.delete).setVisibility(View.VISIBLE);
        h.setText(R.id.good_num,item.getGoodNum()+"赞");
        h.setText(R.id.time,item.getCreateTime());
        h.addOnClickListener(R.id.delete);
        switch (h.getItemViewType()) {
            case 1:
                h.setText(R.id.title,item.getArticleTitle());
                h.setText(R.id.comment_num,item.getTalkNum()+"评论");
                h.setText(R.id.name,item.getNickName());
                Glide.with(mContext)
                        .load(item.getMemberAvatar())
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into((ImageView)h.getView(R.id.head_img));
                h.setText(R.id.content,item.getArticleDesc());
                break;
            case 2:
                h.setText(R.id.title,item.getArticleTitle());
                h.setText(R.id.comment_num,item.getTalkNum()+"评论");
                h.setText(R.id.name,item.getNickName());
                Glide.with(mContext)
                        .load(item.getMemberAvatar())
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into((ImageView)h.getView(R.id.head_img));
                // Loads only the first picture URL, so getPicUrls must hold at least one entry for
                // type 2 items.
                Glide.with(mContext)
                        .load(item.getPicUrls().get(0))
                        .into((ImageView)h.getView(R.id.img));

                break;
            case 3:
                h.setText(R.id.title,item.getArticleTitle());
                h.setText(R.id.comment_num,item.getTalkNum()+"评论");
                h.setText(R.id.name,item.getNickName());
                Glide.with(mContext)
                        .load(item.getMemberAvatar())
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into((ImageView)h.getView(R.id.head_img));
                // The video URL is handed to Glide and loaded into video_img as an image.
                Glide.with(mContext)
                        .load(item.getVideoUrl())
                        .into((ImageView)h.getView(R.id.video_img));

                break;
            // Any other type gets only the shared fields set above the switch.
            default:
                break;
        }
    }
}
