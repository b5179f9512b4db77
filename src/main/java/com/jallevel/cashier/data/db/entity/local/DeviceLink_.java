/*
 * Maps DeviceLink objects onto the device_link table and binds their fields into SQLite
 * statements. Twelve Property constants describe the columns, and their order in allProperties
 * sets every parameter position. The row key is the single id property and compositePK is null.
 * Insert binds positions 1 to 12 with default fallbacks for nullable fields, delete binds only id,
 * and update binds 1 to 12 and then id again at 13. All state is static and final, so the single
 * _instance can be shared.
 */
package com.jallevel.cashier.data.db.entity.local;

import androidx.sqlite.SQLiteStatement;

import com.bribenex.room.operator.api.Entity;
import com.bribenex.room.operator.api.Property;

import java.util.Arrays;
import java.util.List;

public class DeviceLink_ implements Entity<DeviceLink> {
    public static final String description = "硬件设备连接";

    public static final String tableName = "device_link";


    /**
     * id is the only Long column and the only constant built with true in the fifth argument.
     * getIdProperty returns it as the row key.
     */
    public static final Property id = new Property(tableName, "id", "id", Long.class, true, null);
    public static final Property mer_id = new Property(tableName, "mer_id", "mer_id", String.class, false, null);
    public static final Property store_no = new Property(tableName, "store_no", "store_no", String.class, false, null);
    public static final Property name = new Property(tableName, "name", "name", String.class, false, null);
    /**
     * Columns with primitive types (link_way, print_num, use, is_enabled) never take the null or
     * default branch in the binders.
     */
    public static final Property link_way = new Property(tableName, "link_way", "link_way", int.class, false, null);
    public static final Property link_target_name = new Property(tableName, "link_target_name", "link_target_name", String.class, false, null);
    public static final Property link_target = new Property(tableName, "link_target", "link_target", String.class, false, null);
    public static final Property link_target2 = new Property(tableName, "link_target2", "link_target2", String.class, false, null);
    public static final Property paper_spec = new Property(tableName, "paper_spec", "paper_spec", String.class, false, null);
    public static final Property print_num = new Property(tableName, "print_num", "print_num", int.class, false, null);
    public static final Property use = new Property(tableName, "use", "use", int.class, false, null);
    public static final Property is_enabled = new Property(tableName, "is_enabled", "is_enabled", boolean.class, false, null);

    public static final DeviceLink_ _instance = new DeviceLink_();

    public static final Class<?> entityClass = DeviceLink.class;

    /**
     * Binder positions follow this list, so use sits at position 11 after print_num even though
     * DeviceLink declares it earlier.
     */
    public static final List<Property> allProperties =
            Arrays.asList(id, mer_id, store_no, name, link_way, link_target_name, link_target, link_target2, paper_spec, print_num, use, is_enabled);
    /**
     * Null rather than an empty list, because the key is the single id property. Callers of
     * getCompositePK receive null.
     */
    public static final List<Property> compositePK = null;

