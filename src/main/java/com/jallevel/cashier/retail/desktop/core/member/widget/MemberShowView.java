/*
 * A reusable widget that shows one member's details from a MemberEntity passed to updateUI, with
 * the layout inflated in initLayoutView. The initData and bindListener hooks are empty, so the
 * widget shows nothing of its own until a caller passes a member.
 */
package com.jallevel.cashier.retail.desktop.core.member.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.jallevel.cashier.data.cloud.model.MemberEntity;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.databinding.ViewMemberShowBinding;
import com.bribenex.library.basic.basic.BasicBindingView;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.RegexUtil;

public class MemberShowView extends BasicBindingView<ViewMemberShowBinding> {
    public MemberShowView(Context context) {
        super(context);
    }

    public MemberShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MemberShowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MemberShowView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.view_member_show);
    }

    @Override
    public void initData() {

    }

    @Override
    public void bindListener() {

    }

    @Override
    protected int getLifeMode() {
        return 0;
    }

    /**
     * The caller must pass a non-null memberEntity, since every getter is called on it directly.
     * The getXm and getLxdh values go through RegexUtil.replaceWithStar before display, getKdjmc
     * falls back to a fixed default level label when ObjectUtil.getValueOrDefault finds no value,
     * and getHykh is shown unchanged.
     */
    public void updateUI(MemberEntity memberEntity){
        binding.tvName.setText(RegexUtil.replaceWithStar(memberEntity.getXm()));
        binding.bvLevel.setText(ObjectUtil.getValueOrDefault(memberEntity.getKdjmc(), "普通会员"));
        binding.tvCardNo.setText(memberEntity.getHykh());
        binding.tvPhone.setText(RegexUtil.replaceWithStar(memberEntity.getLxdh()));
    }
}
