/*
 * Routes the result of one plugin call back to JavaScript. success and sendResult pass a JSONArray
 * to the web view's bridge under the stored callback id, and sendEvent sends named events through
 * the same bridge. The activity comes from the Cordova interface. After destroy drops both
 * references, every send and finish call does nothing.
 */
package com.dorsaza.upos.sdk.hermes;

import android.app.Activity;
import android.content.Context;

import com.dorsaza.upos.sdk.webview.UMSWebView;

import org.apache.cordova.CordovaInterface;
import org.json.JSONArray;

/**
 * 一次插件调用的回调上下文：结果经 UMSWebView 的 HermesJsBridge 按 callbackId 回给 JS。
 * 没有 webView 时（如兜底上下文）回调被丢弃。
 */
public class HermesCallbackContext {

	private String callbackId;
	private UMSWebView webView;
	private CordovaInterface cordova;

	/**
	 * This constructor holds no Cordova interface, so getActivity and getContext return null and
	 * finish does nothing.
	 */
	public HermesCallbackContext(String callbackId, UMSWebView webView) {
		this.callbackId = callbackId;
		this.webView = webView;
	}

	/**
	 * This constructor leaves callbackId null. setCallbackId supplies it before results are sent.
	 */
	public HermesCallbackContext(UMSWebView webView, CordovaInterface cordova) {
		this.webView = webView;
		this.cordova = cordova;
	}

	public void setCallbackId(String callbackId) {
		this.callbackId = callbackId;
	}

	public Activity getActivity() {
		return cordova == null ? null : cordova.getActivity();
	}

	/**
	 * Returns the activity as the context, so it is null whenever no Cordova interface is held.
	 */
	public Context getContext() {
		return getActivity();
	}

	public void finish() {
		Activity activity = getActivity();
		if (activity != null) {
			activity.finish();
		}
	}

	public void sendResult(JSONArray result) {
		if (webView != null) {
			webView.getJsBridge().sendJsCallback(callbackId, result);
		}
	}

	/**
	 * Takes the same path as sendResult. There is no separate error channel here.
	 */
	public void success(JSONArray result) {
		sendResult(result);
	}

	/**
	 * 向 JS 发事件，label 为服务名，tag 为事件名
	 */
	public void sendEvent(String label, String tag, JSONArray arguments) {
		if (webView != null) {
			webView.getJsBridge().sendJsEvent(label, tag, arguments);
		}
	}

	public void destroy() {
		webView = null;
		cordova = null;
	}
}
