/*
 * Keeps the id of one statement entry and fetches its details. setIncomeId must run before
 * loadInfo, which otherwise passes null.
 */
package com.example.obs.player.ui.index.my.exchange;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.player.data.Webservice;
import com.example.obs.player.data.dto.IncomeDetailsDto;

public class ExchangeDetailsViewModel extends ViewModel {
    private String incomeId;

    public void setIncomeId(String incomeId) {
        this.incomeId = incomeId;
    }

    public LiveData<WebResponse<IncomeDetailsDto>> loadInfo() {
        return Webservice.loadUserIncomeInfo(incomeId);
    }
}
