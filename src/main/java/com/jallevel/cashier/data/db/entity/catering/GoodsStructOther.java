/*
 * Holds one row of the bmzx_stru_oth table as plain fields with getters and setters, with no
 * checks or logic of its own. GoodsStructOther_ reads these getters to bind statement parameters,
 * so each field here has a matching Property there under the same column name. The numeric fields
 * use boxed Double so that null can mean unset, which the binders turn into a default or SQL NULL.
 * Because it implements Serializable, instances can go through Java serialization as long as the
 * field types stay serializable.
 */
package com.jallevel.cashier.data.db.entity.catering;

import com.bribenex.room.operator.annotation.Description;

import java.io.Serializable;

/**
 * This description text is the same as GoodsStructOther_.description, so the two should be changed
 * together.
 */
@Description("商品构成其它属性")
public class GoodsStructOther implements Serializable {
    //商家标识
    private String mer_id;
    //商品编码
    private String spbm;
    //销售日期类型
    private String sale_date_lx;
    //销售起始日期
    private String sale_date_s;
    //销售截至日期
    private String sale_date_e;
    //销售日期集
    private String sale_dateset;
    //销售时间段起始时间
    private String sale_time_s;
    //销售时间段截至时间
    private String sale_time_e;
    //打包费
    private Double baling_pay;
    //起始数量
    private Double start_sl;
    //辣度
    private String spicy;
    //最小价
    private String zxj;
    //类型
    private String type;
    //档口
    private String stall;
    //制作时间
    private Double make_time;

    public String getMer_id() {
        return mer_id;
    }

    public void setMer_id(String mer_id) {
        this.mer_id = mer_id;
    }

    public String getSpbm() {
        return spbm;
    }

    public void setSpbm(String spbm) {
        this.spbm = spbm;
    }

    public String getSale_date_lx() {
        return sale_date_lx;
    }

    public void setSale_date_lx(String sale_date_lx) {
        this.sale_date_lx = sale_date_lx;
    }

    public String getSale_date_s() {
        return sale_date_s;
    }

    public void setSale_date_s(String sale_date_s) {
        this.sale_date_s = sale_date_s;
    }

    public String getSale_date_e() {
        return sale_date_e;
    }

    public void setSale_date_e(String sale_date_e) {
        this.sale_date_e = sale_date_e;
    }

    public String getSale_dateset() {
        return sale_dateset;
    }

    public void setSale_dateset(String sale_dateset) {
        this.sale_dateset = sale_dateset;
    }

    public String getSale_time_s() {
        return sale_time_s;
    }

    public void setSale_time_s(String sale_time_s) {
        this.sale_time_s = sale_time_s;
    }

    public String getSale_time_e() {
        return sale_time_e;
    }

    public void setSale_time_e(String sale_time_e) {
        this.sale_time_e = sale_time_e;
    }

    public Double getBaling_pay() {
        return baling_pay;
    }

    public void setBaling_pay(Double baling_pay) {
        this.baling_pay = baling_pay;
    }

    public Double getStart_sl() {
        return start_sl;
    }

    public void setStart_sl(Double start_sl) {
        this.start_sl = start_sl;
    }

    public String getSpicy() {
        return spicy;
    }

    public void setSpicy(String spicy) {
        this.spicy = spicy;
    }

    /**
     * Unlike baling_pay, start_sl and make_time, zxj is a String, so GoodsStructOther_ binds it
     * with bindText. Changing its type here also means changing that binder and the Property's
     * class.
     */
    public String getZxj() {
        return zxj;
    }

    public void setZxj(String zxj) {
        this.zxj = zxj;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStall() {
        return stall;
    }

    public void setStall(String stall) {
        this.stall = stall;
    }

    public Double getMake_time() {
        return make_time;
    }

    public void setMake_time(Double make_time) {
        this.make_time = make_time;
    }
}
