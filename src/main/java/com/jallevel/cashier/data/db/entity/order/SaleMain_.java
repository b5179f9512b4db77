/*
 * Maps SaleMain objects to rows of the qtsy_xszb table through the operator library's Entity
 * interface. Static Property descriptors name each of the 34 columns and their Java types,
 * allProperties fixes their order, and compositePK makes mer_id, id_key and lsdh the row key. The
 * three bind methods fill a prepared SQLiteStatement supplied by the caller, using 1-based
 * positions that follow allProperties. Those statements must therefore list their placeholders in
 * that same column order. Insert and update bind every column, update then appends the three key
 * values as parameters 35 to 37, and delete binds only those key values as 1 to 3.
 */
package com.jallevel.cashier.data.db.entity.order;

import androidx.sqlite.SQLiteStatement;

import com.bribenex.room.operator.api.Entity;
import com.bribenex.room.operator.api.Property;

import java.util.Arrays;
import java.util.List;

/**
 * Holds no instance fields, so all per-table data is static and one shared instance is enough to
 * answer every getter.
 */
public class SaleMain_ implements Entity<SaleMain> {
    /**
     * Passed to every Property below, while getTableName returns its own copy of the literal, so
     * renaming the table means editing both places.
     */
    public static final String tableName = "qtsy_xszb";

    /**
     * Returns the literal rather than the tableName field; the two must stay equal.
     */
    @Override
    public String getTableName() { return "qtsy_xszb"; }

    /**
     * getDescription likewise returns a copy of this literal instead of reading the field, so
     * edits must touch both.
     */
    public static final String description = "销售主表";

    @Override
    public String getDescription() { return "销售主表"; }

    /**
     * Each descriptor gives its field name as both property name and column name. Its class
     * argument matches the bind call used for it: String.class columns go through bindText,
     * double.class through bindDouble and int.class through bindLong.
     */
    public static final Property mer_id = new Property(tableName, "mer_id", "mer_id", String.class,
            false, null);

    public static final Property id_key = new Property(tableName, "id_key", "id_key", String.class,
            false, null);

    public static final Property lsdh = new Property(tableName, "lsdh", "lsdh", String.class,
            false, null);

    public static final Property yid_key = new Property(tableName, "yid_key", "yid_key", String.class,
            false, null);

    public static final Property dtime = new Property(tableName, "dtime", "dtime", String.class,
            false, null);

    public static final Property syjh = new Property(tableName, "syjh", "syjh", String.class,
            false, null);

    public static final Property lsh = new Property(tableName, "lsh", "lsh", String.class,
            false, null);

    public static final Property syyh = new Property(tableName, "syyh", "syyh", String.class,
            false, null);

    public static final Property bc = new Property(tableName, "bc", "bc", String.class,
            false, null);

    public static final Property yyy = new Property(tableName, "yyy", "yyy", String.class,
            false, null);

    public static final Property hykh = new Property(tableName, "hykh", "hykh", String.class,
            false, null);

    /**
     * First of the double columns; the binders write numeric columns straight from the getters
     * with no null or defaultValue branch.
     */
    public static final Property xjys = new Property(tableName, "xjys", "xjys", double.class,
            false, null);

    public static final Property zbje = new Property(tableName, "zbje", "zbje", double.class,
            false, null);

    /**
     * An int column, written with bindLong, which widens the value without changing it; for
     * example a bs of 3 is bound as the integer 3.
     */
    public static final Property bs = new Property(tableName, "bs", "bs", int.class,
            false, null);

    public static final Property sl = new Property(tableName, "sl", "sl", double.class,
            false, null);

    public static final Property ysje = new Property(tableName, "ysje", "ysje", double.class,
            false, null);

    public static final Property ssje = new Property(tableName, "ssje", "ssje", double.class,
            false, null);

    public static final Property xsdh = new Property(tableName, "xsdh", "xsdh", String.class,
            false, null);

    public static final Property bcjf = new Property(tableName, "bcjf", "bcjf", double.class,
            false, null);

    public static final Property bcfl = new Property(tableName, "bcfl", "bcfl", double.class,
            false, null);

