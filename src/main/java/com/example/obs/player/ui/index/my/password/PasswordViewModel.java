/*
 * Forwards the password recovery requests to Webservice, each method returning the LiveData of one
 * call with its arguments passed through unchanged. The class holds no state, so callers pass the
 * phone and user name again at every step.
 */
package com.example.obs.player.ui.index.my.password;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.player.data.Webservice;
import com.example.obs.player.data.dto.CheckIsNeedVerifyCodeDto;

public class PasswordViewModel extends ViewModel {

    public LiveData<WebResponse<String>> checkUser(String userName, String verifyCode) {
        return Webservice.checkUser(userName, verifyCode);
    }

    public LiveData<WebResponse<CheckIsNeedVerifyCodeDto>> checkIsNeedVerifyCode(String phone, String userName) {
        return Webservice.checkIsNeedVerifyCode(phone, userName);
    }

    public LiveData<WebResponse<String>> phoneVerifyCode(String phone, String verifyCode, String userName) {
        return Webservice.phoneVerifyCode(phone, verifyCode, userName);
    }

    public LiveData<WebResponse<String>> checkVerifyCode(String phone, String phoneCode, String userName) {
        return Webservice.checkVerifyCode(phone, phoneCode, userName);
    }

    /**
     * The phone code comes before the phone here, and both are plain strings, so swapping them at
     * a call site still compiles.
     */
    public LiveData<WebResponse<String>> fandUserPassWord(String phoneCode, String phone, String password, String userName) {
        return Webservice.fandUserPassWord(phoneCode, phone, password, userName);
    }
}
