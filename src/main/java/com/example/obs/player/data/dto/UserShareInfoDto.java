package com.example.obs.player.data.dto;

/**
 * What the room share card shows: the room cover, the share link and its text.
 */
public class UserShareInfoDto {
    private String cover;
    private String shareUrl;
    private String shareText;

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getShareText() {
        return shareText;
    }
}
