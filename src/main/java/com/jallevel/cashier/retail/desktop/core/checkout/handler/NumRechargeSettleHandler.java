/*
 * Completes a member number-card purchase once the order is fully paid. The caller first stores
 * the member, card and package through setParams. onOrderPayFinish then builds a BuyNumCardReq
 * from the order, the register context and every paid record, submits it through NumCardPresenter
 * and queues a number-card ticket print. The per-payment and revoke callbacks do nothing, so all
 * work happens in that single finish step.
 */
package com.jallevel.cashier.retail.desktop.core.checkout.handler;

import com.jallevel.cashier.biz.checkout.handler.SettleHandler;
import com.jallevel.cashier.biz.printer.PrintHelper;
import com.jallevel.cashier.biz.printer.bo.NumCardPrintBo;
import com.jallevel.cashier.data.cloud.model.MemberEntity;
import com.jallevel.cashier.data.cloud.model.dto.RevokePayResultDTO;
import com.jallevel.cashier.data.cloud.model.member.NumCard;
import com.jallevel.cashier.data.cloud.model.member.NumCardPackage;
import com.jallevel.cashier.data.db.entity.order.PayRecord;
import com.jallevel.cashier.data.pay.common.type.OrderBizType;
import com.jallevel.cashier.data.util.CTX;
import com.jallevel.cashier.retail.desktop.core.member.cloud.model.req.BuyNumCardReq;
import com.jallevel.cashier.retail.desktop.core.member.cloud.presenter.NumCardPresenter;

import java.util.ArrayList;
import java.util.List;

public class NumRechargeSettleHandler extends SettleHandler {

    /**
     * Card and package stay null until setParams runs; if they are missing, the request sends a
     * null item code or package number instead of failing.
     */
    private NumCard numCard;
    private NumCardPackage numCardPackage;
    private String salePerson;

    private final NumCardPresenter presenter = new NumCardPresenter();

    /**
     * Must run before payment finishes, since onOrderPayFinish reads these fields.
     */
    public void setParams(MemberEntity entity, NumCard numCard, NumCardPackage numCardPackage, String salePerson) {
        getOrder().setMember(entity);
        this.numCard = numCard;
        this.numCardPackage = numCardPackage;
        this.salePerson = salePerson;
    }

    @Override
    protected void onOrderPayFinish() {
        BuyNumCardReq res = new BuyNumCardReq();
        res.setUnitiveCode(order.getMemberCardNo());
        res.setItemCode(numCard != null ? numCard.getItemCode() : null);
        res.setPackageNo(numCardPackage != null ? numCardPackage.getCardNo() : null);
        res.setLsdh(CTX.get().getStoreNo());
        // The amount sent is the order's actual money, not a sum of the pay records listed below.
        res.setSj(order.getActualMoney());
        res.setSyjh(CTX.get().getCashDevNo());
        res.setYyy(salePerson);
        res.setSource("线下");
        res.setBc(CTX.get().getShiftNo());
        res.setChannel_source("1");
        res.setGenerateExpense(true);
        res.setId_key(order.getIdKey());
        List<BuyNumCardReq.PayItem> payList = new ArrayList<>();
        // Each paid record becomes one PayItem with the same fields copied across; an empty paid
        // list sends an empty pay list.
        List<PayRecord> pays = getPaidList();
        for (PayRecord record : pays) {
            BuyNumCardReq.PayItem item = new BuyNumCardReq.PayItem();
            item.setFkfs_id(record.getFkfs_id());
            item.setFkfs_name(record.getFkfs_name());
            item.setJe(record.getJe());
            item.setFkid(record.getFkid());
            item.setNetpaymode(record.getNetpaymode());
            item.setClfs(record.getClfs());
            item.setMemo1(record.getMemo1());
            item.setMemo2(record.getMemo2());
            payList.add(item);
        }
        res.setPayList(payList);
        // The purchase call is subscribed synchronously before the print is built, so the ticket
        // is only queued after this call returns.
        presenter.buyNumCard(res)
                .toSyncSubscribe(true);

        NumCardPrintBo printBo = new NumCardPrintBo();
        // The ticket is built from the same paid records that were sent in the request.
        printBo.setRecharge(new NumCardPrintBo.Recharge(numCard, numCardPackage, order, pays));
        PrintHelper.get().printNumCardTicket(printBo)
                .toAsyncBackSubscribe();
    }

    @Override
    protected void onPayFail(Throwable error, double payTotal) {

    }

    @Override
    protected void onPaySuccess(String luoBoNo, long luoBoTime, List<PayRecord> payList) {

    }

    @Override
    protected void onRevokePaySuccess(PayRecord record) {

    }

    @Override
    protected void onRevokePayEnd(RevokePayResultDTO error) {

    }

    @Override
    public int getOrderBizType() {
        return OrderBizType.MEMBER_RECHARGE;
    }

}
