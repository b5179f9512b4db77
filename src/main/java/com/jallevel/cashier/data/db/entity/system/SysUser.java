package com.jallevel.cashier.data.db.entity.system;

import com.bribenex.room.operator.annotation.Description;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 系统用户 system_user, 主键 user_id
 */
@Description("系统用户")
@Getter
@Setter
public class SysUser implements Serializable {

    private String user_id;//用户编号
    private String mer_id;//商户编号
    private String user_name;//用户名称
    private String user_pass;//密码
    private String role_id;//角色
    private String issyy;//是否收银员 1是
    private String isvalid;//是否在职 1是
}
