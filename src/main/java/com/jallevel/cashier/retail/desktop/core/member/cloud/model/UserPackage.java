package com.jallevel.cashier.retail.desktop.core.member.cloud.model;

import java.io.Serializable;

/**
 * 用户已购数字卡套餐（SecondaryCard/Customer/SetMeal 的一行）
 */
public class UserPackage implements Serializable {
}
