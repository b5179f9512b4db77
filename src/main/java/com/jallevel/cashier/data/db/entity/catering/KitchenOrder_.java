/*
 * Maps KitchenOrder objects to rows of the kitchen_order table for the generic Entity API. Static
 * Property descriptors name the 18 columns, allProperties fixes their order, and compositePK names
 * mer_id and id_key as the row key. The three bind methods copy one KitchenOrder into a prepared
 * SQLiteStatement. Insertion binds the 18 columns at positions 1–18. Update binds the same 18 and
 * then the two key values at 19–20. Delete binds only the two key values. Position numbers are
 * written out by hand, so they must stay in step with the list order below whenever a column is
 * added or moved.
 */
package com.jallevel.cashier.data.db.entity.catering;

import androidx.sqlite.SQLiteStatement;

import com.bribenex.room.operator.api.Entity;
import com.bribenex.room.operator.api.Property;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Every field is static final and the methods only read them or their arguments, so instances
 * carry no state of their own.
 */
public class KitchenOrder_ implements Entity<KitchenOrder> {
    public static final String tableName="kitchen_order";
    public static final String description="餐饮订单";
    /**
     * Each descriptor is built with the shared tableName and a column name equal to its field
     * name, and every one here ends with null. The insertion binder falls back to a descriptor's
     * defaultValue only when the object's own value is null.
     */
    public static final Property mer_id=new Property(tableName,"mer_id","mer_id", String.class,false,null);
    public static final Property id_key=new Property(tableName,"id_key","id_key", String.class,false,null);
    public static final Property mid=new Property(tableName,"mid","mid", String.class,false,null);
    /**
     * type is an int, so it has no null case and is bound straight with bindLong in both insert
     * and update.
     */
    public static final Property type=new Property(tableName,"type","type", int.class,false,null);
    public static final Property czh=new Property(tableName,"czh","czh", String.class,false,null);
    public static final Property czname=new Property(tableName,"czname","czname", String.class,false,null);
    public static final Property bz=new Property(tableName,"bz","bz", String.class,false,null);
    public static final Property nts1=new Property(tableName,"nts1","nts1", String.class,false,null);
    public static final Property source=new Property(tableName,"source","source", String.class,false,null);
    public static final Property qch=new Property(tableName,"qch","qch", String.class,false,null);
    /**
     * Date columns are stored as numbers: both binders write getTime() milliseconds, not text.
     */
    public static final Property qcdtime=new Property(tableName,"qcdtime","qcdtime", Date.class,false,null);
    public static final Property buyerUser=new Property(tableName,"buyerUser","buyerUser", String.class,false,null);
    public static final Property lsdh=new Property(tableName,"lsdh","lsdh", String.class,false,null);
    public static final Property ord_bz=new Property(tableName,"ord_bz","ord_bz", String.class,false,null);
    public static final Property dtime=new Property(tableName,"dtime","dtime", Date.class,false,null);
    public static final Property psfs=new Property(tableName,"psfs","psfs", String.class,false,null);
    public static final Property psfs_desc=new Property(tableName,"psfs_desc","psfs_desc", String.class,false,null);
    /**
     * The only boolean column; the binders store it as 1 for true and 0 for false.
     */
    public static final Property is_transfer=new Property(tableName,"is_transfer","is_transfer", boolean.class,false,null);

    /**
     * Single shared instance; since the class holds no per-instance state, one object can serve
     * every caller.
     */
    public static final KitchenOrder_ _instance=new KitchenOrder_();

    public static final java.lang.Class<?> entityClass=KitchenOrder.class;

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

    /// all properties
    public static final java.util.List<Property> allProperties= java.util.Arrays.asList(mer_id,id_key,mid,type,czh,czname,bz,nts1,source,qch,qcdtime,buyerUser,lsdh,ord_bz,dtime,psfs,psfs_desc,is_transfer);

    /**
     * Returns the same shared list on each call. Arrays.asList gives a fixed-size list, so add or
     * remove on it throws UnsupportedOperationException.
     */
    @Override
    public List<Property> getAllProperties() {
        return allProperties;
    }

    /// composite prim key properties
    public static final List<Property> compositePK=Arrays.asList(mer_id,id_key);

    /**
     * mer_id and id_key together identify a row. This order, mer_id then id_key, is the order the
     * delete and update binders use for the key positions.
     */
    @Override
    public List<Property> getCompositePK() {
        return compositePK;
    }

    /**
     * Returns null because the key is the composite pair from getCompositePK rather than a single
     * id column.
     */
    @Override
    public Property getIdProperty() {
        return null;
    }

