/*
 * Loads a stored sale by its three keys, checks that the goods total and the payment total both
 * equal the sale's ssje, then posts the sale to the web API and records its upload state locally.
 * uploadSaleData runs executeUploadSaleData inline. That method first sends the sale through the
 * unitiveUploadSale request unless its yyy is already "CRM". It then sends the sale through the
 * sales/upload request, inline for repair uploads and in the background otherwise. After
 * sales/upload succeeds, follow-up steps may report coupon codes and, for normal uploads, post
 * member points. The DAO upload state becomes 1 after that success and 2 when the totals don't
 * balance.
 */
package com.jallevel.cashier.data.util;

import android.text.TextUtils;

import com.alibaba.fastjson.TypeReference;
import com.jallevel.cashier.common.log.Log;
import com.jallevel.cashier.common.utils.NetChecker;
import com.jallevel.cashier.data.cloud.common.XResult;
import com.jallevel.cashier.data.cloud.model.SzPayEntity;
import com.jallevel.cashier.data.cloud.presenter.UseDiscountCodePresenter;
import com.jallevel.cashier.data.config.API;
import com.jallevel.cashier.data.db.DB;
import com.jallevel.cashier.data.db.entity.order.PayRecord;
import com.jallevel.cashier.data.db.entity.order.SaleGoods;
import com.jallevel.cashier.data.db.entity.order.SaleMain;
import com.bribenex.library.basic.eventbus.EventBusUtil;
import com.bribenex.library.basic.simple.SimpleException;
import com.bribenex.library.basic.util.DeviceUtil;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.StringUtil;
import com.bribenex.library.http.converter.JsonConverter;
import com.bribenex.library.http.model.RequestParams;
import com.bribenex.library.http.request.Requester;
import com.bribenex.library.simplerx.XObservable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 销售数据同步类
 */
public final class SaleUploadUtil {
    private SaleUploadUtil() {
    }

    /**
     * One presenter instance is shared by every call; it is used only after a successful
     * sales/upload, to report coupon codes taken from the sale's goods.
     */
    private static final UseDiscountCodePresenter useDiscountCodePresenter = new UseDiscountCodePresenter();

    /**
     * 上传销售数据
     */
    public static XObservable<SaleMain> uploadSaleData(SaleMain saleInfo, boolean isRepairUpload) {
        // Delegates with the sale's own keys, so the record is reread from the database rather
        // than uploaded from the passed object; getLsdh becomes the storeNo argument.
        return uploadSaleData(saleInfo.getMer_id(), saleInfo.getLsdh(), saleInfo.getId_key(), isRepairUpload);
    }

    public static XObservable<SaleMain> uploadSaleData(String merId, String storeNo, String idKey, boolean isRepairUpload) {
        return XObservable.create(() -> {
            // Any null or empty key, or a key set with no stored row, fails with a SimpleException
            // before anything is sent.
            if (StringUtil.isEmpty(merId) || StringUtil.isEmpty(storeNo) || StringUtil.isEmpty(idKey)) {
                throw new SimpleException(String.format("查询销售参数缺失:merId = %s , storeNo = %s , idKey = %s", merId, storeNo, idKey));
            }
            SaleMain saleData = DB.get().saleOrderDao().getSaleData(merId, storeNo, idKey);
            if (saleData == null) {
                throw new SimpleException(String.format("未找到该上传的销售数据:orderNo = %s", idKey));
            }

            // The outer observable runs the upload inline through toSyncSubscribe(true) and emits
            // the sale it returns.
            return executeUploadSaleData(saleData, isRepairUpload).toSyncSubscribe(true);
        });
    }

