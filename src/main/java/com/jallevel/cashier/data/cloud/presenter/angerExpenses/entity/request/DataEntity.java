/*
 * Bundles four row lists into one payload: SaleMX, ExpenseFKFS, ExpenseMX and SaleZB rows, each a
 * nested static bean class whose fields are named after the upper-case keys in the sample above.
 * The outer class only stores and returns the lists by reference. Nothing checks that rows in
 * different lists agree, although ExpenseMX and SaleZB share MER_ID, LSDH, SYJH, SYYH and BC, and
 * ExpenseMX and ExpenseFKFS share FKFS_ID, FKFS_NAME, CLFS and NETPAYMODE, so whoever fills the
 * lists must keep those values consistent. Amounts are doubles and identifiers are Strings, so an
 * unset amount reads 0.0 while an unset identifier reads null.
 */
package com.jallevel.cashier.data.cloud.presenter.angerExpenses.entity.request;

import java.util.List;

public class DataEntity {

    /**
     * SaleMX : [{"MER_ID":"86370001","SSJE":"30","SPBM":"225615115"}]
     * ExpenseFKFS : [{"MER_ID":"86370001","FKFS_ID":"1","FKFS_NAME":"现金","FKID":"","CLFS":"3","JE":60,"NETPAYMODE":"","MEMO2":"现金支付:找回7.87"}]
     * ExpenseMX : [{"MER_ID":"86370001","EXPENSE_NAME":"压线工本费","TRANSID": "18847332","EXPENSE_ID":"67","FKFS_ID":"1","FKFS_NAME":"现金","CLFS":"1","JE":50,"LSDH":"18847331","LSDMC":"计时模式","SYJH":"1","SYYH":"F01","SYYMC":"张三","BC":"白班"}]
     * SaleZB : [{"MER_ID":"86370001","SYJH":"1","LSH":28,"SYYH":"F01","LSDH":"18847331","BC":"白班","YYY":"","HYKH":"","BS":0,"ZBJE":30,"YSJE":30,"SSJE":30}]
     */

    private List<SaleMX> SaleMX;
    /**
     * Each list field has the same name as its element class. In an expression Java resolves such
     * a name to the field, so inside this class a qualified reference like SaleMX.x means the list
     * field, not the nested class. The setters below rely on this when they assign to the bare
     * field names.
     */
    private List<ExpenseFKFS> ExpenseFKFS;
    private List<ExpenseMX> ExpenseMX;
    private List<SaleZB> SaleZB;

    /**
     * All four getters return the stored list itself, and each list is null until its setter runs,
     * so callers must null-check before iterating or adding rows.
     */
    public List<ExpenseMX> getExpenseMX() {
        return ExpenseMX;
    }

    /**
     * The setters keep the caller's list object rather than a copy, so rows added to that list
     * afterwards become part of this payload.
     */
    public void setExpenseMX(List<ExpenseMX> expenseMX) {
        ExpenseMX = expenseMX;
    }

    public List<ExpenseFKFS> getExpenseFKFS() {
        return ExpenseFKFS;
    }

    public void setExpenseFKFS(List<ExpenseFKFS> expenseFKFS) {
        ExpenseFKFS = expenseFKFS;
    }

    public List<SaleZB> getSaleZB() {
        return SaleZB;
    }

    public void setSaleZB(List<SaleZB> saleZB) {
        SaleZB = saleZB;
    }

    public List<SaleMX> getSaleMX() {
        return SaleMX;
    }

    public void setSaleMX(List<SaleMX> saleMX) {
        SaleMX = saleMX;
    }

    /**
     * In a SaleMX row, SSJE is a double while MER_ID and SPBM are Strings. An SSJE that was never
     * set reads 0.0, which cannot be told apart from an explicit zero.
     */
    public static class SaleMX {
        /**
         * MER_ID : 86370001
         * SSJE : 30
         * SPBM : 225615115
         */

        private String MER_ID;
        private double SSJE;
        private String SPBM;

        public String getMER_ID() {
            return MER_ID;
        }

        public void setMER_ID(String MER_ID) {
            this.MER_ID = MER_ID;
        }

        public String getSPBM() {
            return SPBM;
        }

        public void setSPBM(String SPBM) {
            this.SPBM = SPBM;
        }

        public double getSSJE() {
            return SSJE;
        }

        public void setSSJE(double SSJE) {
            this.SSJE = SSJE;
        }
    }

