/*
 * Replaces its text range with a span as wide as the TextView. On the first draw it starts a
 * linear animator whose value is the horizontal offset the text is drawn at. Each frame stores
 * that offset and invalidates the view, which redraws the span at the new position. The end
 * listener fires once, after the last pass or on cancel.
 */
package com.example.obs.player.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

/**
 * A marquee span: the text runs from the right edge of its text view out past the left edge, the given
 * number of times, then the listener is told.
 */
public class EasySpan extends ReplacementSpan {
    private final Activity activity;
    private final TextView textView;
    private final int times;
    /**
     * Milliseconds per pass; it must be set before the first draw, because the animator reads it
     * only once.
     */
    private int duration = 10000;
    private float offset;
    private ValueAnimator animator;
    private EasySpanListener easySpanListener;

    public interface EasySpanListener {
        void onFinish();
    }

    public EasySpan(Activity activity, TextView textView, int times) {
        this.activity = activity;
        this.textView = textView;
        // A count of zero or below is raised to one pass.
        this.times = Math.max(1, times);
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setEasySpanListener(EasySpanListener easySpanListener) {
        this.easySpanListener = easySpanListener;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (fm != null) {
            paint.getFontMetricsInt(fm);
        }
        // At least 1, so the span still has a width before the view is laid out.
        return Math.max(textView.getWidth(), 1);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        if (animator == null) {
            float textWidth = paint.measureText(text, start, end);
            // Runs from the view's width to minus the text's width; a 300 px view with 120 px text
            // goes from 300 to -120, ending fully past the left edge.
            animator = ValueAnimator.ofFloat(textView.getWidth(), -textWidth);
            animator.setDuration(duration);
            animator.setInterpolator(new LinearInterpolator());
            // The repeat count adds extra passes, so there are times passes in all.
            animator.setRepeatCount(times - 1);
            animator.addUpdateListener(a -> {
                // Cancelling when the activity is finishing stops the redraws; a cancel still
                // leads to onAnimationEnd, so the listener is told then too.
                if (activity.isFinishing()) {
                    a.cancel();
                    return;
                }
                offset = (float) a.getAnimatedValue();
                textView.invalidate();
            });
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator a) {
                    if (easySpanListener != null) {
                        easySpanListener.onFinish();
                    }
                }
            });
            // Starting at the right edge keeps the first frame from drawing the text at offset 0.
            offset = textView.getWidth();
            animator.start();
        }
        // The offset is added to the span's own x, so the text moves relative to where the span
        // begins.
        canvas.drawText(text, start, end, x + offset, y, paint);
    }
}
