/*
 * Shows a member's summary and a two-tab panel that switches between a query-result fragment and a
 * detail fragment. The member comes from the "member" extra written by start, and updateMemberUI
 * fills name, level, card number and phone, masking name and phone with RegexUtil.replaceWithStar.
 * Each fragment is created the first time its tab is chosen and afterwards is only hidden or
 * shown, with lastShowFragment tracking the visible one.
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
import com.jallevel.cashier.retail.desktop.core.member.fragment.NumQueryDetailFragment;
import com.jallevel.cashier.retail.desktop.core.member.fragment.NumQueryResultFragment;
import com.jallevel.cashier.retail.desktop.databinding.ActivityNumQueryBinding;
import com.bribenex.library.basic.basic.BasicBindingActivity;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.RegexUtil;

public class NumQueryActivity extends BasicBindingActivity<ActivityNumQueryBinding> {

    private MemberEntity member;

    private NumQueryResultFragment numQueryResultFragment;
    private NumQueryDetailFragment numQueryDetailFragment;
    /**
     * Holds the fragment currently shown, so the next switch knows what to hide; it is null before
     * the first switch.
     */
    private Fragment lastShowFragment;


    public static void start(Context context, MemberEntity member) {
        Intent intent = new Intent(context, NumQueryActivity.class);
        intent.putExtra("member", member);
        context.startActivity(intent);
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.activity_num_query);
    }

    @Override
    public void initData() {
        navigationbar.setVisibility(View.VISIBLE);
        navigationbar.setTitle("计次查询");
        navigationbar.setTitleTextViewShow(true);
        // member must be non-null here, because updateMemberUI dereferences it straight away.
        member = ObjectUtil.toT(getIntent().getSerializableExtra("member"));
        updateMemberUI();
    }

    @Override
    public void bindListener() {
        binding.tabBarView.setOnTabBarCheckedChangeListener((item, i) -> updateUI());
        // updateUI runs only from the tab listener, so the first tab is checked after the listener
        // is registered in order to fill the container.
        binding.tabBarView.checkItem(0);
    }

    private void updateMemberUI() {
        binding.tvMemberName.setText(RegexUtil.replaceWithStar(member.getXm()));
        // Falls back to the default level label when getKdjmc has no value.
        binding.btnMemberLevel.setText(ObjectUtil.getValueOrDefault(member.getKdjmc(), "普通会员"));
        binding.tvNum.setText(member.getHykh());
        binding.tvPhone.setText(RegexUtil.replaceWithStar(member.getLxdh()));
    }

    private void updateUI() {
        // The position is read back from the tab bar rather than from the listener argument.
        int position = binding.tabBarView.getCheckedItemPosition();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The previous fragment is always hidden first. A position other than 0 or 1 leaves
        // lastShowFragment unchanged, so the same fragment is hidden and then shown again in one
        // transaction.
        if (lastShowFragment != null) transaction.hide(lastShowFragment);
        switch (position) {
            case 0: {
                if (numQueryResultFragment == null) {
                    numQueryResultFragment = NumQueryResultFragment.init();
                    transaction.add(R.id.fragment_container, numQueryResultFragment);
                }
                lastShowFragment = numQueryResultFragment;
                break;
            }
            case 1: {
                if (numQueryDetailFragment == null) {
                    numQueryDetailFragment = NumQueryDetailFragment.init();
                    transaction.add(R.id.fragment_container, numQueryDetailFragment);
                }
                lastShowFragment = numQueryDetailFragment;
                break;
            }
        }
        if (lastShowFragment != null) transaction.show(lastShowFragment);
        transaction.commit();
    }
}
