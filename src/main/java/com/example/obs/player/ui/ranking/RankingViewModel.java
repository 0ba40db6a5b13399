/*
 * Forwards ranking requests to Webservice, passing the rank type and time unchanged; the ViewModel
 * keeps no state, so each refresh returns what Webservice returns.
 */
package com.example.obs.player.ui.ranking;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.player.data.Webservice;
import com.example.obs.player.data.dto.RankingDto;

import java.util.List;

public class RankingViewModel extends ViewModel {

    public LiveData<WebResponse<List<RankingDto>>> refresh(String rankType, String time) {
        return Webservice.loadRankingList(rankType, time);
    }
}
