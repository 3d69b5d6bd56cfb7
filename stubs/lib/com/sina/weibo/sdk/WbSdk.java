// Stand-in for the Weibo SDK 4.x API (com.sina.weibo.sdk; only 11.x is served, with another
// API): keeps the app's registration. Weibo is not installed here, so nothing else uses it.
package com.sina.weibo.sdk;

import android.content.Context;

import com.sina.weibo.sdk.auth.AuthInfo;

public class WbSdk {
    private static AuthInfo authInfo;

    public static void install(Context context, AuthInfo info) {
        authInfo = info;
    }
}
