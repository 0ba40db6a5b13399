// Stand-in for MagicIndicator (no registry serves it): a row of tab titles and an indicator made by the adapter,
// either sharing the width (adjust mode) or scrolling; titles and indicator follow the pager's position.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout {
    private CommonNavigatorAdapter adapter;
    private boolean adjustMode, smoothScroll = true;
    private HorizontalScrollView scrollView;
    private IPagerIndicator indicator;
    private final List<View> titleViews = new ArrayList<>();
    private int current;

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        if (isAttachedToWindow()) build();
    }

    /** Titles share the width evenly instead of scrolling. */
    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    public void setSmoothScroll(boolean smoothScroll) {
        this.smoothScroll = smoothScroll;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        build();
    }

    private void build() {
        removeAllViews();
        titleViews.clear();
        scrollView = null;
        indicator = null;
        if (adapter == null) return;
        Context context = getContext();
        FrameLayout content = new FrameLayout(context);
        LinearLayout titles = new LinearLayout(context);
        for (int i = 0; i < adapter.getCount(); i++) {
            View title = (View) adapter.getTitleView(context, i);
            titles.addView(title, adjustMode ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            titleViews.add(title);
        }
        content.addView(titles, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = adapter.getIndicator(context);
        if (indicator != null) {
            content.addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            // Hands over the title views themselves, unlike MagicIndicator, which gives the
            // indicator computed position data for each tab.
            indicator.onPositionDataProvide(titleViews);
        }
        if (adjustMode) {
            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            scrollView = new HorizontalScrollView(context);
            scrollView.setHorizontalScrollBarEnabled(false);
            scrollView.setFillViewport(true);
            scrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        onPageSelected(current);
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int count = titleViews.size();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = (IPagerTitleView) titleViews.get(i);
            // leftToRight is always passed as true here, unlike MagicIndicator, which reports the
            // direction the pager is actually scrolling.
            if (i == position) title.onLeave(i, count, positionOffset, true);
            else if (i == position + 1) title.onEnter(i, count, positionOffset, true);
            else title.onLeave(i, count, 1f, true);
        }
        if (indicator != null) indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    public void onPageSelected(int position) {
        current = position;
        onPageScrolled(position, 0f, 0);
        for (int i = 0; i < titleViews.size(); i++) {
            IPagerTitleView title = (IPagerTitleView) titleViews.get(i);
            if (i == position) title.onSelected(i, titleViews.size());
            else title.onDeselected(i, titleViews.size());
        }
        if (scrollView != null && position < titleViews.size()) {
            View title = titleViews.get(position);
            scrollView.post(() -> {
                int x = title.getLeft() + title.getWidth() / 2 - scrollView.getWidth() / 2;
                if (smoothScroll) scrollView.smoothScrollTo(x, 0);
                else scrollView.scrollTo(x, 0);
            });
        }
    }
}
