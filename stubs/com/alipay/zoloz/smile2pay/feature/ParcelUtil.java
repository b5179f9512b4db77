// Stand-in for the Alipay face pay SDK (com.alipay.zoloz.smile2pay.feature), which is not served:
// marshals a Parcelable to bytes.
package com.alipay.zoloz.smile2pay.feature;

import android.os.Parcel;
import android.os.Parcelable;

final class ParcelUtil {

    private ParcelUtil() {
    }

    static byte[] marshall(Parcelable parcelable) {
        Parcel parcel = Parcel.obtain();
        try {
            parcelable.writeToParcel(parcel, 0);
            return parcel.marshall();
        } finally {
            parcel.recycle();
        }
    }
}
