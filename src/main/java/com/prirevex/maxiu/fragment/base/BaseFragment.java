/*
 * Base class for the app's fragments, fixing the order in which subclass hooks run. onCreateView
 * asks the subclass for its view through setLayout. onViewCreated builds a loading dialog and then
 * calls initView. onActivityCreated creates the shared CompositeDisposable, DataManager,
 * LocalBroadcastManager and four empty IntentFilters, then calls setEvent and initData. Subclasses
 * can rely on these fields only from those hooks onward. The class also has helpers for login
 * checks, activity navigation, dp conversion, status-bar padding and RecyclerView layout, and
 * onDestroy disposes subscriptions and dismisses the dialog.
 */
package com.prirevex.maxiu.fragment.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.tu.loadingdialog.LoadingDailog;
import com.prirevex.maxiu.MyApp;
import com.prirevex.maxiu.activity.LoginActivity;
import com.prirevex.maxiu.activity.base.BaseActivity;
import com.prirevex.maxiu.network.DataManager;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Implements View.OnClickListener, so each subclass must supply onClick and can register itself as
 * a click listener.
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    /**
     * Set in onAttach, so it is null until the fragment is attached.
     */
    public Context mContext;
    /**
     * Stays null until onActivityCreated; onDestroy disposes whatever subscriptions subclasses
     * added to it.
     */
    public CompositeDisposable compositeDisposable;
    public DataManager dataManager;
    protected LocalBroadcastManager broadcastManager;

    /**
     * Built in onViewCreated before initView runs, so initView and later hooks can show it.
     */
    protected LoadingDailog dialog;
    /**
     * All four are created empty in onActivityCreated; subclasses add their actions in setEvent
     * before registering receivers.
     */
    protected IntentFilter filter, filter2, filter3, filter4;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The subclass inflates and returns the root view itself; nothing else is added to it
        // here.
        return setLayout(inflater, container);

    }

    protected abstract View setLayout(LayoutInflater inflater, ViewGroup container);

    /**
     * Returns false and opens LoginActivity whenever MyApp.isLogin is false, so callers should
     * just stop on false.
     */
    public boolean isLogin(){
        if (MyApp.isLogin) {

            return true;
        } else {
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return false;
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The dialog cannot be dismissed by back press or outside touch, so code that shows it
        // must dismiss it itself.
        dialog = new LoadingDailog.Builder(getActivity())
                .setMessage("请稍后...")
                .setCancelable(false)
                .setCancelOutside(false)
                .create();
        initView();

    }

    protected abstract void initView();

    protected void setLayoutPadding(View view) {
        // Replaces all existing padding, setting left, right and bottom to 0 and top to the status
        // bar height.
        view.setPadding(0, getStatusBarHeight(), 0, 0);
    }

    public int Dp2Px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 16dp at density 2.75 gives
        // 44.0 + 0.5 = 44.5, which becomes 44.
        return (int) (dp * scale + 0.5f);
    }

    private int getStatusBarHeight() {
        /**
         * 获取状态栏高度
         * */
        int result = 0;
        // 获得状态栏高度
        int resourceId = getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        // getIdentifier returns 0 when the resource is not found, and then the height stays 0.
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }

        return result;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Created here rather than in onViewCreated, so requests started from initView would find
        // compositeDisposable and dataManager still null.
        compositeDisposable = new CompositeDisposable();
        dataManager = new DataManager(getActivity());
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        filter = new IntentFilter();
        filter2 = new IntentFilter();
        filter3 = new IntentFilter();
        filter4 = new IntentFilter();
        // setEvent runs before initData, so listeners and receivers exist before any data loading
        // begins.
        setEvent();
        initData();

    }

    protected abstract void setEvent();

    protected abstract void initData();

    public void unregister(BroadcastReceiver broadcastReceiver) {
        // Skips null, so subclasses may call this from teardown even if the receiver was never
        // created.
        if (null!=broadcastReceiver){
            broadcastManager.unregisterReceiver(broadcastReceiver);

        }
    }

    protected void toClass(Context context, Class<? extends BaseActivity> cls) {

        toClass(context, cls, null);


    }

    public void toClass(Context context, Class<? extends BaseActivity> cls, Bundle bundle) {

        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            // The bundle is nested under the extra key "bundle", so the target reads it with
            // getBundleExtra("bundle"), not from the top-level extras.
            intent.putExtra("bundle", bundle);
        }
        context.startActivity(intent);
    }

    public void toClass(Context context, Class<? extends BaseActivity> cls, String key, String value) {
        Intent intent = new Intent(context, cls);
        intent.putExtra(key, value);
        context.startActivity(intent);
    }

    protected void toClass(Context context, Class<? extends BaseActivity> cls, String key, int value) {
        Intent intent = new Intent(context, cls);
        intent.putExtra(key, value);
        context.startActivity(intent);
    }

    protected void toClass(Context context, Class<? extends BaseActivity> cls, Bundle bundle, int requestCode) {

        Intent intent = new Intent(context, cls);
        // Unlike the three-argument overload, this copies the bundle's entries directly into the
        // top-level extras.
        intent.putExtras(bundle);
        // Started through the host activity, so the result arrives in the activity's
        // onActivityResult, not in this fragment's.
        getActivity().startActivityForResult(intent, requestCode);

    }

    protected void toLoginToClass(Context context, Class<? extends BaseActivity> cls) {
        // Starts cls with no bundle through the two-argument toClass, without checking login.
        toClass(context, cls);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Checked because onActivityCreated may not have run if the fragment was destroyed early.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();

        }
        if (null != dialog) {
            dialog.dismiss();
        }

    }

    protected void setRycvVertical(RecyclerView mRycv) {

        //创建线性布局
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        //垂直方向
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // Any existing layout manager on the RecyclerView is replaced.
        mRycv.setLayoutManager(manager);

    }

    protected void setRycvHorizontal(RecyclerView mRycv) {

        //创建线性布局
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        //水平方向
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Same as setRycvVertical except that items are laid out side by side.
        mRycv.setLayoutManager(manager);

    }


}
