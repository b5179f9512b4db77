/*
 * Response of the member mini-app QR code lookup: code and msg give the outcome, and data holds
 * the QR content.
 */
package com.jallevel.cashier.data.cloud.model;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 会员小程序二维码查询结果
 */
@Getter
@Setter
public class ResultMemberMiniAppQrCodeEntity implements Serializable {

    private int code;

    private String msg;

    // 二维码内容
    private String data;
}
