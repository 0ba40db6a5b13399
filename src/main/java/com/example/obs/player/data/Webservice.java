/*
 * Every public method works the same way: it passes a UrlConfig address, an anonymous LiveDataCall
 * typed with the expected body, and the form fields as alternating name and value arguments to
 * post, which fills a fresh FileLoader and loads it with the call. A group of wallet calls (game
 * balances and transfers) goes through answer, which drops the loading state so the caller sees
 * only the outcome. The class has no fields, so nothing is shared between calls; each request gets
 * its own loader and LiveData. Some methods reuse one address under another name or body type, for
 * example loadUserSampleInfo and loadUserInfoDetail.
 */
package com.example.obs.player.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.example.obs.applibrary.http.FileLoader;
import com.example.obs.applibrary.http.LiveDataCall;
import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.player.bean.IntoRoomBean;
import com.example.obs.player.bean.SalesBean;
import com.example.obs.player.bean.addRewardInfoBean;
import com.example.obs.player.data.dto.GiftListDto;
import com.example.obs.player.data.dto.LiveLotteryHisDto;
import com.example.obs.player.data.dto.LotteryPeriodsTimeDto;
import com.example.obs.player.data.dto.GameModel;
import com.example.obs.player.data.dto.LoadGOoodDetailsByGoodsIdModel;
import com.example.obs.player.data.dto.LotteryHisListDto;
import com.example.obs.player.data.dto.PayVideoDto;
import com.example.obs.player.data.dto.PlayerGameBeiJingSaiCheDto;
import com.example.obs.player.data.dto.RoomRankingDto;
import com.example.obs.player.data.dto.ShowUserInfoDto;
import com.example.obs.player.data.dto.UserSampleInfo;
import com.example.obs.player.data.dto.UserShareInfoDto;
import com.example.obs.player.config.ApiUrl;
import com.example.obs.player.config.UrlConfig;
import com.example.obs.player.data.db.entity.LoginInfoEntity;
import com.example.obs.player.data.dto.CheckIsNeedVerifyCodeDto;

import java.io.File;
import com.example.obs.player.bean.LoadDistrbutorConfigBean;
import com.example.obs.player.bean.LoadOrderStatisticsBean;
import com.example.obs.player.bean.NoticeBean;
import com.example.obs.player.bean.VipBean;
import com.example.obs.player.data.db.entity.HomeInfoEntity;
import com.example.obs.player.data.db.entity.UserCenterEntity;
import com.example.obs.player.data.db.entity.niuren.GeniusMax;
import com.example.obs.player.data.db.entity.niuren.GeniusPlanEntity;
import com.example.obs.player.data.db.entity.niuren.UserSubEntity;
import com.example.obs.player.data.dto.FindAllBaseHtmlUrlDto;
import com.example.obs.player.data.dto.GameOrderListDto;
import com.example.obs.player.data.dto.GoodsHisDto;
import com.example.obs.player.data.dto.GoodsTypeListDto;
import com.example.obs.player.data.dto.HomeLiveListDto;
import com.example.obs.player.data.dto.RankingDto;
import com.example.obs.player.data.dto.UserDetailsDto;
import com.example.obs.player.data.dto.UserFocusListDto;
import com.example.obs.player.bean.AuditBean;
import com.example.obs.player.bean.ExchangeBean;
import com.example.obs.player.bean.WithdrawInfoBean;
import com.example.obs.player.bean.addRechargeOrderNewBean;
import com.example.obs.player.data.dto.BankListDto;
import com.example.obs.player.data.dto.IncomeDetailsDto;
import com.example.obs.player.data.dto.IncomeListDto;
import com.example.obs.player.data.dto.UserBankListDto;
import com.example.obs.player.data.dto.UserOrderDetails;
import com.example.obs.player.data.dto.UserOrderHisDto;
import com.example.obs.player.bean.RebateBean;
import com.example.obs.player.data.db.entity.group.CodeEntity;
import com.example.obs.player.data.db.entity.group.GamesList;
import com.example.obs.player.data.db.entity.group.ItmeMeberEntity;
import com.example.obs.player.data.db.entity.group.MemberDetailsItemEntity;
import com.example.obs.player.data.db.entity.group.MemberEntity;
import com.example.obs.player.data.dto.LoadActivityInfoDto;
import java.util.HashMap;
import java.util.List;

/**
 * The app's server calls: one static method per call, each posting its form to the UrlConfig service of the same
 * purpose and handing the parsed answer to the LiveData it returns (loading first, then the result).
 */
public class Webservice {

    /**
     * Posts name/value pairs (a File value is uploaded as a file) to url; the call's type argument fixes the body type.
     */
    static <T> LiveData<WebResponse<T>> post(ApiUrl url, LiveDataCall<T> call, Object... nameValues) {
        // A new loader for each request, so the fields and files of one call never mix with those
        // of another.
        FileLoader loader = new FileLoader() {
        };
        // ApiUrl.toString joins host and path into one string, so the loader gets the full address
        // of the service.
        loader.setUrl(url.toString());
        // Walks the varargs in pairs: the even index is the name and the odd index is its value.
        // The i + 1 bound drops a trailing name that has no value, so ("a", 1, "b") sends only
        // a=1. With no arguments the form is empty.
        for (int i = 0; i + 1 < nameValues.length; i += 2) {
            Object value = nameValues[i + 1];
            // A File value becomes a file part under its name; fileUpload and upImage pass their
            // image this way, as "file".
            if (value instanceof File) {
                loader.addFile(String.valueOf(nameValues[i]), (File) value);
            } else {
                // Names and all other values are sent as text. A null becomes "" and a number
                // becomes its decimal form, so pageNum 2 is sent as "2". An optional field left
                // null is still sent, only empty.
                loader.addPramValue(String.valueOf(nameValues[i]), value == null ? "" : String.valueOf(value));
            }
        }
        // The call is handed to the loader before its LiveData is returned, so the returned
        // LiveData is the one that belongs to this call.
        loader.load(call);
        return call.getData();
    }

