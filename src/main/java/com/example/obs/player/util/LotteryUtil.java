/*
 * Each public method picks a layout for the game kind and hands it to fill. fill splits the draw
 * on commas, trims each number, and appends one ball view per number to the layout's LinearLayout,
 * adding sign views where the kind needs them. color chooses each ball's fill from the kind and
 * the number, ball builds a circle or rounded square of the given size, and sign builds plain grey
 * text. Ball sizes are given in dp and converted to pixels once per row.
 */
package com.example.obs.player.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.obs.player.R;

import java.util.Arrays;
import java.util.List;

/**
 * Shows a draw result ("3,8,12,...") as a row of number balls laid out per game kind (showType): 1 六合彩 (last
 * number is the special one, balls coloured by wave), 2 时时彩, 3 快乐8, 4 PK10 (one colour per number), 5 and 10
 * 快乐十分, 6 PC蛋蛋 (a+b+c=sum), 7 快三. Other kinds give null.
 */
public class LotteryUtil {
    /**
     * Matched by exact string, so only numbers written as in this list count. Numbers in neither
     * wave list are shown green.
     */
    private static final List<String> LHC_RED = Arrays.asList("1", "2", "7", "8", "12", "13", "18", "19", "23", "24", "29",
            "30", "34", "35", "40", "45", "46");
    private static final List<String> LHC_BLUE = Arrays.asList("3", "4", "9", "10", "14", "15", "20", "25", "26", "31", "36",
            "37", "41", "42", "47", "48");
    /**
     * Indexed by PK10 number minus one: number 1 takes the first colour and number 10 takes the
     * last.
     */
    private static final String[] PKS = {"#D4B800", "#1E88E5", "#4D4D4D", "#F57C00", "#00ACC1", "#5E35B1", "#757575",
            "#E53935", "#8D2F1E", "#2E7D32"};

    /** The row of the game screens; small is the compact row of the live-room game dialog. */
    public static View loadLotteryNum(Context context, String showType, String winNumber, boolean small, String goodName) {
        int layout;
        switch (showType) {
            case "1": layout = R.layout.user_lottery_his_lhc_item; break;
            case "2": layout = R.layout.user_lottery_his_ssc_item; break;
            case "3": layout = R.layout.user_lottery_his_kl8_item; break;
            case "4": layout = R.layout.user_lottery_his_pks_item; break;
            case "5":
            case "10": layout = R.layout.user_lottery_his_klsf1_item; break;
            case "6": layout = R.layout.user_lottery_his_pcdd_item; break;
            case "7": layout = R.layout.user_lottery_his_ks_item; break;
            default: return null;
        }
        // Compact rows use 18 dp balls and normal rows use 22 dp balls.
        return fill(context, layout, showType, winNumber, small ? 18 : 22);
    }

    /** The large row of a bet order's details (六合彩, 时时彩, PK10, PC蛋蛋). */
    public static View loadLotteryNumBig(Context context, String showType, String winNumber, String goodName) {
        int layout;
        switch (showType) {
            case "1": layout = R.layout.lottery_big_his_lhc_item; break;
            case "2": layout = R.layout.lottery_big_his_ssc_item; break;
            case "4": layout = R.layout.lottery_big_his_pks_item; break;
            case "6": layout = R.layout.lottery_big_his_pcdd_item; break;
            default: return null;
        }
        // Order rows use 30 dp balls.
        return fill(context, layout, showType, winNumber, 30);
    }

    private static View fill(Context context, int layout, String showType, String winNumber, int sizeDp) {
        // A null or empty draw gives null, so a caller gets null both for an unknown kind and for
        // a draw with no result yet.
        if (TextUtils.isEmpty(winNumber)) return null;
        LinearLayout row = (LinearLayout) LayoutInflater.from(context).inflate(layout, null, false);
        // dp to px: 22 dp at density 3.0 gives 66 px.
        int size = Math.round(sizeDp * context.getResources().getDisplayMetrics().density);
        String[] numbers = winNumber.split(",");
        int sum = 0;
        for (int i = 0; i < numbers.length; i++) {
            String n = numbers[i].trim();
            // Kind 1 puts a plus sign before the last ball only. Kind 6 puts one before every ball
            // except the first, so "1,2,3" shows 1 + 2 + 3.
            if (("1".equals(showType) && i == numbers.length - 1) || ("6".equals(showType) && i > 0)) {
                row.addView(sign(context, "+", size));
            }
            // Kinds 4 and 7 draw square balls; all other kinds draw round balls.
            row.addView(ball(context, n, color(showType, n), "4".equals(showType) || "7".equals(showType), size));
            // Only all-digit numbers are added to the sum, and anything else counts as 0; "3,5,9"
            // sums to 17.
            sum += TextUtils.isDigitsOnly(n) && !n.isEmpty() ? Integer.parseInt(n) : 0;
        }
        // Kind 6 ends the row with "=" and a blue ball holding the sum, so "1,2,3" becomes 1 + 2 +
        // 3 = 6.
        if ("6".equals(showType)) {
            row.addView(sign(context, "=", size));
            row.addView(ball(context, String.valueOf(sum), Color.parseColor("#1E88E5"), false, size));
        }
        return row;
    }

    /**
     * Kind 1 takes red, blue or else green from the wave lists. Kind 4 with number n from 1 to 10
     * takes PKS[n-1]. Every other case, including PK10 numbers outside 1 to 10, is orange.
     */
    private static int color(String showType, String n) {
        if ("1".equals(showType)) {
            return Color.parseColor(LHC_RED.contains(n) ? "#E53935" : LHC_BLUE.contains(n) ? "#1E88E5" : "#2E7D32");
        }
        if ("4".equals(showType) && TextUtils.isDigitsOnly(n) && !n.isEmpty()) {
            int i = Integer.parseInt(n) - 1;
            if (i >= 0 && i < PKS.length) return Color.parseColor(PKS[i]);
        }
        return Color.parseColor("#FF6A00");
    }

    private static TextView ball(Context context, String text, int color, boolean square, int size) {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(square ? GradientDrawable.RECTANGLE : GradientDrawable.OVAL);
        // The corner radius only shows on the square shape; a 66 px ball gets 11 px corners.
        shape.setCornerRadius(size / 6f);
        shape.setColor(color);
        TextView view = new TextView(context);
        view.setBackground(shape);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        // Text is 45% of the ball size, in pixels: a 66 px ball gets 29.7 px text.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, size * 0.45f);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
        // A tenth of the size on each side, by integer division: 6 px for a 66 px ball.
        params.setMargins(size / 10, 0, size / 10, 0);
        view.setLayoutParams(params);
        return view;
    }

    private static TextView sign(Context context, String text, int size) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.parseColor("#666666"));
        // Half the ball size; sign views get no layout params, so they wrap their text.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, size * 0.5f);
        return view;
    }
}
