package com.example.obs.player.ui.game.fragment;

import com.example.obs.player.data.dto.PlayerGameOrderDto;
import com.example.obs.player.view.PlayerBaseFragment;

import java.util.List;

/** A page of the betting screen: one play's board, which the screen's footer buttons act on. */
public abstract class GameBaseFragment extends PlayerBaseFragment {

    /** Clears the picks. */
    public abstract void reSet();

    /** Replaces the picks with random ones. */
    public abstract void randomSelect();

    /** The bets the picks make. */
    public abstract int getOrderQuantity();

    /**
     * The order of the picks at money (hundredths of a yuan) a bet for the period, or null (after telling why) when
     * the picks make none.
     */
    public abstract List<PlayerGameOrderDto> generateOrder(int money, String period);
}
