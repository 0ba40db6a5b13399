/*
 * Keeps the user's bank-card list in one MediatorLiveData and reloads it on every ON_RESUME of a
 * lifecycle it has been added to as an observer. The screen must register it for the reload to
 * happen. setDefaultBank returns its own request and does not refresh the list.
 */
package com.example.obs.player.ui.index.my.bank;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModel;

import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.player.data.Webservice;
import com.example.obs.player.data.dto.UserBankListDto;

/** Reloads the card list each time the observing screen resumes (e.g. back from binding a card). */
public class BankManageViewModel extends ViewModel implements LifecycleObserver {
    private final MediatorLiveData<WebResponse<UserBankListDto>> userBankList = new MediatorLiveData<>();
    private LiveData<WebResponse<UserBankListDto>> source;

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void load() {
        // Detaching the old request keeps a slower, earlier answer from replacing a newer list.
        if (source != null) userBankList.removeSource(source);
        source = Webservice.loadUserBankList();
        // Every state, including loading and failure, is passed straight through to observers.
        userBankList.addSource(source, userBankList::setValue);
    }

    public LiveData<WebResponse<UserBankListDto>> getUserBankList() {
        return userBankList;
    }

    public LiveData<WebResponse<String>> setDefaultBank(String sid) {
        return Webservice.setUserBankDefault(sid);
    }
}
