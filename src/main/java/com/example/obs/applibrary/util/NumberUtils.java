/*
 * Formats a double as plain text with exactly two decimals, rounding halves up: 1 gives 1.00 and
 * 2.675 gives 2.68.
 */
package com.example.obs.applibrary.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NumberUtils {

    /** The number with two decimals. */
    public static String fommatTwo(double d) {
        return BigDecimal.valueOf(d).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
