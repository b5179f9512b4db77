/*
 * Lets a cashier deposit goods for a member. Entering a serial number loads that member's waiting
 * goods from the server. A keyword then filters that loaded set locally, and tapping a row asks
 * for its deposit quantity. The adapter keeps the last loaded list (setFullData) apart from the
 * rows shown (completeLoad), so local searches always filter the latest server result. Entered
 * quantities live in the adapter's input map. Confirm needs at least one entry, asks for
 * confirmation, submits with depositItem, and prints a ticket from the returned order number
 * before reporting success.
 */
package com.jallevel.cashier.retail.desktop.core.member.dialog.deposit;

import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.jallevel.cashier.biz.printer.PrintHelper;
import com.jallevel.cashier.biz.printer.bo.DepositPrintBo;
import com.jallevel.cashier.common.dialog.InputNumDialog;
import com.jallevel.cashier.data.cloud.common.InputCache;
import com.jallevel.cashier.data.cloud.model.DepositGoods;
import com.jallevel.cashier.data.cloud.model.MemberEntity;
import com.jallevel.cashier.retail.desktop.core.member.adapter.DepositGoodsAdapter;
import com.jallevel.cashier.retail.desktop.core.member.cloud.presenter.UserDepositPresenter;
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

public class DepositDialog extends BaseDepositDialog {

    private UserDepositPresenter presenter;
    private DepositGoodsAdapter depositGoodsAdapter;

    public static void start(FragmentManager fragmentManager, MemberEntity member) {
        DepositDialog dialog = new DepositDialog(member);
        dialog.showSingle(fragmentManager);
    }

    public DepositDialog(MemberEntity member) {
        super(member);
    }

    @Override
    public void initData() {
        super.initData();
        navigationbar.setTitle("会员寄存");
        binding.btnConfirm.setText("寄存");

        // These two arrays run in step: eight column titles and eight relative column widths.
        binding.tableView.setTableHeaderData(new String[]{"序号", "商品编码/条码", "商品名称", "规格", "单位", "数量", "已寄存", "寄存数量"},
                new String[]{"0.7", "2", "3", "1", "1", "1", "1", "2"});
        presenter = new UserDepositPresenter();
        depositGoodsAdapter = new DepositGoodsAdapter();
        binding.tableView.setAdapter(depositGoodsAdapter);
    }

    @Override
    public void bindListener() {
        super.bindListener();
        depositGoodsAdapter.setCallback((goods, i) -> {
            InputNumDialog.start(getChildFragmentManager(), "寄存数量", null, 0,
                    (s, dialog) -> {
                        // The input dialog stays open when updateNum returns false, so a rejected
                        // quantity must be re-entered. On success only row i is redrawn.
                        if (depositGoodsAdapter.updateNum(goods, ObjectUtil.toDouble(s))) {
                            dialog.dismiss();
                            depositGoodsAdapter.notifyItemChanged(i);
                        }
                    });
        });

        binding.btnSeeRecord.setOnClickListener(view -> {
            FastClickCheck.check(view);
            // Hands the current serial-number query to the record dialog.
            DepositRecordDialog.start(getChildFragmentManager(), member, binding.svIdKey.getText().trim());
        });

        binding.btnConfirm.setOnClickListener(v -> {
            FastClickCheck.check(v);
            // An empty input map means no row has an accepted quantity yet.
            if (depositGoodsAdapter.getInputMap().size() == 0) {
                getUIView().showWarningMsg("请先输入寄存数量");
                return;
            }

            // The total shown comes from the adapter's input map, not from the rows visible now.
            getUIView().showConfirmDialog(String.format("当前总共寄存数量为%s，确定要寄存吗？",
                    MathUtil.replaceEndZero(depositGoodsAdapter.getTotalDepositNum())),
                    null, (dialogInterface, view) -> {
                        dialogInterface.dismiss();
                        confirmDeposit();
                    });
        });
    }

