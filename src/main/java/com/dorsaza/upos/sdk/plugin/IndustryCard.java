/*
 * Sends Base64 APDUs to an industry card through IndustryCardManager and reports the card's type.
 * init resolves the slot from the card type string and creates the manager. Unless the power-up
 * flag is 0, it also initialises the manager. execute routes communicate and getCardType, and
 * release quits the manager and clears the slot. Both actions depend on init having created the
 * manager: communicate skips the exchange and getCardType returns 1 when it is null. Exchange
 * replies go to the callback context, while the returned result carries error codes.
 */
package com.dorsaza.upos.sdk.plugin;

import android.util.Base64;
import android.util.Log;

import com.dorsaza.upos.sdk.card.industry.IndustryCardApdu;
import com.dorsaza.upos.sdk.card.industry.IndustryCardManager;
import com.dorsaza.upos.sdk.cardslot.CardSlotTypeEnum;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.exception.SdkException;
import com.dorsaza.upos.sdk.hermes.HermesCallbackContext;
import com.dorsaza.upos.sdk.hermes.HermesPluginResult;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IndustryCard extends BaseCard {

	private static final String TAG = "IndustryCard";
	private CardSlotTypeEnum cardSlot;
	private IndustryCardManager industryCardManager;
	/**
	 * Copied from CardType on each init; at 0 the manager is created but its init is not called.
	 */
	private int powerupFlag = 1;

	@Override
	public HermesPluginResult execute(String action, JSONArray args, HermesCallbackContext callbackContext) {
		Log.e(TAG,"communicate execute:"+args.toString()+" action:"+action);
		if (action.equals("communicate")) {
			return this.communicate(args, callbackContext);
		} else if(action.equals("getCardType")){
			return this.getCardType();
		}else {
			HermesPluginResult pluginResult = new HermesPluginResult();
			pluginResult.setCode(8);
			pluginResult.setMessage("Command not support");
			return pluginResult;
		}
	}

	/**
	 * Returns 0 ok, 1 manager init refused, 2 no slot for cardType, 4 SdkException, 5
	 * CallServiceException.
	 */
	@Override
	public int init(String cardType, byte[] appType) {
		if (null == appType) {
			appType = new byte[512];
		}
		this.cardSlot = CardType.getCardSlot(cardType);
		powerupFlag = CardType.getPowerupFlag();
		Log.e(TAG, "init powerupFlag:" + powerupFlag);
		if (null == this.cardSlot) {
			return 2; // param error
		}

		this.industryCardManager = new IndustryCardManager();
		if (powerupFlag == 0) {
			return 0;
		}

		// Always true here, since a null slot already returned 2, so the final return 0 is not
		// reached.
		if (null != this.cardSlot) {
			try {
				if (this.industryCardManager.init(appType, cardSlot)) {
					return 0;
				} else {
					Log.e(TAG, "init failed");
					return 1;
				}
			} catch (SdkException e) {
				Log.e(TAG, "init failed: sdk exception");
				return 4;
			} catch (CallServiceException e) {
				Log.e(TAG, "init failed: call service exception");
				return 5;
			}
		}

		return 0;
	}

	@Override
	public int release() {
		int ret = 0;
		
		try {
			// quit runs only on a created manager; if it throws, the manager and slot stay set and
			// 4 or 5 is returned.
			if (industryCardManager != null) {
				industryCardManager.quit();
				industryCardManager = null;
			}

			cardSlot = null;
			ret = 0;
		} catch (SdkException e) {
			Log.e(TAG, "release failed: sdk exception");
			ret = 4;
		} catch (CallServiceException e) {
			Log.e(TAG, "release failed: call service exception");
			ret = 5;
		}
		
		return ret;
	}
	
	private HermesPluginResult communicate(JSONArray args, HermesCallbackContext callbackContext) {
		HermesPluginResult pluginResult = new HermesPluginResult();
		String callbackId;
		try {
			callbackId = args.getString(0);
			String apdu_base64 = args.getString(1);
			callbackContext.setCallbackId(callbackId);

			byte[] data2exchange = Base64.decode(apdu_base64, Base64.DEFAULT);
			// Empty input is rejected before parsing: the returned message is apduData is null,
			// while the callback receives illegal length with code 2.
			if(data2exchange == null || data2exchange.length<=0){
				pluginResult.setCode(2);
				pluginResult.setMessage("apduData is null");
				super.sendError(callbackContext, callbackId, 2,"illegal length");
				return pluginResult;
			}
			IndustryCardApdu apdu = new IndustryCardApdu();
			int paramLen = data2exchange.length;
			Log.d(TAG, "apdu size is " + paramLen);

			// layout: CLA INS P1 P2 [Lc DataIn] [Le]
			int retCode = 0;
			if (paramLen >= 4) {
				byte cla = data2exchange[0];
				apdu.setCla(cla);
				Log.d(TAG, "apdu cla is " + (0xFF & cla));
				byte ins = data2exchange[1];
				apdu.setIns(ins);
				Log.d(TAG, "apdu ins is " + (0xFF & ins));
				byte p1 = data2exchange[2];
				apdu.setP1(p1);
				Log.d(TAG, "apdu p1 is " + (0xFF & p1));
				byte p2 = data2exchange[3];
				apdu.setP2(p2);
				Log.d(TAG, "apdu p2 is " + (0xFF & p2));
				// Five bytes mean header plus Le, and this Le byte is passed as a signed byte
				// without masking. A 4-byte APDU matches neither branch and goes out as header
				// only.
				if (paramLen == 5) {
					apdu.setLe(data2exchange[4]);
				} else if (paramLen > 5) {
					int lc = (int) data2exchange[4] & 0xff;
					apdu.setLc(lc);
					Log.d(TAG, "apdu lc is " +  (0xFF & data2exchange[4]));
					byte[] DataIn = new byte[lc];
					// Example: Lc 2 accepts 7 bytes with no Le, or 8 bytes with Le at index 7;
					// other lengths give code 2.
					if (paramLen == (lc + 5)) {
						System.arraycopy(data2exchange, 5, DataIn, 0, lc);
						apdu.setDataIn(DataIn);
					} else if (paramLen == (lc + 6)) {
						System.arraycopy(data2exchange, 5, DataIn, 0, lc);
						apdu.setDataIn(DataIn);
						apdu.setLe(data2exchange[4 + lc + 1]);
					} else {
						retCode = 1;
					}
				}
			} else {
				retCode = 1;
			}

			JSONArray jsonResult = new JSONArray();
			if (retCode == 1) {
				pluginResult.setCode(2);
				pluginResult.setMessage("illegal length");
				super.sendError(callbackContext, callbackId, 2, "illegal length");
			} else {
				try {
					// Without a manager the exchange is skipped, retCode stays 0 and a reply is
					// still built from the apdu as parsed.
					if(industryCardManager != null){
						retCode = this.industryCardManager.exchange(apdu);	
					}
				} catch (SdkException e) {
					pluginResult.setCode(4);
					pluginResult.setMessage("Sdk Exception");
					super.sendError(callbackContext, callbackId, 4, "Sdk Exception");
					return pluginResult;
				} catch (CallServiceException e) {
					pluginResult.setCode(5);
					pluginResult.setMessage("Call Service Exception");
					super.sendError(callbackContext, callbackId, 5, "Call Service Exception");
					return pluginResult;
				}

				// Failure needs both a non-zero code and a zero status byte; otherwise the reply
				// is sent, with innerCode holding any non-zero code.
				if ((retCode != 0) && (apdu.getSwa() == 0 || apdu.getSwb() == 0)) {
					Log.e(TAG, "communicate failed");
					pluginResult.setCode(1);
					pluginResult.setMessage("communicate failed");
					super.sendError(callbackContext, callbackId, 1, "communicate failed");
					return pluginResult;
				} else {
					int dataOutLen = apdu.getDataOutLen();
					byte[] dataOut = apdu.getDataOut();
					Log.d(TAG, "receive len is " + dataOutLen);

					for (int i = 0; i < dataOutLen; i++) {
						Log.d(TAG, "dataOut[" + i + "]=" + dataOut[i]);
					}

					byte sw1 = apdu.getSwa();
					Log.d(TAG, "sw1=" + sw1);
					byte sw2 = apdu.getSwb();
					Log.d(TAG, "sw2=" + sw2);

					// Response bytes are DataOut followed by SW1 and SW2, e.g. 2 data bytes give a
					// 4-byte array.
					byte[] data = new byte[dataOutLen + 2];
					if (dataOutLen > 0) {
						System.arraycopy(dataOut, 0, data, 0, dataOutLen);
					}
					data[dataOutLen] = sw1;
					data[dataOutLen + 1] = sw2;

					String responseData_base64 = Base64.encodeToString(data, Base64.DEFAULT);
                    JSONObject object = null;
                    if(retCode != 0){
						try {
							object = new JSONObject();
							object.put("innerCode", retCode);
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
					jsonResult.put(object);
					jsonResult.put(responseData_base64);
					Log.e(TAG,"communicate responseData_base64:"+responseData_base64);
					callbackContext.success(jsonResult);
				}
			}

			return pluginResult;
		} catch (JSONException e) {
			pluginResult.setCode(2);
			pluginResult.setMessage("Bad param");
		}

		
		return pluginResult;
	}

	/**
	 * Codes: 0 with the type string as data, 1 when there is no manager or the type is empty, 4 or
	 * 5 for the SDK exceptions. Every path overwrites the initial 5.
	 */
	private HermesPluginResult getCardType() {
		HermesPluginResult pluginResult = new HermesPluginResult();
		int ret = 5;
		String msg = "Call Service Exception";
		try {
			if (industryCardManager != null) {
				String type = industryCardManager.getCardType();
				Log.d(TAG,"getCardType type:"+type);
				if(type == null || type.isEmpty()){
					ret = 1;
					msg = "Fail";
				}else{
					ret = 0;
					msg = "Success";
					pluginResult.setData(type);
				}
			} else {
				ret = 1;
				msg = "Fail";
			}
		} catch (SdkException e) {
			ret = 4;
			msg = "Sdk Exception";
		} catch (CallServiceException e) {
			ret = 5;
			msg = "Call Service Exception";
		}
		pluginResult.setCode(ret);
		pluginResult.setMessage(msg);
		return pluginResult;
	}
}
