/*
 * Shows a dialog that lists the current merchant and store's device connections for one use code,
 * loaded from the local database off the main thread, and returns the tapped connection to the
 * caller. start puts the use and callback on a new instance before showing it. initData sizes the
 * dialog, creates the adapter and starts the load. bindListener must run after initData, because
 * it attaches the item click to the adapter created there.
 */
package com.jallevel.cashier.biz.devicelink.dialog;

import androidx.fragment.app.FragmentManager;

import com.jallevel.cashier.biz.R;
import com.jallevel.cashier.biz.databinding.DialogSelectDeviceLinkBinding;
import com.jallevel.cashier.biz.devicelink.adapter.SelectDeviceLinkAdapter;
import com.jallevel.cashier.data.db.DB;
import com.jallevel.cashier.data.db.entity.local.DeviceLink;
import com.jallevel.cashier.data.util.CTX;
import com.bribenex.library.basic.basic.BasicBindingDialogFragment;
import com.bribenex.library.basic.simple.SimpleCallback;
import com.bribenex.library.basic.util.DensityUtil;
import com.bribenex.library.basic.util.ViewUtil;
import com.bribenex.library.context.AppContext;
import com.bribenex.library.simplerx.XObservable;
import com.bribenex.library.simplerx.XSubscribe;

import java.util.List;

/**
 * @desc : 描述: 选择设备连接Dialog
 */
public class SelectDeviceLinkDialog extends BasicBindingDialogFragment<DialogSelectDeviceLinkBinding> {

    private SelectDeviceLinkAdapter adapter;
    /**
     * Use code passed to the DAO query as the filter.
     */
    private int use;
    /**
     * May be null, so it is checked before it is called.
     */
    private SimpleCallback<DeviceLink> callback;

    /**
     * 显示
     */
    public static void start(FragmentManager fragmentManager, int use, SimpleCallback<DeviceLink> callback) {
        SelectDeviceLinkDialog dialog = new SelectDeviceLinkDialog();
        // Set on the instance before showSingle so the load and the click handler can read them.
        dialog.use = use;
        dialog.callback = callback;
        dialog.showSingle(fragmentManager);
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.dialog_select_device_link);
    }

    @Override
    public void initData() {
        navigationbar.setTitle("选择设备");
        navigationbar.setTitleTextViewShow(true);
        // In portrait the dialog gets a 15 margin on each side; in landscape it gets a fixed width
        // of 350. Both heights are 70% of the screen height converted from px, so a 2000px screen
        // passes 1400 to px2dp.
        if (AppContext.isScreenPortrait()) {
            super.setMarginLeftRight(15);
            super.setHeight(DensityUtil.px2dp(ViewUtil.getScreenHeight() * 0.7f));
        } else {
            super.setWidth(350);
            super.setHeight(DensityUtil.px2dp(ViewUtil.getScreenHeight() * 0.7f));
        }
        // The empty view stands in for the list when the query returns no rows.
        binding.srvView.setEmptyView(binding.emptyView);
        adapter = new SelectDeviceLinkAdapter();
        binding.srvView.setAdapter(adapter);
        updateUI();
    }


    @Override
    public void bindListener() {
        adapter.setOnItemClickListener((item, position) -> {
            // Dismisses first, then hands over the item if a callback was given.
            dismissAllowingStateLoss();
            if (null != callback) callback.onCompleted(item);
        });
    }

    private void updateUI() {
        // Runs the DAO query in the background and delivers the result on the subscriber, tied to
        // the dialog's lifecycle through bindLife.
        XObservable.create(() ->
                DB.get().deviceLinkDao().findDeviceLinkList(CTX.get().getMerId(), CTX.get().getStoreNo(), use))
                .bindLife(this)
                .toAsyncSubscribe(new XSubscribe<List<DeviceLink>>() {
                    @Override
                    public void onXNext(List<DeviceLink> value) {
                        // Replaces the adapter's contents with the loaded list.
                        adapter.completeLoad(value);
                    }

                    @Override
                    public void onXError(Throwable e) {
                        // Shows the load failure's message instead of updating the list.
                        getUIView().showErrorMsg(e.getMessage());
                    }
                });
    }
}
