/*
 * Binds one member's posts in the same two layouts as the main feed: type 1 shows text with a
 * picture grid, and type 2 shows a JzvdStd video. convert hides the follow and delete buttons,
 * sets the like icon and registers click targets. It then fills each type's texts, counts, avatar
 * and media. Taps are forwarded to the owning screen through the registered child ids.
 */
package com.prirevex.maxiu.adapter;

import android.view.View;
import android.widget.ImageView;

import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirevex.maxiu.MyApp;
import com.prirevex.maxiu.R;
import com.prirevex.maxiu.entity.DynamicListPageBean;
import com.prirevex.maxiu.util.MyGridView;

import java.util.List;

public class HisDynamicAdapter extends BaseMultiItemQuickAdapter<DynamicListPageBean.DataBean, BaseViewHolder> {
    /**
     * The types 1 and 2 must match the item type each DataBean reports, since the layout is chosen
     * from that value.
     */
    public HisDynamicAdapter(List<DynamicListPageBean.DataBean> data) {
        super(data);
        addItemType(1, R.layout.item_dynamic);
        addItemType(2, R.layout.item_dynamic_video);
    }

    @Override
    protected void convert(BaseViewHolder helper, DynamicListPageBean.DataBean item) {
        // Both branches hide follow_btn and delete, so neither shows whoever posted. getMemberId()
        // is still dereferenced, and a null id throws.
        if (item.getMemberId().equals(MyApp.MEMBERID)){
            helper.getView(R.id.follow_btn).setVisibility(View.GONE);
            helper.getView(R.id.delete).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.follow_btn).setVisibility(View.GONE);
            helper.getView(R.id.delete).setVisibility(View.GONE);

        }

        ImageView likeImg = helper.getView(R.id.like_img);
        // Only 0 shows give_good; any other status shows had_good_icon.
        if (item.getLikeStatus() == 0){
            likeImg.setImageResource(R.mipmap.give_good);
        }else {
            likeImg.setImageResource(R.mipmap.had_good_icon);
        }


        // All these ids must exist in both layouts. Views hidden above are still registered, but a
        // GONE view cannot be tapped.
        helper.addOnClickListener(R.id.follow_btn,R.id.good_ll,R.id.delete,R.id.reply_ll,R.id.share_ll);

        helper.addOnLongClickListener(R.id.reply_ll);


        switch (helper.getItemViewType()) {
            case 1:
                // The follow label and background are still applied, even though the button was
                // hidden above. Status 0 gives btn_accent_4 and anything else gives btn_6c_4.
                if (item.getFollowStatus() == 0){
                    helper.getView(R.id.follow_btn).setBackgroundResource(R.drawable.btn_accent_4);
                    helper.setText(R.id.follow_btn,"关注");
                }else {
                    helper.getView(R.id.follow_btn).setBackgroundResource(R.drawable.btn_6c_4);
                    helper.setText(R.id.follow_btn,"已关注");
                }

                helper.setText(R.id.name,item.getNickName());
                helper.setText(R.id.time,item.getTimeDesc());
                helper.setText(R.id.content,item.getArticleDesc());
                // The empty-string concatenation makes a String, so setText does not treat the
                // count as a resource id.
                helper.setText(R.id.share_num_tv,item.getForwardNum()+"");
                helper.setText(R.id.reply_num_tv,item.getTalkNum()+"");
                helper.setText(R.id.good_num_tv,item.getGoodNum()+"");
                // A null or empty picture list hides the grid, so a recycled row does not keep
                // another post's images. Otherwise a new GridAdapter is built for this bind.
                if (item.getPicUrlArr() != null && item.getPicUrlArr().size() > 0){
                    GridAdapter adapter = new GridAdapter(mContext, item.getPicUrlArr());
                    MyGridView gridView = helper.getView(R.id.grid_view);
                    gridView.setVisibility(View.VISIBLE);
                    gridView.setAdapter(adapter);
                }else {
                    MyGridView gridView = helper.getView(R.id.grid_view);
                    gridView.setVisibility(View.GONE);
                }
                Glide.with(mContext).load(item.getMemberAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into((ImageView) helper.getView(R.id.head_img));
                break;

            case 2:
                if (item.getFollowStatus() == 0){
                    helper.getView(R.id.follow_btn).setBackgroundResource(R.drawable.btn_accent_4);
                    helper.setText(R.id.follow_btn,"关注");
                }else {
                    helper.getView(R.id.follow_btn).setBackgroundResource(R.drawable.btn_6c_4);
                    helper.setText(R.id.follow_btn,"已关注");
                }

                helper.setText(R.id.name,item.getNickName());
                helper.setText(R.id.content,item.getArticleDesc());
                // Video rows put the time description only in video_time; R.id.time is not set for
                // this type.
                helper.setText(R.id.video_time,item.getTimeDesc());
                helper.setText(R.id.share_num_tv,item.getForwardNum()+"");
                helper.setText(R.id.reply_num_tv,item.getTalkNum()+"");
                helper.setText(R.id.good_num_tv,item.getGoodNum()+"");
                Glide.with(mContext).load(item.getMemberAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into((ImageView) helper.getView(R.id.head_img));


                // The player gets the video URL and title, and Glide is handed the same URL for
                // the thumbnail image.
                JzvdStd player = helper.getView(R.id.video_img);
                player.setUp(item.getVideoUrl()
                        , item.getArticleTitle());
                Glide.with(mContext).load(item.getVideoUrl()).into(player.thumbImageView);
                break;
        }
    }
}
