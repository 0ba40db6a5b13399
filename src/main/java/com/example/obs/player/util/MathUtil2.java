package com.example.obs.player.util;

/** Bet counts of 任选/组选 plays: the ways to choose k of n picked numbers. */
public class MathUtil2 {

    /** C(n, k); 0 when k is negative or above n. */
    public static int combination(int n, int k) {
        if (k < 0 || k > n) {
            return 0;
        }
        long c = 1;
        for (int i = 1; i <= k; i++) {
            c = c * (n - k + i) / i;
        }
        return (int) c;
    }
}
