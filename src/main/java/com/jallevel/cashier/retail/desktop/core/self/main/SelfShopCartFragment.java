/*
 * Drives the self-service checkout cart screen, with the order itself coming from the base class's
 * getOrder(). One SelfOrderGoodsScanAdapter serves both as the row list and as the
 * ShopCartOperate. Scanned, typed or bag-chosen codes go to findGoods, while a payment code or the
 * settle button goes to toSettlement. The constructor only stores the member and first code.
 * initData creates the adapter, and bindListener later applies the member and looks up the first
 * code, so the adapter exists before any lookup runs.
 */
package com.jallevel.cashier.retail.desktop.core.self.main;

import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.jallevel.cashier.biz.printer.PrintHelper;
import com.jallevel.cashier.common.dialog.InputNumDialog;
import com.jallevel.cashier.common.log.Log;
import com.jallevel.cashier.common.utils.AnimImageUtil;
import com.jallevel.cashier.common.utils.EditTextUtil;
import com.jallevel.cashier.data.DataEnv;
import com.jallevel.cashier.data.cloud.model.MemberEntity;
import com.jallevel.cashier.data.cloud.model.OrderGoodsTotalResult;
import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.jallevel.cashier.data.cloud.model.ShoppingOrder;
import com.jallevel.cashier.data.cloud.presenter.ShopCartOperate;
import com.jallevel.cashier.data.config.SP;
import com.jallevel.cashier.data.db.DB;
import com.jallevel.cashier.data.util.CTX;
import com.jallevel.cashier.retail.desktop.App;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.main.interfaces.ICartGoodsHandle;
import com.jallevel.cashier.retail.desktop.core.self.main.adapter.SelfOrderGoodsScanAdapter;
import com.jallevel.cashier.retail.desktop.core.self.main.dialog.SelectShoppingBagDialog;
import com.jallevel.cashier.retail.desktop.core.self.widget.SelfMemberView;
import com.jallevel.cashier.retail.desktop.databinding.FragmentSelfShopCartBinding;
import com.bribenex.library.basic.util.FastClickCheck;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.PayCodeUtil;
import com.bribenex.library.basic.util.ScanCodeUtil;

public class SelfShopCartFragment extends BaseSelfCashierFragment<FragmentSelfShopCartBinding> implements ICartGoodsHandle {
    private SelfOrderGoodsScanAdapter orderGoodsAdapter;
    private MemberEntity member;
    /**
     * Code to look up once when listeners are bound; a null or empty value skips the lookup.
     */
    private String _firstSpbm;

    private static SelfShopCartFragment _currentOrderGoodsTouchFragment;

    public static SelfShopCartFragment getCurrentFragment() {
        return _currentOrderGoodsTouchFragment;
    }

    public SelfShopCartFragment(MemberEntity member, String firstSpbm) {
        this.member = member;
        _firstSpbm = firstSpbm;
        // Held in a static field, so getCurrentFragment() returns the most recently constructed
        // instance, and keeps it reachable until it is destroyed or another one is constructed.
        _currentOrderGoodsTouchFragment = this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static reference only when it still points here, so destroying an older
        // instance never drops a newer one.
        if (_currentOrderGoodsTouchFragment == this) {
            _currentOrderGoodsTouchFragment = null;
        }
    }

    @Override
    public int getCartGoodsRowCount() {
        // Delegates to the adapter, so this needs initData to have run first.
        return orderGoodsAdapter.getItemCount();
    }

