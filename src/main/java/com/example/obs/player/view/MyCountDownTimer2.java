/*
 * Counts down to a deadline and shows the remaining time in a TextView as a clock, passing the
 * same text to an optional listener on each tick. The two views are attached through the chained
 * setters and must be set before the timer runs, because onTick and onFinish use them without null
 * checks. Setting the countdown flag stops the timer at its next tick. On finish the label goes
 * back to the text given at construction, and the listener receives a fixed closing status.
 */
package com.example.obs.player.view;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.example.obs.player.R;

/**
 * 带文字单位的 计时器
 */

public class MyCountDownTimer2 extends CountDownTimer {
    private TextView view;
    private TextView titleView;
    private String context;
    private boolean mHiddenBun;
    /**
     * When true, the next tick cancels the timer and returns before touching either view.
     */
    private boolean isCountDown;

    public interface OnListener {
        void setChangePeriods(String period);
    }

    private OnListener mOnListener;

    public MyCountDownTimer2(long millisInFuture, long countDownInterval, String context,
                             boolean hiddenBun) {
        super(millisInFuture, countDownInterval);
        this.context = context;
        this.mHiddenBun = hiddenBun;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (isCountDown) {
            cancel();
            return;
        }
        view.setText(" 剩余时间: " + dateToString(millisUntilFinished));
        view.setBackgroundResource(R.mipmap.niuren_list_item_label_select);
        if (0 < millisUntilFinished) {
            titleView.setVisibility(View.VISIBLE);
        }
        // The hide flag overrides the visibility set just above, so with it on the title stays
        // gone on every tick.
        if (mHiddenBun) {
            titleView.setVisibility(View.GONE);
        }

        if (mOnListener != null) {
            mOnListener.setChangePeriods(dateToString(millisUntilFinished));
        }
    }

    @Override
    public void onFinish() {
        // The label shows the construction-time text again and gets the unselected background,
        // undoing what each tick set.
        view.setText(this.context);//倒计时结束后按钮状态
        view.setBackgroundResource(R.mipmap.niuren_list_item_label);
        titleView.setVisibility(View.GONE);
        cancel();

        if (mOnListener != null) {
            mOnListener.setChangePeriods("封盘中");
        }
    }

    /**
     * 获取倒计时显示控件
     */
    public View getView() {
        return view;
    }

    /**
     * 设置倒计时显示控件
     */
    public MyCountDownTimer2 setView(TextView view) {
        this.view = view;
        return this;
    }

    /**
     * 获取倒计时标题显示
     */
    public View getTitleView() {
        return titleView;
    }

    /**
     * 设置倒计时标题显示
     */
    public MyCountDownTimer2 setTitleView(TextView view) {
        this.titleView = view;
        return this;
    }

    //时间的格式化方法
    private String dateToString(long time) {
        // Works in whole seconds. For example, 3,725,000 ms gives 3725 s, which splits below into
        // 1 h, 2 min and 5 s and shows as "01:02:05". Hours are left out when zero, so 45,000 ms
        // shows as "00:45", and anything under one second shows as "00:00".
        int second = (int) time / 1000;
        int s = second % 60;

        int mimute = 0;
        int h;
        if (second > 0) {
            mimute = second / 60;
            mimute = mimute % 60;
            h = (second - (s + mimute * 60)) > 0 ? (second - (s + mimute * 60)) / 3600 : 0;
        } else {
            h = 0;
        }

        String res = "";

        String ss = s < 10 ? (":0" + s) : (":" + s);

        String sm = mimute < 10 ? ("0" + mimute) : ("" + mimute);

        String sh = "";
        if (h == 0) {
            sh = "";
        } else {
            sh = h < 10 ? ("0" + h + ":") : (h + ":");
        }
        res = sh + sm + ss;
        return res;
    }

    /**
     * 是否倒计时
     */
    public boolean isCountDown() {
        return isCountDown;
    }

    public MyCountDownTimer2 setCountDown(boolean countDown) {
        isCountDown = countDown;
        return this;
    }

    public void setmOnListener(OnListener mOnListener) {
        this.mOnListener = mOnListener;
    }
}
