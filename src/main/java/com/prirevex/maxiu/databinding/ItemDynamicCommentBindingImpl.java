/*
 * Fills ItemDynamicCommentBinding from an inflated item_dynamic_comment tree. mapBindings places
 * the RelativeLayout root in slot 0 and the two id'd TextViews in slots 1 and 2, and the private
 * constructor casts them into the superclass fields. The dirty-flag methods run the usual rebind
 * cycle, but executeBindings has nothing to write, so the views keep what the layout gave them.
 */
package com.prirevex.maxiu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirevex.maxiu.R;

public class ItemDynamicCommentBindingImpl extends ItemDynamicCommentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.quanwen, 1);
        // content is slot 2 and quanwen is slot 1, while the superclass takes content first, so
        // the constructor passes bindings[2] before bindings[1].
        sViewsWithIds.put(R.id.content, 2);
    }
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;

    public ItemDynamicCommentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root plus the two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDynamicCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings){
        super(bindingComponent, root, 0 , (TextView)bindings[2] 
            , (TextView)bindings[1] 
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, the single flag this binding uses, then requestRebind schedules
                // executeBindings.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
