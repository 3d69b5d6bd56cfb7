/*
 * Login screen: the login button stays disabled until both the phone and password fields hold
 * text, and a tap only logs in once the agreement checkbox is ticked. login sends the member name
 * and the password after it passes through MD5.md5Decode. On success it copies the returned
 * LoginBean into the static MyApp fields and into SPUtils storage, then finishes. Register and
 * forgot-password both open RegisterActivity and are told apart by the static
 * RegisterActivity.type, which is set just before launching.
 */
package com.prirevex.maxiu.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.prirevex.maxiu.MyApp;
import com.prirevex.maxiu.R;
import com.prirevex.maxiu.activity.base.BaseActivity;
import com.prirevex.maxiu.databinding.ActivityLoginBinding;
import com.prirevex.maxiu.entity.LoginBean;
import com.prirevex.maxiu.network.HttpRequest;
import com.prirevex.maxiu.network.exception.ApiException;
import com.prirevex.maxiu.network.observe.HttpRxObservable;
import com.prirevex.maxiu.network.observe.HttpRxObserver;
import com.prirevex.maxiu.util.Contact;
import com.prirevex.maxiu.util.MD5;
import com.prirevex.maxiu.util.SPUtils;
import com.google.gson.Gson;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class LoginActivity extends BaseActivity implements TextWatcher {
    ActivityLoginBinding binding;

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login, null);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setEvent() {
        // Starts disabled because both fields are empty; afterTextChanged keeps the enabled state
        // and background in step from then on.
        binding.loginBtn.setEnabled(false);
        binding.phoneEdit.addTextChangedListener(this);
        binding.pwdEdit.addTextChangedListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;

            case R.id.forget_pwd_tv:
                // Type 1 marks the forgot-password entry, and register_tv sets 0 for the same
                // screen; the static is set before the launch.
                RegisterActivity.type = 1;
                skipAnotherActivity(LoginActivity.this, RegisterActivity.class);
                break;
            case R.id.login_btn:
                // The agreement checkbox is checked at tap time, not when the button is enabled.
                if (binding.checkbox.isChecked()) {
                    login();
                } else {
                    Toasty.normal(ctx, "请阅读并同意用户协议").show();
                }


                break;
            case R.id.register_tv:
                RegisterActivity.type = 0;
                skipAnotherActivity(LoginActivity.this, RegisterActivity.class);
                break;
            case R.id.yhxy:
                skipAnotherActivity(LoginActivity.this, BaozhangActivity.class);
                break;
            default:
                break;
        }
    }

    private void login() {
        Map<String, Object> map = HttpRequest.getRequest();
        map.put("memberName", binding.phoneEdit.getText().toString());
        // The password is not sent as typed; it goes through MD5.md5Decode first.
        map.put("password", MD5.md5Decode(binding.pwdEdit.getText().toString()));

        HttpRxObserver httpRxObserver = new HttpRxObserver("getArticleListPage") {
            @Override
            protected void onStart(Disposable d) {
                // No progress dialog is shown here; only the subscription is added to
                // compositeDisposable.
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object object) {
                LoginBean bean = new Gson().fromJson(object.toString(), LoginBean.class);
                // The in-memory session in MyApp and the stored copy below are written in the same
                // callback, so both hold the same login data afterwards.
                MyApp.MEMBERID = bean.getMemberId();
                MyApp.isLogin = true;
                MyApp.memberSex = bean.getMemberSex();

                MyApp.id = bean.getId();
                MyApp.memberName = bean.getMemberName();
                MyApp.nickName = bean.getNickName();
                MyApp.token = bean.getToken();
                MyApp.memberAvatar = bean.getMemberAvatar();
                SPUtils.put(ctx, Contact.NickName,bean.getNickName());
                // A null signature is stored and kept as an empty string, so neither copy holds
                // null.
                if (bean.getSignature() != null) {
                    SPUtils.put(ctx, Contact.signature, bean.getSignature());
                    MyApp.signature = bean.getSignature();
                } else {
                    SPUtils.put(ctx, Contact.signature, "");
                    MyApp.signature = "";

                }

                SPUtils.put(ctx, Contact.memberName, bean.getMemberName());
                SPUtils.put(ctx, Contact.id, bean.getId());
                SPUtils.put(ctx, Contact.memberAvatar, bean.getMemberAvatar());
                SPUtils.put(ctx, Contact.memberId, bean.getMemberId());
                SPUtils.put(ctx, Contact.token, bean.getToken());
                SPUtils.put(ctx, Contact.memberSex, bean.getMemberSex());

                Toasty.normal(ctx, "登录成功").show();
                // Finishing closes the login screen without starting another activity.
                finish();
            }
        };
        HttpRxObservable.getObservable(dataManager.login(map)).subscribe(httpRxObserver);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * Both fields share this watcher, so each edit rechecks both, and clearing either one disables
     * the button again.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        if (binding.phoneEdit.getText().toString().isEmpty() || binding.pwdEdit.getText().toString().isEmpty()) {
            binding.loginBtn.setEnabled(false);
            binding.loginBtn.setBackgroundResource(R.drawable.btn_gary_5);
        } else {
            binding.loginBtn.setEnabled(true);
            binding.loginBtn.setBackgroundResource(R.drawable.btn_accent_5);
        }
    }
}
