/*
 * Builds the request targets the app sends to its backend, where each factory method returns a new
 * ApiUrl that pairs a base address with a fixed endpoint path. Most factories take their base from
 * getHost, which reads SwitchConstant.openProxy on every call, so changing that switch affects the
 * next factory call without rebuilding anything. With the proxy on, getHost asks the native
 * Util.GetTCPServerAddr for an ip and port and keeps the last nonzero port in the static port
 * field. With it off, it returns the static host string, which is decrypted once when the class
 * loads. A few factories skip getHost and use a fixed upload or socket address, or
 * Constant.redPacketHost, instead.
 */
package com.example.obs.player.config;

import android.content.Context;

import com.example.obs.applibrary.db.SharedPreferencesHelper;
import com.example.obs.applibrary.use.SwitchConstant;
import com.example.obs.applibrary.util.HttpLogUtil;
import com.example.obs.applibrary.util.Security;
import com.example.obs.player.global.Constant;
import com.syvavex.jni.SecurityConnection;
import com.syvavex.jni.Util;

/**
 * Has only static members and is not instantiated here, so callers use the factories directly.
 * Because each factory builds a fresh ApiUrl, the value it returns reflects the proxy state at the
 * moment of the call, not when the app started.
 */
public class UrlConfig {




    /**
     * Last port reported by the proxy lookup. It starts at 1 and is overwritten only by a nonzero
     * result, so a lookup that returns 0 falls back to whatever port an earlier lookup produced,
     * or to 1 if none has succeeded yet.
     */
    private static int port = 1;

    /**
     * Computed once during class initialization by decrypting the embedded value and appending the
     * "/lg" path segment. It is public and not final, so other code can replace it, and getHost
     * and getLocalHostUrl then return the replacement.
     */
    public   static String host = Security.decryptComId("&yF6fyr79+9TYmPjmbLAvFA/mKtKmJk38s1EF/wSQxDw=")+"/lg";


    /**
     * 启动端口映射时返回映射地址，否则返回默认地址
     */
    public static String getHost(){
        // The switch is checked on every call, so consecutive requests can alternate between the
        // mapped address and the direct address if the flag changes in between.
        if(SwitchConstant.openProxy){
            // Runs the native lookup each time getHost is called with the proxy on, so each
            // getHost-based factory triggers a fresh address resolution. Port 55155 is the port of
            // the lookup target, not the port placed in the returned URL.
            SecurityConnection securityConnection  =   Util.GetTCPServerAddr("all.proxy-host.example", 55155);
            // A zero port is treated as a failed mapping: the cached port is kept and only the ip
            // from this lookup is used.
            if(securityConnection.port!=0){
                port  = securityConnection.port;
            }else {
                // Only logs the problem; execution goes on to build the URL with the previously
                // cached port.
                HttpLogUtil.error("端口为0");
            }
            return "http://"+securityConnection.ip+":"+port+"/50101/lg";
        }else {
            // In direct mode the current value of the static host field is returned unchanged.
            return host;
        }
    }


    /**
     * 获取端口映射的端口
     */
    public static int getPort(){
            // Unlike getHost, this returns the raw lookup result, which may be 0. It neither reads
            // nor updates the cached port field, and it runs the lookup regardless of the proxy
            // switch.
            SecurityConnection securityConnection  =   Util.GetTCPServerAddr("all.proxy-host.example", 55155);
            return securityConnection.port;

    }
    /**
     * Stores the given url under the "hostUrl" key of the "UserInfo" preferences through the
     * helper's chained put and commit.
     */
    public static void setLocalHostUrl(Context context, String url){
        SharedPreferencesHelper.with(context, "UserInfo").putVal("hostUrl", url).commit();
    }

    /**
     * Returns the in-memory host field; the context argument and the stored "hostUrl" preference
     * are not read here, and the proxy switch is not consulted either.
     */
    public static String getLocalHostUrl(Context context){
        return   host;
    }


    /**
     * 获取闪图信息
     */
    public static ApiUrl loadFlashScreenImage() {
        // Typical of the factories below: the base is resolved through getHost at call time and
        // joined with a constant path, so a caller that keeps the returned ApiUrl also keeps the
        // address that was current when it was built.
        return new ApiUrl(getHost(), "/sys/index/loadFlashScreenImage.do");
    }


