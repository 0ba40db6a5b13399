/*
 * Binds the player screen layout to a PlayerViewModel by resolving 72 view slots from the inflated
 * root and then, on each rebind, filling headPortrait and name from the value chain
 * intoRoomData.getValue().getBody().getAm() and filling roomId with a labelled invite code. Three
 * dirty bits coordinate the work: a change in the observed intoRoomData LiveData sets bit 0
 * through onFieldChange, setViewModel sets bit 1, and invalidateAll replaces everything with bit
 * 2. executeBindings snapshots and clears those bits, then refreshes only the views whose mask
 * matches. The LiveData is registered again in observer slot 0 on every pass that reads it, so
 * swapping the view model also swaps the observed source.
 */
package com.example.obs.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.obs.player.R;
import com.example.obs.player.ui.player.fragment.PlayerViewModel;

/**
 * Concrete binding whose inherited fields receive the views in the constructor; this class adds
 * the dirty-flag bookkeeping and evaluates the expressions that feed headPortrait, name and
 * roomId.
 */
public class PlayerFragmentBindingImpl extends PlayerFragmentBinding  {

    /**
     * Null because this layout has no included layouts that need separate mapping.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each listed view resource id to its index in the bindings array; indices 4 to 71 come
     * from here, while 0 (the root) and 1 to 3 are absent from this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_player, 4);
        sViewsWithIds.put(R.id.video_player2, 5);
        sViewsWithIds.put(R.id.sample_clear_root_layout, 6);
        sViewsWithIds.put(R.id.constlayout, 7);
        sViewsWithIds.put(R.id.img_cover, 8);
        sViewsWithIds.put(R.id.view2, 9);
        sViewsWithIds.put(R.id.fan_bt, 10);
        sViewsWithIds.put(R.id.space_fan, 11);
        sViewsWithIds.put(R.id.svga_player, 12);
        sViewsWithIds.put(R.id.player_layout, 13);
        sViewsWithIds.put(R.id.player_auto, 14);
        sViewsWithIds.put(R.id.player_time, 15);
        sViewsWithIds.put(R.id.user_list, 16);
        sViewsWithIds.put(R.id.user_num, 17);
        sViewsWithIds.put(R.id.close, 18);
        sViewsWithIds.put(R.id.toubu, 19);
        sViewsWithIds.put(R.id.pay_money, 20);
        sViewsWithIds.put(R.id.imageView16, 21);
        sViewsWithIds.put(R.id.lottery_number, 22);
        sViewsWithIds.put(R.id.count_view, 23);
        sViewsWithIds.put(R.id.marquee_notice, 24);
        sViewsWithIds.put(R.id.weburl_id, 25);
        sViewsWithIds.put(R.id.net_weak_tips, 26);
        sViewsWithIds.put(R.id.live_gift_recycler, 27);
        sViewsWithIds.put(R.id.reward_recyclerView, 28);
        sViewsWithIds.put(R.id.rv_sales, 29);
        sViewsWithIds.put(R.id.tv_announcement, 30);
        sViewsWithIds.put(R.id.enter_my_win, 31);
        sViewsWithIds.put(R.id.vip_enter_view, 32);
        sViewsWithIds.put(R.id.normal_enter, 33);
        sViewsWithIds.put(R.id.danmu_recycler, 34);
        sViewsWithIds.put(R.id.unread_count, 35);
        sViewsWithIds.put(R.id.heartViewGroup, 36);
        sViewsWithIds.put(R.id.preview_mask, 37);
        sViewsWithIds.put(R.id.loading_layout, 38);
        sViewsWithIds.put(R.id.loading_img, 39);
        sViewsWithIds.put(R.id.leave_layout, 40);
        sViewsWithIds.put(R.id.leave_img, 41);
        sViewsWithIds.put(R.id.btn_reload, 42);
        sViewsWithIds.put(R.id.ll_offline, 43);
        sViewsWithIds.put(R.id.btn_go_index, 44);
        sViewsWithIds.put(R.id.message_bt, 45);
        sViewsWithIds.put(R.id.his_select, 46);
        sViewsWithIds.put(R.id.gift_bt, 47);
        sViewsWithIds.put(R.id.back_video, 48);
        sViewsWithIds.put(R.id.game_bt, 49);
        sViewsWithIds.put(R.id.email, 50);
        sViewsWithIds.put(R.id.share, 51);
        sViewsWithIds.put(R.id.svga_vip, 52);
        sViewsWithIds.put(R.id.gift_list_layout, 53);
        sViewsWithIds.put(R.id.clone_gift_view, 54);
        sViewsWithIds.put(R.id.constraintLayout2, 55);
        sViewsWithIds.put(R.id.img_level, 56);
        sViewsWithIds.put(R.id.progress_experience, 57);
        sViewsWithIds.put(R.id.tv_experience, 58);
        sViewsWithIds.put(R.id.view3, 59);
        sViewsWithIds.put(R.id.gift_view_pager, 60);
        sViewsWithIds.put(R.id.gift_index_layout, 61);
        sViewsWithIds.put(R.id.excess, 62);
        sViewsWithIds.put(R.id.imageView4, 63);
        sViewsWithIds.put(R.id.sen_gift, 64);
        sViewsWithIds.put(R.id.virtual, 65);
        sViewsWithIds.put(R.id.svga_enter, 66);
        sViewsWithIds.put(R.id.svga_id, 67);
        sViewsWithIds.put(R.id.rootview, 68);
        sViewsWithIds.put(R.id.open_red_packet, 69);
        sViewsWithIds.put(R.id.ok_red_packet, 70);
        sViewsWithIds.put(R.id.svgaRedPacket, 71);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree once and fills an Object array of 72 entries, which covers
     * index 0 through the highest listed index 71.
     */
    public PlayerFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed first is the number of observable slots, used only by intoRoomData at slot 0;
     * after it, each view is cast from its array index in the order the superclass constructor
     * expects, so a type in the layout that differs from a cast fails here with
     * ClassCastException.
     */
    private PlayerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[48]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[42]
            , (View) bindings[54]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (com.example.obs.player.view.custom.CountView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.ImageView) bindings[50]
            , (com.example.obs.player.view.custom.MyWinView) bindings[31]
            , (android.widget.TextView) bindings[62]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.LinearLayout) bindings[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (androidx.viewpager.widget.ViewPager) bindings[60]
            , (android.widget.ImageView) bindings[1]
            , (com.example.obs.player.view.custom.HeartViewGroup) bindings[36]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.LinearLayout) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.LinearLayout) bindings[38]
            , (com.example.obs.player.view.custom.LotteryNumberView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[26]
            , (com.example.obs.player.view.custom.NormalEnterView) bindings[33]
            , (android.view.View) bindings[70]
            , (android.view.View) bindings[69]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.ProgressBar) bindings[57]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[68]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (yellow5a5.clearscreenhelper.View.FrameRootView) bindings[6]
            , (android.widget.TextView) bindings[64]
            , (android.widget.ImageView) bindings[51]
            , (android.view.View) bindings[11]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[66]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[67]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[12]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[71]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[52]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.view.SurfaceView) bindings[4]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[59]
            , (com.example.obs.player.view.custom.VipEnterView) bindings[32]
            , (android.widget.TextView) bindings[65]
            , (com.sunfusheng.marqueeview.MarqueeView) bindings[25]
            );
        // Resets the tags of the three expression-bound views and the root to null once mapping
        // has found them.
        this.headPortrait.setTag(null);
        // Index 0 is the layout root, kept privately because no public field exposes it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.roomId.setTag(null);
        // Associates this binding with the root view so later lookups from that view return this
        // instance.
        setRootTag(root);
        // Runs last so the first full bind is requested only after every field above has been
        // assigned.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x4, which discards any pending bits; this is enough because 0x4 &
     * 0x7 and 0x4 & 0x6 are both non-zero, so the next pass refreshes all three views and
     * re-registers the LiveData.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still set, reading under the same lock the setters and
     * executeBindings use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 6 is accepted and routed to setViewModel, where a wrong type fails the
     * cast; any other id leaves state untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((PlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 1, which passes both masks in executeBindings, so a new view model refreshes all
     * three views and replaces the LiveData registered in slot 0. notifyPropertyChanged uses the
     * same id 6 that setVariable matches.
     */
    @Override
    public void setViewModel(@Nullable PlayerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only one registered, by updateLiveDataRegistration in executeBindings; any
     * other slot returns false, meaning nothing was marked dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIntoRoomData((androidx.lifecycle.MediatorLiveData<com.example.obs.applibrary.http.WebResponse<com.example.obs.player.bean.IntoRoomBean>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0 and returns true. Bit 0 lies in mask 0x7 but not in 0x6, so a new
     * intoRoomData value refreshes headPortrait and name while roomId keeps its text.
     */
    private boolean onChangeViewModelIntoRoomData(androidx.lifecycle.MediatorLiveData<com.example.obs.applibrary.http.WebResponse<com.example.obs.player.bean.IntoRoomBean>> ViewModelIntoRoomData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means any bit set by another thread
        // while this pass runs lands in the cleared field and drives a later pass rather than
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        androidx.lifecycle.MediatorLiveData<com.example.obs.applibrary.http.WebResponse<com.example.obs.player.bean.IntoRoomBean>> viewModelIntoRoomData = null;
        com.example.obs.applibrary.http.WebResponse<com.example.obs.player.bean.IntoRoomBean> viewModelIntoRoomDataGetValue = null;
        com.example.obs.player.bean.IntoRoomBean viewModelIntoRoomDataGetValueBody = null;
        java.lang.String viewModelIntoRoomDataGetValueBodyAmHp = null;
        com.example.obs.player.bean.IntoRoomBean.AmBean viewModelIntoRoomDataGetValueBodyAm = null;
        java.lang.String viewModelIntoRoomDataGetValueBodyAmNn = null;
        java.lang.String roomIdAndroidStringMyInviteCodeViewModelInviteCode = null;
        java.lang.String viewModelInviteCode = null;
        // mViewModel is read once, so one pass never mixes values from two view models even if
        // setViewModel runs concurrently.
        com.example.obs.player.ui.player.fragment.PlayerViewModel viewModel = mViewModel;

        // Worked case: if only the LiveData changed, dirtyFlags is 0x1, so 0x1 & 0x7 = 0x1 runs
        // this block, while 0x1 & 0x6 = 0 skips the invite-code block below.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.intoRoomData
                    viewModelIntoRoomData = viewModel.getIntoRoomData();
                }
                // Runs before the null check, so slot 0 always tracks whatever LiveData the
                // current view model returns, including none when the view model is null.
                updateLiveDataRegistration(0, viewModelIntoRoomData);


                // getValue can be null before any value is posted; every later link is guarded the
                // same way, so any null along the chain leaves both the nn and hp strings null.
                if (viewModelIntoRoomData != null) {
                    // read viewModel.intoRoomData.getValue()
                    viewModelIntoRoomDataGetValue = viewModelIntoRoomData.getValue();
                }


                if (viewModelIntoRoomDataGetValue != null) {
                    // read viewModel.intoRoomData.getValue().getBody()
                    viewModelIntoRoomDataGetValueBody = viewModelIntoRoomDataGetValue.getBody();
                }


                if (viewModelIntoRoomDataGetValueBody != null) {
                    // read viewModel.intoRoomData.getValue().getBody().getAm()
                    viewModelIntoRoomDataGetValueBodyAm = viewModelIntoRoomDataGetValueBody.getAm();
                }


                if (viewModelIntoRoomDataGetValueBodyAm != null) {
                    // read viewModel.intoRoomData.getValue().getBody().getAm().getNn()
                    viewModelIntoRoomDataGetValueBodyAmNn = viewModelIntoRoomDataGetValueBodyAm.getNn();
                    // read viewModel.intoRoomData.getValue().getBody().getAm().getHp()
                    viewModelIntoRoomDataGetValueBodyAmHp = viewModelIntoRoomDataGetValueBodyAm.getHp();
                }
        }
        // Mask 0x6 runs only for a new view model (0x2) or invalidateAll (0x4), never for a
        // LiveData change alone.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model the invite code stays null, and Java string concatenation
                // then appends the four characters null after the label instead of throwing.
                if (viewModel != null) {
                    // read viewModel.getInviteCode()
                    viewModelInviteCode = viewModel.getInviteCode();
                }


                // prefix the invite code with its label
                roomIdAndroidStringMyInviteCodeViewModelInviteCode = "\u9080\u8bf7\u7801:" + viewModelInviteCode;
        }
        // Uses the same mask as the read block, so views are written only with values computed in
        // this pass; both calls run even when those values are null.
        if ((dirtyFlags & 0x7L) != 0) {

            // The third and fourth arguments are constants fixed for this binding; only the image
            // string read above changes between passes.
            com.example.obs.player.global.BindingAdapters.loadImage(this.headPortrait, viewModelIntoRoomDataGetValueBodyAmHp, (android.graphics.drawable.Drawable) null, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelIntoRoomDataGetValueBodyAmNn);
        }
        // Written only under mask 0x6, so roomId keeps its last text when only intoRoomData
        // changes.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roomId, roomIdAndroidStringMyInviteCodeViewModelInviteCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.intoRoomData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
