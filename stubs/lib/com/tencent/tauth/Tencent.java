// Stand-in for the QQ open SDK (com.tencent.tauth, not served): the QQ app cannot be had here, so
// every share answers that QQ is not installed, with a Toast, and does nothing else.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

public class Tencent {
    private final String appId;
    private final Context context;

    private Tencent(String appId, Context context) {
        this.appId = appId;
        this.context = context;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId, context);
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        notInstalled(activity);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        notInstalled(activity);
    }

    private void notInstalled(Activity activity) {
        Toast.makeText(activity, "QQ未安装", Toast.LENGTH_SHORT).show();
    }
}
