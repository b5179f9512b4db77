package com.jallevel.cashier.data.mq.common;

/**
 * Description: 消息处理
 */
public interface MessageHandler {

    /**
     * 处理消息
     */
    boolean handleMessage(String topic, MQMessage mqMessage);
}
