/*
 * Loads user info into one MediatorLiveData that the screen reads through getUser. Each load call
 * points it at a fresh request, and each success copies the VIP level into the static level field.
 */
package com.example.obs.player.ui.index.my;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.example.obs.applibrary.http.Resource;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.player.data.Webservice;
import com.example.obs.player.data.db.entity.UserCenterEntity;

/** The "my" page's user info; each load() answers into the same LiveData. level is the user's VIP level. */
public class UserCenterViewModel extends ViewModel implements LifecycleObserver {
    /**
     * Because it is static, it outlives this ViewModel and is shared by every instance. It is null
     * until the first successful load and keeps the last value if a later load fails.
     */
    public static String level;
    private final MediatorLiveData<Resource<UserCenterEntity>> user = new MediatorLiveData<>();
    private LiveData<WebResponse<UserCenterEntity>> source;

    public LiveData<Resource<UserCenterEntity>> getUser() {
        return user;
    }

    public void load() {
        // Detaching the earlier request first means a late answer from an older load cannot
        // overwrite the newer one in user.
        if (source != null) user.removeSource(source);
        source = Webservice.loadUserInfo();
        user.addSource(source, response -> {
            if (response.isSuccess() && response.getBody() != null) {
                level = response.getBody().getVip();
            }
            // Loading and failed responses are forwarded as well, so observers must check the
            // state themselves.
            user.setValue(response);
        });
    }
}
