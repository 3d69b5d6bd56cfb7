/*
 * mapBindings walks the inflated item_friend tree into a six-slot array, with the root in slot 0
 * and index_rl, index, ll, head_img and name in slots 1 to 5. The private constructor casts those
 * slots into the superclass fields. mDirtyFlags, shared under the instance lock by invalidateAll,
 * hasPendingBindings and executeBindings, records whether a rebind is pending. executeBindings
 * clears it and sets nothing on the views.
 */
package com.prirevex.maxiu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirevex.maxiu.R;

/**
 * Binds the id'd views of item_friend, whose root is a LinearLayout.
 */
public class ItemFriendBindingImpl extends ItemFriendBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers must agree with the casts in the private constructor: head_img is slot 4 yet is
     * the superclass's first view parameter, so it receives bindings[4].
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.index_rl, 1);
        sViewsWithIds.put(R.id.index, 2);
        sViewsWithIds.put(R.id.ll, 3);
        sViewsWithIds.put(R.id.head_img, 4);
        sViewsWithIds.put(R.id.name, 5);
    }
    /**
     * -1 marks every bit dirty until invalidateAll in the constructor sets it to 0x1.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public ItemFriendBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 slots: five ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFriendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings){
        super(bindingComponent, root, 0 , (ImageView)bindings[4] 
            , (TextView)bindings[2] 
            , (RelativeLayout)bindings[1] 
            , (LinearLayout)bindings[3] 
            , (TextView)bindings[5] 
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count given at construction is 0, so no observed field change can
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under one lock keeps an invalidateAll from another thread from
            // being lost.
            mDirtyFlags = 0;
        }
    }
}
