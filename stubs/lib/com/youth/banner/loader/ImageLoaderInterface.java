// Stand-in for Banner 1.4.x (com.youth.banner, served only as 2.x with another API): makes the
// view of one banner page and shows the image at path in it.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

public interface ImageLoaderInterface<T extends View> {
    void displayImage(Context context, Object path, T view);

    T createImageView(Context context);
}
