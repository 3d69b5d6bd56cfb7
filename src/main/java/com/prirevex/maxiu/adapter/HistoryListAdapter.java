/*
 * Binds browse-history rows of three types: 1 uses item_home_tv for text, 2 uses item_home_img for
 * pictures and 3 uses item_home_video for video. Every row gets its like count, create time and a
 * clickable delete view. The switch then adds the title, comment count, nickname, avatar and each
 * type's media. The type numbers must match what each DataBean reports, since the base adapter
 * picks the layout from that value.
 */
package com.prirevex.maxiu.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirevex.maxiu.R;
import com.prirevex.maxiu.entity.BrowseListBean;

import java.util.List;

public class HistoryListAdapter extends BaseMultiItemQuickAdapter<BrowseListBean.DataBean, BaseViewHolder> {
    public HistoryListAdapter(List<BrowseListBean.DataBean> data) {
        super(data);
        addItemType(1, R.layout.item_home_tv);
        addItemType(2, R.layout.item_home_img);
        addItemType(3, R.layout.item_home_video);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrowseListBean.DataBean item) {
        // These are forced visible on every bind, so they show whatever visibility the layouts
        // declare. All three ids must exist in all three layouts.
        helper.getView(R.id.good_num).setVisibility(View.VISIBLE);
        helper.getView(R.id.time).setVisibility(View.VISIBLE);
        helper.getView(R.id.delete).setVisibility(View.VISIBLE);
        // The count is joined to the like suffix; a good num of 12 gives "12" followed by the
        // suffix.
        helper.setText(R.id.good_num, item.getGoodNum() + "赞");
        helper.setText(R.id.time, item.getCreateTime());

        // delete is the only child registered, so the owning screen gets taps only for removing an
        // entry.
        helper.addOnClickListener(R.id.delete);

        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.title, item.getArticleTitle());
                helper.setText(R.id.comment_num, item.getTalkNum() + "评论");
                helper.setText(R.id.name, item.getNickName());
                // Only text rows fill content; picture and video rows show no description.
                helper.setText(R.id.content, item.getArticleDesc());
                Glide.with(mContext).load(item.getMemberAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into((ImageView) helper.getView(R.id.head_img));
                break;
            case 2:
                helper.setText(R.id.title, item.getArticleTitle());
                helper.setText(R.id.comment_num,item.getTalkNum() + "评论");
                helper.setText(R.id.name,item.getNickName());
                Glide.with(mContext).load(item.getMemberAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into((ImageView) helper.getView(R.id.head_img));
                // Only the first picture is shown. With a null or empty list the ImageView is
                // cleared, so a recycled holder keeps no other post's image.
                if (item.getPicUrls() != null && !item.getPicUrls().isEmpty()){
                    Glide.with(mContext).load(item.getPicUrls().get(0)).into((ImageView) helper.getView(R.id.img));
                } else {
                    Glide.with(mContext).clear((ImageView) helper.getView(R.id.img));
                }
                break;
            case 3:
                helper.setText(R.id.title, item.getArticleTitle());
                helper.setText(R.id.comment_num,item.getTalkNum() + "评论");
                helper.setText(R.id.name,item.getNickName());
                Glide.with(mContext).load(item.getMemberAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into((ImageView) helper.getView(R.id.head_img));
                // Glide is given the video URL to fill video_img; nothing here starts playback.
                Glide.with(mContext).load(item.getVideoUrl()).into((ImageView) helper.getView(R.id.video_img));
                break;
        }
    }

}
