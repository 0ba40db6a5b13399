/*
 * Connects the fifteen-view layout to its binding. The static table numbers view IDs 1 to 15,
 * mapBindings fills a sixteen-slot array from the inflated tree, and the constructor casts the
 * slots into base fields, keeping slot 0 for the root LinearLayout. invalidateAll,
 * hasPendingBindings and executeBindings share one dirty-flag word, each accessing it under the
 * instance lock, to schedule, query and finish a rebind.
 */
package com.example.obs.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.obs.player.R;

public class ActivityGroupBindingImpl extends ActivityGroupBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow layout ID order: title is 1 and group_frame is 15, which is why the array
        // needs sixteen entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.layout_statistical, 2);
        sViewsWithIds.put(R.id.statistical_image, 3);
        sViewsWithIds.put(R.id.statistical, 4);
        sViewsWithIds.put(R.id.layout_member, 5);
        sViewsWithIds.put(R.id.member_image, 6);
        sViewsWithIds.put(R.id.member, 7);
        sViewsWithIds.put(R.id.layout_statement, 8);
        sViewsWithIds.put(R.id.statement_image, 9);
        sViewsWithIds.put(R.id.statement, 10);
        sViewsWithIds.put(R.id.layout_invitation, 11);
        sViewsWithIds.put(R.id.invitation_image, 12);
        sViewsWithIds.put(R.id.code, 13);
        sViewsWithIds.put(R.id.explain, 14);
        sViewsWithIds.put(R.id.group_frame, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts reorder slots into alphabetical parameter order: code, the first parameter,
        // comes from slot 13, and title, the last, comes from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.example.obs.player.view.custom.TitleBarView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root tag once the views are mapped.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so it can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone stands for the whole layout.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind is still owed; sIncludes is null, so there are no child
            // bindings to consult.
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
            // Taking and resetting under one lock keeps an invalidateAll made meanwhile from being
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
