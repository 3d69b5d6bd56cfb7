/*
 * Fills each row from a MyGoodBean.DataBean with the member name, the time text, the article title
 * and a circle-cropped avatar.
 */
package com.prirevex.maxiu.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirevex.maxiu.databinding.ItemMyGoodBinding;
import com.prirevex.maxiu.entity.MyGoodBean;

import java.util.List;

public class MyGoodAdapter extends BaseQuickAdapter<MyGoodBean.DataBean, MyGoodAdapter.MovieViewHolder> {


    /**
     * layoutResId must be the layout that generates ItemMyGoodBinding, because the holder binds
     * every row view to that class.
     */
    public MyGoodAdapter(int layoutResId, List<MyGoodBean.DataBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(MovieViewHolder helper, MyGoodBean.DataBean item) {

        helper.binding.name.setText(item.getMemberName());
        helper.binding.time.setText(item.getTimeDesc());
        helper.binding.title.setText(item.getArticleTitle());
        Glide.with(mContext).load(item.getMemberAvatar())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(helper.binding.img);
    }


    /**
     * The base class creates this holder for each row view. The binding is made once at creation,
     * so convert reads the views through typed fields and does no id lookups.
     */
    public class MovieViewHolder extends BaseViewHolder {
        ItemMyGoodBinding binding;

        public MovieViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }


}
