/*
 * Hosts the card-selling screen: four tab fragments are created once and added to one container.
 * Switching tabs on the tab bar hides the current fragment, shows the chosen one and resets its
 * form. selectIndex is the only state linking the tab bar to the list, so list order must match
 * tab order: 0 card sale, 1 coupon, 2 card balance, 3 card detail.
 */
package com.jallevel.cashier.retail.desktop.core.expenses.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.expenses.dialog.ExpensesDialog;
import com.jallevel.cashier.retail.desktop.databinding.ActivityBasicSellCardBinding;
import com.bribenex.library.basic.basic.BasicBindingActivity;
import com.bribenex.library.basic.util.FragmentUtil;
import com.bribenex.library.basic.widget.TabBarView;

import java.util.ArrayList;
import java.util.List;

public class BasicSellCardActivity extends BasicBindingActivity<ActivityBasicSellCardBinding> {

    /**
     * Stays null until initFragments runs, which is why the tab handler and initFragmentUi check
     * for null.
     */
    private List<Fragment> fragmentList;
    /**
     * Index of the visible fragment; it starts at 0, the same index passed to FragmentUtil.add.
     */
    private int selectIndex;

    public static void start(Context context) {
        context.startActivity(new Intent(context, BasicSellCardActivity.class));
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.activity_basic_sell_card);
    }

    @Override
    public void initData() {
        navigationbar.setVisibility(View.VISIBLE);
        navigationbar.setTitle("售卡");
        navigationbar.setTitleTextViewShow(true);

        initFragments();
    }

    @Override
    public void bindListener() {
        binding.tbvOrderState.setOnTabBarCheckedChangeListener(this::onCheckedChangeFragment);
    }

    private void initFragments() {
        fragmentList = new ArrayList<>();
        fragmentList.add(ExpensesDialog.init(false)); // 售卡
        fragmentList.add(SellCouponFragment.init());// 赠券
        fragmentList.add(SellCardBalanceFragment.init()); // 卡查询
        fragmentList.add(SellCardDetailFragment.init());// 卡明细查询
        FragmentUtil.add(getSupportFragmentManager(), fragmentList,
                R.id.view_content, 0, true);
    }

    /**
     * Order matters: the hide uses the old selectIndex before it is overwritten, so switching from
     * tab 0 to tab 2 hides fragment 0 and shows fragment 2. An index outside 0..3 makes List.get
     * throw.
     */
    public void onCheckedChangeFragment(TabBarView.Item item, int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (fragmentList != null) {
            transaction.hide(fragmentList.get(selectIndex));
        }

        selectIndex = index;

        if (fragmentList != null) {
            transaction.show(fragmentList.get(selectIndex));
            // The form is reset each time its tab is shown, so returning to a tab does not keep
            // the previous search.
            initFragmentUi(selectIndex);
        }
        // commitAllowingStateLoss lets the switch run even after the activity state has been
        // saved, though the change may then not be restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Dispatches on runtime type rather than on index, so for any fragment only its own initUi
     * runs.
     */
    private void initFragmentUi(int index) {
        if (fragmentList != null) {
            if (fragmentList.get(index) instanceof ExpensesDialog) {
                ((ExpensesDialog) fragmentList.get(index)).initUi();
            }

            if (fragmentList.get(index) instanceof SellCouponFragment) {
                ((SellCouponFragment) fragmentList.get(index)).initUi();
            }

            if (fragmentList.get(index) instanceof SellCardBalanceFragment) {
                ((SellCardBalanceFragment) fragmentList.get(index)).initUi();
            }

            if (fragmentList.get(index) instanceof SellCardDetailFragment) {
                ((SellCardDetailFragment) fragmentList.get(index)).initUi();
            }
        }
    }
}
