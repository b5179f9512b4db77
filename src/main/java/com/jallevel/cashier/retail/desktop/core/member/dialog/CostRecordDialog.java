/*
 * Dialog listing records in one table that switches among four kinds: consumption orders, recharge
 * orders, count-card purchases and count-card write-offs. Each kind has its own adapter, created
 * in initData. onChangedRecordType swaps the table's header and adapter and loads the rows, and
 * the type menu calls it with the chosen item's number. Clicking a consumption or recharge row
 * opens the matching detail dialog as a child. The date picker and both menus are built on first
 * use, reused after that, and dismissed in onDestroy.
 */
package com.jallevel.cashier.retail.desktop.core.member.dialog;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.member.adapter.CardBuyRecordAdapter;
import com.jallevel.cashier.retail.desktop.core.member.adapter.CardWriteOffRecordAdapter;
import com.jallevel.cashier.retail.desktop.core.member.adapter.CostOrderRecordAdapter;
import com.jallevel.cashier.retail.desktop.core.member.adapter.RechargeOrderRecordAdapter;
import com.jallevel.cashier.retail.desktop.databinding.DialogCostRecordBinding;
import com.bribenex.library.basic.basic.BasicBindingDialogFragment;
import com.bribenex.library.basic.basic.BasicPopupMenu;
import com.bribenex.library.basic.basic.BasicPopupWindow;
import com.bribenex.library.basic.dialog.DateTimePickerDialog;
import com.bribenex.library.basic.util.ObjectUtil;

import java.util.List;

public class CostRecordDialog extends BasicBindingDialogFragment<DialogCostRecordBinding> {
    private CostOrderRecordAdapter costOrderRecordAdapter;
    private RechargeOrderRecordAdapter rechargeOrderRecordAdapter;
    private CardBuyRecordAdapter cardBuyRecordAdapter;
    private CardWriteOffRecordAdapter cardWriteOffRecordAdapter;


