/*
 * Keeps two long-lived MediatorLiveData that the screen observes once, and refills them from new
 * Webservice requests. MaxLiveData and GeniusData each detach the previous request's LiveData
 * before attaching the new one, so only the latest request reaches the observer. Subscribe and
 * order lookups come back as separate LiveData.
 */
package com.example.obs.player.ui.index.niuren;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.player.data.Webservice;
import com.example.obs.player.data.db.entity.niuren.GeniusMax;
import com.example.obs.player.data.db.entity.niuren.GeniusPlanEntity;

import java.util.List;

/**
 * The expert plans: the top three (getMaxList) and the pages of plans (getGeniusData), each reloaded into the same
 * LiveData.
 */
public class NiuRenViewModel extends ViewModel {
    private static final int PAGE_SIZE = 20;
    private final MediatorLiveData<WebResponse<List<GeniusMax>>> maxList = new MediatorLiveData<>();
    private final MediatorLiveData<WebResponse<GeniusPlanEntity>> geniusData = new MediatorLiveData<>();
    private LiveData<WebResponse<List<GeniusMax>>> maxSource;
    private LiveData<WebResponse<GeniusPlanEntity>> planSource;

    public void MaxLiveData() {
        // Removing the old source first keeps a late response from an earlier request from
        // overwriting a newer one.
        if (maxSource != null) maxList.removeSource(maxSource);
        maxSource = Webservice.geniusMax();
        maxList.addSource(maxSource, maxList::setValue);
    }

    public void GeniusData(int page) {
        if (planSource != null) geniusData.removeSource(planSource);
        // Every page goes through the same geniusData, so the observer sees each page in turn and
        // must decide itself whether to append or replace.
        planSource = Webservice.geniusPlan(page, PAGE_SIZE);
        geniusData.addSource(planSource, geniusData::setValue);
    }

    public LiveData<WebResponse<List<GeniusMax>>> getMaxList() {
        return maxList;
    }

    public LiveData<WebResponse<GeniusPlanEntity>> getGeniusData() {
        return geniusData;
    }

    public LiveData<WebResponse<String>> addUserSubscribe(String userId) {
        return Webservice.addUserSubscribe(userId);
    }

    public LiveData<WebResponse<String>> getOrderInfo(String orderNum) {
        return Webservice.getOrderInfo(orderNum);
    }
}