    public static final Property hscbje = new Property(tableName, "hscbje", "hscbje", double.class,
            false, null);

    public static final Property openid = new Property(tableName, "openid", "openid", String.class,
            false, null);

    public static final Property netoerder = new Property(tableName, "netoerder", "netoerder", String.class,
            false, null);

    public static final Property source = new Property(tableName, "source", "source", String.class,
            false, null);

    public static final Property bz = new Property(tableName, "bz", "bz", String.class,
            false, null);

    public static final Property qch = new Property(tableName, "qch", "qch", String.class,
            false, null);

    public static final Property czh = new Property(tableName, "czh", "czh", String.class,
            false, null);

    public static final Property nts1 = new Property(tableName, "nts1", "nts1", String.class,
            false, null);

    /**
     * nts3 is numeric even though the neighbouring nts1 is text, so the two take different bind
     * calls at positions 28 and 29.
     */
    public static final Property nts3 = new Property(tableName, "nts3", "nts3", int.class,
            false, null);

    public static final Property llt_id = new Property(tableName, "llt_id", "llt_id", String.class,
            false, null);

    public static final Property upload = new Property(tableName, "upload", "upload", int.class,
            false, null);

    public static final Property pay_state = new Property(tableName, "pay_state", "pay_state", int.class,
            false, null);

    public static final Property hyk_type = new Property(tableName, "hyk_type", "hyk_type", String.class,
            false, null);

    /**
     * Declared as Object.class but stored as text: both binders convert the getter's value with
     * toJson before calling bindText.
     */
    public static final Property member = new Property(tableName, "member", "member", Object.class,
            false, null);

    /**
     * Returns null because the table has no single id column; rows are identified by the three
     * columns in compositePK instead.
     */
    @Override
    public Property getIdProperty() { return null; }

    /**
     * Shared descriptor instance; its default constructor touches none of the static fields that
     * are initialised after it.
     */
    public final static SaleMain_ _instance = new SaleMain_();

    public static final Class<?> entityClass = SaleMain.class;

    @Override
    public Class<?> getEntityClass() { return entityClass; }

    /**
     * Order here defines parameter positions 1 to 34 in both the insert and update binders; for
     * example hykh is eleventh in the list and is bound at 11. Arrays.asList gives a fixed-size
     * list, and getAllProperties returns this very object to every caller.
     */
    public final static List<Property> allProperties = Arrays.asList(mer_id, id_key, lsdh, yid_key,
            dtime, syjh, lsh, syyh,
            bc, yyy, hykh, xjys,
            zbje, bs, sl, ysje,
            ssje, xsdh, bcjf, bcfl,
            hscbje, openid, netoerder, source,
            bz, qch, czh, nts1,
            nts3, llt_id, upload, pay_state,
            hyk_type, member);

    /**
     * Every caller receives the same list object, so adding or removing entries throws
     * UnsupportedOperationException, and replacing one changes it for everyone.
     */
    @Override
    public List<Property> getAllProperties() { return allProperties; }

    /**
     * Key columns in the order they are bound: positions 1 to 3 in the delete binder and 35 to 37
     * in the update binder.
     */
    public static final List<Property> compositePK = Arrays.asList(mer_id, id_key, lsdh);

    @Override
    public List<Property> getCompositePK() { return compositePK; }

