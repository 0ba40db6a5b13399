/*
 * Counts down on a TextView and, at the end, swaps to a message on a second TextView. setView and
 * setTitleView must both be called before the timer starts, because onTick and onFinish use both
 * views without null checks.
 */
package com.example.obs.player.view;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

/**
 * 倒计时: view shows the time left ("mm:ss", "hh:mm:ss" from an hour on); at the end view is hidden and
 * titleView shows context. hiddenBun hides titleView while counting.
 */
public class MyCountDownTimer extends CountDownTimer {
    private TextView view;
    private TextView titleView;
    private final String context;
    private final boolean hiddenBun;

    public MyCountDownTimer(long millisInFuture, long countDownInterval, String context, boolean hiddenBun) {
        super(millisInFuture, countDownInterval);
        this.context = context;
        this.hiddenBun = hiddenBun;
    }

    public MyCountDownTimer setView(TextView view) {
        this.view = view;
        return this;
    }

    public MyCountDownTimer setTitleView(TextView titleView) {
        this.titleView = titleView;
        return this;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Whole seconds, rounded down: 3725000 ms gives 3725 s, so h=1, m=62%60=2, s=5 and the
        // text is "01:02:05"; 59999 ms gives "00:59".
        long second = millisUntilFinished / 1000;
        long h = second / 3600, m = second / 60 % 60, s = second % 60;
        view.setText(h > 0 ? String.format("%02d:%02d:%02d", h, m, s) : String.format("%02d:%02d", m, s));
        // Runs on every tick, so the title's visibility is re-applied throughout the count.
        titleView.setVisibility(hiddenBun ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onFinish() {
        view.setVisibility(View.GONE);
        titleView.setText(context);
        titleView.setVisibility(View.VISIBLE);
    }
}
