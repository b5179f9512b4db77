/*
 * Holds one member's card record as a serializable bean: card and contact strings, a status code,
 * points and several balance figures, discount and price settings, and nested Tag, Deposit and
 * Level objects. Each field is read and written only through plain getters and setters. These
 * store what they are given without validation, so ranges and formats are whatever the caller or
 * JSON payload supplies. fastjson annotations fix the JSON key where it must differ from the Java
 * name. Two methods derive values: getHYKHShowText picks a card number for display and masks it
 * when it looks like a mobile number, and checkPeriodValidity reads the isCanUse flag.
 */
package com.jallevel.cashier.data.cloud.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.bribenex.library.basic.util.RegexUtil;
import com.bribenex.library.basic.util.StringUtil;

import java.io.Serializable;
import java.util.List;

/**
 * Description 会员信息实体
 */
public class MemberEntity implements Serializable {

    /**
     * hykh is the number getHYKHShowText falls back to when customerCardNo is empty.
     */
    private String hykh;   //会员卡号
    private String xm;   //姓名
    /**
     * A single Deposit, not a collection; it stays null until setGoodsInStockCount is called, so
     * readers must check for null before reading its counts.
     */
    private Deposit goodsInStockCount; //商品和押金
    private String yxrq;//有效日期
    private String kdj;//开单价键  如:P
    private String kdjmc;//开单价名称  如:90折
    private String sfzh;//身份证号
    private String xb;// 性别  如：0
    private String lxdh;//联系电话
    private String lxdz;// 联系地址
    /**
     * Stored as a plain int with no range check; a new entity starts at 0, the first code in the
     * list.
     */
    private int status;//  会员卡状态  0：正常、1：挂失、2：回收、3：销户、4：黑名单、5：失效、6：消耗! 注意(若status为挂失 则表示为临时卡)
    /**
     * These double amounts default to 0.0 when never set, so an absent value and a real zero look
     * the same to readers.
     */
    private double dqjf;//  当前积分
    private double dqje;//  当前金额
    private String ltime;// 立卡日期
    private String birthday;// 生日
    private String yxdtime;//有效截至日期
    private String vipLevelCode;//会员等级code
    private double sjye;
    private double dqczz;// 当前充值总
    private double dqzsye;//当前赠送余额
    private double dqbjye;//当前本金余额

    private String lastConsumptionTime;//上次消费时间  为空则表示无
    /**
     * Because the getter is isForcedUseBalance and the setter is setForcedUseBalance, bean tools
     * see the property as forcedUseBalance, not isForcedUseBalance.
     */
    @Deprecated
    private boolean isForcedUseBalance; //是否强制使用余额
    /**
     * A balance field separate from dqje and the other balances; nothing in this class keeps them
     * in step.
     */
    private double crad_dqye;
    /**
     * The list is kept and returned by reference, so changes a caller makes to the list from
     * getValueCards show up in this entity too.
     */
    private List<String> valueCards;
    /**
     * Starts as true, so a member counts as usable until setCanUse(false) is called;
     * checkPeriodValidity returns this flag.
     */
    private boolean isCanUse = true;//是否可用

    private String sydtime;
    /**
     * fastjson reads and writes this field under the key ISEXISTPASSWORD rather than a name
     * derived from the accessors.
     */
    @JSONField(name = "ISEXISTPASSWORD")
    private boolean isExistPassword;
    private String out_cardno;
    /**
     * These flags are Strings, not booleans, so their values must be compared as text.
     */
    private String ishyzk; //是否折扣
    private String ishyzklx;//折扣类型
    private String ishyj;//是否会员价
    /**
     * Kept as a String code, so comparisons must use the string form such as "5", not the number
     * 5.
     */
    private String pwdValType; // 密码验证方式：1：不需验证、2：短信、3：APP、4：刷卡、5：密码、6：APP、短信、密码、7：刷卡、密码、8：CFCA密码控件
    private double samedaypaylimit; // 当天消费限制金额 0：不限制
    /**
     * tempIdCode is stored independently of status; nothing here sets or clears it when status
     * changes.
     */
    private String tempIdCode; //临时卡的虚拟卡号
    /**
     * check_code is held exactly as received; this class neither encrypts nor decodes it.
     */
    private String check_code;//查询兑换优惠券校验码  密文


