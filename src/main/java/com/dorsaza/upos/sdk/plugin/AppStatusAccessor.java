/*
 * Keeps per-app status flags in a JSON file under the resource directory and exposes them as a
 * Hermes plugin. exec routes setAppStatus and getAppStatus to handlers that take the status type
 * and appId from the parameter array and pick a reader or writer for that flag. Each reader and
 * writer first builds and checks the path through statusFilePath, then loads the file with
 * readFileText and parses it with JSONTokener. Writers rewrite the whole object, so keys they do
 * not touch are kept. Results use code 0 for success, 1 for failure or a JSON error, 2 for a bad
 * parameter, 8 for an unknown command and 10 for an I/O error.
 */
package com.dorsaza.upos.sdk.plugin;

import android.util.Log;

import com.dorsaza.upos.sdk.hermes.HermesPluginResult;
import com.dorsaza.upos.sdk.hermes.HermesPluginRegistry;
import com.dorsaza.upos.sdk.hermes.HermesCallbackContext;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 *       管理App.Status文件facade
 */

public class AppStatusAccessor extends HermesPluginRegistry {

	private static final String LOG_TAG = "AppStatusAccessor";

	/**
	 * Joined as resourceDir + appId + statusFileName, so appId "com.a" gives
	 * /Share/UmsTssMaster/resource/com.a/App.Status.json, one subdirectory per app.
	 */
	private final String resourceDir = "/Share/UmsTssMaster/resource/";
	
	private final String statusFileName = "/App.Status.json";

	public AppStatusAccessor() {
		super("aa0bdc5b6b80f779518646bf4b400b4b", "app-status-accessor", "0.1.0");
	}


	/**
	 * Only the two action names match; any other action returns code 8 without touching the file.
	 */
	@Override
	public HermesPluginResult exec(String instanceId, String action, JSONArray rawParams, HermesCallbackContext callbackContext) {
		HermesPluginResult ret = null;
		if (action.equals("setAppStatus")) {
			ret = handleSetAppStatus(rawParams, callbackContext);
		} else if (action.equals("getAppStatus")) {
			ret = handleGetAppStatus(rawParams, callbackContext);
		} else {
			ret = new HermesPluginResult();
			ret.setCode(8);
			ret.setMessage("Command not support");
		}
		return ret;
	}
	

	/**
	 * Expects [statusType, appId, value]; a missing or null entry makes getString or get throw,
	 * giving code 2. Only NeedSettle and NeedUploadTx can be written here, while NeedUpdate can
	 * only be read.
	 */
	private HermesPluginResult handleSetAppStatus(JSONArray rawParams, HermesCallbackContext callbackContext) {
		final HermesPluginResult ret = new HermesPluginResult();
		String statusType = null, appId = null;
		Object statusValue = null;
		try {
			statusType = rawParams.getString(0);
			appId = rawParams.getString(1);
			statusValue = rawParams.get(2);
		} catch (JSONException e) {
			Log.e(LOG_TAG, "setAppStatus failed: bad key param");
			ret.setCode(2);
			ret.setMessage("Bad param");
			return ret;
		}

		if (statusType.equals("NeedSettle")) {
			setNeedSettle(ret, appId, statusValue);
		} else if (statusType.equals("NeedUploadTx")) {
			setNeedUploadTx(ret, appId, statusValue);
		} else {
			Log.e(LOG_TAG, "setAppStatus failed: unknown key");
			ret.setCode(2);
			ret.setMessage("Bad param");
		}
		return ret;
	}

	/**
	 * Expects [statusType, appId]; the chosen reader puts a boolean into the result data.
	 */
	private HermesPluginResult handleGetAppStatus(JSONArray rawParams, HermesCallbackContext callbackContext) {
		final HermesPluginResult ret = new HermesPluginResult();
		String statusType = null, appId = null;
		try {
			statusType = rawParams.getString(0);
			appId = rawParams.getString(1);
		} catch (JSONException e) {
			Log.e(LOG_TAG, "getAppStatus failed: bad param");
			ret.setCode(2);
			ret.setMessage("Bad param");
			return ret;
		}
		if (statusType.equals("NeedUpdate")) {
			readNeedUpdate(ret, appId);
		} else if (statusType.equals("NeedSettle")) {
			readNeedSettle(ret, appId);
		} else if (statusType.equals("NeedUploadTx")) {
			readNeedUploadTx(ret, appId);
		} else {
			Log.e(LOG_TAG, "getAppStatus failed: unknown key");
			ret.setCode(2);
			ret.setMessage("Bad param");
		}
		return ret;
	}

