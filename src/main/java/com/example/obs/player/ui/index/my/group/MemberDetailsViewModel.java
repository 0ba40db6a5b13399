/*
 * Fetches a team member's profile and pages through their bet records. getOrderMoneyForPage resets
 * the counter to 1. addOrderMoneyForPage increments it before each request, so calls after a reset
 * ask for pages 2, 3 and so on, even when an earlier page failed.
 */
package com.example.obs.player.ui.index.my.group;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.player.data.Webservice;
import com.example.obs.player.data.db.entity.group.ItmeMeberEntity;
import com.example.obs.player.data.db.entity.group.MemberDetailsItemEntity;

/** A team member's profile and bets: getOrderMoneyForPage loads page 1, addOrderMoneyForPage the next page. */
public class MemberDetailsViewModel extends ViewModel {
    private int pageNum = 1;

    public LiveData<WebResponse<ItmeMeberEntity>> getUserMessage(String userId) {
        return Webservice.getUserInviteMessage(userId);
    }

    public LiveData<WebResponse<MemberDetailsItemEntity>> getOrderMoneyForPage(String userId, int pageSize) {
        pageNum = 1;
        return Webservice.getOrderMoneyForPage(userId, pageNum, pageSize);
    }

    public LiveData<WebResponse<MemberDetailsItemEntity>> addOrderMoneyForPage(String userId, int pageSize) {
        return Webservice.getOrderMoneyForPage(userId, ++pageNum, pageSize);
    }
}
