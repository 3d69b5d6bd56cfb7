// Stand-in for XPopup (com.lxj.xpopup, not served): a centered dialog with a title, a content
// text and cancel/confirm buttons; confirm calls the OnConfirmListener, both close it. Its own
// look is built in code. bindLayout(id) swaps in an app layout instead, whose views are found by
// the id names tv_title, tv_content, tv_cancel and tv_confirm.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {
    protected int bindLayoutId;
    protected String title;
    protected String content;
    /** The built-in look's column (null with a bound layout); subclasses add their views to it. */
    protected LinearLayout defaultLayout;
    protected TextView tvTitle, tvContent, tvCancel, tvConfirm;
    private OnConfirmListener confirmListener;

    public ConfirmPopupView(@NonNull Context context) {
        super(context);
    }

    public void setTitleContent(String title, String content) {
        this.title = title;
        this.content = content;
    }

    /**
     * This takes only the confirm listener. XPopup's setListener also takes a cancel listener, so
     * in this stub the cancel button can only close the popup.
     */
    public void setListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public ConfirmPopupView bindLayout(int layoutId) {
        bindLayoutId = layoutId;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        if (bindLayoutId == 0) {
            buildDefaultLayout();
        } else {
            tvTitle = findViewByName("tv_title");
            tvContent = findViewByName("tv_content");
            tvCancel = findViewByName("tv_cancel");
            tvConfirm = findViewByName("tv_confirm");
        }
        if (tvTitle != null) {
            tvTitle.setText(title);
            tvTitle.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        }
        if (tvContent != null) {
            tvContent.setText(content);
            tvContent.setVisibility(TextUtils.isEmpty(content) ? GONE : VISIBLE);
        }
        if (tvCancel != null) {
            tvCancel.setOnClickListener(v -> dismiss());
        }
        if (tvConfirm != null) {
            tvConfirm.setOnClickListener(v -> onConfirmClick());
        }
    }

    protected void onConfirmClick() {
        if (confirmListener != null) {
            confirmListener.onConfirm();
        }
        // This stub always closes after confirm. XPopup closes only while its autoDismiss option
        // is on, which is the default.
        dismiss();
    }

    /** A view of the bound layout, found by its id name in the app's resources. */
    protected <T extends View> T findViewByName(String idName) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        return id == 0 ? null : findViewById(id);
    }

    protected int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private void buildDefaultLayout() {
        Context context = getContext();
        defaultLayout = new LinearLayout(context);
        defaultLayout.setOrientation(LinearLayout.VERTICAL);
        defaultLayout.setPadding(dp(20), dp(20), dp(20), dp(12));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(10));
        defaultLayout.setBackground(background);

        tvTitle = new TextView(context);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tvTitle.setTextColor(0xFF222222);
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        tvTitle.setGravity(Gravity.CENTER);
        defaultLayout.addView(tvTitle);

        tvContent = new TextView(context);
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvContent.setTextColor(0xFF555555);
        LinearLayout.LayoutParams contentLp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        contentLp.topMargin = dp(12);
        defaultLayout.addView(tvContent, contentLp);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        tvCancel = button(context, "取消", 0xFF666666);
        tvConfirm = button(context, "确定", 0xFF1E88E5);
        buttons.addView(tvCancel);
        buttons.addView(tvConfirm);
        LinearLayout.LayoutParams buttonsLp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        buttonsLp.topMargin = dp(16);
        defaultLayout.addView(buttons, buttonsLp);

        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
        addView(defaultLayout, new LayoutParams(width, LayoutParams.WRAP_CONTENT));
    }

    private TextView button(Context context, String text, int color) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setTextColor(color);
        button.setPadding(dp(16), dp(10), dp(16), dp(10));
        return button;
    }
}
