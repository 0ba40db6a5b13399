/*
 * Keeps the texts, input type and server key of the one profile field being edited; modify sends
 * the new value under that key alone.
 */
package com.example.obs.player.ui.index;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.player.data.Webservice;

/** One profile field being edited; modifyKey is the server's name of the field. */
public class ModifyUserInfoViewModel extends ViewModel {
    private String editHint;
    private String hint;
    private String modifyTitle;
    private String modifyKey;
    private int inputType;

    public String getEditHint() {
        return editHint;
    }

    public void setEditHint(String editHint) {
        this.editHint = editHint;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getModifyTitle() {
        return modifyTitle;
    }

    public void setModifyTitle(String modifyTitle) {
        this.modifyTitle = modifyTitle;
    }

    public String getModifyKey() {
        return modifyKey;
    }

    public void setModifyKey(String modifyKey) {
        this.modifyKey = modifyKey;
    }

    public int getInputType() {
        return inputType;
    }

    public void setInputType(int inputType) {
        this.inputType = inputType;
    }

    public LiveData<WebResponse<String>> modify(String value) {
        // Each of the five fields gets the value only when its key equals modifyKey, so with "qq"
        // only the qq argument carries it. A key that matches none sends all five as null, and the
        // last argument is always null.
        return Webservice.modifyUserInfo(field("nickname", value), field("name", value), field("phone", value),
                field("wechat", value), field("qq", value), null);
    }

    private String field(String key, String value) {
        // Calling equals on the literal key keeps a null modifyKey from throwing; it simply
        // matches nothing.
        return key.equals(modifyKey) ? value : null;
    }
}
