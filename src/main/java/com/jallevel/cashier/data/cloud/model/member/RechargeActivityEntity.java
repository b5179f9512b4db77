package com.jallevel.cashier.data.cloud.model.member;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 充值赠送活动
 */
@Getter
@Setter
public class RechargeActivityEntity implements Serializable {

    // 赠送规则
    private List<FeedbackRule> rules;

    /**
     * 充值赠送规则
     */
    public static class FeedbackRule implements Serializable {
    }
}
