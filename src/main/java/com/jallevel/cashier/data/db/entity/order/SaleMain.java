/*
 * A serializable data holder for one sale order's header, with its goods, payment, discount and
 * member details attached as lists and an object. It carries no logic: every field is private and
 * exposed through a plain getter and setter pair, and nothing is checked or derived on the way in
 * or out. Other code fills an instance field by field and reads it back. Primitive fields start at
 * zero and object fields start at null until a setter runs.
 */
package com.jallevel.cashier.data.db.entity.order;

import com.jallevel.cashier.data.cloud.model.MemberEntity;
import com.bribenex.room.operator.annotation.Description;

import java.io.Serializable;
import java.util.List;

/**
 * The annotation attaches a descriptive label to the class for the operator library it comes from;
 * it does not change the fields or accessors.
 */
@Description("销售主表")
public class SaleMain implements Serializable  {
    /**
     * Held as a plain String; no format is parsed or enforced here, so any text is accepted.
     */
    private String dtime;
    private String xsdh;//销售单号
    private String hykh;//会员卡

    private String syjh;//收银机号

    private String lsh;//流水号

    private String syyh;//收银员号------当前门店的token

    private String lsdh;//流水号

    private String bc;//班次---//取服务生成

    private String yyy;//营业员

    /**
     * This is an int while the quantity below is a double, so a sale can hold a fractional
     * quantity such as 2.5 while this count stays whole.
     */
    private int bs; //销售总笔数

    private double sl;//销售总数量

    /**
     * Amounts in this class are doubles, so a total built by adding them carries binary rounding;
     * for example 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double xjys;//现金应收

    private String id_key;//租户号------当前门店的wkey

    private String mer_id;//当前用户id

    private double zbje;//折扣销售

    private  String yid_key;//当前用户的根id

    /**
     * Any int is accepted; only 1 and 0 have a stated meaning, and a new instance starts at 0.
     */
    private int pay_state;//是否付款---1，是。0.不是

    private String hyk_type;//会员卡类型

    private String llt_id;//返回的X-Trace-Id
    /**
     * Starts at 0 on a new instance, and the setter stores whatever int it is given.
     */
    private int upload;//是否已上传---
    /**
     * These four lists start as null, not empty, so a reader must null-check them until the
     * matching setter has run.
     */
    private List<SaleGoods> goodsDetails;// 订单详情集合
    private List<PayRecordGroup> payDetails;//支付详情集合
    private List<PayRecord> payListDetails;//付款项目汇总集合
    private List<DisRecord> recordListDetails;//折扣记录汇总集合
    /**
     * Stays null until setMember is called, for example on a sale with no member attached.
     */
    private MemberEntity member;
    /**
     * No values or meanings for this state are defined in this class; it is an int that defaults
     * to 0.
     */
    private int saleOrderState;
    private  String source;
    private  double bcjf;//本次积分
    private  double bcfl;//本次返利
    private double hscbje;// 混合块折抵金额：
    private String nts1;////备用字段
    private String bz;//备注
    private int nts3;//备用3
    private  String qch;//取单号
    private  String openid;//openid
    private  String netoerder;//网络订单号
    private String czh;//操作号
    private  double ysje;//应收金额
    private  double ssje;//实收金额
    public String getDtime() {
        return dtime;
    }
    public void setDtime(String dtime) {
        this.dtime = dtime;
    }
    public String getSyjh() {
        return syjh;
    }

    public void setSyjh(String syjh) {
        this.syjh = syjh;
    }

    public String getLsh() {
        return lsh;
    }

    public void setLsh(String lsh) {
        this.lsh = lsh;
    }

    public String getSyyh() {
        return syyh;
    }

    public void setSyyh(String syyh) {
        this.syyh = syyh;
    }

    public String getLsdh() {
        return lsdh;
    }

    public void setLsdh(String lsdh) {
        this.lsdh = lsdh;
    }

    public String getBc() {
        return bc;
    }

    public void setBc(String bc) {
        this.bc = bc;
    }

    public String getYyy() {
        return yyy;
    }

    public void setYyy(String yyy) {
        this.yyy = yyy;
    }

    public String getHykh() {
        return hykh;
    }

    public void setHykh(String hykh) {
        this.hykh = hykh;
    }

    public double getXjys() {
        return xjys;
    }

    public void setXjys(double xjys) {
        this.xjys = xjys;
    }