    // ---- account, login, registration, password, phone

    /** Password login (userName, password, verifyCode after 9995) or SMS login (phone, phoneCode). */
    public static LiveData<WebResponse<LoginInfoEntity>> login(String userName, String password, String verifyCode, String phone, String phoneCode) {
        // The {} makes an anonymous subclass of LiveDataCall, so the type argument is kept at
        // runtime; every method here uses this form. All five fields are sent on each login, and
        // those of the mode not in use go as "".
        return post(UrlConfig.login(), new LiveDataCall<LoginInfoEntity>() {}, "userName", userName, "password", password, "verifyCode", verifyCode, "phone", phone, "phoneCode", phoneCode);
    }

    /**
     * Sends all six fields, with any null as "". The answer parses as the same LoginInfoEntity
     * that login returns.
     */
    public static LiveData<WebResponse<LoginInfoEntity>> register(String password, String userName, String phone, String phoneCode, String verifyCode, String inviteCode) {
        return post(UrlConfig.reg(), new LiveDataCall<LoginInfoEntity>() {}, "password", password, "userName", userName, "phone", phone, "phoneCode", phoneCode, "verifyCode", verifyCode, "inviteCode", inviteCode);
    }

    /**
     * Sends the invite code alone; the body comes back as plain text.
     */
    public static LiveData<WebResponse<String>> checkInviteCode(String inviteCode) {
        return post(UrlConfig.checkInviteCode(), new LiveDataCall<String>() {}, "inviteCode", inviteCode);
    }

    /** type: "1" login (must be registered), "2" register (must be free), "3" bind or change (must be unbound). */
    public static LiveData<WebResponse<String>> checkPhone(String phone, String type) {
        // type is sent exactly as given, for example "2" before registering a number.
        return post(UrlConfig.checkPhone(), new LiveDataCall<String>() {}, "phone", phone, "type", type);
    }

    /**
     * Sends both phone and userName; either one may be null and is then sent as "".
     */
    public static LiveData<WebResponse<CheckIsNeedVerifyCodeDto>> checkIsNeedVerifyCode(String phone, String userName) {
        return post(UrlConfig.checkIsNeedVerifyCode(), new LiveDataCall<CheckIsNeedVerifyCodeDto>() {}, "phone", phone, "userName", userName);
    }

    /** Sends an SMS code to phone; verifyCode is the image captcha of this device when one is asked for. */
    public static LiveData<WebResponse<String>> phoneVerifyCode(String phone, String verifyCode, String userName) {
        // userName goes along with the phone, and a null captcha is sent as "".
        return post(UrlConfig.phoneVerifyCode(), new LiveDataCall<String>() {}, "phone", phone, "verifyCode", verifyCode, "userName", userName);
    }

    public static LiveData<WebResponse<String>> checkVerifyCode(String phone, String phoneCode, String userName) {
        // Posts phone, phoneCode and userName to UrlConfig.checkVerifyCode; the String body
        // returns the answer as raw text.
        return post(UrlConfig.checkVerifyCode(), new LiveDataCall<String>() {}, "phone", phone, "phoneCode", phoneCode, "userName", userName);
    }

    public static LiveData<WebResponse<String>> checkUser(String userName, String verifyCode) {
        // userName with verifyCode, sent as "" when no captcha is given.
        return post(UrlConfig.checkUser(), new LiveDataCall<String>() {}, "userName", userName, "verifyCode", verifyCode);
    }

    public static LiveData<WebResponse<String>> fandUserPassWord(String phoneCode, String phone, String password, String userName) {
        // Sends the SMS code, phone, new password and userName in one form to the address of the
        // same name.
        return post(UrlConfig.fandUserPassWord(), new LiveDataCall<String>() {}, "phoneCode", phoneCode, "phone", phone, "password", password, "userName", userName);
    }

    public static LiveData<WebResponse<String>> modityUserPhoneCheck(String phone) {
        // Only the phone is sent.
        return post(UrlConfig.modityUserPhoneCheck(), new LiveDataCall<String>() {}, "phone", phone);
    }

    public static LiveData<WebResponse<String>> changeUserPhone(String phoneCode, String phone) {
        // Sends the same two fields as bindUserPhone, but posts them to UrlConfig.changeUserPhone.
        return post(UrlConfig.changeUserPhone(), new LiveDataCall<String>() {}, "phoneCode", phoneCode, "phone", phone);
    }

    public static LiveData<WebResponse<String>> bindUserPhone(String phoneCode, String phone) {
        // Sends the same form as changeUserPhone, posted to UrlConfig.bindUserPhone.
        return post(UrlConfig.bindUserPhone(), new LiveDataCall<String>() {}, "phoneCode", phoneCode, "phone", phone);
    }

    // ---- main screen, home, live lists, games index, "my", profile, settings, follows, ranking, experts

    public static LiveData<WebResponse<LoadDistrbutorConfigBean>> loadDistrbutorConfig() {
        // No form fields: nameValues is empty, so post sends the address alone.
        return post(UrlConfig.loadDistrbutorConfig(), new LiveDataCall<LoadDistrbutorConfigBean>() {});
    }

    public static LiveData<WebResponse<GetWebConfigDto>> getWebConfig() {
        // Empty form; the body parses into the five {set} switches of GetWebConfigDto.
        return post(UrlConfig.getWebConfig(), new LiveDataCall<GetWebConfigDto>() {});
    }

    /** The version of the server's configuration (the home page reloads after it answers). */
    public static LiveData<WebResponse<String>> loadApiVersion() {
        // Empty form; the version comes back as plain text.
        return post(UrlConfig.loadApiVersion(), new LiveDataCall<String>() {});
    }

