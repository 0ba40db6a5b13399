package com.example.obs.player.util;

import java.text.DecimalFormat;

public class ShowUtils {

    /** A ranking score with two decimals; text that is no number (a filler's "*****") shows as it is. */
    public static String showRankSc(String sc) {
        try {
            return new DecimalFormat("0.00").format(Double.parseDouble(sc));
        } catch (NumberFormatException | NullPointerException e) {
            return sc;
        }
    }
}
