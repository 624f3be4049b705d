package com.galraro.homework.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.c_2;
import com.bumptech.glide.f.d;
import com.galraro.comm.ScreenUtils;
import com.galraro.homework.BangbangApplication;

/**
 * Glide图片加载管理类
 */
public class GlideImageLoader {

    /**
     * Each loader builds a new options object per call, so settings from one load never carry into
     * another.
     */
    public static void loadImage(Context context, String url, ImageView imageView) {
        d options = new d();
        c_2.b(context)
                .a(url)
                .a(options)
                .a(imageView);
    }

    public static void loadImageWithPlaceholder(Context context, String url, ImageView imageView, int placeholder) {
        // The same placeholder resource id is handed to both a(...) and b(...) in the chain.
        d options = new d()
                .a(placeholder)
                .i()
                .b(placeholder);
        c_2.b(context)
                .a(url)
                .a(options)
                .a(imageView);
    }

    public static void loadImageNoCache(Context context, String url, ImageView imageView) {
        ScreenUtils.getScreenWidth(context);
        ScreenUtils.getScreenHeight(context);

        d options = new d();
        options.a(true);
        options.c(1800);
        c_2.b(context)
                .a(url)
                .a(options)
                .a(imageView);
    }

    public static void loadImageNoCacheWithPlaceholder(Context context, String url, ImageView imageView, int placeholder) {
        d options = new d()
                .a(placeholder)
                .i()
                .a(true)
                .b(placeholder);
        c_2.b(context)
                .a(url)
                .a(options)
                .a(imageView);
    }

    public static void clearMemory() {
        // Uses the application instance rather than a caller's context, so no Activity or Fragment
        // is needed to call this.
        c_2.a(BangbangApplication.getInstance()).onLowMemory();
    }

}
