/*
 * Shows the player's chips as round badges and tracks the selected one by id, not by position.
 * Binding compares each chip's id with currentPokerChipId to decide on the white ring, and
 * getSelect looks the same id up in the current list. A tap reports the chip, moves the id to it
 * and redraws every badge. Because only the id is stored, replacing the list keeps a chip selected
 * when the new list holds that id.
 */
package com.example.obs.player.view.adapter.game;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.obs.player.R;
import com.example.obs.player.data.db.entity.PlayerPokerChipEntity;
import com.example.obs.player.databinding.DialogPokerChipSelectItemBinding;
import com.example.obs.player.view.adapter.BaseItemOnClickListener;
import com.example.obs.player.view.adapter.BaseRecyclerAdapter;
import com.example.obs.player.view.adapter.ViewDataBindingViewHolder;

import java.text.DecimalFormat;

/**
 * The player's chips; a tap tells the listener (which still sees the selection before it, so a second tap on the
 * selected custom chip edits it) and makes the chip the selected one (the current chip at first).
 */
public class PokerChipListAdapter extends BaseRecyclerAdapter<ViewDataBindingViewHolder<DialogPokerChipSelectItemBinding>, PlayerPokerChipEntity> {
    /**
     * -1 matches no chip unless some chip really has id -1, so until an id is set nothing is
     * ringed and getSelect returns null.
     */
    private int currentPokerChipId = -1;
    private BaseItemOnClickListener<PlayerPokerChipEntity> itemOnClickListener;

    public PokerChipListAdapter(Context context) {
        super(context);
    }

    public void setCurrentPokerChipId(int currentPokerChipId) {
        this.currentPokerChipId = currentPokerChipId;
    }

    public void setItemOnClickListener(BaseItemOnClickListener<PlayerPokerChipEntity> itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }

    /** The selected chip, or null. */
    public PlayerPokerChipEntity getSelect() {
        // Linear scan: with duplicate ids the first match wins, and an empty list gives null.
        for (PlayerPokerChipEntity chip : getDataList()) {
            if (chip.getId() == currentPokerChipId) {
                return chip;
            }
        }
        return null;
    }

    @Override
    public ViewDataBindingViewHolder<DialogPokerChipSelectItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewDataBindingViewHolder<>(LayoutInflater.from(getContext()).inflate(R.layout.dialog_poker_chip_select_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewDataBindingViewHolder<DialogPokerChipSelectItemBinding> holder, int position) {
        PlayerPokerChipEntity chip = getDataList().get(position);
        boolean selected = chip.getId() == currentPokerChipId;
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        shape.setColor(Color.parseColor(chip.isCustom() ? "#7E57C2" : "#FFA000"));
        // A 6-pixel white ring marks the selected chip; a width of 0 draws no ring.
        shape.setStroke(selected ? 6 : 0, Color.WHITE);
        holder.binding.chip.setBackground(shape);
        holder.binding.chip.setTextColor(Color.WHITE);
        // Drops trailing zeros and keeps at most two decimals: 100.0 shows as 100, 12.5 as 12.5,
        // and 3.456 as 3.46.
        String value = new DecimalFormat("0.##").format(chip.getPokerChipNum());
        // Custom chips show their label on one line and the value on a second line.
        holder.binding.chip.setText(chip.isCustom() ? "自定义\n" + value : value);
        holder.itemView.setOnClickListener(v -> {
            if (itemOnClickListener != null) {
                itemOnClickListener.onItemOnClick(chip, position);
            }
            currentPokerChipId = chip.getId();
            // Every row is redrawn because the old selected badge must lose its ring, and only the
            // old id, not its position, is known.
            notifyDataSetChanged();
        });
    }
}
