package com.example.obs.player.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.obs.player.ui.index.home.hot.HotLiveAdapter;

/** One card of a live-room list; item is the HomeLiveListDto.RowsBean it shows. */
public class HotLiveBean implements MultiItemEntity {
    private Object item;

    public Object getItem() {
        return item;
    }

    public void setItem(Object item) {
        this.item = item;
    }

    @Override
    public int getItemType() {
        return HotLiveAdapter.LIVE;
    }
}
