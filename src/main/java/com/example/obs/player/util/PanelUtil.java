/*
 * Builds a titled radio panel from a layout, with one RadioButton per name. On each change it
 * writes the chosen index into a static Constant field and notifies mOnListener. The 时时彩 panels
 * take their names from fixed lists; the 连码 panels take them from each group's name, in list
 * order.
 */
package com.example.obs.player.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.example.obs.player.R;
import com.example.obs.player.data.dto.GameModel;
import com.example.obs.player.global.Constant;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The choice panels above a board: how many digits a 时时彩 组选 group takes, or which 连码 play is shown. A pick
 * stores its index where the boards and the order read it (Constant.LM_METHOD_CHECK_RADIO from 0, or for 六合彩 连码
 * Constant.LM_CHECK_RADIO from 1) and calls showView with its 1-based position. The first entry starts checked.
 */
public class PanelUtil {
    /**
     * Optional; when it is null, a pick still updates Constant but nothing else is told.
     */
    private OnListener mOnListener;

    public void setmOnListener(OnListener mOnListener) {
        this.mOnListener = mOnListener;
    }

    public View setSscZX3Check(Context context, ViewGroup parent, List<GameModel.GroupListBean.ProductGroupsBean> groups) {
        return panel(context, parent, R.layout.panel_ssc, "组选三", Arrays.asList("选五", "选六", "选七", "选八", "选九", "选十"), false);
    }

    public View setSscZX6Check(Context context, ViewGroup parent, List<GameModel.GroupListBean.ProductGroupsBean> groups) {
        return panel(context, parent, R.layout.panel_ssc, "组选六", Arrays.asList("选四", "选五", "选六", "选七", "选八"), false);
    }

    /**
     * The same panel as setLmCheck, but a pick is stored 0-based in LM_METHOD_CHECK_RADIO rather
     * than in LM_CHECK_RADIO.
     */
    public View setCqxyncLmCheck(Context context, ViewGroup parent, List<GameModel.GroupListBean.ProductGroupsBean> groups) {
        return panel(context, parent, R.layout.panel_lhc, "连码", names(groups), false);
    }

    public View setLmCheck(Context context, ViewGroup parent, List<GameModel.GroupListBean.ProductGroupsBean> groups) {
        return panel(context, parent, R.layout.panel_lhc, "连码", names(groups), true);
    }

    private static List<String> names(List<GameModel.GroupListBean.ProductGroupsBean> groups) {
        List<String> names = new ArrayList<>();
        for (GameModel.GroupListBean.ProductGroupsBean group : groups) {
            names.add(group.getGroupName());
        }
        return names;
    }

    private View panel(Context context, ViewGroup parent, int layout, String title, List<String> names, boolean lhc) {
        // Inflated with parent so its layout params apply, but not attached; the caller adds the
        // returned view.
        View view = LayoutInflater.from(context).inflate(layout, parent, false);
        ((TextView) view.findViewById(R.id.title)).setText(title);
        RadioGroup radioGroup = view.findViewById(R.id.radio_group);
        for (int i = 0; i < names.size(); i++) {
            RadioButton button = new RadioButton(context);
            // A generated id lets RadioGroup.check and findViewById find this exact button; the
            // tag carries the 0-based index that the listener reads back.
            button.setId(View.generateViewId());
            button.setTag(i);
            button.setText(names.get(i));
            radioGroup.addView(button);
            // The first button is checked before the listener is set, so this starting state
            // writes no Constant and calls no showView. Callers must treat index 0 as already
            // picked. An empty name list leaves nothing checked.
            if (i == 0) {
                radioGroup.check(button.getId());
            }
        }
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Picking the third button gives index 2. That stores 3 in LM_CHECK_RADIO for 六合彩, or
            // 2 in LM_METHOD_CHECK_RADIO otherwise, and calls showView(3).
            int index = (Integer) group.findViewById(checkedId).getTag();
            if (lhc) {
                Constant.LM_CHECK_RADIO = index + 1;
            } else {
                Constant.LM_METHOD_CHECK_RADIO = index;
            }
            if (mOnListener != null) {
                mOnListener.showView(index + 1);
            }
        });
        return view;
    }

    public interface OnListener {
        void showView(int position);
    }
}
