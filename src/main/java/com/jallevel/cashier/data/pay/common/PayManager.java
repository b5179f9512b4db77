/*
 * Picks and caches the Pay implementation for a payment-method string. It also routes scan-code
 * payments and refunds to the implementation that matches the current network pay mode. getPay and
 * getScanPay create each Pay class at most once per manager and keep it in payMap. Every instance
 * receives the lifecycle owner, the UI view and the current payMethodMap. Only AbcPay, UnionBizPay
 * and BankSDKPay also receive the launcher caller. NotSupportPay is built fresh on each request
 * and is never cached. startScanPay takes a Pay, normally from getScanPay, validates the code and
 * amount, and builds the request type that Pay expects.
 */
package com.jallevel.cashier.data.pay.common;

import android.text.TextUtils;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LifecycleOwner;

import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.jallevel.cashier.data.db.entity.order.PayRecord;
import com.jallevel.cashier.data.db.entity.system.PayMethod;
import com.jallevel.cashier.data.pay.AbcPay;
import com.jallevel.cashier.data.pay.AliDirectFacePay;
import com.jallevel.cashier.data.pay.AliYSTFacePay;
import com.jallevel.cashier.data.pay.AngerCardPay;
import com.jallevel.cashier.data.pay.BankSDKPay;
import com.jallevel.cashier.data.pay.CardPay;
import com.jallevel.cashier.data.pay.CouponPay;
import com.jallevel.cashier.data.pay.CrmCouponPay;
import com.jallevel.cashier.data.pay.DgCardPay;
import com.jallevel.cashier.data.pay.DgMemberPay;
import com.jallevel.cashier.data.pay.DongHangPay;
import com.jallevel.cashier.data.pay.KuaiShouCouponPay;
import com.jallevel.cashier.data.pay.MeiTuanCouponPay;
import com.jallevel.cashier.data.pay.NotSupportPay;
import com.jallevel.cashier.data.pay.OtherPay;
import com.jallevel.cashier.data.pay.ScanPay;
import com.jallevel.cashier.data.pay.SecPay;
import com.jallevel.cashier.data.pay.TiktokCouponPay;
import com.jallevel.cashier.data.pay.UnionBizPay;
import com.jallevel.cashier.data.pay.WxDirectFacePay;
import com.jallevel.cashier.data.pay.WxYSTFacePay;
import com.jallevel.cashier.data.pay.YKTPay;
import com.jallevel.cashier.data.pay.YSTPay;
import com.jallevel.cashier.data.pay.common.req.BaseRefundReq;
import com.jallevel.cashier.data.pay.common.type.NetPayType;
import com.jallevel.cashier.data.pay.common.type.PayDealMethod;
import com.jallevel.cashier.data.pay.presenter.ScanPayPresenter;
import com.jallevel.cashier.data.util.CTX;
import com.bribenex.library.basic.basic.uiview.UIView;
import com.bribenex.library.basic.util.ObjectUtil;

import java.util.List;

public final class PayManager {
    private final LifecycleOwner lifecycleOwner;
    private ArrayMap<String, PayMethod> payMethodMap;
    private final UIView uiView;
    private final PayLauncherCaller payLauncherCaller;

    /**
     * Keyed by concrete class, not by method string, so several method strings can share one
     * instance. Entries stay for the life of the manager.
     */
    private final ArrayMap<Class<?> ,Pay<?,?,?,?>> payMap = new ArrayMap<>();

    public PayManager(PayLauncherCaller payLauncherCaller, LifecycleOwner lifecycleOwner, UIView uiView, ArrayMap<String, PayMethod> payMethodMap) {
        this.payLauncherCaller = payLauncherCaller;
        this.lifecycleOwner = lifecycleOwner;
        this.uiView = uiView;
        this.payMethodMap = payMethodMap;
    }

    /**
     * Only Pay objects created after this call see the new map. Cached instances keep the map they
     * were constructed with.
     */
    public void setPayMethodMap(ArrayMap<String, PayMethod> payMethodMap) {
        this.payMethodMap = payMethodMap;
    }

