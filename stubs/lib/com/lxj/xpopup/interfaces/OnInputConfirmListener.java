// Stand-in for XPopup (com.lxj.xpopup, not served): the confirm button of an input confirm popup
// was tapped; text is what was typed.
package com.lxj.xpopup.interfaces;

public interface OnInputConfirmListener {
    void onConfirm(String text);
}
