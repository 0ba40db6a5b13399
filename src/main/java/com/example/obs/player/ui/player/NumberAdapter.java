/*
 * Base list adapter for drawn numbers: it inflates item_lottery_number for each item, shows the
 * text, and paints a background from the subclass's color() and shape(), oval unless overridden.
 */
package com.example.obs.player.ui.player;

import android.graphics.drawable.GradientDrawable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.obs.player.R;

import java.util.ArrayList;

/**
 * Draw numbers as coloured balls; each game's adapter gives the colour of a number and the shape.
 */
public abstract class NumberAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public NumberAdapter() {
        super(R.layout.item_lottery_number, new ArrayList<>());
    }

    protected abstract int color(String number);

    protected int shape() {
        return GradientDrawable.OVAL;
    }

    /**
     * Subclasses use this to turn item text into a number: surrounding spaces are trimmed, so " 7
     * " gives 7, and text that does not parse gives 0.
     */
    protected static int number(String number) {
        try {
            return Integer.parseInt(number.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // A new drawable for every bind keeps recycled rows from sharing one background.
        GradientDrawable ball = new GradientDrawable();
        ball.setShape(shape());
        ball.setColor(color(item));
        helper.setText(R.id.tv_number, item);
        helper.getView(R.id.tv_number).setBackground(ball);
    }
}
