/*
 * Plain Serializable holder for one printer record. It has fourteen private fields, each with a
 * getter and a setter that read or write it unchanged, and no other logic. KitchenPrinter_ reads
 * these getters to bind the record's columns, and its table description is the same text as the
 * annotation below.
 */
package com.jallevel.cashier.data.db.entity.catering;

import com.bribenex.room.operator.annotation.Description;

import java.io.Serializable;

/**
 * The annotation text is the same string as KitchenPrinter_.description.
 */
@Description("餐饮-厨房打印机")
public class KitchenPrinter implements Serializable {
    private String mer_id;//	商户ID
    private String cwbm;//	餐位编码
    private String dev_id;//	打印机ID
    private String dev_name;//	打印机名称
    /**
     * int fields start at 0 when never set, and KitchenPrinter_ binds that 0 rather than NULL.
     */
    private int link_way;//	连接方式
    private String link_target;//	连接目标
    private String link_target_name;//	USB打印机名称
    private String net_port;//	网络打印机端口
    private int r_state;//	记录状态
    private String bz;//	备注
    /**
     * The four prn_type fields are plain ints with no range check; their setters store any value,
     * and it is bound to the database as-is.
     */
    private int prn_type1;//	菜地打印分组一：是否开启
    private int prn_type1_num;//	菜地打印分组一：打印联数
    private int prn_type2;//	菜地打印分组二：是否开启
    private int prn_type2_num;//	菜地打印分组二：打印联数

    public String getMer_id() {
        return mer_id;
    }

    public void setMer_id(String mer_id) {
        this.mer_id = mer_id;
    }

    public String getCwbm() {
        return cwbm;
    }

    public void setCwbm(String cwbm) {
        this.cwbm = cwbm;
    }

    public String getDev_id() {
        return dev_id;
    }

    public void setDev_id(String dev_id) {
        this.dev_id = dev_id;
    }

    public String getDev_name() {
        return dev_name;
    }

    public void setDev_name(String dev_name) {
        this.dev_name = dev_name;
    }

    public int getLink_way() {
        return link_way;
    }

    public void setLink_way(int link_way) {
        this.link_way = link_way;
    }

    public String getLink_target() {
        return link_target;
    }

    public void setLink_target(String link_target) {
        this.link_target = link_target;
    }

    public String getLink_target_name() {
        return link_target_name;
    }

    public void setLink_target_name(String link_target_name) {
        this.link_target_name = link_target_name;
    }

    public String getNet_port() {
        return net_port;
    }

    public void setNet_port(String net_port) {
        this.net_port = net_port;
    }

    public int getR_state() {
        return r_state;
    }

    public void setR_state(int r_state) {
        this.r_state = r_state;
    }

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public int getPrn_type1() {
        return prn_type1;
    }

    public void setPrn_type1(int prn_type1) {
        this.prn_type1 = prn_type1;
    }

    public int getPrn_type1_num() {
        return prn_type1_num;
    }

    public void setPrn_type1_num(int prn_type1_num) {
        this.prn_type1_num = prn_type1_num;
    }

    public int getPrn_type2() {
        return prn_type2;
    }

    public void setPrn_type2(int prn_type2) {
        this.prn_type2 = prn_type2;
    }

    public int getPrn_type2_num() {
        return prn_type2_num;
    }

    public void setPrn_type2_num(int prn_type2_num) {
        this.prn_type2_num = prn_type2_num;
    }
}
