/*
 * Records payments and refunds that need no remote call, and for cash also works out change and
 * rounded-off amounts. doPay and doRefund both run handlePay off the main thread. handlePay saves
 * the main PayResult, then for cash may save a change record and a rounding record and update the
 * order's cash totals, and finally returns one PayInfo to the callbacks. handleWzfJe gives the
 * settlement amount that handlePay and getCanSaveBalanceBagMoney compare against the tendered
 * money. State queries are not supported and always report failure.
 */
package com.jallevel.cashier.data.pay;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LifecycleOwner;

import com.jallevel.cashier.data.config.MType;
import com.jallevel.cashier.data.config.dto.SwipeZeroConfig;
import com.jallevel.cashier.data.db.DB;
import com.jallevel.cashier.data.db.entity.order.PayRecord;
import com.jallevel.cashier.data.db.entity.system.PayMethod;
import com.jallevel.cashier.data.pay.common.Pay;
import com.jallevel.cashier.data.pay.common.PayInfo;
import com.jallevel.cashier.data.pay.common.PayResult;
import com.jallevel.cashier.data.pay.common.req.BasePayReq;
import com.jallevel.cashier.data.pay.common.req.BasePayStateReq;
import com.jallevel.cashier.data.pay.common.req.BaseRefundReq;
import com.jallevel.cashier.data.pay.common.req.BaseRefundStateReq;
import com.jallevel.cashier.data.pay.common.type.PayDealMethod;
import com.jallevel.cashier.data.pay.common.type.PayMethodId;
import com.jallevel.cashier.data.util.CTX;
import com.jallevel.cashier.data.util.OrderUtil;
import com.bribenex.library.basic.basic.uiview.UIView;
import com.bribenex.library.basic.util.DateUtils;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.simplerx.XObservable;
import com.bribenex.library.simplerx.XSubscribe;

import io.reactivex.rxjava3.disposables.Disposable;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 其他支付方式的付款与退款，现金方式额外处理找零与舍零
 */
