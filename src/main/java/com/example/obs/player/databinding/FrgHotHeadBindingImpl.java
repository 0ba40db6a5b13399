/*
 * Binds a LinearLayout-rooted layout to FrgHotHeadBinding. The public constructor maps thirteen
 * ID'd views into a fourteen-slot array, and the private constructor casts each slot to a platform
 * or library view type in the base constructor's parameter order. mDirtyFlags, guarded by
 * synchronized(this), is set by invalidateAll and cleared by executeBindings. No values are bound,
 * because there are no variables or observed fields.
 */
package com.example.obs.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.obs.player.R;

public class FrgHotHeadBindingImpl extends FrgHotHeadBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run 1 to 13 in this listing, from convenientBanner to imageView8, and slot
        // 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.convenientBanner, 1);
        sViewsWithIds.put(R.id.notice_layout, 2);
        sViewsWithIds.put(R.id.imageView7, 3);
        sViewsWithIds.put(R.id.tv_notice, 4);
        sViewsWithIds.put(R.id.index_head, 5);
        sViewsWithIds.put(R.id.view13, 6);
        sViewsWithIds.put(R.id.textView89, 7);
        sViewsWithIds.put(R.id.btn_more, 8);
        sViewsWithIds.put(R.id.game_list, 9);
        sViewsWithIds.put(R.id.view14, 10);
        sViewsWithIds.put(R.id.textView90, 11);
        sViewsWithIds.put(R.id.btn_more_live, 12);
        sViewsWithIds.put(R.id.imageView8, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FrgHotHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 is the root plus thirteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FrgHotHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor, not the slots. The first argument is bindings[8]
        // (btn_more) and the third is bindings[1] cast to ConvenientBanner. Each cast must match
        // the view type in the layout or construction throws ClassCastException, and the two
        // TextView pairs and two plain Views could be swapped without any error.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (com.bigkoo.convenientbanner.ConvenientBanner) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (com.example.obs.player.view.IndexHeadView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (com.sunfusheng.marqueeview.MarqueeView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag, after which setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Turns the all-ones starting value into 0x1L.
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
            // Any variableId yields true and nothing is kept.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed because the local field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags atomically with respect to invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
