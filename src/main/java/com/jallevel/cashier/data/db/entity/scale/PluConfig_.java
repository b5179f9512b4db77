/*
 * Describes how PluConfig rows map to the plu_config table and binds their values into prepared
 * SQLite statements, with the same layout as BarcodeScaleDev_. allProperties fixes column
 * positions 1 to 5 as cwbm, mer_id, tmgs_bm, bsw and is_plan. compositePK names cwbm and mer_id as
 * the key, because getIdProperty returns none. Insertion binds the five columns, update binds them
 * plus the key at 6 and 7, and delete binds only the key.
 */
package com.jallevel.cashier.data.db.entity.scale;

import androidx.sqlite.SQLiteStatement;

import com.bribenex.room.operator.api.Entity;
import com.bribenex.room.operator.api.Property;

import java.util.Arrays;
import java.util.List;

public class PluConfig_ implements Entity<PluConfig> {

    public static final String tableName = "plu_config";
    public static final String description = "条码秤Plu配置";

    /**
     * Every column is typed String and created with false and null as its last two arguments.
     */
    public static final Property cwbm = new Property(tableName, "cwbm", "cwbm", String.class, false, null);
    public static final Property mer_id = new Property(tableName, "mer_id", "mer_id", String.class, false, null);
    public static final Property tmgs_bm = new Property(tableName, "tmgs_bm", "tmgs_bm", String.class, false, null);
    public static final Property bsw = new Property(tableName, "bsw", "bsw", String.class, false, null);
    public static final Property is_plan = new Property(tableName, "is_plan", "is_plan", String.class, false, null);

    public static final PluConfig_ _instance = new PluConfig_();

    public static final Class<?> entityClass = PluConfig.class;
    /**
     * Position order for all three binders; a new column must be added here and at the matching
     * slot in each bind method.
     */
    public static final List<Property> allProperties = Arrays.asList(
            cwbm,
            mer_id,
            tmgs_bm,
            bsw,
            is_plan
    );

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
    public Property getIdProperty() {
        return null;
    }

    /**
     * Key order cwbm then mer_id fixes positions 1 and 2 for delete and positions 6 and 7 for
     * update.
     */
    public static final List<Property> compositePK = Arrays.asList(cwbm, mer_id);

    @Override
    public List<Property> getCompositePK() {
        return compositePK;
    }

    /**
     * A null getter value falls back to the Property's defaultValue if set, and otherwise to SQL
     * NULL. For example, cwbm "01", mer_id "M1" and a null tmgs_bm bind 1 = "01", 2 = "M1" and 3 =
     * NULL, unless tmgs_bm has a default.
     */
    @Override
    public void bindInsertionAdapterValue(SQLiteStatement stmt, PluConfig stmtValue) {
        if(stmtValue.getCwbm() == null) {
            Property cwbm = _instance.cwbm;
            if(cwbm.defaultValue != null){
                stmt.bindText(1, cwbm.defaultValue);
            }else{
                stmt.bindNull(1);
            }
        } else {
            stmt.bindText(1, stmtValue.getCwbm());
        }
        if(stmtValue.getMer_id() == null) {
            Property mer_id = _instance.mer_id;
            if(mer_id.defaultValue != null){
                stmt.bindText(2, mer_id.defaultValue);
            }else{
                stmt.bindNull(2);
            }
        } else {
            stmt.bindText(2, stmtValue.getMer_id());
        }
        if(stmtValue.getTmgs_bm() == null) {
            Property tmgs_bm = _instance.tmgs_bm;
            if(tmgs_bm.defaultValue != null){
                stmt.bindText(3, tmgs_bm.defaultValue);
            }else{
                stmt.bindNull(3);
            }
        } else {
            stmt.bindText(3, stmtValue.getTmgs_bm());
        }
        if(stmtValue.getBsw() == null) {
            Property bsw = _instance.bsw;
            if(bsw.defaultValue != null){
                stmt.bindText(4, bsw.defaultValue);
            }else{
                stmt.bindNull(4);
            }
        } else {
            stmt.bindText(4, stmtValue.getBsw());
        }
        // is_plan is bound as text at position 5, the last insert slot.
        if(stmtValue.getIs_plan() == null) {
            Property is_plan = _instance.is_plan;
            if(is_plan.defaultValue != null){
                stmt.bindText(5, is_plan.defaultValue);
            }else{
                stmt.bindNull(5);
            }
        } else {
            stmt.bindText(5, stmtValue.getIs_plan());
        }
    }

    /**
     * Binds only the key values, using bindText with no null branch.
     */
    @Override
    public void bindDeleteAdapterValue(SQLiteStatement stmt, PluConfig stmtValue) {
        stmt.bindText(1, stmtValue.getCwbm());
        stmt.bindText(2, stmtValue.getMer_id());
    }

    /**
     * Unlike insertion, a null value always binds SQL NULL here and ignores any Property default.
     */
    @Override
    public void bindUpdateAdapterValue(SQLiteStatement stmt, PluConfig stmtValue) {
        if(stmtValue.getCwbm() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindText(1, stmtValue.getCwbm());
        }
        if(stmtValue.getMer_id() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindText(2, stmtValue.getMer_id());
        }
        if(stmtValue.getTmgs_bm() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindText(3, stmtValue.getTmgs_bm());
        }
        if(stmtValue.getBsw() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindText(4, stmtValue.getBsw());
        }
        if(stmtValue.getIs_plan() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindText(5, stmtValue.getIs_plan());
        }
        // The WHERE key comes from the same getters as positions 1 and 2, so the update rewrites
        // the key to its own value and matches the row the object currently names.
        stmt.bindText(6, stmtValue.getCwbm());
        stmt.bindText(7, stmtValue.getMer_id());
    }


}
