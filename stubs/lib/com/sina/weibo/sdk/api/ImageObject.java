// Stand-in for the Weibo SDK 4.x API (com.sina.weibo.sdk; only 11.x is served, with another
// API): the image part of a share.
package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;

public class ImageObject {
    public Bitmap bitmap;

    public void setImageObject(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