    @Override
    public String getTableName() {
        return tableName;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public Property getIdProperty() {
        return id;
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
     * Nullable fields bind their own value, or else the Property's defaultValue, or else NULL. An
     * id default is parsed with Long.parseLong, which throws NumberFormatException if the default
     * is not numeric text. Example: a new link with id null, no id default, print_num 1 and
     * is_enabled true binds NULL at 1, 1 at 10 and 1 at 12.
     */
    @Override
    public void bindInsertionAdapterValue(SQLiteStatement stmt, DeviceLink stmtValue) {
        if (stmtValue.getId() == null) {
            if (id.defaultValue != null) {
                stmt.bindLong(1, Long.parseLong(id.defaultValue));
            } else {
                stmt.bindNull(1);
            }
        } else {
            stmt.bindLong(1, stmtValue.getId());
        }
        if (stmtValue.getMer_id() == null) {
            if (mer_id.defaultValue != null) {
                stmt.bindText(2, mer_id.defaultValue);
            } else {
                stmt.bindNull(2);
            }
        } else {
            stmt.bindText(2, stmtValue.getMer_id());
        }
        if (stmtValue.getStore_no() == null) {
            if (store_no.defaultValue != null) {
                stmt.bindText(3, store_no.defaultValue);
            } else {
                stmt.bindNull(3);
            }
        } else {
            stmt.bindText(3, stmtValue.getStore_no());
        }
        if (stmtValue.getName() == null) {
            if (name.defaultValue != null) {
                stmt.bindText(4, name.defaultValue);
            } else {
                stmt.bindNull(4);
            }
        } else {
            stmt.bindText(4, stmtValue.getName());
        }

        // int fields bind straight as longs, so an unset link_way binds 0.
        stmt.bindLong(5, stmtValue.getLink_way());
        if (stmtValue.getLink_target_name() == null) {
            if (link_target_name.defaultValue != null) {
                stmt.bindText(6, link_target_name.defaultValue);
            } else {
                stmt.bindNull(6);
            }
        } else {
            stmt.bindText(6, stmtValue.getLink_target_name());
        }
        if (stmtValue.getLink_target() == null) {
            if (link_target.defaultValue != null) {
                stmt.bindText(7, link_target.defaultValue);
            } else {
                stmt.bindNull(7);
            }
        } else {
            stmt.bindText(7, stmtValue.getLink_target());
        }
        if (stmtValue.getLink_target2() == null) {
            if (link_target2.defaultValue != null) {
                stmt.bindText(8, link_target2.defaultValue);
            } else {
                stmt.bindNull(8);
            }
        } else {
            stmt.bindText(8, stmtValue.getLink_target2());
        }
        if (stmtValue.getPaper_spec() == null) {
            if (paper_spec.defaultValue != null) {
                stmt.bindText(9, paper_spec.defaultValue);
            } else {
                stmt.bindNull(9);
            }
        } else {
            stmt.bindText(9, stmtValue.getPaper_spec());
        }

        stmt.bindLong(10, stmtValue.getPrint_num());

        stmt.bindLong(11, stmtValue.getUse());

        // SQLite has no boolean storage class, so true is stored as 1 and false as 0.
        stmt.bindLong(12, stmtValue.isIs_enabled() ? 1L : 0L);

    }

    /**
     * getId() is unboxed to long for bindLong, so a null id throws NullPointerException. Only
     * links that already have an id can be deleted this way.
     */
    @Override
    public void bindDeleteAdapterValue(SQLiteStatement stmt, DeviceLink stmtValue) {
        stmt.bindLong(1, stmtValue.getId());

    }

    /**
     * Uses the same column order as insert but with no default fallbacks, so null text fields
     * write NULL. Position 13 is the id that selects the row. Like delete, it is unboxed, so id
     * must be non-null even though position 1 has a null branch.
     */
    @Override
    public void bindUpdateAdapterValue(SQLiteStatement stmt, DeviceLink stmtValue) {
        if (stmtValue.getId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindLong(1, stmtValue.getId());
        }
        if (stmtValue.getMer_id() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindText(2, stmtValue.getMer_id());
        }
        if (stmtValue.getStore_no() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindText(3, stmtValue.getStore_no());
        }
        if (stmtValue.getName() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindText(4, stmtValue.getName());
        }

        stmt.bindLong(5, stmtValue.getLink_way());
        if (stmtValue.getLink_target_name() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindText(6, stmtValue.getLink_target_name());
        }
        if (stmtValue.getLink_target() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindText(7, stmtValue.getLink_target());
        }
        if (stmtValue.getLink_target2() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindText(8, stmtValue.getLink_target2());
        }
        if (stmtValue.getPaper_spec() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindText(9, stmtValue.getPaper_spec());
        }

        stmt.bindLong(10, stmtValue.getPrint_num());

        stmt.bindLong(11, stmtValue.getUse());

        stmt.bindLong(12, stmtValue.isIs_enabled() ? 1L : 0L);
        stmt.bindLong(13, stmtValue.getId());
    }

}