    @Deprecated
    private List<Tag> tagList; //标签列表
    @Deprecated
    private String customerCardNo;  //发卡机构颁发的真实客户卡编号
    @Deprecated
    private int customerCardStatus;//发卡机构颁发的真实客户卡状态码
    @Deprecated
    private Level kdj_info;//开单价信息  如自定义开单价
    @Deprecated
    private String midCardNo;         //中间卡
    @Deprecated
    private int platform;  //平台来源


    /**
     * 显示用的会员卡号，手机号会被部分替换为星号
     */
    public String getHYKHShowText() {
        // Picks the source number: customerCardNo whenever StringUtil.isNotEmpty accepts it, even
        // if hykh is also set, and hykh otherwise. For example, with customerCardNo empty and hykh
        // an 11-digit mobile number, hykh is chosen and then masked by the next step.
        String displayString = StringUtil.isNotEmpty(getCustomerCardNo()) ? getCustomerCardNo() : getHykh();
        // Masking applies only when RegexUtil.isMobileNo matches; any other card number is
        // returned unchanged.
        if (RegexUtil.isMobileNo(displayString))
            displayString = RegexUtil.replaceWithStar(displayString);
        return displayString;
    }


    /**
     * Description  判断会员是否可用
     */
    public boolean checkPeriodValidity() {
        // Despite its name, no date field such as yxrq or yxdtime is examined; the result changes
        // only through setCanUse.
        return isCanUse();
    }


    public String getTempIdCode() {
        return tempIdCode;
    }

    public void setTempIdCode(String tempIdCode) {
        this.tempIdCode = tempIdCode;
    }

    public String getPwdValType() {
        return pwdValType;
    }

    public void setPwdValType(String pwdValType) {
        this.pwdValType = pwdValType;
    }

    public Deposit getGoodsInStockCount() {
        return goodsInStockCount;
    }

    public void setGoodsInStockCount(Deposit goodsInStockCount) {
        this.goodsInStockCount = goodsInStockCount;
    }

    public String getSydtime() {
        return sydtime;
    }

    public void setSydtime(String sydtime) {
        this.sydtime = sydtime;
    }

    public String getMidCardNo() {
        return midCardNo;
    }

    public void setMidCardNo(String midCardNo) {
        this.midCardNo = midCardNo;
    }

    public Level getKdj_info() {
        return kdj_info;
    }

    public void setKdj_info(Level kdj_info) {
        this.kdj_info = kdj_info;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }


    public String getHykh() {
        return hykh;
    }


    public void setHykh(String hykh) {
        this.hykh = hykh;
    }


    public String getXm() {
        return xm;
    }


    public void setXm(String xm) {
        this.xm = xm;
    }


    public String getYxrq() {
        return yxrq;
    }


    public void setYxrq(String yxrq) {
        this.yxrq = yxrq;
    }


    public String getKdj() {
        return kdj;
    }


    public void setKdj(String kdj) {
        this.kdj = kdj;
    }


    public String getKdjmc() {
        return kdjmc;
    }


    public void setKdjmc(String kdjmc) {
        this.kdjmc = kdjmc;
    }


    public String getSfzh() {
        return sfzh;
    }


    public void setSfzh(String sfzh) {
        this.sfzh = sfzh;
    }


    public String getXb() {
        return xb;
    }


    public void setXb(String xb) {
        this.xb = xb;
    }


    public String getLxdh() {
        return lxdh;
    }


    public void setLxdh(String lxdh) {
        this.lxdh = lxdh;
    }


    public String getLxdz() {
        return lxdz;
    }


    public void setLxdz(String lxdz) {
        this.lxdz = lxdz;
    }


    public int getStatus() {
        return status;
    }


    public void setStatus(int status) {
        this.status = status;
    }


    public double getDqjf() {
        return dqjf;
    }


    public void setDqjf(double dqjf) {
        this.dqjf = dqjf;
    }


    public double getDqje() {
        return dqje;
    }


