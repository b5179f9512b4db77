/*
 * Response of the face authentication init call: code and the sub codes give the outcome, the zim
 * fields carry the init data, and extra holds the trade serial.
 */
package com.jallevel.cashier.data.pay.model;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 支付宝刷脸认证初始化结果
 */
@Getter
@Setter
public class AliFaceInvokeAuth implements Serializable {

    // CODE_SUCCESS 成功
    private String code;

    private String msg;

    private String ret_code_sub;

    private String ret_message_sub;

    private String zim_id;

    private String zim_init_client_data;

    // 交易流水, 透传给刷脸
    private String extra;
}
