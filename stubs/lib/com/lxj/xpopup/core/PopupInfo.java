// Stand-in for XPopup (com.lxj.xpopup, not served): the options XPopup.Builder collects for one
// popup.
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {
    public boolean hasShadowBg = true;
    public boolean autoOpenSoftInput;
    public View atView;
    public int offsetX;
    public int offsetY;
}
