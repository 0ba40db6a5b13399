/*
 * Keeps one game's state across configuration changes. The goods id feeds every request, so
 * setGoodsId must be called before any load. The two Mediator streams are created once and
 * returned by their getters, so an observer attached once also receives later reloads triggered by
 * loadLotteryHis and loadLotteryInfo. The details and layout loads are not stored here, and each
 * caller observes the LiveData that its own call returns.
 */
package com.example.obs.player.ui.game;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.obs.applibrary.http.LiveDataCall;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.player.data.Webservice;
import com.example.obs.player.data.dto.GameModel;
import com.example.obs.player.data.dto.LoadGOoodDetailsByGoodsIdModel;
import com.example.obs.player.data.dto.LotteryHisListDto;
import com.example.obs.player.data.dto.LotteryPeriodsTimeDto;

/**
 * One game's betting screen: its layout, last draws, open period (each reload answers into the same LiveData, once
 * it has finished), and the footer's bet count and stake per bet (yuan).
 */
public class GameMainViewModel extends ViewModel {
    private String goodsId;
    private int showType;
    private GameModel gameModel;
    /**
     * These same instances are returned on every get call, so UI observers never need to
     * resubscribe after a reload.
     */
    private final MediatorLiveData<WebResponse<LotteryHisListDto>> lotteryHis = new MediatorLiveData<>();
    private final MediatorLiveData<WebResponse<LotteryPeriodsTimeDto>> lastLotteryHis = new MediatorLiveData<>();
    /**
     * Starts at 0 bets.
     */
    private final MutableLiveData<Integer> orderQuantity = new MutableLiveData<>(0);
    /**
     * The stake per bet defaults to 2 until setPoker changes it.
     */
    private final MutableLiveData<Float> poker = new MutableLiveData<>(2f);

    /**
     * Goes straight to Webservice with the current goodsId; a null id is passed through as is.
     */
    public LiveData<WebResponse<LoadGOoodDetailsByGoodsIdModel>> loadGOoodDetailsByGoodsId() {
        return Webservice.loadGOoodDetailsByGoodsId(goodsId);
    }

    public LiveData<WebResponse<GameModel>> loadGameModel() {
        return Webservice.loadGameModel(goodsId);
    }

    public void loadLotteryHis() {
        LiveDataCall.forward(Webservice.loadLotteryHis(goodsId), lotteryHis);
    }

    public void loadLotteryInfo() {
        LiveDataCall.forward(Webservice.loadLotteryInfo(goodsId), lastLotteryHis);
    }

    public LiveData<WebResponse<LotteryHisListDto>> getLotteryHis() {
        return lotteryHis;
    }

    public LiveData<WebResponse<LotteryPeriodsTimeDto>> getLastLotteryHis() {
        return lastLotteryHis;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public void setGameModel(GameModel gameModel) {
        this.gameModel = gameModel;
    }

    public LiveData<Integer> getOrderQuantity() {
        return orderQuantity;
    }

    /**
     * setValue must run on the main thread, as LiveData requires; the same applies to setPoker.
     */
    public void setOrderQuantity(int quantity) {
        orderQuantity.setValue(quantity);
    }

    public LiveData<Float> getPoker() {
        return poker;
    }

    public void setPoker(float value) {
        poker.setValue(value);
    }
}
