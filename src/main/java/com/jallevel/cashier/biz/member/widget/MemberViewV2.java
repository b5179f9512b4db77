/*
 * Shows the member panel with two separate controls: a login view shown while no member is set,
 * and an exit button inside the details panel. Both buttons run the same flows as the
 * single-button version, and both end in applyMember. applyMember redraws the view and then
 * notifies the Callback. updateUI also keeps isLoginMember, so performClickLoginOrExitMember can
 * click the right control. The member's tags are listed through a private adapter. That adapter is
 * created in initData before the first updateUI(null), because updateUI always calls completeLoad
 * on it.
 */
package com.jallevel.cashier.biz.member.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.jallevel.cashier.biz.R;
import com.jallevel.cashier.biz.auth.CashierAuthCheck;
import com.jallevel.cashier.biz.databinding.ViewMemberInfoV2Binding;
import com.jallevel.cashier.biz.member.MemberLoginDialog;
import com.jallevel.cashier.data.DataEnv;
import com.jallevel.cashier.data.cloud.model.MemberEntity;
import com.bribenex.library.basic.basic.BasicBindingView;
import com.bribenex.library.basic.basic.adapter.BasicBindingAdapter;
import com.bribenex.library.basic.basic.adapter.BasicViewHolder;
import com.bribenex.library.basic.util.FastClickCheck;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.RegexUtil;

public class MemberViewV2 extends BasicBindingView<ViewMemberInfoV2Binding> {

    /**
     * Created in initData. updateUI uses it on both branches, so updateUI must not run before
     * initData.
     */
    private MemberTagAdapter memberTagAdapter;
    private Callback callback;
    /**
     * True when the last updateUI got a member. Only performClickLoginOrExitMember reads it.
     */
    private boolean isLoginMember;


    public MemberViewV2(Context context) {
        super(context);
    }

    public MemberViewV2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MemberViewV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MemberViewV2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    @Override
    public void initLayoutView() {
        setContentView(R.layout.view_member_info_v2);
    }

    @Override
    public void initData() {
        // Assigned before the updateUI(null) below, which calls completeLoad on it.
        memberTagAdapter = new MemberTagAdapter();
        binding.srvLabel.setAdapter(memberTagAdapter);

        updateUI(null);
    }

    @Override
    public void bindListener() {
        // This handler does not check login state itself. It relies on updateUI hiding the login
        // view while a member is shown.
        binding.tvLogin.setOnClickListener(v -> {
            FastClickCheck.check(v);
            if (this.callback != null && !this.callback.isCanOperate()) {
                return;
            }

            // The login dialog opens only after the BIND_MEMBER check calls back. The member it
            // returns goes to applyMember.
            CashierAuthCheck.check(getFragmentManager(), CashierAuthCheck.AuthKey.BIND_MEMBER,
                    auth -> MemberLoginDialog.startForResult(
                            getFragmentManager(),
                            "0",
                            MemberViewV2.this::applyMember
                    ));
        });

        // Exit asks for confirmation first. Confirming passes null to applyMember, which resets
        // the view and tells the callback.
        binding.bvExit.setOnClickListener(v -> {
            FastClickCheck.check(v);
            if (this.callback != null && !this.callback.isCanOperate()) {
                return;
            }

            getUIView().showConfirmDialog("确定要取消会员?", null, (dialog, which) -> {
                dialog.dismiss();
                applyMember(null);
            });
        });
    }


    public void applyMember(MemberEntity member) {
        updateUI(member);
        if (callback != null) {
            callback.onLoginOrExitMember(member);
        }
    }


    public void updateUI(MemberEntity member) {
        // Set before branching, so it matches whichever branch runs.
        isLoginMember = member != null;

        if (member == null) {
            binding.tvLogin.setVisibility(VISIBLE);
            binding.contentInfo.setVisibility(GONE);
            binding.tvName.setText("");
            // Every field is reset to its bare label, so the hidden panel holds no data from an
            // earlier member.
            binding.bvLevel.setText("普通会员");
            binding.tvCardNo.setText("卡号:");
            binding.tvPhone.setText("电话:");
            binding.tvBalance.setText("余额:");
            binding.tvPoint.setText("积分:");
            binding.tvLabelTitle.setVisibility(GONE);
            binding.srvLabel.setVisibility(GONE);
            // The tag list is loaded with null in refresh mode, the same as for a member without
            // tags below.
            memberTagAdapter.completeLoad(null, true);

        } else {
            binding.tvLogin.setVisibility(GONE);
            binding.contentInfo.setVisibility(VISIBLE);

            // A member with no tags gets the same hidden tag section as the logged-out state.
            if (ObjectUtil.isEmpty(member.getTagList())) {
                binding.tvLabelTitle.setVisibility(GONE);
                binding.srvLabel.setVisibility(GONE);
                memberTagAdapter.completeLoad(null, true);
            } else {
                binding.tvLabelTitle.setVisibility(VISIBLE);
                binding.srvLabel.setVisibility(VISIBLE);
                memberTagAdapter.completeLoad(member.getTagList(), true);
            }

            binding.tvName.setText(member.getXm());
            // In catering mode the level shows getKdjmc, with the ordinary-member text as fallback
            // through getValueOrDefault. Otherwise it shows VIP only when getIshyj equals "1". Any
            // other value, null included, shows the ordinary-member text.
            if (DataEnv.isCatering()) {
                String levelName = ObjectUtil.getValueOrDefault(member.getKdjmc(), "普通会员");
                binding.bvLevel.setText(levelName);
            } else {
                binding.bvLevel.setText("1".equals(member.getIshyj()) ? "VIP" : "普通会员");
            }
            binding.tvCardNo.setText(String.format("卡号: %s", member.getHYKHShowText()));
            // Only the phone is masked with RegexUtil.replaceWithStar. The other values are
            // inserted with %s as returned.
            binding.tvPhone.setText(String.format("电话: %s", RegexUtil.replaceWithStar(member.getLxdh())));
            binding.tvBalance.setText(String.format("余额: %s", member.getDqje()));
            binding.tvPoint.setText(String.format("积分: %s", member.getDqjf()));
        }
    }


    /**
     * Clicks whichever control matches isLoginMember, so the same checks, auth step and
     * confirmation run as for a real tap.
     */
    public void performClickLoginOrExitMember() {
        if (isLoginMember) {
            binding.bvExit.performClick();
        } else {
            binding.tvLogin.performClick();
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    protected int getLifeMode() {
        return 0;
    }


    /**
     * Writes each tag's getTagName into tv_text of the item layout, with one row per tag.
     */
    private static class MemberTagAdapter extends BasicBindingAdapter<MemberEntity.Tag> {
        @Override
        protected int getItemLayoutId(int viewType) {
            return R.layout.item_biz_member_tag;
        }

        @Override
        protected void convert(BasicViewHolder holder, MemberEntity.Tag tag, int position) {
            holder.setText(R.id.tv_text, tag.getTagName());
        }
    }


    public interface Callback {
        default boolean isCanOperate() {
            return true;
        }

        void onLoginOrExitMember(MemberEntity member);
    }

}