    public double getZbje() {
        return zbje;
    }

    public void setZbje(double zbje) {
        this.zbje = zbje;
    }

    public int getBs() {
        return bs;
    }

    public void setBs(int bs) {
        this.bs = bs;
    }

    public double getSl() {
        return sl;
    }

    public void setSl(double sl) {
        this.sl = sl;
    }

    public double getYsje() {
        return ysje;
    }

    public void setYsje(double ysje) {
        this.ysje = ysje;
    }
    public double getSsje() {
        return ssje;
    }

    public void setSsje(double ssje) {
        this.ssje = ssje;
    }


    public String getXsdh() {
        return xsdh;
    }

    public void setXsdh(String xsdh) {
        this.xsdh = xsdh;
    }

    public double getBcjf() {
        return bcjf;
    }

    public void setBcjf(double bcjf) {
        this.bcjf = bcjf;
    }

    public double getBcfl() {
        return bcfl;
    }

    public void setBcfl(double bcfl) {
        this.bcfl = bcfl;
    }

    public double getHscbje() {
        return hscbje;
    }

    public void setHscbje(double hscbje) {
        this.hscbje = hscbje;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getNetoerder() {
        return netoerder;
    }
    public void setNetoerder(String netoerder) {
        this.netoerder = netoerder;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public String getQch() {
        return qch;
    }

    public void setQch(String qch) {
        this.qch = qch;
    }

    public String getCzh() {
        return czh;
    }

    public void setCzh(String czh) {
        this.czh = czh;
    }


    public String getId_key() {
        return id_key;
    }

    public void setId_key(String id_key) {
        this.id_key = id_key;
    }

    public String getNts1() {
        return nts1;
    }

    public void setNts1(String nts1) {
        this.nts1 = nts1;
    }

    public int getNts3() {
        return nts3;
    }

    public void setNts3(int nts3) {
        this.nts3 = nts3;
    }

    public String getYid_key() {
        return yid_key;
    }
    public void setYid_key(String yid_key) {
        this.yid_key = yid_key;
    }

    public String getMer_id() {
        return mer_id;
    }

    public void setMer_id(String mer_id) {
        this.mer_id = mer_id;
    }

    public String getLlt_id() {
        return llt_id;
    }
    public void setLlt_id(String llt_id) {
        this.llt_id = llt_id;
    }
    /**
     * Returns the stored flag unchanged; the class never sets it itself.
     */
    public int getUpload() {
        return upload;
    }
    public void setUpload(int upload) {
        this.upload = upload;
    }

    public int getPay_state() {
        return pay_state;
    }

    /**
     * Stores the value without any range check, so values other than 0 and 1 pass through.
     */
    public void setPay_state(int pay_state) {
        this.pay_state = pay_state;
    }

    public int getSaleOrderState() {
        return saleOrderState;
    }

    public void setSaleOrderState(int saleOrderState) {
        this.saleOrderState = saleOrderState;
    }

    public String getHyk_type() {
        return hyk_type;
    }

    public void setHyk_type(String hyk_type) {
        this.hyk_type = hyk_type;
    }

    public List<SaleGoods> getGoodsDetails() {
        return goodsDetails;
    }

    /**
     * Stores the caller's list reference itself without copying it, so later changes to that list
     * show through getGoodsDetails, and the getter hands out the same shared reference.
     */
    public void setGoodsDetails(List<SaleGoods> goodsDetails) {
        this.goodsDetails = goodsDetails;
    }


    public List<PayRecordGroup> getPayDetails() {
        return payDetails;
    }

    /**
     * Like the other list setters, this keeps the given reference, and null is stored as is.
     */
    public void setPayDetails(List<PayRecordGroup> payDetails) {
        this.payDetails = payDetails;
    }

    public List<PayRecord> getPayListDetails() {
        return payListDetails;
    }

    public void setPayListDetails(List<PayRecord> payListDetails) {
        this.payListDetails = payListDetails;
    }

    public List<DisRecord> getRecordListDetails() {
        return recordListDetails;
    }

    public void setRecordListDetails(List<DisRecord> recordListDetails) {
        this.recordListDetails = recordListDetails;
    }

    public MemberEntity getMember() {
        return member;
    }

    /**
     * Keeps the reference to the given member object; passing null clears it.
     */
    public void setMember(MemberEntity member) {
        this.member = member;
    }
}
