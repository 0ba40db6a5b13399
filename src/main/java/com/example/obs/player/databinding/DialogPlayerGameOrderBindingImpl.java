/*
 * Binds the order dialog's layout to typed view fields and binds no expressions. The public
 * constructor scans the inflated tree once with mapBindings, which puts the root at slot 0 and
 * each view whose ID is a key in sViewsWithIds at its mapped slot. It then passes those slots to
 * the base class. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under
 * the object lock: the first sets it, the second tests it and the third clears it.
 */
package com.example.obs.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.obs.player.R;

public class DialogPlayerGameOrderBindingImpl extends DialogPlayerGameOrderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // ID-to-slot table. R.id.balance maps to 11, so the constructor casts bindings[11] as the
        // first TextView, and R.id.qishu maps to 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.qishu, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.ll_scroll_radioGroup, 3);
        sViewsWithIds.put(R.id.ll_scroll_02, 4);
        sViewsWithIds.put(R.id.ll_scroll_03, 5);
        sViewsWithIds.put(R.id.ll_scroll_04, 6);
        sViewsWithIds.put(R.id.ll_scroll_05, 7);
        sViewsWithIds.put(R.id.order_list, 8);
        sViewsWithIds.put(R.id.quantity, 9);
        sViewsWithIds.put(R.id.order_money, 10);
        sViewsWithIds.put(R.id.balance, 11);
        sViewsWithIds.put(R.id.place_an_order, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogPlayerGameOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots are needed: the root at 0 plus slots 1 through 12 from the table. The
        // array is built inline because this(...) must be the first statement.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogPlayerGameOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed. The casts follow the base parameter order,
        // not slot order, so each slot must hold a view of its field's type.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (com.example.obs.player.view.MultiLineRadioGroup) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind once every view field is in
        // place.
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
            // Takes and clears the flags in one locked step. Nothing else is bound, so afterwards
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
