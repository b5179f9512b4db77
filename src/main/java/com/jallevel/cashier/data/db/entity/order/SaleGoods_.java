/*
 * Describes the sale-goods table to the com.bribenex room operator layer and copies a SaleGoods
 * object into prepared statements. The static Property constants list the 34 columns, and their
 * order in allProperties sets the parameter positions. Each binder uses those positions: insert
 * binds all 34 columns, delete binds only the three key columns, and update binds all 34 and then
 * the three key columns again. One shared instance is enough because every field is static and the
 * methods keep no state between calls.
 */
package com.jallevel.cashier.data.db.entity.order;

import androidx.sqlite.SQLiteStatement;

import com.bribenex.room.operator.api.Entity;
import com.bribenex.room.operator.api.Property;

import java.util.Arrays;
import java.util.List;

/**
 * Table metadata and statement binding for {@link SaleGoods}.
 */
public class SaleGoods_ implements Entity<SaleGoods>{
    /**
     * Returned by getTableName and passed to every Property below, so every column constant is
     * tied to this one table.
     */
    public final static String tableName = "qtsy_xsmx";
    public final static String description = "销售商品";

/**
 * Each Property is built from the table name, the same string twice, a Java type, false and null.
 * The type matches how the binders treat the column: String, Long and Double columns are
 * null-checked, while double and int columns are bound directly as numbers.
 */
public final static Property mer_id = new Property(tableName,"mer_id","mer_id",String.class,false,null);
public final static Property id_key = new Property(tableName,"id_key","id_key",String.class,false,null);
public final static Property xh = new Property(tableName,"xh","xh",Long.class,false,null);
public final static Property spbm = new Property(tableName,"spbm","spbm",String.class,false,null);
public final static Property csbm = new Property(tableName,"csbm","csbm",String.class,false,null);
public final static Property gzbm = new Property(tableName,"gzbm","gzbm",String.class,false,null);
public final static Property xslx = new Property(tableName,"xslx","xslx",String.class,false,null);
public final static Property yhlx = new Property(tableName,"yhlx","yhlx",String.class,false,null);
/**
 * sl through ssje, like bcjf, are primitive double, so the binders pass them with bindDouble and
 * never bind NULL for them; an unset value on the object is stored as 0.0.
 */
public final static Property sl = new Property(tableName,"sl","sl",double.class,false,null);
public final static Property sj = new Property(tableName,"sj","sj",double.class,false,null);
public final static Property yhj = new Property(tableName,"yhj","yhj",double.class,false,null);
public final static Property ftl = new Property(tableName,"ftl","ftl",double.class,false,null);
public final static Property jj = new Property(tableName,"jj","jj",double.class,false,null);
public final static Property hsjj = new Property(tableName,"hsjj","hsjj",double.class,false,null);
public final static Property ssje = new Property(tableName,"ssje","ssje",double.class,false,null);
public final static Property dept_id = new Property(tableName,"dept_id","dept_id",String.class,false,null);
public final static Property lbbm = new Property(tableName,"lbbm","lbbm",String.class,false,null);
public final static Property bcjf = new Property(tableName,"bcjf","bcjf",double.class,false,null);
public final static Property ppbm = new Property(tableName,"ppbm","ppbm",String.class,false,null);
public final static Property plu = new Property(tableName,"plu","plu",String.class,false,null);
public final static Property hjbh = new Property(tableName,"hjbh","hjbh",String.class,false,null);
public final static Property tm = new Property(tableName,"tm","tm",String.class,false,null);
public final static Property djh = new Property(tableName,"djh","djh",String.class,false,null);
public final static Property memo1 = new Property(tableName,"memo1","memo1",String.class,false,null);
public final static Property memo2 = new Property(tableName,"memo2","memo2",String.class,false,null);
/**
 * jxs is the only Double wrapper column, so unlike the double columns it can be NULL, and its
 * default text is converted with Double.parseDouble.
 */
public final static Property jxs = new Property(tableName,"jxs","jxs",Double.class,false,null);
/**
 * oxh, like xh, is a Long wrapper, so it is null-checked and its default text goes through
 * Long.parseLong.
 */
public final static Property oxh = new Property(tableName,"oxh","oxh",Long.class,false,null);
/**
 * give_is is a primitive int and is written with bindLong, which widens it to long, so this column
 * is never bound as NULL.
 */
public final static Property give_is = new Property(tableName,"give_is","give_is",int.class,false,null);
public final static Property BZ = new Property(tableName,"BZ","BZ",String.class,false,null);
public final static Property online_lbbm = new Property(tableName,"online_lbbm","online_lbbm",String.class,false,null);
public final static Property sxjjfs = new Property(tableName,"sxjjfs","sxjjfs",String.class,false,null);
public final static Property spmc = new Property(tableName,"spmc","spmc",String.class,false,null);
public final static Property jldw = new Property(tableName,"jldw","jldw",String.class,false,null);
public final static Property ggxh = new Property(tableName,"ggxh","ggxh",String.class,false,null);



