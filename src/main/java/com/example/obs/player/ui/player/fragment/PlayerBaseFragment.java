/*
 * Drives one live-room screen. A 500 ms delayed first setup subscribes to the view model's
 * room-entry, paid-timer and gift-list data, then lazyLoad asks to enter the room. Each successful
 * entry response is stored in roomInfo and selects playback: startPlay for streams
 * (SmartPlayerJniV2 when isEncryption, TXLivePlayer otherwise) or startVideo for TXVodPlayer. It
 * also starts the chat socket, paid-time counter, lottery countdown and sales banner. Socket and
 * timer events arrive through EventBus subscribers on the main thread and update chat, gifts,
 * balance and lottery views. stopLoad tears this down and runs before a room is left or
 * re-entered.
 */
package com.example.obs.player.ui.player.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Vibrator;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.daniulive.smartplayer.SmartPlayerJniV2;
import com.eventhandle.NTSmartEventCallbackV2;
import com.example.obs.applibrary.application.BaseApplication;
import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.applibrary.log.LogHelper;
import com.example.obs.applibrary.use.UserInfoManager;
import com.example.obs.applibrary.util.AppUtil;
import com.example.obs.applibrary.util.DateTimeUtil;
import com.example.obs.applibrary.util.DisplayUtil;
import com.example.obs.applibrary.util.FormatUtils;
import com.example.obs.applibrary.util.Security;
import com.example.obs.applibrary.view.ActivityManager;
import com.example.obs.applibrary.view.UiUtil;
import com.example.obs.applibrary.view.dialog.BottomSheetGridDialog;
import com.example.obs.applibrary.view.helper.QMUIDisplayHelper;
import com.example.obs.player.R;
import com.example.obs.player.base.LazyLoadFragment;
import com.example.obs.player.base.NoMoreClickListener;
import com.example.obs.player.bean.AnchorRewardBean;
import com.example.obs.player.bean.ChangeFeeBean;
import com.example.obs.player.bean.ErrorBean;
import com.example.obs.player.bean.IntoRoomBean;
import com.example.obs.player.bean.LiveGameBean;
import com.example.obs.player.bean.SalesBean;
import com.example.obs.player.bean.UserInfoBean;
import com.example.obs.player.bean.VipBean;
import com.example.obs.player.bean.addRewardInfoBean;
import com.example.obs.player.bean.danmu.AmountBean;
import com.example.obs.player.bean.danmu.AnchorCardBean;
import com.example.obs.player.bean.danmu.CancelAdminBean;
import com.example.obs.player.bean.danmu.ChangeBean;
import com.example.obs.player.bean.danmu.ChangeToyBean;
import com.example.obs.player.bean.danmu.ChatUserBean;
import com.example.obs.player.bean.danmu.DanmuBean;
import com.example.obs.player.bean.danmu.FocusBean;
import com.example.obs.player.bean.danmu.GameOrderBean;
import com.example.obs.player.bean.danmu.GiftBean;
import com.example.obs.player.bean.danmu.LiveChatBean;
import com.example.obs.player.bean.danmu.MyWinBean;
import com.example.obs.player.bean.danmu.OpenLotteryBean;
import com.example.obs.player.bean.danmu.ProgressChangeBean;
import com.example.obs.player.bean.danmu.RefreshLevelBean;
import com.example.obs.player.bean.danmu.RoomInfoBean;
import com.example.obs.player.bean.danmu.RoomUsersBean;
import com.example.obs.player.bean.danmu.SetAdminBean;
import com.example.obs.player.bean.danmu.SystemBean;
import com.example.obs.player.bean.danmu.WinningBean;
import com.example.obs.player.config.UrlConfig;
import com.example.obs.player.data.AppRepository;
import com.example.obs.player.data.FileManager;
import com.example.obs.player.data.Webservice;
import com.example.obs.player.data.db.entity.LoginInfoEntity;
import com.example.obs.player.data.db.entity.PlayerPokerChipEntity;
import com.example.obs.player.data.db.entity.group.CodeEntity;
import com.example.obs.player.data.dto.GiftListDto;
import com.example.obs.player.data.dto.UserSampleInfo;
import com.example.obs.player.data.getRedPacketsDto;
import com.example.obs.player.data.loadRedPacketStatusDto;
import com.example.obs.player.databinding.PlayerFragmentBinding;
import com.example.obs.player.global.App;
import com.example.obs.player.global.Constant;
import com.example.obs.player.ui.index.my.group.AddCodeActivity;
import com.example.obs.player.ui.index.my.group.GeneralizeActivity;
import com.example.obs.player.ui.index.my.group.GroupViewModel;
import com.example.obs.player.ui.index.my.recharge.RechargeActivity;
import com.example.obs.player.ui.player.BjscNumberAdapter;
import com.example.obs.player.ui.player.GameCenterActivity;
import com.example.obs.player.ui.player.LhcNumberAdapter;
import com.example.obs.player.ui.player.LiveChatAdapter;
import com.example.obs.player.ui.player.PlayerActivity;
import com.example.obs.player.ui.player.PlayerMessageManager;
import com.example.obs.player.ui.player.RewardAdapter;
import com.example.obs.player.ui.player.SscNumberAdapter;
import com.example.obs.player.ui.player.XyebNumberAdapter;
import com.example.obs.player.ui.player.YfklsfNumberAdapter;
import com.example.obs.player.ui.player.YfklsfNumberAdapter2;
import com.example.obs.player.ui.player.YfksNumberAdapter;
import com.example.obs.player.ui.player.fragment.game.BeiJingSaiCheGameDialog;
import com.example.obs.player.ui.player.fragment.game.DialogGiveReward;
import com.example.obs.player.ui.player.fragment.game.DialogHisSelect;
import com.example.obs.player.ui.player.fragment.game.DialogLoadRanking;
import com.example.obs.player.ui.player.fragment.game.PlayerGameSelectDialog;
import com.example.obs.player.ui.player.fragment.game.PokerChipSelectDialogFragment;
import com.example.obs.player.ui.player.sales.SalesAdapter;
import com.example.obs.player.ui.player.sales.SalesBannerCreator;
import com.example.obs.player.ui.promotion.YouQianActivity;
import com.example.obs.player.util.DownLoadUtils;
import com.example.obs.player.util.GlideUtils;
import com.example.obs.player.util.MP3Manager;
import com.example.obs.player.util.SvgaUtils;
import com.example.obs.player.util.ToastUtils;
import com.example.obs.player.view.EasySpan;
import com.example.obs.player.view.adapter.BaseItemOnClickListener;
import com.example.obs.player.view.adapter.GiftViewPagerAdapter;
import com.example.obs.player.view.adapter.LiveGiftAdapter;
import com.example.obs.player.view.adapter.PlayerGiftListAdapter;
import com.example.obs.player.view.adapter.UserListAdapter;
import com.example.obs.player.view.custom.MyWinView;
import com.example.obs.player.view.dialog.AnchorContaceDialog;
import com.example.obs.player.view.dialog.AnchorInfoDialog2;
import com.example.obs.player.view.dialog.BottomMessageInputDialog;
import com.example.obs.player.view.dialog.BottomShareDialogFragment;
import com.example.obs.player.view.dialog.ConfirmRechargeDialog;
import com.example.obs.player.view.dialog.LiveShareDialog;
import com.example.obs.player.view.dialog.PlayerPayDialog;
import com.example.obs.player.view.dialog.RedPacketDialog;
import com.example.obs.player.view.dialog.UserInfoDialog;
import com.example.obs.player.view.dialog.WebViewDialog;
import com.example.obs.player.view.dialog.group.ButtonCodeListDialogFragment;
import com.example.obs.player.widget.ShowGuideTipsView01;
import com.example.obs.player.widget.ShowGuideTipsView02;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.TXVodPlayer;
import com.videoengine.NTUserDataCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import yellow5a5.clearscreenhelper.ClearScreenHelper;
import yellow5a5.clearscreenhelper.IClearEvent;

/**
 * Implements both Tencent play listeners so the same event handling serves VOD and live playback.
 * It implements SurfaceHolder.Callback so the SmartPlayer surface can be rebound, and the two
 * sales callbacks so banner clicks and expired countdowns come back here. Many fields stay null
 * until onFirstUserVisible or the first room response, so handlers often guard on roomInfo or an
 * adapter before doing anything.
 */
