/*
 * Serializable description of what a recharge gives away. It holds a balance amount, points and
 * growth value as doubles, their gift-type codes as strings, a coupon count, and two lists of the
 * nested CouponInfoDTO. CouponInfoDTO holds one coupon's fields as strings and turns its type and
 * date-type codes into fixed display labels. All fields start at Java defaults, so unset numbers
 * read 0.0 and unset lists read null.
 */
package com.jallevel.cashier.data.cloud.model.dto;

import java.io.Serializable;
import java.util.List;

/**
 * 充值送礼物
 */
public class RechargeGiftDTO implements Serializable {

    /**
     * amount : 10.0
     * amount_gift_type : 1
     * point : 1.0
     * point_gift_type : 2
     * growthValue : 1.0
     */

    /**
     * 赠送的余额
     */
    private double amount;
    /**
     * 余额赠送方式
     */
    private String amount_gift_type;
    /**
     * 赠送的积分
     */
    private double point;
    /**
     * 积分赠送方式
     */
    private String point_gift_type;
    /**
     * 赠送的成长值
     */
    private double growthValue;
    /**
     * 赠送的优惠券数量
     */
    private double couponNumber;
    /**
     * 赠送的优惠券列表
     */
    private List<CouponInfoDTO> giftCouponList;

    /**
     * A second CouponInfoDTO list beside giftCouponList, with its own getter and setter. Nothing
     * here links or merges the two, so callers must read the one the data source fills.
     */
    private List<CouponInfoDTO> couponInfo;

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getAmount_gift_type() {
        return amount_gift_type;
    }

    public void setAmount_gift_type(String amount_gift_type) {
        this.amount_gift_type = amount_gift_type;
    }

    public double getPoint() {
        return point;
    }

    public void setPoint(double point) {
        this.point = point;
    }

    public String getPoint_gift_type() {
        return point_gift_type;
    }

    public void setPoint_gift_type(String point_gift_type) {
        this.point_gift_type = point_gift_type;
    }

    public double getGrowthValue() {
        return growthValue;
    }

    public void setGrowthValue(double growthValue) {
        this.growthValue = growthValue;
    }

    /**
     * The coupon count is held as a double, so a whole number such as 3 reads back as 3.0 when
     * formatted directly.
     */
    public double getCouponNumber() {
        return couponNumber;
    }

    public void setCouponNumber(double couponNumber) {
        this.couponNumber = couponNumber;
    }

    public List<CouponInfoDTO> getGiftCouponList() {
        return giftCouponList;
    }

    public void setGiftCouponList(List<CouponInfoDTO> giftCouponList) {
        this.giftCouponList = giftCouponList;
    }

    public List<CouponInfoDTO> getCouponInfo() {
        return couponInfo;
    }

    public void setCouponInfo(List<CouponInfoDTO> couponInfo) {
        this.couponInfo = couponInfo;
    }

    /**
     * One coupon entry. Every field is a String, including ljlx_mz and sl, so no numeric parsing
     * happens here.
     */
    public static class CouponInfoDTO implements Serializable {
        /**
         * ljlx_id : 500202014091670112
         * ljlx_name : 满减10元
         * ljlx_mz : 10.00
         * ljlx_type : 0
         * sl 1
         */

        private String ljlx_id;
        private String ljlx_name;
        private String ljlx_mz;
        private String ljlx_type;
        private String sl;
        /**
         * Date-type code read by DateType; the start and end values below stay unparsed strings.
         */
        private String rqlx;
        private String dtime_s;
        private String dtime_e;

        /**
         * Maps the type code to a display label by exact string match. "0", "1" and "2" give the
         * three coupon kinds, while null or any other code, such as "3" or " 0", yields "--". The
         * null check comes first because switching on a null String throws NullPointerException.
         */
        public String CouponType() {
            if (ljlx_type == null) return "--";
            switch (ljlx_type) {
                case "0":
                    return "满减劵";
                case "1":
                    return "折扣劵";
                case "2":
                    return "商品劵";
                default:
                    return "--";
            }
        }

        /**
         * Same pattern for the date-type code rqlx: "1" and "2" have labels, and null or anything
         * else yields "--". dtime_s and dtime_e are not read here.
         */
        public String DateType() {
            if (rqlx == null) return "--";
            switch (rqlx) {
                case "1":
                    return "指定日期";
                case "2":
                    return "指定周期";
                default:
                    return "--";
            }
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

        public String getLjlx_mz() {
            return ljlx_mz;
        }

        public void setLjlx_mz(String ljlx_mz) {
            this.ljlx_mz = ljlx_mz;
        }

        public String getLjlx_type() {
            return ljlx_type;
        }

        public void setLjlx_type(String ljlx_type) {
            this.ljlx_type = ljlx_type;
        }

        public String getSl() {
            return sl;
        }

        public void setSl(String sl) {
            this.sl = sl;
        }

        public String getRqlx() {
            return rqlx;
        }

        public void setRqlx(String rqlx) {
            this.rqlx = rqlx;
        }

        public String getDtime_s() {
            return dtime_s;
        }

        public void setDtime_s(String dtime_s) {
            this.dtime_s = dtime_s;
        }

        public String getDtime_e() {
            return dtime_e;
        }

        public void setDtime_e(String dtime_e) {
            this.dtime_e = dtime_e;
        }
    }
}
