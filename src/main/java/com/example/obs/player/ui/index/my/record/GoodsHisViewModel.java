/*
 * Keeps the paging state and the goods filter for the history list, and builds its requests
 * through Webservice.loadLotteryList. With no goodsId it calls the three-argument form, and
 * otherwise the four-argument form that adds the id. The activity must call addPage after each
 * successful load-more, because loadMore itself never changes pageNum.
 */
package com.example.obs.player.ui.index.my.record;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.player.data.Webservice;
import com.example.obs.player.data.dto.GoodsHisDto;

public class GoodsHisViewModel extends ViewModel {
    /**
     * Last page that has been loaded; refresh resets it to 1.
     */
    private int pageNum = 1;
    private int pageSize = 30;
    private String goodsId;
    private int defaltShowType = 1;
    private Webservice webservice = new Webservice();

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void addPage() {
        this.pageNum++;
    }

    /**
     * Resets the page state to page 1 with 30 rows and passes an empty anchor, so the first page
     * is fetched without reference to earlier rows.
     */
    public LiveData<WebResponse<GoodsHisDto>> refresh() {
        this.pageNum = 1;
        this.pageSize = 30;
        if(TextUtils.isEmpty(goodsId)) {
            return webservice.loadLotteryList(pageNum, pageSize, "");
        }else {
            return webservice.loadLotteryList(pageNum, pageSize,goodsId, "");
        }
    }

    /**
     * Asks for pageNum + 1 and leaves pageNum unchanged, so two calls in a row without addPage
     * both request the same page.
     */
    public LiveData<WebResponse<GoodsHisDto>> loadMore(String mFirstId) {
        if(TextUtils.isEmpty(goodsId)) {
            return webservice.loadLotteryList(this.pageNum + 1, this.pageSize, mFirstId);
        }else {
            return webservice.loadLotteryList(this.pageNum + 1, this.pageSize, goodsId,mFirstId);
        }
    }

    public int getDefaltShowType() {
        return defaltShowType;
    }

    public void setDefaltShowType(int defaltShowType) {
        this.defaltShowType = defaltShowType;
    }
}
