/*
 * Settles a goods-sale order against the local database. prepare first saves the order as an
 * in-progress record and hands the order's earlier payments to putPaidMap. Each successful payment
 * stores the sale once, plus its pay records. When payment finishes, the order is marked paid and
 * its discount and coupon shares are written; the sale is then uploaded while coupons are fetched
 * in parallel, and a cashier ticket is printed. Revokes delete pay records and then either remove
 * or update the local sale, and the in-progress record is marked handled on finish or when the
 * owning page is destroyed.
 */
package com.jallevel.cashier.biz.checkout.handler;

import android.util.ArrayMap;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.jallevel.cashier.biz.common.rx.DefaultXSubscribe;
import com.jallevel.cashier.biz.printer.PrintHelper;
import com.jallevel.cashier.biz.printer.bo.OrderPrintBo;
import com.jallevel.cashier.common.utils.NetChecker;
import com.jallevel.cashier.data.DataEnv;
import com.jallevel.cashier.data.cloud.model.MemberEntity;
import com.jallevel.cashier.data.cloud.model.PaperCoupon;
import com.jallevel.cashier.data.cloud.model.dto.RevokePayResultDTO;
import com.jallevel.cashier.data.cloud.presenter.SettleGivingTicketPresenter;
import com.jallevel.cashier.data.config.MType;
import com.jallevel.cashier.data.db.DB;
import com.jallevel.cashier.data.db.entity.catering.KitchenOrder;
import com.jallevel.cashier.data.db.entity.order.PayRecord;
import com.jallevel.cashier.data.db.entity.order.SaleMain;
import com.jallevel.cashier.data.dto.CardRecordDTO;
import com.jallevel.cashier.data.kitchenprint.KitchenPrintUtil;
import com.jallevel.cashier.data.pay.common.PayLauncherCaller;
import com.jallevel.cashier.data.pay.common.type.OrderBizType;
import com.jallevel.cashier.data.pay.common.type.PayDealMethod;
import com.jallevel.cashier.data.util.CTX;
import com.jallevel.cashier.data.util.CateringOrderUtil;
import com.jallevel.cashier.data.util.OrderUtil;
import com.jallevel.cashier.data.util.SaleUploadUtil;
import com.bribenex.library.basic.basic.uiview.UIView;
import com.bribenex.library.basic.simple.SimpleException;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.context.UIThread;
import com.bribenex.library.simplerx.XObservable;
import com.bribenex.library.simplerx.concurrent.ExecuteTask;
import com.bribenex.library.simplerx.concurrent.XObservableConcurrent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 销售订单结账处理
 */
public class SaleOrderSettleHandler extends SettleHandler {

