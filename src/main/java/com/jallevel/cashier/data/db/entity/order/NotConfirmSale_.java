/*
 * Maps NotConfirmSale objects onto the qtsy_wqrxszb_1 table for the room operator Entity
 * interface: one static Property per column, the id and key metadata, and three methods that copy
 * an object's fields into a prepared SQLiteStatement. The insert and update methods write all 23
 * columns in the same order as allProperties, one placeholder per column, so the numbering in each
 * method must stay in step with that list. Insert falls back to a column's defaultValue for a null
 * text field, while update binds null directly. Update and delete also bind zbid, the id property,
 * as the row's key.
 */
package com.jallevel.cashier.data.db.entity.order;

import androidx.sqlite.SQLiteStatement;

import com.bribenex.room.operator.api.Entity;
import com.bribenex.room.operator.api.Property;

import java.util.Arrays;
import java.util.List;

/**
 * Implements Entity for NotConfirmSale; all of its state is static and final, so every instance
 * answers the same way.
 */
public class NotConfirmSale_ implements Entity<NotConfirmSale> {
	public static final String tableName = "qtsy_wqrxszb_1";
	public static final String description = "未确认销售订单";
	/**
	 * zbid is the only Property here built with true as its fifth argument, and it is the one
	 * getIdProperty returns; every other column passes false.
	 */
	public static final Property zbid = new Property(tableName, "zbid", "zbid", String.class, true, null);
	public static final Property id_key = new Property(tableName, "id_key", "id_key", String.class, false, null);
	public static final Property dtime = new Property(tableName, "dtime", "dtime", String.class, false, null);
	public static final Property syjh = new Property(tableName, "syjh", "syjh", String.class, false, null);
	public static final Property lsh = new Property(tableName, "lsh", "lsh", String.class, false, null);
	public static final Property syyh = new Property(tableName, "syyh", "syyh", String.class, false, null);
	public static final Property lsdh = new Property(tableName, "lsdh", "lsdh", String.class, false, null);
	public static final Property bc = new Property(tableName, "bc", "bc", String.class, false, null);
	public static final Property yyy = new Property(tableName, "yyy", "yyy", String.class, false, null);
	public static final Property hykh = new Property(tableName, "hykh", "hykh", String.class, false, null);
	/**
	 * Properties typed double.class or int.class are bound below with bindDouble or bindLong, with
	 * no null branch and no defaultValue lookup.
	 */
	public static final Property xjys = new Property(tableName, "xjys", "xjys", double.class, false, null);
	public static final Property zbje = new Property(tableName, "zbje", "zbje", double.class, false, null);
	public static final Property bs = new Property(tableName, "bs", "bs", int.class, false, null);
	public static final Property sl = new Property(tableName, "sl", "sl", double.class, false, null);
	public static final Property ysje = new Property(tableName, "ysje", "ysje", double.class, false, null);
	public static final Property ssje = new Property(tableName, "ssje", "ssje", double.class, false, null);
	public static final Property xsdh = new Property(tableName, "xsdh", "xsdh", String.class, false, null);
	public static final Property bcjf = new Property(tableName, "bcjf", "bcjf", double.class, false, null);
	public static final Property bcfl = new Property(tableName, "bcfl", "bcfl", double.class, false, null);
	public static final Property hscbje = new Property(tableName, "hscbje", "hscbje", double.class, false, null);
	public static final Property mer_id = new Property(tableName, "mer_id", "mer_id", String.class, false, null);
	public static final Property openid = new Property(tableName, "openid", "openid", String.class, false, null);
	public static final Property upload = new Property(tableName, "upload", "upload", int.class, false, null);

	/**
	 * A ready-made instance of this stateless mapper.
	 */
	public static final NotConfirmSale_ _instance = new NotConfirmSale_();

	@Override
	public String getTableName() {
		return tableName;
	}

	@Override
	public String getDescription() {
		return description;
	}

	/**
	 * Returns zbid as the single-column key, which is why compositePK below is null.
	 */
	@Override
	public Property getIdProperty() {
		return zbid;
	}

