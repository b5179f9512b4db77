/*
 * Wraps a PictureSelector made for one fragment so that its in-app gallery loads images through
 * Glide, while the system picker is handed back unchanged. create builds the wrapper, openGallery
 * attaches the shared engine, and each engine method starts or controls Glide requests for the
 * context the gallery passes in.
 */
package com.bribenex.library.mediaselector;

import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelectionSystemModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.engine.ImageEngine;

/**
 * 媒体选择（PictureSelector），相册内图片用 Glide 加载：
 * MediaSelector.create(fragment).openGallery(SelectMimeType.ofImage()).forResult(listener)
 */
public final class MediaSelector {

    private final PictureSelector selector;

    private MediaSelector(PictureSelector selector) {
        this.selector = selector;
    }

    public static MediaSelector create(Fragment fragment) {
        return new MediaSelector(PictureSelector.create(fragment));
    }

    /**
     * 应用内相册
     *
     * @param mimeType SelectMimeType.ofImage() 等
     */
    public PictureSelectionModel openGallery(int mimeType) {
        // Callers chain the rest of the setup, such as forResult, onto the returned model.
        return selector.openGallery(mimeType).setImageEngine(GlideEngine.INSTANCE);
    }

    /**
     * 系统相册 / 文件选择
     */
    public PictureSelectionSystemModel openSystemGallery(int mimeType) {
        // No image engine is attached on this path; the model is returned as PictureSelector
        // builds it.
        return selector.openSystemGallery(mimeType);
    }

    private static final class GlideEngine implements ImageEngine {

        /**
         * Holds no state, so this one instance serves every gallery opened.
         */
        static final GlideEngine INSTANCE = new GlideEngine();

        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
            // override caps the decoded size at maxWidth by maxHeight pixels.
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
        }

        @Override
        public void loadAlbumCover(Context context, String url, ImageView imageView) {
            // centerCrop fills the whole view and trims whatever overflows it.
            Glide.with(context).load(url).centerCrop().into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).centerCrop().into(imageView);
        }

        @Override
        public void pauseRequests(Context context) {
            // Pause and resume act on every Glide request of that context, not only gallery ones.
            Glide.with(context).pauseRequests();
        }

        @Override
        public void resumeRequests(Context context) {
            Glide.with(context).resumeRequests();
        }
    }
}
