/*
 * Builds a one-row banner on the self-checkout screen that invites the customer to register as a
 * member, all in code rather than from a layout file. Every constructor calls init, which adds a
 * logo, a tip text and a red rounded register button from left to right. Tapping the button opens
 * a fresh MemberRegisterDialog each time. That dialog only shows its layout with a transparent
 * window background and closes from its close icon.
 */
package com.jallevel.cashier.retail.desktop.core.self.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.databinding.DialogSelfGuideMemberRegisterBinding;
import com.bribenex.library.basic.basic.BasicBindingDialog;
import com.bribenex.library.basic.util.DensityUtil;
import com.bribenex.library.basic.util.FastClickCheck;
import com.bribenex.library.basic.widget.ButtonView;

/**
 * 功能描述：自助收银页面会员引导注册
 **/
public class SelfMemberGuideView extends LinearLayout {

    public SelfMemberGuideView(Context context) {
        super(context);
        init();
    }

    public SelfMemberGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SelfMemberGuideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public SelfMemberGuideView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Every constructor calls this once, so the three children are added exactly once per view.
     */
    private void init() {
        int itemPadding = getResources().getDimensionPixelSize(R.dimen.content_padding);

        super.setGravity(Gravity.CENTER_VERTICAL);
        super.setOrientation(HORIZONTAL);
        // The left padding uses the content_padding dimension, while the right padding is only
        // 3dp, which keeps the button close to the right edge.
        super.setPadding(itemPadding, 0, DensityUtil.dp2px(getContext(), 3), 0);

        ImageView ivLogo = new ImageView(getContext());
        ivLogo.setImageResource(R.mipmap.ic_vip_logo);

        TextView tvTips = new TextView(getContext());
        tvTips.setTextColor(ContextCompat.getColor(getContext(), R.color.text));
        tvTips.setTextSize(12);
        tvTips.setText("注册有礼，会员享满50元减10元优惠券");
        // A width of 0 with weight 1 makes the tip text take all the width that the logo and the
        // button leave, so a long tip wraps instead of pushing the button off the row.
        LinearLayout.LayoutParams tvTipsLP = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT);
        tvTipsLP.leftMargin = getResources().getDimensionPixelSize(R.dimen.drawable_padding);
        tvTipsLP.weight = 1;
        tvTips.setLayoutParams(tvTipsLP);

        ButtonView btnRegister = new ButtonView(getContext());
        btnRegister.setPadding(itemPadding, 0, itemPadding, 0);
        btnRegister.setRadius(DensityUtil.dp2px(getContext(), 30));
        btnRegister.setTextSize(12);
        btnRegister.setBackColor(ContextCompat.getColor(getContext(), R.color.red));
        btnRegister.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        btnRegister.setText("立即注册");

        addView(ivLogo);
        addView(tvTips);
        // The button keeps its text width but takes the fixed small_button_height, so its rounded
        // shape does not depend on the row's height.
        addView(btnRegister, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, getResources().getDimensionPixelSize(R.dimen.small_button_height)));

        // The click runs through FastClickCheck first; a new dialog is built on each click rather
        // than reused.
        btnRegister.setOnClickListener(v -> {
            FastClickCheck.check(v);
            new MemberRegisterDialog(getContext()).show();
        });
    }

    /**
     * Being a static nested class, it keeps no reference to the banner view and only needs the
     * Context it is given.
     */
    private static class MemberRegisterDialog extends BasicBindingDialog<DialogSelfGuideMemberRegisterBinding> {
        public MemberRegisterDialog(@NonNull Context context) {
            super(context);
        }

        public MemberRegisterDialog(@NonNull Context context, int themeResId) {
            super(context, themeResId);
        }

        @Override
        public void initLayoutView() {
            setContentView(R.layout.dialog_self_guide_member_register);
        }

        @Override
        public void initData() {
            // The window background is set to transparent after checking for a null window, so
            // only the layout's own shapes show around the 300-wide dialog.
            super.setWidth(300);
            if (null != getWindow()) {
                getWindow().setBackgroundDrawableResource(R.color.transparent);
            }
        }

        @Override
        public void bindListener() {
            // The close icon is the only listener this dialog sets.
            binding.ivClose.setOnClickListener(v -> dismiss());
        }
    }
}
