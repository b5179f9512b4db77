/*
 * Count-card query result screen that switches between a package list and a count-card table based
 * on the chosen write-off type. Picking "次卡" (data 1) shows the table; any other value, including
 * the initial 0 before any pick, shows the package list. The card-type menu also triggers a redraw
 * but leaves the chosen write-off type unchanged, so it never decides which view appears. Menus
 * and the date range picker are built on first use and reused.
 */
package com.jallevel.cashier.retail.desktop.core.member.fragment;

import android.view.View;

import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.member.adapter.NumPackageAdapter;
import com.jallevel.cashier.retail.desktop.databinding.FragmentNumQueryResultBinding;
import com.bribenex.library.basic.basic.BasicBindingFragment;
import com.bribenex.library.basic.basic.BasicPopupMenu;
import com.bribenex.library.basic.basic.BasicPopupWindow;
import com.bribenex.library.basic.dialog.DateTimePickerDialog;
import com.bribenex.library.basic.util.ObjectUtil;

import java.util.List;

public class NumQueryResultFragment extends BasicBindingFragment<FragmentNumQueryResultBinding> {

    private NumPackageAdapter numPackageAdapter;

    private DateTimePickerDialog dateTimePickerDialog;
    private BasicPopupWindow writeOffTypeMenu;
    private BasicPopupWindow cardTypeMenu;
    /**
     * Write-off type data taken from the last menu pick; stays 0 until the user picks one.
     */
    private int selectedCardCate;

    public static NumQueryResultFragment init() {
        return new NumQueryResultFragment();
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.fragment_num_query_result);
    }

    @Override
    public void initData() {
        numPackageAdapter = new NumPackageAdapter();
        // The package adapter is attached here, but it gets rows only when showPackageListUI runs.
        binding.srvView.setAdapter(numPackageAdapter);
    }

    @Override
    public void bindListener() {
        binding.selectBtnHxType.setOnClickListener(this::showWriteOffTypeMenu);
        binding.selectBtnCardType.setOnClickListener(this::showCardTypeMenu);
        binding.selectBtnStartDate.setOnClickListener(v -> showDateSelectDialog());
        // Both date buttons open one range picker, which fills both buttons at once.
        binding.selectBtnEndDate.setOnClickListener(v -> showDateSelectDialog());

        // Only column 0 depends on the row (position 0 shows "1"); columns 1 to 13 get the same
        // fixed text in every row, whatever the item.
        binding.tableViewNum.setSimpleBindValue((item, position, cells) -> {
            cells[0] = String.valueOf(position + 1);
            cells[1] = "111232132432423";
            cells[2] = "1001\n游泳卡";
            cells[3] = "普通";
            cells[4] = "10";
            cells[5] = "5";
            cells[6] = "10";
            cells[7] = "10.00";
            cells[8] = "10.00";
            cells[9] = "2024-10-20";
            cells[10] = "张三";
            cells[11] = "涨停\n012323";
            cells[12] = "[1001]沙坪坝店";
            cells[13] = "游泳";
        });
    }

    private void showDateSelectDialog() {
        // Built once on first click and reused afterwards.
        if (dateTimePickerDialog == null) {
            dateTimePickerDialog = new DateTimePickerDialog.Builder()
                    .setPickerType(DateTimePickerDialog.TYPE_DATE_BETWEEN)
                    .setDateFormat("yyyy-MM-dd")
                    .setCallback((startLong, startFormat, endLong, endFormat) -> {
                        // Only the formatted yyyy-MM-dd texts are shown; the epoch values are
                        // ignored.
                        binding.selectBtnStartDate.setText(startFormat);
                        binding.selectBtnEndDate.setText(endFormat);
                    })
                    .build(getContext());
        }
        dateTimePickerDialog.show();
    }

    private void showCardTypeMenu(final View view) {
        if (cardTypeMenu == null) {
            // Built once; the "all" entry has null data, and this listener never reads the item's
            // data, so a null there is never dereferenced.
            cardTypeMenu = new BasicPopupMenu(getContext())
                    .addMenuItem(new BasicPopupMenu.MenuItem("全部", null))
                    .addMenuItem(new BasicPopupMenu.MenuItem("普通", 1))
                    .addMenuItem(new BasicPopupMenu.MenuItem("月卡", 2))
                    .addMenuItem(new BasicPopupMenu.MenuItem("季卡", 3))
                    .addMenuItem(new BasicPopupMenu.MenuItem("半年卡", 4))
                    .addMenuItem(new BasicPopupMenu.MenuItem("年卡", 5))
                    .setOnMenuItemClickListener((menu, item, index) -> {
                        menu.dismiss();
                        binding.selectBtnCardType.setText(item.getItemTitle());
                        // Redraws with the current selectedCardCate; a card type pick alone does
                        // not switch between table and list.
                        updateUI();
                    })
                    .setTouchOutDismiss(true);
        }
        cardTypeMenu.showAsDropDown(view);
    }

    private void showWriteOffTypeMenu(final View view) {
        if (writeOffTypeMenu == null) {
            writeOffTypeMenu = new BasicPopupMenu(getContext())
                    .addMenuItem(new BasicPopupMenu.MenuItem("次卡", 1))
                    .addMenuItem(new BasicPopupMenu.MenuItem("套餐", 2))
                    .setOnMenuItemClickListener((menu, item, index) -> {
                        menu.dismiss();
                        binding.selectBtnHxType.setText(item.getItemTitle());
                        // Stores 1 or 2 from the picked entry; e.g. "套餐" gives 2, after which
                        // updateUI shows the package list.
                        selectedCardCate = ObjectUtil.toInt(item.getData().toString());
                        updateUI();
                    })
                    .setTouchOutDismiss(true);
        }
        writeOffTypeMenu.showAsDropDown(view);
    }

    /**
     * Public, so other code can force a redraw; any value other than 1 falls through to the
     * package list.
     */
    public void updateUI() {
        if (selectedCardCate == 1) {
            showNumCardListUI();
        } else {
            showPackageListUI();
        }
    }

    private void showNumCardListUI() {
        // The two views are shown one at a time: the list is hidden before the table is shown and
        // filled.
        binding.srvView.setVisibility(View.GONE);
        binding.tableViewNum.setVisibility(View.VISIBLE);
        // Fills the table with nine equal entries, replacing its earlier rows.
        binding.tableViewNum.updateSimpleData(List.of("a", "a", "a", "a", "a", "a", "a", "a", "a"), true);
    }

    private void showPackageListUI() {
        binding.srvView.setVisibility(View.VISIBLE);
        binding.tableViewNum.setVisibility(View.GONE);
        // Replaces the adapter contents with six equal entries each time this view is shown.
        numPackageAdapter.completeLoad(List.of("a", "a", "a", "a", "a", "a"), true);
    }
}
