/*
 * A serializable message envelope holding an int command type, a string payload, merchant and lsdh
 * identifiers, and the send time stored twice, once as a Date and once as a long.
 * MessageHandler.handleMessage receives it together with the topic. The fields are public and also
 * have accessor pairs, so both routes read and write the same state.
 */
package com.jallevel.cashier.data.mq.common;

import java.io.Serializable;
import java.util.Date;

/**
 * Description: 消息体
 */
public class MQMessage implements Serializable {

    /**
     * 命令类型
     */
    public int commandType;

    /**
     * 内容
     */
    public String parameters;

    /**
     * 商户号
     */
    public String mer_id;

    /**
     * 流水点号
     */
    public String lsdh;

    /**
     * 发送消息的时间
     */
    public Date sendDate;

    /**
     * 发送消息的时间戳
     */
    public long sendTimeStamp;

    public int getCommandType() {
        return commandType;
    }

    public void setCommandType(int commandType) {
        this.commandType = commandType;
    }

    public String getParameters() {
        return parameters;
    }

    public void setParameters(String parameters) {
        this.parameters = parameters;
    }

    public String getMer_id() {
        return mer_id;
    }

    public void setMer_id(String mer_id) {
        this.mer_id = mer_id;
    }

    public String getLsdh() {
        return lsdh;
    }

    public void setLsdh(String lsdh) {
        this.lsdh = lsdh;
    }

    public Date getSendDate() {
        return sendDate;
    }

    public void setSendDate(Date sendDate) {
        this.sendDate = sendDate;
    }

    /**
     * Nothing links sendTimeStamp to sendDate, because each setter writes only its own field.
     */
    public long getSendTimeStamp() {
        return sendTimeStamp;
    }

    public void setSendTimeStamp(long sendTimeStamp) {
        this.sendTimeStamp = sendTimeStamp;
    }
}
