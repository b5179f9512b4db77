/*
 * Describes the kitchen_goods table to a generic entity operator through the Entity interface: its
 * table name, description and entity class, twenty column descriptors, and a four-column composite
 * key. The three bind methods copy a KitchenGoods object's fields into a prepared SQLiteStatement
 * by 1-based position, so the bind order must match the column order of whatever SQL the caller
 * compiled. Insert and update bind columns in the same order as allProperties. Insert falls back
 * to each column's defaultValue for a null field, update binds NULL instead and then repeats the
 * key, and delete binds only the key columns.
 */
package com.jallevel.cashier.data.db.entity.catering;

import androidx.sqlite.SQLiteStatement;

import com.bribenex.room.operator.api.Entity;
import com.bribenex.room.operator.api.Property;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * A stateless adapter: every getter returns a static field, so the shared _instance and any new
 * instance behave the same.
 */
public class KitchenGoods_ implements Entity<KitchenGoods>{

    @Override
    public String getTableName() {
        return KitchenGoods_.tableName;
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

    /**
     * Binds positions 1 to 20 in allProperties order; a null reference field gets the Property's
     * defaultValue string if one is set, otherwise SQL NULL, while primitive fields are always
     * bound directly.
     */
    @Override
    public void bindInsertionAdapterValue(SQLiteStatement stmt, KitchenGoods stmtValue) {
        if(stmtValue.getMer_id()==null) {
            if (mer_id.defaultValue != null) {
                stmt.bindText(1, mer_id.defaultValue);
            } else {
                stmt.bindNull(1);
            }
        } else {
            stmt.bindText(1,stmtValue.getMer_id());
        }
        if(stmtValue.getId_key()==null) {
            if (id_key.defaultValue != null) {
                stmt.bindText(2, id_key.defaultValue);
            } else {
                stmt.bindNull(2);
            }
        } else {
            stmt.bindText(2,stmtValue.getId_key());
        }
        if(stmtValue.getRand_id()==null) {
            if (rand_id.defaultValue != null) {
                stmt.bindText(3, rand_id.defaultValue);
            } else {
                stmt.bindNull(3);
            }
        } else {
            stmt.bindText(3,stmtValue.getRand_id());
        }
        if(stmtValue.getXh()==null) {
            if (xh.defaultValue != null) {
                // Defaults are held as strings, so a Long column's default is parsed here; a
                // non-numeric default throws NumberFormatException and aborts the bind.
                stmt.bindLong(4, Long.parseLong(xh.defaultValue));
            } else {
                stmt.bindNull(4);
            }
        } else {
            stmt.bindLong(4,stmtValue.getXh());
        }
        if(stmtValue.getSpbm()==null) {
            if (spbm.defaultValue != null) {
                stmt.bindText(5, spbm.defaultValue);
            } else {
                stmt.bindNull(5);
            }
        } else {
            stmt.bindText(5,stmtValue.getSpbm());
        }
        if(stmtValue.getSpmc()==null) {
            if (spmc.defaultValue != null) {
                stmt.bindText(6, spmc.defaultValue);
            } else {
                stmt.bindNull(6);
            }
        } else {
            stmt.bindText(6,stmtValue.getSpmc());
        }
        // sl is a primitive double with no null state, so no default lookup applies.
        stmt.bindDouble(7,stmtValue.getSl());
        if(stmtValue.getLbbm()==null) {
            if (lbbm.defaultValue != null) {
                stmt.bindText(8, lbbm.defaultValue);
            } else {
                stmt.bindNull(8);
            }
        } else {
            stmt.bindText(8,stmtValue.getLbbm());
        }
        if(stmtValue.getOnline_lbbm()==null) {
            if (online_lbbm.defaultValue != null) {
                stmt.bindText(9, online_lbbm.defaultValue);
            } else {
                stmt.bindNull(9);
            }
        } else {
            stmt.bindText(9,stmtValue.getOnline_lbbm());
        }
        if(stmtValue.getMemo2()==null) {
            if (memo2.defaultValue != null) {
                stmt.bindText(10, memo2.defaultValue);
            } else {
                stmt.bindNull(10);
            }
        } else {
            stmt.bindText(10,stmtValue.getMemo2());
        }
        if(stmtValue.getJldw()==null) {
            if (jldw.defaultValue != null) {
                stmt.bindText(11, jldw.defaultValue);
            } else {
                stmt.bindNull(11);
            }
        } else {
            stmt.bindText(11,stmtValue.getJldw());
        }
        stmt.bindDouble(12,stmtValue.getFtl());
        if(stmtValue.getOxh()==null) {
            if (oxh.defaultValue != null) {
                stmt.bindLong(13, Long.parseLong(oxh.defaultValue));
            } else {
                stmt.bindNull(13);
            }
        } else {
            stmt.bindLong(13,stmtValue.getOxh());
        }
        if(stmtValue.getPxh()==null) {
            if (pxh.defaultValue != null) {
                stmt.bindLong(14, Long.parseLong(pxh.defaultValue));
            } else {
                stmt.bindNull(14);
            }
        } else {
            stmt.bindLong(14,stmtValue.getPxh());
        }
        if(stmtValue.getSub_xh()==null) {
            if (sub_xh.defaultValue != null) {
                stmt.bindLong(15, Long.parseLong(sub_xh.defaultValue));
            } else {
                stmt.bindNull(15);
            }
        } else {
            stmt.bindLong(15,stmtValue.getSub_xh());
        }
        if(stmtValue.getBz()==null) {
            if (bz.defaultValue != null) {
                stmt.bindText(16, bz.defaultValue);
            } else {
                stmt.bindNull(16);
            }
        } else {
            stmt.bindText(16,stmtValue.getBz());
        }
        if(stmtValue.getOrand_id()==null) {
            if (orand_id.defaultValue != null) {
                stmt.bindText(17, orand_id.defaultValue);
            } else {
                stmt.bindNull(17);
            }
        } else {
            stmt.bindText(17,stmtValue.getOrand_id());
        }
        // dq_state is a primitive int, widened to long by bindLong.
        stmt.bindLong(18,stmtValue.getDq_state());
        // The boolean is stored as an integer: true binds 1 and false binds 0.
        stmt.bindLong(19,stmtValue.isIs_printed()?1L:0L);
        if(stmtValue.getReceive_time()==null) {
            if (receive_time.defaultValue != null) {
                // The Date default is parsed to a long so it has the same numeric form as
                // getTime() in the other branch, where a date 1000 ms after the epoch binds 1000.
                stmt.bindLong(20, Long.parseLong(receive_time.defaultValue));
            } else {
                stmt.bindNull(20);
            }
        } else {
            stmt.bindLong(20,stmtValue.getReceive_time().getTime());
        }
    }

    /**
     * No single id column exists here; callers identify rows by the four columns in getCompositePK
     * instead.
     */
    @Override
    public Property getIdProperty() {
        return null;
    }

    /**
     * Binds only the key at positions 1 to 4, in compositePK order, for a delete's WHERE clause;
     * there are no null checks, and xh is unboxed from Long, so all four key fields must be set.
     */
    @Override
    public void bindDeleteAdapterValue(SQLiteStatement stmt, KitchenGoods stmtValue) {
        stmt.bindText(1,stmtValue.getMer_id());
        stmt.bindText(2,stmtValue.getId_key());
        stmt.bindText(3,stmtValue.getRand_id());
        stmt.bindLong(4,stmtValue.getXh());
    }

    /**
     * Binds the twenty SET values at 1 to 20, using plain NULL for null fields and never a
     * default, then the key again at 21 to 24, so the SQL must place the key columns after the set
     * columns in compositePK order.
     */
    @Override
    public void bindUpdateAdapterValue(SQLiteStatement stmt, KitchenGoods stmtValue) {
        if(stmtValue.getMer_id()==null) {
            stmt.bindNull(1);
        } else {
            stmt.bindText(1,stmtValue.getMer_id());
        }
        if(stmtValue.getId_key()==null) {
            stmt.bindNull(2);
        } else {
            stmt.bindText(2,stmtValue.getId_key());
        }
        if(stmtValue.getRand_id()==null) {
            stmt.bindNull(3);
        } else {
            stmt.bindText(3,stmtValue.getRand_id());
        }
        if(stmtValue.getXh()==null) {
            stmt.bindNull(4);
        } else {
            stmt.bindLong(4,stmtValue.getXh());
        }
        if(stmtValue.getSpbm()==null) {
            stmt.bindNull(5);
        } else {
            stmt.bindText(5,stmtValue.getSpbm());
        }
        if(stmtValue.getSpmc()==null) {
            stmt.bindNull(6);
        } else {
            stmt.bindText(6,stmtValue.getSpmc());
        }
        stmt.bindDouble(7,stmtValue.getSl());
        if(stmtValue.getLbbm()==null) {
            stmt.bindNull(8);
        } else {
            stmt.bindText(8,stmtValue.getLbbm());
        }
        if(stmtValue.getOnline_lbbm()==null) {
            stmt.bindNull(9);
        } else {
            stmt.bindText(9,stmtValue.getOnline_lbbm());
        }
        if(stmtValue.getMemo2()==null) {
            stmt.bindNull(10);
        } else {
            stmt.bindText(10,stmtValue.getMemo2());
        }
        if(stmtValue.getJldw()==null) {
            stmt.bindNull(11);
        } else {
            stmt.bindText(11,stmtValue.getJldw());
        }
        stmt.bindDouble(12,stmtValue.getFtl());
        if(stmtValue.getOxh()==null) {
            stmt.bindNull(13);
        } else {
            stmt.bindLong(13,stmtValue.getOxh());
        }
        if(stmtValue.getPxh()==null) {
            stmt.bindNull(14);
        } else {
            stmt.bindLong(14,stmtValue.getPxh());
        }
        if(stmtValue.getSub_xh()==null) {
            stmt.bindNull(15);
        } else {
            stmt.bindLong(15,stmtValue.getSub_xh());
        }
        if(stmtValue.getBz()==null) {
            stmt.bindNull(16);
        } else {
            stmt.bindText(16,stmtValue.getBz());
        }
        if(stmtValue.getOrand_id()==null) {
            stmt.bindNull(17);
        } else {
            stmt.bindText(17,stmtValue.getOrand_id());
        }
        stmt.bindLong(18,stmtValue.getDq_state());
        stmt.bindLong(19,stmtValue.isIs_printed()?1L:0L);
        if(stmtValue.getReceive_time()==null) {
            stmt.bindNull(20);
        } else {
            stmt.bindLong(20,stmtValue.getReceive_time().getTime());
        }
        // Positions 21 to 24 are read from the same object as positions 1 to 4, so the WHERE
        // clause matches on the object's current key values, and an update by itself cannot move a
        // row to a new key.
        stmt.bindText(21,stmtValue.getMer_id());
        stmt.bindText(22,stmtValue.getId_key());
        stmt.bindText(23,stmtValue.getRand_id());
        // As in delete, xh is unboxed here without a null check, so a null xh throws
        // NullPointerException, even though position 4 above accepts it.
        stmt.bindLong(24,stmtValue.getXh());
    }

    @Override
    public List<Property> getCompositePK() {
        return compositePK;
    }

    /**
     * Label returned by getDescription.
     */
    public static final String description = "餐饮订单商品";
    /**
     * Shared by every Property below and returned by getTableName.
     */
    public static final String tableName = "kitchen_goods";

    /**
     * Each Property takes the table, a field name, a column name and a Java type; the two names
     * are identical for every column here.
     */
    public static final Property mer_id = new Property(tableName, "mer_id", "mer_id", String.class, false, null);
    public static final Property id_key = new Property(tableName, "id_key", "id_key", String.class, false, null);
    public static final Property rand_id = new Property(tableName, "rand_id", "rand_id", String.class, false, null);
    /**
     * xh is a boxed Long and part of the key, so unlike sl it can be null in insert and update
     * binds.
     */
    public static final Property xh = new Property(tableName, "xh", "xh", Long.class, false, null);
    public static final Property spbm = new Property(tableName, "spbm", "spbm", String.class, false, null);
    public static final Property spmc = new Property(tableName, "spmc", "spmc", String.class, false, null);
    public static final Property sl = new Property(tableName, "sl", "sl", double.class, false, null);
    public static final Property lbbm = new Property(tableName, "lbbm", "lbbm", String.class, false, null);
    public static final Property online_lbbm = new Property(tableName, "online_lbbm", "online_lbbm", String.class, false, null);
    public static final Property memo2 = new Property(tableName, "memo2", "memo2", String.class, false, null);
    public static final Property jldw = new Property(tableName, "jldw", "jldw", String.class, false, null);
    public static final Property ftl = new Property(tableName, "ftl", "ftl", double.class, false, null);
    public static final Property oxh = new Property(tableName, "oxh", "oxh", Long.class, false, null);
    public static final Property pxh = new Property(tableName, "pxh", "pxh", Long.class, false, null);
    public static final Property sub_xh = new Property(tableName, "sub_xh", "sub_xh", Long.class, false, null);
    public static final Property bz = new Property(tableName, "bz", "bz", String.class, false, null);
    public static final Property orand_id = new Property(tableName, "orand_id", "orand_id", String.class, false, null);
    /**
     * Primitive types: dq_state and is_printed always carry a value, so neither bind method checks
     * them for null.
     */
    public static final Property dq_state = new Property(tableName, "dq_state", "dq_state", int.class, false, null);
    public static final Property is_printed = new Property(tableName, "is_printed", "is_printed", boolean.class, false, null);
    /**
     * Date column, stored as the long returned by getTime().
     */
    public static final Property receive_time = new Property(tableName, "receive_time", "receive_time", Date.class, false, null);

    /**
     * Shared instance for callers that need the Entity object rather than its static fields.
     */
    public static final KitchenGoods_ _instance = new KitchenGoods_();
    public static final Class<?> entityClass = KitchenGoods.class;

    /**
     * Fixed-size list from Arrays.asList; its order equals bind positions 1 to 20 in insert and
     * update, so adding a column means changing the list and both bind methods together.
     */
    public static final List<Property> allProperties = Arrays.asList(
            mer_id,
            id_key,
            rand_id,
            xh,
            spbm,
            spmc,
            sl,
            lbbm,
            online_lbbm,
            memo2,
            jldw,
            ftl,
            oxh,
            pxh,
            sub_xh,
            bz,
            orand_id,
            dq_state,
            is_printed,
            receive_time
    );

    /**
     * Key columns in the order bound by delete at 1 to 4 and by update at 21 to 24.
     */
    public static final List<Property> compositePK =Arrays.asList(
            mer_id,
            id_key,
            rand_id,
            xh
    );

}
