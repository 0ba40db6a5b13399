/*
 * Displays a prize banner that starts hidden and is shown by setContent with the given text.
 * start() runs a 5 s countdown that rewrites tv02 twice a second and calls the listener's onFinish
 * when it ends. Tapping tv02 calls click01. setVisible hides the banner and stop cancels the
 * countdown, and each of them does only that.
 */
package com.example.obs.player.view.custom;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.obs.player.R;

public class MyWinView extends ConstraintLayout {

    private TextView tv01,tv02;
    private OnListener mOnListener;

    /**
     * The seconds shown are rounded up: 4500 ms left shows 5s and 3999 ms shows 4s, and with 500
     * ms ticks each value usually appears twice.
     */
    private CountDownTimer cdTimer = new CountDownTimer(5000, 500) {
        public void onTick(long millisUntilFinished) {
            //更新倒计时秒数
            tv02.setText("打赏主播（"+(millisUntilFinished/1000+1)+"s）");
        }

        public void onFinish() {
            //倒计时结束回调
            if (mOnListener!=null){
                mOnListener.onFinish();
            }
        }
    };


    public MyWinView(Context context) {
        super(context);
        initView(context);
    }

    public MyWinView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MyWinView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void setContent(String content){
        setVisibility(VISIBLE);
        tv01.setText(content);
    }

    public void start(){
        // Cancelling first makes a repeated start() restart from 5 s instead of running two
        // timers.
        if (cdTimer!=null){
            cdTimer.cancel();
        }
        cdTimer.start();
    }

    /**
     * Only hides the banner; a countdown still running continues and still reports onFinish unless
     * stop() is called.
     */
    public void setVisible(){
        setVisibility(GONE);
    }

    public void stop(){
        if (cdTimer!=null){
            cdTimer.cancel();
        }
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_my_win, this);
        tv01 = findViewById(R.id.tv01);
        tv02 = findViewById(R.id.tv02);
        // Kept hidden until setContent makes it visible.
        setVisibility(GONE);
        tv02.setOnClickListener(view -> {
            if (mOnListener!=null)
                mOnListener.click01();
        });
    }

    public void setmOnListener(OnListener onListener) {
        mOnListener = onListener;
    }

    public interface OnListener{
        void click01();
        void onFinish();
    }
}
