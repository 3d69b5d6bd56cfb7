/*
 * Fetches a protocol document from the server under the key PRIVATE_PROTROL and shows it as rich
 * text in the content view; the back button closes the screen. initData starts the request, and
 * the success callback parses the response and fills the view.
 */
package com.prirevex.maxiu.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.prirevex.maxiu.R;
import com.prirevex.maxiu.activity.base.BaseActivity;
import com.prirevex.maxiu.databinding.ActivityBaozhangBinding;
import com.prirevex.maxiu.entity.protocolBena;
import com.prirevex.maxiu.network.exception.ApiException;
import com.prirevex.maxiu.network.observe.HttpRxObservable;
import com.prirevex.maxiu.network.observe.HttpRxObserver;
import com.google.gson.Gson;
import com.zzhoujay.richtext.RichText;

import io.reactivex.disposables.Disposable;

/**
 * 隐私政策
 */
public class YinSiActivity extends BaseActivity {

    ActivityBaozhangBinding binding;

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_baozhang, null);
    }

    @Override
    protected void setEvent() {
        binding.title.setText("隐私政策");
    }

    @Override
    protected void initData() {
        getProtocol();
    }

    private void getProtocol() {
        HttpRxObserver observer = new HttpRxObserver("updateMember") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                // On failure only the dialog is dismissed; no text is set and no message is shown.
                dialog.dismiss();
            }

            @Override
            protected void onSuccess(Object response) {
                protocolBena bena = new Gson().fromJson(response.toString(), protocolBena.class);
                // The raw content is first set as plain text; the RichText call below then renders
                // the same content into this view.
                binding.contentTv.setText(bena.getContent());
                // The cache directory is set up before the render call that follows.
                RichText.initCacheDir(ctx);
                RichText.from(bena.getContent())
                        .bind(this)
                        .showBorder(false)
                        .size(Integer.MAX_VALUE, Integer.MIN_VALUE)
                        .into(binding.contentTv);
            }
        };
        HttpRxObservable.getObservable(dataManager.getProtocol("PRIVATE_PROTROL")).subscribe(observer);
    }

    @Override
    public void onClick(View v) {
        // back_rl is the only handled view; any other click does nothing.
        switch (v.getId()) {
            case R.id.back_rl:
                finish();
                break;
        }
    }
}
