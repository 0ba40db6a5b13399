/*
 * Holds app-wide mutable state and fixed ids as public static members, so every screen reads and
 * writes the same values without passing them around. Screens store here the order-edit index, the
 * 连码 selections, the odds strings and the last order JSON, and GameOrderDialogFragment reads
 * orderJsonStr when it sends an order message. setVipList must fill vipMap before getVipImg can
 * resolve any image. getPageMap lazily builds the push-target table that PushReceiver uses to pick
 * an activity. None of these members is synchronized.
 */
package com.example.obs.player.global;

import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.player.bean.LoadDistrbutorConfigBean;
import com.example.obs.player.bean.VipBean;
import com.example.obs.player.config.UrlConfig;
import com.example.obs.player.data.GetWebConfigDto;
import com.example.obs.player.data.dto.GiftListDto;
import com.example.obs.player.data.dto.PlayerGameBeiJingSaiCheDto;
import com.example.obs.player.data.dto.RankingDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Constant {

    //修改订单界面传递的 索引
    public static int IndexPosition = 0;
    public static List<String> tableTitleList = new ArrayList<>();
    /**
     * 连码 选中的选项
     */
    public static int LM_CHECK_RADIO = 1;
    /**
     * 连码 选中的选号方式
     */
    public static int LM_METHOD_CHECK_RADIO = 0;
    // 香港六合彩 默认选中玩法
    public static int XGLHC_METHOD_CHECKED = 0;
    

    // 存储所有连码赔率
    public static String LHC_LM_ODDS01 = "";
    public static String LHC_LM_ODDS02 = "";
    public static String LHC_LM_ODDS03 = "";
    public static String LHC_LM_ODDS04 = "";
    /**
     * Read by GameOrderDialogFragment.addOrder as the payload of the order message sent after a
     * successful order; it stays empty until some other code assigns it.
     */
    public static String orderJsonStr = "";

    /**
     * 绑定结果码
     * 1：绑定成功
     */
    public static int BIND_SUCCESS = 1;

    public static String inviteCodeIsNeed = "inviteCodeIsNeed";

    //是否首次启动
    public static int isFirstStartApp = 0;

    /**
     * 获取 会员信息
     */
    public static HashMap<String, VipBean> vipMap = new HashMap<>();
    /**
     * Replaces the whole map: it clears first, then keys each bean by getL() turned into a String,
     * so a bean whose getL() is 3 is stored under "3"; when two beans share a key, the later one
     * in the list wins.
     */
    public static void setVipList(List<VipBean> list) {
        vipMap.clear();
        for (VipBean vipBean : list) {
            vipMap.put(vipBean.getL()+"", vipBean);
        }
    }
    /**
     * Looks up with the same string key that setVipList built, so callers pass the level as text
     * such as "3"; an unknown key or an unloaded map gives an empty string instead of null, and
     * otherwise the bean's getI() value is returned.
     */
    public static String getVipImg(String vip) {
        VipBean vipBean = vipMap.get(vip);
        if (vipBean == null) {
            return "";
        } else {
            return vipBean.getI();
        }
    }

    /** 推送跳转 */
    public static HashMap<String,String> pageMap = null;
    /**
     * Builds the table on the first call and returns that same instance afterwards, so the result
     * is never null; the keys are the push targets "toLive", "toWeb" and "toPromotion", and the
     * values are fully qualified activity class names that PushReceiver hands to
     * ActivityManager.toActivity.
     */
    public static HashMap<String,String> getPageMap() {
        if (pageMap == null) {
            pageMap = new HashMap<>();
            pageMap.put("toLive","com.example.obs.player.ui.player.PlayerVideoActivity");
            pageMap.put("toWeb","com.example.obs.player.ui.index.my.group.WebViewActivity");
            pageMap.put("toPromotion","com.example.obs.player.ui.promotion.YouQianActivity");
        }
        return pageMap;
    }

    /**红包拼接路径*/
    public static String redPacketHost = UrlConfig.host;

    /**web参数*/
    public static GetWebConfigDto webConfig = new GetWebConfigDto();

    public static int baubleTime = 0;

    /**
     * Shared maps keyed by String that start empty; nothing in this class fills or clears them, so
     * their content is whatever other code last wrote.
     */
    public static HashMap<String,String> giftAnimatiomHashMap = new HashMap<>();
    public static HashMap<String,WebResponse<PlayerGameBeiJingSaiCheDto>> playerGameBeiJingSaiCheDtoHashMap = new HashMap<>();
    public static HashMap<String,GiftListDto.RowsBean> toyGiftMap = new HashMap<>();
    public static HashMap<String, List<RankingDto>> rankMap = new HashMap<>();


    public static LoadDistrbutorConfigBean loadDistrbutorConfigBean = new LoadDistrbutorConfigBean();
    /**
     * Each call creates a new cached thread pool rather than returning a shared one, so no two
     * callers share threads.
     */
    public static ExecutorService getExecutorService(){
        return  Executors.newCachedThreadPool();
    }

    public static int YouQianOp = 1;
    public static long playerFocusTime = 0;

    /**
     * Inner class used only as a namespace; its static final ints are read as
     * Constant.AllBaseHtmlUrl.HELP_CENTER and the like, without any instance.
     */
    public class AllBaseHtmlUrl {
        public final static int HELP_CENTER = 1;
        public final static int LOTTTER_INFO = 2;
        public final static int PROSY_INFO = 3;
    }

    /**
     * Namespace for play-method ids, kept as String constants and grouped per game as the comments
     * below mark; they are read as Constant.GameMethod.xglhc_lm and so on.
     */
    public class GameMethod {
        // 三分六合彩 直播信息玩法id
        final public static String sflhc_lm = "201905091714008";
        final public static String sflhc_dxds = "201905091714002";
        final public static String sflhc_sxsbwm = "201905091714006";
        final public static String sflhc_hx = "201905091714005";

        //五分六合彩
        final public static String wflhc_lm = "201905131713008";
        final public static String wflhc_dxds = "201905131713002";
        final public static String wflhc_sxsbwm = "201905131713006";
        final public static String wflhc_hx = "201905131713005";

        // 香港六合彩 直播信息玩法id
        final public static String xglhc_lm = "201905091713008";
        final public static String xglhc_dxds = "201905091713002";
        final public static String xglhc_sxsbwm = "201905091713006";
        final public static String xglhc_hx = "201905091713005";

        // 六合彩 直播信息玩法id
        final public static String yflhc_lm = "201905101507008";
        final public static String yflhc_dxds = "201905101507002";
        final public static String yflhc_sxsbwm = "201905101507006";
        final public static String yflhc_hx = "201905101507005";

        // 单号 直播信息玩法id
        final public static String yfsc_danhao = "201901271326002";
        // 冠亚军 直播信息玩法id
        final public static String yfsc_gunyajun = "201901271326003";
        // 单号 直播信息玩法id
        final public static String bjsc_danhao = "201901261609002";
        // 冠亚军 直播信息玩法 id
        final public static String bjsc_gunyajun = "201901261609003";
        // 28-连码盘 直播信息玩法 id
        final public static String xinyun28_lmp = "201901271427001";
        // 28 直播信息玩法 id
        final public static String xinyun28_tmsb = "201901271427008";
        // 11选5 直播信息玩法 id
        final public static String sf11xuan5_lmb = "201901301559001";
        // 11选5-连码盘 直播信息玩法 id
        final public static String sf11xuan5_lm = "201901301559003";
        // 11选5-直选盘 直播信息玩法 id
        final public static String sf11xuan5_zx = "201901301559004";
        // 11选5-连码盘  直播信息玩法 id
        final public static String gd11xuan5_lm ="201901281429003";
        // 11选5-直选盘  直播信息玩法 id
        final public static String gd11xuan5_zx ="201901281429004";
        // 11选5-连码盘  直播信息玩法 id
        final public static String yf11xuan5_lm ="201901301412003";
        // 11选5-直选盘  直播信息玩法 id
        final public static String yf11xuan5_zx ="201901301412004";

    }


}
