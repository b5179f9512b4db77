/*
 * Lets the user choose groups of tables to pull again and then starts that pull. initData builds
 * the adapter and fills it from DataPullPresenter.getPullEntityMap, one item per group name with
 * its entity classes. Confirm collects the classes selected in the adapter and opens
 * DataPullProgressDialog with them. A separate inventory control, shown only when DataEnv reports
 * catering, refreshes all goods inventory through GoodsPresenter.
 */
package com.jallevel.cashier.retail.desktop.core.main.dialog;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.jallevel.cashier.biz.pull.DataPullProgressDialog;
import com.jallevel.cashier.data.DataEnv;
import com.jallevel.cashier.data.cloud.presenter.GoodsPresenter;
import com.jallevel.cashier.data.db.update.DataPullPresenter;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.main.adapter.SelectPullDataAdapter;
import com.jallevel.cashier.retail.desktop.databinding.DialogSelectDataUpdateBinding;
import com.bribenex.library.basic.basic.BasicBindingDialogFragment;
import com.bribenex.library.basic.dto.ItemDTO;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.simplerx.XObservable;
import com.bribenex.library.simplerx.XSubscribe;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SelectDataUpdateDialog extends BasicBindingDialogFragment<DialogSelectDataUpdateBinding> {

    public static void start(FragmentManager fragmentManager) {
        SelectDataUpdateDialog dialog = new SelectDataUpdateDialog();
        dialog.showSingle(fragmentManager);
    }

    /**
     * Created in initData before updateUI fills it. The confirm click later reads its selected
     * classes.
     */
    private SelectPullDataAdapter adapter;
    private final GoodsPresenter goodsPresenter = new GoodsPresenter();

    @Override
    public void initLayoutView() {
        setContentView(R.layout.dialog_select_data_update);
    }

    @Override
    public void initData() {
        navigationbar.setTitle("请选择需要更新的数据");
        navigationbar.setTitleTextViewShow(true);
        super.setWidth(450);
        super.setMarginTopBottom(50);
        this.adapter = new SelectPullDataAdapter();
        binding.srvView.setAdapter(adapter);
        // The inventory control stays hidden outside catering, so onClickUpdateGoodsInventory can
        // only be reached in that environment.
        binding.contentUpdateInventory.setVisibility(DataEnv.isCatering() ? View.VISIBLE : View.GONE);
        updateUI();
    }


    @Override
    public void bindListener() {
        binding.bvConfirm.setOnClickListener(v -> {
            // An empty selection only shows a prompt and returns. Otherwise the progress dialog
            // opens as a child of this fragment with the chosen classes.
            List<Class> value = adapter.getSelectValue();
            if (ObjectUtil.isEmpty(value)) {
                getUIView().showMsg("请选择更新的表!");
                return;
            }
            DataPullProgressDialog.start(getChildFragmentManager(), value, null);
        });

        binding.contentUpdateInventory.setOnClickListener(v -> onClickUpdateGoodsInventory());
    }

    private void updateUI() {
        XObservable.create(() -> {
                    // Builds one ItemDTO per map entry, labelled by the group name and carrying
                    // that group's class list as its value. The order of the list follows the
                    // map's iteration order.
                    List<ItemDTO<List<Class>>> list = new ArrayList<>();
                    Map<String, List<Class>> pullEntityMap = DataPullPresenter.getPullEntityMap();
                    for (Map.Entry<String, List<Class>> entry : pullEntityMap.entrySet()) {
                        ItemDTO<List<Class>> itemDTO = new ItemDTO<List<Class>>(entry.getKey(), null, entry.getValue());
                        list.add(itemDTO);
                    }
                    return list;
                })
                .bindLife(this)
                .toAsyncSubscribe(new XSubscribe<List<ItemDTO<List<Class>>>>() {
                    @Override
                    public void onXNext(List<ItemDTO<List<Class>>> itemDTOS) {
                        // On success the adapter receives the full list in one call, and any
                        // failure only shows the error text.
                        adapter.completeLoad(itemDTOS, true);
                    }

                    @Override
                    public void onXError(Throwable e) {
                        getUIView().showErrorMsg(e.getMessage());
                    }
                });
    }


    /**
     * Loading stays on screen until the inventory update replies. A Boolean result shows the
     * success message whatever its value, and an error shows its message instead.
     */
    private void onClickUpdateGoodsInventory() {
        goodsPresenter
                .updateAllGoodsInventoryData()
                .bindLife(this)
                .toAsyncSubscribe(new XSubscribe<Boolean>() {
                    @Override
                    public void onXSubscribe(Disposable disposable) {
                        getUIView().showLoading();
                    }

                    @Override
                    public void onXNext(Boolean aBoolean) {
                        getUIView().dismissLoading();
                        getUIView().showMsg("更新成功");
                    }

                    @Override
                    public void onXError(Throwable e) {
                        getUIView().dismissLoading();
                        getUIView().showErrorMsg(e.getMessage());
                    }
                });
    }
}
