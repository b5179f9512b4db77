/*
 * Pairs a string XH with an int NUM, each with a plain getter and setter; NUM defaults to 0.
 */
package com.jallevel.cashier.data.cloud.model;

public class TabNumEntity {

    private String XH;
    private int NUM;

    public String getXH() {
        return XH;
    }

    public void setXH(String XH) {
        this.XH = XH;
    }

    public int getNUM() {
        return NUM;
    }

    public void setNUM(int NUM) {
        this.NUM = NUM;
    }


}
