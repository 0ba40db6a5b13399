/*
 * Backs the games tab. It fetches the game types from Webservice, and for a given group id that
 * group's game list and JSON info. It holds the selected type as LiveData. It saves and reads the
 * games a user opened through one AppRepository kept for the view model's life.
 */
package com.example.obs.player.ui.index.game;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.player.data.AppRepository;
import com.example.obs.player.data.LoadGoodJsonInfoDto;
import com.example.obs.player.data.LoadGoodListByGroupIdDto;
import com.example.obs.player.data.Webservice;
import com.example.obs.player.data.db.entity.GameSortListEntity;
import com.example.obs.player.data.dto.GoodsTypeListDto;

import java.util.List;

/** The games tab: its game types, the selected one and its games, and the games the user opened. */
public class GameIndexViewModel extends ViewModel {
    private final MutableLiveData<GoodsTypeListDto> goodsTypeSelect = new MutableLiveData<>();
    private final AppRepository repository = new AppRepository();

    public LiveData<WebResponse<List<GoodsTypeListDto>>> loadGoodsTypeList() {
        return Webservice.loadGoodsTypeList();
    }

    /**
     * Returned as MutableLiveData, so callers can set the selection directly as well as through
     * setGoodsTypeSelect.
     */
    public MutableLiveData<GoodsTypeListDto> getGoodsTypeSelect() {
        return goodsTypeSelect;
    }

    public void setGoodsTypeSelect(GoodsTypeListDto type) {
        // setValue must be called on the main thread.
        goodsTypeSelect.setValue(type);
    }

    public LiveData<WebResponse<LoadGoodJsonInfoDto>> loadGoodJsonInfo(String groupId) {
        return Webservice.loadGoodJsonInfo(groupId);
    }

    public LiveData<WebResponse<List<LoadGoodListByGroupIdDto>>> loadGoodListByGroupId(String groupId) {
        return Webservice.loadGoodListByGroupId(groupId);
    }

    public void saveReadLottery2(GameSortListEntity entity) {
        repository.saveReadLottery2(entity);
    }

    /**
     * The opened games are looked up by user name.
     */
    public LiveData<List<GameSortListEntity>> getReadLottery2(String userName) {
        return repository.getReadLottery2(userName);
    }
}
