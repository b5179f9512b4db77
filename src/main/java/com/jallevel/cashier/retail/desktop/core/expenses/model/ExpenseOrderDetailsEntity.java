/*
 * Holds one expense order's detail record as fastjson reads or writes it, together with the card
 * lines and payment lines nested inside it. Each field's @JSONField name fixes its JSON key. Keys
 * such as id_key, expense_id, channel_source and og_xh stay snake_case while the Java fields use
 * camelCase. Renaming a Java field therefore leaves the JSON format unchanged, but editing an
 * annotation changes which key is read or written. Every scalar is a String stored exactly as
 * received, so nothing here parses, rounds or range-checks a value. A key missing from the JSON
 * leaves its field null.
 */
package com.jallevel.cashier.retail.desktop.core.expenses.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 消费单明细实体类
 */
public class ExpenseOrderDetailsEntity {

    /**
     * Maps the id_key key of the order object itself. CardDetailsDTO maps a key of the same name
     * to its own idKey field, and each value is read only from its own JSON object.
     */
    @JSONField(name = "id_key")
    private String idKey;
    @JSONField(name = "bc")
    private String bc;
    @JSONField(name = "syyh")
    private String syyh;
    @JSONField(name = "syymc")
    private String syymc;
    @JSONField(name = "lsdh")
    private String lsdh;
    @JSONField(name = "lsdmc")
    private String lsdmc;
    @JSONField(name = "xh")
    private String xh;
    @JSONField(name = "expense_id")
    private String expenseId;
    @JSONField(name = "expense_name")
    private String expenseName;
    @JSONField(name = "sl")
    private String sl;
    @JSONField(name = "sj")
    private String sj;
    @JSONField(name = "je")
    private String je;
    @JSONField(name = "syjh")
    private String syjh;
    @JSONField(name = "hykh")
    private String hykh;
    @JSONField(name = "cardno")
    private String cardno;
    @JSONField(name = "transid")
    private String transid;
    @JSONField(name = "ajcardno")
    private String ajcardno;
    /**
     * Kept as raw text. CardDetailsDTO also maps a dtime key of its own, and nothing in this class
     * parses, formats or compares the two values.
     */
    @JSONField(name = "dtime")
    private String dtime;
    @JSONField(name = "referrer")
    private String referrer;
    @JSONField(name = "channel_source")
    private String channelSource;
    @JSONField(name = "og_id_key")
    private String ogIdKey;
    /**
     * og_xh also appears on each PayListDTO entry as a separate field. The order-level value and
     * the per-payment values are stored independently, and nothing here keeps them in step.
     */
    @JSONField(name = "og_xh")
    private String ogXh;
    @JSONField(name = "ytkje")
    private String ytkje;

    /**
     * Unlike most keys on this class, this key is camelCase. A JSON array here becomes a list of
     * CardDetailsDTO. A missing key leaves null rather than an empty list, so callers must check
     * for null before iterating.
     */
    @JSONField(name = "cardDetails")
    private List<CardDetailsDTO> cardDetails;
    /**
     * Filled from the payList array as PayListDTO entries. As with cardDetails, null means the key
     * was absent, while an empty list means the JSON held an empty array.
     */
    @JSONField(name = "payList")
    private List<PayListDTO> payList;

    public String getIdKey() {
        return idKey;
    }

    public void setIdKey(String idKey) {
        this.idKey = idKey;
    }

    public String getBc() {
        return bc;
    }

    public void setBc(String bc) {
        this.bc = bc;
    }

    public String getSyyh() {
        return syyh;
    }

    public void setSyyh(String syyh) {
        this.syyh = syyh;
    }

    public String getSyymc() {
        return syymc;
    }

    public void setSyymc(String syymc) {
        this.syymc = syymc;
    }

    public String getLsdh() {
        return lsdh;
    }

    public void setLsdh(String lsdh) {
        this.lsdh = lsdh;
    }

    public String getLsdmc() {
        return lsdmc;
    }

    public void setLsdmc(String lsdmc) {
        this.lsdmc = lsdmc;
    }

    public String getXh() {
        return xh;
    }

    public void setXh(String xh) {
        this.xh = xh;
    }

    public String getDtime() {
        return dtime;
    }

    public void setDtime(String dtime) {
        this.dtime = dtime;
    }

    public String getExpenseId() {
        return expenseId;
    }

    public void setExpenseId(String expenseId) {
        this.expenseId = expenseId;
    }

    public String getExpenseName() {
        return expenseName;
    }

    public void setExpenseName(String expenseName) {
        this.expenseName = expenseName;
    }

    public String getSl() {
        return sl;
    }

    public void setSl(String sl) {
        this.sl = sl;
    }

    public String getSj() {
        return sj;
    }

    public void setSj(String sj) {
        this.sj = sj;
    }

    public String getJe() {
        return je;
    }

    public void setJe(String je) {
        this.je = je;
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

    public String getCardno() {
        return cardno;
    }

    public void setCardno(String cardno) {
        this.cardno = cardno;
    }

    public String getTransid() {
        return transid;
    }

    public void setTransid(String transid) {
        this.transid = transid;
    }

    public String getAjcardno() {
        return ajcardno;
    }

    public void setAjcardno(String ajcardno) {
        this.ajcardno = ajcardno;
    }

    public String getReferrer() {
        return referrer;
    }

    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }

    public String getChannelSource() {
        return channelSource;
    }

    public void setChannelSource(String channelSource) {
        this.channelSource = channelSource;
    }

    public String getOgIdKey() {
        return ogIdKey;
    }

    public void setOgIdKey(String ogIdKey) {
        this.ogIdKey = ogIdKey;
    }

    public String getOgXh() {
        return ogXh;
    }

