/*
 * Receives face-detection callbacks that carry Android Bundles and hands them to subclass hooks as
 * plain maps. Each public final entry point logs the call, converts its Bundle with bundleToMap,
 * then calls the matching protected hook. The hook runs inside a try block that logs and swallows
 * any Throwable, so an exception thrown by a subclass never reaches the caller. Only onError must
 * be implemented; the other hooks do nothing by default. faceDetect also turns an avatar byte
 * array into a Bitmap before its hook runs.
 */
package com.alipay.zoloz.smile2pay.detect;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.alipay.zoloz.smile2pay.logger.Log;
import com.alipay.zoloz.smile2pay.verify.Smile2PayResponse;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class DetectCallback {

    public static final int EVENT_CODE_HAS_FACE = 0;

    private static final int EVENT_CODE_EYE_FOCUS = 1;

    private static final int EVENT_CODE_XXX_POSTURE = 2;

    public static final String KEY_AVATAR = "avatar";

    private static final String TAG = "DetectCallback";

    /**
     * Returns null for a null Bundle and an empty map for an empty one. Entries whose value is
     * null are dropped, so every key a hook sees has a non-null value, except an avatar that
     * faceDetect could not decode.
     */
    private static Map<String, Object> bundleToMap(final Bundle extInfo) {
        if (extInfo != null) {
            // The class loader is set before keySet or get touch the contents, because Bundle
            // unparcels lazily and needs it to rebuild Parcelable values whose classes come from
            // this library.
            extInfo.setClassLoader(Smile2PayResponse.class.getClassLoader());
            final Map<String, Object> extInfoMap = new HashMap<String, Object>(extInfo.size());
            final Set<String> keyset = extInfo.keySet();
            if (keyset.isEmpty()) {
                // noop
            } else {
                for (final String key : keyset) {
                    final Object value = extInfo.get(key);
                    if (value != null) {
                        extInfoMap.put(key, value);
                    }
                }
            }
            return extInfoMap;
        }
        return null;
    }

    public final void faceTrack(final List<FaceAttr> faceAttrs, final Bundle extInfo) {
        // Only the Bundle's keys are logged, never its values.
        Log.v(TAG, getClass().getSimpleName() + ".onFaceTrack(): faceAttrs=" + faceAttrs + ", extInfo="
                + (extInfo == null ? "null" : Arrays.toString(extInfo.keySet().toArray())));
        try {
            onFaceTrack(faceAttrs, bundleToMap(extInfo));
        } catch (final Throwable e) {
            Log.w(TAG, e);
        }
    }

    public final void faceDetect(final boolean faceDetected, final boolean hasSupportPosture, final Bundle extInfo) {
        Bitmap avatarBmp = null;
        final Map<String, Object> extInfoMap = bundleToMap(extInfo);
        if (extInfoMap != null && extInfoMap.containsKey(KEY_AVATAR)) {
            // The raw avatar entry is always removed and is put back only as a decoded Bitmap, so
            // a value that is not a byte[], or is zero-length, leaves the hook with no avatar key
            // at all.
            final Object avatar = extInfoMap.remove(KEY_AVATAR);
            // Logs only whether an avatar is present and masks its content.
            Log.d(TAG, "avatar=" + (avatar == null ? "null" : "***"));
            if (avatar instanceof byte[]) {
                final byte[] avatarData = (byte[]) avatar;
                if (avatarData.length != 0) {
                    try {
                        // decodeByteArray returns null for bytes it cannot decode; the key is then
                        // mapped to null, and avatarBmp is logged as null below.
                        avatarBmp = BitmapFactory.decodeByteArray(avatarData, 0, avatarData.length);
                        extInfoMap.put(KEY_AVATAR, avatarBmp);
                    } catch (final Throwable e) {
                        Log.e(TAG, e);
                    }
                }
            }
        }
        // hasSupportPosture is logged under the label newFace.
        Log.i(TAG, getClass().getSimpleName() + ".onFaceDetect(): faceDetected=" + faceDetected + ", avatar="
                + avatarBmp + ", newFace=" + hasSupportPosture + ", extInfo="
                + (extInfo == null ? "null" : Arrays.toString(extInfo.keySet().toArray())));

        try {
            onFaceDetect(faceDetected, hasSupportPosture, extInfoMap);
        } catch (final Throwable e) {
            Log.w(TAG, e);
        }
    }

    /**
     * Unlike the other entry points, this one logs at error level and passes no extra info to its
     * hook.
     */
    public final void error(final String errorCode, final String errorMessage) {
        Log.e(TAG, getClass().getSimpleName() + ".onError(" + errorCode + ") : " + errorMessage);
        try {
            onError(errorCode, errorMessage);
        } catch (final Throwable e) {
            Log.w(TAG, e);
        }
    }

    public final void triggerEvent(final int eventType, final boolean triggerFlag, final Bundle extInfo) {
        Log.d(TAG, getClass().getSimpleName() + ".onTriggerEvent(): eventCode=" + eventType + ", trigger="
                + triggerFlag + ", extInfo="
                + (extInfo == null ? "null" : Arrays.toString(extInfo.keySet().toArray())));
        try {
            onTriggerEvent(eventType, triggerFlag, bundleToMap(extInfo));
        } catch (final Throwable e) {
            Log.w(TAG, e);
        }
    }

    public final void faceVerify(final Smile2PayResponse smile2PayResponse) {
        Log.d(TAG, getClass().getSimpleName() + ".onFaceVerify(): smile2PayResponse=" + smile2PayResponse);
        try {
            onFaceVerify(smile2PayResponse);
        } catch (final Throwable e) {
            Log.w(TAG, e);
        }
    }

    protected void onFaceTrack(final List<FaceAttr> faceAttrs, final Map<String, Object> extInfo) {

    }

    protected void onFaceDetect(final boolean faceDetected, final boolean hasSupportPosture,
                                final Map<String, Object> extInfo) {

    }

    protected void onFaceVerify(final Smile2PayResponse smile2PayResponse) {

    }

    protected abstract void onError(final String errorCode, final String errorMessage);

    protected void onTriggerEvent(final int eventType, final boolean triggerFlag, final Map<String, Object> extInfo) {

    }

}
