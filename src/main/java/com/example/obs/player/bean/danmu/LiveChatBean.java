/*
 * Represents one row of a live chat list. Its item type tells a multi-type list adapter which kind
 * of row to draw. Each setter returns this, so a row can be built in a single chained expression
 * such as new LiveChatBean().setUid(u).setMessage(m).setItemType(GIFT).
 */
package com.example.obs.player.bean.danmu;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class LiveChatBean implements MultiItemEntity {

    /**
     * Row kinds numbered 1 to 7, returned through getItemType to pick the row layout.
     */
    public static final int FOCUS = 1;
    public static final int GIFT = 2;
    public static final int MESSAGE = 3;
    public static final int GAME = 4;
    public static final int WIN = 5;
    public static final int SYSTEM = 6;
    public static final int REWARD = 7;

    private String uid;    //用戶id
    private String nickname; //用戶昵稱
    private String level;   //等級
    private String message; //消息
    private String followBet; // 跟投金額
    /**
     * A bean that never gets setItemType is shown as a plain MESSAGE row.
     */
    private int itemType = MESSAGE;
    /**
     * Defaults to 0 until it is set.
     */
    private int giftRank; //禮物等級
    private int userRole;
    private String lvImg;

    public String getLvImg() {
        return lvImg;
    }

    public LiveChatBean setLvImg(String lvImg) {
        this.lvImg = lvImg;
        return this;
    }

    public int getUserRole() {
        return userRole;
    }

    public LiveChatBean setUserRole(int userRole) {
        this.userRole = userRole;
        return this;
    }

    public int getGiftRank() {
        return giftRank;
    }

    public LiveChatBean setGiftRank(int giftRank) {
        this.giftRank = giftRank;
        return this;
    }

    public String getUid() {
        return uid;
    }

    public LiveChatBean setUid(String uid) {
        this.uid = uid;
        return this;
    }

    public String getFollowBet() {
        return followBet;
    }

    public LiveChatBean setFollowBet(String followBet) {
        this.followBet = followBet;
        return this;
    }

    public String getNickname() {
        return nickname;
    }

    public LiveChatBean setNickname(String nickname) {
        this.nickname = nickname;
        return this;
    }

    public String getLevel() {
        return level;
    }

    public LiveChatBean setLevel(String level) {
        this.level = level;
        return this;
    }

    public String getMessage() {
        return message;
    }

    public LiveChatBean setMessage(String message) {
        this.message = message;
        return this;
    }

    /**
     * The value is not range-checked, so a number outside 1 to 7 is passed to the adapter
     * unchanged.
     */
    public LiveChatBean setItemType(int itemType) {
        this.itemType = itemType;
        return this;
    }

    /**
     * The adapter library calls this through MultiItemEntity to choose a view type for each row.
     */
    @Override
    public int getItemType() {
        return itemType;
    }
}
