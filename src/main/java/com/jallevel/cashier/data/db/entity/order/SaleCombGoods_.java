/*
 * Maps SaleCombGoods objects to rows of the qtsy_mxgroup table for the same Entity-based
 * persistence layer as the other order entities. Static Property fields describe the eleven
 * columns, and allProperties fixes their bind positions. The four-column compositePK (mer_id,
 * id_key, xh, xh_dy) identifies a row, so no single id property exists. Insertion fills null
 * fields from Property defaults. Deletion binds only the four key values. Update binds all eleven
 * columns followed by the key.
 */
package com.jallevel.cashier.data.db.entity.order;

import androidx.sqlite.SQLiteStatement;

import com.bribenex.room.operator.api.Entity;
import com.bribenex.room.operator.api.Property;

import java.util.Arrays;
import java.util.List;

/**
 * 销售单组合商品价格分摊明细
 */
public class SaleCombGoods_ implements Entity<SaleCombGoods> {
    /**
     * 表名
     */
    public static final String tableName = "qtsy_mxgroup";
    /**
     * 表描述
     */
    public static final String description = "销售单组合商品价格分摊明细";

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
    public static final Property xh_dy = new Property(tableName, "xh_dy", "xh_dy", Long.class, false, null);
    
    /**
     * 商品编码
     */
    public static final Property spbm = new Property(tableName, "spbm", "spbm", String.class, false, null);
    public static final Property spbm_dy = new Property(tableName, "spbm_dy", "spbm_dy", String.class, false, null);
    /**
     * 数量
     */
    public static final Property sl = new Property(tableName, "sl", "sl", double.class, false, null);
    /**
     * 售价
     */
    public static final Property sj = new Property(tableName, "sj", "sj", double.class, false, null);
    /**
     * 优惠价
     */
    public static final Property yhj = new Property(tableName, "yhj", "yhj", double.class, false, null);
    /**
     * 实收金额
     */
    public static final Property ssje = new Property(tableName, "ssje", "ssje", double.class, false, null);
    /**
     * 商品名称
     */
    public static final Property spbm_dy_spmc = new Property(tableName, "spbm_dy_spmc", "spbm_dy_spmc", String.class, false, null);

    /**
     * Shared instance; all state it exposes is static, so one object serves every caller.
     */
    public static final SaleCombGoods_ _instance = new SaleCombGoods_();

    public static final Class<?> entityClass = SaleCombGoods.class;
    /**
     * Bind indexes 1 to 11 in the insert and update methods follow this order; reordering the list
     * without renumbering the binders would put values in the wrong columns.
     */
    public static final List<Property> allProperties = Arrays.asList(
            mer_id,
            id_key,
            xh,
            xh_dy,
            spbm,
            spbm_dy,
            sl,
            sj,
            yhj,
            ssje,
            spbm_dy_spmc
    );
    /**
     * Four key columns, bound in this order at indexes 1 to 4 on delete and 12 to 15 on update.
     */
    public static final List<Property> compositePK = Arrays.asList(mer_id, id_key, xh, xh_dy);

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

    @Override
    public Property getIdProperty() {
        // Null because the row is identified by compositePK, not one column.
        return null;
    }

    /**
     * 配置数据插入语句
     */
    @Override
    public void bindInsertionAdapterValue(SQLiteStatement stmt, SaleCombGoods stmtValue) {
        // Pattern for every nullable column: the record's value, else the Property's defaultValue,
        // else SQL NULL. For example, a record with spbm unset and no default binds NULL at index
        // 5.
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
                // The default is stored as text and parsed here; a non-numeric default makes
                // Long.parseLong throw NumberFormatException before the remaining columns are
                // bound.
                stmt.bindLong(3, Long.parseLong(xh.defaultValue));
            } else {
                stmt.bindNull(3);
            }
        } else {
            stmt.bindLong(3, stmtValue.getXh());
        }
        if (stmtValue.getXh_dy() == null) {
            if (xh_dy.defaultValue != null) {
                stmt.bindLong(4, Long.parseLong(xh_dy.defaultValue));
            } else {
                stmt.bindNull(4);
            }
        } else {
            stmt.bindLong(4, stmtValue.getXh_dy());
        }
        if (stmtValue.getSpbm() == null) {
            if (spbm.defaultValue != null) {
                stmt.bindText(5, spbm.defaultValue);
            } else {
                stmt.bindNull(5);
            }
        } else {
            stmt.bindText(5, stmtValue.getSpbm());
        }
        if (stmtValue.getSpbm_dy() == null) {
            if (spbm_dy.defaultValue != null) {
                stmt.bindText(6, spbm_dy.defaultValue);
            } else {
                stmt.bindNull(6);
            }
        } else {
            stmt.bindText(6, stmtValue.getSpbm_dy());
        }
        // Quantity, price, discounted price and received amount are primitive doubles, so they
        // have no null branch or default lookup and are bound as read.
        stmt.bindDouble(7, stmtValue.getSl());
        stmt.bindDouble(8, stmtValue.getSj());
        stmt.bindDouble(9, stmtValue.getYhj());
        stmt.bindDouble(10, stmtValue.getSsje());
        if (stmtValue.getSpbm_dy_spmc() == null) {
            if (spbm_dy_spmc.defaultValue != null) {
                stmt.bindText(11, spbm_dy_spmc.defaultValue);
            } else {
                stmt.bindNull(11);
            }
        } else {
            stmt.bindText(11, stmtValue.getSpbm_dy_spmc());
        }
    }

    /**
     * 配置数据删除语句
     */
    @Override
    public void bindDeleteAdapterValue(SQLiteStatement stmt, SaleCombGoods stmtValue) {
        // Only the key is bound, in compositePK order; the rest of the record is not read.
        stmt.bindText(1, stmtValue.getMer_id());
        stmt.bindText(2, stmtValue.getId_key());
        stmt.bindLong(3, stmtValue.getXh());
        stmt.bindLong(4, stmtValue.getXh_dy());
    }

    /**
     * 配置数据修改语句
     */
    @Override
    public void bindUpdateAdapterValue(SQLiteStatement stmt, SaleCombGoods stmtValue) {
        // Update skips Property defaults, so a null field overwrites the stored column with NULL.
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
        if (stmtValue.getXh_dy() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindLong(4, stmtValue.getXh_dy());
        }
        if (stmtValue.getSpbm() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindText(5, stmtValue.getSpbm());
        }
        if (stmtValue.getSpbm_dy() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindText(6, stmtValue.getSpbm_dy());
        }
        stmt.bindDouble(7, stmtValue.getSl());
        stmt.bindDouble(8, stmtValue.getSj());
        stmt.bindDouble(9, stmtValue.getYhj());
        stmt.bindDouble(10, stmtValue.getSsje());
        if (stmtValue.getSpbm_dy_spmc() == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindText(11, stmtValue.getSpbm_dy_spmc());
        }
        // The key is taken from the same object as indexes 1 to 4. The row is matched on its
        // current key and the key columns are rewritten unchanged. Editing a key field first makes
        // the update address a different row.
        stmt.bindText(12, stmtValue.getMer_id());
        stmt.bindText(13, stmtValue.getId_key());
        stmt.bindLong(14, stmtValue.getXh());
        stmt.bindLong(15, stmtValue.getXh_dy());
    }
}
