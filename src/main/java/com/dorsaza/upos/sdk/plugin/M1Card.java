/*
 * Adapts string actions from the plugin layer onto M1CardManager calls that authenticate, read,
 * write and run value operations on card blocks, and returns a HermesPluginResult each time. exec
 * picks a handler by action name. Each handler pulls positional values out of the JSON array,
 * turns Base64 text into bytes, fills an entity or argument list, calls the manager and maps its
 * outcome to a result code. The codes set here are 0 for success, 1 for an authority failure, 2
 * for a bad parameter, 4 for SdkException, 5 for CallServiceException and 8 for an unknown action,
 * while read, write and operate failures pass the manager's nonzero code through unchanged. init
 * must succeed first, since it creates the cardManager and the operateTypes map that the handlers
 * use.
 */
package com.dorsaza.upos.sdk.plugin;

import android.util.Base64;
import android.util.Log;

import com.dorsaza.upos.sdk.card.m1.AuthEntity;
import com.dorsaza.upos.sdk.card.m1.BlockEntity;
import com.dorsaza.upos.sdk.card.m1.KeyTypeEnum;
import com.dorsaza.upos.sdk.card.m1.M1CardManager;
import com.dorsaza.upos.sdk.card.m1.OperateTypeEnum;
import com.dorsaza.upos.sdk.cardslot.CardSlotTypeEnum;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.exception.SdkException;
import com.dorsaza.upos.sdk.hermes.HermesCallbackContext;
import com.dorsaza.upos.sdk.hermes.HermesPluginResult;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;

public class M1Card extends BaseCard {
    private static final String TAG = "M1Card";

    /**
     * Created by init. Every handler that gets as far as a manager call dereferences it, so exec
     * must not run before a successful init.
     */
    private M1CardManager cardManager;
    private CardSlotTypeEnum cardSlotType;
    /**
     * Set by init from CardType and stays -1 until then.
     */
    private int slotNo = -1;
    /**
     * Maps the operate-type names that operateBlock accepts to manager enum values.
     * initOperateTypes fills it during init.
     */
    private HashMap<String, OperateTypeEnum> operateTypes;


    @Override
    public HermesPluginResult exec(String action, JSONArray args, HermesCallbackContext callbackContext) {
        // Action names are matched exactly and case-sensitively, and anything else falls through
        // to code 8.
        if (action.equals("authority")) {
            return doAuthority(args,callbackContext);
        } else if (action.equals("readBlock")) {
            return doReadBlock(args,callbackContext);
        } else if (action.equals("writeBlock")) {
            return doWriteBlock(args,callbackContext);
        } else if (action.equals("operateBlock")) {
            return doOperateBlock(args,callbackContext);
        }

        HermesPluginResult result = new HermesPluginResult();
        result.setCode(8);
        result.setMessage("Command not support");
        return result;
    }

    @Override
    public int init(String cardType, byte[] config) {
        cardSlotType = CardType.toCardSlotType(cardType);
        slotNo = CardType.getSlotNo();

        // A null slot type means cardType was not recognised. init then returns 2 before the
        // manager and the operate-type map are created.
        if (cardSlotType == null){
            return 2;
        }

        cardManager = new M1CardManager();
        initOperateTypes();

        // 0 tells the caller the card plugin is ready for exec.
        return 0;
    }

    /**
     * Only these three upper-case names are accepted. For example, "increment" or "TRANSFER" finds
     * no entry, and operateBlock returns code 2.
     */
    private void initOperateTypes(){
        operateTypes = new HashMap<String, OperateTypeEnum>();
        operateTypes.put("INCREMENT", OperateTypeEnum.PLUS);
        operateTypes.put("DECREMENT", OperateTypeEnum.SUB);
        operateTypes.put("RESTORE", OperateTypeEnum.BACKUP);
    }

    /**
     * The match is exact and case-sensitive: "TYPEA" gives KEY_A, "TYPEB" gives KEY_B, and any
     * other text gives null, which doAuthority turns into code 2.
     */
    private KeyTypeEnum parseKeyType(String keyType){
        if (keyType.equals("TYPEA")){
            return KeyTypeEnum.KEY_A;
        }else if (keyType.equals("TYPEB")){
            return KeyTypeEnum.KEY_B;
        }
        return null;
    }

