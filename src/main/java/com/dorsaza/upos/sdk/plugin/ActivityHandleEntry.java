/*
 * Plugin registered under the "androidTools" name, dispatching exec actions to handlers on the
 * host activity or on parameter files. The handlers return the activity's result as JSON and
 * finish it, read or delete a param.json under a fixed resource directory, or pass transaction
 * data to a separately named service. Every handler reports through a HermesPluginResult code: 0
 * for success, 1 for a JSON error or an unresolvable or empty file, 2 for null arguments or empty
 * transaction data, and 8 for an unknown action. The activity always comes from the callback
 * context.
 */
package com.dorsaza.upos.sdk.plugin;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.util.Log;

import com.dorsaza.upos.sdk.hermes.HermesCallbackContext;
import com.dorsaza.upos.sdk.hermes.HermesPluginRegistry;
import com.dorsaza.upos.sdk.hermes.HermesPluginResult;
import com.dorsaza.upos.sdk.utils.common.FileUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;

public class ActivityHandleEntry extends HermesPluginRegistry {
    private static final String TAG = "ActivityHandleEntry";

    public ActivityHandleEntry(){
        super("4dc8194fc06c5d90a0e818346a86e332", "androidTools", "0.1.0");
    }

    @Override
    public HermesPluginResult exec(String hermesVersion, String action, JSONArray args,
                                   HermesCallbackContext callbackContext) {
        Log.d(TAG, "action:"+action+" args:"+args);
        // A null action throws NullPointerException here, before any branch is chosen.
        if (action.equals("setResult")) {
            return setResultAndFinish(args,callbackContext);
        }else if(action.equals("finish")) {
            return finishActivity(callbackContext);
        }else if(action.equals("readParamFile")) {
            return readParamFile(args);
        }else if(action.equals("removeParamFile")) {
            return removeParamFile(args);
        }else if(action.equals("setTransData")) {
            return setTransData(args,callbackContext);
        }else{
            HermesPluginResult result = new HermesPluginResult();
            result.setCode(8);
            result.setMessage("Command not support");
            return result;
        }
    }

    private HermesPluginResult setResultAndFinish(JSONArray args,HermesCallbackContext callbackContext) {
        HermesPluginResult result = new HermesPluginResult();
        Activity activity = callbackContext.getActivity();

        try {
            // The first argument must be a JSON object; otherwise JSONException leads to code 1
            // and the activity is not finished.
            String resultFinal = args.getJSONObject(0).toString();
            Log.d(TAG, "resultFinal:"+resultFinal);
            Intent intent =new Intent();
            intent.putExtra("result", resultFinal);
            activity.setResult(Activity.RESULT_OK, intent);
            // Also stores the result on the activity's own launching intent, so code reading
            // getIntent later still sees it after setResult.
            activity.getIntent().putExtra("anypaysdk_result", resultFinal);
            Log.d(TAG, "setResult end");

            result.setCode(0);
            result.setMessage("Success");
            //finish
            callbackContext.getActivity().finish();
        } catch (JSONException e) {
            result.setCode(1);
            result.setMessage("Fail");
            e.printStackTrace();
        }
        return result;
    }

    private HermesPluginResult finishActivity(HermesCallbackContext callbackContext) {
        HermesPluginResult result = new HermesPluginResult();
        // Finishes unconditionally and always reports success; no arguments are read.
        callbackContext.getActivity().finish();

        result.setCode(0);
        result.setMessage("Success");
        return result;
    }

