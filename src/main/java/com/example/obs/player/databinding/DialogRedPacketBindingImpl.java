/*
 * Binds a dialog layout whose ConstraintLayout root holds six included red-packet layouts and
 * shows at most one of them, picked by an int index. Setting the index, or calling invalidateAll,
 * raises bits in the shared mDirtyFlags word and schedules a rebind. executeBindings later takes a
 * snapshot of that word, clears it, and makes each include's root VISIBLE only when the index
 * equals that include's number, from 3 to 8, and GONE otherwise. A change event from an include
 * raises that include's own bit, so the binding reports pending work. Lifecycle owner,
 * invalidation, pending-work checks and binding passes are all forwarded to the six child
 * bindings.
 */
package com.example.obs.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.obs.player.R;

public class DialogRedPacketBindingImpl extends DialogRedPacketBinding  {

    /**
     * Describes the included layouts for mapBindings: the six include tags sit under the view in
     * slot 0, the root, and fill binding slots 1 to 6, each paired with the layout resource at the
     * same array position.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots, matching the count passed to mapBindings: slot 0 for the root plus one for
        // each included layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_red_packet_03", "include_red_packet_04", "include_red_packet_05", "include_red_packet_06", "include_red_packet_07", "include_red_packet_08"},
            new int[] {1, 2, 3, 4, 5, 6},
            new int[] {R.layout.include_red_packet_03, R.layout.include_red_packet_04,
                R.layout.include_red_packet_05, R.layout.include_red_packet_06,
                R.layout.include_red_packet_07, R.layout.include_red_packet_08});
        // No views are captured by id alone, so the slot array holds just the root and the six
        // includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogRedPacketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the seven-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogRedPacketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the local field count, one per include, matching the six local field ids that
        // onFieldChange dispatches on; bindings[1] to bindings[6] follow the include order set in
        // sIncludes.
        super(bindingComponent, root, 6
            , (com.example.obs.player.databinding.IncludeRedPacket03Binding) bindings[1]
            , (com.example.obs.player.databinding.IncludeRedPacket04Binding) bindings[2]
            , (com.example.obs.player.databinding.IncludeRedPacket05Binding) bindings[3]
            , (com.example.obs.player.databinding.IncludeRedPacket06Binding) bindings[4]
            , (com.example.obs.player.databinding.IncludeRedPacket07Binding) bindings[5]
            , (com.example.obs.player.databinding.IncludeRedPacket08Binding) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view, so the tag is no longer read
        // as a binding tag.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty, so the first binding pass sets the visibility of all six
        // includes even if setIndex is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the 0x80 bit alone is enough, because executeBindings
                // tests the 0xc0 mask and recomputes every visibility when either bit is set.
                mDirtyFlags = 0x80L;
        }
        // Each include is invalidated as well, because this object's flags do not cover the
        // includes' own bindings.
        include03.invalidateAll();
        include04.invalidateAll();
        include05.invalidateAll();
        include06.invalidateAll();
        include07.invalidateAll();
        include08.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has any dirty bit or any of the six includes has pending
        // bindings; the checks stop at the first true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include03.hasPendingBindings()) {
            return true;
        }
        if (include04.hasPendingBindings()) {
            return true;
        }
        if (include05.hasPendingBindings()) {
            return true;
        }
        if (include06.hasPendingBindings()) {
            return true;
        }
        if (include07.hasPendingBindings()) {
            return true;
        }
        if (include08.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 1 is the index variable, the same id that setIndex reports through
        // notifyPropertyChanged. The cast unboxes an Integer, so null throws NullPointerException
        // and any other type throws ClassCastException. Unknown ids return false and change
        // nothing.
        switch (variableId) {
            case 1 :
                setIndex((int) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setIndex(int Index) {
        // The field is written before the dirty bit is raised under the lock, so a pass that takes
        // the 0x40 bit reads the new value.
        this.mIndex = Index;
        synchronized(this) {
            // 0x40 is the index bit; together with the 0x80 bit it forms the 0xc0 mask that
            // triggers visibility updates.
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers registered for id 1 that the index changed.
        notifyPropertyChanged(1);
        // The binding pass reads mIndex when it runs, so if several setIndex calls come before it,
        // only the latest value is applied.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The includes get the same owner, so their observers follow the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        include03.setLifecycleOwner(lifecycleOwner);
        include04.setLifecycleOwner(lifecycleOwner);
        include05.setLifecycleOwner(lifecycleOwner);
        include06.setLifecycleOwner(lifecycleOwner);
        include07.setLifecycleOwner(lifecycleOwner);
        include08.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 5 map to the includes in the order 04, 06, 08, 03, 05, 07, not in
        // slot order; each handler raises a distinct bit from 0x1 to 0x20. Any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude04((com.example.obs.player.databinding.IncludeRedPacket04Binding) object, fieldId);
            case 1 :
                return onChangeInclude06((com.example.obs.player.databinding.IncludeRedPacket06Binding) object, fieldId);
            case 2 :
                return onChangeInclude08((com.example.obs.player.databinding.IncludeRedPacket08Binding) object, fieldId);
            case 3 :
                return onChangeInclude03((com.example.obs.player.databinding.IncludeRedPacket03Binding) object, fieldId);
            case 4 :
                return onChangeInclude05((com.example.obs.player.databinding.IncludeRedPacket05Binding) object, fieldId);
            case 5 :
                return onChangeInclude07((com.example.obs.player.databinding.IncludeRedPacket07Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude04(com.example.obs.player.databinding.IncludeRedPacket04Binding Include04, int fieldId) {
        // Only field id 0 counts; any other field id returns false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    // This bit, like the other include bits from 0x1 to 0x20, lies outside the
                    // 0xc0 mask, so it makes hasPendingBindings return true but changes no
                    // include's visibility.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude06(com.example.obs.player.databinding.IncludeRedPacket06Binding Include06, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude08(com.example.obs.player.databinding.IncludeRedPacket08Binding Include08, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude03(com.example.obs.player.databinding.IncludeRedPacket03Binding Include03, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude05(com.example.obs.player.databinding.IncludeRedPacket05Binding Include05, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude07(com.example.obs.player.databinding.IncludeRedPacket07Binding Include07, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Each visibility local starts at 0, which equals View.VISIBLE; the locals only hold
        // computed values after the 0xc0 block below assigns them.
        long dirtyFlags = 0;
        int indexInt3ViewVisibleViewGone = 0;
        int indexInt4ViewVisibleViewGone = 0;
        int indexInt5ViewVisibleViewGone = 0;
        int indexInt6ViewVisibleViewGone = 0;
        int indexInt7ViewVisibleViewGone = 0;
        int indexInt8ViewVisibleViewGone = 0;
        boolean indexInt3 = false;
        boolean indexInt4 = false;
        boolean indexInt5 = false;
        boolean indexInt6 = false;
        boolean indexInt7 = false;
        boolean indexInt8 = false;

        // Takes and clears the flags under the lock, so a setIndex call during this pass raises
        // fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all six comparisons below use the same value.
        int index = mIndex;
        // 0xc0 is the index bit 0x40 plus the invalidate-all bit 0x80. For example, index 5 makes
        // only indexInt5 true, so include05 becomes VISIBLE and the other five GONE; index 0 or 9
        // matches none and hides all six.
        if ((dirtyFlags & 0xc0L) != 0) {

                    // read index == 3
                    indexInt3 = (index) == (3);
                    // read index == 5
                    indexInt5 = (index) == (5);
                    // read index == 7
                    indexInt7 = (index) == (7);
                    // read index == 8
                    indexInt8 = (index) == (8);
                    // read index == 4
                    indexInt4 = (index) == (4);
                    // read index == 6
                    indexInt6 = (index) == (6);
                if((dirtyFlags & 0xc0L) != 0) {
                    if(indexInt3) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0xc0L) != 0) {
                    if(indexInt5) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xc0L) != 0) {
                    if(indexInt7) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0xc0L) != 0) {
                    if(indexInt8) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0xc0L) != 0) {
                    if(indexInt4) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0xc0L) != 0) {
                    if(indexInt6) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // read indexInt3 ? View.VISIBLE : View.GONE
                indexInt3ViewVisibleViewGone = ((indexInt3) ? (View.VISIBLE) : (View.GONE));
                // read indexInt5 ? View.VISIBLE : View.GONE
                indexInt5ViewVisibleViewGone = ((indexInt5) ? (View.VISIBLE) : (View.GONE));
                // read indexInt7 ? View.VISIBLE : View.GONE
                indexInt7ViewVisibleViewGone = ((indexInt7) ? (View.VISIBLE) : (View.GONE));
                // read indexInt8 ? View.VISIBLE : View.GONE
                indexInt8ViewVisibleViewGone = ((indexInt8) ? (View.VISIBLE) : (View.GONE));
                // read indexInt4 ? View.VISIBLE : View.GONE
                indexInt4ViewVisibleViewGone = ((indexInt4) ? (View.VISIBLE) : (View.GONE));
                // read indexInt6 ? View.VISIBLE : View.GONE
                indexInt6ViewVisibleViewGone = ((indexInt6) ? (View.VISIBLE) : (View.GONE));
        }
        // Visibility is applied only under the same mask. Without this guard, a pass triggered by
        // an include change alone would apply the untouched locals, which equal View.VISIBLE, and
        // show all six at once.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.include03.getRoot().setVisibility(indexInt3ViewVisibleViewGone);
            this.include04.getRoot().setVisibility(indexInt4ViewVisibleViewGone);
            this.include05.getRoot().setVisibility(indexInt5ViewVisibleViewGone);
            this.include06.getRoot().setVisibility(indexInt6ViewVisibleViewGone);
            this.include07.getRoot().setVisibility(indexInt7ViewVisibleViewGone);
            this.include08.getRoot().setVisibility(indexInt8ViewVisibleViewGone);
        }
        // Each include runs its own pending bindings after the parent's, on every pass, whatever
        // bits were set.
        executeBindingsOn(include03);
        executeBindingsOn(include04);
        executeBindingsOn(include05);
        executeBindingsOn(include06);
        executeBindingsOn(include07);
        executeBindingsOn(include08);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: include04
        0x2L: include06
        0x4L: include08
        0x8L: include03
        0x10L: include05
        0x20L: include07
        0x40L: index
        0x80L: invalidate all
    flag mapping end*/
}
