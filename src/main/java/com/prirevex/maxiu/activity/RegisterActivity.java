/*
 * Drives one form that serves three flows, chosen by the static type field: 0 registers a new
 * account, while 1 and 2 both reset the password and differ only in title and button text.
 * setEvent wires the inputs to afterTextChanged, which enables the submit button only while phone,
 * password, repeat password and code are all non-empty. Submitting first checks that the two
 * passwords match, then posts the form through dataManager. Requesting a code sends the phone with
 * code type 1 for registration or 2 otherwise, and on success a 60-second countdown locks the
 * get-code label.
 */
package com.prirevex.maxiu.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.prirevex.maxiu.R;
import com.prirevex.maxiu.activity.base.BaseActivity;
import com.prirevex.maxiu.databinding.ActivityRegisterBinding;
import com.prirevex.maxiu.network.HttpRequest;
import com.prirevex.maxiu.network.exception.ApiException;
import com.prirevex.maxiu.network.observe.HttpRxObservable;
import com.prirevex.maxiu.network.observe.HttpRxObserver;
import com.prirevex.maxiu.util.MD5;

import es.dmoral.toasty.Toasty;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public class RegisterActivity extends BaseActivity implements TextWatcher {

    ActivityRegisterBinding binding;
    /**
     * Holds the countdown started by startTime; it is disposed in onDestroy because it is not
     * added to compositeDisposable.
     */
    private Disposable timeDisposable;
    /**
     * Static, so it must be set before the activity starts and it keeps its value for later
     * launches until changed; 0 means register, 1 and 2 the password flows.
     */
    public static int type=0;

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register, null);
    }

    @Override
    protected void setEvent() {

        // The name field is watched too, so any edit re-runs the check, although afterTextChanged
        // does not require a name.
        binding.pwdAgainEdit.addTextChangedListener(this);
        binding.codeEdit.addTextChangedListener(this);
        binding.phoneEdit.addTextChangedListener(this);
        binding.pwdEdit.addTextChangedListener(this);
        binding.nameEdit.addTextChangedListener(this);

        // Starts disabled; afterTextChanged is the only place that enables it.
        binding.registerBtn.setEnabled(false);

        // Both password flows hide the name field and the login link, so only registration can
        // send a nickname.
        if (type==1){
            binding.titleTv.setText("忘记密码");
            binding.registerBtn.setText("找回密码");
            binding.loginTv.setVisibility(View.GONE);
            binding.nameEdit.setVisibility(View.GONE);
        }

        if (type==2){
            binding.titleTv.setText("修改密码");
            binding.registerBtn.setText("修改密码");
            binding.loginTv.setVisibility(View.GONE);
            binding.nameEdit.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_rl:
            case R.id.login_tv:
                finish();
                break;

            case R.id.register_btn:

                // Runs before any request, so mismatched passwords never reach the server; empty
                // fields cannot arrive here because the button stays disabled until all four are
                // filled.
                if (!binding.pwdAgainEdit.getText().toString().equals(binding.pwdEdit.getText().toString())) {
                    Toasty.normal(ctx, "两次密码输入不一致").show();
                    return;
                }
                // Types 1 and 2 share one reset request; only the screen text tells them apart.
                if (type==0){
                    register();
                }else {
                    forgetPassword();
                }

                break;

            case R.id.get_code_tv:
               // Code type 1 is requested for registration and 2 for both password flows.
               if (type==0)code();
               else codeType();
                break;
        }
    }


    /**
     * 注册
     */
    private void register() {
        // Starts from the common request map of HttpRequest and adds the form fields; an empty
        // name is left out rather than sent blank.
        Map<String, Object> map = HttpRequest.getRequest();
        map.put("memberName", binding.phoneEdit.getText().toString());
        if (!binding.nameEdit.getText().toString().isEmpty())
            map.put("nickName", binding.nameEdit.getText().toString());
        // The password is passed through MD5.md5Decode before sending, never as typed.
        map.put("password", MD5.md5Decode(binding.pwdEdit.getText().toString()));
        map.put("code", binding.codeEdit.getText().toString());

        // The dialog shown in onStart is dismissed on both error and success, and the subscription
        // joins compositeDisposable.
        HttpRxObserver observer = new HttpRxObserver("getArticleListPage") {
            @Override
            protected void onStart(Disposable d) {
                dialog.show();
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                dialog.dismiss();
                Toasty.normal(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object data) {
                dialog.dismiss();
                Toasty.normal(ctx, "注册成功").show();
                finish();
            }
        };
        HttpRxObservable.getObservable(dataManager.register(map)).subscribe(observer);
    }

    /**
     * 修改密码
     */
    private void forgetPassword() {
        // Sends the phone as memberName with the new password and the code, and no nickname.
        Map<String, Object> map = HttpRequest.getRequest();

        map.put("memberName", binding.phoneEdit.getText().toString());
        map.put("password", MD5.md5Decode(binding.pwdEdit.getText().toString()));
        map.put("code", binding.codeEdit.getText().toString());

        HttpRxObserver observer = new HttpRxObserver("getArticleListPage") {
            @Override
            protected void onStart(Disposable d) {
                dialog.show();
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                dialog.dismiss();
                Toasty.normal(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object data) {
                dialog.dismiss();
                Toasty.normal(ctx, "修改成功").show();
                finish();
            }

        };
        HttpRxObservable.getObservable(dataManager.forgetPassword(map)).subscribe(observer);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Name is optional, so it is not checked; e.g. phone, both passwords and code filled with
        // name empty enables the button, and clearing any one of the four disables it and switches
        // back to the grey background.
        if (!binding.phoneEdit.getText().toString().isEmpty()
                && !binding.pwdEdit.getText().toString().isEmpty()
                && !binding.codeEdit.getText().toString().isEmpty()
                && !binding.pwdAgainEdit.getText().toString().isEmpty()) {
            binding.registerBtn.setEnabled(true);
            binding.registerBtn.setBackgroundResource(R.drawable.btn_accent_5);
        } else {
            binding.registerBtn.setEnabled(false);
            binding.registerBtn.setBackgroundResource(R.drawable.btn_gary_5);
        }
    }


    private void startTime() {
        // intervalRange(0, 60, 0, 1s) emits 0 through 59 once a second starting at once, so the
        // label counts from 60s down to 1s; after the last tick doOnComplete re-enables the label
        // and restores its text and colour.
        timeDisposable= Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS).onBackpressureDrop().observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {
                    binding.getCodeTv.setTextColor(getResources().getColor(R.color.color69));
                    binding.getCodeTv.setText(60-aLong+"s后重新获取");
                    binding.getCodeTv.setEnabled(false);
                }).doOnComplete(() -> {
                    binding.getCodeTv.setEnabled(true);
                    binding.getCodeTv.setTextColor(getResources().getColor(R.color.colorAccent));
                    binding.getCodeTv.setText(getResources().getString(R.string.get_code));
                }).subscribe();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null until a code has been sent; disposing stops ticks from touching the views of a
        // destroyed activity.
        if (timeDisposable!=null)timeDisposable.dispose();
    }




    /*
     * 获取验证码
     * */
    private void code() {

        // No dialog here; the countdown starts only after the request succeeds, so a failed send
        // leaves the label usable.
        HttpRxObserver observer = new HttpRxObserver("getArticleDetail") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object data) {
                Toasty.normal(ctx, "短信已发送至您的手机，请注意查收").show();
                startTime();
            }
        };

        HttpRxObservable.getObservable(dataManager.code(1, binding.phoneEdit.getText().toString())).subscribe(observer);
    }
    /*
     * 修改密码  获取验证码
     * */
    private void codeType() {

        // Same as code except that it requests code type 2.
        HttpRxObserver observer = new HttpRxObserver("getArticleDetail") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object data) {
                Toasty.normal(ctx, "短信已发送至您的手机，请注意查收").show();
                startTime();
            }
        };

        HttpRxObservable.getObservable(dataManager.code(2, binding.phoneEdit.getText().toString())).subscribe(observer);
    }
}
