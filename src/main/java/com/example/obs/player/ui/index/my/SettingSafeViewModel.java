/*
 * Turns a picker index into the month count the server expects and returns the web call's LiveData
 * for the activity to observe.
 */
package com.example.obs.player.ui.index.my;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.player.data.Webservice;

public class SettingSafeViewModel extends ViewModel implements LifecycleObserver {


    private Webservice webservice;

    public SettingSafeViewModel() {
        webservice = new Webservice();
    }

    public LiveData<WebResponse<String>> modifyUserExpireDate(int selectPosition) {
        // Default for indices outside 0 to 3; for example, index 3 becomes "12" and index 7 stays
        // "6".
        String date = "6";
        switch (selectPosition) {
            case 0:
                date = "1";
                break;
            case 1:
                date = "3";
                break;
            case 2:
                date = "6";
                break;
            case 3:
                date = "12";
                break;
        }
        // No reference to the returned LiveData is kept here; only the caller observes it.
        LiveData<WebResponse<String>> call = Webservice.modifyUserExpireDate(date);
        return call;
    }
}
