/*
 * Shows one piece of message content: the "count" string from the intent bundle is rendered as
 * rich text into contentTv, and the back button finishes the screen.
 */
package com.prirevex.maxiu.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.prirevex.maxiu.R;
import com.prirevex.maxiu.activity.base.BaseActivity;
import com.prirevex.maxiu.databinding.ActivityMessageDataBinding;
import com.zzhoujay.richtext.RichText;

public class MessageDataActivity extends BaseActivity {
    int id;
    int type;
    ActivityMessageDataBinding binding;

        @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message_data, null);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setEvent() {
            Bundle bundle = this.getIntent().getBundleExtra("bundle");
            // Nothing is rendered when the bundle has no count string; the RichText cache
            // directory is set up just before rendering.
            if (bundle.getString("count") != null) {
                RichText.initCacheDir(ctx);
                RichText.from(bundle.getString("count"))
                        .bind(this)
                        .showBorder(false)
                        .size(Integer.MAX_VALUE, Integer.MIN_VALUE)
                        .into(binding.contentTv);
            }
    }

    @Override
    public void onClick(View view) {
            switch (view.getId()) {
                case R.id.back_rl:
                    finish();

                    break;

                default:
                    break;
            }
    }
}
