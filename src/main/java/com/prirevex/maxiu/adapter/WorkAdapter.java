package com.prirevex.maxiu.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirevex.maxiu.R;
import com.prirevex.maxiu.databinding.ItemMyWorksBinding;
import com.prirevex.maxiu.entity.ArticleListBean;

import java.util.List;

public class WorkAdapter extends BaseQuickAdapter<ArticleListBean.DataBean, WorkAdapter.MovieViewHolder> {

    /**
     * When true, the edit button is hidden and the status label can appear. When false, edit is
     * shown and the label never appears.
     */
    private boolean released;

    public WorkAdapter(int layoutResId, List<ArticleListBean.DataBean> data, boolean released) {
        super(layoutResId, data);
        this.released = released;
    }


    @Override
    protected void convert(MovieViewHolder helper, ArticleListBean.DataBean item) {
        helper.binding.title.setText(item.getArticleTitle());
        helper.binding.time.setText(item.getCreateDate());
        if (released) {
            helper.binding.edit.setVisibility(View.GONE);
            helper.binding.type.setVisibility(View.VISIBLE);
        } else {
            helper.binding.edit.setVisibility(View.VISIBLE);
            helper.binding.type.setVisibility(View.GONE);
        }
        // This overrides the visibility set above. The label shows "审核中" only when status is 1 and
        // released is true. Otherwise it is cleared and hidden, so recycled rows do not keep it.
        if (item.getStatus() == 1 && released) {
            helper.binding.type.setText("审核中");
            helper.binding.type.setVisibility(View.VISIBLE);

        } else {
            helper.binding.type.setText("");
            helper.binding.type.setVisibility(View.GONE);
        }
        helper.addOnClickListener(R.id.delete);
        // edit is GONE when released is true, so no edit taps arrive in that case.
        helper.addOnClickListener(R.id.edit);
    }


    public class MovieViewHolder extends BaseViewHolder {
        ItemMyWorksBinding binding;

        public MovieViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }


}
