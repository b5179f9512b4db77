/*
 * Finishes a paid member balance operation in one of three modes: activity recharge, custom
 * recharge or bill recoil, chosen by whichever setter ran last. applyOrder records the order's
 * actual money, the setter stores the mode-specific fields, and setMemberInfo supplies the member
 * used for printing. Once the order is fully paid, onOrderPayFinish builds the matching request
 * from these fields, the register context and the paid records. It then calls
 * MemberRechargePresenter synchronously, queues a ticket print and posts event-bus notifications.
 * The per-payment and revoke callbacks are empty.
 */
package com.jallevel.cashier.retail.desktop.core.checkout.handler;

import com.jallevel.cashier.biz.checkout.handler.SettleHandler;
import com.jallevel.cashier.biz.printer.PrintHelper;
import com.jallevel.cashier.biz.printer.bo.RechargePrintBo;
import com.jallevel.cashier.data.cloud.common.RouteProxyPresenter;
import com.jallevel.cashier.data.cloud.model.MemberEntity;
import com.jallevel.cashier.data.cloud.model.ResultCoupon;
import com.jallevel.cashier.data.cloud.model.dto.RechargeGiftDTO;
import com.jallevel.cashier.data.cloud.model.dto.RevokePayResultDTO;
import com.jallevel.cashier.data.cloud.model.req.BalanceRechargeReq;
import com.jallevel.cashier.data.cloud.model.req.BalanceRecoilReq;
import com.jallevel.cashier.data.config.SP;
import com.jallevel.cashier.data.db.entity.order.PayRecord;
import com.jallevel.cashier.data.dto.PayMethodDTO;
import com.jallevel.cashier.data.pay.common.type.OrderBizType;
import com.jallevel.cashier.data.util.CTX;
import com.jallevel.cashier.data.util.IdGenerator;
import com.jallevel.cashier.retail.desktop.core.member.cloud.model.CouponTypeEntity;
import com.jallevel.cashier.retail.desktop.core.member.cloud.presenter.MemberRechargePresenter;
import com.jallevel.cashier.retail.desktop.utils.PayInfoUtil;
import com.bribenex.library.basic.eventbus.EventBusUtil;
import com.bribenex.library.basic.simple.SimpleException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RechargeSettleHandler extends SettleHandler {
    /**
     * Filled only by applyOrder and read by each request builder; it stays 0 if applyOrder is
     * never called.
     */
    private double rechargeMoney;
    // 充值类型（1:活动充值，2:自定义充值，3:小票返充）
    private int rechargeType;
    /**
     * Only a MemberRechargePresenter instance triggers any work at finish; with any other type,
     * onOrderPayFinish does nothing.
     */
    private RouteProxyPresenter routeProxyPresenter;
    /**通用**/
    private String hykh;
    private String yyy;
    private String bz;
    /**会员信息**/
    private MemberEntity memberInfo;
    /**活动充值**/
    private String plan_id;
    private String plan_xh;
    private RechargeGiftDTO rechargeGiftDTO;
    /**自定义充值**/
    private List<CouponTypeEntity> couponTypeList;
    /**
     * Used by custom recharge, and by bill recoil, which sends them negated.
     */
    private double giftMoney, point, growthValue;
    /**小票返充**/
    private HashMap<String,Integer> map;

    @Override
    public void applyOrder(String orderNo, String userKey, double actualMoney, boolean isCoupon, PayMethodDTO couponPayWay, List<PayRecord> payList) {
        super.applyOrder(orderNo, userKey, actualMoney, isCoupon, couponPayWay, payList);
        // Keeps the actual money after the base class has applied the order; this is the recharge
        // amount every mode sends.
        this.rechargeMoney = actualMoney;
    }


    /**
     * Sets mode 1. Fields left by another setter are not cleared, but only the fields for the
     * chosen mode are read.
     */
    public void setActivityRecharge(RouteProxyPresenter routeProxyPresenter, String plan_id, String plan_xh, RechargeGiftDTO rechargeGiftDTO, String hykh, String yyy, String bz) {
        this.routeProxyPresenter = routeProxyPresenter;
        this.plan_id = plan_id;
        this.plan_xh = plan_xh;
        this.rechargeGiftDTO = rechargeGiftDTO;
        this.hykh = hykh;
        this.yyy = yyy;
        this.bz = bz;
        this.rechargeType = 1;
    }

    public void setCustomRecharge(RouteProxyPresenter routeProxyPresenter, List<CouponTypeEntity> couponTypeList, String hykh, double giftMoney, double point, double growthValue, String yyy, String bz) {
        this.routeProxyPresenter = routeProxyPresenter;
        this.couponTypeList = couponTypeList;
        this.hykh = hykh;
        this.giftMoney = giftMoney;
        this.point = point;
        this.growthValue = growthValue;
        this.yyy = yyy;
        this.bz = bz;
        this.rechargeType = 2;
    }

    /**
     * Sets mode 3. yyy and bz are not set here; the recoil request takes its yyy from the
     * logged-in user id instead.
     */
    public void setBillRecoil(RouteProxyPresenter routeProxyPresenter, String hykh, double giftMoney, double point, double growthValue, HashMap<String,Integer> map) {
        this.routeProxyPresenter = routeProxyPresenter;
        this.hykh = hykh;
        this.giftMoney = giftMoney;
        this.point = point;
        this.growthValue = growthValue;
        this.rechargeType = 3;
        this.map = map;
    }

    /**
     * Must be set before payment finishes: every successful mode prints with it and then reads its
     * hykh.
     */
    public void setMemberInfo(MemberEntity memberInfo) {
        this.memberInfo = memberInfo;
    }

    @Override
    public int getOrderBizType() {
        return OrderBizType.MEMBER_RECHARGE;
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
    protected void onOrderPayFinish() {
        // Example: after setCustomRecharge, rechargeType is 2, so customBalanceRecharge runs,
        // followed by the print and the custom finish event.
        if (routeProxyPresenter instanceof MemberRechargePresenter) {
             MemberRechargePresenter presenter = (MemberRechargePresenter) routeProxyPresenter;
             switch (rechargeType) {
                 case 1:
                     BalanceRechargeReq balanceRechargeReq = getActivityDto();
                     ResultCoupon rechargeResultActivity = presenter.activityBalanceRecharge(balanceRechargeReq)
                             .toSyncSubscribe(true);
                     // Type and result are set after the remote call, so they are not part of the
                     // sent request; they serve the printer and event subscribers.
                     balanceRechargeReq.setRechargeType(BalanceRechargeReq.Type.ACTIVITY);
                     balanceRechargeReq.setRechargeResult(rechargeResultActivity);
                     // 打印小票
                     RechargePrintBo rechargePrintBo = new RechargePrintBo();
                     rechargePrintBo.setRecharge(new RechargePrintBo.Recharge(balanceRechargeReq,memberInfo));
                     PrintHelper.get().printMemberRechargeTicket(rechargePrintBo)
                             .toAsyncBackSubscribe();
                     //发送充值完成通知
                     EventBusUtil.post("member_activity_recharge_finish",balanceRechargeReq);
                     break;
                 case 2:
                     BalanceRechargeReq balanceRechargeReq1 = getCustomDto();
                     ResultCoupon rechargeResultCustom = presenter.customBalanceRecharge(balanceRechargeReq1)
                             .toSyncSubscribe(true);
                     balanceRechargeReq1.setRechargeType(BalanceRechargeReq.Type.CUSTOM);
                     balanceRechargeReq1.setRechargeResult(rechargeResultCustom);
                     // 打印小票
                     RechargePrintBo rechargePrintBo1 = new RechargePrintBo();
                     rechargePrintBo1.setRecharge(new RechargePrintBo.Recharge(balanceRechargeReq1,memberInfo));
                     PrintHelper.get().printMemberRechargeTicket(rechargePrintBo1)
                             .toAsyncBackSubscribe();
                     //发送充值完成通知
                     EventBusUtil.post("member_custom_recharge_finish",balanceRechargeReq1);
                     break;
                 case 3:
                     BalanceRecoilReq balanceRecoilReq = getBillRecoilDto();
                     // The recoil result is not kept; the refund ticket is printed from the
                     // request alone.
                     presenter.billRecoil(balanceRecoilReq).toSyncSubscribe(true);
                     // 打印小票
                     RechargePrintBo rechargePrintBo2 = new RechargePrintBo();
                     rechargePrintBo2.setRefund(new RechargePrintBo.Refund(balanceRecoilReq,memberInfo));
                     PrintHelper.get().printMemberRechargeTicket(rechargePrintBo2)
                             .toAsyncBackSubscribe();
                     //发送返充完成通知
                     EventBusUtil.post("member_return_recharge_finish", balanceRecoilReq);
                     break;
                 default:
                     // Reached when no mode setter was called and rechargeType is still 0, so no
                     // request, print or update event is produced.
                     throw new SimpleException("当前操作不属于活动充值，自定充值，返充");
             }
            // Posted after any of the three modes, keyed by the member's own hykh rather than the
            // hykh field.
            EventBusUtil.post("update_member_func_info", memberInfo.getHykh());
        }

    }

    private BalanceRechargeReq getActivityDto() {
        BalanceRechargeReq res = new BalanceRechargeReq();
        res.setPlan_id(plan_id);
        res.setPlan_xh(plan_xh);
        res.setHykh(hykh);
        res.setLsdh(CTX.get().getStoreNo());
        res.setId_key(getOrder().getIdKey());
        // A fresh UUID is made on each build, while id_key ties the request to this order.
        res.setReq_id(IdGenerator.getUUID());
        res.setSyjh(CTX.get().getCashDevNo());
        res.setBc(CTX.get().getShiftNo());

        res.setYyy(yyy);
        res.setBz(bz);
        res.setChannel_source("1");
        // Activity mode sends the money as rechargeAmount, while custom mode sends it as amount.
        res.setRechargeAmount(rechargeMoney);
        res.setPayList(PayInfoUtil.getPayListDto(getPaidList()));
        // Requires a non-null rechargeGiftDTO, and changes the caller's object by copying its
        // coupon info into its gift coupon list.
        rechargeGiftDTO.setGiftCouponList(rechargeGiftDTO.getCouponInfo());
        res.setRechargeGift(rechargeGiftDTO);
        return res;
    }

    private BalanceRechargeReq getCustomDto() {
        BalanceRechargeReq res = new BalanceRechargeReq();
        res.setHykh(hykh);
        res.setLsdh(CTX.get().getStoreNo());
        res.setId_key(getOrder().getIdKey());
        res.setReq_id(IdGenerator.getUUID());
        res.setSyjh(CTX.get().getCashDevNo());
        res.setBc(CTX.get().getShiftNo());

        res.setYyy(yyy);
        res.setBz(bz);
        res.setChannel_source("1");
        res.setLx("1");
        res.setAmount(rechargeMoney);
        res.setPayList(PayInfoUtil.getPayListDto(getPaidList()));

        // The gift is built here from the custom fields rather than passed in; gift money, point
        // and growth value go straight across.
        RechargeGiftDTO dto = new RechargeGiftDTO();
        dto.setAmount(giftMoney);
        dto.setPoint(point);
        dto.setGrowthValue(growthValue);
        List<RechargeGiftDTO.CouponInfoDTO> giftCouponList = new ArrayList<>();
        // One CouponInfoDTO is made per coupon type, so two types give two entries; couponTypeList
        // must not be null, and an empty list gives an empty gift list.
        for (CouponTypeEntity type : couponTypeList) {
            RechargeGiftDTO.CouponInfoDTO couponType = new RechargeGiftDTO.CouponInfoDTO();
            couponType.setLjlx_name(type.getLjlxName());
            couponType.setLjlx_mz(type.getLjlxMz());
            couponType.setLjlx_id(type.getLjlxId());
            couponType.setSl(type.getGiftNum());
            couponType.setRqlx(type.getPlanFjyxqx());
            couponType.setDtime_s(type.getStartDate());
            couponType.setDtime_e(type.getEndDate());
            giftCouponList.add(couponType);
        }
        dto.setGiftCouponList(giftCouponList);
        res.setRechargeGift(dto);
        return res;
    }

    /**
     * 小票返充Dto
     */
    private BalanceRecoilReq getBillRecoilDto() {
        BalanceRecoilReq res = new BalanceRecoilReq();
        // The order id key goes in tkid_key here, not in id_key as in the recharge requests.
        res.setTkid_key(getOrder().getIdKey());
        res.setHykh(hykh);
        res.setSyjh(CTX.get().getCashDevNo());
        res.setLsdh(CTX.get().getStoreNo());
        res.setYyy(CTX.get().getUserId());

        res.setLx("1");
        // Example: rechargeMoney 50, giftMoney 5 and point 10 give amount -50, gift amount -5 and
        // gift point -10.
        res.setAmount(-rechargeMoney); // 返充为负数，固传负数
        res.setGiftAmount(-giftMoney);
        res.setGiftPoint(-point);
        res.setGiftGrowthValue(-growthValue);
        // This overload also receives the map stored by setBillRecoil.
        res.setPayList(PayInfoUtil.getPayListDto(getPaidList(),map));
        // The shift number comes from SP here, while the recharge requests use
        // CTX.get().getShiftNo().
        res.setBc(SP.getShift().getShiftNo());
        return res;
    }
}