	/**
	 * A missing file, or a path that is a directory, comes out of readFileText as
	 * FileNotFoundException and is reported as success with false. An absent key also reads as
	 * false through optBoolean, and malformed JSON gives code 1.
	 */
	private void readNeedUpdate(HermesPluginResult ret, String appId) {
		String path = statusFilePath(appId);
		if (path == null) {
			Log.e(LOG_TAG, "getNeedUpdate failed: bad appId");
			ret.setCode(2);
			ret.setMessage("Bad param");
			return;
		}
		try {
			String jsonData = readFileText(path);
			Object obj = new JSONTokener(jsonData).nextValue();
			JSONObject jo = (JSONObject) obj;

			if (jo != null) {
				boolean needUpdate = jo.optBoolean("NeedUpdate");
				ret.setData(needUpdate);
				ret.setCode(0);
				ret.setMessage("Success");
			} else {
				Log.e(LOG_TAG, "getNeedUpdate failed: read failed");
				ret.setCode(1);
				ret.setMessage("Fail");
			}
		} catch (JSONException e) {
			Log.e(LOG_TAG, "getNeedUpdate failed: json exception when get");
			ret.setCode(1);
			ret.setMessage("Json exception");
		} catch (FileNotFoundException e) {
			// 文件找不到时，默认不需要update
			Log.w(LOG_TAG, "getNeedUpdate warn: file not found, false as default");
			ret.setData(false);
			ret.setCode(0);
			ret.setMessage("Success");
		} catch (IOException e) {
			Log.e(LOG_TAG, "getNeedUpdate failed: io exception when read");
			ret.setCode(10);
			ret.setMessage("IO Exception");
		}
	}

	private void setNeedSettle(HermesPluginResult ret, String appId, Object needSettleObj) {
		// Only a JSON true or false is accepted; a string such as "true" or a number is rejected
		// with code 2 before any file access.
		if (!(needSettleObj instanceof Boolean)) {
			Log.e(LOG_TAG, "setNeedSettle failed: bad value");
			ret.setCode(2);
			ret.setMessage("Bad param");
			return;
		}
		boolean needSettle = (Boolean) needSettleObj;

		String path = statusFilePath(appId);
		if (path == null) {
			Log.e(LOG_TAG, "setNeedSettle failed: bad appId");
			ret.setCode(2);
			ret.setMessage("Bad param");
			return;
		}
		String jsonData;
		JSONObject jo;
		try {
			// Loads the current object first so that NeedUploadTx, NeedUpdate and any other stored
			// keys are written back unchanged.
			jsonData = readFileText(path);
			Object obj = new JSONTokener(jsonData).nextValue();
			jo = (JSONObject) obj;
			if (jo == null) {
				Log.e(LOG_TAG, "setNeedSettle failed: read failed");
				ret.setCode(1);
				ret.setMessage("Fail");
				return;
			}
		} catch (JSONException e) {
			Log.e(LOG_TAG, "setNeedSettle failed: json exception when read");
			ret.setCode(1);
			ret.setMessage("Json exception");
			return;
		} catch (FileNotFoundException e) {
			// 文件找不到时，新建文件
			jo = new JSONObject();
		} catch (IOException e) {
			Log.e(LOG_TAG, "setNeedSettle failed: ioexception when get");
			ret.setCode(10);
			ret.setMessage("IO Exception");
			return;
		}

		// update jsonObject
		try {
			// When the file was absent, jo is a fresh empty object here, so the new file holds
			// only NeedSettle.
			jo.put("NeedSettle", needSettle);
		} catch (JSONException e) {
			Log.e(LOG_TAG, "setNeedSettle failed: json exception when put");
			ret.setCode(1);
			ret.setMessage("Json exception");
			return;
		}

		// write
		final byte[] bytes = jo.toString().getBytes();
		FileOutputStream fos = null;
		try {
			// FileOutputStream truncates an existing file and creates a missing one. It throws,
			// giving code 10, if the app's subdirectory does not exist, because nothing here
			// creates directories.
			fos = new FileOutputStream(path);
			fos.write(bytes);
			// Success is set right after write returns; closeQuietly in finally only logs a failed
			// close, so the result stays 0 even then.
			ret.setCode(0);
			ret.setMessage("Success");
		} catch (IOException e) {
			Log.e(LOG_TAG, "setNeedSettle failed: ioexception when write");
			ret.setCode(10);
			ret.setMessage("IO Exception");
		} finally {
			closeQuietly(fos);
		}
	}