    public void setDqje(double dqje) {
        this.dqje = dqje;
    }


    public String getLtime() {
        return ltime;
    }


    public void setLtime(String ltime) {
        this.ltime = ltime;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getYxdtime() {
        return yxdtime;
    }

    public void setYxdtime(String yxdtime) {
        this.yxdtime = yxdtime;
    }

    public String getVipLevelCode() {
        return vipLevelCode;
    }

    public void setVipLevelCode(String vipLevelCode) {
        this.vipLevelCode = vipLevelCode;
    }

    public double getSjye() {
        return sjye;
    }

    public void setSjye(double sjye) {
        this.sjye = sjye;
    }

    public String getCustomerCardNo() {
        return customerCardNo;
    }

    public void setCustomerCardNo(String customerCardNo) {
        this.customerCardNo = customerCardNo;
    }

    public int getCustomerCardStatus() {
        return customerCardStatus;
    }

    public void setCustomerCardStatus(int customerCardStatus) {
        this.customerCardStatus = customerCardStatus;
    }

    public List<Tag> getTagList() {
        return tagList;
    }

    public void setTagList(List<Tag> tagList) {
        this.tagList = tagList;
    }


    public boolean isForcedUseBalance() {
        return isForcedUseBalance;
    }

    public void setForcedUseBalance(boolean forcedUseBalance) {
        isForcedUseBalance = forcedUseBalance;
    }

    public double getDqzsye() {
        return dqzsye;
    }

    public void setDqzsye(double dqzsye) {
        this.dqzsye = dqzsye;
    }

    public double getDqbjye() {
        return dqbjye;
    }

    public void setDqbjye(double dqbjye) {
        this.dqbjye = dqbjye;
    }

    public double getDqczz() {
        return dqczz;
    }

    public void setDqczz(double dqczz) {
        this.dqczz = dqczz;
    }

    public String getLastConsumptionTime() {
        return lastConsumptionTime;
    }

    public void setLastConsumptionTime(String lastConsumptionTime) {
        this.lastConsumptionTime = lastConsumptionTime;
    }

    public List<String> getValueCards() {
        return valueCards;
    }

    public void setValueCards(List<String> valueCards) {
        this.valueCards = valueCards;
    }

    /**
     * The boolean field is isCanUse but the accessors are isCanUse and setCanUse, so bean tools
     * name the property canUse.
     */
    public boolean isCanUse() {
        return isCanUse;
    }

    public void setCanUse(boolean canUse) {
        isCanUse = canUse;
    }

    public boolean isExistPassword() {
        return isExistPassword;
    }

    public void setExistPassword(boolean existPassword) {
        isExistPassword = existPassword;
    }

    public String getOut_cardno() {
        return out_cardno;
    }

    public void setOut_cardno(String out_cardno) {
        this.out_cardno = out_cardno;
    }

    public String getIshyzk() {
        return ishyzk;
    }

    public void setIshyzk(String ishyzk) {
        this.ishyzk = ishyzk;
    }

    public String getIshyzklx() {
        return ishyzklx;
    }

    public void setIshyzklx(String ishyzklx) {
        this.ishyzklx = ishyzklx;
    }

    public String getIshyj() {
        return ishyj;
    }

    public void setIshyj(String ishyj) {
        this.ishyj = ishyj;
    }

    public double getCrad_dqye() {
        return crad_dqye;
    }

    public void setCrad_dqye(double crad_dqye) {
        this.crad_dqye = crad_dqye;
    }

    public double getSamedaypaylimit() {
        return samedaypaylimit;
    }

    /**
     * Stores the amount as given; negative values are not rejected here.
     */
    public void setSamedaypaylimit(double samedaypaylimit) {


        this.samedaypaylimit = samedaypaylimit;
    }

    public String getCheck_code() {
        return check_code;
    }

    public void setCheck_code(String check_code) {
        this.check_code = check_code;
    }

    /**
     * 专门用于标签列表
     */
    public static class Tag implements Serializable {
        /**
         * Tag pairs a numeric id with a display name; both are stored without checks and default
         * to 0 and null.
         */
        private int tagId; //标签ID
        private String tagName;//标签名称

        public int getTagId() {
            return tagId;
        }

        public void setTagId(int tagId) {
            this.tagId = tagId;
        }

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }
    }