    public static void start(FragmentManager fm) {
        CostRecordDialog costRecordDialog = new CostRecordDialog();
        costRecordDialog.showSingle(fm);
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.dialog_cost_record);
    }

    @Override
    public void initData() {
        setMargin(30, 50);
        navigationbar.setTitle("消费记录");
        navigationbar.setTitleTextViewShow(true);

        // bindListener sets click listeners on the first two adapters, so it depends on all of
        // them already being created here.
        costOrderRecordAdapter = new CostOrderRecordAdapter();

        rechargeOrderRecordAdapter = new RechargeOrderRecordAdapter();

        cardBuyRecordAdapter = new CardBuyRecordAdapter();

        cardWriteOffRecordAdapter = new CardWriteOffRecordAdapter();

        // The dialog starts on type 1, consumption orders, which keeps the source button hidden.
        onChangedRecordType(1);
    }


    @Override
    public void bindListener() {
        // Both date buttons open the same range picker, and its callback fills both buttons at
        // once.
        binding.selectBtnStartDate.setOnClickListener(view -> showDateSelectDialog());
        binding.selectBtnEndDate.setOnClickListener(view -> showDateSelectDialog());

        binding.selectBtnType.setOnClickListener(view -> {
            // The menu is built once and reused. Each item's data is its record-type number, which
            // the click handler parses back from its string form.
            if (recordTypeMenu == null) {
                recordTypeMenu = new BasicPopupMenu(getContext())
                        .addMenuItem(null, "消费订单", 1)
                        .addMenuItem(null, "充值订单", 2)
                        .addMenuItem(null, "次卡购买", 3)
                        .addMenuItem(null, "次卡核销", 4)
                        .setOnMenuItemClickListener((window, item, position) -> {
                            window.dismiss();
                            binding.selectBtnType.setText(item.getItemTitle());
                            // Example: picking the third item passes the data 3, which shows the
                            // count-card purchase table and keeps the source button hidden.
                            onChangedRecordType(ObjectUtil.toInt(item.getData().toString()));
                        })
                        .setTouchOutDismiss(true);
            }
            recordTypeMenu.showAsDropDown(view);
        });

        binding.selectBtnSource.setOnClickListener(view -> {
            if (sourceTypeMenu == null) {
                // The first item carries null data, unlike the numbered sources. The click handler
                // only closes the menu.
                sourceTypeMenu = new BasicPopupMenu(getContext())
                        .addMenuItem(null, "全部来源", null)
                        .addMenuItem(null, "收银台", 1)
                        .addMenuItem(null, "小程序", 2)
                        .addMenuItem(null, "后台充值", 3)
                        .addMenuItem(null, "后台调整", 4)
                        .setOnMenuItemClickListener((window, item, position) -> {
                            window.dismiss();
                        })
                        .setTouchOutDismiss(true);
            }
            sourceTypeMenu.showAsDropDown(view);
        });

        // The key and position are ignored. The detail dialog opens on the child fragment manager,
        // so it is owned by this dialog.
        costOrderRecordAdapter.setOnItemClickListener((key, position) -> {
            CostOrderDetailDialog.start(getChildFragmentManager());
        });

        rechargeOrderRecordAdapter.setOnItemClickListener((key, position) -> {
            RechargeOrderDetailDialog.start(getChildFragmentManager());
        });
    }

    /**
     * Hides the source filter first so that only type 2 shows it. Each case sets column titles, a
     * numeric string per column and a 0/1 string per column, then attaches that type's adapter and
     * loads eleven identical rows. A type outside 1 to 4 only hides the source button and leaves
     * the previous table in place.
     */
    private void onChangedRecordType(int type) {
        binding.selectBtnSource.setVisibility(View.GONE);
        switch (type) {
            case 1:
                // The three arrays line up column by column, so each must have one entry per
                // title: nine here and for type 4, ten for types 2 and 3.
                binding.tableViewRecord.setTableHeaderData(new String[]{"序号", "单号", "时间", "数量", "金额", "收银员", "收银机", "班次", "类型"},
                        new String[]{"0.3", "1", "1", "0.5", "0.5", "0.5", "0.5", "0.5", "0.5"},
                        new String[]{"0", "1", "1", "1", "1", "1", "1", "1", "1"});
                binding.tableViewRecord.getRecyclerView().setAdapter(costOrderRecordAdapter);
                costOrderRecordAdapter.completeLoad(List.of("A", "A", "A", "A", "A", "A", "A", "A", "A", "A", "A"), true);
                break;
            case 2:
                binding.tableViewRecord.setTableHeaderData(new String[]{"序号", "单号", "时间", "充值金额", "赠送金额", "赠送积分", "收银员", "收银机", "班次", "类型"},
                        new String[]{"0.3", "1", "1", "0.5", "0.5", "0.5", "0.5", "0.5", "0.5", "0.5"},
                        new String[]{"0", "1", "1", "1", "1", "1", "1", "1", "1", "1"});
                binding.selectBtnSource.setVisibility(View.VISIBLE);
                binding.tableViewRecord.getRecyclerView().setAdapter(rechargeOrderRecordAdapter);
                rechargeOrderRecordAdapter.completeLoad(List.of("A", "A", "A", "A", "A", "A", "A", "A", "A", "A", "A"), true);
                break;
            case 3:
                binding.tableViewRecord.setTableHeaderData(new String[]{"序号", "单号", "时间", "次卡名称", "数量", "金额", "收银员", "收银机", "班次", "类型"},
                        new String[]{"0.3", "1", "1", "0.5", "0.5", "0.5", "0.5", "0.5", "0.5", "0.5"},
                        new String[]{"0", "1", "1", "1", "1", "1", "1", "1", "1", "1"});
                binding.tableViewRecord.getRecyclerView().setAdapter(cardBuyRecordAdapter);
                cardBuyRecordAdapter.completeLoad(List.of("A", "A", "A", "A", "A", "A", "A", "A", "A", "A", "A"), true);
                break;
            case 4:
                binding.tableViewRecord.setTableHeaderData(new String[]{"序号", "单号", "时间", "次卡名称", "核销次数", "收银员", "收银机", "班次", "类型"},
                        new String[]{"0.3", "1", "1", "0.5", "0.5", "0.5", "0.5", "0.5", "0.5"},
                        new String[]{"0", "1", "1", "1", "1", "1", "1", "1", "1"});
                binding.tableViewRecord.getRecyclerView().setAdapter(cardWriteOffRecordAdapter);
                cardWriteOffRecordAdapter.completeLoad(List.of("A", "A", "A", "A", "A", "A", "A", "A", "A", "A", "A"), true);
                break;
        }
    }

    private DateTimePickerDialog datePickerDialog;

    private void showDateSelectDialog() {
        if (datePickerDialog == null) {
            datePickerDialog = new DateTimePickerDialog.Builder()
                    .setPickerType(DateTimePickerDialog.TYPE_DATE_BETWEEN)
                    .setDateFormat("yyyy-MM-dd")
                    .setCallback(((startTime, startDate, endTime, endDate) -> {
                        binding.selectBtnStartDate.setText(startDate);
                        binding.selectBtnEndDate.setText(endDate);
                    }))
                    .build(getContext());
        }
        datePickerDialog.show();
    }

    private BasicPopupWindow recordTypeMenu;
    private BasicPopupWindow sourceTypeMenu;

    /**
     * Closes the date picker and both menus before super.onDestroy, so these windows do not
     * outlive the dialog.
     */
    @Override
    public void onDestroy() {
        if (datePickerDialog != null) {
            datePickerDialog.dismiss();
        }
        if (recordTypeMenu != null) {
            recordTypeMenu.dismiss();
        }
        if (sourceTypeMenu != null) {
            sourceTypeMenu.dismiss();
        }
        super.onDestroy();
    }
}