    /**
     * Order statistics are served by the game module, not the order module, as the path shows.
     */
    public static ApiUrl loadOrderStatistics() {
        return new ApiUrl(getHost(), "/game/loadOrderStatistics.do");
    }

    /**
     * 获取图形验证码
     */


    public static ApiUrl verifyCode() {
        return new ApiUrl(getHost(), "/verify/verifyCode.do");
    }

    /**
     * 注册
     */

    public static ApiUrl reg() {
        return new ApiUrl(getHost(), "/user/customer/userReg.do ");
    }

    /**
     * 登录
     */

    public static ApiUrl login() {
        return new ApiUrl(getHost(), "/user/customer/userLogin.do");
    }

    /**
     * 校验手机号
     */

    public static ApiUrl checkPhone() {
        return new ApiUrl(getHost(), "/user/customer/checkPhone.do");
    }

    /**
     * 校验邀请码
     */
    public static ApiUrl checkInviteCode() {
        return new ApiUrl(getHost(), "/user/customer/checkInviteCode.do");
    }

    /**
     * 验证码登录验证
     */
    public static ApiUrl checkVerifyCode() {
        return new ApiUrl(getHost(), "/user/customer/checkVerifyCode.do");
    }

    /**
     * 获取短信验证码
     */
    public static ApiUrl phoneVerifyCode() {
        return new ApiUrl(getHost(), "/verify/phoneVerifyCode.do");
    }


    /**
     * 检查是否需要验证码
     */
    public static ApiUrl checkIsNeedVerifyCode() {
        return new ApiUrl(getHost(), "/user/customer/checkIsNeedVerifyCode.do");
    }

    /**
     * 获取昵称
     */
    public static ApiUrl getNickName() {
        return new ApiUrl(getHost(), "/user/customer/getNickName.do");
    }


    /**
     * 创建充值订单
     */
    public static ApiUrl addRechargeOrderNew() {
        return new ApiUrl(getHost(), "/order/addRechargeOrderNew.do");
    }

    /**
     * 充值验证码
     */

    public static ApiUrl rechargeVerifyCode() {
        return new ApiUrl(getHost(), "/verify/rechargeVerifyCode.do");
    }

    /**
     * 首页数据
     */
    public static ApiUrl loadIndexInfo(){
        // The request goes to loadPlusIndexInfo.do, a path that differs from the method's name.
        return new ApiUrl(getHost(), "/sys/index/loadPlusIndexInfo.do");
    }
    /**
     * 获取视频列表
     */
    public static ApiUrl loadVideoList(){
        // This method and getVideoList below reach separate endpoints under /video
        // (loadVideoListNew.do and getVideoList.do), and getVideoListTwO further down reaches a
        // third.
        return new ApiUrl(getHost(), "/video/loadVideoListNew.do");
    }

    public static ApiUrl getVideoList(){
        return new ApiUrl(getHost(), "/video/getVideoList.do");
    }

    /**
     * 获取视频信息
     */
    public static ApiUrl loadVideoInfo(){
        return new ApiUrl(getHost(), "/video/loadVideoInfo.do");
    }



    /**
     * 获取用户个人中心信息
     */
    public static ApiUrl loadUserInfo(){
        return new ApiUrl(getHost(), "/user/customer/loadMyCenter.do");
    }

    public static ApiUrl loadUserInfoDetail(){
        return new ApiUrl(getHost(), "/user/customer/loadUserInfoDetail.do");
    }

    public static ApiUrl loadUserInfoDetailShow(){
        return new ApiUrl(getHost(), "/user/customer/loadUserInfoDetailShow.do");
    }


    /***
     * 图片上传
     */
    public  static ApiUrl fileUpload(){
     // Uploads follow their own rule. With the proxy on they go through the same mapped address as
     // other requests. With it off they go to the fixed upload host instead of the decrypted host
     // field.
     return new ApiUrl(SwitchConstant.openProxy ? getHost() : "https://oss-images.upload-host.example", "/uploadFile");
    }


    public static ApiUrl modifyUserInfo(){
        return new ApiUrl(getHost(), "/user/customer/modifyUserInfo.do");
    }

    /**
     * 获取我的银行卡列表
     */

