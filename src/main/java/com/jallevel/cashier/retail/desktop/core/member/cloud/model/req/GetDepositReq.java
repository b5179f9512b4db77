/*
 * A serializable request bean: the top-level fields hykh, syjh, lsdh and mov_key sit alongside a
 * list of Item entries. Each Item carries id_key, sav_key, an Integer sav_xh, spbm and a double
 * sl. All values are set and read through plain getters and setters, with no checks or defaults.
 */
package com.jallevel.cashier.retail.desktop.core.member.cloud.model.req;

import java.io.Serializable;
import java.util.List;

public class GetDepositReq implements Serializable {
    /**
     * 高防标识
     */
    private String mov_key;
    //会员卡号
    private String hykh;
    //收银机号
    private String syjh;
    //小票号
    private String lsdh;

    /**
     * Stays null until setItems is called. The getter returns the same list reference, so changes
     * made through it show up in this request.
     */
    private List<Item> items;

    public String getMov_key() {
        return mov_key;
    }

    public void setMov_key(String mov_key) {
        this.mov_key = mov_key;
    }

    public String getHykh() {
        return hykh;
    }

    public void setHykh(String hykh) {
        this.hykh = hykh;
    }

    public String getSyjh() {
        return syjh;
    }

    public void setSyjh(String syjh) {
        this.syjh = syjh;
    }

    public String getLsdh() {
        return lsdh;
    }

    public void setLsdh(String lsdh) {
        this.lsdh = lsdh;
    }

    public List<Item> getItems() {
        return items;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    /**
     * A static nested class, so items can be built without an outer request. sav_xh is a boxed
     * Integer that stays null when unset, while sl is a primitive double that reads 0.0 when never
     * set.
     */
    public static class Item implements Serializable {
        private String id_key;
        private String sav_key;
        private Integer sav_xh;
        private String spbm;
        private double sl;

        public String getId_key() {
            return id_key;
        }

        public void setId_key(String id_key) {
            this.id_key = id_key;
        }

        public String getSav_key() {
            return sav_key;
        }

        public void setSav_key(String sav_key) {
            this.sav_key = sav_key;
        }

        public Integer getSav_xh() {
            return sav_xh;
        }

        public void setSav_xh(Integer sav_xh) {
            this.sav_xh = sav_xh;
        }

        public String getSpbm() {
            return spbm;
        }

        public void setSpbm(String spbm) {
            this.spbm = spbm;
        }

        public double getSl() {
            return sl;
        }

        public void setSl(double sl) {
            this.sl = sl;
        }
    }
}
