/*
 * Binds the twelve views of the login layout that have ids to the typed fields of
 * ActivityLogin2Binding, and keeps the dirty-flag state that ViewDataBinding uses to schedule
 * binding passes. The static table gives each view id a slot number. The public constructor has
 * mapBindings fill a 13-slot array from the root, and the private constructor casts each slot to
 * its field type. The layout declares no variables or expressions, so a binding pass only clears
 * the flags.
 */
package com.example.obs.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.obs.player.R;

public class ActivityLogin2BindingImpl extends ActivityLogin2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so the ids take slots 1 to 12. Each slot number must match
        // the index cast in the private constructor: for example, login_bt goes to slot 8, which
        // is passed as the third view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView01, 1);
        sViewsWithIds.put(R.id.text_user, 2);
        sViewsWithIds.put(R.id.login_input_user, 3);
        sViewsWithIds.put(R.id.text_password, 4);
        sViewsWithIds.put(R.id.login_input_password, 5);
        sViewsWithIds.put(R.id.imageView02, 6);
        sViewsWithIds.put(R.id.password_show, 7);
        sViewsWithIds.put(R.id.login_bt, 8);
        sViewsWithIds.put(R.id.text_view3, 9);
        sViewsWithIds.put(R.id.zhmm, 10);
        sViewsWithIds.put(R.id.register, 11);
        sViewsWithIds.put(R.id.text_view, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLogin2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root plus the twelve mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityLogin2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // This cast requires the layout's root to be a LinearLayout, or construction fails with
        // ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves flag 0x1 set, so a binding pass is reported as pending until executeBindings
        // clears it.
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
            // No variable is declared, so any id is reported as accepted and nothing is stored.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