    /**
     * Expects args as [serial number, key type name, block number, Base64 key]. A missing or
     * wrongly typed element makes getString or getInt throw JSONException, which is reported as
     * code 2.
     */
    private HermesPluginResult doAuthority(JSONArray args,HermesCallbackContext callbackContext) {
        HermesPluginResult pluginResult = new HermesPluginResult();
        String serialNo, keyType;
        int blkNo;
        String pwdString;
        try {
            serialNo = args.getString(0);
            keyType = args.getString(1);
            blkNo = args.getInt(2);
            pwdString = args.getString(3);

        } catch (JSONException e) {
            Log.e(TAG, "authority failed: Bad param");
            pluginResult.setCode(2);
            pluginResult.setMessage("Bad param");
            return pluginResult;
        }

        if (pwdString == null) {
            Log.e(TAG, "authority failed: serial number is null");
            pluginResult.setCode(2);
            pluginResult.setMessage("Bad param");
            return pluginResult;
        }

        KeyTypeEnum keyTypeEnum = parseKeyType(keyType);
        if (keyTypeEnum == null){
            Log.e(TAG, "authority failed: unknown key type");
            pluginResult.setCode(2);
            pluginResult.setMessage("Bad param");
            return pluginResult;
        }

        // Malformed Base64 makes Base64.decode throw IllegalArgumentException, which is
        // reported as a bad param.
        byte[] pwd;
        try {
            pwd = Base64.decode(pwdString, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "authority failed: Bad param");
            pluginResult.setCode(2);
            pluginResult.setMessage("Bad param");
            return pluginResult;
        }

        // The serial number and block number go into the entity unchecked, so their validity is
        // left to cardManager.authority.
        AuthEntity authEntity = new AuthEntity();
        authEntity.setSerialNo(serialNo);
        authEntity.setKeyType(keyTypeEnum);
        authEntity.setBlkNo(blkNo);
        authEntity.setPwd(pwd);

        try {
            int retValue = cardManager.authority(authEntity);

            // Any nonzero manager return collapses to code 1, so the caller does not learn which
            // failure the manager reported, unlike the read and write handlers.
            if (retValue == 0) {
                pluginResult.setCode(0);
                return pluginResult;
            } else {
                pluginResult.setCode(1);
                pluginResult.setMessage("Fail");
                return pluginResult;
            }
        } catch (SdkException e) {
            Log.e(TAG, "authority failed: sdk exception");
            pluginResult.setCode(4);
            pluginResult.setMessage("Sdk Exception");
            return pluginResult;
        } catch (CallServiceException e) {
            Log.e(TAG, "authority failed: call service exception");
            pluginResult.setCode(5);
            pluginResult.setMessage("Call Service Exception");
            return pluginResult;
        }
    }

    /**
     * Expects args as [block number]. The manager fills the block's bytes into the entity, and
     * they come back Base64-encoded in the result data.
     */
    private HermesPluginResult doReadBlock(JSONArray args,HermesCallbackContext callbackContext) {
        HermesPluginResult pluginResult = new HermesPluginResult();
        int blockNo;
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
            int retValue = cardManager.readBlock(blockEntity);
            if (retValue == 0) {
                pluginResult.setCode(0);
                pluginResult.setMessage("Success");
                // Base64.DEFAULT wraps long output and ends with a newline; for example, a 16-byte
                // block encodes to 24 characters followed by a trailing newline.
                String blockDataBase64 = Base64.encodeToString(blockEntity.getBlkData(), Base64.DEFAULT);
                pluginResult.setData(blockDataBase64);
            } else {
                Log.e(TAG, "readBlock failed: retCode=" + retValue);
                // The manager's own nonzero code becomes the result code.
                pluginResult.setCode(retValue);
                pluginResult.setMessage("readBlock fail");
            }

            return pluginResult;
        } catch (SdkException e) {
            Log.e(TAG, "readBlock failed: sdk exception");
            pluginResult.setCode(4);
            pluginResult.setMessage("Sdk Exception");
        } catch (CallServiceException e) {
            Log.e(TAG, "readBlock failed: call service exception");
            pluginResult.setCode(5);
            pluginResult.setMessage("Call Service Exception");
        }


