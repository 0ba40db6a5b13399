package com.example.obs.player.data.dto;

/**
 * Answer of checkIsNeedVerifyCode: isNeed "1" means an image captcha must be solved before the SMS code is sent.
 */
public class CheckIsNeedVerifyCodeDto {
    private String isNeed;

    public String getIsNeed() {
        return isNeed;
    }
}
