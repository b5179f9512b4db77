/*
 * Holds one payment method as a serializable bean, and most members are plain accessors. The one
 * derived value is the icon. getIcon builds it lazily from fkfs_icon through
 * DataUtil.parseResourceUrl and caches it in icon, so the order of setFkfs_icon and getIcon calls
 * matters.
 */
package com.jallevel.cashier.data.db.entity.system;

import com.jallevel.cashier.data.util.DataUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.room.operator.annotation.Description;

import java.io.Serializable;

/**
 * @description: 付款方式
 */

@Description("付款方式")
public class PayMethod implements Serializable {
    private String fkfs_id;
    private String fkfsmc;
    private String r_state;
    private String mer_id;
    /**
     * xh is a boxed Long and dotNum a boxed Integer. Both are null until set, so callers must
     * check before unboxing.
     */
    private Long xh;
    private String clfs;
    private String keyboard;
    private String princs;
    private String portbox;
    private Integer dotNum;
    private String isjf;
    private String is_zl;
    private String is_cxyh;
    private String is_pda;
    private String is_wbdh;
    /**
     * PayMethodCate declares a field of the same name, fkfs_lbbm.
     */
    private String fkfs_lbbm;
    private String fkfs_icon;
    /**
     * Cache for getIcon; null means the icon has not been derived yet.
     */
    private String icon;
    /**
     * Primitive boolean, so an unset value reads false rather than null.
     */
    private boolean force;

    public String getIcon() {
        // Derives the icon only while the cache is null, passing "" to ObjectUtil.getOrDefault as
        // the fallback for the parsed URL. Once icon holds a value, later setFkfs_icon calls do
        // not change what this returns. Calling setIcon(null) forces the next call to derive it
        // again.
        if (icon == null) {
            icon = ObjectUtil.getOrDefault(DataUtil.parseResourceUrl(fkfs_icon), "");
        }
        return icon;
    }

    public Integer getDotNum() {
        return dotNum;
    }

    public void setDotNum(Integer dotNum) {
        this.dotNum = dotNum;
    }

    public String getFkfs_id() {
        return fkfs_id;
    }

    public void setFkfs_id(String fkfs_id) {
        this.fkfs_id = fkfs_id;
    }

    public String getFkfsmc() {
        return fkfsmc;
    }

    public void setFkfsmc(String fkfsmc) {
        this.fkfsmc = fkfsmc;
    }

    public String getR_state() {
        return r_state;
    }

    public void setR_state(String r_state) {
        this.r_state = r_state;
    }

    public String getMer_id() {
        return mer_id;
    }

    public void setMer_id(String mer_id) {
        this.mer_id = mer_id;
    }

    public Long getXh() {
        return xh;
    }

    public void setXh(Long xh) {
        this.xh = xh;
    }

    public String getClfs() {
        return clfs;
    }

    public void setClfs(String clfs) {
        this.clfs = clfs;
    }

    public String getKeyboard() {
        return keyboard;
    }

    public void setKeyboard(String keyboard) {
        this.keyboard = keyboard;
    }

    public String getPrincs() {
        return princs;
    }

    public void setPrincs(String princs) {
        this.princs = princs;
    }

    public String getPortbox() {
        return portbox;
    }

    public void setPortbox(String portbox) {
        this.portbox = portbox;
    }

    public String getIsjf() {
        return isjf;
    }

    public void setIsjf(String isjf) {
        this.isjf = isjf;
    }

    public String getIs_zl() {
        return is_zl;
    }

    public void setIs_zl(String is_zl) {
        this.is_zl = is_zl;
    }

    public String getIs_cxyh() {
        return is_cxyh;
    }

    public void setIs_cxyh(String is_cxyh) {
        this.is_cxyh = is_cxyh;
    }

    public String getIs_pda() {
        return is_pda;
    }

    public void setIs_pda(String is_pda) {
        this.is_pda = is_pda;
    }

    public String getIs_wbdh() {
        return is_wbdh;
    }

    public void setIs_wbdh(String is_wbdh) {
        this.is_wbdh = is_wbdh;
    }

    public String getFkfs_lbbm() {
        return fkfs_lbbm;
    }

    public void setFkfs_lbbm(String fkfs_lbbm) {
        this.fkfs_lbbm = fkfs_lbbm;
    }

    public String getFkfs_icon() {
        return fkfs_icon;
    }

    public void setFkfs_icon(String fkfs_icon) {
        this.fkfs_icon = fkfs_icon;
    }

    /**
     * Overrides the cached icon directly. Passing null clears the cache, so getIcon re-derives it
     * from fkfs_icon.
     */
    public void setIcon(String icon) {
        this.icon = icon;
    }

    public boolean isForce() {
        return force;
    }

    public void setForce(boolean force) {
        this.force = force;
    }
}
