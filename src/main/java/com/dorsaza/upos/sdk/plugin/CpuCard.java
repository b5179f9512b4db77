/*
 * Bridges a plugin call carrying a Base64 APDU to a contact CPU card or a PSAM slot and returns
 * the card's reply as Base64. init resolves the slots from the card type string, then creates and
 * initialises the matching manager. execute routes the communicate action, and release quits the
 * manager that init chose. The same psamSlot test (PSAM1, PSAM2 or PSAM3) picks the manager in
 * init, communicate and release, so init must run before communicate. Exchange outcomes travel
 * twice: as the returned result code and through the callback context.
 */
package com.dorsaza.upos.sdk.plugin;

import android.util.Base64;
import android.util.Log;

import com.dorsaza.upos.sdk.card.cpu.Apdu;
import com.dorsaza.upos.sdk.card.cpu.CpuCardManager;
import com.dorsaza.upos.sdk.card.psam.PsamCardManager;
import com.dorsaza.upos.sdk.card.psam.PsamSlotNoEnum;
import com.dorsaza.upos.sdk.cardslot.CardSlotTypeEnum;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.exception.SdkException;
import com.dorsaza.upos.sdk.hermes.HermesCallbackContext;
import com.dorsaza.upos.sdk.hermes.HermesPluginResult;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CpuCard extends BaseCard {

	private static final String TAG = "CpuCard";
	/**
	 * When this slot is set, init uses the CPU manager even if a PSAM slot also resolved.
	 */
	private CardSlotTypeEnum cardSlot;
	private PsamSlotNoEnum psamSlot;
	private CpuCardManager cpuCardManager;
	private PsamCardManager psamCardManager;
	/**
	 * When 0, init only creates the CPU and PSAM managers and reports success without powering up the card.
	 */
	private int powerupFlag = 1;

	/**
	 * Only communicate is supported; any other action returns code 8 without touching the card.
	 */
	@Override
	public HermesPluginResult execute(String action, JSONArray args, HermesCallbackContext callbackContext) {
		if (action.equals("communicate")) {
			return this.communicate(args, callbackContext);
		} else {
			HermesPluginResult pluginResult = new HermesPluginResult();
			pluginResult.setCode(8);
			pluginResult.setMessage("Command not support");
			return pluginResult;
		}
	}
	
	/**
	 * Return codes: 0 ok, 1 manager init refused, 2 neither slot resolved from cardType, 4
	 * SdkException, 5 CallServiceException.
	 */
	@Override
	public int init(String cardType, byte[] appType) {
		// A null appType is replaced by a fresh 512-byte buffer so both manager init calls always
		// receive an array.
		if (null == appType) {
			appType = new byte[512];
		}

		this.cardSlot = CardType.getCardSlot(cardType);
		this.psamSlot = CardType.getPsamSlot(cardType);
		powerupFlag = CardType.getPowerupFlag();
		Log.e(TAG, "init powerupFlag:" + powerupFlag);
		if (null == this.cardSlot && null == this.psamSlot) {
			return 2; // param error
		}

		this.cpuCardManager = new CpuCardManager();
		// With the flag at 0 both managers are created but neither manager's init is called.
		if (powerupFlag == 0) {
			this.psamCardManager = new PsamCardManager();
			return 0;
		}
		
		if (null != this.cardSlot) {
			try {
				if (this.cpuCardManager.init(appType, cardSlot)) {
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
		} else if (PsamSlotNoEnum.PSAM1 == this.psamSlot || PsamSlotNoEnum.PSAM2 == this.psamSlot || PsamSlotNoEnum.PSAM3 == this.psamSlot) {
			this.psamCardManager = new PsamCardManager();
			try {
				if (this.psamCardManager.init(this.psamSlot, appType)) {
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
		
		// Reached only when cardSlot is null and psamSlot is not PSAM1 to PSAM3; no manager init
		// has run.
		return 0;
	}
	
	@Override
	public int release() {
		int ret = 0;
		
		try {
			// Quits only the manager picked by the same PSAM test used in init. The slots are
			// cleared after quit, so if quit throws they stay set and 4 or 5 is returned.
			if (PsamSlotNoEnum.PSAM1 == this.psamSlot || PsamSlotNoEnum.PSAM2 == this.psamSlot || PsamSlotNoEnum.PSAM3 == this.psamSlot) {
				if (null != this.psamCardManager) {
					this.psamCardManager.quit();
					this.psamCardManager = null;
				}
			} else {
				if (null != this.cpuCardManager) {
					this.cpuCardManager.quit();
					this.cpuCardManager = null;
				}
			}
			
			this.psamSlot = null;
			this.cardSlot = null;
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
	
	/**
	 * Parses args as [callbackId, Base64 APDU] and splits the APDU into header, Lc, data and Le.
	 * It then runs the exchange and sends the callback a two-element array: an innerCode object
	 * when exchange returned non-zero, then Base64 of DataOut followed by SW1 SW2.
	 */
	private HermesPluginResult communicate(JSONArray args, HermesCallbackContext callbackContext) {
		HermesPluginResult pluginResult = new HermesPluginResult();
		String callbackId;
		try {
			callbackId = args.getString(0);
			String apdu_base64 = args.getString(1);
			// The callback id is set before validation so the sendError calls below reach the
			// right caller.
			callbackContext.setCallbackId(callbackId);

			byte[] data2exchange = Base64.decode(apdu_base64,Base64.DEFAULT);

			Apdu apdu = new Apdu();
			int paramLen = data2exchange.length;
			Log.d(TAG, "apdu size is " + paramLen);

			// layout: CLA INS P1 P2 [Lc DataIn] [Le]
			int retCode = 0;
			if (paramLen >= 4) {
				byte cla = data2exchange[0];
				apdu.setCla(cla);
				// Masking with 0xFF logs bytes unsigned, e.g. 0xA4 as 164 rather than -92.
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
				if (paramLen == 4) {
					// header only: no Lc, no DataIn, no Le
				} else if (paramLen == 5) {
					// A five-byte APDU is header plus Le only, so byte 4 is taken as Le, not Lc.
					int lc = (int) data2exchange[4] & 0xff;
					apdu.setLe(lc);
				} else {
					int lc = (int) data2exchange[4] & 0xff;
					apdu.setLc(lc);
					Log.d(TAG, "apdu lc is " + (0xFF & data2exchange[4]));
					byte[] DataIn = new byte[lc];
					// Example: Lc 4 needs exactly 9 bytes with no Le, or 10 bytes with Le at index
					// 9; any other length is rejected as illegal.
					if (paramLen == (lc + 5)) {
						System.arraycopy(data2exchange, 5, DataIn, 0, lc);
						apdu.setDataIn(DataIn);
					} else if (paramLen == (lc + 6)) {
						System.arraycopy(data2exchange, 5, DataIn, 0, lc);
						apdu.setDataIn(DataIn);
						int le = (int) data2exchange[4 + lc + 1] & 0xff;
						apdu.setLe(le);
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
					// With a PSAM slot set, the PSAM manager carries the exchange.
					if (PsamSlotNoEnum.PSAM1 == this.psamSlot || PsamSlotNoEnum.PSAM2 == this.psamSlot || PsamSlotNoEnum.PSAM3 == this.psamSlot) {
						retCode = this.psamCardManager.exchange(apdu);
					} else {
						retCode = this.cpuCardManager.exchange(apdu);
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

				// A non-zero exchange code counts as failure only when SW1 or SW2 is zero; with
				// both status bytes non-zero the reply is still delivered, carrying the code as
				// innerCode.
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

					// Status words follow the data, e.g. 3 bytes out plus 90 00 gives 5 bytes;
					// with no data only the two status bytes are sent.
					byte[] data = new byte[dataOutLen + 2];
					if (dataOutLen > 0) {
						System.arraycopy(dataOut, 0, data, 0, dataOutLen);
					}
					data[dataOutLen] = sw1;
					data[dataOutLen + 1] = sw2;

					String responseData_base64 = Base64.encodeToString(data,Base64.DEFAULT);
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
					callbackContext.success(jsonResult);
				}
			}

			return pluginResult;
		} catch (JSONException e) {
			// A missing or non-string argument only sets the returned result; no callback error is
			// sent here.
			pluginResult.setCode(2);
			pluginResult.setMessage("Bad param");
		}

		
		return pluginResult;
	}
}
