/*
 * Forwards each step of registration to Webservice, from the phone checks and code requests to the
 * register call, with an empty user name in the verification calls it shares with other flows. It
 * keeps no state between steps, and saveLoginInfo stores the result through a new AppRepository on
 * every call.
 */
package com.example.obs.player.ui.login;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.player.data.AppRepository;
import com.example.obs.player.data.Webservice;
import com.example.obs.player.data.db.entity.LoginInfoEntity;
import com.example.obs.player.data.dto.CheckIsNeedVerifyCodeDto;

public class RegisterViewModel extends ViewModel {

    public LiveData<WebResponse<String>> checkPhone(String phone, String type) {
        return Webservice.checkPhone(phone, type);
    }

    public LiveData<WebResponse<CheckIsNeedVerifyCodeDto>> checkIsNeedVerifyCode(String phone) {
        return Webservice.checkIsNeedVerifyCode(phone, "");
    }

    public LiveData<WebResponse<String>> phoneVerifyCode(String phone, String verifyCode) {
        return Webservice.phoneVerifyCode(phone, verifyCode, "");
    }

    public LiveData<WebResponse<String>> checkVerifyCode(String phone, String phoneCode) {
        return Webservice.checkVerifyCode(phone, phoneCode, "");
    }

    /**
     * The six strings go unchanged to Webservice.register in this order, so swapping two of them
     * at a call site still compiles.
     */
    public LiveData<WebResponse<LoginInfoEntity>> register(String password, String userName, String phone, String phoneCode, String verifyCode, String inviteCode) {
        return Webservice.register(password, userName, phone, phoneCode, verifyCode, inviteCode);
    }

    public void saveLoginInfo(LoginInfoEntity loginInfoEntity) {
        new AppRepository().saveLoginInfo(loginInfoEntity);
    }
}
