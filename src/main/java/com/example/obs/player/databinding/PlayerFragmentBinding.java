/*
 * Declares the abstract binding for the player_fragment layout: a final, non-null field for each
 * id'd view the layout exposes, plus a bindable PlayerViewModel. The protected constructor
 * receives those views already resolved by a generated subclass and only stores them, so each
 * field stays fixed for the binding's lifetime. The static inflate and bind methods are the entry
 * points. Each resolves a DataBindingComponent, the default one unless one is passed, and hands
 * R.layout.player_fragment to ViewDataBinding, which creates the matching generated subclass.
 * setViewModel is left abstract, while getViewModel just reads the protected field.
 */
package com.example.obs.player.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.obs.player.R;
import com.example.obs.player.ui.player.fragment.PlayerViewModel;
import com.example.obs.player.view.custom.CountView;
import com.example.obs.player.view.custom.HeartViewGroup;
import com.example.obs.player.view.custom.LotteryNumberView;
import com.example.obs.player.view.custom.MyWinView;
import com.example.obs.player.view.custom.NormalEnterView;
import com.example.obs.player.view.custom.VipEnterView;
import com.opensource.svgaplayer.SVGAImageView;
import com.sunfusheng.marqueeview.MarqueeView;
import com.tencent.rtmp.ui.TXCloudVideoView;

import yellow5a5.clearscreenhelper.View.FrameRootView;

