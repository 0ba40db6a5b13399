// Stand-in for SmartRefreshLayout 1.x (no registry serves it): a layout around one content view; pulling the content
// down past the header starts a refresh, pulling it up at its end starts a load-more, and the listeners are called.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Keeps one state (idle, refreshing or loading) that gates both pulls: a drag moves content,
 * header and footer together by half the finger's travel, and releasing past the header's height
 * calls startRefresh, or past the footer's height startLoadMore. The finish methods return to idle
 * and to offset zero. Header and footer are added lazily by setUpChildren, so measuring,
 * autoRefresh and every finish method call it first. All moves happen at once through
 * translationY, with no animation, unlike the library's rebounding header.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static final int IDLE = 0, REFRESHING = 1, LOADING = 2;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableLoadMore, manualLoadMore, noMoreData;
    private int state = IDLE;
    private View header;
    private TextView footer;
    private final int touchSlop;
    private float downY;
    private boolean dragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private void setUpChildren() {
        if (footer != null) return;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof ClassicsHeader) header = getChildAt(i);
        }
        if (header == null) addView(header = new ClassicsHeader(getContext()));
        footer = new ClassicsHeader(getContext());
        footer.setText("上拉加载更多");
        addView(footer);
    }

    /** The first child that is neither header nor footer. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) return child;
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setUpChildren();
        View content = content();
        int width = MeasureSpec.getSize(widthMeasureSpec), height = MeasureSpec.getSize(heightMeasureSpec);
        int contentHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == content) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                contentHeight = child.getMeasuredHeight();
            } else {
                child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            }
        }
        setMeasuredDimension(width, MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? height : contentHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l, height = b - t;
        View content = content();
        if (content != null) content.layout(0, 0, content.getMeasuredWidth(), content.getMeasuredHeight());
        header.layout(0, -header.getMeasuredHeight(), width, 0);
        footer.layout(0, height, width, height + footer.getMeasuredHeight());
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != content && child != header && child != footer)
                child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
        }
    }

    private void moveTo(float offset) {
        View content = content();
        if (content != null) content.setTranslationY(offset);
        header.setTranslationY(offset);
        footer.setTranslationY(offset);
    }

    private boolean canPullDown() {
        return state == IDLE && refreshListener != null && (content() == null || !content().canScrollVertically(-1));
    }

    private boolean canPullUp() {
        return state == IDLE && enableLoadMore && !noMoreData && loadMoreListener != null
                && (content() == null || !content().canScrollVertically(1));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - downY;
            dragging = (dy > touchSlop && canPullDown()) || (dy < -touchSlop && canPullUp());
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float offset = (ev.getY() - downY) / 2;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) dragging = (offset > 0 && canPullDown()) || (offset < 0 && canPullUp());
                if (dragging) {
                    moveTo(offset > 0 ? offset : Math.max(offset, -footer.getHeight() * 2));
                    if (offset > 0) ((TextView) header).setText(offset >= header.getHeight() ? "释放立即刷新" : "下拉可以刷新");
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging && ev.getActionMasked() == MotionEvent.ACTION_UP && offset >= header.getHeight() && offset > 0) {
                    startRefresh();
                } else if (dragging && ev.getActionMasked() == MotionEvent.ACTION_UP && -offset >= footer.getHeight() && offset < 0) {
                    startLoadMore();
                } else if (state == IDLE) {
                    moveTo(0);
                }
                dragging = false;
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void startRefresh() {
        state = REFRESHING;
        ((TextView) header).setText("正在刷新...");
        moveTo(header.getHeight());
        // Posting defers onRefresh to a later main-loop turn, and the state check there drops it
        // if finishRefresh already ran, so autoRefresh returns before the listener is called.
        post(() -> {
            if (state == REFRESHING && refreshListener != null) refreshListener.onRefresh(this);
        });
    }

    private void startLoadMore() {
        state = LOADING;
        footer.setText("正在加载...");
        moveTo(-footer.getHeight());
        loadMoreListener.onLoadMore(this);
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        if (!manualLoadMore) enableLoadMore = listener != null;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        manualLoadMore = true;
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (state != IDLE) return false;
        setUpChildren();
        startRefresh();
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        setUpChildren();
        noMoreData = false;
        footer.setText("上拉加载更多");
        if (state == REFRESHING) {
            state = IDLE;
            ((TextView) header).setText(success ? "刷新完成" : "刷新失败");
            moveTo(0);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        setUpChildren();
        if (state == LOADING) {
            state = IDLE;
            footer.setText(noMoreData ? "没有更多数据了" : "上拉加载更多");
            moveTo(0);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        setUpChildren();
        noMoreData = true;
        footer.setText("没有更多数据了");
        return finishLoadMore();
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }
}
