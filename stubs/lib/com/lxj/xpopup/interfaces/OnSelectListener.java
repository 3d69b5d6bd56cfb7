// Stand-in for XPopup (com.lxj.xpopup, not served): an entry of a center list popup was tapped.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
