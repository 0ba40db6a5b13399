/*
 * Loads and holds the bet board for the game given by goodsId, reusing a board already cached in
 * Constant under that id and caching each successful load. Draw history and balance requests are
 * forwarded into their own LiveData. Selected flags live on the board's product objects: gameIndex
 * picks which group updateSelectProductQuantity counts, and clearAllProductSelectState unselects
 * everything and then recounts. setGoodsId must come before loadModel and loadLotteryHis, since
 * both use it.
 */
package com.example.obs.player.ui.player.fragment.game;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.obs.applibrary.http.LiveDataCall;
import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.player.data.Webservice;
import com.example.obs.player.data.db.entity.PlayerPokerChipEntity;
import com.example.obs.player.data.dto.LiveLotteryHisDto;
import com.example.obs.player.data.dto.PlayerGameBeiJingSaiCheDto;
import com.example.obs.player.data.dto.UserSampleInfo;
import com.example.obs.player.global.Constant;

/**
 * The in-room bet dialog of one game: its board (cached per game in Constant), current period and last
 * draw, the balance, the open tab, the chip in use and how many products are selected on the open tab.
 */
public class BeiJingSaiCheGameViewModel extends ViewModel {
    private Webservice webservice = new Webservice();
    private String goodsId;
    private String roomId;
    private String videoId;
    /**
     * The board response for goodsId, filled from the cache or from the request in loadModel.
     */
    private MediatorLiveData<WebResponse<PlayerGameBeiJingSaiCheDto>> data = new MediatorLiveData<>();
    private MediatorLiveData<WebResponse<LiveLotteryHisDto>> lotteryHis = new MediatorLiveData<>();
    private MediatorLiveData<WebResponse<UserSampleInfo>> userSampleInfo = new MediatorLiveData<>();
    /**
     * Index of the open tab, starting at the first group; setGameIndex does not recount, so
     * callers follow it with updateSelectProductQuantity.
     */
    private MutableLiveData<Integer> gameIndex = new MutableLiveData<>(0);
    private MutableLiveData<PlayerPokerChipEntity> pokerChip = new MutableLiveData<>();
    private MutableLiveData<Integer> selectQuantity = new MutableLiveData<>(0);

    public void loadModel() {
        // The cache is a map shared through Constant and keyed by goodsId, so a second dialog for
        // the same game reuses the same board object without a request, including any selected
        // flags left on its products.
        WebResponse<PlayerGameBeiJingSaiCheDto> cached = Constant.playerGameBeiJingSaiCheDtoHashMap.get(goodsId);
        if (cached != null) {
            data.setValue(cached);
            return;
        }
        // goodsId is both the request argument and the cache key, so it must be set first.
        LiveData<WebResponse<PlayerGameBeiJingSaiCheDto>> source = webservice.loadProductListForLiveById(goodsId);
        data.addSource(source, response -> {
            // The loading state is passed on too, because setValue below runs for every response;
            // only the finished one detaches the source and, if successful, is cached.
            if (response.getStatus() != Status.LOADING) {
                data.removeSource(source);
                if (response.isSuccess()) {
                    Constant.playerGameBeiJingSaiCheDtoHashMap.put(goodsId, response);
                }
            }
            data.setValue(response);
        });
    }

    public void loadLotteryHis() {
        LiveDataCall.forward(webservice.loadLiveLotteryHis(goodsId), lotteryHis);
    }

    public void loadUserSampleInfo() {
        LiveDataCall.forward(webservice.loadUserSampleInfo(), userSampleInfo);
    }

    public LiveData<WebResponse<PlayerGameBeiJingSaiCheDto>> getData() {
        return data;
    }

    public LiveData<WebResponse<LiveLotteryHisDto>> getLotteryHis() {
        return lotteryHis;
    }

    public LiveData<WebResponse<UserSampleInfo>> getUserSampleInfo() {
        return userSampleInfo;
    }

    public LiveData<Integer> getGameIndex() {
        return gameIndex;
    }

    public void setGameIndex(int index) {
        gameIndex.setValue(index);
    }

    public LiveData<PlayerPokerChipEntity> getPokerChip() {
        return pokerChip;
    }

    public void setPokerChip(PlayerPokerChipEntity chip) {
        pokerChip.setValue(chip);
    }

    public LiveData<Integer> getSelectQuantity() {
        return selectQuantity;
    }

    public void clearAllProductSelectState() {
        // Unselects products in every group, not only the open tab, then recounts, which leaves
        // selectQuantity at 0.
        if (data.getValue() != null && data.getValue().getBody() != null && data.getValue().getBody().getGroupList() != null) {
            for (PlayerGameBeiJingSaiCheDto.GroupListBean group : data.getValue().getBody().getGroupList()) {
                if (group.getProducts() == null) continue;
                for (PlayerGameBeiJingSaiCheDto.GroupListBean.ProductsBean product : group.getProducts()) {
                    product.setSelected(false);
                }
            }
        }
        updateSelectProductQuantity();
    }

    /**
     * Counts the selected products of the open tab's group.
     */
    public void updateSelectProductQuantity() {
        int count = 0;
        // A gameIndex past the last group counts nothing: with 3 groups and index 3 the result is
        // 0. gameIndex is never null, since it starts at 0 and setGameIndex takes an int.
        if (data.getValue() != null && data.getValue().getBody() != null && data.getValue().getBody().getGroupList() != null
                && gameIndex.getValue() < data.getValue().getBody().getGroupList().size()) {
            PlayerGameBeiJingSaiCheDto.GroupListBean group = data.getValue().getBody().getGroupList().get(gameIndex.getValue());
            if (group.getProducts() != null) {
                for (PlayerGameBeiJingSaiCheDto.GroupListBean.ProductsBean product : group.getProducts()) {
                    if (product.isSelected()) count++;
                }
            }
        }
        // LiveData.setValue must run on the main thread, so both counting methods must be called
        // there.
        selectQuantity.setValue(count);
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
