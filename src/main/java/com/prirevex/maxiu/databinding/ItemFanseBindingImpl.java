/*
 * Binds an inflated item_fanse tree to ItemFanseBinding. mapBindings fills a five-slot array, with
 * the RelativeLayout root in slot 0 and img, name, remake and btn in slots 1 to 4. The private
 * constructor hands these views to the superclass in btn, img, name, remake order. The dirty-flag
 * methods follow the same cycle as the other bindings, but executeBindings only clears the flags.
 */
package com.prirevex.maxiu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirevex.maxiu.R;

public class ItemFanseBindingImpl extends ItemFanseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.remake, 3);
        sViewsWithIds.put(R.id.btn, 4);
    }
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;

    public ItemFanseBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFanseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings){
        // btn is slot 4 but is the superclass's first view parameter, so bindings[4] comes first.
        super(bindingComponent, root, 0 , (Button)bindings[4] 
            , (ImageView)bindings[1] 
            , (TextView)bindings[2] 
            , (TextView)bindings[3] 
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and requests the first rebind.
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
        // Accepts any id and stores nothing.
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
            // Clears the pending state under the lock; nothing is applied to the views.
            mDirtyFlags = 0;
        }
    }
}
