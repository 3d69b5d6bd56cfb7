/*
 * Binds feed posts into a two-type list. Type 1 rows use item_dynamic with a picture grid, and
 * type 2 rows use item_dynamic_video with a JzvdStd player. convert first sets up what both
 * layouts share: follow and delete visibility, the like icon and the click targets. It then
 * switches on the holder's view type to fill the texts, counts, avatar and media. Taps are not
 * handled here; the listed ids are registered on the holder, so the owning screen's item-child
 * listeners receive them.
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

public class DynamicAdapter extends BaseMultiItemQuickAdapter<DynamicListPageBean.DataBean, BaseViewHolder> {
    /**
     * The numbers 1 and 2 must match the type each DataBean reports, because
     * BaseMultiItemQuickAdapter picks the layout from that value.
     */
    public DynamicAdapter(List<DynamicListPageBean.DataBean> data) {
        super(data);
        addItemType(1, R.layout.item_dynamic);
        addItemType(2, R.layout.item_dynamic_video);
    }

    @Override
    protected void convert(BaseViewHolder helper, DynamicListPageBean.DataBean item) {
        // getMemberId() is dereferenced, so a null member id throws here. An id equal to
        // MyApp.MEMBERID shows delete and hides follow; any other id does the reverse. Both views
        // are set on every bind because holders are recycled between posts.
        if (item.getMemberId().equals(MyApp.MEMBERID)){
            helper.getView(R.id.follow_btn).setVisibility(View.GONE);
            helper.getView(R.id.delete).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.follow_btn).setVisibility(View.VISIBLE);
            helper.getView(R.id.delete).setVisibility(View.GONE);

        }

        ImageView likeImg = helper.getView(R.id.like_img);
        // Only a like status of 0 shows give_good; every other value shows had_good_icon.
        if (item.getLikeStatus() == 0){
            likeImg.setImageResource(R.mipmap.give_good);
        }else {
            likeImg.setImageResource(R.mipmap.had_good_icon);
        }

        // Every id registered here, and every id fetched before the switch, must exist in both
        // layouts, since this runs for both view types.
        helper.addOnClickListener(R.id.follow_btn,R.id.good_ll,R.id.delete,R.id.reply_ll,R.id.share_ll);

        // reply_ll gets a long-press as well as the click registered above.
        helper.addOnLongClickListener(R.id.reply_ll);


        switch (helper.getItemViewType()) {
            case 1:
                // Follow status 0 gives the accent background and the follow label, and any other
                // value gives btn_6c_4 with the followed label. Both branches set both properties
                // so a recycled button never keeps the old state.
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
                // Appending "" turns the int into a String; passing the bare int to setText would
                // be read as a string resource id.
                helper.setText(R.id.share_num_tv,item.getForwardNum()+"");
                helper.setText(R.id.reply_num_tv,item.getTalkNum()+"");
                helper.setText(R.id.good_num_tv,item.getGoodNum()+"");
                // A new GridAdapter is built on each bind. A null or empty list hides the grid, so
                // a recycled row shows no pictures from another post.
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
                // The same time description fills both video_time and time in video rows.
                helper.setText(R.id.video_time,item.getTimeDesc());
                helper.setText(R.id.time,item.getTimeDesc());
                helper.setText(R.id.share_num_tv,item.getForwardNum()+"");
                helper.setText(R.id.reply_num_tv,item.getTalkNum()+"");
                helper.setText(R.id.good_num_tv,item.getGoodNum()+"");
                Glide.with(mContext).load(item.getMemberAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into((ImageView) helper.getView(R.id.head_img));


                // The player gets the video URL and the article title, and Glide is given the same
                // URL to fill the player's thumbnail image.
                JzvdStd player = helper.getView(R.id.video_img);
                player.setUp(item.getVideoUrl()
                        , item.getArticleTitle());
                Glide.with(mContext).load(item.getVideoUrl()).into(player.thumbImageView);
                break;
        }
    }
}
