/*
 * Builds the requests the add-invite-code screen needs: the user's own rebate settings, the game
 * odds for a chosen rebate, and creating a code from a type, rebate and share value. It keeps no
 * state, so every call starts a separate request.
 */
package com.example.obs.player.ui.index.my.group;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.player.bean.RebateBean;
import com.example.obs.player.data.Webservice;
import com.example.obs.player.data.db.entity.group.CodeEntity;
import com.example.obs.player.data.db.entity.group.GamesList;

import java.util.List;

public class AddCodeViewModel extends ViewModel {

    public LiveData<WebResponse<CodeEntity.RowsBean>> addUserInviteCode(String type, String cRebate, String share) {
        return Webservice.addUserInviteCode(type, cRebate, share);
    }

    public LiveData<WebResponse<RebateBean>> loadUserGamesRebates() {
        return Webservice.loadUserGamesRebates();
    }

    public LiveData<WebResponse<List<GamesList>>> getGamesOddsList(String cRebate) {
        return Webservice.getGamesOddsList(cRebate);
    }
}