    /**
     * A null method becomes "", which matches no case and falls to the default OtherPay, as does
     * any unknown string. The cast to T is unchecked. A caller assigning the result to a concrete
     * subtype gets a ClassCastException at that assignment if another class comes back, such as
     * NotSupportPay.
     */
    public <T extends Pay> T getPay(final String payDealMethod){
        Pay pay;
        switch (ObjectUtil.getOrDefault(payDealMethod,"")){
            case PayDealMethod.Les_Ykt:
                pay = payMap.get(YKTPay.class);
                if(pay==null){
                    pay = new YKTPay(lifecycleOwner,uiView, payMethodMap);
                    payMap.put(YKTPay.class,pay);
                }
                return (T) pay;
            case PayDealMethod.Alipay:
            case PayDealMethod.Wechat:
            case PayDealMethod.Cloud_Flash:
            case PayDealMethod.Yi:
            case PayDealMethod.Other_Scan_Code:
            case PayDealMethod.Yst_Vip_Card:
                // These six methods share the one scan Pay that getScanPay chooses by network pay
                // mode. If no mode matches, a new NotSupportPay carrying a "not supported" message
                // is returned on every call.
                pay = getScanPay();
                if(pay==null){
                    return (T) new NotSupportPay("暂不支持该支付方式",lifecycleOwner,uiView, payMethodMap);
                }
                return (T) pay;
            case PayDealMethod.Vip_Card:
                pay = payMap.get(CardPay.class);
                if(pay==null){
                    pay = new CardPay(lifecycleOwner,uiView, payMethodMap);
                    payMap.put(CardPay.class,pay);
                }
                return (T) pay;
            // This case is a literal string rather than a PayDealMethod constant, so it matches
            // only that exact text.
            case "农行":
                pay = payMap.get(AbcPay.class);
                if(pay==null){
                    pay = new AbcPay(payLauncherCaller,lifecycleOwner,uiView, payMethodMap);
                    payMap.put(AbcPay.class,pay);
                }
                return (T) pay;
            case PayDealMethod.Dd_Sec:
                pay = payMap.get(SecPay.class);
                if(pay==null){
                    pay = new SecPay(lifecycleOwner,uiView, payMethodMap);
                    payMap.put(SecPay.class,pay);
                }
                return (T) pay;

            case PayDealMethod.Crm_Ticket:
                pay = payMap.get(CrmCouponPay.class);
                if(pay==null){
                    pay = new CrmCouponPay(lifecycleOwner,uiView, payMethodMap);
                    payMap.put(CrmCouponPay.class,pay);
                }
                return (T) pay;
            case PayDealMethod.Anger_Pickup_Card:
                pay = payMap.get(AngerCardPay.class);
                if(pay==null){
                    pay = new AngerCardPay(lifecycleOwner,uiView, payMethodMap);
                    payMap.put(AngerCardPay.class,pay);
                }
                return (T) pay;

            case PayDealMethod.Crm_Stored:
                pay = payMap.get(DgMemberPay.class);
                if(pay==null){
                    pay = new DgMemberPay(lifecycleOwner,uiView, payMethodMap);
                    payMap.put(DgMemberPay.class,pay);
                }
                return (T) pay;

            case PayDealMethod.Crm_Card:
                pay = payMap.get(DgCardPay.class);
                if(pay==null){
                    pay = new DgCardPay(lifecycleOwner,uiView, payMethodMap);
                    payMap.put(DgCardPay.class,pay);
                }
                return (T) pay;

            // Both coupon kinds map to the same cached CouponPay.
            case PayDealMethod.Back_Coupon:
            case PayDealMethod.Fore_Coupon:
                pay = payMap.get(CouponPay.class);
                if(pay==null){
                    pay = new CouponPay(lifecycleOwner,uiView, payMethodMap);
                    payMap.put(CouponPay.class,pay);
                }
                return (T) pay;

            case PayDealMethod.Union_Sdk:
                pay = payMap.get(UnionBizPay.class);
                if(pay==null){
                    pay = new UnionBizPay(payLauncherCaller,lifecycleOwner,uiView, payMethodMap);
                    payMap.put(UnionBizPay.class,pay);
                }
                return (T) pay;

            case PayDealMethod.TickTok_Coupon:
                pay = payMap.get(TiktokCouponPay.class);
                if(pay==null){
                    pay = new TiktokCouponPay(lifecycleOwner,uiView, payMethodMap);
                    payMap.put(TiktokCouponPay.class,pay);
                }
                return (T) pay;

            case PayDealMethod.Mei_Tuan_Coupon:
                pay = payMap.get(MeiTuanCouponPay.class);
                if(pay==null){
                    pay = new MeiTuanCouponPay(lifecycleOwner,uiView, payMethodMap);
                    payMap.put(MeiTuanCouponPay.class,pay);
                }
                return (T) pay;

            case PayDealMethod.DongHang:
                pay = payMap.get(DongHangPay.class);
                if(pay==null){
                    pay = new DongHangPay(lifecycleOwner,uiView, payMethodMap);
                    payMap.put(DongHangPay.class,pay);
                }
                return (T) pay;

            case PayDealMethod.Kuai_Shou_Coupon:
                pay = payMap.get(KuaiShouCouponPay.class);
                if(pay==null){
                    pay = new KuaiShouCouponPay(lifecycleOwner,uiView, payMethodMap);
                    payMap.put(KuaiShouCouponPay.class,pay);
                }
                return (T) pay;

            case PayDealMethod.Face:
                // Two device parameters are read on every call. Going by the error messages,
                // "SLZFTD" selects the face-pay channel and "RLZFSBJQ" selects the
                // face-recognition device.
                String plz = CTX.get().getDevParamsMap().get("SLZFTD");
                String bioShower = CTX.get().getDevParamsMap().get("RLZFSBJQ");
                // The channel is checked first, so when both settings are empty the message
                // reports only the channel.
                if(ObjectUtil.isEmpty(plz)){
                    return (T) new NotSupportPay("未配置刷脸支付通道",lifecycleOwner,uiView, payMethodMap);
                }
                if(ObjectUtil.isEmpty(bioShower)){
                    return (T) new NotSupportPay("未配置人脸支付识别机器",lifecycleOwner,uiView, payMethodMap);
                }

                // Per the inline comments, device "1" is the Alipay machine and "2" is the WeChat
                // machine. Each is paired with channel "0" or "1", giving one of four cached Pays.
                // For example, bioShower "2" with plz "0" gives WxYSTFacePay. Any other device or
                // channel value returns a NotSupportPay whose message includes that value.
                if("1".equals(bioShower)){//支付宝人脸识别机
                    switch (ObjectUtil.getOrDefault(plz,"")){
                        case "0"://YST通道
                            pay = payMap.get(AliYSTFacePay.class);
                            if(pay==null){
                                pay = new AliYSTFacePay(lifecycleOwner,uiView, payMethodMap);
                                payMap.put(AliYSTFacePay.class,pay);
                            }
                            return (T) pay;
                        case "1"://支付宝直接模式
                            pay = payMap.get(AliDirectFacePay.class);
                            if(pay==null){
                                pay = new AliDirectFacePay(lifecycleOwner,uiView, payMethodMap);
                                payMap.put(AliDirectFacePay.class,pay);
                            }
                            return (T) pay;
                        default://不支持的刷脸支付通道
                            return (T) new NotSupportPay(String.format("未支持当前刷脸支付通道: %s",plz),lifecycleOwner,uiView, payMethodMap);
                    }
                }else if("2".equals(bioShower)){//微信人脸识别机
                    switch (ObjectUtil.getOrDefault(plz,"")){
                        case "0"://YST通道
                            pay = payMap.get(WxYSTFacePay.class);
                            if(pay==null){
                                pay = new WxYSTFacePay(lifecycleOwner,uiView, payMethodMap);
                                payMap.put(WxYSTFacePay.class,pay);
                            }
                            return (T) pay;
                        case "1"://微信直接模式
                            pay = payMap.get(WxDirectFacePay.class);
                            if(pay==null){
                                pay = new WxDirectFacePay(lifecycleOwner,uiView, payMethodMap);
                                payMap.put(WxDirectFacePay.class,pay);
                            }
                            return (T) pay;
                        default://不支持的刷脸支付通道
                            return (T) new NotSupportPay(String.format("未支持当前刷脸支付通道: %s",plz),lifecycleOwner,uiView, payMethodMap);

                    }
                }else {
                    return (T) new NotSupportPay(String.format("不能识别当前刷脸支付机器: %s",bioShower),lifecycleOwner,uiView, payMethodMap);
                }

            // Free_Order and every unmatched method share one cached OtherPay.
            case PayDealMethod.Free_Order:
            default:
                pay = payMap.get(OtherPay.class);
                if(pay==null){
                    pay = new OtherPay(lifecycleOwner,uiView, payMethodMap);
                    payMap.put(OtherPay.class,pay);
                }
                return (T) pay;
        }
    }