    @Override
    public void DeleteOrder() {
        ShoppingOrder order = getOrder();
        Log.operate("删除订单", String.format("id_key = %s",order.getIdKey()));


        // Saves the order and its goods first, then prints a delete ticket asynchronously. Only
        // after both does applyOrder(null) clear the current order. The print call fetches
        // getOrder() again, so it must run before that clear.
        DB.get().saleOrderDao().saveNotConfirmOrder(1,order,order.getGoodsList());

        PrintHelper.get().printDelOrderTicket(getOrder()).toAsyncBackSubscribe();
        applyOrder(null);
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.fragment_self_shop_cart);
    }

    @Override
    public void initData() {
        binding.srvView.setEmptyView(binding.contentEmptyView);
        // Created before super.initData() so getShopCartOperate() and getCartGoodsRowCount(),
        // which both return this adapter, have an adapter while the base class initialises.
        orderGoodsAdapter = new SelfOrderGoodsScanAdapter(getOrderType(), false);
        binding.srvView.setAdapter(orderGoodsAdapter);


        super.initData();

        AnimImageUtil.loadApng(binding.ivShopCartPlace, R.raw.img_shop_cart_tip);

        // The guide shows only when no member is attached and DataEnv.isHT() is false. The next
        // check then hides it again for every merchant id except the one literal compared there.
        binding.contentMemberGuide.setVisibility(member == null && !DataEnv.isHT() ? View.VISIBLE : View.GONE);

        if (!"A000100207".equals(CTX.get().getUser().getMer_id()))
        {
            binding.contentMemberGuide.setVisibility(View.GONE);
        }

    }

    @Override
    public void bindListener() {
        super.bindListener();
        // 会员
        if (member != null) {
            binding.memberView.applyMember(member);
        }

        if (!TextUtils.isEmpty(_firstSpbm)) {
            findGoods(_firstSpbm);
        }

        // Sets a text input class, then overrides the raw input type to numeric, before the field
        // is handed to the scanner monitor below.
        binding.etCode.setInputType(InputType.TYPE_CLASS_TEXT);
        binding.etCode.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        EditTextUtil.disableShowInput(binding.etCode);
        ScanCodeUtil.create()
                .setAutoClearValue(true)
                .setAutoChangeInputType(false)
                .setCallback(new ScanCodeUtil.Callback() {
                    @Override
                    public void onScanCodeSuccess(boolean isRobotScan, String content) {
                        // 支付码扫码
                        if (SP.isShopCarScanPay() && (PayCodeUtil.isWechatPayCode(content) || PayCodeUtil.isAliPayCode(content))) {
                            toSettlement(content);
                        } else {
                            findGoods(content);
                        }
                    }

                    @Override
                    public boolean isShowToUser() {
                        // Scans are reported as shown to the user only while this fragment is
                        // visible.
                        return isUserVisible();
                    }

                    @Override
                    public boolean isAutoRegainFocus() {
                        return true;
                    }
                }).monitor(binding.etCode);

        orderGoodsAdapter.setCallback(new SelfOrderGoodsScanAdapter.Callback() {
            @Override
            public void onSelectNumber(boolean byEnter, String value, double result, ShoppingGoods item) {
                updateNumber(item, ObjectUtil.toDouble(value));
            }

            @Override
            public void showInputNumUI(ShoppingGoods item) {
                // Quantity edits and row clears go through the same onClickCashierFunc path as the
                // other cashier functions, keyed by the command label.
                onClickCashierFunc(item, "数量");
            }

            @Override
            public void onClickRowClear(ShoppingGoods item) {
                onClickCashierFunc(item, "行清");
            }
        });
        binding.bvDelOrder.setOnClickListener(v -> {
            FastClickCheck.check(v);
            // Acts on the adapter's current selection, which is null when the cart is empty.
            onClickCashierFunc(getShopCartOperate().getSelectItem(), "删单");
        });
        binding.btnBag.setOnClickListener(v -> {
            FastClickCheck.check(v);
            App.play("voice/please_choose_bag.mp3");
            SelectShoppingBagDialog.start(getChildFragmentManager(), bag -> {
                // A chosen bag is added like any scanned product, through its spbm.
                findGoods(bag.getSpbm());
            });
        });

        binding.btnInputCode.setOnClickListener(v -> {
            FastClickCheck.check(v);
            App.play("voice/please_input_barcode.mp3");
            InputNumDialog.startImageTip(getChildFragmentManager(), "手动输入商品条码", "请输入商品条码下方的一串数字", R.mipmap.img_input_barcode_tip, (content, dialog) -> {
                // The dialog is dismissed before the lookup runs.
                dialog.dismiss();
                findGoods(content);
            });
        });

        binding.bvSettle.setOnClickListener(v -> {
            FastClickCheck.check(v);
            // Null means no payment code, unlike the scan path, which passes the scanned code.
            toSettlement(null);
        });
    }

    @Override
    protected void onUserVisible(boolean isVisibleToUser) {
        super.onUserVisible(isVisibleToUser);
        if (isVisibleToUser) {
            // Regaining visibility puts focus back on the scan field, so scanner input reaches the
            // monitor.
            binding.etCode.requestFocus();
        }
    }

    @Override
    protected SelfMemberView getMemberView() {
        return binding.memberView;
    }

    @Override
    public ShopCartOperate getShopCartOperate() {
        return orderGoodsAdapter;
    }

    @Override
    protected void onDeleteOrderComplete(ShoppingOrder order) {
        App.play("voice/cancel_order.mp3");
        // Plays the cancel voice, then leaves this screen.
        goBack();
    }


    @Override
    protected void updateGoodsNumUI() {
    }

    /**
     * 更新商品总金额UI
     */
    @Override
    protected void updatePriceUI(OrderGoodsTotalResult result) {
        super.updatePriceUI(result);
        // The settle button shows the actual amount payable, and tvJs shows the category count,
        // which is why updateGoodsNumUI does nothing here.
        binding.bvSettle.setText(String.format("去付款\u2000%s", MathUtil.formatNum(result.getActualMoney())));
        binding.tvJs.setText(String.valueOf(result.getTotalCateNum()));
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is treated as a delete-order tap and consumed, so it never reaches the default
            // back handling.
            binding.bvDelOrder.performClick();
            return true;
        } else {
            return super.onKeyUp(keyCode, event);
        }
    }
}
