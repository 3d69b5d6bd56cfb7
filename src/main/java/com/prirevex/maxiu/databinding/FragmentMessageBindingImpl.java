/*
 * Binds the fragment_message layout: mapBindings fills a fourteen-slot array, with the root
 * LinearLayout at slot 0 and thirteen views with ids at slots 1 to 13. The private constructor
 * passes those views to the superclass in its alphabetical parameter order. There are no variables
 * or observed fields, so the rebind cycle only sets and clears mDirtyFlags under the object's
 * lock.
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

public class FragmentMessageBindingImpl extends FragmentMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id ending in _rl takes an odd slot and its _num partner takes the next even slot.
        // The exception is contacts_rl at 13, which has no partner.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.system_rl, 1);
        sViewsWithIds.put(R.id.system_num, 2);
        sViewsWithIds.put(R.id.check_rl, 3);
        sViewsWithIds.put(R.id.check_num, 4);
        sViewsWithIds.put(R.id.comment_rl, 5);
        sViewsWithIds.put(R.id.comment_num, 6);
        sViewsWithIds.put(R.id.mine_rl, 7);
        sViewsWithIds.put(R.id.mine_num, 8);
        sViewsWithIds.put(R.id.good_rl, 9);
        sViewsWithIds.put(R.id.good_num, 10);
        sViewsWithIds.put(R.id.friend_rl, 11);
        sViewsWithIds.put(R.id.friend_num, 12);
        sViewsWithIds.put(R.id.contacts_rl, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count: the root plus thirteen mapped ids, one more than the largest
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, checkNum, the first parameter, is bindings[4] because R.id.check_num maps
        // to 4, while systemRl, the last parameter, is bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // The cast to LinearLayout throws ClassCastException if the layout's root is another type.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind; mDirtyFlags goes from its all-ones starting value to 0x1.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered, so no change notification is ever handled.
        return false;
    }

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