    /**
     * Binds positions 1–18 in allProperties order. For each nullable column it binds the object's
     * value if non-null, otherwise the descriptor's defaultValue if one is set, otherwise SQL
     * NULL.
     */
    @Override
    public  void bindInsertionAdapterValue(SQLiteStatement stmt, KitchenOrder stmtValue){
        if(stmtValue.getMer_id()==null){
            if(mer_id.defaultValue!=null){
                stmt.bindText(1,mer_id.defaultValue);
            }else {
                stmt.bindNull(1);
            }
        }else {
            stmt.bindText(1,stmtValue.getMer_id());
        }
        if(stmtValue.getId_key()==null){
            if(id_key.defaultValue!=null){
                stmt.bindText(2,id_key.defaultValue);
            }else {
                stmt.bindNull(2);
            }
        }else {
            stmt.bindText(2,stmtValue.getId_key());
        }
        if(stmtValue.getMid()==null){
            if(mid.defaultValue!=null){
                stmt.bindText(3,mid.defaultValue);
            }else {
                stmt.bindNull(3);
            }
        }else {
            stmt.bindText(3,stmtValue.getMid());
        }
        // The int is widened to long; an unset int field is 0 and is bound as 0, never NULL.
        stmt.bindLong(4,stmtValue.getType());
        if(stmtValue.getCzh()==null){
            if(czh.defaultValue!=null){
                stmt.bindText(5,czh.defaultValue);
            }else {
                stmt.bindNull(5);
            }
        }else {
            stmt.bindText(5,stmtValue.getCzh());
        }
        if(stmtValue.getCzname()==null){
            if(czname.defaultValue!=null){
                stmt.bindText(6,czname.defaultValue);
            }else {
                stmt.bindNull(6);
            }
        }else {
            stmt.bindText(6,stmtValue.getCzname());
        }
        if(stmtValue.getBz()==null){
            if(bz.defaultValue!=null){
                stmt.bindText(7,bz.defaultValue);
            }else {
                stmt.bindNull(7);
            }
        }else {
            stmt.bindText(7,stmtValue.getBz());
        }
        if(stmtValue.getNts1()==null){
            if(nts1.defaultValue!=null){
                stmt.bindText(8,nts1.defaultValue);
            }else {
                stmt.bindNull(8);
            }
        }else {
            stmt.bindText(8,stmtValue.getNts1());
        }
        if(stmtValue.getSource()==null){
            if(source.defaultValue!=null){
                stmt.bindText(9,source.defaultValue);
            }else {
                stmt.bindNull(9);
            }
        }else {
            stmt.bindText(9,stmtValue.getSource());
        }
        if(stmtValue.getQch()==null){
            if(qch.defaultValue!=null){
                stmt.bindText(10,qch.defaultValue);
            }else {
                stmt.bindNull(10);
            }
        }else {
            stmt.bindText(10,stmtValue.getQch());
        }
        // For a null Date, the defaultValue string is parsed with Long.parseLong, so a non-numeric
        // default throws NumberFormatException here. A set Date binds getTime(); for example, a
        // Date built from 1500 ms binds 1500.
        if(stmtValue.getQcdtime()==null){
            if(qcdtime.defaultValue!=null){
                stmt.bindLong(11,Long.parseLong(qcdtime.defaultValue));
            }else {
                stmt.bindNull(11);
            }
        }else {
            stmt.bindLong(11,stmtValue.getQcdtime().getTime());
        }
        if(stmtValue.getBuyerUser()==null){
            if(buyerUser.defaultValue!=null){
                stmt.bindText(12,buyerUser.defaultValue);
            }else {
                stmt.bindNull(12);
            }
        }else {
            stmt.bindText(12,stmtValue.getBuyerUser());
        }
        if(stmtValue.getLsdh()==null){
            if(lsdh.defaultValue!=null){
                stmt.bindText(13,lsdh.defaultValue);
            }else {
                stmt.bindNull(13);
            }
        }else {
            stmt.bindText(13,stmtValue.getLsdh());
        }
        if(stmtValue.getOrd_bz()==null){
            if(ord_bz.defaultValue!=null){
                stmt.bindText(14,ord_bz.defaultValue);
            }else {
                stmt.bindNull(14);
            }
        }else {
            stmt.bindText(14,stmtValue.getOrd_bz());
        }
        if(stmtValue.getDtime()==null){
            if(dtime.defaultValue!=null){
                stmt.bindLong(15,Long.parseLong(dtime.defaultValue));
            }else {
                stmt.bindNull(15);
            }
        }else {
            stmt.bindLong(15,stmtValue.getDtime().getTime());
        }
        if(stmtValue.getPsfs()==null){
            if(psfs.defaultValue!=null){
                stmt.bindText(16,psfs.defaultValue);
            }else {
                stmt.bindNull(16);
            }
        }else {
            stmt.bindText(16,stmtValue.getPsfs());
        }
        if(stmtValue.getPsfs_desc()==null){
            if(psfs_desc.defaultValue!=null){
                stmt.bindText(17,psfs_desc.defaultValue);
            }else {
                stmt.bindNull(17);
            }
        }else {
            stmt.bindText(17,stmtValue.getPsfs_desc());
        }
        // A primitive boolean can't be null, so no default applies: true binds 1, false binds 0.
        stmt.bindLong(18,stmtValue.isIs_transfer()?1:0);
    }

