/*
 * Shows a member query table and, on any row click, opens MemberQueryDetailDialog with a fixed set
 * of record detail rows. The table is filled once in initData with a fixed list of nine identical
 * strings. The click handler ignores which row and item were clicked.
 */
package com.jallevel.cashier.retail.desktop.core.member.dialog;

import androidx.fragment.app.FragmentManager;

import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.member.adapter.MemberQueryAdapter;
import com.jallevel.cashier.retail.desktop.databinding.DialogMemberQueryBinding;
import com.bribenex.library.basic.basic.BasicBindingDialogFragment;
import com.bribenex.library.basic.dto.ItemDTO;

import java.util.ArrayList;
import java.util.List;

public class MemberQueryDialog extends BasicBindingDialogFragment<DialogMemberQueryBinding> {
    private MemberQueryAdapter memberQueryAdapter;

    @Override
    public void initLayoutView() {
        setContentView(R.layout.dialog_member_query);
    }

    public static void start(FragmentManager fm) {
        MemberQueryDialog fragment = new MemberQueryDialog();
        fragment.showSingle(fm);
    }

    @Override
    public void initData() {
        setMargin(30, 50);
        navigationbar.setTitle("会员查询");
        navigationbar.setTitleTextViewShow(true);
        memberQueryAdapter = new MemberQueryAdapter();
        binding.tableViewRecord.setAdapter(memberQueryAdapter);

        // The list is loaded as a refresh, replacing any existing rows, and nothing else updates
        // it afterwards.
        memberQueryAdapter.completeLoad(List.of("a", "a", "a", "a", "a", "a", "a", "a", "a"), true);

    }

    @Override
    public void bindListener() {
        // The clicked item and position are not used, so every row opens the same detail.
        memberQueryAdapter.setOnItemClickListener((o, i) -> {
            showFaCardDetailDialog();
        });
    }

    /**
     * Builds the label/value rows in display order with a null middle field, then opens the detail
     * panel through getChildFragmentManager, which attaches it to this dialog rather than to its
     * host. The title argument is the record kind shown at the top of the panel.
     */
    private void showFaCardDetailDialog() {
        List<ItemDTO<String>> data = new ArrayList<>();
        data.add(new ItemDTO<>("时间", null, "2024-01-01 10:00:00"));
        data.add(new ItemDTO<>("单号", null, "0002206240312101613"));
        data.add(new ItemDTO<>("门店", null, "[100005]石桥铺店"));
        data.add(new ItemDTO<>("班次", null, "20240312"));
        data.add(new ItemDTO<>("收银员", null, "[100265]张三"));
        data.add(new ItemDTO<>("营业员", null, "[100265]张三"));
        data.add(new ItemDTO<>("收银机", null, "000203"));
        data.add(new ItemDTO<>("充值单号", null, "0002206240312101613"));
        data.add(new ItemDTO<>("来源", null, "POS"));
        data.add(new ItemDTO<>("现金", null, "-100.00"));
        data.add(new ItemDTO<>("成长值增减", null, "0.00"));
        data.add(new ItemDTO<>("成长值", null, "370.00"));
        data.add(new ItemDTO<>("积分增减", null, "-100.00"));
        data.add(new ItemDTO<>("积分", null, "270.00"));
        data.add(new ItemDTO<>("赠送增减", null, "-10.00"));
        data.add(new ItemDTO<>("赠送余额", null, "10.00"));
        data.add(new ItemDTO<>("余额增减", null, "-100.00"));
        data.add(new ItemDTO<>("余额", null, "100.00"));
        MemberQueryDetailDialog.start(getChildFragmentManager(), "充值退", data);
    }
}