    /**
     * Single shared instance; the class keeps all its data in static fields, so callers can reuse
     * this object instead of creating new ones.
     */
    public final static SaleGoods_ _instance = new SaleGoods_();

    /**
     * Class object returned by getEntityClass, typed as Class<?> to match the Entity interface.
     */
    public final static Class<?> entityClass = SaleGoods.class;

    /**
     * The list order is the bind order. A column's index here plus one is its parameter number in
     * the insert and update binders, so mer_id is 1, sl is 9 and ggxh is 34. A new column must go
     * in the same place here and in both binders, or values land in the wrong columns.
     */
    public final static List<Property> allProperties = Arrays.asList(mer_id,id_key,xh,spbm,csbm,gzbm,xslx,yhlx,sl,sj,yhj,ftl,jj,hsjj,ssje,dept_id,lbbm,bcjf,ppbm,plu,hjbh,tm,djh,memo1,memo2,jxs,oxh,give_is,BZ,online_lbbm,sxjjfs,spmc,jldw,ggxh);

    /**
     * Key columns in the order the delete binder (positions 1 to 3) and the WHERE part of the
     * update binder (positions 35 to 37) bind them.
     */
    public final static List<Property> compositePK = Arrays.asList(mer_id,id_key,xh);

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

    /**
     * Arrays.asList gives a fixed-size list backed by an array. Every caller gets the same list,
     * so add or remove throws, and set would change what every caller sees.
     */
    @Override
    public List<Property> getAllProperties() {
        return allProperties;
    }

    @Override
    public List<Property> getCompositePK() {
        return compositePK;
    }

