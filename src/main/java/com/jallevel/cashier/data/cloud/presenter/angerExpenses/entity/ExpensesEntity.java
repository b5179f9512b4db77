/*
 * Holds one expense item as Strings, with upper-case field names spelled as in the sample keys.
 * Its only behaviour comes from EXPENSE_MODE: getModel turns the mode into a display label, and
 * isArbitrarily, isChange and isNoChange test for modes "1", "2" and "3". The other fields are
 * only stored and returned, with no checks or defaults, and those beyond the sample stay null
 * until set.
 */
package com.jallevel.cashier.data.cloud.presenter.angerExpenses.entity;

public class ExpensesEntity{
    /**
     * EXPENSE_ID : 4
     * EXPENSE_NAME : 三沙通讯费
     * LX : 3
     * EXPENSE_MODE : 2
     * SJ : 0
     * SORTID : 17
     * NEEDCS : 0
     * TYPE : 1
     */

    private String EXPENSE_ID;
    private String LRY;
    private String LTIME;
    private String STATE;
    private String MER_ID;
    private String EXPENSE_NAME;
    private String LX;
    private String EXPENSE_MODE;
    private String SJ;
    private String SORTID;
    private String NEEDCS;
    private String TYPE;
    private String CLFS;
    private String PRINT_NUM;
    private String SPBM;

    public String getEXPENSE_ID() {
        return EXPENSE_ID;
    }

    public void setEXPENSE_ID(String EXPENSE_ID) {
        this.EXPENSE_ID = EXPENSE_ID;
    }

    public String getEXPENSE_NAME() {
        return EXPENSE_NAME;
    }

    public void setEXPENSE_NAME(String EXPENSE_NAME) {
        this.EXPENSE_NAME = EXPENSE_NAME;
    }

    public String getLX() {
        return LX;
    }

    public void setLX(String LX) {
        this.LX = LX;
    }

    public String getEXPENSE_MODE() {
        return EXPENSE_MODE;
    }

    public void setEXPENSE_MODE(String EXPENSE_MODE) {
        this.EXPENSE_MODE = EXPENSE_MODE;
    }

    public String getSJ() {
        return SJ;
    }

    public void setSJ(String SJ) {
        this.SJ = SJ;
    }

    public String getSTATE() {
        return STATE;
    }

    public void setSTATE(String STATE) {
        this.STATE = STATE;
    }

    public String getLRY() {
        return LRY;
    }

    public void setLRY(String LRY) {
        this.LRY = LRY;
    }

    public String getLTIME() {
        return LTIME;
    }

    public void setLTIME(String LTIME) {
        this.LTIME = LTIME;
    }

    public String getMER_ID() {
        return MER_ID;
    }

    public void setMER_ID(String MER_ID) {
        this.MER_ID = MER_ID;
    }

    public String getSORTID() {
        return SORTID;
    }

    public void setSORTID(String SORTID) {
        this.SORTID = SORTID;
    }

    public String getNEEDCS() {
        return NEEDCS;
    }

    public void setNEEDCS(String NEEDCS) {
        this.NEEDCS = NEEDCS;
    }

    public String getCLFS() {
        return CLFS;
    }

    public void setCLFS(String CLFS) {
        this.CLFS = CLFS;
    }

    public String getSPBM() {
        return SPBM;
    }

    public void setSPBM(String SPBM) {
        this.SPBM = SPBM;
    }

    public String getTYPE() {
        return TYPE;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }

    public String getPRINT_NUM() {
        return PRINT_NUM;
    }

    public void setPRINT_NUM(String PRINT_NUM) {
        this.PRINT_NUM = PRINT_NUM;
    }

    /**
     * Maps the mode to a label by exact string match. "1" gives the any-amount label, "2" the
     * editable unit-price label and "3" the fixed unit-price label. Anything else, such as "4" or
     * "", returns an empty string. A null EXPENSE_MODE makes the String switch throw
     * NullPointerException, unlike the three predicates below.
     */
    public String getModel() {
        switch (getEXPENSE_MODE()) {
            case "1":
                return "任意金额";
            case "2":
                return "按单价可以修改";
            case "3":
                return "按单价不能修改";
            default:
                return "";
        }
    }

    /**
     * Comparing with "2".equals(...) makes a null mode return false instead of throwing. At most
     * one of isArbitrarily, isChange and isNoChange is true, and all three are false for a mode
     * outside "1" to "3". For example, mode "2" makes only this method return true.
     */
    public boolean isChange() {
        return "2".equals(getEXPENSE_MODE());
    }

    public boolean isNoChange() {
        return "3".equals(getEXPENSE_MODE());
    }

    public boolean isArbitrarily() {
        return "1".equals(getEXPENSE_MODE());
    }
}