    public static ApiUrl loadUserBankList(){
        return new ApiUrl(getHost(), "/user/bank/loadUserBankList.do");
    }

    /**
     * 获取可绑定的银行列表
     */
    public static ApiUrl loadBankList(){
        return new ApiUrl(getHost(), "/user/bank/loadBankList.do");
    }

    public static ApiUrl addUserBankInfo(){
        return new ApiUrl(getHost(), "/user/bank/addUserBankInfo.do");
    }

    /**
     * 设置默认银行卡
     */

    public static ApiUrl setUserBankDefault(){
        return new ApiUrl(getHost(), "/user/bank/setUserBankDefault.do");
    }

    /**
     * 修改支付密码
     */

    public static ApiUrl modifyUserPayPassword(){
        return new ApiUrl(getHost(), "/user/customer/modifyUserPayPassword.do");
    }

    public static ApiUrl modifyUserPassword(){
        return new ApiUrl(getHost(), "/user/customer/modifyUserPassword.do");
    }


    /**
     * 添加提现订单
     */

    public static ApiUrl addWithdrawOrder(){
        return new ApiUrl(getHost(), "/order/addWithdrawOrder.do");
    }
    /**
     * 提现配置
     */
    public static ApiUrl loadWithDrawMin(){
        // The path loads the whole withdrawal configuration from /index, not /sys/index, even
        // though the method name mentions only a minimum.
        return new ApiUrl(getHost(), "/index/loadWithDrawConfig.do");
    }



    /**
     * 加载商品大分类tab
     */

    public static ApiUrl loadGoodsTypeList(){
        return new ApiUrl(getHost(), "/gameShow/loadGoodGroupList.do");
    }

    /**
     * 加载商品大分类详情
     */

    public static ApiUrl loadGoodJsonInfo(){
        return new ApiUrl(getHost(), "/gameShow/loadGoodJsonInfo.do");
    }

    /**
     * 根据tab查找商品列表
     */

    public static ApiUrl loadGoodsByTypeId(){
        return new ApiUrl(getHost(), "/goods/loadGoodsByTypeId.do");
    }

    /**
     * 根据商品排版id获取商品列表
     */

    public static ApiUrl loadGoodListByGroupId(){
        return new ApiUrl(getHost(), "/gameShow/loadGoodListByGroupId.do");
    }

    /**
     * 底部商品位置id
     */


    public static ApiUrl findGoodSort(){
        return new ApiUrl(getHost(), "/gameShow/findGoodSort.do");
    }

    /**
     * 获取游戏列表
     */

    public static ApiUrl loadGameList(){
        return new ApiUrl(getHost(), "/game/loadGameList.do");
    }

    /**
     * 加载商品规格列表
     */
    public static ApiUrl loadProductListByGoodsId(){
        return new ApiUrl(getHost(), "/goods/loadProductListByGoodsId.do");
    }

    /**
     * 根据商品id获取详细信息
     */

    public static ApiUrl loadGOoodDetailsByGoodsId(){
        return new ApiUrl(getHost(), "/goods/loadGoodDetailsByGoodsId.do");
    }

    /**
     * 加载视频费用
     */


    public static ApiUrl loadVideoFees(){
        return new ApiUrl(getHost(), "/video/loadVideoFees.do");
    }

    /**
     * 添加课程订单
     */
    public static ApiUrl addOrdercourse(){
        // Course orders, like the recharge, withdrawal, live and generic orders nearby, are
        // created under the /order module, each with its own path.
        return new ApiUrl(getHost(), "/order/addOrdercourse.do");
    }


    /**
     * 修改用户自动支付
     */

    public static ApiUrl modifyAutoPay(){
        // Auto-pay settings live under the /video module, which ties them to the video fee calls
        // above.
        return new ApiUrl(getHost(), "/video/modifyAutoPay.do");
    }

    /***
     * 加载礼物列表
     */
    public  static  ApiUrl loadGiftList(){
        return new ApiUrl(getHost(), "/gift/loadGiftList.do");
    }

    /**
     * 用户提成收益
     */

    public static ApiUrl loadUserIncome(){
        return new ApiUrl(getHost(), "/user/customer/loadUserIncome.do");
    }

    /**
     * 用户提成收益详情
     */

