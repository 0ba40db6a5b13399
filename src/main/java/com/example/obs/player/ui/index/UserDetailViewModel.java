/*
 * Holds the user-detail LiveData that the screen binds to and wraps the Webservice calls the
 * screen needs. As a lifecycle observer it calls load on each ON_RESUME, which fetches the details
 * and posts them into userDetails. The upload and avatar calls return the Webservice LiveData
 * directly for the caller to observe.
 */
package com.example.obs.player.ui.index;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModel;

import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.player.data.Webservice;
import com.example.obs.player.data.dto.UserDetailsDto;

import java.io.File;

public class UserDetailViewModel extends ViewModel implements LifecycleObserver {
    private Webservice webservice = new Webservice();
    private MediatorLiveData<WebResponse<UserDetailsDto>> userDetails = new MediatorLiveData<>();

    public void load(){
        webservice.loadUserInfoDetailShow().observeForever(new Observer<WebResponse<UserDetailsDto>>() {
            @Override
            public void onChanged(WebResponse<UserDetailsDto> response) {
                // postValue lets the update come from any thread; observers receive it on the main
                // thread.
                userDetails.postValue(response);
            }
        });
    }

    /**
     * Returns a fresh request without touching userDetails, so bound views don't see its result.
     */
    public LiveData<WebResponse<UserDetailsDto>> loadUserInfoDetail(){
        return webservice.loadUserInfoDetailShow();
    }

    public LiveData<WebResponse<UserDetailsDto>> getUserDetails(){
        return userDetails;
    }

    public LiveData<WebResponse<String>> uploadFm(File file){
        return webservice.fileUpload(file,"1");
    }

    /**
     * Replaces the held instance: observers attached to the old one stop receiving what load posts
     * afterwards.
     */
    public void setUserDetails(MediatorLiveData<WebResponse<UserDetailsDto>> userDetails) {
        this.userDetails = userDetails;
    }

    public LiveData<WebResponse<String>> modifyHeadPortrait(String imageUrl){
        // Only the avatar slot gets a value; the other five fields are passed as null.
        return webservice.modifyUserInfo(null,null,null,null,null,imageUrl);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void uiOnResume(){
        load();
    }
}
