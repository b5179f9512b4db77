/*
 * Sends face-feature list operations to a remote ISmile2PayService and reports each outcome to a
 * FeatureCallback as a Smile2PayResponse. A single shared instance holds one pending callback, one
 * shared memory file and its descriptor. Each request stores its callback, so a later request
 * replaces an earlier one that the service has not yet answered. Load and insert marshal the
 * feature list into a MemoryFile and send its descriptor with the byte count, while release,
 * remove and reorder send their arguments directly. One binder stub receives every service reply:
 * it frees the shared memory, converts the reply and clears the stored callback, while local
 * failures are reported through errorCallbackForFeature.
 */
package com.alipay.zoloz.smile2pay.feature;

import android.os.MemoryFile;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.alipay.zoloz.smile2pay.ISmile2PayService;
import com.alipay.zoloz.smile2pay.camera.MemoryFileHelper;
import com.alipay.zoloz.smile2pay.internal.ZCodeConstants;
import com.alipay.zoloz.smile2pay.logger.Log;
import com.alipay.zoloz.smile2pay.verify.Smile2PayResponse;

import java.util.List;
import java.util.Map;

public class ZolozFeature {

    /**
     * Created eagerly when the class loads, so getInstance always returns this same object.
     */
    private static ZolozFeature sInstance = new ZolozFeature();

    private static final String SHARED_MEMORY_NAME = "ZolozFeature";

    /**
     * Together with mParcelFD, holds the shared memory written by writeFeatureList; both stay open
     * until onResponse, a failed send or the next write calls releaseShareMemory.
     */
    private MemoryFile mFeatureMF;

    private ParcelFileDescriptor mParcelFD;

    /**
     * Receives the next reply and any events; each operation sets it, and it is cleared once a
     * reply has been delivered.
     */
    private FeatureCallback mZolozFeatureCallback;

    /**
     * A single binder callback is handed to the service for every operation. It reads
     * mZolozFeatureCallback when the reply arrives, not the callback of the request that produced
     * that reply.
     */
    private IFeatureCallback mIFeatureCallback = new IFeatureCallback.Stub() {
        @Override
        public void onResponse(final Map features) {
            // Memory is freed before the callback check, so it is released even when no callback
            // is waiting.
            releaseShareMemory();

            if (mZolozFeatureCallback != null) {
                Smile2PayResponse feature = null;
                // The result flag is removed from the map, so the response's extra data carries
                // only the remaining entries; a missing or false flag takes the failure path.
                final Boolean result = (Boolean) features.remove("result");
                if (result != null && result) {
                    feature = new Smile2PayResponse(1000, null, "", "", null, features);
                } else {
                    feature = constructFailedResponse(features);
                }
                Log.i("callback is:" + feature);
                mZolozFeatureCallback.response(feature);
                // Clearing it makes the callback single-use, so a second reply without a new
                // request reaches no one; onEvent does not clear it.
                mZolozFeatureCallback = null;
            }
        }

        @Override
        public void onEvent(final int eventType, final String event) throws RemoteException {
            if (mZolozFeatureCallback != null) {
                mZolozFeatureCallback.onEvent(eventType, event);
            }
        }
    };

    public static synchronized ZolozFeature getInstance() {
        return sInstance;
    }

