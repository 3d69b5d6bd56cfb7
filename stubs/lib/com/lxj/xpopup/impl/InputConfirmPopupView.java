// Stand-in for XPopup (com.lxj.xpopup, not served): a confirm dialog with a text field; confirm
// hands the typed text to the OnInputConfirmListener. A bound layout's field is found by the id
// name et_input (besides tv_title, tv_content, tv_cancel and tv_confirm).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.interfaces.OnInputConfirmListener;

public class InputConfirmPopupView extends ConfirmPopupView {
    protected EditText etInput;
    private OnInputConfirmListener inputConfirmListener;

    public InputConfirmPopupView(@NonNull Context context) {
        super(context);
    }

    public void setListener(OnInputConfirmListener inputConfirmListener) {
        this.inputConfirmListener = inputConfirmListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        if (defaultLayout != null) {
            etInput = new EditText(getContext());
            etInput.setSingleLine(true);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            lp.topMargin = dp(12);
            // Between the content text and the button row.
            defaultLayout.addView(etInput, defaultLayout.getChildCount() - 1, lp);
        } else {
            etInput = findViewByName("et_input");
        }
    }

    @Override
    protected void onConfirmClick() {
        if (inputConfirmListener != null) {
            inputConfirmListener.onConfirm(etInput == null ? "" : etInput.getText().toString());
        }
        dismiss();
    }
}
