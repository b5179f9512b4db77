/*
 * Shows the current self-checkout member on a touch panel and lets the customer log in or cancel
 * the member. bindListener sets up the two actions: tapping the name opens the member login
 * dialog, and the exit button asks for confirmation. Both actions end in applyMember, which
 * redraws the panel and then tells the Callback. The isLoginMember flag, set only in updateUI,
 * blocks a second login while a member is shown.
 */
package com.jallevel.cashier.retail.desktop.core.self.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.jallevel.cashier.biz.member.MemberLoginDialog;
import com.jallevel.cashier.data.cloud.model.MemberEntity;
import com.jallevel.cashier.retail.desktop.App;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.databinding.ViewSelfMemberTouchModeBinding;
import com.bribenex.library.basic.basic.BasicBindingView;
import com.bribenex.library.basic.util.FastClickCheck;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.RegexUtil;

/**
 * 功能描述：自助收银页面会员组件
 **/
public class SelfMemberView extends BasicBindingView<ViewSelfMemberTouchModeBinding> {
    private Callback callback;
    /**
     * True exactly when the last updateUI call got a non-null member; it is read by the name click
     * to skip the login dialog.
     */
    private boolean isLoginMember;

    public SelfMemberView(Context context) {
        super(context);
        init(null);
    }

    public SelfMemberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public SelfMemberView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public SelfMemberView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    private void init(AttributeSet attrs) {

    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.view_self_member_touch_mode);
    }

    @Override
    public void initData() {

    }

    @Override
    public void bindListener() {
        // While a member is shown the name tap does nothing, so a new member can only come in
        // after the current one is cleared through the exit button.
        binding.tvName.setOnClickListener(v -> {
            FastClickCheck.check(v);
            if (isLoginMember) {//防止重复登录
                return;
            }
            App.play("voice/login_vip.mp3");
            // The success voice plays and applyMember runs only when the login dialog returns a
            // member through this result lambda.
            MemberLoginDialog.startForResult(getFragmentManager(), "0", model -> {
                App.play("voice/login_vip_success.mp3");
                applyMember(model);
            });
        });
        binding.btnExit.setOnClickListener(v -> {
            // Clearing happens only after the user confirms, and it goes through
            // applyMember(null), so the panel resets and the callback gets null.
            getUIView().showConfirmDialog("确定要取消会员?", null, (dialog, which) -> {
                dialog.dismiss();
                App.play("voice/cancel_vip.mp3");
                applyMember(null);
            });
        });
    }

    @Override
    protected int getLifeMode() {
        return 0;
    }

    /**
     * Redraws first and then notifies, so the callback sees isLoginMember already updated; callers
     * that only need to sync the display should call updateUI, which does not notify.
     */
    public void applyMember(MemberEntity model) {
        updateUI(model);
        if (null != callback) {
            callback.onLoginOrExitMember(model);
        }
    }

    /**
     * A null member resets the panel to the login prompt, hides the exit button and level, and
     * shows "-" for both numbers; otherwise the masked name, level, formatted getDqje and
     * formatted getDqjf are shown.
     */
    public void updateUI(MemberEntity member) {
        isLoginMember = null != member;
        if (null == member) {
            binding.tvName.setText("登录会员");
            binding.btnExit.setVisibility(GONE);
            binding.bvLevel.setVisibility(GONE);
            binding.tvBalance.setText("-");
            binding.tvIntegral.setText("-");
        } else {
            binding.btnExit.setVisibility(VISIBLE);
            binding.bvLevel.setVisibility(VISIBLE);
            binding.tvName.setText(RegexUtil.replaceWithStar(member.getXm()));
            // A missing getKdjmc value falls back to the built-in default level text passed here.
            binding.bvLevel.setText(ObjectUtil.getValueOrDefault(member.getKdjmc(), "普通会员"));
            binding.tvBalance.setText(MathUtil.formatNum(member.getDqje()));
            binding.tvIntegral.setText(MathUtil.formatNum(member.getDqjf()));
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onLoginOrExitMember(MemberEntity member);

        default boolean isCanOperate() {
            return true;
        }
    }
}
