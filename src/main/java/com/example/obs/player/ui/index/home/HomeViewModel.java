package com.example.obs.player.ui.index.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.player.data.AppRepository;
import com.example.obs.player.data.Webservice;
import com.example.obs.player.data.db.entity.GameSortListEntity;
import com.example.obs.player.data.db.entity.HomeInfoEntity;
import com.example.obs.player.data.dto.HomeLiveListDto;

/** The home page's data and the paging of its live list (the recommended rooms). */
public class HomeViewModel extends ViewModel {
    private static final String RECOMMENDED = "1";
    private int livePageNum = 1;

    public LiveData<WebResponse<HomeInfoEntity>> getHomeInfoEntityLiveData() {
        return Webservice.loadIndexInfo();
    }

    public LiveData<WebResponse<HomeLiveListDto>> refresLiveList() {
        livePageNum = 1;
        return Webservice.loadVideoRoomList("1", RECOMMENDED);
    }

    /** Asks for the page after the current one; addPageNum() moves on once it has arrived. */
    public LiveData<WebResponse<HomeLiveListDto>> loadMoreLiveList() {
        return Webservice.loadVideoRoomList("" + (livePageNum + 1), RECOMMENDED);
    }

    public void addPageNum() {
        livePageNum++;
    }

    public int getLivePageNum() {
        return livePageNum;
    }

    public void saveReadLottery2(GameSortListEntity entity) {
        new AppRepository().saveReadLottery2(entity);
    }
}
