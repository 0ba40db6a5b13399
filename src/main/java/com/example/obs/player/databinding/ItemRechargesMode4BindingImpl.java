/*
 * Binds the recharge mode item layout to its eleven view fields. The static table numbers the ids
 * in layout order, and the public constructor has the library fill a twelve-slot array from the
 * root. The private constructor regroups those slots into the base constructor's image, item and
 * text order, then keeps the LinearLayout root and attaches itself to it. A dirty-flag word
 * guarded by the instance lock tracks whether a rebind is pending; executeBindings only resets it.
 */
package com.example.obs.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.obs.player.R;

public class ItemRechargesMode4BindingImpl extends ItemRechargesMode4Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 11 go, in order, to textView01, textView02, item2, image01, textView03,
        // item3, image02, textView04, item4, image03 and textView05.
        sViewsWithIds.put(R.id.textView01, 1);
        sViewsWithIds.put(R.id.textView02, 2);
        sViewsWithIds.put(R.id.item2, 3);
        sViewsWithIds.put(R.id.image01, 4);
        sViewsWithIds.put(R.id.textView03, 5);
        sViewsWithIds.put(R.id.item3, 6);
        sViewsWithIds.put(R.id.image02, 7);
        sViewsWithIds.put(R.id.textView04, 8);
        sViewsWithIds.put(R.id.item4, 9);
        sViewsWithIds.put(R.id.image03, 10);
        sViewsWithIds.put(R.id.textView05, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemRechargesMode4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: slot 0 for the root plus the eleven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemRechargesMode4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken in the base constructor's order, every third one within each group:
        // images from slots 4, 7 and 10, items from 3, 6 and 9, and text views from 1, 2, 5, 8 and
        // 11.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removing the root tag and then calling setRootTag attaches this binding to the root
        // view; invalidateAll then schedules the first pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
