/*
 * Screen of count-card query detail rows with filters above them. The write-off type and business
 * type dropdowns and the date range picker are each built on first use and reused, and picking
 * from them only rewrites the text of their buttons. Tapping a row opens NumQueryMoreDialog.
 */
package com.jallevel.cashier.retail.desktop.core.member.fragment;

import android.view.View;

import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.member.adapter.NumQueryDetailAdapter;
import com.jallevel.cashier.retail.desktop.core.member.dialog.NumQueryMoreDialog;
import com.jallevel.cashier.retail.desktop.databinding.FragmentNumQueryDetailBinding;
import com.bribenex.library.basic.basic.BasicBindingFragment;
import com.bribenex.library.basic.basic.BasicPopupMenu;
import com.bribenex.library.basic.basic.BasicPopupWindow;
import com.bribenex.library.basic.dialog.DateTimePickerDialog;

import java.util.List;

public class NumQueryDetailFragment extends BasicBindingFragment<FragmentNumQueryDetailBinding> {

    private NumQueryDetailAdapter numQueryDetailAdapter;

    /**
     * Built lazily on first use and kept, so the last selected range stays in the picker between
     * openings.
     */
    private DateTimePickerDialog dateTimePickerDialog;
    private BasicPopupWindow writeOffTypeMenu;
    private BasicPopupWindow bizTypeMenu;

    public static NumQueryDetailFragment init() {
        return new NumQueryDetailFragment();
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.fragment_num_query_detail);
    }

    @Override
    public void initData() {
        numQueryDetailAdapter = new NumQueryDetailAdapter();
        binding.tableView.setAdapter(numQueryDetailAdapter);
        // Replaces the adapter contents with a fixed list of seven equal entries.
        numQueryDetailAdapter.completeLoad(List.of("a", "a", "a", "a", "a", "a", "a"), true);
    }

    @Override
    public void bindListener() {
        // Opens the dialog for any row, whatever item or position was tapped.
        numQueryDetailAdapter.setOnItemClickListener((item, position) -> NumQueryMoreDialog.start(getChildFragmentManager()));
        binding.selectBtnHxType.setOnClickListener(this::showWriteOffTypeMenu);
        binding.selectBtnBizType.setOnClickListener(this::showBizTypeMenu);
        // The start and end buttons open the same range picker, so picking a range always updates
        // both buttons together.
        binding.selectBtnStartDate.setOnClickListener(v -> showDateSelectDialog());
        binding.selectBtnEndDate.setOnClickListener(v -> showDateSelectDialog());
    }

    private void showDateSelectDialog() {
        // Only the first call builds the dialog; later calls reuse it.
        if (dateTimePickerDialog == null) {
            dateTimePickerDialog = new DateTimePickerDialog.Builder()
                    .setPickerType(DateTimePickerDialog.TYPE_DATE_BETWEEN)
                    .setDateFormat("yyyy-MM-dd")
                    .setCallback((startLong, startFormat, endLong, endFormat) -> {
                        // Shows the picked dates as yyyy-MM-dd strings; the epoch values startLong
                        // and endLong are not used.
                        binding.selectBtnStartDate.setText(startFormat);
                        binding.selectBtnEndDate.setText(endFormat);
                    })
                    .build(getContext());
        }
        dateTimePickerDialog.show();
    }

    private void showBizTypeMenu(final View view) {
        // The menu is built once and kept for later clicks on the same button.
        if (bizTypeMenu == null) {
            bizTypeMenu = new BasicPopupMenu(getContext())
                    .addMenuItem(new BasicPopupMenu.MenuItem("全部", null))
                    .addMenuItem(new BasicPopupMenu.MenuItem("购买", 1))
                    .addMenuItem(new BasicPopupMenu.MenuItem("核销", 2))
                    .setOnMenuItemClickListener((menu, item, index) -> {
                        menu.dismiss();
                        // Only the button text changes; the list is not reloaded here.
                        binding.selectBtnBizType.setText(item.getItemTitle());
                    })
                    .setTouchOutDismiss(true);
        }
        // Drops down under the view that was clicked, i.e. the business type button.
        bizTypeMenu.showAsDropDown(view);
    }

    private void showWriteOffTypeMenu(final View view) {
        if (writeOffTypeMenu == null) {
            // Two entries carrying data 1 and 2; the menu is built on first click and then reused.
            writeOffTypeMenu = new BasicPopupMenu(getContext())
                    .addMenuItem(new BasicPopupMenu.MenuItem("次卡", 1))
                    .addMenuItem(new BasicPopupMenu.MenuItem("套餐", 2))
                    .setOnMenuItemClickListener((menu, item, index) -> {
                        menu.dismiss();
                        // Like the business type menu, a choice here only sets the button text.
                        binding.selectBtnHxType.setText(item.getItemTitle());
                    })
                    .setTouchOutDismiss(true);
        }
        writeOffTypeMenu.showAsDropDown(view);
    }
}
