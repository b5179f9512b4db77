/*
 * Handles payments and refunds that go through a remote scan-payment service via ScanPayPresenter.
 * doPay and doRefund send the request, turn the service's order id and channel into a saved
 * PayResult, and report through the base-class callbacks. When a request fails, the failure
 * carries a ReGetStateCaller built from a matching state request. That caller lets the state be
 * queried later through doGetPayResult or doGetRefundResult, which both run getResult. getResult
 * polls for payment state but checks refund state once, then saves the record the same way as the
 * direct calls.
 */
package com.jallevel.cashier.data.pay;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LifecycleOwner;

import com.jallevel.cashier.common.log.Log;
import com.jallevel.cashier.data.cloud.common.XResult;
import com.jallevel.cashier.data.cloud.model.BandOrderStateEntity;
import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.jallevel.cashier.data.db.entity.order.PayRecord;
import com.jallevel.cashier.data.db.entity.system.PayMethod;
import com.jallevel.cashier.data.pay.common.Pay;
import com.jallevel.cashier.data.pay.common.PayCallback;
import com.jallevel.cashier.data.pay.common.PayInfo;
import com.jallevel.cashier.data.pay.common.PayResult;
import com.jallevel.cashier.data.pay.common.ReGetStateCaller;
import com.jallevel.cashier.data.pay.common.req.BasePayReq;
import com.jallevel.cashier.data.pay.common.req.BasePayStateReq;
import com.jallevel.cashier.data.pay.common.req.BaseRefundReq;
import com.jallevel.cashier.data.pay.common.req.BaseRefundStateReq;
import com.jallevel.cashier.data.pay.common.type.OrderBizType;
import com.jallevel.cashier.data.pay.presenter.ScanPayPresenter;
import com.jallevel.cashier.data.util.CTX;
import com.bribenex.library.basic.basic.uiview.UIView;
import com.bribenex.library.basic.simple.SimpleException;
import com.bribenex.library.basic.util.DateUtils;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.simplerx.XObservable;
import com.bribenex.library.simplerx.XSubscribe;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

/**
 * 扫码支付
 */
