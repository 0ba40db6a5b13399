// Stand-in for PtrFrameLayout of the Ultra-Pull-To-Refresh load-more fork (no registry serves the fork; the served
// ultra-ptr 1.0.11 has no load-more mode): holds its content view; a pull down where the handler allows a refresh
// starts onRefreshBegin, a pull up where it allows loading more starts onLoadMoreBegin, until refreshComplete().
package in.srain.cube.views.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A release, not the drag, starts the work: pulled() needs the travel divided by resistance to
 * reach an eighth of the layout's height, and busy blocks a second start until refreshComplete().
 * No header or footer is drawn or moved, and the setters with empty bodies ignore their values.
 */
public class PtrFrameLayout extends FrameLayout {
    public enum Mode {NONE, REFRESH, LOAD_MORE, BOTH}

    private Mode mode = Mode.REFRESH;
    private PtrHandler handler;
    private boolean busy;
    private float downY;
    private float resistance = 1.7f;

    public PtrFrameLayout(Context context) {
        super(context);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setPtrHandler(PtrHandler handler) {
        this.handler = handler;
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    public void autoRefresh() {
        if (handler != null && !busy && mode != Mode.NONE && mode != Mode.LOAD_MORE) {
            busy = true;
            handler.onRefreshBegin(this);
        }
    }

    public void refreshComplete() {
        busy = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) downY = ev.getY();
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && pulled(ev.getY() - downY) != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            return true;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_UP && handler != null && !busy) {
            int pull = pulled(ev.getY() - downY);
            if (pull > 0) {
                busy = true;
                handler.onRefreshBegin(this);
            } else if (pull < 0) {
                busy = true;
                ((PtrHandler2) handler).onLoadMoreBegin(this);
            }
        }
        return true;
    }

    /** 1: a pull down that may refresh, -1: a pull up that may load more, 0: neither. */
    private int pulled(float dy) {
        if (handler == null || Math.abs(dy) / resistance < getHeight() / 8f) return 0;
        if (dy > 0 && (mode == Mode.REFRESH || mode == Mode.BOTH) && handler.checkCanDoRefresh(this, content(), null)) {
            return 1;
        }
        if (dy < 0 && (mode == Mode.LOAD_MORE || mode == Mode.BOTH) && handler instanceof PtrHandler2
                && ((PtrHandler2) handler).checkCanDoLoadMore(this, content(), null)) {
            return -1;
        }
        return 0;
    }

    public void setResistance(float resistance) {
        this.resistance = resistance;
    }

    public void setLastUpdateTimeRelateObject(Object object) {
    }

    public void disableWhenHorizontalMove(boolean disable) {
    }

    public void setDurationToClose(int duration) {
    }

    public void setKeepHeaderWhenRefresh(boolean keep) {
    }

    public void setPullToRefresh(boolean pullToRefresh) {
    }

    public void setRatioOfHeaderHeightToRefresh(float ratio) {
    }
}
