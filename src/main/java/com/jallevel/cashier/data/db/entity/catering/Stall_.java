/*
 * Describes the Stall row to a generic table operator. It names the qtsy_dkbm table, declares
 * eight columns, and binds a Stall's fields to prepared statements by position. Insert and update
 * follow the order of allProperties, so columns 1 to 8 run from mer_id to r_state. Delete, and the
 * WHERE part of update, use the key pair in compositePK. Every value lives in static final fields,
 * so the single _instance serves every call.
 */
package com.jallevel.cashier.data.db.entity.catering;

import androidx.sqlite.SQLiteStatement;

import com.bribenex.room.operator.api.Entity;
import com.bribenex.room.operator.api.Property;

import java.util.Arrays;
import java.util.List;

public class Stall_ implements Entity<Stall> {
    public static final String tableName="qtsy_dkbm";
    public static final String description="档口";
    /**
     * Every column here is declared with String.class, which matches the bindText calls in all
     * three binders below.
     */
    public static final Property mer_id=new Property(tableName,"mer_id","mer_id",String.class,false,null);
    public static final Property dkbm=new Property(tableName,"dkbm","dkbm",String.class,false,null);
    public static final Property cwbm=new Property(tableName,"cwbm","cwbm",String.class,false,null);
    public static final Property dkmc=new Property(tableName,"dkmc","dkmc",String.class,false,null);
    public static final Property dev_id=new Property(tableName,"dev_id","dev_id",String.class,false,null);
    public static final Property wzms=new Property(tableName,"wzms","wzms",String.class,false,null);
    public static final Property bz=new Property(tableName,"bz","bz",String.class,false,null);
    public static final Property r_state=new Property(tableName,"r_state","r_state",String.class,false,null);
    /**
     * Shared descriptor instance; it carries no state of its own, so this one object can be passed
     * wherever an Entity<Stall> is needed.
     */
    public static final Stall_ _instance=new Stall_();
    public static final Class<?> entityClass=Stall.class;
    /**
     * This order is the placeholder order the insert and update binders assume: mer_id is index 1
     * and r_state is index 8.
     */
    public static final List<Property> allProperties = Arrays.asList(mer_id,dkbm,cwbm,dkmc,dev_id,wzms,bz,r_state);
    /**
     * A row is identified by mer_id and dkbm together, not by either alone; delete and the update
     * WHERE match bind exactly these two.
     */
    public static final List<Property> compositePK = Arrays.asList(mer_id,dkbm);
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
    public void bindInsertionAdapterValue(SQLiteStatement stmt, Stall stmtValue) {
        if (stmtValue.getMer_id() == null) {
            if (mer_id.defaultValue != null) {
                stmt.bindText(1, mer_id.defaultValue);
            }else{
                stmt.bindNull(1);
            }
        }else{
            stmt.bindText(1, stmtValue.getMer_id());
        }
        if (stmtValue.getDkbm() == null) {
            if (dkbm.defaultValue != null) {
                stmt.bindText(2, dkbm.defaultValue);
            }else{
                stmt.bindNull(2);
            }
        }else{
            stmt.bindText(2, stmtValue.getDkbm());
        }
        if (stmtValue.getCwbm() == null) {
            if (cwbm.defaultValue != null) {
                stmt.bindText(3, cwbm.defaultValue);
            }else{
                stmt.bindNull(3);
            }
        }else{
            stmt.bindText(3, stmtValue.getCwbm());
        }
        if (stmtValue.getDkmc() == null) {
            if (dkmc.defaultValue != null) {
                stmt.bindText(4, dkmc.defaultValue);
            }else{
                stmt.bindNull(4);
            }
        }else{
            stmt.bindText(4, stmtValue.getDkmc());
        }
        if (stmtValue.getDev_id() == null) {
            if (dev_id.defaultValue != null) {
                stmt.bindText(5, dev_id.defaultValue);
            }else{
                stmt.bindNull(5);
            }
        }else{
            stmt.bindText(5, stmtValue.getDev_id());
        }
        if (stmtValue.getWzms() == null) {
            if (wzms.defaultValue != null) {
                stmt.bindText(6, wzms.defaultValue);
            }else{
                stmt.bindNull(6);
            }
        }else{
            stmt.bindText(6, stmtValue.getWzms());
        }
        if (stmtValue.getBz() == null) {
            if (bz.defaultValue != null) {
                stmt.bindText(7, bz.defaultValue);
            }else{
                stmt.bindNull(7);
            }
        }else{
            stmt.bindText(7, stmtValue.getBz());
        }
        if (stmtValue.getR_state() == null) {
            if (r_state.defaultValue != null) {
                stmt.bindText(8, r_state.defaultValue);
            }else{
                stmt.bindNull(8);
            }
        }else{
            stmt.bindText(8, stmtValue.getR_state());
        }
    }

    @Override
    public void bindDeleteAdapterValue(SQLiteStatement stmt, Stall stmtValue) {
        stmt.bindText(1, stmtValue.getMer_id());
        stmt.bindText(2, stmtValue.getDkbm());
    }

    @Override
    public void bindUpdateAdapterValue(SQLiteStatement stmt, Stall stmtValue){
        if (stmtValue.getMer_id() == null) {
            stmt.bindNull(1);
        }else{
            stmt.bindText(1, stmtValue.getMer_id());
        }
        if (stmtValue.getDkbm() == null) {
            stmt.bindNull(2);
        }else{
            stmt.bindText(2, stmtValue.getDkbm());
        }
        if (stmtValue.getCwbm() == null) {
            stmt.bindNull(3);
        }else{
            stmt.bindText(3, stmtValue.getCwbm());
        }
        if (stmtValue.getDkmc() == null) {
            stmt.bindNull(4);
        }else{
            stmt.bindText(4, stmtValue.getDkmc());
        }
        if (stmtValue.getDev_id() == null) {
            stmt.bindNull(5);
        }else{
            stmt.bindText(5, stmtValue.getDev_id());
        }
        if (stmtValue.getWzms() == null) {
            stmt.bindNull(6);
        }else{
            stmt.bindText(6, stmtValue.getWzms());
        }
        if (stmtValue.getBz() == null) {
            stmt.bindNull(7);
        }else{
            stmt.bindText(7, stmtValue.getBz());
        }
        if (stmtValue.getR_state() == null) {
            stmt.bindNull(8);
        }else{
            stmt.bindText(8, stmtValue.getR_state());
        }
        // The key is read from the same object that supplies the new values. Changing mer_id or
        // dkbm through an update therefore makes the WHERE look for the new key: renaming dkbm
        // from D1 to D2 matches rows keyed D2, not D1.
        stmt.bindText(9, stmtValue.getMer_id());
        stmt.bindText(10, stmtValue.getDkbm());
    }

    @Override
    public Property getIdProperty() {
        return null;
    }
}