    /**
     * Binds all 34 columns at positions 1 to 34, in allProperties order, for an insert statement
     * with placeholders in that same order. A null wrapper field falls back to its Property's
     * defaultValue, and only when that is also null is NULL bound. The primitive double and int
     * columns skip this check and always bind their number.
     */
    @Override
    public void bindInsertionAdapterValue(SQLiteStatement stmt, SaleGoods stmtValue) {
        //mer_id
        if(stmtValue.getMer_id() == null){
            // The default is a String, so text columns bind it as is, while Long and Double
            // columns must parse it first.
            if(mer_id.defaultValue != null)
                stmt.bindText(1,mer_id.defaultValue);
            else
                stmt.bindNull(1);
        }else{
            // Non-null values are always used as they are, even if a default exists.
            stmt.bindText(1,stmtValue.getMer_id());
        }
        //id_key
        if(stmtValue.getId_key() == null){
            if(id_key.defaultValue != null)
                stmt.bindText(2,id_key.defaultValue);
            else
                stmt.bindNull(2);
        }else{
            stmt.bindText(2,stmtValue.getId_key());
        }
        //xh
        if(stmtValue.getXh() == null){
            // xh's default must be decimal integer text, because Long.parseLong throws
            // NumberFormatException on anything else. For example, a default of "12" binds 12 at
            // position 3 whenever getXh() returns null.
            if(xh.defaultValue != null)
                stmt.bindLong(3,Long.parseLong(xh.defaultValue));
            else
                stmt.bindNull(3);
        }else{
            // getXh() returns a Long, which is unboxed to long for bindLong; this branch only runs
            // after the null check.
            stmt.bindLong(3,stmtValue.getXh());
        }
        //spbm
        if(stmtValue.getSpbm() == null){
            if(spbm.defaultValue != null)
                stmt.bindText(4,spbm.defaultValue);
            else
                stmt.bindNull(4);
        }else{
            stmt.bindText(4,stmtValue.getSpbm());
        }
        //csbm
        if(stmtValue.getCsbm() == null){
            if(csbm.defaultValue != null)
                stmt.bindText(5,csbm.defaultValue);
            else
                stmt.bindNull(5);
        }else{
            stmt.bindText(5,stmtValue.getCsbm());
        }
        //gzbm
        if(stmtValue.getGzbm() == null){
            if(gzbm.defaultValue != null)
                stmt.bindText(6,gzbm.defaultValue);
            else
                stmt.bindNull(6);
        }else{
            stmt.bindText(6,stmtValue.getGzbm());
        }
        //xslx
        if(stmtValue.getXslx() == null){
            if(xslx.defaultValue != null)
                stmt.bindText(7,xslx.defaultValue);
            else
                stmt.bindNull(7);
        }else{
            stmt.bindText(7,stmtValue.getXslx());
        }
        //yhlx
        if(stmtValue.getYhlx() == null){
            if(yhlx.defaultValue != null)
                stmt.bindText(8,yhlx.defaultValue);
            else
                stmt.bindNull(8);
        }else{
            stmt.bindText(8,stmtValue.getYhlx());
        }
        //sl
        stmt.bindDouble(9,stmtValue.getSl());
        //sj
        stmt.bindDouble(10,stmtValue.getSj());
        //yhj
        stmt.bindDouble(11,stmtValue.getYhj());
        //ftl
        stmt.bindDouble(12,stmtValue.getFtl());
        //jj
        stmt.bindDouble(13,stmtValue.getJj());
        //hsjj
        stmt.bindDouble(14,stmtValue.getHsjj());
        //ssje
        stmt.bindDouble(15,stmtValue.getSsje());
        //dept_id
        if(stmtValue.getDept_id() == null){
            // After the seven double columns at 9 to 15, the text columns resume at position 16
            // with dept_id.
            if(dept_id.defaultValue != null)
                stmt.bindText(16,dept_id.defaultValue);
            else
                stmt.bindNull(16);
        }else{
            stmt.bindText(16,stmtValue.getDept_id());
        }
        //lbbm
        if(stmtValue.getLbbm() == null){
            if(lbbm.defaultValue != null)
                stmt.bindText(17,lbbm.defaultValue);
            else
                stmt.bindNull(17);
        }else{
            stmt.bindText(17,stmtValue.getLbbm());
        }
        //bcjf
        stmt.bindDouble(18,stmtValue.getBcjf());
        //ppbm
        if(stmtValue.getPpbm() == null){
            if(ppbm.defaultValue != null)
                stmt.bindText(19,ppbm.defaultValue);
            else
                stmt.bindNull(19);
        }else{
            stmt.bindText(19,stmtValue.getPpbm());
        }
        //plu
        if(stmtValue.getPlu() == null){
            if(plu.defaultValue != null)
                stmt.bindText(20,plu.defaultValue);
            else
                stmt.bindNull(20);
        }else{
            stmt.bindText(20,stmtValue.getPlu());
        }
        //hjbh
        if(stmtValue.getHjbh() == null){
            if(hjbh.defaultValue != null)
                stmt.bindText(21,hjbh.defaultValue);
            else
                stmt.bindNull(21);
        }else{
            stmt.bindText(21,stmtValue.getHjbh());
        }
        //tm
        if(stmtValue.getTm() == null){
            if(tm.defaultValue != null)
                stmt.bindText(22,tm.defaultValue);
            else
                stmt.bindNull(22);
        }else{
            stmt.bindText(22,stmtValue.getTm());
        }
        //djh
        if(stmtValue.getDjh() == null){
            if(djh.defaultValue != null)
                stmt.bindText(23,djh.defaultValue);
            else
                stmt.bindNull(23);
        }else{
            stmt.bindText(23,stmtValue.getDjh());
        }
        //memo1
        if(stmtValue.getMemo1() == null){
            if(memo1.defaultValue != null)
                stmt.bindText(24,memo1.defaultValue);
            else
                stmt.bindNull(24);
        }else{
            stmt.bindText(24,stmtValue.getMemo1());
        }
        //memo2
        if(stmtValue.getMemo2() == null){
            if(memo2.defaultValue != null)
                stmt.bindText(25,memo2.defaultValue);
            else
                stmt.bindNull(25);
        }else{
            stmt.bindText(25,stmtValue.getMemo2());
        }
        //jxs
        if(stmtValue.getJxs() == null){
            // A default of "0.5" would bind 0.5 at position 26; text that is not a number makes
            // Double.parseDouble throw NumberFormatException, and that stops the bind partway
            // through.
            if(jxs.defaultValue != null)
                stmt.bindDouble(26,Double.parseDouble(jxs.defaultValue));
            else
                stmt.bindNull(26);
        }else{
            stmt.bindDouble(26,stmtValue.getJxs());
        }
        //oxh
        if(stmtValue.getOxh() == null){
            // Same parse rule as xh: the default text of oxh must be a whole number that fits in a
            // long.
            if(oxh.defaultValue != null)
                stmt.bindLong(27,Long.parseLong(oxh.defaultValue));
            else
                stmt.bindNull(27);
        }else{
            stmt.bindLong(27,stmtValue.getOxh());
        }
        //give_is
        stmt.bindLong(28,stmtValue.getGive_is());
        //BZ
        if(stmtValue.getBZ() == null){
            // BZ is the only upper-case column name, and its getter follows it as getBZ.
            if(BZ.defaultValue != null)
                stmt.bindText(29,BZ.defaultValue);
            else
                stmt.bindNull(29);
        }else{
            stmt.bindText(29,stmtValue.getBZ());
        }
        //online_lbbm
        if(stmtValue.getOnline_lbbm() == null){
            if(online_lbbm.defaultValue != null)
                stmt.bindText(30,online_lbbm.defaultValue);
            else
                stmt.bindNull(30);
        }else{
            stmt.bindText(30,stmtValue.getOnline_lbbm());
        }
        //sxjjfs
        if(stmtValue.getSxjjfs() == null){
            if(sxjjfs.defaultValue != null)
                stmt.bindText(31,sxjjfs.defaultValue);
            else
                stmt.bindNull(31);
        }else{
            stmt.bindText(31,stmtValue.getSxjjfs());
        }
        //spmc
        if(stmtValue.getSpmc() == null){
            if(spmc.defaultValue != null)
                stmt.bindText(32,spmc.defaultValue);
            else
                stmt.bindNull(32);
        }else{
            stmt.bindText(32,stmtValue.getSpmc());
        }
        //jldw
        if(stmtValue.getJldw() == null){
            if(jldw.defaultValue != null)
                stmt.bindText(33,jldw.defaultValue);
            else
                stmt.bindNull(33);
        }else{
            stmt.bindText(33,stmtValue.getJldw());
        }
        //ggxh
        if(stmtValue.getGgxh() == null){
            // ggxh is the last column in allProperties and takes the last insert position, 34.
            if(ggxh.defaultValue != null)
                stmt.bindText(34,ggxh.defaultValue);
            else
                stmt.bindNull(34);
        }else{
            stmt.bindText(34,stmtValue.getGgxh());
        }

            }