    public static ApiUrl loadUserIncomeInfo(){
        return new ApiUrl(getHost(), "/user/customer/loadUserIncomeInfo.do");
    }

    /**
     * 加载app版本信息
     */

    public static ApiUrl loadAppVerInfo(){
        return new ApiUrl(getHost(), "/sys/index/loadAppVersions.do");
    }

    public static  ApiUrl loadRechargeList(){
        return new ApiUrl(getHost(),"/sys/index/loadNewRechargeList.do");
    }

    /***
     * 添加充值订单
     */

    public static  ApiUrl addRechargeOrder(){
        return new ApiUrl(getHost(),"/order/addRechargeOrder.do");
    }
    public static ApiUrl loadProductListForLiveById() {

        return  new ApiUrl(getHost(),"/goods/loadProductListForLiveById.do");
    }

    public static ApiUrl addLiveOrder() {

        return new ApiUrl(getHost(),"/order/addLiveOrder.do");
    }

    public static  ApiUrl addOrder(){
        return  new ApiUrl(getHost(),"/order/addOrder.do");
    }


    /**
     * 用户充值确认
     */
    public static ApiUrl updateUserRechargeOrder(){
        return new ApiUrl(getHost(),"/order/updateUserRechargeOrder.do");
    }

    /***
     * 添加关注
     */
    public static ApiUrl addFocusOnAnchor() {
        // Following an anchor and its counterpart cancelFocusOnAnchor both use the /user/fans
        // module and differ only in the final path segment.
        return new ApiUrl(getHost(),"/user/fans/addFocusOnAnchor.do");
    }
    public static ApiUrl   cancelFocusOnAnchor() {
        return new ApiUrl(getHost(),"/user/fans/cancelFocusOnAnchor.do");
    }

    /***
     * 获取关注列表
     */
    public static ApiUrl loadUserFocusList(){
        return new ApiUrl(getHost(),"/user/fans/loadUserFocusList.do");
    }


    /**
     * 方案列表(订阅)
     */
    public static  ApiUrl getUserSubList(){
        return new ApiUrl(getHost(),"/plan/getUserSubList.do"); }


    /***
     * 获取系统配置
     */
    public static ApiUrl loadConfigInfo(){
        return new ApiUrl(getHost(), "/sys/index/loadConfigInfo.do");
    }


    /***
     * 获取用户历史订单
     *
     */

    public static ApiUrl loadUserOrderHis() {
        return new ApiUrl(getHost(), "/order/loadUserOrderHis.do");
    }


    /**
     * 获取用户订单详情
     */
    public static ApiUrl   loadUserOrderById() {
        return new ApiUrl(getHost(), "/order/loadUserOrderById.do");
    }
    /***
     * 订单详情
     */
    public static ApiUrl   loadOrderDetails() {
        return new ApiUrl(getHost(), "/order/loadOrderDetails.do");
    }

    /***
     * 获取彩种列表
     */

    public static ApiUrl loadLotteryList() {
        return new ApiUrl(getHost(),"/lottery/loadLotteryList.do");
    }

    /***
     * 获取彩种球类
     */
    public static  ApiUrl loadLotteryListById() {
        return new ApiUrl(getHost(),"/lottery/loadLotteryListById.do");

    }
    /***
     * 获取彩种走势
     */
    public static  ApiUrl loadLotteryHisByGoodId() {
        return new ApiUrl(getHost(),"/lottery/loadLotteryHisByGoodId.do");

    }

    /***
     * 获取彩种-历史
     */
    public static  ApiUrl loadLotteryHisList(){
        return new ApiUrl(getHost(),"/lottery/loadLotteryHisList.do");
    }

   /***
    * 获取彩种期数
    */
    public  static ApiUrl loadLotteryPeriodsAndTime() {
        // Returns the same path as getNextIssue below, so both methods produce equal targets for
        // the period-and-time query.
        return new ApiUrl(getHost(),"/lottery/loadLotteryPeriodsAndTime.do");
    }

    /***
     * 获取会员管理上层级title数据
     */
    public static ApiUrl getSupGroup() {
        return new ApiUrl(getHost(),"/client/subGroup/getSupGroup.do");
    }

    /***
     * 下级
     */

    public static ApiUrl getMembersForPage(){
        return new ApiUrl(getHost(),"/client/subGroup/getMembersForPage.do");
    }

