/*
 * Maps PayRecordGroup onto the qtsy_fkfsmx table for the Entity interface, with one static
 * Property per column and methods that bind an object's fields into a SQLiteStatement. The table
 * has no single id: getIdProperty gives null and the key is the trio mer_id, id_key and fkfs_id.
 * Insert and update bind the seven columns at positions 1 to 7 in allProperties order. Update then
 * binds the three key fields again at 8 to 10, and delete binds only those three, at 1 to 3.
 */
package com.jallevel.cashier.data.db.entity.order;

import androidx.sqlite.SQLiteStatement;

import com.bribenex.room.operator.api.Entity;
import com.bribenex.room.operator.api.Property;

import java.util.Arrays;
import java.util.List;

public class PayRecordGroup_ implements Entity<PayRecordGroup> {
	public static final String tableName = "qtsy_fkfsmx";
	public static final String description = "付款记录分组";
	public static final Property mer_id = new Property(tableName, "mer_id", "mer_id", String.class, false, null);
	public static final Property id_key = new Property(tableName, "id_key", "id_key", String.class, false, null);
	public static final Property fkfs_id = new Property(tableName, "fkfs_id", "fkfs_id", String.class, false, null);
	public static final Property je = new Property(tableName, "je", "je", double.class, false, null);
	public static final Property trans_seq = new Property(tableName, "trans_seq", "trans_seq", String.class, false, null);
	public static final Property payname = new Property(tableName, "payname", "payname", String.class, false, null);
	public static final Property netpaymode = new Property(tableName, "netpaymode", "netpaymode", String.class, false, null);

	public static final PayRecordGroup_ _instance = new PayRecordGroup_();

	@Override
	public String getTableName() {
		return tableName;
	}

	@Override
	public String getDescription() {
		return description;
	}

	/**
	 * Null because no single column identifies a row here; the key is given by compositePK
	 * instead.
	 */
	@Override
	public Property getIdProperty() {
		return null;
	}

	public static final Class<?> entityClass = PayRecordGroup.class;
	public static final List<Property> allProperties = Arrays.asList(mer_id, id_key, fkfs_id, je, trans_seq, payname, netpaymode);
	/**
	 * Key columns in binding order; bindDeleteAdapterValue and the tail of bindUpdateAdapterValue
	 * bind them in this same sequence.
	 */
	public static final List<Property> compositePK = Arrays.asList(mer_id, id_key, fkfs_id);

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
	 * Binds the seven columns in allProperties order. A null text column takes its Property's
	 * defaultValue if one is set and SQL NULL otherwise, while je at position 4 is bound directly.
	 */
	@Override
	public void bindInsertionAdapterValue(SQLiteStatement stmt, PayRecordGroup stmtValue) {
		if (stmtValue.getMer_id() == null) {
			if (mer_id.defaultValue != null) {
				stmt.bindText(1, mer_id.defaultValue);
			} else {
				stmt.bindNull(1);
			}
		} else {
			stmt.bindText(1, stmtValue.getMer_id());
		}
		if (stmtValue.getId_key() == null) {
			if (id_key.defaultValue != null) {
				stmt.bindText(2, id_key.defaultValue);
			} else {
				stmt.bindNull(2);
			}
		} else {
			stmt.bindText(2, stmtValue.getId_key());
		}
		if (stmtValue.getFkfs_id() == null) {
			if (fkfs_id.defaultValue != null) {
				stmt.bindText(3, fkfs_id.defaultValue);
			} else {
				stmt.bindNull(3);
			}
		} else {
			stmt.bindText(3, stmtValue.getFkfs_id());
		}
		stmt.bindDouble(4, stmtValue.getJe());
		if (stmtValue.getTrans_seq() == null) {
			if (trans_seq.defaultValue != null) {
				stmt.bindText(5, trans_seq.defaultValue);
			} else {
				stmt.bindNull(5);
			}
		} else {
			stmt.bindText(5, stmtValue.getTrans_seq());
		}
		if (stmtValue.getPayname() == null) {
			if (payname.defaultValue != null) {
				stmt.bindText(6, payname.defaultValue);
			} else {
				stmt.bindNull(6);
			}
		} else {
			stmt.bindText(6, stmtValue.getPayname());
		}
		if (stmtValue.getNetpaymode() == null) {
			if (netpaymode.defaultValue != null) {
				stmt.bindText(7, netpaymode.defaultValue);
			} else {
				stmt.bindNull(7);
			}
		} else {
			stmt.bindText(7, stmtValue.getNetpaymode());
		}
	}

	/**
	 * Binds the three key parts at 1, 2 and 3 in compositePK order, so the delete statement has
	 * exactly three placeholders, one per key column.
	 */
	@Override
	public void bindDeleteAdapterValue(SQLiteStatement stmt, PayRecordGroup stmtValue) {
		stmt.bindText(1, stmtValue.getMer_id());
		stmt.bindText(2, stmtValue.getId_key());
		stmt.bindText(3, stmtValue.getFkfs_id());
	}

	/**
	 * Binds all seven columns, writing SQL NULL for a null text field with no defaultValue
	 * fallback, then binds the key at positions 8 to 10.
	 */
	@Override
	public void bindUpdateAdapterValue(SQLiteStatement stmt, PayRecordGroup stmtValue) {
		if (stmtValue.getMer_id() == null) {
			stmt.bindNull(1);
		} else {
			stmt.bindText(1, stmtValue.getMer_id());
		}
		if (stmtValue.getId_key() == null) {
			stmt.bindNull(2);
		} else {
			stmt.bindText(2, stmtValue.getId_key());
		}
		if (stmtValue.getFkfs_id() == null) {
			stmt.bindNull(3);
		} else {
			stmt.bindText(3, stmtValue.getFkfs_id());
		}
		stmt.bindDouble(4, stmtValue.getJe());
		if (stmtValue.getTrans_seq() == null) {
			stmt.bindNull(5);
		} else {
			stmt.bindText(5, stmtValue.getTrans_seq());
		}
		if (stmtValue.getPayname() == null) {
			stmt.bindNull(6);
		} else {
			stmt.bindText(6, stmtValue.getPayname());
		}
		if (stmtValue.getNetpaymode() == null) {
			stmt.bindNull(7);
		} else {
			stmt.bindText(7, stmtValue.getNetpaymode());
		}
		// Positions 8 to 10 repeat mer_id, id_key and fkfs_id from the same object after the
		// column values. For example, a group with mer_id M, id_key K and fkfs_id F binds M, K, F
		// at both 1–3 and 8–10.
		stmt.bindText(8, stmtValue.getMer_id());
		stmt.bindText(9, stmtValue.getId_key());
		stmt.bindText(10, stmtValue.getFkfs_id());
	}
}
