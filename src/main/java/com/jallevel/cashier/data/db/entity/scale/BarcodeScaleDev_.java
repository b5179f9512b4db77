/*
 * Describes how BarcodeScaleDev rows map to the plu_dev table and binds their values into prepared
 * SQLite statements. Static Property constants name each column and allProperties fixes their
 * order. compositePK marks id and mer_id as the key, since there is no single id property. The
 * three bind methods read the entity through its getters: insertion binds positions 1 to 15 in
 * allProperties order, update binds the same 15 and then the key at 16 and 17, and delete binds
 * only the key at 1 and 2.
 */
package com.jallevel.cashier.data.db.entity.scale;

import androidx.sqlite.SQLiteStatement;

import com.bribenex.room.operator.api.Entity;
import com.bribenex.room.operator.api.Property;

import java.util.Arrays;
import java.util.List;

public class BarcodeScaleDev_ implements Entity<BarcodeScaleDev> {

    /**
     * Every Property below is created with this table name, so renaming the table here renames it
     * for all of them.
     */
    public static final String tableName = "plu_dev";

    public static final String description = "云端配置条码秤";

    /**
     * Each Property passes the same name twice, is typed String, and passes false and null as its
     * last two arguments. A column added to BarcodeScaleDev needs a constant here, an entry in
     * allProperties and a binding step at the matching position in each bind method.
     */
    public static final Property id = new Property(tableName, "id", "id", String.class, false, null);
    public static final Property mer_id= new Property(tableName, "mer_id", "mer_id", String.class, false, null);
    public static final Property name= new Property(tableName, "name", "name", String.class, false, null);
    public static final Property address= new Property(tableName, "address", "address", String.class, false, null);
    public static final Property port= new Property(tableName, "port", "port", String.class, false, null);
    public static final Property pp= new Property(tableName, "pp", "pp", String.class, false, null);
    public static final Property xh= new Property(tableName, "xh", "xh", String.class, false, null);
    public static final Property lsdh= new Property(tableName, "lsdh", "lsdh", String.class, false, null);
    public static final Property bz= new Property(tableName, "bz", "bz", String.class, false, null);
    public static final Property r_state= new Property(tableName, "r_state", "r_state", String.class, false, null);
    public static final Property clx= new Property(tableName, "clx", "clx", String.class, false, null);
    public static final Property lsdh_name= new Property(tableName, "lsdh_name", "lsdh_name", String.class, false, null);
    public static final Property lbbm= new Property(tableName, "lbbm", "lbbm", String.class, false, null);
    public static final Property online_status= new Property(tableName, "online_status", "online_status", String.class, false, null);
    public static final Property online_dtime= new Property(tableName, "online_dtime", "online_dtime", String.class, false, null);

    /**
     * Shared instance; the mapper holds only static data, so one instance serves every call.
     */
    public static final BarcodeScaleDev_ _instance = new BarcodeScaleDev_();

