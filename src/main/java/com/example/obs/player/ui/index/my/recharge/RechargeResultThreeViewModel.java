/*
 * Holds the recharge order placed on an earlier step and reports the sid of the card it was paid
 * to. setRechargeOrderDto must run before updateUserRechargeOrder, which reads the order's sid
 * from it.
 */
package com.example.obs.player.ui.index.my.recharge;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.player.data.Webservice;
import com.example.obs.player.data.dto.RechargeOrderDto;

public class RechargeResultThreeViewModel extends ViewModel {
    /**
     * Null until setRechargeOrderDto is called, and kept in the ViewModel so it outlives
     * configuration changes.
     */
    private RechargeOrderDto rechargeOrderDto;

    public RechargeOrderDto getRechargeOrderDto() {
        return rechargeOrderDto;
    }

    public void setRechargeOrderDto(RechargeOrderDto rechargeOrderDto) {
        this.rechargeOrderDto = rechargeOrderDto;
    }

    /** Tells the server which receiving card the order was paid to. */
    public LiveData<WebResponse<String>> updateUserRechargeOrder(RechargeOrderDto.BankListBean bank) {
        return Webservice.updateUserRechargeOrder(rechargeOrderDto.getOrderModel().getSid(), bank.getSid());
    }
}
