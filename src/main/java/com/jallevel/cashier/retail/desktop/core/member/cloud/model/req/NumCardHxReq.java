/*
 * A serializable request bean for writing off card uses. hykh, id_key, syjh and lsdh identify the
 * card and the sale, and useSecondaryCards lists Item entries, each pairing an sCardNo with an
 * itemCount. It has only getters and setters and no validation.
 */
package com.jallevel.cashier.retail.desktop.core.member.cloud.model.req;

import java.io.Serializable;
import java.util.List;

/**
 * 次卡核销申请
 */
public class NumCardHxReq implements Serializable {
    //会员卡号
    private String hykh;
    private String id_key;
    //收银机号
    private String syjh;
    //流水单号
    private String lsdh;
    //次卡核销信息
    private List<Item> useSecondaryCards;

    public String getLsdh() {
        return lsdh;
    }

    public void setLsdh(String lsdh) {
        this.lsdh = lsdh;
    }

    public String getSyjh() {
        return syjh;
    }

    public void setSyjh(String syjh) {
        this.syjh = syjh;
    }

    public String getHykh() {
        return hykh;
    }

    public void setHykh(String hykh) {
        this.hykh = hykh;
    }

    public String getId_key() {
        return id_key;
    }

    public void setId_key(String id_key) {
        this.id_key = id_key;
    }

    public List<Item> getUseSecondaryCards() {
        return useSecondaryCards;
    }

    public void setUseSecondaryCards(List<Item> useSecondaryCards) {
        this.useSecondaryCards = useSecondaryCards;
    }

    public static class Item implements Serializable {
        //次卡卡号
        private String sCardNo;
        //核销次数
        private Integer itemCount;

        /**
         * Leaves both fields null. The two-argument constructor sets them in one step.
         */
        public Item() {
        }

        /**
         * itemCount is a boxed Integer, so a null passed here is stored as it is.
         */
        public Item(String sCardNo, Integer itemCount) {
            this.sCardNo = sCardNo;
            this.itemCount = itemCount;
        }

        /**
         * The accessor keeps the field's lowercase leading s (getsCardNo, setsCardNo), so callers
         * must use exactly this spelling.
         */
        public String getsCardNo() {
            return sCardNo;
        }

        public void setsCardNo(String sCardNo) {
            this.sCardNo = sCardNo;
        }

        public Integer getItemCount() {
            return itemCount;
        }

        public void setItemCount(Integer itemCount) {
            this.itemCount = itemCount;
        }
    }
}
