/*
 * Routes each kind of receipt, label and cash-drawer request to its print class, returning
 * XObservable<Boolean> so callers choose when and how to subscribe. Most ticket methods share one
 * order of steps: on desktop, open the cash drawer if the business object asks for it, then skip
 * printing if the settle-print setting is off, then run the print class synchronously. getPrinter
 * turns a device configuration into a PrinterInfo and caches it in printerMap, so repeated prints
 * for the same use and link reuse one Printer. bind prepares vendor print services for the cashier
 * printer, and unBind disconnects every cached printer and empties the cache, so later getPrinter
 * calls build fresh ones.
 */
package com.jallevel.cashier.biz.printer;

import androidx.collection.ArrayMap;

import com.jallevel.cashier.biz.printer.bo.AngerSellCardPrintBo;
import com.jallevel.cashier.biz.printer.bo.DepositPrintBo;
import com.jallevel.cashier.biz.printer.bo.NumCardPrintBo;
import com.jallevel.cashier.biz.printer.bo.OrderPrintBo;
import com.jallevel.cashier.biz.printer.bo.PaperCouponPrintBo;
import com.jallevel.cashier.biz.printer.bo.PriceLabelPrintBo;
import com.jallevel.cashier.biz.printer.bo.RechargeCYPrintBo;
import com.jallevel.cashier.biz.printer.bo.RechargePrintBo;
import com.jallevel.cashier.biz.printer.bo.SellCardPrintBo;
import com.jallevel.cashier.biz.printer.bo.TestLabelPrintBo;
import com.jallevel.cashier.biz.printer.label.PriceLabelCPCLPrint;
import com.jallevel.cashier.biz.printer.label.PriceLabelTSPLPrint;
import com.jallevel.cashier.biz.printer.label.TestLabelPrint;
import com.jallevel.cashier.biz.printer.ticket.AngerSellCardPrint;
import com.jallevel.cashier.biz.printer.ticket.BalanceBagSavePrint;
import com.jallevel.cashier.biz.printer.ticket.CashierPrint;
import com.jallevel.cashier.biz.printer.ticket.CateringCashierPrint;
import com.jallevel.cashier.biz.printer.ticket.DepositPrint;
import com.jallevel.cashier.biz.printer.ticket.KitchenPrint;
import com.jallevel.cashier.biz.printer.ticket.MemberRechargeCYPrint;
import com.jallevel.cashier.biz.printer.ticket.MemberRechargePrint;
import com.jallevel.cashier.biz.printer.ticket.NumCardPrint;
import com.jallevel.cashier.biz.printer.ticket.OpenCashBoxPrint;
import com.jallevel.cashier.biz.printer.ticket.PaperCouponPrint;
import com.jallevel.cashier.biz.printer.ticket.PrePayPrint;
import com.jallevel.cashier.biz.printer.ticket.SecPayPrint;
import com.jallevel.cashier.biz.printer.ticket.SellCardPrint;
import com.jallevel.cashier.biz.printer.ticket.ShiftPrint;
import com.jallevel.cashier.biz.printer.ticket.TestTicketPrint;
import com.jallevel.cashier.common.cashbox.IOpenCashBox;
import com.jallevel.cashier.common.log.Log;
import com.jallevel.cashier.common.printer.common.LinkMethod;
import com.jallevel.cashier.common.printer.common.PrintSender;
import com.jallevel.cashier.common.printer.common.Printer;
import com.jallevel.cashier.common.printer.common.PrinterUtil;
import com.jallevel.cashier.common.printer.common.UniPrinter;
import com.jallevel.cashier.common.printer.histone.HistonePrinter;
import com.jallevel.cashier.common.printer.imasung.IMaSungUsbPrinter;
import com.jallevel.cashier.common.printer.pda.landi.LanDiPrinter;
import com.jallevel.cashier.common.printer.pda.unionpay.UnionPayPrinter;
import com.jallevel.cashier.common.printer.posiflex.PosiflexUsbPrinter;
import com.jallevel.cashier.common.printer.sunmi.SunMiPrintUtil;
import com.jallevel.cashier.common.printer.sunmi.SunMiPrinter;
import com.jallevel.cashier.common.printer.szsicod.SzsicodSerialPrinter;
import com.jallevel.cashier.common.printer.szsicod.SzsicodUsbPrinter;
import com.jallevel.cashier.common.readcard.landi.abc.LanDiDeviceHelper;
import com.jallevel.cashier.data.DataEnv;
import com.jallevel.cashier.data.cloud.model.LabelGoods;
import com.jallevel.cashier.data.cloud.model.ShoppingOrder;
import com.jallevel.cashier.data.cloud.model.dto.ShiftReportDTO;
import com.jallevel.cashier.data.config.MType;
import com.jallevel.cashier.data.config.SP;
import com.jallevel.cashier.data.db.entity.catering.KitchenOrder;
import com.jallevel.cashier.data.db.entity.local.DeviceLink;
import com.jallevel.cashier.data.pay.presenter.BackstagePresenter;
import com.jallevel.cashier.data.util.CTX;
import com.jallevel.cashier.data.util.OrderUtil;
import com.bribenex.library.basic.simple.SimpleException;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.StringUtil;
import com.bribenex.library.basic.util.ToastUtil;
import com.bribenex.library.context.AppContext;
import com.bribenex.library.simplerx.XObservable;
import com.bribenex.library.simplerx.XSubscribe;

