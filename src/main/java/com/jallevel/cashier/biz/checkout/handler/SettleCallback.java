/*
 * Callback through which settlement reports its outcomes to the page. Only onPaySuccess must be
 * implemented; the other hooks default to doing nothing, and getOriginPayRecord defaults to null.
 */
package com.jallevel.cashier.biz.checkout.handler;

import androidx.collection.ArraySet;

import com.jallevel.cashier.data.cloud.model.dto.RevokePayResultDTO;
import com.jallevel.cashier.data.db.entity.order.PayRecord;
import com.jallevel.cashier.data.pay.common.PayInfo;

/**
 * 结算回调
 */
public interface SettleCallback {

  /**
   * 原始支付记录
   */
  default PayRecord getOriginPayRecord() {
    return null;
  }

  /**
   * 支付成功
   */
  void onPaySuccess(PayInfo payInfo, double totalDiscountMoney);

  /**
   * 支付超时再次支付，UI启动结算更新
   */
  default void onPayTimeoutAgainPayStartSettleUI(ArraySet<String> imeiSet) {
  }

  /**
   * 退货支付异常回调, 提供数据便于回到页面处理
   *
   * @param errMsg    异常原因
   * @param failMoney 支付失败金额
   */
  default void onRefundFail(String errMsg, double failMoney) {
  }

  /**
   * 结算结束回调
   */
  default void onSettleEnd() {
  }

  /**
   * 撤销回调
   */
  default void onRevokePayResult(RevokePayResultDTO result) {
  }
}
