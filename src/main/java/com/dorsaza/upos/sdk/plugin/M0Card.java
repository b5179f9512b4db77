/*
 * Exposes block read, block write and value operations on an M0 card as plugin actions, with block
 * contents passed as Base64. init only resolves the slot and creates the manager and the
 * operation-name table, so each action relies on init having run first. Each action parses its
 * arguments, calls the manager once and reports the outcome in the returned result alone, without
 * using the callback. Manager return codes other than 0 are passed through unchanged as the result
 * code.
 */
package com.dorsaza.upos.sdk.plugin;

import android.util.Base64;
import android.util.Log;

import com.dorsaza.upos.sdk.card.m0.BlockEntity;
import com.dorsaza.upos.sdk.card.m0.M0CardManager;
import com.dorsaza.upos.sdk.card.m0.OperateTypeEnum;
import com.dorsaza.upos.sdk.cardslot.CardSlotTypeEnum;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.exception.SdkException;
import com.dorsaza.upos.sdk.hermes.HermesCallbackContext;
import com.dorsaza.upos.sdk.hermes.HermesPluginResult;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;

public class M0Card extends BaseCard {

	private static final String TAG = "M0Card";
	
	private CardSlotTypeEnum cardSlot;
	private M0CardManager m0CardManager;
	/**
	 * Maps caller operation names to manager operations: INCREMENT to PLUS, DECREMENT to SUB,
	 * RESTORE to BACKUP; lookups are exact and case sensitive.
	 */
	private HashMap<String, OperateTypeEnum> operateTypes;

	@Override
	public HermesPluginResult execute(String action, JSONArray args, HermesCallbackContext callbackContext) {
		if (action.equals("readBlock")) {
			return this.readBlock(args, callbackContext);
		} else if (action.equals("writeBlock")) {
			return this.writeBlock(args, callbackContext);
		} else if (action.equals("operateBlock")) {
			return this.operateBlock(args, callbackContext);
		} else {
			HermesPluginResult pluginResult = new HermesPluginResult();
			pluginResult.setCode(8);
			pluginResult.setMessage("Command not support");
			return pluginResult;
		}
	}
	
	/**
	 * Never touches the card: returns 2 only when cardType resolves to no slot, and 0 otherwise.
	 */
	@Override
	public int init(String cardType, byte[] appType) {
		this.cardSlot = CardType.getCardSlot(cardType);
		if (null == this.cardSlot) {
			return 2; //param error
		}
		
		this.m0CardManager = new M0CardManager();
		this.initOperateTypes();
		
		return 0;
	}
	
	private void initOperateTypes() {
		operateTypes = new HashMap<String, OperateTypeEnum>();
		operateTypes.put("INCREMENT", OperateTypeEnum.PLUS);
		operateTypes.put("DECREMENT", OperateTypeEnum.SUB);
		operateTypes.put("RESTORE", OperateTypeEnum.BACKUP);
	}
	
	/**
	 * Expects [blockNo]; on success the block bytes filled in by the manager come back
	 * Base64-encoded as the result data.
	 */
	private HermesPluginResult readBlock(JSONArray args, HermesCallbackContext callbackContext) {
		HermesPluginResult pluginResult = new HermesPluginResult();
		int blockNo = 0;
		try {
			blockNo = args.getInt(0);
		} catch (JSONException e) {
			Log.e(TAG, "readBlock failed: Bad param");
			pluginResult.setCode(2);
			pluginResult.setMessage("Bad param");
			return pluginResult;
		}

		BlockEntity blockEntity = new BlockEntity();
		blockEntity.setBlkNo(blockNo);
		try {
			int retCode = this.m0CardManager.readBlock(blockEntity);
			if (retCode == 0) {
				pluginResult.setCode(0);
				pluginResult.setMessage("Success");
				String blockData = Base64.encodeToString(blockEntity.getBlkData(),Base64.DEFAULT);
				pluginResult.setData(blockData);
			} else {
				Log.e(TAG, "readBlock failed: retCode=" + retCode);
				pluginResult.setCode(retCode);
				pluginResult.setMessage("readBlock fail");
			}
		} catch (SdkException e) {
			Log.e(TAG, "readBlock failed: sdk exception");
			pluginResult.setCode(4);
			pluginResult.setMessage("Sdk Exception");
		} catch (CallServiceException e) {
			Log.e(TAG, "readBlock failed: call service exception");
			pluginResult.setCode(5);
			pluginResult.setMessage("Call Service Exception");
		}
		
		return pluginResult;
	}
	