    /**
     * Binds only the composite key at positions 1 to 3, in the order mer_id, id_key, xh. The
     * delete statement's WHERE clause must use placeholders in this order. None of the other 31
     * columns is read.
     */
    @Override
    public void bindDeleteAdapterValue(SQLiteStatement stmt, SaleGoods stmtValue) {
stmt.bindText(1,stmtValue.getMer_id());
stmt.bindText(2,stmtValue.getId_key());
// getXh() is unboxed to long for bindLong; unlike the other binders, there is no null branch here.
stmt.bindLong(3,stmtValue.getXh());
        
    }

    /**
     * Binds the 34 column values at positions 1 to 34, in the same order as the insert binder, and
     * then the composite key at 35 to 37 for the WHERE clause. The update statement therefore
     * needs 37 placeholders: 34 in SET and 3 in WHERE, in this order.
     */
    @Override
    public void bindUpdateAdapterValue(SQLiteStatement stmt, SaleGoods stmtValue) {

        // Unlike insert, no defaultValue is used here: a null field becomes NULL, so an update can
        // clear a column that an insert would have filled with its default.
        if(stmtValue.getMer_id() == null){
            stmt.bindNull(1);
        }else{
            stmt.bindText(1,stmtValue.getMer_id());
        }
        //id_key
        if(stmtValue.getId_key() == null){
            stmt.bindNull(2);
        }else{
            stmt.bindText(2,stmtValue.getId_key());
        }
        //xh
        if(stmtValue.getXh() == null){
            stmt.bindNull(3);
        }else{
            stmt.bindLong(3,stmtValue.getXh());
        }
        //spbm
        if(stmtValue.getSpbm() == null){
            stmt.bindNull(4);
        }else{
            stmt.bindText(4,stmtValue.getSpbm());
        }
        //csbm
        if(stmtValue.getCsbm() == null){
            stmt.bindNull(5);
        }else{
            stmt.bindText(5,stmtValue.getCsbm());
        }
        //gzbm
        if(stmtValue.getGzbm() == null){
            stmt.bindNull(6);
        }else{
            stmt.bindText(6,stmtValue.getGzbm());
        }
        //xslx
        if(stmtValue.getXslx() == null){
            stmt.bindNull(7);
        }else{
            stmt.bindText(7,stmtValue.getXslx());
        }
        //yhlx
        if(stmtValue.getYhlx() == null){
            stmt.bindNull(8);
        }else{
            stmt.bindText(8,stmtValue.getYhlx());
        }
        //sl
        stmt.bindDouble(9,stmtValue.getSl());
        //sj
        stmt.bindDouble(10,stmtValue.getSj());
        //yhj
        stmt.bindDouble(11,stmtValue.getYhj());
        //ftl
        stmt.bindDouble(12,stmtValue.getFtl());
        //jj
        stmt.bindDouble(13,stmtValue.getJj());
        //hsjj
        stmt.bindDouble(14,stmtValue.getHsjj());
        //ssje
        stmt.bindDouble(15,stmtValue.getSsje());
        //dept_id
        if(stmtValue.getDept_id() == null){
            stmt.bindNull(16);
        }else{
            stmt.bindText(16,stmtValue.getDept_id());
        }
        //lbbm
        if(stmtValue.getLbbm() == null){
            stmt.bindNull(17);
        }else{
            stmt.bindText(17,stmtValue.getLbbm());
        }
        //bcjf
        stmt.bindDouble(18,stmtValue.getBcjf());
        //ppbm
        if(stmtValue.getPpbm() == null){
            stmt.bindNull(19);
        }else{
            stmt.bindText(19,stmtValue.getPpbm());
        }
        //plu
        if(stmtValue.getPlu() == null){
            stmt.bindNull(20);
        }else{
            stmt.bindText(20,stmtValue.getPlu());
        }
        //hjbh
        if(stmtValue.getHjbh() == null){
            stmt.bindNull(21);
        }else{
            stmt.bindText(21,stmtValue.getHjbh());
        }
        //tm
        if(stmtValue.getTm() == null){
            stmt.bindNull(22);
        }else{
            stmt.bindText(22,stmtValue.getTm());
        }
        //djh
        if(stmtValue.getDjh() == null){
            stmt.bindNull(23);
        }else{
            stmt.bindText(23,stmtValue.getDjh());
        }
        //memo1
        if(stmtValue.getMemo1() == null){
            stmt.bindNull(24);
        }else{
            stmt.bindText(24,stmtValue.getMemo1());
        }
        //memo2
        if(stmtValue.getMemo2() == null){
            stmt.bindNull(25);
        }else{
            stmt.bindText(25,stmtValue.getMemo2());
        }
        //jxs
        if(stmtValue.getJxs() == null){
            // jxs uses bindDouble because it is the Double wrapper column; a null value binds NULL
            // and not 0.0.
            stmt.bindNull(26);
        }else{
            stmt.bindDouble(26,stmtValue.getJxs());
        }
        //oxh
        if(stmtValue.getOxh() == null){
            stmt.bindNull(27);
        }else{
            stmt.bindLong(27,stmtValue.getOxh());
        }
        //give_is
        stmt.bindLong(28,stmtValue.getGive_is());
        //BZ
        if(stmtValue.getBZ() == null){
            stmt.bindNull(29);
        }else{
            stmt.bindText(29,stmtValue.getBZ());
        }
        //online_lbbm
        if(stmtValue.getOnline_lbbm() == null){
            stmt.bindNull(30);
        }else{
            stmt.bindText(30,stmtValue.getOnline_lbbm());
        }
        //sxjjfs
        if(stmtValue.getSxjjfs() == null){
            stmt.bindNull(31);
        }else{
            stmt.bindText(31,stmtValue.getSxjjfs());
        }
        //spmc
        if(stmtValue.getSpmc() == null){
            stmt.bindNull(32);
        }else{
            stmt.bindText(32,stmtValue.getSpmc());
        }
        //jldw
        if(stmtValue.getJldw() == null){
            stmt.bindNull(33);
        }else{
            stmt.bindText(33,stmtValue.getJldw());
        }
        //ggxh
        if(stmtValue.getGgxh() == null){
            stmt.bindNull(34);
        }else{
            stmt.bindText(34,stmtValue.getGgxh());
        }

        //composite primary key for the WHERE clause
        stmt.bindText(35,stmtValue.getMer_id());
        // Position 36 holds id_key, the second key column, which matches its place in compositePK.
        stmt.bindText(36,stmtValue.getId_key());
        // xh is unboxed to long for the last placeholder, 37, which ends the WHERE clause.
        stmt.bindLong(37,stmtValue.getXh());

    }

    /**
     * No single column identifies a row, so this returns null. A row is identified by the three
     * compositePK columns, which the delete and update binders bind instead.
     */
    @Override
    public com.bribenex.room.operator.api.Property getIdProperty() {
        return null;
    }
}