  @Override
  public void attach(UIView uiView, LifecycleOwner owner, FragmentManager fm, PayLauncherCaller payCaller, boolean supportExempt, SettleCallback settleCallback) {
    super.attach(uiView, owner, fm, payCaller, supportExempt, settleCallback);

    // The observer is added on the main thread, as androidx Lifecycle requires. On ON_DESTROY the
    // in-progress record for the current order, if any, is marked handled in the background, and
    // the observer removes itself so it fires only once.
    UIThread.runOnUiThread(() -> owner.getLifecycle().addObserver(new LifecycleEventObserver() {
      @Override
      public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {//页面销毁才处理
          // 处理完毕
          if (order != null) {
            DB.get().errorOrderDao().setHanded(order, "处理结束").toAsyncBackSubscribe();
          }
          //清除监听
          source.getLifecycle().removeObserver(this);
        }
      }
    }));
  }

  @Override
  public int getOrderBizType() {
    return OrderBizType.GOODS_SALE;
  }

  @Override
  public <T extends SettleHandler> XObservable<T> prepare() {
    // Runs after the base preparation. The in-progress copy is saved synchronously before any
    // payment starts, then the pay records already stored for this order number are passed to
    // putPaidMap.
    return super.prepare().to(settleHandler -> {
      // 存储处理中订单，防止关闭APP造成订单未保存
      DB.get().errorOrderDao().saveOrder(order).toSyncSubscribe(false);
      // 更新已支付记录
      List<PayRecord> payRecords = DB.get().saleOrderDao().getOrderPaidRecord(CTX.get().getMerId(), order.getIdKey());
      putPaidMap(payRecords);
      return (T) this;
    });
  }

  @Override
  protected void onPaySuccess(String paidMoneyStr, long secPayStatusFlag, List<PayRecord> payRecordList) {
    // Reached once per successful payment, so an order paid in several parts arrives here more
    // than once. The existence check keeps the sale row from being inserted twice, while pay
    // records are added each time with secPayStatusFlag.
    if (!DB.get().saleOrderDao().isOrderExists(CTX.get().getMerId(), CTX.get().getStoreNo(), order.getIdKey())) {
      DB.get().saleOrderDao().saveSale(order);
    }
    DB.get().saleOrderDao().savePayRecord(getOrder().getIdKey(), payRecordList, secPayStatusFlag);
  }

  @Override
  protected void onPayFail(Throwable e, double oweMoney) {
    // Stores the failure message as the remark on the in-progress record, synchronously, before
    // returning; oweMoney is not used here.
    DB.get().errorOrderDao().updateRemark(getOrder().getIdKey(), e.getMessage()).toSyncSubscribe(false);
  }

  @Override
  protected void onOrderPayFinish() {
    String orderNo = order.getIdKey();//订单号
    String merId = CTX.get().getMerId();
    String storeId = CTX.get().getStoreNo();
    // 已结算处理完成，更新数据
    DB.get().errorOrderDao().setHanded(order, "结算完成").toSyncSubscribe(false);

    OrderUtil.handleOrderDiscountRecord(order);

    // 存在抹零金额时，更新实付款
    if (order.getManualSwipeZeroMoney() != 0) {
      DB.get().saleOrderDao().updateActualMoney(CTX.get().getMerId(), CTX.get().getStoreNo(),
          order.getIdKey(), order.getActualMoney());
    }
    // 更新销售单为 支付成功
    DB.get().saleOrderDao().updateSaleOrderPaySuccess(CTX.get().getMerId(), CTX.get().getStoreNo(), order.getIdKey());

    OrderUtil.handleOrderCombMxGroupRecord(order);

    // A refund order has its full-refund share handled instead of coupon usage.
    if (order.isRefund()) {
      OrderUtil.handFullRefundShare(order, merId);
    } else {
      // 处理优惠券使用与分摊
      OrderUtil.updateTicketShare(order, merId);
    }

    try {
      // Throws SimpleException when the upload task fails; the ticket is then not printed, and the
      // exception leaves this method after the finally block.
      SaleMain saleMainData = concurrentHandle(merId, storeId, orderNo);

      OrderPrintBo orderPrintBo = new OrderPrintBo();
      // Read after concurrentHandle, so coupons appended by its second task are already in this
      // list and appear on the ticket.
      orderPrintBo.setPaperCouponList(order.getPaperCouponList());
      orderPrintBo.setSaleMain(saleMainData);
      orderPrintBo.setKitchenOrder(order);
      MemberEntity member = getMember();
      if (member != null) {
        //设置当前积分
        member.setDqjf(MathUtil.add(2, member.getDqjf(), saleMainData.getBcjf()).doubleValue());
        order.setThisPoint(saleMainData.getBcjf());
      }
      orderPrintBo.setMember(member);
      // Any order type other than PLACE_ORDER prints as REFUND.
      orderPrintBo.setType(order.getOrderType() != MType.OrderType.PLACE_ORDER ? OrderPrintBo.Type.REFUND : OrderPrintBo.Type.PLACE_ORDER);
      orderPrintBo.setTicketShareList(order.getTicketShareList());
      // Falls back to 0 when the order has no calculation result.
      orderPrintBo.setMemberLevelDisMoney(order.getOrderCalResult() != null ? order.getOrderCalResult().getLevelDisTotalMoney() : 0);
      orderPrintBo.setPlanGiveMap(order.getPlanGiveMap());
      // 卡支付信息
      List<CardRecordDTO> cardInfoList = handleCardPayRecordPrintData();
      orderPrintBo.setCardRecordList(cardInfoList);
      // 二次支付记录
      orderPrintBo.setSecPayRecordMap(this.getSecPayRecordMap());

      PrintHelper.get().printCashierTicket(orderPrintBo).toAsyncBackSubscribe();
    } finally {
      // Runs even when the upload, or building or printing the cashier ticket, throws.
      handleCatering();
    }
  }


  @Override
  protected void onRevokePaySuccess(PayRecord payRecord) {
    //删除小票支付记录
    DB.get().saleOrderDao().deletePayRecord(payRecord.getMer_id(), payRecord.getId_key(), payRecord.getUid());
  }

  @Override
  protected void onRevokePayEnd(RevokePayResultDTO result) {
    String orderNo = getOrder().getIdKey();
    // Paid 50.00 and revoked 50.00 deletes the local sale; revoking 20.00 of it keeps the sale and
    // refreshes its pay details.
    if (result.getRevokeMoney() >= getOrder().getPayMoney()) {
      //存在本地数据，需要删除本地
      DB.get().saleOrderDao().deleteSaleOrder(CTX.get().getMerId(), CTX.get().getStoreNo(), orderNo);
    } else {
      DB.get().saleOrderDao().updatePayDetailData(CTX.get().getMerId(), orderNo);
    }
  }


  /**
   * 并发执行处理项
   * 上传数据查询数据并发处理
   */
  private SaleMain concurrentHandle(String merId, String storeId, String orderNo) {
    // Builds two tasks, typed 1 and 2, and runs both at once. Only task 1's outcome is read back:
    // its result becomes the returned sale and its error is rethrown. Task 2 acts only through the
    // order's coupon list.
    XObservableConcurrent<String> concurrent = XObservableConcurrent.create(() -> {
      List<ExecuteTask<String, ?>> tasks = new ArrayList<>(2);
      //上传数据查询数据
      tasks.add(new ExecuteTask<>(1, "上传销售数据", s -> SaleUploadUtil.uploadSaleData(merId, storeId, orderNo, false).toSyncSubscribe(true)));
      //查询该订单获取赠券
      tasks.add(new ExecuteTask<>(2, "获取该订单赠券", s -> {
        // Coupons are fetched only for non-refund orders while connected. A missing local sale row
        // ends the task with false and leaves the list unchanged.
        if (!isRefund() && NetChecker.get().isConnectedInternet()) {
          SaleMain saleData = DB.get().saleOrderDao().getSaleData(merId, storeId, orderNo);
          if (saleData == null) return false;
          //赠券
          List<PaperCoupon> paperCouponList = new SettleGivingTicketPresenter().getTicketInfo(saleData, order.getGoodsList()).toSyncSubscribe(false);
          if (ObjectUtil.isNotEmpty(paperCouponList)) {
            order.getPaperCouponList().addAll(paperCouponList);
          }
        }
        return true;
      }));
      return tasks;
    });

    SaleMain orderData = null;
    try {
      //最大2条并发，2是指同时有2条请求执行，不代表只有2条请求
      List<ExecuteTask<String, ?>> results = concurrent.maxConcurrency(2).execute(false, null).toSyncSubscribe(true);
      for (ExecuteTask<String, ?> result : results) {
        switch (result.getType()) {
          case 1:
            if (result.getError() != null) {
              throw new SimpleException(result.getError().getMessage());
            }
            orderData = ObjectUtil.toT(result.getResultData());
            break;
        }
      }
    } catch (SimpleException se) {
      // A failed upload propagates as SimpleException; any other exception is dropped and the
      // local fallback below is used.
      throw se;
    } catch (Exception ignore) {
    }
    // When the upload gave no data or failed in another way, the sale is read from the local
    // database.
    if (orderData == null) {
      orderData = DB.get().saleOrderDao().getSaleData(merId, storeId, orderNo);
    }
    return orderData;
  }

  private void handleCatering() {
    // A kitchen ticket is submitted only in catering mode, for non-refund orders, with POS
    // transfer on and no table number set. The call waits synchronously for the submission.
    if (DataEnv.isCatering() && !order.isRefund() && CTX.get().isPosTransfer() && !ObjectUtil.isNotEmpty(order.getTableNo())) {
      // 下厨房小票=================================
      KitchenOrder kitchenOrder = CateringOrderUtil.convertKitchenOrder(order);
      KitchenPrintUtil.submitPrintKitchenTask("点餐付款下单", null, 1, kitchenOrder, kitchenOrder.getGoodsDetails(), true).
          toSyncSubscribe(new DefaultXSubscribe<>());
    }
  }

  /**
   * 小票打印时，将付款记录中储值卡重复Id的给合并处理
   */
  private List<CardRecordDTO> handleCardPayRecordPrintData() {
    // With no card records this returns null, not an empty list, and the print object receives
    // null.
    if (ObjectUtil.isEmpty(order.getCardRecordList())) {
      return null;
    }
    List<CardRecordDTO> result = new ArrayList<>();
    Map<String, CardRecordDTO> rechargeTempMap = new ArrayMap<>();
    for (CardRecordDTO recordDTO : order.getCardRecordList()) {
      // Records whose isAnger() is false are kept unchanged; the rest are merged by card number.
      if (!recordDTO.isAnger()) {
        //非储值卡
        result.add(recordDTO);
      } else {
        // One merged record per card number, created with zero amounts the first time that card is
        // seen. For example, two records for one card paying 10.00 and then 5.50, with balances
        // 40.00 and 34.50, become one record of 15.50 with balance 34.50.
        CardRecordDTO temp = rechargeTempMap.get(recordDTO.getCardNo());
        if (temp == null) {
          temp = new CardRecordDTO(PayDealMethod.Anger_Pickup_Card, recordDTO.getCardNo(), 0.00, 0.00);
          rechargeTempMap.put(recordDTO.getCardNo(), temp);
        }
        //合并金额
        temp.setPayMoney(MathUtil.add(2, temp.getPayMoney(), recordDTO.getPayMoney()).doubleValue());
        //记录最新的余额
        temp.setBalance(recordDTO.getBalance());
      }
    }
    // Merged records come after the unmerged ones and follow the ArrayMap's iteration order, not
    // necessarily the order in which the cards first appeared.
    result.addAll(rechargeTempMap.values());
    return result;
  }
}