    private HermesPluginResult readParamFile(JSONArray args){
        HermesPluginResult result = new HermesPluginResult();
        if(args == null ){
            result.setCode(2);
            result.setMessage("Fail");
            return result;
        }
        try {
            // The first argument names a directory relative to the base; resolveParamFile turns it
            // into that directory's param.json.
            String dir = args.getString(0);

            String basePath = "/Share/UmsTssMaster/resource";
            String filePath = resolveParamFile(basePath, dir);
            if(filePath == null){
                result.setCode(1);
                result.setMessage("Fail");
                return result;
            }

            String data = FileUtils.readFile(filePath);
            // A null or empty read result counts as failure, with the same code 1 as an
            // unresolvable path.
            if(data == null || data.isEmpty()){
                result.setCode(1);
                result.setMessage("Fail");
            }else {
                result.setData(data);
                result.setCode(0);
                result.setMessage("Success");
            }
        } catch (JSONException e) {
            result.setCode(1);
            result.setMessage("Json exception");
            e.printStackTrace();
        }
        return result;
    }

    private HermesPluginResult removeParamFile(JSONArray args){
        HermesPluginResult result = new HermesPluginResult();
        if(args == null ){
            result.setCode(2);
            result.setMessage("Fail");
            return result;
        }
        try {
            String dir = args.getString(0);
            String basePath = "/Share/UmsTssMaster/resource";
            String filePath = resolveParamFile(basePath, dir);
            if(filePath == null){
                result.setCode(1);
                result.setMessage("Fail");
                return result;
            }
            // Success is reported without checking the outcome of the delete.
            FileUtils.deleteFile(filePath);

            result.setCode(0);
            result.setMessage("Success");
        } catch (JSONException e) {
            result.setCode(1);
            result.setMessage("Json exception");
            e.printStackTrace();
        }
        return result;
    }

    private static String resolveParamFile(String basePath, String dir){
        // A leading slash is kept and a missing one added, so "shop/a" and "/shop/a" both become
        // "/Share/UmsTssMaster/resource/shop/a". A trailing slash avoids a doubled separator
        // before "param.json".
        String filePath = dir;
        if(filePath.startsWith("/")){
            filePath = basePath + filePath;
        }else{
            filePath = basePath + "/"+ filePath;
        }

        if(filePath.endsWith("/")){
            filePath = filePath + "param.json";
        }else{
            filePath = filePath + "/param.json";
        }

        try {
            String base = new File(basePath).getCanonicalPath();
            String target = new File(filePath).getCanonicalPath();
            // The canonical target must start with the canonical base plus a separator. This
            // rejects ".." paths leaving the base, and a sibling such as "resource2" that merely
            // shares its prefix. A failed check or an IOException returns null. On success the
            // uncanonicalised path is returned.
            if(!target.startsWith(base.endsWith(File.separator) ? base : base + File.separator)){
                return null;
            }
        } catch (IOException e) {
            return null;
        }
        return filePath;
    }

    private HermesPluginResult setTransData(JSONArray args,HermesCallbackContext callbackContext){
        HermesPluginResult result = new HermesPluginResult();
        if(args == null ){
            result.setCode(2);
            result.setMessage("Fail");
            return result;
        }
        try {
            JSONObject data = args.getJSONObject(0);
            // A missing or non-object "transData" key throws JSONException, giving code 1. An
            // empty transData object falls to the else branch with code 2.
            JSONObject transData = data.getJSONObject("transData");
            if(data != null && data.length() > 0
                    && transData != null && transData.length() > 0){
                Log.d(TAG, "setTransData transData ："+transData);
                Activity activity = callbackContext.getActivity();
                Intent intent = new Intent();
                // Targets an explicitly named service in another package and sends transData as a
                // JSON string extra. Code 0 means only that startService was called.
                ComponentName component = new ComponentName("com.dorsaza.tss.mastercontrol","com.dorsaza.tss.mastercontrol.service.ExchangeLogService");
                intent.setComponent(component);
                intent.putExtra("transData",transData.toString());
                activity.startService(intent);

                result.setCode(0);
                result.setMessage("Success");
            }else{
                result.setCode(2);
                result.setMessage("Fail");
            }
        } catch (JSONException e) {
            result.setCode(1);
            result.setMessage("Json exception");
            e.printStackTrace();
        }
        return result;
    }
}
