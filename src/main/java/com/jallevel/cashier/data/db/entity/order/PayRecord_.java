/*
 * Maps PayRecord objects to rows of the qtsy_fkfslist table for a generic Entity-based persistence
 * layer. Each column is described by a static Property, and the order of allProperties fixes the
 * positional index used in every bind method. Rows are identified by the three-column compositePK
 * (mer_id, id_key, xh), not by a single id. The three binders fill a prepared SQLiteStatement from
 * one record. Insertion falls back to Property defaults for null fields. Deletion binds only the
 * key. Update binds all fifteen columns, then the key again.
 */
package com.jallevel.cashier.data.db.entity.order;

import androidx.sqlite.SQLiteStatement;

import com.bribenex.room.operator.api.Entity;
import com.bribenex.room.operator.api.Property;

import java.util.Arrays;
import java.util.List;

/**
 * 付款记录
 */
public class PayRecord_ implements Entity<PayRecord> {
    /**
     * 表名
     */
    public static final String tableName = "qtsy_fkfslist";
    /**
     * 表描述
     */
    public static final String description = "付款记录";
    
    /**
     * 商户标识
     */
    public static final Property mer_id = new Property(tableName, "mer_id", "mer_id", String.class, false, null);
    /**
     * 主键
     */
    public static final Property id_key = new Property(tableName, "id_key", "id_key", String.class, false, null);
    /**
     * 序号
     */
    public static final Property xh = new Property(tableName, "xh", "xh", Long.class, false, null);
    /**
     * 付款方式ID
     */
    public static final Property fkfs_id = new Property(tableName, "fkfs_id", "fkfs_id", String.class, false, null);
    /**
     * 付款方式名称
     */
    public static final Property fkfs_name = new Property(tableName, "fkfs_name", "fkfs_name", String.class, false, null);
    public static final Property fkid = new Property(tableName, "fkid", "fkid", String.class, false, null);
    /**
     * 金额
     */
    public static final Property je = new Property(tableName, "je", "je", double.class, false, null);
    /**
     * 作废
     */
    public static final Property becancel = new Property(tableName, "becancel", "becancel", String.class, false, null);
    public static final Property clfs = new Property(tableName, "clfs", "clfs", String.class, false, null);
    public static final Property banklx = new Property(tableName, "banklx", "banklx", String.class, false, null);
    public static final Property netpaymode = new Property(tableName, "netpaymode", "netpaymode", String.class, false, null);
    public static final Property memo1 = new Property(tableName, "memo1", "memo1", String.class, false, null);
    public static final Property memo2 = new Property(tableName, "memo2", "memo2", String.class, false, null);
    /**
     * 原序号
     */
    public static final Property oxh = new Property(tableName, "oxh", "oxh", Long.class, false, null);
    /**
     * 用户标识
     */
    public static final Property uid = new Property(tableName, "uid", "uid", String.class, false, null);

    /**
     * Single shared instance; every field and value it reports is static, so one object can serve
     * all callers.
     */
    public static final PayRecord_ _instance = new PayRecord_();

    public static final Class<?> entityClass = PayRecord.class;
    /**
     * Positions 1 to 15 in the insert and update binders follow this list's order, so adding or
     * moving a property means renumbering each bind method to match.
     */
    public static final List<Property> allProperties = Arrays.asList(
            mer_id,
            id_key,
            xh,
            fkfs_id,
            fkfs_name,
            fkid,
            je,
            becancel,
            clfs,
            banklx,
            netpaymode,
            memo1,
            memo2,
            oxh,
            uid
    );
    /**
     * The key columns, in the order the delete binder uses for indexes 1 to 3 and the update
     * binder uses for indexes 16 to 18.
     */
    public static final List<Property> compositePK = Arrays.asList(mer_id, id_key, xh);

    /**
     * These getters return the static fields, so every instance reports the same table metadata.
     */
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
     * Returns null because rows are identified by the three-column compositePK rather than one id
     * column.
     */
    @Override
    public Property getIdProperty() {
        return null;
    }

