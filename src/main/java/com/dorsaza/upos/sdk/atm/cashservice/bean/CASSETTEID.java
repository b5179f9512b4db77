/*
 * Parcelable cassette id passed through the cash service interface. It declares no fields, so
 * writing it to a parcel and reading it back move no data.
 */
package com.dorsaza.upos.sdk.atm.cashservice.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 钞箱号（现金服务 AIDL 传递）
 */
public class CASSETTEID implements Parcelable {

    public CASSETTEID() {
    }

    protected CASSETTEID(Parcel in) {
    }

    /**
     * Writes nothing. The parcel constructor reads nothing, so the two must change together, in
     * the same order, if fields are added.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this static CREATOR to rebuild instances. createFromParcel hands the parcel to
     * the protected constructor.
     */
    public static final Creator<CASSETTEID> CREATOR = new Creator<CASSETTEID>() {
        @Override
        public CASSETTEID createFromParcel(Parcel in) {
            return new CASSETTEID(in);
        }

        @Override
        public CASSETTEID[] newArray(int size) {
            return new CASSETTEID[size];
        }
    };
}
