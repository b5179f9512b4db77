/*
 * Runs the cashier home screen: a tab group swaps one shared container between a cashier cart
 * fragment, picked from the configured cashier mode, and a member fragment, each created once and
 * after that only hidden or shown. Setup starts the data-sync task and the message-queue task, and
 * onDestroy stops both and dismisses the secondary screen that onResume opens. Button handlers put
 * opening the cash drawer and shift handover behind permission checks. An asynchronous lookup of
 * the last unfinished checkout offers to push that order back into the cashier fragment. Event-bus
 * messages update the message-state label or show an app update dialog.
 */
package com.jallevel.cashier.retail.desktop.core.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.jallevel.cashier.biz.auth.CashierAuthCheck;
import com.jallevel.cashier.biz.presentation.SecScreeHelper;
import com.jallevel.cashier.biz.printer.PrintHelper;
import com.jallevel.cashier.biz.shift.ShiftHandoverDialog;
import com.jallevel.cashier.biz.utils.CheckVersionUtil;
import com.jallevel.cashier.common.log.Log;
import com.jallevel.cashier.data.cloud.model.ShoppingOrder;
import com.jallevel.cashier.data.cloud.model.UpdateApkEntity;
import com.jallevel.cashier.data.config.SP;
import com.jallevel.cashier.data.db.DB;
import com.jallevel.cashier.data.mq.LaunchMQTask;
import com.jallevel.cashier.data.task.TaskStarter;
import com.jallevel.cashier.data.util.CTX;
import com.jallevel.cashier.retail.desktop.App;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.config.RetailSetting;
import com.jallevel.cashier.retail.desktop.config.RetailType;
import com.jallevel.cashier.retail.desktop.core.main.dialog.MoreFunDialog;
import com.jallevel.cashier.retail.desktop.core.main.fragment.CashierFragmentCallback;
import com.jallevel.cashier.retail.desktop.core.main.fragment.OrderGoodsHalfTouchFragment;
import com.jallevel.cashier.retail.desktop.core.main.fragment.OrderGoodsScanFragment;
import com.jallevel.cashier.retail.desktop.core.main.fragment.OrderGoodsTouchFragment;
import com.jallevel.cashier.retail.desktop.core.main.interfaces.IErrorOrderTrigger;
import com.jallevel.cashier.retail.desktop.core.member.MemberFragment;
import com.jallevel.cashier.retail.desktop.databinding.ActivityMainBinding;
import com.bribenex.library.basic.basic.BasicBindingActivity;
import com.bribenex.library.basic.eventbus.EventData;
import com.bribenex.library.basic.util.DeviceUtil;
import com.bribenex.library.basic.util.FastClickCheck;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.http.util.NetUtil;
import com.bribenex.library.simplerx.XObservable;
import com.bribenex.library.simplerx.XSubscribe;

import java.util.Collections;
import java.util.List;

/**
 * 收银主页：收银（按收银模式为触屏、半触屏或扫码的购物车页）与会员两个页签，底部为开钱箱、交班、更多功能
 */
public class MainActivity extends BasicBindingActivity<ActivityMainBinding> implements CashierFragmentCallback {

    /**
     * Created by changeFragment on the first visit to the cashier tab. The error-order restore
     * casts it to IErrorOrderTrigger, so whichever fragment createCashierFragment returns has to
     * implement that interface or the cast throws ClassCastException.
     */
    private Fragment cashierFragment;
    private MemberFragment memberFragment;
    /**
     * The page shown last, hidden at the start of the next changeFragment; it is null only before
     * the first call.
     */
    private Fragment lastShowFragment;
    /**
     * One task per activity instance: tryStart runs in initData and stop runs in onDestroy.
     */
    private final LaunchMQTask launchMQTask = new LaunchMQTask();

    /**
     * Starting an activity from a non-Activity context such as a Service or the Application needs
     * FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onReceiveMessageEvent(EventData event) {
        // Only these two event types are handled; any other type falls through and is ignored.
        switch (event.getType()) {
            case "mq_state":
                binding.tvMqState.setText(String.format("消息：%s", event.getData()));
                break;
            case "notify_app_new_version":
                // If the payload comes back null from ObjectUtil.toT, no update dialog is shown.
                UpdateApkEntity entity = ObjectUtil.toT(event.getData());
                if (entity != null) {
                    CheckVersionUtil.showUpdateDialog(getContext(), entity);
                }
                break;
        }
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.activity_main);
    }

    @Override
    public void initData() {
        binding.setEvent(this);
        binding.tvVersion.setText(String.format("版本：%s", DeviceUtil.getAppVersionName()));
        binding.tvIp.setText(String.format("IP：%s", NetUtil.getIPAddress(true)));
        // The weighing area of the info bar is shown only when the scale is switched on in the
        // weigh config; readings arrive later through onResultWeigh.
        binding.infoBarView.showWeighUI(SP.getWeighConfig().isOpenScale());

        // 数据同步任务、消息服务
        TaskStarter.get().start(App.SID);
        launchMQTask.tryStart();
    }

    @Override
    public void bindListener() {
        binding.rgTab.setOnCheckedChangeListener((group, checkedId) -> changeFragment(checkedId));
        // The change listener fires only on later changes, so the first tab is applied by hand. It
        // uses the checked button's id, or the cashier tab when nothing is checked (View.NO_ID).
        changeFragment(binding.rgTab.getCheckedRadioButtonId() == View.NO_ID ? R.id.rb_cashier : binding.rgTab.getCheckedRadioButtonId());
        binding.tvOpenBox.setOnClickListener(v -> {
            FastClickCheck.check(v);
            // The drawer command is sent only from the auth callback for OPEN_CASH_BOX, so it goes
            // out only when that callback runs.
            CashierAuthCheck.check(getSupportFragmentManager(), CashierAuthCheck.AuthKey.OPEN_CASH_BOX, auth -> PrintHelper.get().toOpenCashBox());
        });
        binding.tvShift.setOnClickListener(v -> {
            FastClickCheck.check(v);
            // 有挂单时需先处理，交班完成后重新登录
            if (!CTX.get().isOpenHandleCon() && DB.get().hangOrderDao().getHangOrderCount() > 0) {
                getUIView().showMsg("请处理完挂单的销售，在进行交班！");
                return;
            }
            // Handover needs the SHIFT_HANDOVER permission, and the handover dialog's result
            // callback forces a re-login through CTX.
            CashierAuthCheck.check(getSupportFragmentManager(), CashierAuthCheck.AuthKey.SHIFT_HANDOVER, auth -> ShiftHandoverDialog.start(
                    getSupportFragmentManager(),
                    data -> CTX.get().reLogin()));
        });
        // Runs after the tab listener is set, because the restore handler switches tabs by
        // checking rbCashier and depends on that listener to build the cashier page.
        checkErrorOrder();
    }

    /**
     * 更多功能
     */
    public void onClickMoreFunc(View view) {
        FastClickCheck.check(view);
        MoreFunDialog.start(getSupportFragmentManager());
    }

