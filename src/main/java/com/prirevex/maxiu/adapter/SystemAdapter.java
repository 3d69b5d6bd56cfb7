/*
 * Lists SystemBean messages, putting each message's title in the name view and its description in
 * the content view of ItemMessageBinding.
 */
package com.prirevex.maxiu.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirevex.maxiu.databinding.ItemMessageBinding;
import com.prirevex.maxiu.entity.SystemBean;

import java.util.List;

public class SystemAdapter extends BaseQuickAdapter<SystemBean.DataBean, SystemAdapter.MovieViewHolder> {


    /**
     * layoutResId must inflate the layout behind ItemMessageBinding, or the binding will not match
     * the row.
     */
    public SystemAdapter(int layoutResId, List<SystemBean.DataBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(MovieViewHolder helper, SystemBean.DataBean item) {

        helper.binding.name.setText(item.getMessageTitle());
        helper.binding.content.setText(item.getMessageDesc());

    }


    /**
     * Holder whose binding is set once per row view and then read on every bind.
     */
    public class MovieViewHolder extends BaseViewHolder {
        ItemMessageBinding binding;

        public MovieViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }


}
