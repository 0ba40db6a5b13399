// Stand-in for SVGAPlayer (no registry serves it): an ImageView that "plays" its SVGADrawable (shown as a plain
// placeholder) for a fixed time per loop, for the set number of loops (0 = until stopped; 1 by default), then
// clears it (unless told not to) and calls the callback's onRepeat / onFinished as the real player does.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    public enum FillMode {Backward, Forward}

    private static final long LOOP_MILLIS = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private SVGACallback callback;
    private int loops = 1, loopsDone;
    private boolean clearsAfterStop = true, animating;
    private final Runnable loopEnd = new Runnable() {
        @Override
        public void run() {
            loopsDone++;
            if (loops > 0 && loopsDone >= loops) {
                animating = false;
                if (clearsAfterStop) setCleared(true);
                if (callback != null) callback.onFinished();
            } else {
                if (callback != null) callback.onRepeat();
                handler.postDelayed(this, LOOP_MILLIS);
            }
        }
    };

    public SVGAImageView(Context context) {
        this(context, null);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        this.clearsAfterStop = clearsAfterStop;
    }

    /** Forward keeps the last frame after the run, Backward the first; both are the same placeholder here. */
    public void setFillMode(FillMode fillMode) {
    }

    public boolean isAnimating() {
        return animating;
    }

    public void startAnimation() {
        if (!(getDrawable() instanceof SVGADrawable)) return;
        handler.removeCallbacks(loopEnd);
        animating = true;
        loopsDone = 0;
        setCleared(false);
        handler.postDelayed(loopEnd, LOOP_MILLIS);
    }

    public void stopAnimation(boolean clear) {
        handler.removeCallbacks(loopEnd);
        animating = false;
        if (clear) setCleared(true);
    }

    private void setCleared(boolean cleared) {
        if (getDrawable() instanceof SVGADrawable) ((SVGADrawable) getDrawable()).cleared = cleared;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimation(clearsAfterStop);
        super.onDetachedFromWindow();
    }
}
