/*
 * Holds the bottom tab index of the index screen as LiveData and passes three server calls
 * straight to Webservice: the VIP list, the online service addresses and the user rebate change.
 */
package com.example.obs.player.ui.index;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.player.bean.VipBean;
import com.example.obs.player.data.Webservice;

import java.util.HashMap;
import java.util.List;

/** The selected bottom tab of IndexActivity and the calls it makes. */
public class IndexViewModel extends ViewModel {
    private final MutableLiveData<Integer> index = new MutableLiveData<>();

    public LiveData<Integer> getIndex() {
        return index;
    }

    public void setIndex(int index) {
        // LiveData's setValue must be called on the main thread.
        this.index.setValue(index);
    }

    public LiveData<WebResponse<List<VipBean>>> loadVipList() {
        return Webservice.loadVipList();
    }

    public LiveData<WebResponse<HashMap<String, String>>> loadOnlineServiceUrl() {
        return Webservice.loadOnlineServiceUrl();
    }

    public LiveData<WebResponse<String>> modifyUserRebate() {
        return Webservice.modifyUserRebate();
    }
}
