/*
 * Maps GoodsCate objects onto the table bmzx_lbb for the room operator library. Static Property
 * descriptors list the six columns in statement order, and mer_id with lbbm forms a composite key.
 * The bind methods fill the parameters of a prepared SQLiteStatement from one GoodsCate.
 * Placeholders follow allProperties order, and the update statement has two more placeholders
 * after the columns for the key.
 */
package com.jallevel.cashier.data.db.entity.goods;

import androidx.sqlite.SQLiteStatement;

import com.bribenex.room.operator.api.Entity;
import com.bribenex.room.operator.api.Property;

import java.util.Arrays;
import java.util.List;

public class GoodsCate_ implements Entity<GoodsCate> {

    public static final String description = "商品类别";

    public static final String tableName = "bmzx_lbb";


    public static final Property mer_id=new Property(tableName,"mer_id","mer_id",String.class,false,null);

    public static final Property lbbm=new Property(tableName,"lbbm","lbbm",String.class,false,null);

    public static final Property lbmc=new Property(tableName,"lbmc","lbmc",String.class,false,null);

    public static final Property bzqsxyj=new Property(tableName,"bzqsxyj","bzqsxyj",Long.class,false,null);

    public static final Property jfje=new Property(tableName,"jfje","jfje",Double.class,false,null);

    /**
     * Declared with Boolean.TYPE, the primitive boolean, so it has no null case and is stored as 1
     * or 0.
     */
    public static final Property isHasChild=new Property(tableName,"isHasChild","isHasChild",Boolean.TYPE,false,null);

    /**
     * The class holds no instance state, so this one instance can serve every caller.
     */
    public static final GoodsCate_ _instance=new GoodsCate_();

    public final static Class<?> entityClass=GoodsCate.class;



    /**
     * This order fixes the parameter indexes 1 to 6 used by the insert and update binders, so
     * reordering it alone would misalign columns.
     */
    public final static List<Property> allProperties= Arrays.asList(mer_id,lbbm,lbmc,bzqsxyj,jfje,isHasChild);



    /**
     * These two columns identify a row, which is why delete binds only them and update repeats
     * them as its condition.
     */
    public final static List<Property> compositePK= Arrays.asList(mer_id,lbbm);


    @Override
    public String getTableName() {
        return tableName;
    }

    @Override
    public String getDescription() {
        return "商品类别";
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
        // Returns null because the key is the composite of mer_id and lbbm rather than one column.
        return null;
    }

    @Override
    public void bindInsertionAdapterValue(SQLiteStatement stmt, GoodsCate stmtValue) {
        // A null field falls back to the property's default value if one is set, else SQL NULL;
        // for example a null mer_id with no default binds NULL at index 1.
        if (stmtValue.getMer_id()==null){
            if (mer_id.defaultValue!=null) {
                stmt.bindText(1, mer_id.defaultValue);
            }else {
                stmt.bindNull(1);
            }
        }else {
            stmt.bindText(1,stmtValue.getMer_id());
        }

        if (stmtValue.getLbbm()==null){
            if (lbbm.defaultValue!=null) {
                stmt.bindText(2, lbbm.defaultValue);
            }else {
                stmt.bindNull(2);
            }
        }else {
            stmt.bindText(2,stmtValue.getLbbm());
        }

        if (stmtValue.getLbmc()==null){
            if (lbmc.defaultValue!=null) {
                stmt.bindText(3, lbmc.defaultValue);
            }else {
                stmt.bindNull(3);
            }
        }else {
            stmt.bindText(3,stmtValue.getLbmc());
        }

        if (stmtValue.getBzqsxyj()==null){
            if (bzqsxyj.defaultValue!=null) {
                // Defaults are held as text and parsed to the column type here, so a non-numeric
                // default makes Long.parseLong throw NumberFormatException.
                stmt.bindLong(4, Long.parseLong(bzqsxyj.defaultValue));
            }else {
                stmt.bindNull(4);
            }
        }else {
            stmt.bindLong(4,stmtValue.getBzqsxyj());
        }

        if (stmtValue.getJfje()==null){
            if (jfje.defaultValue!=null) {
                stmt.bindDouble(5, Double.parseDouble(jfje.defaultValue));
            }else {
                stmt.bindNull(5);
            }
        }else {
            stmt.bindDouble(5,stmtValue.getJfje());
        }

        stmt.bindLong(6,stmtValue.isHasChild()?1:0);

    }

    @Override
    public void bindDeleteAdapterValue(SQLiteStatement stmt, GoodsCate stmtValue) {
        // Binds only the two key columns, matching a two-placeholder WHERE clause.
        stmt.bindText(1,stmtValue.getMer_id());
        stmt.bindText(2,stmtValue.getLbbm());


    }

    @Override
    public void bindUpdateAdapterValue(SQLiteStatement stmt, GoodsCate stmtValue) {

        // Unlike insertion, a null field binds NULL directly and property defaults are not
        // applied.
        if (stmtValue.getMer_id()==null){
            stmt.bindNull(1);
        }else {
            stmt.bindText(1,stmtValue.getMer_id());
        }

        if (stmtValue.getLbbm()==null){
            stmt.bindNull(2);
        }else {
            stmt.bindText(2,stmtValue.getLbbm());
        }

        if (stmtValue.getLbmc()==null){
            stmt.bindNull(3);
        }else {
            stmt.bindText(3,stmtValue.getLbmc());
        }

        if (stmtValue.getBzqsxyj()==null){
            stmt.bindNull(4);
        }else {
            stmt.bindLong(4,stmtValue.getBzqsxyj());
        }

        if (stmtValue.getJfje()==null){
            stmt.bindNull(5);
        }else {
            stmt.bindDouble(5,stmtValue.getJfje());
        }

        stmt.bindLong(6,stmtValue.isHasChild()?1:0);

        //更新语句的条件
        stmt.bindText(7,stmtValue.getMer_id());
        // Indexes 7 and 8 take the current key values, which select the row whose columns 1 to 6
        // are rewritten.
        stmt.bindText(8,stmtValue.getLbbm());

    }


}
