/*
 * Plain serializable holder for one barcode row: four strings with getters and setters and no
 * logic. MulBarcode_ binds these fields to the bmzx_dtmb table and treats mer_id plus tm as the
 * composite key, which agrees with the [PK] markers below.
 */
package com.jallevel.cashier.data.db.entity.goods;

import com.bribenex.room.operator.annotation.Description;

import java.io.Serializable;

/**
 * 多条码，一个商品可对应多个条码
 */
@Description("多条码")
public class MulBarcode implements Serializable {

    private String tm;  // 条码[PK]
    private String spbm;    // 商品编码
    private String bz;  // 备注
    private String mer_id;  // 商户ID[PK]

    public String getTm() {
        return tm;
    }

    public void setTm(String tm) {
        this.tm = tm;
    }

    public String getSpbm() {
        return spbm;
    }

    public void setSpbm(String spbm) {
        this.spbm = spbm;
    }

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public String getMer_id() {
        return mer_id;
    }

    public void setMer_id(String mer_id) {
        this.mer_id = mer_id;
    }
}
