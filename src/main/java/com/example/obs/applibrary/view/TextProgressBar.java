/*
 * Draws a caption centred over a horizontal progress bar. setText stores the caption and asks for
 * a redraw, and onDraw paints the caption on top after the bar itself is drawn.
 */
package com.example.obs.applibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** A horizontal progress bar with a text drawn in its middle. */
public class TextProgressBar extends ProgressBar {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";

    public TextProgressBar(Context context, AttributeSet attrs) {
        // The horizontal style is the default style attribute, so the bar is horizontal even when
        // the layout gives no style.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        // Size in sp, following the user's font scale: at a scaledDensity of 3 this is 30 px.
        paint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Ascent is negative, so subtracting half of descent plus ascent centres the glyphs: with
        // ascent -28 and descent 8, the baseline sits 10 px below the middle.
        canvas.drawText(text, getWidth() / 2f, getHeight() / 2f - (paint.descent() + paint.ascent()) / 2, paint);
    }
}