    public void setOgXh(String ogXh) {
        this.ogXh = ogXh;
    }

    public String getYtkje() {
        return ytkje;
    }

    public void setYtkje(String ytkje) {
        this.ytkje = ytkje;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this entity's card lines.
     */
    public List<CardDetailsDTO> getCardDetails() {
        return cardDetails;
    }

    /**
     * Stores the caller's list by reference, so later changes the caller makes to that list show
     * up here. Passing null clears the field without any check.
     */
    public void setCardDetails(List<CardDetailsDTO> cardDetails) {
        this.cardDetails = cardDetails;
    }

    /**
     * Returns the same list instance that the setter or deserialization stored, so edits made
     * through it reach this order.
     */
    public List<PayListDTO> getPayList() {
        return payList;
    }

    public void setPayList(List<PayListDTO> payList) {
        this.payList = payList;
    }

    /**
     * One card line of the order. The class is static, so it can be instantiated without an
     * enclosing ExpenseOrderDetailsEntity. Its keys mix camelCase (cardNo, giftAmount,
     * returnedAmount) with snake_case (id_key, zb_xh), so incoming JSON must spell each key
     * exactly as annotated or that field stays null.
     */
    public static class CardDetailsDTO {

        @JSONField(name = "cardNo")
        private String cardNo;
        /**
         * amount, giftAmount, giftPoints and growthValue are Strings taken as given. Totalling
         * them across several cardDetails entries means parsing each one first and deciding how to
         * treat a null or empty value.
         */
        @JSONField(name = "amount")
        private String amount;
        @JSONField(name = "giftAmount")
        private String giftAmount;
        @JSONField(name = "giftPoints")
        private String giftPoints;
        @JSONField(name = "growthValue")
        private String growthValue;
        @JSONField(name = "id_key")
        private String idKey;
        @JSONField(name = "zb_xh")
        private String zbXh;
        @JSONField(name = "xh")
        private String xh;
        /**
         * returnedAmount and returnedGiftAmount are stored separately from amount and giftAmount.
         * No arithmetic in this class ties the returned values to the originals.
         */
        @JSONField(name = "returnedAmount")
        private String returnedAmount;
        @JSONField(name = "returnedGiftAmount")
        private String returnedGiftAmount;
        /**
         * This dtime binds only to the card line's own JSON object and is independent of the
         * order-level dtime.
         */
        @JSONField(name = "dtime")
        private String dtime;

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getGiftAmount() {
            return giftAmount;
        }

        public void setGiftAmount(String giftAmount) {
            this.giftAmount = giftAmount;
        }

        public String getGiftPoints() {
            return giftPoints;
        }

        public void setGiftPoints(String giftPoints) {
            this.giftPoints = giftPoints;
        }

        public String getGrowthValue() {
            return growthValue;
        }

        public void setGrowthValue(String growthValue) {
            this.growthValue = growthValue;
        }

        public String getIdKey() {
            return idKey;
        }

        public void setIdKey(String idKey) {
            this.idKey = idKey;
        }

        public String getZbXh() {
            return zbXh;
        }

        public void setZbXh(String zbXh) {
            this.zbXh = zbXh;
        }

        public String getXh() {
            return xh;
        }

        public void setXh(String xh) {
            this.xh = xh;
        }

        public String getReturnedAmount() {
            return returnedAmount;
        }

        public void setReturnedAmount(String returnedAmount) {
            this.returnedAmount = returnedAmount;
        }

        public String getReturnedGiftAmount() {
            return returnedGiftAmount;
        }

        public void setReturnedGiftAmount(String returnedGiftAmount) {
            this.returnedGiftAmount = returnedGiftAmount;
        }

        public String getDtime() {
            return dtime;
        }

        public void setDtime(String dtime) {
            this.dtime = dtime;
        }
    }

    /**
     * One payment line of the order, static like CardDetailsDTO. Its keys are mostly snake_case.
     * It reuses je and og_xh, which the outer class also maps, each bound only within its own
     * object.
     */
    public static class PayListDTO {

        @JSONField(name = "fkfs_id")
        private String fkfsId;
        @JSONField(name = "fkfs_name")
        private String fkfsName;
        @JSONField(name = "je")
        private String je;
        @JSONField(name = "fkid")
        private String fkid;
        @JSONField(name = "netpaymode")
        private String netpaymode;
        @JSONField(name = "banklx")
        private String banklx;
        @JSONField(name = "clfs")
        private String clfs;
        @JSONField(name = "memo2")
        private String memo2;
        @JSONField(name = "og_xh")
        private String ogXh;

        public String getFkfsId() {
            return fkfsId;
        }

        public void setFkfsId(String fkfsId) {
            this.fkfsId = fkfsId;
        }

        public String getFkfsName() {
            return fkfsName;
        }

        public void setFkfsName(String fkfsName) {
            this.fkfsName = fkfsName;
        }

        public String getJe() {
            return je;
        }

        public void setJe(String je) {
            this.je = je;
        }

        public String getFkid() {
            return fkid;
        }

        public void setFkid(String fkid) {
            this.fkid = fkid;
        }

        public String getNetpaymode() {
            return netpaymode;
        }

        public void setNetpaymode(String netpaymode) {
            this.netpaymode = netpaymode;
        }

        public String getBanklx() {
            return banklx;
        }

        public void setBanklx(String banklx) {
            this.banklx = banklx;
        }

        public String getClfs() {
            return clfs;
        }

        public void setClfs(String clfs) {
            this.clfs = clfs;
        }

        public String getMemo2() {
            return memo2;
        }

        public void setMemo2(String memo2) {
            this.memo2 = memo2;
        }

        public String getOgXh() {
            return ogXh;
        }

        public void setOgXh(String ogXh) {
            this.ogXh = ogXh;
        }
    }
}