    /** The newest app version as text: UpdateDto's JSON followed by ",<check>". */
    public static LiveData<WebResponse<String>> loadAppVerInfo() {
        // The text is returned whole, so splitting the check value off the UpdateDto JSON is left
        // to the caller.
        return post(UrlConfig.loadAppVerInfo(), new LiveDataCall<String>() {});
    }

    public static LiveData<WebResponse<HomeInfoEntity>> loadIndexInfo() {
        // Empty form, parsed as a HomeInfoEntity.
        return post(UrlConfig.loadIndexInfo(), new LiveDataCall<HomeInfoEntity>() {});
    }

    public static LiveData<WebResponse<List<NoticeBean>>> loadNotice() {
        // The body is a list, and each NoticeBean carries its text nt and its pop-up flag pp.
        return post(UrlConfig.loadNotice(), new LiveDataCall<List<NoticeBean>>() {});
    }

    /** One page of live rooms of a category (LiveFragment's tab index: 0 followed, 1 recommended, ... 6 games). */
    public static LiveData<WebResponse<HomeLiveListDto>> loadVideoRoomList(String pageNum, String type) {
        // pageNum is a String here, unlike the int pages of other lists; both kinds reach the
        // server as text.
        return post(UrlConfig.loadVideoRoomList(), new LiveDataCall<HomeLiveListDto>() {}, "pageNum", pageNum, "type", type);
    }

    /** Live rooms whose room or anchor name contains keyword. */
    public static LiveData<WebResponse<HomeLiveListDto>> loadAnchorList(String keyword) {
        // Sends keyword alone; a null keyword is sent as "".
        return post(UrlConfig.loadAnchorList(), new LiveDataCall<HomeLiveListDto>() {}, "keyword", keyword);
    }

    /** The newest draw of every game; firstId (the first row of page 1) keeps later pages in step. */
    public static LiveData<WebResponse<GoodsHisDto>> loadLotteryList(int pageNum, int pageSize, String firstId) {
        // This overload sends no goodsId field at all, which is what sets it apart as the
        // all-games list. The ints become text, so pageSize 20 is sent as "20".
        return post(UrlConfig.loadLotteryList(), new LiveDataCall<GoodsHisDto>() {}, "pageNum", pageNum, "pageSize", pageSize, "firstId", firstId);
    }

    /** The draws of one game, newest first. */
    public static LiveData<WebResponse<GoodsHisDto>> loadLotteryList(int pageNum, int pageSize, String goodsId, String firstId) {
        // Uses the same address as the all-games overload and adds goodsId.
        return post(UrlConfig.loadLotteryList(), new LiveDataCall<GoodsHisDto>() {}, "pageNum", pageNum, "pageSize", pageSize, "goodsId", goodsId, "firstId", firstId);
    }

    public static LiveData<WebResponse<List<GoodsTypeListDto>>> loadGoodsTypeList() {
        // Empty form, parsed as a list of GoodsTypeListDto.
        return post(UrlConfig.loadGoodsTypeList(), new LiveDataCall<List<GoodsTypeListDto>>() {});
    }

    public static LiveData<WebResponse<LoadGoodJsonInfoDto>> loadGoodJsonInfo(String groupId) {
        // Gets only the location and version of the game file, not the games themselves.
        return post(UrlConfig.loadGoodJsonInfo(), new LiveDataCall<LoadGoodJsonInfoDto>() {}, "groupId", groupId);
    }

    public static LiveData<WebResponse<List<LoadGoodListByGroupIdDto>>> loadGoodListByGroupId(String groupId) {
        // Returns the games of groupId directly, as titled modules, while loadGoodJsonInfo returns
        // a file to fetch.
        return post(UrlConfig.loadGoodListByGroupId(), new LiveDataCall<List<LoadGoodListByGroupIdDto>>() {}, "groupId", groupId);
    }

    /** The games whose name contains keyword. */
    public static LiveData<WebResponse<List<LoadGoodListByGroupIdDto.GameSortListBean>>> loadGameList(String keyword) {
        // Search results come as bare GameSortListBean rows, with no module titles.
        return post(UrlConfig.loadGameList(), new LiveDataCall<List<LoadGoodListByGroupIdDto.GameSortListBean>>() {}, "keyword", keyword);
    }

    public static LiveData<WebResponse<List<VipBean>>> loadVipList() {
        // Each VipBean row is one level, with its badge, colours, chat limit and animation.
        return post(UrlConfig.loadVipList(), new LiveDataCall<List<VipBean>>() {});
    }

    /** The customer-service page: {"url": ...}. */
    public static LiveData<WebResponse<HashMap<String, String>>> loadOnlineServiceUrl() {
        // Parsed into a String map; the page address is read under the key "url".
        return post(UrlConfig.loadOnlineServiceUrl(), new LiveDataCall<HashMap<String, String>>() {});
    }

    public static LiveData<WebResponse<String>> modifyUserRebate() {
        // Sends no fields, so the request carries nothing but the address.
        return post(UrlConfig.modifyUserRebate(), new LiveDataCall<String>() {});
    }

    public static LiveData<WebResponse<FindAllBaseHtmlUrlDto>> loadAllBaseHtmlUrl() {
        // Empty form, parsed as FindAllBaseHtmlUrlDto.
        return post(UrlConfig.loadAllBaseHtmlUrl(), new LiveDataCall<FindAllBaseHtmlUrlDto>() {});
    }

    /** The "my" page's user info (loadMyCenter). */
    public static LiveData<WebResponse<UserCenterEntity>> loadUserInfo() {
        // Posts to UrlConfig.loadUserInfo and parses the answer as a UserCenterEntity.
        return post(UrlConfig.loadUserInfo(), new LiveDataCall<UserCenterEntity>() {});
    }

