/*
 * Maps GoodsMake rows to a SQLite table through the Entity interface. It supplies the table name,
 * one Property per column, a composite key of mer_id, spbm and xh, and the binding of statement
 * parameters. Callers share the static _instance. The three bind methods fill a prepared
 * SQLiteStatement with 1-based indexes: insert follows allProperties order with defaultValue
 * fallback, update binds every column and then repeats the key, and delete binds the key alone.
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
public class GoodsMake_ implements Entity<GoodsMake> {

	public static final String tableName = "bmzx_stru_make";
	public static final String description = "菜品做法";

	// properties
	public static final Property mer_id = new Property(tableName, "mer_id", "mer_id", String.class, false, null);
	public static final Property spbm = new Property(tableName, "spbm", "spbm", String.class, false, null);
	/**
	 * xh is a Long key column, so it is bound with bindLong and its default is parsed with
	 * Long.parseLong.
	 */
	public static final Property xh = new Property(tableName, "xh", "xh", Long.class, false, null);
	public static final Property name = new Property(tableName, "name", "name", String.class, false, null);
	public static final Property upfs = new Property(tableName, "upfs", "upfs", String.class, false, null);
	/**
	 * up_sj is the only floating-point column. Its bindings use bindDouble, and its default is
	 * parsed with Double.parseDouble.
	 */
	public static final Property up_sj = new Property(tableName, "up_sj", "up_sj", Double.class, false, null);
	public static final Property def = new Property(tableName, "def", "def", String.class, false, null);
	public static final Property rec = new Property(tableName, "rec", "rec", String.class, false, null);
	public static final Property llt_id = new Property(tableName, "llt_id", "llt_id", String.class, false, null);

	// shadow instance
	public static final GoodsMake_ _instance = new GoodsMake_();

	/**
	 * No single id column exists. Rows are identified by compositePK instead.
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
	 * These statics must stay below the Property fields, because static initializers run in
	 * textual order and the lists must capture built Property objects.
	 */
	public static final Class<?> entityClass = GoodsMake.class;
	/**
	 * Nine entries whose positions are the insert and update indexes: mer_id 1, spbm 2, xh 3, name
	 * 4, upfs 5, up_sj 6, def 7, rec 8, llt_id 9. The list is fixed-size.
	 */
	public static final List<Property> allProperties = Arrays.asList(mer_id,spbm,xh,name,upfs,up_sj,def,rec,llt_id);
    /**
     * Key order sets the delete indexes 1 to 3 and the update indexes 10 to 12.
     */
    public static final List<Property> compositePK = Arrays.asList(mer_id,spbm,xh);

    /**
     * For each field, a null value falls back to a non-null defaultValue on its Property, else
     * NULL. String columns bind the default as text. Numeric columns parse it first.
     */
    @Override
    public void bindInsertionAdapterValue(SQLiteStatement stmt, GoodsMake stmtValue) {
        if(stmtValue.getMer_id() == null) {
            if(mer_id.defaultValue != null) {
                stmt.bindText(1, mer_id.defaultValue);
            }else {
                stmt.bindNull(1);
            }
        }else {
            stmt.bindText(1, stmtValue.getMer_id());
        }
        if(stmtValue.getSpbm() == null) {
            if(spbm.defaultValue != null) {
                stmt.bindText(2, spbm.defaultValue);
            }else {
                stmt.bindNull(2);
            }
        }else {
            stmt.bindText(2, stmtValue.getSpbm());
        }
        // A default of "2" binds 2 at index 3. A non-numeric default throws NumberFormatException
        // before the statement runs.
        if(stmtValue.getXh() == null) {
            if(xh.defaultValue != null) {
                stmt.bindLong(3, Long.parseLong(xh.defaultValue));
            }else {
                stmt.bindNull(3);
            }
        }else {
            stmt.bindLong(3, stmtValue.getXh());
        }
        if(stmtValue.getName() == null) {
            if(name.defaultValue != null) {
                stmt.bindText(4, name.defaultValue);
            }else {
                stmt.bindNull(4);
            }
        }else {
            stmt.bindText(4, stmtValue.getName());
        }
        if(stmtValue.getUpfs() == null) {
            if(upfs.defaultValue != null) {
                stmt.bindText(5, upfs.defaultValue);
            }else {
                stmt.bindNull(5);
            }
        }else {
            stmt.bindText(5, stmtValue.getUpfs());
        }
        // A default of "12.5" binds 12.5 at index 6. An unparsable default throws
        // NumberFormatException.
        if(stmtValue.getUp_sj() == null) {
            if(up_sj.defaultValue != null) {
                stmt.bindDouble(6, Double.parseDouble(up_sj.defaultValue));
            }else {
                stmt.bindNull(6);
            }
        }else {
            stmt.bindDouble(6, stmtValue.getUp_sj());
        }
        if(stmtValue.getDef() == null) {
            if(def.defaultValue != null) {
                stmt.bindText(7, def.defaultValue);
            }else {
                stmt.bindNull(7);
            }
        }else {
            stmt.bindText(7, stmtValue.getDef());
        }
        if(stmtValue.getRec() == null) {
            if(rec.defaultValue != null) {
                stmt.bindText(8, rec.defaultValue);
            }else {
                stmt.bindNull(8);
            }
        }else {
            stmt.bindText(8, stmtValue.getRec());
        }
        if(stmtValue.getLlt_id() == null) {
            if(llt_id.defaultValue != null) {
                stmt.bindText(9, llt_id.defaultValue);
            }else {
                stmt.bindNull(9);
            }
        }else {
            stmt.bindText(9, stmtValue.getLlt_id());
        }
    }

    /**
     * Binds mer_id, spbm and xh at 1 to 3. getXh() is unboxed for bindLong, so a null xh throws
     * NullPointerException before anything is bound at index 3.
     */
    @Override
    public void bindDeleteAdapterValue(SQLiteStatement stmt, GoodsMake stmtValue) {
        stmt.bindText(1, stmtValue.getMer_id());
        stmt.bindText(2, stmtValue.getSpbm());
        stmt.bindLong(3, stmtValue.getXh());
    }

    /**
     * A null field binds NULL with no defaultValue fallback. Indexes 1 to 9 follow allProperties
     * order.
     */
    @Override
    public void bindUpdateAdapterValue(SQLiteStatement stmt, GoodsMake stmtValue) {
        if(stmtValue.getMer_id() == null) {
            stmt.bindNull(1);
        }else {
            stmt.bindText(1, stmtValue.getMer_id());
        }
        if(stmtValue.getSpbm() == null) {
            stmt.bindNull(2);
        }else {
            stmt.bindText(2, stmtValue.getSpbm());
        }
        // At index 3 a null xh is accepted as NULL, but index 12 below unboxes the same value. So
        // a null xh still fails this method with NullPointerException.
        if(stmtValue.getXh() == null) {
            stmt.bindNull(3);
        }else {
            stmt.bindLong(3, stmtValue.getXh());
        }
        if(stmtValue.getName() == null) {
            stmt.bindNull(4);
        }else {
            stmt.bindText(4, stmtValue.getName());
        }
        if(stmtValue.getUpfs() == null) {
            stmt.bindNull(5);
        }else {
            stmt.bindText(5, stmtValue.getUpfs());
        }
        if(stmtValue.getUp_sj() == null) {
            stmt.bindNull(6);
        }else {
            stmt.bindDouble(6, stmtValue.getUp_sj());
        }
        if(stmtValue.getDef() == null) {
            stmt.bindNull(7);
        }else {
            stmt.bindText(7, stmtValue.getDef());
        }
        if(stmtValue.getRec() == null) {
            stmt.bindNull(8);
        }else {
            stmt.bindText(8, stmtValue.getRec());
        }
        if(stmtValue.getLlt_id() == null) {
            stmt.bindNull(9);
        }else {
            stmt.bindText(9, stmtValue.getLlt_id());
        }
        // Indexes 10 to 12 repeat the three key values from the same object. The statement must
        // list all nine columns followed by mer_id, spbm, xh.
        stmt.bindText(10, stmtValue.getMer_id());
        stmt.bindText(11, stmtValue.getSpbm());
        stmt.bindLong(12, stmtValue.getXh());
    }
}
