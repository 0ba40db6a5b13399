/*
 * Binds a fragment layout of thirteen named views. A static table gives each id a slot from 1 to
 * 13, mapBindings fills a fourteen-slot array from the inflated tree with the root at slot 0, and
 * the private constructor casts each slot into the matching parent field. The parent's parameters
 * are ordered by field name, not by slot, so the casts jump between indices. Afterwards only one
 * dirty bit matters: invalidateAll sets it and requests a rebind, executeBindings clears it under
 * lock, and hasPendingBindings reports it.
 */
package com.example.obs.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.obs.player.R;

public class FragmentCodeBindingImpl extends FragmentCodeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.all_layout, 1);
        sViewsWithIds.put(R.id.all_text, 2);
        sViewsWithIds.put(R.id.all_line, 3);
        sViewsWithIds.put(R.id.agency_layout, 4);
        sViewsWithIds.put(R.id.agency_text, 5);
        sViewsWithIds.put(R.id.agency_line, 6);
        sViewsWithIds.put(R.id.player_layout, 7);
        sViewsWithIds.put(R.id.player_text, 8);
        sViewsWithIds.put(R.id.player_line, 9);
        // ptr_layout takes slot 10 and code_list slot 11; below, bindings[10] is cast to
        // PtrClassicFrameLayout and passed last, as ptrLayout.
        sViewsWithIds.put(R.id.ptr_layout, 10);
        sViewsWithIds.put(R.id.code_list, 11);
        sViewsWithIds.put(R.id.null_layout, 12);
        // add_code is slot 13, the highest, which is why the count below is 14.
        sViewsWithIds.put(R.id.add_code, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root at 0 plus thirteen ids. Changing the table means updating this
        // count and the casts together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (in.srain.cube.views.ptr.PtrClassicFrameLayout) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag after mapping; setRootTag then attaches this binding to the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Swaps the all-ones starting flags for bit 0 and requests the first rebind.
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
            // Any nonzero flag means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every variableId and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered 0 observed fields, so no change ever arrives.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing inside one synchronized block keeps an invalidateAll from
            // slipping in between the read and the reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
