/*
 * Holds the bind-card form's state: the real name the server reports, the bank chosen from the
 * bank list, and the paging for that list. It also builds the user-detail, bank-list and bind
 * requests. The fields are plain holders, filled and read by the screen.
 */
package com.example.obs.player.ui.index.my.bank;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.player.data.Webservice;
import com.example.obs.player.data.dto.BankListDto;
import com.example.obs.player.data.dto.UserDetailsDto;

/**
 * As a ViewModel it keeps the chosen bank and name across configuration changes of the bind
 * screen.
 */
public class BindBankViewModel extends ViewModel {
    /** The real name the server holds (the form shows it masked). */
    private String souName;
    /**
     * Null until a bank is picked; the getter returns it exactly as it was set.
     */
    private BankListDto.RowsBean selectBank;
    private int bankListPageNum = 1;
    /**
     * By default the bank list asks for up to 50 banks on page 1. The setters change what the next
     * getBankList call sends.
     */
    private int bankListPageSize = 50;

    public LiveData<WebResponse<UserDetailsDto>> getUserDetails() {
        return Webservice.loadUserInfoDetail();
    }

    public String getSouName() {
        return souName;
    }

    public void setSouName(String souName) {
        this.souName = souName;
    }

    public BankListDto.RowsBean getSelectBank() {
        return selectBank;
    }

    public void setSelectBank(BankListDto.RowsBean selectBank) {
        this.selectBank = selectBank;
    }

    public void setBankListPageNum(int bankListPageNum) {
        this.bankListPageNum = bankListPageNum;
    }

    public void setBankListPageSize(int bankListPageSize) {
        this.bankListPageSize = bankListPageSize;
    }

    /**
     * The page fields are read at call time, so any setter call must come before this to take
     * effect.
     */
    public LiveData<WebResponse<BankListDto>> getBankList(Context context) {
        return Webservice.loadBankList(bankListPageNum, bankListPageSize);
    }

    public LiveData<WebResponse<String>> bindBank(String openBank, String khwd, String name, String num, String tradePassword,
                                                  String isDefault, String bankId, String province, String city) {
        // The nine values go to the request in this order, unchanged; nothing here checks them.
        return Webservice.addUserBankInfo(openBank, khwd, name, num, tradePassword, isDefault, bankId, province, city);
    }
}
