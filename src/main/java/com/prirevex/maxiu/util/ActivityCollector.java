package com.prirevex.maxiu.util;

import android.app.Activity;

import java.util.Stack;

/**
 * Stack of the activities that are alive, pushed in onCreate and popped in onDestroy.
 */
public class ActivityCollector {
    private static final ActivityCollector INSTANCE = new ActivityCollector();
    private final Stack<Activity> activityStack = new Stack<>();

    public static ActivityCollector getActivityStackManager() {
        return INSTANCE;
    }

    public void pushActivity(Activity activity) {
        activityStack.push(activity);
    }

    public void popActivity(Activity activity) {
        activityStack.remove(activity);
    }
}
