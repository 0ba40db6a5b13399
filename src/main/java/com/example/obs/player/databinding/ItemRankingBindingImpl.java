/*
 * Exposes the views of a ranking item layout for code to read directly, and pushes no data into
 * them because the layout declares no binding variables. The public constructor has mapBindings
 * walk the root into a 12-slot array. The private constructor then casts each slot to the view
 * type the base class expects. After that, the dirty flag only records whether a rebind is
 * pending, and executeBindings clears it.
 */
package com.example.obs.player.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.obs.player.R;

public class ItemRankingBindingImpl extends ItemRankingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is the array index that mapBindings fills for that id, with slot 0 kept for
        // the root. For example, game_text lands in bindings[7], which the private constructor
        // passes first to super as a TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.n1, 1);
        sViewsWithIds.put(R.id.n2, 2);
        sViewsWithIds.put(R.id.n3, 3);
        sViewsWithIds.put(R.id.n4, 4);
        sViewsWithIds.put(R.id.ll_gif, 5);
        sViewsWithIds.put(R.id.gif, 6);
        sViewsWithIds.put(R.id.game_text, 7);
        sViewsWithIds.put(R.id.n5, 8);
        sViewsWithIds.put(R.id.n5_1, 9);
        sViewsWithIds.put(R.id.n6, 10);
        sViewsWithIds.put(R.id.view, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 slots are one for the root plus the 11 id'd views registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the inflated root carried before setRootTag stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first pass through executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, because bit 0 is the only bit this binding
                // uses.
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
        synchronized(this) {
            // Only resets the flags and updates no view, so hasPendingBindings returns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
