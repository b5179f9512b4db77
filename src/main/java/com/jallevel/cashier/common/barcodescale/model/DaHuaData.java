/*
 * Holds one goods record for a barcode scale as a set of string fields, one per column described
 * by the field comments. The constructor takes the five values that differ per item (PLU code,
 * barcode format, unit price, weighing method and trade name code) and fills every other field
 * with a fixed default. A caller can then change any field, defaults included, through the plain
 * setters. Every value is kept as a string, so any zero padding or fixed width the fields call for
 * must already be in the string that is passed in. The class implements Serializable, so a record
 * can be written out with Java serialization.
 */
package com.jallevel.cashier.common.barcodescale.model;

import java.io.Serializable;

//大华电子秤 数据配置

@SuppressWarnings("unused")
public class DaHuaData implements Serializable {

    /**
     * Fixed serialization id; if it is changed, objects serialized before the change fail to
     * deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 7163649256580117472L;
    private String plu_code; //PLU NO——PLU 代码，共有六位，只能下载到设置好的秤上
    private String com_code; //条码格式——条码格式代码，共有两位。用来区分秤参数中设置好的条码
    private String unit_price; //单价——商品的单价，以“元/千克”为单位
    private String weighing_method; //称重方式——在默认情况下，此项应该设置为“00” 010：不称重
    private String special_infor1;  //特殊信息 1 ——此项应该设置为“00”
    private String special_infor2; //特殊信息 2 ——此项应该设置为“00”
    private String special_infor3; //特殊信息 3 ——此项应该设置为“00”
    private String term_val; //有效期——条码有效期，共有三位（正整数）。对应条码格式中的“${有效天数}”字符串
    private String shop_name;   //店名号
    private String dno;      //部门号——该商品所属部门的代码，共有两位。 用来区分秤参数中部门的设置
    private String num_code;//货号——非必须设置，可作为 PLU 或单价对应的辅助代号
    private String tare; //去皮
    private String label_num; //标签编号——应设置为“00”
    private String is_sale;   //是否特价——该项应设置为 00 或 01
    /**
     * t_s_n, t_e_n and t_z_n for n from 1 to 4 form four start, end and week trios, each described
     * by the comment on its t_z_n line; the constructor sets all twelve to "00".
     */
    private String t_s_1;
    private String t_e_1;
    private String t_z_1;    //特价时间段一 开始日期-结束日期-周
    private String t_s_2;
    private String t_e_2;
    private String t_z_2;  //特价时间段二 开始日期-结束日期-周
    private String t_s_3;
    private String t_e_3;
    private String t_z_3;   //特价时间段三 开始日期-结束日期-周
    private String t_s_4;
    private String t_e_4;
    private String t_z_4;  //特价时间段四 开始日期-结束日期-周
    private String trade_name_code; //商品名代码——非必须设置，可作为 为PLU 或单价对应的辅助代号
    private String desc_a_code;//辅助信息——非必须设置，可作为 为 PLU 或单价对应的辅助代号
    private String desc_b_code;

    /**
     * Only these five parameters vary per item, and they are stored as given with no length or
     * padding check, so a six-digit PLU code must already arrive padded, for example "000123"
     * rather than "123".
     */
    public DaHuaData(String plu_code, String com_code, String unit_price,
                     String weighing_method, String trade_name_code) {
        super();
        this.plu_code = plu_code;
        this.com_code = com_code;
        this.unit_price = unit_price;
        this.weighing_method = weighing_method;
        // The remaining fields get fixed defaults: "00" for the two-character flags and zero
        // strings sized to their fields (13 characters for num_code, 5 for tare), so no field is
        // left null after construction.
        this.special_infor1 = "00";
        this.special_infor2 = "00";
        this.special_infor3 = "00";
        // term_val is written as "008", zero-padded to the three digits its field comment gives.
        this.term_val = "008";
        this.shop_name = "55";
        this.dno = "19";
        this.num_code = "0000000000000";
        this.tare = "00000";
        this.label_num = "00";
        this.is_sale = "00";
        this.t_s_1 = "00";
        this.t_e_1 = "00";
        this.t_z_1 = "00";
        this.t_s_2 = "00";
        this.t_e_2 = "00";
        this.t_z_2 = "00";
        this.t_s_3 = "00";
        this.t_e_3 = "00";
        this.t_z_3 = "00";
        this.t_s_4 = "00";
        this.t_e_4 = "00";
        this.t_z_4 = "00";
        this.trade_name_code = trade_name_code;
        // The two description codes start as empty strings rather than null, so a reader of these
        // fields always gets a string back.
        this.desc_a_code = "";
        this.desc_b_code = "";
    }