/**
 * Process-wide singleton reached through get(); the private constructor keeps the printer cache in
 * one shared instance.
 */
public final class PrintHelper {

    private static PrintHelper instance;

    /**
     * Lazily creates the singleton with a check outside and inside the lock; the lock is the
     * PrintSender class monitor, so it is shared with any other code synchronizing on that class.
     */
    public static PrintHelper get() {
        if (instance != null) {
            return instance;
        }
        synchronized (PrintSender.class) {
            if (instance == null) {
                instance = new PrintHelper();
            }
        }
        return instance;
    }

    /**
     * Cache of built printers. Self-service keys are the raw device parameter value, while desktop
     * and PDA keys are "use-target-target2", for example use 1, target "2" and no target2 give
     * "1-2-null".
     */
    private final ArrayMap<String, PrinterInfo> printerMap = new ArrayMap<>();

    private PrintHelper() {

    }

    /**
     * 打印收银小票
     */
    public XObservable<Boolean> printCashierTicket(OrderPrintBo bo) {
        // Every step runs synchronously inside this one observable, so the drawer opens first, the
        // main ticket prints next and coupons print last.
        return XObservable.create(() -> {
            //打开钱箱
            if (DataEnv.isDesktop() && bo.isOpenCashBox()) {
                // The drawer is opened before the settle-print check, so it still opens when the
                // ticket itself is suppressed.
                openCashBox().toSyncSubscribe(false);
            }
            //判断配置
            if (DataEnv.isDesktop() && (bo.getType() == OrderPrintBo.Type.PLACE_ORDER || bo.getType() == OrderPrintBo.Type.REFUND)
                    && !SP.isSettlePrintTicket()) {
                // Only order-placement and refund tickets are suppressed by the setting on
                // desktop; reprints and other types always print.
                return true;
            }
            // Reprints reload the coupon list from the backend by sale id; a failure shows an
            // error toast.
            if (bo.getType() == OrderPrintBo.Type.REPRINT) {
                //获取券列表
                bo.setPaperCouponList(new BackstagePresenter()
                        .getPaperCouponList(bo.getSaleMain().getId_key())
                        .with(ob -> ob.doOnError(throwable -> ToastUtil.showError(String.format("获取券列表失败：%s", throwable.getMessage()))))
                        .toSyncSubscribe(false));
            }
            //出品
            (DataEnv.isRetail() ? new CashierPrint() : new CateringCashierPrint()).toPrint(bo, MType.DeviceUse.CASHIER)
                    .toSyncSubscribe(false);
            //打印副支付单
            if (ObjectUtil.isNotEmpty(bo.getSecPayRecordMap())) {
                // The secondary payment slip prints only when the record map has entries.
                new SecPayPrint().toPrint(bo, MType.DeviceUse.CASHIER).toSyncSubscribe(false);
            }
            //打印余额包存入单
            if (bo.getMember() != null && ObjectUtil.isNotEmpty(bo.getSaleMain().getPayListDetails())) {
                // The balance bag slip needs both a member and a non-empty pay detail list.
                new BalanceBagSavePrint().toPrint(bo, MType.DeviceUse.CASHIER).toSyncSubscribe(false);
            }
            //打印优惠券
            if (ObjectUtil.isNotEmpty(bo.getPaperCouponList())) {
                // For the merchant id matched here, a 3000 ms pause precedes the coupon print, on
                // top of the 600 ms inside printPaperCouponTicket.
                if ("A000100205".equals(SP.getUser().getMer_id())) {
                    Thread.sleep(3000);
                }
                printPaperCouponTicket(new PaperCouponPrintBo(
                        bo.getSaleMain().getId_key(), bo.getPaperCouponList()
                )).toSyncSubscribe(false);
            }
            return true;
        });
    }

