/*
 * Shows a cashier member panel that is either a login prompt or the current member's details. One
 * text button does both jobs, and its click handler picks login or exit by reading the label that
 * updateUI last wrote. Login runs the BIND_MEMBER auth check and then MemberLoginDialog, whose
 * result goes to applyMember. A confirmed exit calls applyMember(null). applyMember redraws the
 * view first and then tells the optional Callback, so the labels set in updateUI must stay equal
 * to the switch cases.
 */
package com.jallevel.cashier.biz.member.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.jallevel.cashier.biz.R;
import com.jallevel.cashier.biz.auth.CashierAuthCheck;
import com.jallevel.cashier.biz.databinding.ViewMemberInfoBinding;
import com.jallevel.cashier.biz.member.MemberLoginDialog;
import com.jallevel.cashier.data.DataEnv;
import com.jallevel.cashier.data.cloud.model.MemberEntity;
import com.bribenex.library.basic.basic.BasicBindingView;
import com.bribenex.library.basic.util.FastClickCheck;
import com.bribenex.library.basic.util.RegexUtil;

public class MemberView extends BasicBindingView<ViewMemberInfoBinding> {

    /**
     * Optional listener. When it is null, clicks are never blocked and applyMember only updates
     * the view.
     */
    private Callback callback;

    public MemberView(Context context) {
        super(context);
    }

    public MemberView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MemberView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MemberView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.view_member_info);
    }

    @Override
    public void initData() {
        // Starts logged out, which writes the login label that the click switch expects.
        updateUI(null);
    }

    @Override
    public void bindListener() {
        binding.tvLoginOrExit.setOnClickListener(v -> {
            FastClickCheck.check(v);
            // Only a callback that is set and whose isCanOperate returns false blocks the click.
            // The default isCanOperate returns true.
            if (this.callback != null && !this.callback.isCanOperate()) {
                return;
            }
            // The label is the only record of login state here. Text that matches neither case
            // does nothing.
            String operateText = binding.tvLoginOrExit.getText().toString().trim();
            switch (operateText) {
                case "退出": {
                    getUIView().showConfirmDialog("确定要取消会员?", null, (dialog, which) -> {
                        dialog.dismiss();
                        applyMember(null);
                    });
                    break;
                }
                case "登录会员": {
                    // The login dialog opens only if the auth check calls this lambda. The member
                    // it returns is passed to applyMember.
                    CashierAuthCheck.check(getFragmentManager(), CashierAuthCheck.AuthKey.BIND_MEMBER,
                            auth -> MemberLoginDialog.startForResult(
                                    getFragmentManager(),
                                    "0",
                                    MemberView.this::applyMember
                            ));
                    break;
                }
            }
        });
    }


    /**
     * The confirmed exit also calls this, with null. The view is updated before the callback, so
     * the listener sees it already in the new state.
     */
    public void applyMember(MemberEntity member) {
        updateUI(member);
        if (callback != null) {
            callback.onLoginOrExitMember(member);
        }
    }


    public void updateUI(MemberEntity member) {
        if (member == null) {
            binding.tvLoginOrExit.setText("登录会员");
            // The text is cleared as well as hidden, so no earlier member's details stay in the
            // view.
            binding.contentInfo.setVisibility(GONE);
            binding.tvMemberInfo.setText("");
            return;
        }

        binding.tvLoginOrExit.setText("退出");
        binding.contentInfo.setVisibility(VISIBLE);

        // In catering mode the badge is always shown, with getKdjmc as its text. Otherwise it
        // shows the fixed VIP text only when getIshyj equals "1"; "0" or null hides it.
        if (DataEnv.isCatering()) {
            binding.tvVip.setVisibility(VISIBLE);
            binding.tvVip.setText(member.getKdjmc());
        } else {
            binding.tvVip.setVisibility("1".equals(member.getIshyj()) ? VISIBLE : GONE);
            binding.tvVip.setText("VIP");
        }


        binding.tvBalance.setText(String.format("余额: %s", member.getDqje()));
        // When getXm and getLxdh are both null or empty, it shows card number and points.
        // Otherwise it shows name, points and the phone masked by RegexUtil.replaceWithStar. Each
        // case uses two lines split by %n.
        if (TextUtils.isEmpty(member.getXm()) && TextUtils.isEmpty(member.getLxdh())) {
            binding.tvMemberInfo.setText(String.format("卡号: %s%n积分: %s", member.getHYKHShowText(), member.getDqjf()));
        } else {
            binding.tvMemberInfo.setText(String.format("姓名: %s　积分: %s%n电话: %s", member.getXm(), member.getDqjf(), RegexUtil.replaceWithStar(member.getLxdh())));
        }
    }

    /**
     * Goes through the same click listener, so the operability check and the label-based choice
     * still apply.
     */
    public void performClickLoginOrExitMember() {
        binding.tvLoginOrExit.performClick();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    protected int getLifeMode() {
        return 0;
    }


    public interface Callback {
        default boolean isCanOperate() {
            return true;
        }

        void onLoginOrExitMember(MemberEntity member);
    }

}
