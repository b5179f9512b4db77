/*
 * Lets the user choose a cash drawer driver, try opening the drawer with it, and store the choice.
 * selectedDriver holds the pending choice: it is loaded from SP at start, changed by the popup
 * menu, and passed to PrintHelper for the test. It is written back to SP only when Save is
 * pressed, so a test can use a driver that is not yet saved.
 */
package com.jallevel.cashier.retail.desktop.core.setting.fragment;

import com.jallevel.cashier.biz.printer.PrintHelper;
import com.jallevel.cashier.data.config.SP;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.databinding.FragmentCashBoxBinding;
import com.bribenex.library.basic.basic.BasicBindingFragment;
import com.bribenex.library.basic.basic.BasicPopupMenu;
import com.bribenex.library.basic.util.FastClickCheck;
import com.bribenex.library.simplerx.XSubscribe;

import io.reactivex.rxjava3.disposables.Disposable;

public class CashBoxFragment extends BasicBindingFragment<FragmentCashBoxBinding> {

    /**
     * Driver code 0 to 3, matching the popup menu items; it lives only in memory until Save.
     */
    private int selectedDriver = 0;

    @Override
    public void initLayoutView() {
        setContentView(R.layout.fragment_cash_box);
    }

    @Override
    public void initData() {
        selectedDriver = SP.getCashBoxDriver();
        updateUI();
    }

    @Override
    public void bindListener() {
        binding.selectViewCashBoxDriver.setOnClickListener(v -> {
            FastClickCheck.check(v);
            new BasicPopupMenu(getContext())
                    .addMenuItem(null, "默认驱动", 0)
                    .addMenuItem(null, "易捷通驱动", 1)
                    .addMenuItem(null, "一敏驱动", 2)
                    .addMenuItem(null, "商米驱动", 3)
                    .setOnMenuItemClickListener((window, item, position) -> {
                        window.dismiss();
                        // Each menu item carries its driver code as data, so the cast recovers the
                        // same 0–3 value that updateUI maps to a label.
                        selectedDriver = (Integer) item.getData();
                        updateUI();
                    })
                    .setTouchOutDismiss(true)
                    .showAsDropDown(binding.selectViewCashBoxDriver.getSelectTextView());
        });

        binding.btnTest.setOnClickListener(v -> {
            FastClickCheck.check(v);
            PrintHelper.get()
                    .openCashBox(selectedDriver)
                    .bindLife(this)
                    .toAsyncSubscribe(new XSubscribe<Boolean>() {
                        @Override
                        public void onXSubscribe(Disposable d) {
                            getUIView().showLoading();
                        }

                        @Override
                        public void onXNext(Boolean success) {
                            // The emitted Boolean is not inspected; any emitted value shows the
                            // sent message.
                            getUIView().dismissLoading();
                            getUIView().showMsg("发送打开钱箱成功");
                        }

                        @Override
                        public void onXError(Throwable e) {
                            getUIView().dismissLoading();
                            getUIView().showErrorMsg(e.getMessage());
                        }
                    });
        });

        binding.btnSave.setOnClickListener(v -> {
            FastClickCheck.check(v);
            // Only this step persists the driver; leaving the screen without saving keeps the
            // previously stored code.
            SP.setCashBoxDriver(selectedDriver);
            getUIView().showMsg("保存成功");
        });
    }

    private void updateUI() {
        // A stored code outside 0–3 matches no case, so the label keeps whatever text it already
        // had.
        switch (selectedDriver) {
            case 1:
                binding.selectViewCashBoxDriver.setText("易捷通驱动");
                break;
            case 2:
                binding.selectViewCashBoxDriver.setText("一敏驱动");
                break;
            case 3:
                binding.selectViewCashBoxDriver.setText("商米驱动");
                break;
            case 0:
                binding.selectViewCashBoxDriver.setText("默认驱动");
                break;
        }
    }
}
