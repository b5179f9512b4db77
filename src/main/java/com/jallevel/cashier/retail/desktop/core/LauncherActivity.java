/*
 * Entry activity with no layout or listeners. It applies the saved dark-mode setting to the
 * app-wide night mode, resets the shared CTX context, opens the login screen and closes itself.
 */
package com.jallevel.cashier.retail.desktop.core;

import androidx.appcompat.app.AppCompatDelegate;

import com.jallevel.cashier.common.log.Log;
import com.jallevel.cashier.data.util.CTX;
import com.jallevel.cashier.retail.desktop.config.RetailSetting;
import com.jallevel.cashier.retail.desktop.core.login.LoginActivity;
import com.bribenex.library.basic.basic.BasicActivity;

public class LauncherActivity extends BasicActivity {

    @Override
    public void initData() {
        Log.event("启动进入了收银系统软件", LauncherActivity.class.getSimpleName());
        // On first launch this read also creates and saves a default config, so dark mode starts
        // off.
        if (RetailSetting.get().getOtherConfig().isEnabledDarkUI())
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        else AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        CTX.get().reset();
        LoginActivity.start(getContext());
        // Finishing here keeps the launcher out of the back stack behind login.
        finish();
    }

    @Override
    public void initLayoutView() {

    }

    @Override
    public void bindListener() {

    }

}
