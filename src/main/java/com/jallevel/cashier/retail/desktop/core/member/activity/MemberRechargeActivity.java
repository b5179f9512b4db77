/*
 * Shows a member's header details and hosts three recharge fragments (activity, custom and return)
 * that a tab bar switches between. The member arrives as a Serializable extra under
 * MEMBER_INTENT_KEY. initData builds the three fragments from it, adds them to view_content and
 * fills the header. A tab change hides the old fragment, shows the new one and pushes the current
 * memberInfo into it. When any of the three recharge-finish events arrives, updateLoginMember
 * fetches the member again by card through MemberPresenter, then refreshes the header and only the
 * fragment at selectIndex, so selectIndex ties tab state to which fragment gets refreshed.
 */
package com.jallevel.cashier.retail.desktop.core.member.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.jallevel.cashier.biz.member.MemberSelectDialog;
import com.jallevel.cashier.data.cloud.model.MemberEntity;
import com.jallevel.cashier.data.cloud.model.ResultMemberEntity;
import com.jallevel.cashier.data.cloud.presenter.member.MemberPresenter;
import com.jallevel.cashier.data.util.CTX;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.member.fragment.recharge.MemberActivityFragment;
import com.jallevel.cashier.retail.desktop.core.member.fragment.recharge.MemberCustomFragment;
import com.jallevel.cashier.retail.desktop.core.member.fragment.recharge.MemberReturnFragment;
import com.jallevel.cashier.retail.desktop.databinding.ActivityMemberRechargeBinding;
import com.bribenex.library.basic.basic.BasicBindingActivity;
import com.bribenex.library.basic.eventbus.EventData;
import com.bribenex.library.basic.util.FragmentUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.SpanUtil;
import com.bribenex.library.basic.widget.TabBarView;
import com.bribenex.library.context.AppContext;
import com.bribenex.library.simplerx.XSubscribe;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MemberRechargeActivity extends BasicBindingActivity<ActivityMemberRechargeBinding> {

    /**
     * start writes the member under this key and initData reads it back, so both sides must use
     * it.
     */
    public static final String MEMBER_INTENT_KEY = "memberKey";
    private MemberPresenter memberPresenter;
    private MemberEntity memberInfo;
    private MemberActivityFragment activityFragment;
    private MemberCustomFragment customFragment;
    private MemberReturnFragment returnFragment;
    /**
     * Position in fragmentList of the visible fragment: 0 activity, 1 custom, 2 return, matching
     * the order of the add calls and the cases in initFragmentUi; it starts at 0, the first
     * fragment.
     */
    private int selectIndex;

    /**
     * MemberEntity must be Serializable because it travels through putSerializable.
     */
    public static void start(Context context, MemberEntity memberEntity) {
        Bundle mBundle = new Bundle();
        mBundle.putSerializable(MEMBER_INTENT_KEY, memberEntity);
        Intent intent = new Intent(context, MemberRechargeActivity.class);
        intent.putExtras(mBundle);
        context.startActivity(intent);
    }

    private List<Fragment> fragmentList;

    @Override
    protected void onReceiveMessageEvent(EventData data) {
        // Each of the three finish events triggers the same server refresh; any other event type
        // is ignored.
        switch (data.getType()) {
            case "member_custom_recharge_finish":
            case "member_return_recharge_finish":
            case "member_activity_recharge_finish":
                updateLoginMember();
                break;
        }
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.activity_member_recharge);
    }

    @Override
    public void initData() {
        navigationbar.setVisibility(View.VISIBLE);
        navigationbar.setTitle("会员充值");
        navigationbar.setTitleTextViewShow(true);
        navigationbar.setRightImageViewShow(true);

        memberPresenter = new MemberPresenter();

        // This is null when the activity is started without the extra; the fragments then receive
        // null and updateUi returns early.
        memberInfo = (MemberEntity)getIntent().getSerializableExtra(MEMBER_INTENT_KEY);
        fragmentList = new ArrayList<>();
        activityFragment = MemberActivityFragment.init(memberInfo);
        customFragment = MemberCustomFragment.init(memberInfo);
        returnFragment = MemberReturnFragment.init(memberInfo);
        fragmentList.add(activityFragment);
        fragmentList.add(customFragment);
        fragmentList.add(returnFragment);
        // All three fragments are added up front, so switching tabs only hides and shows them and
        // never re-creates them.
        FragmentUtil.add(getSupportFragmentManager(), fragmentList, R.id.view_content, 0, true);

        updateUi(memberInfo);
    }

    @Override
    public void bindListener() {
        binding.tabview.setOnTabBarCheckedChangeListener(this::onCheckedChangeFragment);
    }

    /**
     * The old index must be hidden before selectIndex is overwritten, or the previous fragment
     * would stay visible under the new one. commitAllowingStateLoss lets the switch go through
     * even after state has been saved. The newly shown fragment is then given the current
     * memberInfo.
     */
    private void onCheckedChangeFragment(TabBarView.Item item, int i) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (fragmentList != null) {
            transaction.hide(fragmentList.get(selectIndex));
        }
        selectIndex = i;
        if (fragmentList != null) {
            transaction.show(fragmentList.get(i));
        }
        transaction.commitAllowingStateLoss();
        initFragmentUi(memberInfo);
    }


    /**
     * 更新ui显示
     *
     * @param member
     */
    private void updateUi(MemberEntity member) {
        // memberInfo is replaced even when member is null; in that case the header keeps its
        // previous text.
        memberInfo = member;
        if(memberInfo==null)return;
        // 刷新个人资料
        binding.tvName.setText(memberInfo.getXm());
        // Each line is built by SpanUtil from a fixed label followed by the value, with the
        // chained white colour, size 26 and bold styling.
        SpanUtil.with(binding.tvCard).append("卡号：").append(memberInfo.getHYKHShowText()).setForegroundColor(AppContext.getColor(R.color.white)).setFontSize(26).setBold().create();
        SpanUtil.with(binding.tvBalance).append("余额：").append(String.valueOf(memberInfo.getDqbjye())).setForegroundColor(AppContext.getColor(R.color.white)).setFontSize(26).setBold().create();
        SpanUtil.with(binding.tvMemberPoints).append("积分：").append(String.valueOf(memberInfo.getDqjf())).setForegroundColor(AppContext.getColor(R.color.white)).setFontSize(26).setBold().create();
        binding.bvLevel.setText(memberInfo.getKdjmc());


    }

    /**
     * 更新登录会员信息
     */
    private void updateLoginMember() {
        // The member is re-queried by the current memberInfo's getHykh together with the merchant
        // and store ids from CTX. The call is bound to this activity with bindLife, and a loading
        // indicator covers the request.
        memberPresenter.getMember(memberInfo.getHykh(),
                CTX.get().getMerId(),
                CTX.get().getStoreNo())
                .bindLife(this)
                .toAsyncSubscribe(new XSubscribe<ResultMemberEntity>() {
                    @Override
                    public void onXSubscribe(Disposable d) {
                        getUIView().showLoading();
                    }

                    @Override
                    public void onXNext(ResultMemberEntity resultMemberEntity) {
                        getUIView().dismissLoading();
                        // An empty result only shows a message, so the header and fragments keep
                        // their old data.
                        if (ObjectUtil.isEmpty(resultMemberEntity.getData())) {
                            getUIView().showMsg("未查询到会员");
                            return;
                        }
                        // The empty case is already handled, so this branch covers exactly one
                        // match. Several matches open MemberSelectDialog, and the chosen entry
                        // goes through initFragmentUi, where updateUi stores it as the new
                        // memberInfo.
                        if (resultMemberEntity.getData().size() <= 1) {
                            initFragmentUi(ObjectUtil.getListFirst(resultMemberEntity.getData()));
                        } else {
                            //多个提供选择
                            MemberSelectDialog.start(getSupportFragmentManager(),
                                    resultMemberEntity,
                                    memberInfo -> initFragmentUi(memberInfo));
                        }
                    }

                    @Override
                    public void onXError(Throwable e) {
                        // Errors close the loading indicator and show the exception message in a
                        // dialog.
                        getUIView().dismissLoading();
                        getUIView().showMsgDialog(e.getMessage());
                    }
                });

    }

    /**
     * Only the fragment at selectIndex is refreshed. The other two keep older member data until
     * their tab is chosen, and then onCheckedChangeFragment pushes memberInfo into them.
     */
    private void initFragmentUi(MemberEntity memberInfo) {
        updateUi(memberInfo);
        switch (selectIndex) {
            case 0:
                activityFragment.initUI(memberInfo);
                break;
            case 1:
                customFragment.initUi(memberInfo);
                break;
            case 2:
                returnFragment.initUI(memberInfo);
                break;
        }
    }
}
