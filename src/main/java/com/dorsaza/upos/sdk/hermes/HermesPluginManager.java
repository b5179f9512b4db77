/*
 * Loads the plugin classes named by PluginConfig, keeps one instance per plugin name, and
 * dispatches calls to them. execute looks up the plugin, gives it a new callback context for this
 * web view and Cordova interface, and returns the plugin's result. An unknown name yields a result
 * with code 1 and message "Plugin not found". loadPlugins must run before execute can find any
 * plugin, and destroy calls destroy on every plugin before clearing the map.
 */
package com.dorsaza.upos.sdk.hermes;

import android.util.Log;

import com.dorsaza.upos.sdk.plugin.PluginConfig;
import com.dorsaza.upos.sdk.webview.UMSWebView;

import java.util.HashMap;
import java.util.Map;

import org.apache.cordova.CordovaInterface;
import org.json.JSONArray;

public class HermesPluginManager {
	private UMSWebView webView;
	private CordovaInterface cordova;
	private static String logTag = "HermesPluginManager";
	private HashMap<String, String> pluginNames;

	private HashMap<String, HermesPluginBase> plugins;

	public HermesPluginManager(UMSWebView pWebView, CordovaInterface pCordova) {
		webView = pWebView;
		cordova = pCordova;
		plugins = new HashMap<String, HermesPluginBase>();
	}

	public void loadPlugins() {

		// register plugins
		Map<String, String> pluginClassNames = new PluginConfig().getPluginClassNames();
		// load classes
		for (String plugin : pluginClassNames.keySet()) {
			String className = pluginClassNames.get(plugin);

			Object obj = null;
			try {
				// Each class needs an accessible no-argument constructor and must extend
				// HermesPluginBase. A class that fails to load or instantiate is printed and
				// skipped, while an instance of the wrong type throws ClassCastException out of
				// the loop.
				obj = loadPluginClass(className).newInstance();
				HermesPluginBase realPlugin = (HermesPluginBase) obj;
				this.plugins.put(plugin, realPlugin);
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (InstantiationException e) {
				e.printStackTrace();
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
	}
	
	private Class loadPluginClass(String className) throws ClassNotFoundException {
		Class obj_class = null;
		if(className != null){
			obj_class = Class.forName(className);
		}
		return obj_class;
	}

	public HashMap<String, HermesPluginBase> getPlugins() {
		return plugins;
	}

	public HermesPluginResult execute(String plugin, String service,
			String actionName, JSONArray pArgs) {
	
		HermesPluginBase realPlugin = plugins.get(plugin);
		// A new context is created on every call, including calls for an unknown plugin.
		HermesCallbackContext callbackContext = new HermesCallbackContext(webView, cordova);
		
		if (realPlugin != null) {
           return realPlugin.exec(service, actionName, pArgs, callbackContext);
        } else {
            Log.e(logTag, "Unknown plugin id: " + plugin);
            HermesPluginResult cr = new HermesPluginResult(1);
            cr.setCode(1);
            cr.setMessage("Plugin not found");
            return cr;   
        }
	}

	public void destroy() {
		webView = null;
		cordova = null;
		
		for (String id : plugins.keySet()) {
			HermesPluginBase plugin = plugins.get(id);
			plugin.destroy();
		}

		plugins.clear();
	}

}
