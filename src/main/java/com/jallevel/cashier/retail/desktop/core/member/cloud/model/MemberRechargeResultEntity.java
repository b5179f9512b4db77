/*
 * Models the response to a member recharge: the card's total balance and the promotion the
 * recharge triggered, with bonus points, bonus balance and the coupons issued. The nested types
 * mirror the JSON nesting. On the coupon type, fastjson's JSONField annotations bind each field to
 * its exact JSON key, so renamed Java fields such as planId still read plan_id. Every amount and
 * count is carried as a String, so callers parse the numbers themselves and must cope with null or
 * non-numeric text.
 */
package com.jallevel.cashier.retail.desktop.core.member.cloud.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class MemberRechargeResultEntity {

    /**
     * Kept as text exactly as received; nothing here converts or checks it.
     */
    private String sumBalance;
    /**
     * Stays null when the response carries no activity, so callers must check it before reading
     * the bonus fields.
     */
    private RechargeActivityDTO rechargeActivity;

    public String getSumBalance() {
        return sumBalance;
    }

    public void setSumBalance(String sumBalance) {
        this.sumBalance = sumBalance;
    }

    public RechargeActivityDTO getRechargeActivity() {
        return rechargeActivity;
    }

    public void setRechargeActivity(RechargeActivityDTO rechargeActivity) {
        this.rechargeActivity = rechargeActivity;
    }

    public static class RechargeActivityDTO {

        /**
         * Like sumBalance, bonus points and bonus balance are strings, and nothing here sums or
         * validates them.
         */
        private String givePoints;
        private String giveBalance;
        /**
         * Holds one entry per issued coupon, and may be null or empty when the activity granted
         * none.
         */
        private List<GiveCouponsDTO> giveCoupons;

        public String getGivePoints() {
            return givePoints;
        }

        public void setGivePoints(String givePoints) {
            this.givePoints = givePoints;
        }

        public String getGiveBalance() {
            return giveBalance;
        }

        public void setGiveBalance(String giveBalance) {
            this.giveBalance = giveBalance;
        }

        public List<GiveCouponsDTO> getGiveCoupons() {
            return giveCoupons;
        }

        public void setGiveCoupons(List<GiveCouponsDTO> giveCoupons) {
            this.giveCoupons = giveCoupons;
        }

        /**
         * One issued coupon. Each field's JSONField name fixes its wire key separately from the
         * Java name. Renaming a Java field therefore keeps the binding, but changing an annotation
         * breaks it.
         */
        public static class GiveCouponsDTO {

            @JSONField(name = "id")
            private String id;
            @JSONField(name = "lx")
            private String lx;
            @JSONField(name = "flje")
            private String flje;
            @JSONField(name = "flsy")
            private String flsy;
            @JSONField(name = "dqye")
            private String dqye;
            /**
             * The annotation is what maps the snake_case key plan_id onto this camelCase field.
             * The same holds for idKey, ljlxId, ljSyje, ljSyzs and the is-prefixed fields below.
             */
            @JSONField(name = "plan_id")
            private String planId;
            @JSONField(name = "id_key")
            private String idKey;
            @JSONField(name = "hykh")
            private String hykh;
            @JSONField(name = "dtime")
            private String dtime;
            @JSONField(name = "state")
            private String state;
            @JSONField(name = "ljlx_id")
            private String ljlxId;
            @JSONField(name = "ljlx_name")
            private String ljlxName;
            /**
             * ksrq and jsrq stay raw strings, with no parsing and no ordering check between them.
             */
            @JSONField(name = "ksrq")
            private String ksrq;
            @JSONField(name = "jsrq")
            private String jsrq;
            @JSONField(name = "pcid")
            private String pcid;
            @JSONField(name = "lj_syje")
            private String ljSyje;
            @JSONField(name = "lj_syzs")
            private String ljSyzs;
            @JSONField(name = "xh")
            private String xh;
            /**
             * These are typed as String rather than boolean, so the received value is kept
             * verbatim instead of being coerced.
             */
            @JSONField(name = "is_hy")
            private String isHy;
            @JSONField(name = "is_ppmx")
            private String isPpmx;
            @JSONField(name = "is_lbmx")
            private String isLbmx;
            @JSONField(name = "is_spmx")
            private String isSpmx;
            @JSONField(name = "cwbm")
            private String cwbm;
            /**
             * The only field that is not a String. As a boxed Boolean it stays null when the key
             * is absent, whereas a primitive would default to false.
             */
            @JSONField(name = "isFold")
            private Boolean isFold;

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

            public String getPlanId() {
                return planId;
            }

            public void setPlanId(String planId) {
                this.planId = planId;
            }

            public String getIdKey() {
                return idKey;
            }

            public void setIdKey(String idKey) {
                this.idKey = idKey;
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

            public String getLjlxId() {
                return ljlxId;
            }

            public void setLjlxId(String ljlxId) {
                this.ljlxId = ljlxId;
            }

            public String getLjlxName() {
                return ljlxName;
            }

            public void setLjlxName(String ljlxName) {
                this.ljlxName = ljlxName;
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

            public String getLjSyje() {
                return ljSyje;
            }

            public void setLjSyje(String ljSyje) {
                this.ljSyje = ljSyje;
            }

            public String getLjSyzs() {
                return ljSyzs;
            }

            public void setLjSyzs(String ljSyzs) {
                this.ljSyzs = ljSyzs;
            }

            public String getXh() {
                return xh;
            }

            public void setXh(String xh) {
                this.xh = xh;
            }

            public String getIsHy() {
                return isHy;
            }

            public void setIsHy(String isHy) {
                this.isHy = isHy;
            }

            public String getIsPpmx() {
                return isPpmx;
            }

            public void setIsPpmx(String isPpmx) {
                this.isPpmx = isPpmx;
            }

            public String getIsLbmx() {
                return isLbmx;
            }

            public void setIsLbmx(String isLbmx) {
                this.isLbmx = isLbmx;
            }

            public String getIsSpmx() {
                return isSpmx;
            }

            public void setIsSpmx(String isSpmx) {
                this.isSpmx = isSpmx;
            }

            public String getCwbm() {
                return cwbm;
            }

            public void setCwbm(String cwbm) {
                this.cwbm = cwbm;
            }

            /**
             * The accessors are named getFold and setFold while the field and its JSON key are
             * isFold. Keep the annotation on the field when editing these, since the accessor name
             * alone does not spell the key.
             */
            public Boolean getFold() {
                return isFold;
            }

            public void setFold(Boolean fold) {
                isFold = fold;
            }
        }
    }
}
