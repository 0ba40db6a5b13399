/*
 * Gives the screen the activity-info request of Webservice as LiveData; the ViewModel holds no
 * state, so each call returns whatever Webservice gives.
 */
package com.example.obs.player.ui.promotion;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.player.data.Webservice;
import com.example.obs.player.data.dto.LoadActivityInfoDto;

public class YouQianViewModel extends ViewModel {

    public LiveData<WebResponse<LoadActivityInfoDto>> loadActivityInfo() {
        return Webservice.loadActivityInfo();
    }
}
