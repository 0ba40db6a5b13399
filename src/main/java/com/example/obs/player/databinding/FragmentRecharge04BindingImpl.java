/*
 * Binds a recharge fragment layout with a LinearLayout root and ten views captured by id, among
 * them an EditText and a RecyclerView. It accepts one variable, a UserCenterViewModel under id 6,
 * which it stores; executeBindings does not read it. invalidateAll marks a pending pass, which
 * hasPendingBindings reports until executeBindings clears the flags.
 */
package com.example.obs.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.obs.player.R;

public class FragmentRecharge04BindingImpl extends FragmentRecharge04Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ten ids fill slots 1 to 10; with slot 0 for the root LinearLayout this gives the 11
        // slots passed to mapBindings.
        sViewsWithIds.put(R.id.con1, 1);
        sViewsWithIds.put(R.id.textView01, 2);
        sViewsWithIds.put(R.id.editText, 3);
        sViewsWithIds.put(R.id.textView02, 4);
        sViewsWithIds.put(R.id.textView09, 5);
        sViewsWithIds.put(R.id.textView011, 6);
        sViewsWithIds.put(R.id.textView021, 7);
        sViewsWithIds.put(R.id.lin2, 8);
        sViewsWithIds.put(R.id.recyclerView2, 9);
        sViewsWithIds.put(R.id.textView10, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentRecharge04BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentRecharge04BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the superclass in its parameter order, not in slot order: slots 1, 3, 8, 9,
        // 2, 6, 4, 7, 5, then 10; lin2 in slot 8 is passed as a plain View.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that located the root during mapBindings.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value keeps hasPendingBindings true until the next pass clears it.
                mDirtyFlags = 0x2L;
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
        // Only id 6 is accepted. The cast throws ClassCastException for a value of another type,
        // while null is stored as is; other ids return false.
        if (6 == variableId) {
            setViewModel((com.example.obs.player.ui.index.my.UserCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.example.obs.player.ui.index.my.UserCenterViewModel ViewModel) {
        // Stores the reference only: no dirty bit is raised and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from the view model, so the pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
