/*
 * Maps CombGoods to the bmzx_spgroup table for a generic table operator. It has three text columns
 * plus the numeric sl, and binds them to prepared statements in allProperties order. The row key
 * is the triple mer_id, spbm_z, spbm_m. Delete binds only that key; update binds it again after
 * the four new values.
 */
package com.jallevel.cashier.data.db.entity.goods;

import androidx.sqlite.SQLiteStatement;

import com.bribenex.room.operator.api.Entity;
import com.bribenex.room.operator.api.Property;

import java.util.Arrays;
import java.util.List;

/**
 * @desc: "组合商品"
 */
public class CombGoods_ implements Entity<CombGoods> {
	public static final String tableName="bmzx_spgroup";
	public static final String description="组合商品";
	public static final Property mer_id=new Property(tableName,"mer_id","mer_id",String.class,false,null);
	public static final Property spbm_z=new Property(tableName,"spbm_z","spbm_z",String.class,false,null);
	public static final Property spbm_m=new Property(tableName,"spbm_m","spbm_m",String.class,false,null);
	public static final Property sl=new Property(tableName,"sl","sl",Double.class,false,null);
	public static final CombGoods_ _instance=new CombGoods_();
	public static final Class<?> entityClass=CombGoods.class;
	public static final List<Property> allProperties = Arrays.asList(mer_id,spbm_z,spbm_m,sl);
	/**
	 * sl is left out of the key, so two entries that differ only in quantity share one key.
	 */
	public static final List<Property> compositePK = Arrays.asList(mer_id,spbm_z,spbm_m);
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
	 * Binds positions 1 to 4. Each null field takes the property's defaultValue when one is set,
	 * and SQL NULL otherwise.
	 */
	@Override
	public void bindInsertionAdapterValue(SQLiteStatement stmt, CombGoods stmtValue) {
		if (stmtValue.getMer_id() == null) {
			if (mer_id.defaultValue != null) {
				stmt.bindText(1, mer_id.defaultValue);
			}else{
				stmt.bindNull(1);
			}
		}else{
			stmt.bindText(1, stmtValue.getMer_id());
		}
		if (stmtValue.getSpbm_z() == null) {
			if (spbm_z.defaultValue != null) {
				stmt.bindText(2, spbm_z.defaultValue);
			}else{
				stmt.bindNull(2);
			}
		}else{
			stmt.bindText(2, stmtValue.getSpbm_z());
		}
		if (stmtValue.getSpbm_m() == null) {
			if (spbm_m.defaultValue != null) {
				stmt.bindText(3, spbm_m.defaultValue);
			}else{
				stmt.bindNull(3);
			}
		}else{
			stmt.bindText(3, stmtValue.getSpbm_m());
		}
		if (stmtValue.getSl() == null) {
			if (sl.defaultValue != null) {
				// The default is text, so it is parsed before bindDouble. A default of "1" binds
				// 1.0; a non-numeric default makes Double.parseDouble throw NumberFormatException.
				stmt.bindDouble(4, Double.parseDouble(sl.defaultValue));
			}else{
				stmt.bindNull(4);
			}
		}else{
			stmt.bindDouble(4, stmtValue.getSl());
		}
	}

	@Override
	public void bindDeleteAdapterValue(SQLiteStatement stmt, CombGoods stmtValue) {
		stmt.bindText(1, stmtValue.getMer_id());
		stmt.bindText(2, stmtValue.getSpbm_z());
		stmt.bindText(3, stmtValue.getSpbm_m());
	}

	@Override
	public void bindUpdateAdapterValue(SQLiteStatement stmt, CombGoods stmtValue){
		if (stmtValue.getMer_id() == null) {
			stmt.bindNull(1);
		}else{
			stmt.bindText(1, stmtValue.getMer_id());
		}
		if (stmtValue.getSpbm_z() == null) {
			stmt.bindNull(2);
		}else{
			stmt.bindText(2, stmtValue.getSpbm_z());
		}
		if (stmtValue.getSpbm_m() == null) {
			stmt.bindNull(3);
		}else{
			stmt.bindText(3, stmtValue.getSpbm_m());
		}
		if (stmtValue.getSl() == null) {
			stmt.bindNull(4);
		}else{
			stmt.bindDouble(4, stmtValue.getSl());
		}
		// Key positions 5 to 7 come from the same object as the new values, so the key columns are
		// rewritten with the values they are matched on, and only sl actually changes.
		stmt.bindText(5, stmtValue.getMer_id());
		stmt.bindText(6, stmtValue.getSpbm_z());
		stmt.bindText(7, stmtValue.getSpbm_m());
	}

	@Override
	public Property getIdProperty() {
		return null;
	}
}