    /**
     * Modes are tested in order: the ScanPayPresenter modes, then BankSDKPay modes, then Yst. The
     * first match wins. The instanceof test also covers an empty slot, since null is not an
     * instance. If the mode changes at runtime, the cache can hold several scan Pays, and the one
     * for the current mode is returned.
     */
    public Pay<?,?,?,?> getScanPay() {
        String payMode = CTX.get().getNetPayMode();
        if(ScanPayPresenter.isSupportPay(payMode)){
            Pay pay = payMap.get(ScanPay.class);
            if(pay instanceof ScanPay){
                return pay;
            }
            pay = new ScanPay(lifecycleOwner,uiView, payMethodMap);
            payMap.put(ScanPay.class,pay);
            return pay;
        }else if(BankSDKPay.isSupportPay(payMode)){
            Pay pay = payMap.get(BankSDKPay.class);
            if(pay instanceof BankSDKPay){
                return pay;
            }
            pay = new BankSDKPay(payLauncherCaller,lifecycleOwner,uiView, payMethodMap);
            payMap.put(BankSDKPay.class,pay);
            return pay;
        }else {
            if(NetPayType.Yst.equals(payMode)){
                Pay pay = payMap.get(YSTPay.class);
                if(pay instanceof YSTPay){
                    return pay;
                }
                pay = new YSTPay(lifecycleOwner,uiView, payMethodMap);
                payMap.put(YSTPay.class,pay);
                return pay;
            }
            // Null means the current mode has no scan Pay. getPay turns this into a NotSupportPay,
            // but direct callers must check for it themselves.
            return null;
        }
    }


