/*
 * WebView with JavaScript enabled and a plain WebViewClient set, so clicked links load inside this
 * view instead of being handed to another app.
 */
package com.bribenex.library.basic.widget.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebView：开启 JavaScript，链接在本控件内打开
 */
public class ReWebView extends WebView {

    public ReWebView(Context context) {
        super(context);
        init();
    }

    public ReWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WebViewClient());
    }
}
