/*
 * Shows a 550-wide "更多功能" dialog with function tiles in three sections, and runs the matching
 * screen, dialog or action when a tile is tapped. getFuncList builds the sections, bindListener
 * sends taps to handleFunc, and handleFunc switches on the same label strings, so a label must
 * match in both places. Several actions first go through CashierAuthCheck with a permission key
 * and run only inside its callback. Actions that open another Activity also dismiss this dialog,
 * while follow-up dialogs are shown on the child fragment manager and leave it open.
 */
package com.jallevel.cashier.retail.desktop.core.main.dialog;

import android.os.Build;

import androidx.fragment.app.FragmentManager;

import com.jallevel.cashier.biz.auth.CashierAuthCheck;
import com.jallevel.cashier.biz.printer.PrintHelper;
import com.jallevel.cashier.biz.shift.ShiftHandoverDialog;
import com.jallevel.cashier.biz.uploadlog.UploadLogDialog;
import com.jallevel.cashier.biz.utils.CheckVersionUtil;
import com.jallevel.cashier.data.DataEnv;
import com.jallevel.cashier.data.cloud.model.MoreFunEntity;
import com.jallevel.cashier.data.db.DB;
import com.jallevel.cashier.data.util.CTX;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.config.RetailSetting;
import com.jallevel.cashier.retail.desktop.config.RetailType;
import com.jallevel.cashier.retail.desktop.core.expenses.fragment.BasicSellCardActivity;
import com.jallevel.cashier.retail.desktop.core.goods.GoodsManageActivity;
import com.jallevel.cashier.retail.desktop.core.main.adapter.MoreFuncAdapter;
import com.jallevel.cashier.retail.desktop.core.main.fragment.OrderGoodsHalfTouchFragment;
import com.jallevel.cashier.retail.desktop.core.main.fragment.OrderGoodsScanFragment;
import com.jallevel.cashier.retail.desktop.core.main.fragment.OrderGoodsTouchFragment;
import com.jallevel.cashier.retail.desktop.core.main.interfaces.ICartGoodsHandle;
import com.jallevel.cashier.retail.desktop.core.main.order.OrderDialog;
import com.jallevel.cashier.retail.desktop.core.main.refund.RefundInputDialog;
import com.jallevel.cashier.retail.desktop.core.modifyprice.TJDMainActivity;
import com.jallevel.cashier.retail.desktop.core.self.SelfRunningActivity;
import com.jallevel.cashier.retail.desktop.core.setting.SettingActivity;
import com.jallevel.cashier.retail.desktop.core.tagprint.TagPrintActivity;
import com.jallevel.cashier.retail.desktop.databinding.DialogMoreFunBinding;
import com.bribenex.library.basic.basic.BasicBindingDialogFragment;
import com.bribenex.library.basic.dto.ItemDTO;
import com.bribenex.library.basic.util.MultiScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class MoreFunDialog extends BasicBindingDialogFragment<DialogMoreFunBinding> {

    private MoreFuncAdapter moreFuncAdapter;

    /**
     * Creates a fresh instance and shows it on the given manager.
     */
    public static void start(FragmentManager fm) {
        new MoreFunDialog().show(fm);
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.dialog_more_fun);
    }

    @Override
    public void initData() {
        super.setWidth(550);
        navigationbar.setTitle("更多功能");
        navigationbar.setTitleTextViewShow(true);

        // The adapter is created here, and bindListener dereferences it, so bindListener relies on
        // initData having run first.
        moreFuncAdapter = new MoreFuncAdapter();
        binding.srvView.setAdapter(moreFuncAdapter);
        moreFuncAdapter.completeLoad(getFuncList(), true);
    }

    @Override
    public void bindListener() {
        moreFuncAdapter.setFuncOnItemClickListener((data, pos) -> {
            // Tiles are told apart only by their label text, not by position or icon.
            handleFunc(data.getName());
        });
    }

    private List<ItemDTO<List<MoreFunEntity>>> getFuncList() {

        List<ItemDTO<List<MoreFunEntity>>> list = new ArrayList<>();

        ItemDTO<List<MoreFunEntity>> baseFunc = new ItemDTO<>("基础功能", null, new ArrayList<>());
        baseFunc.getData().add(new MoreFunEntity(R.mipmap.icon_sale_card, "售卡"));
        baseFunc.getData().add(new MoreFunEntity(R.mipmap.icon_add_goods, "商品管理"));
        baseFunc.getData().add(new MoreFunEntity(R.mipmap.ic_modify_price, "调价单"));
        baseFunc.getData().add(new MoreFunEntity(R.mipmap.ic_order, "订单"));
        baseFunc.getData().add(new MoreFunEntity(R.mipmap.ic_sp_th, "退货"));

        ItemDTO<List<MoreFunEntity>> shortcutFun = new ItemDTO<>("快捷功能", null, new ArrayList<>());
        shortcutFun.getData().add(new MoreFunEntity(R.mipmap.ic_jb, "交班"));
        shortcutFun.getData().add(new MoreFunEntity(R.mipmap.ic_cdy, "重打小票"));
        shortcutFun.getData().add(new MoreFunEntity(R.mipmap.ic_value_card_query, "储值卡查询"));
        shortcutFun.getData().add(new MoreFunEntity(R.mipmap.ic_data_update, "数据更新"));
        shortcutFun.getData().add(new MoreFunEntity(R.mipmap.ic_qx, "打开钱箱"));

        // The secondary-screen self-service tile is added only on Android 8.0 (API 26) or later
        // and only when a secondary display is present.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && MultiScreenUtil.get().getSecDisplay() != null) {
            shortcutFun.getData().add(new MoreFunEntity(R.mipmap.ic_sec_self, "打开副屏自助"));
        }

        ItemDTO<List<MoreFunEntity>> other = new ItemDTO<>("其它", null, new ArrayList<>());
        other.getData().add(new MoreFunEntity(R.mipmap.ic_menu_fun, "设置"));
        other.getData().add(new MoreFunEntity(R.mipmap.ic_reset_out, "重新登录"));
        other.getData().add(new MoreFunEntity(R.mipmap.icon_upload_log, "上传日志"));
        other.getData().add(new MoreFunEntity(R.mipmap.ic_rj_gx, "软件更新"));

        list.add(baseFunc);
        list.add(shortcutFun);
        list.add(other);

        return list;

    }

    /**
     * A name that matches no case does nothing and leaves the dialog open.
     */
    private void handleFunc(String name) {
        switch (name) {
            case "售卡":
                BasicSellCardActivity.start(getContext());
                dismissAllowingStateLoss();
                break;
            case "订单":
                // Shown on the parent fragment manager, so the order dialog does not belong to
                // this dialog, which is dismissed right after.
                OrderDialog.start(getParentFragmentManager(), null, true, false);
                dismissAllowingStateLoss();
                break;
            case "商品管理":
                GoodsManageActivity.start(getContext());
                dismissAllowingStateLoss();
                break;
            case "调价单":
                // The price-adjustment screen opens, and this dialog closes, only after the
                // CHANGE_PRICE_DOC check passes.
                CashierAuthCheck.check(getChildFragmentManager(), CashierAuthCheck.AuthKey.CHANGE_PRICE_DOC, auth -> {
                    TJDMainActivity.start(getContext());
                    dismissAllowingStateLoss();
                });
                break;
            case "退货":
                // After the ORDER_REFUND check, the refund input dialog opens as a child and this
                // dialog stays open beneath it.
                CashierAuthCheck.check(getChildFragmentManager(), CashierAuthCheck.AuthKey.ORDER_REFUND, auth -> {
                    RefundInputDialog.start(getChildFragmentManager());
                });
                break;
            case "重打小票":
                CashierAuthCheck.check(getChildFragmentManager(), CashierAuthCheck.AuthKey.REPRINT_CASHIER_TICKET, auth -> {
                    ReprintDialog.start(getContext());
                });
                break;
            case "储值卡查询":
                ValueCardQueryDialog.start(getChildFragmentManager());
                break;
            case "数据更新":
                SelectDataUpdateDialog.start(getChildFragmentManager());
                break;
            case "打开钱箱":
                CashierAuthCheck.check(getChildFragmentManager(), CashierAuthCheck.AuthKey.OPEN_CASH_BOX, auth -> {
                    PrintHelper.get().toOpenCashBox();
                });
                break;
            case "打开副屏自助":
                ICartGoodsHandle operate;
                // Picks the live cart page for the configured cashier mode; any mode other than
                // HALF_TOUCH or SCAN falls back to the touch fragment.
                int mode = RetailSetting.get().getOtherConfig().getCashierMode();
                // 按收银模式取当前的购物车页面
                switch (mode) {
                    case RetailType.CashierMode.HALF_TOUCH:
                        operate = OrderGoodsHalfTouchFragment.getCurrentFragment();
                        break;
                    case RetailType.CashierMode.SCAN:
                        operate = OrderGoodsScanFragment.getCurrentFragment();
                        break;
                    default:
                        operate = OrderGoodsTouchFragment.getCurrentFragment();
                        break;
                }
                // A cart with rows needs confirmation: on confirm, the order is deleted before
                // self-service starts and this dialog closes. An empty cart goes straight to
                // self-service.
                if (operate.getCartGoodsRowCount() > 0) {
                    getUIView().showConfirmDialog(String.format("是否删除当前购物车商品？"), null, (di, view) -> {
                        di.dismiss();
                        operate.DeleteOrder();
                        SelfRunningActivity.start(getContext());
                        dismissAllowingStateLoss();
                    });
                } else {
                    SelfRunningActivity.start(getContext());
                    dismissAllowingStateLoss();
                }
                break;
            case "交班":
                // Handover is refused while hung orders exist and isOpenHandleCon is false;
                // otherwise, after the SHIFT_HANDOVER check, the handover dialog opens, and its
                // completion callback logs the cashier in again.
                if (!CTX.get().isOpenHandleCon() && DB.get().hangOrderDao().getHangOrderCount() > 0) {
                    getUIView().showMsg("请处理完挂单的销售，在进行交班！");
                } else {
                    CashierAuthCheck.check(getChildFragmentManager(), CashierAuthCheck.AuthKey.SHIFT_HANDOVER, auth -> ShiftHandoverDialog.start(
                            getChildFragmentManager(),
                            data -> CTX.get().reLogin()));
                }
                break;
            case "设置":
                CashierAuthCheck.check(getChildFragmentManager(), CashierAuthCheck.AuthKey.SETTING, auth -> {
                    SettingActivity.startForResult(getActivity(), false);
                    dismissAllowingStateLoss();
                });
                break;
            case "上传日志":
                // The app code sent with the log upload depends on whether the data environment is
                // catering or retail.
                String appCode = DataEnv.isCatering() ? "catering_desktop" : "retail_desktop";
                UploadLogDialog.start(getChildFragmentManager(), appCode);
                break;
            case "软件更新":
                CheckVersionUtil.checkVersion(this, getUIView(),
                        getContext(),
                        "YOUR_APP_KEY",null);
                break;
            case "重新登录":
                // Relogin runs with no permission check and without dismissing this dialog.
                CTX.get().reLogin();
                break;
            case "价签打印":
                TagPrintActivity.start(getContext());
                dismissAllowingStateLoss();
                break;
        }
    }
}
