/*
 * Forwards the phone check, change and binding requests to Webservice and holds no state. The
 * verification calls it shares with the password flow pass an empty user name, so those requests
 * carry only the phone.
 */
package com.example.obs.player.ui.index.my.phone;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.player.data.Webservice;
import com.example.obs.player.data.dto.CheckIsNeedVerifyCodeDto;

public class PhoneViewModel extends ViewModel {

    public LiveData<WebResponse<String>> modityUserPhoneCheck(String phone) {
        return Webservice.modityUserPhoneCheck(phone);
    }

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
     * changeUserPhone and bindUserPhone take the phone code before the phone, the reverse of
     * checkVerifyCode, so argument order matters at call sites.
     */
    public LiveData<WebResponse<String>> changeUserPhone(String phoneCode, String phone) {
        return Webservice.changeUserPhone(phoneCode, phone);
    }

    public LiveData<WebResponse<String>> bindUserPhone(String phoneCode, String phone) {
        return Webservice.bindUserPhone(phoneCode, phone);
    }
}