    /**
     * Returns the same SaleMain instance it was given, which the unitiveUploadSale step may have
     * changed by setting bcjf and yyy.
     */
    private static XObservable<SaleMain> executeUploadSaleData(SaleMain saleInfo, boolean isRepairUpload) {
        return XObservable.create(
                () -> {
                    // A sale with no goods, no payment details or no payment list rows is rejected
                    // before the totals are checked or any request is made.
                    if (saleInfo == null ||
                            ObjectUtil.isEmpty(saleInfo.getGoodsDetails()) ||
                            ObjectUtil.isEmpty(saleInfo.getPayDetails()) ||
                            ObjectUtil.isEmpty(saleInfo.getPayListDetails())) {

                        String s = String.format("上传订单数据准备中出现错误:orderNo = %s", saleInfo == null ? "销售为空" : saleInfo.getId_key());
                        throw new SimpleException(s);
                    }

                    // The totals are built with MathUtil.add on BigDecimal. For example, goods of
                    // 10.50 and 4.50 and one payment of 15.00 give 15.00 on both sides, and each
                    // side must equal the header ssje.
                    BigDecimal goodsSsje = BigDecimal.ZERO;
                    BigDecimal paySaleJe = BigDecimal.ZERO;
                    for (SaleGoods g : saleInfo.getGoodsDetails()) {
                        goodsSsje = MathUtil.add(-1, goodsSsje, g.getSsje());
                    }
                    for (PayRecord record : saleInfo.getPayListDetails()) {
                        paySaleJe = MathUtil.add(-1, paySaleJe, record.getJe());
                    }

                    // If either total differs from the header ssje, upload state is set to 2 and a
                    // SimpleException is thrown with 3 as its first argument, so no request is
                    // sent.
                    if (saleInfo.getSsje() != goodsSsje.doubleValue() || saleInfo.getSsje() != paySaleJe.doubleValue()) {
                        DB.get().saleOrderDao().updateSaleUploadState(saleInfo.getMer_id(), saleInfo.getLsdh(), saleInfo.getId_key(), 2);
                        String s = String.format("订单数据同步失败，该订单[%s]金额不平", saleInfo.getId_key());
                        throw new SimpleException(3, null, s);
                    }

                    // A normal upload made while offline for a sale with no member card number
                    // (hykh) stops here. It returns the sale without contacting the server or
                    // changing its upload state. Repair uploads, online devices and member sales
                    // go on.
                    if (!isRepairUpload && !NetChecker.get().isConnectedInternet() && StringUtil.isEmpty(saleInfo.getHykh())) {
                        return saleInfo;
                    }

                    // The unitiveUploadSale request runs inline with toSyncSubscribe(false), and
                    // its result is not assigned; after it succeeds, yyy becomes "CRM" in memory,
                    // as stored by updateSalePoint.
                    if (!"CRM".equals(saleInfo.getYyy())) {
                        executeUploadShangZhuSaleData(saleInfo, isRepairUpload).toSyncSubscribe(false);
                    }

                    // The isRepairUpload flag is passed on, so only normal uploads tag the
                    // sales/upload request with pay_biz.
                    if (isRepairUpload) {
                        //异常数据上传, 同步
                        executeUploadQQWSaleData(saleInfo, true).toSyncSubscribe(true);
                    } else {
                        //当前正常销售上传，异步
                        executeUploadQQWSaleData(saleInfo, false).toAsyncBackSubscribe();
                    }

                    // The UI refresh event is posted once the requests have been started; for a
                    // normal upload, sales/upload may still be running at that point.
                    EventBusUtil.post("update_sale_order_list_ui");
                    return saleInfo;
                });
    }

