/*
 * Holds two text values, DJBM and DJMC, with plain accessors; unlike the other member models here,
 * it is not Serializable.
 */
package com.jallevel.cashier.data.cloud.model.member;

/**
 * 会员等级信息实体类
 *
 */
public class MemberLevelEntity {
    private String DJBM;
    private String DJMC;

    public String getDJBM() {
        return DJBM;
    }

    public void setDJBM(String DJBM) {
        this.DJBM = DJBM;
    }

    public String getDJMC() {
        return DJMC;
    }

    public void setDJMC(String DJMC) {
        this.DJMC = DJMC;
    }
}