    /**
     * Plain accessors with no checks: each setter replaces whatever the constructor stored,
     * including the fixed defaults, and each getter returns the field exactly as stored.
     */
    public String getPlu_code() {
        return plu_code;
    }

    public void setPlu_code(String plu_code) {
        this.plu_code = plu_code;
    }

    public String getCom_code() {
        return com_code;
    }

    public void setCom_code(String com_code) {
        this.com_code = com_code;
    }

    public String getUnit_price() {
        return unit_price;
    }

    public void setUnit_price(String unit_price) {
        this.unit_price = unit_price;
    }

    public String getWeighing_method() {
        return weighing_method;
    }

    public void setWeighing_method(String weighing_method) {
        this.weighing_method = weighing_method;
    }

    public String getSpecial_infor1() {
        return special_infor1;
    }

    public void setSpecial_infor1(String special_infor1) {
        this.special_infor1 = special_infor1;
    }

    public String getSpecial_infor2() {
        return special_infor2;
    }

    public void setSpecial_infor2(String special_infor2) {
        this.special_infor2 = special_infor2;
    }

    public String getSpecial_infor3() {
        return special_infor3;
    }

    public void setSpecial_infor3(String special_infor3) {
        this.special_infor3 = special_infor3;
    }

    public String getTerm_val() {
        return term_val;
    }

    public void setTerm_val(String term_val) {
        this.term_val = term_val;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getDno() {
        return dno;
    }

    public void setDno(String dno) {
        this.dno = dno;
    }

    public String getNum_code() {
        return num_code;
    }

    public void setNum_code(String num_code) {
        this.num_code = num_code;
    }

    public String getTare() {
        return tare;
    }

    public void setTare(String tare) {
        this.tare = tare;
    }

    public String getLabel_num() {
        return label_num;
    }

    public void setLabel_num(String label_num) {
        this.label_num = label_num;
    }

    public String getIs_sale() {
        return is_sale;
    }

    public void setIs_sale(String is_sale) {
        this.is_sale = is_sale;
    }

    public String getT_s_1() {
        return t_s_1;
    }

    public void setT_s_1(String t_s_1) {
        this.t_s_1 = t_s_1;
    }

    public String getT_e_1() {
        return t_e_1;
    }

    public void setT_e_1(String t_e_1) {
        this.t_e_1 = t_e_1;
    }

    public String getT_z_1() {
        return t_z_1;
    }

    public void setT_z_1(String t_z_1) {
        this.t_z_1 = t_z_1;
    }

    public String getT_s_2() {
        return t_s_2;
    }

    public void setT_s_2(String t_s_2) {
        this.t_s_2 = t_s_2;
    }

    public String getT_e_2() {
        return t_e_2;
    }

    public void setT_e_2(String t_e_2) {
        this.t_e_2 = t_e_2;
    }

    public String getT_z_2() {
        return t_z_2;
    }

    public void setT_z_2(String t_z_2) {
        this.t_z_2 = t_z_2;
    }

    public String getT_s_3() {
        return t_s_3;
    }

    public void setT_s_3(String t_s_3) {
        this.t_s_3 = t_s_3;
    }

    public String getT_e_3() {
        return t_e_3;
    }

    public void setT_e_3(String t_e_3) {
        this.t_e_3 = t_e_3;
    }

    public String getT_z_3() {
        return t_z_3;
    }

    public void setT_z_3(String t_z_3) {
        this.t_z_3 = t_z_3;
    }

    public String getT_s_4() {
        return t_s_4;
    }

    public void setT_s_4(String t_s_4) {
        this.t_s_4 = t_s_4;
    }

    public String getT_e_4() {
        return t_e_4;
    }

    public void setT_e_4(String t_e_4) {
        this.t_e_4 = t_e_4;
    }

    public String getT_z_4() {
        return t_z_4;
    }

    public void setT_z_4(String t_z_4) {
        this.t_z_4 = t_z_4;
    }

    public String getTrade_name_code() {
        return trade_name_code;
    }

    public void setTrade_name_code(String trade_name_code) {
        this.trade_name_code = trade_name_code;
    }

    public String getDesc_a_code() {
        return desc_a_code;
    }

    public void setDesc_a_code(String desc_a_code) {
        this.desc_a_code = desc_a_code;
    }

    public String getDesc_b_code() {
        return desc_b_code;
    }

    public void setDesc_b_code(String desc_b_code) {
        this.desc_b_code = desc_b_code;
    }


}
