/*
 * Renders HTML into a white-backed ARGB bitmap. It loads the HTML into an off-screen WebView, then
 * measures, lays out and draws the view once the page finishes loading. getBitmap returns as soon
 * as loading starts, and the bitmap reaches the listener later from onPageFinished. The width
 * falls back to DEFAULT_WIDTH, and a height that is not given follows the measured content.
 */
package com.dorsaza.upos.sdk.printer.template;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dorsaza.upos.sdk.exception.SdkException;

/**
 * HTML 打印模板：在 WebView 中排版后画成位图。须在主线程调用，位图在页面加载完成后经监听返回
 */
public class PrinterTemplate {

    /**
     * 未指定宽度时按 58mm 打印机的 384 点
     */
    private static final int DEFAULT_WIDTH = 384;

    private final Context context;

    public PrinterTemplate(Context context) {
        this.context = context;
    }

    /**
     * @param html 页面内容
     * @param baseUrl 页面中相对地址的基准，可为 null
     * @param width 位图宽度，不大于 0 时用默认宽度
     * @param height 位图高度，不大于 0 时取页面内容高度
     */
    public void getBitmap(String html, String baseUrl, int width, int height, final OnBitmapListener listener) throws SdkException {
        if (html == null || listener == null || context == null) {
            throw new SdkException();
        }
        // Captured as final locals so that the anonymous WebViewClient can read them when the page
        // finishes.
        final int w = width > 0 ? width : DEFAULT_WIDTH;
        final int h = height;
        WebView webView = new WebView(context);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The width is forced exactly, and a positive height is forced too; otherwise
                // UNSPECIFIED lets the WebView report its full content height.
                view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                        h > 0 ? View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY)
                                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                // Bitmap.createBitmap rejects a zero height, so an empty page at the default width
                // still yields a 384 by 1 bitmap.
                int bh = Math.max(1, view.getMeasuredHeight());
                // draw uses the size that layout sets, so layout must run before drawing.
                view.layout(0, 0, w, bh);
                Bitmap bitmap = Bitmap.createBitmap(w, bh, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                // Filling with white first keeps transparent parts of the page white in the
                // printed image.
                canvas.drawColor(Color.WHITE);
                view.draw(canvas);
                listener.onGetBitmap(bitmap);
            }
        });
        // Loading runs asynchronously. baseUrl may be null, and the text is treated as UTF-8 HTML.
        webView.loadDataWithBaseURL(baseUrl, html, "text/html", "utf-8", null);
    }
}
