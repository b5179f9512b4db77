/*
 * Describes the qtsy_plan_mx table to the com.bribenex room operator library for the PlanDetail
 * class. It declares one static Property per column, the full column list and a composite key of
 * mer_id, plan_id and xh. The library reads these through the Entity getters. The three bind
 * methods copy a PlanDetail's fields into a prepared SQLiteStatement by position. Those positions
 * follow the order of allProperties, so the list, the statement's parameter count and every bind
 * method have to change together. All state is static and final, so the object holds no fields of
 * its own and _instance can be shared.
 */
package com.jallevel.cashier.data.db.entity.plan;

import androidx.sqlite.SQLiteStatement;

import com.bribenex.room.operator.api.Entity;
import com.bribenex.room.operator.api.Property;

import java.util.Arrays;
import java.util.List;

/**
 * 促销活动明细
 */
public class PlanDetail_ implements Entity<PlanDetail> {
    /**
     * Serves as the owning table of every Property below and is what getTableName returns.
     */
    public final static String tableName = "qtsy_plan_mx";
    public final static String description = "促销活动明细";

    /**
     * Every Property here is built the same way: the table name, the column name twice, the
     * column's Java type, false and null. The Java type must agree with the bind call used for
     * that column: String goes to bindText, Long to bindLong and Double to bindDouble.
     */
    public final static Property mer_id = new Property(tableName, "mer_id", "mer_id", String.class, false, null);
    public final static Property plan_id = new Property(tableName, "plan_id", "plan_id", String.class, false, null);
    public final static Property xh = new Property(tableName, "xh", "xh", Long.class, false, null);
    public final static Property spbm = new Property(tableName, "spbm", "spbm", String.class, false, null);
    public final static Property sjorzk = new Property(tableName, "sjorzk", "sjorzk", Double.class, false, null);
    public final static Property cx_mode = new Property(tableName, "cx_mode", "cx_mode", String.class, false, null);
    public final static Property cx_sl = new Property(tableName, "cx_sl", "cx_sl", Double.class, false, null);
    public final static Property sdkl = new Property(tableName, "sdkl", "sdkl", Double.class, false, null);
    public final static Property xgsl = new Property(tableName, "xgsl", "xgsl", Double.class, false, null);
    public final static Property xgsl_day = new Property(tableName, "xgsl_day", "xgsl_day", Double.class, false, null);
    public final static Property xgsl_hy = new Property(tableName, "xgsl_hy", "xgsl_hy", Double.class, false, null);
    public final static Property xgsl_day_hy = new Property(tableName, "xgsl_day_hy", "xgsl_day_hy", Double.class, false, null);
    public final static Property tm = new Property(tableName, "tm", "tm", String.class, false, null);
    public final static Property hsjj = new Property(tableName, "hsjj", "hsjj", Double.class, false, null);
    public final static Property sj = new Property(tableName, "sj", "sj", Double.class, false, null);
    public final static Property bmlx = new Property(tableName, "bmlx", "bmlx", String.class, false, null);
    public final static Property cxjg = new Property(tableName, "cxjg", "cxjg", Double.class, false, null);
    public final static Property zhsl = new Property(tableName, "zhsl", "zhsl", Double.class, false, null);
    public final static Class<?> entityClass = PlanDetail.class;
    /**
     * Ready-made instance of this descriptor; since all members are static, any instance behaves
     * the same.
     */
    public final static PlanDetail_ _instance = new PlanDetail_();


    /**
     * A column's position in this list is the parameter index the bind methods use, so mer_id is 1
     * and zhsl is 18. Arrays.asList gives a fixed-size list, and getAllProperties hands it out
     * directly. Adding or removing through it throws UnsupportedOperationException, and set()
     * would change it for every caller.
     */
    public final static List<Property> allProperties = Arrays.asList(mer_id, plan_id, xh, spbm, sjorzk, cx_mode, cx_sl, sdkl, xgsl, xgsl_day, xgsl_hy, xgsl_day_hy, tm, hsjj, sj, bmlx, cxjg, zhsl);
    /**
     * mer_id, plan_id and xh together identify a row. There is no single id column, which is why
     * getIdProperty returns null and why the delete and update binders bind exactly these three.
     */
    public final static List<Property> compositePK = Arrays.asList(mer_id, plan_id, xh);

