package com.example.obs.applibrary.use;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * The logged-in user as the device keeps it (SharedPreferences "UserInfo"): session id, account, nickname, and the
 * user's choices (auto pay of paid rooms, account expiry period).
 */
public class UserInfoManager {
    private static final String SESSION_ID = "sessionId", USER_NAME = "userName", NICK_NAME = "nickName";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
    }

    public static boolean isLogin(Context context) {
        return !TextUtils.isEmpty(sp(context).getString(SESSION_ID, ""));
    }

    /** Forgets the login (session, account, nickname). */
    public static void quitLogin(Context context) {
        sp(context).edit().remove(SESSION_ID).remove(USER_NAME).remove(NICK_NAME).apply();
    }

    public static void setSessionId(Context context, String sessionId) {
        sp(context).edit().putString(SESSION_ID, sessionId).apply();
    }

    public static String getUserName(Context context) {
        return sp(context).getString(USER_NAME, "");
    }

    public static void setUserName(Context context, String userName) {
        sp(context).edit().putString(USER_NAME, userName).apply();
    }

    public static String getNickName(Context context) {
        return sp(context).getString(NICK_NAME, "");
    }

    public static void setNickName(Context context, String nickName) {
        sp(context).edit().putString(NICK_NAME, nickName).apply();
    }

    public static boolean getAutoFee(Context context) {
        return sp(context).getBoolean("autoFee", true);
    }

    public static void setAutoFee(Context context, boolean autoFee) {
        sp(context).edit().putBoolean("autoFee", autoFee).apply();
    }

    public static int getSelectMonth(Context context) {
        return sp(context).getInt("selectMonth", 2);
    }

    public static void setSelectMonth(Context context, int position) {
        sp(context).edit().putInt("selectMonth", position).apply();
    }
}
