/*
 * Collects the release-home-video layout's views by id in a single mapBindings walk, with slots 1
 * to 13 for the id-bearing views and slot 0 for the root LinearLayout, and passes them cast to the
 * parent constructor in its parameter order. A single dirty flag, read and written under the
 * object lock, tells whether a rebind is pending; executeBindings clears it and writes nothing to
 * the views.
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

public class ActivityReleaseHomeVideoBindingImpl extends ActivityReleaseHomeVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen ids use slots 1 to 13; with the root in slot 0, mapBindings is given 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_rl, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.save, 3);
        sViewsWithIds.put(R.id.caogao, 4);
        sViewsWithIds.put(R.id.edit_title, 5);
        sViewsWithIds.put(R.id.edit_content, 6);
        sViewsWithIds.put(R.id.add_video_img, 7);
        sViewsWithIds.put(R.id.chose_add_video_btn, 8);
        sViewsWithIds.put(R.id.video_rl, 9);
        sViewsWithIds.put(R.id.video_player, 10);
        sViewsWithIds.put(R.id.chengzhang_btn, 11);
        sViewsWithIds.put(R.id.shenghuo_btn, 12);
        sViewsWithIds.put(R.id.xuexi_btn, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityReleaseHomeVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 14 must stay above the highest slot in sViewsWithIds, or that view cannot
        // be placed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityReleaseHomeVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order differs from slot order: addVideoImg comes first from slot 7, backRl second
        // from slot 1, caogao third from slot 4. The video player cast to JzvdStd throws
        // ClassCastException if another view type sits at video_player.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (cn.jzvd.JzvdStd) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root so it can be found from that view.
        setRootTag(root);
        // Starts with the flag raised so one rebind pass follows construction.
        invalidateAll();
    }

    /**
     * Raises the flag to 1 inside the lock, then asks the base class to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                    mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings call clears the flag.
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
     * Keeps no value and answers true for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observed field is handled, so the result is always false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and clears the flag together under the lock so a rebind requested in between is not
     * dropped; no view is updated.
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
