/*
 * Builds paged statement requests from the current type and month filters. load resets to page 1.
 * loadMore asks for pageNum + 1 without moving it, so the caller calls addPageNum once a further
 * page arrives.
 */
package com.example.obs.player.ui.index.my.exchange;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.player.data.Webservice;
import com.example.obs.player.data.dto.IncomeListDto;

import java.util.List;

/** Paging and filters of the account statement: type ("" all) and month ("yyyy-MM", "" all). */
public class ExchangeRecordViewModel extends ViewModel {
    /**
     * A LiveData so the screen can observe filter changes; its current value is read each time a
     * request is built.
     */
    private final MutableLiveData<String> incomeType = new MutableLiveData<>("");
    private String dateTime = "";
    private int pageNum = 1;
    private final int pageSize = 20;

    public LiveData<String> getIncomeType() {
        return incomeType;
    }

    public void setIncomeType(String type) {
        incomeType.setValue(type);
    }

    /**
     * Takes effect on the next load or loadMore and starts no request by itself.
     */
    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void addPageNum() {
        pageNum++;
    }

    public LiveData<WebResponse<List<IncomeListDto>>> load() {
        // Resetting here means a filter change followed by load starts again from the first page.
        pageNum = 1;
        return Webservice.loadUserIncome(pageNum, pageSize, incomeType.getValue(), dateTime);
    }

    public LiveData<WebResponse<List<IncomeListDto>>> loadMore() {
        return Webservice.loadUserIncome(pageNum + 1, pageSize, incomeType.getValue(), dateTime);
    }
}
