/*
 * Gives the screen the base HTML address request of Webservice as LiveData; nothing is held here,
 * so each call goes straight to Webservice.
 */
package com.example.obs.player.ui.sys;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.player.data.Webservice;
import com.example.obs.player.data.dto.FindAllBaseHtmlUrlDto;

public class LoadAllBaseHtmlUrlViewModel extends ViewModel {

    public LiveData<WebResponse<FindAllBaseHtmlUrlDto>> loadAllBaseHtmlUrl() {
        return Webservice.loadAllBaseHtmlUrl();
    }
}
