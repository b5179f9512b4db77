/*
 * Clears a member's points up to a chosen end date. start stores the MemberEntity, and initData
 * reads it for the info view and the current-points text, so it must be non-null before the dialog
 * is shown. Confirm requires an end date, then calls clearPoint with the member's getHykh, that
 * date text, and the store and device numbers from CTX. On success it broadcasts
 * "update_member_func_info" so that subscribers can refresh, then closes.
 */
package com.jallevel.cashier.retail.desktop.core.member.dialog;

import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.jallevel.cashier.data.cloud.model.MemberEntity;
import com.jallevel.cashier.data.util.CTX;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.member.cloud.presenter.MemberUserPresenter;
import com.jallevel.cashier.retail.desktop.databinding.DialogPointClearZeroBinding;
import com.bribenex.library.basic.basic.BasicBindingDialogFragment;
import com.bribenex.library.basic.dialog.DateTimePickerDialog;
import com.bribenex.library.basic.eventbus.EventBusUtil;
import com.bribenex.library.basic.util.FastClickCheck;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.simplerx.XSubscribe;

import io.reactivex.rxjava3.disposables.Disposable;

public class PointClearZeroDialog extends BasicBindingDialogFragment<DialogPointClearZeroBinding> {

    private MemberUserPresenter memberUserPresenter;

    /**
     * Set only by start, before showSingle; nothing in this class assigns it again.
     */
    private MemberEntity member;

    public static void start(FragmentManager fragmentManager, MemberEntity memberEntity){
        PointClearZeroDialog dialog = new PointClearZeroDialog();
        dialog.member = memberEntity;
        dialog.showSingle(fragmentManager);
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.dialog_point_clear_zero);
    }

    @Override
    public void initData() {
        navigationbar.setTitle("积分清零");
        navigationbar.setTitleTextViewShow(true);

        setWidth(530);

        memberUserPresenter = new MemberUserPresenter();

        binding.memberInfoView.updateUI(member);

        // getDqjf is passed through MathUtil.replaceEndZero before being placed into the
        // current-points label.
        binding.tvCurrentPoint.setText(String.format("当前会员积分：%s", MathUtil.replaceEndZero(member.getDqjf())));
    }

    @Override
    public void bindListener() {
        binding.btnCancel.setOnClickListener(view -> dismissAllowingStateLoss());
        binding.selectBtnEndDate.setOnClickListener(view -> {
            FastClickCheck.check(view);
            // The max time is now, so a future day can't be picked. The literal 23:59:59 in the
            // format makes the chosen day's text end at that time, for today as well.
            new DateTimePickerDialog.Builder()
                    .setPickerType(DateTimePickerDialog.TYPE_DATE)
                    .setDateFormat("yyyy-MM-dd 23:59:59")
                    .setTitle("选择截止时间")
                    .setMaxTime(System.currentTimeMillis())
                    .setCallback((time, dateText, time2, dateText2) -> binding.selectBtnEndDate.setText(dateText))
                    .build(getContext()).show();
        });
        binding.btnConfirm.setOnClickListener(view -> {
            FastClickCheck.check(view);
            String endDate = binding.selectBtnEndDate.getText().toString().trim();
            // With no date chosen the button text is empty, so the request is never sent and only
            // a prompt is shown.
            if (TextUtils.isEmpty(endDate)){
                getUIView().showMsg("请选择截止时间");
                return;
            }
            // CTX.get() is read at click time, so the current store and cash-device numbers go
            // with each request.
            memberUserPresenter.clearPoint(member.getHykh(),
                    endDate, CTX.get().getStoreNo(), CTX.get().getCashDevNo())
                    .bindLife(this)
                    .toAsyncSubscribe(new XSubscribe<Boolean>() {
                        @Override
                        public void onXSubscribe(Disposable d) {
                            getUIView().showLoading();
                        }

                        @Override
                        public void onXNext(Boolean aBoolean) {
                            getUIView().dismissLoading();
                            getUIView().showMsg("操作成功");
                            // The event is posted before dismissal and without a payload, unlike
                            // the card-change dialog, which sends the new card number.
                            EventBusUtil.post("update_member_func_info");
                            dismissAllowingStateLoss();
                        }

                        @Override
                        public void onXError(Throwable e) {
                            getUIView().dismissLoading();
                            getUIView().showErrorMsg(e.getMessage());
                        }
                    });
        });
    }

}