    private static XObservable<Boolean> executeUploadQQWSaleData(SaleMain saleInfo, boolean isRepairUpload) {
        return XObservable.create(() -> {
            RequestParams params = new RequestParams();
            params.put("code", "sales/upload");

            // The request body carries merchant, store, user and device fields plus the whole
            // sale, and all of it is serialized into the single form field named data.
            Map<String, Object> map = new HashMap<>();
            map.put("mer_id", saleInfo.getMer_id());
            map.put("lsdh", saleInfo.getLsdh());
            map.put("syyh", saleInfo.getSyyh());
            map.put("syjh", saleInfo.getSyjh());
            map.put("devId", DeviceUtil.getUniqueDeviceId());
            map.put("data", saleInfo);

            params.put("data", JsonConverter.toJson(map));

            Requester requester = Requester
                    .create()
                    .url(API.Url.webApi())
                    .postForm(params)
                    .timeout(10, TimeUnit.SECONDS);
            if (!isRepairUpload) {
                requester.tag("pay_biz");
            }

            XResult<String> result = requester.request(new TypeReference<XResult<String>>() {
            });

            // 若上传后台失败，直接抛错提示，待后续补传，若成功则继续更新本地标识
            if (result.getCode() != 1) {
                throw new SimpleException(ObjectUtil.getValueOrDefault(result.getError(), result.getMsg()));
            }

            try {
                // If the local state update fails, it is logged under error_event and rethrown, so
                // the stream fails even though the server has already accepted the sale.
                DB.get().saleOrderDao().updateSaleUploadState(saleInfo.getMer_id(), saleInfo.getLsdh(), saleInfo.getId_key(), 1);
            } catch (Exception e) {
                Log.save("error_event", String.format("方法:uploadSale上传销售时本地更新数据报错:%s", e.toString()));
                throw e;
            }

            return true;
        })
                .to(b -> {
                    // Runs only after sales/upload succeeds and only when openid is empty. It
                    // collects memo1 from each goods row whose xslx is not "1" and, if any are
                    // found, reports them as discount codes in the background. Any error here is
                    // printed and ignored, so the chain still yields true.
                    if (TextUtils.isEmpty(saleInfo.getOpenid())) {
                        try {
                            if (ObjectUtil.isNotEmpty(saleInfo.getGoodsDetails())) {
                                List<String> coupons = new ArrayList<>();
                                for (SaleGoods goods : saleInfo.getGoodsDetails()) {
                                    if ("1".equals(goods.getXslx())) {
                                        continue;
                                    }

                                    if (!TextUtils.isEmpty(goods.getMemo1())) {
                                        coupons.add(goods.getMemo1());
                                    }
                                }

                                if (ObjectUtil.isNotEmpty(coupons)) {
                                    useDiscountCodePresenter.useDiscountCode(saleInfo.getId_key(), coupons,
                                            saleInfo.getMer_id(), saleInfo.getLsdh(), saleInfo.getSyjh(), saleInfo.getSyyh()
                                    ).toAsyncBackSubscribe();
                                }
                            }
                        }catch (Throwable t){
                            t.printStackTrace();
                        }
                    }

                    return true;
                }
        )
                .to(b -> {
                    // Points are posted only for normal uploads of sales that have a member card
                    // number and an hyk_type of "1". The request runs in the background and its
                    // errors are only logged, so this step returns true without waiting for it.
                    if (!isRepairUpload && !TextUtils.isEmpty(saleInfo.getHykh()) && TextUtils.equals(saleInfo.getHyk_type(), "1")) {
                        XObservable.create(() -> {
                            RequestParams params = new RequestParams();
                            params.put("code", "mumber_point_add_handle");
                            params.put("lsdh", saleInfo.getLsdh());
                            params.put("syjh", saleInfo.getSyjh());
                            params.put("syyh", saleInfo.getSyyh());
                            params.put("hykh", saleInfo.getHykh());
                            params.put("bc", saleInfo.getBc());
                            params.put("id_key", saleInfo.getId_key());
                            params.put("mer_id", saleInfo.getMer_id());
                            params.put("bcjf", saleInfo.getBcjf());

                            XResult<String> result = Requester.create()
                                    .url(API.Url.webApi())
                                    .postForm(params)
                                    .timeout(10, TimeUnit.SECONDS)
                                    .request(new TypeReference<XResult<String>>() {
                                    });

                            if (result.getCode() != 1) {
                                // Unlike the sales/upload check, the message here prefers msg over
                                // error.
                                throw new SimpleException(ObjectUtil.getValueOrDefault(result.getMsg(), result.getError()));
                            }

                            return true;
                        })
                                .with(s -> s.doOnError(e -> {
                                    Log.save("error_event", String.format("方法:uploadSale上次积分数据时错误:%s", e.toString()));
                                }))
                                .toAsyncBackSubscribe();
                    }

                    return true;
                });

    }

    /**
     * Posts the whole sale as JSON with code unitiveUploadSale and a 4 second timeout. A response
     * code other than 1 throws. A success that carries data copies BCJF into bcjf, sets yyy to
     * "CRM" and writes both values through updateSalePoint.
     */
    private static XObservable<SaleMain> executeUploadShangZhuSaleData(SaleMain saleInfo, boolean isRepairUpload) {
        return XObservable
                .create(() -> {
                    RequestParams params = new RequestParams();
                    params.put("code", "unitiveUploadSale");
                    //上传参数
                    params.put("data", JsonConverter.toJson(saleInfo));

                    Requester requester = Requester
                            .create()
                            .url(API.Url.webApi())
                            .postForm(params)
                            .timeout(4, TimeUnit.SECONDS);

                    if (!isRepairUpload) {
                        requester.tag("pay_biz");
                    }

                    XResult<SzPayEntity> result = requester.request(new TypeReference<XResult<SzPayEntity>>(){});

                    // 若上传后台失败，直接抛错提示，待后续补传，若成功则继续更新本地标识
                    if (result.getCode() != 1) {
                        throw new SimpleException(ObjectUtil.getValueOrDefault(result.getError(), result.getMsg()));
                    }

                    if (result.getData() != null){
                        //上传上珠数据成功 后 同步订单积分数据
                        saleInfo.setBcjf(ObjectUtil.toDouble(result.getData().getBCJF()));
                        saleInfo.setYyy("CRM");
                        DB.get().saleOrderDao().updateSalePoint(saleInfo.getMer_id(), saleInfo.getLsdh(),saleInfo.getId_key(),saleInfo.getYyy(),saleInfo.getBcjf());
                    }

                    return saleInfo;
                })
                .with(s -> s.doOnError(e -> {
                    // The order key and the error are logged; doOnError only observes the error,
                    // which still reaches the subscriber.
                    Log.log("error_event", "uploadShangZhuSaleData", "上传CRM销售数据", String.format("orderNo: %s , error: %s", saleInfo.getId_key(), e));
                }));
    }
}
