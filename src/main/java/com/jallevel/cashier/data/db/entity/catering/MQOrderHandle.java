/*
 * Holds one record of an online order message received over MQ and how it was handled, as a plain
 * Serializable bean with no logic of its own. MQOrderHandle_ maps each field to a column of table
 * mq_order_handle, with id as the single key.
 */
package com.jallevel.cashier.data.db.entity.catering;

import com.bribenex.room.operator.annotation.Description;

import java.io.Serializable;
import java.util.Date;

/**
 * MQ线上订单接收处理记录
 */
@Description("MQ线上订单接收处理记录")
public class MQOrderHandle implements Serializable {

    /**
     * 记录ID
     */
    private Long id;
    /**
     * 商户ID
     */
    private String mer_id;
    /**
     * ID_KEY
     */
    private String id_key;
    /**
     * 命令类型
     */
    private int cmd_type;
    /**
     * MQ批次号
     */
    private String batch_id;
    /**
     * 处理时间
     */
    private Date handle_time;

    /**
     * Null until set. Delete and update in MQOrderHandle_ unbox it, so a record must carry an id
     * before either.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMer_id() {
        return mer_id;
    }

    public void setMer_id(String mer_id) {
        this.mer_id = mer_id;
    }

    public String getId_key() {
        return id_key;
    }

    public void setId_key(String id_key) {
        this.id_key = id_key;
    }

    /**
     * cmd_type is a primitive int, so an unset record reports 0 here and is always written as a
     * number, never NULL.
     */
    public int getCmd_type() {
        return cmd_type;
    }

    public void setCmd_type(int cmd_type) {
        this.cmd_type = cmd_type;
    }

    public String getBatch_id() {
        return batch_id;
    }

    public void setBatch_id(String batch_id) {
        this.batch_id = batch_id;
    }

    /**
     * MQOrderHandle_ stores this as Date.getTime() milliseconds, so only millisecond precision
     * survives a write.
     */
    public Date getHandle_time() {
        return handle_time;
    }

    public void setHandle_time(Date handle_time) {
        this.handle_time = handle_time;
    }
}
