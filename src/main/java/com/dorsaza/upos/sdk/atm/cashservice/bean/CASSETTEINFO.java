/*
 * Parcelable cassette record holding one nested cassette id. The parcel constructor must read back
 * exactly what writeToParcel wrote, in the same order.
 */
package com.dorsaza.upos.sdk.atm.cashservice.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 钞箱信息（现金服务 AIDL 传递）
 */
public class CASSETTEINFO implements Parcelable {
    public CASSETTEID sCassetteID;

    public CASSETTEINFO() {
    }

    protected CASSETTEINFO(Parcel in) {
        // readTypedObject first reads the presence marker that writeTypedObject wrote, so a null
        // sCassetteID comes back as null.
        sCassetteID = in.readTypedObject(CASSETTEID.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedObject writes a presence marker and then, for a non-null id, that object's own
        // parcel data.
        dest.writeTypedObject(sCassetteID, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CASSETTEINFO> CREATOR = new Creator<CASSETTEINFO>() {
        @Override
        public CASSETTEINFO createFromParcel(Parcel in) {
            return new CASSETTEINFO(in);
        }

        @Override
        public CASSETTEINFO[] newArray(int size) {
            return new CASSETTEINFO[size];
        }
    };
}
