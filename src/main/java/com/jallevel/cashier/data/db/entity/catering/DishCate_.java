/*
 * Maps DishCate rows to a SQLite table through the Entity interface: table name, one Property per
 * column, a composite key, and parameter binding for prepared statements. Callers share the static
 * _instance. The three bind methods fill a SQLiteStatement using 1-based indexes that follow
 * allProperties order. Insert falls back to a Property's defaultValue for null fields, update
 * binds NULL instead, and delete binds only the key columns.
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
public class DishCate_ implements Entity<DishCate> {

	public static final String tableName = "bmzx_stru_lbb";
	public static final String description = "菜品类别";

	// properties
	public static final Property mer_id = new Property(tableName, "mer_id", "mer_id", String.class, false, null);
	public static final Property stru_lbbm = new Property(tableName, "stru_lbbm", "stru_lbbm", String.class, false, null);
	public static final Property stru_lbmc = new Property(tableName, "stru_lbmc", "stru_lbmc", String.class, false, null);
	/**
	 * disp_xh is the only numeric column here, so its bindings use bindLong and Long.parseLong
	 * rather than bindText.
	 */
	public static final Property disp_xh = new Property(tableName, "disp_xh", "disp_xh", Long.class, false, null);

	// shadow instance
	public static final DishCate_ _instance = new DishCate_();

	/**
	 * No single id column exists. Rows are identified by compositePK, that is mer_id and stru_lbbm
	 * together.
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
	 * These statics must stay below the Property fields. Static initializers run in textual order,
	 * so the lists capture Property objects that are already built.
	 */
	public static final Class<?> entityClass = DishCate.class;
	/**
	 * Arrays.asList gives a fixed-size list, so adding or removing entries throws
	 * UnsupportedOperationException. This order also fixes the parameter index each bind method
	 * uses: mer_id 1, stru_lbbm 2, stru_lbmc 3, disp_xh 4.
	 */
	public static final List<Property> allProperties = Arrays.asList(mer_id,stru_lbbm,stru_lbmc,disp_xh);
    public static final List<Property> compositePK = Arrays.asList(mer_id,stru_lbbm);

    /**
     * Each field goes to its allProperties position. A null field falls back to a non-null
     * defaultValue, else NULL. For disp_xh the default is parsed, so a default of "5" binds 5, and
     * a non-numeric default throws NumberFormatException.
     */
    @Override
    public void bindInsertionAdapterValue(SQLiteStatement stmt, DishCate stmtValue) {
        if(stmtValue.getMer_id() == null) {
            if(mer_id.defaultValue != null) {
                stmt.bindText(1, mer_id.defaultValue);
            }else {
                stmt.bindNull(1);
            }
        }else {
            stmt.bindText(1, stmtValue.getMer_id());
        }
        if(stmtValue.getStru_lbbm() == null) {
            if(stru_lbbm.defaultValue != null) {
                stmt.bindText(2, stru_lbbm.defaultValue);
            }else {
                stmt.bindNull(2);
            }
        }else {
            stmt.bindText(2, stmtValue.getStru_lbbm());
        }
        if(stmtValue.getStru_lbmc() == null) {
            if(stru_lbmc.defaultValue != null) {
                stmt.bindText(3, stru_lbmc.defaultValue);
            }else {
                stmt.bindNull(3);
            }
        }else {
            stmt.bindText(3, stmtValue.getStru_lbmc());
        }
        if(stmtValue.getDisp_xh() == null) {
            if(disp_xh.defaultValue != null) {
                stmt.bindLong(4, Long.parseLong(disp_xh.defaultValue));
            }else {
                stmt.bindNull(4);
            }
        }else {
            stmt.bindLong(4, stmtValue.getDisp_xh());
        }
    }

    /**
     * Binds only the key pair, mer_id at 1 and stru_lbbm at 2, so the caller's statement must take
     * exactly these in that order.
     */
    @Override
    public void bindDeleteAdapterValue(SQLiteStatement stmt, DishCate stmtValue) {
        stmt.bindText(1, stmtValue.getMer_id());
        stmt.bindText(2, stmtValue.getStru_lbbm());
    }

    /**
     * Unlike insertion, a null field binds NULL with no defaultValue fallback. Indexes 1 to 4
     * carry every column in allProperties order.
     */
    @Override
    public void bindUpdateAdapterValue(SQLiteStatement stmt, DishCate stmtValue) {
        if(stmtValue.getMer_id() == null) {
            stmt.bindNull(1);
        }else {
            stmt.bindText(1, stmtValue.getMer_id());
        }
        if(stmtValue.getStru_lbbm() == null) {
            stmt.bindNull(2);
        }else {
            stmt.bindText(2, stmtValue.getStru_lbbm());
        }
        if(stmtValue.getStru_lbmc() == null) {
            stmt.bindNull(3);
        }else {
            stmt.bindText(3, stmtValue.getStru_lbmc());
        }
        if(stmtValue.getDisp_xh() == null) {
            stmt.bindNull(4);
        }else {
            stmt.bindLong(4, stmtValue.getDisp_xh());
        }
        // Indexes 5 and 6 repeat mer_id and stru_lbbm from the same object, so the statement's
        // placeholders must list all four columns followed by the key pair.
        stmt.bindText(5, stmtValue.getMer_id());
        stmt.bindText(6, stmtValue.getStru_lbbm());
    }
}
