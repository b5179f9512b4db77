/*
 * Provides a shared shell for member deposit dialogs: the layout, the member summary header and
 * two search boxes. The svIdKey box passes its query unchanged, even when empty, to
 * onLoadGoodsList. The svSp box rejects an empty keyword with a warning before calling
 * onSearchGoodsList. Subclasses must call super.initData and super.bindListener before adding
 * their own title, table and buttons.
 */
package com.jallevel.cashier.retail.desktop.core.member.dialog.deposit;

import android.text.TextUtils;

import com.jallevel.cashier.data.cloud.model.MemberEntity;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.databinding.DialogDepositBinding;
import com.bribenex.library.basic.basic.BasicBindingDialogFragment;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.RegexUtil;

public abstract class BaseDepositDialog extends BasicBindingDialogFragment<DialogDepositBinding> {

    /**
     * Set only through the constructor. It must not be null, since updateUI reads it during
     * initData.
     */
    protected final MemberEntity member;

    public BaseDepositDialog(MemberEntity member) {
        this.member = member;
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.dialog_deposit);
    }

    @Override
    public void initData() {
        navigationbar.setTitleTextViewShow(true);
        setMargin(120, 70);
        binding.tableView.getRecyclerView().setDefaultAnimatorOpen(false);
        // Puts focus in the key search box so input goes there first.
        binding.svIdKey.getEditText().requestFocus();
        updateUI();
    }

    @Override
    public void bindListener() {
        binding.svIdKey.setCallback((tag, query) -> {
            // There is no empty check here, so each subclass has to reject an empty query itself.
            onLoadGoodsList(query);
        });

        binding.svSp.setCallback((tag, query) -> {
            if (TextUtils.isEmpty(query)) {
                getUIView().showWarningMsg("请输入商品搜索关键字");
                return;
            }
            onSearchGoodsList(query);
        });
    }

    private void updateUI() {
        binding.layoutMember.tvName.setText(member.getXm());
        // A fixed level label is shown when getKdjmc gives no value.
        binding.layoutMember.bvLevel.setText(ObjectUtil.getValueOrDefault(member.getKdjmc(), "普通会员"));
        binding.layoutMember.tvCardNo.setText(member.getHykh());
        // The phone is shown masked in the header.
        binding.layoutMember.tvPhone.setText(RegexUtil.replaceWithStar(member.getLxdh()));
        // goodsInStockCount can be null; the deposited count then shows "0".
        if (member.getGoodsInStockCount() != null) {
            binding.layoutMember.tvDepositedNum.setText(MathUtil.replaceEndZero(member.getGoodsInStockCount().getProjectNum()));
        } else {
            binding.layoutMember.tvDepositedNum.setText("0");
        }
        binding.layoutMember.tvBalance.setText(MathUtil.formatNum(member.getDqje()));
        binding.layoutMember.tvPoint.setText(MathUtil.formatNum(member.getDqjf()));
    }

    protected abstract void onLoadGoodsList(String query);

    protected abstract void onSearchGoodsList(String query);
}
