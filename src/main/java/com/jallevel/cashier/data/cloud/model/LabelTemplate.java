/*
 * A Serializable record of a label or ticket template. It holds an id, a name, the template text
 * in content, printer and paper settings, a default flag and an image path, all stored and
 * returned unchanged with no checks.
 */
package com.jallevel.cashier.data.cloud.model;

import java.io.Serializable;

public class LabelTemplate implements Serializable {
    private String id;//ID
    private String tempName;          //模板名称
    private String content;           //模板内容
    private String bjqtype;           //打印机
    private String printtype;         //纸张大小(标签类型：58/80 , 标签/小票)
    /**
     * The field is named isDefault, but its accessors are isDefault() and setDefault(boolean), so
     * a JavaBeans reader sees a property called default.
     */
    private boolean isDefault;        //是否默认
    private String lsdh;              //编号
    private String filepath;          //图片地址

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTempName() {
        return tempName;
    }

    public void setTempName(String tempName) {
        this.tempName = tempName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getBjqtype() {
        return bjqtype;
    }

    public void setBjqtype(String bjqtype) {
        this.bjqtype = bjqtype;
    }

    public String getPrinttype() {
        return printtype;
    }

    public void setPrinttype(String printtype) {
        this.printtype = printtype;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        // The assignment works without this. because the parameter is named aDefault and does not
        // shadow the field.
        isDefault = aDefault;
    }

    public String getLsdh() {
        return lsdh;
    }

    public void setLsdh(String lsdh) {
        this.lsdh = lsdh;
    }

    public String getFilepath() {
        return filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }
}
