/*
 * A concrete binding that finds the layout's views and hands them to ActivityAddCodeBinding. The
 * static table maps each view id to a slot in the array that mapBindings fills, and the
 * constructor casts each slot to its field. invalidateAll sets the dirty flags and requests a
 * rebind, executeBindings clears them, and hasPendingBindings reads them. All three do this under
 * the same lock.
 */
package com.example.obs.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.obs.player.R;

public class ActivityAddCodeBindingImpl extends ActivityAddCodeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because the root LinearLayout takes slot 0. For example, R.id.explain
        // maps to 7, so bindings[7] becomes the explain field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rg1, 1);
        sViewsWithIds.put(R.id.rb_1, 2);
        sViewsWithIds.put(R.id.rb_2, 3);
        sViewsWithIds.put(R.id.tv_hint, 4);
        sViewsWithIds.put(R.id.seek_bar, 5);
        sViewsWithIds.put(R.id.tv_max, 6);
        sViewsWithIds.put(R.id.explain, 7);
        sViewsWithIds.put(R.id.tv_cpyx, 8);
        sViewsWithIds.put(R.id.tv_kyqp, 9);
        sViewsWithIds.put(R.id.tv_agyx, 10);
        sViewsWithIds.put(R.id.list_view, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: the root plus the eleven ids above. A new id needs both a table
        // entry and a larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAddCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.ListView) bindings[11]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.SeekBar) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with a single bit, the only thing this
                // binding marks as dirty.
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
            // Clearing the flags under the lock makes hasPendingBindings return false afterwards.
            // There are no expressions to apply with the copied flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
