/*
 * Maps home live-list rows one to one onto HotLiveBean cards and keeps their order; an empty list
 * gives an empty list.
 */
package com.example.obs.player.util;

import com.example.obs.player.bean.HotLiveBean;
import com.example.obs.player.data.dto.HomeLiveListDto;

import java.util.ArrayList;
import java.util.List;

public class EntityUtils {

    /** Wraps each live room as a card of HotLiveAdapter. */
    public static List<HotLiveBean> converHotLiveBean(List<HomeLiveListDto.RowsBean> rows) {
        List<HotLiveBean> list = new ArrayList<>();
        for (HomeLiveListDto.RowsBean row : rows) {
            HotLiveBean bean = new HotLiveBean();
            bean.setItem(row);
            list.add(bean);
        }
        return list;
    }
}
