package com.jallevel.cashier.data.cloud.presenter;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.jallevel.cashier.data.cloud.common.XResult;
import com.jallevel.cashier.data.cloud.model.AngerPayResultV3Entity;
import com.jallevel.cashier.data.cloud.model.AngerRefundResult;
import com.jallevel.cashier.data.cloud.model.MemberEntity;
import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.jallevel.cashier.data.cloud.model.dto.GoodsValidateDTO;
import com.jallevel.cashier.data.config.API;
import com.jallevel.cashier.data.util.DataUtil;
import com.bribenex.library.basic.simple.SimpleException;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.http.model.RequestParams;
import com.bribenex.library.http.request.Requester;
import com.bribenex.library.simplerx.XObservable;

import java.math.RoundingMode;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Wraps the Anger card endpoints of the web API: looking up a card, paying with it and refunding
 * to it. Each method returns an XObservable whose body does the same steps. It puts a route code
 * and a JSON data string, built on DataUtil's common params map, into form params. It posts them
 * to API.Url.webApi() tagged pay_biz, and throws a SimpleException carrying the server message
 * unless the result code is 1. The MemberEntity from queryCard supplies the card number and
 * balance that payCard reads.
 */
public class AngerCardPayPresenter {

    public XObservable<MemberEntity> queryCard(String cardNo, String saleOrderNo, List<GoodsValidateDTO> goodsDetails) {
        return XObservable.create(() -> {
            RequestParams params = new RequestParams();
            params.put("code", "aj/card/account");
            JSONObject dataMap = DataUtil.getCommonParamsMap();
            dataMap.put("unitiveCode", cardNo);
            dataMap.put("ID_KEY", saleOrderNo);
            dataMap.put("GoodsDetails", goodsDetails);
            params.put("data", dataMap.toJSONString());

            // The server answers with a list even for one card number. Only the first entry is
            // returned below, so any further matches are ignored.
            XResult<List<MemberEntity>> result = Requester.create()
                    .url(API.Url.webApi())
                    .postForm(params)
                    .tag("pay_biz")
                    .request(new TypeReference<XResult<List<MemberEntity>>>() {
            });
            if (result.getCode() != 1) {
                throw new SimpleException(result.getMsg());
            } else if (ObjectUtil.isEmpty(result.getData())) {
                throw new SimpleException("未找到【" + cardNo + "】此卡信息");
            }
            return result.getData().get(0);
        });
    }

    public XObservable<AngerPayResultV3Entity> payCard(String saleOrderNo, String tradeNo, String password, MemberEntity memberEntity, double payMoney, List<ShoppingGoods> goodsDetails) {
        // The post-payment balance sent as ZFHYE is computed locally: the card's sjye string minus
        // payMoney, rounded half-up to two decimals. For example, sjye "100.00" and payMoney 30.5
        // give 69.50. A null or non-numeric sjye throws before any request is sent.
        return XObservable.create(() -> {
            // 支付后余额
            double zfhye = MathUtil.subtract(2, Double.valueOf(memberEntity.getSjye()), payMoney)
                    .setScale(2, RoundingMode.HALF_UP).doubleValue();

            RequestParams params = new RequestParams();
            params.put("code", "aj/card/disclac/batch-pay");
            JSONObject dataMap = DataUtil.getCommonParamsMap();
            dataMap.put("ID_KEY", saleOrderNo);
            dataMap.put("REQSEQ", tradeNo);
            // The card number comes from the member's hykh rather than from raw input, so pass the
            // entity returned by queryCard.
            dataMap.put("unitiveCode", memberEntity.getHykh());
            dataMap.put("PWD", password);
            dataMap.put("JE", payMoney);
            dataMap.put("ZFHYE", zfhye);
            dataMap.put("goodsDetails", DataUtil.getGoodsValidateList(goodsDetails));
            params.put("data", dataMap.toJSONString());

            // Unlike the lookup, payment sets oneShot(true) and a 90-second timeout, the same
            // settings refundCard uses.
            XResult<AngerPayResultV3Entity> result = Requester.create()
                    .url(API.Url.webApi())
                    .postForm(params)
                    .oneShot(true)
                    .tag("pay_biz")
                    .timeout(90L, TimeUnit.SECONDS)
                    .request(new TypeReference<XResult<AngerPayResultV3Entity>>() {
                    });
            if (result.getCode() != 1) {
                throw new SimpleException(result.getMsg());
            }
            return result.getData();
        });
    }

    public XObservable<AngerRefundResult> refundCard(String saleOrderNo, String tradeNo, String payCardNo, String payOriginTradeNo, String zfhye, double tkje, List<ShoppingGoods> goodsDetails) {
        return XObservable.create(() -> {
            RequestParams params = new RequestParams();
            params.put("code", "aj/card/Refund");
            JSONObject dataMap = DataUtil.getCommonParamsMap();
            dataMap.put("TKID_KEY", saleOrderNo);
            dataMap.put("REQSEQ", tradeNo);
            dataMap.put("BILLNO", payOriginTradeNo);
            dataMap.put("unitiveCode", payCardNo);
            // The amount is sent negated, so a refund of 12.5 goes out as TKJE -12.5. Callers
            // therefore pass a positive tkje.
            dataMap.put("TKJE", -tkje);
            // zfhye arrives as a String and is forwarded unchanged, whereas payCard computes it.
            // The order key is sent as TKID_KEY, not ID_KEY.
            dataMap.put("ZFHYE", zfhye);
            dataMap.put("GoodsDetails", DataUtil.getGoodsValidateList(goodsDetails));
            params.put("data", dataMap.toJSONString());

            XResult<AngerRefundResult> result = Requester.create()
                    .url(API.Url.webApi())
                    .postForm(params)
                    .oneShot(true)
                    .tag("pay_biz")
                    .timeout(90L, TimeUnit.SECONDS)
                    .request(new TypeReference<XResult<AngerRefundResult>>() {
                    });
            if (result.getCode() != 1) {
                throw new SimpleException(result.getMsg());
            }
            return result.getData();
        });
    }
}