public abstract class PlayerFragmentBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned only in the constructor, so each keeps pointing at the
   * view from the inflation that created this binding.
   */
  @NonNull
  public final ImageView backVideo;

  @NonNull
  public final TextView btnGoIndex;

  @NonNull
  public final TextView btnReload;

  /**
   * Declared only as View, so a call to any subclass method needs a cast; the same holds for
   * okRedPacket, openRedPacket, spaceFan and view3.
   */
  @NonNull
  public final View cloneGiftView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout constlayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final CountView countView;

  @NonNull
  public final RecyclerView danmuRecycler;

  @NonNull
  public final ImageView email;

  @NonNull
  public final MyWinView enterMyWin;

  @NonNull
  public final TextView excess;

  @NonNull
  public final ImageView fanBt;

  @NonNull
  public final ImageView gameBt;

  @NonNull
  public final ImageView giftBt;

  @NonNull
  public final LinearLayout giftIndexLayout;

  @NonNull
  public final ConstraintLayout giftListLayout;

  @NonNull
  public final ViewPager giftViewPager;

  @NonNull
  public final ImageView headPortrait;

  @NonNull
  public final HeartViewGroup heartViewGroup;

  @NonNull
  public final ImageView hisSelect;

  @NonNull
  public final ImageView imageView16;

  /**
   * The declared type is ConstraintLayout, so this is a container whatever its name suggests, and
   * ImageView methods are not available on it.
   */
  @NonNull
  public final ConstraintLayout imageView4;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgLevel;

  @NonNull
  public final ImageView leaveImg;

  @NonNull
  public final LinearLayout leaveLayout;

  @NonNull
  public final RecyclerView liveGiftRecycler;

  @NonNull
  public final LinearLayout llOffline;

  @NonNull
  public final ImageView loadingImg;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final LotteryNumberView lotteryNumber;

  /**
   * A plain TextView, unlike weburlId below, which is a MarqueeView with its own API.
   */
  @NonNull
  public final TextView marqueeNotice;

  @NonNull
  public final LinearLayout messageBt;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView netWeakTips;

  @NonNull
  public final NormalEnterView normalEnter;

  @NonNull
  public final View okRedPacket;

  @NonNull
  public final View openRedPacket;

  @NonNull
  public final TextView payMoney;

  @NonNull
  public final TextView playerAuto;

  @NonNull
  public final LinearLayout playerLayout;

  @NonNull
  public final TextView playerTime;

  @NonNull
  public final LinearLayout previewMask;

  @NonNull
  public final ProgressBar progressExperience;

  @NonNull
  public final RecyclerView rewardRecyclerView;

  @NonNull
  public final TextView roomId;

  @NonNull
  public final ConstraintLayout rootview;

  @NonNull
  public final RecyclerView rvSales;

  @NonNull
  public final FrameRootView sampleClearRootLayout;

  @NonNull
  public final TextView senGift;

  @NonNull
  public final ImageView share;

  @NonNull
  public final View spaceFan;

  @NonNull
  public final SVGAImageView svgaEnter;

  @NonNull
  public final SVGAImageView svgaId;

  @NonNull
  public final SVGAImageView svgaPlayer;

  @NonNull
  public final SVGAImageView svgaRedPacket;

  @NonNull
  public final SVGAImageView svgaVip;

  @NonNull
  public final ImageView toubu;

  @NonNull
  public final TextView tvAnnouncement;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView unreadCount;

  @NonNull
  public final RecyclerView userList;

  @NonNull
  public final TextView userNum;

  /**
   * A plain SurfaceView held alongside the TXCloudVideoView in videoPlayer2; the two fields have
   * different types, so code handling video output must pick the right one explicitly.
   */
  @NonNull
  public final SurfaceView videoPlayer;

  @NonNull
  public final TXCloudVideoView videoPlayer2;

  @NonNull
  public final LinearLayout view2;

  @NonNull
  public final View view3;

  @NonNull
  public final VipEnterView vipEnterView;

  @NonNull
  public final TextView virtual;

  @NonNull
  public final MarqueeView weburlId;

  @Bindable
  protected PlayerViewModel mViewModel;

  /**
   * Parameters arrive in exactly the same order as the field declarations above. Many neighbours
   * share a type such as ImageView or TextView, so swapping two of them would still compile but
   * bind the wrong view.
   */
  protected PlayerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backVideo, TextView btnGoIndex, TextView btnReload, View cloneGiftView,
      ImageView close, ConstraintLayout constlayout, ConstraintLayout constraintLayout2,
      CountView countView, RecyclerView danmuRecycler, ImageView email,
      MyWinView enterMyWin, TextView excess, ImageView fanBt, ImageView gameBt,
      ImageView giftBt, LinearLayout giftIndexLayout, ConstraintLayout giftListLayout,
      ViewPager giftViewPager, ImageView headPortrait, HeartViewGroup heartViewGroup,
      ImageView hisSelect, ImageView imageView16, ConstraintLayout imageView4, ImageView imgCover,
      ImageView imgLevel, ImageView leaveImg, LinearLayout leaveLayout,
      RecyclerView liveGiftRecycler, LinearLayout llOffline, ImageView loadingImg,
      LinearLayout loadingLayout, LotteryNumberView lotteryNumber, TextView marqueeNotice,
      LinearLayout messageBt, TextView name, TextView netWeakTips, NormalEnterView normalEnter,
      View okRedPacket, View openRedPacket, TextView payMoney, TextView playerAuto,
      LinearLayout playerLayout, TextView playerTime, LinearLayout previewMask,
      ProgressBar progressExperience, RecyclerView rewardRecyclerView, TextView roomId,
      ConstraintLayout rootview, RecyclerView rvSales,
      FrameRootView sampleClearRootLayout, TextView senGift, ImageView share, View spaceFan,
      SVGAImageView svgaEnter, SVGAImageView svgaId, SVGAImageView svgaPlayer,
      SVGAImageView svgaRedPacket, SVGAImageView svgaVip, ImageView toubu,
      TextView tvAnnouncement, TextView tvExperience, TextView unreadCount,
      RecyclerView userList, TextView userNum, SurfaceView videoPlayer,
      TXCloudVideoView videoPlayer2, LinearLayout view2, View view3, VipEnterView vipEnterView,
      TextView virtual, MarqueeView weburlId) {
    // _localFieldCount tells ViewDataBinding how many observable-field listener slots to allocate,
    // and the concrete subclass chooses the value.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain assignments with no null checks, so whatever the subclass passes, including null, is
    // stored as is.
    this.backVideo = backVideo;
    this.btnGoIndex = btnGoIndex;
    this.btnReload = btnReload;
    this.cloneGiftView = cloneGiftView;
    this.close = close;
    this.constlayout = constlayout;
    this.constraintLayout2 = constraintLayout2;
    this.countView = countView;
    this.danmuRecycler = danmuRecycler;
    this.email = email;
    this.enterMyWin = enterMyWin;
    this.excess = excess;
    this.fanBt = fanBt;
    this.gameBt = gameBt;
    this.giftBt = giftBt;
    this.giftIndexLayout = giftIndexLayout;
    this.giftListLayout = giftListLayout;
    this.giftViewPager = giftViewPager;
    this.headPortrait = headPortrait;
    this.heartViewGroup = heartViewGroup;
    this.hisSelect = hisSelect;
    this.imageView16 = imageView16;
    this.imageView4 = imageView4;
    this.imgCover = imgCover;
    this.imgLevel = imgLevel;
    this.leaveImg = leaveImg;
    this.leaveLayout = leaveLayout;
    this.liveGiftRecycler = liveGiftRecycler;
    this.llOffline = llOffline;
    this.loadingImg = loadingImg;
    this.loadingLayout = loadingLayout;
    this.lotteryNumber = lotteryNumber;
    this.marqueeNotice = marqueeNotice;
    this.messageBt = messageBt;
    this.name = name;
    this.netWeakTips = netWeakTips;
    this.normalEnter = normalEnter;
    this.okRedPacket = okRedPacket;
    this.openRedPacket = openRedPacket;
    this.payMoney = payMoney;
    this.playerAuto = playerAuto;
    this.playerLayout = playerLayout;
    this.playerTime = playerTime;
    this.previewMask = previewMask;
    this.progressExperience = progressExperience;
    this.rewardRecyclerView = rewardRecyclerView;
    this.roomId = roomId;
    this.rootview = rootview;
    this.rvSales = rvSales;
    this.sampleClearRootLayout = sampleClearRootLayout;
    this.senGift = senGift;
    this.share = share;
    this.spaceFan = spaceFan;
    this.svgaEnter = svgaEnter;
    this.svgaId = svgaId;
    this.svgaPlayer = svgaPlayer;
    this.svgaRedPacket = svgaRedPacket;
    this.svgaVip = svgaVip;
    this.toubu = toubu;
    this.tvAnnouncement = tvAnnouncement;
    this.tvExperience = tvExperience;
    this.unreadCount = unreadCount;
    this.userList = userList;
    this.userNum = userNum;
    this.videoPlayer = videoPlayer;
    this.videoPlayer2 = videoPlayer2;
    this.view2 = view2;
    this.view3 = view3;
    this.vipEnterView = vipEnterView;
    this.virtual = virtual;
    this.weburlId = weburlId;
  }

  /**
   * Abstract, so each concrete subclass decides how the model is stored and how a rebind is
   * triggered when it changes.
   */
  public abstract void setViewModel(@Nullable PlayerViewModel viewModel);

  @Nullable
  public PlayerViewModel getViewModel() {
    // Returns whatever a subclass last stored, or null if setViewModel has never stored a model.
    return mViewModel;
  }

  @NonNull
  public static PlayerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that supplies DataBindingUtil's default component. root and
    // attachToRoot keep their LayoutInflater meaning: root supplies layout params even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the fixed player_fragment layout id, and inflateInternal
    // returns the generated subclass cast to this type.
    return ViewDataBinding.<PlayerFragmentBinding>inflateInternal(inflater, R.layout.player_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PlayerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is unattached, and the caller must add it to a
    // view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the root gets no parent layout params at inflation time.
    return ViewDataBinding.<PlayerFragmentBinding>inflateInternal(inflater, R.layout.player_fragment, null, false, component);
  }

  @NonNull
  public static PlayerFragmentBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from player_fragment, and the layout id lets data binding
    // match the view's tag against that layout before a binding is created.
    return (PlayerFragmentBinding)bind(component, view, R.layout.player_fragment);
  }
}
