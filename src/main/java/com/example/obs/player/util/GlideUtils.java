/*
 * Static helpers that load images into an ImageView through Glide's generated API. Each helper
 * first checks whether the view's activity is finishing or destroyed, and skips the load if so.
 * The variants add a placeholder, a circle crop, a blur or rounded corners as request options.
 */
package com.example.obs.player.util;

import android.content.Context;
import android.os.Build;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.obs.applibrary.util.GlideApp;
import com.example.obs.player.R;

import java.io.File;

import jp.wasabeef.glide.transformations.BlurTransformation;

import static com.bumptech.glide.request.RequestOptions.bitmapTransform;

/**
 * 图片加载
 */
public class GlideUtils {

    /**
     * Returns true (skip the load) only when the view's context is itself an AppCompatActivity
     * that is finishing or destroyed. Any other context type, such as a wrapped context or a plain
     * Activity, always passes.
     */
    private static boolean checkContext(ImageView imageView) {
        //验证context和view
        Context context = imageView.getContext();
        if ((context instanceof AppCompatActivity &&
                isDestroy((AppCompatActivity) context))) {
            return true;
        }
        return false;
    }

    /**
     * activity是否已死亡
     *
     * @return true已销毁不执行，false可执行
     */
    public static boolean isDestroy(AppCompatActivity activity) {
        // Activity.isDestroyed exists from API 17; below that only isFinishing is checked. A null
        // activity counts as destroyed.
        if (activity == null || activity.isFinishing() || (Build.VERSION.SDK_INT >= 17
                && activity.isDestroyed())) {
            return true;
        }
        return false;
    }

    /**
     * 加载普通图片，没有占位符
     */
    public static void load(String url, ImageView imageView) {
        //验证context和view
        if (checkContext(imageView)) {
            return;
        }
        // GlideApp.with(imageView) ties the request to the lifecycle of the fragment or activity
        // that holds the view.
        GlideApp.with(imageView).load(url).into(imageView);
    }

    /**
     * 加载普通图片，有占位符
     */
    public static void loadWithPlaceholder(String url, ImageView imageView, int placeholder) {
        //验证context和view
        if (checkContext(imageView)) {
            return;
        }
        // The placeholder resource shows until the image arrives.
        GlideApp.with(imageView).load(url)
                .apply(new RequestOptions().placeholder(placeholder)
                ).into(imageView);
    }

    /**
     * 加载本地图片
     */
    public static void load(File file, ImageView imageView) {
        //验证context和view
        if (checkContext(imageView)) {
            return;
        }
        GlideApp.with(imageView).load(file).into(imageView);
    }

    /**
     * 加载圆形图片 ，默认图
     */
    public static void loadCircle(int url, ImageView imageView) {
        //验证context和view
        if (checkContext(imageView)) {
            return;
        }
        // This overload loads an int, which Glide treats as a resource id.
        GlideApp.with(imageView).load(url)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(R.mipmap.default_pic)
                .into(imageView);
    }

    /**
     * 加载圆形图片 ，默认图
     */
    public static void loadCircle(String url, ImageView imageView) {
        //验证context和view
        if (checkContext(imageView)) {
            return;
        }
        // CircleCrop trims the image to the largest centred circle, and default_pic shows while it
        // loads.
        GlideApp.with(imageView).load(url)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(R.mipmap.default_pic)
                .into(imageView);
    }


    /**
     * 加载本地圆形图片 ，默认图
     */
    public static void loadCircle(File file, ImageView imageView) {
        //验证context和view
        if (checkContext(imageView)) {
            return;
        }
        GlideApp.with(imageView).load(file)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(R.mipmap.default_pic)
                .into(imageView);
    }

    public static void loadBlur(String url, ImageView imageView) {
        if (checkContext(imageView)) {
            return;
        }
        // BlurTransformation(20, 3) blurs with radius 20 after scaling the image down by a factor
        // of 3.
        GlideApp.with(imageView)
                .load(url)
                .apply(bitmapTransform(new BlurTransformation(20, 3)))
                .into(imageView);
    }

    //圆角图
    public static void loadRadius(String url, int radiu, ImageView imageView) {
        if (checkContext(imageView)) {
            return;
        }
        // RoundedCorners reads radiu as pixels, not dp.
        GlideApp.with(imageView)
                .load(url)
                .apply(bitmapTransform(new RoundedCorners(radiu)))
                .into(imageView);
    }
}