    /***
     * 下级报表
     */

    public static ApiUrl loadSubReport(){
        return new ApiUrl(getHost(),"/client/subGroup/loadSubReport.do");
    }

    /***
     * 获取邀请码列表
     */
    public static ApiUrl codeList(){
        // Despite the short method name, the path is loadUserInviteCodeList.do in the subGroup
        // module.
        return new ApiUrl(getHost(),"/client/subGroup/loadUserInviteCodeList.do");
    }

    /***
     * 用户推广信息
     */

    public static ApiUrl  getUserMessageBySessionId() {
        return new ApiUrl(getHost(),"/client/subGroup/getUserMessageBySessionId.do");
    }

    /**
     * 添加用户邀请码
     */
    public static ApiUrl addUserInviteCode() {
        return new ApiUrl(getHost(),"/client/subGroup/addUserInviteCode.do");
    }

    /**
     * 获取用户邀请信息
     */
    public static ApiUrl  getUserInviteMessage() {
        return new ApiUrl(getHost(),"/client/subGroup/getUserMessage.do");
    }

    /**
     * 获取下线会员存款排行
     */

    public static ApiUrl  getOrderMoneyForPage() {
        return new ApiUrl(getHost(),"/client/subGroup/getOrderMoneyForPage.do");
    }

    public static ApiUrl deleteUserInviteCode() {
        return new ApiUrl(getHost(),"/client/subGroup/deleteUserInviteCode.do");
    }

    public static ApiUrl getUserInviteCode() {
        return new ApiUrl(getHost(),"/client/subGroup/getUserInviteCode.do");
    }

    public static ApiUrl  upImage() {
        // Unlike the neighbouring subGroup calls, this one targets updateBgm.do in the
        // userInviteCode module.
        return new ApiUrl(getHost(),"/client/userInviteCode/updateBgm.do");
    }

    public static ApiUrl getGamesOddsList() {
        return new ApiUrl(getHost(),"/client/subGroup/getGamesOddsList.do");
    }


    public static ApiUrl geniusPlan() {
        return new ApiUrl(getHost(),"/plan/geniusPlan.do");
    }

    public static ApiUrl  geniusMax() {
        return new ApiUrl(getHost(),"/plan/geniusMax.do");
    }

    public static ApiUrl addUserSubscribe() {
        return new ApiUrl(getHost(),"/plan/addUserSubscribe.do");
    }

    public static ApiUrl delUserSubscribe() {
        return new ApiUrl(getHost(),"/plan/delUserSubscribe.do");
    }

    public static ApiUrl getOrderInfo() {
        return new ApiUrl(getHost(),"/plan/getOrderInfo.do");
    }

    public static ApiUrl loadAllBaseHtmlUrl() {
        return new ApiUrl(getHost(),"/sys/index/loadAllBaseHtmlUrl.do");
    }

    public static ApiUrl getMyChatList() {
        return new ApiUrl(getHost(),"/chat/chatMyData.do");
    }

    /****
     * 删除聊一聊
     */
    public static  ApiUrl deleteChat(){
        return new ApiUrl(getHost(),"/chat/deleteChatMy.do");
    }

    public static ApiUrl sendDataTrue() {
        return new ApiUrl(getHost(),"/send/sendDataTrue.do");
    }

    public static ApiUrl loadUserVipPerfect() {
        return new ApiUrl(getHost(),"/user/customer/loadUserVipPerfect.do");
    }

    /****
     * 获取下一期时间
     */
    public static ApiUrl getNextIssue() {
        // Shares its path with loadLotteryPeriodsAndTime, so moving that endpoint means editing
        // both methods to keep them aligned.
        return new ApiUrl(getHost(),"/lottery/loadLotteryPeriodsAndTime.do");
    }

    public static ApiUrl getWebConfig() {
        return new ApiUrl(getHost(),"/index/getWebConfig.do");
    }


    public static ApiUrl loadDistrbutorConfig() {
        return new ApiUrl(getHost(),"/distrbutor/loadDistrbutorConfig.do");
    }

    public static ApiUrl getJMessageUsername() {
        // The server path is getJmassgeIsExist.do, spelled as written, and it differs from the
        // method name; match on the path when tracing requests.
        return new ApiUrl(getHost(),"/user/customer/getJmassgeIsExist.do");
    }


