/*
 * Maps this module's layout resources to their binding classes and answers the reverse lookups the
 * data binding library asks for. getDataBinder turns an R.layout id into a dense internal id
 * through INTERNAL_LAYOUT_ID_LOOKUP, picks one of five helper methods by (id - 1) / 50, and that
 * helper checks the root view's tag string before it constructs the binding. getLayoutId goes the
 * other way, from a tag such as layout/activity_login_0 back to the R.layout id, and
 * convertBrIdToString names the seven BR ids. All lookup tables are static, filled once in static
 * initializers and only read afterwards. collectDependencies returns fresh mapper instances from
 * five other packages.
 */
package com.example.obs.player;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.obs.player.databinding.ActivityAddCodeBindingImpl;
import com.example.obs.player.databinding.ActivityAuditBindingImpl;
import com.example.obs.player.databinding.ActivityBankManageBindingImpl;
import com.example.obs.player.databinding.ActivityBindBankBindingImpl;
import com.example.obs.player.databinding.ActivityBindPhone1BindingImpl;
import com.example.obs.player.databinding.ActivityBindPhone2BindingImpl;
import com.example.obs.player.databinding.ActivityBindPhone3BindingImpl;
import com.example.obs.player.databinding.ActivityChatDetailBindingImpl;
import com.example.obs.player.databinding.ActivityConversionBindingImpl;
import com.example.obs.player.databinding.ActivityDepositBindingImpl;
import com.example.obs.player.databinding.ActivityEditPasswordBindingImpl;
import com.example.obs.player.databinding.ActivityExchangeDetailsBindingImpl;
import com.example.obs.player.databinding.ActivityExchangeRecordBindingImpl;
import com.example.obs.player.databinding.ActivityFindPassword1BindingImpl;
import com.example.obs.player.databinding.ActivityFindPassword2BindingImpl;
import com.example.obs.player.databinding.ActivityFindPassword3BindingImpl;
import com.example.obs.player.databinding.ActivityGameMainBindingImpl;
import com.example.obs.player.databinding.ActivityGameOrderBindingImpl;
import com.example.obs.player.databinding.ActivityGameOrderDetailBindingImpl;
import com.example.obs.player.databinding.ActivityGameReportBindingImpl;
import com.example.obs.player.databinding.ActivityGameSearchBindingImpl;
import com.example.obs.player.databinding.ActivityGeneralizeBindingImpl;
import com.example.obs.player.databinding.ActivityGoodsHisBindingImpl;
import com.example.obs.player.databinding.ActivityGroupBindingImpl;
import com.example.obs.player.databinding.ActivityH5Error2BindingImpl;
import com.example.obs.player.databinding.ActivityH5ErrorBindingImpl;
import com.example.obs.player.databinding.ActivityH5GameBindingImpl;
import com.example.obs.player.databinding.ActivityLogin2BindingImpl;
import com.example.obs.player.databinding.ActivityLoginBindingImpl;
import com.example.obs.player.databinding.ActivityMemberDetailsBindingImpl;
import com.example.obs.player.databinding.ActivityModifyUserInfoBindingImpl;
import com.example.obs.player.databinding.ActivityPhone1BindingImpl;
import com.example.obs.player.databinding.ActivityPhone2BindingImpl;
import com.example.obs.player.databinding.ActivityPhone3BindingImpl;
import com.example.obs.player.databinding.ActivityPhone4BindingImpl;
import com.example.obs.player.databinding.ActivityRankingBindingImpl;
import com.example.obs.player.databinding.ActivityRechargeResultThreeBindingImpl;
import com.example.obs.player.databinding.ActivityRegister2BindingImpl;
import com.example.obs.player.databinding.ActivityRegister3BindingImpl;
import com.example.obs.player.databinding.ActivityRegisterBindingImpl;
import com.example.obs.player.databinding.ActivitySearchLiveBindingImpl;
import com.example.obs.player.databinding.ActivitySettingBindingImpl;
import com.example.obs.player.databinding.ActivitySettingSafeBindingImpl;
import com.example.obs.player.databinding.ActivitySplashScreenBindingImpl;
import com.example.obs.player.databinding.ActivityStartBindingImpl;
import com.example.obs.player.databinding.ActivityTgjlBindingImpl;
import com.example.obs.player.databinding.ActivityUserDetailBindingImpl;
import com.example.obs.player.databinding.ActivityUserFocusBindingImpl;
import com.example.obs.player.databinding.ActivityUserOrderDetailsBindingImpl;
import com.example.obs.player.databinding.ActivityUserOrderHisBindingImpl;
import com.example.obs.player.databinding.ActivityWebViewBindingImpl;
import com.example.obs.player.databinding.ActivityWithdrawBindingImpl;
import com.example.obs.player.databinding.ActivityYouqianBindingImpl;
import com.example.obs.player.databinding.AddCodeFooterBindingImpl;
import com.example.obs.player.databinding.AddCodeItemBindingImpl;
import com.example.obs.player.databinding.BankManageItemBindingImpl;
import com.example.obs.player.databinding.BannerItemSalesBindingImpl;
import com.example.obs.player.databinding.CodeItemBindingImpl;
import com.example.obs.player.databinding.CodeListItemBindingImpl;
import com.example.obs.player.databinding.DanmuGiftItemBindingImpl;
import com.example.obs.player.databinding.DanmuMessageItemBindingImpl;
import com.example.obs.player.databinding.DepositFragmentBindingImpl;
import com.example.obs.player.databinding.DialogAnchorContactBindingImpl;
import com.example.obs.player.databinding.DialogAnchorInfo2BindingImpl;
import com.example.obs.player.databinding.DialogAnchorInfoBindingImpl;
import com.example.obs.player.databinding.DialogBankSelectBindingImpl;
import com.example.obs.player.databinding.DialogBankSelectItemBindingImpl;
import com.example.obs.player.databinding.DialogBeiJingSaiCheBindingImpl;
import com.example.obs.player.databinding.DialogCodeInput3BindingImpl;
import com.example.obs.player.databinding.DialogCodeItemBindingImpl;
import com.example.obs.player.databinding.DialogCodeListBindingImpl;
import com.example.obs.player.databinding.DialogConfirmBindingImpl;
import com.example.obs.player.databinding.DialogConfirmRechargeBindingImpl;
import com.example.obs.player.databinding.DialogConversionBindingImpl;
import com.example.obs.player.databinding.DialogCustomPokerChipBindingImpl;
import com.example.obs.player.databinding.DialogDesc2BindingImpl;
import com.example.obs.player.databinding.DialogDescBindingImpl;
import com.example.obs.player.databinding.DialogDescriptionBindingImpl;
import com.example.obs.player.databinding.DialogGiveRewardBindingImpl;
import com.example.obs.player.databinding.DialogGoodsHisBindingImpl;
import com.example.obs.player.databinding.DialogHisSelectBindingImpl;
import com.example.obs.player.databinding.DialogIncomeTypeBindingImpl;
import com.example.obs.player.databinding.DialogLhcMethodSelectBindingImpl;
import com.example.obs.player.databinding.DialogLiveShareBindingImpl;
import com.example.obs.player.databinding.DialogLiveUserMenuBindingImpl;
import com.example.obs.player.databinding.DialogLoadAllbaseHtmlurlBindingImpl;
import com.example.obs.player.databinding.DialogLoadRankingBindingImpl;
import com.example.obs.player.databinding.DialogMessageInputBindingImpl;
import com.example.obs.player.databinding.DialogNoticeBindingImpl;
import com.example.obs.player.databinding.DialogPlayerGameOrderBindingImpl;
import com.example.obs.player.databinding.DialogPlayerGameSelectBindingImpl;
import com.example.obs.player.databinding.DialogPokerChipSelectBindingImpl;
import com.example.obs.player.databinding.DialogPokerChipSelectItemBindingImpl;
import com.example.obs.player.databinding.DialogRedPacketBindingImpl;
import com.example.obs.player.databinding.DialogTip2BindingImpl;
import com.example.obs.player.databinding.DialogTip4BindingImpl;
import com.example.obs.player.databinding.DialogTip5BindingImpl;
import com.example.obs.player.databinding.DialogTip6BindingImpl;
import com.example.obs.player.databinding.DialogTipBindingImpl;
import com.example.obs.player.databinding.DialogTipLogin3BindingImpl;
import com.example.obs.player.databinding.DialogUpdateBindingImpl;
import com.example.obs.player.databinding.DialogUserBankSelectBindingImpl;
import com.example.obs.player.databinding.DialogUserInfoBindingImpl;
import com.example.obs.player.databinding.DialogUserOrderHisBindingImpl;
import com.example.obs.player.databinding.DialogUserRebateBindingImpl;
import com.example.obs.player.databinding.DlgMaintenanceBindingImpl;
import com.example.obs.player.databinding.FragmentCodeBindingImpl;
import com.example.obs.player.databinding.FragmentGameReportBindingImpl;
import com.example.obs.player.databinding.FragmentHotBindingImpl;
import com.example.obs.player.databinding.FragmentLiveListBindingImpl;
import com.example.obs.player.databinding.FragmentLotteryHistoryBindingImpl;
import com.example.obs.player.databinding.FragmentMemberBindingImpl;
import com.example.obs.player.databinding.FragmentRecharge04BindingImpl;
import com.example.obs.player.databinding.FragmentRechargeMethodBindingImpl;
import com.example.obs.player.databinding.FragmentStatementBindingImpl;
import com.example.obs.player.databinding.FragmentStatisticalBindingImpl;
import com.example.obs.player.databinding.FragmentUserFocusBindingImpl;
import com.example.obs.player.databinding.FrgHotHeadBindingImpl;
import com.example.obs.player.databinding.FrgLiveBindingImpl;
import com.example.obs.player.databinding.FrgLiveHeadBindingImpl;
import com.example.obs.player.databinding.FrgWebviewBindingImpl;
import com.example.obs.player.databinding.GameBaseFragmentBindingImpl;
import com.example.obs.player.databinding.GameCenterActivityBindingImpl;
import com.example.obs.player.databinding.GameFragmentBindingImpl;
import com.example.obs.player.databinding.GameLotteryHisLhcItemBindingImpl;
import com.example.obs.player.databinding.GameLotteryHisPcddItemBindingImpl;
import com.example.obs.player.databinding.GameLotteryHisPksItemBindingImpl;
import com.example.obs.player.databinding.GameLotteryHisSscItemBindingImpl;
import com.example.obs.player.databinding.GameProductItemBindingImpl;
import com.example.obs.player.databinding.GoodsListGoodsItemBindingImpl;
import com.example.obs.player.databinding.GoodsListItemBindingImpl;
import com.example.obs.player.databinding.GoodsTypeListItemBindingImpl;
import com.example.obs.player.databinding.GyhPk10FragmentBindingImpl;
import com.example.obs.player.databinding.HomeFragment2BindingImpl;
import com.example.obs.player.databinding.HomeFragmentBindingImpl;
import com.example.obs.player.databinding.HomeHeadLayoutBindingImpl;
import com.example.obs.player.databinding.HomeLiveItemBindingImpl;
import com.example.obs.player.databinding.IncludeLiveUsersBindingImpl;
import com.example.obs.player.databinding.IncludeRedPacket01BindingImpl;
import com.example.obs.player.databinding.IncludeRedPacket02BindingImpl;
import com.example.obs.player.databinding.IncludeRedPacket03BindingImpl;
import com.example.obs.player.databinding.IncludeRedPacket04BindingImpl;
import com.example.obs.player.databinding.IncludeRedPacket05BindingImpl;
import com.example.obs.player.databinding.IncludeRedPacket06BindingImpl;
import com.example.obs.player.databinding.IncludeRedPacket07BindingImpl;
import com.example.obs.player.databinding.IncludeRedPacket08BindingImpl;
import com.example.obs.player.databinding.IncomeItemBindingImpl;
import com.example.obs.player.databinding.IncomeTitleItemBindingImpl;
import com.example.obs.player.databinding.IndexActivityBindingImpl;
import com.example.obs.player.databinding.ItemAuditListBindingImpl;
import com.example.obs.player.databinding.ItemExchangeGameBindingImpl;
import com.example.obs.player.databinding.ItemGameOrderBindingImpl;
import com.example.obs.player.databinding.ItemGameReportBindingImpl;
import com.example.obs.player.databinding.ItemLoadRankingrBindingImpl;
import com.example.obs.player.databinding.ItemRankingBindingImpl;
import com.example.obs.player.databinding.ItemRecharge02BindingImpl;
import com.example.obs.player.databinding.ItemRecharge03BindingImpl;
import com.example.obs.player.databinding.ItemRecharge04BindingImpl;
import com.example.obs.player.databinding.ItemRechargesMode4BindingImpl;
import com.example.obs.player.databinding.ItemTgjlRuleBindingImpl;
import com.example.obs.player.databinding.ItemTgjlUserTaskBindingImpl;
import com.example.obs.player.databinding.ItemUserSettingBindingImpl;
import com.example.obs.player.databinding.ListItemSalesBindingImpl;
import com.example.obs.player.databinding.LiveShareDialogBindingImpl;
import com.example.obs.player.databinding.LmpGroupItem1BindingImpl;
import com.example.obs.player.databinding.LmpGroupItem2BindingImpl;
import com.example.obs.player.databinding.LmpGroupItem3BindingImpl;
import com.example.obs.player.databinding.LmpGroupItem4BindingImpl;
import com.example.obs.player.databinding.LmpGroupItem5BindingImpl;
import com.example.obs.player.databinding.LmpGroupItemBindingImpl;
import com.example.obs.player.databinding.LoadRankingFragmentBindingImpl;
import com.example.obs.player.databinding.LotteryBigHisLhcItemBindingImpl;
import com.example.obs.player.databinding.LotteryBigHisPcddItemBindingImpl;
import com.example.obs.player.databinding.LotteryBigHisPksItemBindingImpl;
import com.example.obs.player.databinding.LotteryBigHisSscItemBindingImpl;
import com.example.obs.player.databinding.LotteryHisBjkl8ItemBindingImpl;
import com.example.obs.player.databinding.LotteryHisCqxyncItemBindingImpl;
import com.example.obs.player.databinding.LotteryHisGuangxiItemBindingImpl;
import com.example.obs.player.databinding.LotteryHisHunanItemBindingImpl;
import com.example.obs.player.databinding.LotteryHisKsItemBindingImpl;
import com.example.obs.player.databinding.LotteryHisLhcItemBindingImpl;
import com.example.obs.player.databinding.LotteryHisPcddItemBindingImpl;
import com.example.obs.player.databinding.LotteryHisPksItem2BindingImpl;
import com.example.obs.player.databinding.LotteryHisPksItemBindingImpl;
import com.example.obs.player.databinding.LotteryHisPksTwoItemBindingImpl;
import com.example.obs.player.databinding.LotteryHisSscItemBindingImpl;
import com.example.obs.player.databinding.MemberDetailsItemBindingImpl;
import com.example.obs.player.databinding.NiuRenFragmentBindingImpl;
import com.example.obs.player.databinding.NiurenListItemBindingImpl;
import com.example.obs.player.databinding.NiurenTopBindingImpl;
import com.example.obs.player.databinding.PanelLhcBindingImpl;
import com.example.obs.player.databinding.PanelSscBindingImpl;
import com.example.obs.player.databinding.PlayerFragmentBindingImpl;
import com.example.obs.player.databinding.PlayerGameOrderItemBindingImpl;
import com.example.obs.player.databinding.PlayerGameSelectItemBindingImpl;
import com.example.obs.player.databinding.PlayerGiftListItemBindingImpl;
import com.example.obs.player.databinding.PlayerPayDialogBindingImpl;
import com.example.obs.player.databinding.ProductListItem2BindingImpl;
import com.example.obs.player.databinding.ProductListItemBindingImpl;
import com.example.obs.player.databinding.ProductListOneItemBindingImpl;
import com.example.obs.player.databinding.ProductListTwoItemBindingImpl;
import com.example.obs.player.databinding.ProductZxListItemBindingImpl;
import com.example.obs.player.databinding.ProductZxTitleItemBindingImpl;
import com.example.obs.player.databinding.RankingFragmentBindingImpl;
import com.example.obs.player.databinding.Recharge2FragmentBindingImpl;
import com.example.obs.player.databinding.Recharge3FragmentBindingImpl;
import com.example.obs.player.databinding.RechargeResultBankItemBindingImpl;
import com.example.obs.player.databinding.StatementItemBindingImpl;
import com.example.obs.player.databinding.StatisticalItemBindingImpl;
import com.example.obs.player.databinding.UserBankSelectItemBindingImpl;
import com.example.obs.player.databinding.UserCenterFragment2BindingImpl;
import com.example.obs.player.databinding.UserFocusItemBindingImpl;
import com.example.obs.player.databinding.UserLotteryHisKl8ItemBindingImpl;
import com.example.obs.player.databinding.UserLotteryHisKlsf1ItemBindingImpl;
import com.example.obs.player.databinding.UserLotteryHisKlsf2ItemBindingImpl;
import com.example.obs.player.databinding.UserLotteryHisKsItemBindingImpl;
import com.example.obs.player.databinding.UserLotteryHisLhcItemBindingImpl;
import com.example.obs.player.databinding.UserLotteryHisPcddItemBindingImpl;
import com.example.obs.player.databinding.UserLotteryHisPksItemBindingImpl;
import com.example.obs.player.databinding.UserLotteryHisSscItemBindingImpl;
import com.example.obs.player.databinding.UserOrderDetailsItemBindingImpl;
import com.example.obs.player.databinding.UserOrderHisFragmentBindingImpl;
import com.example.obs.player.databinding.UserOrderHisItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds four static tables and five switch helpers that all hinge on one numbering: each layout
 * gets an internal id from 1 to 223, the id picks a helper block of 50, and the tag string ties
 * the inflated view back to one case. Adding or removing a layout means keeping the LAYOUT_
 * constant, the INTERNAL_LAYOUT_ID_LOOKUP put, the helper case and the InnerLayoutIdLookup entry
 * consistent, because each lookup only works if the other three agree.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder reads 0 as "not a layout of this mapper"; a layout given id 0 could never be
   * bound.
   */
  private static final int LAYOUT_ACTIVITYADDCODE = 1;

  /**
   * Ids are dense and follow the ascending order of the layout names, so inserting a layout in the
   * middle shifts every later id by one and can push the last layout of a block of 50 into the
   * next helper.
   */
  private static final int LAYOUT_ACTIVITYAUDIT = 2;

  private static final int LAYOUT_ACTIVITYBANKMANAGE = 3;

  private static final int LAYOUT_ACTIVITYBINDBANK = 4;

  /**
   * Ids 5 to 7 cover the three bind_phone layouts; only the digit in each name, and so in each
   * tag, tells them apart.
   */
  private static final int LAYOUT_ACTIVITYBINDPHONE1 = 5;

  private static final int LAYOUT_ACTIVITYBINDPHONE2 = 6;

  private static final int LAYOUT_ACTIVITYBINDPHONE3 = 7;

  private static final int LAYOUT_ACTIVITYCHATDETAIL = 8;

  private static final int LAYOUT_ACTIVITYCONVERSION = 9;

  private static final int LAYOUT_ACTIVITYDEPOSIT = 10;

  private static final int LAYOUT_ACTIVITYEDITPASSWORD = 11;

  private static final int LAYOUT_ACTIVITYEXCHANGEDETAILS = 12;

  private static final int LAYOUT_ACTIVITYEXCHANGERECORD = 13;

  /**
   * Ids 14 to 16 are the three find_password layouts, numbered in the same order as the digit in
   * their names.
   */
  private static final int LAYOUT_ACTIVITYFINDPASSWORD1 = 14;

  private static final int LAYOUT_ACTIVITYFINDPASSWORD2 = 15;

  private static final int LAYOUT_ACTIVITYFINDPASSWORD3 = 16;

  private static final int LAYOUT_ACTIVITYGAMEMAIN = 17;

  private static final int LAYOUT_ACTIVITYGAMEORDER = 18;

  private static final int LAYOUT_ACTIVITYGAMEORDERDETAIL = 19;

  private static final int LAYOUT_ACTIVITYGAMEREPORT = 20;

  private static final int LAYOUT_ACTIVITYGAMESEARCH = 21;

  private static final int LAYOUT_ACTIVITYGENERALIZE = 22;

  private static final int LAYOUT_ACTIVITYGOODSHIS = 23;

  private static final int LAYOUT_ACTIVITYGROUP = 24;

  /**
   * activity_h5_error gets 25 and activity_h5_error2 gets 26 because a name sorts before any
   * longer name that starts with it.
   */
  private static final int LAYOUT_ACTIVITYH5ERROR = 25;

  private static final int LAYOUT_ACTIVITYH5ERROR2 = 26;

  private static final int LAYOUT_ACTIVITYH5GAME = 27;

  private static final int LAYOUT_ACTIVITYLOGIN = 28;

  private static final int LAYOUT_ACTIVITYLOGIN2 = 29;

  private static final int LAYOUT_ACTIVITYMEMBERDETAILS = 30;

  private static final int LAYOUT_ACTIVITYMODIFYUSERINFO = 31;

  /**
   * Ids 32 to 35 cover activity_phone1 to 4; they are separate from the bind_phone layouts at ids
   * 5 to 7.
   */
  private static final int LAYOUT_ACTIVITYPHONE1 = 32;

  private static final int LAYOUT_ACTIVITYPHONE2 = 33;

  private static final int LAYOUT_ACTIVITYPHONE3 = 34;

  private static final int LAYOUT_ACTIVITYPHONE4 = 35;

  private static final int LAYOUT_ACTIVITYRANKING = 36;

  private static final int LAYOUT_ACTIVITYRECHARGERESULTTHREE = 37;

  /**
   * activity_register is 38 although Register2 is imported first; numbering follows the layout
   * name, where the shorter name precedes register2 and register3.
   */
  private static final int LAYOUT_ACTIVITYREGISTER = 38;

  private static final int LAYOUT_ACTIVITYREGISTER2 = 39;

  private static final int LAYOUT_ACTIVITYREGISTER3 = 40;

  private static final int LAYOUT_ACTIVITYSEARCHLIVE = 41;

  private static final int LAYOUT_ACTIVITYSETTING = 42;

  private static final int LAYOUT_ACTIVITYSETTINGSAFE = 43;

  private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 44;

  private static final int LAYOUT_ACTIVITYSTART = 45;

  private static final int LAYOUT_ACTIVITYTGJL = 46;

  private static final int LAYOUT_ACTIVITYUSERDETAIL = 47;

  private static final int LAYOUT_ACTIVITYUSERFOCUS = 48;

  private static final int LAYOUT_ACTIVITYUSERORDERDETAILS = 49;

  /**
   * Id 50 is the last value of block 0: (50 - 1) / 50 = 0, so internalGetViewDataBinding0 owns it.
   */
  private static final int LAYOUT_ACTIVITYUSERORDERHIS = 50;

  /**
   * Id 51 opens block 1: (51 - 1) / 50 = 1, which selects internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYWEBVIEW = 51;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 52;

  private static final int LAYOUT_ACTIVITYYOUQIAN = 53;

  private static final int LAYOUT_ADDCODEFOOTER = 54;

  private static final int LAYOUT_ADDCODEITEM = 55;

  private static final int LAYOUT_BANKMANAGEITEM = 56;

  private static final int LAYOUT_BANNERITEMSALES = 57;

  private static final int LAYOUT_CODEITEM = 58;

  private static final int LAYOUT_CODELISTITEM = 59;

  private static final int LAYOUT_DANMUGIFTITEM = 60;

  private static final int LAYOUT_DANMUMESSAGEITEM = 61;

  private static final int LAYOUT_DEPOSITFRAGMENT = 62;

  /**
   * Ids 63 to 105 are the dialog_ layouts in name order, spanning the end of block 1 and the start
   * of block 2.
   */
  private static final int LAYOUT_DIALOGANCHORCONTACT = 63;

  private static final int LAYOUT_DIALOGANCHORINFO = 64;

  private static final int LAYOUT_DIALOGANCHORINFO2 = 65;

  private static final int LAYOUT_DIALOGBANKSELECT = 66;

  private static final int LAYOUT_DIALOGBANKSELECTITEM = 67;

  private static final int LAYOUT_DIALOGBEIJINGSAICHE = 68;

  private static final int LAYOUT_DIALOGCODEINPUT3 = 69;

  private static final int LAYOUT_DIALOGCODEITEM = 70;

  private static final int LAYOUT_DIALOGCODELIST = 71;

  private static final int LAYOUT_DIALOGCONFIRM = 72;

  private static final int LAYOUT_DIALOGCONFIRMRECHARGE = 73;

  private static final int LAYOUT_DIALOGCONVERSION = 74;

  private static final int LAYOUT_DIALOGCUSTOMPOKERCHIP = 75;

  private static final int LAYOUT_DIALOGDESC = 76;

  private static final int LAYOUT_DIALOGDESC2 = 77;

  private static final int LAYOUT_DIALOGDESCRIPTION = 78;

  private static final int LAYOUT_DIALOGGIVEREWARD = 79;

  private static final int LAYOUT_DIALOGGOODSHIS = 80;

  private static final int LAYOUT_DIALOGHISSELECT = 81;

  private static final int LAYOUT_DIALOGINCOMETYPE = 82;

  private static final int LAYOUT_DIALOGLHCMETHODSELECT = 83;

  private static final int LAYOUT_DIALOGLIVESHARE = 84;

  private static final int LAYOUT_DIALOGLIVEUSERMENU = 85;

  private static final int LAYOUT_DIALOGLOADALLBASEHTMLURL = 86;

  private static final int LAYOUT_DIALOGLOADRANKING = 87;

  private static final int LAYOUT_DIALOGMESSAGEINPUT = 88;

  private static final int LAYOUT_DIALOGNOTICE = 89;

  private static final int LAYOUT_DIALOGPLAYERGAMEORDER = 90;

  private static final int LAYOUT_DIALOGPLAYERGAMESELECT = 91;

  private static final int LAYOUT_DIALOGPOKERCHIPSELECT = 92;

  private static final int LAYOUT_DIALOGPOKERCHIPSELECTITEM = 93;

  private static final int LAYOUT_DIALOGREDPACKET = 94;

  /**
   * dialog_tip is 95 and its numbered variants follow; dialog_tip6 (99) precedes dialog_tip_login3
   * (100) because a digit sorts below the underscore.
   */
  private static final int LAYOUT_DIALOGTIP = 95;

  private static final int LAYOUT_DIALOGTIP2 = 96;

  private static final int LAYOUT_DIALOGTIP4 = 97;

  private static final int LAYOUT_DIALOGTIP5 = 98;

  private static final int LAYOUT_DIALOGTIP6 = 99;

  /**
   * Id 100 closes block 1: (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_DIALOGTIPLOGIN3 = 100;

  /**
   * Id 101 opens block 2: (101 - 1) / 50 = 2, so internalGetViewDataBinding2 handles it.
   */
  private static final int LAYOUT_DIALOGUPDATE = 101;

  private static final int LAYOUT_DIALOGUSERBANKSELECT = 102;

  private static final int LAYOUT_DIALOGUSERINFO = 103;

  private static final int LAYOUT_DIALOGUSERORDERHIS = 104;

  private static final int LAYOUT_DIALOGUSERREBATE = 105;

  /**
   * dlg_maintenance (106) sorts after every dialog_ name because the l of dlg comes after the i of
   * dialog.
   */
  private static final int LAYOUT_DLGMAINTENANCE = 106;

  /**
   * Ids 107 to 117 are the fragment_ layouts, followed by the frg_ layouts at 118 to 121.
   */
  private static final int LAYOUT_FRAGMENTCODE = 107;

  private static final int LAYOUT_FRAGMENTGAMEREPORT = 108;

  private static final int LAYOUT_FRAGMENTHOT = 109;

  private static final int LAYOUT_FRAGMENTLIVELIST = 110;

  private static final int LAYOUT_FRAGMENTLOTTERYHISTORY = 111;

  private static final int LAYOUT_FRAGMENTMEMBER = 112;

  private static final int LAYOUT_FRAGMENTRECHARGE04 = 113;

  private static final int LAYOUT_FRAGMENTRECHARGEMETHOD = 114;

  private static final int LAYOUT_FRAGMENTSTATEMENT = 115;

  private static final int LAYOUT_FRAGMENTSTATISTICAL = 116;

  private static final int LAYOUT_FRAGMENTUSERFOCUS = 117;

  private static final int LAYOUT_FRGHOTHEAD = 118;

  private static final int LAYOUT_FRGLIVE = 119;

  private static final int LAYOUT_FRGLIVEHEAD = 120;

  private static final int LAYOUT_FRGWEBVIEW = 121;

  private static final int LAYOUT_GAMEBASEFRAGMENT = 122;

  private static final int LAYOUT_GAMECENTERACTIVITY = 123;

  private static final int LAYOUT_GAMEFRAGMENT = 124;

  private static final int LAYOUT_GAMELOTTERYHISLHCITEM = 125;

  private static final int LAYOUT_GAMELOTTERYHISPCDDITEM = 126;

  private static final int LAYOUT_GAMELOTTERYHISPKSITEM = 127;

  private static final int LAYOUT_GAMELOTTERYHISSSCITEM = 128;

  private static final int LAYOUT_GAMEPRODUCTITEM = 129;

  private static final int LAYOUT_GOODSLISTGOODSITEM = 130;

  private static final int LAYOUT_GOODSLISTITEM = 131;

  private static final int LAYOUT_GOODSTYPELISTITEM = 132;

  private static final int LAYOUT_GYHPK10FRAGMENT = 133;

  private static final int LAYOUT_HOMEFRAGMENT = 134;

  private static final int LAYOUT_HOMEFRAGMENT2 = 135;

  private static final int LAYOUT_HOMEHEADLAYOUT = 136;

  private static final int LAYOUT_HOMELIVEITEM = 137;

  private static final int LAYOUT_INCLUDELIVEUSERS = 138;

  /**
   * include_red_packet_01 to _08 take ids 139 to 146 in the order of their two-digit suffix.
   */
  private static final int LAYOUT_INCLUDEREDPACKET01 = 139;

  private static final int LAYOUT_INCLUDEREDPACKET02 = 140;

  private static final int LAYOUT_INCLUDEREDPACKET03 = 141;

  private static final int LAYOUT_INCLUDEREDPACKET04 = 142;

  private static final int LAYOUT_INCLUDEREDPACKET05 = 143;

  private static final int LAYOUT_INCLUDEREDPACKET06 = 144;

  private static final int LAYOUT_INCLUDEREDPACKET07 = 145;

  private static final int LAYOUT_INCLUDEREDPACKET08 = 146;

  private static final int LAYOUT_INCOMEITEM = 147;

  private static final int LAYOUT_INCOMETITLEITEM = 148;

  private static final int LAYOUT_INDEXACTIVITY = 149;

  /**
   * Id 150 closes block 2: (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_ITEMAUDITLIST = 150;

  /**
   * Id 151 opens block 3: (151 - 1) / 50 = 3, routed to internalGetViewDataBinding3.
   */
  private static final int LAYOUT_ITEMEXCHANGEGAME = 151;

  private static final int LAYOUT_ITEMGAMEORDER = 152;

  private static final int LAYOUT_ITEMGAMEREPORT = 153;

  private static final int LAYOUT_ITEMLOADRANKINGR = 154;

  private static final int LAYOUT_ITEMRANKING = 155;

  private static final int LAYOUT_ITEMRECHARGE02 = 156;

  private static final int LAYOUT_ITEMRECHARGE03 = 157;

  private static final int LAYOUT_ITEMRECHARGE04 = 158;

  private static final int LAYOUT_ITEMRECHARGESMODE4 = 159;

  private static final int LAYOUT_ITEMTGJLRULE = 160;

  private static final int LAYOUT_ITEMTGJLUSERTASK = 161;

  private static final int LAYOUT_ITEMUSERSETTING = 162;

  private static final int LAYOUT_LISTITEMSALES = 163;

  private static final int LAYOUT_LIVESHAREDIALOG = 164;

  /**
   * lmp_group_item takes 165 ahead of lmp_group_item1 to 5 (166 to 170) because the unnumbered
   * name is a prefix of the others.
   */
  private static final int LAYOUT_LMPGROUPITEM = 165;

  private static final int LAYOUT_LMPGROUPITEM1 = 166;

  private static final int LAYOUT_LMPGROUPITEM2 = 167;

  private static final int LAYOUT_LMPGROUPITEM3 = 168;

  private static final int LAYOUT_LMPGROUPITEM4 = 169;

  private static final int LAYOUT_LMPGROUPITEM5 = 170;

  private static final int LAYOUT_LOADRANKINGFRAGMENT = 171;

  /**
   * Ids 172 to 175 are the lottery_big_his_ items; big sorts before his, so they come ahead of ids
   * 176 to 186.
   */
  private static final int LAYOUT_LOTTERYBIGHISLHCITEM = 172;

  private static final int LAYOUT_LOTTERYBIGHISPCDDITEM = 173;

  private static final int LAYOUT_LOTTERYBIGHISPKSITEM = 174;

  private static final int LAYOUT_LOTTERYBIGHISSSCITEM = 175;

  private static final int LAYOUT_LOTTERYHISBJKL8ITEM = 176;

  private static final int LAYOUT_LOTTERYHISCQXYNCITEM = 177;

  private static final int LAYOUT_LOTTERYHISGUANGXIITEM = 178;

  private static final int LAYOUT_LOTTERYHISHUNANITEM = 179;

  private static final int LAYOUT_LOTTERYHISKSITEM = 180;

  private static final int LAYOUT_LOTTERYHISLHCITEM = 181;

  private static final int LAYOUT_LOTTERYHISPCDDITEM = 182;

  private static final int LAYOUT_LOTTERYHISPKSITEM = 183;

  private static final int LAYOUT_LOTTERYHISPKSITEM2 = 184;

  private static final int LAYOUT_LOTTERYHISPKSTWOITEM = 185;

  private static final int LAYOUT_LOTTERYHISSSCITEM = 186;

  private static final int LAYOUT_MEMBERDETAILSITEM = 187;

  private static final int LAYOUT_NIURENFRAGMENT = 188;

  private static final int LAYOUT_NIURENLISTITEM = 189;

  private static final int LAYOUT_NIURENTOP = 190;

  private static final int LAYOUT_PANELLHC = 191;

  private static final int LAYOUT_PANELSSC = 192;

  private static final int LAYOUT_PLAYERFRAGMENT = 193;

  private static final int LAYOUT_PLAYERGAMEORDERITEM = 194;

  private static final int LAYOUT_PLAYERGAMESELECTITEM = 195;

  private static final int LAYOUT_PLAYERGIFTLISTITEM = 196;

  private static final int LAYOUT_PLAYERPAYDIALOG = 197;

  private static final int LAYOUT_PRODUCTLISTITEM = 198;

  private static final int LAYOUT_PRODUCTLISTITEM2 = 199;

  /**
   * Id 200 closes block 3: (200 - 1) / 50 = 3.
   */
  private static final int LAYOUT_PRODUCTLISTONEITEM = 200;

  /**
   * Id 201 opens block 4: (201 - 1) / 50 = 4, the last helper.
   */
  private static final int LAYOUT_PRODUCTLISTTWOITEM = 201;

  private static final int LAYOUT_PRODUCTZXLISTITEM = 202;

  private static final int LAYOUT_PRODUCTZXTITLEITEM = 203;

  private static final int LAYOUT_RANKINGFRAGMENT = 204;

  private static final int LAYOUT_RECHARGE2FRAGMENT = 205;

  private static final int LAYOUT_RECHARGE3FRAGMENT = 206;

  private static final int LAYOUT_RECHARGERESULTBANKITEM = 207;

  private static final int LAYOUT_STATEMENTITEM = 208;

  private static final int LAYOUT_STATISTICALITEM = 209;

  private static final int LAYOUT_USERBANKSELECTITEM = 210;

  private static final int LAYOUT_USERCENTERFRAGMENT2 = 211;

  private static final int LAYOUT_USERFOCUSITEM = 212;

  /**
   * Ids 213 to 220 are the user_lottery_his_ items, separate from the lottery_his_ items at 176 to
   * 186.
   */
  private static final int LAYOUT_USERLOTTERYHISKL8ITEM = 213;

  private static final int LAYOUT_USERLOTTERYHISKLSF1ITEM = 214;

  private static final int LAYOUT_USERLOTTERYHISKLSF2ITEM = 215;

  private static final int LAYOUT_USERLOTTERYHISKSITEM = 216;

  private static final int LAYOUT_USERLOTTERYHISLHCITEM = 217;

  private static final int LAYOUT_USERLOTTERYHISPCDDITEM = 218;

  private static final int LAYOUT_USERLOTTERYHISPKSITEM = 219;

  private static final int LAYOUT_USERLOTTERYHISSSCITEM = 220;

  private static final int LAYOUT_USERORDERDETAILSITEM = 221;

  private static final int LAYOUT_USERORDERHISFRAGMENT = 222;

  /**
   * Highest id, 223; (223 - 1) / 50 = 4. A layout added after it would take 224, still block 4,
   * and would need a case in internalGetViewDataBinding4 plus entries in both lookup tables; id
   * 251 would need a sixth helper and a case 5 in getDataBinder.
   */
  private static final int LAYOUT_USERORDERHISITEM = 223;

  /**
   * Maps R.layout resource ids to the internal ids above; 223 is only the initial capacity and
   * matches the number of puts. SparseIntArray keeps keys sorted and finds them by binary search,
   * so the order of the puts does not affect lookups.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(223);

  static {
    // Each put pairs an R.layout id with its internal id; a layout left out here makes
    // getDataBinder return null for it even though its helper has a case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_add_code, LAYOUT_ACTIVITYADDCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_audit, LAYOUT_ACTIVITYAUDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_bank_manage, LAYOUT_ACTIVITYBANKMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_bind_bank, LAYOUT_ACTIVITYBINDBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_bind_phone1, LAYOUT_ACTIVITYBINDPHONE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_bind_phone2, LAYOUT_ACTIVITYBINDPHONE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_bind_phone3, LAYOUT_ACTIVITYBINDPHONE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_chat_detail, LAYOUT_ACTIVITYCHATDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_conversion, LAYOUT_ACTIVITYCONVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_deposit, LAYOUT_ACTIVITYDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_edit_password, LAYOUT_ACTIVITYEDITPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_exchange_details, LAYOUT_ACTIVITYEXCHANGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_exchange_record, LAYOUT_ACTIVITYEXCHANGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_find_password1, LAYOUT_ACTIVITYFINDPASSWORD1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_find_password2, LAYOUT_ACTIVITYFINDPASSWORD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_find_password3, LAYOUT_ACTIVITYFINDPASSWORD3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_game_main, LAYOUT_ACTIVITYGAMEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_game_order, LAYOUT_ACTIVITYGAMEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_game_order_detail, LAYOUT_ACTIVITYGAMEORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_game_report, LAYOUT_ACTIVITYGAMEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_game_search, LAYOUT_ACTIVITYGAMESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_generalize, LAYOUT_ACTIVITYGENERALIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_goods_his, LAYOUT_ACTIVITYGOODSHIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_group, LAYOUT_ACTIVITYGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_h5_error, LAYOUT_ACTIVITYH5ERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_h5_error2, LAYOUT_ACTIVITYH5ERROR2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_h5_game, LAYOUT_ACTIVITYH5GAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_login2, LAYOUT_ACTIVITYLOGIN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_member_details, LAYOUT_ACTIVITYMEMBERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_modify_user_info, LAYOUT_ACTIVITYMODIFYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_phone1, LAYOUT_ACTIVITYPHONE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_phone2, LAYOUT_ACTIVITYPHONE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_phone3, LAYOUT_ACTIVITYPHONE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_phone4, LAYOUT_ACTIVITYPHONE4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_ranking, LAYOUT_ACTIVITYRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_recharge_result_three, LAYOUT_ACTIVITYRECHARGERESULTTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_register2, LAYOUT_ACTIVITYREGISTER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_register3, LAYOUT_ACTIVITYREGISTER3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_search_live, LAYOUT_ACTIVITYSEARCHLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_setting_safe, LAYOUT_ACTIVITYSETTINGSAFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_splash_screen, LAYOUT_ACTIVITYSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_start, LAYOUT_ACTIVITYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_tgjl, LAYOUT_ACTIVITYTGJL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_user_detail, LAYOUT_ACTIVITYUSERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_user_focus, LAYOUT_ACTIVITYUSERFOCUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_user_order_details, LAYOUT_ACTIVITYUSERORDERDETAILS);
    // Last put of block 0, id 50; the next line starts the ids that internalGetViewDataBinding1
    // handles.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_user_order_his, LAYOUT_ACTIVITYUSERORDERHIS);
    // Id 51, first of block 1; (51 - 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_youqian, LAYOUT_ACTIVITYYOUQIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.add_code_footer, LAYOUT_ADDCODEFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.add_code_item, LAYOUT_ADDCODEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.bank_manage_item, LAYOUT_BANKMANAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.banner_item_sales, LAYOUT_BANNERITEMSALES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.code_item, LAYOUT_CODEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.code_list_item, LAYOUT_CODELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.danmu_gift_item, LAYOUT_DANMUGIFTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.danmu_message_item, LAYOUT_DANMUMESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.deposit_fragment, LAYOUT_DEPOSITFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_anchor_contact, LAYOUT_DIALOGANCHORCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_anchor_info, LAYOUT_DIALOGANCHORINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_anchor_info2, LAYOUT_DIALOGANCHORINFO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_bank_select, LAYOUT_DIALOGBANKSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_bank_select_item, LAYOUT_DIALOGBANKSELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_bei_jing_sai_che, LAYOUT_DIALOGBEIJINGSAICHE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_code_input3, LAYOUT_DIALOGCODEINPUT3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_code_item, LAYOUT_DIALOGCODEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_code_list, LAYOUT_DIALOGCODELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_confirm, LAYOUT_DIALOGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_confirm_recharge, LAYOUT_DIALOGCONFIRMRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_conversion, LAYOUT_DIALOGCONVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_custom_poker_chip, LAYOUT_DIALOGCUSTOMPOKERCHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_desc, LAYOUT_DIALOGDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_desc2, LAYOUT_DIALOGDESC2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_description, LAYOUT_DIALOGDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_give_reward, LAYOUT_DIALOGGIVEREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_goods_his, LAYOUT_DIALOGGOODSHIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_his_select, LAYOUT_DIALOGHISSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_income_type, LAYOUT_DIALOGINCOMETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_lhc_method_select, LAYOUT_DIALOGLHCMETHODSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_live_share, LAYOUT_DIALOGLIVESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_live_user_menu, LAYOUT_DIALOGLIVEUSERMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_load_allbase_htmlurl, LAYOUT_DIALOGLOADALLBASEHTMLURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_load_ranking, LAYOUT_DIALOGLOADRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_message_input, LAYOUT_DIALOGMESSAGEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_notice, LAYOUT_DIALOGNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_player_game_order, LAYOUT_DIALOGPLAYERGAMEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_player_game_select, LAYOUT_DIALOGPLAYERGAMESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_poker_chip_select, LAYOUT_DIALOGPOKERCHIPSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_poker_chip_select_item, LAYOUT_DIALOGPOKERCHIPSELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_red_packet, LAYOUT_DIALOGREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_tip, LAYOUT_DIALOGTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_tip2, LAYOUT_DIALOGTIP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_tip4, LAYOUT_DIALOGTIP4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_tip5, LAYOUT_DIALOGTIP5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_tip6, LAYOUT_DIALOGTIP6);
    // Id 100, the last put feeding internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_tip_login3, LAYOUT_DIALOGTIPLOGIN3);
    // Id 101, first of block 2; (101 - 1) / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_update, LAYOUT_DIALOGUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_user_bank_select, LAYOUT_DIALOGUSERBANKSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_user_info, LAYOUT_DIALOGUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_user_order_his, LAYOUT_DIALOGUSERORDERHIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_user_rebate, LAYOUT_DIALOGUSERREBATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dlg_maintenance, LAYOUT_DLGMAINTENANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.fragment_code, LAYOUT_FRAGMENTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.fragment_game_report, LAYOUT_FRAGMENTGAMEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.fragment_hot, LAYOUT_FRAGMENTHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.fragment_live_list, LAYOUT_FRAGMENTLIVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.fragment_lottery_history, LAYOUT_FRAGMENTLOTTERYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.fragment_member, LAYOUT_FRAGMENTMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.fragment_recharge04, LAYOUT_FRAGMENTRECHARGE04);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.fragment_recharge_method, LAYOUT_FRAGMENTRECHARGEMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.fragment_statement, LAYOUT_FRAGMENTSTATEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.fragment_statistical, LAYOUT_FRAGMENTSTATISTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.fragment_user_focus, LAYOUT_FRAGMENTUSERFOCUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.frg_hot_head, LAYOUT_FRGHOTHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.frg_live, LAYOUT_FRGLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.frg_live_head, LAYOUT_FRGLIVEHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.frg_webview, LAYOUT_FRGWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.game_base_fragment, LAYOUT_GAMEBASEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.game_center_activity, LAYOUT_GAMECENTERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.game_fragment, LAYOUT_GAMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.game_lottery_his_lhc_item, LAYOUT_GAMELOTTERYHISLHCITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.game_lottery_his_pcdd_item, LAYOUT_GAMELOTTERYHISPCDDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.game_lottery_his_pks_item, LAYOUT_GAMELOTTERYHISPKSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.game_lottery_his_ssc_item, LAYOUT_GAMELOTTERYHISSSCITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.game_product_item, LAYOUT_GAMEPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.goods_list_goods_item, LAYOUT_GOODSLISTGOODSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.goods_list_item, LAYOUT_GOODSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.goods_type_list_item, LAYOUT_GOODSTYPELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.gyh_pk10_fragment, LAYOUT_GYHPK10FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.home_fragment2, LAYOUT_HOMEFRAGMENT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.home_head_layout, LAYOUT_HOMEHEADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.home_live_item, LAYOUT_HOMELIVEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.include_live_users, LAYOUT_INCLUDELIVEUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.include_red_packet_01, LAYOUT_INCLUDEREDPACKET01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.include_red_packet_02, LAYOUT_INCLUDEREDPACKET02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.include_red_packet_03, LAYOUT_INCLUDEREDPACKET03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.include_red_packet_04, LAYOUT_INCLUDEREDPACKET04);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.include_red_packet_05, LAYOUT_INCLUDEREDPACKET05);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.include_red_packet_06, LAYOUT_INCLUDEREDPACKET06);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.include_red_packet_07, LAYOUT_INCLUDEREDPACKET07);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.include_red_packet_08, LAYOUT_INCLUDEREDPACKET08);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.income_item, LAYOUT_INCOMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.income_title_item, LAYOUT_INCOMETITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.index_activity, LAYOUT_INDEXACTIVITY);
    // Id 150, the last put feeding internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.item_audit_list, LAYOUT_ITEMAUDITLIST);
    // Id 151, first of block 3; (151 - 1) / 50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.item_exchange_game, LAYOUT_ITEMEXCHANGEGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.item_game_order, LAYOUT_ITEMGAMEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.item_game_report, LAYOUT_ITEMGAMEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.item_load_rankingr, LAYOUT_ITEMLOADRANKINGR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.item_ranking, LAYOUT_ITEMRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.item_recharge_02, LAYOUT_ITEMRECHARGE02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.item_recharge_03, LAYOUT_ITEMRECHARGE03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.item_recharge_04, LAYOUT_ITEMRECHARGE04);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.item_recharges_mode4, LAYOUT_ITEMRECHARGESMODE4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.item_tgjl_rule, LAYOUT_ITEMTGJLRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.item_tgjl_user_task, LAYOUT_ITEMTGJLUSERTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.item_user_setting, LAYOUT_ITEMUSERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.list_item_sales, LAYOUT_LISTITEMSALES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.live_share_dialog, LAYOUT_LIVESHAREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.lmp_group_item, LAYOUT_LMPGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.lmp_group_item1, LAYOUT_LMPGROUPITEM1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.lmp_group_item2, LAYOUT_LMPGROUPITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.lmp_group_item3, LAYOUT_LMPGROUPITEM3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.lmp_group_item4, LAYOUT_LMPGROUPITEM4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.lmp_group_item5, LAYOUT_LMPGROUPITEM5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.load_ranking_fragment, LAYOUT_LOADRANKINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.lottery_big_his_lhc_item, LAYOUT_LOTTERYBIGHISLHCITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.lottery_big_his_pcdd_item, LAYOUT_LOTTERYBIGHISPCDDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.lottery_big_his_pks_item, LAYOUT_LOTTERYBIGHISPKSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.lottery_big_his_ssc_item, LAYOUT_LOTTERYBIGHISSSCITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.lottery_his_bjkl8_item, LAYOUT_LOTTERYHISBJKL8ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.lottery_his_cqxync_item, LAYOUT_LOTTERYHISCQXYNCITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.lottery_his_guangxi_item, LAYOUT_LOTTERYHISGUANGXIITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.lottery_his_hunan_item, LAYOUT_LOTTERYHISHUNANITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.lottery_his_ks_item, LAYOUT_LOTTERYHISKSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.lottery_his_lhc_item, LAYOUT_LOTTERYHISLHCITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.lottery_his_pcdd_item, LAYOUT_LOTTERYHISPCDDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.lottery_his_pks_item, LAYOUT_LOTTERYHISPKSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.lottery_his_pks_item2, LAYOUT_LOTTERYHISPKSITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.lottery_his_pks_two_item, LAYOUT_LOTTERYHISPKSTWOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.lottery_his_ssc_item, LAYOUT_LOTTERYHISSSCITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.member_details_item, LAYOUT_MEMBERDETAILSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.niu_ren_fragment, LAYOUT_NIURENFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.niuren_list_item, LAYOUT_NIURENLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.niuren_top, LAYOUT_NIURENTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.panel_lhc, LAYOUT_PANELLHC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.panel_ssc, LAYOUT_PANELSSC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.player_fragment, LAYOUT_PLAYERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.player_game_order_item, LAYOUT_PLAYERGAMEORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.player_game_select_item, LAYOUT_PLAYERGAMESELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.player_gift_list_item, LAYOUT_PLAYERGIFTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.player_pay_dialog, LAYOUT_PLAYERPAYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.product_list_item, LAYOUT_PRODUCTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.product_list_item2, LAYOUT_PRODUCTLISTITEM2);
    // Id 200, the last put feeding internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.product_list_one_item, LAYOUT_PRODUCTLISTONEITEM);
    // Id 201, first of block 4; (201 - 1) / 50 = 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.product_list_two_item, LAYOUT_PRODUCTLISTTWOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.product_zx_list_item, LAYOUT_PRODUCTZXLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.product_zx_title_item, LAYOUT_PRODUCTZXTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.ranking_fragment, LAYOUT_RANKINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.recharge2_fragment, LAYOUT_RECHARGE2FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.recharge3_fragment, LAYOUT_RECHARGE3FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.recharge_result_bank_item, LAYOUT_RECHARGERESULTBANKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.statement_item, LAYOUT_STATEMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.statistical_item, LAYOUT_STATISTICALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.user_bank_select_item, LAYOUT_USERBANKSELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.user_center_fragment2, LAYOUT_USERCENTERFRAGMENT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.user_focus_item, LAYOUT_USERFOCUSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.user_lottery_his_kl8_item, LAYOUT_USERLOTTERYHISKL8ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.user_lottery_his_klsf1_item, LAYOUT_USERLOTTERYHISKLSF1ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.user_lottery_his_klsf2_item, LAYOUT_USERLOTTERYHISKLSF2ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.user_lottery_his_ks_item, LAYOUT_USERLOTTERYHISKSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.user_lottery_his_lhc_item, LAYOUT_USERLOTTERYHISLHCITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.user_lottery_his_pcdd_item, LAYOUT_USERLOTTERYHISPCDDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.user_lottery_his_pks_item, LAYOUT_USERLOTTERYHISPKSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.user_lottery_his_ssc_item, LAYOUT_USERLOTTERYHISSSCITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.user_order_details_item, LAYOUT_USERORDERDETAILSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.user_order_his_fragment, LAYOUT_USERORDERHISFRAGMENT);
    // Last put, for the highest internal id 223; each LAYOUT_ constant from 1 to 223 is put once
    // in this block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.user_order_his_item, LAYOUT_USERORDERHISITEM);
  }

  /**
   * Builds the binding for internal ids 1 to 50. getDataBinder has already rejected a null tag,
   * and each case accepts only the exact tag string of its own layout; any other tag throws
   * IllegalArgumentException naming the layout and the tag received. The check is written
   * literal.equals(tag), so String.equals decides the match, comparing the whole string
   * case-sensitively.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is the dense id from INTERNAL_LAYOUT_ID_LOOKUP, not the R.layout id, which is why
    // the cases use the LAYOUT_ constants.
    switch(internalId) {
      // Id 1; (1 - 1) / 50 = 0, so only this helper receives it, and a root carrying any tag but
      // its own falls through to the throw below.
      case  LAYOUT_ACTIVITYADDCODE: {
        if ("layout/activity_add_code_0".equals(tag)) {
          // component is passed on unchanged and view is the root whose tag was just matched; the
          // new binding is returned directly, ending the dispatch.
          return new ActivityAddCodeBindingImpl(component, view);
        }
        // The received tag is concatenated into the message, so a root inflated from another
        // layout shows that layout's tag, for example layout/activity_audit_0, right in the error.
        throw new IllegalArgumentException("The tag for activity_add_code is invalid. Received: " + tag);
      }
      // Id 2; (2 - 1) / 50 = 0 keeps it in this helper, and the whole tag must match, suffix _0
      // included.
      case  LAYOUT_ACTIVITYAUDIT: {
        if ("layout/activity_audit_0".equals(tag)) {
          return new ActivityAuditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_audit is invalid. Received: " + tag);
      }
      // Id 3; activity_bank_manage is the screen layout, while bank_manage_item has id 56 in the
      // next helper with its own tag.
      case  LAYOUT_ACTIVITYBANKMANAGE: {
        if ("layout/activity_bank_manage_0".equals(tag)) {
          return new ActivityBankManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bank_manage is invalid. Received: " + tag);
      }
      // Id 4; (4 - 1) / 50 = 0, and a tag of any other layout reaching this case throws instead of
      // returning null.
      case  LAYOUT_ACTIVITYBINDBANK: {
        if ("layout/activity_bind_bank_0".equals(tag)) {
          return new ActivityBindBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_bank is invalid. Received: " + tag);
      }
      // Id 5 begins the three bind_phone layouts; their tags differ only in the digit before _0,
      // so each case matches just its own numbered tag.
      case  LAYOUT_ACTIVITYBINDPHONE1: {
        if ("layout/activity_bind_phone1_0".equals(tag)) {
          return new ActivityBindPhone1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_phone1 is invalid. Received: " + tag);
      }
      // Id 6, the second bind_phone layout; a root tagged for id 5 reaching this case would throw
      // rather than build the id 5 binding.
      case  LAYOUT_ACTIVITYBINDPHONE2: {
        if ("layout/activity_bind_phone2_0".equals(tag)) {
          return new ActivityBindPhone2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_phone2 is invalid. Received: " + tag);
      }
      // Id 7, last of the bind_phone trio; (7 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYBINDPHONE3: {
        if ("layout/activity_bind_phone3_0".equals(tag)) {
          return new ActivityBindPhone3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_phone3 is invalid. Received: " + tag);
      }
      // Id 8; String.equals makes the check case-sensitive, so the tag must match letter for
      // letter.
      case  LAYOUT_ACTIVITYCHATDETAIL: {
        if ("layout/activity_chat_detail_0".equals(tag)) {
          return new ActivityChatDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_detail is invalid. Received: " + tag);
      }
      // Id 9; dialog_conversion has its own id 74 in the next helper, so the two conversion tags
      // never meet in one case.
      case  LAYOUT_ACTIVITYCONVERSION: {
        if ("layout/activity_conversion_0".equals(tag)) {
          return new ActivityConversionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_conversion is invalid. Received: " + tag);
      }
      // Id 10; deposit_fragment is a separate layout with id 62 and a tag of its own.
      case  LAYOUT_ACTIVITYDEPOSIT: {
        if ("layout/activity_deposit_0".equals(tag)) {
          return new ActivityDepositBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_deposit is invalid. Received: " + tag);
      }
      // Id 11; (11 - 1) / 50 = 0, and any tag other than this layout's throws.
      case  LAYOUT_ACTIVITYEDITPASSWORD: {
        if ("layout/activity_edit_password_0".equals(tag)) {
          return new ActivityEditPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_password is invalid. Received: " + tag);
      }
      // Id 12, numbered ahead of activity_exchange_record (id 13) because details sorts before
      // record.
      case  LAYOUT_ACTIVITYEXCHANGEDETAILS: {
        if ("layout/activity_exchange_details_0".equals(tag)) {
          return new ActivityExchangeDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exchange_details is invalid. Received: " + tag);
      }
      // Id 13; (13 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYEXCHANGERECORD: {
        if ("layout/activity_exchange_record_0".equals(tag)) {
          return new ActivityExchangeRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exchange_record is invalid. Received: " + tag);
      }
      // Id 14 starts the find_password1 to 3 layouts, whose tags differ only by the digit.
      case  LAYOUT_ACTIVITYFINDPASSWORD1: {
        if ("layout/activity_find_password1_0".equals(tag)) {
          return new ActivityFindPassword1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_find_password1 is invalid. Received: " + tag);
      }
      // Id 15; swapping the numbered tags between cases would make every inflation of these
      // layouts throw.
      case  LAYOUT_ACTIVITYFINDPASSWORD2: {
        if ("layout/activity_find_password2_0".equals(tag)) {
          return new ActivityFindPassword2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_find_password2 is invalid. Received: " + tag);
      }
      // Id 16, last of the find_password group; (16 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYFINDPASSWORD3: {
        if ("layout/activity_find_password3_0".equals(tag)) {
          return new ActivityFindPassword3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_find_password3 is invalid. Received: " + tag);
      }
      // Id 17; ids 17 to 21 cover the activity_game_ layouts in name order.
      case  LAYOUT_ACTIVITYGAMEMAIN: {
        if ("layout/activity_game_main_0".equals(tag)) {
          return new ActivityGameMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_main is invalid. Received: " + tag);
      }
      // Id 18, ahead of activity_game_order_detail (id 19) because a name sorts before the longer
      // name it prefixes.
      case  LAYOUT_ACTIVITYGAMEORDER: {
        if ("layout/activity_game_order_0".equals(tag)) {
          return new ActivityGameOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_order is invalid. Received: " + tag);
      }
      // Id 19; its tag starts like id 18's, but equals compares the whole string, so neither case
      // accepts the other's tag.
      case  LAYOUT_ACTIVITYGAMEORDERDETAIL: {
        if ("layout/activity_game_order_detail_0".equals(tag)) {
          return new ActivityGameOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_order_detail is invalid. Received: " + tag);
      }
      // Id 20; fragment_game_report (id 108) and item_game_report (id 153) are separate layouts
      // with their own cases.
      case  LAYOUT_ACTIVITYGAMEREPORT: {
        if ("layout/activity_game_report_0".equals(tag)) {
          return new ActivityGameReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_report is invalid. Received: " + tag);
      }
      // Id 21, last of the activity_game_ layouts; (21 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYGAMESEARCH: {
        if ("layout/activity_game_search_0".equals(tag)) {
          return new ActivityGameSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_search is invalid. Received: " + tag);
      }
      // Id 22; a mismatched tag throws here rather than falling to the null at the end of the
      // method.
      case  LAYOUT_ACTIVITYGENERALIZE: {
        if ("layout/activity_generalize_0".equals(tag)) {
          return new ActivityGeneralizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_generalize is invalid. Received: " + tag);
      }
      // Id 23; dialog_goods_his has id 80 in block 1.
      case  LAYOUT_ACTIVITYGOODSHIS: {
        if ("layout/activity_goods_his_0".equals(tag)) {
          return new ActivityGoodsHisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_his is invalid. Received: " + tag);
      }
      // Id 24; (24 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYGROUP: {
        if ("layout/activity_group_0".equals(tag)) {
          return new ActivityGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group is invalid. Received: " + tag);
      }
      // Id 25, sorted before activity_h5_error2 because the shorter name comes first.
      case  LAYOUT_ACTIVITYH5ERROR: {
        if ("layout/activity_h5_error_0".equals(tag)) {
          return new ActivityH5ErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_h5_error is invalid. Received: " + tag);
      }
      // Id 26; the trailing 2 is part of the compared string, so a root tagged for id 25 throws
      // here.
      case  LAYOUT_ACTIVITYH5ERROR2: {
        if ("layout/activity_h5_error2_0".equals(tag)) {
          return new ActivityH5Error2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_h5_error2 is invalid. Received: " + tag);
      }
      // Id 27; (27 - 1) / 50 = 0 keeps it in this helper.
      case  LAYOUT_ACTIVITYH5GAME: {
        if ("layout/activity_h5_game_0".equals(tag)) {
          return new ActivityH5GameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_h5_game is invalid. Received: " + tag);
      }
      // Id 28; activity_login2 follows as id 29, and dialog_tip_login3 is a separate layout at id
      // 100.
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // Id 29; the 2 before _0 is what separates this tag from id 28's.
      case  LAYOUT_ACTIVITYLOGIN2: {
        if ("layout/activity_login2_0".equals(tag)) {
          return new ActivityLogin2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login2 is invalid. Received: " + tag);
      }
      // Id 30; member_details_item is id 187 in block 3.
      case  LAYOUT_ACTIVITYMEMBERDETAILS: {
        if ("layout/activity_member_details_0".equals(tag)) {
          return new ActivityMemberDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_details is invalid. Received: " + tag);
      }
      // Id 31; (31 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYMODIFYUSERINFO: {
        if ("layout/activity_modify_user_info_0".equals(tag)) {
          return new ActivityModifyUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_user_info is invalid. Received: " + tag);
      }
      // Id 32 opens the four activity_phone layouts, ids 32 to 35, matched by the digit in the
      // tag.
      case  LAYOUT_ACTIVITYPHONE1: {
        if ("layout/activity_phone1_0".equals(tag)) {
          return new ActivityPhone1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone1 is invalid. Received: " + tag);
      }
      // Id 33; (33 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYPHONE2: {
        if ("layout/activity_phone2_0".equals(tag)) {
          return new ActivityPhone2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone2 is invalid. Received: " + tag);
      }
      // Id 34; these phone layouts are distinct from the bind_phone layouts at ids 5 to 7.
      case  LAYOUT_ACTIVITYPHONE3: {
        if ("layout/activity_phone3_0".equals(tag)) {
          return new ActivityPhone3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone3 is invalid. Received: " + tag);
      }
      // Id 35, last of the activity_phone group.
      case  LAYOUT_ACTIVITYPHONE4: {
        if ("layout/activity_phone4_0".equals(tag)) {
          return new ActivityPhone4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone4 is invalid. Received: " + tag);
      }
      // Id 36; ranking_fragment, item_ranking and dialog_load_ranking each have their own ids in
      // later helpers.
      case  LAYOUT_ACTIVITYRANKING: {
        if ("layout/activity_ranking_0".equals(tag)) {
          return new ActivityRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ranking is invalid. Received: " + tag);
      }
      // Id 37; (37 - 1) / 50 = 0, and only this layout's full tag passes.
      case  LAYOUT_ACTIVITYRECHARGERESULTTHREE: {
        if ("layout/activity_recharge_result_three_0".equals(tag)) {
          return new ActivityRechargeResultThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge_result_three is invalid. Received: " + tag);
      }
      // Id 38, numbered ahead of register2 and register3 because numbering follows layout names,
      // not the import order.
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      // Id 39; (39 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYREGISTER2: {
        if ("layout/activity_register2_0".equals(tag)) {
          return new ActivityRegister2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register2 is invalid. Received: " + tag);
      }
      // Id 40; a tag for id 38 or 39 reaching this case throws.
      case  LAYOUT_ACTIVITYREGISTER3: {
        if ("layout/activity_register3_0".equals(tag)) {
          return new ActivityRegister3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register3 is invalid. Received: " + tag);
      }
      // Id 41; the tag must match whole, so a prefix of it is rejected too.
      case  LAYOUT_ACTIVITYSEARCHLIVE: {
        if ("layout/activity_search_live_0".equals(tag)) {
          return new ActivitySearchLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_live is invalid. Received: " + tag);
      }
      // Id 42, before activity_setting_safe (id 43) in name order.
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      // Id 43; (43 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYSETTINGSAFE: {
        if ("layout/activity_setting_safe_0".equals(tag)) {
          return new ActivitySettingSafeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_safe is invalid. Received: " + tag);
      }
      // Id 44; a wrong tag throws with the layout named in the message.
      case  LAYOUT_ACTIVITYSPLASHSCREEN: {
        if ("layout/activity_splash_screen_0".equals(tag)) {
          return new ActivitySplashScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
      }
      // Id 45; (45 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYSTART: {
        if ("layout/activity_start_0".equals(tag)) {
          return new ActivityStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
      }
      // Id 46; the name activity_tgjl is used as it stands in the tag, the constant and the
      // binding class.
      case  LAYOUT_ACTIVITYTGJL: {
        if ("layout/activity_tgjl_0".equals(tag)) {
          return new ActivityTgjlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tgjl is invalid. Received: " + tag);
      }
      // Id 47; dialog_user_info (id 103) is a different layout with a different tag.
      case  LAYOUT_ACTIVITYUSERDETAIL: {
        if ("layout/activity_user_detail_0".equals(tag)) {
          return new ActivityUserDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_detail is invalid. Received: " + tag);
      }
      // Id 48; fragment_user_focus is id 117 and user_focus_item is id 212.
      case  LAYOUT_ACTIVITYUSERFOCUS: {
        if ("layout/activity_user_focus_0".equals(tag)) {
          return new ActivityUserFocusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_focus is invalid. Received: " + tag);
      }
      // Id 49; user_order_details_item is id 221 in block 4.
      case  LAYOUT_ACTIVITYUSERORDERDETAILS: {
        if ("layout/activity_user_order_details_0".equals(tag)) {
          return new ActivityUserOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_order_details is invalid. Received: " + tag);
      }
      // Id 50, the last id this helper handles: (50 - 1) / 50 = 0, while id 51 already yields 1.
      case  LAYOUT_ACTIVITYUSERORDERHIS: {
        if ("layout/activity_user_order_his_0".equals(tag)) {
          return new ActivityUserOrderHisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_order_his is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 1 to 50, which getDataBinder's block arithmetic never sends
    // here; the null is then returned from getDataBinder as well.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0 for internal ids 51 to 100, chosen when (id - 1)
   * / 50 equals 1; exact tag or IllegalArgumentException.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch covers exactly the fifty constants from 51 to 100.
    switch(internalId) {
      // Id 51, (51 - 1) / 50 = 1, the first id routed here; frg_webview (id 121) is a separate
      // layout.
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      // Id 52; (52 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYWITHDRAW: {
        if ("layout/activity_withdraw_0".equals(tag)) {
          return new ActivityWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
      }
      // Id 53; the name activity_youqian is taken as it stands in the tag.
      case  LAYOUT_ACTIVITYYOUQIAN: {
        if ("layout/activity_youqian_0".equals(tag)) {
          return new ActivityYouqianBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_youqian is invalid. Received: " + tag);
      }
      // Id 54, before add_code_item (id 55) because footer sorts before item.
      case  LAYOUT_ADDCODEFOOTER: {
        if ("layout/add_code_footer_0".equals(tag)) {
          return new AddCodeFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_code_footer is invalid. Received: " + tag);
      }
      // Id 55; activity_add_code (id 1) and code_item (id 58) are different layouts.
      case  LAYOUT_ADDCODEITEM: {
        if ("layout/add_code_item_0".equals(tag)) {
          return new AddCodeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_code_item is invalid. Received: " + tag);
      }
      // Id 56; the screen layout activity_bank_manage is id 3 in the first helper.
      case  LAYOUT_BANKMANAGEITEM: {
        if ("layout/bank_manage_item_0".equals(tag)) {
          return new BankManageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bank_manage_item is invalid. Received: " + tag);
      }
      // Id 57; list_item_sales is id 163 in block 3.
      case  LAYOUT_BANNERITEMSALES: {
        if ("layout/banner_item_sales_0".equals(tag)) {
          return new BannerItemSalesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_item_sales is invalid. Received: " + tag);
      }
      // Id 58; dialog_code_item (id 70) has a different tag and so never matches here.
      case  LAYOUT_CODEITEM: {
        if ("layout/code_item_0".equals(tag)) {
          return new CodeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for code_item is invalid. Received: " + tag);
      }
      // Id 59; (59 - 1) / 50 = 1.
      case  LAYOUT_CODELISTITEM: {
        if ("layout/code_list_item_0".equals(tag)) {
          return new CodeListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for code_list_item is invalid. Received: " + tag);
      }
      // Id 60, ahead of danmu_message_item (id 61) because gift sorts before message.
      case  LAYOUT_DANMUGIFTITEM: {
        if ("layout/danmu_gift_item_0".equals(tag)) {
          return new DanmuGiftItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for danmu_gift_item is invalid. Received: " + tag);
      }
      // Id 61; any other tag throws with this layout's name in the message.
      case  LAYOUT_DANMUMESSAGEITEM: {
        if ("layout/danmu_message_item_0".equals(tag)) {
          return new DanmuMessageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for danmu_message_item is invalid. Received: " + tag);
      }
      // Id 62; activity_deposit is id 10.
      case  LAYOUT_DEPOSITFRAGMENT: {
        if ("layout/deposit_fragment_0".equals(tag)) {
          return new DepositFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for deposit_fragment is invalid. Received: " + tag);
      }
      // Id 63 opens the dialog_ layouts, which take ids 63 to 105 in name order.
      case  LAYOUT_DIALOGANCHORCONTACT: {
        if ("layout/dialog_anchor_contact_0".equals(tag)) {
          return new DialogAnchorContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_anchor_contact is invalid. Received: " + tag);
      }
      // Id 64, before dialog_anchor_info2 (id 65).
      case  LAYOUT_DIALOGANCHORINFO: {
        if ("layout/dialog_anchor_info_0".equals(tag)) {
          return new DialogAnchorInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_anchor_info is invalid. Received: " + tag);
      }
      // Id 65; the trailing 2 is part of the compared tag, so id 64's tag throws here.
      case  LAYOUT_DIALOGANCHORINFO2: {
        if ("layout/dialog_anchor_info2_0".equals(tag)) {
          return new DialogAnchorInfo2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_anchor_info2 is invalid. Received: " + tag);
      }
      // Id 66; dialog_user_bank_select is id 102 in the next helper.
      case  LAYOUT_DIALOGBANKSELECT: {
        if ("layout/dialog_bank_select_0".equals(tag)) {
          return new DialogBankSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bank_select is invalid. Received: " + tag);
      }
      // Id 67; (67 - 1) / 50 = 1.
      case  LAYOUT_DIALOGBANKSELECTITEM: {
        if ("layout/dialog_bank_select_item_0".equals(tag)) {
          return new DialogBankSelectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bank_select_item is invalid. Received: " + tag);
      }
      // Id 68; the tag must match the name exactly as spelled.
      case  LAYOUT_DIALOGBEIJINGSAICHE: {
        if ("layout/dialog_bei_jing_sai_che_0".equals(tag)) {
          return new DialogBeiJingSaiCheBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bei_jing_sai_che is invalid. Received: " + tag);
      }
      // Id 69; the 3 in the name is part of the tag that must match.
      case  LAYOUT_DIALOGCODEINPUT3: {
        if ("layout/dialog_code_input3_0".equals(tag)) {
          return new DialogCodeInput3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_code_input3 is invalid. Received: " + tag);
      }
      // Id 70, before dialog_code_list (id 71).
      case  LAYOUT_DIALOGCODEITEM: {
        if ("layout/dialog_code_item_0".equals(tag)) {
          return new DialogCodeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_code_item is invalid. Received: " + tag);
      }
      // Id 71; code_list_item (id 59) is a separate layout.
      case  LAYOUT_DIALOGCODELIST: {
        if ("layout/dialog_code_list_0".equals(tag)) {
          return new DialogCodeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_code_list is invalid. Received: " + tag);
      }
      // Id 72; the longer dialog_confirm_recharge follows as id 73.
      case  LAYOUT_DIALOGCONFIRM: {
        if ("layout/dialog_confirm_0".equals(tag)) {
          return new DialogConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
      }
      // Id 73; a root tagged for dialog_confirm would not match, since equals compares whole
      // strings.
      case  LAYOUT_DIALOGCONFIRMRECHARGE: {
        if ("layout/dialog_confirm_recharge_0".equals(tag)) {
          return new DialogConfirmRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_recharge is invalid. Received: " + tag);
      }
      // Id 74; activity_conversion is id 9.
      case  LAYOUT_DIALOGCONVERSION: {
        if ("layout/dialog_conversion_0".equals(tag)) {
          return new DialogConversionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_conversion is invalid. Received: " + tag);
      }
      // Id 75; the poker chip select dialog and its item are ids 92 and 93.
      case  LAYOUT_DIALOGCUSTOMPOKERCHIP: {
        if ("layout/dialog_custom_poker_chip_0".equals(tag)) {
          return new DialogCustomPokerChipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_custom_poker_chip is invalid. Received: " + tag);
      }
      // Id 76; dialog_desc2 and dialog_description follow as 77 and 78.
      case  LAYOUT_DIALOGDESC: {
        if ("layout/dialog_desc_0".equals(tag)) {
          return new DialogDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_desc is invalid. Received: " + tag);
      }
      // Id 77; the digit sorts before the r of description, hence this order.
      case  LAYOUT_DIALOGDESC2: {
        if ("layout/dialog_desc2_0".equals(tag)) {
          return new DialogDesc2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_desc2 is invalid. Received: " + tag);
      }
      // Id 78; (78 - 1) / 50 = 1.
      case  LAYOUT_DIALOGDESCRIPTION: {
        if ("layout/dialog_description_0".equals(tag)) {
          return new DialogDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_description is invalid. Received: " + tag);
      }
      // Id 79; any other tag ends in the throw below.
      case  LAYOUT_DIALOGGIVEREWARD: {
        if ("layout/dialog_give_reward_0".equals(tag)) {
          return new DialogGiveRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_give_reward is invalid. Received: " + tag);
      }
      // Id 80; activity_goods_his is id 23.
      case  LAYOUT_DIALOGGOODSHIS: {
        if ("layout/dialog_goods_his_0".equals(tag)) {
          return new DialogGoodsHisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_goods_his is invalid. Received: " + tag);
      }
      // Id 81; (81 - 1) / 50 = 1.
      case  LAYOUT_DIALOGHISSELECT: {
        if ("layout/dialog_his_select_0".equals(tag)) {
          return new DialogHisSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_his_select is invalid. Received: " + tag);
      }
      // Id 82; income_item and income_title_item are ids 147 and 148.
      case  LAYOUT_DIALOGINCOMETYPE: {
        if ("layout/dialog_income_type_0".equals(tag)) {
          return new DialogIncomeTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_income_type is invalid. Received: " + tag);
      }
      // Id 83; the tag must match the name as it stands.
      case  LAYOUT_DIALOGLHCMETHODSELECT: {
        if ("layout/dialog_lhc_method_select_0".equals(tag)) {
          return new DialogLhcMethodSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lhc_method_select is invalid. Received: " + tag);
      }
      // Id 84; live_share_dialog (id 164) is a distinct layout with a distinct tag.
      case  LAYOUT_DIALOGLIVESHARE: {
        if ("layout/dialog_live_share_0".equals(tag)) {
          return new DialogLiveShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_share is invalid. Received: " + tag);
      }
      // Id 85; (85 - 1) / 50 = 1.
      case  LAYOUT_DIALOGLIVEUSERMENU: {
        if ("layout/dialog_live_user_menu_0".equals(tag)) {
          return new DialogLiveUserMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_user_menu is invalid. Received: " + tag);
      }
      // Id 86; the long tag is still compared whole.
      case  LAYOUT_DIALOGLOADALLBASEHTMLURL: {
        if ("layout/dialog_load_allbase_htmlurl_0".equals(tag)) {
          return new DialogLoadAllbaseHtmlurlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_load_allbase_htmlurl is invalid. Received: " + tag);
      }
      // Id 87; load_ranking_fragment and item_load_rankingr are ids 171 and 154.
      case  LAYOUT_DIALOGLOADRANKING: {
        if ("layout/dialog_load_ranking_0".equals(tag)) {
          return new DialogLoadRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_load_ranking is invalid. Received: " + tag);
      }
      // Id 88; (88 - 1) / 50 = 1.
      case  LAYOUT_DIALOGMESSAGEINPUT: {
        if ("layout/dialog_message_input_0".equals(tag)) {
          return new DialogMessageInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_message_input is invalid. Received: " + tag);
      }
      // Id 89; a mismatched tag throws.
      case  LAYOUT_DIALOGNOTICE: {
        if ("layout/dialog_notice_0".equals(tag)) {
          return new DialogNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_notice is invalid. Received: " + tag);
      }
      // Id 90; player_game_order_item is id 194.
      case  LAYOUT_DIALOGPLAYERGAMEORDER: {
        if ("layout/dialog_player_game_order_0".equals(tag)) {
          return new DialogPlayerGameOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_player_game_order is invalid. Received: " + tag);
      }
      // Id 91; player_game_select_item is id 195.
      case  LAYOUT_DIALOGPLAYERGAMESELECT: {
        if ("layout/dialog_player_game_select_0".equals(tag)) {
          return new DialogPlayerGameSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_player_game_select is invalid. Received: " + tag);
      }
      // Id 92, before its _item layout at id 93.
      case  LAYOUT_DIALOGPOKERCHIPSELECT: {
        if ("layout/dialog_poker_chip_select_0".equals(tag)) {
          return new DialogPokerChipSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_poker_chip_select is invalid. Received: " + tag);
      }
      // Id 93; (93 - 1) / 50 = 1.
      case  LAYOUT_DIALOGPOKERCHIPSELECTITEM: {
        if ("layout/dialog_poker_chip_select_item_0".equals(tag)) {
          return new DialogPokerChipSelectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_poker_chip_select_item is invalid. Received: " + tag);
      }
      // Id 94; the include_red_packet layouts are ids 139 to 146.
      case  LAYOUT_DIALOGREDPACKET: {
        if ("layout/dialog_red_packet_0".equals(tag)) {
          return new DialogRedPacketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_red_packet is invalid. Received: " + tag);
      }
      // Id 95; ids 95 to 99 are dialog_tip and its numbered variants.
      case  LAYOUT_DIALOGTIP: {
        if ("layout/dialog_tip_0".equals(tag)) {
          return new DialogTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tip is invalid. Received: " + tag);
      }
      // Id 96; the 2 is part of the tag, so id 95's tag throws here.
      case  LAYOUT_DIALOGTIP2: {
        if ("layout/dialog_tip2_0".equals(tag)) {
          return new DialogTip2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tip2 is invalid. Received: " + tag);
      }
      // Id 97, numbered directly after dialog_tip2.
      case  LAYOUT_DIALOGTIP4: {
        if ("layout/dialog_tip4_0".equals(tag)) {
          return new DialogTip4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tip4 is invalid. Received: " + tag);
      }
      // Id 98; (98 - 1) / 50 = 1.
      case  LAYOUT_DIALOGTIP5: {
        if ("layout/dialog_tip5_0".equals(tag)) {
          return new DialogTip5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tip5 is invalid. Received: " + tag);
      }
      // Id 99; digits sort below the underscore, so it precedes dialog_tip_login3.
      case  LAYOUT_DIALOGTIP6: {
        if ("layout/dialog_tip6_0".equals(tag)) {
          return new DialogTip6BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tip6 is invalid. Received: " + tag);
      }
      // Id 100, last of this helper: (100 - 1) / 50 = 1, whereas id 101 gives 2.
      case  LAYOUT_DIALOGTIPLOGIN3: {
        if ("layout/dialog_tip_login3_0".equals(tag)) {
          return new DialogTipLogin3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tip_login3 is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 51 to 100, which getDataBinder never routes here.
    return null;
  }

  /**
   * Same contract for internal ids 101 to 150, chosen when (id - 1) / 50 equals 2; exact tag or
   * IllegalArgumentException.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch covers exactly the fifty constants from 101 to 150.
    switch(internalId) {
      // Id 101, the first id routed here since (101 - 1) / 50 = 2.
      case  LAYOUT_DIALOGUPDATE: {
        if ("layout/dialog_update_0".equals(tag)) {
          return new DialogUpdateBindingImpl(component, view);
        }
        // As in every case, a tag that does not match throws here rather than returning null, so a
        // mismatch is never silent.
        throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
      }
      // Id 102; user_bank_select_item is id 210.
      case  LAYOUT_DIALOGUSERBANKSELECT: {
        if ("layout/dialog_user_bank_select_0".equals(tag)) {
          return new DialogUserBankSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_bank_select is invalid. Received: " + tag);
      }
      // Id 103; (103 - 1) / 50 = 2.
      case  LAYOUT_DIALOGUSERINFO: {
        if ("layout/dialog_user_info_0".equals(tag)) {
          return new DialogUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_info is invalid. Received: " + tag);
      }
      // Id 104; activity_user_order_his is id 50 and user_order_his_item id 223.
      case  LAYOUT_DIALOGUSERORDERHIS: {
        if ("layout/dialog_user_order_his_0".equals(tag)) {
          return new DialogUserOrderHisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_order_his is invalid. Received: " + tag);
      }
      // Id 105, last of the dialog_ names.
      case  LAYOUT_DIALOGUSERREBATE: {
        if ("layout/dialog_user_rebate_0".equals(tag)) {
          return new DialogUserRebateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_rebate is invalid. Received: " + tag);
      }
      // Id 106; dlg sorts after every dialog_ name because l comes after i.
      case  LAYOUT_DLGMAINTENANCE: {
        if ("layout/dlg_maintenance_0".equals(tag)) {
          return new DlgMaintenanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_maintenance is invalid. Received: " + tag);
      }
      // Id 107 opens the fragment_ layouts, ids 107 to 117.
      case  LAYOUT_FRAGMENTCODE: {
        if ("layout/fragment_code_0".equals(tag)) {
          return new FragmentCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_code is invalid. Received: " + tag);
      }
      // Id 108; (108 - 1) / 50 = 2.
      case  LAYOUT_FRAGMENTGAMEREPORT: {
        if ("layout/fragment_game_report_0".equals(tag)) {
          return new FragmentGameReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_report is invalid. Received: " + tag);
      }
      // Id 109; frg_hot_head (id 118) is a separate layout.
      case  LAYOUT_FRAGMENTHOT: {
        if ("layout/fragment_hot_0".equals(tag)) {
          return new FragmentHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hot is invalid. Received: " + tag);
      }
      // Id 110; a wrong tag throws.
      case  LAYOUT_FRAGMENTLIVELIST: {
        if ("layout/fragment_live_list_0".equals(tag)) {
          return new FragmentLiveListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_list is invalid. Received: " + tag);
      }
      // Id 111; (111 - 1) / 50 = 2.
      case  LAYOUT_FRAGMENTLOTTERYHISTORY: {
        if ("layout/fragment_lottery_history_0".equals(tag)) {
          return new FragmentLotteryHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lottery_history is invalid. Received: " + tag);
      }
      // Id 112; activity_member_details is id 30.
      case  LAYOUT_FRAGMENTMEMBER: {
        if ("layout/fragment_member_0".equals(tag)) {
          return new FragmentMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member is invalid. Received: " + tag);
      }
      // Id 113, ahead of fragment_recharge_method because the digit sorts before the underscore.
      case  LAYOUT_FRAGMENTRECHARGE04: {
        if ("layout/fragment_recharge04_0".equals(tag)) {
          return new FragmentRecharge04BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recharge04 is invalid. Received: " + tag);
      }
      // Id 114; (114 - 1) / 50 = 2.
      case  LAYOUT_FRAGMENTRECHARGEMETHOD: {
        if ("layout/fragment_recharge_method_0".equals(tag)) {
          return new FragmentRechargeMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recharge_method is invalid. Received: " + tag);
      }
      // Id 115; statement_item is id 208.
      case  LAYOUT_FRAGMENTSTATEMENT: {
        if ("layout/fragment_statement_0".equals(tag)) {
          return new FragmentStatementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_statement is invalid. Received: " + tag);
      }
      // Id 116; statistical_item is id 209.
      case  LAYOUT_FRAGMENTSTATISTICAL: {
        if ("layout/fragment_statistical_0".equals(tag)) {
          return new FragmentStatisticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_statistical is invalid. Received: " + tag);
      }
      // Id 117, the last fragment_ layout.
      case  LAYOUT_FRAGMENTUSERFOCUS: {
        if ("layout/fragment_user_focus_0".equals(tag)) {
          return new FragmentUserFocusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_focus is invalid. Received: " + tag);
      }
      // Id 118 starts the frg_ layouts, ids 118 to 121.
      case  LAYOUT_FRGHOTHEAD: {
        if ("layout/frg_hot_head_0".equals(tag)) {
          return new FrgHotHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_hot_head is invalid. Received: " + tag);
      }
      // Id 119, before frg_live_head (id 120).
      case  LAYOUT_FRGLIVE: {
        if ("layout/frg_live_0".equals(tag)) {
          return new FrgLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_live is invalid. Received: " + tag);
      }
      // Id 120; id 119's shorter tag would throw here.
      case  LAYOUT_FRGLIVEHEAD: {
        if ("layout/frg_live_head_0".equals(tag)) {
          return new FrgLiveHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_live_head is invalid. Received: " + tag);
      }
      // Id 121; activity_web_view is id 51.
      case  LAYOUT_FRGWEBVIEW: {
        if ("layout/frg_webview_0".equals(tag)) {
          return new FrgWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_webview is invalid. Received: " + tag);
      }
      // Id 122 begins the game_ layouts, ids 122 to 129.
      case  LAYOUT_GAMEBASEFRAGMENT: {
        if ("layout/game_base_fragment_0".equals(tag)) {
          return new GameBaseFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_base_fragment is invalid. Received: " + tag);
      }
      // Id 123; (123 - 1) / 50 = 2.
      case  LAYOUT_GAMECENTERACTIVITY: {
        if ("layout/game_center_activity_0".equals(tag)) {
          return new GameCenterActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_center_activity is invalid. Received: " + tag);
      }
      // Id 124; game_base_fragment (122) and game_fragment are separate tags.
      case  LAYOUT_GAMEFRAGMENT: {
        if ("layout/game_fragment_0".equals(tag)) {
          return new GameFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_fragment is invalid. Received: " + tag);
      }
      // Id 125 starts four game_lottery_his items, ids 125 to 128, that differ only in the token
      // before _item.
      case  LAYOUT_GAMELOTTERYHISLHCITEM: {
        if ("layout/game_lottery_his_lhc_item_0".equals(tag)) {
          return new GameLotteryHisLhcItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_lottery_his_lhc_item is invalid. Received: " + tag);
      }
      // Id 126; lottery_his_pcdd_item and its big and user variants have their own ids.
      case  LAYOUT_GAMELOTTERYHISPCDDITEM: {
        if ("layout/game_lottery_his_pcdd_item_0".equals(tag)) {
          return new GameLotteryHisPcddItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_lottery_his_pcdd_item is invalid. Received: " + tag);
      }
      // Id 127; (127 - 1) / 50 = 2.
      case  LAYOUT_GAMELOTTERYHISPKSITEM: {
        if ("layout/game_lottery_his_pks_item_0".equals(tag)) {
          return new GameLotteryHisPksItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_lottery_his_pks_item is invalid. Received: " + tag);
      }
      // Id 128, last of the four game_lottery_his items.
      case  LAYOUT_GAMELOTTERYHISSSCITEM: {
        if ("layout/game_lottery_his_ssc_item_0".equals(tag)) {
          return new GameLotteryHisSscItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_lottery_his_ssc_item is invalid. Received: " + tag);
      }
      // Id 129; (129 - 1) / 50 = 2.
      case  LAYOUT_GAMEPRODUCTITEM: {
        if ("layout/game_product_item_0".equals(tag)) {
          return new GameProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_product_item is invalid. Received: " + tag);
      }
      // Id 130, ahead of goods_list_item since g sorts before i.
      case  LAYOUT_GOODSLISTGOODSITEM: {
        if ("layout/goods_list_goods_item_0".equals(tag)) {
          return new GoodsListGoodsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_list_goods_item is invalid. Received: " + tag);
      }
      // Id 131; id 130's tag starts the same but fails the whole-string comparison.
      case  LAYOUT_GOODSLISTITEM: {
        if ("layout/goods_list_item_0".equals(tag)) {
          return new GoodsListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_list_item is invalid. Received: " + tag);
      }
      // Id 132; (132 - 1) / 50 = 2.
      case  LAYOUT_GOODSTYPELISTITEM: {
        if ("layout/goods_type_list_item_0".equals(tag)) {
          return new GoodsTypeListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_type_list_item is invalid. Received: " + tag);
      }
      // Id 133; the tag must match the name as it stands.
      case  LAYOUT_GYHPK10FRAGMENT: {
        if ("layout/gyh_pk10_fragment_0".equals(tag)) {
          return new GyhPk10FragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gyh_pk10_fragment is invalid. Received: " + tag);
      }
      // Id 134, before home_fragment2 (id 135).
      case  LAYOUT_HOMEFRAGMENT: {
        if ("layout/home_fragment_0".equals(tag)) {
          return new HomeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
      }
      // Id 135; the trailing 2 makes this tag distinct from id 134's.
      case  LAYOUT_HOMEFRAGMENT2: {
        if ("layout/home_fragment2_0".equals(tag)) {
          return new HomeFragment2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment2 is invalid. Received: " + tag);
      }
      // Id 136; (136 - 1) / 50 = 2.
      case  LAYOUT_HOMEHEADLAYOUT: {
        if ("layout/home_head_layout_0".equals(tag)) {
          return new HomeHeadLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_head_layout is invalid. Received: " + tag);
      }
      // Id 137; a mismatch throws with this layout's name.
      case  LAYOUT_HOMELIVEITEM: {
        if ("layout/home_live_item_0".equals(tag)) {
          return new HomeLiveItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_live_item is invalid. Received: " + tag);
      }
      // Id 138; include_live_users sorts ahead of include_red_packet because l comes before r.
      case  LAYOUT_INCLUDELIVEUSERS: {
        if ("layout/include_live_users_0".equals(tag)) {
          return new IncludeLiveUsersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_live_users is invalid. Received: " + tag);
      }
      // Id 139 opens include_red_packet_01 to _08, ids 139 to 146; the two-digit number before _0
      // tells the eight tags apart.
      case  LAYOUT_INCLUDEREDPACKET01: {
        if ("layout/include_red_packet_01_0".equals(tag)) {
          return new IncludeRedPacket01BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_red_packet_01 is invalid. Received: " + tag);
      }
      // Id 140; (140 - 1) / 50 = 2.
      case  LAYOUT_INCLUDEREDPACKET02: {
        if ("layout/include_red_packet_02_0".equals(tag)) {
          return new IncludeRedPacket02BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_red_packet_02 is invalid. Received: " + tag);
      }
      // Id 141; the suffix 03 must match exactly.
      case  LAYOUT_INCLUDEREDPACKET03: {
        if ("layout/include_red_packet_03_0".equals(tag)) {
          return new IncludeRedPacket03BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_red_packet_03 is invalid. Received: " + tag);
      }
      // Id 142; (142 - 1) / 50 = 2.
      case  LAYOUT_INCLUDEREDPACKET04: {
        if ("layout/include_red_packet_04_0".equals(tag)) {
          return new IncludeRedPacket04BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_red_packet_04 is invalid. Received: " + tag);
      }
      // Id 143; a neighbouring packet's tag throws here.
      case  LAYOUT_INCLUDEREDPACKET05: {
        if ("layout/include_red_packet_05_0".equals(tag)) {
          return new IncludeRedPacket05BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_red_packet_05 is invalid. Received: " + tag);
      }
      // Id 144; the suffix 06 must match exactly.
      case  LAYOUT_INCLUDEREDPACKET06: {
        if ("layout/include_red_packet_06_0".equals(tag)) {
          return new IncludeRedPacket06BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_red_packet_06 is invalid. Received: " + tag);
      }
      // Id 145; (145 - 1) / 50 = 2.
      case  LAYOUT_INCLUDEREDPACKET07: {
        if ("layout/include_red_packet_07_0".equals(tag)) {
          return new IncludeRedPacket07BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_red_packet_07 is invalid. Received: " + tag);
      }
      // Id 146, last of the red packet includes.
      case  LAYOUT_INCLUDEREDPACKET08: {
        if ("layout/include_red_packet_08_0".equals(tag)) {
          return new IncludeRedPacket08BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_red_packet_08 is invalid. Received: " + tag);
      }
      // Id 147; incl sorts before inco, so it follows the include_ layouts.
      case  LAYOUT_INCOMEITEM: {
        if ("layout/income_item_0".equals(tag)) {
          return new IncomeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for income_item is invalid. Received: " + tag);
      }
      // Id 148; (148 - 1) / 50 = 2.
      case  LAYOUT_INCOMETITLEITEM: {
        if ("layout/income_title_item_0".equals(tag)) {
          return new IncomeTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for income_title_item is invalid. Received: " + tag);
      }
      // Id 149; a wrong tag throws.
      case  LAYOUT_INDEXACTIVITY: {
        if ("layout/index_activity_0".equals(tag)) {
          return new IndexActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for index_activity is invalid. Received: " + tag);
      }
      // Id 150, the last id of this helper: (150 - 1) / 50 = 2, while 151 gives 3.
      case  LAYOUT_ITEMAUDITLIST: {
        if ("layout/item_audit_list_0".equals(tag)) {
          return new ItemAuditListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_audit_list is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 101 to 150, which getDataBinder never routes here.
    return null;
  }

  /**
   * Same contract for internal ids 151 to 200, chosen when (id - 1) / 50 equals 3; exact tag or
   * IllegalArgumentException.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch covers exactly the fifty constants from 151 to 200.
    switch(internalId) {
      // Id 151, first of this helper as (151 - 1) / 50 = 3.
      case  LAYOUT_ITEMEXCHANGEGAME: {
        if ("layout/item_exchange_game_0".equals(tag)) {
          return new ItemExchangeGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exchange_game is invalid. Received: " + tag);
      }
      // Id 152; activity_game_order is id 18.
      case  LAYOUT_ITEMGAMEORDER: {
        if ("layout/item_game_order_0".equals(tag)) {
          return new ItemGameOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_order is invalid. Received: " + tag);
      }
      // Id 153; (153 - 1) / 50 = 3.
      case  LAYOUT_ITEMGAMEREPORT: {
        if ("layout/item_game_report_0".equals(tag)) {
          return new ItemGameReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_report is invalid. Received: " + tag);
      }
      // Id 154; the tag must match the name exactly as spelled.
      case  LAYOUT_ITEMLOADRANKINGR: {
        if ("layout/item_load_rankingr_0".equals(tag)) {
          return new ItemLoadRankingrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_load_rankingr is invalid. Received: " + tag);
      }
      // Id 155; a mismatch throws.
      case  LAYOUT_ITEMRANKING: {
        if ("layout/item_ranking_0".equals(tag)) {
          return new ItemRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ranking is invalid. Received: " + tag);
      }
      // Id 156; ids 156 to 158 differ only in the two-digit suffix.
      case  LAYOUT_ITEMRECHARGE02: {
        if ("layout/item_recharge_02_0".equals(tag)) {
          return new ItemRecharge02BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recharge_02 is invalid. Received: " + tag);
      }
      // Id 157; (157 - 1) / 50 = 3.
      case  LAYOUT_ITEMRECHARGE03: {
        if ("layout/item_recharge_03_0".equals(tag)) {
          return new ItemRecharge03BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recharge_03 is invalid. Received: " + tag);
      }
      // Id 158; fragment_recharge04 (id 113) has no underscore before 04 and is a different
      // layout.
      case  LAYOUT_ITEMRECHARGE04: {
        if ("layout/item_recharge_04_0".equals(tag)) {
          return new ItemRecharge04BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recharge_04 is invalid. Received: " + tag);
      }
      // Id 159; the underscore after recharge sorts before s, so this follows item_recharge_04.
      case  LAYOUT_ITEMRECHARGESMODE4: {
        if ("layout/item_recharges_mode4_0".equals(tag)) {
          return new ItemRechargesMode4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recharges_mode4 is invalid. Received: " + tag);
      }
      // Id 160; the name is used as it stands.
      case  LAYOUT_ITEMTGJLRULE: {
        if ("layout/item_tgjl_rule_0".equals(tag)) {
          return new ItemTgjlRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tgjl_rule is invalid. Received: " + tag);
      }
      // Id 161; (161 - 1) / 50 = 3.
      case  LAYOUT_ITEMTGJLUSERTASK: {
        if ("layout/item_tgjl_user_task_0".equals(tag)) {
          return new ItemTgjlUserTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tgjl_user_task is invalid. Received: " + tag);
      }
      // Id 162; a wrong tag throws.
      case  LAYOUT_ITEMUSERSETTING: {
        if ("layout/item_user_setting_0".equals(tag)) {
          return new ItemUserSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_setting is invalid. Received: " + tag);
      }
      // Id 163; banner_item_sales is id 57.
      case  LAYOUT_LISTITEMSALES: {
        if ("layout/list_item_sales_0".equals(tag)) {
          return new ListItemSalesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_sales is invalid. Received: " + tag);
      }
      // Id 164; dialog_live_share is id 84.
      case  LAYOUT_LIVESHAREDIALOG: {
        if ("layout/live_share_dialog_0".equals(tag)) {
          return new LiveShareDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_share_dialog is invalid. Received: " + tag);
      }
      // Id 165, ahead of lmp_group_item1 to 5 (ids 166 to 170).
      case  LAYOUT_LMPGROUPITEM: {
        if ("layout/lmp_group_item_0".equals(tag)) {
          return new LmpGroupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lmp_group_item is invalid. Received: " + tag);
      }
      // Id 166; the 1 before _0 separates this tag from id 165's.
      case  LAYOUT_LMPGROUPITEM1: {
        if ("layout/lmp_group_item1_0".equals(tag)) {
          return new LmpGroupItem1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lmp_group_item1 is invalid. Received: " + tag);
      }
      // Id 167; (167 - 1) / 50 = 3.
      case  LAYOUT_LMPGROUPITEM2: {
        if ("layout/lmp_group_item2_0".equals(tag)) {
          return new LmpGroupItem2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lmp_group_item2 is invalid. Received: " + tag);
      }
      // Id 168; the digit must match exactly.
      case  LAYOUT_LMPGROUPITEM3: {
        if ("layout/lmp_group_item3_0".equals(tag)) {
          return new LmpGroupItem3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lmp_group_item3 is invalid. Received: " + tag);
      }
      // Id 169; a neighbouring group item's tag throws.
      case  LAYOUT_LMPGROUPITEM4: {
        if ("layout/lmp_group_item4_0".equals(tag)) {
          return new LmpGroupItem4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lmp_group_item4 is invalid. Received: " + tag);
      }
      // Id 170, last of the lmp_group group.
      case  LAYOUT_LMPGROUPITEM5: {
        if ("layout/lmp_group_item5_0".equals(tag)) {
          return new LmpGroupItem5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lmp_group_item5 is invalid. Received: " + tag);
      }
      // Id 171; dialog_load_ranking is id 87.
      case  LAYOUT_LOADRANKINGFRAGMENT: {
        if ("layout/load_ranking_fragment_0".equals(tag)) {
          return new LoadRankingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for load_ranking_fragment is invalid. Received: " + tag);
      }
      // Id 172 opens the four lottery_big_his items, ids 172 to 175.
      case  LAYOUT_LOTTERYBIGHISLHCITEM: {
        if ("layout/lottery_big_his_lhc_item_0".equals(tag)) {
          return new LotteryBigHisLhcItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lottery_big_his_lhc_item is invalid. Received: " + tag);
      }
      // Id 173; (173 - 1) / 50 = 3.
      case  LAYOUT_LOTTERYBIGHISPCDDITEM: {
        if ("layout/lottery_big_his_pcdd_item_0".equals(tag)) {
          return new LotteryBigHisPcddItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lottery_big_his_pcdd_item is invalid. Received: " + tag);
      }
      // Id 174; the token before _item must match.
      case  LAYOUT_LOTTERYBIGHISPKSITEM: {
        if ("layout/lottery_big_his_pks_item_0".equals(tag)) {
          return new LotteryBigHisPksItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lottery_big_his_pks_item is invalid. Received: " + tag);
      }
      // Id 175; big sorts before his, so these precede the lottery_his_ layouts.
      case  LAYOUT_LOTTERYBIGHISSSCITEM: {
        if ("layout/lottery_big_his_ssc_item_0".equals(tag)) {
          return new LotteryBigHisSscItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lottery_big_his_ssc_item is invalid. Received: " + tag);
      }
      // Id 176 opens the lottery_his_ items, ids 176 to 186.
      case  LAYOUT_LOTTERYHISBJKL8ITEM: {
        if ("layout/lottery_his_bjkl8_item_0".equals(tag)) {
          return new LotteryHisBjkl8ItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lottery_his_bjkl8_item is invalid. Received: " + tag);
      }
      // Id 177; (177 - 1) / 50 = 3.
      case  LAYOUT_LOTTERYHISCQXYNCITEM: {
        if ("layout/lottery_his_cqxync_item_0".equals(tag)) {
          return new LotteryHisCqxyncItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lottery_his_cqxync_item is invalid. Received: " + tag);
      }
      // Id 178; a wrong tag throws.
      case  LAYOUT_LOTTERYHISGUANGXIITEM: {
        if ("layout/lottery_his_guangxi_item_0".equals(tag)) {
          return new LotteryHisGuangxiItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lottery_his_guangxi_item is invalid. Received: " + tag);
      }
      // Id 179; the token before _item must match.
      case  LAYOUT_LOTTERYHISHUNANITEM: {
        if ("layout/lottery_his_hunan_item_0".equals(tag)) {
          return new LotteryHisHunanItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lottery_his_hunan_item is invalid. Received: " + tag);
      }
      // Id 180; user_lottery_his_ks_item is id 216.
      case  LAYOUT_LOTTERYHISKSITEM: {
        if ("layout/lottery_his_ks_item_0".equals(tag)) {
          return new LotteryHisKsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lottery_his_ks_item is invalid. Received: " + tag);
      }
      // Id 181; game_lottery_his_lhc_item (125) and lottery_big_his_lhc_item (172) are separate.
      case  LAYOUT_LOTTERYHISLHCITEM: {
        if ("layout/lottery_his_lhc_item_0".equals(tag)) {
          return new LotteryHisLhcItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lottery_his_lhc_item is invalid. Received: " + tag);
      }
      // Id 182; (182 - 1) / 50 = 3.
      case  LAYOUT_LOTTERYHISPCDDITEM: {
        if ("layout/lottery_his_pcdd_item_0".equals(tag)) {
          return new LotteryHisPcddItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lottery_his_pcdd_item is invalid. Received: " + tag);
      }
      // Id 183; two more pks variants follow as 184 and 185.
      case  LAYOUT_LOTTERYHISPKSITEM: {
        if ("layout/lottery_his_pks_item_0".equals(tag)) {
          return new LotteryHisPksItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lottery_his_pks_item is invalid. Received: " + tag);
      }
      // Id 184; its tag differs from id 183's only by the 2.
      case  LAYOUT_LOTTERYHISPKSITEM2: {
        if ("layout/lottery_his_pks_item2_0".equals(tag)) {
          return new LotteryHisPksItem2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lottery_his_pks_item2 is invalid. Received: " + tag);
      }
      // Id 185; item2 sorts before two_item since i comes before t.
      case  LAYOUT_LOTTERYHISPKSTWOITEM: {
        if ("layout/lottery_his_pks_two_item_0".equals(tag)) {
          return new LotteryHisPksTwoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lottery_his_pks_two_item is invalid. Received: " + tag);
      }
      // Id 186, last of the lottery_his_ group.
      case  LAYOUT_LOTTERYHISSSCITEM: {
        if ("layout/lottery_his_ssc_item_0".equals(tag)) {
          return new LotteryHisSscItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lottery_his_ssc_item is invalid. Received: " + tag);
      }
      // Id 187; activity_member_details is id 30.
      case  LAYOUT_MEMBERDETAILSITEM: {
        if ("layout/member_details_item_0".equals(tag)) {
          return new MemberDetailsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for member_details_item is invalid. Received: " + tag);
      }
      // Id 188; the underscore sorts before r, placing it ahead of niuren_list_item.
      case  LAYOUT_NIURENFRAGMENT: {
        if ("layout/niu_ren_fragment_0".equals(tag)) {
          return new NiuRenFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for niu_ren_fragment is invalid. Received: " + tag);
      }
      // Id 189; (189 - 1) / 50 = 3.
      case  LAYOUT_NIURENLISTITEM: {
        if ("layout/niuren_list_item_0".equals(tag)) {
          return new NiurenListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for niuren_list_item is invalid. Received: " + tag);
      }
      // Id 190; a mismatch throws.
      case  LAYOUT_NIURENTOP: {
        if ("layout/niuren_top_0".equals(tag)) {
          return new NiurenTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for niuren_top is invalid. Received: " + tag);
      }
      // Id 191, before panel_ssc (id 192).
      case  LAYOUT_PANELLHC: {
        if ("layout/panel_lhc_0".equals(tag)) {
          return new PanelLhcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for panel_lhc is invalid. Received: " + tag);
      }
      // Id 192; (192 - 1) / 50 = 3.
      case  LAYOUT_PANELSSC: {
        if ("layout/panel_ssc_0".equals(tag)) {
          return new PanelSscBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for panel_ssc is invalid. Received: " + tag);
      }
      // Id 193; player_ layouts run from 193 to 197.
      case  LAYOUT_PLAYERFRAGMENT: {
        if ("layout/player_fragment_0".equals(tag)) {
          return new PlayerFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for player_fragment is invalid. Received: " + tag);
      }
      // Id 194; dialog_player_game_order is id 90.
      case  LAYOUT_PLAYERGAMEORDERITEM: {
        if ("layout/player_game_order_item_0".equals(tag)) {
          return new PlayerGameOrderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for player_game_order_item is invalid. Received: " + tag);
      }
      // Id 195; dialog_player_game_select is id 91.
      case  LAYOUT_PLAYERGAMESELECTITEM: {
        if ("layout/player_game_select_item_0".equals(tag)) {
          return new PlayerGameSelectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for player_game_select_item is invalid. Received: " + tag);
      }
      // Id 196; (196 - 1) / 50 = 3.
      case  LAYOUT_PLAYERGIFTLISTITEM: {
        if ("layout/player_gift_list_item_0".equals(tag)) {
          return new PlayerGiftListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for player_gift_list_item is invalid. Received: " + tag);
      }
      // Id 197; a wrong tag throws.
      case  LAYOUT_PLAYERPAYDIALOG: {
        if ("layout/player_pay_dialog_0".equals(tag)) {
          return new PlayerPayDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for player_pay_dialog is invalid. Received: " + tag);
      }
      // Id 198, ahead of product_list_item2.
      case  LAYOUT_PRODUCTLISTITEM: {
        if ("layout/product_list_item_0".equals(tag)) {
          return new ProductListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_list_item is invalid. Received: " + tag);
      }
      // Id 199; the 2 separates this tag from id 198's.
      case  LAYOUT_PRODUCTLISTITEM2: {
        if ("layout/product_list_item2_0".equals(tag)) {
          return new ProductListItem2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_list_item2 is invalid. Received: " + tag);
      }
      // Id 200, the last id of this helper: (200 - 1) / 50 = 3.
      case  LAYOUT_PRODUCTLISTONEITEM: {
        if ("layout/product_list_one_item_0".equals(tag)) {
          return new ProductListOneItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_list_one_item is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 151 to 200, which getDataBinder never routes here.
    return null;
  }

  /**
   * Same contract for internal ids 201 to 223, chosen when (id - 1) / 50 equals 4; this final
   * block holds 23 cases and has room for ids up to 250.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch covers the constants from 201 to 223.
    switch(internalId) {
      // Id 201, (201 - 1) / 50 = 4; it shares a prefix with id 200 yet is matched only by its own
      // tag.
      case  LAYOUT_PRODUCTLISTTWOITEM: {
        if ("layout/product_list_two_item_0".equals(tag)) {
          return new ProductListTwoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_list_two_item is invalid. Received: " + tag);
      }
      // Id 202; a mismatch throws.
      case  LAYOUT_PRODUCTZXLISTITEM: {
        if ("layout/product_zx_list_item_0".equals(tag)) {
          return new ProductZxListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_zx_list_item is invalid. Received: " + tag);
      }
      // Id 203; (203 - 1) / 50 = 4.
      case  LAYOUT_PRODUCTZXTITLEITEM: {
        if ("layout/product_zx_title_item_0".equals(tag)) {
          return new ProductZxTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_zx_title_item is invalid. Received: " + tag);
      }
      // Id 204; activity_ranking is id 36.
      case  LAYOUT_RANKINGFRAGMENT: {
        if ("layout/ranking_fragment_0".equals(tag)) {
          return new RankingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ranking_fragment is invalid. Received: " + tag);
      }
      // Id 205, before recharge3_fragment.
      case  LAYOUT_RECHARGE2FRAGMENT: {
        if ("layout/recharge2_fragment_0".equals(tag)) {
          return new Recharge2FragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recharge2_fragment is invalid. Received: " + tag);
      }
      // Id 206; the digit before _fragment must match.
      case  LAYOUT_RECHARGE3FRAGMENT: {
        if ("layout/recharge3_fragment_0".equals(tag)) {
          return new Recharge3FragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recharge3_fragment is invalid. Received: " + tag);
      }
      // Id 207; digits sort below the underscore, so recharge2 and recharge3 come first.
      case  LAYOUT_RECHARGERESULTBANKITEM: {
        if ("layout/recharge_result_bank_item_0".equals(tag)) {
          return new RechargeResultBankItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recharge_result_bank_item is invalid. Received: " + tag);
      }
      // Id 208; fragment_statement is id 115.
      case  LAYOUT_STATEMENTITEM: {
        if ("layout/statement_item_0".equals(tag)) {
          return new StatementItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for statement_item is invalid. Received: " + tag);
      }
      // Id 209; fragment_statistical is id 116.
      case  LAYOUT_STATISTICALITEM: {
        if ("layout/statistical_item_0".equals(tag)) {
          return new StatisticalItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for statistical_item is invalid. Received: " + tag);
      }
      // Id 210; dialog_user_bank_select is id 102.
      case  LAYOUT_USERBANKSELECTITEM: {
        if ("layout/user_bank_select_item_0".equals(tag)) {
          return new UserBankSelectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_bank_select_item is invalid. Received: " + tag);
      }
      // Id 211; (211 - 1) / 50 = 4.
      case  LAYOUT_USERCENTERFRAGMENT2: {
        if ("layout/user_center_fragment2_0".equals(tag)) {
          return new UserCenterFragment2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_center_fragment2 is invalid. Received: " + tag);
      }
      // Id 212; activity_user_focus is id 48.
      case  LAYOUT_USERFOCUSITEM: {
        if ("layout/user_focus_item_0".equals(tag)) {
          return new UserFocusItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_focus_item is invalid. Received: " + tag);
      }
      // Id 213 opens the user_lottery_his_ items, ids 213 to 220.
      case  LAYOUT_USERLOTTERYHISKL8ITEM: {
        if ("layout/user_lottery_his_kl8_item_0".equals(tag)) {
          return new UserLotteryHisKl8ItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_lottery_his_kl8_item is invalid. Received: " + tag);
      }
      // Id 214; the 1 in klsf1 is part of the compared tag.
      case  LAYOUT_USERLOTTERYHISKLSF1ITEM: {
        if ("layout/user_lottery_his_klsf1_item_0".equals(tag)) {
          return new UserLotteryHisKlsf1ItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_lottery_his_klsf1_item is invalid. Received: " + tag);
      }
      // Id 215; id 214's tag throws here.
      case  LAYOUT_USERLOTTERYHISKLSF2ITEM: {
        if ("layout/user_lottery_his_klsf2_item_0".equals(tag)) {
          return new UserLotteryHisKlsf2ItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_lottery_his_klsf2_item is invalid. Received: " + tag);
      }
      // Id 216; lottery_his_ks_item is id 180.
      case  LAYOUT_USERLOTTERYHISKSITEM: {
        if ("layout/user_lottery_his_ks_item_0".equals(tag)) {
          return new UserLotteryHisKsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_lottery_his_ks_item is invalid. Received: " + tag);
      }
      // Id 217; (217 - 1) / 50 = 4.
      case  LAYOUT_USERLOTTERYHISLHCITEM: {
        if ("layout/user_lottery_his_lhc_item_0".equals(tag)) {
          return new UserLotteryHisLhcItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_lottery_his_lhc_item is invalid. Received: " + tag);
      }
      // Id 218; the token before _item must match.
      case  LAYOUT_USERLOTTERYHISPCDDITEM: {
        if ("layout/user_lottery_his_pcdd_item_0".equals(tag)) {
          return new UserLotteryHisPcddItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_lottery_his_pcdd_item is invalid. Received: " + tag);
      }
      // Id 219; a wrong tag throws.
      case  LAYOUT_USERLOTTERYHISPKSITEM: {
        if ("layout/user_lottery_his_pks_item_0".equals(tag)) {
          return new UserLotteryHisPksItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_lottery_his_pks_item is invalid. Received: " + tag);
      }
      // Id 220, last of the user_lottery_his_ group.
      case  LAYOUT_USERLOTTERYHISSSCITEM: {
        if ("layout/user_lottery_his_ssc_item_0".equals(tag)) {
          return new UserLotteryHisSscItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_lottery_his_ssc_item is invalid. Received: " + tag);
      }
      // Id 221; activity_user_order_details is id 49.
      case  LAYOUT_USERORDERDETAILSITEM: {
        if ("layout/user_order_details_item_0".equals(tag)) {
          return new UserOrderDetailsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_order_details_item is invalid. Received: " + tag);
      }
      // Id 222; (222 - 1) / 50 = 4.
      case  LAYOUT_USERORDERHISFRAGMENT: {
        if ("layout/user_order_his_fragment_0".equals(tag)) {
          return new UserOrderHisFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_order_his_fragment is invalid. Received: " + tag);
      }
      // Id 223, the highest internal id: (223 - 1) / 50 = 4.
      case  LAYOUT_USERORDERHISITEM: {
        if ("layout/user_order_his_item_0".equals(tag)) {
          return new UserOrderHisItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_order_his_item is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 201 to 223, which getDataBinder never routes here.
    return null;
  }

  /**
   * Resolves a binding for one inflated root. The R.layout id is first turned into an internal id;
   * 0 means the layout is not listed here and the method returns null. Otherwise the root's tag
   * must be non-null, and the id's block of 50 picks the helper. Example: R.layout.dialog_update
   * maps to 101, (101 - 1) / 50 = 2, so internalGetViewDataBinding2 checks that layout's tag and
   * builds the binding. A wrong tag throws IllegalArgumentException from the helper; a missing tag
   * throws RuntimeException here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so a layout id from another module, or one
    // without binding, comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The > 0 test depends on internal ids starting at 1; a 0 skips straight to the null at the
    // end.
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read; the helpers compare it with the tag string of the layout
      // the id names.
      final Object tag = view.getTag();
      // Checking for null before dispatch means no helper ever sees a null tag, so the
      // IllegalArgumentException path is only for tags that belong to another layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split across the helper methods in blocks of 50.
      switch((localizedLayoutId - 1) / 50) {
        // Block 0 covers ids 1 to 50, for example id 50 gives 49 / 50 = 0.
        case  0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Block 1 covers ids 51 to 100: 50 / 50 = 1 and 99 / 50 = 1.
        case  1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Block 2 covers ids 101 to 150.
        case  2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Block 3 covers ids 151 to 200.
        case  3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Block 4 covers ids 201 to 223; 222 / 50 = 4.
        case  4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout id is unknown; a positive id above 250 would also land here, but no
    // listed id goes above 223.
    return null;
  }

  /**
   * Multi-root form of getDataBinder. It returns null for a null or empty array, and for a listed
   * layout it still requires the first view to carry a tag. No case here builds a binding from
   * several views, so every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array cannot raise
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view form: 0 means the layout is not listed here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is consulted; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown layouts, for an empty or null array, and for listed layouts whose first
    // view has a tag.
    return null;
  }

  /**
   * Reverse of the tag check in the helpers: takes a tag such as layout/dialog_notice_0 and
   * returns its R.layout id, or 0 for null or an unknown tag. The first call also initialises
   * InnerLayoutIdLookup, since a nested class's static block runs on first use.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 directly; HashMap.get would also accept null, but this skips the
    // lookup.
    if (tag == null) {
      return 0;
    }
    // The boxed Integer is null for a tag not in the table, which is why it is tested before
    // unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing only happens on a hit, so an unknown tag returns 0 instead of throwing
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR field id into its name through InnerBrLookup; ids 0 to 6 are known, for example 3
   * gives "item", and any other id returns null because SparseArray.get yields null for a missing
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call triggers InnerBrLookup's static block; later calls only read.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list each call, holding a new instance of each of the five mappers, in the order
   * they are added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 equals the number of adds below, so the list does not grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.chat.DataBinderMapperImpl());
    result.add(new com.example.myapplication.DataBinderMapperImpl());
    result.add(new com.example.obs.applibrary.DataBinderMapperImpl());
    result.add(new yellow5a5.clearscreenhelper.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the BR id to name table used by convertBrIdToString; as a nested class it is initialised
   * only when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 7 matches ids 0 to 6; nothing outside the static block below writes to it.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0 maps to "_all".
      sKeys.put(0, "_all");
      sKeys.put(1, "index");
      sKeys.put(2, "info");
      sKeys.put(3, "item");
      sKeys.put(4, "position");
      sKeys.put(5, "user");
      sKeys.put(6, "viewModel");
    }
  }

  /**
   * Holds the tag to R.layout id table read by getLayoutId; it is loaded lazily like
   * InnerBrLookup, on first access to sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Each key is the same tag string that a helper compares, and each value the R.layout id that
     * INTERNAL_LAYOUT_ID_LOOKUP maps to an internal id, so tag to layout to internal id
     * round-trips for every listed layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(223);

    static {
      // Entries run in the same name order as the internal ids; keeping that order is what keeps
      // the three tables easy to line up.
      sKeys.put("layout/activity_add_code_0", com.example.obs.player.R.layout.activity_add_code);
      sKeys.put("layout/activity_audit_0", com.example.obs.player.R.layout.activity_audit);
      sKeys.put("layout/activity_bank_manage_0", com.example.obs.player.R.layout.activity_bank_manage);
      sKeys.put("layout/activity_bind_bank_0", com.example.obs.player.R.layout.activity_bind_bank);
      sKeys.put("layout/activity_bind_phone1_0", com.example.obs.player.R.layout.activity_bind_phone1);
      sKeys.put("layout/activity_bind_phone2_0", com.example.obs.player.R.layout.activity_bind_phone2);
      sKeys.put("layout/activity_bind_phone3_0", com.example.obs.player.R.layout.activity_bind_phone3);
      sKeys.put("layout/activity_chat_detail_0", com.example.obs.player.R.layout.activity_chat_detail);
      sKeys.put("layout/activity_conversion_0", com.example.obs.player.R.layout.activity_conversion);
      sKeys.put("layout/activity_deposit_0", com.example.obs.player.R.layout.activity_deposit);
      sKeys.put("layout/activity_edit_password_0", com.example.obs.player.R.layout.activity_edit_password);
      sKeys.put("layout/activity_exchange_details_0", com.example.obs.player.R.layout.activity_exchange_details);
      sKeys.put("layout/activity_exchange_record_0", com.example.obs.player.R.layout.activity_exchange_record);
      sKeys.put("layout/activity_find_password1_0", com.example.obs.player.R.layout.activity_find_password1);
      sKeys.put("layout/activity_find_password2_0", com.example.obs.player.R.layout.activity_find_password2);
      sKeys.put("layout/activity_find_password3_0", com.example.obs.player.R.layout.activity_find_password3);
      sKeys.put("layout/activity_game_main_0", com.example.obs.player.R.layout.activity_game_main);
      sKeys.put("layout/activity_game_order_0", com.example.obs.player.R.layout.activity_game_order);
      sKeys.put("layout/activity_game_order_detail_0", com.example.obs.player.R.layout.activity_game_order_detail);
      sKeys.put("layout/activity_game_report_0", com.example.obs.player.R.layout.activity_game_report);
      sKeys.put("layout/activity_game_search_0", com.example.obs.player.R.layout.activity_game_search);
      sKeys.put("layout/activity_generalize_0", com.example.obs.player.R.layout.activity_generalize);
      sKeys.put("layout/activity_goods_his_0", com.example.obs.player.R.layout.activity_goods_his);
      sKeys.put("layout/activity_group_0", com.example.obs.player.R.layout.activity_group);
      sKeys.put("layout/activity_h5_error_0", com.example.obs.player.R.layout.activity_h5_error);
      sKeys.put("layout/activity_h5_error2_0", com.example.obs.player.R.layout.activity_h5_error2);
      sKeys.put("layout/activity_h5_game_0", com.example.obs.player.R.layout.activity_h5_game);
      sKeys.put("layout/activity_login_0", com.example.obs.player.R.layout.activity_login);
      sKeys.put("layout/activity_login2_0", com.example.obs.player.R.layout.activity_login2);
      sKeys.put("layout/activity_member_details_0", com.example.obs.player.R.layout.activity_member_details);
      sKeys.put("layout/activity_modify_user_info_0", com.example.obs.player.R.layout.activity_modify_user_info);
      sKeys.put("layout/activity_phone1_0", com.example.obs.player.R.layout.activity_phone1);
      sKeys.put("layout/activity_phone2_0", com.example.obs.player.R.layout.activity_phone2);
      sKeys.put("layout/activity_phone3_0", com.example.obs.player.R.layout.activity_phone3);
      sKeys.put("layout/activity_phone4_0", com.example.obs.player.R.layout.activity_phone4);
      sKeys.put("layout/activity_ranking_0", com.example.obs.player.R.layout.activity_ranking);
      sKeys.put("layout/activity_recharge_result_three_0", com.example.obs.player.R.layout.activity_recharge_result_three);
      sKeys.put("layout/activity_register_0", com.example.obs.player.R.layout.activity_register);
      sKeys.put("layout/activity_register2_0", com.example.obs.player.R.layout.activity_register2);
      sKeys.put("layout/activity_register3_0", com.example.obs.player.R.layout.activity_register3);
      sKeys.put("layout/activity_search_live_0", com.example.obs.player.R.layout.activity_search_live);
      sKeys.put("layout/activity_setting_0", com.example.obs.player.R.layout.activity_setting);
      sKeys.put("layout/activity_setting_safe_0", com.example.obs.player.R.layout.activity_setting_safe);
      sKeys.put("layout/activity_splash_screen_0", com.example.obs.player.R.layout.activity_splash_screen);
      sKeys.put("layout/activity_start_0", com.example.obs.player.R.layout.activity_start);
      sKeys.put("layout/activity_tgjl_0", com.example.obs.player.R.layout.activity_tgjl);
      sKeys.put("layout/activity_user_detail_0", com.example.obs.player.R.layout.activity_user_detail);
      sKeys.put("layout/activity_user_focus_0", com.example.obs.player.R.layout.activity_user_focus);
      sKeys.put("layout/activity_user_order_details_0", com.example.obs.player.R.layout.activity_user_order_details);
      // Last entry for block 0, internal id 50.
      sKeys.put("layout/activity_user_order_his_0", com.example.obs.player.R.layout.activity_user_order_his);
      // First entry for block 1, internal id 51.
      sKeys.put("layout/activity_web_view_0", com.example.obs.player.R.layout.activity_web_view);
      sKeys.put("layout/activity_withdraw_0", com.example.obs.player.R.layout.activity_withdraw);
      sKeys.put("layout/activity_youqian_0", com.example.obs.player.R.layout.activity_youqian);
      sKeys.put("layout/add_code_footer_0", com.example.obs.player.R.layout.add_code_footer);
      sKeys.put("layout/add_code_item_0", com.example.obs.player.R.layout.add_code_item);
      sKeys.put("layout/bank_manage_item_0", com.example.obs.player.R.layout.bank_manage_item);
      sKeys.put("layout/banner_item_sales_0", com.example.obs.player.R.layout.banner_item_sales);
      sKeys.put("layout/code_item_0", com.example.obs.player.R.layout.code_item);
      sKeys.put("layout/code_list_item_0", com.example.obs.player.R.layout.code_list_item);
      sKeys.put("layout/danmu_gift_item_0", com.example.obs.player.R.layout.danmu_gift_item);
      sKeys.put("layout/danmu_message_item_0", com.example.obs.player.R.layout.danmu_message_item);
      sKeys.put("layout/deposit_fragment_0", com.example.obs.player.R.layout.deposit_fragment);
      sKeys.put("layout/dialog_anchor_contact_0", com.example.obs.player.R.layout.dialog_anchor_contact);
      sKeys.put("layout/dialog_anchor_info_0", com.example.obs.player.R.layout.dialog_anchor_info);
      sKeys.put("layout/dialog_anchor_info2_0", com.example.obs.player.R.layout.dialog_anchor_info2);
      sKeys.put("layout/dialog_bank_select_0", com.example.obs.player.R.layout.dialog_bank_select);
      sKeys.put("layout/dialog_bank_select_item_0", com.example.obs.player.R.layout.dialog_bank_select_item);
      sKeys.put("layout/dialog_bei_jing_sai_che_0", com.example.obs.player.R.layout.dialog_bei_jing_sai_che);
      sKeys.put("layout/dialog_code_input3_0", com.example.obs.player.R.layout.dialog_code_input3);
      sKeys.put("layout/dialog_code_item_0", com.example.obs.player.R.layout.dialog_code_item);
      sKeys.put("layout/dialog_code_list_0", com.example.obs.player.R.layout.dialog_code_list);
      sKeys.put("layout/dialog_confirm_0", com.example.obs.player.R.layout.dialog_confirm);
      sKeys.put("layout/dialog_confirm_recharge_0", com.example.obs.player.R.layout.dialog_confirm_recharge);
      sKeys.put("layout/dialog_conversion_0", com.example.obs.player.R.layout.dialog_conversion);
      sKeys.put("layout/dialog_custom_poker_chip_0", com.example.obs.player.R.layout.dialog_custom_poker_chip);
      sKeys.put("layout/dialog_desc_0", com.example.obs.player.R.layout.dialog_desc);
      sKeys.put("layout/dialog_desc2_0", com.example.obs.player.R.layout.dialog_desc2);
      sKeys.put("layout/dialog_description_0", com.example.obs.player.R.layout.dialog_description);
      sKeys.put("layout/dialog_give_reward_0", com.example.obs.player.R.layout.dialog_give_reward);
      sKeys.put("layout/dialog_goods_his_0", com.example.obs.player.R.layout.dialog_goods_his);
      sKeys.put("layout/dialog_his_select_0", com.example.obs.player.R.layout.dialog_his_select);
      sKeys.put("layout/dialog_income_type_0", com.example.obs.player.R.layout.dialog_income_type);
      sKeys.put("layout/dialog_lhc_method_select_0", com.example.obs.player.R.layout.dialog_lhc_method_select);
      sKeys.put("layout/dialog_live_share_0", com.example.obs.player.R.layout.dialog_live_share);
      sKeys.put("layout/dialog_live_user_menu_0", com.example.obs.player.R.layout.dialog_live_user_menu);
      sKeys.put("layout/dialog_load_allbase_htmlurl_0", com.example.obs.player.R.layout.dialog_load_allbase_htmlurl);
      sKeys.put("layout/dialog_load_ranking_0", com.example.obs.player.R.layout.dialog_load_ranking);
      sKeys.put("layout/dialog_message_input_0", com.example.obs.player.R.layout.dialog_message_input);
      sKeys.put("layout/dialog_notice_0", com.example.obs.player.R.layout.dialog_notice);
      sKeys.put("layout/dialog_player_game_order_0", com.example.obs.player.R.layout.dialog_player_game_order);
      sKeys.put("layout/dialog_player_game_select_0", com.example.obs.player.R.layout.dialog_player_game_select);
      sKeys.put("layout/dialog_poker_chip_select_0", com.example.obs.player.R.layout.dialog_poker_chip_select);
      sKeys.put("layout/dialog_poker_chip_select_item_0", com.example.obs.player.R.layout.dialog_poker_chip_select_item);
      sKeys.put("layout/dialog_red_packet_0", com.example.obs.player.R.layout.dialog_red_packet);
      sKeys.put("layout/dialog_tip_0", com.example.obs.player.R.layout.dialog_tip);
      sKeys.put("layout/dialog_tip2_0", com.example.obs.player.R.layout.dialog_tip2);
      sKeys.put("layout/dialog_tip4_0", com.example.obs.player.R.layout.dialog_tip4);
      sKeys.put("layout/dialog_tip5_0", com.example.obs.player.R.layout.dialog_tip5);
      sKeys.put("layout/dialog_tip6_0", com.example.obs.player.R.layout.dialog_tip6);
      // Last entry for block 1, internal id 100.
      sKeys.put("layout/dialog_tip_login3_0", com.example.obs.player.R.layout.dialog_tip_login3);
      // First entry for block 2, internal id 101.
      sKeys.put("layout/dialog_update_0", com.example.obs.player.R.layout.dialog_update);
      sKeys.put("layout/dialog_user_bank_select_0", com.example.obs.player.R.layout.dialog_user_bank_select);
      sKeys.put("layout/dialog_user_info_0", com.example.obs.player.R.layout.dialog_user_info);
      sKeys.put("layout/dialog_user_order_his_0", com.example.obs.player.R.layout.dialog_user_order_his);
      sKeys.put("layout/dialog_user_rebate_0", com.example.obs.player.R.layout.dialog_user_rebate);
      sKeys.put("layout/dlg_maintenance_0", com.example.obs.player.R.layout.dlg_maintenance);
      sKeys.put("layout/fragment_code_0", com.example.obs.player.R.layout.fragment_code);
      sKeys.put("layout/fragment_game_report_0", com.example.obs.player.R.layout.fragment_game_report);
      sKeys.put("layout/fragment_hot_0", com.example.obs.player.R.layout.fragment_hot);
      sKeys.put("layout/fragment_live_list_0", com.example.obs.player.R.layout.fragment_live_list);
      sKeys.put("layout/fragment_lottery_history_0", com.example.obs.player.R.layout.fragment_lottery_history);
      sKeys.put("layout/fragment_member_0", com.example.obs.player.R.layout.fragment_member);
      sKeys.put("layout/fragment_recharge04_0", com.example.obs.player.R.layout.fragment_recharge04);
      sKeys.put("layout/fragment_recharge_method_0", com.example.obs.player.R.layout.fragment_recharge_method);
      sKeys.put("layout/fragment_statement_0", com.example.obs.player.R.layout.fragment_statement);
      sKeys.put("layout/fragment_statistical_0", com.example.obs.player.R.layout.fragment_statistical);
      sKeys.put("layout/fragment_user_focus_0", com.example.obs.player.R.layout.fragment_user_focus);
      sKeys.put("layout/frg_hot_head_0", com.example.obs.player.R.layout.frg_hot_head);
      sKeys.put("layout/frg_live_0", com.example.obs.player.R.layout.frg_live);
      sKeys.put("layout/frg_live_head_0", com.example.obs.player.R.layout.frg_live_head);
      sKeys.put("layout/frg_webview_0", com.example.obs.player.R.layout.frg_webview);
      sKeys.put("layout/game_base_fragment_0", com.example.obs.player.R.layout.game_base_fragment);
      sKeys.put("layout/game_center_activity_0", com.example.obs.player.R.layout.game_center_activity);
      sKeys.put("layout/game_fragment_0", com.example.obs.player.R.layout.game_fragment);
      sKeys.put("layout/game_lottery_his_lhc_item_0", com.example.obs.player.R.layout.game_lottery_his_lhc_item);
      sKeys.put("layout/game_lottery_his_pcdd_item_0", com.example.obs.player.R.layout.game_lottery_his_pcdd_item);
      sKeys.put("layout/game_lottery_his_pks_item_0", com.example.obs.player.R.layout.game_lottery_his_pks_item);
      sKeys.put("layout/game_lottery_his_ssc_item_0", com.example.obs.player.R.layout.game_lottery_his_ssc_item);
      sKeys.put("layout/game_product_item_0", com.example.obs.player.R.layout.game_product_item);
      sKeys.put("layout/goods_list_goods_item_0", com.example.obs.player.R.layout.goods_list_goods_item);
      sKeys.put("layout/goods_list_item_0", com.example.obs.player.R.layout.goods_list_item);
      sKeys.put("layout/goods_type_list_item_0", com.example.obs.player.R.layout.goods_type_list_item);
      sKeys.put("layout/gyh_pk10_fragment_0", com.example.obs.player.R.layout.gyh_pk10_fragment);
      sKeys.put("layout/home_fragment_0", com.example.obs.player.R.layout.home_fragment);
      sKeys.put("layout/home_fragment2_0", com.example.obs.player.R.layout.home_fragment2);
      sKeys.put("layout/home_head_layout_0", com.example.obs.player.R.layout.home_head_layout);
      sKeys.put("layout/home_live_item_0", com.example.obs.player.R.layout.home_live_item);
      sKeys.put("layout/include_live_users_0", com.example.obs.player.R.layout.include_live_users);
      sKeys.put("layout/include_red_packet_01_0", com.example.obs.player.R.layout.include_red_packet_01);
      sKeys.put("layout/include_red_packet_02_0", com.example.obs.player.R.layout.include_red_packet_02);
      sKeys.put("layout/include_red_packet_03_0", com.example.obs.player.R.layout.include_red_packet_03);
      sKeys.put("layout/include_red_packet_04_0", com.example.obs.player.R.layout.include_red_packet_04);
      sKeys.put("layout/include_red_packet_05_0", com.example.obs.player.R.layout.include_red_packet_05);
      sKeys.put("layout/include_red_packet_06_0", com.example.obs.player.R.layout.include_red_packet_06);
      sKeys.put("layout/include_red_packet_07_0", com.example.obs.player.R.layout.include_red_packet_07);
      sKeys.put("layout/include_red_packet_08_0", com.example.obs.player.R.layout.include_red_packet_08);
      sKeys.put("layout/income_item_0", com.example.obs.player.R.layout.income_item);
      sKeys.put("layout/income_title_item_0", com.example.obs.player.R.layout.income_title_item);
      sKeys.put("layout/index_activity_0", com.example.obs.player.R.layout.index_activity);
      // Last entry for block 2, internal id 150.
      sKeys.put("layout/item_audit_list_0", com.example.obs.player.R.layout.item_audit_list);
      // First entry for block 3, internal id 151.
      sKeys.put("layout/item_exchange_game_0", com.example.obs.player.R.layout.item_exchange_game);
      sKeys.put("layout/item_game_order_0", com.example.obs.player.R.layout.item_game_order);
      sKeys.put("layout/item_game_report_0", com.example.obs.player.R.layout.item_game_report);
      sKeys.put("layout/item_load_rankingr_0", com.example.obs.player.R.layout.item_load_rankingr);
      sKeys.put("layout/item_ranking_0", com.example.obs.player.R.layout.item_ranking);
      sKeys.put("layout/item_recharge_02_0", com.example.obs.player.R.layout.item_recharge_02);
      sKeys.put("layout/item_recharge_03_0", com.example.obs.player.R.layout.item_recharge_03);
      sKeys.put("layout/item_recharge_04_0", com.example.obs.player.R.layout.item_recharge_04);
      sKeys.put("layout/item_recharges_mode4_0", com.example.obs.player.R.layout.item_recharges_mode4);
      sKeys.put("layout/item_tgjl_rule_0", com.example.obs.player.R.layout.item_tgjl_rule);
      sKeys.put("layout/item_tgjl_user_task_0", com.example.obs.player.R.layout.item_tgjl_user_task);
      sKeys.put("layout/item_user_setting_0", com.example.obs.player.R.layout.item_user_setting);
      sKeys.put("layout/list_item_sales_0", com.example.obs.player.R.layout.list_item_sales);
      sKeys.put("layout/live_share_dialog_0", com.example.obs.player.R.layout.live_share_dialog);
      sKeys.put("layout/lmp_group_item_0", com.example.obs.player.R.layout.lmp_group_item);
      sKeys.put("layout/lmp_group_item1_0", com.example.obs.player.R.layout.lmp_group_item1);
      sKeys.put("layout/lmp_group_item2_0", com.example.obs.player.R.layout.lmp_group_item2);
      sKeys.put("layout/lmp_group_item3_0", com.example.obs.player.R.layout.lmp_group_item3);
      sKeys.put("layout/lmp_group_item4_0", com.example.obs.player.R.layout.lmp_group_item4);
      sKeys.put("layout/lmp_group_item5_0", com.example.obs.player.R.layout.lmp_group_item5);
      sKeys.put("layout/load_ranking_fragment_0", com.example.obs.player.R.layout.load_ranking_fragment);
      sKeys.put("layout/lottery_big_his_lhc_item_0", com.example.obs.player.R.layout.lottery_big_his_lhc_item);
      sKeys.put("layout/lottery_big_his_pcdd_item_0", com.example.obs.player.R.layout.lottery_big_his_pcdd_item);
      sKeys.put("layout/lottery_big_his_pks_item_0", com.example.obs.player.R.layout.lottery_big_his_pks_item);
      sKeys.put("layout/lottery_big_his_ssc_item_0", com.example.obs.player.R.layout.lottery_big_his_ssc_item);
      sKeys.put("layout/lottery_his_bjkl8_item_0", com.example.obs.player.R.layout.lottery_his_bjkl8_item);
      sKeys.put("layout/lottery_his_cqxync_item_0", com.example.obs.player.R.layout.lottery_his_cqxync_item);
      sKeys.put("layout/lottery_his_guangxi_item_0", com.example.obs.player.R.layout.lottery_his_guangxi_item);
      sKeys.put("layout/lottery_his_hunan_item_0", com.example.obs.player.R.layout.lottery_his_hunan_item);
      sKeys.put("layout/lottery_his_ks_item_0", com.example.obs.player.R.layout.lottery_his_ks_item);
      sKeys.put("layout/lottery_his_lhc_item_0", com.example.obs.player.R.layout.lottery_his_lhc_item);
      sKeys.put("layout/lottery_his_pcdd_item_0", com.example.obs.player.R.layout.lottery_his_pcdd_item);
      sKeys.put("layout/lottery_his_pks_item_0", com.example.obs.player.R.layout.lottery_his_pks_item);
      sKeys.put("layout/lottery_his_pks_item2_0", com.example.obs.player.R.layout.lottery_his_pks_item2);
      sKeys.put("layout/lottery_his_pks_two_item_0", com.example.obs.player.R.layout.lottery_his_pks_two_item);
      sKeys.put("layout/lottery_his_ssc_item_0", com.example.obs.player.R.layout.lottery_his_ssc_item);
      sKeys.put("layout/member_details_item_0", com.example.obs.player.R.layout.member_details_item);
      sKeys.put("layout/niu_ren_fragment_0", com.example.obs.player.R.layout.niu_ren_fragment);
      sKeys.put("layout/niuren_list_item_0", com.example.obs.player.R.layout.niuren_list_item);
      sKeys.put("layout/niuren_top_0", com.example.obs.player.R.layout.niuren_top);
      sKeys.put("layout/panel_lhc_0", com.example.obs.player.R.layout.panel_lhc);
      sKeys.put("layout/panel_ssc_0", com.example.obs.player.R.layout.panel_ssc);
      sKeys.put("layout/player_fragment_0", com.example.obs.player.R.layout.player_fragment);
      sKeys.put("layout/player_game_order_item_0", com.example.obs.player.R.layout.player_game_order_item);
      sKeys.put("layout/player_game_select_item_0", com.example.obs.player.R.layout.player_game_select_item);
      sKeys.put("layout/player_gift_list_item_0", com.example.obs.player.R.layout.player_gift_list_item);
      sKeys.put("layout/player_pay_dialog_0", com.example.obs.player.R.layout.player_pay_dialog);
      sKeys.put("layout/product_list_item_0", com.example.obs.player.R.layout.product_list_item);
      sKeys.put("layout/product_list_item2_0", com.example.obs.player.R.layout.product_list_item2);
      // Last entry for block 3, internal id 200.
      sKeys.put("layout/product_list_one_item_0", com.example.obs.player.R.layout.product_list_one_item);
      // First entry for block 4, internal id 201.
      sKeys.put("layout/product_list_two_item_0", com.example.obs.player.R.layout.product_list_two_item);
      sKeys.put("layout/product_zx_list_item_0", com.example.obs.player.R.layout.product_zx_list_item);
      sKeys.put("layout/product_zx_title_item_0", com.example.obs.player.R.layout.product_zx_title_item);
      sKeys.put("layout/ranking_fragment_0", com.example.obs.player.R.layout.ranking_fragment);
      sKeys.put("layout/recharge2_fragment_0", com.example.obs.player.R.layout.recharge2_fragment);
      sKeys.put("layout/recharge3_fragment_0", com.example.obs.player.R.layout.recharge3_fragment);
      sKeys.put("layout/recharge_result_bank_item_0", com.example.obs.player.R.layout.recharge_result_bank_item);
      sKeys.put("layout/statement_item_0", com.example.obs.player.R.layout.statement_item);
      sKeys.put("layout/statistical_item_0", com.example.obs.player.R.layout.statistical_item);
      sKeys.put("layout/user_bank_select_item_0", com.example.obs.player.R.layout.user_bank_select_item);
      sKeys.put("layout/user_center_fragment2_0", com.example.obs.player.R.layout.user_center_fragment2);
      sKeys.put("layout/user_focus_item_0", com.example.obs.player.R.layout.user_focus_item);
      sKeys.put("layout/user_lottery_his_kl8_item_0", com.example.obs.player.R.layout.user_lottery_his_kl8_item);
      sKeys.put("layout/user_lottery_his_klsf1_item_0", com.example.obs.player.R.layout.user_lottery_his_klsf1_item);
      sKeys.put("layout/user_lottery_his_klsf2_item_0", com.example.obs.player.R.layout.user_lottery_his_klsf2_item);
      sKeys.put("layout/user_lottery_his_ks_item_0", com.example.obs.player.R.layout.user_lottery_his_ks_item);
      sKeys.put("layout/user_lottery_his_lhc_item_0", com.example.obs.player.R.layout.user_lottery_his_lhc_item);
      sKeys.put("layout/user_lottery_his_pcdd_item_0", com.example.obs.player.R.layout.user_lottery_his_pcdd_item);
      sKeys.put("layout/user_lottery_his_pks_item_0", com.example.obs.player.R.layout.user_lottery_his_pks_item);
      sKeys.put("layout/user_lottery_his_ssc_item_0", com.example.obs.player.R.layout.user_lottery_his_ssc_item);
      sKeys.put("layout/user_order_details_item_0", com.example.obs.player.R.layout.user_order_details_item);
      sKeys.put("layout/user_order_his_fragment_0", com.example.obs.player.R.layout.user_order_his_fragment);
      // Last entry, matching internal id 223; a tag missing from this table makes getLayoutId
      // return 0 even though getDataBinder can still bind that layout.
      sKeys.put("layout/user_order_his_item_0", com.example.obs.player.R.layout.user_order_his_item);
    }
  }
}