    /**
     * Fills 34 parameters in allProperties order. Each text column falls back in two steps: the
     * entity's value, then the Property's defaultValue, then SQL NULL. Numeric columns have no
     * fallback and are bound directly from the getters.
     */
    @Override
    public void bindInsertionAdapterValue(SQLiteStatement stmt, SaleMain entity) {
        // For example, a SaleMain whose mer_id is null binds position 1 from mer_id.defaultValue
        // when that is set, and binds NULL otherwise.
        if (entity.getMer_id() != null) {
            stmt.bindText(1, entity.getMer_id());
        } else {
            if (SaleMain_.mer_id.defaultValue != null) {
                stmt.bindText(1, SaleMain_.mer_id.defaultValue);
            } else {
                stmt.bindNull(1);
            }
        }
        if (entity.getId_key() != null) {
            stmt.bindText(2, entity.getId_key());
        } else {
            if (SaleMain_.id_key.defaultValue != null) {
                stmt.bindText(2, SaleMain_.id_key.defaultValue);
            } else {
                stmt.bindNull(2);
            }
        }
        if (entity.getLsdh() != null) {
            stmt.bindText(3, entity.getLsdh());
        } else {
            if (SaleMain_.lsdh.defaultValue != null) {
                stmt.bindText(3, SaleMain_.lsdh.defaultValue);
            } else {
                stmt.bindNull(3);
            }
        }
        if (entity.getYid_key() != null) {
            stmt.bindText(4, entity.getYid_key());
        } else {
            if (SaleMain_.yid_key.defaultValue != null) {
                stmt.bindText(4, SaleMain_.yid_key.defaultValue);
            } else {
                stmt.bindNull(4);
            }
        }
        if (entity.getDtime() != null) {
            stmt.bindText(5, entity.getDtime());
        } else {
            if (SaleMain_.dtime.defaultValue != null) {
                stmt.bindText(5, SaleMain_.dtime.defaultValue);
            } else {
                stmt.bindNull(5);
            }
        }
        if (entity.getSyjh() != null) {
            stmt.bindText(6, entity.getSyjh());
        } else {
            if (SaleMain_.syjh.defaultValue != null) {
                stmt.bindText(6, SaleMain_.syjh.defaultValue);
            } else {
                stmt.bindNull(6);
            }
        }
        if (entity.getLsh() != null) {
            stmt.bindText(7, entity.getLsh());
        } else {
            if (SaleMain_.lsh.defaultValue != null) {
                stmt.bindText(7, SaleMain_.lsh.defaultValue);
            } else {
                stmt.bindNull(7);
            }
        }
        if (entity.getSyyh() != null) {
            stmt.bindText(8, entity.getSyyh());
        } else {
            if (SaleMain_.syyh.defaultValue != null) {
                stmt.bindText(8, SaleMain_.syyh.defaultValue);
            } else {
                stmt.bindNull(8);
            }
        }
        if (entity.getBc() != null) {
            stmt.bindText(9, entity.getBc());
        } else {
            if (SaleMain_.bc.defaultValue != null) {
                stmt.bindText(9, SaleMain_.bc.defaultValue);
            } else {
                stmt.bindNull(9);
            }
        }
        if (entity.getYyy() != null) {
            stmt.bindText(10, entity.getYyy());
        } else {
            if (SaleMain_.yyy.defaultValue != null) {
                stmt.bindText(10, SaleMain_.yyy.defaultValue);
            } else {
                stmt.bindNull(10);
            }
        }
        if (entity.getHykh() != null) {
            stmt.bindText(11, entity.getHykh());
        } else {
            if (SaleMain_.hykh.defaultValue != null) {
                stmt.bindText(11, SaleMain_.hykh.defaultValue);
            } else {
                stmt.bindNull(11);
            }
        }
        // Positions 12 to 17 are numeric: bs at 14 goes through bindLong, and the other five go
        // through bindDouble.
        stmt.bindDouble(12, entity.getXjys());
        stmt.bindDouble(13, entity.getZbje());
        stmt.bindLong(14, entity.getBs());
        stmt.bindDouble(15, entity.getSl());
        stmt.bindDouble(16, entity.getYsje());
        stmt.bindDouble(17, entity.getSsje());
        if (entity.getXsdh() != null) {
            stmt.bindText(18, entity.getXsdh());
        } else {
            if (SaleMain_.xsdh.defaultValue != null) {
                stmt.bindText(18, SaleMain_.xsdh.defaultValue);
            } else {
                stmt.bindNull(18);
            }
        }
        // Positions 19 to 21 are double columns, bound as is.
        stmt.bindDouble(19, entity.getBcjf());
        stmt.bindDouble(20, entity.getBcfl());
        stmt.bindDouble(21, entity.getHscbje());
        if (entity.getOpenid() != null) {
            stmt.bindText(22, entity.getOpenid());
        } else {
            if (SaleMain_.openid.defaultValue != null) {
                stmt.bindText(22, SaleMain_.openid.defaultValue);
            } else {
                stmt.bindNull(22);
            }
        }
        if (entity.getNetoerder() != null) {
            stmt.bindText(23, entity.getNetoerder());
        } else {
            if (SaleMain_.netoerder.defaultValue != null) {
                stmt.bindText(23, SaleMain_.netoerder.defaultValue);
            } else {
                stmt.bindNull(23);
            }
        }
        if (entity.getSource() != null) {
            stmt.bindText(24, entity.getSource());
        } else {
            if (SaleMain_.source.defaultValue != null) {
                stmt.bindText(24, SaleMain_.source.defaultValue);
            } else {
                stmt.bindNull(24);
            }
        }
        if (entity.getBz() != null) {
            stmt.bindText(25, entity.getBz());
        } else {
            if (SaleMain_.bz.defaultValue != null) {
                stmt.bindText(25, SaleMain_.bz.defaultValue);
            } else {
                stmt.bindNull(25);
            }
        }
        if (entity.getQch() != null) {
            stmt.bindText(26, entity.getQch());
        } else {
            if (SaleMain_.qch.defaultValue != null) {
                stmt.bindText(26, SaleMain_.qch.defaultValue);
            } else {
                stmt.bindNull(26);
            }
        }
        if (entity.getCzh() != null) {
            stmt.bindText(27, entity.getCzh());
        } else {
            if (SaleMain_.czh.defaultValue != null) {
                stmt.bindText(27, SaleMain_.czh.defaultValue);
            } else {
                stmt.bindNull(27);
            }
        }
        if (entity.getNts1() != null) {
            stmt.bindText(28, entity.getNts1());
        } else {
            if (SaleMain_.nts1.defaultValue != null) {
                stmt.bindText(28, SaleMain_.nts1.defaultValue);
            } else {
                stmt.bindNull(28);
            }
        }
        // Int column between two text columns; the position counter must still advance by one
        // here, or every later column would shift.
        stmt.bindLong(29, entity.getNts3());
        if (entity.getLlt_id() != null) {
            stmt.bindText(30, entity.getLlt_id());
        } else {
            if (SaleMain_.llt_id.defaultValue != null) {
                stmt.bindText(30, SaleMain_.llt_id.defaultValue);
            } else {
                stmt.bindNull(30);
            }
        }
        // upload and pay_state are int columns, widened to long for binding at 31 and 32.
        stmt.bindLong(31, entity.getUpload());
        stmt.bindLong(32, entity.getPay_state());
        if (entity.getHyk_type() != null) {
            stmt.bindText(33, entity.getHyk_type());
        } else {
            if (SaleMain_.hyk_type.defaultValue != null) {
                stmt.bindText(33, SaleMain_.hyk_type.defaultValue);
            } else {
                stmt.bindNull(33);
            }
        }
        // Only a non-null member is passed through toJson. A non-null defaultValue is bound as
        // given, without conversion, and otherwise position 34 gets NULL.
        if (entity.getMember() != null) {
            stmt.bindText(34, toJson(entity.getMember()));
        } else {
            if (SaleMain_.member.defaultValue != null) {
                stmt.bindText(34, SaleMain_.member.defaultValue);
            } else {
                stmt.bindNull(34);
            }
        }
    }