        // Reached only through the exception handlers, which set code 4 or 5.
        return pluginResult;
    }

    /**
     * Expects args as [block number, Base64 block data]. The decoded bytes are passed on without a
     * length check, so any size rule is cardManager.writeBlock's.
     */
    private HermesPluginResult doWriteBlock( JSONArray args,HermesCallbackContext callbackContext) {
        HermesPluginResult pluginResult = new HermesPluginResult();
        int blockNo;
        String blockDataBase64;
        byte[] blockData;
        try {
            blockNo = args.getInt(0);
            blockDataBase64 = args.getString(1);
            // Decoding inside the same try lets the multi-catch below report malformed Base64
            // (IllegalArgumentException) and a missing element (JSONException) with the same code
            // 2.
            blockData = Base64.decode(blockDataBase64,Base64.DEFAULT);

        } catch (JSONException | IllegalArgumentException e) {
            Log.e(TAG, "writeBlock failed: bad param");
            pluginResult.setCode(2);
            pluginResult.setMessage("Bad param");
            return pluginResult;
        }

        BlockEntity blockEntity = new BlockEntity();
        blockEntity.setBlkNo(blockNo);
        blockEntity.setBlkData(blockData);

        try {
            int retValue = cardManager.writeBlock(blockEntity);
            if (retValue == 0) {
                pluginResult.setCode(0);
                pluginResult.setMessage("Success");
            } else {
                Log.e(TAG, "writeBlock failed: retCode=" + retValue);
                // As in readBlock, the manager's nonzero code is passed through.
                pluginResult.setCode(retValue);
                pluginResult.setMessage("writeBlock fail");
            }
            return pluginResult;
        } catch (SdkException e) {
            pluginResult.setCode(4);
            pluginResult.setMessage("Sdk Exception");
        } catch (CallServiceException e) {
            pluginResult.setCode(5);
            pluginResult.setMessage("Call Service Exception");
        }
        // Reached only after one of the exception handlers has set code 4 or 5.
        return pluginResult;
    }

    /**
     * Expects args as [operate type name, block number, value, Base64 backup value]. All four are
     * required whatever the operation, and the decoded backup bytes are always handed to the
     * manager.
     */
    private HermesPluginResult doOperateBlock(JSONArray args,HermesCallbackContext callbackContext) {
        HermesPluginResult pluginResult = new HermesPluginResult();
        String operateTypeString;
        int blockNo;
        int operateValue;
        String backupValueBase64;

        try {
            operateTypeString = args.getString(0);
            blockNo = args.getInt(1);
            operateValue = args.getInt(2);
            backupValueBase64 = args.getString(3);

        } catch (JSONException e) {
            Log.e(TAG, "operateBlock failed: bad param");
            pluginResult.setCode(2);
            pluginResult.setMessage("Bad param");
            return pluginResult;
        }

        if (backupValueBase64 == null) {
            Log.e(TAG, "operateBlock failed: bad param");
            pluginResult.setCode(2);
            pluginResult.setMessage("Bad param");
            return pluginResult;
        }

        // The lookup runs only after all four elements have parsed, so an unknown type name is
        // reported only when the rest is well formed, and with its own message rather than the
        // generic bad-param one.
        OperateTypeEnum operateTypeEnum = operateTypes.get(operateTypeString);
        if ( operateTypeEnum  == null ){
            Log.e(TAG, "operateBlock failed: unknown operate type");
            pluginResult.setCode(2);
            pluginResult.setMessage("unknown operate type");
            return pluginResult;

        }

        try {
            // An IllegalArgumentException from bad Base64 is reported as a bad param below.
            byte[] backupValue = Base64.decode(backupValueBase64, Base64.DEFAULT);

            // operateValue is passed as given, and zero or negative values are not rejected here.
            int retValue = cardManager.operateBlock(operateTypeEnum, blockNo, operateValue, backupValue);
            if (retValue == 0) {
                pluginResult.setCode(0);
                pluginResult.setMessage("Success");
            } else {
                Log.e(TAG, "operateBlock failed: retCode=" + retValue);
                pluginResult.setCode(retValue);
                pluginResult.setMessage("operateBlock fail");
            }

            return pluginResult;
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


        // Reached only after a caught exception has set code 2, 4 or 5.
        return pluginResult;
    }

}
