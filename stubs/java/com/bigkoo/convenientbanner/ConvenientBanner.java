// Stand-in for ConvenientBanner (no registry serves it): a ViewPager of pages made by a CBViewHolderCreator, one per
// data item, with a row of indicator dots, optional endless looping, timed turning and item clicks.
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ConvenientBanner<T> extends RelativeLayout {
    public enum PageIndicatorAlign {ALIGN_PARENT_LEFT, ALIGN_PARENT_RIGHT, CENTER_HORIZONTAL}

    private static final long TURNING_TIME = 3000;
    /** Pages on each side of the first item when looping, so that the user can swipe both ways. */
    private static final int LOOP_PAGES = 1000;

    private final ViewPager viewPager;
    private final LinearLayout indicator;
    private List<T> datas = new ArrayList<>();
    private CBViewHolderCreator creator;
    private int[] indicatorIds;
    private boolean canLoop = true, turning;
    private OnItemClickListener onItemClickListener;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (!turning || datas.size() < 2) return;
            int next = viewPager.getCurrentItem() + 1;
            viewPager.setCurrentItem(canLoop ? next : next % datas.size());
            postDelayed(this, TURNING_TIME);
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    /**
     * The attrs go only to RelativeLayout. The library also reads its canLoop attribute from XML,
     * but that attribute has no effect here, so looping stays on until setCanLoop(false) is
     * called.
     */
    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        lp.bottomMargin = dp(8);
        addView(indicator, lp);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator();
            }
        });
    }

    private int dp(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density);
    }

    private boolean looping() {
        return canLoop && datas.size() > 1;
    }

    private int realPosition(int page) {
        return datas.isEmpty() ? 0 : page % datas.size();
    }

    public ConvenientBanner<T> setPages(CBViewHolderCreator holderCreator, List<T> datas) {
        this.creator = holderCreator;
        this.datas = datas == null ? new ArrayList<>() : datas;
        resetPager();
        return this;
    }

    private void resetPager() {
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return looping() ? datas.size() * (2 * LOOP_PAGES + 1) : datas.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public Object instantiateItem(@NonNull ViewGroup container, int page) {
                View view = LayoutInflater.from(getContext()).inflate(creator.getLayoutId(), container, false);
                Holder<T> holder = creator.createHolder(view);
                int position = realPosition(page);
                holder.updateUI(datas.get(position));
                view.setOnClickListener(v -> {
                    if (onItemClickListener != null) onItemClickListener.onItemClick(position);
                });
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int page, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.setCurrentItem(looping() ? datas.size() * LOOP_PAGES : 0, false);
        setPageIndicator(indicatorIds);
    }

    /** Dot drawables: [unselected, selected]. */
    public ConvenientBanner<T> setPageIndicator(int[] pageIndicatorId) {
        indicatorIds = pageIndicatorId;
        indicator.removeAllViews();
        if (pageIndicatorId == null) return this;
        for (int i = 0; i < datas.size(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setPadding(dp(3), 0, dp(3), 0);
            indicator.addView(dot);
        }
        showIndicator();
        return this;
    }

    private void showIndicator() {
        if (indicatorIds == null) return;
        int current = realPosition(viewPager.getCurrentItem());
        for (int i = 0; i < indicator.getChildCount(); i++) {
            ((ImageView) indicator.getChildAt(i)).setImageResource(indicatorIds[i == current ? 1 : 0]);
        }
    }

    public ConvenientBanner<T> setPageIndicatorAlign(PageIndicatorAlign align) {
        LayoutParams lp = (LayoutParams) indicator.getLayoutParams();
        lp.removeRule(ALIGN_PARENT_LEFT);
        lp.removeRule(ALIGN_PARENT_RIGHT);
        lp.removeRule(CENTER_HORIZONTAL);
        lp.addRule(align == PageIndicatorAlign.ALIGN_PARENT_LEFT ? ALIGN_PARENT_LEFT
                : align == PageIndicatorAlign.ALIGN_PARENT_RIGHT ? ALIGN_PARENT_RIGHT : CENTER_HORIZONTAL);
        indicator.setLayoutParams(lp);
        return this;
    }

    /** Endless paging (on by default); only with more than one item. */
    public ConvenientBanner<T> setCanLoop(boolean canLoop) {
        if (this.canLoop != canLoop) {
            this.canLoop = canLoop;
            if (creator != null) resetPager();
        }
        return this;
    }

    public ConvenientBanner<T> setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    /** Turns to the next page every few seconds until stopTurning (paused while touched). */
    public ConvenientBanner<T> startTurning() {
        stopTurning();
        turning = true;
        postDelayed(turn, TURNING_TIME);
        return this;
    }

    public void stopTurning() {
        turning = false;
        removeCallbacks(turn);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (turning) {
            int action = ev.getActionMasked();
            removeCallbacks(turn);
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) postDelayed(turn, TURNING_TIME);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (turning) {
            removeCallbacks(turn);
            postDelayed(turn, TURNING_TIME);
        }
    }
}
