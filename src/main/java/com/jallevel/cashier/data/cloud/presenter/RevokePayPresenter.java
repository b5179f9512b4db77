/*
 * Revokes the payments of a sale one record at a time and reports the amount revoked plus a status
 * text for each record. revokePay picks one of two paths. For a completed transaction it only
 * validates the records, totals them and reports them, with no remote call. Otherwise it first
 * checks every record's clfs code, then calls the matching remote revoke for each record in list
 * order. Both paths stop at the first record that fails and build the error text from a map of
 * record to status that is filled during the loops. The public revoke* helpers each wrap one
 * blocking call in an XObservable and can also be used on their own.
 */
package com.jallevel.cashier.data.cloud.presenter;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.jallevel.cashier.data.DataEnv;
import com.jallevel.cashier.data.cloud.common.XResult;
import com.jallevel.cashier.data.cloud.model.AngerRefundResult;
import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.jallevel.cashier.data.cloud.model.SzMemberPayResultEntity;
import com.jallevel.cashier.data.cloud.model.dto.GoodsValidateDTO;
import com.jallevel.cashier.data.cloud.model.dto.RevokePayResultDTO;
import com.jallevel.cashier.data.config.API;
import com.jallevel.cashier.data.db.entity.order.PayRecord;
import com.jallevel.cashier.data.dto.AngerPayInfo;
import com.jallevel.cashier.data.dto.CRMBalancePayInfo;
import com.jallevel.cashier.data.dto.CardPayInfo;
import com.jallevel.cashier.data.pay.presenter.BackstagePresenter;
import com.jallevel.cashier.data.pay.presenter.CrmTicketPresenter;
import com.jallevel.cashier.data.pay.presenter.KuaiShouCouponPresenter;
import com.jallevel.cashier.data.pay.presenter.ScanPayPresenter;
import com.jallevel.cashier.data.pay.presenter.TiktokPresenter;
import com.jallevel.cashier.data.pay.presenter.ht.HTCrmTicketPresenter;
import com.jallevel.cashier.data.util.CTX;
import com.jallevel.cashier.data.util.DataUtil;
import com.jallevel.cashier.data.util.IdGenerator;
import com.bribenex.library.basic.simple.SimpleCallback;
import com.bribenex.library.basic.simple.SimpleException;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.http.converter.JsonConverter;
import com.bribenex.library.http.dict.ResponseCode;
import com.bribenex.library.http.model.RequestParams;
import com.bribenex.library.http.request.Requester;
import com.bribenex.library.simplerx.XObservable;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * 交易撤销
 *
 */
public class RevokePayPresenter {

