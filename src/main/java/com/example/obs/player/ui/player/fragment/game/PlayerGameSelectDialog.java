/*
 * A dialog pinned to the bottom of the screen at full width that shows goods in a four-column
 * grid. The constructor builds a single adapter, and both setGameData and setItemOnClickListener
 * go through it, so the caller can feed data and a tap handler in either order. The close view
 * dismisses the dialog.
 */
package com.example.obs.player.ui.player.fragment.game;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.example.obs.player.R;
import com.example.obs.player.bean.IntoRoomBean;
import com.example.obs.player.databinding.DialogPlayerGameSelectBinding;
import com.example.obs.player.view.adapter.BaseItemOnClickListener;
import com.example.obs.player.view.adapter.PlayerGameSelectAdapter;

import java.util.List;

/**
 * The room's games to bet on, at the bottom of the screen.
 */
public class PlayerGameSelectDialog extends Dialog {
    private final PlayerGameSelectAdapter adapter;

    public PlayerGameSelectDialog(Context context) {
        super(context);
        // Inflated without a parent, so the root's layout size is not used; the window's layout
        // below sets the dialog's width and height instead.
        DialogPlayerGameSelectBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_player_game_select, null, false);
        setContentView(binding.getRoot());
        adapter = new PlayerGameSelectAdapter(context);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        binding.recyclerView.setAdapter(adapter);
        binding.close.setOnClickListener(v -> dismiss());
        // Window settings come after setContentView and override the default centred dialog:
        // bottom gravity, screen width, height wrapped to the content.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Replaces the whole list and then redraws every cell, since no finer change is reported to
     * the adapter.
     */
    public void setGameData(List<IntoRoomBean.GoodsBean> goods) {
        adapter.setDataList(goods);
        adapter.notifyDataSetChanged();
    }

    public void setItemOnClickListener(BaseItemOnClickListener<IntoRoomBean.GoodsBean> listener) {
        adapter.setItemOnClickListener(listener);
    }
}
