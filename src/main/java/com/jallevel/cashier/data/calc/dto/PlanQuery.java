package com.jallevel.cashier.data.calc.dto;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 促销方案查询条件
 */
@Getter
@Setter
public class PlanQuery implements Serializable {

    private String merId;

    private String storeNo;

    // 当天零点 yyyy-MM-dd HH:mm:ss
    private String date;

    // HH:mm:ss
    private String time;

    // 星期
    private int week;

    // 1有会员 2无会员
    private String hyMode;

    // 会员类型
    private String hyType;

    // 指定方案类型
    private List<String> planType;

    // 指定方案大类
    private List<Integer> planCate;
}
