/*
 * Immutable host and port pair for reaching the face payment agent, both set once in the
 * constructor.
 */
package com.jallevel.cashier.data.dto;

import java.io.Serializable;

import lombok.Getter;

/**
 * 刷脸支付代理的地址和端口
 */
@Getter
public class FacePayAgent implements Serializable {

    private final String host;

    private final int port;

    public FacePayAgent(String host, int port) {
        this.host = host;
        this.port = port;
    }
}
