/*
 * Holds which password the edit screen changes and sends the three entered values to the matching
 * request; the screen sets editType before it calls modifyPassword.
 */
package com.example.obs.player.ui.index.my;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.player.data.Webservice;

/** Changes the login password (editType 1) or the trade password (any other editType). */
public class EditPasswordViewModel extends ViewModel {
    private int editType;

    public int getEditType() {
        return editType;
    }

    public void setEditType(int editType) {
        this.editType = editType;
    }

    /**
     * The strings are passed on unchanged. If editType was never set it is 0, so the
     * trade-password request is used.
     */
    public LiveData<WebResponse<String>> modifyPassword(String oldPassword, String newPassword, String checkPassword) {
        if (editType == 1) {
            return Webservice.modifyUserPassword(oldPassword, newPassword, checkPassword);
        }
        return Webservice.modifyUserPayPassword(oldPassword, newPassword, checkPassword);
    }
}
