/*
 * Looks up and charges a card through the web API. Unlike the other presenters here, the route is
 * a "code" field inside a flat RequestDataV1 that is posted directly, with no nested "data"
 * string. getCardInfo returns the card record for a scanned code. pay submits the order amounts
 * and goods for that card and reports success as true. Both methods throw SimpleException when the
 * result code is not 1.
 */
package com.jallevel.cashier.data.pay.presenter;

import com.alibaba.fastjson.TypeReference;
import com.jallevel.cashier.data.cloud.common.RequestDataV1;
import com.jallevel.cashier.data.cloud.common.XResult;
import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.jallevel.cashier.data.cloud.model.YiCardTong;
import com.jallevel.cashier.data.config.API;
import com.bribenex.library.basic.simple.SimpleException;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.http.model.RequestParams;
import com.bribenex.library.http.request.Requester;
import com.bribenex.library.simplerx.XObservable;

import java.util.ArrayList;
import java.util.List;

public class YiCardTongPresenter {

    //查询一卡通卡信息
    public XObservable<YiCardTong> getCardInfo(String scanCode) {
        return XObservable.create(() -> {
            RequestDataV1 request = new RequestDataV1();
            request.put("code", "lsykt_query");
            request.put("card", scanCode);

            XResult<YiCardTong> baseBean = Requester.create()
                    .url(API.Url.webApi())
                    .postForm(request)
                    .tag("pay_biz")
                    .request(new TypeReference<XResult<YiCardTong>>() {
                    });

            if (baseBean.getCode() != 1)
                throw new SimpleException(baseBean.getMsg());
            // The card record is returned without a null check.
            return baseBean.getData();
        });
    }

    //一卡通支付
    public XObservable<Boolean> pay(String saleOrderIdKey, String tradeNo, String cardNo, double orderPrice,
                                    double discountPrice, double actualPayPrice, double beforeDisMoney,
                                    List<ShoppingGoods> goodsList) {
        return XObservable.create(() -> {
            RequestDataV1 request = new RequestDataV1();
            request.put("code", "lsykt_commit");
            request.put("saleOrderIdKey", saleOrderIdKey);
            request.put("id_key", tradeNo);
            request.put("card", cardNo);
            // The four amounts order_price, discount_price, payed_price and card_product_money go
            // out as the given doubles, with none converted by MathUtil.toFen.
            request.put("order_price", orderPrice);
            request.put("discount_price", discountPrice);
            request.put("payed_price", actualPayPrice);
            request.put("card_product_money", beforeDisMoney);
            // other_money is the string "0", while the other amounts are doubles.
            request.put("other_money", "0");//其它收费，暂时无

            // A null or empty goods list leaves the "goods" key out altogether instead of sending
            // an empty array.
            if (ObjectUtil.isNotEmpty(goodsList)) {
                List<RequestParams> goods = new ArrayList<>();
                for (ShoppingGoods good : goodsList) {
                    RequestParams goodsParams = new RequestParams();
                    goodsParams.put("goods_code", good.getSpbm());
                    goodsParams.put("title", good.getSpmc());
                    // Each line is mapped by hand rather than through
                    // DataUtil.getGoodsValidateList: code from getSpbm, title from getSpmc, price
                    // from getYhj and quantity from getSl.
                    goodsParams.put("price", good.getYhj());
                    goodsParams.put("quantity", good.getSl());
                    goods.add(goodsParams);
                }
                request.put("goods", goods);
            }

            // oneShot(true) is set on the charge only, not on getCardInfo.
            XResult<String> result = Requester.create()
                    .url(API.Url.webApi())
                    .postForm(request)
                    .oneShot(true)
                    .tag("pay_biz")
                    .request(new TypeReference<XResult<String>>() {
                    });

            if (result.getCode() != 1) {
                throw new SimpleException(result.getMsg());
            }
            // The string payload is ignored, so any code-1 answer becomes true.
            return true;
        });
    }
}
