// Stand-in for the Weibo SDK 4.x API (com.sina.weibo.sdk; only 11.x is served, with another
// API): the outcome of a share.
package com.sina.weibo.sdk.share;

public interface WbShareCallback {
    void onWbShareSuccess();

    void onWbShareFail();

    void onWbShareCancel();
}
