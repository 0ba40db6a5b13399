package com.example.chat.net;

/**
 * The chat server's services: each address is getHost() plus its path.
 */
public class ChatUrlConfig {

    /** The chat server the launcher names; requests go where getHost() points. */
    public static String host = "";

    /**
     * The setting "chat.host" (system property, else env CHAT_HOST) when given, else the backend stand-in on this
     * machine: http://127.0.0.1:PORT, PORT from env PROXY_PORT (default 10000).
     */
    public static String getHost() {
        String setting = System.getProperty("chat.host", System.getenv("CHAT_HOST"));
        if (setting != null && !setting.isEmpty()) {
            return setting;
        }
        String port = System.getenv("PROXY_PORT");
        return "http://127.0.0.1:" + (port == null || port.isEmpty() ? "10000" : port);
    }

    /**
     * 登录
     */
    public static String login() {
        return getHost() + "/chat/user/login.do";
    }

    /**
     * 会员等级列表
     */
    public static String loadVipList() {
        return getHost() + "/chat/vip/loadVipList.do";
    }

    /**
     * 可选游戏列表
     */
    public static String loadGameList() {
        return getHost() + "/chat/game/loadGameList.do";
    }

    /**
     * 群封面上传
     */
    public static String uploadFm() {
        return getHost() + "/chat/group/uploadFm.do";
    }

    /**
     * 创建群
     */
    public static String createGroup() {
        return getHost() + "/chat/group/createGroup.do";
    }

    /**
     * 我的群列表
     */
    public static String loadGroupList() {
        return getHost() + "/chat/group/loadGroupList.do";
    }
}
