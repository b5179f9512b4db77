/*
 * Maps NotConfirmGoods objects onto the SQLite table named in tableName by implementing the room
 * operator Entity contract. It declares one Property per column, lists them in allProperties, and
 * names zbid plus mxid as a two-column key instead of a single id. The three bind methods copy an
 * entity's getter values into a prepared SQLiteStatement at fixed positions. Insert and update
 * bind the 28 columns in allProperties order, update then appends the key, and delete binds only
 * the key. Adding, removing or reordering a column therefore means changing the Property list and
 * every bind method together.
 */
package com.jallevel.cashier.data.db.entity.order;

import androidx.sqlite.SQLiteStatement;

import com.bribenex.room.operator.api.Entity;
import com.bribenex.room.operator.api.Property;

import java.util.Arrays;
import java.util.List;

/**
 * <b>@Description :未确认销售单商品明细<br>
 */
public class NotConfirmGoods_ implements Entity<NotConfirmGoods> {

    /**
     * Every Property below is built with this constant, so all 28 columns refer to the same table
     * that getTableName reports.
     */
    public static final String tableName = "qtsy_wqrxsmx_1";
    public static final String description = "未确认销售单商品明细";
    /**
     * Each Property repeats the column name and gives a Java type; that type matches the bind call
     * used for the same column below, with String using bindText, Long using bindLong and double
     * or Double using bindDouble.
     */
    public static final Property zbid = new Property(tableName, "zbid", "zbid", String.class, false, null);
    public static final Property mxid = new Property(tableName, "mxid", "mxid", String.class, false, null);
    public static final Property id_key = new Property(tableName, "id_key", "id_key", String.class, false, null);
    /**
     * xh is the only boxed Long column, so both bind methods check it for null before calling
     * bindLong at position 4.
     */
    public static final Property xh = new Property(tableName, "xh", "xh", Long.class, false, null);
    public static final Property spbm = new Property(tableName, "spbm", "spbm", String.class, false, null);
    public static final Property csbm = new Property(tableName, "csbm", "csbm", String.class, false, null);
    public static final Property gzbm = new Property(tableName, "gzbm", "gzbm", String.class, false, null);
    public static final Property xslx = new Property(tableName, "xslx", "xslx", String.class, false, null);
    public static final Property yhlx = new Property(tableName, "yhlx", "yhlx", String.class, false, null);
    /**
     * Columns typed as primitive double.class (sl, sj, yhj, ftl, jj, hsjj, ssje, bcjf) have no
     * null branch and no defaultValue fallback in either bind method; their values are always
     * bound directly.
     */
    public static final Property sl = new Property(tableName, "sl", "sl", double.class, false, null);
    public static final Property sj = new Property(tableName, "sj", "sj", double.class, false, null);
    public static final Property yhj = new Property(tableName, "yhj", "yhj", double.class, false, null);
    public static final Property ftl = new Property(tableName, "ftl", "ftl", double.class, false, null);
    public static final Property jj = new Property(tableName, "jj", "jj", double.class, false, null);
    public static final Property hsjj = new Property(tableName, "hsjj", "hsjj", double.class, false, null);
    public static final Property ssje = new Property(tableName, "ssje", "ssje", double.class, false, null);
    public static final Property dept_id = new Property(tableName, "dept_id", "dept_id", String.class, false, null);
    public static final Property lbbm = new Property(tableName, "lbbm", "lbbm", String.class, false, null);
    public static final Property bcjf = new Property(tableName, "bcjf", "bcjf", double.class, false, null);
    public static final Property ppbm = new Property(tableName, "ppbm", "ppbm", String.class, false, null);
    public static final Property plu = new Property(tableName, "plu", "plu", String.class, false, null);
    public static final Property hjbh = new Property(tableName, "hjbh", "hjbh", String.class, false, null);
    public static final Property tm = new Property(tableName, "tm", "tm", String.class, false, null);
    public static final Property djh = new Property(tableName, "djh", "djh", String.class, false, null);
    public static final Property memo1 = new Property(tableName, "memo1", "memo1", String.class, false, null);
    public static final Property memo2 = new Property(tableName, "memo2", "memo2", String.class, false, null);
    public static final Property mer_id = new Property(tableName, "mer_id", "mer_id", String.class, false, null);
    /**
     * jxs is the only boxed Double column; it is last, so it sits at position 28 in insert and
     * update.
     */
    public static final Property jxs = new Property(tableName, "jxs", "jxs", Double.class, false, null);

