/*
 * Collects the arguments of a BottomUserBankSelectDialog through chained setters and creates the
 * dialog in builde().
 */
package com.example.obs.player.view.dialog;

import android.content.Context;

import com.example.obs.player.data.dto.UserBankListDto;
import com.example.obs.player.view.adapter.BaseItemOnClickListener;

import java.util.List;

/**
 * Every setter is optional, and builde passes nulls on. That gives an empty list, no marked card,
 * or rows that only close the sheet. Each builde call makes a new dialog from the current values.
 */
public class BottomUserBankSelectDialogBuilder {
    private final Context context;
    private List<UserBankListDto.RowsBean> list;
    private BaseItemOnClickListener<UserBankListDto.RowsBean> itemOnClickListener;
    private UserBankListDto.RowsBean selected;

    public BottomUserBankSelectDialogBuilder(Context context) {
        this.context = context;
    }

    public BottomUserBankSelectDialogBuilder setList(List<UserBankListDto.RowsBean> list) {
        this.list = list;
        return this;
    }

    public BottomUserBankSelectDialogBuilder setItemOnClickListener(BaseItemOnClickListener<UserBankListDto.RowsBean> listener) {
        this.itemOnClickListener = listener;
        return this;
    }

    public BottomUserBankSelectDialogBuilder setSelected(UserBankListDto.RowsBean selected) {
        this.selected = selected;
        return this;
    }

    public BottomUserBankSelectDialog builde() {
        return new BottomUserBankSelectDialog(context, list, selected, itemOnClickListener);
    }
}
