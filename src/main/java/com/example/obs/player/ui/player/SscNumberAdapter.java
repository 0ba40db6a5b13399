/*
 * Every time-lottery digit gets one fixed colour on the default oval.
 */
package com.example.obs.player.ui.player;

/**
 * Time-lottery digits.
 */
public class SscNumberAdapter extends NumberAdapter {

    @Override
    protected int color(String number) {
        return 0xffe53935;
    }
}
