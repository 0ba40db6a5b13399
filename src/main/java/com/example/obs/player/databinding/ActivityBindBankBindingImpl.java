/*
 * Connects an inflated layout to its view fields. A static table gives twelve view ids slots 1 to
 * 12. The public constructor walks the root view into an array, and the private constructor hands
 * the slots to the superclass. A long bit mask records whether a rebind is pending: invalidateAll
 * sets it, executeBindings clears it and hasPendingBindings reports it.
 */
package com.example.obs.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.obs.player.R;

public class ActivityBindBankBindingImpl extends ActivityBindBankBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the bindings array. For example, R.id.address_layout lands
        // in bindings[6], which the private constructor passes as the first view.
        sViewsWithIds.put(R.id.name_layout, 1);
        sViewsWithIds.put(R.id.ed_name, 2);
        sViewsWithIds.put(R.id.khyh_layout, 3);
        sViewsWithIds.put(R.id.bank_img, 4);
        sViewsWithIds.put(R.id.bank_name, 5);
        sViewsWithIds.put(R.id.address_layout, 6);
        sViewsWithIds.put(R.id.ed_address, 7);
        sViewsWithIds.put(R.id.ed_khwd, 8);
        sViewsWithIds.put(R.id.ed_num, 9);
        sViewsWithIds.put(R.id.ed_pay_password, 10);
        sViewsWithIds.put(R.id.is_default_switch, 11);
        sViewsWithIds.put(R.id.bind_bt, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBindBankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is slot 0 for the root LinearLayout plus the twelve ids from sViewsWithIds. sIncludes
        // is null, so no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityBindBankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange never has a
        // change to report. The casts follow the superclass parameter order, not slot order, so a
        // wrong index either fails the cast or binds the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag left on the root after mapping. setRootTag then stores this binding on
        // the root view so it can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the all-ones mask from the field initializer is replaced by 0x1 and the
        // first rebind is scheduled.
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
        // Takes and zeroes the mask under the same lock invalidateAll uses. Nothing is bound to
        // data, so this is the whole pass, and hasPendingBindings returns false afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
