/*
 * Binds chat messages, using layout item_reply_friend_rigth for type 0 and item_reply_friend_left
 * for type 1, taken from each item's getItemType. Both layouts share the avatar, content, time and
 * name views, so those are filled before the switch. Only the text alignment inside the content
 * view differs by type.
 */
package com.prirevex.maxiu.adapter;

import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirevex.maxiu.R;
import com.prirevex.maxiu.entity.ConversationListBean;

import java.util.List;

public class ConversationListAdapter extends BaseMultiItemQuickAdapter<ConversationListBean.DataBean, BaseViewHolder> {


    public ConversationListAdapter( List<ConversationListBean.DataBean> data) {
        super(data);
        addItemType(0, R.layout.item_reply_friend_rigth);
        addItemType(1, R.layout.item_reply_friend_left);
    }

    @Override
    protected void convert(BaseViewHolder h, ConversationListBean.DataBean item) {
        Glide.with(mContext)
                .load(item.getMemberAvatar())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into((ImageView)h.getView(R.id.img));
        h.setText(R.id.content,item.getMsgContent());
        h.setText(R.id.time,item.getCreateTime());
        h.setText(R.id.name,item.getNickName());
        switch (item.getItemType()) {
            case 0:
                // getLineCount is known only after layout, so gravity is set in a posted task; a
                // one-line type 0 message aligns right, while one that wraps to two or more lines
                // is left aligned. It is set on every bind because recycled TextViews keep the
                // last gravity.
                TextView rightContent = h.getView(R.id.content);
                rightContent.post(() -> {
                    if(rightContent.getLineCount()>1){
                        rightContent.setGravity(Gravity.LEFT);
                    }else{
                        rightContent.setGravity(Gravity.RIGHT);
                    }
                });
                break;
            case 1:
                TextView leftContent = h.getView(R.id.content);
                // Type 1 text ends up left aligned whatever its line count.
                leftContent.post(() -> {
                    if(leftContent.getLineCount()>1){
                        leftContent.setGravity(Gravity.LEFT);
                    }else{
                        leftContent.setGravity(Gravity.LEFT);
                    }
                });
                break;
            default:
                break;
        }
    }
}
