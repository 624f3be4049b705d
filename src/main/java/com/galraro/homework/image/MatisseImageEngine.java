/*
 * Implements Matisse's image engine interface com.zhihu.matisse.a.a with four native methods, two
 * named a and two named b. Each takes a Context, a resize int, a placeholder given as a resource
 * id or a Drawable, the target ImageView and the image Uri.
 */
package com.galraro.homework.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.ali.fixHelper;

/**
 * matisse图片加载引擎
 */
public class MatisseImageEngine implements com.zhihu.matisse.a.a {

    static {
        fixHelper.fixfunc(new int[]{981, 982, 983, 984});
    }

    @Override
    public native void a(Context context, int resize, int placeholder, ImageView imageView, Uri uri);

    @Override
    public native void a(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri);

    @Override
    public native void b(Context context, int resize, int placeholder, ImageView imageView, Uri uri);

    @Override
    public native void b(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri);
}
