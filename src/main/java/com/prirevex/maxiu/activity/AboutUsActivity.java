/*
 * Shows an about page, filling the company name and rich-text content from a single request
 * started in initData. The request's subscription joins compositeDisposable, and a failed request
 * shows its message in a toast.
 */
package com.prirevex.maxiu.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.prirevex.maxiu.R;
import com.prirevex.maxiu.activity.base.BaseActivity;
import com.prirevex.maxiu.databinding.ActivityAboutUsBinding;
import com.prirevex.maxiu.entity.AboutUsBean;
import com.prirevex.maxiu.network.exception.ApiException;
import com.prirevex.maxiu.network.observe.HttpRxObservable;
import com.prirevex.maxiu.network.observe.HttpRxObserver;
import com.google.gson.Gson;
import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichText;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

public class AboutUsActivity extends BaseActivity {
    ActivityAboutUsBinding binding;

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about_us,null);
    }
    @Override
    protected void initData() {
        about();
    }
    @Override
    protected void setEvent() {

    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back_rl:
                finish();
                break;
        }
    }

    private void about() {
        // The observer's callbacks update the binding, so initView must have set it before
        // initData starts the request.
        HttpRxObserver httpRxObserver = new HttpRxObserver("about") {
            @Override
            protected void onStart(@NonNull Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(@NonNull Object o) {
                // The response object is turned back into JSON text with toString and parsed into
                // the bean.
                AboutUsBean b=new Gson( ).fromJson( o.toString(),AboutUsBean.class);
                binding.company.setText(b.getCompany());
                RichText.initCacheDir(ctx);
                // Renders the content as rich text, with images stretched to the view's width and
                // kept at their natural height.
                RichText.from(b.getContent())
                        .bind(this)
                        .showBorder(false)
                        .size(ImageHolder.MATCH_PARENT, ImageHolder.WRAP_CONTENT)
                        .into(binding.content);
            }
        };
        HttpRxObservable.getObservable(dataManager.about())
                .subscribe(httpRxObserver);
    }
}
