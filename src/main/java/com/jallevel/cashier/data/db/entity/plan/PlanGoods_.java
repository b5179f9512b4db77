/*
 * Maps PlanGoods onto table qtsy_cxjhmxb with seven columns, keyed by cxjh_bm, xh and mer_id in
 * that order. The bind methods fill positional placeholders following allProperties and
 * compositePK, so here xh sits at position 2 and mer_id at 3, unlike the mer_id-first layout of
 * PlanExclude_.
 */
package com.jallevel.cashier.data.db.entity.plan;

import androidx.sqlite.SQLiteStatement;

import com.bribenex.room.operator.api.Entity;
import com.bribenex.room.operator.api.Property;

import java.util.Arrays;
import java.util.List;

public class PlanGoods_ implements Entity<PlanGoods> {

	@Override
	public String getTableName() {
		return tableName;
	}

	@Override
	public String getDescription() {
		return description;
	}

	/**
	 * There is no single id property; the three-column compositePK takes that role.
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
	 * Positions 1 to 7 follow allProperties. A null value takes the Property defaultValue if one
	 * is present, parsed first for xh, sl and sj; otherwise the slot is bound to NULL. For
	 * example, tm null and sl 3.0 with no defaults binds NULL at 5 and 3.0 at 6.
	 */
	@Override
	public void bindInsertionAdapterValue(SQLiteStatement stmt, PlanGoods stmtValue) {
		if (stmtValue.getCxjh_bm() == null) {if (cxjh_bm.defaultValue != null) {stmt.bindText(1, cxjh_bm.defaultValue);} else {stmt.bindNull(1); }} else {stmt.bindText(1, stmtValue.getCxjh_bm());}
		if (stmtValue.getXh() == null) {if (xh.defaultValue != null) {stmt.bindLong(2, Long.parseLong(xh.defaultValue));} else {stmt.bindNull(2); }} else {stmt.bindLong(2, stmtValue.getXh());}
		if (stmtValue.getMer_id() == null) {if (mer_id.defaultValue != null) {stmt.bindText(3, mer_id.defaultValue);} else {stmt.bindNull(3); }} else {stmt.bindText(3, stmtValue.getMer_id());}
		if (stmtValue.getSpbm() == null) {if (spbm.defaultValue != null) {stmt.bindText(4, spbm.defaultValue);} else {stmt.bindNull(4); }} else {stmt.bindText(4, stmtValue.getSpbm());}
		if (stmtValue.getTm() == null) {if (tm.defaultValue != null) {stmt.bindText(5, tm.defaultValue);} else {stmt.bindNull(5); }} else {stmt.bindText(5, stmtValue.getTm());}
		if (stmtValue.getSl() == null) {if (sl.defaultValue != null) {stmt.bindDouble(6, Double.parseDouble(sl.defaultValue));} else {stmt.bindNull(6); }} else {stmt.bindDouble(6, stmtValue.getSl());}
		if (stmtValue.getSj() == null) {if (sj.defaultValue != null) {stmt.bindDouble(7, Double.parseDouble(sj.defaultValue));} else {stmt.bindNull(7); }} else {stmt.bindDouble(7, stmtValue.getSj());}
	}

	/**
	 * The key is bound as cxjh_bm, xh, mer_id, matching compositePK; a null xh throws
	 * NullPointerException on unboxing.
	 */
	@Override
	public void bindDeleteAdapterValue(SQLiteStatement stmt, PlanGoods stmtValue) {
		stmt.bindText(1, stmtValue.getCxjh_bm());
		stmt.bindLong(2, stmtValue.getXh());
		stmt.bindText(3, stmtValue.getMer_id());

	}

	/**
	 * Binds the seven columns at 1 to 7, using NULL directly for null values, then the key at 8 to
	 * 10. xh is unboxed there, so it must be non-null even though position 2 accepts null.
	 */
	@Override
	public void bindUpdateAdapterValue(SQLiteStatement stmt, PlanGoods stmtValue) {
		if (stmtValue.getCxjh_bm() == null) {stmt.bindNull(1); } else {stmt.bindText(1, stmtValue.getCxjh_bm()); }
		if (stmtValue.getXh() == null) {stmt.bindNull(2); } else {stmt.bindLong(2, stmtValue.getXh()); }
		if (stmtValue.getMer_id() == null) {stmt.bindNull(3); } else {stmt.bindText(3, stmtValue.getMer_id()); }
		if (stmtValue.getSpbm() == null) {stmt.bindNull(4); } else {stmt.bindText(4, stmtValue.getSpbm()); }
		if (stmtValue.getTm() == null) {stmt.bindNull(5); } else {stmt.bindText(5, stmtValue.getTm()); }
		if (stmtValue.getSl() == null) {stmt.bindNull(6); } else {stmt.bindDouble(6, stmtValue.getSl()); }
		if (stmtValue.getSj() == null) {stmt.bindNull(7); } else {stmt.bindDouble(7, stmtValue.getSj()); }

		stmt.bindText(8, stmtValue.getCxjh_bm());
		stmt.bindLong(9, stmtValue.getXh());
		stmt.bindText(10, stmtValue.getMer_id());
	}
	/**
	 * Keep tableName first and the lists after the Properties, because static initializers run top
	 * to bottom and a list built earlier would capture null entries.
	 */
	public static final String tableName = "qtsy_cxjhmxb";
	public static final String description = "活动促销商品集合明细";
	public static final Property cxjh_bm = new Property(tableName, "cxjh_bm", "cxjh_bm", String.class,false, null);
	public static final Property xh = new Property(tableName, "xh", "xh", Long.class,false, null);
	public static final Property mer_id = new Property(tableName, "mer_id", "mer_id", String.class,false, null);
	public static final Property spbm = new Property(tableName, "spbm", "spbm", String.class,false, null);
	public static final Property tm = new Property(tableName, "tm", "tm", String.class,false, null);
	public static final Property sl = new Property(tableName, "sl", "sl", Double.class,false, null);
	public static final Property sj = new Property(tableName, "sj", "sj", Double.class,false, null);

	public static final PlanGoods_ _instance = new PlanGoods_();
	public static final Class<?> entityClass = PlanGoods.class;
	/**
	 * Changing this order requires renumbering both the insert and update binds.
	 */
	public static final List<Property> allProperties = Arrays.asList(cxjh_bm, xh, mer_id, spbm, tm, sl, sj);
	public static final List<Property> compositePK = Arrays.asList(cxjh_bm, xh, mer_id);

}
