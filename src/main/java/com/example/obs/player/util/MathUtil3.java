package com.example.obs.player.util;

import java.util.ArrayList;
import java.util.List;

/** Bet counts of 直选 plays, where the order of the numbers counts. */
public class MathUtil3 {

    /** Ordered picks of k different numbers out of n picked: n!/(n-k)!; 0 when k is above n. */
    public static int straight(int n, int k) {
        if (k < 0 || k > n) {
            return 0;
        }
        int p = 1;
        for (int i = 0; i < k; i++) {
            p *= n - i;
        }
        return p;
    }

    /** One number from each position's picks, all different: the bets of a positional 直选 (前二直选 ...). */
    public static int straight(List<List<String>> positions) {
        return count(positions, 0, new ArrayList<>());
    }

    private static int count(List<List<String>> positions, int index, List<String> chosen) {
        if (index == positions.size()) {
            return 1;
        }
        int bets = 0;
        for (String number : positions.get(index)) {
            if (!chosen.contains(number)) {
                chosen.add(number);
                bets += count(positions, index + 1, chosen);
                chosen.remove(chosen.size() - 1);
            }
        }
        return bets;
    }
}