    /**
     * In an ExpenseFKFS row, JE is the only numeric field and defaults to 0.0. FKID, NETPAYMODE
     * and MEMO2 appear as empty strings in the sample, but an unset one is null here, not empty,
     * so readers should treat both cases alike.
     */
    public static class ExpenseFKFS {
        /**
         * MER_ID : 86370001
         * FKFS_ID : 1
         * FKFS_NAME : 现金
         * FKID :
         * CLFS : 3
         * JE : 60
         * NETPAYMODE :
         * MEMO2 : 现金支付:找回7.87
         */

        private String MER_ID;
        private String FKFS_ID;
        private String FKFS_NAME;
        private String FKID;
        /**
         * JE is a binary double, so a value such as 0.1 is not held exactly, and sums of JE across
         * rows may need rounding before display or comparison.
         */
        private double JE;
        private String CLFS;
        private String NETPAYMODE;
        private String MEMO2;

        public String getMER_ID() {
            return MER_ID;
        }

        public void setMER_ID(String MER_ID) {
            this.MER_ID = MER_ID;
        }

        public String getFKFS_ID() {
            return FKFS_ID;
        }

        public void setFKFS_ID(String FKFS_ID) {
            this.FKFS_ID = FKFS_ID;
        }

        public String getFKFS_NAME() {
            return FKFS_NAME;
        }

        public void setFKFS_NAME(String FKFS_NAME) {
            this.FKFS_NAME = FKFS_NAME;
        }

        public String getFKID() {
            return FKID;
        }

        public void setFKID(String FKID) {
            this.FKID = FKID;
        }

        public double getJE() {
            return JE;
        }

        public void setJE(double JE) {
            this.JE = JE;
        }

        public String getCLFS() {
            return CLFS;
        }

        public void setCLFS(String CLFS) {
            this.CLFS = CLFS;
        }

        public String getNETPAYMODE() {
            return NETPAYMODE;
        }

        public void setNETPAYMODE(String NETPAYMODE) {
            this.NETPAYMODE = NETPAYMODE;
        }

        public String getMEMO2() {
            return MEMO2;
        }

        public void setMEMO2(String MEMO2) {
            this.MEMO2 = MEMO2;
        }
    }

    /**
     * An ExpenseMX row has more fields than its sample shows: NETPAYMODE, SJ, inviter and AJCARDNO
     * are not listed there. inviter is also the only field spelled in lower case, unlike the rest.
     */
    public static class ExpenseMX {
        /**
         * MER_ID : 86370001
         * EXPENSE_NAME : 压线工本费
         * TRANSID : 18847332
         * EXPENSE_ID : 67
         * FKFS_ID : 1
         * FKFS_NAME : 现金
         * CLFS : 1
         * JE : 50
         * LSDH : 18847331
         * LSDMC : 计时模式
         * SYJH : 1
         * SYYH : F01
         * SYYMC : 张三
         * BC : 白班
         */

        private String MER_ID;
        private String EXPENSE_NAME;
        private String EXPENSE_ID;
        private String FKFS_ID;
        private String FKFS_NAME;
        private String CLFS;
        /**
         * JE and SJ are separate doubles that default to 0.0, and their setters sit apart from
         * their getters. Setting one never changes the other, so both must be set when a row is
         * built.
         */
        private double JE;
        private String LSDH;
        private String LSDMC;
        private String SYJH;
        private String SYYH;
        private String SYYMC;
        private String BC;
        private String NETPAYMODE;
        private double SJ;//实际收费
        private String inviter;
        private String AJCARDNO;
        /**
         * TRANSID is kept as a String even though the sample value is all digits, so leading zeros
         * and long values survive unchanged.
         */
        private String TRANSID;

        public String getBC() {
            return BC;
        }

        public void setBC(String BC) {
            this.BC = BC;
        }

        public String getSYYH() {
            return SYYH;
        }

        public void setSYYH(String SYYH) {
            this.SYYH = SYYH;
        }

        public String getSYYMC() {
            return SYYMC;
        }

        public void setSYYMC(String SYYMC) {
            this.SYYMC = SYYMC;
        }

        public String getLSDH() {
            return LSDH;
        }

        public void setLSDH(String LSDH) {
            this.LSDH = LSDH;
        }

        public String getLSDMC() {
            return LSDMC;
        }

        public void setLSDMC(String LSDMC) {
            this.LSDMC = LSDMC;
        }

        public String getMER_ID() {
            return MER_ID;
        }

        public void setMER_ID(String MER_ID) {
            this.MER_ID = MER_ID;
        }

        public String getEXPENSE_NAME() {
            return EXPENSE_NAME;
        }

        public void setEXPENSE_NAME(String EXPENSE_NAME) {
            this.EXPENSE_NAME = EXPENSE_NAME;
        }

