package com.example.obs.applibrary.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money texts. The server gives amounts in cents (fen): formatMoney / formatMoneyToDouble turn them into yuan;
 * formatMoney2 and formatIntMoney take yuan as they are.
 */
public class FormatUtils {
    private static final BigDecimal HUNDRED = new BigDecimal(100);

    private static BigDecimal number(String s) {
        return TextUtils.isEmpty(s) ? BigDecimal.ZERO : new BigDecimal(s.trim());
    }

    /** Cents as yuan with two decimals: 12345 -> "123.45". */
    public static String formatMoney(double cents) {
        return BigDecimal.valueOf(cents).divide(HUNDRED).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String formatMoney(String cents) {
        return number(cents).divide(HUNDRED).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Yuan with two decimals. */
    public static String formatMoney2(String yuan) {
        return number(yuan).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** The whole yuan of an amount: "123.45" -> "123". */
    public static String formatIntMoney(String yuan) {
        return number(yuan).setScale(0, RoundingMode.DOWN).toPlainString();
    }

    /** Cents as yuan. */
    public static double formatMoneyToDouble(String cents) {
        return number(cents).divide(HUNDRED).doubleValue();
    }

    public static BigDecimal formatMoneyToDouble(BigDecimal cents) {
        return cents.divide(HUNDRED);
    }

    /** A percent value (or cents) divided by 100. */
    public static double formatMoneyToDouble2(String s) {
        return number(s).divide(HUNDRED).doubleValue();
    }

    /** Cents as yuan, kept to four decimals. */
    public static double formatMoney4ToDouble(String cents) {
        return number(cents).divide(HUNDRED, 4, RoundingMode.HALF_UP).doubleValue();
    }

    /** a x b as a whole number text (yuan x "100" = cents). */
    public static String multipleTwo(String a, String b) {
        return number(a).multiply(number(b)).setScale(0, RoundingMode.HALF_UP).toPlainString();
    }

    public static double multipleTwoToDouble(String a, String b) {
        return number(a).multiply(number(b)).doubleValue();
    }

    /** Bet count x chip (yuan) as the order's money text. */
    public static String multipleTwoToDouble(int count, float chip) {
        return new BigDecimal(count).multiply(new BigDecimal(Float.toString(chip))).stripTrailingZeros().toPlainString();
    }

    public static double multipleTwoToDouble(int a, int b) {
        return (double) a * b;
    }

    public static BigDecimal multipleTwoToDouble2(int a, String b) {
        return new BigDecimal(a).multiply(number(b));
    }

    public static double multipleTwoToDouble4(String a, String b) {
        return number(a).multiply(number(b)).doubleValue();
    }

    /** Yuan as cents. */
    public static int multiple100(int yuan) {
        return yuan * 100;
    }

    /** The number with x decimals. */
    public static String fommat0ToX(double d, int x) {
        return BigDecimal.valueOf(d).setScale(x, RoundingMode.HALF_UP).toPlainString();
    }
}
