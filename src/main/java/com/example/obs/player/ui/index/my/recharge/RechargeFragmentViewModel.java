/*
 * Holds a deposit amount as LiveData and sends deposit orders and recharge SMS code requests
 * through Webservice. The amount is normalised whenever it is set and scaled by 100 when an order
 * is placed.
 */
package com.example.obs.player.ui.index.my.recharge;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.applibrary.util.FormatUtils;
import com.example.obs.player.bean.addRechargeOrderNewBean;
import com.example.obs.player.data.Webservice;

public class RechargeFragmentViewModel extends ViewModel {
    private MediatorLiveData<String> money = null;
    private Webservice webservice = new Webservice();
    public String amount;

    public RechargeFragmentViewModel() {
        super();
        money = new MediatorLiveData<>();
    }

    public MediatorLiveData<String> getMoney() {
        return money;
    }

    public void setMoney(String money) {
        // Empty input or a lone "." becomes "0.00", so after any call the stored value is never
        // empty.
        if (TextUtils.isEmpty(money) || ".".equals(money)) {
            this.money.setValue("0.00");
        } else {
            this.money.setValue(money);
        }
    }

    public LiveData<WebResponse<addRechargeOrderNewBean>> addRechargeOrderNew(String rechargeChannelNewId, String insideName, String insideRemake, String rechargeTypeNewId, String rechargeType, String sysBankId) {
        // Reads the latest value; it is null if setMoney was never called, and the order is then
        // sent with that null.
        amount = getMoney().getValue();
        if (!TextUtils.isEmpty(amount)) {
            // Scaled by "100" through FormatUtils.multipleTwo; the scaled string is kept in the
            // public amount field as well as sent.
            amount = FormatUtils.multipleTwo(amount, "100");
        }
        return webservice.addRechargeOrderNew(rechargeChannelNewId, insideName, amount, insideRemake, rechargeTypeNewId, rechargeType, sysBankId);
    }

    public LiveData<WebResponse<String>> rechargeVerifyCode(String phone) {
        return webservice.rechargeVerifyCode(phone);
    }
}
