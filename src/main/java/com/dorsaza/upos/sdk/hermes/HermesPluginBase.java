/*
 * Base class for native plugins. exec is the entry point that subclasses override; here it returns
 * null. A map keyed by arbitrary objects holds callback contexts so replies can be sent later, and
 * the helper methods build JSON objects with innerCode and message fields for error results.
 * destroy() calls destroy on every stored context and then clears the map.
 */
package com.dorsaza.upos.sdk.hermes;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HermesPluginBase {
	
	private HashMap<Object, HermesCallbackContext> handlers;
	private HermesCallbackContext fallbackHandler;
	
	public HermesPluginBase() {
		handlers = new HashMap<Object, HermesCallbackContext>();	
	}
	protected HermesPluginResult exec(String service, String action, JSONArray args, HermesCallbackContext callbackContext){
		return null;
	}
	
	protected void putHandler(Object handerKey, HermesCallbackContext handler) {
		handlers.put(handerKey, handler);
	}
	
	protected void removeHandler(Object handerKey) {
		if (handlers.containsKey(handerKey)) {
			handlers.remove(handerKey);
		}
		
	}
	
	protected void destroy(){
		if (handlers != null) {
			Iterator iterator = handlers.keySet().iterator();
			while (iterator.hasNext()) {
				Object key = iterator.next();
				handlers.get(key).destroy();
			}
		}
		
		handlers.clear();
	}

	protected HermesCallbackContext getHandler(Object pluginResultKey) {
		// A key that is missing or maps to null yields a shared fallback context, created on first
		// use with an empty id and a null second argument. The result is therefore never null.
		if(handlers.get(pluginResultKey) == null)
		{
			if(fallbackHandler == null)
			{
				fallbackHandler = new HermesCallbackContext("",null);
			}
			return fallbackHandler;
		}
		return handlers.get(pluginResultKey);
	}
	
	/**
	 * Sends a one-element array such as [{"innerCode":5,"message":"busy"}], after first setting
	 * the given callback id on the context.
	 */
	protected void sendCallbackError(HermesCallbackContext callbackContext,String callbackId, int innerCode,String message)
	{
		JSONArray data = new JSONArray();
    	JSONObject obj = new JSONObject(); 
    	
        try {
			obj.put("innerCode", innerCode);
			obj.put("message", message);
			data.put(obj);
			callbackContext.setCallbackId(callbackId);
			callbackContext.sendResult(data);
		} catch (JSONException e) {
			e.printStackTrace();
		}
        
	}
	
	/**
	 * Sends the same payload as sendCallbackError but leaves the context's current callback id
	 * unchanged.
	 */
	protected void sendError(HermesCallbackContext callbackContext,int innerCode,String message)
	{
		JSONArray data = new JSONArray();
    	JSONObject obj = new JSONObject(); 
    	
        try {
			obj.put("innerCode", innerCode);
			obj.put("message", message);
			data.put(obj);
			callbackContext.sendResult(data);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	protected JSONObject buildInnerCodeJson(int innerCode){
		JSONObject obj = new JSONObject(); 
		try {
			obj.put("innerCode",innerCode);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return obj;
	}
	
	protected JSONObject buildErrorJson(int innerCode,String message){
		JSONObject obj = new JSONObject(); 
		try {
			obj.put("innerCode",innerCode);
			obj.put("message",message);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return obj;
	}
}
