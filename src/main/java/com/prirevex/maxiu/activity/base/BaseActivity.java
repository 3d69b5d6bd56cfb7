/*
 * Base class for the app's screens, giving each one a fixed startup and teardown sequence plus
 * shared helpers. onCreate pushes the activity onto the ActivityCollector stack. If
 * AppStatusManager reports a forced kill, it sends the user to SplashActivity and stops. Otherwise
 * it styles the status bar, builds the loading dialog, the disposable container and a DataManager,
 * then calls initView, setEvent and initData in that order. onDestroy disposes pending Rx work,
 * dismisses the dialog and pops the stack. The other helpers start screens (passing data as a
 * Bundle nested under the extra key "bundle"), lay out RecyclerViews and manage a dimming popup.
 */
package com.prirevex.maxiu.activity.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.tu.loadingdialog.LoadingDailog;
import com.prirevex.maxiu.MyApp;
import com.prirevex.maxiu.R;
import com.prirevex.maxiu.activity.LoginActivity;
import com.prirevex.maxiu.activity.SplashActivity;
import com.prirevex.maxiu.network.DataManager;
import com.prirevex.maxiu.util.ActivityCollector;
import com.prirevex.maxiu.util.AppStatusManager;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Holds the runtime subclass's simple name, so every lifecycle log line names the concrete
     * screen.
     */
    protected final String TAG = getClass().getSimpleName();
    /**
     * Created in onCreate and disposed in onDestroy, so subscriptions added here end with the
     * activity; stays null if onCreate took the forced-kill exit.
     */
    public CompositeDisposable compositeDisposable;
    public DataManager dataManager;
    /**
     * Built in onCreate as a dialog that cannot be cancelled and ignores outside touches;
     * onDestroy dismisses it.
     */
    public LoadingDailog dialog;
    /**
     * Assigned only after initView returns, so initView must not use this or filter; setEvent and
     * initData see both set.
     */
    protected LocalBroadcastManager broadcastManager;
    protected IntentFilter filter;
    /**
     * Read only by the setStatusBar call in onCreate: false makes the bar transparent on API 21+,
     * true paints it colorWhite; changing it later has no effect unless setStatusBar is called
     * again.
     */
    protected boolean useThemestatusBarColor = false;
    protected boolean useStatusBarColor = true;//设置状态栏黑色字体图标，
    /**
     * Set to this activity in onCreate after the forced-kill check; setBackgroundAlpha casts it to
     * Activity, so it relies on onCreate having reached that step.
     */
    public Context ctx;


    /**
     * Called last in onCreate, after initView and setEvent.
     */
    protected abstract void initData();

    /**
     * Called first of the three hooks, before broadcastManager and filter exist.
     */
    protected abstract void initView();

    /**
     * Called between initView and initData, once broadcastManager and an empty filter are
     * available for registering receivers.
     */
    protected abstract void setEvent();

    /**
     * Empty hooks a subclass may override; nothing in this class calls them.
     */
    protected void showLoadErrorView() {
    }

    protected void showBadNetworkView() {
    }


    /**
     * 设置recyclerview竖直排版
     */
    protected void setRycvVertical(RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    }

    /**
     * 设置recyclerview水平排版
     */
    protected void setRycvHorizontal(RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    }

    // 注销本地广播接收者
    protected void unregister(BroadcastReceiver receiver) {
        if (receiver != null)
            broadcastManager.unregisterReceiver(receiver);
    }

    /**
     * Applies bgAlpha to the whole window, from 0 (invisible) to 1 (opaque); for example 0.5f
     * shows the screen half transparent, and initViewPop's dismiss listener restores 1.0f.
     */
    protected void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity) ctx).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) ctx).getWindow().setAttributes(lp);
    }

    protected PopupWindow initViewPop(View view){
        // Full width, content height, and focusable (last argument true) so the popup takes key
        // and touch focus.
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        // Returning false leaves every touch unconsumed, so the popup's normal touch handling
        // still runs.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes any dimming applied with setBackgroundAlpha when the popup closes.
                setBackgroundAlpha(1.0f);
            }
        });
        return popupWindow;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.i(TAG, "--->onCreate()");

        // 添加Activity到堆栈
        ActivityCollector.getActivityStackManager().pushActivity(this);

        // 检查应用状态
        int status = AppStatusManager.getInstance().getAppStatus();
        // Returning early skips every setup step below, which is why onDestroy null-checks
        // compositeDisposable and dialog.
        if (status == AppStatusManager.STATUS_FORCE_KILLED) {
            // 状态为-1时跳转到闪屏页

            startActivity(new Intent(this, SplashActivity.class));

            // 跳转完成后最后关闭自己
            finish();
            return;
        }

        //设置状态栏色值
        setStatusBar(this, useThemestatusBarColor, useStatusBarColor);
        ctx = this;

        //初始化加载动画
        dialog = new LoadingDailog.Builder(this)
                .setMessage("请稍后...")
                .setCancelable(false)
                .setCancelOutside(false)
                .create();

        compositeDisposable = new CompositeDisposable();

        dataManager = new DataManager(this);

        initView();

        broadcastManager = LocalBroadcastManager.getInstance(this);
        filter = new IntentFilter();

        setEvent();

        initData();

    }

    /**
     * The remaining lifecycle overrides only log the transition under TAG.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Log.i(TAG, "--->onStart()");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i(TAG, "--->onResume()");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.i(TAG, "--->onRestart()");
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.i(TAG, "--->onPause()");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.i(TAG, "--->onStop()");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (compositeDisposable != null)
            compositeDisposable.dispose();

        if (dialog != null)
            dialog.dismiss();


        Log.i(TAG, "--->onDestroy()");

        // 结束Activity从堆栈中移除
        ActivityCollector.getActivityStackManager().popActivity(this);
    }

    /**
     * 跳转页面
     *
     * @param activity 当前页面
     * @param cls      跳转页面
     */
    public void skipAnotherActivity(Activity activity, Class<? extends Activity> cls) {
        Intent intent = new Intent(activity, cls);
        activity.startActivity(intent);
    }
    /**
     * Adds the int under the extra key "code" for the target screen to read.
     */
    public void skipAnotherActivity(Activity activity, Class<? extends Activity> cls,int code) {
        Intent intent = new Intent(activity, cls);
        intent.putExtra("code",code);
        activity.startActivity(intent);
    }
    /**
     * 跳转页面
     *
     * @param activity 当前页面
     * @param cls      跳转页面
     */
    public void skipAnotherActivityForResult(Activity activity, Class<? extends Activity> cls, int resultCode) {
        Intent intent = new Intent(activity, cls);
        // The value passed as resultCode becomes the request code that the starting activity's
        // onActivityResult receives.
        activity.startActivityForResult(intent, resultCode);
    }
    /**
     * 判断是否登录
     *
     */
    public boolean isLogin(){
        // Reads the shared MyApp.isLogin flag; a false result means LoginActivity has already been
        // started from this activity.
        if(MyApp.isLogin){
            return true;
        }else{
            startActivity(new Intent(BaseActivity.this, LoginActivity.class));
            return false;
        }
    }

    /**
     * 跳转页面
     *
     * @param activity 当前页面
     * @param cls      跳转页面
     * @param bundle   跳转所携带的信息
     */
    public void skipAnotherActivity(Activity activity, Class<? extends Activity> cls, Bundle bundle) {
        // The bundle is nested under the key "bundle" rather than merged, and getBundle() reads it
        // from there.
        Intent intent = new Intent();
        // The activity argument only supplies the package for the target; the launch itself goes
        // through this activity's startActivity.
        intent.setClass(activity, cls);
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        startActivity(intent);
    }

    /**
     * 跳转页面
     *
     * @param context 上下文
     * @param cls     跳转页面
     * @param bundle  跳转所携带的信息
     */
    protected void toClass(Context context, Class<? extends BaseActivity> cls, Bundle bundle) {
        // Limited to BaseActivity targets, which can read the nested bundle back with getBundle.
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        startActivity(intent);
    }

    /**
     * 获取上个界面传过来的bundle
     *
     * @return bundle
     */
    protected Bundle getBundle() {
        // Returns the bundle nested under "bundle", or null when there is no intent or no bundle.
        Intent intent = getIntent();
        if (intent == null) {
            return null;
        }
        return intent.getBundleExtra("bundle");
    }

    public void setStatusBar(Activity activity,boolean useThemestatusBarColor,boolean useStatusBarColor) {
        // On API 21+ the content is laid out under the status bar, and the bar colour is chosen
        // from useThemestatusBarColor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//21表示5.0
                activity.getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            if (!useThemestatusBarColor){
                activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            }else {
                activity.getWindow().setStatusBarColor(activity.getResources().getColor(R.color.colorWhite));
            }

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//19表示4.4
            WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
            // API 19 and 20 only get the translucent-status flag ORed into the window's attribute
            // flags.
            layoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | layoutParams.flags);
        }
        // setSystemUiVisibility replaces the earlier flags, so on API 23+ with useStatusBarColor
        // the result is full-screen layout plus dark icons, without LAYOUT_STABLE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && useStatusBarColor) {
            //设置状态栏图标和字体颜色为黑色
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

}
