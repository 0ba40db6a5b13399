package com.example.obs.player.ui.player;

/**
 * Happy-ten numbers 1 to 20; 19 and 20 in red.
 */
public class YfklsfNumberAdapter extends NumberAdapter {

    @Override
    protected int color(String number) {
        return number(number) >= 19 ? 0xffe53935 : 0xff1e88e5;
    }
}