public class PlayerBaseFragment extends LazyLoadFragment
        implements ITXVodPlayListener, SurfaceHolder.Callback, SalesAdapter.OnClickSalesListener, SalesBannerCreator.OnTimeOverListener, ITXLivePlayListener {
    /**
     * Request code for AddCodeActivity launched from the invite-code list. onActivityResult
     * matches it to close the list and load the codes again, so the newly added code appears.
     */
    private final int ADDCODE_OK = 102; //邀请码列表的跳转
    private BeiJingSaiCheGameDialog beiJingSaiCheGameDialog;
    private PlayerViewModel mViewModel;
    private TXVodPlayer mVodPlayer;
    private SmartPlayerJniV2 libPlayer;
    private TXLivePlayer txLivePlayer;
    PlayerFragmentBinding binding;
    /**
     * Main-thread handler. It runs the delayed first setup, the five-minute follow prompt, the
     * auto-pay debounce, the one-second sales tick and the lottery-count retries. stopLoad removes
     * guanzhuRunnable, autoPayRunnable and salesRunnable from it.
     */
    private Handler handler = new Handler();
    private RewardAdapter rewardAdapter;
    private BottomSheetGridDialog mBottomSheetGridDialog;
    private RedPacketDialog mRedPacketDialog;
    private Vibrator vibrator;
    private CountDownTimer countDownTimer;
    private PlayerPayDialog payDialogDialog;
    /**
     * Millisecond values from DateTimeUtil.stampToTime. startCount sets nextOpenTime to the next
     * period time and fengPanTime to the gap between the end time and that next period time.
     */
    private long fengPanTime;
    private long nextOpenTime;
    /**
     * Minimum roomInfo.getUm().getVl() needed to open the message input. Each RoomInfoBean sets
     * it; before one arrives it is 0, so the level check lets the viewer post.
     */
    private int forbidLevel;
    private MP3Manager mMP3Manager;
    private BottomShareDialogFragment shareDialogFragment;
    private ShowGuideTipsView01 mShowGuideTipsView01;
    private ShowGuideTipsView02 mShowGuideTipsView02;
    private Animation animation;
    /**
     * Posted on the connected event only when roomInfo.getIfX() is "0". It fires five minutes
     * later and stopLoad removes it.
     */
    private Runnable guanzhuRunnable = () -> showInfoDialog2();
    private ArrayList<PlayerGiftListAdapter> playerGiftListAdapterList;
    private GiftViewPagerAdapter giftViewPagerAdapter;
    private LiveChatAdapter danMuAdapter;
    private LiveGiftAdapter liveGiftAdapter;
    private UserListAdapter userListAdapter = new UserListAdapter();
    private Animation animationEnter;
    private Animation animationOut;
    /**
     * Set when the follow prompt is scheduled and never reset, so later reconnect events in the
     * same fragment do not schedule it again.
     */
    private boolean hasShowFocusDialog;
    private String TAG="DaniuLiveLog";
    private int playBuffer = 5000; //播放器缓冲区大小(ms)
    /**
     * Native handle returned by SmartPlayerOpen. Every later libPlayer call takes it, and 0 means
     * no open player. stopPlay and a failed start set it back to 0.
     */
    private long playerHandle;
    /**
     * Key and IV handed to the native decryptor in InitAndSetConfig after being fitted into
     * fixed-size byte arrays.
     */
    private String encrypt_key = Security.LIVE_KEY;
    private String encrypt_iv = Security.AES_IV;
    /**
     * True until lazyLoad first runs. onStart re-enters the room only after that first load has
     * happened.
     */
    private boolean isFirst = true;
    /**
     * Gift animation URLs waiting while svgaId is busy. The svgaId onFinished callback takes the
     * head of the queue and plays it.
     */
    private List<String> animationUrlList = new ArrayList<>();
    /**
     * Tells stopPlay whether there is anything to stop and tells room responses whether playback
     * must be started again. startPlay and startVideo set it, and stopPlay clears it.
     */
    private boolean isPlaying;
    /**
     * Entrants waiting while svgaEnter is busy. The svgaEnter onFinished callback plays them in
     * arrival order.
     */
    private List<ChatUserBean> enterUserList = new ArrayList<>();
    private SvgaUtils mSvgaUtils = new SvgaUtils();

    /**
     * Incremented after each retry that startCount schedules. No retry is scheduled once it
     * reaches 5, and nothing resets it, so the limit lasts for the fragment's life.
     */
    private int reLoadCountTimes = 0; //游戏重新加载次数
    private List<List<SalesBean>> salesList;
    /**
     * Reposts itself every 1000 ms and broadcasts "SALES_COUNT" on EventBus for the banner
     * countdowns. onStringEvent here ignores that string. The loop ends when the fragment is
     * detached or stopLoad removes it; refreshSales restarts it.
     */
    private Runnable salesRunnable = new Runnable() {
        @Override
        public void run() {
            if (isDetached()) {
                return;
            }
            EventBus.getDefault().post("SALES_COUNT");
            handler.postDelayed(this, 1000);
        }
    };
    private SalesAdapter salesAdapter;

    /**
     * Comma-terminated ids of red-packet sales whose next-period request is in flight, for example
     * "7,9," after ids 7 and 9 expire. onOver uses it to drop repeated expiry callbacks. reLoadAct
     * clears it.
     */
    private String salesResStr = "";
    /**
     * Blocks a second red-packet status request while one is outstanding. It is cleared as soon as
     * the response arrives.
     */
    private boolean mLoadRedPacketStatusLoading;
    /**
     * Cached auto-fee preference. initView reads it, the pay dialog's toggle writes it, and
     * subscribePlayerTime skips the one-minute warning while it is true.
     */
    private boolean isAutoPay;
    private GroupViewModel groupViewModel;
    /**
     * 邀请码列表的弹窗
     */
    private ButtonCodeListDialogFragment codeListDialogFragment;
    /**
     * Invite code used for sharing. It is the first row of a code list or the one picked in the
     * code-list dialog.
     */
    private CodeEntity.RowsBean currentCode;
    private DownLoadUtils mDownLoadUtils;

    /**
     * 是否加密流
     */
    private boolean isEncryption = true;
    /**
     * Latest successful room-entry body, replaced on each success from getIntoRoomData. Follow,
     * admin, anchor-card and payment handling change it in place so the UI and later checks see
     * the updated values.
     */
    IntoRoomBean roomInfo;
    /**
     * Created by each successful startCount and re-posted on every tick. The countView click reads
     * its time, so it stays null until a count has succeeded.
     */
    LiveGameBean liveGameBean;
    /**
     * Holds the same page adapters as playerGiftListAdapterList. Gift selection, clearing and
     * sending read this list.
     */
    List<PlayerGiftListAdapter> playerGiftListAdapters;
    /**
     * True when roomInfo.getVm().getBa() is "1" on room entry, and updated by ChangeToyBean
     * events. It is passed to each gift page and gates the sound cue in onEvent.
     */
    private boolean showToy;

    static {
        // Loads the native library named "Buglys" when the class is initialised. If loading fails,
        // class initialisation fails with UnsatisfiedLinkError.
        System.loadLibrary("Buglys");
    }

    /**
     * The anchor id travels in the argument bundle so it survives fragment recreation.
     * onFirstUserVisible reads it back with an empty-string default.
     */
    public static PlayerBaseFragment newInstance(String pid) {
        PlayerBaseFragment fragment = new PlayerBaseFragment();
        Bundle args = new Bundle();
        args.putString("anchorId", pid);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.player_fragment, container, false);
        // Both view models are scoped to this fragment, so a recreated view gets the same
        // PlayerViewModel and GroupViewModel instances.
        mViewModel = ViewModelProviders.of(this).get(PlayerViewModel.class);
        groupViewModel = ViewModelProviders.of(this).get(GroupViewModel.class);
        // Paired with unregister in onDestroyView. Every @Subscribe handler below depends on this
        // registration to receive socket and timer events.
        EventBus.getDefault().register(this);
        setClearScreen();
        // The blurred cover stays until a connected event or hideLoadFail hides it.
        binding.imgCover.setVisibility(View.VISIBLE);
        return binding.getRoot();
    }

    /**
     * Switches rooms in place. The new id is set first so userIntoRoom targets it. stopLoad then
     * closes the old stream, socket, timers and dialogs, and subscribeIntoRoom restarts them when
     * the new entry response arrives.
     */
    public void onNewIntent(String liveRoomId) {

        mViewModel.setAnchorId(liveRoomId);
        stopLoad();
       mViewModel.userIntoRoom();

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
        // Runs the first setup 500 ms after the activity is created instead of waiting for a
        // visibility callback. onFirstUserVisible returns early once liveGiftAdapter exists, so a
        // second trigger does nothing.
        handler.postDelayed(this::onFirstUserVisible, 500);
    }

    /**
     * Fetches the red-packet state for activity aid and branches on getIsv(). "1" shows the
     * opening animation with an open button that claims through getRedPackets. "2" shows the
     * already-joined animation. "0" opens RedPacketDialog, whose callback calls this method again.
     * Any other value only clears the loading toast.
     */
    private void loadRedPacketStatus(String aid, String id) {
        // Drops taps while a status request is outstanding; the flag is cleared when the response
        // arrives.
        if (mLoadRedPacketStatusLoading)
            return;
        showLoadToast();
        mLoadRedPacketStatusLoading = true;
        mViewModel.loadRedPacketStatus(aid).observe(this, response -> {
            cancelLoadToast();
            mLoadRedPacketStatusLoading = false;
            if (response.isSuccess()) {
                loadRedPacketStatusDto body = response.getBody();
                if ("1".equals(body.getIsv())) {
                    mSvgaUtils.decodeFromAssets3(getActivity(), "rpo01.svga", binding.svgaRedPacket);
                    // Tapping the dark backdrop stops the animation and hides the overlay and
                    // confirm button, which closes the flow from any stage.
                    binding.rootview.setOnClickListener(view -> {
                        binding.svgaRedPacket.stopAnimation(true);
                        binding.rootview.setVisibility(View.GONE);
                        binding.okRedPacket.setVisibility(View.GONE);
                    });
                    binding.openRedPacket.setVisibility(View.VISIBLE);
                    binding.rootview.setVisibility(View.VISIBLE);
                    binding.okRedPacket.setVisibility(View.GONE);
                    binding.openRedPacket.setOnClickListener(view -> {
                        binding.rootview.setVisibility(View.GONE);
                        binding.openRedPacket.setVisibility(View.GONE);
                        binding.okRedPacket.setVisibility(View.VISIBLE);
                        binding.okRedPacket.setOnClickListener(view1 -> {
                            binding.okRedPacket.setVisibility(View.GONE);
                            binding.rootview.setVisibility(View.GONE);
                            binding.svgaRedPacket.stopAnimation(true);
                        });
                        showLoadToast();
                        // The claim result drives the second animation. getSu() "1" shows the
                        // credited amount formatted by FormatUtils, "0" and "2" show the two
                        // decline texts, and any other value leaves the overlay up unchanged. A
                        // failed request keeps the overlay visible and shows the server message.
                        mViewModel.getRedPackets(aid).observe(this, response1 -> {
                            cancelLoadToast();
                            if (response1.isSuccess()) {
                                binding.rootview.setVisibility(View.VISIBLE);
                                getRedPacketsDto body1 = response1.getBody();
                                if ("1".equals(body1.getSu())) {
                                    mSvgaUtils.decodeFromAssets4(getActivity(), "rpo02.svga", binding.svgaRedPacket, "已存入您的账户", FormatUtils.formatMoney(body1.getAm()), "恭喜您获得");
                                } else if ("0".equals(body1.getSu())) {
                                    mSvgaUtils.decodeFromAssets5(getActivity(), "rpo02.svga", binding.svgaRedPacket, "非常遗憾", "你来晚了，红包已经发放完了下次继续加油");
                                } else if ("2".equals(body1.getSu())) {
                                    mSvgaUtils.decodeFromAssets5(getActivity(), "rpo02.svga", binding.svgaRedPacket, "下次再来", "您已经参加过本场活动了");
                                }
                            } else {
                                binding.rootview.setVisibility(View.VISIBLE);
                                showToast(response1.getMessage());
                            }
                        });
                    });

                } else if ("2".equals(body.getIsv())) {
                    binding.okRedPacket.setVisibility(View.VISIBLE);
                    binding.rootview.setVisibility(View.VISIBLE);
                    binding.okRedPacket.setOnClickListener(view -> {
                        binding.okRedPacket.setVisibility(View.GONE);
                        binding.rootview.setVisibility(View.GONE);
                        binding.svgaRedPacket.stopAnimation(true);
                    });
                    binding.rootview.setOnClickListener(view -> {
                        binding.svgaRedPacket.stopAnimation(true);
                        binding.rootview.setVisibility(View.GONE);
                        binding.okRedPacket.setVisibility(View.GONE);
                    });
                    mSvgaUtils.decodeFromAssets5(getActivity(), "rpo02.svga", binding.svgaRedPacket, "下次再来", "您已经参加过本场活动了");
                } else if ("0".equals(body.getIsv())) {
                    mRedPacketDialog = new RedPacketDialog();
                    mRedPacketDialog.setBean(body);
                    mRedPacketDialog.setId(id);
                    mRedPacketDialog.setAid(aid);
                    mRedPacketDialog.show(getChildFragmentManager(), "");
                    // Dismisses the dialog and reloads the status with the ids it returns, so the
                    // overlay reflects whatever the dialog changed.
                    mRedPacketDialog.setListener((aid1, id1) -> {
                        mRedPacketDialog.dismiss();
                        loadRedPacketStatus(aid1, id1);
                    });
                }
            } else {
                showToast(response.getMessage());
            }
        });

    }

    /**
     * Lazily builds the shared entry animation. It exits when no context is attached, so callers
     * must tolerate it staying null. onOpenLottery starts it on the lottery view, and stopLoad
     * cancels and clears it.
     */
    private void enterAnimation() {
        if (animationEnter == null) {
            if (getContext() == null) {
                return;
            }
            animationEnter = AnimationUtils.loadAnimation(getContext(), R.anim.anim_enter);
            animationEnter.setInterpolator(new LinearInterpolator());
        }
    }

    /**
     * Sends the room-entry request. The result reaches subscribeIntoRoom, which needs its observer
     * registered first.
     */
    private void lazyLoad() {
        mViewModel.userIntoRoom();
        isFirst = false;
    }

    /**
     * Runs on every successful room response. Each run sets the SVGA callbacks again and creates a
     * new RewardAdapter, so rewards from before the latest room response are no longer shown.
     */
    private void initView() {
        if (roomInfo == null) {
            return;
        }
        GlideUtils.loadBlur(roomInfo.getVm().getCu(), binding.imgCover);
        binding.svgaId.setCallback(new SVGACallback() {
            @Override
            public void onPause() {
            }

            @Override
            public void onFinished() {
                // Chains gift animations: when one finishes, the oldest queued URL is played and
                // removed. playSvgaByUrl re-queues it if another animation has started meanwhile.
                if (!animationUrlList.isEmpty()) {
                    playSvgaByUrl(animationUrlList.get(0));
                    animationUrlList.remove(0);
                }
            }

            @Override
            public void onRepeat() {
            }

            @Override
            public void onStep(int i, double v) {
            }
        });
        binding.svgaEnter.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {
                // Same chaining for entrance animations. The next waiting entrant plays when the
                // current one finishes.
                if (!enterUserList.isEmpty()) {
                    playEnterSvga(enterUserList.get(0));
                    enterUserList.remove(0);
                }
            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int i, double v) {

            }
        });
        isAutoPay = UserInfoManager.getAutoFee(getActivity());
        rewardAdapter = new RewardAdapter();
        binding.rewardRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rewardRecyclerView.setAdapter(rewardAdapter);
        // Consumes every touch, so the reward list cannot be scrolled or tapped.
        binding.rewardRecyclerView.setOnTouchListener((view, motionEvent) ->
                true
        );
        rewardAdapter.bindToRecyclerView(binding.rewardRecyclerView);

        binding.rvSales.setLayoutManager(new LinearLayoutManager(getActivity()));

    }

    private void setClearScreen() {

        // Binds the listed views to the swipe-to-clear gesture on sampleClearRootLayout. The
        // IClearEvent callbacks show backVideo when a clear ends and hide it on recovery.
        ClearScreenHelper clearHelper = new ClearScreenHelper(getActivity(), binding.sampleClearRootLayout);
        //设置跟随整体清屏View
        clearHelper.bind(binding.view2
                , binding.playerTime
                , binding.toubu
                , binding.normalEnter
                , binding.userList
                , binding.userNum
                , binding.headPortrait
                , binding.name
                , binding.fanBt
                , binding.payMoney
                , binding.imageView16
                , binding.unreadCount
                , binding.marqueeNotice
                , binding.lotteryNumber
                , binding.countView
                , binding.danmuRecycler
                , binding.heartViewGroup
                , binding.messageBt
                , binding.giftBt
                , binding.gameBt
                , binding.email
                , binding.share
                , binding.liveGiftRecycler
                , binding.tvAnnouncement
                , binding.vipEnterView
                , binding.hisSelect
                , binding.playerLayout
                , binding.unreadCount
                , binding.rvSales
        );
        clearHelper.setIClearEvent(new IClearEvent() {
            @Override
            public void onClearEnd() {
                binding.backVideo.setVisibility(View.VISIBLE);
            }

            @Override
            public void onRecovery() {
                binding.backVideo.setVisibility(View.GONE);
            }
        });

        // Tapping backVideo restores the cleared views by cancelling the clear with minus the
        // screen width as the offset.
        binding.backVideo.setOnClickListener(v -> binding.sampleClearRootLayout.cancelClear(0 - QMUIDisplayHelper.getScreenWidth(getActivity())));
    }

    /**
     * Confirming the first guide dismisses it and shows the second, so the two guides always
     * appear in that order. onFirstUserVisible shows only the second one directly.
     */
    private void showGuideTipsView01() {
        if (mShowGuideTipsView01 == null)
            mShowGuideTipsView01 = new ShowGuideTipsView01(getActivity());
        mShowGuideTipsView01.setOnSureListener(baseTipsView -> {
            baseTipsView.dismiss(getActivity());
            showGuideTipsView02();
        });
        mShowGuideTipsView01.show(getActivity());
    }

    private void showGuideTipsView02() {
        if (getActivity() == null)
            return;
        if (mShowGuideTipsView02 == null)
            mShowGuideTipsView02 = new ShowGuideTipsView02(getActivity());
        mShowGuideTipsView02.setOnSureListener(baseTipsView -> baseTipsView.dismiss(getActivity()));
        mShowGuideTipsView02.show(getActivity());
    }

    /**
     * Creates one live backend, chosen by isEncryption. SmartPlayer draws on videoPlayer's
     * SurfaceView and registers this fragment for surface callbacks; TXLivePlayer renders into
     * videoPlayer2 with this fragment as play listener. Once either object exists, the method
     * creates nothing, so the choice made for the first stream is kept.
     */
    private void initPlayer() {
        if (libPlayer == null && txLivePlayer == null) {
            if (isEncryption) {
                binding.videoPlayer.setVisibility(View.VISIBLE);
                binding.videoPlayer2.setVisibility(View.GONE);
                libPlayer = new SmartPlayerJniV2();
                SurfaceHolder surfaceHolder = binding.videoPlayer.getHolder();
                if (surfaceHolder == null) {
                    Log.e(TAG, "CreateView, surfaceHolder with null..");
                }
                surfaceHolder.addCallback(this);
            } else {
                binding.videoPlayer2.setVisibility(View.VISIBLE);
                binding.videoPlayer.setVisibility(View.GONE);
                txLivePlayer = new TXLivePlayer(getActivity());
                txLivePlayer.setPlayerView(binding.videoPlayer2);
                txLivePlayer.setRenderMode(0);
                txLivePlayer.setPlayListener(this);
            }

        }
    }

    /**
     * Requests the next issue and runs a CountDownTimer from the server's now time to the next
     * period. Example: now 12:00:00, end 12:04:30, next 12:05:00 gives fengPanTime 30 000 ms and a
     * 300 000 ms timer. Each tick stores the remaining seconds in liveGameBean and posts it on
     * EventBus. Any earlier timer is cancelled first so only one countdown runs.
     */
    final void startCount() {
        mViewModel.getNextIssue().observe(this, response -> {
            if (response.isSuccess()) {
                binding.countView.setVisibility(View.VISIBLE);
                binding.countView.setGameIcon(response.getBody().getImgUrl());
                //动画显示
                enterAnimation();
                //获取到下场开奖时间
                nextOpenTime = DateTimeUtil.stampToTime(response.getBody().getNextPeriodTime(), "yyyy-MM-dd HH:mm:ss");
                fengPanTime = nextOpenTime - DateTimeUtil.stampToTime(response.getBody().getEndTime(), "yyyy-MM-dd HH:mm:ss");
                long startTime = DateTimeUtil.stampToTime(response.getBody().getNowTime(), "yyyy-MM-dd HH:mm:ss");//当前时间
                liveGameBean = new LiveGameBean();
                if (roomInfo != null) liveGameBean.setName(roomInfo.getVm().getGn());
                liveGameBean.setIssue(response.getBody().getPeriod());
                liveGameBean.setTime(nextOpenTime - startTime - fengPanTime);
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                countDownTimer = new CountDownTimer(nextOpenTime - startTime, 1000) {
                    @Override
                    public void onTick(long l) {
                        liveGameBean.setTime(l / 1000);
                        EventBus.getDefault().post(liveGameBean);
                    }
                    @Override
                    public void onFinish() {
                    }
                };
                countDownTimer.start();

            } else {
                binding.countView.setVisibility(View.INVISIBLE);
                // On failure, retries while attempts are under five and the fragment is visible.
                // The wait is 5000 ms plus 1000 × attempts × a random 0–9. Example: at two
                // attempts the wait falls between 5 and 23 seconds.
                if (reLoadCountTimes < 5) {
                    handler.postDelayed(() -> {
                        if (isVisible()) {
                            startCount();
                            reLoadCountTimes++;
                            LogHelper.e("reLoadCountTimes", "" + reLoadCountTimes);
                        }
                    }, (1000 * reLoadCountTimes * new Random().nextInt(10)) + 5000);
                }
            }
        });

    }


    /**
     * Returns without doing anything if roomInfo is missing or a message manager already exists,
     * so chat is wired once per connection. It builds the chat list adapter and its tap handling.
     * It then reads the stored login once and creates, lifecycle-binds and connects
     * PlayerMessageManager with the room's socket URL and a per-VIP message limit.
     */
    private void initDanMu() {
        if (roomInfo == null) return;
        if (playerMessageManager != null) {
            return;
        }
        danMuAdapter = new LiveChatAdapter(new ArrayList<>(), getActivity(), mViewModel.getRoomId(), mViewModel.getVideoId());
        // After a payment triggered from chat, reloads the user summary and passes the balance to
        // onChangeExcess.
        danMuAdapter.setPayListener(() -> mViewModel.loadUserSampleInfo().observeForever(response -> {
            if (response.isSuccess()) {
                onChangeExcess(response.getBody().getUserModel());
            }
        }));
        danMuAdapter.setOnClickItemListener(bean -> {
            if (bean.getUid() == null) return;
            // Taps on the viewer's own messages or the anchor's are ignored. Other senders open
            // UserInfoDialog with type 2 when roomInfo.getIsm() is "1", or type 3 when
            // roomInfo.getUm().getSa() is "1".
            if (bean.getUid().equals(roomInfo.getUm().getId()) || (bean.getUid().equals(roomInfo.getAm().getId()))) {
                return;
            }
            showLoadToast();
            mViewModel.showUserInfo(bean.getUid(), mViewModel.getRoomId()).observe(PlayerBaseFragment.this, response -> {
                cancelLoadToast();
                if (response.isSuccess()) {
                    UserInfoBean userInfoBean = new UserInfoBean();
                    userInfoBean.uid = response.getBody().getUserModel().getId();
                    userInfoBean.uism = response.getBody().getIsm();
                    userInfoBean.isf = response.getBody().getIsf();
                    userInfoBean.roomId = mViewModel.getRoomId();
                    userInfoBean.isDisable = response.getBody().getUserModel().getIsDisable();
                    if (roomInfo.getIsm().equals("1")) {
                        userInfoBean.type = 2; //管理员
                    } else if (roomInfo.getUm().getSa().equals("1")) {
                        userInfoBean.type = 3; //代理
                    }
                    userInfoBean.nickname = response.getBody().getUserModel().getNickname();
                    userInfoBean.headImg = response.getBody().getUserModel().getHeadPortrait();
                    UserInfoDialog userInfoDialog = new UserInfoDialog();
                    userInfoDialog.setUserInfoBeanAndIsAnchor(userInfoBean, false);
                    userInfoDialog.show(getChildFragmentManager(), "");
                } else {
                    showToast(response.getMessage());
                }
            });
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // Stacking from the end keeps the newest messages at the bottom of the visible area.
        linearLayoutManager.setStackFromEnd(true);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.danmuRecycler.setLayoutManager(linearLayoutManager);
        binding.danmuRecycler.setAdapter(danMuAdapter);
        AppRepository appRepository = new AppRepository();
        LiveData<LoginInfoEntity> data = appRepository.loadDbLoginInfo();

        data.observe(PlayerBaseFragment.this, new Observer<LoginInfoEntity>() {
            @Override
            public void onChanged(LoginInfoEntity loginInfoEntity) {
                // Removes itself on the first value, so later database changes never open a second
                // connection.
                data.removeObserver(this);
                // The limit comes from Constant.vipMap for the viewer's level. It falls back to 3
                // when the map or entry is missing; for example, a level absent from the map gives
                // 3.
                int limit = Constant.vipMap != null && Constant.vipMap.containsKey("" + roomInfo.getUm().getVl()) ? Constant.vipMap.get("" + roomInfo.getUm().getVl()).getLi() : 3;
                playerMessageManager = PlayerMessageManager.getInstance(loginInfoEntity, roomInfo.getVm().getSurl(), limit, roomInfo.getAm().getRi());
                getLifecycle().addObserver(playerMessageManager);
                playerMessageManager.connect();
            }
        });


        // Shows the unread badge with its count while the count is above zero and hides it at
        // zero.
        mViewModel.unreadCount.observe(this, integer -> {
            if (integer > 0) {
                binding.unreadCount.setText(integer + "条新消息");
                binding.unreadCount.setVisibility(View.VISIBLE);
            } else {
                binding.unreadCount.setVisibility(View.GONE);
            }
        });

        // Tapping the badge clears the count and jumps to the last message.
        binding.unreadCount.setOnClickListener(view -> {
            mViewModel.unreadCount.setValue(0);
            binding.danmuRecycler.scrollToPosition(danMuAdapter.getData().size() - 1);
        });

        binding.danmuRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When the list cannot scroll further down, the reader is at the newest message,
                // so the unread count resets.
                if (!binding.danmuRecycler.canScrollVertically(1)) {
                    mViewModel.unreadCount.setValue(0);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int i, int i1) {

            }
        });
    }

    /**
     * Called once from onFirstUserVisible. The handlers read roomInfo when clicked, so they pick
     * up later room responses without being registered again.
     */
    private void initEvent() {
        binding.payMoney.setOnClickListener(new NoMoreClickListener() {
            @Override
            protected void onMoreClick(View v) {
                DialogLoadRanking inst = DialogLoadRanking.getDialogLoadRanking(mViewModel.getRoomId());

                inst.show(getFragmentManager(), "DialogLoadRanking");
            }
        });
        binding.btnGoIndex.setOnClickListener(view -> getActivity().finish());
        binding.hisSelect.setOnClickListener(view -> {
            if (roomInfo == null) return;
            DialogHisSelect dialog = new DialogHisSelect();
            dialog.setmOnListener(new DialogHisSelect.OnListener() {
                @Override
                public void exit() {
                    dialog.dismiss();
                }

                @Override
                public void gotoSelectMainPage() {
                    Intent intent = new Intent(getActivity(), PlayerActivity.class);
                    startActivity(intent);
                }
            });
            dialog.show(getFragmentManager(), "DialogHisSelect");
        });
        binding.giftBt.setOnClickListener(view -> {
            if (roomInfo == null) {
                return;
            }
            if (binding.giftListLayout.getVisibility() != View.VISIBLE) {
                binding.giftListLayout.setVisibility(View.VISIBLE);
            } else {
                binding.giftListLayout.setVisibility(View.INVISIBLE);
                cleanGiftSelect();
            }
        });
        binding.imageView4.setOnClickListener(view -> toRecharge());
        binding.excess.setOnClickListener(view -> toRecharge());
        binding.cloneGiftView.setOnClickListener(view -> {
            binding.giftListLayout.setVisibility(View.INVISIBLE);
            cleanGiftSelect();//这个是点击的时候,移除点击选择
        });
        binding.messageBt.setOnClickListener(view -> {
            if (roomInfo == null) {
                return;
            }
            // Blocks posting when the viewer's level is below forbidLevel from the latest
            // RoomInfoBean. For example, with forbidLevel 3 a level-2 viewer gets the VIP-3 toast.
            if (roomInfo.getUm() != null && roomInfo.getUm().getVl() < forbidLevel) {
                showToast("您需要达到vip" + forbidLevel + "才能发言");
                return;
            }
            BottomMessageInputDialog inputDialog = new BottomMessageInputDialog();
            inputDialog.setOnMessageListener((dialog, message) -> {
                dialog.dismiss();
                // Only spaces are stripped for the blank check, so a message of only spaces is
                // rejected. Sending fails with a toast when no socket manager exists.
                if (TextUtils.isEmpty(message.replace(" ", ""))) {
                    showToast("不能发送空白消息");
                } else {
                    if (playerMessageManager != null) playerMessageManager.sendGroupMessage(message);
                    else showToast("发送失败");
                }
            });
            inputDialog.show(getFragmentManager(), "");
        });
        binding.senGift.setOnClickListener(view -> {
            // Every page adapter holds the same selection because the item listener sets it on all
            // of them, so page 0 always gives the current choice.
            if (playerGiftListAdapters != null && playerGiftListAdapters.size() > 0) {
                GiftListDto.RowsBean selectBean = playerGiftListAdapters.get(0).getSelectBean();
                if (selectBean == null) {
                    showToast("请选择赠送的礼物");
                    return;
                }
                if (roomInfo != null && playerMessageManager != null) {
                    playerMessageManager.sendGift(selectBean.getGiftId());
                }
                // Constant.baubleTime is read when the gift broadcast returns in onEvent. A
                // non-zero value vibrates for that many milliseconds and, with showToy, plays the
                // sound cue.
                if ("1".equals(selectBean.getRelationBauble())) {
                    Constant.baubleTime = 1;
                } else {
                    Constant.baubleTime = 0;
                }
            }

        });
        binding.gameBt.setOnClickListener(new NoMoreClickListener() {
            @Override
            protected void onMoreClick(View v) {
                if (roomInfo == null) {
                    return;
                }
                // Builds a new chooser from roomInfo.getGoods(). The all-games entry opens
                // GameCenterActivity; any other entry opens that game's dialog by getGi().
                PlayerGameSelectDialog dialog = new PlayerGameSelectDialog(getContext());
                dialog.setGameData(roomInfo.getGoods());
                dialog.setItemOnClickListener((type, position) -> {
                    if ("全部游戏".equals(type.getSgn())) {
                        dialog.dismiss();
                        toActivity(GameCenterActivity.class);
                    } else {
                        dialog.dismiss();
                        showGameDialog(type.getGi());
                    }
                });
                dialog.show();
            }
        });
        binding.share.setOnClickListener(view -> {
            if (noMoreClick()) {
                return;
            }
            showShareDialog2();
        });
        binding.email.setOnClickListener(view -> showToast(getString(R.string.developing)));

        binding.close.setOnClickListener(view -> {
            stopPlay();
            getActivity().finish();
        });
        binding.fanBt.setOnClickListener(view -> {
            changeFocusState();
        });
        // Restarts playback from roomInfo. getVt() 2 takes the VOD path and anything else the
        // stream path, matching subscribeIntoRoom.
        binding.btnReload.setOnClickListener(view -> {
            if (roomInfo != null) {
                stopPlay();
                if (roomInfo.getVm().getVt() == 2) {
                    startVideo(roomInfo.getVm().getVa());
                } else {
                    startPlay(roomInfo.getVm().getPb());
                }

            }
        });
    }

    /**
     * Requests share data and adds the room cover from roomInfo before opening LiveShareDialog. A
     * failed or empty response only shows the message.
     */
    private void showShareDialog2() {
        if (roomInfo == null) {
            return;
        }
        showLoadToast();
        mViewModel.userShareInfo().observe(PlayerBaseFragment.this, response -> {
            cancelLoadToast();
            if (!response.isSuccess() || response.getBody() == null) {
                showToast(response.getMessage());
                return;
            }
            response.getBody().setCover(roomInfo.getVm().getCu());
            LiveShareDialog shareDialog = new LiveShareDialog(response.getBody());
            shareDialog.show(getChildFragmentManager(), "");
        });
    }

    /**
     * 分享
     */
    private void showShareDialog() {
        groupViewModel.codeList(null, "1").observe(this, response -> {
            if (!response.isSuccess() || response.getBody().getRows().isEmpty()) {
                return;
            }
            currentCode = response.getBody().getRows().get(0);
            shareDialogFragment.setPlanName(currentCode.getInviteCode());
            groupViewModel.setSelect(currentCode);


        });
        shareDialogFragment = new BottomShareDialogFragment();
        //设置复制链接到剪切板
        shareDialogFragment.setOnClickCopyLinkListener(v -> {
            if (currentCode != null) {
                AppUtil.copyText(getActivity(), currentCode.getShareText());
                showToast("复制链接成功");
            }
        });
        //设置保存推广海报
        shareDialogFragment.setOnClickPosterListener(v -> {
            if (currentCode != null) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("CodeEntity", currentCode);
                toActivity(GeneralizeActivity.class, bundle);
            }
        });

        //设置复制邀请码
        shareDialogFragment.setOnClickCopyCodeListener(v -> {
            if (currentCode == null) {
                return;
            }
            AppUtil.copyText(getActivity(), currentCode.getInviteCode());
            showToast("已复制邀请码");
        });

        //设置更换方案
        shareDialogFragment.setOnClickProgramListener(v -> {
            showChoicePlanDialog();
        });

        shareDialogFragment.show(getActivity().getSupportFragmentManager(), "");
    }

    private void toRecharge() {
        toActivity(RechargeActivity.class);
    }

    /**
     * Throttled twice. noMoreClick drops rapid taps, and the static Constant.playerFocusTime
     * enforces 30 seconds after the last successful change across all rooms; for example, a follow
     * at t=0 blocks an unfollow until t=30 000 ms. getIfX() "0" sends addFocus and any other value
     * sends cancelFocus, both reported to observer.
     */
    final void changeFocusState() {
        if (noMoreClick()) {
            return;
        }
        if (System.currentTimeMillis() - Constant.playerFocusTime < 30000) {
            showToast("关注和取消关注，间隔30秒。");
            return;
        }

        showLoadToast("请稍候...");

        if (roomInfo != null && "0".equals(roomInfo.getIfX())) {
            mViewModel.addFocus().observe(getActivity(), observer);
        } else {
            mViewModel.cancelFocus().observe(getActivity(), observer);
        }
    }

    /**
     * Shared result handler for follow and unfollow. It tells which one happened by re-reading
     * getIfX(), which still holds the value from before the request, and then flips it. The body
     * is JSON; when it has fansNum, that count goes into roomInfo and into the anchor dialog if
     * that dialog is showing.
     */
    private Observer<WebResponse<String>> observer = response -> {
        if (response.getStatus() == Status.LOADING) {
            return;
        }
        cancelLoadToast();
        if (response.getStatus() == Status.SUCCESS) {
            Constant.playerFocusTime = System.currentTimeMillis();
            if (roomInfo != null && "0".equals(roomInfo.getIfX())) {
                ToastUtils.s("关注成功");
                if (this.playerMessageManager != null) {
                    this.playerMessageManager.sendFocus();
                }
                binding.fanBt.setVisibility(View.GONE);
                binding.spaceFan.setVisibility(View.VISIBLE);
                roomInfo.setIfX("1");
            } else if (roomInfo != null) {
                ToastUtils.s("取消关注成功");
                binding.fanBt.setVisibility(View.VISIBLE);
                binding.spaceFan.setVisibility(View.GONE);
                roomInfo.setIfX("0");
            }
            JsonObject jsonObject = new Gson().fromJson(response.getBody(), JsonObject.class);
            if (jsonObject.get("fansNum") != null) {
                roomInfo.setFn(jsonObject.get("fansNum").getAsString());
            }

            if (this.anchorInfoDialog != null && this.anchorInfoDialog.isVisible()) {
                this.anchorInfoDialog.getUserInfoBean().fansNum = roomInfo.getFn();
                this.anchorInfoDialog.changeState(binding.fanBt.getVisibility() != View.VISIBLE);
            }
        } else {
            showToast(response.getMessage());
        }
    };

    /**
     * Builds a fresh code-list dialog from each successful response and preselects the view
     * model's current choice. Picking a code updates the share dialog's plan name, the view model
     * selection and currentCode together. The add button opens AddCodeActivity with ADDCODE_OK.
     */
    private Observer<WebResponse<CodeEntity>> codeList = new Observer<WebResponse<CodeEntity>>() {
        @Override
        public void onChanged(WebResponse<CodeEntity> response) {
            if (response.getStatus() == Status.LOADING) {
                return;
            }
            cancelLoadToast();
            if (response.isSuccess()) {
                codeListDialogFragment = new ButtonCodeListDialogFragment(getContext());
                codeListDialogFragment.setBankList(response.getBody().getRows());
                codeListDialogFragment.setBankSelect(groupViewModel.getSelect());
                codeListDialogFragment.setViewModel(groupViewModel);
                codeListDialogFragment.setAddCode(view -> {
                    Intent intent = new Intent(getContext(), AddCodeActivity.class);
                    startActivityForResult(intent, ADDCODE_OK);
                });
                codeListDialogFragment.setOnBankSelectListener((dialogFragment, bean) -> {
                    dialogFragment.dismiss();
                    shareDialogFragment.setPlanName(bean.getInviteCode());
                    groupViewModel.setSelect(bean);
                    currentCode = bean;
                });
                codeListDialogFragment.show(getActivity().getSupportFragmentManager(), "");

            }
        }
    };

    private void showChoicePlanDialog() {
        showLoadToast("正在加载");
        groupViewModel.codeList(null, "5").observe(this, codeList);
    }


    /**
     * Keeps one game dialog at a time: the previous one is dismissed before a new one is built for
     * goodId with the room id and getSid(). The fragment manager tag is the good id.
     */
    public void showGameDialog(String goodId) {
        if (roomInfo == null) {
            return;
        }

        if (beiJingSaiCheGameDialog != null) {
            beiJingSaiCheGameDialog.dismiss();
        }
        beiJingSaiCheGameDialog = BeiJingSaiCheGameDialog.getBeiJingSaiCheGameDialog(goodId, mViewModel.getRoomId(), roomInfo.getVm().getSid());
        beiJingSaiCheGameDialog.setOnPlyaerGameListener(new BeiJingSaiCheGameDialog.OnPlyaerGameListener() {
            @Override
            public void onShowPokerChipClick() {
                if (beiJingSaiCheGameDialog != null) {
                    beiJingSaiCheGameDialog.getDialog().hide();
                }
                PokerChipSelectDialogFragment pickerChipDialog = new PokerChipSelectDialogFragment();
                pickerChipDialog.setOnItemSelectListener(new PokerChipSelectDialogFragment.onItemSelectListener() {
                    @Override
                    public void onSelectPokerChip(DialogFragment dialog, PlayerPokerChipEntity chipEntity) {
                        if (beiJingSaiCheGameDialog != null) {
                            beiJingSaiCheGameDialog.setSelectPokerChip(chipEntity);
                        }
                    }

                    @Override
                    public void onDismiss() {
                        if (beiJingSaiCheGameDialog != null) {
                            beiJingSaiCheGameDialog.getDialog().show();
                        }
                    }
                });
                pickerChipDialog.show(getFragmentManager(), "pokerChipSelectDialogFragment");
            }

            // Closing the game hides its window and reopens the game chooser. Picking a game calls
            // back into showGameDialog, which dismisses the hidden dialog before creating the next
            // one.
            @Override
            public void dialogDissmiss() {
                if (beiJingSaiCheGameDialog != null) {
                    beiJingSaiCheGameDialog.getDialog().hide();
                    if (roomInfo == null) {
                        return;
                    }
                    PlayerGameSelectDialog dialog = new PlayerGameSelectDialog(getContext());
                    dialog.setGameData(roomInfo.getGoods());
                    dialog.setItemOnClickListener((type, position) -> {
                        if ("全部游戏".equals(type.getSgn())) {
                            dialog.dismiss();
                            toActivity(GameCenterActivity.class);
                        } else {
                            dialog.dismiss();
                            showGameDialog(type.getGi());
                        }
                    });
                    dialog.show();
                }

            }
        });
        beiJingSaiCheGameDialog.show(getFragmentManager(), goodId);
    }


    /**
     * Restarted after each successful payment; its single 2500 ms period shows playerLayout again.
     */
    private CountDownTimer playerCountDown;
    /**
     * Runs the free preview for paid rooms. startFeeCount cancels it through cancelPreview once a
     * paid period exists.
     */
    private CountDownTimer previewCountDown;

    /**
     * Shows the preview mask and an uncancelable pay dialog, then counts down second seconds and
     * updates the dialog title each tick. For example, startPreview(15) counts down from about 15;
     * after 15 000 ms it stops playback and keeps the dialog uncancelable, creating it if it is
     * gone.
     */
    private void startPreview(int second) {
        binding.previewMask.setVisibility(View.VISIBLE);
        showPayVideoDialog(null, false, 0);
        if (previewCountDown != null) {
            previewCountDown.cancel();
        }
        previewCountDown = new CountDownTimer(1000 * second, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (payDialogDialog != null && payDialogDialog.isShowing()) {
                    payDialogDialog.setTitle("该房间为收费房间，预览时间剩余" + (millisUntilFinished / 1000) + "秒");
                }
            }

            @Override
            public void onFinish() {
                // The timer can outlive the screen, so it stops here when the activity is gone or
                // finishing.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                showToast("预览结束");
                stopPlay();
                if (payDialogDialog != null && payDialogDialog.isShowing()) {
                    payDialogDialog.setTitle("该房间为收费房间,预览时间结束");
                    payDialogDialog.setCancelable(false);
                } else {
                    showPayVideoDialog("该房间为收费房间,预览时间结束", false, 0);
                }
            }
        };
        previewCountDown.start();
    }

    //停止播放
    private void stopPlay() {

        if (!isPlaying) return;
        int ret = 0;
        Log.i(TAG, "Stop playback stream++");
        if (mVodPlayer != null) {
            mVodPlayer.stopPlay(true); // true代表清除最后一帧画面
        } else {
            if (isEncryption) {
                ret = libPlayer.SmartPlayerStopPlay(playerHandle);
                if (ret != 0) {
                    Log.e(TAG, "Call SmartPlayerStopPlay failed..");
                } else {
                    //解绑 playerHandle 和libPlayer的关联
                    libPlayer.SmartPlayerClose(playerHandle);
                    //need to refresh view
                    binding.videoPlayer.setVisibility(View.GONE);
                    binding.videoPlayer.setVisibility(View.VISIBLE);
                }
                playerHandle = 0;
                Log.i(TAG, "Stop playback stream--");
            } else {
                txLivePlayer.stopPlay(true);
            }
        }
        isPlaying = false;

    }

    /**
     * Cancels the preview timer and hides the preview mask. startFeeCount calls it before starting
     * the paid timer.
     */
    public void cancelPreview() {
        if (previewCountDown != null) {
            previewCountDown.cancel();
        }
        binding.previewMask.setVisibility(View.GONE);
    }

    /**
     * Fills the anchor avatar and name from the entry data for the preview screen before any paid
     * period exists.
     */
    public void setPreviewInfo(IntoRoomBean.AmBean amBean) {
        com.example.obs.applibrary.util.GlideUtils.loadCircle(amBean.getHp(), binding.headPortrait);
        binding.name.setText(amBean.getNn());
    }

    private void tuiGuangHaiBao() {
        groupViewModel.codeList(null, "1").observe(this, response -> {
            if (response.isSuccess() && !response.getBody().getRows().isEmpty()) {
                currentCode = response.getBody().getRows().get(0);

                if (currentCode != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("CodeEntity", currentCode);
                    toActivity(GeneralizeActivity.class, bundle);
                }
            }
        });

    }

    /**
     * Returns without showing anything while a payment is in flight, when the fragment is not
     * visible or when no room is loaded. Any existing dialog is dismissed and replaced. The price
     * text depends on getFe(): "3" shows a flat amount, anything else a rate per ten minutes.
     * tipsType is passed to setState.
     */
    public void showPayVideoDialog(String title, boolean isCancelable, int tipsType) {
        if (isPaying) return;
        if (!isVisible()) return;

        if (roomInfo == null) {
            return;
        }
        if (payDialogDialog != null) {
            payDialogDialog.dismiss();
        }
        IntoRoomBean intoRoomBean = roomInfo;
        payDialogDialog = new PlayerPayDialog(getActivity());
        payDialogDialog.setExcess(FormatUtils.formatMoney(intoRoomBean.getUm().getEx()));
        if ("3".equals(intoRoomBean.getVm().getFe())) {
            payDialogDialog.setPrice(FormatUtils.formatMoney(intoRoomBean.getVm().getPr()) + "元");
        } else {
            payDialogDialog.setPrice(FormatUtils.formatMoney(intoRoomBean.getVm().getPr()) + "/10分钟");
        }
        if (title != null) {
            payDialogDialog.setTitle(title);
        }
        payDialogDialog.setState(tipsType);
        payDialogDialog.setCancelable(isCancelable);
        payDialogDialog.setOnPlayerPayListener(new PlayerPayDialog.OnPlayerPayListener() {
            @Override
            public void onPay(Dialog dialog) {
                if (isPaying) {
                    return;
                }
                // isPaying blocks further taps until payVideo gets a final result, a room response
                // arrives, or auto-pay is switched off.
                isPaying = true;
                showLoadToast("请稍候...");
                payVideo(dialog, false);
            }

            @Override
            public void onExcess(Dialog dialog) {
                toActivity(RechargeActivity.class);
            }

            @Override
            public void goTuiGuang(Dialog dialog) {
                toActivity(YouQianActivity.class);
            }

            @Override
            public void autoCheck(boolean check) {
                binding.playerAuto.setText(check ? "自动" : "手动");
                UserInfoManager.setAutoFee(getActivity(), check);
                isAutoPay = check;
                // Debounces the auto-fee toggle. Switching repeatedly within 600 ms sends only the
                // last state to the server through modifyAutoPay.
                handler.removeCallbacks(autoPayRunnable);
                handler.postDelayed(autoPayRunnable, 600);
                if (!check) {
                    isPaying = false;
                }
            }
        });
        payDialogDialog.setCancelable(isCancelable);
        // Back on a non-cancelable dialog calls ActivityManager.toBack instead of closing the
        // dialog, so the viewer cannot stay on an unpaid stream. Returning false lets the key
        // continue to other handlers.
        payDialogDialog.setOnKeyListener((dialog, keyCode, event) -> {
            if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
                if (payDialogDialog.isCancelable()) {
                    payDialogDialog.dismiss();
                } else {
                    ActivityManager.toBack();
                }
                return false;
            }
            return false;
        });
        if (getActivity() != null && !getActivity().isFinishing() && isVisible()) {
            payDialogDialog.show();
        }


    }

    /**
     * Deferred by autoCheck. It reads isAutoPay when it runs, so the latest toggle state wins.
     */
    private Runnable autoPayRunnable = () -> {
        modifyAutoPay(isAutoPay);
    };

    /**
     * Sends the auto-pay state for the room's getSid() and shows the server message whether the
     * request succeeds or fails.
     */
    private void modifyAutoPay(boolean isAutoPay) {
        showLoadToast("请稍候...");
        mViewModel.modifyAutoPay(roomInfo.getVm().getSid(), isAutoPay).observe(this, response -> {
            if (response.getStatus() == Status.LOADING) {
                return;
            }
            cancelLoadToast();
            if (response.isSuccess()) {
                showToast(response.getMessage());
            } else {
                showToast(response.getMessage());
            }
        });
    }


    /**
     * Charges the room using the stored auto-fee flag. isAuto is true only for the socket's
     * "11015" event and decides how an insufficient balance is reported: an automatic charge opens
     * the cancelable pay dialog with tips type 1, a manual one opens the recharge prompt. Loading
     * states are ignored; any final state clears isPaying.
     */
    private void payVideo(Dialog dialog, boolean isAuto) {

        // The paid-time label is hidden while the pay animation plays and shown again after 2500 ms.
        // A payment made during the timer restarts it.
        mViewModel.payVideo(roomInfo.getVm().getSid(), UserInfoManager.getAutoFee(getContext())).observe(PlayerBaseFragment.this, response -> {
            if (response.getStatus() == Status.LOADING) {
                return;
            }
            isPaying = false;
            cancelLoadToast();
            if (response.isSuccess()) {
                mSvgaUtils.decodeFromAssets(getActivity(), "zb3.svga", binding.svgaPlayer, () -> {
                    binding.playerLayout.setVisibility(View.INVISIBLE);
                    if (playerCountDown != null) {
                        playerCountDown.cancel();
                    }
                    playerCountDown = new CountDownTimer(2500, 2500) {
                        @Override
                        public void onTick(long millisUntilFinished) {

                        }

                        @Override
                        public void onFinish() {
                            binding.playerLayout.setVisibility(View.VISIBLE);
                        }
                    };
                    playerCountDown.start();
                });
                // Dropping the reference lets the next warning build a new dialog. The dialog
                // passed in is dismissed below.
                payDialogDialog = null;

                // Playback is restarted only if it was stopped, for example after the viewing time
                // ran out.
                if (!isPlaying) {
                    startPlay(roomInfo.getVm().getPb());
                }
                // Local balance estimate: for example, getEx() "500" minus getPr() "30" stores
                // "470". The label itself shows the server's getEx() from the response.
                long newExcess = Long.valueOf(roomInfo.getUm().getEx()) - Long.valueOf(roomInfo.getVm().getPr());
                roomInfo.getUm().setEx("" + newExcess);
                // Restarts the paid timer from the server's start, now and end dates and opens
                // chat, which also cancels any running preview.
                startFeeCount(response.getBody().getSd(), response.getBody().getNd(), response.getBody().getEd());
                initDanMu();
                if (dialog != null) {
                    dialog.dismiss();
                }
                binding.excess.setText(FormatUtils.formatMoney(response.getBody().getEx()));
                //游戏弹窗打开时刷新其中的余额
                if (beiJingSaiCheGameDialog != null) beiJingSaiCheGameDialog.refreshAmount();
            } else if ("余额不足，请充值".equals(response.getMessage())) {
                if (isAuto) {
                    if (payDialogDialog == null || !payDialogDialog.isShowing()) {
                        showPayVideoDialog("账户余额不足，请保证余额充足后观看", true, 1);
                    }
                } else {
                    showRechargeDialog();
                }
            } else {
                showToast(response.getMessage());
            }
        });
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets the recharge screen start from the fragment's context. The
     * dialog closes after launching it.
     */
    @Override
    protected void showRechargeDialog() {
        ConfirmRechargeDialog dialog = new ConfirmRechargeDialog();
        dialog.setOnRightClick(v -> {
            Intent intent = new Intent(getContext(), RechargeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
            dialog.dismiss();
        });
        dialog.show(getActivity().getSupportFragmentManager(), "");
    }

    /**
     * Clears the highlighted gift on every page, so reopening the panel starts with nothing
     * selected.
     */
    public void cleanGiftSelect() {
        if (playerGiftListAdapters == null) {
            return;
        }
        for (PlayerGiftListAdapter adapter : playerGiftListAdapters) {
            adapter.setSelectBean(null);
            adapter.notifyDataSetChanged();//清空上次选择的
        }
    }

    /**
     * Runs for each elapsed-second value S from the view model, against viewable seconds V. In the
     * last 60 seconds the label turns red. Exactly at V−S = 60 a manual payer gets a cancelable
     * warning whose remaining time is 600 − S mod 600; for example, S = 1140 gives 60 seconds. An
     * already open dialog just gets its title and button text updated.
     */
    public void subscribePlayerTime() {
        mViewModel.getPlayerTime().observe(this, seconds -> {
            //总时间 -当前时间  还有一分钟的时候 走if
            if (mViewModel.getViewableTime().getValue() != null && (mViewModel.getViewableTime().getValue() - seconds) <= 60) {
                //自动付费不进入
                if (!isAutoPay) {
                    if (payDialogDialog != null && payDialogDialog.isShowing()) {
                        payDialogDialog.setTitle("观看剩余时间:" + DateTimeUtil.getHourStrBySec((600 - seconds % 600)));
                        payDialogDialog.setBtnText("继续观看");
                    } else {

                        if (mViewModel.getViewableTime().getValue() - seconds == 60) {
                            showPayVideoDialog("观看剩余时间:" + DateTimeUtil.getHourStrBySec((600 - seconds % 600)), true, 0);
                            if (payDialogDialog != null) {
                                payDialogDialog.setBtnText("继续观看");
                            }
                        }
                    }
                }
                binding.playerTime.setTextColor(Color.parseColor("#ff2d55"));
            } else {
                binding.playerTime.setTextColor(Color.WHITE);
            }
            //播放器走完时间
            if (mViewModel.getViewableTime().getValue() != null && (mViewModel.getViewableTime().getValue() - seconds) <= 0) {
                mViewModel.cancelTimeKeeper();
                showToast("观看时间结束");
                stopPlay();
                if (payDialogDialog != null && payDialogDialog.isShowing()) {
                    payDialogDialog.setTitle("观看剩余时间:" + "00:00:00");
                    payDialogDialog.setBtnText("继续观看");
                    payDialogDialog.setCancelable(false);
                } else {
                    showPayVideoDialog("观看剩余时间:" + "00:00:00", false, 0);
                    if (payDialogDialog != null) {
                        payDialogDialog.setBtnText("继续观看");
                    }
                    if (playerMessageManager != null) {
                        playerMessageManager.closed();
                    }
                    playerMessageManager = null;
                }
            }
            binding.playerTime.setText(DateTimeUtil.getHourStrBySec(seconds));
            binding.playerAuto.setText(UserInfoManager.getAutoFee(getActivity()) ? "自动" : "手动");
        });
    }

    public void subscribeGiftList() {
        mViewModel.getGiftList().observe(this, this::initGiftView);
    }

    private final int REQUEST_EXTERNAL_STORAGE = 1;
    private String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
    };

    /**
     * Asks for both storage permissions when write access has not been granted. It runs on every
     * gift tap, and any exception is only printed.
     */
    public void verifyStoragePermissions() {
        // Check if we have write permission
        FragmentActivity activity = getActivity();
        try {
            int writePermission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);

            if (writePermission != PackageManager.PERMISSION_GRANTED) {
                // We don't have permission so prompt the user
                ActivityCompat.requestPermissions(
                        activity,
                        PERMISSIONS_STORAGE,
                        REQUEST_EXTERNAL_STORAGE
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds gift pages once per fragment; an empty list or a second call returns early. Gifts go
     * into pages of up to 8 shown in a 4-column grid, so 19 gifts make pages of 8, 8 and 3 with
     * three indicator dots, the first highlighted. It also refills Constant.giftAnimatiomHashMap
     * and adds entries to Constant.toyGiftMap, which gift events use to find animations and stop
     * times.
     */
    public void initGiftView(List<GiftListDto.RowsBean> list) {
        if (list == null || list.size() < 1) {
            return;
        }
        if (this.playerGiftListAdapterList != null) {
            return;
        }
        playerGiftListAdapterList = new ArrayList<PlayerGiftListAdapter>();
        giftViewPagerAdapter = new GiftViewPagerAdapter();
        List<RecyclerView> list1 = new ArrayList<>();

        //礼物点击事件
        BaseItemOnClickListener itemOnClickListener = (BaseItemOnClickListener<GiftListDto.RowsBean>) (type, position) -> {
            verifyStoragePermissions();
            for (PlayerGiftListAdapter adapter : playerGiftListAdapters) {
                adapter.setSelectBean(type);
                adapter.notifyDataSetChanged();//清空上次选择的
            }
        };
        // The listener above reads this field when clicked, so assigning it after the listener is
        // created is enough.
        playerGiftListAdapters = new ArrayList<PlayerGiftListAdapter>();//每一个主播页面,重置多次点击的结果

        RecyclerView recyclerView = null;
        List<GiftListDto.RowsBean> tempList = null;
        Constant.giftAnimatiomHashMap.clear();
        for (int i = 0; i < list.size(); i++) {
            if (tempList == null) {
                tempList = new ArrayList<>();
            }
            tempList.add(list.get(i));
            Constant.giftAnimatiomHashMap.put(list.get(i).getGiftId(), list.get(i).getAnimationUrl());
            Constant.toyGiftMap.put(list.get(i).getGiftId(), list.get(i));
            //每页最多8个礼物
            if (tempList.size() >= 8 || i == list.size() - 1) {
                recyclerView = new RecyclerView(getContext());
                recyclerView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
                PlayerGiftListAdapter playerGiftListAdapter = new PlayerGiftListAdapter(getContext());
                playerGiftListAdapterList.add(playerGiftListAdapter);

                playerGiftListAdapter.setShowToy(showToy);
                playerGiftListAdapter.setDataList(tempList);
                playerGiftListAdapter.setItemOnClickListener(itemOnClickListener);
                recyclerView.setAdapter(playerGiftListAdapter);
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
                list1.add(recyclerView);
                playerGiftListAdapters.add(playerGiftListAdapter);
                tempList = null;
            }

        }
        //添加分页
        for (int i = 0; i < list1.size(); i++) {
            View view = new View(getContext());
            LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams(UiUtil.dp2px(getContext(), 9),
                    UiUtil.dp2px(getContext(), 9));
            llParams.rightMargin = UiUtil.dp2px(getContext(), 7);
            view.setLayoutParams(llParams);
            if (i == 0) {
                view.setBackgroundResource(R.drawable.shape_gift_index_doc_select);
            } else {
                view.setBackgroundResource(R.drawable.shape_gift_index_doc);
            }
            binding.giftIndexLayout.addView(view);
        }

        giftViewPagerAdapter.setList(list1);

        binding.giftViewPager.setAdapter(giftViewPagerAdapter);
        binding.giftViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Highlights the dot at the selected page index and resets all other dots.
            @Override
            public void onPageSelected(int arg0) {
                for (int i = 0; i < binding.giftIndexLayout.getChildCount(); i++) {
                    if (arg0 == i) {
                        binding.giftIndexLayout.getChildAt(i).setBackgroundResource(
                                R.drawable.shape_gift_index_doc_select);
                    } else {
                        binding.giftIndexLayout.getChildAt(i).setBackgroundResource(R.drawable.shape_gift_index_doc);
                    }
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {


            }

            @Override

            public void onPageScrollStateChanged(int arg0) {

            }
        });

    }


    /**
     * Anchor card currently shown, if any. The follow observer updates its fan count and follow
     * state while it is visible.
     */
    private UserInfoDialog anchorInfoDialog;

    /**
     * Builds a fresh anchor card on each tap. It fetches the anchor's user info, merges fan and
     * follow counts from roomInfo, and gives the dialog playerMessageManager. Its follow button
     * goes through changeFocusState, whose observer later updates this dialog if it is still
     * visible.
     */
    private void showInfoDialog() {
        if (roomInfo == null) {
            return;
        }
        showLoadToast();
        mViewModel.showUserInfo(roomInfo.getAm().getId(), mViewModel.getRoomId()).observe(PlayerBaseFragment.this, response -> {
            cancelLoadToast();
            if (response.isSuccess()) {
                UserInfoBean userInfoBean = new UserInfoBean();
                userInfoBean.isDisable = response.getBody().getUserModel().getIsDisable();
                userInfoBean.fansNum = roomInfo.getFn();
                userInfoBean.focusNum = roomInfo.getHn();
                userInfoBean.headImg = roomInfo.getAm().getHp();
                if (roomInfo.getIsm().equals("1")) {
                    userInfoBean.type = 2; //管理员
                } else if (roomInfo.getUm().getSa().equals("1")) {
                    userInfoBean.type = 3; //代理
                }
                userInfoBean.nickname = roomInfo.getAm().getNn();
                userInfoBean.uid = roomInfo.getAm().getId();
                // getIfX() is parsed as an integer; a non-numeric value leaves isFans at its
                // default.
                try {
                    userInfoBean.isFans = Integer.valueOf(roomInfo.getIfX());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                userInfoBean.anchorWX = roomInfo.getAm().getCr();
                if (anchorInfoDialog != null && anchorInfoDialog.isVisible()) {
                    anchorInfoDialog.dismiss();
                }

                anchorInfoDialog = new UserInfoDialog();

                anchorInfoDialog.setUserInfoBeanAndIsAnchor(userInfoBean, true);
                anchorInfoDialog.setMessageManager(playerMessageManager);
                anchorInfoDialog.setOnClickGuanzhuListener(new UserInfoDialog.OnClickGuanzhuListener() {
                    @Override
                    public void onClickGuanzhu() {
                        changeFocusState();
                    }


                });
                anchorInfoDialog.show(getChildFragmentManager(), "");
            } else {
                showToast(response.getMessage());
            }
        });
    }

    /**
     * Builds the bottom sheet once and reuses it. It is shown only while getIfX() is not "1" and
     * the sheet is not already open, so viewers who followed in the meantime are not prompted.
     */
    private void showInfoDialog2() {
        if (roomInfo == null) {
            return;
        }
        if (mBottomSheetGridDialog == null) {
            AnchorInfoDialog2 mAnchorInfoDialog2 = new AnchorInfoDialog2(getActivity(), roomInfo);
            //关注
            mAnchorInfoDialog2.setmGuanzhuListener(() -> {
                changeFocusState();
            });
            mBottomSheetGridDialog = mAnchorInfoDialog2.builde();
        }
        if ("1".equals(roomInfo.getIfX())) {
            return;
        }
        if (mBottomSheetGridDialog != null && !mBottomSheetGridDialog.isShowing()) {
            mBottomSheetGridDialog.show();
        }
    }

    private PlayerMessageManager playerMessageManager;

    /**
     * The URL is encrypted and is decrypted with Security.LIVE_KEY. A null result returns with the
     * loading view still showing. For SmartPlayer, InitAndSetConfig must run first because every
     * later call needs the playerHandle it opens. A non-zero start result closes the handle and
     * leaves isPlaying false. TXLivePlayer starts with play type 0.
     */
    public void startPlay(String url) {
        initPlayer();
        hideLoadFail();
        showLoadingView();
        String decrypt = Security.decrypt(url, Security.LIVE_KEY);
        if( decrypt == null) return;
        Log.i(TAG, "Start playback stream++");

        if (isEncryption) {
            InitAndSetConfig(decrypt);
            // set PlayerView
            libPlayer.SmartPlayerSetSurface(playerHandle, binding.videoPlayer);

            // set hardware decoder
            libPlayer.SmartPlayerSetHWRenderMode(playerHandle, 1);    //设置为硬解

            // Registers a new UserDataCallback for each start so the native side gets a buffer
            // provider for stream user data.
            libPlayer.SmartPlayerSetUserDataCallback(playerHandle, new UserDataCallback());

            //set audio output type
            libPlayer.SmartPlayerSetAudioOutputType(playerHandle, 0);

            //Mute
            libPlayer.SmartPlayerSetMute(playerHandle, 0);

            //enable low latency mode
            libPlayer.SmartPlayerSetLowLatencyMode(playerHandle, 0);

            //enable flip vertical
            libPlayer.SmartPlayerSetFlipVertical(playerHandle, 0);

            //enable flip horizontal
            libPlayer.SmartPlayerSetFlipHorizontal(playerHandle, 0);

            //set rotation
            libPlayer.SmartPlayerSetRotation(playerHandle, 0);

            int ret = libPlayer.SmartPlayerStartPlay(playerHandle);
            if (ret != 0) {
                Log.e(TAG, "Call SmartPlayerStartPlay failed..");
                libPlayer.SmartPlayerClose(playerHandle);
                playerHandle = 0;
                return;
            }

        } else {
            txLivePlayer.startPlay(decrypt, 0);
        }
        isPlaying = true;
        Log.i(TAG, "Start playback stream--");

    }

    /**
     * Opens a native player and, only when the handle is non-zero, sets the event callback, the
     * playBuffer milliseconds of buffering, download-speed reporting, RTSP timeout and transport
     * switching, and the URL. The key and IV are then copied into fixed-size arrays. A zero handle
     * only logs.
     */
    private void InitAndSetConfig( String url) {
        playerHandle = libPlayer.SmartPlayerOpen(getActivity().getApplicationContext());
        if (playerHandle != 0) {
            //set event call back
            libPlayer.SetSmartPlayerEventCallbackV2(playerHandle, new EventHandeV2());

            //set buffer
            libPlayer.SmartPlayerSetBuffer(playerHandle, playBuffer);

            //set report download speed
            libPlayer.SmartPlayerSetReportDownloadSpeed(playerHandle, 1, 2);

            //set fast startup
            libPlayer.SmartPlayerSetFastStartup(playerHandle, 0);

            libPlayer.SmartPlayerSetRTSPTimeout(playerHandle, 10);
            libPlayer.SmartPlayerSetRTSPAutoSwitchTcpUdp(playerHandle, 1);

            libPlayer.SmartPlayerSaveImageFlag(playerHandle, 1);

            libPlayer.SmartPlayerSetUrl(playerHandle, url);

            //set decryption key
            if (encrypt_key != null && !encrypt_key.isEmpty()) {
                // Key size from character length: 16 or fewer gives 16 bytes, 17 to 24 gives 24,
                // and more than 24 gives 32. Example: a 20-character ASCII key fills 20 of 24
                // bytes and the last four stay zero; a 40-character one is cut to 32.
                int key_len = 24;
                if (encrypt_key.length() <= 16
                        || encrypt_key.length() > 24) {
                    if (encrypt_key.length() > 24) {
                        key_len = 32;
                    } else {
                        key_len = 16;
                    }
                }

                byte[] key_bytes = new byte[key_len];
                for (int i = 0; i < key_len; ++i) {
                    key_bytes[i] = (byte) 0;
                }

                try {
                    byte[] b_key_bytes = encrypt_key.getBytes("UTF-8");
                    int key_len2 = b_key_bytes.length < key_len ? b_key_bytes.length : key_len;
                    for (int i = 0; i < key_len2; ++i) {
                        key_bytes[i] = b_key_bytes[i];
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                libPlayer.SmartPlayerSetKey(playerHandle, key_bytes, key_len);

                // The IV is always 16 bytes: shorter UTF-8 input is zero-padded and longer input
                // truncated, the same way as the key. It is set only when both key and IV are
                // non-empty.
                if (encrypt_iv != null && !encrypt_iv.isEmpty()) {
                    byte[] iv = new byte[16];
                    for (int i = 0; i < 16; ++i) {
                        iv[i] = (byte) 0;
                    }
                    try {
                        byte[] b_iv = encrypt_iv.getBytes("UTF-8");
                        int len_iv = b_iv.length < 16 ? b_iv.length : 16;
                        for (int i = 0; i < len_iv; ++i) {
                            iv[i] = b_iv[i];
                        }
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }

                    libPlayer.SmartPlayerSetDecryptionIV(playerHandle, iv, 16);

                }
            }
        } else {
            Log.e(TAG, "surfaceHandle with nil..");
        }
    }

    /**
     * Supplies the native player with a reusable direct buffer for stream user data. The buffer
     * grows to the requested size plus 512 bytes only when a larger request arrives. Example:
     * requests of 100 then 400 allocate 612 bytes once and reuse them; a request below 1 returns
     * null.
     */
    class UserDataCallback implements NTUserDataCallback {
        private final static int NT_SDK_E_H264_SEI_USER_DATA_TYPE_BYTE_DATA = 1;
        private final static int NT_SDK_E_H264_SEI_USER_DATA_TYPE_UTF8_STRING = 2;

        private int user_data_buffer_size = 0;
        private ByteBuffer user_data_buffer_ = null;

        @Override
        public ByteBuffer getUserDataByteBuffer(int max_user_data_len) {
            if (max_user_data_len < 1) return null;

            if (max_user_data_len <= user_data_buffer_size
                    && user_data_buffer_ != null) {
                return user_data_buffer_;
            }

            user_data_buffer_size = max_user_data_len + 512;
            user_data_buffer_ = ByteBuffer.allocateDirect(user_data_buffer_size);
            return user_data_buffer_;
        }

        private String byteArrayToStr(byte[] data) {
            if (data == null) return null;

            return new String(data);
        }

        @Override
        public void onUserDataCallback(int width, int height, int datalen, long pts, long dts, long timestamp) {
            // Proceeds only when datalen equals NT_SDK_E_H264_SEI_USER_DATA_TYPE_UTF8_STRING. It
            // then copies datalen bytes from the start of the shared buffer and logs them decoded
            // with the platform default charset.
            if (datalen == NT_SDK_E_H264_SEI_USER_DATA_TYPE_UTF8_STRING) {
                if (user_data_buffer_ == null) {
                    return;
                }

                user_data_buffer_.rewind();
                byte[] user_data = new byte[datalen];
                user_data_buffer_.get(user_data);

                byte[] tmp = user_data;

                String str = byteArrayToStr(tmp);
                Log.i(TAG, "onUserDataCallback, userdata: " + str);
            }
        }
    }

    /**
     * Receives native player events off the main thread, so every view change is posted to handler
     * or runOnUiThread. The code logs a message string for each id.
     */
    class EventHandeV2 implements NTSmartEventCallbackV2 {
        @Override
        public void onNTSmartEventCallbackV2(long handle, int id, long param1, long param2, String strParam1, String strParam2, Object objectParam) {
            String msg;
            //id 为播放器SDK的事件码
            switch (id) {
                case 16777217:
                    msg = "开始..";
                    break;
                case 16777218:
                    handler.post(() -> {
                        showLoadingView();
                    });
                    msg = "连接中..";
                    break;
                case 16777219:
                    handler.post(()->{
                        binding.imgCover.setVisibility((View.VISIBLE));
                    });
                    msg = "连接失败..";
                    break;
                // On the connected event, a one-time follow prompt is scheduled 300 000 ms later
                // when getIfX() is "0", and the loading view and cover are hidden.
                case 16777220:
                    if (!hasShowFocusDialog && "0".equals(roomInfo.getIfX())) {
                        hasShowFocusDialog = true;
                        handler.postDelayed(guanzhuRunnable, 5 * 60 * 1000);//频道界面停留大于五分钟收到该消息弹出弹窗
                    }
                    handler.post(() -> {
                        hideLoadingView();
                        binding.imgCover.setVisibility(View.GONE);
                    });
                    msg = "连接成功..";
                    break;
                case 16777221:
                    msg = "连接断开..";
                    break;
                case 16777222:
                    msg = "停止播放..";
                    break;
                case 16777223:
                    msg = "分辨率信息: width: " + param1 + ", height: " + param2;
                    // Resolution events resize the SurfaceView on the UI thread through
                    // changeVideoSize.
                    getActivity().runOnUiThread(() -> changeVideoSize((int) param1, (int) param2));
                    break;
                case 16777225:
                    msg = "切换播放URL..";
                    break;
                case 16777227:
                    Log.e(TAG, "RTSP error code received, please make sure username/password is correct, error code:" + param1);
                    msg = "RTSP error code:" + param1;
                    break;
                case 16777228:
                    Log.e(TAG, "RTMP加密流，请设置播放需要的Key..");
                    msg = "RTMP加密流，请设置播放需要的Key..";
                    break;
                case 16777229:
                    Log.e(TAG, "RTMP加密流，Key错误，请重新设置..");
                    msg = "RTMP加密流，Key错误，请重新设置..";
                    break;
                case 16777249:
                    msg = "[record]开始一个新的录像文件 : " + strParam1;
                    break;
                case 16777250:
                    msg = "[record]已生成一个录像文件 : " + strParam1;
                    break;
                case 16777345:
                    Log.i(TAG, "Start Buffering");
                    msg = "";
                    break;
                case 16777346:
                    Log.i(TAG, "Buffering:" + param1 + "%");
                    msg = "";
                    break;
                case 16777347:
                    Log.i(TAG, "Stop Buffering");
                    msg = "";
                    break;
                case 16777361:
                    // param1 is bytes per second. For example, 153 600 gives 150 KB/s, above 100,
                    // so the text turns green; 51 200 gives 50 and turns it red.
                    msg = "download_speed:" + param1 + "Byte/s, " + (param1 * 8 / 1000) + "kbps, " + (param1 / 1024) + "KB/s";
                    handler.post(() -> {
                        long kb = param1 / 1024;
                        if (kb > 100) {
                            binding.netWeakTips.setTextColor(Color.parseColor("#ff16e25c"));
                        } else {
                            binding.netWeakTips.setTextColor(Color.RED);
                        }
                        binding.netWeakTips.setText(kb + "kb/s");
                    });
                    break;
                default:
                    msg = "";
                    break;
            }

            Log.e(TAG, msg);
        }
    }

    /**
     * VOD path. It creates one looping TXVodPlayer on videoPlayer2 with hardware decoding, hides
     * the SmartPlayer surface and decrypts the URL the same way as startPlay. isPlaying is set at
     * once; start, end and failure arrive later in onPlayEvent.
     */
    private void startVideo(String url) {
        if (mVodPlayer == null) {
            mVodPlayer = new TXVodPlayer(getActivity());
            mVodPlayer.setPlayerView(binding.videoPlayer2);
            mVodPlayer.enableHardwareDecode(true);
            mVodPlayer.setVodListener(this);
        }
        binding.videoPlayer2.setVisibility(View.VISIBLE);
        binding.videoPlayer.setVisibility(View.GONE);
        hideLoadFail();
        showLoadingView();
        url = Security.decrypt(url, Security.LIVE_KEY);
        mVodPlayer.setLoop(true);
        mVodPlayer.startPlay(url);
        isPlaying = true;
    }

    /**
     * Loads a new rotation animation on each call and starts it on loadingImg. hideLoadingView
     * cancels only the most recently stored one.
     */
    public void showLoadingView() {
        enterAnimation();
        binding.loadingLayout.setVisibility(View.VISIBLE);
        animation = AnimationUtils.loadAnimation(App.getApplication(), R.anim.player_loading_anim);
        animation.setInterpolator(new LinearInterpolator());
        binding.loadingImg.startAnimation(animation);
    }

    public void hideLoadingView() {
        binding.loadingLayout.setVisibility(View.GONE);
        if (animation != null) {
            animation.cancel();
        }
    }

    /**
     * One-time setup guarded by liveGiftAdapter, reachable from both the 500 ms post and the
     * lazy-load callback. The subscriptions are registered before lazyLoad so the response from
     * userIntoRoom reaches subscribeIntoRoom. The window is kept awake while this screen is shown.
     */
    @Override
    protected void onFirstUserVisible() {
        if (liveGiftAdapter != null) {
            return;
        }
        Bundle arguments = getArguments();
        String anchorId = arguments.getString("anchorId", "");
        mViewModel.setAnchorId(anchorId);
        binding.setViewModel(mViewModel);
        binding.setLifecycleOwner(this);
        binding.userList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, true));
        binding.userList.setAdapter(userListAdapter);
        binding.liveGiftRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, true) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        liveGiftAdapter = new LiveGiftAdapter();
        binding.liveGiftRecycler.setAdapter(liveGiftAdapter);
        liveGiftAdapter.bindToRecyclerView(binding.liveGiftRecycler);
        initEvent();
        subscribeIntoRoom();
        subscribePlayerTime();
        subscribeGiftList();
        lazyLoad();
        showLoadingView();
        if (getActivity() != null) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        showGuideTipsView02();
        // Tapping the paid-time label reopens the pay dialog unless one is already showing. Tips
        // type 1 is used when auto-fee is on, 0 otherwise.
        binding.playerLayout.setOnClickListener(v -> {
            if (payDialogDialog == null || payDialogDialog != null && !payDialogDialog.isShowing()) {
                if (UserInfoManager.getAutoFee(getContext())) {
                    showPayVideoDialog("该房间为付费房", true, 1);
                } else {
                    showPayVideoDialog("该房间为收费房间", true, 0);
                }
            }
        });
        enterAnimation();
    }


    /**
     * Main room handler, run for every entry response, including re-entries after onStart,
     * onNewIntent and fee changes. On success it sets the red-packet host, stream type and ids,
     * starts playback according to getFe(), fills balance and level progress, loads gifts once,
     * starts the lottery count when there is a game id and sets up the paid timer. Code "9969"
     * shows the offline view; any other failure closes the activity.
     */
    private void subscribeIntoRoom() {
        mViewModel.getIntoRoomData().observe(this, response -> {
            if (response.isSuccess()) {
                hiddenOffline();
                roomInfo = response.getBody();
                //这里传入的是加密过的
                if (TextUtils.isEmpty(roomInfo.getRp()) || TextUtils.isEmpty(Security.decryptComId(roomInfo.getRp()))) {
                    Constant.redPacketHost = UrlConfig.host;
                } else {
                    Constant.redPacketHost = Security.decryptComId(roomInfo.getRp());
                }
                if (roomInfo == null) {
                    return;
                }
                // isEncryption is re-read for every response, but initPlayer uses it only while no
                // player object exists.
                isEncryption = "1".equals(roomInfo.getVm().getSe());
                mViewModel.setRoomId(roomInfo.getAm().getRi());
                mViewModel.setVideoId(roomInfo.getVm().getSid());
                mViewModel.setInviteCode(roomInfo.getVm().getIcd());
                binding.roomId.setText("邀请码:" + mViewModel.getInviteCode());
                if (roomInfo.getUrl() != null && roomInfo.getUrl().size() > 0) {
                    List<String> urlList = new ArrayList<>();
                    for (int i = 0; i < roomInfo.getUrl().size(); i++) {
                        urlList.add(roomInfo.getUrl().get(i).getUrl());
                    }
                }
                // For getFe() "2" with getInb() "1", playback starts under a 15-second preview.
                // Otherwise it plays like "1", choosing VOD when getVt() is 2. "1" also opens chat
                // at once, while "2" opens it only once a paid period exists or a payment
                // succeeds. Any other value closes the activity.
                switch (roomInfo.getVm().getFe()) {
                    // 前台收费房间
                    case "2": {
                        if ("1".equals(roomInfo.getInb())) {
                            setPreviewInfo(roomInfo.getAm());
                            startPlay(roomInfo.getVm().getPb());
                            startPreview(15);
                        } else {
                            if (roomInfo.getVm().getVt() == 2) {
                                startVideo(roomInfo.getVm().getVa());
                            } else if (!isPlaying) {
                                startPlay(roomInfo.getVm().getPb());
                            }
                        }
                    }
                    break;
                    // 前台免费房间
                    case "1": {
                        if (roomInfo.getVm().getVt() == 2) {
                            startVideo(roomInfo.getVm().getVa());
                        } else if (!isPlaying) {
                            startPlay(roomInfo.getVm().getPb());
                        }
                        initDanMu();
                    }
                    break;
                    default:
                        getActivity().finish();
                        break;
                }
                binding.excess.setText(FormatUtils.formatMoney(roomInfo.getUm().getEx()));
                GlideUtils.load(roomInfo.getUm().getVm(), binding.imgLevel);
                IntoRoomBean.UmBean bean = roomInfo.getUm();
                // The experience gap a = getNext() − getAm() is floored at 0. Level 15 or above
                // with no gap shows a full bar; otherwise the bar spans getThisX() to getNext().
                // Example: thisX 1000, next 3000, am 2200 gives max 2000, progress 1200 and 800
                // shown as needed.
                long a = bean.getNext() - bean.getAm();
                a = a >= 0 ? a : 0;
                if (roomInfo != null && roomInfo.getUm() != null && roomInfo.getUm().getVl() >= 15 && a == 0) {
                    binding.tvExperience.setText("已满级");
                    binding.progressExperience.setMax(1);
                    binding.progressExperience.setProgress(1);
                } else {
                    binding.tvExperience.setText("需" + FormatUtils.formatMoney(a) + "升级");
                    binding.progressExperience.setMax((int) (bean.getNext() - bean.getThisX()));
                    binding.progressExperience.setProgress((int) (bean.getAm() - bean.getThisX()));
                }
                if (playerGiftListAdapterList == null) {
                    //初始礼物列表
                    mViewModel.loadGiftList(roomInfo.getGj());
                }
                initView();//在这里初始化界面中一些数据
                if ("1".equals(roomInfo.getIfX())) {
                    binding.fanBt.setVisibility(View.GONE);
                    binding.spaceFan.setVisibility(View.VISIBLE);
                } else {
                    binding.fanBt.setVisibility(View.VISIBLE);
                    binding.spaceFan.setVisibility(View.GONE);
                }
                if ("1".equals(roomInfo.getVm().getBa())) {
                    showToy = true;
                }
                // Opens the game only while liveGameBean holds seconds above zero; at zero or
                // below, a toast refuses bets.
                binding.countView.setOnClickListener(v -> {
                    if (liveGameBean.getTime() > 0) {
                        showGameDialog(roomInfo.getVm().getGi());
                    } else {
                        ToastUtils.s("封盘中,无法下注");
                    }
                });
                if (!TextUtils.isEmpty(roomInfo.getVm().getGi())) {
                    startCount();
                }
                binding.previewMask.setVisibility(View.GONE);
                // The paid timer runs only for getFe() "2" with both start and end dates present.
                // Otherwise the label is hidden and the view model's timer cancelled, so leftovers
                // from a previous room stop.
                if ("2".equals(roomInfo.getVm().getFe())) { //只有收费的时候才有付费时间
                    if (!TextUtils.isEmpty(roomInfo.getSd()) && !TextUtils.isEmpty(roomInfo.getEd())) {
                        startFeeCount(roomInfo.getSd(), roomInfo.getNd(), roomInfo.getEd());
                        binding.playerLayout.setVisibility(View.VISIBLE);
                        initDanMu();
                    } else {
                        binding.playerLayout.setVisibility(View.GONE);
                        mViewModel.cancelTimeKeeper();
                    }
                } else {
                    binding.playerLayout.setVisibility(View.GONE);
                    mViewModel.cancelTimeKeeper();
                }
                if ("1".equals(roomInfo.getIfX())) {
                    binding.fanBt.setVisibility(View.GONE);
                    binding.spaceFan.setVisibility(View.VISIBLE);
                } else {
                    binding.fanBt.setVisibility(View.VISIBLE);
                    binding.spaceFan.setVisibility(View.GONE);
                }
                binding.headPortrait.setOnClickListener(v -> showInfoDialog());
                // A fresh room state ends any payment marked as in flight, so the pay dialog can
                // be used again.
                isPaying = false;
                // The sales list is built once from the entry data; later changes come through
                // reLoadAct and onOver.
                if (salesAdapter == null) refreshSales(roomInfo.getAct());
            } else {
                if ("9969".equals(response.getCode())) {
                    showOffline();
                    hideLoadingView();
                } else {
                    showToast(response.getMessage());
                    getActivity().finish();
                }
            }


        });
    }


    /**
     * Converts the server's date strings into elapsed and total seconds counted from the start
     * date, then starts the view model's timer. Example: start 10:00:00, now 10:07:30, end
     * 10:10:00 gives playerTime 450 and viewableTime 600, so subscribePlayerTime warns at 540. Any
     * running preview is cancelled first.
     */
    private void startFeeCount(String startDate, String nowDate, String endDate) {
        cancelPreview();
        Calendar startCalendar = DateTimeUtil.strToCalendar(startDate, "yyyy-MM-dd HH:mm:ss");
        Calendar nowCalendar = DateTimeUtil.strToCalendar(nowDate, "yyyy-MM-dd HH:mm:ss");
        Calendar endCalendar = DateTimeUtil.strToCalendar(endDate, "yyyy-MM-dd HH:mm:ss");

        long playerTime = nowCalendar.getTimeInMillis() - startCalendar.getTimeInMillis();
        long viewableTime = endCalendar.getTimeInMillis() - startCalendar.getTimeInMillis();

        mViewModel.setViewableTime(viewableTime / 1000);
        mViewModel.setPlayerTime(playerTime / 1000);
        mViewModel.startTiming();

    }

    /**
     * Tear-down shared by onDestroyView and onNewIntent. It cancels the pay and preview timers and
     * the lottery countdown, removes the follow, auto-pay and sales runnables, and stops playback
     * and the entry banners. It closes the socket, clears the cached animations that
     * enterAnimation and onMyWinBean rebuild, dismisses the pay dialog, shuts down the sales
     * adapter and destroys videoPlayer2.
     */
    private void stopLoad() {
        if (playerCountDown != null) {
            playerCountDown.cancel();
            playerCountDown = null;
        }
        if (previewCountDown != null) {
            previewCountDown.cancel();
            previewCountDown = null;
        }
        stopPlay();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        handler.removeCallbacks(guanzhuRunnable);
        handler.removeCallbacks(autoPayRunnable);
        handler.removeCallbacks(salesRunnable);
        binding.vipEnterView.stop();
        binding.normalEnter.stop();
        binding.enterMyWin.stop();
        if (playerMessageManager != null) {
            playerMessageManager.closed();
            playerMessageManager = null;
        }
        if (animationEnter != null) {
            animationEnter.cancel();
            animationEnter = null;
        }
        if (animationWin != null) {
            animationWin.cancel();
            animationWin = null;
        }
        if (animationOut != null) {
            animationOut.cancel();
            animationOut = null;
        }
        if (animation != null) {
            animation.cancel();
            animation = null;
        }
        if (payDialogDialog != null && payDialogDialog.isShowing()) {
            payDialogDialog.dismiss();
        }

        if (salesAdapter != null) {
            salesAdapter.onDestroy();
        }
        binding.videoPlayer2.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // stopLoad runs before super so the binding's views still exist while they are stopped.
        stopLoad();
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        if (salesAdapter != null) {
            salesAdapter.unregister();
        }
    }

    /**
     * After AddCodeActivity returns, the open code list is closed and a new one is built by the
     * shared codeList observer, so the new code appears.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ADDCODE_OK) {
            //刷新界面，并替换
            codeListDialogFragment.dismiss();
            showLoadToast("正在加载");
            groupViewModel.codeList(null, "5").observe(this, codeList);
        }
    }

    /*---------------------------------------- 事件订阅 -------------------------------------------*/

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(DanmuBean danmuBean) {
        onLiveChat(new LiveChatBean().setNickname(danmuBean.getNickname()).
                setMessage(danmuBean.getMessage()).setLevel(danmuBean.vip).setUid(danmuBean.getUid()).
                setUserRole(danmuBean.getUserRole()).setGiftRank(danmuBean.getGiftRank()));
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveChat(LiveChatBean bean) {
        if (danMuAdapter == null) return;
        boolean isBottom = binding.danmuRecycler.canScrollVertically(1); //-1是否滑动到顶部 1 底部

        danMuAdapter.addData(bean);
        if (!isBottom) {
            binding.danmuRecycler.scrollToPosition(danMuAdapter.getData().size() - 1);
        } else {
            int value = mViewModel.unreadCount.getValue();
            mViewModel.unreadCount.setValue(value + 1);
        }
    }

    //进入消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEnter(ChatUserBean bean) {
        String vipLevel = TextUtils.isEmpty(bean.getVipLevel()) ? bean.getVip() : bean.getVipLevel();
        VipBean vipBean = Constant.vipMap.get(vipLevel);
        if (vipBean != null && !TextUtils.isEmpty(vipBean.getAu())) {
            bean.setAu(vipBean.getAu());
            playEnterSvga(bean);
        } else {
            binding.normalEnter.addUser(bean);
        }
        if (roomInfo != null && roomInfo.getUm() != null) {
            if (bean.getUid().equals(roomInfo.getUm().getId())) {
                binding.excess.setText(FormatUtils.formatMoney(bean.getAmount()));
            }
        }
    }

    /**
     * Decodes a cached SVGA file and overlays the entrant's avatar and nickname followed by the
     * entered-room text. Nothing is drawn when the avatar URL is empty. When the activity is
     * finishing, the stream is closed here and nothing is parsed.
     */
    private void playSvgaWithMsg(File file, String headImg, String content) {
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        }
        SVGAImageView imageView = binding.svgaEnter;

        if (getActivity() == null || getActivity().isFinishing()) {
            Log.i(TAG, "getActivity().isFinishing()");
            try {
                fileInputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return;
        }
        SVGAParser parser = new SVGAParser(getActivity());
        parser.decodeFromInputStream(fileInputStream, "c", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                if (TextUtils.isEmpty(headImg)) return;

                SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                dynamicEntity.setDynamicImage(headImg, "avatar");

                TextPaint textPaint = new TextPaint();
                textPaint.setColor(Color.WHITE);
                textPaint.setTextSize(DisplayUtil.sp2px(BaseApplication.getApplication(), 10));

                StaticLayout staticLayout = new StaticLayout(content + " 进入直播间", textPaint, 0, Layout.Alignment.ALIGN_LEFT, 1, 0, false);
                dynamicEntity.setDynamicText(staticLayout, "content");


                SVGADrawable drawable = new SVGADrawable(videoItem, dynamicEntity);
                imageView.setImageDrawable(drawable);
                imageView.startAnimation();
            }

            @Override
            public void onError() {

            }
        }, true);
    }

    /**
     * Queues the entrant while another entrance plays. Otherwise it plays FileManager's cached
     * file for the URL, or downloads it with the shared DownLoadUtils and plays it on success;
     * failed downloads are ignored.
     */
    private void playEnterSvga(ChatUserBean bean) {
        if (binding.svgaEnter.isAnimating()) {
            enterUserList.add(bean);
            return;
        }
        String url = bean.getAu();
        String headImg = bean.getHeadImg();
        String content = bean.getNickName();
        if (TextUtils.isEmpty(url)) return;
        File file = FileManager.getSVGAFile(url);

        if (file.exists()) {
            playSvgaWithMsg(file, headImg, content);
        } else {
            if (mDownLoadUtils == null) {
                mDownLoadUtils = new DownLoadUtils();
            }
            mDownLoadUtils.startDownload(url);
            mDownLoadUtils.setmListener(new DownLoadUtils.Listener() {
                @Override
                public void onSuccessListener(File file) {
                    playSvgaWithMsg(file, headImg, content);
                }

                @Override
                public void onFail() {

                }
            });
        }


    }


    //用户列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomUsers(RoomUsersBean bean) {
        // Counts of 10 000 or more are shown in units of 万: for example, 12 345 is passed to
        // fommat0ToX as 1.2345 with one digit.
        userListAdapter.setNewData(bean.getUserList());
        String num = "" + bean.getTotalUser();
        if (bean.getTotalUser() >= 10000) {
            num = FormatUtils.fommat0ToX(bean.getTotalUser() / 10000d, 1) + "万";
        }
        binding.userNum.setText(num);
    }

    //中奖广播
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWinning(WinningBean bean) {
        // Lottery wins from other viewers go to chat as item type 6.
        onLiveChat(new LiveChatBean().setMessage("恭喜 " + bean.getNickName() + " 在" + bean.getGoodName() + "中,中奖" + bean.getAmount() + "元").setItemType(6));
    }

    //礼物
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeToy(ChangeToyBean bean) {
        // Switches toy display on every gift page and posts the server's message to chat, so the
        // visible state follows the socket.
        showToy = "1".equals(bean.getType());
        if (playerGiftListAdapterList != null) {
            for (PlayerGiftListAdapter adapter : playerGiftListAdapterList) {
                adapter.setShowToy(showToy);
                adapter.notifyDataSetChanged();
            }
        }
        onLiveChat(new LiveChatBean().setItemType(6).setMessage(bean.getMsg()));
    }

    //礼物
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GiftBean bean) {
        // Handles every gift broadcast. The sender gets a toast, a heart burst plays, the gift
        // total updates, a type-2 chat line is added and the gift floats in liveGiftRecycler.
        // Vibration and sound follow when Constant.baubleTime is set. The full-screen animation is
        // looked up by gift id in Constant.giftAnimatiomHashMap.
        if (bean.getUid().equals(roomInfo.getUm().getId())) {
            showToast("赠送成功");
        }
        binding.heartViewGroup.addHeared();
        binding.payMoney.setText(FormatUtils.formatMoney(bean.getTotalGiftSum()));
        onLiveChat(new LiveChatBean().setMessage(bean.getNickName() + " 送出 " + bean.getGiftName() + " X" + bean.getNum()).setItemType(2)
                .setUserRole(bean.getUserRole()).setGiftRank(bean.getGiftRank()).setLevel(bean.getVip() + "").setLvImg(Constant.getVipImg("" + bean.getVip())));
        showGift(bean);
        if (Constant.baubleTime != 0) {
            if (vibrator == null) {
                vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            }
            vibrator.vibrate(Constant.baubleTime);
        }
        if (Constant.baubleTime != 0 && showToy) {
            if (mMP3Manager == null) {
                mMP3Manager = new MP3Manager();
            }
            mMP3Manager.modeIndicater(getActivity());
        }
        String url = Constant.giftAnimatiomHashMap.get(bean.getGiftId());
        playSvgaByUrl(url);

    }

    /**
     * Queues while svgaId is busy. Otherwise it plays the cached file for the URL, or downloads it
     * first and plays on success; an empty URL plays nothing.
     */
    private void playSvgaByUrl(String url) {
        if (binding.svgaId.isAnimating()) {
            animationUrlList.add(url);
            return;
        }
        if (TextUtils.isEmpty(url)) return;
        File file = FileManager.getSVGAFile(url);

        if (file.exists()) {
            playSvga(file);
        } else {
            if (mDownLoadUtils == null) {
                mDownLoadUtils = new DownLoadUtils();
            }
            mDownLoadUtils.startDownload(url);
            mDownLoadUtils.setmListener(new DownLoadUtils.Listener() {
                @Override
                public void onSuccessListener(File file) {
                    playSvga(file);
                }

                @Override
                public void onFail() {

                }
            });
        }


    }

    /**
     * hideLoadFail also hides the cover image. The input stream is closed in onComplete after the
     * drawable starts, or right away when the activity is finishing.
     */
    private void playSvga(File file) {
        hideLoadFail();
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        }
        SVGAImageView imageView = binding.svgaId;

        if (getActivity() == null || getActivity().isFinishing()) {
            Log.i(TAG, "getActivity().isFinishing()");
            try {
                fileInputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return;
        }
        FileInputStream finalInputStream = fileInputStream;
        SVGAParser parser = new SVGAParser(getActivity());
        parser.decodeFromInputStream(fileInputStream, "", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                SVGADrawable drawable = new SVGADrawable(videoItem);
                imageView.setImageDrawable(drawable);
                imageView.startAnimation();
                try {
                    finalInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError() {

            }
        }, true);
    }

    //下注广播
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGameOrder(GameOrderBean bean) {
        // Bets from other viewers go to chat as item type 4 with their follow-bet flag.
        onLiveChat(new LiveChatBean().setMessage(bean.getNickName() + " 在" + bean.getGameName() + "中, 下注了" + bean.getAmount() + "元。")
                .setFollowBet(bean.getFollowBet()).setItemType(4));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAmount(AmountBean bean) {
        // A balance update is also pushed into an open game dialog so both show the same amount.
        binding.excess.setText(FormatUtils.formatMoney(bean.getAmount()));
        if (beiJingSaiCheGameDialog != null) {
            beiJingSaiCheGameDialog.refreshAmount();
        }
    }

    /**
     * Unlike subscribeIntoRoom, bar values here are divided by 100. Example: getLv() 100 000,
     * getG() 300 000 and getV() 220 000 give max 2000 and progress 1200, with 80 000 shown as
     * needed. If Constant.vipMap is empty, the VIP list is loaded before the level icon is set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshLevel(RefreshLevelBean bean) {
        if (beiJingSaiCheGameDialog != null) {
            beiJingSaiCheGameDialog.refreshAmount();//可以刷新金额
        }

        long a = bean.getG() - bean.getV();
        a = a >= 0 ? a : 0;
        if (a == 0) {
            binding.tvExperience.setText("已满级");
            binding.progressExperience.setMax(1);
            binding.progressExperience.setProgress(1);
        } else {
            binding.tvExperience.setText("需" + FormatUtils.formatMoney(a) + "升级");
            binding.progressExperience.setMax((int) ((bean.getG() - bean.getLv()) / 100));
            binding.progressExperience.setProgress((int) ((bean.getV() - bean.getLv()) / 100));
        }
        if (Constant.vipMap.isEmpty()) {
            mViewModel.loadVipList().observe(PlayerBaseFragment.this, response -> {
                if (response.getStatus() == Status.LOADING) {
                    return;
                }
                if (response.isSuccess()) {
                    Constant.setVipList(response.getBody());
                    GlideUtils.load(Constant.getVipImg(bean.getVip()), binding.imgLevel);
                }
            });
        } else {
            GlideUtils.load(Constant.getVipImg(bean.getVip()), binding.imgLevel);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomInfo(RoomInfoBean bean) {
        // Sets the gift total and forbidLevel, and posts the notice to chat as item type 6. A
        // circular text scrolls as a marquee whose duration grows by 150 ms per character past 30:
        // for example, 50 characters take 10 000 + 20 × 150 = 13 000 ms. The span's listener hides
        // the marquee when it finishes.
        binding.payMoney.setText(FormatUtils.formatMoney(bean.getTotalGiftSum()));
        forbidLevel = bean.getForbidLevel();
        if (!TextUtils.isEmpty(bean.getNotice())) {
            onLiveChat(new LiveChatBean().setMessage(bean.getNotice()).setItemType(6));
        }

        if (!TextUtils.isEmpty(bean.getCircular())) {
            binding.marqueeNotice.setVisibility(View.VISIBLE);
            SpannableString spannableString = new SpannableString(bean.getCircular());
            EasySpan easySpan = new EasySpan(getActivity(), binding.marqueeNotice, bean.getCircularTime());

            easySpan.setDuration(bean.getCircular().length() > 30 ? 10000 + (bean.getCircular().length() - 30) * 150 : 10000);

            easySpan.setEasySpanListener(() -> binding.marqueeNotice.setVisibility(View.INVISIBLE));

            spannableString.setSpan(easySpan, 0, bean.getCircular().length(),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            binding.marqueeNotice.setText(spannableString);
            binding.marqueeNotice.requestFocus();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFocus(FocusBean bean) {
        // Follows by other viewers go to chat as item type 1 with their VIP image and role.
        onLiveChat(new LiveChatBean().setNickname(bean.getNickName()).
                setMessage("关注了主播").setLevel(bean.getVipLevel()).setLvImg(bean.getVipImg()).setUserRole(bean.getUserRole()).setItemType(1));

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReward(AnchorRewardBean bean) {
        // Adds a type-7 chat line and a reward row, and plays the second sound cue. rewardAdapter
        // comes from initView, so this expects a room response to have been handled.
        onLiveChat(new LiveChatBean().setItemType(7).setMessage(bean.msg));
        rewardAdapter.addData(bean);
        if (mMP3Manager == null) {
            mMP3Manager = new MP3Manager();
        }
        mMP3Manager.modeIndicater2(getActivity());
    }

    //错误消息,需要充值
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorBean(ErrorBean bean) {
        // The socket's error event means the balance is too low, so the recharge prompt opens.
        showRechargeDialog();
    }

    //改变邀请码
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeCode(ChangeBean changeBean) {
        // Only type 1 changes the stored invite code. Reassigning the binding variable makes bound
        // expressions read it again.
        if (changeBean.getType() == 1) {
            mViewModel.setInviteCode(changeBean.getInviteCode());
            binding.setViewModel(mViewModel);
        }
    }

    //更新余额,可以直接改变余额
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeExcess(UserSampleInfo.UserModelBean bean) {
        // Direct balance update from the user summary, used by the chat payment listener and
        // EventBus posters.
        binding.excess.setText(FormatUtils.formatMoney(bean.getExcess()));
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSystem(SystemBean bean) {
        // Messages containing the winning word become item type 5; all others are type 6.
        if (bean.msg.contains("中奖")) {
            onLiveChat(new LiveChatBean().setMessage(bean.msg).setItemType(5));
        } else {
            onLiveChat(new LiveChatBean().setItemType(6).setMessage(bean.msg));
        }
    }

    /**
     * Slides this viewer's win banner in with anim_enter, then calls enterMyWin.start(); onFinish
     * slides it out with anim_out. Tapping offers the first four amounts in getList(), and button
     * N sends "N" with the period and good id to addRewardInfo. Lists shorter than 4 do nothing.
     * Both animations are cached and cleared by stopLoad.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMyWinBean(MyWinBean bean) {
        binding.enterMyWin.setContent(bean.getMsg());
        binding.enterMyWin.setmOnListener(new MyWinView.OnListener() {

            @Override
            public void click01() {
                List<Integer> list = bean.getList();
                if (list.size() < 4) {
                    return;
                }
                DialogGiveReward dialog = DialogGiveReward.getDialog("" + list.get(0), "" + list.get(1), "" + list.get(2), "" + list.get(3));
                dialog.setmOnListener(new DialogGiveReward.OnListener() {

                    @Override
                    public void click01(String amount) {
                        addRewardInfo("1", bean.getPeriod(), amount, bean.getGoodId());
                        dialog.dismiss();
                    }

                    @Override
                    public void click02(String amount) {
                        addRewardInfo("2", bean.getPeriod(), amount, bean.getGoodId());
                        dialog.dismiss();
                    }

                    @Override
                    public void click03(String amount) {
                        addRewardInfo("3", bean.getPeriod(), amount, bean.getGoodId());
                        dialog.dismiss();
                    }

                    @Override
                    public void click04(String amount) {
                        addRewardInfo("4", bean.getPeriod(), amount, bean.getGoodId());
                        dialog.dismiss();
                    }
                });
                dialog.show(getFragmentManager(), "DialogGiveReward");
            }

            @Override
            public void onFinish() {
                if (getContext() == null) {
                    return;
                }
                if (animationOut == null) {
                    animationOut = AnimationUtils.loadAnimation(getContext(), R.anim.anim_out);
                    animationOut.setInterpolator(new LinearInterpolator());
                    animationOut.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            binding.enterMyWin.setVisible();
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                }
                binding.enterMyWin.startAnimation(animationOut);
            }
        });
        if (getContext() == null) {
            return;
        }
        if (animationWin == null) {
            animationWin = AnimationUtils.loadAnimation(getContext(), R.anim.anim_enter);
            animationWin.setInterpolator(new LinearInterpolator());
            animationWin.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    binding.enterMyWin.start();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
        binding.enterMyWin.startAnimation(animationWin);
    }

    /**
     * Sends the chosen reward option and updates the balance label from the response's getEx().
     * The server message is shown in both outcomes.
     */
    private void addRewardInfo(String pf, String ps, String amount, String gi) {
        showLoadToast();
        mViewModel.addRewardInfo(pf, ps, amount, gi).observe(this, response -> {
            cancelLoadToast();
            if (response.isSuccess()) {
                addRewardInfoBean body = response.getBody();
                binding.excess.setText(FormatUtils.formatMoney(body.getEx()));//更新界面余额
                showToast(response.getMessage());
            } else {
                showToast(response.getMessage());
            }
        });

    }

    private Animation animationWin;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetAdmin(SetAdminBean bean) {
        // When the uid is this viewer, getIsm() becomes "1", so user dialogs opened afterwards get
        // type 2.
        if (roomInfo.getUm().getId().equals(bean.uid)) {
            if (roomInfo != null) {
                roomInfo.setIsm("1");
            }
        }
        onLiveChat(new LiveChatBean().setItemType(1).setMessage(bean.msg).setLevel(bean.vip));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCancelAdmin(CancelAdminBean bean) {
        // Reverses onSetAdmin for this viewer, setting getIsm() to "0", and posts the notice to
        // chat.
        if (roomInfo.getUm().getId().equals(bean.uid)) {
            if (roomInfo != null) {
                roomInfo.setIsm("0");
            }
        }
        onLiveChat(new LiveChatBean().setItemType(1).setMessage(bean.msg).setLevel(bean.vip));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnchorCard(AnchorCardBean bean) {
        // Stores the anchor card on roomInfo so a later anchor dialog shows it, and shows it in
        // its own dialog now.
        if (roomInfo != null) {
            roomInfo.getAm().setCr(bean.anchorCard);
        }
        new AnchorContaceDialog(bean.anchorCard).show(getChildFragmentManager(), "");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeFee(ChangeFeeBean bean) {
        // Plays the notice animation, stops the stream and re-enters the room, so
        // subscribeIntoRoom applies the new fee rules and starts playback again.
        mSvgaUtils.decodeFromAssets2(getActivity(), "zb4.svga", binding.svgaVip, bean.getMsg());
        stopPlay();
        mViewModel.userIntoRoom();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStringEvent(String s) {
        // Socket codes arrive as strings. "11015" charges automatically when auto-fee is on,
        // "11007" shows the offline view and stops playback, and "11020" reloads activities. Other
        // strings, such as the sales tick, do nothing here.
        switch (s) {
            case "11015": {
                if (UserInfoManager.getAutoFee(getActivity())) {
                    payVideo(null, true);
                }

            }
            break;
            case "11007": {
                showOffline();
                stopPlay();

            }
            break;
            case "11020": {
                LogHelper.e("redpacket", "socket重新加载活动");
                reLoadAct();
            }
        }
    }

    /**
     * Rebuilds the sales groups from the server. Each item gets the same local timestamp as stamp,
     * a null jumpMoudle becomes empty because onClickSales switches on it and a switch on null
     * throws, and items with jumpMoudle "6" but no nextTime are dropped. Groups left empty are
     * kept. Clearing salesResStr lets onOver request periods again.
     */
    private void reLoadAct() {
        Webservice.loadAllRedPacketPeriod(mViewModel.getRoomId()).observe(this, response -> {
            if (response.isSuccess()) {
                long time = System.currentTimeMillis();
                List<List<SalesBean>> list = new ArrayList<>();
                for (List<SalesBean> item : response.getBody()) {
                    List<SalesBean> list2 = new ArrayList<>();
                    for (SalesBean salesBean : item) {
                        if ("6".equals(salesBean.jumpMoudle) && TextUtils.isEmpty(salesBean.nextTime)) {
                            continue;
                        }
                        salesBean.stamp = time;
                        if (salesBean.jumpMoudle == null) {
                            salesBean.jumpMoudle = "";
                        }
                        list2.add(salesBean);
                    }
                    list.add(list2);
                }
                refreshSales(list);
                salesResStr = "";
            }
        });
    }


    /**
     * Creates the adapter once and wires this fragment as its click and expiry listener. The
     * one-second tick is removed and posted again so only one loop runs. removeSale and
     * onProgressChange edit salesList in place.
     */
    private void refreshSales(List<List<SalesBean>> sales) {
        if (salesAdapter == null) {
            salesAdapter = new SalesAdapter();
            salesAdapter.setListener(this);
            salesAdapter.setTimeOverListener(this);
            binding.rvSales.setAdapter(salesAdapter);
        }
        handler.removeCallbacks(salesRunnable);
        handler.postDelayed(salesRunnable, 1000);
        salesList = sales;
        salesAdapter.setNewData(sales);
    }

    public void showOffline() {
        // Offline hides the reload and loading layers so only the offline view is visible.
        binding.llOffline.setVisibility(View.VISIBLE);
        binding.leaveLayout.setVisibility(View.GONE);
        binding.loadingLayout.setVisibility(View.GONE);
    }

    public void hiddenOffline() {
        binding.llOffline.setVisibility(View.GONE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // When the visible fragment returns after the first load, it enters the room again, which
        // restarts the playback stopped in onStop.
        if (!isFirst && isVisible()) {
            lazyLoad();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops playback, closes the pay dialog and shuts down the sales adapter whenever the
        // screen leaves the foreground; onStart restores them.
        stopPlay();
        if (payDialogDialog != null && payDialogDialog.isShowing()) {
            payDialogDialog.dismiss();
        }
        if (salesAdapter != null) {
            salesAdapter.onDestroy();
        }
    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    public void onPlayEvent(TXVodPlayer player, int e, Bundle data) {
        // VOD events: failure to fetch the file and end of playback show the reload layer, and the
        // start event hides the loading view. With looping on, the end event may not arrive.
        switch (e) {
            case -2301://获取FLV文件失败
            case 2006://视频播放结束   loading
                hideLoadingView();
                showLoadFail();
                break;
            case 2004://视频播放开始
                hideLoadingView();
                break;

        }
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {

    }

    /**
     * Shows the reload layer over the cover. btnReload restarts playback from roomInfo.
     */
    private void showLoadFail() {
        binding.leaveLayout.setVisibility(View.VISIBLE);
        binding.imgCover.setVisibility(View.VISIBLE);
    }

    /**
     * Posts to the UI thread and does nothing once detached, because it is reached from playback
     * and animation paths as well as UI code.
     */
    private void hideLoadFail() {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(() -> {
            binding.leaveLayout.setVisibility(View.GONE);
            binding.imgCover.setVisibility(View.GONE);

        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenLottery(OpenLotteryBean bean) {
        // Only results for the room's own game id are shown. The number adapter is chosen once
        // from getShowType() (1, 2, 4, 5, 6, 7 or 10), and type 5 further picks by game name among
        // five names. An unknown type leaves no adapter and the event is ignored. The comma string
        // "3,8,1" becomes the list [3, 8, 1].
        if (roomInfo == null) return;
        if (bean.getGoodId().equals(roomInfo.getVm().getGi())) {

            ArrayList<String> value = new ArrayList<>(Arrays.asList(bean.getWinNumber().split(",")));
            LogHelper.e("onOpenLottery", value.toString());
            if (binding.lotteryNumber.getAdapter() == null) {
                switch (bean.getShowType()) {
                    case 1:
                        binding.lotteryNumber.setAdapter(new LhcNumberAdapter());
                        break;
                    case 2:
                        binding.lotteryNumber.setAdapter(new SscNumberAdapter());
                        break;
                    case 4:
                        binding.lotteryNumber.setAdapter(new BjscNumberAdapter());
                        break;
                    case 5: {
                        int i = -1;
                        switch (bean.getGoodName()) {
                            case "重庆幸运农场":
                                i = 0;
                                break;
                            case "一分幸运农场":
                                i = 1;
                                break;
                            case "湖南快乐十分":
                                i = 2;
                                break;
                            case "广东快乐十分":
                                i = 3;
                                break;
                            case "一分快乐十分":
                                i = 4;
                                break;
                            default:
                                break;
                        }
                        switch (i) {
                            case 0:
                            case 1: {
                                binding.lotteryNumber.setAdapter(new YfklsfNumberAdapter2());
                            }
                            break;
                            case 2:
                            case 3:
                            case 4: {
                                binding.lotteryNumber.setAdapter(new YfklsfNumberAdapter());
                            }
                            break;
                        }
                    }
                    break;
                    case 6:
                        binding.lotteryNumber.setAdapter(new XyebNumberAdapter());
                        break;
                    case 7:
                        binding.lotteryNumber.setAdapter(new YfksNumberAdapter());
                        break;
                    case 10: {
                        binding.lotteryNumber.setAdapter(new YfklsfNumberAdapter());
                    }
                    break;

                }

            }

            if (binding.lotteryNumber.getAdapter() == null) {
                return;
            }
            binding.lotteryNumber.getAdapter().setNewData(value);
            binding.lotteryNumber.setGameName(bean.getGoodName());
            binding.lotteryNumber.setIssue(bean.getPeriod() + "期开奖");
            binding.lotteryNumber.setVisibility(View.VISIBLE);
            binding.lotteryNumber.startAnimation(animationEnter);
        }
    }

    private void showGift(GiftBean bean) {
        // The stopTime from Constant.toyGiftMap is parsed as an integer; a non-numeric value keeps
        // the bean's own stopTime.
        GiftListDto.RowsBean rowsBean = Constant.toyGiftMap.get(bean.getGiftId());
        if (rowsBean != null) {
            try {
                bean.stopTime = Integer.valueOf(rowsBean.getStopTime());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        liveGiftAdapter.addData(bean);
    }

    /**
     * Scales the SurfaceView to fill the view while keeping the aspect ratio, using the smaller of
     * the two ratios. Example: 1280×720 video in a 1080×1920 portrait view gives sx = min(1.185,
     * 0.375) = 0.375 and a size of 3414×1920. In landscape, the view's width and height swap
     * roles.
     */
    public void changeVideoSize(int videoWidth, int videoHeight) {

        int viewWidth = binding.videoPlayer.getMeasuredWidth();
        int viewHeight = binding.videoPlayer.getMeasuredHeight();

        if (!isAdded()) return;

        float sx, sy;
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            sx = Math.min((float) videoWidth / (float) viewWidth, (float) videoHeight / (float) viewHeight);
        } else {
            sx = Math.min((float) videoWidth / (float) viewHeight, (float) videoHeight / (float) viewWidth);
        }

        int vw = (int) Math.ceil((float) videoWidth / sx);
        int vh = (int) Math.ceil((float) videoHeight / sx);

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.videoPlayer.getLayoutParams();
        layoutParams.width = vw;
        layoutParams.height = vh;

        binding.videoPlayer.setLayoutParams(layoutParams);

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Log.i(TAG, "UpdateHWRenderSurface..");
        libPlayer.SmartPlayerUpdateHWRenderSurface(playerHandle);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }

    @Override
    public void onClickSales(SalesBean bean) {
        switch (bean.jumpMoudle) {
            case "6": {
                loadRedPacketStatus(bean.aid, bean.id);
            }
            break;
            case "1": {
                new WebViewDialog(getActivity(),bean.turnUrl).show();
            }
            break;

        }

    }

    @Override
    public void onOver(SalesBean bean) {
        if (!TextUtils.isEmpty(bean.nextTime) && "6".equals(bean.jumpMoudle)) {
            if (!salesResStr.contains(bean.id + ",")) {
                salesResStr += bean.id + ",";
            } else {
                return;
            }
            Webservice.loadRedPacketPeriod(mViewModel.getRoomId(), bean.aid, bean.id).observe(PlayerBaseFragment.this, response -> {
                if (response.isSuccess()) {
                    if (response.getBody() != null && !TextUtils.isEmpty(response.getBody().nextTime)) {
                        response.getBody().stamp = System.currentTimeMillis();
                        if (response.getBody().jumpMoudle == null) {
                            response.getBody().jumpMoudle = "";
                        }
                        if (DateTimeUtil.stampToTime(response.getBody().currentTime, "yyyy-MM-dd HH:mm:ss")
                                > DateTimeUtil.stampToTime(response.getBody().nextTime, "yyyy-MM-dd HH:mm:ss")) {
                            removeSale(response.getBody());
                        } else {
                            EventBus.getDefault().post(response.getBody());
                        }
                        salesResStr = salesResStr.replace(bean.id + ",", "");
                    } else {
                        LogHelper.e("redpacket", "时间错误,重新加载活动");
                        reLoadAct();
                    }
                }
            });
        }
    }

    /**
     * Finds the first group and position with the same id and removes that item; an unknown id
     * changes nothing. The adapter's onDestroy runs before the refresh.
     */
    private void removeSale(SalesBean bean) {
        int index = -1;
        int index2 = -1;
        for (int i = 0; i < salesList.size(); i++) {
            for (int j = 0; j < salesList.get(i).size(); j++) {
                if (salesList.get(i).get(j).id.equals(bean.id)) {
                    index = i;
                    index2 = j;
                    break;
                }
            }
            if (index != -1) {
                break;
            }
        }
        if (index != -1 && index2 != -1) {
            salesList.get(index).remove(index2);
            salesAdapter.onDestroy();
            salesAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProgressChange(ProgressChangeBean bean) {
        for (int i = 0; i < salesList.size(); i++) {
            for (int j = 0; j < salesList.get(i).size(); j++) {
                if (salesList.get(i).get(j).aid.equals(bean.getActId())) {
                    salesList.get(i).get(j).progress = bean.getBar();
                }

            }
        }
    }

    @Override
    public void onPlayEvent(int event, Bundle param) {

        switch (event) {
            case -2301://获取FLV文件失败
            case 2006://视频播放结束   loading
                hideLoadingView();
                showLoadFail();
                break;
            case 2004://视频播放开始
                hideLoadingView();
                break;

        }
    }


    @Override
    public void onNetStatus(Bundle status) {

    }

    /**
     * Returns false after closing an open gift panel, so the caller keeps the screen; otherwise it
     * stops playback and returns true.
     */
    public boolean onBackPressed() {
        if (binding.giftListLayout.getVisibility() == View.VISIBLE) {
            binding.giftListLayout.setVisibility(View.GONE);
            return false;
        }
        stopPlay();
        return true;
    }


}
