/*
 * Binds the game dialog layout to a BeiJingSaiCheGameViewModel through LiveData observers instead
 * of binding expressions. setViewModel stores the model and sets dirty bit 0x1, while
 * invalidateAll sets bit 0x2. On executeBindings, either bit removes the observers registered by
 * the previous pass. When a model and a lifecycle owner exist, four LiveData values are observed
 * again; they drive list visibility and menu colours, the chip text, the balance text and the bet
 * button label. mObserverRemovals carries the removals between observe and executeBindings.
 */
package com.example.obs.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.obs.player.BR;
import com.example.obs.player.R;

public class DialogBeiJingSaiCheBindingImpl extends DialogBeiJingSaiCheBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id take slots 10 to 19, the nine tagged views take slots 1 to 9, and the
        // root takes slot 0, giving 20 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.change_back, 10);
        sViewsWithIds.put(R.id.space2, 11);
        sViewsWithIds.put(R.id.count_down_text, 12);
        sViewsWithIds.put(R.id.lottery_his, 13);
        sViewsWithIds.put(R.id.main, 14);
        sViewsWithIds.put(R.id.load_layout, 15);
        sViewsWithIds.put(R.id.loading_img, 16);
        sViewsWithIds.put(R.id.imageView18, 17);
        sViewsWithIds.put(R.id.balance2, 18);
        sViewsWithIds.put(R.id.imageView35, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogBeiJingSaiCheBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DialogBeiJingSaiCheBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order; for example, balance comes from slot 8
        // and balance2 from slot 18.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 1 to 9 were located through layout tags. Clearing those tags after mapping keeps
        // them from being matched again.
        this.menuOne.setTag(null);
        this.menuTwo.setTag(null);
        this.menuThree.setTag(null);
        this.gameOne.setTag(null);
        this.gameTwo.setTag(null);
        this.gameThree.setTag(null);
        this.pokerTxt.setTag(null);
        this.balance.setTag(null);
        this.touzhuBt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation, separate from the 0x1 set by setViewModel;
                // executeBindings responds to either through the mask 0x3.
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
        // Only BR.viewModel is accepted and other ids return false. A value of the wrong type
        // throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.example.obs.player.ui.player.fragment.game.BeiJingSaiCheGameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.example.obs.player.ui.player.fragment.game.BeiJingSaiCheGameViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // The OR keeps an already pending 0x2 bit, so a full invalidation is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this property before scheduling executeBindings.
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
        // Reads the field once so every check in this pass uses the same model.
        com.example.obs.player.ui.player.fragment.game.BeiJingSaiCheGameViewModel viewModel = mViewModel;
        // The previous pass's observers are removed first so a rebind never stacks a second
        // observer on the same LiveData; with a null model, none remain.
        if ((dirtyFlags & 0x3L) != 0) {
            for (Runnable removal : mObserverRemovals) removal.run();
            mObserverRemovals.clear();
        }
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            // Nothing is observed while the lifecycle owner is null. As an example, index 1 shows
            // gameTwo, hides gameOne and gameThree, gives menuTwo the 0xffffd54f colour and the
            // others opaque white. Any index outside 0 to 2 hides all three lists.
            if (getLifecycleOwner() != null) observe(viewModel.getGameIndex(), i -> { gameOne.setVisibility(i == 0 ? android.view.View.VISIBLE : android.view.View.GONE); gameTwo.setVisibility(i == 1 ? android.view.View.VISIBLE : android.view.View.GONE); gameThree.setVisibility(i == 2 ? android.view.View.VISIBLE : android.view.View.GONE); menuOne.setTextColor(i == 0 ? 0xffffd54f : 0xffffffff); menuTwo.setTextColor(i == 1 ? 0xffffd54f : 0xffffffff); menuThree.setTextColor(i == 2 ? 0xffffd54f : 0xffffffff); });
            // A null chip shows "0". Otherwise the value gets at most two decimals and no trailing
            // zeros, so 12.50 gives "12.5" and 3.0 gives "3".
            if (getLifecycleOwner() != null) observe(viewModel.getPokerChip(), chip -> pokerTxt.setText(chip == null ? "0" : new java.text.DecimalFormat("0.##").format(chip.getPokerChipNum())));
            // The text changes only when the result succeeds and has a body; otherwise the
            // previous balance stays. The amount goes through FormatUtils.formatMoney after the
            // fixed label.
            if (getLifecycleOwner() != null) observe(viewModel.getUserSampleInfo(), r -> { if (r.isSuccess() && r.getBody() != null) balance.setText("余额:" + com.example.obs.applibrary.util.FormatUtils.formatMoney(r.getBody().getUserModel().getExcess())); });
            // A positive count is appended to the label in parentheses, so 3 gives the label
            // followed by (3); zero or less shows the label alone.
            if (getLifecycleOwner() != null) observe(viewModel.getSelectQuantity(), n -> touzhuBt.setText(n > 0 ? "投注(" + n + ")" : "投注"));
        }
    }
    /**
     * Callers check that the owner is non-null before calling. LiveData then delivers only while
     * that owner is active and drops the observer when it is destroyed; the recorded removal lets
     * the next rebind detach it earlier.
     */
    private <T> void observe(androidx.lifecycle.LiveData<T> data, androidx.lifecycle.Observer<T> observer) {
        data.observe(getLifecycleOwner(), observer);
        mObserverRemovals.add(() -> data.removeObserver(observer));
    }
    /**
     * Removal actions from the last executeBindings, added by observe and drained whenever the
     * dirty bits meet 0x3.
     */
    private final java.util.List<Runnable> mObserverRemovals = new java.util.ArrayList<>();
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
