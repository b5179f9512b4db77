/*
 * Holds one supplier as four strings and implements Parcelable, so it can be written into and
 * rebuilt from an Android Parcel. The parcel constructor and writeToParcel must handle the fields
 * in the same order, and CREATOR lets the platform rebuild instances.
 */
package com.jallevel.cashier.retail.desktop.core.tagprint.model.cloud;

import android.os.Parcel;
import android.os.Parcelable;

public class SupplierEntity implements Parcelable {
    private String bm;
    private String name;
    private String jyfs;
    private String pym;

    public SupplierEntity() {
    }

    /**
     * Reads bm, name, jyfs and pym in exactly the order writeToParcel writes them; a new field
     * must be added at the same position in both methods.
     */
    protected SupplierEntity(Parcel in) {
        bm = in.readString();
        name = in.readString();
        jyfs = in.readString();
        pym = in.readString();
    }

    public String getBm() {
        return bm;
    }

    public void setBm(String bm) {
        this.bm = bm;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getJyfs() {
        return jyfs;
    }

    public void setJyfs(String jyfs) {
        this.jyfs = jyfs;
    }

    public String getPym() {
        return pym;
    }

    public void setPym(String pym) {
        this.pym = pym;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bm);
        dest.writeString(name);
        dest.writeString(jyfs);
        dest.writeString(pym);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by name when rebuilding a SupplierEntity from a Parcel.
     */
    public static final Creator<SupplierEntity> CREATOR = new Creator<SupplierEntity>() {
        @Override
        public SupplierEntity createFromParcel(Parcel in) {
            return new SupplierEntity(in);
        }

        @Override
        public SupplierEntity[] newArray(int size) {
            return new SupplierEntity[size];
        }
    };
}
