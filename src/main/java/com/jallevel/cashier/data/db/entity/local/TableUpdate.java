/*
 * Serializable holder for one row of table_update, written through TableUpdate_, which binds
 * table_name as the key, xh as a long and update_time as epoch milliseconds.
 */
package com.jallevel.cashier.data.db.entity.local;

import com.bribenex.room.operator.annotation.Description;

import java.io.Serializable;
import java.util.Date;

@Description("表更新记录")
public class TableUpdate implements Serializable {
    private String table_name;
    private Long xh;
    private Date update_time;
    
    public String getTable_name() {
        return table_name;
    }
    
    public void setTable_name(String table_name) {
        this.table_name = table_name;
    }
    
    public Long getXh() {
        return xh;
    }
    
    public void setXh(Long xh) {
        this.xh = xh;
    }
    
    public Date getUpdate_time() {
        return update_time;
    }
    
    public void setUpdate_time(Date update_time) {
        this.update_time = update_time;
    }
}
