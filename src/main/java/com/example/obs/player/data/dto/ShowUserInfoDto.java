/*
 * Read-only card data. The shown user's identity sits in the nested UserModelBean, while ism and
 * isf describe that user's standing in the room and with the viewer.
 */
package com.example.obs.player.data.dto;

/**
 * A user's card in a room: ism "1" a room admin, isf "1" followed by the viewer.
 */
public class ShowUserInfoDto {
    private UserModelBean userModel;
    private String ism;
    private String isf;

    public UserModelBean getUserModel() {
        return userModel;
    }

    public String getIsm() {
        return ism;
    }

    public String getIsf() {
        return isf;
    }

    public static class UserModelBean {
        private String id;
        private String nickname;
        private String headPortrait;
        /**
         * Kept as a String like ism and isf, so callers compare its text, not a number.
         */
        private String isDisable;

        public String getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public String getIsDisable() {
            return isDisable;
        }
    }
}
