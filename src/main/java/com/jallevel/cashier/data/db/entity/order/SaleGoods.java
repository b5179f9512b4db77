/*
 * Holds one sold goods line of a cashier order as a plain serializable bean: codes, price amounts,
 * quantity, discount and price-change flags, combo details and the goods returned against it.
 * Every field has a paired getter and setter that read or write it directly, with no validation,
 * rounding or cross-field updates, so callers keep related values such as the price pairs and ID
 * pairs consistent themselves. Three derived checks turn the pricing method and two "1"-coded
 * permission flags into booleans for pricing and discount logic.
 */
package com.jallevel.cashier.data.db.entity.order;

import com.jallevel.cashier.data.cloud.model.CombEntity;
import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.jallevel.cashier.data.config.MType;
import com.bribenex.library.basic.util.StringUtil;
import com.bribenex.room.operator.annotation.Description;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes every non-transient field here, including the three lists, so their
 * element types must be serializable too or writing this object fails with
 * NotSerializableException; with no serialVersionUID declared the runtime derives one from the
 * class shape, so adding or removing a field makes earlier serialized copies fail to load.
 */
@Description("销售商品")
public class SaleGoods implements Serializable {

    /**
     * Stays null until setBackList is called, since there is no initializer, so callers must check
     * for null before iterating.
     */
    private List<ShoppingGoods> backList;// 记录退货的商品

    private String mer_id;
    private String id_key;         // 唯一标识

    /**
     * Boxed, unlike the primitive amounts, so it is null until set and unboxing it unchecked
     * throws NullPointerException; the same holds for oxh and jxs.
     */
    private Long xh;               // 笔号  Serial No.
    private String hjbh;
    private String spbm;
    private String plu;                //平台编码 平台码
    private String tm;       //国际条码（用户输入的编码）	barcode
    private String csbm;          //常说编码
    private String gzbm;          //管理编码

    private String ppbm;          //品牌编码
    private String lbbm;
    private String online_lbbm;     // 线上类别

    private double bcjf;           //保存积分

    private String xslx;           // 销售类型
    private String yhlx;           // 优惠类型

    private double sl;
    private double sj;
    private double yhj;
    private double ftl;
    private String sxjjfs;
    private double hsjj;            //含税金价
    private double jj;              //金价
    /**
     * Set independently of hsjj: no setter copies one into the other, so this keeps whatever a
     * caller stored even after hsjj changes.
     */
    private double originalHSJJ;        //成员原始价格
    /**
     * Likewise independent of jj; nothing here fills it from jj.
     */
    private double ORIGIN_JJ;        //成员原始价格
    private double HYJ;             //会员价
    private double ssje;            //商品总额

    private String RAN_ID;
    /**
     * setRAN_ID never touches this field, so a caller that wants the earlier RAN_ID kept must copy
     * it here before overwriting RAN_ID.
     */
    private String ORAN_ID;            //用于存放原始 的 RANID


    private String dept_id;
    private String memo1;           // 是否套餐商品
    private String memo2;           // 套餐所属商品
    private String detailno;

    private String djh;
    private String spmc;
    private String ggxh;         //规格
    private String jldw;         //计量单位
    private Long oxh;
    private Double jxs;             // 进销商
    private String isqtzk;       // 是否参加全单折扣  1 参加
    private String isqtgj;       // 是否允许改价   1 允许
    private String BZ;
    private String yydh; //营养单号
    private String JYFS; //经营方式

    /**
     * Combo data sits in two separate lists, subCommodity and groupDetails, which no code here
     * keeps in step with each other or with memo1 and memo2.
     */
    private List<CombEntity> subCommodity;

    private List<SaleCombGoods> groupDetails;       //已经有的 组套商品

    private int give_is;
    /**
     * The initializer runs on each construction, so an item built with new starts at 1 while
     * give_is starts at 0; Java deserialization skips initializers for this class but restores the
     * stored value instead.
     */
    private int dq_state = 1; //默认可用

    // 计价方式为 "0" 时为称重商品
    public boolean isWeighType() {
        // WEIGH is the receiver of equals, so a null sxjjfs yields false rather than throwing; the
        // value is read through getSxjjfs, so a subclass overriding that getter changes the
        // result.
        return MType.PriceMethod.WEIGH.equals(getSxjjfs());
    }

