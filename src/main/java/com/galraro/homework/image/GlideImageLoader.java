/*
 * Static helpers that load a URL into an ImageView with Glide. They differ only in the
 * RequestOptions they apply: none; a placeholder that also serves as the error image; skipping the
 * memory cache with a size override of 1800; or a placeholder while skipping the memory cache.
 * clearMemory asks Glide to release its memory use for the application context.
 */
package com.galraro.homework.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galraro.comm.ScreenUtils;
import com.galraro.homework.BangbangApplication;

/**
 * Glide图片加载管理类
 */
public class GlideImageLoader {

    public static void loadImage(Context context, String url, ImageView imageView) {
        RequestOptions options = new RequestOptions();
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    public static void loadImageWithPlaceholder(Context context, String url, ImageView imageView, int placeholder) {
        // The same placeholder resource id goes to both placeholder(...) and error(...).
        RequestOptions options = new RequestOptions()
                .placeholder(placeholder)
                .dontAnimate()
                .error(placeholder);
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    public static void loadImageNoCache(Context context, String url, ImageView imageView) {
        ScreenUtils.getScreenWidth(context);
        ScreenUtils.getScreenHeight(context);

        RequestOptions options = new RequestOptions();
        options.skipMemoryCache(true);
        // override(1800) asks Glide to size the image for an 1800 by 1800 target before it reaches
        // the view. Skipping the memory cache means each call decodes the image again.
        options.override(1800);
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * Same as loadImageWithPlaceholder, except the result is neither read from nor kept in the
     * memory cache.
     */
    public static void loadImageNoCacheWithPlaceholder(Context context, String url, ImageView imageView, int placeholder) {
        RequestOptions options = new RequestOptions()
                .placeholder(placeholder)
                .dontAnimate()
                .skipMemoryCache(true)
                .error(placeholder);
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    public static void clearMemory() {
        // onLowMemory clears Glide's memory cache and bitmap pool for the application's Glide
        // instance.
        Glide.get(BangbangApplication.getInstance()).onLowMemory();
    }

}
