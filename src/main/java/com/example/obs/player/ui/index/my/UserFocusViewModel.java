/*
 * Builds paged requests for followed anchors and subscribed experts, plus follow, unfollow,
 * subscribe and unsubscribe calls. Both lists share one pageNum. The refresh methods reset it to
 * 1, and the load-more methods ask for pageNum + 1 without changing it. After a load-more page
 * comes back with rows, the caller must call addPage, or the next load-more asks for the same page
 * again.
 */
package com.example.obs.player.ui.index.my;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.player.data.Webservice;
import com.example.obs.player.data.db.entity.niuren.UserSubEntity;
import com.example.obs.player.data.dto.UserFocusListDto;

/**
 * Followed anchors and subscribed experts, page by page: refresh loads page 1, loadMore asks for the page after
 * pageNum, and addPage moves on once that page has rows.
 */
public class UserFocusViewModel extends ViewModel {
    private static final int PAGE_SIZE = 20;
    /**
     * Shared by both lists, so refreshing one list also resets the paging of the other.
     */
    private int pageNum = 1;

    public void addPage() {
        pageNum++;
    }

    public LiveData<WebResponse<UserFocusListDto>> refresh() {
        pageNum = 1;
        return Webservice.loadUserFocusList(pageNum, PAGE_SIZE);
    }

    public LiveData<WebResponse<UserFocusListDto>> loadMore() {
        // For example, after refresh pageNum is 1, so this asks for page 2. It stays 1 until
        // addPage is called, so two calls in a row both ask for page 2.
        return Webservice.loadUserFocusList(pageNum + 1, PAGE_SIZE);
    }

    public LiveData<WebResponse<String>> addFocus(String anchorId) {
        return Webservice.addFocusOnAnchor(anchorId);
    }

    public LiveData<WebResponse<String>> cancelFocus(String anchorId) {
        return Webservice.cancelFocusOnAnchor(anchorId);
    }

    public LiveData<WebResponse<UserSubEntity>> refreshGetUserSubList() {
        pageNum = 1;
        return Webservice.getUserSubList(pageNum, PAGE_SIZE);
    }

    public LiveData<WebResponse<UserSubEntity>> getUserSubList() {
        // Follows the same rule as loadMore, using the shared pageNum.
        return Webservice.getUserSubList(pageNum + 1, PAGE_SIZE);
    }

    public LiveData<WebResponse<String>> addUserSubscribe(String userId) {
        return Webservice.addUserSubscribe(userId);
    }

    public LiveData<WebResponse<String>> delUserSubscribe(String userId) {
        return Webservice.delUserSubscribe(userId);
    }
}
