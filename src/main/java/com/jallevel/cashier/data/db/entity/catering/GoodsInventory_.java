/*
 * Maps GoodsInventory rows to a SQLite table through the Entity interface: table name, one
 * Property per column, a three-column composite key, and parameter binding. Callers share the
 * static _instance. Every bind method uses 1-based indexes, with column values in allProperties
 * order. Insert substitutes a Property's defaultValue for a null field, update binds NULL, and
 * delete binds only the key columns mer_id, cwbm and spbm.
 */
package com.jallevel.cashier.data.db.entity.catering;

import androidx.sqlite.SQLiteStatement;

import com.bribenex.room.operator.api.Entity;
import com.bribenex.room.operator.api.Property;

import java.util.Arrays;
import java.util.List;

/*
 * EntityMeta
 */
public class GoodsInventory_ implements Entity<GoodsInventory> {

	public static final String tableName = "bmzx_sold_out";
	public static final String description = "商品库存";

	// properties
	public static final Property mer_id = new Property(tableName, "mer_id", "mer_id", String.class, false, null);
	public static final Property cwbm = new Property(tableName, "cwbm", "cwbm", String.class, false, null);
	public static final Property spbm = new Property(tableName, "spbm", "spbm", String.class, false, null);
	public static final Property rowid = new Property(tableName, "rowid", "rowid", String.class, false, null);
	/**
	 * sl is the only floating-point column, so its bindings use bindDouble and Double.parseDouble.
	 */
	public static final Property sl = new Property(tableName, "sl", "sl", Double.class, false, null);

	// shadow instance
	public static final GoodsInventory_ _instance = new GoodsInventory_();

	/**
	 * No single id column exists. Rows are identified by the three key columns listed in
	 * compositePK.
	 */
	@Override
	public Property getIdProperty() {
		return null;
	}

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
	 * These statics must stay below the Property fields they reference, because static
	 * initializers run in textual order.
	 */
	public static final Class<?> entityClass = GoodsInventory.class;
	/**
	 * Fixed-size list whose order sets the parameter indexes: mer_id 1, cwbm 2, spbm 3, rowid 4,
	 * sl 5. Adding or removing entries throws UnsupportedOperationException.
	 */
	public static final List<Property> allProperties = Arrays.asList(mer_id,cwbm,spbm,rowid,sl);
    /**
     * Key order matches the delete indexes 1 to 3 and the update indexes 6 to 8.
     */
    public static final List<Property> compositePK = Arrays.asList(mer_id,cwbm,spbm);

    /**
     * For each null field a non-null defaultValue is used, else NULL. The default for sl is
     * parsed, so a default of "1.5" binds 1.5, and a non-numeric default throws
     * NumberFormatException.
     */
    @Override
    public void bindInsertionAdapterValue(SQLiteStatement stmt, GoodsInventory stmtValue) {
        if(stmtValue.getMer_id() == null) {
            if(mer_id.defaultValue != null) {
                stmt.bindText(1, mer_id.defaultValue);
            }else {
                stmt.bindNull(1);
            }
        }else {
            stmt.bindText(1, stmtValue.getMer_id());
        }
        if(stmtValue.getCwbm() == null) {
            if(cwbm.defaultValue != null) {
                stmt.bindText(2, cwbm.defaultValue);
            }else {
                stmt.bindNull(2);
            }
        }else {
            stmt.bindText(2, stmtValue.getCwbm());
        }
        if(stmtValue.getSpbm() == null) {
            if(spbm.defaultValue != null) {
                stmt.bindText(3, spbm.defaultValue);
            }else {
                stmt.bindNull(3);
            }
        }else {
            stmt.bindText(3, stmtValue.getSpbm());
        }
        // rowid takes the same null-then-default path as the key columns even though it is not
        // part of the key.
        if(stmtValue.getRowid() == null) {
            if(rowid.defaultValue != null) {
                stmt.bindText(4, rowid.defaultValue);
            }else {
                stmt.bindNull(4);
            }
        }else {
            stmt.bindText(4, stmtValue.getRowid());
        }
        if(stmtValue.getSl() == null) {
            if(sl.defaultValue != null) {
                stmt.bindDouble(5, Double.parseDouble(sl.defaultValue));
            }else {
                stmt.bindNull(5);
            }
        }else {
            stmt.bindDouble(5, stmtValue.getSl());
        }
    }

    /**
     * Binds the three key values at indexes 1 to 3 and nothing else. The caller's statement must
     * expect mer_id, cwbm, spbm in that order.
     */
    @Override
    public void bindDeleteAdapterValue(SQLiteStatement stmt, GoodsInventory stmtValue) {
        stmt.bindText(1, stmtValue.getMer_id());
        stmt.bindText(2, stmtValue.getCwbm());
        stmt.bindText(3, stmtValue.getSpbm());
    }

    /**
     * A null field binds NULL here, with no defaultValue fallback. Indexes 1 to 5 carry every
     * column.
     */
    @Override
    public void bindUpdateAdapterValue(SQLiteStatement stmt, GoodsInventory stmtValue) {
        if(stmtValue.getMer_id() == null) {
            stmt.bindNull(1);
        }else {
            stmt.bindText(1, stmtValue.getMer_id());
        }
        if(stmtValue.getCwbm() == null) {
            stmt.bindNull(2);
        }else {
            stmt.bindText(2, stmtValue.getCwbm());
        }
        if(stmtValue.getSpbm() == null) {
            stmt.bindNull(3);
        }else {
            stmt.bindText(3, stmtValue.getSpbm());
        }
        if(stmtValue.getRowid() == null) {
            stmt.bindNull(4);
        }else {
            stmt.bindText(4, stmtValue.getRowid());
        }
        if(stmtValue.getSl() == null) {
            stmt.bindNull(5);
        }else {
            stmt.bindDouble(5, stmtValue.getSl());
        }
        // Indexes 6 to 8 repeat the key values from the same object, so the statement must list
        // all five columns followed by the three key columns.
        stmt.bindText(6, stmtValue.getMer_id());
        stmt.bindText(7, stmtValue.getCwbm());
        stmt.bindText(8, stmtValue.getSpbm());
    }
}