public class ScanPay extends Pay<ScanPay.PayReq, ScanPay.RefundReq,
		ScanPay.PayStateReq,
		ScanPay.RefundStateReq> {

	/**
	 * Performs all remote calls. It is set in the constructor and cleared by destroy, so no call
	 * may be made after destroy.
	 */
	private ScanPayPresenter payPresenter;
	private OtherPay otherPay;

	public ScanPay(LifecycleOwner lifecycleOwner, UIView uiView, ArrayMap<String, PayMethod> payMethodMap) {
		super(lifecycleOwner, uiView, payMethodMap);
		payPresenter = new ScanPayPresenter();
		otherPay = new OtherPay(lifecycleOwner, uiView, payMethodMap);
	}

	@Override
	protected void destroy() {
		payPresenter = null;
		otherPay = null;
	}

	@Override
	public void setPayCallback(PayCallback payCallback) {
		super.setPayCallback(payCallback);
		// The held OtherPay gets the same callback, so its results reach the same listener as this
		// handler's own.
		otherPay.setPayCallback(payCallback);
	}

	@Override
	protected void doPay(PayReq req) {
		// The amount is sent as a string made by String.valueOf, together with store, user and
		// device ids read from CTX at call time.
		payPresenter.pay(req.bizType, CTX.get().getMerId(), CTX.get().getStoreNo(), CTX.get().getUserId(),
				CTX.get().getCashDevNo(), String.valueOf(req.money), req.payCode,
				req.tradeNo, req.saleOrderNo, req.goodsList)
				.to(entity -> {
					// Logs with the service order id before saving, so the payment is traced even
					// if saving then fails.
					Log.payBiz(req.saleOrderNo, entity.getOrder_id(),
							String.format("ScanPayPresenter进入doPay.to() -> %s：money = %s",
									"付款", req.money), null);

					// The saved record takes its voucher number and channel from the service
					// response rather than from the request.
					return savePayResult(PayResult.newPayResult(req.tradeNo, req.saleOrderNo, req.unpaidMoney,
					DateUtils.getCurrentTime(), entity.getOrder_id(), entity.getChannel(),
							req.money, null));
				})
				.bindLife(lifecycleOwner)
				.toAsyncSubscribe(new XSubscribe<PayInfo>() {
			@Override
			public void onXSubscribe(Disposable d) {
				uiView.showLoading("支付中", 60);
			}

			@Override
			public void onXNext(PayInfo data) {
				Log.payBiz(data.getOrderNo(), data.getVoucherNo(),
						String.format("ScanPayPresenter进入doPay.onXNext() -> %s：money = %s",
						"付款",data.getMoney()), null);
				callPaySuccess(data);
			}

			@Override
			public void onXError(Throwable e) {
				// Logs against the local trade number, since no service order id is known on this
				// path.
				Log.payBiz(req.saleOrderNo, req.tradeNo,
						String.format("ScanPayPresenter进入doPay.onXError() -> %s：money = %s",
								"付款", req.money), null);

				// 就算超时，也可能支付成功，因此，需要轮询查询订单是否已经支付成功
				PayStateReq stateReq = new PayStateReq(req.saleOrderNo, req.unpaidMoney, req.tradeNo, req.money);
				// bizType and payCode are copied because the state request's constructor only sets
				// the base fields. getResult and ReGetStateCaller need both to query the same
				// order.
				stateReq.bizType = req.bizType;
				stateReq.payCode = req.payCode;
				callPayFail(new ReGetStateCaller(ScanPay.this, stateReq)
						.setPayCode(req.payCode), e, req);
			}
		});
	}

	@Override
	protected void doRefund(RefundReq req) {
		// Unlike payment, the amount goes out as a double, and the original trade number is passed
		// alongside the new one.
		payPresenter.refund(req.bizType, CTX.get().getMerId(), CTX.get().getStoreNo(), CTX.get().getUserId(),
				CTX.get().getCashDevNo(), req.money, req.payOriginTradeNo, req.saleOrderNo, req.tradeNo)
				.to(entity -> savePayResult(PayResult.newRefundResult(req.tradeNo, req.saleOrderNo, req.unpaidMoney,
						DateUtils.getCurrentTime(), entity.getOrder_id(), entity.getChannel(),
						req.payOriginMethod, req.money, null)))
				.bindLife(lifecycleOwner)
				.toAsyncSubscribe(new XSubscribe<PayInfo>() {
			@Override
			public void onXSubscribe(Disposable d) {
				uiView.showLoading("发起退款中");
			}

			@Override
			public void onXNext(PayInfo data) {
				callPaySuccess(data);
			}

			@Override
			public void onXError(Throwable e) {
				// The original trade number and payment record are carried over, so a later refund
				// query can save a refund record tied to the original payment.
				RefundStateReq stateReq = new RefundStateReq(req.saleOrderNo, req.unpaidMoney, req.tradeNo, req.money,
						req.payOriginTradeNo, req.payOriginMethod);
				stateReq.bizType = req.bizType;
				callPayFail(new ReGetStateCaller(ScanPay.this, stateReq), e, req);
			}
		});
	}

	@Override
	protected void doGetPayResult(PayStateReq req) {
		getResult(req, null);
	}

	@Override
	protected void doGetRefundResult(RefundStateReq req) {
		getResult(null, req);
	}

	/**
	 * Exactly one argument is expected to be non-null. A non-null refundStateReq selects the
	 * refund path; otherwise payStateReq is used and must be non-null.
	 */
	private void getResult(PayStateReq payStateReq, RefundStateReq refundStateReq) {
		XObservable.create(() -> {
			if (refundStateReq != null) {
				XResult<BandOrderStateEntity> xResult = payPresenter
						.getState(null, refundStateReq.bizType, CTX.get().getMerId(),
								CTX.get().getStoreNo(), CTX.get().getUserId(),
								CTX.get().getCashDevNo(), refundStateReq.tradeNo)
						.toSyncSubscribe(true);
				// Only state "1" counts as refunded. Any other state raises an error with the
				// service message, or the state name when the message is absent, and that error
				// reaches onXError.
				if (!"1".equals(xResult.getData().getState())) {
					throw new SimpleException(ObjectUtil.getValueOrDefault(xResult.getMsg(),
							xResult.getData().getStateName(true)));
				}
				// Returns the state entity so the saving step below can read its order id and
				// channel.
				return xResult.getData();
			} else  {
				// The pay path uses the presenter's polling query, with its retry arguments fixed
				// here, instead of the single query used for refunds.
				return payPresenter
						.pollingGetPayState(3, payStateReq.bizType, CTX.get().getMerId(),
								CTX.get().getStoreNo(), CTX.get().getUserId(), CTX.get().getCashDevNo(),
								payStateReq.tradeNo, 2, 5000, true)
						.toSyncSubscribe(true);
			}
		}).to(entity -> savePayResult(refundStateReq != null ?
				PayResult.newRefundResult(refundStateReq.tradeNo, refundStateReq.saleOrderNo, refundStateReq.unpaidMoney,
						DateUtils.getCurrentTime(), entity.getOrder_id(), entity.getChannel(),
						refundStateReq.payOriginMethod, refundStateReq.money, null) :
				PayResult.newPayResult(payStateReq.tradeNo, payStateReq.saleOrderNo, payStateReq.unpaidMoney,
						DateUtils.getCurrentTime(), entity.getOrder_id(), entity.getChannel(),
						payStateReq.money, null)))
		 .bindLife(lifecycleOwner)
		 .toAsyncSubscribe(new XSubscribe<PayInfo>() {
			@Override
			public void onXSubscribe(Disposable d) {
				uiView.showLoading(refundStateReq != null ? "获取退款结果中" : "获取支付结果中", 9);
			}

			@Override
			public void onXNext(PayInfo data) {
				callPaySuccess(data);
			}

			@Override
			public void onXError(Throwable e) {
				// A failed query hands back a new retry caller for the same request, so the user
				// can query again. Only the pay path keeps the payment code.
				if (payStateReq != null) {
					callPayFail(new ReGetStateCaller(ScanPay.this, payStateReq)
							.setPayCode(payStateReq.payCode), e, payStateReq);
				} else {
					callPayFail(new ReGetStateCaller(ScanPay.this, refundStateReq), e, refundStateReq);
				}
			}
		});
	}

	@Override
	protected boolean isScanPay() {
		// Tells the base class that this handler is a scan payment.
		return true;
	}

	public static class PayReq extends BasePayReq {
		/**
		 * Defaults to a goods sale; callers set another OrderBizType value for other kinds of
		 * order.
		 */
		public int bizType = OrderBizType.GOODS_SALE;
		public String payCode;  // for 付款支付方式码(条码、二维码等)
		public List<ShoppingGoods> goodsList;  // 商品列表

		public PayReq(String saleOrderNo, double unpaidMoney, String tradeNo, double money) {
			super(saleOrderNo, unpaidMoney, tradeNo, money);
		}
	}

	public static class RefundReq extends BaseRefundReq {
		public int bizType = OrderBizType.GOODS_SALE;

		public RefundReq(String saleOrderNo, double unpaidMoney, String tradeNo, double money, String payOriginTradeNo, PayRecord payOriginMethod) {
			super(saleOrderNo, unpaidMoney, tradeNo, money, payOriginTradeNo, payOriginMethod);
		}
	}

	public static class PayStateReq extends BasePayStateReq {
		public int bizType = OrderBizType.GOODS_SALE;
		/**
		 * Protected, so it can only be set from this package or subclasses, as doPay does when
		 * building the state request.
		 */
		protected String payCode;

		public PayStateReq(String saleOrderNo, double unpaidMoney, String tradeNo, double money) {
			super(saleOrderNo, unpaidMoney, tradeNo, money);
		}
	}

	public static class RefundStateReq extends BaseRefundStateReq {
		public int bizType = OrderBizType.GOODS_SALE;

		public RefundStateReq(String saleOrderNo, double unpaidMoney, String tradeNo, double money, String payOriginTradeNo, PayRecord payOriginMethod) {
			super(saleOrderNo, unpaidMoney, tradeNo, money, payOriginTradeNo, payOriginMethod);
		}
	}

}
