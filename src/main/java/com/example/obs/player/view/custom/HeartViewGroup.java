/*
 * Each addHeared call adds a new heart at the bottom centre and plays a two-second animation that
 * lifts it, drifts it sideways and fades it out. The heart is removed when the animation ends, so
 * it stays in the group only while its animation runs.
 */
package com.example.obs.player.view.custom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.example.obs.player.R;

import java.util.Random;

/**
 * Hearts that float up from the bottom and fade, one per gift.
 */
public class HeartViewGroup extends FrameLayout {
    private final Random random = new Random();

    public HeartViewGroup(Context context) {
        super(context);
    }

    public HeartViewGroup(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void addHeared() {
        // 24dp converted to pixels for the heart's width and height.
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        ImageView heart = new ImageView(getContext());
        heart.setImageResource(R.drawable.shape_heart);
        addView(heart, new LayoutParams(size, size, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        // The heart rises to just below the top edge; if the group is under two hearts tall, or
        // not laid out yet with height 0, it rises by one heart instead. For example, height 600
        // and size 72 give a rise of 528.
        float rise = -Math.max(getHeight() - size, size);
        AnimatorSet set = new AnimatorSet();
        // The sideways drift is random, between minus and plus one heart size.
        set.playTogether(ObjectAnimator.ofFloat(heart, "translationY", 0, rise),
                ObjectAnimator.ofFloat(heart, "translationX", 0, (random.nextFloat() - 0.5f) * size * 2),
                ObjectAnimator.ofFloat(heart, "alpha", 1f, 0f));
        set.setDuration(2000);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                removeView(heart);
            }
        });
        set.start();
    }
}
