/*
 * Builds a bank-row binding by scanning a LinearLayout-rooted view tree once. Ten ids map to slots
 * 1 to 10, mapBindings fills an 11-slot array with the root in slot 0, and the constructor hands
 * the cast views to the base class. The layout has no variables, so setVariable, onFieldChange and
 * executeBindings only handle the dirty flag.
 */
package com.example.obs.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.obs.player.R;

public class RechargeResultBankItemBindingImpl extends RechargeResultBankItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // R.id.layout_view gets slot 1, which the constructor casts to LinearLayout; the slot
        // numbers and the casts have to stay in step.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_view, 1);
        sViewsWithIds.put(R.id.bank_img, 2);
        sViewsWithIds.put(R.id.bank_name, 3);
        sViewsWithIds.put(R.id.copy_ban_name, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.bank_num, 6);
        sViewsWithIds.put(R.id.copy_bank_num, 7);
        sViewsWithIds.put(R.id.bank_info, 8);
        sViewsWithIds.put(R.id.copy_bank_info, 9);
        sViewsWithIds.put(R.id.select_ico, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RechargeResultBankItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root in slot 0 plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RechargeResultBankItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Follows the base parameter order: bankImg comes from slot 2 and bankInfo from slot 8.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag left on the root after the scan.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough to mark everything dirty, because nothing is bound.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variable id; nothing is stored.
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
            // Takes and resets the flags atomically; no view is updated afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
