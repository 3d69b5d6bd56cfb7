/*
 * Maps the release-home layout's twenty id-bearing views to slots 1 to 20 and the root
 * LinearLayout to slot 0, gets them from mapBindings in one tree walk, and passes them, cast, to
 * the parent constructor. The parent takes them in its own parameter order, so the constructor
 * picks slots out of sequence. A single dirty flag holds the pending-rebind state shared by
 * invalidateAll, hasPendingBindings and executeBindings, and every access to it happens under the
 * object's lock.
 */
package com.prirevex.maxiu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirevex.maxiu.R;

public class ActivityReleaseHomeBindingImpl extends ActivityReleaseHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 20 follow the order of these puts; slot 0 stays for the root, giving the 21
        // entries requested from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_rl, 1);
        sViewsWithIds.put(R.id.save_btn, 2);
        sViewsWithIds.put(R.id.save_cg_btn, 3);
        sViewsWithIds.put(R.id.title_edit, 4);
        sViewsWithIds.put(R.id.edit, 5);
        sViewsWithIds.put(R.id.chengzhang_btn, 6);
        sViewsWithIds.put(R.id.shenghuo_btn, 7);
        sViewsWithIds.put(R.id.xuexi_btn, 8);
        sViewsWithIds.put(R.id.guanggao_edit, 9);
        sViewsWithIds.put(R.id.guanggao_img, 10);
        sViewsWithIds.put(R.id.guanggao_img2, 11);
        sViewsWithIds.put(R.id.b_rl, 12);
        sViewsWithIds.put(R.id.i_rl, 13);
        sViewsWithIds.put(R.id.u_rl, 14);
        sViewsWithIds.put(R.id.s_rl, 15);
        sViewsWithIds.put(R.id.duanluo_rl, 16);
        sViewsWithIds.put(R.id.yinyong_rl, 17);
        sViewsWithIds.put(R.id.pic_rl, 18);
        sViewsWithIds.put(R.id.chehui_rl, 19);
        sViewsWithIds.put(R.id.huifu_rl, 20);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityReleaseHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument, 21, must exceed the highest slot put above, or mapBindings cannot
        // place that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityReleaseHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order differs from slot order: bRl comes first from slot 12, backRl second from
        // slot 1, chehuiRl third from slot 19. Adding a view means a new slot above, a larger
        // count, and an argument at the matching parameter position.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (jp.wasabeef.richeditor.RichEditor) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view for later lookup from it.
        setRootTag(root);
        // Raises the dirty flag so the first rebind pass runs after construction.
        invalidateAll();
    }

    /**
     * Writes 1 under the lock, then asks for a rebind; repeated calls before that pass still leave
     * the flag at 1.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                    mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Nonzero means a rebind is still due; the check is done under the same lock as the writes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable is kept; the method returns true for every id and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Reports no handled field change, so observed objects never trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes the flag and resets it to 0 in one locked step; the batch writes nothing to the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