	/**
	 * Same lookup as readNeedUpdate for the NeedSettle key, again defaulting to false when the
	 * file is absent.
	 */
	private void readNeedSettle(HermesPluginResult ret, String appId) {
		String path = statusFilePath(appId);
		if (path == null) {
			Log.e(LOG_TAG, "getNeedSettle failed: bad appId");
			ret.setCode(2);
			ret.setMessage("Bad param");
			return;
		}

		try {
			String jsonData = readFileText(path);
			Object obj = new JSONTokener(jsonData).nextValue();
			JSONObject jo = (JSONObject) obj;

			if (jo != null) {
				boolean needSettle = jo.optBoolean("NeedSettle");
				ret.setData(needSettle);
				ret.setCode(0);
				ret.setMessage("Success");
			} else {
				Log.e(LOG_TAG, "read failed when getNeedSettle");
				ret.setCode(1);
				ret.setMessage("Fail");
			}
		} catch (JSONException e) {
			Log.e(LOG_TAG, "getNeedSettle failed: json exception when get");
			ret.setCode(1);
			ret.setMessage("Json exception");
		} catch (FileNotFoundException e) {
			// 文件找不到时，默认不需要结算
			Log.w(LOG_TAG, "getNeedSettle warn: file not found, false as default");
			ret.setData(false);
			ret.setCode(0);
			ret.setMessage("Success");
		} catch (IOException e) {
			Log.e(LOG_TAG, "getNeedSettle failed: io exception when read");
			ret.setCode(10);
			ret.setMessage("IO Exception");
		}
	}

