// Stand-in for the Alipay face pay SDK (com.alipay.zoloz.smile2pay.feature), which is not served:
// the face features to load into the face service, written to shared memory as a Parcel.
package com.alipay.zoloz.smile2pay.feature;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FeatureListInfo implements Parcelable {

    public List<String> faceFeatures;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(faceFeatures);
    }
}