    // 判断是可参加全单打折优惠
    public boolean isJoinFullOrderDis() {
        // Compares the stored flag with the code "1" via StringUtil.equalsValue and returns that
        // result, so callers get a boolean instead of handling the string coding themselves.
        return StringUtil.equalsValue(getIsqtzk(), "1");
    }

    // 判断是否允许修改商品价格
    public boolean isAllowChangePrice() {
        // Same pattern as isJoinFullOrderDis, applied to isqtgj.
        return StringUtil.equalsValue(getIsqtgj(), "1");
    }

    public String getYydh() {
        return yydh;
    }

    public void setYydh(String yydh) {
        this.yydh = yydh;
    }

    public String getJYFS() {
        return JYFS;
    }

    public void setJYFS(String JYFS) {
        this.JYFS = JYFS;
    }

    public double getORIGIN_JJ() {
        return ORIGIN_JJ;
    }

    public void setORIGIN_JJ(double ORIGIN_JJ) {
        this.ORIGIN_JJ = ORIGIN_JJ;
    }

    public double getOriginalHSJJ() {
        return originalHSJJ;
    }

    public void setOriginalHSJJ(double originalHSJJ) {
        this.originalHSJJ = originalHSJJ;
    }

    public String getRAN_ID() {
        return RAN_ID;
    }

    public void setRAN_ID(String RAN_ID) {
        this.RAN_ID = RAN_ID;
    }

    public String getORAN_ID() {
        return ORAN_ID;
    }

    public void setORAN_ID(String ORAN_ID) {
        this.ORAN_ID = ORAN_ID;
    }

    public String getBZ() {
        return BZ;
    }

    public void setBZ(String BZ) {
        this.BZ = BZ;
    }

    public double getHYJ() {
        return HYJ;
    }

    public void setHYJ(double HYJ) {
        this.HYJ = HYJ;
    }

    public String getDetailno() {
        return detailno;
    }

    public void setDetailno(String detailno) {
        this.detailno = detailno;
    }

    public int getDq_state() {
        return dq_state;
    }

    /**
     * Accepts any int with no range check; which states mean what is decided by callers.
     */
    public void setDq_state(int dq_state) {
        this.dq_state = dq_state;
    }

    public List<ShoppingGoods> getBackList() {
        return backList;
    }

    /**
     * Stores the caller's list reference, not a copy, so later changes the caller makes to that
     * list show through getBackList, and changes made through the getter alter this item's return
     * record.
     */
    public void setBackList(List<ShoppingGoods> backList) {
        this.backList = backList;
    }

    public String getMer_id() {
        return mer_id;
    }

    public void setMer_id(String mer_id) {
        this.mer_id = mer_id;
    }

    public String getId_key() {
        return id_key;
    }

    public void setId_key(String id_key) {
        this.id_key = id_key;
    }

    public Long getXh() {
        return xh;
    }

    public void setXh(Long xh) {
        this.xh = xh;
    }

    public String getSpbm() {
        return spbm;
    }

    public void setSpbm(String spbm) {
        this.spbm = spbm;
    }

    public String getCsbm() {
        return csbm;
    }

    public void setCsbm(String csbm) {
        this.csbm = csbm;
    }

    public String getGzbm() {
        return gzbm;
    }

    public void setGzbm(String gzbm) {
        this.gzbm = gzbm;
    }

    public String getXslx() {
        return xslx;
    }

    public void setXslx(String xslx) {
        this.xslx = xslx;
    }

    public String getYhlx() {
        return yhlx;
    }

    public void setYhlx(String yhlx) {
        this.yhlx = yhlx;
    }

    public double getSl() {
        return sl;
    }

    public void setSl(double sl) {
        this.sl = sl;
    }

    public double getSj() {
        return sj;
    }

    public void setSj(double sj) {
        this.sj = sj;
    }

    public double getYhj() {
        return yhj;
    }

    public void setYhj(double yhj) {
        this.yhj = yhj;
    }

    public double getFtl() {
        return ftl;
    }