    /**
     * A single shared instance; the class holds only static final data and stateless methods, so
     * one object serves every caller.
     */
    public static final NotConfirmGoods_ _instance = new NotConfirmGoods_();
    public static final Class<?> entityClass = NotConfirmGoods.class;
    /**
     * The order of this list equals the parameter positions used by bindInsertionAdapterValue and
     * bindUpdateAdapterValue: for example sl is tenth here and is bound at 10, and jxs is 28th and
     * bound at 28.
     */
    public static final List<Property> allProperties = Arrays.asList(
            zbid, mxid, id_key, xh, spbm, csbm, gzbm, xslx, yhlx, sl, sj, yhj, ftl, jj, hsjj, ssje, dept_id,
            lbbm, bcjf, ppbm, plu, hjbh, tm, djh, memo1, memo2, mer_id, jxs
    );
    /**
     * The key order (zbid, then mxid) matches positions 1 and 2 in bindDeleteAdapterValue and
     * positions 29 and 30 in bindUpdateAdapterValue.
     */
    public static final List<Property> compositePK = Arrays.asList(
            zbid, mxid
    );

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

    /**
     * Returns null because the rows have no single id column; the key is the two columns returned
     * by getCompositePK.
     */
    @Override
    public Property getIdProperty() {
        return null;
    }

    @Override
    public List<Property> getAllProperties() {
        return allProperties;
    }

