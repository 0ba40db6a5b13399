/*
 * Implements the row binding with two variables, item and position, each owning one dirty bit (0x1
 * and 0x2), while 0x4 marks a full invalidation. setVariable routes a BR id to the matching
 * setter, and each setter stores the value, sets its bit under the lock, notifies listeners of
 * that property and requests a rebind. executeBindings takes a snapshot of the flags and clears
 * them.
 */
package com.example.obs.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.obs.player.BR;
import com.example.obs.player.R;

public class IncomeTitleItemBindingImpl extends IncomeTitleItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The root LinearLayout takes slot 0, so the five ids use 1 to 5.
        sViewsWithIds.put(R.id.top_view, 1);
        sViewsWithIds.put(R.id.lin1, 2);
        sViewsWithIds.put(R.id.imageView21, 3);
        sViewsWithIds.put(R.id.textView37, 4);
        sViewsWithIds.put(R.id.textView38, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IncomeTitleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root plus the five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IncomeTitleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the cast order: the first parameter, imageView21, reads slot 3 because
        // R.id.imageView21 was put at 3; topView, the last, reads slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit above the two variable bits, so a full invalidation stays
                // distinct from a change to either variable.
                mDirtyFlags = 0x4L;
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
        // Each BR id matches one setter; an unknown id leaves variableSet false so the caller can
        // tell the value was not accepted.
        if (BR.item == variableId) {
            setItem((com.example.obs.player.data.dto.IncomeListDto) variable);
        }
        else if (BR.position == variableId) {
            // The cast unboxes an Integer, so a null value for position throws
            // NullPointerException and a non-Integer throws ClassCastException.
            setPosition((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.example.obs.player.data.dto.IncomeListDto item) {
        this.mItem = item;
        synchronized(this) {
            // ORs in the item bit so a pending position change or invalidation is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setPosition(@Nullable int position) {
        this.mPosition = position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners hear the change before the rebind request is made.
        notifyPropertyChanged(BR.position);
        super.requestRebind();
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
