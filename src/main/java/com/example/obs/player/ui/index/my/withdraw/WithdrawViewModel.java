/*
 * Keeps the withdraw screen's state across configuration changes: the user info, the bank card
 * list and the chosen card. It also forwards the screen's requests to Webservice. Loaders only
 * return LiveData, so the caller stores each result back through the matching setter, and withdraw
 * takes the card fields as arguments instead of reading bank.
 */
package com.example.obs.player.ui.index.my.withdraw;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.player.bean.WithdrawInfoBean;
import com.example.obs.player.data.Webservice;
import com.example.obs.player.data.db.entity.UserCenterEntity;
import com.example.obs.player.data.dto.UserBankListDto;

public class WithdrawViewModel extends ViewModel {
    private UserCenterEntity userCenterEntity;
    private UserBankListDto userBankListDto;
    /**
     * The card chosen for withdrawal; null until setBank is called.
     */
    private UserBankListDto.RowsBean bank;

    public LiveData<WebResponse<UserCenterEntity>> getUserInfo() {
        return Webservice.loadUserInfo();
    }

    public void setUserCenterEntity(UserCenterEntity userCenterEntity) {
        this.userCenterEntity = userCenterEntity;
    }

    public LiveData<WebResponse<WithdrawInfoBean>> loadWithDrawMin() {
        return Webservice.loadWithDrawMin();
    }

    public LiveData<WebResponse<UserBankListDto>> loadBankList() {
        return Webservice.loadUserBankList();
    }

    public UserBankListDto getUserBankListDto() {
        return userBankListDto;
    }

    public void setUserBankListDto(UserBankListDto userBankListDto) {
        this.userBankListDto = userBankListDto;
    }

    public UserBankListDto.RowsBean getBank() {
        return bank;
    }

    public void setBank(UserBankListDto.RowsBean bank) {
        this.bank = bank;
    }

    /** amount in hundredths of a yuan. */
    public LiveData<WebResponse<String>> withdraw(String amount, String payPassword, String cardNumber, String subBankName) {
        // Values pass straight to Webservice.addWithdrawOrder; for example, 50 yuan goes as
        // "5000".
        return Webservice.addWithdrawOrder(amount, payPassword, cardNumber, subBankName);
    }
}
