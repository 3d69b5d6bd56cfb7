package com.prirevex.maxiu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.prirevex.maxiu.R;
import com.prirevex.maxiu.activity.base.BaseActivity;
import com.prirevex.maxiu.util.AppStatusManager;

/**
 * Launcher. It marks the app as started before BaseActivity checks the status, then opens the
 * splash screen in a fresh task, so a screen restored after the process was killed comes back
 * through here.
 */
public class SplashActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppStatusManager.getInstance().setAppStatus(AppStatusManager.STATUS_NORMAL);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        DataBindingUtil.setContentView(this, R.layout.activity_start);
    }

    @Override
    protected void setEvent() {

    }

    @Override
    protected void initData() {
        Intent intent = new Intent(this, HandlerActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onClick(View v) {

    }
}