    public static LiveData<WebResponse<UserDetailsDto>> loadUserInfoDetail() {
        // Uses the same address as loadUserSampleInfo, which parses the same answer as a
        // UserSampleInfo instead.
        return post(UrlConfig.loadUserInfoDetail(), new LiveDataCall<UserDetailsDto>() {});
    }

    public static LiveData<WebResponse<UserDetailsDto>> loadUserInfoDetailShow() {
        // Parses the same UserDetailsDto as loadUserInfoDetail, but from
        // UrlConfig.loadUserInfoDetailShow.
        return post(UrlConfig.loadUserInfoDetailShow(), new LiveDataCall<UserDetailsDto>() {});
    }

    /** Uploads an image; the body is its address. type "1": an avatar. */
    public static LiveData<WebResponse<String>> fileUpload(File file, String type) {
        // The image goes as a file part named "file" because post handles File values separately;
        // type is sent as text.
        return post(UrlConfig.fileUpload(), new LiveDataCall<String>() {}, "file", file, "type", type);
    }

    /** Changes the profile fields that are not null (each parameter is the field's key). */
    public static LiveData<WebResponse<String>> modifyUserInfo(String nickname, String name, String phone, String wechat, String qq, String headPortrait) {
        // post sends a null as "", so each field left null still reaches the server, as an empty
        // value.
        return post(UrlConfig.modifyUserInfo(), new LiveDataCall<String>() {}, "nickname", nickname, "name", name, "phone", phone, "wechat", wechat, "qq", qq, "headPortrait", headPortrait);
    }

    public static LiveData<WebResponse<String>> modifyUserPassword(String oldPassword, String newPassword, String checkPassword) {
        // All three passwords are sent as given; nothing here compares checkPassword with
        // newPassword.
        return post(UrlConfig.modifyUserPassword(), new LiveDataCall<String>() {}, "oldPassword", oldPassword, "newPassword", newPassword, "checkPassword", checkPassword);
    }

    public static LiveData<WebResponse<String>> modifyUserPayPassword(String oldPassword, String newPassword, String checkPassword) {
        // Sends the same three fields as modifyUserPassword, to the pay-password address.
        return post(UrlConfig.modifyUserPayPassword(), new LiveDataCall<String>() {}, "oldPassword", oldPassword, "newPassword", newPassword, "checkPassword", checkPassword);
    }

    /** month: "1", "3", "6" or "12", how long a login stays valid. */
    public static LiveData<WebResponse<String>> modifyUserExpireDate(String month) {
        // month is sent as the text given.
        return post(UrlConfig.modifyUserExpireDate(), new LiveDataCall<String>() {}, "month", month);
    }

    public static LiveData<WebResponse<UserFocusListDto>> loadUserFocusList(int pageNum, int pageSize) {
        // Both page values are ints, sent as decimal text.
        return post(UrlConfig.loadUserFocusList(), new LiveDataCall<UserFocusListDto>() {}, "pageNum", pageNum, "pageSize", pageSize);
    }

    public static LiveData<WebResponse<String>> addFocusOnAnchor(String anchorId) {
        // Only anchorId is sent.
        return post(UrlConfig.addFocusOnAnchor(), new LiveDataCall<String>() {}, "anchorId", anchorId);
    }

    public static LiveData<WebResponse<String>> cancelFocusOnAnchor(String anchorId) {
        // Sends the same single field as addFocusOnAnchor, to the cancel address.
        return post(UrlConfig.cancelFocusOnAnchor(), new LiveDataCall<String>() {}, "anchorId", anchorId);
    }

    public static LiveData<WebResponse<UserSubEntity>> getUserSubList(int pageNum, int pageSize) {
        // One page of subscriptions, parsed as UserSubEntity.
        return post(UrlConfig.getUserSubList(), new LiveDataCall<UserSubEntity>() {}, "pageNum", pageNum, "pageSize", pageSize);
    }

    public static LiveData<WebResponse<String>> addUserSubscribe(String userId) {
        // Sends userId alone; delUserSubscribe sends the same field.
        return post(UrlConfig.addUserSubscribe(), new LiveDataCall<String>() {}, "userId", userId);
    }

    public static LiveData<WebResponse<String>> delUserSubscribe(String userId) {
        // Takes the same single field as addUserSubscribe, posted to the delete address.
        return post(UrlConfig.delUserSubscribe(), new LiveDataCall<String>() {}, "userId", userId);
    }

    public static LiveData<WebResponse<List<GeniusMax>>> geniusMax() {
        // Empty form, parsed as a list of GeniusMax rows.
        return post(UrlConfig.geniusMax(), new LiveDataCall<List<GeniusMax>>() {});
    }

    public static LiveData<WebResponse<GeniusPlanEntity>> geniusPlan(int pageNum, int pageSize) {
        // Paged like the other lists, with pageNum and pageSize sent as text.
        return post(UrlConfig.geniusPlan(), new LiveDataCall<GeniusPlanEntity>() {}, "pageNum", pageNum, "pageSize", pageSize);
    }

    /** The order of a plan as the JSON of one PlayerGameOrderDto. */
    public static LiveData<WebResponse<String>> getOrderInfo(String orderNum) {
        // The order comes back as a JSON string and is not parsed here; turning it into a
        // PlayerGameOrderDto is left to the caller.
        return post(UrlConfig.getOrderInfo(), new LiveDataCall<String>() {}, "orderNum", orderNum);
    }

    /** type "1"-"4" (stars, contributors, rich, winners), time "1"-"3" (day, week, month). */
    public static LiveData<WebResponse<List<RankingDto>>> loadRankingList(String type, String time) {
        // Both codes are sent as given, so type "2" with time "3" asks for the month's
        // contributors.
        return post(UrlConfig.loadRankingList(), new LiveDataCall<List<RankingDto>>() {}, "type", type, "time", time);
    }

