/*
 * Sends callbacks and events from native code to page JavaScript. It builds a call to
 * hermesNative.callbackFromNative or hermesNative.eventFromNative and hands it to the inner
 * LoadUrlBridge, which loads it as a javascript: URL on the Activity's UI thread. The context must
 * be an Activity, since it is cast to call isFinishing and runOnUiThread. After release() clears
 * the fields, every send does nothing.
 */
package com.dorsaza.upos.sdk.hermes;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.dorsaza.upos.sdk.webview.UMSWebView;

import org.json.JSONArray;

public class HermesJsBridge {
	
	private static String logTag = "HermsToJs";
	
	private Context context;
	private UMSWebView webView;
	
	private LoadUrlBridge loadUrlBridge;
	public HermesJsBridge(Context pContext,UMSWebView pWebView){
		context = pContext;
		webView = pWebView;
		loadUrlBridge = new LoadUrlBridge();
	}
	public void setContext(Context pContext){
		context = pContext;
	}
	public void sendJsCallback(String callbackId, JSONArray arguments){
		
		// Builds text such as hermesNative.callbackFromNative('7',[1,"ok"]); the id goes between
		// single quotes as given, and the arguments array is inlined as JSON.
		StringBuilder js = new StringBuilder("hermesNative.callbackFromNative('")
			.append(callbackId)
			.append("',")
			.append(arguments.toString())
			.append(");");
		Log.d(logTag,"sendJsCallback callbackId:"+callbackId+" javaScript:"+js.toString()+" mLoadUrlBridge:"+loadUrlBridge);
		if(loadUrlBridge != null){
			loadUrlBridge.runJavascript(js.toString());
		}
	}
	
	public void sendJsEvent(int eventLabel,String tag,JSONArray arguments)
	{
		// The int label is also quoted, e.g. eventFromNative('3', 'tag',[...]);, so this produces
		// the same JavaScript as the String overload.
		StringBuilder js = new StringBuilder("hermesNative.eventFromNative('")
		.append(eventLabel)
		.append("', '")
		.append(tag)
		.append("',")
		.append(arguments.toString())
		.append(");");
		if(loadUrlBridge != null){
			loadUrlBridge.runJavascript(js.toString());
		}
	}
	
	public void sendJsEvent(String label,String tag,JSONArray arguments){
		StringBuilder js = new StringBuilder("hermesNative.eventFromNative('")
		.append(label)
		.append("', '")
		.append(tag)
		.append("',")
		.append(arguments.toString())
		.append(");");
		if(loadUrlBridge != null){
			loadUrlBridge.runJavascript(js.toString());
		}
	}
	
	public void release() {
		context = null;
		webView = null;
		loadUrlBridge = null;
	}
	
	private class LoadUrlBridge {
		public void runJavascript(final String javascript) {
			
			Runnable runnable = new Runnable() {
				@Override
				public void run() {
					// Any exception from loadUrl is swallowed, so a failed injection leaves no
					// trace.
					try {
						if(webView!=null){
							Log.d(logTag,"message:"+javascript+" mWebView:"+webView);
							webView.loadUrl("javascript:" + javascript);
						}
					} catch (Exception e) {
						 
					}
				}
			};
			
			// Nothing is posted when the context was released or the Activity is finishing.
			if(context == null || ((Activity)context).isFinishing()){
				return;
			}
			((Activity)context).runOnUiThread(runnable);
		}
	}
}
