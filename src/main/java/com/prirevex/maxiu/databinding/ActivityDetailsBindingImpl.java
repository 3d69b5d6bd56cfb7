/*
 * Builds an ActivityDetailsBinding from an inflated activity_details tree. A static table gives
 * each of the seventeen ids a slot. mapBindings fills an array of eighteen slots in one walk, and
 * the private constructor casts each slot into the matching parent parameter. The layout has no
 * variables and no observed fields, so the only state is a dirty-flag word. invalidateAll sets
 * that word and asks for a rebind, executeBindings clears it, and hasPendingBindings reads it. All
 * three touch the word under the instance lock.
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

public class ActivityDetailsBindingImpl extends ActivityDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Assigns slots 1 to 17 in layout order, and slot 0 stays with the root. A new id added to
        // the layout needs an entry here, a larger count in the constructor, and a matching
        // parameter.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_rl, 1);
        sViewsWithIds.put(R.id.share_rl, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.head_img, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.time, 6);
        sViewsWithIds.put(R.id.add_follow, 7);
        sViewsWithIds.put(R.id.content, 8);
        sViewsWithIds.put(R.id.advertisement_rl, 9);
        sViewsWithIds.put(R.id.advertisement_img, 10);
        sViewsWithIds.put(R.id.advertisement_title, 11);
        sViewsWithIds.put(R.id.comment_recycler, 12);
        sViewsWithIds.put(R.id.edit, 13);
        sViewsWithIds.put(R.id.comment, 14);
        sViewsWithIds.put(R.id.like, 15);
        sViewsWithIds.put(R.id.good, 16);
        sViewsWithIds.put(R.id.share, 17);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 18 is one root slot plus the seventeen id slots. A smaller count would leave
        // some ids without room in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the view type the layout uses, in parent-parameter order. For
        // example, slot 7 (add_follow) comes first, and slot 3 (title) comes last. A type that
        // does not match the layout throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it, so the root can later
        // be traced back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit, so a first rebind is scheduled as soon as construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                    // Uses only bit 0x1, since there are no variables to give their own bits.
                    mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and reports success, but nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never asks for a rebind on a field change, because no observed objects are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and zeroes them in one locked step, so hasPendingBindings turns
            // false exactly once the batch starts.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