    public static ApiUrl getContactWe() {

        return new ApiUrl(getHost(),"/contact/contactWe.do");
    }

    public static ApiUrl updateVirtualUid() {
        return new ApiUrl(getHost(),"/contact/updateVirtualUid.do");
    }

    public static ApiUrl getReturnMsgPassword() {
        return new ApiUrl(getHost(),"/passwordMsg/getReturnMsgPassword.do");
    }

    public static ApiUrl updatePasswordReturn() {
        return new ApiUrl(getHost(),"/passwordMsg/updatePasswordReturn.do");
    }

    public static ApiUrl loadRechargeTips() {
        return new ApiUrl(getHost(),"/sys/index/loadRechargeTips.do");
    }

    public static ApiUrl loadUserTaskList() {
        return new ApiUrl(getHost(),"/user/task/loadUserTaskList.do");
    }

    public static ApiUrl loadActivityInfo() {
        return new ApiUrl(getHost(),"/index/loadActivityInfo.do");
    }

    public static ApiUrl getTaskGold() {
        return new ApiUrl(getHost(),"/user/task/getTaskGold.do");
    }

    public static ApiUrl bindUserPhone() {
        return new ApiUrl(getHost(),"/user/customer/bindUserPhone.do");
    }

    public static ApiUrl modityUserPhoneCheck() {
        return new ApiUrl(getHost(),"/user/customer/modityUserPhoneCheck.do");
    }
    public static ApiUrl changeUserPhone() {
        return new ApiUrl(getHost(),"/user/customer/changeUserPhone.do");
    }

    public static ApiUrl checkUser() {
        return new ApiUrl(getHost(),"/user/customer/checkUser.do");
    }

    public static ApiUrl  fandUserPassWord() {
        return new ApiUrl(getHost(),"/user/customer/fandUserPassWord.do");
    }

    public static ApiUrl  getVideoListTwO() {
        return new ApiUrl(getHost(),"/video/getVideoListTwO.do");
    }

    public static  ApiUrl  loginGame() {
        return new ApiUrl(getHost(),"/game/loginGame.do");
    }

    public static  ApiUrl  loadOnlineServiceUrl() {
        return new ApiUrl(getHost(),"/dict/loadOnlineServiceUrl.do");
    }


    public static ApiUrl modifyUserRebate() {
        // The rebate change is sent to the /sys/index module, while loadUserGamesRebates below
        // reads rebates from /client/subGroup.
        return new ApiUrl(getHost(),"/sys/index/modifyUserRebate");
    }

    public static ApiUrl loadUserGamesRebates() {
        return new ApiUrl(getHost(),"/client/subGroup/loadUserGamesRebates.do");
    }


    public static ApiUrl loadGameKindList() {
        return new ApiUrl(getHost(),"/game/loadGameKindList.do");
    }

    public static ApiUrl loadGameExcessList() {
        return new ApiUrl(getHost(),"/game/loadGameExcessList.do");
    }


    public static ApiUrl goTransferredAll() {
        // Transfers of game balances go through the /game module, together with modifyTransferred
        // and the up/down score calls that follow.
        return new ApiUrl(getHost(),"/game/goTransferredAll.do");
    }



    public static ApiUrl modifyTransferred() {
        return new ApiUrl(getHost(),"/game/modifyTransferred.do");
    }

    public static ApiUrl getTotalScoreInfo() {
        // Although the method is named for a total score, it calls getDownScoreInfo.do in the same
        // game module that downScore uses.
        return new ApiUrl(getHost(),"/game/getDownScoreInfo.do");
    }

    public static ApiUrl upScore() {
        return new ApiUrl(getHost(),"/game/upScore.do");
    }

    public static ApiUrl downScore() {
        // upScore and downScore are a pair under /game and differ only in the last path segment.
        return new ApiUrl(getHost(),"/game/downScore.do");
    }

    public static ApiUrl loadOrderList() {
        // The order list here is the game module's loadGameOrder.do, not an endpoint in the /order
        // module.
        return new ApiUrl(getHost(),"/game/loadGameOrder.do");
    }

