package com.example.obs.player.global;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Binding adapters that the layouts use.
 */
public class BindingAdapters {

    /**
     * Loads url into view, showing placeholder until then; circle crops it round.
     */
    @BindingAdapter(value = {"imageUrl", "placeholder", "circle"}, requireAll = false)
    public static void loadImage(ImageView view, String url, Drawable placeholder, boolean circle) {
        RequestOptions options = new RequestOptions().placeholder(placeholder);
        if (circle) {
            options = options.circleCrop();
        }
        Glide.with(view).load(url).apply(options).into(view);
    }
}
