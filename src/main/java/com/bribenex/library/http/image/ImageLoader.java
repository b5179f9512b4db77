/*
 * Singleton wrapper over Glide for loading into ImageViews; Glide.with(imageView) ties each
 * request to that view's lifecycle. The overloads add placeholder and error images, circular
 * cropping or a fixed decode size.
 */
package com.bribenex.library.http.image;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

/**
 * 图片加载（Glide），url可以是网络地址或本地路径
 */
public final class ImageLoader {

    private static final ImageLoader INSTANCE = new ImageLoader();

    private ImageLoader() {
    }

    public static ImageLoader get() {
        return INSTANCE;
    }

    public void load(ImageView imageView, String url) {
        Glide.with(imageView).load(url).into(imageView);
    }

    /**
     * @param placeholderResId 加载中显示的图片
     * @param errorResId       加载失败（或url为空）显示的图片
     * @param isCircle         是否裁剪为圆形
     */
    public void load(ImageView imageView, int placeholderResId, String url, int errorResId, boolean isCircle) {
        // fallback is what Glide shows for a null url, so a missing url gets the same image as a
        // failed load.
        RequestOptions options = new RequestOptions().placeholder(placeholderResId).error(errorResId).fallback(errorResId);
        if (isCircle) {
            options = options.circleCrop();
        }
        Glide.with(imageView).load(url).apply(options).into(imageView);
    }

    /**
     * 按指定宽高加载
     */
    public void load(ImageView imageView, String url, int width, int height) {
        override(Glide.with(imageView).load(url), width, height).into(imageView);
    }

    public void load(ImageView imageView, int resId, int width, int height) {
        override(Glide.with(imageView).load(resId), width, height).into(imageView);
    }

    private static RequestBuilder<Drawable> override(RequestBuilder<Drawable> builder, int width, int height) {
        // The size is applied only when both sides are positive; for example, 200 by 0 leaves
        // Glide to size the image from the view.
        return width > 0 && height > 0 ? builder.override(width, height) : builder;
    }
}
