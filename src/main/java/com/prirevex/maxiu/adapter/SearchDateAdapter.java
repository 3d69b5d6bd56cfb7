/*
 * Binds SearchDateBean articles using the same three home row layouts as HomeTabListAdapter,
 * picked by item type. Type 1 fills text fields only, type 2 adds the first picture, and type 3
 * adds a cover loaded from the video URL. Unlike the home list, every row here also shows a like
 * count and a creation date, so those views are made visible and filled on each bind. The base
 * class chooses the layout from the item's type, and convert's switch must use the same numbers.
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
import com.prirevex.maxiu.entity.SearchDateBean;

import java.util.List;

public class SearchDateAdapter extends BaseMultiItemQuickAdapter<SearchDateBean.DataBean, BaseViewHolder> {


    /**
     * Type numbers 1, 2 and 3 map to the layouts here and must match the cases in convert.
     */
    public SearchDateAdapter(List<SearchDateBean.DataBean> data) {
        super(data);
        addItemType(1, R.layout.item_home_tv);
        addItemType(2, R.layout.item_home_img);
        addItemType(3, R.layout.item_home_video);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SearchDateBean.DataBean item) {
        // Logs each bound row's view type at error level.
        Log.e("getItemViewType", helper.getItemViewType() + "=====");
        switch (helper.getItemViewType()) {
            case 1:
                // good_num and time are made visible here. HomeTabListAdapter leaves these same
                // views untouched when it uses this layout.
                helper.getView(R.id.good_num).setVisibility(View.VISIBLE);
                helper.getView(R.id.time).setVisibility(View.VISIBLE);
                helper.setText(R.id.title, item.getArticleTitle());
                helper.setText(R.id.comment_num, item.getTalkNumDesc());
                helper.setText(R.id.good_num, item.getGoodNumDesc());
                helper.setText(R.id.name, item.getNickName());
                helper.setText(R.id.time, item.getCreateDate());
                //得到每个imageview设置circle属性
                Glide.with(mContext).load(item.getMemberAvatar())
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into((ImageView) helper.getView(R.id.head_img));
                helper.setText(R.id.content, item.getArticleDesc());
                break;
            case 2:
                // Type 2 fills the same extra views as type 1, on its own image layout.
                helper.getView(R.id.good_num).setVisibility(View.VISIBLE);
                helper.getView(R.id.time).setVisibility(View.VISIBLE);
                helper.setText(R.id.time, item.getCreateDate());
                helper.setText(R.id.title, item.getArticleTitle());
                helper.setText(R.id.comment_num, item.getTalkNumDesc());
                helper.setText(R.id.good_num, item.getGoodNumDesc());
                helper.setText(R.id.name, item.getNickName());
                //得到每个imageview设置circle属性
                Glide.with(mContext).load(item.getMemberAvatar())
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into((ImageView) helper.getView(R.id.head_img));
                // Only the first picture URL is loaded, so type 2 items need at least one entry in
                // getPicUrlArr().
                Glide.with(mContext).load(item.getPicUrlArr().get(0))
                        .into((ImageView) helper.getView(R.id.img));
                helper.setText(R.id.content, item.getArticleDesc());
                break;
            case 3:
                // The video layout's date view has the id time_tv rather than time, so type 3
                // shows and fills time_tv.
                helper.getView(R.id.good_num).setVisibility(View.VISIBLE);
                helper.getView(R.id.time_tv).setVisibility(View.VISIBLE);
                helper.setText(R.id.title, item.getArticleTitle());
                helper.setText(R.id.comment_num, item.getTalkNumDesc());
                helper.setText(R.id.good_num, item.getGoodNumDesc());
                helper.setText(R.id.time_tv, item.getCreateDate());
                helper.setText(R.id.name, item.getNickName());
                //得到每个imageview设置circle属性
                Glide.with(mContext).load(item.getMemberAvatar())
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into((ImageView) helper.getView(R.id.head_img));
                //视频封面来自自身视频的一帧
                Glide.with(mContext).load(item.getVideoUrl())
                        .into((ImageView) helper.getView(R.id.video_img));
                // Type 3 sets no content text. Its video_img holds the cover loaded from the video
                // URL.
                break;
        }
    }
}
