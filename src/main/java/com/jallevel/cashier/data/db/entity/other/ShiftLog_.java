/*
 * Implements the Entity interface for ShiftLog: it supplies the table name, the column metadata
 * and the key, and binds ShiftLog values into prepared SQLite statements. The static initializer
 * builds the Property constants once. allProperties lists all nine in column order, and
 * compositePK names the four fields that form the key. The three bind methods fill positional
 * parameters in that same order: insert and update bind all nine columns, delete binds only the
 * four key fields, and update repeats the key at positions 10 to 13. The parameter numbers and the
 * two list orders must change together.
 */
package com.jallevel.cashier.data.db.entity.other;

import androidx.sqlite.SQLiteStatement;

import com.bribenex.room.operator.api.Entity;
import com.bribenex.room.operator.api.Property;

import java.util.Arrays;
import java.util.List;

public class ShiftLog_
implements Entity<ShiftLog> {
    /**
     * Shared instance created in the static block; the class has only static fields, so one
     * instance serves every caller.
     */
    public static final ShiftLog_ _instance;
    /**
     * The same string is repeated as a literal in each of the nine Property constructors below, so
     * renaming the table means editing those too.
     */
    public static final String tableName = "qtsy_syjb_jbb";
    public static final String description = "\u6536\u94f6\u673a\u4ea4\u73ed\u8bb0\u5f55";
    public static final Property mer_id;
    public static final Property lsdh;
    public static final Property syjh;
    public static final Property rand;
    public static final Property jbtime_s;
    public static final Property jbtime_e;
    public static final Property syyh;
    public static final Property bc;
    public static final Property upload;
    /**
     * Built with Arrays.asList, so the list has a fixed size: add or remove throws
     * UnsupportedOperationException, and every caller sees the same shared list.
     */
    public static final List<Property> allProperties;
    public static final List<Property> compositePK;
    public static final Class<?> entityClass;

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
     * Binds the nine columns at positions 1 to 9. A null String field falls back to its Property's
     * defaultValue when that is non-null, and otherwise binds SQL NULL. For example, a log with bc
     * unset binds bc.defaultValue or NULL at 8. upload is a primitive, so it is always bound as a
     * long.
     */
    @Override
    public void bindInsertionAdapterValue(SQLiteStatement stmt, ShiftLog stmtValue) {
        if (stmtValue.getMer_id() == null) {
            if (mer_id.defaultValue != null) {
                stmt.bindText(1, mer_id.defaultValue);
            } else {
                stmt.bindNull(1);
            }
        } else {
            stmt.bindText(1, stmtValue.getMer_id());
        }
        if (stmtValue.getLsdh() == null) {
            if (lsdh.defaultValue != null) {
                stmt.bindText(2, lsdh.defaultValue);
            } else {
                stmt.bindNull(2);
            }
        } else {
            stmt.bindText(2, stmtValue.getLsdh());
        }
        if (stmtValue.getSyjh() == null) {
            if (syjh.defaultValue != null) {
                stmt.bindText(3, syjh.defaultValue);
            } else {
                stmt.bindNull(3);
            }
        } else {
            stmt.bindText(3, stmtValue.getSyjh());
        }
        if (stmtValue.getRand() == null) {
            if (rand.defaultValue != null) {
                stmt.bindText(4, rand.defaultValue);
            } else {
                stmt.bindNull(4);
            }
        } else {
            stmt.bindText(4, stmtValue.getRand());
        }
        if (stmtValue.getJbtime_s() == null) {
            if (jbtime_s.defaultValue != null) {
                stmt.bindText(5, jbtime_s.defaultValue);
            } else {
                stmt.bindNull(5);
            }
        } else {
            stmt.bindText(5, stmtValue.getJbtime_s());
        }
        if (stmtValue.getJbtime_e() == null) {
            if (jbtime_e.defaultValue != null) {
                stmt.bindText(6, jbtime_e.defaultValue);
            } else {
                stmt.bindNull(6);
            }
        } else {
            stmt.bindText(6, stmtValue.getJbtime_e());
        }
        if (stmtValue.getSyyh() == null) {
            if (syyh.defaultValue != null) {
                stmt.bindText(7, syyh.defaultValue);
            } else {
                stmt.bindNull(7);
            }
        } else {
            stmt.bindText(7, stmtValue.getSyyh());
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
        stmt.bindLong(9, stmtValue.getUpload());
    }

    /**
     * Binds only the four composite-key fields, in compositePK order, at positions 1 to 4; the
     * other five fields are not bound.
     */
    @Override
    public void bindDeleteAdapterValue(SQLiteStatement stmt, ShiftLog stmtValue) {
        stmt.bindText(1, stmtValue.getMer_id());
        stmt.bindText(2, stmtValue.getLsdh());
        stmt.bindText(3, stmtValue.getSyjh());
        stmt.bindText(4, stmtValue.getRand());
    }

    /**
     * Binds all nine current values at 1 to 9 like insert, but with no defaultValue fallback, so a
     * null field binds SQL NULL. It then binds the four key fields again at 10 to 13. For example,
     * a log with mer_id "M1" and lsdh "L1" sends "M1" at 1 and 10 and "L1" at 2 and 11.
     */
    @Override
    public void bindUpdateAdapterValue(SQLiteStatement stmt, ShiftLog stmtValue) {
        if (stmtValue.getMer_id() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindText(1, stmtValue.getMer_id());
        }
        if (stmtValue.getLsdh() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindText(2, stmtValue.getLsdh());
        }
        if (stmtValue.getSyjh() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindText(3, stmtValue.getSyjh());
        }
        if (stmtValue.getRand() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindText(4, stmtValue.getRand());
        }
        if (stmtValue.getJbtime_s() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindText(5, stmtValue.getJbtime_s());
        }
        if (stmtValue.getJbtime_e() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindText(6, stmtValue.getJbtime_e());
        }
        if (stmtValue.getSyyh() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindText(7, stmtValue.getSyyh());
        }
        if (stmtValue.getBc() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindText(8, stmtValue.getBc());
        }
        stmt.bindLong(9, stmtValue.getUpload());
        stmt.bindText(10, stmtValue.getMer_id());
        stmt.bindText(11, stmtValue.getLsdh());
        stmt.bindText(12, stmtValue.getSyjh());
        stmt.bindText(13, stmtValue.getRand());
    }

    /**
     * Returns null because no single column identifies a row; the key is the four fields in
     * compositePK.
     */
    @Override
    public Property getIdProperty() {
        return null;
    }

    static {
        // The Property fields are assigned first because Arrays.asList below captures their
        // references at call time; building the lists earlier would fill them with nulls.
        mer_id = new Property("qtsy_syjb_jbb", "mer_id", "mer_id", String.class, false, null);
        lsdh = new Property("qtsy_syjb_jbb", "lsdh", "lsdh", String.class, false, null);
        syjh = new Property("qtsy_syjb_jbb", "syjh", "syjh", String.class, false, null);
        rand = new Property("qtsy_syjb_jbb", "rand", "rand", String.class, false, null);
        jbtime_s = new Property("qtsy_syjb_jbb", "jbtime_s", "jbtime_s", String.class, false, null);
        jbtime_e = new Property("qtsy_syjb_jbb", "jbtime_e", "jbtime_e", String.class, false, null);
        syyh = new Property("qtsy_syjb_jbb", "syyh", "syyh", String.class, false, null);
        bc = new Property("qtsy_syjb_jbb", "bc", "bc", String.class, false, null);
        // Integer.TYPE is the primitive int class, which matches the int field in ShiftLog rather
        // than a boxed Integer.
        upload = new Property("qtsy_syjb_jbb", "upload", "upload", Integer.TYPE, false, null);
        _instance = new ShiftLog_();
        entityClass = ShiftLog.class;
        allProperties = Arrays.asList(ShiftLog_.mer_id, ShiftLog_.lsdh, ShiftLog_.syjh, ShiftLog_.rand, ShiftLog_.jbtime_s, ShiftLog_.jbtime_e, ShiftLog_.syyh, ShiftLog_.bc, ShiftLog_.upload);
        // The order of these four fields matches positions 1 to 4 of bindDeleteAdapterValue and
        // positions 10 to 13 of bindUpdateAdapterValue.
        compositePK = Arrays.asList(ShiftLog_.mer_id, ShiftLog_.lsdh, ShiftLog_.syjh, ShiftLog_.rand);
    }
}
