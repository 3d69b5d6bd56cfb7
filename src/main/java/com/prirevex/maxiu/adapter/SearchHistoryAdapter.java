/*
 * Shows each saved search as one row whose title is the item's search content. SearchHistoryBean
 * is the item itself, not a nested DataBean.
 */
package com.prirevex.maxiu.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirevex.maxiu.databinding.ItemHistotyBinding;
import com.prirevex.maxiu.entity.SearchHistoryBean;

import java.util.List;

public class SearchHistoryAdapter extends BaseQuickAdapter<SearchHistoryBean, SearchHistoryAdapter.MovieViewHolder> {


    /**
     * layoutResId must inflate the layout behind ItemHistotyBinding.
     */
    public SearchHistoryAdapter(int layoutResId, List<SearchHistoryBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(MovieViewHolder helper, SearchHistoryBean item) {
        helper.binding.title.setText(item.getSearchContent());
    }


    /**
     * Binds the row view once at creation, so convert reads the title view straight from the
     * binding.
     */
    public class MovieViewHolder extends BaseViewHolder {
        ItemHistotyBinding binding;

        public MovieViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }


}