    public void loadFeature(final ISmile2PayService iSmile2PayService, final String date,
                            final FeatureListInfo featureListInfo, final FeatureCallback callback) {
        // A null callback still goes to errorCallbackForFeature, which then only logs.
        if (iSmile2PayService == null || callback == null) {
            Log.e("iSmile2PayService or callback is null, fail!");
            errorCallbackForFeature(callback, ZCodeConstants.FEATURE_ERROR);
            return;
        }

        // size is only logged; it is 0 for a null list or null faceFeatures.
        int size = 0;
        if (featureListInfo != null) {
            size = featureListInfo.faceFeatures != null ? featureListInfo.faceFeatures.size() : 0;
        }

        Log.d("size:" + size);

        mZolozFeatureCallback = callback;

        if (featureListInfo == null) { // delete all
            try {
                // No shared memory is written on this path, and the service receives null in place
                // of a ParcelFeatureInfo.
                iSmile2PayService.loadFeature(date, null, mIFeatureCallback);
            } catch (final RemoteException e) {
                Log.e(e);
                errorCallbackForFeature(callback, ZCodeConstants.FEATURE_ERROR);
            }

        } else {
            // shared memory stays alive until the service responds
            boolean sent = false;
            try {
                // For example, a list that marshals to 640 bytes fills a 640-byte memory file and
                // is sent as ParcelFeatureInfo(fd, 640).
                final int bufferSize = writeFeatureList(featureListInfo);
                // mParcelFD is null when marshalling produced no bytes or the memory file could
                // not be created; then nothing is sent, and the finally block reports the error.
                if (mParcelFD != null) {
                    iSmile2PayService.loadFeature(date, new ParcelFeatureInfo(mParcelFD, bufferSize), mIFeatureCallback);
                    sent = true;
                }
            } catch (final Exception e) {
                Log.e(e);
            } finally {
                // sent stays false both after an exception and when the descriptor is null, so
                // this one block frees memory and reports FEATURE_ERROR on every failure path.
                if (!sent) {
                    releaseShareMemory();
                    errorCallbackForFeature(callback, ZCodeConstants.FEATURE_ERROR);
                }
            }
        }
    }

    public void releaseFeature(final ISmile2PayService iSmile2PayService, final String date,
                               final FeatureCallback callback) {
        Log.d("releaseFeature()...name:" + date);
        // There is no null check here; a null service throws NullPointerException, and the catch
        // turns it into the error response.
        try {
            mZolozFeatureCallback = callback;
            iSmile2PayService.releaseFeature(date, mIFeatureCallback);
        } catch (final Exception e) {
            errorCallbackForFeature(callback, ZCodeConstants.FEATURE_ERROR);
        }
    }

    public void insertFeature(final ISmile2PayService iSmile2PayService, final String date, final FeatureListInfo info,
                              final FeatureCallback callback) {
        // An empty or missing list is rejected here, unlike loadFeature, which sends a null list
        // as a delete-all.
        if (iSmile2PayService == null || callback == null || info == null || info.faceFeatures == null
                || info.faceFeatures.isEmpty()) {
            Log.e("feature or callback is null, fail!");
            errorCallbackForFeature(callback, ZCodeConstants.FEATURE_ERROR);
            return;
        }

        Log.d("size:" + info.faceFeatures.size());

        // shared memory stays alive until the service responds
        boolean sent = false;
        try {
            // The callback is stored before memory is written; if sending fails,
            // errorCallbackForFeature reports to the same callback directly.
            mZolozFeatureCallback = callback;
            final int size = writeFeatureList(info);
            if (mParcelFD != null) {
                iSmile2PayService.insertFeature(date, new ParcelFeatureInfo(mParcelFD, size), mIFeatureCallback);
                sent = true;
            }
        } catch (final Exception e) {
            Log.e(e);
        } finally {
            if (!sent) {
                releaseShareMemory();
                errorCallbackForFeature(callback, ZCodeConstants.FEATURE_ERROR);
            }
        }
    }

    public void removeFeature(final ISmile2PayService iSmile2PayService, final String date,
                              final List<String> features, final FeatureCallback callback) {
        // Requires a service, a callback and a non-empty list of strings; otherwise an error
        // response is delivered at once and nothing is sent.
        if (iSmile2PayService == null || callback == null || features == null || features.isEmpty()) {
            Log.e("feature or callback is null, fail!");

            errorCallbackForFeature(callback, ZCodeConstants.FEATURE_ERROR);

            return;
        }

        Log.d("size:" + features.size());

        try {
            mZolozFeatureCallback = callback;
            // The list crosses the binder directly, without shared memory.
            iSmile2PayService.removeFeature(date, features, mIFeatureCallback);
        } catch (final Exception e) {
            errorCallbackForFeature(callback, ZCodeConstants.FEATURE_ERROR);
        }
    }

