/*
 * Maps TableUpdate objects onto the table_update table for the entity API, with three columns in
 * the order table_name, xh, update_time. table_name is the single id column, so compositePK is
 * null and the delete and update bindings end with table_name alone. Insert falls back to a
 * Property's defaultValue for a null field, update writes NULL, and update_time is stored as epoch
 * milliseconds in both.
 */
package com.jallevel.cashier.data.db.entity.local;

import androidx.sqlite.SQLiteStatement;

import com.bribenex.room.operator.api.Entity;
import com.bribenex.room.operator.api.Property;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class TableUpdate_ implements Entity<TableUpdate> {
    public final static String tableName = "table_update";
      /**@see TableUpdate*/
    public final static String description = "表更新记录";
    /**
     * The only descriptor built with true, matching its role as the value getIdProperty returns.
     */
    public final static Property table_name = new Property(tableName, "table_name", "table_name", String.class,true, null) ;
    public final static Property xh = new Property(tableName, "xh", "xh", Long.class,false, null) ;
    public final static Property update_time = new Property(tableName, "update_time", "update_time", Date.class,false, null) ;
    public static final TableUpdate_ _instance = new TableUpdate_();
    public static final Class<?> entityClass = TableUpdate.class;
    
    public static final List<Property> allProperties =  Arrays.asList(table_name,xh,update_time);
    /**
     * Null rather than an empty list because the key is the single table_name column, so callers
     * reading it must handle null.
     */
    public static final List<Property> compositePK =  null;

    @Override
    public Property getIdProperty(){
        return table_name;
    }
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
    public void bindInsertionAdapterValue(SQLiteStatement stmt, TableUpdate stmtValue) {
        /**table_name,String*/
        if(stmtValue.getTable_name()==null){
            if(TableUpdate_.table_name.defaultValue!= null){
                stmt.bindText(1, TableUpdate_.table_name.defaultValue);
            }else {
                stmt.bindNull(1);
            }
        }else{
            stmt.bindText(1, stmtValue.getTable_name());
        }
        /**xh,Long*/
        if(stmtValue.getXh()==null){
            // Defaults are held as text, so a Long default goes through Long.parseLong and any
            // non-numeric default text throws NumberFormatException during the bind.
            if(TableUpdate_.xh.defaultValue!= null){
                stmt.bindLong(2, Long.parseLong(TableUpdate_.xh.defaultValue));
            }else {
                stmt.bindNull(2);
            }
        }else{
            stmt.bindLong(2, stmtValue.getXh());
        }
        /**update_time,Date, bound as epoch milliseconds*/
        if(stmtValue.getUpdate_time()==null){
            if(TableUpdate_.update_time.defaultValue!= null){
                stmt.bindLong(3, Long.parseLong(TableUpdate_.update_time.defaultValue));
            }else {
                stmt.bindNull(3);
            }
        }else{
            stmt.bindLong(3, stmtValue.getUpdate_time().getTime());
        }
    }
    
    /**
     * Binds only table_name, the single key, at position 1.
     */
    @Override
    public void bindDeleteAdapterValue(SQLiteStatement stmt, TableUpdate stmtValue) {
        stmt.bindText(1, stmtValue.getTable_name());
    }
    
    /**
     * Binds the three new values at 1 to 3 and table_name again at 4 to pick the row. Changing
     * table_name on the object therefore targets a row with the new name rather than renaming the
     * old one.
     */
    @Override
    public void bindUpdateAdapterValue(SQLiteStatement stmt, TableUpdate stmtValue) {
        /**table_name,String*/
        if(stmtValue.getTable_name()==null){
            stmt.bindNull(1);
        }else{
            stmt.bindText(1, stmtValue.getTable_name());
        }
        /**xh,Long*/
        if(stmtValue.getXh()==null){
            stmt.bindNull(2);
        }else{
            stmt.bindLong(2, stmtValue.getXh());
        }
        /**update_time,Date, bound as epoch milliseconds*/
        if(stmtValue.getUpdate_time()==null){
            stmt.bindNull(3);
        }else{
            stmt.bindLong(3, stmtValue.getUpdate_time().getTime());
        }
    
        stmt.bindText(4, stmtValue.getTable_name());
    }
 
    
}
