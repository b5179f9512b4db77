/*
 * Phone number plus the SMS code entered for it, sent so the code can be checked.
 */
package com.jallevel.cashier.retail.desktop.core.member.cloud.model.req;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 短信验证码校验
 */
@Getter
@Setter
public class SmsVerReq implements Serializable {
    private String phone;   //手机号
    private String code;    //验证码
}
