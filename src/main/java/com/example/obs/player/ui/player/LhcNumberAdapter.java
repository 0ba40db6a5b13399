/*
 * Chooses a ball colour from two fixed number lists: RED is checked first, then BLUE, and every
 * other value, including 0 for text that does not parse, takes the third colour.
 */
package com.example.obs.player.ui.player;

import java.util.Arrays;
import java.util.List;

/**
 * Mark Six numbers in their red, blue or green wave.
 */
public class LhcNumberAdapter extends NumberAdapter {
    private static final List<Integer> RED = Arrays.asList(1, 2, 7, 8, 12, 13, 18, 19, 23, 24, 29, 30, 34, 35, 40, 45, 46);
    private static final List<Integer> BLUE = Arrays.asList(3, 4, 9, 10, 14, 15, 20, 25, 26, 31, 36, 37, 41, 42, 47, 48);

    @Override
    protected int color(String number) {
        int n = number(number);
        return RED.contains(n) ? 0xffe53935 : BLUE.contains(n) ? 0xff1e88e5 : 0xff43a047;
    }
}
