/*
 * Shows a UserDetailViewModel on the user detail screen by observing its user details LiveData and
 * copying each user field into the text views and the head image. setViewModel or invalidateAll
 * sets dirty bits and requests a rebind. executeBindings then takes and clears those bits under a
 * lock, detaches the previous observer, and registers a new one on the model's current LiveData
 * against the lifecycle owner. mObservedDetails and mDetailsObserver keep the last registration
 * between passes so it can be removed first.
 */
package com.example.obs.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.obs.player.BR;
import com.example.obs.player.R;

public class ActivityUserDetailBindingImpl extends ActivityUserDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The rows that carry no bound data are looked up by id and placed in slots 8 to 14. Slots
        // 1 to 7 are not listed here, so mapBindings finds them through their view tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head_portrait, 8);
        sViewsWithIds.put(R.id.user_name, 9);
        sViewsWithIds.put(R.id.user_nickname, 10);
        sViewsWithIds.put(R.id.name, 11);
        sViewsWithIds.put(R.id.phone, 12);
        sViewsWithIds.put(R.id.wechat, 13);
        sViewsWithIds.put(R.id.qq, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUserDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 15 slots: slot 0 is the root, slots 1 to 7 are the tagged views and slots 8 to
        // 14 are the id-only rows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityUserDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's alphabetical parameter order, not in slot order. For
        // example, headImg takes slot 1, textView27 slot 2, nickNameVal slot 3 and wechatVal slot
        // 6.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags used to locate slots 1 to 7 are cleared once the views are stored in fields.
        this.headImg.setTag(null);
        this.textView27.setTag(null);
        this.nickNameVal.setTag(null);
        this.nameVal.setTag(null);
        this.phoneVal.setTag(null);
        this.wechatVal.setTag(null);
        this.qqVal.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll sets bit 0x2 and setViewModel ORs in bit 0x1. executeBindings
                // tests the mask against 0x3, so either bit triggers the observer swap.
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
        // Only BR.viewModel is accepted, and any other id returns false with nothing stored. A
        // value that is not a UserDetailViewModel makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.example.obs.player.ui.index.UserDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.example.obs.player.ui.index.UserDetailViewModel viewModel) {
        // The model is stored before the bit is set, so the executeBindings pass that the request
        // schedules reads the new model.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are notified first, and then a rebind is requested so executeBindings
        // picks up bit 0x1.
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
        // The field is read once, so the whole pass works with one model even if setViewModel runs
        // at the same time.
        com.example.obs.player.ui.index.UserDetailViewModel viewModel = mViewModel;
        // This block runs only when bit 0x1 or 0x2 is set and a model exists. With a null model,
        // the earlier registration stays in place.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            // Detaching first stops repeated rebinds from piling observers onto the old LiveData.
            if (mObservedDetails != null && mDetailsObserver != null) mObservedDetails.removeObserver(mDetailsObserver);
            // Without a lifecycle owner nothing is registered, and the two fields keep the
            // detached pair until a later pass has an owner.
            if (getLifecycleOwner() != null) {
                mObservedDetails = viewModel.getUserDetails();
                // The observer ignores a response whose value, body or user model is null.
                // Otherwise it writes the user name, nickname, name, phone, wechat and qq values
                // into their text views, and passes the head portrait and headImg to
                // GlideUtils.loadCircle.
                mDetailsObserver = r -> { if (r != null && r.getBody() != null && r.getBody().getUserModel() != null) { com.example.obs.player.data.dto.UserDetailsDto.UserModelBean u = r.getBody().getUserModel(); textView27.setText(u.getUserName()); nickNameVal.setText(u.getNickname()); nameVal.setText(u.getName()); phoneVal.setText(u.getPhone()); wechatVal.setText(u.getWechat()); qqVal.setText(u.getQq()); com.example.obs.applibrary.util.GlideUtils.loadCircle(u.getHeadPortrait(), headImg); } };
                mObservedDetails.observe(getLifecycleOwner(), mDetailsObserver);
            }
        }
    }
    /**
     * These hold the LiveData and observer from the last registration so the next pass can detach
     * them. Both are null before the first registration.
     */
    private androidx.lifecycle.LiveData<com.example.obs.applibrary.http.WebResponse<com.example.obs.player.data.dto.UserDetailsDto>> mObservedDetails;
    private androidx.lifecycle.Observer<com.example.obs.applibrary.http.WebResponse<com.example.obs.player.data.dto.UserDetailsDto>> mDetailsObserver;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
