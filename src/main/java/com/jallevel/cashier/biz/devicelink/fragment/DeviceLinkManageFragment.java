/*
 * Management screen for the current merchant and store's device connections. It lists them in a
 * pull-to-refresh grid filtered by a device-type tab bar and lets the user add, edit, delete and
 * enable or disable entries. Every change path ends in updateUI, which builds the query from the
 * checked tab and reloads the adapter asynchronously. merId and storeNo are read once in initData
 * and reused for adding and for each reload. bindListener needs initData to have run first, since
 * it uses the adapter created there.
 */
package com.jallevel.cashier.biz.devicelink.fragment;

import android.view.View;

import com.jallevel.cashier.biz.R;
import com.jallevel.cashier.biz.databinding.FragmentDeviceLinkManageBinding;
import com.jallevel.cashier.biz.devicelink.adapter.DeviceLinkAdapter;
import com.jallevel.cashier.data.DataEnv;
import com.jallevel.cashier.data.config.MType;
import com.jallevel.cashier.data.db.DB;
import com.jallevel.cashier.data.db.entity.local.DeviceLink;
import com.jallevel.cashier.data.db.entity.local.DeviceLink_;
import com.jallevel.cashier.data.util.CTX;
import com.bribenex.library.basic.basic.BasicBindingFragment;
import com.bribenex.library.basic.util.FastClickCheck;
import com.bribenex.library.simplerx.XObservable;
import com.bribenex.library.simplerx.XSubscribe;
import com.bribenex.room.operator.api.RoomOperator;
import com.bribenex.room.operator.api.builder.QueryBuilder;

import java.util.List;

public class DeviceLinkManageFragment extends BasicBindingFragment<FragmentDeviceLinkManageBinding> {
    private DeviceLinkAdapter adapter;
    /**
     * Captured once in initData; a later change in the context is not picked up by this screen.
     */
    private String merId;
    private String storeNo;

    @Override
    public void initLayoutView() {
        setContentView(R.layout.fragment_device_link_manage);
    }

    @Override
    public void initData() {
        merId = CTX.get().getMerId();
        storeNo = CTX.get().getStoreNo();
        adapter = new DeviceLinkAdapter();
        binding.refreshLayout.setAdapter(adapter);
        binding.srvView.setDefaultAnimatorOpen(false);

        // In self mode the tab bar is hidden, but its checked position still drives the query
        // filter.
        binding.tbvDeviceType.setVisibility(DataEnv.isSelf() ? View.GONE : View.VISIBLE);
        // One column on PDA or self devices and four otherwise. notifyAttrChanged applies the new
        // column count.
        binding.srvView.setColumn(DataEnv.isPDA() || DataEnv.isSelf() ? 1 : 4);
        binding.srvView.notifyAttrChanged();
    }

    @Override
    public void bindListener() {

        binding.tbvDeviceType.setOnTabBarCheckedChangeListener((item, position) -> {
            updateUI();
        });
        // Checked after the listener is registered, so if checking the tab fires the listener,
        // that performs the first load. Position 0 means no use filter.
        binding.tbvDeviceType.checkItem(0);

        adapter.setCallback(new DeviceLinkAdapter.Callback() {
            @Override
            public void onClickDelete(DeviceLink item, int position) {
                getUIView().showConfirmDialog("删除提示", "确定要删除该设备连接吗?", null, (diff, v) -> {
                    diff.dismiss();
                    // Deletes inside the confirm handler itself and then reloads the list.
                    DB.get().deviceLinkDao().deleteDeviceLinkById(item.getId());
                    updateUI();
                });
            }

            @Override
            public void onClickEnable(DeviceLink item, int position) {
                // The wording follows the current state: an enabled item asks to disable it, a
                // disabled one asks to enable it.
                getUIView().showConfirmDialog("提示", String.format("确定要%s该设备连接吗?", item.isIs_enabled() ? "禁用" : "启用"), null, (diff, v) -> {
                    diff.dismiss();
                    onEnableOrDisabled(item);
                });
            }

            @Override
            public void onClickEdit(DeviceLink item, int position) {
                // Uses the item's own merchant and store ids. The finish callback reloads whatever
                // its boolean is.
                DeviceLinkAddFragment.startEdit(getChildFragmentManager(), item.getMer_id(), item.getStore_no(), item.getId(), b -> updateUI());
            }
        });

        binding.btnAdd.setOnClickListener(v -> {
            FastClickCheck.check(v);
            // In self mode the add screen gets 1 as its preset; otherwise it gets null.
            DeviceLinkAddFragment.startAdd(getChildFragmentManager(), merId, storeNo, DataEnv.isSelf() ? Integer.valueOf(1) : null, b -> updateUI());
        });

        binding.refreshLayout.setOnRefreshListener(refreshLayout -> updateUI());

    }

    /**
     * Toggles the flag through the DAO in the background, then reloads on success or shows the
     * error message.
     */
    private void onEnableOrDisabled(DeviceLink item) {
        XObservable.create(() -> {
            DB.get().deviceLinkDao().toggleDeviceLinkEnable(item);
            return true;
        }).bindLife(this).toAsyncSubscribe(new XSubscribe<Boolean>() {
            @Override
            public void onXNext(Boolean value) {
                updateUI();
            }

            @Override
            public void onXError(Throwable e) {
                getUIView().showErrorMsg(e.getMessage());
            }
        });
    }

    private void updateUI() {
        XObservable.create(() -> {
            // Tab 1 selects cashier, 2 price label and 3 drink label. Position 0, or any other
            // position, leaves use null, so no use filter is added and every type is listed.
            // Kitchen connections have no tab of their own.
            Integer use = null;
            switch (binding.tbvDeviceType.getCheckedItemPosition()) {
                case 1:
                    use = MType.DeviceUse.CASHIER;
                    break;
                case 2:
                    use = MType.DeviceUse.PRICE_LABEL;
                    break;
                case 3:
                    use = MType.DeviceUse.DRINK_LABEL;
                    break;
            }
            QueryBuilder<DeviceLink> queryBuilder = RoomOperator.op(DeviceLink.class).query()
                    .equal(DeviceLink_.mer_id, merId)
                    .equal(DeviceLink_.store_no, storeNo);
            if (null != use) {
                // Adds the use condition only when a specific tab picked one.
                queryBuilder.equal(DeviceLink_.use, use.intValue());
            }
            return queryBuilder
                    .build()
                    .find();
        }).bindLife(this).toAsyncSubscribe(new XSubscribe<List<DeviceLink>>() {
            @Override
            public void onXNext(List<DeviceLink> value) {
                adapter.completeLoad(value);
            }

            @Override
            public void onXError(Throwable e) {
                getUIView().showErrorMsg(e.getMessage());
            }

            @Override
            public void onEnd() {
                // Stops the pull-to-refresh indicator when the load ends.
                binding.refreshLayout.completeLoading();
            }
        });
    }
}
