/*
 * Lets the cashier take deposited goods out for a member, using the binding and member from
 * BaseDepositDialog. A deposit order number is typed or picked from a dropdown; onLoadGoodsList
 * fetches its goods and stores them as the adapter's full list. onSearchGoodsList filters that
 * stored list locally, without a request. Row taps collect take quantities in the adapter's input
 * map. confirmTake sends the quantities, prints a ticket with the returned order number, then
 * closes the dialog. The dropdown is fetched on first use and kept in selectOrderNoMenu.
 */
package com.jallevel.cashier.retail.desktop.core.member.dialog.deposit;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.jallevel.cashier.biz.printer.PrintHelper;
import com.jallevel.cashier.biz.printer.bo.DepositPrintBo;
import com.jallevel.cashier.common.dialog.InputNumDialog;
import com.jallevel.cashier.data.cloud.common.InputCache;
import com.jallevel.cashier.data.cloud.model.DepositGoods;
import com.jallevel.cashier.data.cloud.model.MemberEntity;
import com.jallevel.cashier.retail.desktop.core.member.adapter.TakeGoodsAdapter;
import com.jallevel.cashier.retail.desktop.core.member.cloud.model.DepositOrderNo;
import com.jallevel.cashier.retail.desktop.core.member.cloud.presenter.UserDepositPresenter;
import com.jallevel.cashier.retail.desktop.databinding.DialogDepositBinding;
import com.bribenex.library.basic.basic.BasicPopupMenu;
import com.bribenex.library.basic.basic.BasicPopupWindow;
import com.bribenex.library.basic.util.FastClickCheck;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.StringUtil;
import com.bribenex.library.simplerx.XObservable;
import com.bribenex.library.simplerx.XSubscribe;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Description：会员取货
 */
public class TakeGoodsDialog extends BaseDepositDialog {

    private UserDepositPresenter presenter;
    private TakeGoodsAdapter takeGoodsAdapter;
    /**
     * Stays null until a fetch returns at least one order number; after that it is reused.
     */
    private BasicPopupWindow selectOrderNoMenu;


    public static void start(FragmentManager fm, MemberEntity member) {
        new TakeGoodsDialog(member).showSingle(fm);
    }

    public TakeGoodsDialog(MemberEntity member) {
        super(member);
    }


    @Override
    public void initData() {
        super.initData();
        navigationbar.setTitle("会员取货");
        binding.btnConfirm.setText("取货");
        binding.tvIdKeyLabel.setText("寄存单号");
        // Shows the select button that opens the deposit order number dropdown.
        binding.svIdKey.getSelectButton().setVisibility(View.VISIBLE);
        //表格
        binding.tableView.setTableHeaderData(new String[]{"序号", "商品编码/条码", "商品名称", "规格", "单位", "寄存数", "已取出", "取货数量"},
                new String[]{"0.7", "2", "3", "1", "1", "1", "1", "2"});
        presenter = new UserDepositPresenter();
        takeGoodsAdapter = new TakeGoodsAdapter();
        binding.tableView.setAdapter(takeGoodsAdapter);
    }


    @Override
    public void bindListener() {
        super.bindListener();
        binding.svIdKey.getSelectButton().setOnClickListener(v -> {
            FastClickCheck.check(v);
            showSelectOrderNoMenu(binding.svIdKey.getEditText());
        });
        // The input dialog closes and the row redraws only when updateNum accepts the number. A
        // rejected value leaves the input dialog open for another try.
        takeGoodsAdapter.setCallback((goods, i) -> InputNumDialog.start(getChildFragmentManager(), "取货数量", null, 0, (input, dialog) -> {
            if (takeGoodsAdapter.updateNum(goods, ObjectUtil.toDouble(input))) {
                dialog.dismiss();
                takeGoodsAdapter.notifyItemChanged(i);
            }
        }));
        binding.btnSeeRecord.setOnClickListener(v -> {
            FastClickCheck.check(v);
            // Passes the current order number so the record dialog opens already filtered by it.
            DepositRecordDialog.start(getChildFragmentManager(), member, binding.svIdKey.getText().trim());
        });
        binding.btnConfirm.setOnClickListener(v -> {
            FastClickCheck.check(v);
            // An empty input map means no row has an accepted quantity yet, so nothing is sent.
            if (takeGoodsAdapter.getInputMap().size() == 0) {
                getUIView().showWarningMsg("请先输入取货数量");
                return;
            }
            // Shows the total from getTotalTakeNum with trailing zeros trimmed. confirmTake runs
            // only after the user confirms.
            getUIView().showConfirmDialog(String.format("当前总共取货数量为%s，确定要取货吗？", MathUtil.replaceEndZero(takeGoodsAdapter.getTotalTakeNum())), null, (dialog, v1) -> {
                dialog.dismiss();
                confirmTake();
            });
        });
    }