    /**
     * 配置数据插入语句
     */
    @Override
    public void bindInsertionAdapterValue(SQLiteStatement stmt, PayRecord stmtValue) {
        // Each nullable column follows the same pattern: the record's value if set, else the
        // Property's defaultValue if one exists, else SQL NULL. For example, a record with no
        // mer_id and no default binds NULL at index 1.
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
        if (stmtValue.getXh() == null) {
            if (xh.defaultValue != null) {
                // Long columns keep their default as text, so it is parsed here; a default that is
                // not a whole number makes Long.parseLong throw NumberFormatException and stops
                // the binding before later columns.
                stmt.bindLong(3, Long.parseLong(xh.defaultValue));
            } else {
                stmt.bindNull(3);
            }
        } else {
            stmt.bindLong(3, stmtValue.getXh());
        }
        if (stmtValue.getFkfs_id() == null) {
            if (fkfs_id.defaultValue != null) {
                stmt.bindText(4, fkfs_id.defaultValue);
            } else {
                stmt.bindNull(4);
            }
        } else {
            stmt.bindText(4, stmtValue.getFkfs_id());
        }
        if (stmtValue.getFkfs_name() == null) {
            if (fkfs_name.defaultValue != null) {
                stmt.bindText(5, fkfs_name.defaultValue);
            } else {
                stmt.bindNull(5);
            }
        } else {
            stmt.bindText(5, stmtValue.getFkfs_name());
        }
        if (stmtValue.getFkid() == null) {
            if (fkid.defaultValue != null) {
                stmt.bindText(6, fkid.defaultValue);
            } else {
                stmt.bindNull(6);
            }
        } else {
            stmt.bindText(6, stmtValue.getFkid());
        }
        // je has no null branch and consults no default: the getter's value is bound directly as a
        // double.
        stmt.bindDouble(7, stmtValue.getJe());
        if (stmtValue.getBecancel() == null) {
            if (becancel.defaultValue != null) {
                stmt.bindText(8, becancel.defaultValue);
            } else {
                stmt.bindNull(8);
            }
        } else {
            stmt.bindText(8, stmtValue.getBecancel());
        }
        if (stmtValue.getClfs() == null) {
            if (clfs.defaultValue != null) {
                stmt.bindText(9, clfs.defaultValue);
            } else {
                stmt.bindNull(9);
            }
        } else {
            stmt.bindText(9, stmtValue.getClfs());
        }
        if (stmtValue.getBanklx() == null) {
            if (banklx.defaultValue != null) {
                stmt.bindText(10, banklx.defaultValue);
            } else {
                stmt.bindNull(10);
            }
        } else {
            stmt.bindText(10, stmtValue.getBanklx());
        }
        if (stmtValue.getNetpaymode() == null) {
            if (netpaymode.defaultValue != null) {
                stmt.bindText(11, netpaymode.defaultValue);
            } else {
                stmt.bindNull(11);
            }
        } else {
            stmt.bindText(11, stmtValue.getNetpaymode());
        }
        if (stmtValue.getMemo1() == null) {
            if (memo1.defaultValue != null) {
                stmt.bindText(12, memo1.defaultValue);
            } else {
                stmt.bindNull(12);
            }
        } else {
            stmt.bindText(12, stmtValue.getMemo1());
        }
        if (stmtValue.getMemo2() == null) {
            if (memo2.defaultValue != null) {
                stmt.bindText(13, memo2.defaultValue);
            } else {
                stmt.bindNull(13);
            }
        } else {
            stmt.bindText(13, stmtValue.getMemo2());
        }
        if (stmtValue.getOxh() == null) {
            if (oxh.defaultValue != null) {
                // Same text-to-long parse of the default as for xh, bound at index 14.
                stmt.bindLong(14, Long.parseLong(oxh.defaultValue));
            } else {
                stmt.bindNull(14);
            }
        } else {
            stmt.bindLong(14, stmtValue.getOxh());
        }
        if (stmtValue.getUid() == null) {
            if (uid.defaultValue != null) {
                stmt.bindText(15, uid.defaultValue);
            } else {
                stmt.bindNull(15);
            }
        } else {
            stmt.bindText(15, stmtValue.getUid());
        }
    }

    /**
     * 配置数据删除语句
     */
    @Override
    public void bindDeleteAdapterValue(SQLiteStatement stmt, PayRecord stmtValue) {
        // Binds only the key, in compositePK order, to pick the row to delete; no other field of
        // stmtValue is read.
        stmt.bindText(1, stmtValue.getMer_id());
        stmt.bindText(2, stmtValue.getId_key());
        stmt.bindLong(3, stmtValue.getXh());
    }

    /**
     * 配置数据修改语句
     */
    @Override
    public void bindUpdateAdapterValue(SQLiteStatement stmt, PayRecord stmtValue) {
        // Unlike insertion, update ignores Property defaults, so a null field writes NULL over the
        // stored value.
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
        if (stmtValue.getXh() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindLong(3, stmtValue.getXh());
        }
        if (stmtValue.getFkfs_id() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindText(4, stmtValue.getFkfs_id());
        }
        if (stmtValue.getFkfs_name() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindText(5, stmtValue.getFkfs_name());
        }
        if (stmtValue.getFkid() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindText(6, stmtValue.getFkid());
        }
        stmt.bindDouble(7, stmtValue.getJe());
        if (stmtValue.getBecancel() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindText(8, stmtValue.getBecancel());
        }
        if (stmtValue.getClfs() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindText(9, stmtValue.getClfs());
        }
        if (stmtValue.getBanklx() == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindText(10, stmtValue.getBanklx());
        }
        if (stmtValue.getNetpaymode() == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindText(11, stmtValue.getNetpaymode());
        }
        if (stmtValue.getMemo1() == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindText(12, stmtValue.getMemo1());
        }
        if (stmtValue.getMemo2() == null) {
            stmt.bindNull(13);
        } else {
            stmt.bindText(13, stmtValue.getMemo2());
        }
        if (stmtValue.getOxh() == null) {
            stmt.bindNull(14);
        } else {
            stmt.bindLong(14, stmtValue.getOxh());
        }
        if (stmtValue.getUid() == null) {
            stmt.bindNull(15);
        } else {
            stmt.bindText(15, stmtValue.getUid());
        }
        // Indexes 16 to 18 repeat the key from the same record after the fifteen new values. The
        // row is found by its current mer_id, id_key and xh, and those key columns are rewritten
        // with identical values. Changing a key field before an update therefore targets a
        // different row rather than renaming the existing one.
        stmt.bindText(16, stmtValue.getMer_id());
        stmt.bindText(17, stmtValue.getId_key());
        stmt.bindLong(18, stmtValue.getXh());
    }
}