    /**
     * Binds only the key pair, at 1 and 2 in compositePK order. Unlike the other binders it has no
     * null branch and passes the getters' results straight to bindText.
     */
    @Override
    public  void bindDeleteAdapterValue(SQLiteStatement stmt, KitchenOrder stmtValue){
        stmt.bindText(1,stmtValue.getMer_id());
        stmt.bindText(2,stmtValue.getId_key());
    }

    /**
     * Uses the same 18 positions and conversions as insertion, but a null field always binds SQL
     * NULL. defaultValue is not consulted here, so an update can leave NULL in a column that an
     * insert would have filled with its default.
     */
    @Override
    public  void bindUpdateAdapterValue(SQLiteStatement stmt, KitchenOrder stmtValue){
        if(stmtValue.getMer_id()==null){
            stmt.bindNull(1);
        }else {
            stmt.bindText(1,stmtValue.getMer_id());
        }
        if(stmtValue.getId_key()==null){
            stmt.bindNull(2);
        }else {
            stmt.bindText(2,stmtValue.getId_key());
        }
        if(stmtValue.getMid()==null){
            stmt.bindNull(3);
        }else {
            stmt.bindText(3,stmtValue.getMid());
        }
        stmt.bindLong(4,stmtValue.getType());
        if(stmtValue.getCzh()==null){
            stmt.bindNull(5);
        }else {
            stmt.bindText(5,stmtValue.getCzh());
        }
        if(stmtValue.getCzname()==null){
            stmt.bindNull(6);
        }else {
            stmt.bindText(6,stmtValue.getCzname());
        }
        if(stmtValue.getBz()==null){
            stmt.bindNull(7);
        }else {
            stmt.bindText(7,stmtValue.getBz());
        }
        if(stmtValue.getNts1()==null){
            stmt.bindNull(8);
        }else {
            stmt.bindText(8,stmtValue.getNts1());
        }
        if(stmtValue.getSource()==null){
            stmt.bindNull(9);
        }else {
            stmt.bindText(9,stmtValue.getSource());
        }
        if(stmtValue.getQch()==null){
            stmt.bindNull(10);
        }else {
            stmt.bindText(10,stmtValue.getQch());
        }
        if(stmtValue.getQcdtime()==null){
            stmt.bindNull(11);
        }else {
            stmt.bindLong(11,stmtValue.getQcdtime().getTime());
        }
        if(stmtValue.getBuyerUser()==null){
            stmt.bindNull(12);
        }else {
            stmt.bindText(12,stmtValue.getBuyerUser());
        }
        if(stmtValue.getLsdh()==null){
            stmt.bindNull(13);
        }else {
            stmt.bindText(13,stmtValue.getLsdh());
        }
        if(stmtValue.getOrd_bz()==null){
            stmt.bindNull(14);
        }else {
            stmt.bindText(14,stmtValue.getOrd_bz());
        }
        if(stmtValue.getDtime()==null){
            stmt.bindNull(15);
        }else {
            stmt.bindLong(15,stmtValue.getDtime().getTime());
        }
        if(stmtValue.getPsfs()==null){
            stmt.bindNull(16);
        }else {
            stmt.bindText(16,stmtValue.getPsfs());
        }
        if(stmtValue.getPsfs_desc()==null){
            stmt.bindNull(17);
        }else {
            stmt.bindText(17,stmtValue.getPsfs_desc());
        }
        stmt.bindLong(18,stmtValue.isIs_transfer()?1:0);
        // Positions 19 and 20 repeat the key after the 18 column values. Both come from the same
        // object, so they carry its current mer_id and id_key.
        stmt.bindText(19,stmtValue.getMer_id());
        stmt.bindText(20,stmtValue.getId_key());
    }
}
