/*
 * Serializable record of one kitchen print log entry: the order, merchant, dish category, printer,
 * result state and message, plus a list of Item entries naming the dishes. It has only getters and
 * setters and no logic. KitchenPrintUtil fills Items from each printed dish's xh and rand_id and
 * attaches that list to a KitchenPrintTask as its extra data.
 */
package com.jallevel.cashier.data.kitchenprint;

import java.io.Serializable;
import java.util.List;

public class PrinterLogEntity implements Serializable {

    /**
     * The dishes this log entry covers; each Item holds a dish's detail sequence number and random
     * code.
     */
    private List<Item> items;
    private Long id;//唯一标识符
    private String mid;//交易号
    private String mer_id;//商户编号
    private String id_key;//订单编号
    private String lbbm;//菜品类别编码
    private String lbmc;//菜品类别名称
    private String pname;//打印机编号
    /**
     * Kept as a plain string; this class puts no check on its values.
     */
    private String r_state;//状态
    private String msg;//返回信息
    private String cwbm;//收银员编号
    private String dtime;//出单时间
    private String guid;

    public List<Item> getItems() {
        return items;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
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

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getR_state() {
        return r_state;
    }

    public void setR_state(String r_state) {
        this.r_state = r_state;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCwbm() {
        return cwbm;
    }

    public void setCwbm(String cwbm) {
        this.cwbm = cwbm;
    }

    public String getDtime() {
        return dtime;
    }

    public void setDtime(String dtime) {
        this.dtime = dtime;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    /**
     * Identifies one dish line by its sequence number and random code. The fields are
     * package-private, so code in this package can read them without the getters.
     */
    public static class Item implements Serializable {
        Long xh;//菜品明细序号
        String ran_id;//菜品随机码

        /**
         * Leaves both fields null; they are set afterwards through the setters.
         */
        public Item() {
        }

        /**
         * KitchenPrintUtil passes KitchenGoods.getXh() and getRand_id() here, in that order.
         */
        public Item(Long xh, String ran_id) {
            this.xh = xh;
            this.ran_id = ran_id;
        }

        public Long getXh() {
            return xh;
        }

        public void setXh(Long xh) {
            this.xh = xh;
        }

        public String getRan_id() {
            return ran_id;
        }

        public void setRan_id(String ran_id) {
            this.ran_id = ran_id;
        }
    }

}
