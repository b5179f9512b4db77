/*
 * Hosts four point-exchange pages in one container and switches them with a tab bar. Each page
 * fragment is created the first time its tab is selected and added to the child fragment manager.
 * After that it is only hidden or shown, so each page keeps its state while the user switches
 * tabs. lastShowFragment records the visible page so that the next switch can hide it.
 */
package com.jallevel.cashier.retail.desktop.core.member.dialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.member.fragment.PointCustomExchangeFragment;
import com.jallevel.cashier.retail.desktop.core.member.fragment.PointExchangeCouponFragment;
import com.jallevel.cashier.retail.desktop.core.member.fragment.PointExchangeGoodsFragment;
import com.jallevel.cashier.retail.desktop.core.member.fragment.PointToValueFragment;
import com.jallevel.cashier.retail.desktop.databinding.DialogPointExchangeBinding;
import com.bribenex.library.basic.basic.BasicBindingDialogFragment;

public class PointExchangeDialog extends BasicBindingDialogFragment<DialogPointExchangeBinding> {

    private PointToValueFragment pointToValueFragment;
    private PointExchangeCouponFragment pointExchangeCouponFragment;
    private PointExchangeGoodsFragment pointExchangeGoodsFragment;
    private PointCustomExchangeFragment pointCustomExchangeFragment;

    /**
     * Null until the first handled tab; afterwards it always points at the page left visible by
     * the last commit.
     */
    private Fragment lastShowFragment;

    public static void start(FragmentManager fragmentManager) {
        PointExchangeDialog dialog = new PointExchangeDialog();
        dialog.showSingle(fragmentManager);
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.dialog_point_exchange);
    }

    @Override
    public void initData() {
        navigationbar.setTitle("会员积分兑换");
        navigationbar.setTitleTextViewShow(true);

        // Sizes the dialog by margins rather than a fixed width, unlike the single-form member
        // dialogs.
        setMargin(70, 50);
    }

    @Override
    public void bindListener() {
        // The listener is registered before checkItem(0), so the initial selection can reach
        // onTabChanged and build the first page.
        binding.tbvTab.setOnTabBarCheckedChangeListener((item, position) -> onTabChanged(position));
        binding.tbvTab.checkItem(0);
    }

    /**
     * Hides the current page, adds the selected page if it is new, shows it, and commits
     * everything as one transaction. Mapping: 0 points-to-value, 1 coupon, 2 goods, 3 custom
     * exchange.
     */
    private void onTabChanged(int position) {
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        if (lastShowFragment != null) {
            fragmentTransaction.hide(lastShowFragment);
        }
        switch (position) {
            case 0: {
                if (pointToValueFragment == null) {
                    pointToValueFragment = PointToValueFragment.init();
                    // Each page is added only once because the null check guards it. Adding a
                    // fragment that is already added would make FragmentManager throw.
                    fragmentTransaction.add(R.id.fragment_container, pointToValueFragment);
                }
                lastShowFragment = pointToValueFragment;
                break;
            }
            case 1: {
                if (pointExchangeCouponFragment == null) {
                    pointExchangeCouponFragment = PointExchangeCouponFragment.init();
                    fragmentTransaction.add(R.id.fragment_container, pointExchangeCouponFragment);
                }
                lastShowFragment = pointExchangeCouponFragment;
                break;
            }
            case 2: {
                if (pointExchangeGoodsFragment == null) {
                    pointExchangeGoodsFragment = PointExchangeGoodsFragment.init();
                    fragmentTransaction.add(R.id.fragment_container, pointExchangeGoodsFragment);
                }
                lastShowFragment = pointExchangeGoodsFragment;
                break;
            }
            case 3: {
                if (pointCustomExchangeFragment == null) {
                    pointCustomExchangeFragment = PointCustomExchangeFragment.init();
                    fragmentTransaction.add(R.id.fragment_container, pointCustomExchangeFragment);
                }
                lastShowFragment = pointCustomExchangeFragment;
                break;
            }
            // An index outside 0 to 3 leaves lastShowFragment unchanged. For example, with tab 1
            // visible, position 7 hides the coupon page and then shows it again, so nothing
            // changes on screen.
            default: {
                break;
            }
        }
        // This is null only when the very first call gets an out-of-range index; no page exists
        // yet in that case.
        if (lastShowFragment != null) {
            fragmentTransaction.show(lastShowFragment);
        }

        // commit() schedules the transaction, so the hide, add and show calls take effect together
        // afterwards, not immediately.
        fragmentTransaction.commit();
    }


}
