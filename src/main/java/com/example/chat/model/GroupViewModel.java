/*
 * Passes the screen's requests straight to ChatWebService. Each call starts a new request and
 * returns that request's own LiveData, so nothing is cached in the model between calls.
 */
package com.example.chat.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.example.chat.bean.GroupBean;
import com.example.chat.net.ChatWebService;
import com.example.obs.applibrary.http.WebResponse;

import java.io.File;
import java.util.List;

public class GroupViewModel extends ViewModel {

    public LiveData<WebResponse<String>> uploadFm(File file) {
        return ChatWebService.uploadFm(file);
    }

    public LiveData<WebResponse<String>> createGroup(String name, String fm, String goodsId, String type, String rule) {
        return ChatWebService.createGroup(name, fm, goodsId, type, rule);
    }

    public LiveData<WebResponse<List<GroupBean>>> loadGroupList() {
        return ChatWebService.loadGroupList();
    }
}