    public void setFtl(double ftl) {
        this.ftl = ftl;
    }

    public double getJj() {
        return jj;
    }

    public void setJj(double jj) {
        this.jj = jj;
    }

    public double getHsjj() {
        return hsjj;
    }

    public void setHsjj(double hsjj) {
        this.hsjj = hsjj;
    }

    public double getSsje() {
        return ssje;
    }

    /**
     * No recomputation from sl, sj or yhj happens here; ssje holds whatever total the caller
     * stores, and changing those fields later does not update it.
     */
    public void setSsje(double ssje) {
        this.ssje = ssje;
    }

    public String getDept_id() {
        return dept_id;
    }

    public void setDept_id(String dept_id) {
        this.dept_id = dept_id;
    }

    public String getLbbm() {
        return lbbm;
    }

    public void setLbbm(String lbbm) {
        this.lbbm = lbbm;
    }

    public double getBcjf() {
        return bcjf;
    }

    public void setBcjf(double bcjf) {
        this.bcjf = bcjf;
    }

    public String getPpbm() {
        return ppbm;
    }

    public void setPpbm(String ppbm) {
        this.ppbm = ppbm;
    }

    public String getPlu() {
        return plu;
    }

    public void setPlu(String plu) {
        this.plu = plu;
    }

    public String getTm() {
        return tm;
    }

    public void setTm(String tm) {
        this.tm = tm;
    }

    public String getDjh() {
        return djh;
    }

    public void setDjh(String djh) {
        this.djh = djh;
    }

    public Double getJxs() {
        return jxs;
    }

    public void setJxs(Double jxs) {
        this.jxs = jxs;
    }

    public String getMemo1() {
        return memo1;
    }

    public void setMemo1(String memo1) {
        this.memo1 = memo1;
    }

    public String getMemo2() {
        return memo2;
    }

    public void setMemo2(String memo2) {
        this.memo2 = memo2;
    }

    public Long getOxh() {
        return oxh;
    }

    public void setOxh(Long oxh) {
        this.oxh = oxh;
    }

    public String getHjbh() {
        return hjbh;
    }

    public void setHjbh(String hjbh) {
        this.hjbh = hjbh;
    }

    public int getGive_is() {
        return give_is;
    }

    /**
     * Accepts any int; the field defaults to 0 when never set.
     */
    public void setGive_is(int give_is) {
        this.give_is = give_is;
    }

    public String getIsqtzk() {
        return isqtzk;
    }

    public void setIsqtzk(String isqtzk) {
        this.isqtzk = isqtzk;
    }

    public String getIsqtgj() {
        return isqtgj;
    }

    public void setIsqtgj(String isqtgj) {
        this.isqtgj = isqtgj;
    }

    public String getSpmc() {
        return spmc;
    }

    public void setSpmc(String spmc) {
        this.spmc = spmc;
    }

    public String getSxjjfs() {
        return sxjjfs;
    }

    public void setSxjjfs(String sxjjfs) {
        this.sxjjfs = sxjjfs;
    }

    public List<CombEntity> getSubCommodity() {
        return subCommodity;
    }

    /**
     * Keeps the caller's list reference, so edits to that list after this call change this item's
     * sub-commodity data.
     */
    public void setSubCommodity(List<CombEntity> subCommodity) {
        this.subCommodity = subCommodity;
    }

    public List<SaleCombGoods> getGroupDetails() {
        return groupDetails;
    }

    /**
     * Keeps the caller's list reference as well; groupDetails and subCommodity are set separately
     * and neither setter clears or rebuilds the other.
     */
    public void setGroupDetails(List<SaleCombGoods> groupDetails) {
        this.groupDetails = groupDetails;
    }

    public String getJldw() {
        return jldw;
    }

    public void setJldw(String jldw) {
        this.jldw = jldw;
    }

    public String getGgxh() {
        return ggxh;
    }

    public void setGgxh(String ggxh) {
        this.ggxh = ggxh;
    }

    public String getOnline_lbbm() {
        return online_lbbm;
    }

    public void setOnline_lbbm(String online_lbbm) {
        this.online_lbbm = online_lbbm;
    }
}