    public static ApiUrl loadRankingListByRoomId() {
        return new ApiUrl(getHost(),"/video/loadRankingListByRoomId.do");
    }
    //排行榜
    public static ApiUrl loadRankingList() {
        return new ApiUrl(getHost(),"/user/customer/loadRankingList.do");
    }
    public static ApiUrl loadNotice() {
        return new ApiUrl(getHost(),"/index/loadNoticeList.do");
    }

    public static ApiUrl loadUserAttentionOnlineList() {
        return new ApiUrl(getHost(),"/video/loadUserAttentionOnlineListNew.do");
    }


    public static ApiUrl loadAnchorList() {
        return new ApiUrl(getHost(),"/video/loadAnchorListNew.do");
    }

    public static ApiUrl listener() {
        // The socket listener address is fixed, including port 13389, and is not routed through
        // getHost, so the proxy switch has no effect on it.
        return new ApiUrl("https://api.socket-host.example:13389","/listener");
    }

    public static ApiUrl loadUserAuditList() {
        return new ApiUrl(getHost(),"/order/loadUserAuditList.do");
    }

    public static ApiUrl getRedPackets() {
        // Red-packet requests use Constant.redPacketHost as their base, so they also bypass
        // getHost and the proxy mapping. The same holds for the other three red-packet factories
        // in this class.
        return new ApiUrl(Constant.redPacketHost,"/activity/getRedPackets.do");
    }


    public static ApiUrl loadRedPacketStatus() {
        return new ApiUrl(Constant.redPacketHost,"/activity/loadRedPacketStatus.do");
    }

    public static ApiUrl userShareInfo() {
        return new ApiUrl(getHost(),"/video/userShareInfo.do");
    }

    public static ApiUrl addUserInform() {
        return new ApiUrl(getHost(),"/video/addUserInform.do");
    }


    public static ApiUrl addUserDisable() {
        return new ApiUrl(getHost(),"/video/addUserDisable.do");
    }

    public static ApiUrl delUserDisable() {
        return new ApiUrl(getHost(),"/video/delUserDisable.do");
    }

    public static ApiUrl showUserInfo() {
        return new ApiUrl(getHost(),"/video/showUserInfo.do");
    }

    public static ApiUrl addRoomManager() {
        return new ApiUrl(getHost(),"/video/addRoomManager.do");
    }


    public static ApiUrl delRoomManager() {
        return new ApiUrl(getHost(),"/video/delRoomManager.do");
    }

    public static ApiUrl addRewardInfo() {
        return new ApiUrl(getHost(),"/video/addRewardInfo.do");
    }

    public static ApiUrl loadVipList() {
        return new ApiUrl(getHost(),"/vip/loadVipList.do");
    }


    public static ApiUrl userIntoRoom() {
        // The method name speaks of entering a room, but the request goes to the room-information
        // path loadRoomInfo.do.
        return new ApiUrl(getHost(),"/video/loadRoomInfo.do");
    }

    public static ApiUrl loadRedPacketPeriod() {
        // Loading one red-packet period and loading all periods are separate endpoints on the
        // red-packet host.
        return new ApiUrl(Constant.redPacketHost,"/activity/loadRedPacketPeriod.do");
    }

    public static ApiUrl loadAllRedPacketPeriod() {
        return new ApiUrl(Constant.redPacketHost,"/activity/loadAllRedPacketPeriod.do");
    }

    public static ApiUrl loadVideoRoomList() {
        return new ApiUrl(getHost(),"/video/loadVideoRoomList.do");
    }

    public static ApiUrl loadVideoLikeList() {
        return new ApiUrl(getHost(),"/video/loadVideoLikeList.do");
    }

    public static ApiUrl loadApiVersion() {
        // The API version is read from /index, while the app version comes from /sys/index in
        // loadAppVerInfo.
        return new ApiUrl(getHost(),"/index/loadApiVersion.do");
    }

    public static ApiUrl modifyUserExpireDate() {
        return new ApiUrl(getHost(),"/user/customer/modifyUserExpireDate.do");
    }

    public static ApiUrl loadServerStatus() {
        // A status check built here goes through the same address choice as ordinary requests, so
        // with the proxy on it targets the mapped address rather than the host field.
        return new ApiUrl(getHost(),"/sys/index/loadServerStatus.do");
    }
}