    public static LiveData<WebResponse<LoadOrderStatisticsBean>> loadOrderStatistics() {
        // Empty form, parsed as LoadOrderStatisticsBean.
        return post(UrlConfig.loadOrderStatistics(), new LiveDataCall<LoadOrderStatisticsBean>() {});
    }

    public static LiveData<WebResponse<GameOrderListDto>> loadOrderList(String platformId, int pageNum) {
        // Sends platformId and pageNum, with no pageSize field.
        return post(UrlConfig.loadOrderList(), new LiveDataCall<GameOrderListDto>() {}, "platformId", platformId, "pageNum", pageNum);
    }

    // ---- wallet: recharge, withdraw, bank cards, transfers, statements, bet records

    /** The recharge page: {"rt": notice text, "nt": [RechargenDto...]}. */
    public static LiveData<WebResponse<HashMap<String, Object>>> loadRechargenList() {
        // Posts to UrlConfig.loadRechargeList. The body is a map of Objects, so the "nt" list
        // arrives untyped and the caller must convert its rows.
        return post(UrlConfig.loadRechargeList(), new LiveDataCall<HashMap<String, Object>>() {});
    }

    /** amount in hundredths of a yuan; insideName/insideRemake the payer's name and remark, sysBankId the receiving card. */
    public static LiveData<WebResponse<addRechargeOrderNewBean>> addRechargeOrderNew(String rechargeChannelNewId, String insideName, String amount,
                                                                                   String insideRemake, String rechargeTypeNewId, String rechargeType, String sysBankId) {
        // All seven fields are sent, and any null goes as "". amount is text, so "10000" is 100
        // yuan.
        return post(UrlConfig.addRechargeOrderNew(), new LiveDataCall<addRechargeOrderNewBean>() {}, "rechargeChannelNewId", rechargeChannelNewId,
                "insideName", insideName, "amount", amount, "insideRemake", insideRemake, "rechargeTypeNewId", rechargeTypeNewId,
                "rechargeType", rechargeType, "sysBankId", sysBankId);
    }

    /** Answers the image captcha (cacheType 2, keyed by the device) that a 3077 asks for before more orders. */
    public static LiveData<WebResponse<String>> rechargeVerifyCode(String verifyCode) {
        // Only the captcha answer is sent.
        return post(UrlConfig.rechargeVerifyCode(), new LiveDataCall<String>() {}, "verifyCode", verifyCode);
    }

    public static LiveData<WebResponse<String>> updateUserRechargeOrder(String sid, String bankId) {
        // Sends sid and bankId together to UrlConfig.updateUserRechargeOrder.
        return post(UrlConfig.updateUserRechargeOrder(), new LiveDataCall<String>() {}, "sid", sid, "bankId", bankId);
    }

    public static LiveData<WebResponse<WithdrawInfoBean>> loadWithDrawMin() {
        // Empty form; the amounts in the WithdrawInfoBean are hundredths of a yuan.
        return post(UrlConfig.loadWithDrawMin(), new LiveDataCall<WithdrawInfoBean>() {});
    }

    /** amount in hundredths of a yuan. */
    public static LiveData<WebResponse<String>> addWithdrawOrder(String amount, String payPassword, String cardNumber, String subBankName) {
        // amount is text, so "5000" is 50 yuan; it goes with payPassword, the card number and the
        // sub-branch name.
        return post(UrlConfig.addWithdrawOrder(), new LiveDataCall<String>() {}, "amount", amount, "payPassword", payPassword,
                "cardNumber", cardNumber, "subBankName", subBankName);
    }

    public static LiveData<WebResponse<AuditBean>> loadUserAuditList() {
        // Empty form, parsed as AuditBean.
        return post(UrlConfig.loadUserAuditList(), new LiveDataCall<AuditBean>() {});
    }

    public static LiveData<WebResponse<UserBankListDto>> loadUserBankList() {
        // Empty form, parsed as UserBankListDto.
        return post(UrlConfig.loadUserBankList(), new LiveDataCall<UserBankListDto>() {});
    }

    public static LiveData<WebResponse<String>> setUserBankDefault(String sid) {
        // sid picks the card to set as the default.
        return post(UrlConfig.setUserBankDefault(), new LiveDataCall<String>() {}, "sid", sid);
    }

    public static LiveData<WebResponse<String>> addUserBankInfo(String openBank, String subBankName, String realName, String cardNumber,
                                                                String payPassword, String isDefault, String bankId, String province, String city) {
        // Nine fields in one form; isDefault is sent as the text given.
        return post(UrlConfig.addUserBankInfo(), new LiveDataCall<String>() {}, "openBank", openBank, "subBankName", subBankName,
                "realName", realName, "cardNumber", cardNumber, "payPassword", payPassword, "isDefault", isDefault, "bankId", bankId,
                "province", province, "city", city);
    }

    public static LiveData<WebResponse<BankListDto>> loadBankList(int pageNum, int pageSize) {
        // A paged list of banks, with pageNum and pageSize sent as text.
        return post(UrlConfig.loadBankList(), new LiveDataCall<BankListDto>() {}, "pageNum", pageNum, "pageSize", pageSize);
    }

    /** The final answer alone, for callers that show their own load toast and take any other state as a failure. */
    private static <T> LiveData<WebResponse<T>> answer(LiveData<WebResponse<T>> call) {
        // A MediatorLiveData watches its sources only while it is observed itself, so the
        // request's updates reach this wrapper only while a caller observes it.
        MediatorLiveData<WebResponse<T>> answer = new MediatorLiveData<>();
        answer.addSource(call, r -> {
            // LOADING updates are dropped and every other status passes through unchanged, so
            // observers see the final answer and never a loading state.
            if (r.getStatus() != Status.LOADING) answer.setValue(r);
        });
        return answer;
    }

