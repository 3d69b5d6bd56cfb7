/*
 * Binds the fragment_mine layout: mapBindings gathers the root ScrollView and seventeen views with
 * ids into an eighteen-slot array. The private constructor hands those views to the superclass in
 * alphabetical parameter order. Only the root is kept privately, in mboundView0, and it is tagged
 * with this binding. There are no variables or observed fields, so invalidateAll,
 * hasPendingBindings and executeBindings just set, test and clear mDirtyFlags under the object's
 * lock.
 */
package com.prirevex.maxiu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirevex.maxiu.R;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 17; slot 0 belongs to the root, so the count passed to mapBindings
        // is 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_rl, 1);
        sViewsWithIds.put(R.id.head_img, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.personalized_signature, 4);
        sViewsWithIds.put(R.id.good_rl, 5);
        sViewsWithIds.put(R.id.good_num, 6);
        sViewsWithIds.put(R.id.follow_rl, 7);
        sViewsWithIds.put(R.id.follow_num, 8);
        sViewsWithIds.put(R.id.fans_rl, 9);
        sViewsWithIds.put(R.id.fans_num, 10);
        sViewsWithIds.put(R.id.my_dynamic_rl, 11);
        sViewsWithIds.put(R.id.works_management_rl, 12);
        sViewsWithIds.put(R.id.my_collent_rl, 13);
        sViewsWithIds.put(R.id.recently_browse_rl, 14);
        sViewsWithIds.put(R.id.feedback_rl, 15);
        sViewsWithIds.put(R.id.about_us_rl, 16);
        sViewsWithIds.put(R.id.set_rl, 17);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, aboutUsRl, the first parameter, is bindings[16] because R.id.about_us_rl
        // maps to 16, and name is bindings[3].
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[12]
            );
        // The root is cast to ScrollView, so changing the type of the layout's root would make
        // this cast throw.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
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
                // Returns true from construction until executeBindings runs, because the
                // constructor leaves the flag at 0x1.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered (the count is 0), so there is never a change to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flag is taken and cleared under the lock. An invalidateAll that runs after this
            // point sets 0x1 again and requests its own rebind, so that pass is not lost.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