    @Override
    protected void onLoadGoodsList(String depositOrderNo) {
        // A blank order number only warns, and no request is made.
        if (TextUtils.isEmpty(depositOrderNo)) {
            getUIView().showWarningMsg("请输入寄存单号");
            return;
        }
        presenter.getTakeGoodsList(member.getHykh(), depositOrderNo).bindLife(this).toAsyncSubscribe(new XSubscribe<List<DepositGoods>>() {
            @Override
            public void onXSubscribe(Disposable d) {
                getUIView().showLoading();
            }

            @Override
            public void onXNext(List<DepositGoods> goodsList) {
                getUIView().dismissLoading();
                // An empty result is still passed to the adapter, so rows from an earlier order
                // number are cleared.
                if (ObjectUtil.isEmpty(goodsList)) {
                    getUIView().showMsg("未搜索到结果");
                }
                //保存完整列表
                takeGoodsAdapter.setFullData((goodsList));
                takeGoodsAdapter.completeLoad(goodsList, true);
            }

            @Override
            public void onXError(Throwable e) {
                getUIView().dismissLoading();
                getUIView().showErrorMsg(e.getMessage());
            }
        });

    }


    @Override
    protected void onSearchGoodsList(String key) {
        // Filters off the UI thread. A row matches when StringUtil.contains finds the key in
        // getSpbm, getTm or getSpmc, and no loaded data gives an empty list. Example: key "12"
        // keeps a row whose getSpbm contains "12", even if its name does not.
        XObservable.create(() -> {
            List<DepositGoods> fullData = takeGoodsAdapter.getFullData();
            if (ObjectUtil.isEmpty(fullData)) {
                return new ArrayList<DepositGoods>();
            }
            return fullData.stream().filter(g -> StringUtil.contains(g.getSpbm(), key) || StringUtil.contains(g.getTm(), key) || StringUtil.contains(g.getSpmc(), key)).collect(Collectors.toList());
        }).bindLife(this).toAsyncSubscribe(new XSubscribe<List<DepositGoods>>() {
            @Override
            public void onXNext(List<DepositGoods> goodsList) {
                if (ObjectUtil.isEmpty(goodsList)) {
                    getUIView().showMsg("未搜索到结果");
                }
                takeGoodsAdapter.completeLoad(goodsList, true);
            }

            @Override
            public void onXError(Throwable e) {
                getUIView().showErrorMsg(e.getMessage());
            }
        });
    }


    private void confirmTake() {
        // Copies the input map values once. The same list is sent in the request and put on the
        // print object, so the ticket lists exactly what was submitted.
        List<InputCache<DepositGoods, Double>> list = new ArrayList<>(takeGoodsAdapter.getInputMap().values());
        // Printing happens inside the mapping step after the request returns the order number. The
        // success message and dismissal come only after the print call returns.
        presenter.getDepositItem(member.getHykh(), list).to(orderNo -> {
            //取货成功之后，自动打印存取单
            DepositPrintBo bo = new DepositPrintBo();
            bo.setTake(true);
            bo.setMember(member);
            bo.setOrderNo(orderNo);
            bo.setDepositList(list);
            //直接打印
            PrintHelper.get().printDepositTicket(bo).toSyncSubscribe(true);
            return true;
        }).bindLife(this).toAsyncSubscribe(new XSubscribe<Boolean>() {
            @Override
            public void onXSubscribe(Disposable d) {
                getUIView().showLoading();
            }

            @Override
            public void onXNext(Boolean aBoolean) {
                getUIView().dismissLoading();
                getUIView().showMsg("操作成功");
                // Closes the dialog once the take has been sent.
                dismissAllowingStateLoss();
            }

            @Override
            public void onXError(Throwable e) {
                getUIView().dismissLoading();
                getUIView().showErrorMsg(e.getMessage());
            }
        });
    }


    private void showSelectOrderNoMenu(View anchor) {
        // After the first successful fetch, the cached menu is shown again and the list is not
        // reloaded while this dialog lives.
        if (selectOrderNoMenu != null) {
            selectOrderNoMenu.showAsDropDown(anchor);
            return;
        }
        presenter.getTakeOrderNoList(member.getHykh()).to(orderNos -> {
            List<BasicPopupMenu.MenuItem> list = new ArrayList<>();
            for (DepositOrderNo orderNo : orderNos) {
                list.add(new BasicPopupMenu.MenuItem(orderNo.getSav_key()));
            }
            return list;
        }).bindLife(this).toAsyncSubscribe(new XSubscribe<List<BasicPopupMenu.MenuItem>>() {
            @Override
            public void onXSubscribe(Disposable d) {
                getUIView().showLoading();
            }

            @Override
            public void onXNext(List<BasicPopupMenu.MenuItem> menuItems) {
                getUIView().dismissLoading();
                // Returns before building a menu, so selectOrderNoMenu stays null and the next
                // click fetches again.
                if (ObjectUtil.isEmpty(menuItems)) {
                    getUIView().showMsg("暂无寄存单");
                    return;
                }
                selectOrderNoMenu = (new BasicPopupMenu(getContext())).addMenuItem(menuItems).setOnMenuItemClickListener((popupWindow, menuItem, position) -> {
                    popupWindow.dismiss();
                    // Writes the chosen getSav_key into the field, then taps the search button
                    // programmatically, so a picked number is handled the same as a typed one.
                    binding.svIdKey.getEditText().setText(menuItem.getItemTitle());
                    binding.svIdKey.getSearchButton().performClick();
                }).setTouchOutDismiss(true);
                // Makes the dropdown as wide as the field it hangs under.
                selectOrderNoMenu.setWidth(anchor.getMeasuredWidth());
                selectOrderNoMenu.showAsDropDown(anchor);
            }

            @Override
            public void onXError(Throwable e) {
                getUIView().dismissLoading();
                getUIView().showErrorMsg(e.getMessage());
            }
        });
    }
}