    @Override
    protected void onLoadGoodsList(String query) {
        // Checked here because the base dialog passes an empty key box through unchanged.
        if (TextUtils.isEmpty(query)) {
            getUIView().showWarningMsg("请输入流水号");
            return;
        }
        presenter.getWaitDepositGoodsList(member.getHykh(), query)
                .bindLife(DepositDialog.this)
                .toAsyncSubscribe(new XSubscribe<List<DepositGoods>>() {
                    @Override
                    public void onXSubscribe(Disposable disposable) {
                        getUIView().showLoading();
                    }

                    @Override
                    public void onXNext(List<DepositGoods> goodsList) {
                        getUIView().dismissLoading();
                        if (ObjectUtil.isEmpty(goodsList)) {
                            getUIView().showMsg("未搜索到结果");
                        }
                        // The full data is stored before display, so a later keyword search
                        // filters this new set. An empty result still replaces both lists.
                        depositGoodsAdapter.setFullData(goodsList);
                        depositGoodsAdapter.completeLoad(goodsList, true);
                    }

                    @Override
                    public void onXError(Throwable e) {
                        getUIView().dismissLoading();
                        // Clearing the full data on error makes later keyword searches return
                        // nothing until a load succeeds.
                        depositGoodsAdapter.setFullData(null);
                        getUIView().showErrorMsg(e.getMessage());
                    }
                });
    }

    @Override
    protected void onSearchGoodsList(String query) {
        // Matches a row if its code, barcode or name contains the keyword. With nothing loaded, an
        // empty list is returned and "no result" is shown.
        XObservable.create(() -> {
            List<DepositGoods> fullList = depositGoodsAdapter.getFullData();
            if (ObjectUtil.isEmpty(fullList)) {
                return new ArrayList<DepositGoods>();
            }

            return fullList.stream().filter(g -> StringUtil.contains(g.getSpbm(), query)
                    || StringUtil.contains(g.getTm(), query)
                    || StringUtil.contains(g.getSpmc(), query))
                    .collect(Collectors.toList());
        })
        .bindLife(this)
        .toAsyncSubscribe(new XSubscribe<List<DepositGoods>>() {
            @Override
            public void onXNext(List<DepositGoods> goods) {
                if (ObjectUtil.isEmpty(goods)) {
                    getUIView().showMsg("未搜索到结果");
                }
                // Only the displayed rows change; the full data stays, so another keyword searches
                // the same loaded set.
                depositGoodsAdapter.completeLoad(goods, true);
            }

            @Override
            public void onXError(Throwable e) {
                getUIView().showErrorMsg(e.getMessage());
            }
        });
    }

    private void confirmDeposit() {
        // The map's values are copied once, so the server request and the printed ticket get the
        // same list.
        List<InputCache<DepositGoods, Double>> list = new ArrayList<>(depositGoodsAdapter.getInputMap().values());
        presenter.depositItem(member.getHykh(), list)
                .to(s -> {
                    DepositPrintBo printBo = new DepositPrintBo();
                    printBo.setMember(member);
                    printBo.setDepositList(list);
                    printBo.setOrderNo(s);
                    printBo.setTake(false);
                    // Printing runs synchronously inside the chain, so onXNext fires only after
                    // the ticket call returns.
                    PrintHelper.get().printDepositTicket(printBo).toSyncSubscribe(true);
                    return true;
                })
                .bindLife(DepositDialog.this)
                .toAsyncSubscribe(new XSubscribe<Boolean>() {
                    @Override
                    public void onXSubscribe(Disposable disposable) {
                        getUIView().showLoading();
                    }

                    @Override
                    public void onXNext(Boolean aBoolean) {
                        getUIView().dismissLoading();
                        getUIView().showMsg("操作成功");
                        dismissAllowingStateLoss();
                    }

                    @Override
                    public void onXError(Throwable e) {
                        getUIView().dismissLoading();
                        getUIView().showErrorMsg(e.getMessage());
                    }
                });
    }
}
