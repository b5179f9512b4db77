/*
 * Hosts the cashier settings screen, a tab group that swaps settings fragments inside one
 * container. The launcher passes isShowDeviceBind, which decides whether the device-binding tab is
 * visible and which tab starts checked. When CTX reports that data has not been downloaded, the
 * tabs are hidden and only a DeviceBindFragment is added. Otherwise each tab change goes through
 * changeFragment, which creates each fragment lazily the first time its tab is chosen and
 * afterwards only hides and shows them. The fragment fields and lastShowFragment are the shared
 * state that keeps each fragment to a single instance in the container.
 */
package com.jallevel.cashier.retail.desktop.core.setting;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.jallevel.cashier.biz.devicelink.fragment.DeviceLinkManageFragment;
import com.jallevel.cashier.data.util.CTX;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.setting.fragment.CashBoxFragment;
import com.jallevel.cashier.retail.desktop.core.setting.fragment.DeviceBindFragment;
import com.jallevel.cashier.retail.desktop.core.setting.fragment.ReceiptSettingFragment;
import com.jallevel.cashier.retail.desktop.core.setting.fragment.SecScreenSetFragment;
import com.jallevel.cashier.retail.desktop.core.setting.fragment.SystemSettingFragment;
import com.jallevel.cashier.retail.desktop.databinding.ActivitySettingBinding;
import com.bribenex.library.basic.basic.BasicBindingActivity;
import com.bribenex.library.basic.util.FragmentUtil;

/**
 * 功能描述：收银台设置页
 **/
public class SettingActivity extends BasicBindingActivity<ActivitySettingBinding> {
    /**
     * Read from the intent in initData, which runs before bindListener uses it to pick the first
     * checked tab.
     */
    private boolean isShowDeviceBind;
    /**
     * The fragment shown now, so the next tab change knows which one to hide; it is null until the
     * first tab change.
     */
    private Fragment lastShowFragment;
    private SystemSettingFragment systemSettingFragment;
    private ReceiptSettingFragment receiptSettingFragment;
    private CashBoxFragment cashBoxFragment;
    private SecScreenSetFragment secScreenSetFragment;
    private DeviceBindFragment deviceBindFragment;
    private DeviceLinkManageFragment deviceLinkManageFragment;

    /**
     * Started with request code 1, so the calling activity gets the result in onActivityResult
     * under that code.
     */
    public static void startForResult(Activity activity, boolean isShowDeviceBind) {
        Intent intent = new Intent(activity, SettingActivity.class);
        intent.putExtra("isShowDeviceBind", isShowDeviceBind);
        activity.startActivityForResult(intent, 1);
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.activity_setting);
    }

    @Override
    public void initData() {
        navigationbar.setVisibility(View.VISIBLE);
        navigationbar.setTitle("收银台设置");
        navigationbar.setTitleTextViewShow(true);
        // A launch without the extra defaults to false, which hides the binding tab.
        isShowDeviceBind = getIntent().getBooleanExtra("isShowDeviceBind", false);
        binding.rbBindSetting.setVisibility(isShowDeviceBind ? View.VISIBLE : View.GONE);
    }

    @Override
    public void bindListener() {
        // The listener is attached before a tab is checked, so the setChecked calls below fire it
        // and show the first fragment.
        if (CTX.get().isDownloadedData()) {
            binding.rgTab.setVisibility(View.VISIBLE);
            binding.rgTab.setOnCheckedChangeListener((group, checkedId) -> changeFragment(checkedId));
            // For example, launching with true checks the binding tab, so the first changeFragment
            // call creates DeviceBindFragment; with false it creates SystemSettingFragment.
            if (isShowDeviceBind) {
                binding.rbBindSetting.setChecked(true);
            } else {
                binding.rbSystemSetting.setChecked(true);
            }
        } else {
            binding.rgTab.setVisibility(View.GONE);
            // Without downloaded data no tab listener is set, so this fragment is never stored in
            // deviceBindFragment and changeFragment never runs.
            FragmentUtil.add(getSupportFragmentManager(), new DeviceBindFragment(), R.id.fragment_container);
        }
    }

    /**
     * Hides the current fragment, adds the chosen one to the container only on first use, then
     * shows it, all in one transaction, so at most one of these fragments is visible at a time.
     */
    private void changeFragment(int checkId) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // On the first call nothing is shown yet, so there is nothing to hide.
        if (null != lastShowFragment) {
            transaction.hide(lastShowFragment);
        }
        if (checkId == R.id.rb_system_setting) {
            // Each branch adds its fragment only while its field is still null, so switching back
            // to a tab shows the existing instance with its state instead of adding a second copy.
            if (null == systemSettingFragment) {
                systemSettingFragment = new SystemSettingFragment();
                transaction.add(R.id.fragment_container, systemSettingFragment);
            }
            lastShowFragment = systemSettingFragment;
        } else if (checkId == R.id.rb_print_setting) {
            if (null == receiptSettingFragment) {
                receiptSettingFragment = new ReceiptSettingFragment();
                transaction.add(R.id.fragment_container, receiptSettingFragment);
            }
            lastShowFragment = receiptSettingFragment;
        } else if (checkId == R.id.rb_ad_setting) {
            if (null == secScreenSetFragment) {
                secScreenSetFragment = new SecScreenSetFragment();
                transaction.add(R.id.fragment_container, secScreenSetFragment);
            }
            lastShowFragment = secScreenSetFragment;
        } else if (checkId == R.id.rb_cash_box_setting) {
            if (null == cashBoxFragment) {
                cashBoxFragment = new CashBoxFragment();
                transaction.add(R.id.fragment_container, cashBoxFragment);
            }
            lastShowFragment = cashBoxFragment;
        } else if (checkId == R.id.rb_bind_setting) {
            if (null == deviceBindFragment) {
                deviceBindFragment = new DeviceBindFragment();
                transaction.add(R.id.fragment_container, deviceBindFragment);
            }
            lastShowFragment = deviceBindFragment;
        } else if (checkId == R.id.rb_peripheral) {
            if (null == deviceLinkManageFragment) {
                deviceLinkManageFragment = new DeviceLinkManageFragment();
                transaction.add(R.id.fragment_container, deviceLinkManageFragment);
            }
            lastShowFragment = deviceLinkManageFragment;
        }
        // If checkId matches no branch, lastShowFragment is still the fragment hidden above, so it
        // is shown again and the screen stays unchanged.
        if (null != lastShowFragment) {
            transaction.show(lastShowFragment);
        }
        // Hide, add and show only take effect through this commit, all together.
        transaction.commit();
    }
}
