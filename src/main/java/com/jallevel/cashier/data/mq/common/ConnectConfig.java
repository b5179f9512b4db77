/*
 * Mutable settings for the RabbitMQ connection: host, port, credentials, a display name for the
 * connection, and the device number sent as a client property.
 */
package com.jallevel.cashier.data.mq.common;

import lombok.Getter;
import lombok.Setter;

/**
 * Description: MQ连接配置
 */
@Getter
@Setter
public class ConnectConfig {

    private String host;

    private int port;

    private String username;

    private String password;

    /**
     * 连接名称, 在服务端的连接列表中显示
     */
    private String clientProvidedName;

    /**
     * 收银机号, 作为连接属性上报
     */
    private String cashierDevicesNo;
}
