/*
 * Forwards to Webservice, without keeping state, the recharge method list, which arrives as a
 * loose map, and the online service URL.
 */
package com.example.obs.player.ui.index.my.recharge;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.player.data.Webservice;

import java.util.HashMap;

public class RechargeViewModel extends ViewModel {

    public LiveData<WebResponse<HashMap<String, Object>>> loadRechargenList() {
        return Webservice.loadRechargenList();
    }

    public LiveData<WebResponse<HashMap<String, String>>> loadOnlineServiceUrl() {
        return Webservice.loadOnlineServiceUrl();
    }
}
