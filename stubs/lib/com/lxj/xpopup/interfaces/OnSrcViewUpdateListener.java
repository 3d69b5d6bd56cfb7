// Stand-in for XPopup (com.lxj.xpopup, not served): the image viewer paged to position; the
// listener answers with popupView.updateSrcView(the view showing that image behind the viewer).
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.ImageViewerPopupView;

public interface OnSrcViewUpdateListener {
    void onSrcViewUpdate(ImageViewerPopupView popupView, int position);
}
