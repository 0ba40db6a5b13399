/*
 * Holds one order id and loads its details. setOrderId must be called before loadDetails, and each
 * call returns the LiveData of a new Webservice.loadOrderDetails call.
 */
package com.example.obs.player.ui.index.my.record;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.player.data.Webservice;
import com.example.obs.player.data.dto.UserOrderDetails;

public class UserOrderDetailsViewModel extends ViewModel {
    private String orderId;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public LiveData<WebResponse<UserOrderDetails>> loadDetails() {
        return Webservice.loadOrderDetails(orderId);
    }
}
