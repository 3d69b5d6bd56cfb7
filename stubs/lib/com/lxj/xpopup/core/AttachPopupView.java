// Stand-in for XPopup (com.lxj.xpopup, not served): a popup whose content hangs below the view
// given by atView, moved by offsetX/offsetY, lined up with the view's left edge, or with its right
// edge when the view is in the right half of the screen. getPopupBackground() paints the content.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

public class AttachPopupView extends BasePopupView {

    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    protected Drawable getPopupBackground() {
        return null;
    }

    @Override
    void placeImplView(View implView, LayoutParams lp) {
        Drawable background = getPopupBackground();
        if (background != null) {
            implView.setBackground(background);
        }
        View atView = popupInfo.atView;
        if (atView == null) {
            lp.gravity = Gravity.CENTER;
            return;
        }
        int[] location = new int[2];
        atView.getLocationOnScreen(location);
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        lp.topMargin = location[1] + atView.getHeight() + popupInfo.offsetY;
        if (location[0] + atView.getWidth() / 2 > screenWidth / 2) {
            lp.gravity = Gravity.TOP | Gravity.END;
            lp.rightMargin = screenWidth - location[0] - atView.getWidth() - popupInfo.offsetX;
        } else {
            lp.gravity = Gravity.TOP | Gravity.START;
            lp.leftMargin = location[0] + popupInfo.offsetX;
        }
    }
}
