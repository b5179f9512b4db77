/*
 * Acts as the front for card plugins: the constructor maps each card type to a plugin class name,
 * and init creates a card instance, powers it on and returns its instance id with the power-on
 * bytes. release and all other actions find that instance through the instanceId argument. Calls
 * therefore run init first, then card actions, then release, which drops the instance from the
 * registry. Instances are used as BaseCard, and their return codes are mapped into
 * HermesPluginResult.
 */
package com.dorsaza.upos.sdk.plugin;

import android.util.Base64;
import android.util.Log;

import com.dorsaza.upos.sdk.hermes.HermesPluginResult;
import com.dorsaza.upos.sdk.hermes.HermesPluginRegistry;
import com.dorsaza.upos.sdk.hermes.HermesCallbackContext;
import com.dorsaza.upos.sdk.utils.common.ByteUtils;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CardEntry extends HermesPluginRegistry {

	private static String logTag = "CardEntry";

	public CardEntry() {
		super("0597ef467501323d4e21226ccb7f2a17", "card", "0.1.0");
		
		// 磁条卡
		registerPlugin(CardType.MAG_CARD, "com.dorsaza.upos.sdk.plugin.MagCard");
		// cpu卡
		registerPlugin(CardType.CPU_CARD, "com.dorsaza.upos.sdk.plugin.CpuCard");
		// M1
		registerPlugin(CardType.M1_CARD, "com.dorsaza.upos.sdk.plugin.M1Card");
		// 工业卡
		registerPlugin(CardType.INDUSTRY_CARD, "com.dorsaza.upos.sdk.plugin.IndustryCard");
		// M0
		registerPlugin(CardType.M0_CARD,"com.dorsaza.upos.sdk.plugin.M0Card");
	}

	/**
	 * Anything other than init and release is passed to the card instance, so card-specific
	 * commands need no change here.
	 */
	@Override
	public HermesPluginResult exec(String instanceId, String action, JSONArray rawParams, HermesCallbackContext callbackContext) {
		HermesPluginResult ret = null;
		if (action.equals("init")) {
			ret = handleInit(rawParams, callbackContext);
		} else if (action.equals("release")) {
			ret = handleRelease(instanceId, rawParams, callbackContext);
		} else {
			ret = handleCardAction(instanceId, action, rawParams, callbackContext);
		}
		return ret;
	}

	private HermesPluginResult handleInit(JSONArray rawParams, HermesCallbackContext callbackContext) {
		final HermesPluginResult ret = new HermesPluginResult();
		String cardType, appId;
		try {
			// Parameters are [cardType, appId, option]. The option may be left out because isNull
			// is also true past the end of the array; when present it goes to CardType through a
			// static call before the instance is created.
			cardType = rawParams.getString(0);
			appId = rawParams.getString(1);
			if(!rawParams.isNull(2)){
				CardType.setInitOption(rawParams.getInt(2));
			}
		} catch (JSONException e) {
			Log.e(logTag, "init failed: bad param");
			ret.setCode(2);
			ret.setMessage("Bad param");
			return ret;
		}
		
		Log.e(logTag, "init cardType:" + cardType);
		// 工业卡的各具体类型统一由工业卡处理
		if("AT24CXX".equals(cardType) 
				|| "AT88SC102".equals(cardType)
				|| "AT88SC1604".equals(cardType)
				|| "AT88SC1608".equals(cardType)
				|| "SLE44X2".equals(cardType)
				|| "SLE44X8".equals(cardType)){
			// Each industry card model name is folded into INDUSTRY_CARD, so they all resolve to
			// the one registered class; a null result from createPlugin gives code 6.
			cardType = CardType.INDUSTRY_CARD;
		}
		Log.e(logTag, "init end cardType:" + cardType);
		BaseCard instance = (BaseCard) createPlugin(cardType);
		if (instance == null) {
			Log.e(logTag, "init failed: create instance failed");
			ret.setCode(6);
			ret.setMessage("Create instance failed");
			return ret;
		}

		try {
			Integer instanceIdInt = instance.getInstanceId();

			Log.e(logTag, "init instanceId:" + instanceIdInt);
			
			// Zero-filled so the trailing zero bytes after powerOn can mark the end of the returned
			// data.
			byte[] atr = new byte[512];
			Arrays.fill(atr, (byte) 0x00);
			
			// powerOn writes into atr; only result 0 builds data, 4 and 5 pass through, and any
			// other value becomes code 1.
			int retCode = instance.powerOn(appId, atr);
			if (retCode == 0) {

				ret.setCode(0);
				ret.setMessage("Success");
				JSONObject data = new JSONObject();
				// The id is sent as a string, and release and card actions later look the instance
				// up with getPluginById.
				data.put("instanceId", instanceIdInt.toString());
				//atr
				int length = 0;
				// The length runs to the last nonzero byte, so bytes 3B 8F 00 give length 2.
				// A buffer with no nonzero byte leaves length 0, and powerData is then empty.
				for(int i=atr.length; i>0; i--){
					Log.e(logTag,"init atr[i]:"+atr[i-1]);
					if(atr[i-1] != 0){
						length = i;
						break;
					}
				}
				Log.e(logTag,"init length:"+length);
				byte[] powerData = ByteUtils.subBytes(atr,0, length);
				Log.w(logTag, "init after ret:" + ByteUtils.byteArray2HexString(powerData));
				// Base64.DEFAULT inserts line breaks into long output, so the encoded string may
				// contain newlines.
				data.put("powerData", Base64.encodeToString(powerData,Base64.DEFAULT));
				ret.setData(data);
			} else if (retCode == 4) {
				ret.setCode(4);
				ret.setMessage("Sdk Exception");
			} else if (retCode == 5) {
				ret.setCode(5);
				ret.setMessage("Call Service Exception");
			} else {
				ret.setCode(1);
				ret.setMessage("Fail");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return ret;
	}

	private HermesPluginResult handleRelease(String instanceId, JSONArray rawParams, HermesCallbackContext callbackContext) {
		final HermesPluginResult ret = new HermesPluginResult();
		BaseCard instance = (BaseCard) getPluginById(instanceId);
		if (instance == null) {
			Log.w(logTag, "release: instance not found");
			ret.setCode(7);
			ret.setMessage("Instance not found");
			return ret;
		}

		final int retCode = instance.release();
		if (retCode == 0) {
			ret.setCode(0);
			ret.setMessage("Success");
		} else if (retCode == 2) {
			ret.setCode(2);
			ret.setMessage("Bad param");
		} else if (retCode == 4) {
			ret.setCode(4);
			ret.setMessage("Sdk Exception");
		} else if (retCode == 5) {
			ret.setCode(5);
			ret.setMessage("Call Service Exception");
		} else {
			ret.setCode(1);
			ret.setMessage("Fail");
		}

		// The instance is removed whatever release returned, so later calls with this id get code
		// 7.
		removePlugin(instanceId);

		return ret;
	}

	private HermesPluginResult handleCardAction(String instanceId, String action, JSONArray rawParams, HermesCallbackContext callbackContext) {
		final HermesPluginResult ret = new HermesPluginResult();
		BaseCard instance = (BaseCard) getPluginById(instanceId);
		if (instance == null) {
			Log.e(logTag, "doCardAction: instance not found");
			ret.setCode(7);
			ret.setMessage("Instance not found");
			return ret;
		}

		// The plugin builds the whole result itself; no code mapping happens here.
		return instance.doAction(action, rawParams, callbackContext);
	}

}