    /**
     * For each nullable column, binds the entity value if present, otherwise the Property's
     * defaultValue if one is set, otherwise SQL NULL; only this method consults defaultValue.
     */
    @Override
    public void bindInsertionAdapterValue(SQLiteStatement stmt, NotConfirmGoods stmtValue) {
        if (stmtValue.getZbid() == null) {
            if (zbid.defaultValue != null) stmt.bindText(1, zbid.defaultValue);
            else stmt.bindNull(1);
        } else stmt.bindText(1, stmtValue.getZbid());
        if (stmtValue.getMxid() == null) {
            if (mxid.defaultValue != null) stmt.bindText(2, mxid.defaultValue);
            else stmt.bindNull(2);
        } else stmt.bindText(2, stmtValue.getMxid());
        if (stmtValue.getId_key() == null) {
            if (id_key.defaultValue != null) stmt.bindText(3, id_key.defaultValue);
            else stmt.bindNull(3);
        } else stmt.bindText(3, stmtValue.getId_key());
        // The default is kept as a String, so it is parsed here; a defaultValue that is not a
        // whole number would throw NumberFormatException before the statement runs.
        if (stmtValue.getXh() == null) {
            if (xh.defaultValue != null) stmt.bindLong(4, Long.parseLong(xh.defaultValue));
            else stmt.bindNull(4);
        } else stmt.bindLong(4, stmtValue.getXh());
        if (stmtValue.getSpbm() == null) {
            if (spbm.defaultValue != null) stmt.bindText(5, spbm.defaultValue);
            else stmt.bindNull(5);
        } else stmt.bindText(5, stmtValue.getSpbm());
        if (stmtValue.getCsbm() == null) {
            if (csbm.defaultValue != null) stmt.bindText(6, csbm.defaultValue);
            else stmt.bindNull(6);
        } else stmt.bindText(6, stmtValue.getCsbm());
        if (stmtValue.getGzbm() == null) {
            if (gzbm.defaultValue != null) stmt.bindText(7, gzbm.defaultValue);
            else stmt.bindNull(7);
        } else stmt.bindText(7, stmtValue.getGzbm());
        if (stmtValue.getXslx() == null) {
            if (xslx.defaultValue != null) stmt.bindText(8, xslx.defaultValue);
            else stmt.bindNull(8);
        } else stmt.bindText(8, stmtValue.getXslx());
        if (stmtValue.getYhlx() == null) {
            if (yhlx.defaultValue != null) stmt.bindText(9, yhlx.defaultValue);
            else stmt.bindNull(9);
        } else stmt.bindText(9, stmtValue.getYhlx());
        // Positions 10 to 16 are the primitive double columns, bound without any null or default
        // handling.
        stmt.bindDouble(10, stmtValue.getSl());
        stmt.bindDouble(11, stmtValue.getSj());
        stmt.bindDouble(12, stmtValue.getYhj());
        stmt.bindDouble(13, stmtValue.getFtl());
        stmt.bindDouble(14, stmtValue.getJj());
        stmt.bindDouble(15, stmtValue.getHsjj());
        stmt.bindDouble(16, stmtValue.getSsje());
        if (stmtValue.getDept_id() == null) {
            if (dept_id.defaultValue != null) stmt.bindText(17, dept_id.defaultValue);
            else stmt.bindNull(17);
        } else stmt.bindText(17, stmtValue.getDept_id());
        if (stmtValue.getLbbm() == null) {
            if (lbbm.defaultValue != null) stmt.bindText(18, lbbm.defaultValue);
            else stmt.bindNull(18);
        } else stmt.bindText(18, stmtValue.getLbbm());
        // bcjf sits between two text columns, so position 19 uses bindDouble while 18 and 20 use
        // bindText.
        stmt.bindDouble(19, stmtValue.getBcjf());
        if (stmtValue.getPpbm() == null) {
            if (ppbm.defaultValue != null) stmt.bindText(20, ppbm.defaultValue);
            else stmt.bindNull(20);
        } else stmt.bindText(20, stmtValue.getPpbm());
        if (stmtValue.getPlu() == null) {
            if (plu.defaultValue != null) stmt.bindText(21, plu.defaultValue);
            else stmt.bindNull(21);
        } else stmt.bindText(21, stmtValue.getPlu());
        if (stmtValue.getHjbh() == null) {
            if (hjbh.defaultValue != null) stmt.bindText(22, hjbh.defaultValue);
            else stmt.bindNull(22);
        } else stmt.bindText(22, stmtValue.getHjbh());
        if (stmtValue.getTm() == null) {
            if (tm.defaultValue != null) stmt.bindText(23, tm.defaultValue);
            else stmt.bindNull(23);
        } else stmt.bindText(23, stmtValue.getTm());
        if (stmtValue.getDjh() == null) {
            if (djh.defaultValue != null) stmt.bindText(24, djh.defaultValue);
            else stmt.bindNull(24);
        } else stmt.bindText(24, stmtValue.getDjh());
        if (stmtValue.getMemo1() == null) {
            if (memo1.defaultValue != null) stmt.bindText(25, memo1.defaultValue);
            else stmt.bindNull(25);
        } else stmt.bindText(25, stmtValue.getMemo1());
        if (stmtValue.getMemo2() == null) {
            if (memo2.defaultValue != null) stmt.bindText(26, memo2.defaultValue);
            else stmt.bindNull(26);
        } else stmt.bindText(26, stmtValue.getMemo2());
        if (stmtValue.getMer_id() == null) {
            if (mer_id.defaultValue != null) stmt.bindText(27, mer_id.defaultValue);
            else stmt.bindNull(27);
        } else stmt.bindText(27, stmtValue.getMer_id());
        if (stmtValue.getJxs() == null) {
            // A String default is turned into a double here, so a defaultValue of "0" would bind
            // 0.0, and a non-numeric one would throw NumberFormatException.
            if (jxs.defaultValue != null) stmt.bindDouble(28, Double.parseDouble(jxs.defaultValue));
            else stmt.bindNull(28);
        } else stmt.bindDouble(28, stmtValue.getJxs());

    }

    /**
     * Binds only the two key values, in compositePK order, and has no null branch, unlike the
     * insert and update binders.
     */
    @Override
    public void bindDeleteAdapterValue(SQLiteStatement stmt, NotConfirmGoods stmtValue) {
        stmt.bindText(1, stmtValue.getZbid());
        stmt.bindText(2, stmtValue.getMxid());
    }

