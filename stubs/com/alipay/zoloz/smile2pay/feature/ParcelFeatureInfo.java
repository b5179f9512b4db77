// Stand-in for the Alipay face pay SDK (com.alipay.zoloz.smile2pay.feature), which is not served:
// the shared memory descriptor and byte count of a marshalled FeatureListInfo.
package com.alipay.zoloz.smile2pay.feature;

import android.os.ParcelFileDescriptor;

public class ParcelFeatureInfo {

    public final ParcelFileDescriptor fd;
    public final int size;

    public ParcelFeatureInfo(ParcelFileDescriptor fd, int size) {
        this.fd = fd;
        this.size = size;
    }
}
