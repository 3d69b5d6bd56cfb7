/*
 * Wires an inflated item_dynamic view tree into the fields of ItemDynamicBinding. The static table
 * gives each id'd view a slot, mapBindings fills a 17-slot array from the tree, and the private
 * constructor casts each slot into the superclass parameter for the same view. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the instance lock.
 * executeBindings has no expressions to evaluate and writes nothing to the views.
 */
package com.prirevex.maxiu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevex.maxiu.R;
import com.prirevex.maxiu.util.MyGridView;

public class ItemDynamicBindingImpl extends ItemDynamicBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers for mapBindings: slot 0 is the root, so the sixteen ids here use 1 to 16. The
     * casts in the private constructor must use these same numbers, for example content is slot 6
     * and head_img is slot 1.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_img, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.time, 3);
        sViewsWithIds.put(R.id.follow_btn, 4);
        sViewsWithIds.put(R.id.delete, 5);
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.grid_view, 7);
        sViewsWithIds.put(R.id.ll, 8);
        sViewsWithIds.put(R.id.share_ll, 9);
        sViewsWithIds.put(R.id.share_num_tv, 10);
        sViewsWithIds.put(R.id.reply_ll, 11);
        sViewsWithIds.put(R.id.reply_num_tv, 12);
        sViewsWithIds.put(R.id.good_ll, 13);
        sViewsWithIds.put(R.id.like_img, 14);
        sViewsWithIds.put(R.id.good_num_tv, 15);
        sViewsWithIds.put(R.id.recycler_view, 16);
    }
    /**
     * Starts with every bit set, so a pass is pending before the constructor's invalidateAll
     * narrows it to 0x1; zero means nothing is pending.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;

    public ItemDynamicBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 is the slot count: sixteen id'd views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemDynamicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings){
        // Arguments follow the superclass parameter order, not slot order, so each cast picks its
        // slot by id. A wrong index gives a ClassCastException or hands the wrong view to a field.
        super(bindingComponent, root, 0 , (TextView)bindings[6] 
            , (TextView)bindings[5] 
            , (Button)bindings[4] 
            , (LinearLayout)bindings[13] 
            , (TextView)bindings[15] 
            , (MyGridView)bindings[7] 
            , (ImageView)bindings[1] 
            , (ImageView)bindings[14] 
            , (LinearLayout)bindings[8] 
            , (TextView)bindings[2] 
            , (RecyclerView)bindings[16] 
            , (LinearLayout)bindings[11] 
            , (TextView)bindings[12] 
            , (LinearLayout)bindings[9] 
            , (TextView)bindings[10] 
            , (TextView)bindings[3] 
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag on the root, then setRootTag records this binding on the view so
        // the data binding library can find it from the root later.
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
        // Reports any variable id as set while storing nothing.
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
            // Takes and clears the flags under the lock; no view is written afterward, so this
            // only ends the pending state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
