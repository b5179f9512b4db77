/*
 * Dispatches a request by its runtime type and, for payments and refunds, keeps querying until the
 * outcome is settled. Scan and face payments are sent once. If the reply has status "W" or the
 * call throws, a payment query for the same sequence is sent up to YSTConfig.RETRY times, with
 * YSTConfig.RETRY_DELAY between tries. Refunds are queried only when the first call throws.
 * Replies with result "N" get status "F" before they are returned, and all network work goes
 * through HttpHelper.
 */
package com.zaldarel.ystpay.api;

import com.zaldarel.mobile.axb.AXBException;
import com.zaldarel.ystpay.api.helper.HttpHelper;
import com.zaldarel.ystpay.api.object.basic.BasicRequest;
import com.zaldarel.ystpay.api.object.basic.BasicResponse;
import com.zaldarel.ystpay.api.object.call.NativeCallBack;
import com.zaldarel.ystpay.api.object.req.FacepayRequest;
import com.zaldarel.ystpay.api.object.req.QuerypayRequest;
import com.zaldarel.ystpay.api.object.req.QueryrefundRequest;
import com.zaldarel.ystpay.api.object.req.RefundRequest;
import com.zaldarel.ystpay.api.object.req.ScanpayRequest;
import com.zaldarel.ystpay.api.object.res.RefundResponse;
import com.zaldarel.ystpay.api.object.res.ScanpayResponse;
import com.zaldarel.ystpay.config.YSTConfig;
import com.zaldarel.ystpay.exception.ServiceException;
import com.zaldarel.ystpay.utils.MidUtils;
import com.zaldarel.ystpay.utils.StringUtils;

import org.apache.log4j.Logger;

public class YSTPayClient {

	protected static final Logger logger = Logger.getLogger(YSTPayClient.class);

	/**
	 * 解析通知XML
	 */
	public static NativeCallBack parseNativeCall(String checkSignXml) {
		NativeCallBack result;
		try {
			// Blank input or a parse error yields an empty NativeCallBack rather than null.
			if (StringUtils.isNotBlank(checkSignXml)) {
				result = MidUtils.unmarshal(checkSignXml, NativeCallBack.class);
				// The raw notification text is stored on the parsed object alongside its parsed
				// fields.
				result.setCheckSignXml(checkSignXml);
				return result;
			}
		} catch (AXBException e) {
			logger.error("解析回调通知异常", e);
		}
		return new NativeCallBack();
	}

