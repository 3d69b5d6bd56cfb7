// Stand-in for the Weibo SDK 4.x API (com.sina.weibo.sdk; only 11.x is served, with another
// API): Weibo is not installed here, so a share fails at once: shareMessage reports onWbShareFail
// to the callback last given to doResultIntent, or else to the activity if it is a
// WbShareCallback, and does nothing else.
package com.sina.weibo.sdk.share;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.api.WeiboMultiMessage;

public class WbShareHandler {
    private final Activity activity;
    private WbShareCallback callback;

    public WbShareHandler(Activity activity) {
        this.activity = activity;
    }

    public boolean registerApp() {
        return true;
    }

    public void shareMessage(WeiboMultiMessage message, boolean clientOnly) {
        WbShareCallback target = callback != null ? callback
                : activity instanceof WbShareCallback ? (WbShareCallback) activity : null;
        if (target != null) {
            target.onWbShareFail();
        }
    }

    /** Weibo never answers here, so a result only names the callback for later shares. */
    public void doResultIntent(Intent data, WbShareCallback callback) {
        this.callback = callback;
    }
}
