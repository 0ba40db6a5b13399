/*
 * Binds a withdrawal layout whose fourteen named views are all looked up by id. There are no
 * variables or observed fields, so a rebind only clears the dirty mask. The constructor maps
 * fifteen slots, reorders slots 1 to 14 into the parent's parameter order, attaches the binding to
 * the root and marks itself dirty. invalidateAll, hasPendingBindings and executeBindings share the
 * mask under the instance lock, so a request made during a pass is kept for the next one.
 */
package com.example.obs.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.obs.player.R;

public class ActivityWithdrawBindingImpl extends ActivityWithdrawBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the layout order from title in slot 1 to withdraw_bt in slot 14, and slot 0
        // is kept for the root.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.tv_balance, 2);
        sViewsWithIds.put(R.id.tv_tx, 3);
        sViewsWithIds.put(R.id.tx_click, 4);
        sViewsWithIds.put(R.id.bank, 5);
        sViewsWithIds.put(R.id.bank_img, 6);
        sViewsWithIds.put(R.id.bank_name, 7);
        sViewsWithIds.put(R.id.bank_num, 8);
        sViewsWithIds.put(R.id.add_bank_txt, 9);
        sViewsWithIds.put(R.id.select_bank_ico, 10);
        sViewsWithIds.put(R.id.amount, 11);
        sViewsWithIds.put(R.id.textView13, 12);
        sViewsWithIds.put(R.id.pay_password, 13);
        sViewsWithIds.put(R.id.withdraw_bt, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 15 slots: the root plus the fourteen ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in alphabetical parameter order, so addBankTxt takes slot 9, amount 11,
        // bank 5, payPassword 13, textView13 12, title 1, tvBalance 2 and withdrawBt 14. If the
        // view in a slot has a different type, for example a non-EditText in slot 11, the cast
        // throws ClassCastException when the binding is created.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (com.example.obs.player.view.custom.TitleBarView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view, so the binding can be found again from
        // the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones starting mask, so hasPendingBindings returns true
                // until the first executeBindings clears it.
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
        // No variable id is checked, so the call returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count passed up is 0, so no observable field is ever registered and there is
        // no change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under one lock, so an invalidateAll made during the
            // pass sets it again and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