    /**
     * 会员现存押金和商品实体类
     */
    public static class Deposit implements Serializable {
        /**
         * All Deposit counts are Strings; nothing in this class parses them, so callers must
         * convert them before doing arithmetic.
         */
        private String projectNum;
        private String takeNum;
        private String surplusNum;
        private String sl;

        public String getSl() {
            return sl;
        }

        public void setSl(String sl) {
            this.sl = sl;
        }

        public String getTakeNum() {
            return takeNum;
        }

        public void setTakeNum(String takeNum) {
            this.takeNum = takeNum;
        }

        public String getSurplusNum() {
            return surplusNum;
        }

        public void setSurplusNum(String surplusNum) {
            this.surplusNum = surplusNum;
        }

        public String getProjectNum() {
            return projectNum;
        }

        public void setProjectNum(String projectNum) {
            this.projectNum = projectNum;
        }
    }

    /**
     * 会员等级的具体信息
     */
    public static class Level implements Serializable {
        /**
         * Level holds the settings used for kdj_info. Its flags default to false and its rates to
         * 0 when not set, and zk, jfbs and birthday_bs get no range check.
         */
        private boolean sfcz; //是否可充值
        private boolean sfjf; //是否可赠积分
        private float zk;//折扣率
        private String bz;//备注
        private float jfbs;//会员卡赠送积分的比例
        private float birthday_bs;//过生日额外加的积分比例
        private String djmc;//等级名称
        private String cwbm;//CRM储位编号
        private String djbm;//等级编码
        private String zk_lx;//折扣类型
        /**
         * Because these boolean fields are already named is_..., the generated getters read
         * isIs_hyj, isIs_zk and isIs_cx, so the bean property names keep the is_ prefix.
         */
        private boolean is_hyj;//是否会员价类型
        private boolean is_zk;//是否为折扣类型
        private boolean is_cx;//是否为传卡号类
        private boolean sp_lx;//是否唯一商品类型

        public String getDjmc() {
            return djmc;
        }

        public void setDjmc(String djmc) {
            this.djmc = djmc;
        }

        public boolean isSfcz() {
            return sfcz;
        }

        public void setSfcz(boolean sfcz) {
            this.sfcz = sfcz;
        }

        public boolean isSfjf() {
            return sfjf;
        }

        public void setSfjf(boolean sfjf) {
            this.sfjf = sfjf;
        }

        public float getZk() {
            return zk;
        }

        public void setZk(float zk) {
            this.zk = zk;
        }

        public String getBz() {
            return bz;
        }

        public void setBz(String bz) {
            this.bz = bz;
        }

        public float getJfbs() {
            return jfbs;
        }

        public void setJfbs(float jfbs) {
            this.jfbs = jfbs;
        }

        public float getBirthday_bs() {
            return birthday_bs;
        }

        public void setBirthday_bs(float birthday_bs) {
            this.birthday_bs = birthday_bs;
        }

        public String getCwbm() {
            return cwbm;
        }

        public void setCwbm(String cwbm) {
            this.cwbm = cwbm;
        }

        public String getZk_lx() {
            return zk_lx;
        }

        public void setZk_lx(String zk_lx) {
            this.zk_lx = zk_lx;
        }

        public boolean isIs_hyj() {
            return is_hyj;
        }

        public void setIs_hyj(boolean is_hyj) {
            this.is_hyj = is_hyj;
        }

        public boolean isIs_zk() {
            return is_zk;
        }

        public void setIs_zk(boolean is_zk) {
            this.is_zk = is_zk;
        }

        public boolean isIs_cx() {
            return is_cx;
        }

        public void setIs_cx(boolean is_cx) {
            this.is_cx = is_cx;
        }

        public boolean isSp_lx() {
            return sp_lx;
        }

        public void setSp_lx(boolean sp_lx) {
            this.sp_lx = sp_lx;
        }

        public String getDjbm() {
            return djbm;
        }

        public void setDjbm(String djbm) {
            this.djbm = djbm;
        }
    }

}
