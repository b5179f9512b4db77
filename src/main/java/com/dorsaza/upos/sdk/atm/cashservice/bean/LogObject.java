/*
 * Parcelable log record for the cash service with no fields, so its parcel form is empty.
 */
package com.dorsaza.upos.sdk.atm.cashservice.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 现金服务活动日志记录（AIDL 传递）
 */
public class LogObject implements Parcelable {

    public LogObject() {
    }

    /**
     * Reads nothing, mirroring writeToParcel. Any field added later must be written and read in
     * the same order.
     */
    protected LogObject(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Static CREATOR that Android uses to unparcel. newArray only allocates, so every slot starts
     * null.
     */
    public static final Creator<LogObject> CREATOR = new Creator<LogObject>() {
        @Override
        public LogObject createFromParcel(Parcel in) {
            return new LogObject(in);
        }

        @Override
        public LogObject[] newArray(int size) {
            return new LogObject[size];
        }
    };
}
