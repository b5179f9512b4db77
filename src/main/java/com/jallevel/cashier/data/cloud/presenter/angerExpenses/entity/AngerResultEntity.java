/*
 * Pairs the verification serial with a goods-detail string; both are unchecked Strings that stay
 * null until set.
 */
package com.jallevel.cashier.data.cloud.presenter.angerExpenses.entity;

public class AngerResultEntity {
    private String id_key;//手机验证码流水号
    private String goosDetail;//商品详细

    public String getId_key() {
        return id_key;
    }

    public void setId_key(String id_key) {
        this.id_key = id_key;
    }

    public String getGoosDetail() {
        return goosDetail;
    }

    public void setGoosDetail(String goosDetail) {
        this.goosDetail = goosDetail;
    }
}
