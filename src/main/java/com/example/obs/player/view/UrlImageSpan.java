/*
 * Loads a remote image into an ImageSpan and sizes it to a fixed pixel height. getDrawable drives
 * everything: getSize and draw both call it. The first call starts a Glide load, and until the
 * image arrives it returns a transparent square placeholder. When the bitmap is ready, it is
 * stored with scaled bounds, and re-setting the TextView's text makes the span measure and draw
 * again with the real image.
 */
package com.example.obs.player.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * An image span that loads its image from a url: it draws an empty space of the given height (px) until
 * the image arrives, then redraws the text view with the image scaled to that height.
 */
public class UrlImageSpan extends ImageSpan {
    private final String url;
    private final TextView textView;
    private final int height;
    private Drawable image;
    /**
     * Set on the first getDrawable call so the many calls made during layout and drawing start
     * only one load.
     */
    private boolean loading;

    public UrlImageSpan(String url, TextView textView, int size) {
        super(new ColorDrawable(Color.TRANSPARENT));
        this.url = url;
        this.textView = textView;
        this.height = size;
    }

    @Override
    public Drawable getDrawable() {
        if (image != null) {
            return image;
        }
        if (!loading) {
            loading = true;
            Glide.with(textView).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                    image = new BitmapDrawable(textView.getResources(), resource);
                    // Keeps the aspect ratio: a 200×100 bitmap at height 40 becomes 80×40;
                    // Math.max guards a zero-height bitmap.
                    image.setBounds(0, 0, resource.getWidth() * height / Math.max(1, resource.getHeight()), height);
                    // Re-setting the same text forces a new layout, so getSize reads the new
                    // width.
                    textView.setText(textView.getText());
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {
                }
            });
        }
        Drawable empty = super.getDrawable();
        // The placeholder is height×height, so the text does not jump much when the real image
        // arrives.
        empty.setBounds(0, 0, height, height);
        return empty;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Rect rect = getDrawable().getBounds();
        if (fm != null) {
            // Puts the whole image above the baseline by making the line at least as tall as the
            // image.
            fm.ascent = -rect.bottom;
            fm.descent = 0;
            fm.top = fm.ascent;
            fm.bottom = 0;
        }
        return rect.right;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable d = getDrawable();
        canvas.save();
        // Aligns the image's bottom with the line bottom; with ALIGN_BASELINE it is lifted by the
        // font descent to sit on the baseline.
        int transY = bottom - d.getBounds().bottom;
        if (getVerticalAlignment() == ALIGN_BASELINE) {
            transY -= paint.getFontMetricsInt().descent;
        }
        canvas.translate(x, transY);
        d.draw(canvas);
        canvas.restore();
    }
}
