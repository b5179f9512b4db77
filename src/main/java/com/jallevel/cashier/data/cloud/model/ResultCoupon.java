/*
 * Models a coupon query result as fastjson maps it: the outer object holds the "couponList" array,
 * and each array element becomes a CouponListDTO whose fields are all plain strings. The classes
 * only carry data. No value is parsed, checked or derived here, so every field reaches callers as
 * text for them to interpret.
 */
package com.jallevel.cashier.data.cloud.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable so the whole parsed result, list included, can go through Java
 * serialization as one object.
 */
public class ResultCoupon implements Serializable {


  /**
   * The explicit name ties this field to the JSON key "couponList", so renaming the Java field
   * leaves the mapping intact. A response without that key leaves the list null.
   */
  @JSONField(name = "couponList")
  private List<CouponListDTO> couponList;

  public List<CouponListDTO> getCouponList() {
    return couponList;
  }

  public void setCouponList(List<CouponListDTO> couponList) {
    this.couponList = couponList;
  }

  /**
   * Static, so fastjson can create it without an outer instance. It must be Serializable as well,
   * because serializing the outer object also serializes each list element, and a non-serializable
   * element would throw NotSerializableException.
   */
  public static class CouponListDTO implements Serializable {
    /**
     * Every field is a String, so the DTO takes whatever text the JSON carries without converting
     * it. Keys missing from the JSON leave their fields null.
     */
    private String id;
    private String lx;
    private String flje;
    private String flsy;
    private String dqye;
    private String plan_id;
    private String id_key;
    private String hykh;
    private String dtime;
    private String state;
    private String ljlx_id;
    private String ljlx_name;
    private String ksrq;
    private String jsrq;
    private String pcid;
    private String lj_syje;
    private String lj_syzs;
    private String xh;
    private String is_hy;
    private String is_ppmx;
    private String is_lbmx;
    private String is_spmx;

    /**
     * Declared apart from the rest but filled the same way, through its getter and setter.
     */
    private String cwbm;

    public String getId() {
      return id;
    }

    public void setId(String id) {
      this.id = id;
    }

    public String getLx() {
      return lx;
    }

    public void setLx(String lx) {
      this.lx = lx;
    }

    public String getFlje() {
      return flje;
    }

    public void setFlje(String flje) {
      this.flje = flje;
    }

    public String getFlsy() {
      return flsy;
    }

    public void setFlsy(String flsy) {
      this.flsy = flsy;
    }

    public String getDqye() {
      return dqye;
    }

    public void setDqye(String dqye) {
      this.dqye = dqye;
    }

    public String getPlan_id() {
      return plan_id;
    }

    public void setPlan_id(String plan_id) {
      this.plan_id = plan_id;
    }

    public String getId_key() {
      return id_key;
    }

    public void setId_key(String id_key) {
      this.id_key = id_key;
    }

    public String getHykh() {
      return hykh;
    }

    public void setHykh(String hykh) {
      this.hykh = hykh;
    }

    public String getDtime() {
      return dtime;
    }

    public void setDtime(String dtime) {
      this.dtime = dtime;
    }

    public String getState() {
      return state;
    }

    public void setState(String state) {
      this.state = state;
    }

    public String getLjlx_id() {
      return ljlx_id;
    }

    public void setLjlx_id(String ljlx_id) {
      this.ljlx_id = ljlx_id;
    }

    public String getLjlx_name() {
      return ljlx_name;
    }

    public void setLjlx_name(String ljlx_name) {
      this.ljlx_name = ljlx_name;
    }

    public String getKsrq() {
      return ksrq;
    }

    public void setKsrq(String ksrq) {
      this.ksrq = ksrq;
    }

    public String getJsrq() {
      return jsrq;
    }

    public void setJsrq(String jsrq) {
      this.jsrq = jsrq;
    }

    public String getPcid() {
      return pcid;
    }

    public void setPcid(String pcid) {
      this.pcid = pcid;
    }

    public String getLj_syje() {
      return lj_syje;
    }

    public void setLj_syje(String lj_syje) {
      this.lj_syje = lj_syje;
    }

    public String getLj_syzs() {
      return lj_syzs;
    }

    public void setLj_syzs(String lj_syzs) {
      this.lj_syzs = lj_syzs;
    }

    public String getXh() {
      return xh;
    }

    public void setXh(String xh) {
      this.xh = xh;
    }

    public String getIs_hy() {
      return is_hy;
    }

    public void setIs_hy(String is_hy) {
      this.is_hy = is_hy;
    }

    public String getIs_ppmx() {
      return is_ppmx;
    }

    public void setIs_ppmx(String is_ppmx) {
      this.is_ppmx = is_ppmx;
    }

    public String getIs_lbmx() {
      return is_lbmx;
    }

    public void setIs_lbmx(String is_lbmx) {
      this.is_lbmx = is_lbmx;
    }

    public String getIs_spmx() {
      return is_spmx;
    }

    public void setIs_spmx(String is_spmx) {
      this.is_spmx = is_spmx;
    }

    public String getCwbm() {
      return cwbm;
    }

    public void setCwbm(String cwbm) {
      this.cwbm = cwbm;
    }
  }
}
