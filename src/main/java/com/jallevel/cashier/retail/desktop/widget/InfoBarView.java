/*
 * Shows the store, cash device, shift number, cashier and serial number, plus a scale weight
 * readout and a zero button. initData fills the fields once from CTX and SP, and later changes
 * arrive as event-bus messages that re-read the shift or serial number. updateWeighUI and
 * showWeighUI are public entry points for the weight section. The zero button posts a "scale_zero"
 * event rather than calling the scale directly.
 */
package com.jallevel.cashier.retail.desktop.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import com.jallevel.cashier.data.config.SP;
import com.jallevel.cashier.data.util.CTX;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.databinding.ViewInfoBarBinding;
import com.bribenex.library.basic.basic.BasicBindingView;
import com.bribenex.library.basic.eventbus.EventBusUtil;
import com.bribenex.library.basic.eventbus.EventData;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.StringUtil;

// 店铺信息、收银机号、收银员
public class InfoBarView extends BasicBindingView<ViewInfoBarBinding> {


    public InfoBarView(Context context) {
        super(context);
    }

    public InfoBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InfoBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public InfoBarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }



    @Override
    protected void onReceiveMessageEvent(EventData event) {
        // Only these two event types are handled; any other type falls through the switch and is
        // ignored.
        switch (event.getType()) {
            case "update_bc_finish":
                updateShiftNoUI();
                break;
            case "update_lsh_finish":
                updateSerialNoUI();
                break;
        }
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.view_info_bar);
    }

    @Override
    public void initData() {
        binding.funcView.setFragmentManager(getFragmentManager());

        // Store number and name are joined as "number[name]" and shortened by
        // StringUtil.abbreviate with a limit of 15; the cashier label uses the same pattern with a
        // limit of 13.
        binding.tvStore.setText(StringUtil.abbreviate(String.format("%s[%s]", CTX.get().getStoreNo(), SP.getStore().getCwmc()), 15));
        binding.tvCashierDev.setText(CTX.get().getCashDevNo());
        binding.tvShiftNo.setText(CTX.get().getShiftNo());
        binding.tvCashier.setText(StringUtil.abbreviate(String.format("%s[%s]", CTX.get().getUserId(), SP.getUser().getUser_name()), 13));

        // Both counters are then read once so the bar is current before any update event arrives.
        updateShiftNoUI();
        updateSerialNoUI();

    }

    @Override
    public void bindListener() {
        binding.bvZero.setOnClickListener(v ->
                // 称重归零
                EventBusUtil.post("scale_zero"));

    }

    // 更新班次号UI
    private void updateShiftNoUI() {
        binding.tvShiftNo.setText(CTX.get().getShiftNo());
    }

    // 更新流水号UI
    private void updateSerialNoUI() {
        binding.tvSerialNo.setText(ObjectUtil.toString(SP.getSerialNo()));
    }


    public void updateWeighUI(boolean isStable, String weigh) {
        // Green marks a stable reading and red an unstable one. The value goes through
        // MathUtil.scaleNum with 3 and is shown in plain notation with a kg suffix.
        binding.tvWeigh.setTextColor(isStable ? Color.GREEN : Color.RED);
        binding.tvWeigh.setText(String.format("%skg", MathUtil.scaleNum(3, weigh).toPlainString()));
    }

    public void showWeighUI(boolean bShow) {
        // Returns early when the section already has the requested state, so repeated calls make
        // no visibility change.
        if (bShow && binding.contentScaleWeigh.getVisibility() == View.VISIBLE) {
            return;
        }
        if (!bShow && binding.contentScaleWeigh.getVisibility() == View.GONE) {
            return;
        }
        binding.contentScaleWeigh.setVisibility(bShow ? View.VISIBLE : View.GONE);
    }

    @Override
    protected int getLifeMode() {
        return 0;
    }
}