    /**
     * 打印优惠券
     */
    public XObservable<Boolean> printPaperCouponTicket(PaperCouponPrintBo bo) {
        //延迟一下
        try {
            // This sleep runs on the caller's thread when the method is called, before the
            // observable is created, not when it is subscribed; an interrupt is rethrown as
            // RuntimeException.
            Thread.sleep(600);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        return XObservable.create(() -> new PaperCouponPrint().toPrint(bo, MType.DeviceUse.CASHIER)
                .toSyncSubscribe(true));
    }

    /**
     * 打印交班单
     */
    public XObservable<Boolean> printShiftTicket(ShiftReportDTO reportDTO) {
        // No drawer or settle-setting check here; the print observable is returned as is.
        return new ShiftPrint().toPrint(reportDTO, MType.DeviceUse.CASHIER);
    }

    /**
     * 打印取消订单小票
     */
    public XObservable<Boolean> printDelOrderTicket(ShoppingOrder shoppingOrder) {
        return XObservable.create(() -> {
            // Prints only when device parameter PRNWQR is exactly "1" and the order has goods; a
            // missing parameter or empty goods list emits true without printing.
            if (!"1".equals(CTX.get().getDevParamsMap().get("PRNWQR"))
                    || ObjectUtil.isEmpty(shoppingOrder.getGoodsList())) {
                return true;
            }
            // Wraps the shopping order as a DEL_ORDER ticket and uses the same retail or catering
            // print class as the cashier ticket.
            OrderPrintBo bo = new OrderPrintBo();
            bo.setType(OrderPrintBo.Type.DEL_ORDER);
            bo.setSaleMain(OrderUtil.convertSale(shoppingOrder));
            bo.setMember(shoppingOrder.getMember());
            //出品
            return (DataEnv.isRetail() ? new CashierPrint() : new CateringCashierPrint()).toPrint(bo, MType.DeviceUse.CASHIER)
                    .toSyncSubscribe(true);
        });
    }

    //================================================

    /**
     * 打印售卡单
     */
    public XObservable<Boolean> printSellCardTicket(SellCardPrintBo bo) {
        // Same drawer-then-setting pattern as the cashier ticket, except the setting suppresses
        // every sell-card ticket on desktop, whatever its type.
        return XObservable.create(() -> {
            //打开钱箱
            if (DataEnv.isDesktop() && bo.isOpenCashBox()) {
                openCashBox().toSyncSubscribe(false);
            }
            //判断配置
            if (DataEnv.isDesktop() && !SP.isSettlePrintTicket()) {
                return true;
            }
            //出品
            return new SellCardPrint().toPrint(bo, MType.DeviceUse.CASHIER)
                    .toSyncSubscribe(true);
        });
    }

    /**
     * 打印存入押金单
     */
    public XObservable<Boolean> printDepositTicket(DepositPrintBo bo) {
        // Deposit tickets skip the drawer and settle-setting checks.
        return new DepositPrint().toPrint(bo, MType.DeviceUse.CASHIER);
    }

    /**
     * 打印次卡单
     */
    public XObservable<Boolean> printNumCardTicket(NumCardPrintBo bo) {
        // Same drawer-then-setting pattern as printSellCardTicket.
        return XObservable.create(() -> {
            //打开钱箱
            if (DataEnv.isDesktop() && bo.isOpenCashBox()) {
                openCashBox().toSyncSubscribe(false);
            }
            //判断配置
            if (DataEnv.isDesktop() && !SP.isSettlePrintTicket()) {
                return true;
            }
            //出品
            return new NumCardPrint().toPrint(bo, MType.DeviceUse.CASHIER)
                    .toSyncSubscribe(true);
        });
    }

    /**
     * 打印会员充值单
     */
    public XObservable<Boolean> printMemberRechargeTicket(RechargePrintBo bo) {
        // Same drawer-then-setting pattern as printSellCardTicket.
        return XObservable.create(() -> {
            //打开钱箱
            if (DataEnv.isDesktop() && bo.isOpenCashBox()) {
                openCashBox().toSyncSubscribe(false);
            }
            //判断配置
            if (DataEnv.isDesktop() && !SP.isSettlePrintTicket()) {
                return true;
            }
            //出品
            return new MemberRechargePrint().toPrint(bo, MType.DeviceUse.CASHIER)
                    .toSyncSubscribe(true);
        });
    }

    /**
     * 打印商品标签
     */
    public XObservable<Boolean> printGoodsPriceLabel(PriceLabelPrintBo bo) {
        return XObservable.create(() -> {
            DeviceLink link = bo.getLink();
            // Links whose target name contains "BMAF" get the CPCL label class; every other link
            // gets the TSPL class.
            BasicPrint print = StringUtil.contains(link.getLink_target_name(), "BMAF")
                    ? new PriceLabelCPCLPrint() : new PriceLabelTSPLPrint();
            // One label per goods item, each finishing before the next; an empty goods list prints
            // nothing and still emits true.
            for (LabelGoods goods : bo.getGoodsList()) {
                // The shared bo is mutated so the print class reads the current item; after the
                // loop it still holds the last item.
                bo.setCurrentGoods(goods);
                print.toPrint(bo, link)
                        .toSyncSubscribe(true);
            }
            return true;
        });
    }

    /**
     * 打印预结账单
     */
    public XObservable<Boolean> printPrePayTicket(ShoppingOrder shoppingOrder) {
        // No drawer or settle-setting check for pre-pay tickets.
        return new PrePayPrint().toPrint(shoppingOrder, MType.DeviceUse.CASHIER);
    }

    /**
     * 打印后厨单
     */
    public XObservable<Boolean> printKitchenTicket(KitchenOrder openTableOrder) {
        // The kitchen order is printed on the cashier-use printer with no checks.
        return new KitchenPrint().toPrint(openTableOrder, MType.DeviceUse.CASHIER);
    }

    /**
     * 打印售卡单
     */
    public XObservable<Boolean> printAngerSellCardTicket(AngerSellCardPrintBo bo) {
        // Same drawer-then-setting pattern as printSellCardTicket.
        return XObservable.create(() -> {
            //打开钱箱
            if (DataEnv.isDesktop() && bo.isOpenCashBox()) {
                openCashBox().toSyncSubscribe(false);
            }
            //判断配置
            if (DataEnv.isDesktop() && !SP.isSettlePrintTicket()) {
                return true;
            }
            //出品
            return new AngerSellCardPrint().toPrint(bo, MType.DeviceUse.CASHIER)
                    .toSyncSubscribe(true);
        });
    }

    /**
     * 打印会员充值单
     */
    public XObservable<Boolean> printMemberRechargeCYTicket(RechargeCYPrintBo bo) {
        // Same drawer-then-setting pattern as printSellCardTicket.
        return XObservable.create(() -> {
            //打开钱箱
            if (DataEnv.isDesktop() && bo.isOpenCashBox()) {
                openCashBox().toSyncSubscribe(false);
            }
            //判断配置
            if (DataEnv.isDesktop() && !SP.isSettlePrintTicket()) {
                return true;
            }
            //出品
            return new MemberRechargeCYPrint().toPrint(bo, MType.DeviceUse.CASHIER)
                    .toSyncSubscribe(true);
        });
    }

    //================================================

    public XObservable<Boolean> testPrint(String spec, int deviceUse, LinkMethod link) {
        return XObservable.create(() -> {
            // Builds a temporary DeviceLink from the chosen link with one copy and the given paper
            // spec; it is only passed to the test print and never stored.
            DeviceLink deviceLink = new DeviceLink();
            deviceLink.setName(link.getName());
            deviceLink.setUse(deviceUse);
            deviceLink.setLink_way(link.getDeviceLinkWay());
            deviceLink.setLink_target(link.getTarget());
            deviceLink.setLink_target2(link.getTarget2());
            deviceLink.setPrint_num(1);
            deviceLink.setPaper_spec(spec);
            //判断是标签还是小票
            if (MType.DeviceUse.isLabel(deviceUse)) {
                new TestLabelPrint().toPrint(new TestLabelPrintBo(40, 30), deviceLink)
                        .toSyncSubscribe(true);
            } else {
                // Ticket tests send an empty string as content, leaving the layout to
                // TestTicketPrint.
                new TestTicketPrint().toPrint("", deviceLink)
                        .toSyncSubscribe(true);
            }
            return true;
        });
    }

    public void toOpenCashBox() {
        // Subscribes in the background; the success toast shows only when a value arrives, while
        // failures are logged and toasted by openCashBox.
        openCashBox().toAsyncBackSubscribe(new XSubscribe<Boolean>() {
            @Override
            public void onXNext(Boolean result) {
                ToastUtil.showSuccess("操作成功");
            }
        });
    }

    public XObservable<Boolean> openCashBox() {
        // Uses the drawer driver type saved in settings.
        return openCashBox(SP.getCashBoxDriver());
    }

    public XObservable<Boolean> openCashBox(int type) {
        return XObservable.create(() -> {
            // Driver type 0 asks IOpenCashBox for a command byte array and sends it through the
            // cashier printer; an empty array means nothing to send, and true is returned at once.
            if (type == 0) {
                byte[] cmd = IOpenCashBox.getInstance(type).openCashBox(AppContext.get());
                if (ObjectUtil.isEmpty(cmd)) {
                    return true;
                }
                //通过打印机发送开钱箱指令
                new OpenCashBoxPrint().toPrint(cmd, MType.DeviceUse.CASHIER)
                        .toSyncSubscribe(true);
                // Pauses 500 ms after the drawer command before reporting success.
                Thread.sleep(500);
                return true;
            }

            // Any other driver type opens the drawer directly; its return value is ignored.
            IOpenCashBox iOpenCashBox = IOpenCashBox.getInstance(type);
            iOpenCashBox.openCashBox(AppContext.get());
            return true;
        })
                .with(ob -> ob.doOnError(throwable -> {
                    //异常信息
                    Log.errorEvent("打开钱箱报错-openCashBox", throwable.toString());
                    ToastUtil.showError(throwable.getMessage());
                }));
    }

    //===============================================================================

    /**
     * 获取打印机
     */
    public PrinterInfo getPrinter(DeviceLink printerConfig,
                                  Integer printerConfigUse) throws SimpleException {
        // Use comes from the config when given, else from printerConfigUse, else defaults to 1.
        int deviceUse;
        if (printerConfig != null) {
            deviceUse = printerConfig.getUse();
        } else {
            deviceUse = printerConfigUse != null ? printerConfigUse : 1;
        }

        //仅支持桌面、PDA和自助设备
        if (!DataEnv.isDesktop() && !DataEnv.isPDA() && !DataEnv.isSelf()) {
            // Device types other than desktop, PDA and self-service cannot print.
            throw new SimpleException("不支持当前设置的打印机类型");
        }

        //自助
        if (!DataEnv.isDesktop() && !DataEnv.isPDA()) {
            // Self-service devices choose their printer from device parameter AZDYJLX and cache it
            // under that raw value.
            String key = CTX.get().getDevParamsMap().get("AZDYJLX");
            PrinterInfo printerInfo = printerMap.get(key);
            if (printerInfo != null) {
                return printerInfo;
            }
            //手动创建
            String aChar = ObjectUtil.getOrDefault(key, "");
            //打印方式
            Printer printer = null;
            // Values "1" to "5" pick one of five printer classes; any other value, including a
            // missing parameter read as "", leaves printer null and throws below, so a null key is
            // never cached.
            switch (aChar) {
                case "1":
                    printer = new IMaSungUsbPrinter();
                    break;
                case "2":
                    printer = new SzsicodSerialPrinter();
                    break;
                case "3":
                    printer = new SzsicodUsbPrinter();
                    break;
                case "4":
                    printer = new HistonePrinter();
                    break;
                case "5":
                    printer = new PosiflexUsbPrinter();
                    break;
            }
            // A printer that reports no link is rejected and not cached.
            if (printer == null || printer.getLink() == null) {
                throw new SimpleException("不支持当前设置的打印机类型");
            }
            PrinterInfo newPrinterInfo = new PrinterInfo();
            newPrinterInfo.setPrinter(printer);
            newPrinterInfo.setLink(printer.getLink());
            newPrinterInfo.setPrintNum(1);
            newPrinterInfo.setDeviceUse(deviceUse);
            // Self-service printers always get one copy and spec "80".
            newPrinterInfo.setSpec("80");
            printerMap.put(key, newPrinterInfo);
            return newPrinterInfo;
        }

        if (printerConfig == null) {
            // Desktop and PDA load the stored config when none is passed; this throws if it is
            // missing or disabled.
            printerConfig = getPrinterConfig(deviceUse);
        }
        String key = String.format("%s-%s-%s", printerConfig.getUse(),
                printerConfig.getLink_target(), printerConfig.getLink_target2());
        PrinterInfo printerInfo = printerMap.get(key);
        if (printerInfo != null) {
            return printerInfo;
        }
        //手动创建
        PrinterInfo newPrinterInfo = new PrinterInfo();
        // attach copies link, use, copies and spec from the config before a printer is chosen.
        newPrinterInfo.attach(printerConfig);
        String aChar = ObjectUtil.getOrDefault(printerConfig.getLink_target(), "");
        //打印方式
        switch (aChar) {
            case "1":   //联迪打印机
                newPrinterInfo.setPrinter(new LanDiPrinter());
                break;
            case "2":    //商米打印机
                newPrinterInfo.setPrinter(new SunMiPrinter());
                break;
            case "3": //银联打印机
                newPrinterInfo.setPrinter(new UnionPayPrinter());
                break;
            default:    //按连接方式选择打印机
                newPrinterInfo.setPrinter(UniPrinter.getBestPrinter(newPrinterInfo.getLink()));
                break;
        }
        //把link信息同步
        newPrinterInfo.setLink(newPrinterInfo.getPrinter().getLink());
        if (newPrinterInfo.getPrinter().getLink() == null) {
            throw new SimpleException("不支持当前设置的打印机类型");
        }
        //保存到集合
        printerMap.put(key, newPrinterInfo);
        return newPrinterInfo;
    }

    //获取打印机配置
    public DeviceLink getPrinterConfig(int use) {
        // Missing and disabled configs throw different messages, each naming the device use.
        DeviceLink deviceLink = CTX.get().getDeviceLink(use);
        if (deviceLink == null) {
            throw new SimpleException(String.format("未配置%s打印功能", MType.DeviceUse.getName(use)));
        }
        if (!deviceLink.isIs_enabled()) {
            throw new SimpleException(String.format("未启用%s打印功能", MType.DeviceUse.getName(use)));
        }
        return deviceLink;
    }

    //===============================================================================

    public void bind() {
        //USB授权白名单
        PrinterUtil.setUsbAuthWhiteList();
        //收银打印
        DeviceLink receptionPrinter = CTX.get().getDeviceLink(MType.DeviceUse.CASHIER);
        if (receptionPrinter != null && receptionPrinter.isIs_enabled()) {
            switch (ObjectUtil.getOrDefault(receptionPrinter.getLink_target(), "")) {
                case "1": //绑定联迪服务
                    LanDiDeviceHelper.getInstance().bindService();
                    break;
                case "2":    //绑定商米服务
                    SunMiPrintUtil.get().bindService();
                    break;
                case "3":   //银联打印
                    //不需要绑定
                    break;
                default:
            }
        }
    }

    public void unBind() {
        try {
            // Both vendor services are unbound whatever was bound, then the sender and every
            // cached printer are disconnected and the cache cleared; any throwable stops the
            // remaining steps and is only printed, so an early failure leaves the cache in place.
            LanDiDeviceHelper.getInstance().unbindService();
            SunMiPrintUtil.get().unBindService();
            PrintSender.get().disconnectAll();
            //釋放打印機
            for (int i = 0; i < printerMap.size(); i++) {
                printerMap.valueAt(i).getPrinter().disConnect();
            }
            printerMap.clear();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }


}
