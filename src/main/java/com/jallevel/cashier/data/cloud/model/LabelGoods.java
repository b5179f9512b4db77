/*
 * Holds one product's data for label printing as a flat set of text fields plus a print count, and
 * moves it between Android components through Parcel. The Parcel constructor and writeToParcel
 * handle the same 48 strings and then the int in one fixed order. CREATOR sends unparceling back
 * into that constructor, so the two lists must stay aligned field for field. Prices, stock and
 * quantities are all kept as strings, with no parsing or checks here. isWeighing is the one
 * derived value, and it is read from sxjjfs.
 */
package com.jallevel.cashier.data.cloud.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallevel.cashier.data.config.MType;

public class LabelGoods implements Parcelable {

    /**
     * Every field from here through sxjjfs is a String that may be null. Each one is written with
     * writeString and read back with readString at the same position it holds in this list.
     */
    private String spbm;            //商品编码
    private String tm;             //条码
    private String spmc;           //商品名称
    private String pym;            //拼音名
    private String ggxh;           //规格型号
    private String jldw;           //计量单位
    private String lbbm;           //类别编码
    private String lbmc;           //类别名称
    private String csbm;           //经销商编码
    private String csmc;           //经销商名称
    private String htbh;           //供应商合同编号
    private String sccd;           //产地
    private String ppbm;           //品牌编号
    private String splx;           //商品类型(国际码,自编码)
    private String spzt;           //商品状态(是否新品)
    private String sphh;           //商品货号(自编码)
    private String gzbm;           //工作编码
    private String weight;          //重量
    private String jyfs;           //经营方式
    /**
     * Price values such as this one are stored as text exactly as supplied. A caller that needs
     * arithmetic has to parse them and handle null or non-numeric content itself.
     */
    private String sj;             //售价
    private String hyj;            //会员价
    private String xsSj;           //限时售价
    private String xsHyj;          //限时会员价
    private String sddz_sj;        //省电打折价
    private String plan_name;      //活动名称
    private String kl;             //折扣
    private String wsjj;           //无税进价
    private String hsjj;           //含税进价
    private String m_wsjj;         //移动无税进价
    private String m_hsjj;         //移动含税进价
    private String jxs;            //进销税
    private String xxs;            //销项税
    private String zdsp;           //指定售价(撤单售价)
    private String bzgg;           //包装规格
    private String bzqts;          //保质期天数
    private String bctj;           //保存条件
    private String describeGoods;   //商品描述
    private String ppmc;           //品牌名称
    private String dqkc;           //当前库存
    /**
     * SL and ISSOLDOUT keep their upper-case names in the accessors too, so callers use getSL,
     * setSL, getISSOLDOUT and setISSOLDOUT.
     */
    private String SL;             //数量
    private String ISSOLDOUT;      //赠品售罄标识
    private String sjorzk;         //商品标牌价+折扣|会员价
    private String plan_id;        //活动编码
    private String plan_date_start;        //固定价格默认开始日期
    private String plan_date_end;        //固定价格默认结束日期
    private String plan_time_start;        //固定价格默认开始时间
    private String plan_time_end;        //固定价格默认结束时间
    /**
     * sxjjfs is the only field this class inspects itself: isWeighing compares it with
     * MType.PriceMethod.WEIGH.
     */
    private String sxjjfs;         //是否计价
    /**
     * As a primitive int this starts at 0 after the no-arg constructor. It is the last value in
     * the parcel and the only one written with writeInt.
     */
    private int printNum;       // 打印标签数


    /**
     * Leaves every String null and printNum at 0; callers fill the fields through the setters.
     */
    public LabelGoods() {
    }

