/*
 * Completes a card sale after the order is fully paid, taking one of two request paths chosen by
 * the presenter's runtime type. setExpensesSellCard prepares the SellCardPresenter path with an
 * expense id, and setActivitySellCard prepares the SellCouponPresenter path with planId and
 * planXh. On either path, onOrderPayFinish builds the sale DTO from the stored cards, the paid
 * records and the order id key. It sends the DTO synchronously, posts a finish event and then
 * queues one ticket print.
 */
package com.jallevel.cashier.retail.desktop.core.checkout.handler;

import com.jallevel.cashier.biz.checkout.handler.SettleHandler;
import com.jallevel.cashier.biz.printer.PrintHelper;
import com.jallevel.cashier.biz.printer.bo.SellCardPrintBo;
import com.jallevel.cashier.data.cloud.common.RouteProxyPresenter;
import com.jallevel.cashier.data.cloud.model.ResultCoupon;
import com.jallevel.cashier.data.cloud.model.dto.RevokePayResultDTO;
import com.jallevel.cashier.data.cloud.presenter.angerExpenses.entity.AngerSellCardEntity;
import com.jallevel.cashier.data.db.entity.order.PayRecord;
import com.jallevel.cashier.data.pay.common.type.OrderBizType;
import com.jallevel.cashier.retail.desktop.core.expenses.presenter.SellCardPresenter;
import com.jallevel.cashier.retail.desktop.core.expenses.presenter.SellCouponPresenter;
import com.jallevel.cashier.retail.desktop.utils.PayInfoUtil;
import com.bribenex.library.basic.eventbus.EventBusUtil;

import java.util.List;

public class SellCardSettleHandler extends SettleHandler {
    /**
     * Shared by both paths; the setter that was called decides whether expense_id or planId and
     * planXh are filled.
     */
    private List<AngerSellCardEntity.LstCardDTO> cardDTOS;
    private String expense_id, yyy;
    private String planId;
    private String planXh;

    private RouteProxyPresenter routeProxyPresenter;

    /**
     * 插入支出受益人，走原出单接口
     * @param routeProxyPresenter presenter
     * @param cardDTOS 出单列表
     * @param expense_id 支出受益人
     * @param yyy 营业员
     */
    public void setExpensesSellCard(RouteProxyPresenter routeProxyPresenter, List<AngerSellCardEntity.LstCardDTO> cardDTOS, String expense_id, String yyy) {
        this.routeProxyPresenter = routeProxyPresenter;
        this.cardDTOS = cardDTOS;
        this.expense_id = expense_id;
        this.yyy = yyy;
    }

    /**
     * 走新活动出单接口，只能插入营业员
     * @param routeProxyPresenter presenter
     * @param cardDTOS 出单列表
     * @param planId plan_id
     * @param planXh plan_xh
     * @param yyy 营业员
     */
    public void setActivitySellCard(RouteProxyPresenter routeProxyPresenter, List<AngerSellCardEntity.LstCardDTO> cardDTOS, String planId, String planXh, String yyy) {
        this.routeProxyPresenter = routeProxyPresenter;
        this.cardDTOS = cardDTOS;
        this.planId = planId;
        this.planXh = planXh;
        this.yyy = yyy;
    }

    @Override
    protected void onOrderPayFinish() {
        SellCardPrintBo sellCardsDto = null;
        // The path follows the presenter's type, not which setter ran: the expense path reads
        // expense_id, and the activity path reads planId and planXh.
        if (routeProxyPresenter instanceof SellCardPresenter) {
            SellCardPresenter presenter = (SellCardPresenter) routeProxyPresenter;
            sellCardsDto = presenter.getSellCardsDto(cardDTOS, PayInfoUtil.getPayListDto(getPaidList()), getOrder().getIdKey(), expense_id, yyy);
            presenter.sellCards(sellCardsDto).toSyncSubscribe(true);
            // The event carries the built DTO after the sale call returns.
            EventBusUtil.post("sell_card_activity_finish",sellCardsDto);
        }
        if (routeProxyPresenter instanceof SellCouponPresenter) {
            SellCouponPresenter presenter = (SellCouponPresenter) routeProxyPresenter;
            // This builder also takes planId and planXh, which stay null if only
            // setExpensesSellCard was called.
            sellCardsDto = presenter.getSellCardsDto(cardDTOS, PayInfoUtil.getPayListDto(getPaidList()), getOrder().getIdKey(), planId, planXh, yyy);
            // 活动出单结果存入rechargeGift，供打印小票使用
            sellCardsDto.setRechargeGift(presenter.activitySellCard(sellCardsDto).toSyncSubscribe(true));
            EventBusUtil.post("sell_card_coupon_finish",sellCardsDto);
        }
        //打印小票
        if (sellCardsDto != null) {
            PrintHelper.get().printSellCardTicket(sellCardsDto)
                    .toAsyncBackSubscribe();
        }
    }

    @Override
    protected void onPaySuccess(String luoBoNo, long luoBoTime, List<PayRecord> payList) {

    }

    @Override
    protected void onPayFail(Throwable error, double payTotal) {

    }

    @Override
    protected void onRevokePaySuccess(PayRecord record) {

    }

    @Override
    protected void onRevokePayEnd(RevokePayResultDTO error) {

    }

    @Override
    public int getOrderBizType() {
        // Reported as SALE_CARD, unlike the MEMBER_RECHARGE type of the recharge handlers.
        return OrderBizType.SALE_CARD;
    }
}