    public static LiveData<WebResponse<ExchangeBean>> loadGameExcessList() {
        // Wrapped in answer, so the caller gets the balances only once the request has ended.
        return answer(post(UrlConfig.loadGameExcessList(), new LiveDataCall<ExchangeBean>() {}));
    }

    /** Moves every game platform's balance back to the main balance. */
    public static LiveData<WebResponse<String>> goTransferredAll() {
        // Empty form; answer hides the loading step.
        return answer(post(UrlConfig.goTransferredAll(), new LiveDataCall<String>() {}));
    }

    /** isGameTransfer "1" turns the automatic transfer on. */
    public static LiveData<WebResponse<String>> modifyTransferred(String isGameTransfer) {
        // isGameTransfer is sent as given, so values other than "1" are passed on too.
        return answer(post(UrlConfig.modifyTransferred(), new LiveDataCall<String>() {}, "isGameTransfer", isGameTransfer));
    }

    /** Main balance to a platform (amount in yuan): {"excess": main balance, "freeMoney": platform balance}. */
    public static LiveData<WebResponse<HashMap<String, String>>> upScore(String platformId, String platformName, String amount) {
        // amount here is in yuan, unlike the hundredths used by recharge and withdraw; the answer
        // map is read under "excess" and "freeMoney".
        return answer(post(UrlConfig.upScore(), new LiveDataCall<HashMap<String, String>>() {}, "platformId", platformId, "platformName", platformName, "amount", amount));
    }

    /** A platform to the main balance, answered as upScore. */
    public static LiveData<WebResponse<HashMap<String, String>>> downScore(String platformId, String platformName, String amount) {
        // Sends the same three fields as upScore, to the downScore address.
        return answer(post(UrlConfig.downScore(), new LiveDataCall<HashMap<String, String>>() {}, "platformId", platformId, "platformName", platformName, "amount", amount));
    }

    /** A platform's balance: {"money": ...}. */
    public static LiveData<WebResponse<HashMap<String, String>>> getTotalScoreInfo(String platformId) {
        // Sends platformId alone; the balance is read under the key "money".
        return answer(post(UrlConfig.getTotalScoreInfo(), new LiveDataCall<HashMap<String, String>>() {}, "platformId", platformId));
    }

    /** The statement by day, newest first; incomeType "" all, dateTime "yyyy-MM" or "" all. */
    public static LiveData<WebResponse<List<IncomeListDto>>> loadUserIncome(int pageNum, int pageSize, String incomeType, String dateTime) {
        // Four fields: pageNum and pageSize go as text, and incomeType and dateTime go unchanged.
        return post(UrlConfig.loadUserIncome(), new LiveDataCall<List<IncomeListDto>>() {}, "pageNum", pageNum, "pageSize", pageSize,
                "incomeType", incomeType, "dateTime", dateTime);
    }

    public static LiveData<WebResponse<IncomeDetailsDto>> loadUserIncomeInfo(String incomeId) {
        // incomeId picks one statement row.
        return post(UrlConfig.loadUserIncomeInfo(), new LiveDataCall<IncomeDetailsDto>() {}, "incomeId", incomeId);
    }

    /** The bet orders, newest first; orderStatus "" all, "0" not drawn, "2" won. */
    public static LiveData<WebResponse<UserOrderHisDto>> loadUserOrderHis(String orderStatus, int pageNum, int pageSize) {
        // orderStatus is sent as text, and a null would also go as "".
        return post(UrlConfig.loadUserOrderHis(), new LiveDataCall<UserOrderHisDto>() {}, "orderStatus", orderStatus, "pageNum", pageNum, "pageSize", pageSize);
    }

    public static LiveData<WebResponse<UserOrderDetails>> loadOrderDetails(String orderId) {
        // Sends orderId alone; the answer is parsed as UserOrderDetails.
        return post(UrlConfig.loadOrderDetails(), new LiveDataCall<UserOrderDetails>() {}, "orderId", orderId);
    }

    // ---- agent centre, invite codes, promotion

    /** One page of the user's invite codes, newest first; type "1" player, "2" agency, null all. */
    public static LiveData<WebResponse<CodeEntity>> codeList(String type, int pageNum, String pageSize) {
        // pageSize is a String here while pageNum is an int. A null type is sent as "", not left
        // out.
        return post(UrlConfig.codeList(), new LiveDataCall<CodeEntity>() {}, "type", type, "pageNum", pageNum, "pageSize", pageSize);
    }

    /** A new code handing on cRebate (%) and keeping share (%); the two add up to at most the user's rebate. */
    public static LiveData<WebResponse<CodeEntity.RowsBean>> addUserInviteCode(String type, String cRebate, String share) {
        // The three values are sent as given, so cRebate "5" with share "2" fits a user whose
        // rebate is at least 7.
        return post(UrlConfig.addUserInviteCode(), new LiveDataCall<CodeEntity.RowsBean>() {}, "type", type, "cRebate", cRebate, "share", share);
    }

    public static LiveData<WebResponse<String>> deleteUserInviteCode(String sid) {
        // sid names the code to delete.
        return post(UrlConfig.deleteUserInviteCode(), new LiveDataCall<String>() {}, "sid", sid);
    }

    /** Uploads a poster background for the code; the body is the code with its new addresses. */
    public static LiveData<WebResponse<CodeEntity.RowsBean>> upImage(File file, String inviteCode) {
        // The image goes as a file part named "file", next to inviteCode as text.
        return post(UrlConfig.upImage(), new LiveDataCall<CodeEntity.RowsBean>() {}, "file", file, "inviteCode", inviteCode);
    }