    /**
     * Reads values in exactly the order writeToParcel writes them: 48 strings, then one int. A
     * Parcel carries no field names, so a read out of step would put each later value into the
     * wrong field, and reading printNum where a string was written would give a wrong number.
     */
    protected LabelGoods(Parcel in) {
        spbm = in.readString();
        tm = in.readString();
        spmc = in.readString();
        pym = in.readString();
        ggxh = in.readString();
        jldw = in.readString();
        lbbm = in.readString();
        lbmc = in.readString();
        csbm = in.readString();
        csmc = in.readString();
        htbh = in.readString();
        sccd = in.readString();
        ppbm = in.readString();
        splx = in.readString();
        spzt = in.readString();
        sphh = in.readString();
        gzbm = in.readString();
        weight = in.readString();
        jyfs = in.readString();
        sj = in.readString();
        hyj = in.readString();
        xsSj = in.readString();
        xsHyj = in.readString();
        sddz_sj = in.readString();
        plan_name = in.readString();
        kl = in.readString();
        wsjj = in.readString();
        hsjj = in.readString();
        m_wsjj = in.readString();
        m_hsjj = in.readString();
        jxs = in.readString();
        xxs = in.readString();
        zdsp = in.readString();
        bzgg = in.readString();
        bzqts = in.readString();
        bctj = in.readString();
        describeGoods = in.readString();
        ppmc = in.readString();
        dqkc = in.readString();
        SL = in.readString();
        ISSOLDOUT = in.readString();
        sjorzk = in.readString();
        plan_id = in.readString();
        plan_date_start = in.readString();
        plan_date_end = in.readString();
        plan_time_start = in.readString();
        plan_time_end = in.readString();
        sxjjfs = in.readString();
        // Must stay last to match dest.writeInt(printNum); adding a field after it on one side
        // only would shift it out of place.
        printNum = in.readInt();
    }

    /**
     * Android looks up this public static CREATOR field by name when it rebuilds a LabelGoods from
     * a Parcel, for example from an Intent or Bundle extra.
     */
    public static final Creator<LabelGoods> CREATOR = new Creator<LabelGoods>() {
        @Override
        public LabelGoods createFromParcel(Parcel in) {
            // Delegates to the protected Parcel constructor, so the read order is kept in one
            // place.
            return new LabelGoods(in);
        }

        @Override
        public LabelGoods[] newArray(int size) {
            // Only allocates an array of null slots of the requested size; createFromParcel fills
            // the elements.
            return new LabelGoods[size];
        }
    };

    public String getSpbm() {
        return spbm;
    }

    public void setSpbm(String spbm) {
        this.spbm = spbm;
    }

    public String getTm() {
        return tm;
    }

    public void setTm(String tm) {
        this.tm = tm;
    }

    public String getSpmc() {
        return spmc;
    }

    public void setSpmc(String spmc) {
        this.spmc = spmc;
    }

    public String getPym() {
        return pym;
    }

    public void setPym(String pym) {
        this.pym = pym;
    }

    public String getGgxh() {
        return ggxh;
    }

    public void setGgxh(String ggxh) {
        this.ggxh = ggxh;
    }

    public String getJldw() {
        return jldw;
    }

    public void setJldw(String jldw) {
        this.jldw = jldw;
    }

    public String getLbbm() {
        return lbbm;
    }

    public void setLbbm(String lbbm) {
        this.lbbm = lbbm;
    }

    public String getLbmc() {
        return lbmc;
    }

    public void setLbmc(String lbmc) {
        this.lbmc = lbmc;
    }

    public String getCsbm() {
        return csbm;
    }

    public void setCsbm(String csbm) {
        this.csbm = csbm;
    }

    public String getCsmc() {
        return csmc;
    }

    public void setCsmc(String csmc) {
        this.csmc = csmc;
    }

    public String getHtbh() {
        return htbh;
    }

    public void setHtbh(String htbh) {
        this.htbh = htbh;
    }

    public String getSccd() {
        return sccd;
    }

    public void setSccd(String sccd) {
        this.sccd = sccd;
    }

    public String getPpbm() {
        return ppbm;
    }

    public void setPpbm(String ppbm) {
        this.ppbm = ppbm;
    }

