/*
 * Carries a permission id, its string value and a flag for whether the current user holds the
 * permission, and turns that value into a discount rate. Both calculators parse the value as a
 * float and clamp it the same way: an empty or non-positive value gives zero, and one or more
 * means no reduction.
 */
package com.jallevel.cashier.biz.auth;

import android.text.TextUtils;

import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;

import java.io.Serializable;

public class CashierAuth implements Serializable {
  private String permissionId;
  private String value;
  private boolean isSelfPermission;//是否为当前用户自身拥有的权限

  /**
   * Returns the lowest amount the holder may charge. An empty value or a rate of 0 or less gives
   * "0", and a rate of 1 or more returns money unchanged. Otherwise money is multiplied by the
   * rate through MathUtil, so value "0.8" with money "50" yields the product 40 as a plain string.
   */
  public String calculateMinMoney(String money) {
    if (TextUtils.isEmpty(value)) {
      return "0";
    }
    float discountRate = ObjectUtil.toFloat(value);
    if (discountRate <= 0) {
      return "0";
    }
    if (discountRate >= 1) {
      return money;
    }
    return MathUtil.multiply(2, money, discountRate).toPlainString();
  }

  /**
   * Applies the same clamping as calculateMinMoney but returns the rate itself, always within 0 to
   * 1.
   */
  public float getMinDisRate() {
    if (TextUtils.isEmpty(value)) {
      return 0;
    }
    float discountRate = ObjectUtil.toFloat(value);
    if (discountRate <= 0) {
      return 0;
    }
    if (discountRate >= 1) {
      return 1;
    }
    return discountRate;
  }

  public CashierAuth(String permissionId, String value) {
    this.permissionId = permissionId;
    this.value = value;
  }

  public CashierAuth(String permissionId, String value, boolean isSelfPermission) {
    this.permissionId = permissionId;
    this.value = value;
    this.isSelfPermission = isSelfPermission;
  }

  public boolean isSelfPermission() {
    return isSelfPermission;
  }

  public void setSelfPermission(boolean selfPermission) {
    isSelfPermission = selfPermission;
  }

  public String getPermissionId() {
    return permissionId;
  }

  public void setPermissionId(String permissionId) {
    this.permissionId = permissionId;
  }

  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }
}
