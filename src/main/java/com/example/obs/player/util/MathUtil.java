package com.example.obs.player.util;

import java.util.List;

/** Combinations of picked numbers, one string a bet (连码 bet counts). */
public class MathUtil {

    /**
     * Adds to result every way of choosing k of src[start..len) in order of src, each joined by ","; dest holds the
     * numbers chosen so far (index of them). Choosing 3 of 5 numbers adds 10 strings; more than there are adds none.
     */
    public static void combinationStr(String[] src, String[] dest, int start, int len, int index, int k, List<String> result) {
        if (index == k) {
            StringBuilder s = new StringBuilder();
            for (int i = 0; i < k; i++) {
                s.append(i == 0 ? "" : ",").append(dest[i]);
            }
            result.add(s.toString());
            return;
        }
        for (int i = start; i <= len - (k - index); i++) {
            dest[index] = src[i];
            combinationStr(src, dest, i + 1, len, index + 1, k, result);
        }
    }
}
