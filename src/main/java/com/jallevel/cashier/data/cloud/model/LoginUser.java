package com.jallevel.cashier.data.cloud.model;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 登录用户
 */
@Getter
@Setter
public class LoginUser implements Serializable {

    // 商户号
    private String mer_id;

    // 商户名称
    private String mer_name;

    // 用户编号
    private String user_id;

    // 用户名称
    private String user_name;

    // 密码
    private String user_pass;

    // 角色
    private String role_id;

    // 是否收银员 1是
    private String issyy;

    // 是否在职 1是
    private String isvalid;

    // 是否离线登录
    private boolean offlineLogin;

    // 拉取基础数据的动作, 见 CTX.pullDataAction
    private int pullDataAction;
}