        public String getEXPENSE_ID() {
            return EXPENSE_ID;
        }

        public void setEXPENSE_ID(String EXPENSE_ID) {
            this.EXPENSE_ID = EXPENSE_ID;
        }


        public void setSJ(double SJ) {
            this.SJ = SJ;
        }

        public void setJE(double JE) {
            this.JE = JE;
        }

        public String getFKFS_ID() {
            return FKFS_ID;
        }

        public void setFKFS_ID(String FKFS_ID) {
            this.FKFS_ID = FKFS_ID;
        }

        public String getFKFS_NAME() {
            return FKFS_NAME;
        }

        public void setFKFS_NAME(String FKFS_NAME) {
            this.FKFS_NAME = FKFS_NAME;
        }

        public String getSYJH() {
            return SYJH;
        }

        public void setSYJH(String SYJH) {
            this.SYJH = SYJH;
        }

        public String getAJCARDNO() {
            return AJCARDNO;
        }

        public void setAJCARDNO(String AJCARDNO) {
            this.AJCARDNO = AJCARDNO;
        }


        public String getNETPAYMODE() {
            return NETPAYMODE;
        }

        public void setNETPAYMODE(String NETPAYMODE) {
            this.NETPAYMODE = NETPAYMODE;
        }

        public double getSJ() {
            return SJ;
        }

        public double getJE() {
            return JE;
        }

        public String getCLFS() {
            return CLFS;
        }

        public void setCLFS(String CLFS) {
            this.CLFS = CLFS;
        }

        public String getTRANSID() {
            return TRANSID;
        }

        public void setTRANSID(String TRANSID) {
            this.TRANSID = TRANSID;
        }

        public String getInviter() {
            return inviter;
        }

        public void setInviter(String inviter) {
            this.inviter = inviter;
        }
    }

    /**
     * In a SaleZB row, LSH is an int and BS, ZBJE, YSJE and SSJE are doubles, all reading 0 until
     * set. YYY and HYKH are empty in the sample but are null here when unset.
     */
    public static class SaleZB {
        /**
         * MER_ID : 86370001
         * SYJH : 1
         * LSH : 28
         * SYYH : F01
         * LSDH : 18847331
         * BC : 白班
         * YYY :
         * HYKH :
         * BS : 0
         * ZBJE : 30
         * YSJE : 30
         * SSJE : 30
         */

        private String MER_ID;
        private String SYJH;
        /**
         * setLSH takes an int, so a caller holding a long or string value must convert it first,
         * and values above 2147483647 do not fit.
         */
        private int LSH;
        private String SYYH;
        private String LSDH;
        private String BC;
        private String YYY;
        private String HYKH;
        private double BS;
        /**
         * ZBJE, YSJE and SSJE are independent doubles. Nothing here computes one from another or
         * checks that they agree, so whoever builds the row must set each one, as the sample does
         * with 30 for all three.
         */
        private double ZBJE;
        private double YSJE;
        private double SSJE;

        public String getMER_ID() {
            return MER_ID;
        }

        public void setMER_ID(String MER_ID) {
            this.MER_ID = MER_ID;
        }

        public String getSYJH() {
            return SYJH;
        }

        public void setSYJH(String SYJH) {
            this.SYJH = SYJH;
        }

        public int getLSH() {
            return LSH;
        }

        public void setLSH(int LSH) {
            this.LSH = LSH;
        }

        public String getSYYH() {
            return SYYH;
        }

        public void setSYYH(String SYYH) {
            this.SYYH = SYYH;
        }

        public String getLSDH() {
            return LSDH;
        }

        public void setLSDH(String LSDH) {
            this.LSDH = LSDH;
        }

        public String getBC() {
            return BC;
        }

        public void setBC(String BC) {
            this.BC = BC;
        }

        public String getYYY() {
            return YYY;
        }

        public void setYYY(String YYY) {
            this.YYY = YYY;
        }

        public String getHYKH() {
            return HYKH;
        }

        public void setHYKH(String HYKH) {
            this.HYKH = HYKH;
        }

        public double getBS() {
            return BS;
        }

        public void setBS(double BS) {
            this.BS = BS;
        }

        public double getZBJE() {
            return ZBJE;
        }

        public void setZBJE(double ZBJE) {
            this.ZBJE = ZBJE;
        }

        public double getYSJE() {
            return YSJE;
        }

        public void setYSJE(double YSJE) {
            this.YSJE = YSJE;
        }

        public double getSSJE() {
            return SSJE;
        }

        public void setSSJE(double SSJE) {
            this.SSJE = SSJE;
        }
    }
}
