/*
 * Every Lucky-28 digit gets one fixed colour on the default oval.
 */
package com.example.obs.player.ui.player;

/**
 * Lucky-28 digits.
 */
public class XyebNumberAdapter extends NumberAdapter {

    @Override
    protected int color(String number) {
        return 0xffff9800;
    }
}
