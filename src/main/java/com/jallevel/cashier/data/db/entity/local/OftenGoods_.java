/*
 * Describes the often_goods table to the room operator Entity interface and binds OftenGoods
 * objects into prepared SQLite statements. The static Property constants fix the column order
 * mer_id, store_no, goods_code, often_goods_cate, and every bind method follows that order for its
 * parameter positions. There is no single id column, and all four columns together make up the
 * composite key, so delete and update bindings supply all four values to locate a row. The getters
 * and _instance return these same static objects, so every caller shares them.
 */
package com.jallevel.cashier.data.db.entity.local;

import androidx.sqlite.SQLiteStatement;

import com.bribenex.room.operator.api.Entity;
import com.bribenex.room.operator.api.Property;

import java.util.Arrays;
import java.util.List;

public class OftenGoods_ implements Entity<OftenGoods>{

    public static final Property mer_id = new Property("often_goods","mer_id","mer_id",String.class,false,null);

    public static final Property store_no = new Property("often_goods","store_no","store_no",String.class,false,null);

    public static final Property goods_code = new Property("often_goods","goods_code","goods_code",String.class,false,null);

    public static final Property often_goods_cate = new Property("often_goods","often_goods_cate","often_goods_cate",Long.class,false,null);

    public static final OftenGoods_ _instance = new OftenGoods_();

    public static final String tableName = "often_goods";

    public static final String description = "常选商品";

    public static final Class<?> entityClass = OftenGoods.class;

    /**
     * Keep this order in step with the bind methods: it matches positions 1 to 4 on insert and the
     * first four positions on update, and reordering one without the other would put values into
     * the wrong columns.
     */
    public static final List<Property> allProperties = Arrays.asList(mer_id,store_no,goods_code,often_goods_cate);

    public static final List<Property> compositePK = Arrays.asList(mer_id,store_no,goods_code,often_goods_cate);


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
    public Property getIdProperty() {
        // Returns null because rows have no single-column id, so code that needs the key must use
        // getCompositePK instead.
        return null;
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
     * For each column, a non-null field is bound as is. A null field falls back to that Property's
     * defaultValue when it has one, and otherwise binds SQL NULL.
     */
    @Override
    public void bindInsertionAdapterValue(SQLiteStatement stmt, OftenGoods stmtValue) {

        if(stmtValue.getMer_id() == null) {
            if(mer_id.defaultValue != null) {
                stmt.bindText(1,mer_id.defaultValue);
            } else {
                stmt.bindNull(1);
            }
        } else {
            stmt.bindText(1,stmtValue.getMer_id());
        }

        if(stmtValue.getStore_no() == null) {
            if(store_no.defaultValue != null) {
                stmt.bindText(2,store_no.defaultValue);
            } else {
                stmt.bindNull(2);
            }
        } else {
            stmt.bindText(2,stmtValue.getStore_no());
        }

        if(stmtValue.getGoods_code() == null) {
            if(goods_code.defaultValue != null) {
                stmt.bindText(3,goods_code.defaultValue);
            } else {
                stmt.bindNull(3);
            }
        } else {
            stmt.bindText(3,stmtValue.getGoods_code());
        }

        if(stmtValue.getOften_goods_cate() == null) {
            if(often_goods_cate.defaultValue != null) {
                // The default is held as text and parsed here, so a non-numeric default throws
                // NumberFormatException when the insert is bound.
                stmt.bindLong(4,Long.parseLong(often_goods_cate.defaultValue));
            } else {
                stmt.bindNull(4);
            }
        } else {
            stmt.bindLong(4,stmtValue.getOften_goods_cate());
        }

    }

    /**
     * Binds the four key values at positions 1 to 4 with no null handling or defaults. A null
     * often_goods_cate throws NullPointerException when it is unboxed for bindLong.
     */
    @Override
    public void bindDeleteAdapterValue(SQLiteStatement stmt, OftenGoods stmtValue) {
        stmt.bindText(1,stmtValue.getMer_id());
        stmt.bindText(2,stmtValue.getStore_no());
        stmt.bindText(3,stmtValue.getGoods_code());
        stmt.bindLong(4,stmtValue.getOften_goods_cate());
    }

    /**
     * Positions 1 to 4 carry the column values. A null field binds SQL NULL here, without the
     * defaultValue fallback that insert uses.
     */
    @Override
    public void bindUpdateAdapterValue(SQLiteStatement stmt, OftenGoods stmtValue) {

        if(stmtValue.getMer_id() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindText(1,stmtValue.getMer_id());
        }


        if(stmtValue.getStore_no() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindText(2,stmtValue.getStore_no());
        }


        if(stmtValue.getGoods_code() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindText(3,stmtValue.getGoods_code());
        }


        if(stmtValue.getOften_goods_cate() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindLong(4,stmtValue.getOften_goods_cate());
        }


        // Positions 5 to 8 hold the key values that pick the row. Because every column is in the
        // key, these are the same four values bound at 1 to 4. As in delete, a null category fails
        // on unboxing.
        stmt.bindText(5,stmtValue.getMer_id());
        stmt.bindText(6,stmtValue.getStore_no());
        stmt.bindText(7,stmtValue.getGoods_code());
        stmt.bindLong(8,stmtValue.getOften_goods_cate());

    }

}