    /**
     * 启动撤销支付
     *
     * @param originBizType     销售类型
     * @param isCompleted       交易是否完成/终结
     * @param memberCardNo      会员卡号 外联CRM赠券需要
     * @param payDetails        撤销的支付记录列表
     * @param revokePayCallback 单笔支付撤销结果回调
     * @return 支付撤销结果
     */
    public XObservable<RevokePayResultDTO> revokePay(int originBizType, boolean isCompleted, String memberCardNo,
                                                     List<ShoppingGoods> originGoodsList, List<PayRecord> payDetails,
                                                     SimpleCallback<PayRecord> revokePayCallback, SimpleCallback<RevokePayResultDTO> revokePayEndCallback) {
        // The whole revoke runs inside the created observable. A SimpleException thrown by a
        // validation pass escapes from here, and revokePayEndCallback is not called in that case.
        return XObservable.create(() -> {
            // An empty payDetails returns an empty result at once, without calling
            // revokePayEndCallback.
            if (ObjectUtil.isEmpty(payDetails)) {
                return new RevokePayResultDTO();
            }
            //尝试撤销支付记录
            RevokePayResultDTO revokePayResultDTO = isCompleted ? startRevokeRefund(memberCardNo, payDetails, revokePayCallback) : startRevokePay(originBizType, memberCardNo, originGoodsList, payDetails, revokePayCallback);
            // A failure in the end callback is only printed, so the caller still receives the
            // result.
            try {
                //final回调
                revokePayEndCallback.onCompleted(revokePayResultDTO);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            return revokePayResultDTO;
        });
    }

    /**
     * 撤销已完成交易的支付
     *
     * @param memberCardNo      会员卡号
     * @param payDetails        支付方式组
     * @param revokePayCallback 单笔支付撤销结果回调
     * @return 支付撤销结果
     */
    private RevokePayResultDTO startRevokeRefund(String memberCardNo, List<PayRecord> payDetails, SimpleCallback<PayRecord> revokePayCallback) {
        // No remote revoke is made on this path. Each record is validated, then counted as revoked
        // and reported through revokePayCallback.
        RevokePayResultDTO revokePayResultDTO = new RevokePayResultDTO();
        //[支付明细, 撤销结果]
        Map<PayRecord, String> revokeStateMap = new ArrayMap<>();
        // 判断支付方式撤销成功或失败
        for (PayRecord payRecord : payDetails) {
            // Every record is seeded with null before any revoke, so records never reached still
            // appear in the error text. ArrayMap iterates in its own key order, so that text need
            // not follow payDetails order.
            revokeStateMap.put(payRecord, null);
            //余额包
            if ("yeb".equals(payRecord.getFkfs_id())) {
                // A yeb record rejects the whole revoke before any record is counted.
                throw new SimpleException("\u4f59\u989d\u5305\u5df2\u9000\u56de\u5230\u5546\u5bb6,\u4e0d\u80fd\u53d6\u6d88\u4ea4\u6613!");
            }
            // A null code becomes an empty string through getOrDefault and is allowed, like 0, 30
            // and 38. Any other code aborts the whole revoke.
            switch (ObjectUtil.getOrDefault(DataUtil.getValue(payRecord.getClfs()), "")) {
                case "":
                case "0":
                case "30":
                case "38":
                    break;
                default:
                    throw new SimpleException("\u4e09\u65b9\u652f\u4ed8\u5df2\u4e0b\u8d26,\u4e0d\u80fd\u53d6\u6d88\u4ea4\u6613!");
            }
        }
        //统计撤销支付总额
        BigDecimal totalRevokeMoney = BigDecimal.valueOf(0.0);
        // Records are taken in list order and the loop stops at the first one that throws. Later
        // records stay unprocessed, and the total covers only the records before it.
        for (PayRecord payRecord : payDetails) {
            try {
                // Folds this record's je into the running total through MathUtil.add with -1 as
                // its first argument.
                totalRevokeMoney = MathUtil.add(-1, totalRevokeMoney, payRecord.getJe());
                //单笔支付撤销回调
                try {
                    // An exception from the per-record callback is swallowed, so it does not mark
                    // the record as failed.
                    revokePayCallback.onCompleted(payRecord);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                revokeStateMap.put(payRecord, String.format("\u64a4\u9500\u6210\u529f: %s\u5143", payRecord.getJe()));
            } catch (Throwable e) {
                e.printStackTrace();
                revokeStateMap.put(payRecord, String.format("\u64a4\u9500\u5931\u8d25: %s\u5143 \u539f\u56e0: %s", payRecord.getJe(), e.getMessage()));
                // Builds one line per map entry as fkfs_name, a colon, then its status. Entries
                // still null fall back to the not-revoked text with their amount. Example: for
                // records A 10, B 5 and C 3 where B fails, the text holds A's success line, B's
                // failure line with the exception message, and C's not-revoked line.
                StringBuilder errorMsg = new StringBuilder();
                for (Map.Entry<PayRecord, String> errRevokeStateEntry : revokeStateMap.entrySet()) {
                    errorMsg.append(errRevokeStateEntry.getKey().getFkfs_name())
                            .append(": ")
                            .append(ObjectUtil.getOrDefault(errRevokeStateEntry.getValue(), String.format("\u672a\u64a4\u9500: %s\u5143", errRevokeStateEntry.getKey().getJe())))
                            .append("\n");
                }
                revokePayResultDTO.setErrorMsg(errorMsg.toString());
                break;
            }
        }
        //设置撤销支付总额
        revokePayResultDTO.setRevokeMoney(Math.abs(MathUtil.scaleNum(2, totalRevokeMoney).doubleValue()));
        return revokePayResultDTO;
    }

    /**
     * 撤销交易的支付，三方和券
     *
     * @param originBizType 交易类型（销售，撤销...)
     * @param memberCardNo  会员卡号
     * @param payDetails    支付方式组
     * @param revokePayCallback 单笔支付撤销结果回调
     * @return 支付撤销结果
     */
    private RevokePayResultDTO startRevokePay(int originBizType, String memberCardNo, List<ShoppingGoods> goodsList, List<PayRecord> payDetails, SimpleCallback<PayRecord> revokePayCallback) {
        // Has the same two-pass shape as startRevokeRefund, but the second pass calls a remote
        // revoke for each record according to its clfs code.
        RevokePayResultDTO revokePayResultDTO = new RevokePayResultDTO();
        Map<PayRecord, String> revokeStateMap = new ArrayMap<>();
        // 检查各支付方式是否允许撤销
        for (PayRecord payRecord : payDetails) {
            // Seeding with null lets records after a failure show as not revoked in the error
            // text.
            revokeStateMap.put(payRecord, null);
            // The codes listed first pass without further checks, and a null or empty code is
            // allowed. Any unlisted code aborts the whole revoke before any remote call is made.
            switch (ObjectUtil.getOrDefault(DataUtil.getValue(payRecord.getClfs()), "")) {
                case "":
                case "0":
                case "3":
                case "20":
                case "22":
                case "25":
                case "26":
                case "30":
                case "32":
                case "37":
                case "38":
                case "42":
                    break;
                case "1":
                case "2":
                case "4":
                case "5":
                case "12":
                    //只有启用了三方支付, 才允许撤销三方
                    if (!ScanPayPresenter.isSupportPay(CTX.get().getNetPayMode())) {
                        throw new SimpleException("\u4e09\u65b9\u652f\u4ed8\u5df2\u4e0b\u8d26,\u4e0d\u80fd\u53d6\u6d88\u4ea4\u6613!");
                    }
                    break;
                case "23":
                    //刷卡的会员卡支付不能直接撤销
                    CRMBalancePayInfo memberCardBalancePayInfo = JsonConverter.toObject(payRecord.getMemo2(), CRMBalancePayInfo.class);
                    if (memberCardBalancePayInfo != null && "1".equals(memberCardBalancePayInfo.getSwipingCard())) {
                        throw new SimpleException("\u4e09\u65b9\u652f\u4ed8\u5df2\u4e0b\u8d26,\u4e0d\u80fd\u53d6\u6d88\u4ea4\u6613!");
                    }
                    break;
                default:
                    throw new SimpleException("\u4e09\u65b9\u652f\u4ed8\u5df2\u4e0b\u8d26,\u4e0d\u80fd\u53d6\u6d88\u4ea4\u6613!");
            }
        }
        //统计撤销支付总额
        BigDecimal totalRevokeMoney = BigDecimal.valueOf(0.0);
        // Records are revoked in list order, and each remote call goes through toSyncSubscribe.
        // Any exception from a call or from a check lands in the catch below and ends the loop.
        for (PayRecord payRecord : payDetails) {
            try {

                // This switch has no default, so codes accepted above without a case here, such as
                // 0, 30 and 38, are counted and reported as revoked with no remote call.
                switch (ObjectUtil.getOrDefault(payRecord.getClfs(), "")) {
                    case "23":
                        //撤销会员卡余额支付
                        revokeCRMMemberPay(payRecord.getId_key(), payRecord.getFkid(), ObjectUtil.toDouble(payRecord.getJe()))
                                .toSyncSubscribe(true);
                        break;
                    case "1":
                    case "2":
                    case "4":
                    case "5":
                    case "12":
                        //撤销三方支付
                        revokeScanPay(originBizType, payRecord.getId_key(), payRecord.getFkid(), IdGenerator.getTradeNo(), payRecord.getJe())
                                .toSyncSubscribe(true);
                        break;
                    case "3":
                        // The stored-value card revoke needs the REQSEQ saved in memo2. Without a
                        // parseable memo2 the record fails.
                        CardPayInfo cardPayInfo = JsonConverter.toObject(payRecord.getMemo2(), CardPayInfo.class);
                        if (cardPayInfo == null) {
                            throw new SimpleException("\u672a\u627e\u5230\u50a8\u503c\u5361\u64a4\u9500\u51ed\u8bc1");
                        }
                        revokeCard(payRecord.getId_key(), IdGenerator.getTradeNo(), cardPayInfo.getREQSEQ())
                                .toSyncSubscribe(true);
                        break;
                    case "26":
                        // The card number KH and REQSEQ come from memo2 as AngerPayInfo, and the
                        // original goods list is sent along for the restore.
                        AngerPayInfo angerPayInfo = JsonConverter.toObject(payRecord.getMemo2(), AngerPayInfo.class);
                        if (angerPayInfo == null) {
                            throw new SimpleException("\u672a\u627e\u5230\u6602\u6377\u5361\u64a4\u9500\u51ed\u8bc1");
                        }
                        revokeAnger(angerPayInfo.getKH(), payRecord.getId_key(), angerPayInfo.getREQSEQ(), goodsList)
                                .toSyncSubscribe(true);
                        break;
                    case "25":
                        // fkid is passed as the printed ticket numbers, and clfs itself as the
                        // deal method.
                        revokeCRMCoupon(payRecord.getId_key(), IdGenerator.getTradeNo(), payRecord.getFkid(), memberCardNo, payRecord.getClfs())
                                .toSyncSubscribe(true);
                        break;
                    case "20":
                    case "22":
                        // List.of throws NullPointerException for a null fkid, and the catch below
                        // then records this record as failed.
                        revokeBackOrForegroundCoupon(payRecord.getId_key(), IdGenerator.getTradeNo(), List.of(payRecord.getFkid()))
                                .toSyncSubscribe(true);
                        break;
                    case "37": {
                        if (TextUtils.isEmpty(payRecord.getFkid())) {
                            throw new SimpleException("\u672a\u627e\u5230\u7f8e\u56e2\u5238\u64a4\u9500\u51ed\u8bc1");
                        }
                        // fkid holds two comma-separated parts: "R1,D9" gives receiptCode R1 and
                        // appDealId D9. Any parts after the second are ignored.
                        String[] split = payRecord.getFkid().split(",");
                        if (split.length < 2) {
                            throw new SimpleException("\u7f8e\u56e2\u5238\u51ed\u8bc1\u9519\u8bef");
                        }
                        revokeMeiTuanCoupon(split[0], split[1])
                                .toSyncSubscribe(true);
                    }
                    break;
                    case "32": {
                        if (TextUtils.isEmpty(payRecord.getFkid())) {
                            throw new SimpleException("\u672a\u627e\u5230\u6296\u97f3\u5238\u64a4\u9500\u51ed\u8bc1");
                        }
                        // id_key is sent as the sale order number and fkid as the coupon number.
                        revokeTiktokCoupon(payRecord.getId_key(), payRecord.getFkid())
                                .toSyncSubscribe(true);
                    }
                    break;
                    case "42": {
                        if (TextUtils.isEmpty(payRecord.getFkid())) {
                            throw new SimpleException("\u672a\u627e\u5230\u5feb\u624b\u5238\u64a4\u9500\u51ed\u8bc1");
                        }
                        // Uses the same argument mapping as the case above.
                        revokeKuaiShouCoupon(payRecord.getId_key(), payRecord.getFkid())
                                .toSyncSubscribe(true);
                    }
                    break;
                }

                // This line is reached only after the record's switch branch returned, so the
                // total covers only records that got this far.
                totalRevokeMoney = MathUtil.add(-1, totalRevokeMoney, payRecord.getJe());

                //单笔支付撤销回调
                try {
                    // A callback failure is printed and ignored, and the record stays counted as
                    // revoked.
                    revokePayCallback.onCompleted(payRecord);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                revokeStateMap.put(payRecord, String.format("\u64a4\u9500\u6210\u529f: %s\u5143", payRecord.getJe()));
            } catch (Throwable e) {
                e.printStackTrace();
                // The failure text carries the amount and the exception message. The full
                // per-record summary built below becomes the result's errorMsg.
                revokeStateMap.put(payRecord, String.format("\u64a4\u9500\u5931\u8d25: %s\u5143 \u539f\u56e0: %s", payRecord.getJe(), e.getMessage()));
                StringBuilder errorMsg = new StringBuilder();
                for (Map.Entry<PayRecord, String> errRevokeStateEntry : revokeStateMap.entrySet()) {
                    errorMsg.append(errRevokeStateEntry.getKey().getFkfs_name())
                            .append(": ")
                            .append(ObjectUtil.getOrDefault(errRevokeStateEntry.getValue(), String.format("\u672a\u64a4\u9500: %s\u5143", errRevokeStateEntry.getKey().getJe())))
                            .append("\n");
                }
                revokePayResultDTO.setErrorMsg(errorMsg.toString());
                // Stopping here leaves later records untouched. The caller learns which records
                // were revoked from errorMsg and revokeMoney.
                break;
            }
        }
        //设置撤销支付总额
        revokePayResultDTO.setRevokeMoney(MathUtil.scaleNum(2, totalRevokeMoney).doubleValue());
        return revokePayResultDTO;
    }

    /**
     * 撤销CRM余额支付
     *
     * @param idkey       源订单idkey
     * @param payBillNo   付款流水号
     * @param refundFee   撤销总额
     */
    public XObservable<SzMemberPayResultEntity> revokeCRMMemberPay(String idkey, String payBillNo, double refundFee) {
        // Posts a form to the web API with the operation code and a JSON data field. That field is
        // built from the common params plus a new REQSEQ, the id key, the bill number and the
        // refund amount.
        return XObservable.create(() -> {
            RequestParams requestParams = new RequestParams();
            requestParams.put("code", "unitiveMumberPayRevoke");

            JSONObject dataParams = DataUtil.getCommonParamsMap();
            dataParams.put("REQSEQ", IdGenerator.getTradeNo());
            dataParams.put("ID_KEY", idkey);
            dataParams.put("BILLNO", payBillNo);
            dataParams.put("TKJE", refundFee);
            requestParams.put("data", dataParams.toJSONString());

            XResult<SzMemberPayResultEntity> xResult = Requester.create()
                    .url(API.Url.webApi())
                    .postForm(requestParams)
                    .oneShot(true)
                    .request(new TypeReference<XResult<SzMemberPayResultEntity>>() {
                    });
            // A null response fails with the DATA_ERROR message, and any code other than 1 fails
            // with the server's msg. Only code 1 yields the data.
            if (xResult == null) {
                throw new SimpleException(ResponseCode.DATA_ERROR.getMessage());
            }
            if (xResult.getCode() != 1) {
                throw new SimpleException(xResult.getMsg());
            }
            return xResult.getData();
        });
    }

    /**
     * CRM优惠券撤销
     *
     * @param originIdKey    销售交易ID_KEY
     * @param tradeNo        交易号
     * @param printTicketNos 券号
     * @param memberCardNo   会员卡号
     * @param dealMethod     处理方式
     */
    public XObservable<Boolean> revokeCRMCoupon(String originIdKey, String tradeNo, String printTicketNos, String memberCardNo, String dealMethod) {
        // Under DataEnv.isHT() the HT presenter is used and its result is replaced by true.
        // Otherwise the CrmTicketPresenter result is returned.
        return XObservable.create(() -> {
            if (DataEnv.isHT()) {
                new HTCrmTicketPresenter().revokeByHT(originIdKey, tradeNo, printTicketNos, memberCardNo, dealMethod)
                        .toSyncSubscribe(true);
            } else {
                return new CrmTicketPresenter().revoke(originIdKey, tradeNo, printTicketNos, memberCardNo, dealMethod)
                        .toSyncSubscribe(true);
            }
            return true;
        });
    }

    /**
     * 台账、前台或闪验券撤销
     */
    public XObservable<Boolean> revokeBackOrForegroundCoupon(String originIdKey, String refundIdKey, List<String> flashCouponCovering) {
        // BackstagePresenter receives refundIdKey and the coupon list, and originIdKey is not
        // passed on.
        return XObservable.create(() -> {
            //闪验券及台账券撤销
            return new BackstagePresenter().revokeV2(refundIdKey, flashCouponCovering)
                    .toSyncSubscribe(true);
        });
    }

    /**
     * Returns true once MeiTuanPresenter.revoke completes without throwing.
     */
    public XObservable<Boolean> revokeMeiTuanCoupon(String receiptCode, String appDealId) {
        return XObservable.create(() -> {
            new MeiTuanPresenter().revoke(receiptCode, appDealId)
                    .toSyncSubscribe(true);
            return true;
        });
    }

    /**
     * Returns true once TiktokPresenter.revoke completes without throwing.
     */
    public XObservable<Boolean> revokeTiktokCoupon(String saleOrderNo, String couponNo) {
        return XObservable.create(() -> {
            new TiktokPresenter().revoke(saleOrderNo, couponNo)
                    .toSyncSubscribe(true);
            return true;
        });
    }

    /**
     * Returns true once KuaiShouCouponPresenter.revoke completes without throwing.
     */
    public XObservable<Boolean> revokeKuaiShouCoupon(String saleOrderNo, String couponNo) {
        return XObservable.create(() -> {
            new KuaiShouCouponPresenter().revoke(saleOrderNo, couponNo)
                    .toSyncSubscribe(true);
            return true;
        });
    }

    /**
     * 昂捷卡撤销
     */
    public XObservable<AngerRefundResult> revokeAnger(String cardNo, String originIdKey, String originTradeNo, List<ShoppingGoods> originGoodsList) {
        // The original goods are turned into GoodsValidateDTO entries and sent as GoodsDetails.
        // They go with the card number, the original id key as TKID_KEY, a new REQSEQ and the
        // original trade number as BILLNO.
        return XObservable.create(() -> {
            List<GoodsValidateDTO> detailGoodsList = DataUtil.getGoodsValidateList(originGoodsList);
            RequestParams requestParams = new RequestParams();
            requestParams.put("code", "aj/card/restore");
            JSONObject addParamsMap = DataUtil.getCommonParamsMap();
            addParamsMap.put("unitiveCode", cardNo);
            addParamsMap.put("TKID_KEY", originIdKey);
            addParamsMap.put("REQSEQ", IdGenerator.getTradeNo());
            addParamsMap.put("BILLNO", originTradeNo);
            addParamsMap.put("GoodsDetails", detailGoodsList);
            requestParams.put("data", addParamsMap.toJSONString());

            XResult<AngerRefundResult> xResult = Requester.create()
                    .url(API.Url.webApi())
                    .postForm(requestParams)
                    .oneShot(true)
                    .request(new TypeReference<XResult<AngerRefundResult>>() {
                    });
            // Response handling matches revokeCRMMemberPay: a null response or a code other than 1
            // raises SimpleException.
            if (xResult == null) {
                throw new SimpleException(ResponseCode.DATA_ERROR.getMessage());
            }
            if (xResult.getCode() != 1) {
                throw new SimpleException(xResult.getMsg());
            }
            return xResult.getData();
        });
    }

    /**
     * 储值卡撤销
     *
     * @see CardPayPresenter#revoke(String, String, String)
     */
    public XObservable<Boolean> revokeCard(String originIdKey, String tradeNo, String originTradeNo) {
        // Returns true once CardPayPresenter.revoke completes, and its own result is not passed
        // on.
        return XObservable.create(() -> {
            new CardPayPresenter().revoke(originIdKey, tradeNo, originTradeNo)
                    .toSyncSubscribe(true);
            return true;
        });
    }

    /**
     * 扫码消费发起退款/撤销接口
     *
     * @param orderBizType     原orderBizType
     * @param originIdKey      原订单交易ID_KEY
     * @param payOriginTradeNo 原支付交易流水号
     * @param refundTradeNo    本次交易流水号
     * @param refundFee        退款金额
     */
    public XObservable<Boolean> revokeScanPay(int orderBizType, String originIdKey, String payOriginTradeNo, String refundTradeNo, double refundFee) {
        return XObservable.create(() -> {
            // The net pay mode is checked here too, so direct callers hit the same gate as the
            // validation pass in startRevokePay.
            String cpcFloorValue = CTX.get().getNetPayMode();
            if (!ScanPayPresenter.isSupportPay(cpcFloorValue)) {
                throw new SimpleException("\u672a\u627e\u5230\u53ef\u64a4\u9500\u652f\u4ed8\u7684\u901a\u9053");
            }
            // Merchant, store, user and device numbers come from the current CTX, alongside the
            // refund amount and the original and new trade numbers.
            new ScanPayPresenter().refund(orderBizType, CTX.get().getMerId(), CTX.get().getStoreNo(),
                    CTX.get().getUserId(), CTX.get().getCashDevNo(), refundFee, payOriginTradeNo, originIdKey, refundTradeNo)
                    .toSyncSubscribe(true);
            return true;
        });
    }
}
