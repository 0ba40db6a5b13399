/*
 * Fills the views of the user_center_fragment2 layout from a UserCenterEntity. The constructor
 * maps the inflated hierarchy into a slot array, hands the slots to the parent in its field order
 * and forces a first refresh. setUser and invalidateAll record what changed in mDirtyFlags,
 * guarded by a lock on this, and ask for a rebind. executeBindings later takes and clears those
 * flags, reads the entity, formats its amounts through FormatUtils.formatMoney and writes the
 * results to the head portrait image and seven text views.
 */
package com.example.obs.player.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.example.obs.applibrary.util.FormatUtils;
import com.example.obs.player.R;
import com.example.obs.player.data.db.entity.UserCenterEntity;
import com.example.obs.player.global.BindingAdapters;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UserCenterFragment2BindingImpl extends UserCenterFragment2Binding {

    /**
     * There are no included layouts, so mapBindings receives null for this table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to their slot in the bindings array for slots 9 to 32; slots 1 to 8 are
        // not listed here and are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 9);
        sViewsWithIds.put(R.id.main, 10);
        sViewsWithIds.put(R.id.imageview4, 11);
        sViewsWithIds.put(R.id.imageView3, 12);
        sViewsWithIds.put(R.id.platform_id, 13);
        sViewsWithIds.put(R.id.message, 14);
        sViewsWithIds.put(R.id.imageView25, 15);
        sViewsWithIds.put(R.id.imageView27, 16);
        sViewsWithIds.put(R.id.btn_edit, 17);
        sViewsWithIds.put(R.id.platform_idcopy, 18);
        sViewsWithIds.put(R.id.textView29, 19);
        sViewsWithIds.put(R.id.textView31, 20);
        sViewsWithIds.put(R.id.textView34, 21);
        sViewsWithIds.put(R.id.textView1, 22);
        sViewsWithIds.put(R.id.btn_ylb, 23);
        sViewsWithIds.put(R.id.textView2, 24);
        sViewsWithIds.put(R.id.tv_new_user, 25);
        sViewsWithIds.put(R.id.btn_tgzq, 26);
        sViewsWithIds.put(R.id.btn_recharge, 27);
        sViewsWithIds.put(R.id.btn_withdraw, 28);
        sViewsWithIds.put(R.id.btn_make_money, 29);
        sViewsWithIds.put(R.id.btn_exchange, 30);
        sViewsWithIds.put(R.id.convenientBanner, 31);
        sViewsWithIds.put(R.id.recyclerView, 32);
    }
    /**
     * The root LinearLayout in slot 0; the parent has no public field for it.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public UserCenterFragment2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 33 must cover the highest slot used, 32, which holds the recycler
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private UserCenterFragment2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not in slot order: for
        // example, slot 17 becomes btnEdit and slot 1 becomes headPortrait. A local field count of
        // 0 means no observable fields are tracked, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (TextView) bindings[17]
            , (LinearLayout) bindings[30]
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[27]
            , (TextView) bindings[26]
            , (LinearLayout) bindings[28]
            , (TextView) bindings[23]
            , (ConvenientBanner) bindings[31]
            , (ImageView) bindings[1]
            , (ImageView) bindings[15]
            , (ImageView) bindings[16]
            , (ImageView) bindings[12]
            , (ImageView) bindings[11]
            , (NestedScrollView) bindings[10]
            , (RelativeLayout) bindings[14]
            , (TextView) bindings[13]
            , (ImageView) bindings[18]
            , (RecyclerView) bindings[32]
            , (SmartRefreshLayout) bindings[9]
            , (TextView) bindings[22]
            , (TextView) bindings[24]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[25]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            );
        // These are the views in slots 1 to 8 plus the root in slot 0; their tags are cleared once
        // mapping has located them.
        this.headPortrait.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView4.setTag(null);
        this.textView69.setTag(null);
        this.tvMoney.setTag(null);
        this.tvNewIncome.setTag(null);
        this.tvTgIncome.setTag(null);
        this.tvTotalMoney.setTag(null);
        this.tvYlbMoney.setTag(null);
        // Records this binding on the root view so that a later bind call on the same view can
        // find it.
        setRootTag(root);
        // Forces a first pass so the views are filled even if setUser is never called; with no
        // user, the entity reads are skipped.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags instead of OR-ing them; bit 0x2 marks a full refresh and,
                // through the 0x3 mask in executeBindings, triggers the same work as a user
                // change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a refresh is still pending; the check runs under the same lock as
            // the code that writes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the user variable, the same id that setUser passes to notifyPropertyChanged; any
        // other id returns false to tell the caller this binding has no such variable.
        if (5 == variableId) {
            setUser((UserCenterEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable UserCenterEntity User) {
        // The field is written before bit 0x1 is set, so the refresh that bit triggers reads the
        // new entity.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the user property, then schedules executeBindings.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setUser that arrives during this
        // pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserCenterEntity user = mUser;
        String userHp = null;
        String userNn = null;
        String formatUserBm = null;
        String formatUserTtm = null;
        String formatUserNm = null;
        String formatUserEx = null;
        String plusFormatUserYin = null;
        String plusFormatUserPm = null;
        String plusFormatUserNm = null;
        String newIncomeText = null;
        boolean formatUserNmStartsWithMinus = false;

        // Runs on a user change (0x1) or a full refresh (0x2); with a null user, the strings stay
        // null and userYin stays 0 when they are formatted.
        if ((dirtyFlags & 0x3L) != 0) {
            String userBm = null;
            String userTtm = null;
            String userNm = null;
            String userPm = null;
            String userEx = null;
            int userYin = 0;

                    if (user != null) {
                        // read user.bm
                        userBm = user.getBm();
                        // read user.hp
                        userHp = user.getHp();
                        // read user.ttm
                        userTtm = user.getTtm();
                        // read user.nm
                        userNm = user.getNm();
                        // read user.yin
                        userYin = user.getYin();
                        // read user.pm
                        userPm = user.getPm();
                        // read user.ex
                        userEx = user.getEx();
                        // read user.nn
                        userNn = user.getNn();
                    }


                    // read FormatUtils.formatMoney(user.bm)
                    formatUserBm = FormatUtils.formatMoney(userBm);
                    // read FormatUtils.formatMoney(user.ttm)
                    formatUserTtm = FormatUtils.formatMoney(userTtm);
                    // read FormatUtils.formatMoney(user.nm)
                    formatUserNm = FormatUtils.formatMoney(userNm);
                    // read FormatUtils.formatMoney(user.yin)
                    String formatUserYin = FormatUtils.formatMoney(userYin);
                    // read FormatUtils.formatMoney(user.pm)
                    String formatUserPm = FormatUtils.formatMoney(userPm);
                    // read FormatUtils.formatMoney(user.ex)
                    formatUserEx = FormatUtils.formatMoney(userEx);
                    // read FormatUtils.formatMoney(user.nm).startsWith("-")
                    if (formatUserNm != null) {
                        // A null formatted value leaves this false, so it takes the plus branch
                        // below.
                        formatUserNmStartsWithMinus = formatUserNm.startsWith("-");
                    }
                    // Bits 0x4 and 0x8 exist only in the local copy and choose how the new income
                    // text is built. Example: if the formatted nm is "-5", bit 0x8 is set and
                    // tvNewIncome shows "-5"; if it is "5", bit 0x4 is set and it shows "+  5".
                    if(formatUserNmStartsWithMinus) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                // read ("+")  + (FormatUtils.formatMoney(user.yin))
                plusFormatUserYin = ("+") + (formatUserYin);
                // read ("+")  + (FormatUtils.formatMoney(user.pm))
                plusFormatUserPm = ("+") + (formatUserPm);
        }

        if ((dirtyFlags & 0x4L) != 0) {
                // non-negative amounts get a leading plus sign
                plusFormatUserNm = ("+  ") + (formatUserNm);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // Bit 0x4 is set only inside the 0x3 block, so plusFormatUserNm is null exactly
                // when the minus branch is chosen here.
                newIncomeText = formatUserNmStartsWithMinus ? (formatUserNm) : (plusFormatUserNm);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All views are written in one block, so each pass shows values from the same snapshot
            // of the entity; hp goes to the portrait loader.
            BindingAdapters.loadImage(this.headPortrait, userHp, (Drawable)null, true);
            // textView4 shows nn unformatted; tvMoney, tvTotalMoney and tvYlbMoney show the
            // formatted ex, ttm and bm amounts.
            TextViewBindingAdapter.setText(this.textView4, userNn);
            TextViewBindingAdapter.setText(this.textView69, plusFormatUserYin);
            TextViewBindingAdapter.setText(this.tvMoney, formatUserEx);
            TextViewBindingAdapter.setText(this.tvNewIncome, newIncomeText);
            TextViewBindingAdapter.setText(this.tvTgIncome, plusFormatUserPm);
            TextViewBindingAdapter.setText(this.tvTotalMoney, formatUserTtm);
            TextViewBindingAdapter.setText(this.tvYlbMoney, formatUserBm);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
