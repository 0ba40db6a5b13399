/*
 * Every lucky-farm number gets one fixed colour on the default oval.
 */
package com.example.obs.player.ui.player;

/**
 * Lucky-farm numbers 1 to 20.
 */
public class YfklsfNumberAdapter2 extends NumberAdapter {

    @Override
    protected int color(String number) {
        return 0xff43a047;
    }
}
