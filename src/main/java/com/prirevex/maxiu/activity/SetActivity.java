/*
 * Runs the settings screen. It shows the image cache size and a contact number fetched from the
 * server, sends each row tap to another screen or action, and logs the member out after a
 * confirmation dialog. Logging out resets the session fields held in MyApp, blanks their stored
 * copies through SPUtils and closes the screen.
 */
package com.prirevex.maxiu.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.prirevex.maxiu.MyApp;
import com.prirevex.maxiu.R;
import com.prirevex.maxiu.activity.base.BaseActivity;
import com.prirevex.maxiu.databinding.ActivitySetBinding;
import com.prirevex.maxiu.network.exception.ApiException;
import com.prirevex.maxiu.network.observe.HttpRxObservable;
import com.prirevex.maxiu.network.observe.HttpRxObserver;
import com.prirevex.maxiu.util.Contact;
import com.prirevex.maxiu.util.GlideCacheUtil;
import com.prirevex.maxiu.util.SPUtils;
import com.lxj.xpopup.XPopup;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

public class SetActivity extends BaseActivity {
    ActivitySetBinding binding;

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_set, null);
    }

    @Override
    protected void setEvent() {
        // Checked once at setup: when no member is logged in the logout button is hidden, so
        // logout cannot be reached from this screen.
        if (!MyApp.isLogin) {
            binding.loginOutBtn.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        tel();
        // Shows the cache size string exactly as GlideCacheUtil formats it.
        binding.cleanTv.setText(GlideCacheUtil.getInstance().getCacheSize(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.about_us_rl:
                skipAnotherActivity(this, AboutUsActivity.class);
                break;
            case R.id.clean_rl:
                GlideCacheUtil.getInstance().clearImageAllCache(this);
                // Shows 0KB straight after clearing instead of measuring the cache again.
                binding.cleanTv.setText("0KB");
                break;
            case R.id.change_pass_rl:
                // The static type on RegisterActivity is set to 2 before the screen is started, so
                // it is in place when that screen opens.
                RegisterActivity.type = 2;
                skipAnotherActivity(this, RegisterActivity.class);
                break;
            case R.id.login_out_btn:
                new XPopup.Builder(ctx)
                        .asConfirm("退出登录", "确定退出登录吗？", () -> logout())
                        .show();

                break;
            case R.id.feedback_rl:
                // The feedback screen opens only when isLogin returns true.
                if (isLogin()) skipAnotherActivity(this, FeedBackActivity.class);
                break;
            case R.id.yszc_rl:
                skipAnotherActivity(this, YinSiActivity.class);
                break;
            case R.id.yhxy_rl:
                skipAnotherActivity(this, BaozhangActivity.class);
                break;
        }
    }

    /**
     * Resets the in-memory session, with MEMBERID falling back to "0" and the other fields to
     * empty or 0. It then overwrites each stored value with an empty string, memberSex included,
     * and closes the screen.
     */
    private void logout() {
        MyApp.isLogin = false;
        MyApp.MEMBERID = "0";
        MyApp.memberSex = 0;
        MyApp.memberName = "";
        MyApp.nickName = "";
        MyApp.token = "";
        MyApp.memberAvatar = "";

        SPUtils.put(ctx, Contact.NickName, "");
        SPUtils.put(ctx, Contact.memberName, "");
        SPUtils.put(ctx, Contact.memberAvatar, "");
        SPUtils.put(ctx, Contact.memberId, "");
        SPUtils.put(ctx, Contact.token, "");
        SPUtils.put(ctx, Contact.memberSex, "");
        finish();
    }

    private void tel() {
        HttpRxObserver observer = new HttpRxObserver("getArticleListPage") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object response) {
                // Double quotes are stripped before display, so a response of "12345" in quotes
                // shows as 12345.
                binding.tel.setText(response.toString().replace("\"", ""));
            }
        };
        HttpRxObservable.getObservable(dataManager.tel()).subscribe(observer);
    }
}