    /**
     * Binds the same 28 columns in the same order as insert, but a null value becomes SQL NULL
     * with no defaultValue fallback, so insert and update can store different values for the same
     * null field.
     */
    @Override
    public void bindUpdateAdapterValue(SQLiteStatement stmt, NotConfirmGoods stmtValue) {
        if (stmtValue.getZbid() == null) stmt.bindNull(1);
        else stmt.bindText(1, stmtValue.getZbid());
        if (stmtValue.getMxid() == null) stmt.bindNull(2);
        else stmt.bindText(2, stmtValue.getMxid());
        if (stmtValue.getId_key() == null) stmt.bindNull(3);
        else stmt.bindText(3, stmtValue.getId_key());
        if (stmtValue.getXh() == null) stmt.bindNull(4);
        else stmt.bindLong(4, stmtValue.getXh());
        if (stmtValue.getSpbm() == null) stmt.bindNull(5);
        else stmt.bindText(5, stmtValue.getSpbm());
        if (stmtValue.getCsbm() == null) stmt.bindNull(6);
        else stmt.bindText(6, stmtValue.getCsbm());
        if (stmtValue.getGzbm() == null) stmt.bindNull(7);
        else stmt.bindText(7, stmtValue.getGzbm());
        if (stmtValue.getXslx() == null) stmt.bindNull(8);
        else stmt.bindText(8, stmtValue.getXslx());
        if (stmtValue.getYhlx() == null) stmt.bindNull(9);
        else stmt.bindText(9, stmtValue.getYhlx());
        stmt.bindDouble(10, stmtValue.getSl());
        stmt.bindDouble(11, stmtValue.getSj());
        stmt.bindDouble(12, stmtValue.getYhj());
        stmt.bindDouble(13, stmtValue.getFtl());
        stmt.bindDouble(14, stmtValue.getJj());
        stmt.bindDouble(15, stmtValue.getHsjj());
        stmt.bindDouble(16, stmtValue.getSsje());
        if (stmtValue.getDept_id() == null) stmt.bindNull(17);
        else stmt.bindText(17, stmtValue.getDept_id());
        if (stmtValue.getLbbm() == null) stmt.bindNull(18);
        else stmt.bindText(18, stmtValue.getLbbm());
        stmt.bindDouble(19, stmtValue.getBcjf());
        if (stmtValue.getPpbm() == null) stmt.bindNull(20);
        else stmt.bindText(20, stmtValue.getPpbm());
        if (stmtValue.getPlu() == null) stmt.bindNull(21);
        else stmt.bindText(21, stmtValue.getPlu());
        if (stmtValue.getHjbh() == null) stmt.bindNull(22);
        else stmt.bindText(22, stmtValue.getHjbh());
        if (stmtValue.getTm() == null) stmt.bindNull(23);
        else stmt.bindText(23, stmtValue.getTm());
        if (stmtValue.getDjh() == null) stmt.bindNull(24);
        else stmt.bindText(24, stmtValue.getDjh());
        if (stmtValue.getMemo1() == null) stmt.bindNull(25);
        else stmt.bindText(25, stmtValue.getMemo1());
        if (stmtValue.getMemo2() == null) stmt.bindNull(26);
        else stmt.bindText(26, stmtValue.getMemo2());
        if (stmtValue.getMer_id() == null) stmt.bindNull(27);
        else stmt.bindText(27, stmtValue.getMer_id());
        if (stmtValue.getJxs() == null) stmt.bindNull(28);
        else stmt.bindDouble(28, stmtValue.getJxs());
        // Positions 29 and 30 repeat the key after the 28 column values. They are read from the
        // same object as positions 1 and 2, so an update sets the key to its own value and cannot
        // move a row to a different key.
        stmt.bindText(29, stmtValue.getZbid());
        stmt.bindText(30, stmtValue.getMxid());
    }

    /**
     * Returns the same fixed-size list on every call; it comes from Arrays.asList, so add or
     * remove on it throws UnsupportedOperationException.
     */
    @Override
    public List<Property> getCompositePK() {
        return compositePK;
    }
}