    public String getSplx() {
        return splx;
    }

    public void setSplx(String splx) {
        this.splx = splx;
    }

    public String getSpzt() {
        return spzt;
    }

    public void setSpzt(String spzt) {
        this.spzt = spzt;
    }

    public String getSphh() {
        return sphh;
    }

    public void setSphh(String sphh) {
        this.sphh = sphh;
    }

    public String getGzbm() {
        return gzbm;
    }

    public void setGzbm(String gzbm) {
        this.gzbm = gzbm;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getJyfs() {
        return jyfs;
    }

    public void setJyfs(String jyfs) {
        this.jyfs = jyfs;
    }

    public String getSj() {
        return sj;
    }

    /**
     * No validation: any string, including null or an empty value, is stored as given.
     */
    public void setSj(String sj) {
        this.sj = sj;
    }

    public String getHyj() {
        return hyj;
    }

    public void setHyj(String hyj) {
        this.hyj = hyj;
    }

    public String getXsSj() {
        return xsSj;
    }

    public void setXsSj(String xsSj) {
        this.xsSj = xsSj;
    }

    public String getXsHyj() {
        return xsHyj;
    }

    public void setXsHyj(String xsHyj) {
        this.xsHyj = xsHyj;
    }

    public String getSddz_sj() {
        return sddz_sj;
    }

    public void setSddz_sj(String sddz_sj) {
        this.sddz_sj = sddz_sj;
    }

    public String getPlan_name() {
        return plan_name;
    }

    public void setPlan_name(String plan_name) {
        this.plan_name = plan_name;
    }

    /**
     * kl is held as text, and nothing in this class relates it to sj or hyj, so any combined price
     * must be worked out by the caller.
     */
    public String getKl() {
        return kl;
    }

    public void setKl(String kl) {
        this.kl = kl;
    }

    public String getWsjj() {
        return wsjj;
    }

    public void setWsjj(String wsjj) {
        this.wsjj = wsjj;
    }

    public String getHsjj() {
        return hsjj;
    }

    public void setHsjj(String hsjj) {
        this.hsjj = hsjj;
    }

    public String getM_wsjj() {
        return m_wsjj;
    }

    public void setM_wsjj(String m_wsjj) {
        this.m_wsjj = m_wsjj;
    }

    public String getM_hsjj() {
        return m_hsjj;
    }

    public void setM_hsjj(String m_hsjj) {
        this.m_hsjj = m_hsjj;
    }

    public String getJxs() {
        return jxs;
    }

    public void setJxs(String jxs) {
        this.jxs = jxs;
    }

    public String getXxs() {
        return xxs;
    }

    public void setXxs(String xxs) {
        this.xxs = xxs;
    }

    public String getZdsp() {
        return zdsp;
    }

    public void setZdsp(String zdsp) {
        this.zdsp = zdsp;
    }

    public String getBzgg() {
        return bzgg;
    }

    public void setBzgg(String bzgg) {
        this.bzgg = bzgg;
    }

    public String getBzqts() {
        return bzqts;
    }

    public void setBzqts(String bzqts) {
        this.bzqts = bzqts;
    }

    public String getBctj() {
        return bctj;
    }

    public void setBctj(String bctj) {
        this.bctj = bctj;
    }

    public String getDescribeGoods() {
        return describeGoods;
    }

    public void setDescribeGoods(String describeGoods) {
        this.describeGoods = describeGoods;
    }

    public String getPpmc() {
        return ppmc;
    }

    public void setPpmc(String ppmc) {
        this.ppmc = ppmc;
    }

    public String getDqkc() {
        return dqkc;
    }

    public void setDqkc(String dqkc) {
        this.dqkc = dqkc;
    }

    public String getSL() {
        return SL;
    }

    public void setSL(String SL) {
        this.SL = SL;
    }

    /**
     * Returned as stored text; this class does not turn it into a boolean.
     */
    public String getISSOLDOUT() {
        return ISSOLDOUT;
    }

    public void setISSOLDOUT(String ISSOLDOUT) {
        this.ISSOLDOUT = ISSOLDOUT;
    }

    public String getSjorzk() {
        return sjorzk;
    }

    public void setSjorzk(String sjorzk) {
        this.sjorzk = sjorzk;
    }

    public String getPlan_id() {
        return plan_id;
    }

    public void setPlan_id(String plan_id) {
        this.plan_id = plan_id;
    }

    /**
     * The plan date and time values are separate strings. No format is checked, and no
     * start-before-end order is enforced.
     */
    public String getPlan_date_start() {
        return plan_date_start;
    }

    public void setPlan_date_start(String plan_date_start) {
        this.plan_date_start = plan_date_start;
    }

    public String getPlan_date_end() {
        return plan_date_end;
    }

    public void setPlan_date_end(String plan_date_end) {
        this.plan_date_end = plan_date_end;
    }

    public String getPlan_time_start() {
        return plan_time_start;
    }

    public void setPlan_time_start(String plan_time_start) {
        this.plan_time_start = plan_time_start;
    }

    public String getPlan_time_end() {
        return plan_time_end;
    }

    public void setPlan_time_end(String plan_time_end) {
        this.plan_time_end = plan_time_end;
    }

    /**
     * This is the raw value that isWeighing tests. It is null if it was never set or if it was
     * parceled as null.
     */
    public String getSxjjfs() {
        return sxjjfs;
    }

    public void setSxjjfs(String sxjjfs) {
        this.sxjjfs = sxjjfs;
    }

    public int getPrintNum() {
        return printNum;
    }

    /**
     * Accepts any int, including zero or a negative number; no bound is enforced here.
     */
    public void setPrintNum(int printNum) {
        this.printNum = printNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(spbm);
        dest.writeString(tm);
        dest.writeString(spmc);
        dest.writeString(pym);
        dest.writeString(ggxh);
        dest.writeString(jldw);
        dest.writeString(lbbm);
        dest.writeString(lbmc);
        dest.writeString(csbm);
        dest.writeString(csmc);
        dest.writeString(htbh);
        dest.writeString(sccd);
        dest.writeString(ppbm);
        dest.writeString(splx);
        dest.writeString(spzt);
        dest.writeString(sphh);
        dest.writeString(gzbm);
        dest.writeString(weight);
        dest.writeString(jyfs);
        dest.writeString(sj);
        dest.writeString(hyj);
        dest.writeString(xsSj);
        dest.writeString(xsHyj);
        dest.writeString(sddz_sj);
        dest.writeString(plan_name);
        dest.writeString(kl);
        dest.writeString(wsjj);
        dest.writeString(hsjj);
        dest.writeString(m_wsjj);
        dest.writeString(m_hsjj);
        dest.writeString(jxs);
        dest.writeString(xxs);
        dest.writeString(zdsp);
        dest.writeString(bzgg);
        dest.writeString(bzqts);
        dest.writeString(bctj);
        dest.writeString(describeGoods);
        dest.writeString(ppmc);
        dest.writeString(dqkc);
        dest.writeString(SL);
        dest.writeString(ISSOLDOUT);
        dest.writeString(sjorzk);
        dest.writeString(plan_id);
        dest.writeString(plan_date_start);
        dest.writeString(plan_date_end);
        dest.writeString(plan_time_start);
        dest.writeString(plan_time_end);
        dest.writeString(sxjjfs);
        dest.writeInt(printNum);
    }

    /**
     * True only when sxjjfs equals MType.PriceMethod.WEIGH. The constant is the receiver of
     * equals, so a null sxjjfs gives false instead of throwing on the field. Any other value, such
     * as an empty string, also gives false.
     */
    public boolean isWeighing() {
        return MType.PriceMethod.WEIGH.equals(sxjjfs);
    }
}
