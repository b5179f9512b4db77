/*
 * Holds the text of a printed ticket in three parts (header, goods detail and footer) plus a
 * length value. The whole object is stored as JSON under the key PrintFormat through SPUtil: get
 * rebuilds it from that stored JSON or returns a fresh instance when nothing is stored, and
 * setFormat writes it back. Each text getter fills in built-in default text the first time it
 * finds its field null, so a fresh or partly stored template still gives usable text.
 */
package com.jallevel.cashier.data.cloud.model;

import android.text.TextUtils;

import com.jallevel.cashier.data.DataEnv;
import com.jallevel.cashier.data.config.MType;
import com.bribenex.library.basic.util.SPUtil;
import com.bribenex.library.http.converter.JsonConverter;

import java.io.Serializable;

/**
 * 本地打印格式
 * <p>
 * dtime 交易时间
 * syjh 收银机号
 * syyh 收银员号
 * zbje 找补金额
 * zbs 总笔数
 * yzje 原总金额
 * yhje 优惠金额
 * ssje 应收金额
 * lsh 流水号
 * bz 备注
 */

public class LocalTicketTemplate implements Serializable {

    private String header;
    private String goodsDetail;
    private String footer;
    /**
     * Stays -1 unless it is set or loaded from stored JSON; nothing in this class reads it apart
     * from getLength.
     */
    private int length = -1;

    /**
     * Returns a new object on each call rather than a shared one, so changes made to it are kept
     * only after setFormat. A missing or empty stored string gives a template whose getters return
     * the defaults.
     */
    public static LocalTicketTemplate get() {
        String json = SPUtil.getString("PrintFormat", null);
        if (!TextUtils.isEmpty(json)) {
            return JsonConverter.toObject(json, LocalTicketTemplate.class);
        }
        return new LocalTicketTemplate();
    }

    /**
     * A null argument is ignored, leaving the previously stored format in place.
     */
    public static void setFormat(LocalTicketTemplate format) {
        if (format != null) {
            SPUtil.put("PrintFormat", JsonConverter.toJson(format));
        }
    }

    public LocalTicketTemplate() {

    }

    /**
     * The app type is checked on the first call, not at construction, and the chosen text is then
     * kept in the field, so later calls return it even if the type changes. Calling
     * setHeader(null) brings the default back on the next read. Only the RETAIL_PDA type gets the
     * shmc line in place of the 客服电话 line.
     */
    public String getHeader() {
        if (header == null) {
            if (DataEnv.getAppType() != MType.DevType.RETAIL_PDA) {
                header = "  欢迎光临  \n" +
                        "cwmc\n" +
                        "客服电话：0000-1234567\n" +
                        "收银机号：syjh  收银员：syyh\n" +
                        "交易时间：dtime\n" +
                        "bz\n" +
                        "------------------------------\n";
            } else {
                header = "  欢迎光临  \n" +
                        "cwmc\n" +
                        "商户名称：shmc\n" +
                        "收银机号：syjh  收银员：syyh\n" +
                        "交易时间：dtime\n" +
                        "bz\n" +
                        "------------------------------\n";
            }

        }
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getGoodsDetail() {
        // Lazily filled like the header, but with a single default for every app type; it ends
        // without a newline.
        if (goodsDetail == null) {
            goodsDetail = "spmc\n" +
                    "[tm]\n" +
                    "spgg\n" +
                    "(sl x yhj)";
        }
        return goodsDetail;
    }

    public void setGoodsDetail(String goodsDetail) {
        this.goodsDetail = goodsDetail;
    }

    /**
     * The two defaults differ in where the separator sits: for RETAIL_PDA it comes between zbs and
     * lsh, otherwise after lsh. Unlike the header, the footer has no trailing newline.
     */
    public String getFooter() {
        if (footer == null) {
            if (DataEnv.getAppType() != MType.DevType.RETAIL_PDA) {
                footer = "------------------------------\n" +
                        "原总金额    yzje\n" +
                        "优惠金额    yhje\n" +
                        "应收金额    ssje\n" +
                        "找　补　    zbje\n" +
                        "------------------------------\n" +
                        "总笔数      zbs\n" +
                        "流水号      lsh\n" +
                        "------------------------------\n" +
                        "谢谢惠顾，欢迎下次光临！";
            } else {
                footer = "------------------------------\n" +
                        "原总金额    yzje\n" +
                        "优惠金额    yhje\n" +
                        "应收金额    ssje\n" +
                        "找　补　    zbje\n" +
                        "------------------------------\n" +
                        "总笔数      zbs\n" +
                        "------------------------------\n" +
                        "流水号      lsh\n" +
                        "谢谢惠顾，欢迎下次光临！";
            }
        }
        return footer;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

}
