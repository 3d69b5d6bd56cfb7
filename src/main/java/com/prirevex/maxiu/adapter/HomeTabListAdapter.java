/*
 * Binds article rows in one of three layouts, chosen by each item's type: 1 fills text fields
 * only, 2 adds the first picture, and 3 adds a cover loaded from the video URL. The base class
 * picks the layout registered for an item's type through addItemType, and convert then fills that
 * layout's views. The constructor and the switch must therefore use the same type numbers. Every
 * type shows the title, the comment count text, the author nickname and a circle-cropped avatar.
 */
package com.prirevex.maxiu.adapter;

import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirevex.maxiu.R;
import com.prirevex.maxiu.entity.ArticleListBean;

import java.util.List;

public class HomeTabListAdapter extends BaseMultiItemQuickAdapter<ArticleListBean.DataBean, BaseViewHolder> {


    /**
     * Type numbers 1, 2 and 3 map to the three home row layouts here, and convert's switch must
     * use the same three numbers.
     */
    public HomeTabListAdapter(List<ArticleListBean.DataBean> data) {
        super(data);
        addItemType(1, R.layout.item_home_tv);
        addItemType(2, R.layout.item_home_img);
        addItemType(3, R.layout.item_home_video);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ArticleListBean.DataBean item) {
        // Logs the view type of every row it binds, at error level.
        Log.e("getItemViewType", helper.getItemViewType() + "=====");
        // The view type equals the item type registered in the constructor, so each case touches
        // only views that its own layout has.
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.title, item.getArticleTitle());
                helper.setText(R.id.comment_num, item.getTalkNumDesc());
                helper.setText(R.id.name, item.getNickName());
                //得到每个imageview设置circle属性
                Glide.with(mContext).load(item.getMemberAvatar())
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into((ImageView) helper.getView(R.id.head_img));
                helper.setText(R.id.content, item.getArticleDesc());
                break;
            case 2:
                helper.setText(R.id.title, item.getArticleTitle());
                helper.setText(R.id.comment_num, item.getTalkNumDesc());
                helper.setText(R.id.name, item.getNickName());
                helper.setText(R.id.content, item.getArticleDesc());
                //得到每个imageview设置circle属性
                Glide.with(mContext).load(item.getMemberAvatar())
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into((ImageView) helper.getView(R.id.head_img));
                // Only the first picture URL is loaded, so type 2 items need at least one entry in
                // getPicUrlArr().
                Glide.with(mContext).load(item.getPicUrlArr().get(0))
                        .into((ImageView) helper.getView(R.id.img));

                break;
            // Type 3 sets no content text. It fills video_img instead.
            case 3:
                helper.setText(R.id.title, item.getArticleTitle());
                helper.setText(R.id.comment_num, item.getTalkNumDesc());
                helper.setText(R.id.name, item.getNickName());
                //得到每个imageview设置circle属性
                Glide.with(mContext).load(item.getMemberAvatar())
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into((ImageView) helper.getView(R.id.head_img));
                //视频封面来自自身视频的一帧
                Glide.with(mContext).load(item.getVideoUrl())
                        .into((ImageView) helper.getView(R.id.video_img));
                break;
        }
    }
}
