/*
 * Face payment invoke response: return_code and return_msg give the outcome, and authinfo is the
 * credential, alongside app, merchant and sub-merchant ids and the trade serial.
 */
package com.jallevel.cashier.data.pay.model;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 微信刷脸调用凭证
 */
@Getter
@Setter
public class WxFaceInvokeAuth implements Serializable {

    // SUCCESS 成功
    private String return_code;

    private String return_msg;

    // 调用凭证
    private String authinfo;

    private String appid;

    private String mch_id;

    private String sub_appid;

    private String sub_mch_id;

    // 交易流水
    private String trans_seq;
}