	public static final Class<?> entityClass = NotConfirmSale.class;
	/**
	 * Order matters: position n in this list is the placeholder index n used by both bind methods,
	 * e.g. xjys is 11th and bound at 11, and upload is 23rd and bound at 23.
	 */
	public static final List<Property> allProperties = Arrays.asList(zbid, id_key, dtime, syjh, lsh, syyh, lsdh, bc, yyy, hykh, xjys, zbje, bs, sl, ysje, ssje, xsdh, bcjf, bcfl, hscbje, mer_id, openid, upload);
	/**
	 * Null rather than an empty list because the key is the single column zbid; callers of
	 * getCompositePK get null back for this entity.
	 */
	public static final List<Property> compositePK = null;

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
	 * Binds the 23 column values for an insert. A null text field is replaced by that Property's
	 * defaultValue when one is set and otherwise bound as SQL NULL; for example, a sale whose hykh
	 * is null gets NULL at position 10 unless the hykh Property carries a defaultValue.
	 */
	@Override
	public void bindInsertionAdapterValue(SQLiteStatement stmt, NotConfirmSale stmtValue) {
		if (stmtValue.getZbid() == null) {
			if (zbid.defaultValue != null) {
				stmt.bindText(1, zbid.defaultValue);
			} else {
				stmt.bindNull(1);
			}
		} else {
			stmt.bindText(1, stmtValue.getZbid());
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
		if (stmtValue.getDtime() == null) {
			if (dtime.defaultValue != null) {
				stmt.bindText(3, dtime.defaultValue);
			} else {
				stmt.bindNull(3);
			}
		} else {
			stmt.bindText(3, stmtValue.getDtime());
		}
		if (stmtValue.getSyjh() == null) {
			if (syjh.defaultValue != null) {
				stmt.bindText(4, syjh.defaultValue);
			} else {
				stmt.bindNull(4);
			}
		} else {
			stmt.bindText(4, stmtValue.getSyjh());
		}
		if (stmtValue.getLsh() == null) {
			if (lsh.defaultValue != null) {
				stmt.bindText(5, lsh.defaultValue);
			} else {
				stmt.bindNull(5);
			}
		} else {
			stmt.bindText(5, stmtValue.getLsh());
		}
		if (stmtValue.getSyyh() == null) {
			if (syyh.defaultValue != null) {
				stmt.bindText(6, syyh.defaultValue);
			} else {
				stmt.bindNull(6);
			}
		} else {
			stmt.bindText(6, stmtValue.getSyyh());
		}
		if (stmtValue.getLsdh() == null) {
			if (lsdh.defaultValue != null) {
				stmt.bindText(7, lsdh.defaultValue);
			} else {
				stmt.bindNull(7);
			}
		} else {
			stmt.bindText(7, stmtValue.getLsdh());
		}
		if (stmtValue.getBc() == null) {
			if (bc.defaultValue != null) {
				stmt.bindText(8, bc.defaultValue);
			} else {
				stmt.bindNull(8);
			}
		} else {
			stmt.bindText(8, stmtValue.getBc());
		}
		if (stmtValue.getYyy() == null) {
			if (yyy.defaultValue != null) {
				stmt.bindText(9, yyy.defaultValue);
			} else {
				stmt.bindNull(9);
			}
		} else {
			stmt.bindText(9, stmtValue.getYyy());
		}
		if (stmtValue.getHykh() == null) {
			if (hykh.defaultValue != null) {
				stmt.bindText(10, hykh.defaultValue);
			} else {
				stmt.bindNull(10);
			}
		} else {
			stmt.bindText(10, stmtValue.getHykh());
		}
		// Positions 11 to 16 are xjys, zbje, bs, sl, ysje and ssje, matching their order in
		// allProperties.
		stmt.bindDouble(11, stmtValue.getXjys());
		stmt.bindDouble(12, stmtValue.getZbje());
		// bs is an int column; bindLong widens it to long without loss.
		stmt.bindLong(13, stmtValue.getBs());
		stmt.bindDouble(14, stmtValue.getSl());
		stmt.bindDouble(15, stmtValue.getYsje());
		stmt.bindDouble(16, stmtValue.getSsje());
		if (stmtValue.getXsdh() == null) {
			if (xsdh.defaultValue != null) {
				stmt.bindText(17, xsdh.defaultValue);
			} else {
				stmt.bindNull(17);
			}
		} else {
			stmt.bindText(17, stmtValue.getXsdh());
		}
		// The numeric binds resume at 18 after xsdh at 17, still following the allProperties
		// order.
		stmt.bindDouble(18, stmtValue.getBcjf());
		stmt.bindDouble(19, stmtValue.getBcfl());
		stmt.bindDouble(20, stmtValue.getHscbje());
		if (stmtValue.getMer_id() == null) {
			if (mer_id.defaultValue != null) {
				stmt.bindText(21, mer_id.defaultValue);
			} else {
				stmt.bindNull(21);
			}
		} else {
			stmt.bindText(21, stmtValue.getMer_id());
		}
		if (stmtValue.getOpenid() == null) {
			if (openid.defaultValue != null) {
				stmt.bindText(22, openid.defaultValue);
			} else {
				stmt.bindNull(22);
			}
		} else {
			stmt.bindText(22, stmtValue.getOpenid());
		}
		// upload is the last column, at position 23, and is also widened from int by bindLong.
		stmt.bindLong(23, stmtValue.getUpload());
	}

	/**
	 * Binds only zbid at position 1, so the delete statement has exactly one placeholder, for the
	 * id.
	 */
	@Override
	public void bindDeleteAdapterValue(SQLiteStatement stmt, NotConfirmSale stmtValue) {
		stmt.bindText(1, stmtValue.getZbid());
	}

	/**
	 * Binds the 23 column values as the insert does, but without the defaultValue fallback: each
	 * null text field is written as SQL NULL, so an update can clear a column that an insert would
	 * have defaulted.
	 */
	@Override
	public void bindUpdateAdapterValue(SQLiteStatement stmt, NotConfirmSale stmtValue) {
		if (stmtValue.getZbid() == null) {
			stmt.bindNull(1);
		} else {
			stmt.bindText(1, stmtValue.getZbid());
		}
		if (stmtValue.getId_key() == null) {
			stmt.bindNull(2);
		} else {
			stmt.bindText(2, stmtValue.getId_key());
		}
		if (stmtValue.getDtime() == null) {
			stmt.bindNull(3);
		} else {
			stmt.bindText(3, stmtValue.getDtime());
		}
		if (stmtValue.getSyjh() == null) {
			stmt.bindNull(4);
		} else {
			stmt.bindText(4, stmtValue.getSyjh());
		}
		if (stmtValue.getLsh() == null) {
			stmt.bindNull(5);
		} else {
			stmt.bindText(5, stmtValue.getLsh());
		}
		if (stmtValue.getSyyh() == null) {
			stmt.bindNull(6);
		} else {
			stmt.bindText(6, stmtValue.getSyyh());
		}
		if (stmtValue.getLsdh() == null) {
			stmt.bindNull(7);
		} else {
			stmt.bindText(7, stmtValue.getLsdh());
		}
		if (stmtValue.getBc() == null) {
			stmt.bindNull(8);
		} else {
			stmt.bindText(8, stmtValue.getBc());
		}
		if (stmtValue.getYyy() == null) {
			stmt.bindNull(9);
		} else {
			stmt.bindText(9, stmtValue.getYyy());
		}
		if (stmtValue.getHykh() == null) {
			stmt.bindNull(10);
		} else {
			stmt.bindText(10, stmtValue.getHykh());
		}
		stmt.bindDouble(11, stmtValue.getXjys());
		stmt.bindDouble(12, stmtValue.getZbje());
		stmt.bindLong(13, stmtValue.getBs());
		stmt.bindDouble(14, stmtValue.getSl());
		stmt.bindDouble(15, stmtValue.getYsje());
		stmt.bindDouble(16, stmtValue.getSsje());
		if (stmtValue.getXsdh() == null) {
			stmt.bindNull(17);
		} else {
			stmt.bindText(17, stmtValue.getXsdh());
		}
		stmt.bindDouble(18, stmtValue.getBcjf());
		stmt.bindDouble(19, stmtValue.getBcfl());
		stmt.bindDouble(20, stmtValue.getHscbje());
		if (stmtValue.getMer_id() == null) {
			stmt.bindNull(21);
		} else {
			stmt.bindText(21, stmtValue.getMer_id());
		}
		if (stmtValue.getOpenid() == null) {
			stmt.bindNull(22);
		} else {
			stmt.bindText(22, stmtValue.getOpenid());
		}
		stmt.bindLong(23, stmtValue.getUpload());
		// Position 24 repeats zbid after all 23 column values, giving the statement the id of the
		// row to match. A row's zbid thus appears twice: once as a column value at 1 and once
		// here.
		stmt.bindText(24, stmtValue.getZbid());
	}
}
