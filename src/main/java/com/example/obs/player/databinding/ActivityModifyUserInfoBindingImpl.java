/*
 * Binds the modify-user-info layout to a ModifyUserInfoViewModel, which supplies the edit field's
 * hint and the hint label's text. setViewModel and invalidateAll each set a bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and, if either bit was set,
 * copies the model's two strings into the views. Only the title bar is found by id; the other two
 * views carry binding expressions and are located by mapBindings as bound views.
 */
package com.example.obs.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.obs.player.BR;
import com.example.obs.player.R;

public class ActivityModifyUserInfoBindingImpl extends ActivityModifyUserInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title needs an id entry. Slots 1 and 2, the edit field and the hint label, are
        // filled by mapBindings from their binding tags, and the constructor clears those tags
        // afterwards.
        sViewsWithIds.put(R.id.title, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityModifyUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityModifyUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.example.obs.player.view.custom.TitleBarView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.editText.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means invalidate everything and is kept separate from bit 0x1, which
                // marks a new view model. executeBindings tests both bits with the 0x3 mask.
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
        // Only BR.viewModel is accepted, and any other id returns false. A value of the wrong type
        // fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.example.obs.player.ui.index.ModifyUserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.example.obs.player.ui.index.ModifyUserInfoViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // The OR keeps any pending invalidate bit, so 0x2 becomes 0x3 and the next pass still
            // updates the views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
        com.example.obs.player.ui.index.ModifyUserInfoViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model clears both values: after setViewModel(null), the next pass sets
            // the hint and the text to null.
            editText.setHint(viewModel != null ? viewModel.getEditHint() : null);
            hintText.setText(viewModel != null ? viewModel.getHint() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
