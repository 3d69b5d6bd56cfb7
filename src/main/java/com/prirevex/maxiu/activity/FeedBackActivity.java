/*
 * Lets the user send a piece of written feedback. `onClick` checks that the edit field is not
 * empty, then `feedback` puts the member id and the text into a request map and posts it through
 * the inherited `dataManager`. The inherited `dialog` is shown when the request starts and
 * dismissed on either outcome. On success the screen closes; on error the server's message is
 * shown as a toast.
 */
package com.prirevex.maxiu.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.prirevex.maxiu.MyApp;
import com.prirevex.maxiu.R;
import com.prirevex.maxiu.activity.base.BaseActivity;
import com.prirevex.maxiu.databinding.ActivityFeedbackBinding;
import com.prirevex.maxiu.network.HttpRequest;
import com.prirevex.maxiu.network.exception.ApiException;
import com.prirevex.maxiu.network.observe.HttpRxObservable;
import com.prirevex.maxiu.network.observe.HttpRxObserver;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class FeedBackActivity extends BaseActivity {
    ActivityFeedbackBinding binding;

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback, null);
    }

    @Override
    protected void setEvent() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.commit_btn:
                // The check only catches zero characters, so text made only of spaces still passes
                // and is sent.
                if (binding.edit.getText().toString().isEmpty()) {
                    Toasty.normal(ctx, "反馈内容不能为空").show();
                } else {
                    feedback();
                }
                break;
            case R.id.back_rl:
                finish();
                break;
        }
    }


    private void feedback() {
        // The map comes from `HttpRequest.getRequest()`; `memberId` is read from the static
        // `MyApp.MEMBERID` field at the moment of sending.
        Map<String, Object> request = HttpRequest.getRequest();
        request.put("memberId", MyApp.MEMBERID);
        request.put("content", binding.edit.getText().toString());
        HttpRxObserver observer = new HttpRxObserver("feedback") {
            @Override
            protected void onStart(Disposable disposable) {
                dialog.show();
                // Adding the subscription to the inherited `compositeDisposable` keeps it together
                // with the activity's other requests.
                compositeDisposable.add(disposable);
            }

            @Override
            protected void onError(ApiException e) {
                dialog.dismiss();
                Toasty.normal(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object o) {
                dialog.dismiss();
                Toasty.normal(ctx, "反馈成功").show();
                // The screen closes only on success, so after a failure the typed text stays in
                // the field for another try.
                finish();
            }
        };
        HttpRxObservable.getObservable(dataManager.feedback(request)).subscribe(observer);
    }
}