	/**
	 * Mirrors setNeedSettle for the NeedUploadTx key, with the same read-modify-write order and
	 * the same empty-object start when the file is missing.
	 */
	private void setNeedUploadTx(HermesPluginResult ret, String appId, Object needUploadTxObj) {
		if (!(needUploadTxObj instanceof Boolean)) {
			Log.e(LOG_TAG, "setNeedUploadTx failed: bad value");
			ret.setCode(2);
			ret.setMessage("Bad param");
			return;
		}
		boolean needUploadTx = (Boolean) needUploadTxObj;

		String path = statusFilePath(appId);
		if (path == null) {
			Log.e(LOG_TAG, "setNeedUploadTx failed: bad appId");
			ret.setCode(2);
			ret.setMessage("Bad param");
			return;
		}
		String jsonData;
		JSONObject jo;
		try {
			jsonData = readFileText(path);
			Object obj = new JSONTokener(jsonData).nextValue();
			jo = (JSONObject) obj;
			if (jo == null) {
				Log.e(LOG_TAG, "setNeedUploadTx failed: read failed");
				ret.setCode(1);
				ret.setMessage("Fail");
				return;
			}
		} catch (JSONException e) {
			Log.e(LOG_TAG, "setNeedUploadTx failed: json exception when read");
			ret.setCode(1);
			ret.setMessage("Json exception");
			return;
		} catch (FileNotFoundException e) {
			// 文件找不到时，新建文件
			jo = new JSONObject();
		} catch (IOException e) {
			Log.e(LOG_TAG, "setNeedUploadTx failed: ioexception when get");
			ret.setCode(10);
			ret.setMessage("IO Exception");
			return;
		}

		// update jsonObject
		try {
			jo.put("NeedUploadTx", needUploadTx);
		} catch (JSONException e) {
			Log.e(LOG_TAG, "setNeedUploadTx failed: json exception when put");
			ret.setCode(1);
			ret.setMessage("Json exception");
			return;
		}

		// write
		final byte[] bytes = jo.toString().getBytes();
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(path);
			fos.write(bytes);
			ret.setCode(0);
			ret.setMessage("Success");
		} catch (IOException e) {
			Log.e(LOG_TAG, "setNeedUploadTx failed: ioexception when write");
			ret.setCode(10);
			ret.setMessage("IO Exception");
		} finally {
			closeQuietly(fos);
		}
	}

	/**
	 * A file written only by setNeedSettle still yields false here, because optBoolean defaults an
	 * absent key.
	 */
	private void readNeedUploadTx(HermesPluginResult ret, String appId) {
		String path = statusFilePath(appId);
		if (path == null) {
			Log.e(LOG_TAG, "getNeedUploadTx failed: bad appId");
			ret.setCode(2);
			ret.setMessage("Bad param");
			return;
		}

		try {
			String jsonData = readFileText(path);
			Object obj = new JSONTokener(jsonData).nextValue();
			JSONObject jo = (JSONObject) obj;

			if (jo != null) {
				boolean needUploadTx = jo.optBoolean("NeedUploadTx");
				ret.setData(needUploadTx);
				ret.setCode(0);
				ret.setMessage("Success");
			} else {
				Log.e(LOG_TAG, "getNeedUploadTx: read failed");
				ret.setCode(1);
				ret.setMessage("Fail");
			}
		} catch (JSONException e) {
			Log.e(LOG_TAG, "getNeedUploadTx failed: json exception when get");
			ret.setCode(1);
			ret.setMessage("Json exception");
		} catch (FileNotFoundException e) {
			// 文件找不到时，默认不需要上送交易
			Log.w(LOG_TAG, "getNeedUploadTx warn: file not found, false as default");
			ret.setData(false);
			ret.setCode(0);
			ret.setMessage("Success");
		} catch (IOException e) {
			Log.e(LOG_TAG, "getNeedUploadTx failed: io exception when read");
			ret.setCode(10);
			ret.setMessage("IO Exception");
		}
	}

	// ------------------------------------------------------------------------------------------
	// utils

	private String statusFilePath(String appId) {
		String path = resourceDir + appId + statusFileName;
		try {
			// Both paths are made canonical so "." and ".." segments are resolved. An appId such
			// as "../other" resolves outside the resource directory, fails the prefix test and
			// returns null, which callers report as code 2. The separator is appended so a sibling
			// directory whose name only begins with "resource" does not pass.
			String basePath = new File(resourceDir).getCanonicalPath() + File.separator;
			if (!new File(path).getCanonicalPath().startsWith(basePath)) {
				return null;
			}
		} catch (IOException e) {
			// Making a path canonical can itself throw, and that is treated the same as a rejected
			// path.
			return null;
		}
		return path;
	}

	/**
	 * Loops because one read may return fewer bytes than asked for; a negative return before
	 * byteCount bytes have arrived ends with IOException.
	 */
	private void readFully(InputStream in, byte[] dst, int offset, int byteCount) throws IOException {
		int bytesRead = 0;
		while (bytesRead < byteCount) {
			int read_sta = in.read(dst, offset + bytesRead, byteCount - bytesRead);
			if (read_sta < 0) {
				throw new IOException("End of stream");
			}
			bytesRead += read_sta;
		}
	}

	private String readFileText(String filepath) throws FileNotFoundException, IOException {
		File file = new File(filepath);

		// Only these two checks raise FileNotFoundException, which callers treat as having no
		// status yet. If opening the stream fails later, the catch below turns that into a plain
		// IOException, so callers report code 10 instead.
		if (!file.exists()) {
			throw new FileNotFoundException();
		}

		if (file.isDirectory()) {
			throw new FileNotFoundException();
		}

		// The buffer is sized from file.length() before the file is opened, and readFully reads
		// exactly that many bytes; a zero-length file yields an empty string.
		final int fileLength = (int) file.length();

		byte[] data = new byte[fileLength];

		InputStream inputStream = null;
		try {
			inputStream = new FileInputStream(file);

			readFully(inputStream, data, 0, fileLength);

		} catch (IOException e) {
			throw new IOException();
		} finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException e) {
					Log.e(LOG_TAG, "error to close input stream", e);
				}
			}
		}

		return new String(data, "UTF-8");
	}

	/**
	 * Static helper; a null stream, as when the FileOutputStream constructor threw, is skipped,
	 * and close errors are only logged.
	 */
	public static final void closeQuietly(OutputStream outputStream) {
	        if(outputStream != null) {
	            try {
	                outputStream.close();
	            } catch (IOException e) {
					Log.e(LOG_TAG, "error to close output stream", e);
	            }
	        }
	}


}
