/*
 * Connects a layout rooted in a LinearLayout to a binding object whose typed view fields come from
 * a single scan of the view tree. A static table maps thirteen view ids to slots 1 to 13,
 * mapBindings fills a 14-slot array with the root in slot 0, and the private constructor casts
 * each slot into the base class. The layout binds no variables, so a rebind only clears the dirty
 * flag.
 */
package com.example.obs.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.obs.player.R;

public class Recharge3FragmentBindingImpl extends Recharge3FragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is the slot index that the private constructor reads back, e.g.
        // R.id.editText goes to slot 4, which is cast to EditText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout, 1);
        sViewsWithIds.put(R.id.textView03, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.editText, 4);
        sViewsWithIds.put(R.id.textView04, 5);
        sViewsWithIds.put(R.id.textView02, 6);
        sViewsWithIds.put(R.id.textView09, 7);
        sViewsWithIds.put(R.id.con1, 8);
        sViewsWithIds.put(R.id.textView22, 9);
        sViewsWithIds.put(R.id.text11, 10);
        sViewsWithIds.put(R.id.textView101, 11);
        sViewsWithIds.put(R.id.textView10, 12);
        sViewsWithIds.put(R.id.textView11, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public Recharge3FragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 is the root slot 0 plus the thirteen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private Recharge3FragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not the slot order: con1
        // comes first even though it sits in slot 8. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.EditText) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[12])
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            );
        // Registers this binding with the proxy wrapping the ViewStub from slot 12. This has to
        // run after super(), because the proxy field is assigned there.
        this.textView10.setContainingBinding(this);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and requests a rebind, so the first pass runs executeBindings.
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
            // Returns true for every variable id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so an invalidateAll that runs meanwhile is
        // not lost. No expressions follow.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