	/**
	 * Expects [blockNo, Base64 data]. The IllegalArgumentException catch covers malformed Base64
	 * from decode, which is reported as code 2 like a missing argument.
	 */
	private HermesPluginResult writeBlock(JSONArray args, HermesCallbackContext callbackContext) {
		HermesPluginResult pluginResult = new HermesPluginResult();
		int blockNo = 0;
		String blockData = null;
		byte[] blockData2write = null;
		try {
			blockNo = args.getInt(0);
			blockData = args.getString(1);
			blockData2write = Base64.decode(blockData, Base64.DEFAULT);
		} catch (JSONException | IllegalArgumentException e) {
			Log.e(TAG, "writeBlock failed: bad param");
			pluginResult.setCode(2);
			pluginResult.setMessage("Bad param");
			return pluginResult;
		}
		
		BlockEntity blockEntity = new BlockEntity();
		blockEntity.setBlkNo(blockNo);
		blockEntity.setBlkData(blockData2write);
		try {
			int retCode = this.m0CardManager.writeBlock(blockEntity);
			if (retCode == 0) {
				pluginResult.setCode(0);
				pluginResult.setMessage("Success");
			} else {
				Log.e(TAG, "writeBlock failed: retCode=" + retCode);
				// The manager's own non-zero code becomes the result code unchanged, so its
				// meaning comes from the manager rather than this plugin.
				pluginResult.setCode(retCode);
				pluginResult.setMessage("writeBlock fail");
			}
		} catch (SdkException e) {
			pluginResult.setCode(4);
			pluginResult.setMessage("Sdk Exception");
		} catch (CallServiceException e) {
			pluginResult.setCode(5);
			pluginResult.setMessage("Call Service Exception");
		}
		
		return pluginResult;
	}
	
	/**
	 * Expects [operation name, destination block, source block, Base64 value]. Checks run in
	 * order: arguments, value presence, then operation name, each failing with code 2, and only
	 * then decoding and the manager call.
	 */
	private HermesPluginResult operateBlock(JSONArray args, HermesCallbackContext callbackContext) {
		HermesPluginResult pluginResult = new HermesPluginResult();
		String operateType = null;
		int destBlkNo = 0;
		int srcBlkNo = 0;
		String value = null;
		try {
			operateType = args.getString(0);
			destBlkNo = args.getInt(1);
			srcBlkNo = args.getInt(2);
			value = args.getString(3);
		} catch (JSONException e) {
			Log.e(TAG, "operateBlock failed: bad param");
			pluginResult.setCode(2);
			pluginResult.setMessage("Bad param");
			return pluginResult;
		}
		
		if (value == null) {
			Log.e(TAG, "operateBlock failed: bad param");
			pluginResult.setCode(2);
			pluginResult.setMessage("Bad param");
			return pluginResult;
		}
		
		OperateTypeEnum operateTypeEnum = this.operateTypes.get(operateType);
		if (null == operateTypeEnum) {
			Log.e(TAG, "operateBlock failed: unknown operate type");
			pluginResult.setCode(2);
			pluginResult.setMessage("unknown operate type");
			return pluginResult;
		}
		
		try {
			// Decoding sits inside this try, so bad Base64 maps to code 2 instead of leaving the
			// method as an exception.
			byte[] valueData = Base64.decode(value, Base64.DEFAULT);
			int retCode = this.m0CardManager.operateBlock(operateTypeEnum, destBlkNo, srcBlkNo, valueData);
			if (retCode == 0) {
				pluginResult.setCode(0);
				pluginResult.setMessage("Success");
			} else {
				Log.e(TAG, "operateBlock failed: retCode=" + retCode);
				pluginResult.setCode(retCode);
				pluginResult.setMessage("operateBlock fail");
			}
		} catch (IllegalArgumentException e) {
			Log.e(TAG, "operateBlock failed: bad param");
			pluginResult.setCode(2);
			pluginResult.setMessage("Bad param");
		} catch (SdkException e) {
			Log.e(TAG, "operateBlock failed: sdk exception");
			pluginResult.setCode(4);
			pluginResult.setMessage("Sdk Exception");
		} catch (CallServiceException e) {
			Log.e(TAG, "operateBlock failed: call service exception");
			pluginResult.setCode(5);
			pluginResult.setMessage("Call Service Exception");
		}	
		
		return pluginResult;
	}
}
