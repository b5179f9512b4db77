/*
 * Full-screen host for RefundNotByOrderFragment: start launches it, and initData passes the intent
 * extras on as the fragment's arguments and adds the fragment to the R.id.content container.
 */
package com.jallevel.cashier.retail.desktop.core.main.refund;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.databinding.ActivityRefundNotByOrderBinding;
import com.bribenex.library.basic.basic.BasicBindingActivity;
import com.bribenex.library.basic.util.FragmentUtil;

public class RefundNotByOrderActivity extends BasicBindingActivity<ActivityRefundNotByOrderBinding> {

    public static void start(Context context) {
        Intent intent = new Intent(context, RefundNotByOrderActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.activity_refund_not_by_order);
    }

    @Override
    public void initData() {
        Fragment fragment = new RefundNotByOrderFragment();
        fragment.setArguments(getIntent().getExtras());
        FragmentUtil.add(getSupportFragmentManager(), fragment, R.id.content);
    }

    /**
     * Nothing to bind here; all refund interaction lives in the hosted fragment.
     */
    @Override
    public void bindListener() {
    }
}