    public static LiveData<WebResponse<RebateBean>> loadUserGamesRebates() {
        // Empty form; the answer is the user's rebate and the share of it each game type pays.
        return post(UrlConfig.loadUserGamesRebates(), new LiveDataCall<RebateBean>() {});
    }

    /** The games' odds for a member with rebate cRebate (%). */
    public static LiveData<WebResponse<List<GamesList>>> getGamesOddsList(String cRebate) {
        // cRebate is sent as text, for example "3.5".
        return post(UrlConfig.getGamesOddsList(), new LiveDataCall<List<GamesList>>() {}, "cRebate", cRebate);
    }

    /** The team's figures (counts, and money in cents) by their keys: teamNum, directNum, todayNum, teamBalance, ... */
    public static LiveData<WebResponse<HashMap<String, String>>> getUserMessageBySessionId() {
        // Parsed into a String map, so counts and cent amounts are read by key, as text.
        return post(UrlConfig.getUserMessageBySessionId(), new LiveDataCall<HashMap<String, String>>() {});
    }

    public static LiveData<WebResponse<MemberEntity>> getMembersForPage(int pageNum, int pageSize) {
        // Paged members, with pageNum and pageSize sent as text.
        return post(UrlConfig.getMembersForPage(), new LiveDataCall<MemberEntity>() {}, "pageNum", pageNum, "pageSize", pageSize);
    }

    /** One row per direct member with its team's bets, wins, recharges and withdrawals (cents). */
    public static LiveData<WebResponse<List<HashMap<String, String>>>> loadSubReport() {
        // A list of String maps, one map per direct member.
        return post(UrlConfig.loadSubReport(), new LiveDataCall<List<HashMap<String, String>>>() {});
    }

    public static LiveData<WebResponse<ItmeMeberEntity>> getUserInviteMessage(String userId) {
        // userId picks the member.
        return post(UrlConfig.getUserInviteMessage(), new LiveDataCall<ItmeMeberEntity>() {}, "userId", userId);
    }

    /** One page of a team member's bets, newest first. */
    public static LiveData<WebResponse<MemberDetailsItemEntity>> getOrderMoneyForPage(String userId, int pageNum, int pageSize) {
        // Sends userId with the paging fields.
        return post(UrlConfig.getOrderMoneyForPage(), new LiveDataCall<MemberDetailsItemEntity>() {}, "userId", userId, "pageNum", pageNum, "pageSize", pageSize);
    }

    public static LiveData<WebResponse<LoadActivityInfoDto>> loadActivityInfo() {
        // Empty form, parsed as LoadActivityInfoDto.
        return post(UrlConfig.loadActivityInfo(), new LiveDataCall<LoadActivityInfoDto>() {});
    }

    // ---- lottery games

    /** The game's details: the address of its play layout zip. */
    public static LiveData<WebResponse<LoadGOoodDetailsByGoodsIdModel>> loadGOoodDetailsByGoodsId(String goodsId) {
        // The answer points at the zip rather than holding the layout; loadGameModel returns the
        // layout directly.
        return post(UrlConfig.loadGOoodDetailsByGoodsId(), new LiveDataCall<LoadGOoodDetailsByGoodsIdModel>() {}, "goodsId", goodsId);
    }

    /** The game's play layout (groups, products, odds). */
    public static LiveData<WebResponse<GameModel>> loadGameModel(String goodsId) {
        // Posts to UrlConfig.loadProductListByGoodsId, an address that does not match the method's
        // name.
        return post(UrlConfig.loadProductListByGoodsId(), new LiveDataCall<GameModel>() {}, "goodsId", goodsId);
    }

    /** The last draws of the game, newest first. */
    public static LiveData<WebResponse<LotteryHisListDto>> loadLotteryHis(String goodsId) {
        // Posts to UrlConfig.loadLotteryHisList and parses the answer as LotteryHisListDto.
        return post(UrlConfig.loadLotteryHisList(), new LiveDataCall<LotteryHisListDto>() {}, "goodsId", goodsId);
    }

    /** The game's open period and its times. */
    public static LiveData<WebResponse<LotteryPeriodsTimeDto>> loadLotteryInfo(String goodsId) {
        // Posts to UrlConfig.loadLotteryPeriodsAndTime.
        return post(UrlConfig.loadLotteryPeriodsAndTime(), new LiveDataCall<LotteryPeriodsTimeDto>() {}, "goodsId", goodsId);
    }

    /** Places a bet order (PlayerGameOrderDto's JSON); type "1" bets of the betting screen, "2" a followed plan. The body: {"orderNum", "nowTime"}. */
    public static LiveData<WebResponse<String>> addGameOrder(String orderJson, String type) {
        // The order goes as one JSON text field, orderJson, to UrlConfig.addOrder. The String body
        // holding orderNum and nowTime is returned unparsed.
        return post(UrlConfig.addOrder(), new LiveDataCall<String>() {}, "orderJson", orderJson, "type", type);
    }

    /** Places a bet order from a live room; type "1" the room's game board, "2" a bet followed from the chat. */
    public static LiveData<WebResponse<String>> addLiveGameOrder(String orderJson, String roomId, String type, String videoId) {
        // Sends the same orderJson field as addGameOrder, plus roomId and videoId, to
        // UrlConfig.addLiveOrder.
        return post(UrlConfig.addLiveOrder(), new LiveDataCall<String>() {}, "orderJson", orderJson, "roomId", roomId, "type", type, "videoId", videoId);
    }

    /** Logs into a game platform's H5 game: {"url": the game's page}. */
    public static LiveData<WebResponse<HashMap<String, String>>> loginGame(String userId, String platformId, String token, String gameCode) {
        // Four fields, with token sent as given; the game page is read under the key "url".
        return post(UrlConfig.loginGame(), new LiveDataCall<HashMap<String, String>>() {}, "userId", userId, "platformId", platformId, "token", token, "gameCode", gameCode);
    }