    public static final Class<?> entityClass = BarcodeScaleDev.class;
    /**
     * The order here puts mer_id second, which differs from the field order in BarcodeScaleDev,
     * and it is the order the bind methods follow: id is position 1, mer_id 2, name 3, and so on
     * up to online_dtime at 15.
     */
    public static final List<Property> allProperties = Arrays.asList(
            id,
            mer_id,
            name,
            address,
            port,
            pp,
            xh,
            lsdh,
            bz,
            r_state,
            clx,
            lsdh_name,
            lbbm,
            online_status,
            online_dtime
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

    /**
     * Returns null because the table has no single-column key; the two-column key comes from
     * getCompositePK.
     */
    @Override
    public Property getIdProperty() {
        return null;
    }


    /**
     * Key columns in the order that delete binds them (id at 1, mer_id at 2) and that update binds
     * them (16 and 17).
     */
    public static final List<Property> compositePK = Arrays.asList(id, mer_id);

    @Override
    public List<Property> getCompositePK() {
        return compositePK;
    }

    /**
     * For each of the fifteen columns, a non-null getter value is bound as text. A null value
     * falls back to the Property's defaultValue when it has one, and otherwise to SQL NULL. For
     * example, a device with id "7", mer_id "M1" and a null name binds 1 = "7", 2 = "M1" and 3 =
     * NULL, unless the name Property carries a default.
     */
    @Override
    public void bindInsertionAdapterValue(SQLiteStatement stmt, BarcodeScaleDev stmtValue) {
        if(stmtValue.getId() == null) {
            // The local variable shadows the static field of the same name; reading it through
            // _instance still yields the static Property.
            Property id = _instance.id;
            if(id.defaultValue != null){
                stmt.bindText(1, id.defaultValue);
            }else{
                stmt.bindNull(1);
            }
        } else {
            stmt.bindText(1, stmtValue.getId());
        }
        // mer_id goes to position 2 to match allProperties, not the field order of the entity
        // class.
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
        if(stmtValue.getName() == null) {
            Property name = _instance.name;
            if(name.defaultValue != null){
                stmt.bindText(3, name.defaultValue);
            }else{
                stmt.bindNull(3);
            }
        } else {
            stmt.bindText(3, stmtValue.getName());
        }
        if(stmtValue.getAddress() == null) {
            Property address = _instance.address;
            if(address.defaultValue != null){
                stmt.bindText(4, address.defaultValue);
            }else{
                stmt.bindNull(4);
            }
        } else {
            stmt.bindText(4, stmtValue.getAddress());
        }
        if(stmtValue.getPort() == null) {
            Property port = _instance.port;
            if(port.defaultValue != null){
                stmt.bindText(5, port.defaultValue);
            }else{
                stmt.bindNull(5);
            }
        } else {
            stmt.bindText(5, stmtValue.getPort());
        }
        if(stmtValue.getPp() == null) {
            Property pp = _instance.pp;
            if(pp.defaultValue != null){
                stmt.bindText(6, pp.defaultValue);
            }else{
                stmt.bindNull(6);
            }
        } else {
            stmt.bindText(6, stmtValue.getPp());
        }
        if(stmtValue.getXh() == null) {
            Property xh = _instance.xh;
            if(xh.defaultValue != null){
                stmt.bindText(7, xh.defaultValue);
            }else{
                stmt.bindNull(7);
            }
        } else {
            stmt.bindText(7, stmtValue.getXh());
        }
        if(stmtValue.getLsdh() == null) {
            Property lsdh = _instance.lsdh;
            if(lsdh.defaultValue != null){
                stmt.bindText(8, lsdh.defaultValue);
            }else{
                stmt.bindNull(8);
            }
        } else {
            stmt.bindText(8, stmtValue.getLsdh());
        }
        if(stmtValue.getBz() == null) {
            Property bz = _instance.bz;
            if(bz.defaultValue != null){
                stmt.bindText(9, bz.defaultValue);
            }else{
                stmt.bindNull(9);
            }
        } else {
            stmt.bindText(9, stmtValue.getBz());
        }
        // Every column here, r_state included, is bound with bindText; no column is bound as an
        // integer.
        if(stmtValue.getR_state() == null) {
            Property r_state = _instance.r_state;
            if(r_state.defaultValue != null){
                stmt.bindText(10, r_state.defaultValue);
            }else{
                stmt.bindNull(10);
            }
        } else {
            stmt.bindText(10, stmtValue.getR_state());
        }
        if(stmtValue.getClx() == null) {
            Property clx = _instance.clx;
            if(clx.defaultValue != null){
                stmt.bindText(11, clx.defaultValue);
            }else{
                stmt.bindNull(11);
            }
        } else {
            stmt.bindText(11, stmtValue.getClx());
        }
        if(stmtValue.getLsdh_name() == null) {
            Property lsdh_name = _instance.lsdh_name;
            if(lsdh_name.defaultValue != null){
                stmt.bindText(12, lsdh_name.defaultValue);
            }else{
                stmt.bindNull(12);
            }
        } else {
            stmt.bindText(12, stmtValue.getLsdh_name());
        }
        if(stmtValue.getLbbm() == null) {
            Property lbbm = _instance.lbbm;
            if(lbbm.defaultValue != null){
                stmt.bindText(13, lbbm.defaultValue);
            }else{
                stmt.bindNull(13);
            }
        } else {
            stmt.bindText(13, stmtValue.getLbbm());
        }
        if(stmtValue.getOnline_status() == null) {
            Property online_status = _instance.online_status;
            if(online_status.defaultValue != null){
                stmt.bindText(14, online_status.defaultValue);
            }else{
                stmt.bindNull(14);
            }
        } else {
            stmt.bindText(14, stmtValue.getOnline_status());
        }
        // The last column, online_dtime, takes position 15, which is the final slot the insert
        // binds.
        if(stmtValue.getOnline_dtime() == null) {
            Property online_dtime = _instance.online_dtime;
            if(online_dtime.defaultValue != null){
                stmt.bindText(15, online_dtime.defaultValue);
            }else{
                stmt.bindNull(15);
            }
        } else {
            stmt.bindText(15, stmtValue.getOnline_dtime());
        }
    }

    /**
     * Binds only the two key values, id at 1 and mer_id at 2, and calls bindText directly with no
     * null branch, unlike the other two binders.
     */
    @Override
    public void bindDeleteAdapterValue(SQLiteStatement stmt, BarcodeScaleDev stmtValue) {
        stmt.bindText(1, stmtValue.getId());
        stmt.bindText(2, stmtValue.getMer_id());

    }

    /**
     * Positions 1 to 15 carry the new column values and positions 16 to 17 carry the key for the
     * WHERE part. Unlike insertion, a null value always binds SQL NULL and never a Property
     * default.
     */
    @Override
    public void bindUpdateAdapterValue(SQLiteStatement stmt, BarcodeScaleDev stmtValue) {
        // The key is also written into positions 1 and 2, from the same getters used at 16 and 17,
        // so an update keeps the row's key and cannot move the row to another key.
        if(stmtValue.getId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindText(1, stmtValue.getId());
        }
        if(stmtValue.getMer_id() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindText(2, stmtValue.getMer_id());
        }
        if(stmtValue.getName() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindText(3, stmtValue.getName());
        }
        if(stmtValue.getAddress() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindText(4, stmtValue.getAddress());
        }
        if(stmtValue.getPort() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindText(5, stmtValue.getPort());
        }
        if(stmtValue.getPp() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindText(6, stmtValue.getPp());
        }
        if(stmtValue.getXh() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindText(7, stmtValue.getXh());
        }
        if(stmtValue.getLsdh() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindText(8, stmtValue.getLsdh());
        }
        if(stmtValue.getBz() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindText(9, stmtValue.getBz());
        }
        if(stmtValue.getR_state() == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindText(10, stmtValue.getR_state());
        }
        if(stmtValue.getClx() == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindText(11, stmtValue.getClx());
        }
        if(stmtValue.getLsdh_name() == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindText(12, stmtValue.getLsdh_name());
        }
        if(stmtValue.getLbbm() == null) {
            stmt.bindNull(13);
        } else {
            stmt.bindText(13, stmtValue.getLbbm());
        }
        if(stmtValue.getOnline_status() == null) {
            stmt.bindNull(14);
        } else {
            stmt.bindText(14, stmtValue.getOnline_status());
        }
        if(stmtValue.getOnline_dtime() == null) {
            stmt.bindNull(15);
        } else {
            stmt.bindText(15, stmtValue.getOnline_dtime());
        }
        // The WHERE key is read again from the same object, so the entity must already carry the
        // key of the row to change. If an object's id or mer_id was edited, it matches the row
        // with the new key, not the old one.
        stmt.bindText(16, stmtValue.getId());
        stmt.bindText(17, stmtValue.getMer_id());

    }



}
