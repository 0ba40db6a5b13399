// Stand-in for ClearScreenHelper (no registry serves it): a FrameLayout that, on a swipe to the right, slides the
// bound views off screen (IClearEvent.onClearEnd) and, on a swipe to the left or cancelClear, slides them back
// (IClearEvent.onRecovery). Taps still reach its children.
package yellow5a5.clearscreenhelper.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import yellow5a5.clearscreenhelper.IClearEvent;

public class FrameRootView extends FrameLayout {
    private static final long DURATION = 300;
    private final int touchSlop;
    private List<View> clearViews = new ArrayList<>();
    private IClearEvent event;
    private boolean cleared, swiping;
    private float downX, downY;

    public FrameRootView(Context context) {
        this(context, null);
    }

    public FrameRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setClearViews(List<View> views) {
        clearViews = new ArrayList<>(views);
    }

    public void setIClearEvent(IClearEvent event) {
        this.event = event;
    }

    /** Slides the cleared views back by translateX (negative: to the left, e.g. minus the screen width), not past 0. */
    public void cancelClear(int translateX) {
        if (!cleared) return;
        cleared = false;
        for (View v : clearViews) {
            v.animate().translationX(Math.max(0, v.getTranslationX() + translateX)).setDuration(DURATION).start();
        }
        if (event != null) event.onRecovery();
    }

    private void clear() {
        cleared = true;
        for (View v : clearViews) v.animate().translationX(getWidth()).setDuration(DURATION).start();
        if (event != null) event.onClearEnd();
    }

    private boolean isSwipe(MotionEvent ev) {
        float dx = ev.getX() - downX, dy = ev.getY() - downY;
        return Math.abs(dx) > touchSlop && Math.abs(dx) > 2 * Math.abs(dy) && (dx > 0) != cleared;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            swiping = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !clearViews.isEmpty()) {
            swiping = isSwipe(ev);
        }
        return swiping;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!swiping && !clearViews.isEmpty()) swiping = isSwipe(ev);
                return true;
            case MotionEvent.ACTION_UP:
                if (swiping) {
                    if (cleared) cancelClear(-getWidth());
                    else clear();
                }
                swiping = false;
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
