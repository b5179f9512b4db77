/*
 * Shows the self-checkout payment-success screen for one order and returns to home on its own
 * after a countdown. initData fills the views from the order given to the constructor.
 * bindListener wires the close button, starts a one-second ticker tied to the fragment lifecycle,
 * and plays a voice clip built from a prefix file, the order's js value read as a number, and a
 * suffix file. The button, the countdown and the back key all end in onBackPressed, which calls
 * goHome.
 */
package com.jallevel.cashier.retail.desktop.core.self.checkout;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.jallevel.cashier.common.voice.VoiceSpeaker;
import com.jallevel.cashier.data.cloud.model.ShoppingOrder;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.databinding.FragmentSelfPaySuccessBinding;
import com.bribenex.library.basic.basic.BasicNavigationFragment;
import com.bribenex.library.basic.util.DensityUtil;
import com.bribenex.library.basic.util.FastClickCheck;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.SpanUtil;
import com.bribenex.library.basic.util.media.AudioItem;
import com.bribenex.library.basic.util.media.AudioSourceType;
import com.bribenex.library.simplerx.XObservable;
import com.bribenex.library.simplerx.XSubscribe;

import io.reactivex.rxjava3.core.Observable;

import java.util.concurrent.TimeUnit;

/**
 * 支付完成
 */
public class SelfPaySuccessFragment extends BasicNavigationFragment<FragmentSelfPaySuccessBinding> {

    /**
     * 自动倒计时关闭
     */
    private final int maxSecond = 15;

    /**
     * Set only by the constructor and read by both updateUI and the voice builder without a null
     * check, so it must be non-null before initData and bindListener run.
     */
    private ShoppingOrder order;


    public SelfPaySuccessFragment(ShoppingOrder order) {
        super();
        this.order = order;
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.fragment_self_pay_success);
    }

    @Override
    public void initData() {
        updateUI();
    }


    @Override
    public void bindListener() {
        binding.btnClose.setOnClickListener(v -> {
            FastClickCheck.check(v);
            onBackPressed();
        });

        // interval(0, 1) emits 0 at once, so the label reads 15s immediately; at second 3 it shows
        // 12s, and at second 15 tempSecond reaches 0 and the screen leaves. bindLife stops the
        // ticks when the fragment's life ends.
        XObservable.create(
                Observable.interval(0, 1, TimeUnit.SECONDS)
        ).bindLife(this)
                .toAsyncSubscribe(new XSubscribe<Long>() {
                    @Override
                    public void onXNext(Long second) {
                        long tempSecond = maxSecond - second;
                        if (tempSecond <= 0) {
                            onBackPressed();
                        } else {
                            binding.btnClose.setText(String.format("关闭  (%ss)", tempSecond));
                        }
                    }
                });

        // 播放"支付成功"语音
        VoiceSpeaker
                .get()
                .newBuilder()
                .prefix(new AudioItem("voice/pay_success_prefix.mp3", AudioSourceType.ASSETS_FD))
                .numString(MathUtil.replaceEndZero(order.getJs()))
                .suffix(new AudioItem("voice/pay_success_suffix.mp3", AudioSourceType.ASSETS_FD))
                .buildAndSpeak();
    }

    /**
     * Sends the user home instead of the previous screen and returns true to report the press as
     * handled.
     */
    @Override
    public boolean onBackPressed() {
        goHome();
        return true;
    }

    private void updateUI() {
        binding.tvPayMoney.setText(new SpanUtil()
                .append("￥")
                .setFontSize(DensityUtil.sp2px(17.0f))
                .append(MathUtil.formatNum(order.getPayMoney()))
                .create());

        binding.tvTotalJs.setText(new SpanUtil()
                .append("共")
                .append(String.valueOf(order.getJs()))
                .setFontSize(DensityUtil.sp2px(18f))
                .setForegroundColor(ContextCompat.getColor(getContext(), R.color.text))
                .append("件商品")
                .create());

        // The member block appears only when the order carries a member; otherwise it is hidden so
        // no stale member data shows.
        if (order.getMember() != null) {
            binding.contentMember.setVisibility(View.VISIBLE);
            binding.tvMemberName.setText(order.getMember().getHYKHShowText());
            // Falls back to the 普通会员 label when getKdjmc gives no value.
            binding.bvMemberLevel.setText(ObjectUtil.getValueOrDefault(order.getMember().getKdjmc(), "普通会员"));

            binding.tvPoint.setText(String.format("本次积分\u2000+%s", MathUtil.replaceEndZero(order.getThisPoint())));
        } else {
            binding.contentMember.setVisibility(View.GONE);
        }
    }
}