    /**
     * 页签切换：页面只创建一次，之后隐藏、显示，保留各自状态
     */
    private void changeFragment(int checkedId) {
        // One transaction hides the previous page, adds the target only the first time, and shows
        // it. Example: cashier, member, cashier adds the cashier page; then hides it and adds
        // member; then hides member and shows the same cashier instance again.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (lastShowFragment != null) {
            transaction.hide(lastShowFragment);
        }
        // Any id other than rb_member selects the cashier page.
        if (checkedId == R.id.rb_member) {
            if (memberFragment == null) {
                memberFragment = MemberFragment.init();
                transaction.add(R.id.fragment_container, memberFragment);
            }
            lastShowFragment = memberFragment;
        } else {
            if (cashierFragment == null) {
                cashierFragment = createCashierFragment();
                transaction.add(R.id.fragment_container, cashierFragment);
            }
            lastShowFragment = cashierFragment;
        }
        transaction.show(lastShowFragment);
        // commit() is asynchronous: the transaction runs later on the main thread, not before this
        // call returns.
        transaction.commit();
    }

    /**
     * 按收银模式创建购物车页
     */
    private Fragment createCashierFragment() {
        // HALF_TOUCH and SCAN get their own fragments, and any other value falls back to the touch
        // fragment. The mode is read only when the cashier page is first created, so a later
        // config change does not apply until the activity is recreated.
        switch (RetailSetting.get().getOtherConfig().getCashierMode()) {
            case RetailType.CashierMode.HALF_TOUCH:
                return OrderGoodsHalfTouchFragment.init(this);
            case RetailType.CashierMode.SCAN:
                return OrderGoodsScanFragment.init(this);
            default:
                return OrderGoodsTouchFragment.init(this);
        }
    }

    /**
     * 上次结账未完成（实收小于应收）的异常订单，确认后放回购物车继续结账
     */
    private void checkErrorOrder() {
        XObservable.create(() -> {
                    ShoppingOrder order = DB.get().errorOrderDao().getLastErrorOrder();
                    // A missing order is sent on as an empty list rather than null, so the
                    // subscriber can test isEmpty().
                    return order == null ? Collections.<ShoppingOrder>emptyList() : Collections.singletonList(order);
                })
                .bindLife(this)
                .toAsyncSubscribe(new XSubscribe<List<ShoppingOrder>>() {
                    @Override
                    public void onXNext(List<ShoppingOrder> list) {
                        // With no unfinished order, nothing is shown.
                        if (list.isEmpty()) return;
                        ShoppingOrder order = list.get(0);
                        getUIView().showConfirmDialog(String.format("存在未完成结账的订单[%s]，是否恢复到购物车？", order.getIdKey()), null, (dialog, view) -> {
                            dialog.dismiss();
                            Log.operate("恢复异常订单", String.format("id_key = %s", order.getIdKey()));
                            // Checking rbCashier fires the tab listener, which runs changeFragment
                            // and creates cashierFragment if the member tab was showing, so the
                            // cast below gets an instance. If the cashier tab is already checked,
                            // nothing fires, and the page was already created when that tab was
                            // selected.
                            binding.rbCashier.setChecked(true);
                            ((IErrorOrderTrigger) cashierFragment).TriggerErrorOrder(order);
                        });
                    }

                    @Override
                    public void onXError(Throwable e) {
                        // A failed lookup is only logged; the user gets no prompt.
                        Log.errorEvent("查询异常订单失败", e.toString());
                    }
                });
    }

    @Override
    public void onResultWeigh(boolean isStable, String weigh) {
        // The cart fragments get this activity as their CashierFragmentCallback and report scale
        // readings here, which go straight to the info bar.
        binding.infoBarView.updateWeighUI(isStable, weigh);
    }

    /**
     * 收银页签显示时才允许扫付款码直接结算
     */
    @Override
    public boolean isCanFastPay() {
        // Returns false while the member tab is showing.
        return binding.rbCashier.isChecked();
    }

    @Override
    protected void onResume() {
        // The secondary display is opened again on every resume, not only the first, and is
        // dismissed only in onDestroy.
        super.onResume();
        //副屏显示
        SecScreeHelper.get().open(this);
    }

    @Override
    protected void onDestroy() {
        // Stops what initData and onResume started before the base class tears the activity down.
        TaskStarter.get().stop();
        launchMQTask.stop();
        SecScreeHelper.get().dismiss();
        super.onDestroy();
    }
}