    @Override
    public String getTableName() {
        return tableName;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public Class<?> getEntityClass() {
        return entityClass;
    }

    @Override
    public List<Property> getAllProperties() {
        return allProperties;
    }

    @Override
    public List<Property> getCompositePK() {
        return compositePK;
    }

    /**
     * Each of the 18 columns is bound in turn. A non-null field is bound as it is. A null field
     * falls back to the Property's defaultValue string, parsed to the column's type, and SQL NULL
     * is bound only when that default is also null. For example, with getCx_sl() null and a cx_sl
     * default of "2", index 7 gets 2.0. A default that does not parse throws NumberFormatException
     * before the statement runs.
     */
    @Override
    public void bindInsertionAdapterValue(SQLiteStatement stmt, PlanDetail stmtValue) {
        if (stmtValue.getMer_id() == null) {
            if (mer_id.defaultValue != null) stmt.bindText(1, mer_id.defaultValue);
            else stmt.bindNull(1);
        } else stmt.bindText(1, stmtValue.getMer_id());
        if (stmtValue.getPlan_id() == null) {
            if (plan_id.defaultValue != null) stmt.bindText(2, plan_id.defaultValue);
            else stmt.bindNull(2);
        } else stmt.bindText(2, stmtValue.getPlan_id());
        // xh is the one Long column: its default goes through Long.parseLong, and the field is
        // unboxed for bindLong.
        if (stmtValue.getXh() == null) {
            if (xh.defaultValue != null)
                stmt.bindLong(3, Long.parseLong(xh.defaultValue));
            else stmt.bindNull(3);
        } else stmt.bindLong(3, stmtValue.getXh());
        if (stmtValue.getSpbm() == null) {
            if (spbm.defaultValue != null) stmt.bindText(4, spbm.defaultValue);
            else stmt.bindNull(4);
        } else stmt.bindText(4, stmtValue.getSpbm());
        if (stmtValue.getSjorzk() == null) {
            if (sjorzk.defaultValue != null)
                stmt.bindDouble(5, Double.parseDouble(sjorzk.defaultValue));
            else stmt.bindNull(5);
        } else stmt.bindDouble(5, stmtValue.getSjorzk());
        if (stmtValue.getCx_mode() == null) {
            if (cx_mode.defaultValue != null) stmt.bindText(6, cx_mode.defaultValue);
            else stmt.bindNull(6);
        } else stmt.bindText(6, stmtValue.getCx_mode());
        if (stmtValue.getCx_sl() == null) {
            if (cx_sl.defaultValue != null)
                stmt.bindDouble(7, Double.parseDouble(cx_sl.defaultValue));
            else stmt.bindNull(7);
        } else stmt.bindDouble(7, stmtValue.getCx_sl());
        if (stmtValue.getSdkl() == null) {
            if (sdkl.defaultValue != null)
                stmt.bindDouble(8, Double.parseDouble(sdkl.defaultValue));
            else stmt.bindNull(8);
        } else stmt.bindDouble(8, stmtValue.getSdkl());
        if (stmtValue.getXgsl() == null) {
            if (xgsl.defaultValue != null)
                stmt.bindDouble(9, Double.parseDouble(xgsl.defaultValue));
            else stmt.bindNull(9);
        } else stmt.bindDouble(9, stmtValue.getXgsl());
        if (stmtValue.getXgsl_day() == null) {
            if (xgsl_day.defaultValue != null)
                stmt.bindDouble(10, Double.parseDouble(xgsl_day.defaultValue));
            else stmt.bindNull(10);
        } else stmt.bindDouble(10, stmtValue.getXgsl_day());
        if (stmtValue.getXgsl_hy() == null) {
            if (xgsl_hy.defaultValue != null)
                stmt.bindDouble(11, Double.parseDouble(xgsl_hy.defaultValue));
            else stmt.bindNull(11);
        } else stmt.bindDouble(11, stmtValue.getXgsl_hy());
        if (stmtValue.getXgsl_day_hy() == null) {
            if (xgsl_day_hy.defaultValue != null)
                stmt.bindDouble(12, Double.parseDouble(xgsl_day_hy.defaultValue));
            else stmt.bindNull(12);
        } else stmt.bindDouble(12, stmtValue.getXgsl_day_hy());
        if (stmtValue.getTm() == null) {
            if (tm.defaultValue != null) stmt.bindText(13, tm.defaultValue);
            else stmt.bindNull(13);
        } else stmt.bindText(13, stmtValue.getTm());
        if (stmtValue.getHsjj() == null) {
            if (hsjj.defaultValue != null)
                stmt.bindDouble(14, Double.parseDouble(hsjj.defaultValue));
            else stmt.bindNull(14);
        } else stmt.bindDouble(14, stmtValue.getHsjj());
        if (stmtValue.getSj() == null) {
            if (sj.defaultValue != null) stmt.bindDouble(15, Double.parseDouble(sj.defaultValue));
            else stmt.bindNull(15);
        } else stmt.bindDouble(15, stmtValue.getSj());
        if (stmtValue.getBmlx() == null) {
            if (bmlx.defaultValue != null) stmt.bindText(16, bmlx.defaultValue);
            else stmt.bindNull(16);
        } else stmt.bindText(16, stmtValue.getBmlx());
        if (stmtValue.getCxjg() == null) {
            if (cxjg.defaultValue != null)
                stmt.bindDouble(17, Double.parseDouble(cxjg.defaultValue));
            else stmt.bindNull(17);
        } else stmt.bindDouble(17, stmtValue.getCxjg());
        // zhsl at index 18 is the last column, so the statement's column parameters must number
        // exactly allProperties' size.
        if (stmtValue.getZhsl() == null) {
            if (zhsl.defaultValue != null)
                stmt.bindDouble(18, Double.parseDouble(zhsl.defaultValue));
            else stmt.bindNull(18);
        } else stmt.bindDouble(18, stmtValue.getZhsl());
    }

    /**
     * Returns null because the row key is the three-column compositePK rather than one property.
     */
    @Override
    public Property getIdProperty() {
        return null;
    }

    /**
     * Binds only the key, in compositePK order, to indices 1 to 3. All three values must be
     * non-null, because getXh() is unboxed to a long and throws NullPointerException when it is
     * null.
     */
    @Override
    public void bindDeleteAdapterValue(SQLiteStatement stmt, PlanDetail stmtValue) {
        stmt.bindText(1, stmtValue.getMer_id());
        stmt.bindText(2, stmtValue.getPlan_id());
        stmt.bindLong(3, stmtValue.getXh());
    }

    /**
     * Unlike insertion, a null field here is bound as SQL NULL and defaultValue is never read, so
     * updating with an unset field sets that column to NULL.
     */
    @Override
    public void bindUpdateAdapterValue(SQLiteStatement stmt, PlanDetail stmtValue) {
        if (stmtValue.getMer_id() == null) stmt.bindNull(1);
        else stmt.bindText(1, stmtValue.getMer_id());
        if (stmtValue.getPlan_id() == null) stmt.bindNull(2);
        else stmt.bindText(2, stmtValue.getPlan_id());
        if (stmtValue.getXh() == null) stmt.bindNull(3);
        else stmt.bindLong(3, stmtValue.getXh());
        if (stmtValue.getSpbm() == null) stmt.bindNull(4);
        else stmt.bindText(4, stmtValue.getSpbm());
        if (stmtValue.getSjorzk() == null) stmt.bindNull(5);
        else stmt.bindDouble(5, stmtValue.getSjorzk());
        if (stmtValue.getCx_mode() == null) stmt.bindNull(6);
        else stmt.bindText(6, stmtValue.getCx_mode());
        if (stmtValue.getCx_sl() == null) stmt.bindNull(7);
        else stmt.bindDouble(7, stmtValue.getCx_sl());
        if (stmtValue.getSdkl() == null) stmt.bindNull(8);
        else stmt.bindDouble(8, stmtValue.getSdkl());
        if (stmtValue.getXgsl() == null) stmt.bindNull(9);
        else stmt.bindDouble(9, stmtValue.getXgsl());
        if (stmtValue.getXgsl_day() == null) stmt.bindNull(10);
        else stmt.bindDouble(10, stmtValue.getXgsl_day());
        if (stmtValue.getXgsl_hy() == null) stmt.bindNull(11);
        else stmt.bindDouble(11, stmtValue.getXgsl_hy());
        if (stmtValue.getXgsl_day_hy() == null) stmt.bindNull(12);
        else stmt.bindDouble(12, stmtValue.getXgsl_day_hy());
        if (stmtValue.getTm() == null) stmt.bindNull(13);
        else stmt.bindText(13, stmtValue.getTm());
        if (stmtValue.getHsjj() == null) stmt.bindNull(14);
        else stmt.bindDouble(14, stmtValue.getHsjj());
        if (stmtValue.getSj() == null) stmt.bindNull(15);
        else stmt.bindDouble(15, stmtValue.getSj());
        if (stmtValue.getBmlx() == null) stmt.bindNull(16);
        else stmt.bindText(16, stmtValue.getBmlx());
        if (stmtValue.getCxjg() == null) stmt.bindNull(17);
        else stmt.bindDouble(17, stmtValue.getCxjg());
        if (stmtValue.getZhsl() == null) stmt.bindNull(18);
        else stmt.bindDouble(18, stmtValue.getZhsl());
        // After the 18 column values, the current key is bound again at indices 19 to 21, so the
        // statement must take 21 parameters with the key last. These three bindings have no null
        // checks, so the same non-null rule as deletion applies.
        stmt.bindText(19, stmtValue.getMer_id());
        stmt.bindText(20, stmtValue.getPlan_id());
        stmt.bindLong(21, stmtValue.getXh());
    }
}
