/*
 * Verification-prepare response for this coupon channel, wrapping its payload in the nested
 * DataDTO type.
 */
package com.jallevel.cashier.data.cloud.model.tiktok;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 抖音券验券准备结果
 */
@Getter
@Setter
public class TiktokCheckEntity implements Serializable {

    private DataDTO data;

    public static class DataDTO implements Serializable {
    }
}
