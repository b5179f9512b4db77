/*
 * Pays with an HT member card by overriding DgMemberPresenter's pay with one form POST of the
 * unitiveMumberPay operation. It returns the payment result on code 1 and raises a SimpleException
 * with the server message otherwise.
 */
package com.jallevel.cashier.data.pay.presenter.ht;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.jallevel.cashier.data.cloud.common.XResult;
import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.jallevel.cashier.data.cloud.model.SzMemberPayResultEntity;
import com.jallevel.cashier.data.config.API;
import com.jallevel.cashier.data.pay.presenter.DgMemberPresenter;
import com.jallevel.cashier.data.util.DataUtil;
import com.bribenex.library.basic.simple.SimpleException;
import com.bribenex.library.http.model.RequestParams;
import com.bribenex.library.http.request.Requester;
import com.bribenex.library.simplerx.XObservable;

import java.util.List;

/**
 *  HT 会员卡支付
 */

public class HTMemberPresenter extends DgMemberPresenter {

    @Override
    public XObservable<SzMemberPayResultEntity> pay(String saleOrderNo, String tradeNo, String barcode, String smsCode,
                                                    double money, boolean isSwipeCard, List<ShoppingGoods> goodsList) {
        return XObservable.create(() -> {
            RequestParams params = new RequestParams();
            params.put("code", "unitiveMumberPay");
            // The request map starts from DataUtil's common parameters. tradeNo maps to REQSEQ,
            // saleOrderNo to ID_KEY and the scanned barcode to unitiveCode. money goes out as the
            // JE number, and goods go under GoodsDetails after DataUtil.getGoodsValidateList
            // converts them.
            JSONObject map = DataUtil.getCommonParamsMap();
            map.put("REQSEQ", tradeNo);     //订单交易号
            map.put("ID_KEY", saleOrderNo);
            map.put("unitiveCode", barcode);   //条码扫码
            map.put("JE", money);
            map.put("GoodsDetails", DataUtil.getGoodsValidateList(goodsList));
            params.put("data", map.toJSONString());

            // Marked oneShot and tagged pay_biz, the same request settings the HT ticket write-off
            // uses.
            XResult<SzMemberPayResultEntity> result = Requester.create()
                    .url(API.Url.webApi())
                    .postForm(params)
                    .oneShot(true)
                    .tag("pay_biz")
                    .request(new TypeReference<XResult<SzMemberPayResultEntity>>() {
                    });
            if (result.getCode() == 1) {
                return result.getData();
            } else {
                throw new SimpleException(result.getMsg());
            }
        });
    }
}
