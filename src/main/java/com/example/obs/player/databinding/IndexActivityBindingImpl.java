/*
 * Binds the tabbed screen to an IndexViewModel and colors the five tab labels from its index
 * LiveData. mapBindings fills eighteen slots, the private constructor casts them into the
 * inherited fields and clears view tags, and invalidateAll queues the first pass. When
 * executeBindings runs with a non-null view model and the viewModel or invalidation bit set, it
 * detaches any earlier observer and, if the root's context is a LifecycleOwner, observes the index
 * so each change gives one label the highlight color and the rest the plain color. The observed
 * LiveData and its observer are kept in fields so the next pass can remove them.
 */
package com.example.obs.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.obs.player.BR;
import com.example.obs.player.R;

public class IndexActivityBindingImpl extends IndexActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views known by id are listed, at slots 6 to 17; slots 1 to 5 hold the tab labels,
        // which are not in this table and whose tags the constructor clears after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.login_bt, 7);
        sViewsWithIds.put(R.id.bottom_home, 8);
        sViewsWithIds.put(R.id.home_img, 9);
        sViewsWithIds.put(R.id.bottom_live, 10);
        sViewsWithIds.put(R.id.live_img, 11);
        sViewsWithIds.put(R.id.bottom_game, 12);
        sViewsWithIds.put(R.id.game_img, 13);
        sViewsWithIds.put(R.id.bottom_niuren, 14);
        sViewsWithIds.put(R.id.niuren_img, 15);
        sViewsWithIds.put(R.id.bottom_my, 16);
        sViewsWithIds.put(R.id.my_img, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IndexActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: root at 0, labels at 1 to 5, id views at 6 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private IndexActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order; for instance bottomGame, the first
        // parameter, is slot 12, matching R.id.bottom_game above, and gameText is slot 3.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The label tags are no longer needed once mapping is done, so they are cleared along with
        // the root's.
        this.homeText.setTag(null);
        this.liveText.setTag(null);
        this.gameText.setTag(null);
        this.niurenText.setTag(null);
        this.myText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, one above the view model's 0x1;
                // executeBindings reacts to either through the mask 0x3.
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
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.example.obs.player.ui.index.IndexViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.example.obs.player.ui.index.IndexViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // ORs in the view model bit so an invalidation bit already pending survives.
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
        com.example.obs.player.ui.index.IndexViewModel viewModel = mViewModel;
        // Example: after setViewModel the flags hold 0x1, and 0x1 & 0x3 is nonzero, so observation
        // is redone; with a null view model the block is skipped and any earlier observer stays
        // attached.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            // Removing first keeps a single observer; otherwise each pass would add another
            // observer to the old LiveData and all of them would keep recoloring the labels.
            if (mObservedIndex != null && mIndexObserver != null) mObservedIndex.removeObserver(mIndexObserver);
            // LiveData.observe needs a LifecycleOwner; if the context is not one, the old observer
            // is already gone and no new one is attached, so label colors stop following the
            // index.
            if (getRoot().getContext() instanceof androidx.lifecycle.LifecycleOwner) {
                mObservedIndex = viewModel.getIndex();
                // Index values map to labels as 1 home, 2 game, 3 niuren, 4 my, 5 live; for
                // example i = 2 gives gameText the first color and the other four the second, and
                // a null i gives all five the second.
                mIndexObserver = i -> { homeText.setTextColor(i != null && i == 1 ? 0xffe91e63 : 0xff666666); gameText.setTextColor(i != null && i == 2 ? 0xffe91e63 : 0xff666666); myText.setTextColor(i != null && i == 4 ? 0xffe91e63 : 0xff666666); liveText.setTextColor(i != null && i == 5 ? 0xffe91e63 : 0xff666666); niurenText.setTextColor(i != null && i == 3 ? 0xffe91e63 : 0xff666666); };
                mObservedIndex.observe((androidx.lifecycle.LifecycleOwner) getRoot().getContext(), mIndexObserver);
            }
        }
    }
    /**
     * The LiveData last observed and the observer attached to it, kept so the next pass can detach
     * that observer.
     */
    private androidx.lifecycle.LiveData<Integer> mObservedIndex;
    private androidx.lifecycle.Observer<Integer> mIndexObserver;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
