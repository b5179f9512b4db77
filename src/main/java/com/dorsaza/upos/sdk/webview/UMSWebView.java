/*
 * A WebView that creates its own HermesJsBridge from the context and itself at construction.
 */
package com.dorsaza.upos.sdk.webview;

import android.content.Context;
import android.webkit.WebView;

import com.dorsaza.upos.sdk.hermes.HermesJsBridge;

/**
 * 承载插件页面的 WebView，持有把插件结果回送给 JS 的 HermesJsBridge
 */
public class UMSWebView extends WebView {

	private HermesJsBridge jsBridge;

	public UMSWebView(Context context) {
		super(context);
		jsBridge = new HermesJsBridge(context, this);
	}

	public HermesJsBridge getJsBridge() {
		return jsBridge;
	}

	@Override
	public void destroy() {
		// The bridge is released before the WebView's own destroy runs.
		jsBridge.release();
		super.destroy();
	}
}
