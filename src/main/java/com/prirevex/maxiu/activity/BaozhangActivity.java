/*
 * Fetches a protocol text by key when the screen starts and shows it as rich text. The request
 * runs from initData, its subscription joins compositeDisposable, and a failure only dismisses the
 * shared dialog. The back button closes the screen.
 */
package com.prirevex.maxiu.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.prirevex.maxiu.R;
import com.prirevex.maxiu.activity.base.BaseActivity;
import com.prirevex.maxiu.databinding.ActivityBaozhangBinding;
import com.prirevex.maxiu.entity.protocolBena;
import com.prirevex.maxiu.network.exception.ApiException;
import com.prirevex.maxiu.network.observe.HttpRxObservable;
import com.prirevex.maxiu.network.observe.HttpRxObserver;
import com.google.gson.Gson;
import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichText;

import io.reactivex.disposables.Disposable;

public class BaozhangActivity extends BaseActivity {

  ActivityBaozhangBinding binding;
  @Override
  protected void initView() {
    binding = DataBindingUtil.setContentView(this, R.layout.activity_baozhang,null);
  }
  @Override
  protected void setEvent() {

  }
  @Override
  protected void initData() {
    getProtocol();
  }
  @Override
  public void onClick(View view) {
    switch (view.getId()){
      case R.id.back_rl:
        finish();
        break;
    }
  }
  private void getProtocol() {
    HttpRxObserver observer = new HttpRxObserver("updateMember") {
      @Override
      protected void onStart(@NonNull Disposable d) {
        compositeDisposable.add(d);
      }

      @Override
      protected void onError(ApiException e) {
        dialog.dismiss();
      }

      @Override
      protected void onSuccess(@NonNull Object o) {
        protocolBena b=new Gson().fromJson( o.toString(),protocolBena.class);
        // Puts the raw text in first; the rich-text rendering below then replaces it in the same
        // view once ready.
        binding.contentTv.setText(b.getContent());
        RichText.initCacheDir(ctx);
        // Images in the content are stretched to the view's width, with their height following
        // their aspect ratio.
        RichText.from(b.getContent())
                .bind(this)
                .showBorder(false)
                .size(ImageHolder.MATCH_PARENT, ImageHolder.WRAP_CONTENT)
                .into(binding.contentTv);
      }
    };
    // The key passed here chooses which protocol text the server returns.
    HttpRxObservable.getObservable(dataManager.getProtocol("USER_PROTROL"))
            .subscribe(observer);
  }
}
