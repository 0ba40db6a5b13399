/*
 * Resolves fifty id-tagged views plus the root LinearLayout from the inflated tree and hands them
 * to the base class. The static table assigns each id a slot from 1 to 50. mapBindings fills a
 * 51-entry array in one tree walk, and the constructor casts each slot to the type of the matching
 * base parameter. After construction the binding is marked dirty and a rebind is requested.
 * mDirtyFlags, guarded by the object's lock, is the only state the remaining methods share.
 */
package com.example.obs.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.obs.player.R;

public class ActivityGameMainBindingImpl extends ActivityGameMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts are declared, so mapBindings receives null for them and resolves
        // only the id table.
        sIncludes = null;
        // Slots run from 1 to 50 in the order listed, one per id, and slot 0 is kept for the root.
        // A repeated slot number would make two ids compete for one array entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.title_dowm_image, 3);
        sViewsWithIds.put(R.id.hideOrShow111, 4);
        sViewsWithIds.put(R.id.textView12, 5);
        sViewsWithIds.put(R.id.con302, 6);
        sViewsWithIds.put(R.id.last_periods_txt, 7);
        sViewsWithIds.put(R.id.last_lottery_his_layout, 8);
        sViewsWithIds.put(R.id.periods_txt, 9);
        sViewsWithIds.put(R.id.periods_status, 10);
        sViewsWithIds.put(R.id.hour_three, 11);
        sViewsWithIds.put(R.id.hour_two, 12);
        sViewsWithIds.put(R.id.hour_one, 13);
        sViewsWithIds.put(R.id.hour_fen, 14);
        sViewsWithIds.put(R.id.minute_two, 15);
        sViewsWithIds.put(R.id.minute_one, 16);
        sViewsWithIds.put(R.id.second_two, 17);
        sViewsWithIds.put(R.id.second_one, 18);
        sViewsWithIds.put(R.id.tab_layout, 19);
        sViewsWithIds.put(R.id.tab_layout2, 20);
        sViewsWithIds.put(R.id.main, 21);
        sViewsWithIds.put(R.id.view_pager, 22);
        sViewsWithIds.put(R.id.no_data_layout, 23);
        sViewsWithIds.put(R.id.mask, 24);
        // ll_scroll and its radio group take slots 25 and 26, which leaves 27–35 for the nine
        // buttons in sequence.
        sViewsWithIds.put(R.id.ll_scroll, 25);
        sViewsWithIds.put(R.id.ll_scroll_radioGroup, 26);
        sViewsWithIds.put(R.id.ll_scroll_01, 27);
        sViewsWithIds.put(R.id.ll_scroll_02, 28);
        sViewsWithIds.put(R.id.ll_scroll_03, 29);
        sViewsWithIds.put(R.id.ll_scroll_04, 30);
        sViewsWithIds.put(R.id.ll_scroll_05, 31);
        sViewsWithIds.put(R.id.ll_scroll_06, 32);
        sViewsWithIds.put(R.id.ll_scroll_07, 33);
        sViewsWithIds.put(R.id.ll_scroll_08, 34);
        sViewsWithIds.put(R.id.ll_scroll_09, 35);
        sViewsWithIds.put(R.id.mask3, 36);
        sViewsWithIds.put(R.id.poker_layout, 37);
        // Poker ids are listed in value order, from 10 at slot 38 to 5000 at slot 43.
        sViewsWithIds.put(R.id.poker10, 38);
        sViewsWithIds.put(R.id.poker50, 39);
        sViewsWithIds.put(R.id.poker100, 40);
        sViewsWithIds.put(R.id.poker500, 41);
        sViewsWithIds.put(R.id.poker1000, 42);
        sViewsWithIds.put(R.id.poker5000, 43);
        sViewsWithIds.put(R.id.hisCon, 44);
        sViewsWithIds.put(R.id.reset, 45);
        sViewsWithIds.put(R.id.quantity, 46);
        sViewsWithIds.put(R.id.order_money, 47);
        sViewsWithIds.put(R.id.balance, 48);
        sViewsWithIds.put(R.id.money, 49);
        // 50 is the highest slot, which is why the array size below is 51.
        sViewsWithIds.put(R.id.submit, 50);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGameMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 51 entries are index 0 for the root plus indices 1–50.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private ActivityGameMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so slots are read out of sequence: back
        // is slot 1, balance is 48 and con302 is 6. Each cast must match the view class in the
        // layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[48]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.RadioButton) bindings[29]
            , (android.widget.RadioButton) bindings[30]
            , (android.widget.RadioButton) bindings[31]
            , (android.widget.RadioButton) bindings[32]
            , (android.widget.RadioButton) bindings[33]
            , (android.widget.RadioButton) bindings[34]
            , (android.widget.RadioButton) bindings[35]
            , (com.example.obs.player.view.MultiLineRadioGroup) bindings[26]
            , (android.widget.LinearLayout) bindings[21]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[36]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[49]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[43]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[50]
            , (com.google.android.material.tabs.TabLayout) bindings[19]
            , (com.example.obs.player.widget.GameTabLayout) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[22]
            );
        // The root is kept in its own field because the base class has no parameter for it. The
        // cast requires the top element to be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Runs after the root's tag is cleared, so the tag then refers to this binding.
        setRootTag(root);
        // The last step of construction. mDirtyFlags, all ones from its initializer, becomes 0x1,
        // and a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is enough, because any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock that executeBindings uses, so the 64-bit flag value is
            // never read mid-write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and value without storing them, and always returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the local field count is 0 in the constructor), so every change
        // notice is reported as not affecting this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and then zeroes in one locked step. An invalidateAll that arrives later sets
            // a fresh bit for the next pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
