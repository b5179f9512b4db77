/*
 * Static helpers that each perform exactly one platform call: constructing a framework object,
 * assigning one field on an existing object, or forwarding a method call. No state is kept between
 * calls, and no call order is required. Overloads share the name m and differ by parameter types;
 * m$1 holds variants whose signatures would otherwise collide with an m overload.
 */
package androidx.tracing;

import android.app.Notification;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.graphics.Gainmap;
import android.media.session.MediaSessionManager;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.EditorInfo;

import androidx.viewpager2.widget.ViewPager2;

import java.util.Map;

public final class Trace$$ExternalSyntheticApiModelOutline0 {
    public static Notification.DecoratedMediaCustomViewStyle m() {
        return new Notification.DecoratedMediaCustomViewStyle();
    }

    public static MediaSessionManager.RemoteUserInfo m(
            String str, int i, int i2) {
        return new MediaSessionManager.RemoteUserInfo(str, i, i2);
    }

    public static AccessibilityNodeInfo.TouchDelegateInfo m(
            Map map) {
        return new AccessibilityNodeInfo.TouchDelegateInfo(map);
    }

    /**
     * Assigns outConfig directly. BitmapFactory normally fills this field as a decode result
     * rather than reading it as an input.
     */
    public static void m(BitmapFactory.Options options,
            Bitmap.Config config) {
        options.outConfig = config;
    }

    /**
     * Sets the input-side preferred color space. The m$1 overload with identical parameter types
     * writes outColorSpace instead, which is why the two need different names.
     */
    public static void m(BitmapFactory.Options options,
            ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static void m(EditorInfo editorInfo,
            String[] strArr) {
        editorInfo.contentMimeTypes = strArr;
    }

    /**
     * Forwards all six arguments unchanged; a null viewPager2 throws NullPointerException.
     */
    public static void m(ViewPager2 viewPager2,
            Context context, int[] iArr, AttributeSet attributeSet,
            TypedArray typedArray, int i, int i2) {
        viewPager2.saveAttributeDataForStyleable(context, iArr, attributeSet,
                typedArray, i, i2);
    }

    public static Gainmap m$1(Bitmap bitmap) {
        return new Gainmap(bitmap);
    }

    /**
     * Writes the output-side color space field, as opposed to the inPreferredColorSpace assignment
     * in m.
     */
    public static void m$1(BitmapFactory.Options options,
            ColorSpace colorSpace) {
        options.outColorSpace = colorSpace;
    }
}
