/*
 * Runs on the main screen while self-checkout runs on the other one. initData dismisses the
 * SecScreeHelper display and launches SelfMainActivity, and leaving reverses both steps. The exit
 * button and the back key both end in onBackPressed.
 */
package com.jallevel.cashier.retail.desktop.core.self;

import android.content.Context;
import android.content.Intent;

import com.jallevel.cashier.biz.presentation.SecScreeHelper;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.self.main.SelfShopCartFragment;
import com.jallevel.cashier.retail.desktop.databinding.ActivitySelfRunningBinding;
import com.bribenex.library.basic.basic.BasicBindingActivity;
import com.bribenex.library.basic.eventbus.EventBusUtil;
import com.bribenex.library.basic.util.FastClickCheck;

public class SelfRunningActivity extends BasicBindingActivity<ActivitySelfRunningBinding> {

    public static void start(Context context) {
        Intent starter = new Intent(context, SelfRunningActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.activity_self_running);
    }

    @Override
    public void initData() {
        SecScreeHelper.get().dismiss();
        SelfMainActivity.start(getContext());
    }

    @Override
    public void bindListener() {
        binding.btnExit.setOnClickListener(v -> {
            FastClickCheck.check(v);
            SelfShopCartFragment shopCartFragment = SelfShopCartFragment.getCurrentFragment();
            // Asks for confirmation only when a current cart fragment exists and holds at least
            // one row; with no cart or an empty one, the screen exits at once.
            if (shopCartFragment != null && shopCartFragment.getCartGoodsRowCount() > 0) {
                getUIView().showConfirmDialog(String.format("是否删除当前购物车商品？"), null, (dialog, v2) -> {
                    dialog.dismiss();
                    onBackPressed();
                });
            } else {
                onBackPressed();
            }
        });
    }

    /**
     * Posting "notify_exit_sec_self" closes SelfMainActivity; SecScreeHelper then reopens its
     * display with this activity before this activity finishes.
     */
    @Override
    public void onBackPressed() {
        EventBusUtil.post("notify_exit_sec_self");
        SecScreeHelper.get().open(this);
        finish();
    }
}
