/*
 * Shows a web page whose address comes from the intent's "url" extra, with zoom and automatic
 * image loading turned on. JavaScript is enabled in onResume and disabled in onPause, so scripts
 * run only while the screen is in the foreground. The web view is destroyed before the activity's
 * own onDestroy runs.
 */
package com.prirevex.maxiu.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.prirevex.maxiu.R;
import com.prirevex.maxiu.activity.base.BaseActivity;
import com.prirevex.maxiu.databinding.ActivityWebBinding;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class WebActivity extends BaseActivity {

    ActivityWebBinding binding;

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web, null);
    }

    @Override
    protected void setEvent() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the web view along with the activity, then re-enables the scripts that onPause
        // turned off.
        binding.web.onResume();
        binding.web.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    protected void initData() {
        binding.backRl.setOnClickListener(v -> finish());
        binding.web.getSettings().setSupportZoom(true);
        binding.web.getSettings().setBuiltInZoomControls(true);
        binding.web.getSettings().setDisplayZoomControls(true);
        binding.web.getSettings().setBlockNetworkImage(false);
        binding.web.getSettings().setLoadsImagesAutomatically(true);
        binding.web.getSettings().setDefaultTextEncodingName("utf-8");

        // If the intent has no "url" extra, the address passed here is null.
        binding.web.loadUrl(getIntent().getStringExtra("url"));
        binding.web.setWebViewClient(new WebViewClient() {
            //防止加载网页时调起系统浏览器
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the address in this same view and returning true tells the web view the
                // navigation has been handled here.
                view.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onPause() {
        super.onPause();
        binding.web.onPause();
        // Pauses the web view with the activity and turns scripts off until onResume.
        binding.web.getSettings().setJavaScriptEnabled(false);
    }

    @Override
    public void onDestroy() {
        if (binding.web != null) {
            binding.web.destroy();
        }
        super.onDestroy();
    }
}
