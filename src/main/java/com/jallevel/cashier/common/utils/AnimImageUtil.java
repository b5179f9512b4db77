/*
 * Loads an animated image from res/raw into an ImageView through Glide, tied to the view's
 * lifecycle.
 */
package com.jallevel.cashier.common.utils;

import android.widget.ImageView;

import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;

/**
 * 动图加载
 */
public class AnimImageUtil {

    /**
     * 加载 raw 下的动图（apng）到 ImageView
     */
    public static void loadApng(ImageView imageView, @RawRes int rawId) {
        Glide.with(imageView).load(rawId).into(imageView);
    }
}
