/*
 * Resolves the ranking fragment's views into the binding without any data variables or observed
 * fields. The constructor fills fourteen slots, slot 0 being a MyScrollview root, and passes the
 * other thirteen to the superclass. Rebinding only clears the single dirty bit.
 */
package com.example.obs.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.obs.player.R;

public class RankingFragmentBindingImpl extends RankingFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No included layouts are mapped separately for this layout.
        sIncludes = null;
        // Maps view resource ids to slots 1 to 13: for example, imageView02 sits at slot 5 and
        // imageView01 at slot 6, so the constructor reads bindings[6] for the imageView01 argument
        // even though it comes second in the list.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_scroll_radioGroup, 1);
        sViewsWithIds.put(R.id.ll_scroll_01, 2);
        sViewsWithIds.put(R.id.ll_scroll_02, 3);
        sViewsWithIds.put(R.id.ll_scroll_03, 4);
        sViewsWithIds.put(R.id.imageView02, 5);
        sViewsWithIds.put(R.id.imageView01, 6);
        sViewsWithIds.put(R.id.imageView03, 7);
        sViewsWithIds.put(R.id.ll_gif, 8);
        sViewsWithIds.put(R.id.gif, 9);
        sViewsWithIds.put(R.id.nick_name, 10);
        sViewsWithIds.put(R.id.liwu, 11);
        sViewsWithIds.put(R.id.ll_content, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
    }
    // views
    @NonNull
    private final com.example.obs.player.view.MyScrollview mboundView0;

    /**
     * Fourteen slots cover the root at index 0 plus the thirteen listed ids at 1 to 13.
     */
    public RankingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private RankingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots; each later argument is cast from its slot, and a type in the
        // layout that differs from a cast fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (com.opensource.svgaplayer.SVGAImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (com.example.obs.player.view.MultiLineRadioGroup) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            );
        // Slot 0 is the layout root, held privately because no public field exposes it.
        this.mboundView0 = (com.example.obs.player.view.MyScrollview) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first pass only after all fields above have been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; hasPendingBindings reports true from here until
                // executeBindings zeroes it.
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

    /**
     * Accepts any id and returns true without storing anything, since this class declares no
     * variable fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Only zeroes the dirty flag under the lock; no view is written during a pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
