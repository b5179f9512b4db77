package com.jallevel.cashier.data.cloud.common;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 云端接口统一返回结构: code 为 1 表示成功, msg/error 为提示信息, data 为业务数据
 */
@Getter
@Setter
public class XResult<T> implements Serializable {

    private int code;

    private String msg;

    private String error;

    private T data;

    public boolean isSuccess() {
        return code == 1;
    }
}
