/*
 * Binds an inflated item_dynamic_video tree to ItemDynamicVideoBinding. mapBindings walks the tree
 * into a 19-slot array, with the root at slot 0 and each id at the slot set in the static table.
 * The private constructor casts each slot into the superclass parameter for the same view.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the instance lock,
 * and executeBindings clears it without writing to any view.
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

import cn.jzvd.JzvdStd;

import com.prirevex.maxiu.R;

public class ItemDynamicVideoBindingImpl extends ItemDynamicVideoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * video_rl, video_img and video_time take slots 7 to 9, and the remaining ids follow at 10 to
     * 18; the constructor's casts must match these numbers.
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
        sViewsWithIds.put(R.id.video_rl, 7);
        sViewsWithIds.put(R.id.video_img, 8);
        sViewsWithIds.put(R.id.video_time, 9);
        sViewsWithIds.put(R.id.ll, 10);
        sViewsWithIds.put(R.id.share_ll, 11);
        sViewsWithIds.put(R.id.share_num_tv, 12);
        sViewsWithIds.put(R.id.reply_ll, 13);
        sViewsWithIds.put(R.id.reply_num_tv, 14);
        sViewsWithIds.put(R.id.good_ll, 15);
        sViewsWithIds.put(R.id.like_img, 16);
        sViewsWithIds.put(R.id.good_num_tv, 17);
        sViewsWithIds.put(R.id.recycler_view, 18);
    }
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;

    public ItemDynamicVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 19 slots: eighteen id'd views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemDynamicVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings){
        // Casts follow the superclass parameter order, so each slot is picked by id. For example,
        // videoImg gets bindings[8] as JzvdStd and videoRl gets bindings[7] as RelativeLayout. A
        // mismatched index fails with a ClassCastException or swaps views.
        super(bindingComponent, root, 0 , (TextView)bindings[6] 
            , (TextView)bindings[5] 
            , (Button)bindings[4] 
            , (LinearLayout)bindings[15] 
            , (TextView)bindings[17] 
            , (ImageView)bindings[1] 
            , (ImageView)bindings[16] 
            , (LinearLayout)bindings[10] 
            , (TextView)bindings[2] 
            , (RecyclerView)bindings[18] 
            , (LinearLayout)bindings[13] 
            , (TextView)bindings[14] 
            , (LinearLayout)bindings[11] 
            , (TextView)bindings[12] 
            , (TextView)bindings[3] 
            , (JzvdStd)bindings[8] 
            , (RelativeLayout)bindings[7] 
            , (TextView)bindings[9] 
            );
        // Slot 0 holds the RelativeLayout root; clearing its tag and then calling setRootTag
        // leaves the root tagged with this binding.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind runs.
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
            // Non-zero means a pass is pending: -1 until the constructor's invalidateAll, 0x1
            // after invalidateAll, and 0 after executeBindings.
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
            // Swaps the flags to 0 under the same lock as invalidateAll, so a concurrent
            // invalidate is not lost between the read and the clear.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
