/*
 * Sells value cards under a recharge activity. getActivityList fetches the activities for a plan,
 * store and amount, getSellCardsDto builds the SellCardPrintBo with the chosen plan, and
 * activitySellCard posts it to the pay_biz recharge path. A non-success code surfaces as a
 * SimpleException with the server message. The face-value, duplicate and expiry checks are shared
 * with SellCardPresenter through BasicSellCardPresenter.
 */
package com.jallevel.cashier.retail.desktop.core.expenses.presenter;

import com.alibaba.fastjson.TypeReference;
import com.jallevel.cashier.biz.printer.bo.SellCardPrintBo;
import com.jallevel.cashier.data.cloud.common.XResult;
import com.jallevel.cashier.data.cloud.model.ResultCoupon;
import com.jallevel.cashier.data.cloud.model.dto.PayListDTO;
import com.jallevel.cashier.data.cloud.presenter.angerExpenses.entity.AngerSellCardEntity;
import com.jallevel.cashier.data.config.API;
import com.jallevel.cashier.data.util.CTX;
import com.jallevel.cashier.data.util.IdGenerator;
import com.jallevel.cashier.retail.desktop.core.expenses.model.SellCouponEntity;
import com.bribenex.library.basic.simple.SimpleException;
import com.bribenex.library.http.model.RequestParams;
import com.bribenex.library.simplerx.XObservable;

import java.util.ArrayList;
import java.util.List;

public class SellCouponPresenter extends BasicSellCardPresenter {
    public XObservable<List<SellCouponEntity>> getActivityList(String plan_id, String amount) {
        return XObservable.create(() -> {
            RequestParams params = new RequestParams();
            params.put("plan_id", plan_id);
            // The store number is taken from CTX, not passed in by the caller.
            params.put("lsdh", CTX.get().getStoreNo());
            params.put("amount", amount);
            XResult<List<SellCouponEntity>> result = post("/SceneActivity/ValueCard/rechargeActivity/List", params, new TypeReference<XResult<List<SellCouponEntity>>>() {
            });
            if (result.getCode() != API.Code.WEB_API_SUCCESS) {
                throw new SimpleException(result.getMsg());
            }
            return result.getData();
        });
    }

    public XObservable<ResultCoupon> activitySellCard(SellCardPrintBo params) {
        return XObservable.create(() -> {
            // Uses the same pay_biz post overload as SellCardPresenter.sellCards, but the result
            // is a single ResultCoupon instead of a list.
            XResult<ResultCoupon> result = post("pay_biz","/ValueCard/SceneActivity/recharge", params, new TypeReference<XResult<ResultCoupon>>() {
            });
            if (result.getCode() != API.Code.WEB_API_SUCCESS) {
                throw new SimpleException(result.getMsg());
            }
            return result.getData();
        });
    }

    /**
     * Mirrors SellCardPresenter.getSellCardsDto, except that plan_id and plan_xh take the place of
     * expense_id. It is a separate method, not an override, so a change to one is not picked up by
     * the other. req_id is regenerated on every call, source is "1" and generateExpense is true.
     */
    public SellCardPrintBo getSellCardsDto(List<AngerSellCardEntity.LstCardDTO> lstCard, List<PayListDTO> payList, String idKey, String plan_id, String plan_xh, String yyy) {
        List<SellCardPrintBo.CardListDTO> cardList = new ArrayList<>();
        for (AngerSellCardEntity.LstCardDTO bean : lstCard) {
            SellCardPrintBo.CardListDTO card = new SellCardPrintBo.CardListDTO();
            card.setCardNo(bean.getStrCardNo());
            card.setAmount(bean.getDecAmount());
            cardList.add(card);
        }

        SellCardPrintBo entity = new SellCardPrintBo();
        entity.setReq_id(IdGenerator.getUUID());
        entity.setId_key(idKey);
        entity.setSyjh(CTX.get().getCashDevNo());
        entity.setSyyh(CTX.get().getUserId());
        entity.setLsdh(CTX.get().getStoreNo());
        entity.setSource("1");
        entity.setCardList(cardList);
        entity.setGenerateExpense(true);
        entity.setBc(CTX.get().getShiftNo());
        entity.setPayList(payList);
        entity.setPlan_id(plan_id);
        entity.setPlan_xh(plan_xh);
        entity.setYyy(yyy);
        return entity;
    }
}