public class OtherPay extends Pay<
		OtherPay.PayReq, OtherPay.RefundReq, BasePayStateReq, BaseRefundStateReq> {
	
	public OtherPay(LifecycleOwner lifecycleOwner, UIView uiView, ArrayMap<String, PayMethod> payMethodMap) {
		super(lifecycleOwner, uiView, payMethodMap);
	}

	@Override
	protected void doPay(PayReq req) {
		handlePay(req, null).bindLife(lifecycleOwner)
				.toAsyncSubscribe(new XSubscribe<PayInfo>() {
			@Override
			public void onXSubscribe(Disposable d) {
				uiView.showLoading("支付中");
			}
			
			@Override
			public void onXNext(PayInfo data) {
				callPaySuccess(data);
			}

			@Override
			public void onXError(Throwable e) {
				// No re-query caller is passed, so a failed local payment is reported without
				// offering a state retry.
				callPayFail(null, e, req);
			}
		});
	}

	@Override
	protected void doRefund(RefundReq req) {
		handlePay(null, req).bindLife(lifecycleOwner).toAsyncSubscribe(new XSubscribe<PayInfo>() {
			@Override
			public void onXSubscribe(Disposable d) {
				uiView.showLoading("退款中");
			}
			
			@Override
			public void onXNext(PayInfo data) {
				callPaySuccess(data);
			}

			@Override
			public void onXError(Throwable e) {
				callPayFail(null, e, req);
			}
		});
	}

	@Override
	protected void doGetPayResult(BasePayStateReq req) {
		// There is no remote order to look up, so every pay-state query ends in failure with this
		// message.
		callPayFail(null, "不支持当前付款查询", req);
	}

	@Override
	protected void doGetRefundResult(BaseRefundStateReq req) {
		callPayFail(null, "不支持当前退款查询", req);
	}
	
	// 处理交易：退款为退款操作， 其他为其他支付操作
	private XObservable<PayInfo> handlePay(PayReq payReq, RefundReq refundReq) {
		// Exactly one of payReq and refundReq is expected to be non-null, and a non-null refundReq
		// makes the call a refund. The main record is saved before any change or rounding record.
		return XObservable.create(() -> {

			double unpaidMoney, money, savedBalanceMoney;
			boolean isRefundOrder = refundReq != null;
			PayResult payResult;
			String tradeNo, orderNo;
			PayMethod payMethod;
			if (payReq != null) {
				tradeNo = payReq.tradeNo;
				payMethod = payReq.payMethod;
				unpaidMoney = payReq.unpaidMoney;
				money = payReq.money;
				orderNo = payReq.saleOrderNo;
				savedBalanceMoney = payReq.savedBalanceMoney;

				// 交易记录
				payResult = PayResult.newPayResult(
						payReq.tradeNo, payReq.saleOrderNo, payReq.unpaidMoney,
						DateUtils.getCurrentTime(), payReq.outOrderNo,
						"other", payReq.money, null);
				payResult.setPayMethod(payReq.payMethod);

			} else {
				tradeNo = refundReq.tradeNo;
				payMethod = refundReq.payMethod;
				unpaidMoney = refundReq.unpaidMoney;
				money = refundReq.money;
				orderNo = refundReq.saleOrderNo;
				// Refunds never put change into the stored-balance bag, so this amount is zero on
				// that path.
				savedBalanceMoney = 0D;

				// 交易记录
				payResult = PayResult.newRefundResult(
						refundReq.tradeNo, refundReq.saleOrderNo, refundReq.unpaidMoney,
						DateUtils.getCurrentTime(), null,
						"other", refundReq.payOriginMethod,
						refundReq.money, null);
				payResult.setPayMethod(refundReq.payMethod);
			}

			// The returned PayInfo describes the main record only. The later change and rounding
			// records are saved separately and their results are discarded.
			PayInfo payInfo = super.savePayResult(payResult);

			double changeMoney = 0D, swipeZeroMoney = 0D;
			double wzfJe = handleWzfJe(isRefundOrder, payMethod, unpaidMoney);
			// 现金才处理舍零、找零, 退款不处理找零
			if (isCashPay(payMethod) && MathUtil.subtract(-1, wzfJe, money).doubleValue() <= 0D) {
				// Change and rounding apply only to payments with a non-negative amount. A refund
				// still reaches the cash-total update below, with its amount negated.
				if (!isRefundOrder && money >= 0D) {
					// 找零(结算应付金额 - 付款金额, 负数表示需要找零)
					changeMoney = MathUtil
							.subtract(2, RoundingMode.HALF_UP, wzfJe, money).doubleValue();

					// Example: a settlement of 18.50 and 20 tendered give -1.50, meaning 1.50 of
					// change is owed.
					if (changeMoney < 0D) {
						// 扣除储值袋金额后的找零 = 纯现金找零 + 储值袋金额
						changeMoney = MathUtil.subtract(2,
								changeMoney, -Math.abs(savedBalanceMoney)).doubleValue();
						// Adding the absolute stored-bag amount shrinks the change. With 0.50
						// moved to the bag, -1.50 becomes -1.00 and a change record of -1.00 is
						// saved. If the bag takes all of it, no change record is written.
						if (changeMoney < 0D) {
							// 用现金找零了，则记录找零交易记录
							payResult = PayResult.newPayResult(tradeNo, orderNo, unpaidMoney,
									DateUtils.getCurrentTime(), null, "other", changeMoney, null);
							payResult.setPayMethod(payMethod);
							super.savePayResult(payResult);
						}
					}

					// 舍零
					swipeZeroMoney = MathUtil
							.subtract(2, RoundingMode.HALF_UP, unpaidMoney, wzfJe)
							.doubleValue();
					// The rounded-off part is unpaid minus settlement, e.g. 18.56 - 18.50 = 0.06.
					// It is saved under a synthetic method whose id is "ml".
					if (swipeZeroMoney != 0D) {
						// 舍零 = 未付金额 - 结算应付金额
						payResult = PayResult.newPayResult(tradeNo, orderNo, unpaidMoney,
								DateUtils.getCurrentTime(), null, "other",swipeZeroMoney, null);
						PayMethod swzPayMethod = new PayMethod();
						swzPayMethod.setFkfs_id("ml");
						swzPayMethod.setFkfsmc(PayMethodId.getName("ml"));
						payResult.setPayMethod(swzPayMethod);

						super.savePayResult(payResult);
					}
				}

				// 更新现金收款金额、找零金额
				DB.get()
				 .saleOrderDao()
				 .updateCashMoney(CTX.get().getMerId(), CTX.get().getStoreNo(), orderNo,
						 	isRefundOrder ? -money : money, Math.abs(changeMoney));
			}

			// Change is reported as a positive amount though it is computed as a negative one. It
			// stays 0 for non-cash methods and refunds.
			payInfo.setChangeMoney(Math.abs(changeMoney));
			payInfo.setSwipeZeroMoney(swipeZeroMoney);

			return payInfo;
		});
	}

	/**
	 * 现金支付找零中可存入储值袋的金额
	 */
	public double getCanSaveBalanceBagMoney(PayMethod payMethod, double payMoney, double unpaidMoney) {
		// The bag only takes change when the device parameter ZBYEB is "1". It returns the
		// fractional part of the change: -1.50 truncates toward zero to -1, the difference -0.50
		// gives 0.50, and change of exactly -2.00 gives 0.
		if (isCashPay(payMethod)
				&& "1".equals(CTX.get().getDevParamsMap().get("ZBYEB")) /*储值袋开启*/) {
			// 可存入储值袋的金额 = 找零 - (向下取整后的找零)
			double wzfJe = handleWzfJe(false, payMethod, unpaidMoney);
			// When the tendered amount is below the settlement amount, nothing is owed back and 0
			// is returned.
			if (isCashPay(payMethod) && !(MathUtil.subtract(-1, wzfJe, payMoney).doubleValue() > 0D)) {
				// 此时 wzfJe <= payMoney, 付款金额为负则直接返回0
				if (payMoney < 0D) {
					return 0D;
				}

				// 现金支付下应收找零
				BigDecimal changeMoney = MathUtil
						.subtract(2, RoundingMode.HALF_UP, wzfJe, payMoney);
				// 没有找零则无需存入储值袋
				if (changeMoney.doubleValue() >= 0D) {
					return 0D;
				} else {
					return Math.max(changeMoney.subtract(changeMoney.setScale(0, RoundingMode.DOWN)).abs()
							.doubleValue(), 0D);
				}
			}
		}

		return 0D;
	}

	/**
	 * 现金方式
	 */
	private boolean isCashPay(PayMethod payMethod) {
		// payMethod must be non-null, since its processing type is read directly.
		return PayDealMethod.Cash.equals(payMethod.getClfs());
	}

	/**
	 * 计算结算应付金额：退款按一位小数四舍五入；现金方式且开启了抹零时，扣除自动抹零金额
	 */
	private double handleWzfJe(boolean isRefund, PayMethod payMethod, double unpaidMoney) {
		// For refunds the amount is rounded half-up to one decimal, e.g. 12.35 becomes 12.4, and
		// the rounding configuration is not applied.
		if (isRefund) {
			// 退款按一位小数四舍五入后返回
			return MathUtil.scaleNum(1, RoundingMode.HALF_UP, unpaidMoney).doubleValue();
		}

		double wzfJe;  // 结算应付金额
		SwipeZeroConfig swipeZeroConfig = CTX.get().getSwipeZeroConfig();

		// Automatic rounding is skipped when the configured method is NONE or the method is not
		// cash, so the full unpaid amount is due.
		if (swipeZeroConfig.getSwipeZeroMethod() == MType.SwipeZero.Method.NONE || !PayDealMethod.Cash.equals(payMethod.getClfs())) {
			wzfJe = unpaidMoney;
		} else {
			// 当前应付的金额减去自动抹零的金额，就是结算应付金额
			wzfJe = MathUtil.subtract(2, unpaidMoney,
					OrderUtil.autoSwipeZero(swipeZeroConfig, unpaidMoney)).doubleValue();
		}
		return wzfJe;
	}

	@Override
	protected void destroy() {

	}

	public static class PayReq extends BasePayReq {
		public PayMethod payMethod;
		public String outOrderNo;
		/**
		 * Only its absolute value is used, so the sign given here does not change the result.
		 */
		public double savedBalanceMoney;  // 现金找零中存入储值袋的金额

		public PayReq(String saleOrderNo, double unpaidMoney, String tradeNo, double money) {
			super(saleOrderNo, unpaidMoney, tradeNo, money);
		}
	}

	public static class RefundReq extends BaseRefundReq {
		public PayMethod payMethod;

		public RefundReq(String saleOrderNo, double unpaidMoney, String tradeNo, double money, String payOriginTradeNo, PayRecord payOriginMethod) {
			super(saleOrderNo, unpaidMoney, tradeNo, money, payOriginTradeNo, payOriginMethod);
		}
	}
}
