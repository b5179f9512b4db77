/*
 * Holds the result of a member payment. The amounts, request sequence, bill number and card number
 * are all strings, alongside a share flag, a DisGoods list and a card-swipe field. It is a plain
 * bean with no logic, so callers must parse the amount strings before any arithmetic.
 */
package com.jallevel.cashier.data.cloud.model;

import java.util.List;

public class SzMemberPayResultEntity {
    /** 本次支付金额**/
    private String BCZFJE;
    /**
     * Kept as the raw string value; nothing here parses or checks it.
     */
    private String DQJE;
    private String REQSEQ;
    /**  单号**/
    private String BILLNO;
    private String ZSJE;
    /**会员卡号**/
    private String HYKH;
    /**
     * The accessors are isShare and setShare, so getter-based mappers see this property as share.
     * It defaults to false.
     */
    private boolean isShare;
    /**
     * Has no initializer, so getDisGoods returns null until a list is set.
     */
    private List<DisGoods> disGoods;
    //刷卡支付
    private String swipingCard;

    public String getSwipingCard() {
        return swipingCard;
    }

    public void setSwipingCard(String swipingCard) {
        this.swipingCard = swipingCard;
    }

    public String getBCZFJE() {
        return BCZFJE;
    }

    public void setBCZFJE(String BCZFJE) {
        this.BCZFJE = BCZFJE;
    }

    public String getDQJE() {
        return DQJE;
    }

    public void setDQJE(String DQJE) {
        this.DQJE = DQJE;
    }

    public String getREQSEQ() {
        return REQSEQ;
    }

    public void setREQSEQ(String REQSEQ) {
        this.REQSEQ = REQSEQ;
    }

    public String getBILLNO() {
        return BILLNO;
    }

    public void setBILLNO(String BILLNO) {
        this.BILLNO = BILLNO;
    }

    public String getZSJE() {
        return ZSJE;
    }

    public void setZSJE(String ZSJE) {
        this.ZSJE = ZSJE;
    }

    public String getHYKH() {
        return HYKH;
    }

    public void setHYKH(String HYKH) {
        this.HYKH = HYKH;
    }

    public boolean isShare() {
        return isShare;
    }

    public void setShare(boolean share) {
        isShare = share;
    }

    public List<DisGoods> getDisGoods() {
        return disGoods;
    }

    public void setDisGoods(List<DisGoods> disGoods) {
        this.disGoods = disGoods;
    }
}
