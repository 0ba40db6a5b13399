// Stand-in for SVGAPlayer (no registry serves it): the drawable of an animation. The vector frames can't be
// rendered here: while shown it fills its bounds with a plain translucent colour and writes the dynamic texts that it
// was given over it, one line each in key order, centred; nothing once cleared.
package com.opensource.svgaplayer;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.StaticLayout;

public class SVGADrawable extends Drawable {
    private final Paint paint = new Paint();
    private final SVGADynamicEntity dynamicItem;
    boolean cleared = true;

    public SVGADrawable(SVGAVideoEntity videoItem) {
        this(videoItem, new SVGADynamicEntity());
    }

    public SVGADrawable(SVGAVideoEntity videoItem, SVGADynamicEntity dynamicItem) {
        paint.setColor(0x40FFC107);
        this.dynamicItem = dynamicItem;
    }

    @Override
    public void draw(Canvas canvas) {
        if (cleared) return;
        Rect bounds = getBounds();
        canvas.drawRect(bounds, paint);
        float height = 0;
        for (StaticLayout text : dynamicItem.texts.values()) height += text.getPaint().getFontSpacing();
        float y = bounds.exactCenterY() - height / 2;
        for (StaticLayout text : dynamicItem.texts.values()) {
            Paint.FontMetrics metrics = text.getPaint().getFontMetrics();
            String line = text.getText().toString();
            canvas.drawText(line, bounds.exactCenterX() - text.getPaint().measureText(line) / 2, y - metrics.ascent, text.getPaint());
            y += text.getPaint().getFontSpacing();
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