    /**
     * pay must be non-null, because isPayType is called on it once validation passes. Each
     * rejection dismisses the loading indicator before showing its message.
     */
    public void startScanPay(Pay<?,?,?,?> pay,int payType, boolean isRefund, String saleOrderNo, double unpaidMoney, double paidMoney, String payCode, String outTradeNo, PayRecord originPayRecord, List<ShoppingGoods> goodsList) {
        if(TextUtils.isEmpty(payCode)){
            uiView.dismissLoading();
            uiView.showMsg("付款码不能为空");
            return;
        }

        // Only negatives are rejected: 0 passes and -0.01 is refused. unpaidMoney is not checked
        // here.
        if(paidMoney <0){
            uiView.dismissLoading();
            uiView.showMsg("金额不能为负数");
            return;
        }

        // The branch is chosen through isPayType, and the cast inside each branch relies on that
        // check matching the class.
        if(pay.isPayType(ScanPay.class)){
            ScanPay scanPay = ((ScanPay) pay);
            if(isRefund){
                // Only the ScanPay branch carries payType, stored as bizType, on both refunds and
                // payments.
                ScanPay.RefundReq refundReq = new ScanPay.RefundReq(saleOrderNo,unpaidMoney,outTradeNo,paidMoney,payCode, originPayRecord);
                refundReq.bizType = payType;
                scanPay.refund(refundReq);
            }else {
                ScanPay.PayReq payReq = new ScanPay.PayReq(saleOrderNo,unpaidMoney,outTradeNo,paidMoney);
                payReq.bizType = payType;
                payReq.payCode = payCode;
                payReq.goodsList = goodsList;
                scanPay.pay(payReq);
            }
        }else if(pay.isPayType(BankSDKPay.class)){
            BankSDKPay bankSDKPay = (BankSDKPay) pay;
            if(isRefund){
                // BankSDKPay uses the generic BaseRefundReq. Neither payType nor goodsList reaches
                // this channel.
                bankSDKPay.refund(new BaseRefundReq(saleOrderNo,unpaidMoney,outTradeNo,paidMoney,payCode, originPayRecord));
            }else {
                BankSDKPay.PayReq payReq = new BankSDKPay.PayReq(saleOrderNo,unpaidMoney,outTradeNo,paidMoney);
                payReq.payCode = payCode;
                bankSDKPay.pay(payReq);
            }

        }else if(pay.isPayType(YSTPay.class)){
            YSTPay ystPay = (YSTPay) pay;
            if(isRefund){
                // YSTPay receives goodsList on payments but never payType.
                ystPay.refund(new BaseRefundReq(saleOrderNo,unpaidMoney,outTradeNo,paidMoney,payCode, originPayRecord));
            }else {
                YSTPay.PayReq payReq = new YSTPay.PayReq(saleOrderNo,unpaidMoney,outTradeNo,paidMoney);
                payReq.payCode = payCode;
                payReq.goodsList = goodsList;
                ystPay.pay(payReq);
            }
        }else {
            // Any other Pay, such as NotSupportPay or OtherPay, ends here. The dialog text names
            // refund or payment according to isRefund.
            uiView.dismissLoading();
            uiView.showMsgDialog(String.format("暂不支持当前%s",isRefund?"退款":"付款"));
        }
    }
}
