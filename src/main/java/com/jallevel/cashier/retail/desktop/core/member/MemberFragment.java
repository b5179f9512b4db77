/*
 * Runs the member screen of the desktop cashier. A search box looks members up through
 * MemberPresenter, the chosen member is kept in selectedMember, and a grid of function buttons
 * opens dialogs or activities for that member. Typed or scanned searches and
 * "update_member_func_info" events all end in updateUI, which stores the member, recomputes each
 * button's enabled flag through FuncKey.isValid and fills the detail panel. onClickFunc reads that
 * same field and flag, so initData must load the adapter before updateUI or any click runs.
 * Passing null to updateUI returns the screen to its empty, logged-out state.
 */
package com.jallevel.cashier.retail.desktop.core.member;

import android.view.View;

import com.jallevel.cashier.biz.member.MemberAuthDialog;
import com.jallevel.cashier.biz.member.MemberSelectDialog;
import com.jallevel.cashier.common.widget.SearchView;
import com.jallevel.cashier.data.cloud.model.MemberEntity;
import com.jallevel.cashier.data.cloud.model.ResultMemberEntity;
import com.jallevel.cashier.data.cloud.presenter.member.MemberPresenter;
import com.jallevel.cashier.data.config.MType;
import com.jallevel.cashier.data.util.CTX;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.member.activity.MemberRechargeActivity;
import com.jallevel.cashier.retail.desktop.core.member.activity.NumQueryActivity;
import com.jallevel.cashier.retail.desktop.core.member.activity.NumRechargeMainActivity;
import com.jallevel.cashier.retail.desktop.core.member.activity.NumWriteOffActivity;
import com.jallevel.cashier.retail.desktop.core.member.adapter.MemberFuncAdapter;
import com.jallevel.cashier.retail.desktop.core.member.common.FuncKey;
import com.jallevel.cashier.retail.desktop.core.member.dialog.BindValueCardDialog;
import com.jallevel.cashier.retail.desktop.core.member.dialog.CostRecordDialog;
import com.jallevel.cashier.retail.desktop.core.member.dialog.DelayTimeDialog;
import com.jallevel.cashier.retail.desktop.core.member.dialog.MemberEditDialog;
import com.jallevel.cashier.retail.desktop.core.member.dialog.MemberQueryDialog;
import com.jallevel.cashier.retail.desktop.core.member.dialog.MemberRegisterDialog;
import com.jallevel.cashier.retail.desktop.core.member.dialog.PointClearZeroDialog;
import com.jallevel.cashier.retail.desktop.core.member.dialog.PointExchangeDialog;
import com.jallevel.cashier.retail.desktop.core.member.dialog.ReCardOrChangeDialog;
import com.jallevel.cashier.retail.desktop.core.member.dialog.ReportLossOrUnlockDialog;
import com.jallevel.cashier.retail.desktop.core.member.dialog.UpdatePasswordDialog;
import com.jallevel.cashier.retail.desktop.core.member.dialog.deposit.DepositDialog;
import com.jallevel.cashier.retail.desktop.core.member.dialog.deposit.DepositRecordDialog;
import com.jallevel.cashier.retail.desktop.core.member.dialog.deposit.TakeGoodsDialog;
import com.jallevel.cashier.retail.desktop.databinding.FragmentMemberBinding;
import com.bribenex.library.basic.basic.BasicBindingFragment;
import com.bribenex.library.basic.dto.ItemDTO;
import com.bribenex.library.basic.eventbus.EventData;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.RegexUtil;
import com.bribenex.library.basic.util.StringUtil;
import com.bribenex.library.simplerx.XSubscribe;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MemberFragment extends BasicBindingFragment<FragmentMemberBinding> {

    /**
     * Created in initData; confirmLoginMember calls it, so a search that arrives before initData
     * would hit a null presenter.
     */
    private MemberPresenter memberPresenter;

    /**
     * Holds one row of function items; updateUI walks its data to toggle the enabled flags, and
     * onClickFunc receives its clicks.
     */
    private MemberFuncAdapter memberFuncAdapter;

    /**
     * Member currently shown, or null when none. Only updateUI writes it; the edit button, the
     * event handler and onClickFunc read it.
     */
    private MemberEntity selectedMember;

    @Override
    protected void onReceiveMessageEvent(EventData eventData) {
        // Only "update_member_func_info" is handled; any other type is ignored. Event data, if
        // present, becomes the search text through toString. Otherwise the current member is
        // queried again by card number to refresh it. With neither, nothing happens.
        switch (eventData.getType()) {
            case "update_member_func_info":
                if (eventData.getData() != null) {
                    this.confirmLoginMember(eventData.getData().toString());
                } else if (selectedMember != null) {
                    this.confirmLoginMember(selectedMember.getHykh());
                }
                break;
        }
    }

    /**
     * Factory that returns a new fragment with no arguments.
     */
    public static MemberFragment init() {
        return new MemberFragment();
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.fragment_member);
    }

    @Override
    public void initData() {
        // The hint asks the cashier to swipe a card or type a member phone or card number.
        binding.svSearch.getEditText().setHint("请刷卡或输入会员手机号/卡号");

        memberPresenter = new MemberPresenter();

        memberFuncAdapter = new MemberFuncAdapter();
        binding.srvFunc.setAdapter(memberFuncAdapter);
        // Must run before updateUI(null) below, because updateUI iterates
        // memberFuncAdapter.getData() to set the enabled flags.
        memberFuncAdapter.completeLoad(getMemberFuncList(), true);

        // Starts with no member, so every button gets FuncKey.isValid(null, key) and the panel
        // shows placeholders.
        updateUI(null);
    }

    @Override
    public void bindListener() {
        // Exit clears the member by passing null, the same path used at startup.
        binding.btnExit.setOnClickListener(v -> updateUI(null));
        binding.btnAddMember.setOnClickListener(v -> MemberRegisterDialog.start(getChildFragmentManager()));
        // Editing needs a member whose status equals MType.MemberState.ISSUE; for any other status
        // the error message names that status.
        binding.btnEditMember.setOnClickListener(v -> {
            if (selectedMember == null) {
                getUIView().showMsg("请先扫入会员");
                return;
            }
            if (selectedMember.getStatus() != MType.MemberState.ISSUE) {
                getUIView().showErrorMsg(String.format("当前会员是[%s]状态，不能操作该功能", MType.MemberState.getName(selectedMember.getStatus())));
                return;
            }
            MemberEditDialog.start(getChildFragmentManager(), selectedMember);
        });

        // The click index is ignored; only the item's key matters.
        memberFuncAdapter.setFuncOnItemClickListener((itemDTO, i) -> onClickFunc(itemDTO));

        binding.svSearch.setCallback(new SearchView.Callback() {
            @Override
            public boolean isShowToUser() {
                // Reports this fragment's visibility to the search view through isUserVisible().
                return isUserVisible();
            }

            @Override
            public void result(boolean isScan, String searchText) {
                // Typed and scanned input are handled the same; isScan is not used.
                confirmLoginMember(searchText);
            }
        });
    }

    @Override
    protected void onUserVisible(boolean isVisibleToUser) {
        super.onUserVisible(isVisibleToUser);
        // Refocusing the search box whenever the fragment is shown lets card-reader or scanner
        // input land there without a tap.
        if (isVisibleToUser) {
            binding.svSearch.getEditText().requestFocus();
        }
    }

    /**
     * 查询并选择会员
     */
    private void confirmLoginMember(String searchText) {
        // The search text goes with the merchant id and store number from CTX. bindLife ties the
        // request to this fragment's lifecycle. The loading indicator opens on subscribe and is
        // dismissed on both success and error.
        memberPresenter.getMember(searchText, CTX.get().getMerId(), CTX.get().getStoreNo())
                .bindLife(this)
                .toAsyncSubscribe(new XSubscribe<ResultMemberEntity>() {
                    @Override
                    public void onXSubscribe(Disposable d) {
                        getUIView().showLoading();
                    }

                    @Override
                    public void onXNext(ResultMemberEntity result) {
                        getUIView().dismissLoading();
                        // Three outcomes. An empty result shows a message, one match goes straight
                        // to updateUI, and several open MemberSelectDialog, whose pick is then
                        // passed to updateUI. For example, a phone number shared by three cards
                        // opens the selection dialog.
                        if (ObjectUtil.isEmpty(result.getData())) {
                            getUIView().showMsg("未查询到会员");

                        } else if (result.getData().size() <= 1) {
                            updateUI(ObjectUtil.getListFirst(result.getData()));

                        } else {
                            MemberSelectDialog.start(getChildFragmentManager(), result, res -> updateUI(res));
                        }
                    }

                    @Override
                    public void onXError(Throwable e) {
                        getUIView().dismissLoading();
                        // The error's message is shown in a dialog rather than a toast-style
                        // message.
                        getUIView().showMsgDialog(e.getMessage());
                    }
                });
    }

    /**
     * 选择会员
     *
     * @param memberEntity 选中的会员
     */
    private void updateUI(MemberEntity memberEntity) {
        // Stored first because the loop below and the rest of this method read selectedMember.
        this.selectedMember = memberEntity;

        // Rows with null or empty data are skipped. Each item's flag is set by
        // FuncKey.isValid(selectedMember, key), including when the member is null.
        for (ItemDTO<List<ItemDTO<String>>> row : memberFuncAdapter.getData()) {
            if (ObjectUtil.isEmpty(row.getData())) continue;
            for (ItemDTO<String> item : row.getData()) {
                item.setEnabled(FuncKey.isValid(selectedMember, item.getData()));
            }
        }
        // Redraws every row so the new enabled flags take effect.
        memberFuncAdapter.notifyItemRangeChanged(0, memberFuncAdapter.getItemCount());

        // Null branch: summary values show "-", detail fields are emptied, badges and the exit and
        // edit buttons are hidden, and the method returns early.
        if (selectedMember == null) {
            binding.tvName.setText("-");
            binding.bvLevel.setVisibility(View.GONE);
            binding.tvPhone.setText("-");
            binding.btnExit.setVisibility(View.GONE);

            binding.tvBalance.setText("-");
            binding.tvGiveBalance.setText("-");
            binding.tvIntegral.setText("-");

            binding.tvCardNo.setText("");
            binding.bvCardState.setVisibility(View.GONE);
            binding.tvDis.setText("");
            binding.tvPointBs.setText("");
            binding.tvType.setText("");
            binding.tvOpenCardTime.setText("");
            binding.tvValidDate.setText("");
            binding.bvOverdue.setVisibility(View.GONE);
            binding.tvLastCost.setText("");
            binding.tvValueCard.setText("");

            binding.btnEditMember.setVisibility(View.GONE);
            return;
        }

        // Name and phone are masked with RegexUtil.replaceWithStar. The level badge falls back to
        // the default label when getKdjmc gives no value.
        binding.tvName.setText(RegexUtil.replaceWithStar(selectedMember.getXm()));
        binding.bvLevel.setVisibility(View.VISIBLE);
        binding.bvLevel.setText(ObjectUtil.getValueOrDefault(selectedMember.getKdjmc(), "普通会员"));
        binding.tvPhone.setText(RegexUtil.replaceWithStar(selectedMember.getLxdh()));
        binding.btnExit.setVisibility(View.VISIBLE);

        // Both balances are formatted with MathUtil.formatNum, while points go through
        // replaceEndZero.
        binding.tvBalance.setText(MathUtil.formatNum(selectedMember.getDqbjye()));
        binding.tvGiveBalance.setText(MathUtil.formatNum(selectedMember.getDqzsye()));
        binding.tvIntegral.setText(MathUtil.replaceEndZero(selectedMember.getDqjf()));

        binding.tvCardNo.setText(selectedMember.getHykh());
        binding.bvCardState.setVisibility(View.VISIBLE);
        binding.bvCardState.setText(MType.MemberState.getName(selectedMember.getStatus()));
        // These three fields always show "-" when a member is loaded; no member data feeds them.
        binding.tvDis.setText("-");
        binding.tvPointBs.setText("-");
        binding.tvType.setText("-");
        binding.tvOpenCardTime.setText(selectedMember.getLtime());
        // When getYxrq equals "1" a fixed label is shown instead of the date from getYxdtime.
        binding.tvValidDate.setText("1".equals(selectedMember.getYxrq()) ? "永久" : selectedMember.getYxdtime());
        // The overdue badge appears only when checkPeriodValidity returns false.
        binding.bvOverdue.setVisibility(selectedMember.checkPeriodValidity() ? View.GONE : View.VISIBLE);
        binding.tvLastCost.setText(selectedMember.getLastConsumptionTime());
        // Value card numbers are joined with "、".
        binding.tvValueCard.setText(StringUtil.concatBySplit(selectedMember.getValueCards(), "、"));

        binding.btnEditMember.setVisibility(View.VISIBLE);
    }

    /**
     * 点击会员功能
     */
    private void onClickFunc(ItemDTO<String> itemDTO) {
        // 需要登录的会员
        if (selectedMember == null) {
            // Every function needs a logged-in member, checked before the enabled flag.
            getUIView().showMsg("请先登录会员");
            return;
        }

        // 检查功能是否可用
        if (!itemDTO.isEnabled()) {
            // Expiry is checked first, so an expired member gets the expiry message whatever its
            // status. Only a non-expired member sees the status name.
            if (!selectedMember.checkPeriodValidity()) {
                getUIView().showErrorMsg("当前会员已过期，不能操作该功能");
            } else {
                getUIView().showErrorMsg(String.format("当前会员是[%s]状态，不能操作该功能", MType.MemberState.getName(selectedMember.getStatus())));
            }
            return;
        }

        // A null key becomes an empty string, so the switch never runs on null; an empty or
        // unknown key matches no case and nothing opens.
        final String key = ObjectUtil.getOrDefault(itemDTO.getData(), "");
        switch (key) {
            case "member_recharge":
                // Only recharge guards against a null context; the other activity launches pass
                // getContext() unchecked.
                if (getContext() != null) {
                    MemberRechargeActivity.start(getContext(), selectedMember);
                }
                break;
            case "member_query":
                MemberQueryDialog.start(getChildFragmentManager());
                break;
            case "num_recharge":
                NumRechargeMainActivity.start(getContext(), selectedMember);
                break;
            case "num_write_off":
                NumWriteOffActivity.start(getContext(), selectedMember);
                break;
            case "num_query":
                NumQueryActivity.start(getContext(), selectedMember);
                break;
            case "access_record":
                // Opens the record list for the member; the third argument is passed as null.
                DepositRecordDialog.start(getChildFragmentManager(), selectedMember, null);
                break;
            case "deposit":
                // Deposit first needs member authentication. If the authenticated card number
                // differs from the logged-in one, a warning appears and the auth dialog stays
                // open. If they match, the auth dialog closes and the deposit dialog opens with
                // the authenticated entity.
                MemberAuthDialog.start(getChildFragmentManager(), (dialog, memberEntity) -> {
                    if (!StringUtil.equalsValue(selectedMember.getHykh(), memberEntity.getHykh())) {
                        getUIView().showWarningMsg("该授权会员和登录会员不符");
                        return;
                    }
                    dialog.dismissAllowingStateLoss();
                    DepositDialog.start(this.getChildFragmentManager(), memberEntity);
                });
                break;
            case "pick":
                // Same check as deposit, but the take-goods dialog receives selectedMember; both
                // carry the same card number once the check passes.
                MemberAuthDialog.start(getChildFragmentManager(), (dialog, memberEntity) -> {
                    if (!StringUtil.equalsValue(selectedMember.getHykh(), memberEntity.getHykh())) {
                        getUIView().showWarningMsg("该授权会员和登录会员不符");
                        return;
                    }
                    dialog.dismissAllowingStateLoss();
                    TakeGoodsDialog.start(this.getChildFragmentManager(), selectedMember);
                });
                break;
            case "point_exchange":
                PointExchangeDialog.start(getChildFragmentManager());
                break;
            case "cost_record":
                CostRecordDialog.start(getChildFragmentManager());
                break;
            case "report_loss":
                // One dialog serves both report loss and unlock, chosen by mode 0 or 1.
                ReportLossOrUnlockDialog.start(getChildFragmentManager(), selectedMember, 0);
                break;
            case "unlock":
                ReportLossOrUnlockDialog.start(getChildFragmentManager(), selectedMember, 1);
                break;
            case "bind_value_card":
                BindValueCardDialog.start(getChildFragmentManager(), selectedMember);
                break;
            case "point_clear":
                PointClearZeroDialog.start(getChildFragmentManager(), selectedMember);
                break;
            case "update_password":
                UpdatePasswordDialog.start(getChildFragmentManager(), selectedMember);
                break;
            case "change_card":
                ReCardOrChangeDialog.start(getChildFragmentManager(), selectedMember);
                break;
            case "delay_time":
                DelayTimeDialog.start(getChildFragmentManager(), selectedMember);
                break;
        }
    }

    /**
     * 功能列表
     */
    private List<ItemDTO<List<ItemDTO<String>>>> getMemberFuncList() {
        // Builds one row titled "功能1" holding 17 items. Each item has a label, an icon and a
        // string key. onClickFunc switches on that key and FuncKey.isValid receives it, so a new
        // function needs an entry here and a matching case there.
        List<ItemDTO<List<ItemDTO<String>>>> baseDataList = new ArrayList<>();

        ItemDTO<List<ItemDTO<String>>> dtoRow1 = new ItemDTO<>("功能1", null);
        List<ItemDTO<String>> itemList1 = new ArrayList<>();
        dtoRow1.setData(itemList1);
        baseDataList.add(dtoRow1);

        itemList1.add(new ItemDTO<>("挂失", R.mipmap.ic_member_func_gs, "report_loss"));
        itemList1.add(new ItemDTO<>("换卡", R.mipmap.ic_member_func_hk, "change_card"));
        itemList1.add(new ItemDTO<>("解卡", R.mipmap.ic_member_func_jk, "unlock"));
        itemList1.add(new ItemDTO<>("绑储值卡", R.mipmap.ic_member_func_bczk, "bind_value_card"));
        itemList1.add(new ItemDTO<>("积分清零", R.mipmap.ic_member_func_jfql, "point_clear"));
        itemList1.add(new ItemDTO<>("修改密码", R.mipmap.ic_member_func_xgmm, "update_password"));
        itemList1.add(new ItemDTO<>("会员延期", R.mipmap.ic_member_func_hyyq, "delay_time"));
        itemList1.add(new ItemDTO<>("会员充值", R.mipmap.ic_member_func_hycz, "member_recharge"));
        itemList1.add(new ItemDTO<>("会员查询", R.mipmap.ic_member_func_hycx, "member_query"));
        itemList1.add(new ItemDTO<>("计次充值", R.mipmap.ic_member_func_jccz, "num_recharge"));
        itemList1.add(new ItemDTO<>("计次核销", R.mipmap.ic_member_func_jchx, "num_write_off"));
        itemList1.add(new ItemDTO<>("计次查询", R.mipmap.ic_member_func_jccx, "num_query"));
        itemList1.add(new ItemDTO<>("存取记录", R.mipmap.ic_member_func_cqjl, "access_record"));
        itemList1.add(new ItemDTO<>("寄存", R.mipmap.ic_member_func_jc, "deposit"));
        itemList1.add(new ItemDTO<>("取货", R.mipmap.ic_member_func_qh, "pick"));
        itemList1.add(new ItemDTO<>("积分兑换", R.mipmap.ic_member_func_jfdh, "point_exchange"));
        itemList1.add(new ItemDTO<>("消费记录", R.mipmap.ic_order, "cost_record"));

        return baseDataList;
    }
}
