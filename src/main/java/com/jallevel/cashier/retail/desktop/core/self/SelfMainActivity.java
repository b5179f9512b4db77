/*
 * Hosts the self-checkout flow on the other screen, starting with SelfAdFragment in
 * fragment_container. start launches it through MultiScreenUtil only when no instance is already
 * in the activity stack; otherwise it shows a warning toast. The activity finishes when a
 * "notify_exit_sec_self" event arrives.
 */
package com.jallevel.cashier.retail.desktop.core.self;

import android.content.Context;

import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.databinding.ActivitySelfMainBinding;
import com.bribenex.library.basic.basic.BasicNavigationActivity;
import com.bribenex.library.basic.basic.IFragment;
import com.bribenex.library.basic.eventbus.EventData;
import com.bribenex.library.basic.util.ActivityUtil;
import com.bribenex.library.basic.util.MultiScreenUtil;
import com.bribenex.library.basic.util.ToastUtil;

public class SelfMainActivity extends BasicNavigationActivity<ActivitySelfMainBinding> {

    public static void start(Context context) {
        if (ActivityUtil.isActivityExistsInStack(SelfMainActivity.class)) {
            ToastUtil.showWarning("当前已启动副屏自助收银");
        } else {
            MultiScreenUtil.startActivity(context, SelfMainActivity.class);
        }
    }

    @Override
    protected void onReceiveMessageEvent(EventData event) {
        switch (event.getType()) {
            case "notify_exit_sec_self":
                finish();
                break;
        }
    }

    @Override
    protected int getContainerId() {
        return R.id.fragment_container;
    }

    @Override
    protected IFragment getDefaultFragment() {
        return new SelfAdFragment();
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.activity_self_main);
    }

    @Override
    public void initData() {

    }

    @Override
    public void bindListener() {

    }

    /**
     * Left empty without calling super, so the back key does nothing here and the flow ends only
     * through the exit event.
     */
    @Override
    public void onBackPressed() {

    }
}
