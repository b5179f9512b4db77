/*
 * Collects an external order number, and for a repair entry a reason, before confirming a payment
 * by another method. start stores the title, message, prefilled number, whether the number is
 * required and whether this is a repair. initData fills the fields and, for a repair, loads
 * reasons from the database for the current merchant and store into a popup menu. The reason
 * selector is shown only when that menu was built, and the confirm button then insists on a chosen
 * reason. On confirm the dialog dismisses itself and passes the trimmed number and the chosen
 * reason's name, or null, to Callback.
 */
package com.jallevel.cashier.biz.checkout.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.jallevel.cashier.biz.R;
import com.jallevel.cashier.biz.databinding.DialogOtherPayBinding;
import com.jallevel.cashier.data.db.DB;
import com.jallevel.cashier.data.db.entity.system.Reason;
import com.jallevel.cashier.data.util.CTX;
import com.bribenex.library.basic.basic.BasicBindingDialogFragment;
import com.bribenex.library.basic.basic.BasicPopupMenu;
import com.bribenex.library.basic.basic.BasicPopupWindow;
import com.bribenex.library.basic.util.FastClickCheck;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.ScanCodeUtil;
import com.bribenex.library.context.AppContext;
import com.bribenex.library.simplerx.XObservable;
import com.bribenex.library.simplerx.XSubscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 其它支付
 */
public class OtherPayDialog extends BasicBindingDialogFragment<DialogOtherPayBinding> {
    public interface Callback {
        /**
         * payRemark carries the chosen reason's getLxmc value, or null when no reason was picked.
         */
        void onConfirm(String payOriginTradeNo, String payRemark);
    }

    private String title;
    private String message;
    private boolean isMustFill;
    /**
     * Only prefills the number field; the confirmed number is read back from the field.
     */
    private String payOriginTradeNo;

    /**
     * Stays null unless reasons were loaded and the list was non-empty; whether it exists decides
     * if a reason is required on confirm.
     */
    private BasicPopupWindow repairReasonMenu;
    private boolean isRepair;

    private Callback callback;

    private Reason selectReason;//如果是补录

    public static void start(FragmentManager fm, String title,
                             String message, String payOriginTradeNo,
                             boolean isMustFill, boolean isRepair,
                             Callback callback) {
        OtherPayDialog dialog = new OtherPayDialog();
        dialog.title = title;
        dialog.message = message;
        dialog.isMustFill = isMustFill;
        dialog.isRepair = isRepair;
        dialog.payOriginTradeNo = payOriginTradeNo;
        dialog.callback = callback;
        dialog.showSingle(fm);
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.dialog_other_pay);
    }

    @Override
    public void initData() {
        navigationbar.setTitle(title);
        navigationbar.setTitleTextViewShow(true);

        if (AppContext.isScreenPortrait()) {
            super.setMarginLeftRight(15);
        } else {
            super.setWidth(400);
        }

        binding.etExtraNo.setText(payOriginTradeNo);
        // The hint tells the user whether the number is required, matching the isMustFill check on
        // confirm.
        binding.etExtraNo.setHint(String.format("请输入外部订单号(%s)", isMustFill ? "必填" : "选填"));
        binding.tvContent.setText(message);

        if (isRepair) {
            createSelectRepairReasonMenu();
        } else {
            // Outside repair mode the selector is hidden and no menu is ever built, so no reason
            // is demanded.
            binding.selectViewReason.setVisibility(View.GONE);
        }

    }

    @Override
    public void bindListener() {
        // Focus goes to the number field before ScanCodeUtil starts monitoring it.
        binding.etExtraNo.requestFocus();

        ScanCodeUtil.create()
                .setClickShowKeyboard(true)
                .setAutoRegainFocus(true)
                .monitor(binding.etExtraNo);

        binding.bvCancel.setOnClickListener(view -> {
            dismissAllowingStateLoss();
        });

        binding.selectViewReason.setOnClickListener(view -> {
            FastClickCheck.check(view);
            if (repairReasonMenu != null) {
                repairReasonMenu.setWidth(binding.selectViewReason.getSelectTextView().getMeasuredWidth());
                // The menu is sized to the selector's text view and dropped from the navigation
                // bar; before reasons load, or when none exist, a tap does nothing.
                repairReasonMenu.showAsDropDown(navigationbar, 0, 0, Gravity.END);
            }
        });

        binding.bvConfirm.setOnClickListener(view -> {
            FastClickCheck.check(view);
            if (isMustFill && TextUtils.isEmpty(binding.etExtraNo.getText().toString().trim())) {
                getUIView().showWarningMsg("请输入外部订单号");
                return;
            }
            // A reason is required only when the menu exists, that is, only when reasons were
            // found.
            if (repairReasonMenu != null && selectReason == null) {
                getUIView().showWarningMsg("请选择补录原因");
                return;
            }
            dismissAllowingStateLoss();
            if (callback != null) {
                callback.onConfirm(binding.etExtraNo.getText().toString().trim(),selectReason!=null?selectReason.getLxmc():null);
            }
        });

    }

    private void createSelectRepairReasonMenu() {
        // Queries reasons for the current merchant and store and wraps each Reason as a menu item
        // titled by its getLxmc value and carrying the Reason as data; the subscription is bound
        // to this dialog through bindLife.
        XObservable.create(() -> DB.get().sysParamsDao()
                .findOrderRepairReasonList(CTX.get().getMerId(), CTX.get().getStoreNo()))
                .to(list -> {
                    List<BasicPopupMenu.MenuItem> result = new ArrayList<BasicPopupMenu.MenuItem>(list.size());
                    for (Reason item : list) {
                        result.add(new BasicPopupMenu.MenuItem(item.getLxmc(), item));
                    }
                    return result;
                })
                .bindLife(this)
                .toSyncSubscribe(new XSubscribe<List<BasicPopupMenu.MenuItem>>() {
                    @Override
                    public void onXNext(List<BasicPopupMenu.MenuItem> list) {
                        // An empty result leaves repairReasonMenu null, so onEnd hides the
                        // selector.
                        if (ObjectUtil.isEmpty(list)) {
                            return;
                        }
                        repairReasonMenu = new BasicPopupMenu(getContext())
                                .addMenuItem(list)
                                .setOnMenuItemClickListener((window, item, position) -> {
                                    window.dismiss();
                                    // Picking an item stores its Reason for the confirm check and
                                    // shows its title in the selector.
                                    selectReason = ((Reason) item.getData());
                                    binding.selectViewReason.setText(item.getItemTitle());
                                })
                                .setTouchOutDismiss(true);
                    }

                    @Override
                    public void onXError(Throwable e) {
                        getUIView().showErrorMsg(e.getMessage());
                    }

                    @Override
                    public void onEnd() {
                        // Runs at the end of the subscription and sets the selector's visibility
                        // from whether the menu was built.
                        binding.selectViewReason.setVisibility(repairReasonMenu != null ? View.VISIBLE : View.GONE);
                    }
                });
    }
}
