/*
 * Runs the launch screen: a three-second countdown, a background image fetched from the server,
 * and a one-time agreement prompt. The countdown finishing and a tap on the skip area lead to the
 * same choice, based on the stored "isFirstUses" flag. While the flag is "0" the agreement popup
 * is shown; otherwise HomePageActivity opens and this screen finishes. The popup's confirm button
 * stores "1" so later launches go straight home, and its cancel button finishes the screen. The
 * timer, the tap handler, the popup buttons and onDestroy share timeDisposable so that any of them
 * can stop the countdown.
 */
package com.prirevex.maxiu.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.prirevex.maxiu.R;
import com.prirevex.maxiu.activity.base.BaseActivity;
import com.prirevex.maxiu.databinding.ActivitySplashBinding;
import com.prirevex.maxiu.entity.start;
import com.prirevex.maxiu.network.exception.ApiException;
import com.prirevex.maxiu.network.observe.HttpRxObservable;
import com.prirevex.maxiu.network.observe.HttpRxObserver;
import com.prirevex.maxiu.util.SPUtils;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import es.dmoral.toasty.Toasty;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class HandlerActivity extends BaseActivity {

    ActivitySplashBinding binding;
    /**
     * Value of the "isFirstUses" preference; "0" means the agreement has not yet been accepted.
     */
    String isFirstUse;

    @Override
    protected void initView() {
        // Draws the splash layout under a transparent status bar and, with true, under the
        // navigation bar as well.
        setStatusBar(true);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash, null);
    }

    /**
     * Subscription of the countdown; it is disposed on skip, on either popup button and on
     * destroy, so the completion action cannot run a second time or after the screen is gone.
     */
    private Disposable timeDisposable;


    @Override
    protected void setEvent() {

        // Defaults to "0" when nothing is stored, so a fresh install is treated as a first launch.
        isFirstUse = SPUtils.get(this, "isFirstUses", "0");

        // Emits 0, 1 and 2 one second apart starting at once, then completes right after the third
        // value; observeOn moves both callbacks to the main thread so they may touch views.
        timeDisposable = Flowable.intervalRange(0, 3, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong ->
                {
                    binding.skipNumTv.setVisibility(View.VISIBLE);
                    // Counts down from the emitted value: 3 - 0 gives "3 S", then "2 S", then "1
                    // S"; the long subtraction happens before string concatenation.
                    binding.skipNumTv.setText(3 - aLong + " S");
                })
                .doOnComplete(() -> {
                    if (isFirstUse.equals("0")) {
                        new XPopup.Builder(ctx).asCustom(new CustomAttachPopup(ctx)).show();
                    }else {
                        startActivity(new Intent(this, HomePageActivity.class));
                        finish();
                    }
                })
                .subscribe();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a pending countdown so its completion does not show the popup or start
        // HomePageActivity on a destroyed activity.
        if (timeDisposable != null) {
            timeDisposable.dispose();
        }
    }

    /**
     * Fetches the splash data, parses the response text with Gson into a start object and loads
     * its image URL into binding.imgs; an error only shows a toast and leaves the layout's own
     * image.
     */
    private void start() {
        HttpRxObserver rxObserver = new HttpRxObserver("getArticleListPage") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object o) {

                Gson gson = new Gson();
                start  start= gson.fromJson(o.toString(), start.class);

                Glide.with(getApplicationContext()).load(start.getImgUrl()).into(binding.imgs);
            }


        };

        HttpRxObservable.getObservable(dataManager.start()).subscribe(rxObserver);

    }

    public void setStatusBar(boolean tintStatusBar) {
        // Lollipop and later can color the bars directly; KitKat only offers the translucent
        // flags, and older versions get no change.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            //透明状态栏
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            if (tintStatusBar) {
                // These flags let content extend behind the status and navigation bars while
                // keeping the layout stable when the bars change.
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);

                window.setNavigationBarColor(Color.TRANSPARENT);
            } else {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //透明导航栏
            if (tintStatusBar) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            }
            //透明状态栏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        }
    }

    @Override
    protected void initData() {
        start();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.ll:

                // Cancels the countdown first so the timer's completion cannot repeat the
                // navigation below.
                if (timeDisposable != null) {
                    timeDisposable.dispose();
                }
                if (isFirstUse.equals("0")) {
                    new XPopup.Builder(ctx).asCustom(new CustomAttachPopup(ctx)).show();
                }else {
                    startActivity(new Intent(this, HomePageActivity.class));
                    finish();
                }

                break;

        }
    }

    /**
     * Agreement dialog shown on first launch: its two linked titles open the agreement screens,
     * confirm records acceptance and goes home, and cancel finishes the launch screen.
     */
    public class CustomAttachPopup extends CenterPopupView {

        TextView content2;

        public CustomAttachPopup(Context context) {
            super(context);
        }

        TextView tv_cancel, tv_confirm;

        @Override
        protected void onCreate() {
            super.onCreate();
            tv_cancel = findViewById(R.id.tv_cancel);

            content2 = findViewById(R.id.content2);

            // 创建 SpannableString：《用户协议》和《隐私条款》
            SpannableString spannableUserAgreement = new SpannableString("《用户协议》");
            SpannableString spannableAnd = new SpannableString("和");
            SpannableString spannablePrivacyAgreement = new SpannableString("《隐私条款》");
            // The pieces are appended after the leading plain text, giving one sentence with two
            // tappable titles.
            SpannableString spannableContent = new SpannableString("了解详细信息，如你同意，请点击同意开始接受我们的服务。");


            // 给《用户协议》添加点击事件
            spannableUserAgreement.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {

                    HandlerActivity.this.skipAnotherActivity(HandlerActivity.this, BaozhangActivity.class);

                }
            }, 0, spannableUserAgreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);   // SPAN_EXCLUSIVE_EXCLUSIVE 表示在 spanText 的前后输入新的字符时不应用样式


            // 给《隐私条款》添加点击事件
            spannablePrivacyAgreement.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    HandlerActivity.this.skipAnotherActivity(HandlerActivity.this, YinSiActivity.class);

                }
            }, 0, spannableUserAgreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);   // SPAN_EXCLUSIVE_EXCLUSIVE 表示在 spanText 的前后输入新的字符时不应用样式


            content2.setText("你可阅读下面的");
            content2.append(spannableUserAgreement);
            content2.append(spannableAnd);
            content2.append(spannablePrivacyAgreement);
            content2.append(spannableContent);
            // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
            content2.setMovementMethod(LinkMovementMethod.getInstance());//开始响应点击事件


            tv_confirm = findViewById(R.id.tv_confirm);

            findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                    dismiss();

                    // Cancel also stops the countdown, so its completion cannot show the popup
                    // again after this one closes.
                    if (timeDisposable != null) {
                        timeDisposable.dispose();
                    }
                    finish();

                }
            });

            tv_confirm.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {


                    // Stored before leaving so the next launch reads "1" and skips the popup.
                    SPUtils.put(HandlerActivity.this, "isFirstUses", "1");
                    skipAnotherActivity(HandlerActivity.this, HomePageActivity.class);


                    if (timeDisposable != null) {
                        timeDisposable.dispose();
                    }

                    finish();

                }
            });


        }

        @Override
        protected void onDismiss() {
            super.onDismiss();
        }

        // 返回自定义弹窗的最大高度
        @Override
        protected int getMaxHeight() {
            // Caps the dialog at 85% of the window height, e.g. 1700 px on a 2000 px window; the
            // float product is truncated to int.
            return (int) (XPopupUtils.getWindowHeight(getContext()) * .85f);
        }

        // 返回自定义弹窗的布局
        @Override
        protected int getImplLayoutId() {
            return R.layout.pop_mast;
        }
    }

}
