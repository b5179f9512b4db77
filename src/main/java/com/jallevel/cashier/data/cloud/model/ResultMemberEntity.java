/*
 * Member lookup response: code, msg and a list of members, because one card number or code can
 * match several; platform tags their source.
 */
package com.jallevel.cashier.data.cloud.model;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 会员查询结果, 一个卡号/动态码可能对应多个会员
 */
@Getter
@Setter
public class ResultMemberEntity implements Serializable {

    private int code;

    private String msg;

    private List<MemberEntity> data;

    // 会员所属平台, 查询后写入每个会员
    private int platform;
}
