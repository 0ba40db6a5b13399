// Stand-in for MagicIndicator (no registry serves it): a rounded line under the current tab that slides to the next
// one as the pager scrolls (its two ends moved by their own interpolators).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {
    /** As wide as the tab. */
    public static final int MODE_MATCH_EDGE = 0;
    /** As wide as the tab's text. */
    public static final int MODE_WRAP_CONTENT = 1;
    /** setLineWidth wide, centred under the tab. */
    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mode = MODE_MATCH_EDGE, position;
    private float offset, lineHeight, lineWidth, roundRadius;
    private Interpolator startInterpolator = new LinearInterpolator(), endInterpolator = new LinearInterpolator();
    private List<Integer> colors = Collections.singletonList(0xFFFF0000);
    private List<View> titles = Collections.emptyList();

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
        lineWidth = 10 * context.getResources().getDisplayMetrics().density;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        this.startInterpolator = startInterpolator;
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        this.endInterpolator = endInterpolator;
    }

    public void setColors(Integer... colors) {
        this.colors = Arrays.asList(colors);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.offset = positionOffset;
        invalidate();
    }

    @Override
    public void onPositionDataProvide(List<View> titleViews) {
        titles = titleViews;
        invalidate();
    }

    private float[] span(View title) {
        float center = title.getLeft() + title.getWidth() / 2f, half = title.getWidth() / 2f;
        if (mode == MODE_EXACTLY) half = lineWidth / 2;
        else if (mode == MODE_WRAP_CONTENT && title instanceof TextView) {
            TextView text = (TextView) title;
            half = text.getPaint().measureText(String.valueOf(text.getText())) / 2;
        }
        return new float[]{center - half, center + half};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (titles.isEmpty() || colors.isEmpty()) return;
        int last = titles.size() - 1;
        float[] from = span(titles.get(Math.min(position, last))), to = span(titles.get(Math.min(position + 1, last)));
        float left = from[0] + (to[0] - from[0]) * startInterpolator.getInterpolation(offset);
        float right = from[1] + (to[1] - from[1]) * endInterpolator.getInterpolation(offset);
        // Takes the tab's colour outright, unlike MagicIndicator, which blends from this tab's
        // colour toward the next tab's colour as the pager scrolls.
        paint.setColor(colors.get(position % colors.size()));
        canvas.drawRoundRect(left, getHeight() - lineHeight, right, getHeight(), roundRadius, roundRadius, paint);
    }
}