	/**
	 * 统一支付接口
	 */
	public static <T extends BasicResponse> T executeUnitivePay(BasicRequest<T> request) throws ServiceException {
		logger.info("收到接口请求：" + request);
		if (request instanceof ScanpayRequest) {
			ScanpayResponse result = null;
			ScanpayRequest scanpayRequest = ((ScanpayRequest) request);
			// flag counts failed calls only while no reply has arrived yet; -1 marks that a reply
			// was seen, after which exceptions no longer count toward the early exit.
			int flag = 0;
			try {
				result = HttpHelper.executeUnitivePayRequest(scanpayRequest);
				if (StringUtils.equals(result.getResult(), "N")) {
					result.setStatus("F");
					return (T) result;
				} else if (StringUtils.equals(result.getStatus(), "W")) {// 结果不确定
					flag = -1;
				} else {// 成功或失败
					return (T) result;
				}
			} catch (Exception e) {
				logger.warn("请求支付错误", e);
			}
			// 进行重试查询 ，直至确认支付结果
			for (int i = 0; i < YSTConfig.RETRY; i++) {
				try {
					// Example: if EXCPT_RETRY were 3 and the pay call plus three queries all
					// throw, flag reaches 3, and the fourth pass returns the failure reply without
					// querying again.
					if (flag >= YSTConfig.EXCPT_RETRY) {// 触发跳出条件
						return (T) new ScanpayResponse("N", "W", "E00000", "支付失败，网络请求异常，请重试!");
					} else {
						QuerypayRequest querypayRequest = new QuerypayRequest();
						querypayRequest.setPrivateKey(request.getPrivateKey());
						querypayRequest.setAccount(request.getAccount());
						querypayRequest.setAuthCode(scanpayRequest.getAuthCode());
						// HttpHelper fills in the pay request's sequence before sending, even if
						// the send later throws, so the query can always name it here.
						querypayRequest.setOriginalSequence(scanpayRequest.getRequestSequence());
						result = HttpHelper.executeUnitivePayRequest(querypayRequest);
						flag = -1;
						if (StringUtils.equals(result.getResult(), "N")) {
							result.setStatus("F");
							return (T) result;
						} else if (StringUtils.equals(result.getStatus(), "W")) {// 结果不确定
							flag = -1;
						} else {// 成功或失败
							return (T) result;
						}
					}
				} catch (Exception e) {
					logger.warn("请求查询支付失败", e);
					if (flag > -1) {// 累计异常累计数
						flag++;
					}
				}
				try {
					Thread.sleep(YSTConfig.RETRY_DELAY);
				} catch (InterruptedException e) {
					// Restoring the interrupt flag and leaving the loop makes an interrupted wait
					// fall through to the failure reply below.
					Thread.currentThread().interrupt();
					break;
				}
			}
			// Reached when the retries run out without a settled reply, or when the wait between
			// tries was interrupted.
			return (T) new ScanpayResponse("N", "W", "E00000", "支付失败，网络请求异常，请重试!");
		} else if (request instanceof FacepayRequest) {
			ScanpayResponse result;
			FacepayRequest facepayRequest = ((FacepayRequest) request);
			int flag = 0;
			try {
				result = HttpHelper.executeUnitivePayRequest(facepayRequest);
				if (StringUtils.equals(result.getResult(), "N")) {
					result.setStatus("F");
					return (T) result;
				} else if (StringUtils.equals(result.getStatus(), "W")) {// 结果不确定
					flag = -1;
				} else {// 成功或失败
					return (T) result;
				}
			} catch (Exception e) {
				logger.warn("请求支付错误", e);
			}
			// 进行重试查询 ，直至确认支付结果
			for (int i = 0; i < YSTConfig.RETRY; i++) {
				try {
					if (flag >= YSTConfig.EXCPT_RETRY) {// 触发跳出条件
						return (T) new ScanpayResponse("N", "W", "E00000", "支付失败，网络请求异常，请重试!");
					} else {
						QuerypayRequest querypayRequest = new QuerypayRequest();
						querypayRequest.setPrivateKey(request.getPrivateKey());
						// Unlike the scan branch, the face query carries the channel and no auth
						// code.
						querypayRequest.setChannel(request.getChannel());
						querypayRequest.setAccount(request.getAccount());
						querypayRequest.setOriginalSequence(facepayRequest.getRequestSequence());
						result = HttpHelper.executeUnitivePayRequest(querypayRequest);
						flag = -1;
						if (StringUtils.equals(result.getResult(), "N")) {
							result.setStatus("F");
							return (T) result;
						} else if (StringUtils.equals(result.getStatus(), "W")) {// 结果不确定
							flag = -1;
						} else {// 成功或失败
							return (T) result;
						}
					}
				} catch (Exception e) {
					logger.warn("请求查询支付失败", e);
					if (flag > -1) {// 累计异常累计数
						flag++;
					}
				}
				try {
					Thread.sleep(YSTConfig.RETRY_DELAY);
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
					break;
				}
			}
			return (T) new ScanpayResponse("N", "W", "E00000", "支付失败，网络请求异常，请重试!");
		} else if (request instanceof RefundRequest) {
			try {
				RefundResponse result = HttpHelper.executeUnitivePayRequest((RefundRequest) request);
				if (StringUtils.equals(result.getResult(), "N")) {
					result.setStatus("F");
				}
				// A reply from the first refund call is returned whatever its status, so a "W"
				// refund is not queried further.
				return (T) result;
			} catch (Exception e) {
				logger.warn("请求退款失败", e);
				// 进行重试查询 ，直至确认退款结果
				for (int i = 0; i < YSTConfig.RETRY; i++) {
					try {
						QueryrefundRequest queryrefundRequest = new QueryrefundRequest();
						queryrefundRequest.setPrivateKey(request.getPrivateKey());
						queryrefundRequest.setAccount(request.getAccount());
						// The query names the refund by its own request sequence together with its
						// transaction sequence.
						queryrefundRequest.setOriginalSequence(request.getRequestSequence());
						queryrefundRequest.setTransSequence(((RefundRequest) request).getTransSequence());
						RefundResponse result = HttpHelper.executeUnitivePayRequest(queryrefundRequest);
						if (StringUtils.equals(result.getResult(), "N")) {
							result.setStatus("F");
							return (T) result;
						} else if (StringUtils.equals(result.getStatus(), "W")) {// 结果不确定
						} else {// 成功或失败
							return (T) result;
						}
					} catch (Exception e1) {
						logger.warn("请求查询退款失败", e1);
					}
					try {
						Thread.sleep(YSTConfig.RETRY_DELAY);
					} catch (InterruptedException e1) {
						Thread.currentThread().interrupt();
						break;
					}
				}
				return (T) new RefundResponse("N", "W", "E00000", "退款失败，网络请求异常，请重试!");
			}
		} else if (request instanceof QuerypayRequest) {
			// Direct payment queries are sent once, and a ServiceException from HttpHelper
			// propagates to the caller.
			ScanpayResponse result = HttpHelper.executeUnitivePayRequest((QuerypayRequest) request);
			if (StringUtils.equals(result.getResult(), "N")) {
				result.setStatus("F");
			}
			return (T) result;
		} else {
			// Any other request type is sent as is, with no status normalization and no retries.
			return HttpHelper.executeUnitivePayRequest(request);
		}
	}
}
