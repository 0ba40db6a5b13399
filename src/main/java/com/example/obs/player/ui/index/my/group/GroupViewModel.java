/*
 * Serves the agent centre: invite-code paging, code deletion, poster upload, team figures, member
 * paging and the sub-report. It holds the code picked for the poster in select and keeps separate
 * page counters for codes and members. The add methods advance their counter before asking, so no
 * separate page call is needed. The counter is advanced even when that page then fails or comes
 * back empty.
 */
package com.example.obs.player.ui.index.my.group;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.player.data.Webservice;
import com.example.obs.player.data.db.entity.group.CodeEntity;
import com.example.obs.player.data.db.entity.group.MemberEntity;

import java.io.File;
import java.util.HashMap;
import java.util.List;

/**
 * The agent centre: invite codes (the one picked for the poster in select), team figures, members and the
 * sub-report. codeList / memberList load page 1, addcodeList / addMemberList the page after the last one asked.
 */
public class GroupViewModel extends ViewModel {
    private static final int MEMBER_PAGE_SIZE = 20;
    /**
     * Null until setSelect is called; setFmUrl does nothing while it is null.
     */
    private CodeEntity.RowsBean select;
    private int codePage = 1;
    private int memberPage = 1;

    public CodeEntity.RowsBean getSelect() {
        return select;
    }

    public void setSelect(CodeEntity.RowsBean select) {
        this.select = select;
    }

    /** The selected code's new poster background. */
    public void setFmUrl(String fmUrl) {
        if (select != null) {
            // Changes the selected object in place, so a list holding that same object shows the
            // new background too.
            select.setBgmUrl(fmUrl);
        }
    }

    public LiveData<WebResponse<CodeEntity>> codeList(String type, String pageSize) {
        codePage = 1;
        return Webservice.codeList(type, codePage, pageSize);
    }

    public LiveData<WebResponse<CodeEntity>> addcodeList(String type, String pageSize) {
        // Pre-increment: after codeList sets page 1, the first call here asks for page 2 and the
        // next for page 3.
        return Webservice.codeList(type, ++codePage, pageSize);
    }

    public LiveData<WebResponse<String>> deleteUserInviteCode(String sid) {
        return Webservice.deleteUserInviteCode(sid);
    }

    public LiveData<WebResponse<CodeEntity.RowsBean>> upImage(File file, String inviteCode) {
        return Webservice.upImage(file, inviteCode);
    }

    public LiveData<WebResponse<HashMap<String, String>>> teamInfo() {
        return Webservice.getUserMessageBySessionId();
    }

    public LiveData<WebResponse<MemberEntity>> memberList() {
        memberPage = 1;
        return Webservice.getMembersForPage(memberPage, MEMBER_PAGE_SIZE);
    }

    public LiveData<WebResponse<MemberEntity>> addMemberList() {
        // Follows the same pre-increment rule as addcodeList, with a fixed page size of 20.
        return Webservice.getMembersForPage(++memberPage, MEMBER_PAGE_SIZE);
    }

    public LiveData<WebResponse<List<HashMap<String, String>>>> subReport() {
        return Webservice.loadSubReport();
    }
}
