/*
 * Switches the terminal's coloured LEDs on or off by name through BaseSystemManager. The
 * constructor registers the plugin and fills the name table, and exec maps on and off to setLights
 * with the matching state.
 */
package com.dorsaza.upos.sdk.plugin;

import android.util.Log;

import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.exception.SdkException;
import com.dorsaza.upos.sdk.hermes.HermesCallbackContext;
import com.dorsaza.upos.sdk.hermes.HermesPluginRegistry;
import com.dorsaza.upos.sdk.hermes.HermesPluginResult;
import com.dorsaza.upos.sdk.system.BaseSystemManager;
import com.dorsaza.upos.sdk.system.LightModeEnum;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;

public class Led extends HermesPluginRegistry {

	private static final String TAG = "Led";
	
	/**
	 * Names accepted from callers, matched exactly and case sensitively: RED, GREEN, YELLOW, BLUE.
	 */
	private HashMap<String, LightModeEnum> lightModes;
	
	public Led() {
		super("6b2737ce9f519efcf3b368eb86a383d4", "led", "0.1.0");
		initLightModes();
	}

	/**
	 * Any action other than on or off returns code 8.
	 */
	@Override
	public HermesPluginResult exec(String service, String action, JSONArray args, HermesCallbackContext callbackContext) {

		if (action.equals("on")) {
			return setLights(args, callbackContext, true);
		} else if (action.equals("off")) {
			return setLights(args, callbackContext, false);
		} else {
			HermesPluginResult pluginResult = new HermesPluginResult();
			pluginResult.setCode(8);
			pluginResult.setMessage("Command not support");
			return pluginResult;
		}
	}
	
	private void initLightModes() {
		lightModes = new HashMap<String, LightModeEnum>();
		lightModes.put("RED", LightModeEnum.RED);
		lightModes.put("GREEN", LightModeEnum.GREEN);
		lightModes.put("YELLOW", LightModeEnum.YELLOW);
		lightModes.put("BLUE", LightModeEnum.BLUE);
	}
	
	/**
	 * Expects args[0] to be an array of light names and applies each in order. The result reflects
	 * only the last name processed: ["RED","PINK"] lights RED but returns 1, while ["PINK","RED"]
	 * returns 0. An exception stops the loop with earlier lights already switched.
	 */
	private HermesPluginResult setLights(JSONArray args, HermesCallbackContext callbackContext, boolean onOff) {
		HermesPluginResult pluginResult = new HermesPluginResult();
		JSONArray lights = args.optJSONArray(0);
		// A missing or non-array first argument gives code 2 before any light changes.
		if (null == lights) {
			pluginResult.setCode(2);
			pluginResult.setMessage("Bad param");
			return pluginResult;
		}
		
		try {
			int lightCount = lights.length();
			for (int i = 0; i < lightCount; ++i) {
				String lightStr = lights.getString(i);
				LightModeEnum lightMode = lightModes.get(lightStr);
				if (null != lightMode) {
					BaseSystemManager.getInstance().setLed(lightMode, onOff);
					pluginResult.setCode(0);
					pluginResult.setMessage("Success");
				} else {
					Log.e(TAG, "setLed failed: unknown light");
					pluginResult.setCode(1);
					pluginResult.setMessage("unknown light");
				}
			}
		} catch (JSONException e) {
			Log.e(TAG, "setLed failed: bad param");
			pluginResult.setCode(2);
			pluginResult.setMessage("Bad param");
		} catch (SdkException e) {
			Log.e(TAG, "setLed failed: sdk exception");
			pluginResult.setCode(4);
			pluginResult.setMessage("Sdk Exception");
		} catch (CallServiceException e) {
			Log.e(TAG, "setLed failed: call service exception");
			pluginResult.setCode(5);
			pluginResult.setMessage("Call Service Exception");
		}
		
		return pluginResult;
	}
}