    // ---- live room

    public static LiveData<WebResponse<IntoRoomBean>> userIntoRoom(String anchorId) {
        // Sends anchorId alone; the answer parses into an IntoRoomBean.
        return post(UrlConfig.userIntoRoom(), new LiveDataCall<IntoRoomBean>() {}, "anchorId", anchorId);
    }

    public static LiveData<WebResponse<LotteryPeriodsTimeDto>> getNextIssue(String goodsId) {
        // Parses the same LotteryPeriodsTimeDto as loadLotteryInfo, but from
        // UrlConfig.getNextIssue.
        return post(UrlConfig.getNextIssue(), new LiveDataCall<LotteryPeriodsTimeDto>() {}, "goodsId", goodsId);
    }

    public static LiveData<WebResponse<loadRedPacketStatusDto>> loadRedPacketStatus(String roomId, String aid) {
        // roomId and aid pick the room and its activity.
        return post(UrlConfig.loadRedPacketStatus(), new LiveDataCall<loadRedPacketStatusDto>() {}, "roomId", roomId, "aid", aid);
    }

    public static LiveData<WebResponse<getRedPacketsDto>> getRedPackets(String roomId, String aid) {
        // Sends the same two fields as loadRedPacketStatus, to UrlConfig.getRedPackets.
        return post(UrlConfig.getRedPackets(), new LiveDataCall<getRedPacketsDto>() {}, "roomId", roomId, "aid", aid);
    }

    public static LiveData<WebResponse<List<List<SalesBean>>>> loadAllRedPacketPeriod(String roomId) {
        // A list of lists of SalesBean, kept nested as it is parsed.
        return post(UrlConfig.loadAllRedPacketPeriod(), new LiveDataCall<List<List<SalesBean>>>() {}, "roomId", roomId);
    }

    public static LiveData<WebResponse<SalesBean>> loadRedPacketPeriod(String roomId, String aid, String id) {
        // roomId, aid and id together pick one SalesBean.
        return post(UrlConfig.loadRedPacketPeriod(), new LiveDataCall<SalesBean>() {}, "roomId", roomId, "aid", aid, "id", id);
    }

    public static LiveData<WebResponse<ShowUserInfoDto>> showUserInfo(String uid, String roomId) {
        // Sends uid with the roomId of the room the card is shown in.
        return post(UrlConfig.showUserInfo(), new LiveDataCall<ShowUserInfoDto>() {}, "uid", uid, "roomId", roomId);
    }

    public static LiveData<WebResponse<UserShareInfoDto>> userShareInfo(String roomId) {
        // Sends roomId alone.
        return post(UrlConfig.userShareInfo(), new LiveDataCall<UserShareInfoDto>() {}, "roomId", roomId);
    }

    public static LiveData<WebResponse<String>> modifyAutoPay(String videoId, boolean isAuto) {
        // isAuto is turned into "1" or "0", because post would otherwise send "true" or "false".
        return post(UrlConfig.modifyAutoPay(), new LiveDataCall<String>() {}, "videoId", videoId, "isAuto", isAuto ? "1" : "0");
    }

    public static LiveData<WebResponse<PayVideoDto>> payVideo(String videoId, boolean isAuto) {
        // Posts to UrlConfig.addOrdercourse; isAuto is turned into "1" or "0" the same way as in
        // modifyAutoPay.
        return post(UrlConfig.addOrdercourse(), new LiveDataCall<PayVideoDto>() {}, "videoId", videoId, "isAuto", isAuto ? "1" : "0");
    }

    public static LiveData<WebResponse<GiftListDto>> loadGiftList(String gj) {
        // gj is sent as given.
        return post(UrlConfig.loadGiftList(), new LiveDataCall<GiftListDto>() {}, "gj", gj);
    }

    public static LiveData<WebResponse<addRewardInfoBean>> addRewardInfo(String roomId, String pf, String ps, String amount, String gi) {
        // Five short-named fields sent as given; the ex in the answer is the balance left.
        return post(UrlConfig.addRewardInfo(), new LiveDataCall<addRewardInfoBean>() {}, "roomId", roomId, "pf", pf, "ps", ps, "amount", amount, "gi", gi);
    }

    public static LiveData<WebResponse<UserSampleInfo>> loadUserSampleInfo() {
        // Shares UrlConfig.loadUserInfoDetail with loadUserInfoDetail; only the parsed type
        // differs.
        return post(UrlConfig.loadUserInfoDetail(), new LiveDataCall<UserSampleInfo>() {});
    }

    public static LiveData<WebResponse<List<RoomRankingDto>>> loadRankingListByRoomId(String roomId) {
        // Sends roomId alone and gets back a list of RoomRankingDto.
        return post(UrlConfig.loadRankingListByRoomId(), new LiveDataCall<List<RoomRankingDto>>() {}, "roomId", roomId);
    }

    public static LiveData<WebResponse<PlayerGameBeiJingSaiCheDto>> loadProductListForLiveById(String goodsId) {
        // Posts to UrlConfig.loadProductListForLiveById with goodsId alone.
        return post(UrlConfig.loadProductListForLiveById(), new LiveDataCall<PlayerGameBeiJingSaiCheDto>() {}, "goodsId", goodsId);
    }

    public static LiveData<WebResponse<LiveLotteryHisDto>> loadLiveLotteryHis(String goodsId) {
        // Posts to UrlConfig.loadLotteryListById, not to the loadLotteryHisList address that
        // loadLotteryHis uses.
        return post(UrlConfig.loadLotteryListById(), new LiveDataCall<LiveLotteryHisDto>() {}, "goodsId", goodsId);
    }
}