    /**
     * Binds just the key triple, in compositePK order, to positions 1 to 3 of a statement whose
     * WHERE clause tests those three columns.
     */
    @Override
    public void bindDeleteAdapterValue(SQLiteStatement stmt, SaleMain entity) {

        stmt.bindText(1, entity.getMer_id());
        stmt.bindText(2, entity.getId_key());
        stmt.bindText(3, entity.getLsdh());
    }

    /**
     * Binds the same 34 columns in the same order as the insert binder, then the key at 35 to 37.
     * A null text value becomes NULL directly and defaultValue is never consulted, so an update
     * with a null field clears that column even where an insert would have stored the default.
     */
    @Override
    public void bindUpdateAdapterValue(SQLiteStatement stmt, SaleMain entity) {
        if (entity.getMer_id() != null) {
            stmt.bindText(1, entity.getMer_id());
        } else {
            stmt.bindNull(1);
        }
        if (entity.getId_key() != null) {
            stmt.bindText(2, entity.getId_key());
        } else {
            stmt.bindNull(2);
        }
        if (entity.getLsdh() != null) {
            stmt.bindText(3, entity.getLsdh());
        } else {
            stmt.bindNull(3);
        }
        if (entity.getYid_key() != null) {
            stmt.bindText(4, entity.getYid_key());
        } else {
            stmt.bindNull(4);
        }
        if (entity.getDtime() != null) {
            stmt.bindText(5, entity.getDtime());
        } else {
            stmt.bindNull(5);
        }
        if (entity.getSyjh() != null) {
            stmt.bindText(6, entity.getSyjh());
        } else {
            stmt.bindNull(6);
        }
        if (entity.getLsh() != null) {
            stmt.bindText(7, entity.getLsh());
        } else {
            stmt.bindNull(7);
        }
        if (entity.getSyyh() != null) {
            stmt.bindText(8, entity.getSyyh());
        } else {
            stmt.bindNull(8);
        }
        if (entity.getBc() != null) {
            stmt.bindText(9, entity.getBc());
        } else {
            stmt.bindNull(9);
        }
        if (entity.getYyy() != null) {
            stmt.bindText(10, entity.getYyy());
        } else {
            stmt.bindNull(10);
        }
        if (entity.getHykh() != null) {
            stmt.bindText(11, entity.getHykh());
        } else {
            stmt.bindNull(11);
        }
        // Numeric columns are bound unconditionally, exactly as on insert.
        stmt.bindDouble(12, entity.getXjys());
        stmt.bindDouble(13, entity.getZbje());
        stmt.bindLong(14, entity.getBs());
        stmt.bindDouble(15, entity.getSl());
        stmt.bindDouble(16, entity.getYsje());
        stmt.bindDouble(17, entity.getSsje());
        if (entity.getXsdh() != null) {
            stmt.bindText(18, entity.getXsdh());
        } else {
            stmt.bindNull(18);
        }
        stmt.bindDouble(19, entity.getBcjf());
        stmt.bindDouble(20, entity.getBcfl());
        stmt.bindDouble(21, entity.getHscbje());
        if (entity.getOpenid() != null) {
            stmt.bindText(22, entity.getOpenid());
        } else {
            stmt.bindNull(22);
        }
        if (entity.getNetoerder() != null) {
            stmt.bindText(23, entity.getNetoerder());
        } else {
            stmt.bindNull(23);
        }
        if (entity.getSource() != null) {
            stmt.bindText(24, entity.getSource());
        } else {
            stmt.bindNull(24);
        }
        if (entity.getBz() != null) {
            stmt.bindText(25, entity.getBz());
        } else {
            stmt.bindNull(25);
        }
        if (entity.getQch() != null) {
            stmt.bindText(26, entity.getQch());
        } else {
            stmt.bindNull(26);
        }
        if (entity.getCzh() != null) {
            stmt.bindText(27, entity.getCzh());
        } else {
            stmt.bindNull(27);
        }
        if (entity.getNts1() != null) {
            stmt.bindText(28, entity.getNts1());
        } else {
            stmt.bindNull(28);
        }
        stmt.bindLong(29, entity.getNts3());
        if (entity.getLlt_id() != null) {
            stmt.bindText(30, entity.getLlt_id());
        } else {
            stmt.bindNull(30);
        }
        stmt.bindLong(31, entity.getUpload());
        stmt.bindLong(32, entity.getPay_state());
        if (entity.getHyk_type() != null) {
            stmt.bindText(33, entity.getHyk_type());
        } else {
            stmt.bindNull(33);
        }
        // Same toJson conversion as on insert; a null member is written as NULL.
        if (entity.getMember() != null) {
            stmt.bindText(34, toJson(entity.getMember()));
        } else {
            stmt.bindNull(34);
        }

        // composite primary key values for the WHERE clause
        stmt.bindText(35, entity.getMer_id());
        // Positions 1 to 3 and 35 to 37 read the same getters, so each key column is set to the
        // very value used to match the row.
        stmt.bindText(36, entity.getId_key());
        stmt.bindText(37, entity.getLsdh());
    }
}
