/*
 * Hosts two tabs for count recharge, a single-recharge fragment and a package-recharge fragment,
 * for the member passed in the "member" extra. Checking a tab calls changeFragment. That method
 * creates the fragment for the tab on first use, with the member, and adds it to
 * fragment_container. Later switches only hide lastShowFragment and show the chosen one. Checking
 * tab 0 in bindListener shows the first fragment.
 */
package com.jallevel.cashier.retail.desktop.core.member.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jallevel.cashier.data.cloud.model.MemberEntity;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.member.fragment.NumPackageRechargeFragment;
import com.jallevel.cashier.retail.desktop.core.member.fragment.NumRechargeFragment;
import com.jallevel.cashier.retail.desktop.databinding.ActivityNumRechargeMainBinding;
import com.bribenex.library.basic.basic.BasicBindingActivity;

public class NumRechargeMainActivity extends BasicBindingActivity<ActivityNumRechargeMainBinding> {

    private MemberEntity member;
    private NumRechargeFragment numRechargeFragment;
    private NumPackageRechargeFragment numPackageRechargeFragment;
    /**
     * Holds the fragment now visible, so the next switch can hide it; it is null until the first
     * tab is checked.
     */
    private Fragment lastShowFragment;


    public static void start(Context context, MemberEntity member) {
        Intent intent = new Intent(context, NumRechargeMainActivity.class);
        intent.putExtra("member", member);
        context.startActivity(intent);
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.activity_num_recharge_main);
    }

    @Override
    public void initData() {
        navigationbar.setVisibility(View.VISIBLE);
        navigationbar.setTitle("计次充值");
        navigationbar.setTitleTextViewShow(true);
        // The member is only stored here and reaches the fragments when they are first created.
        member = (MemberEntity) getIntent().getSerializableExtra("member");
    }

    @Override
    public void bindListener() {
        binding.tabBarView.setOnTabBarCheckedChangeListener((item, i) -> changeFragment(i));
        // changeFragment runs only from the listener, so tab 0 is checked after registering it to
        // show the first fragment.
        binding.tabBarView.checkItem(0);
    }

    /**
     * Each fragment captures member once at creation; switching back to a tab reuses that instance
     * and its member. A position other than 0 or 1 re-shows the current fragment.
     */
    private void changeFragment(int position) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (lastShowFragment != null) transaction.hide(lastShowFragment);
        switch (position) {
            case 0: {
                if (numRechargeFragment == null) {
                    numRechargeFragment = NumRechargeFragment.init(member);
                    transaction.add(R.id.fragment_container, numRechargeFragment);
                }
                lastShowFragment = numRechargeFragment;
                break;
            }
            case 1: {
                if (numPackageRechargeFragment == null) {
                    numPackageRechargeFragment = NumPackageRechargeFragment.init(member);
                    transaction.add(R.id.fragment_container, numPackageRechargeFragment);
                }
                lastShowFragment = numPackageRechargeFragment;
                break;
            }
        }
        if (lastShowFragment != null) transaction.show(lastShowFragment);
        transaction.commit();
    }
}
