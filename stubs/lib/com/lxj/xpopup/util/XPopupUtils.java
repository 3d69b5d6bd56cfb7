// Stand-in for XPopup (com.lxj.xpopup, not served): screen measures the popups are sized by.
package com.lxj.xpopup.util;

import android.content.Context;

public class XPopupUtils {

    /** The height of the screen in pixels. */
    public static int getWindowHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