    public void setFeatureOrder(final ISmile2PayService iSmile2PayService, final List<String> features,
                                final FeatureCallback callback) {
        if (iSmile2PayService == null || callback == null || features == null || features.isEmpty()) {
            Log.e("feature or callback is null, fail!");
            errorCallbackForFeature(callback, ZCodeConstants.FEATURE_ERROR);
            return;
        }

        Log.d("size:" + features.size());

        try {
            mZolozFeatureCallback = callback;
            // Unlike the other operations, no date string is sent.
            iSmile2PayService.setFeatureOrder(features, mIFeatureCallback);
        } catch (final Exception e) {
            errorCallbackForFeature(callback, ZCodeConstants.FEATURE_ERROR);
        }
    }

    /**
     * The constructor is private, so sInstance is the only instance.
     */
    private ZolozFeature() {
    }

    /**
     * Builds a response with 1001, the given error code, its message from ZCodeConstants and no
     * extra map, then delivers it at once instead of waiting for onResponse.
     */
    private void errorCallbackForFeature(final FeatureCallback callback, final String errorCode) {
        if (callback != null) {
            Log.e("callback is:1001");
            final String message = ZCodeConstants.getMessage(errorCode);
            final Smile2PayResponse feature =
                    new Smile2PayResponse(1001, null, errorCode, message, null, null);
            callback.response(feature);
        } else {
            Log.e("callback is null");
        }
    }

    /**
     * Returns the marshalled length in bytes, or 0 when marshalling yields null or no bytes. On
     * success mParcelFD refers to a memory file of exactly that length; otherwise it is null.
     */
    private int writeFeatureList(final FeatureListInfo info) {
        int size = 0;
        try {
            // need to release share memory first
            releaseShareMemory();

            final byte[] data = ParcelUtil.marshall(info);
            if (data != null && data.length > 0) {
                size = data.length;
                mFeatureMF = MemoryFileHelper.createMemoryFile(SHARED_MEMORY_NAME, size);
                if (mFeatureMF != null) {
                    // Purging is disabled so the system cannot discard the pages before the
                    // service reads them.
                    mFeatureMF.allowPurging(false);
                    mFeatureMF.writeBytes(data, 0, 0, size);
                    mParcelFD = MemoryFileHelper.getParcelFileDescriptor(mFeatureMF);
                }
            }

        } catch (final Exception e) {
            Log.e(e);
            // Frees whatever was created before the exception and leaves mParcelFD null, so
            // callers treat the request as not sent even if size is already nonzero.
            releaseShareMemory();
        }
        return size;
    }

    /**
     * Closes the descriptor before the memory file and nulls each field after closing it, so a
     * repeated call does nothing.
     */
    private void releaseShareMemory() {
        Log.i("releaseShareMemory");
        try {
            if (mParcelFD != null) {
                mParcelFD.close();
                mParcelFD = null;
            }
            if (mFeatureMF != null) {
                mFeatureMF.close();
                mFeatureMF = null;
            }
        } catch (final Exception e) {
            Log.e(e);
        }
    }

    /**
     * Reads the numeric code from featureResult.extInfo: -8 selects MODEL_LOADING_ERROR and -9
     * selects AUTHTOKEN_VALIDATING_ERROR. Any other value, or a missing result, extInfo or code,
     * keeps FEATURE_ERROR. The reply map is passed on as extra data.
     */
    private Smile2PayResponse constructFailedResponse(final Map features) {
        String errorcode = ZCodeConstants.FEATURE_ERROR;

        Integer faceAlgoFailedReason;
        final FeatureResult result = (FeatureResult) features.get("featureResult");
        if (result == null || result.extInfo == null) {
            faceAlgoFailedReason = null;
        } else {
            faceAlgoFailedReason = (Integer) result.extInfo.get("code");
        }

        if (faceAlgoFailedReason != null) {
            if (-8 == faceAlgoFailedReason) {
                errorcode = ZCodeConstants.MODEL_LOADING_ERROR;
            } else if (-9 == faceAlgoFailedReason) {
                errorcode = ZCodeConstants.AUTHTOKEN_VALIDATING_ERROR;
            }
        }

        return new Smile2PayResponse(1001, null, errorcode,
                ZCodeConstants.getMessage(errorcode), null, features);
    }
}
