/*
 * Describes the qtsy_plan_fb table for the bribenex room operator API. Static Property fields name
 * its twelve columns, allProperties lists them in binding order, and compositePK names mer_id,
 * plan_id and xh as the key. The three bind methods copy a PlanExclude's getters into a prepared
 * SQLiteStatement for insert, delete and update. They number placeholders from 1 according to
 * those lists, so the statement passed in must use the same positional order.
 */
package com.jallevel.cashier.data.db.entity.plan;

import androidx.sqlite.SQLiteStatement;

import com.bribenex.room.operator.api.Entity;
import com.bribenex.room.operator.api.Property;

import java.util.Arrays;
import java.util.List;

public class PlanExclude_ implements Entity<PlanExclude> {

	@Override
	public String getTableName() {
		return tableName;
	}

	@Override
	public String getDescription() {
		return description;
	}

	/**
	 * Returns null because the table has no single id column; the three key columns come from
	 * getCompositePK instead.
	 */
	@Override
	public Property getIdProperty() {
		return null;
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
	 * Binds all twelve columns at positions 1 to 12 in allProperties order. A null getter value
	 * falls back to the column's Property defaultValue, and numeric columns parse that default
	 * first, so a non-numeric default makes Long.parseLong or Double.parseDouble throw
	 * NumberFormatException. With no default the slot is bound to NULL. For example, an object
	 * with xh null and sj 12.5, and no defaults, binds NULL at 3 and 12.5 at 5.
	 */
	@Override
	public void bindInsertionAdapterValue(SQLiteStatement stmt, PlanExclude stmtValue) {
		if (stmtValue.getMer_id() == null) {if (mer_id.defaultValue != null) {stmt.bindText(1, mer_id.defaultValue);} else {stmt.bindNull(1); }} else {stmt.bindText(1, stmtValue.getMer_id());}
		if (stmtValue.getPlan_id() == null) {if (plan_id.defaultValue != null) {stmt.bindText(2, plan_id.defaultValue);} else {stmt.bindNull(2); }} else {stmt.bindText(2, stmtValue.getPlan_id());}
		if (stmtValue.getXh() == null) {if (xh.defaultValue != null) {stmt.bindLong(3, Long.parseLong(xh.defaultValue));} else {stmt.bindNull(3); }} else {stmt.bindLong(3, stmtValue.getXh());}
		if (stmtValue.getSpbm() == null) {if (spbm.defaultValue != null) {stmt.bindText(4, spbm.defaultValue);} else {stmt.bindNull(4); }} else {stmt.bindText(4, stmtValue.getSpbm());}
		if (stmtValue.getSj() == null) {if (sj.defaultValue != null) {stmt.bindDouble(5, Double.parseDouble(sj.defaultValue));} else {stmt.bindNull(5); }} else {stmt.bindDouble(5, stmtValue.getSj());}
		if (stmtValue.getJe() == null) {if (je.defaultValue != null) {stmt.bindDouble(6, Double.parseDouble(je.defaultValue));} else {stmt.bindNull(6); }} else {stmt.bindDouble(6, stmtValue.getJe());}
		if (stmtValue.getSl_limit() == null) {if (sl_limit.defaultValue != null) {stmt.bindDouble(7, Double.parseDouble(sl_limit.defaultValue));} else {stmt.bindNull(7); }} else {stmt.bindDouble(7, stmtValue.getSl_limit());}
		if (stmtValue.getSl() == null) {if (sl.defaultValue != null) {stmt.bindDouble(8, Double.parseDouble(sl.defaultValue));} else {stmt.bindNull(8); }} else {stmt.bindDouble(8, stmtValue.getSl());}
		if (stmtValue.getHsjj() == null) {if (hsjj.defaultValue != null) {stmt.bindDouble(9, Double.parseDouble(hsjj.defaultValue));} else {stmt.bindNull(9); }} else {stmt.bindDouble(9, stmtValue.getHsjj());}
		if (stmtValue.getPpbm() == null) {if (ppbm.defaultValue != null) {stmt.bindText(10, ppbm.defaultValue);} else {stmt.bindNull(10); }} else {stmt.bindText(10, stmtValue.getPpbm());}
		if (stmtValue.getLbbm() == null) {if (lbbm.defaultValue != null) {stmt.bindText(11, lbbm.defaultValue);} else {stmt.bindNull(11); }} else {stmt.bindText(11, stmtValue.getLbbm());}
		if (stmtValue.getZj() == null) {if (zj.defaultValue != null) {stmt.bindDouble(12, Double.parseDouble(zj.defaultValue));} else {stmt.bindNull(12); }} else {stmt.bindDouble(12, stmtValue.getZj());}
	}

	/**
	 * Binds only the key, in compositePK order. bindLong unboxes getXh, so a null xh throws
	 * NullPointerException; mer_id and plan_id go straight to bindText.
	 */
	@Override
	public void bindDeleteAdapterValue(SQLiteStatement stmt, PlanExclude stmtValue) {
		stmt.bindText(1, stmtValue.getMer_id());
		stmt.bindText(2, stmtValue.getPlan_id());
		stmt.bindLong(3, stmtValue.getXh());

	}

	/**
	 * Binds the twelve column values at 1 to 12, using NULL for a null getter without consulting
	 * defaultValue as insertion does. It then repeats the three key values at 13 to 15. The key
	 * part unboxes xh again, so xh must be non-null even though position 3 accepts null.
	 */
	@Override
	public void bindUpdateAdapterValue(SQLiteStatement stmt, PlanExclude stmtValue) {
		if (stmtValue.getMer_id() == null) {stmt.bindNull(1); } else {stmt.bindText(1, stmtValue.getMer_id()); }
		if (stmtValue.getPlan_id() == null) {stmt.bindNull(2); } else {stmt.bindText(2, stmtValue.getPlan_id()); }
		if (stmtValue.getXh() == null) {stmt.bindNull(3); } else {stmt.bindLong(3, stmtValue.getXh()); }
		if (stmtValue.getSpbm() == null) {stmt.bindNull(4); } else {stmt.bindText(4, stmtValue.getSpbm()); }
		if (stmtValue.getSj() == null) {stmt.bindNull(5); } else {stmt.bindDouble(5, stmtValue.getSj()); }
		if (stmtValue.getJe() == null) {stmt.bindNull(6); } else {stmt.bindDouble(6, stmtValue.getJe()); }
		if (stmtValue.getSl_limit() == null) {stmt.bindNull(7); } else {stmt.bindDouble(7, stmtValue.getSl_limit()); }
		if (stmtValue.getSl() == null) {stmt.bindNull(8); } else {stmt.bindDouble(8, stmtValue.getSl()); }
		if (stmtValue.getHsjj() == null) {stmt.bindNull(9); } else {stmt.bindDouble(9, stmtValue.getHsjj()); }
		if (stmtValue.getPpbm() == null) {stmt.bindNull(10); } else {stmt.bindText(10, stmtValue.getPpbm()); }
		if (stmtValue.getLbbm() == null) {stmt.bindNull(11); } else {stmt.bindText(11, stmtValue.getLbbm()); }
		if (stmtValue.getZj() == null) {stmt.bindNull(12); } else {stmt.bindDouble(12, stmtValue.getZj()); }

		stmt.bindText(13, stmtValue.getMer_id());
		stmt.bindText(14, stmtValue.getPlan_id());
		stmt.bindLong(15, stmtValue.getXh());
	}
	/**
	 * Static fields initialize in textual order. tableName must stay above the Property fields
	 * that pass it in, and allProperties and compositePK must stay below the Properties they list,
	 * or they would hold nulls.
	 */
	public static final String tableName = "qtsy_plan_fb";
	public static final String description = "活动排除商品";
	public static final Property mer_id = new Property(tableName, "mer_id", "mer_id", String.class,false, null);
	public static final Property plan_id = new Property(tableName, "plan_id", "plan_id", String.class,false, null);
	public static final Property xh = new Property(tableName, "xh", "xh", Long.class,false, null);
	public static final Property spbm = new Property(tableName, "spbm", "spbm", String.class,false, null);
	public static final Property sj = new Property(tableName, "sj", "sj", Double.class,false, null);
	public static final Property je = new Property(tableName, "je", "je", Double.class,false, null);
	public static final Property sl_limit = new Property(tableName, "sl_limit", "sl_limit", Double.class,false, null);
	public static final Property sl = new Property(tableName, "sl", "sl", Double.class,false, null);
	public static final Property hsjj = new Property(tableName, "hsjj", "hsjj", Double.class,false, null);
	public static final Property ppbm = new Property(tableName, "ppbm", "ppbm", String.class,false, null);
	public static final Property lbbm = new Property(tableName, "lbbm", "lbbm", String.class,false, null);
	public static final Property zj = new Property(tableName, "zj", "zj", Double.class,false, null);

	/**
	 * Shared instance; the implicit constructor reads no static fields, so creating it before
	 * entityClass and the lists below are assigned does not affect later calls.
	 */
	public static final PlanExclude_ _instance = new PlanExclude_();
	public static final Class<?> entityClass = PlanExclude.class;
	/**
	 * This order fixes the insertion and update placeholder numbers, so adding or moving a column
	 * means renumbering both bind methods to match.
	 */
	public static final List<Property> allProperties = Arrays.asList(mer_id, plan_id, xh, spbm, sj, je, sl_limit, sl, hsjj, ppbm, lbbm, zj);
	public static final List<Property> compositePK = Arrays.asList(mer_id, plan_id, xh);

}
