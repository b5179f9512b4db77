/*
 * Shows the goods of one price-adjustment order in a paged table, eight rows per page, and, when
 * editable, lets the user pick an effective time, add goods, delete goods and enter new sale and
 * member prices. The order is identified by orderNo, which every presenter call uses; adding goods
 * to a new order stores the number the server returns, so later loads, deletes and saves target
 * that order. New prices collect in the adapter's getInputPriceMap store and are only sent when
 * the user confirms a save, which then clears them. Each request shows a loading state, is bound
 * to this activity's lifecycle, and reloads the table on success.
 */
package com.jallevel.cashier.retail.desktop.core.modifyprice;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.jallevel.cashier.data.config.MType;
import com.jallevel.cashier.data.db.entity.goods.Goods;
import com.jallevel.cashier.data.util.CTX;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.modifyprice.adapter.TJDGoodsAdapter;
import com.jallevel.cashier.retail.desktop.core.modifyprice.cloud.TJDPresenter;
import com.jallevel.cashier.retail.desktop.core.modifyprice.cloud.mode.TjdGoodsPage;
import com.jallevel.cashier.retail.desktop.core.modifyprice.dialog.InputPriceFormDialog;
import com.jallevel.cashier.retail.desktop.databinding.ActivityTjdGoodsBinding;
import com.bribenex.library.basic.basic.BasicBindingActivity;
import com.bribenex.library.basic.dialog.DateTimePickerDialog;
import com.bribenex.library.basic.util.FastClickCheck;
import com.bribenex.library.simplerx.XSubscribe;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class TJDGoodsActivity extends BasicBindingActivity<ActivityTjdGoodsBinding> {
    /**
     * Built lazily on the first tap of the effective-date button and reused afterwards.
     */
    private DateTimePickerDialog pickerTimeDialog;
    /**
     * Empty or null for a new order until saveTJDGoods receives a number from the server.
     */
    private String orderNo;
    private String effectTime;
    private int tjdState;
    private TJDPresenter presenter;
    private TJDGoodsAdapter adapter;

    /**
     * tjdState is stored as an extra and read back in initData with getIntExtra, whose default is
     * 0 when the extra is absent.
     */
    public static void start(Context context, String orderNo, String effectTime, Integer tjdState) {
        Intent intent = new Intent(context, TJDGoodsActivity.class);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("effectTime", effectTime);
        intent.putExtra("tjdState", tjdState);
        context.startActivity(intent);
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.activity_tjd_goods);
    }

    @Override
    public void initData() {
        navigationbar.setVisibility(View.VISIBLE);
        navigationbar.setTitle("调价单商品");
        navigationbar.setTitleTextViewShow(true);
        orderNo = getIntent().getStringExtra("orderNo");
        effectTime = getIntent().getStringExtra("effectTime");
        tjdState = getIntent().getIntExtra("tjdState", 0);
        presenter = new TJDPresenter();
        // The page size set here is what updateUI sends with every request.
        binding.pageView.setPageSize(8);
        binding.tableView.getRecyclerView().setDefaultAnimatorOpen(false);
        adapter = new TJDGoodsAdapter();
        binding.tableView.setAdapter(adapter);
        binding.selectBtnEffectDate.setText(effectTime);
        // The order is editable when it has no number yet or its state equals
        // MType.TJDState.INPUT. Editable mode adds an eighth column, so all three header arrays
        // get an extra entry to keep their lengths matched; read-only mode hides the add, save,
        // delete and check-all controls and disables the date button.
        if(TextUtils.isEmpty(orderNo) || tjdState == MType.TJDState.INPUT){
            adapter.setEditModel(true);
            binding.tableView.setTableHeaderData(
                    new String[]{"", "商品名称/条码", "含税进价",
                            "原零售价", "原会员价", "现零售价", "现会员价", "操作"},
                    new String[]{"0.3","1.5","1","1","1","1","1","1"},
                    new String[]{"0","0","1","1","1","1","1","1"}
            );
        }else{
            binding.selectBtnEffectDate.setEnabled(false);
            binding.btnAddGoods.setVisibility(View.INVISIBLE);
            binding.btnSave.setVisibility(View.INVISIBLE);
            binding.cbCheckAll.setVisibility(View.INVISIBLE);
            binding.btnDel.setVisibility(View.INVISIBLE);
            adapter.setEditModel(false);
            binding.tableView.setTableHeaderData(
                    new String[]{"", "商品名称/条码", "含税进价",
                            "原零售价", "原会员价", "现零售价", "现会员价"},
                    new String[]{"0.3","1.5","1","1","1","1","1"},
                    new String[]{"0","0","1","1","1","1","1"}
            );
        }

        // A new order has nothing to fetch, so its table stays empty until goods are added.
        if(!TextUtils.isEmpty(orderNo)){
            updateUI();
        }

    }

    @Override
    public void bindListener() {
        binding.btnAddGoods.setOnClickListener(view->{
            FastClickCheck.check(view);
            //此处需要校验 生效时间  再选择加载商品
            if(TextUtils.isEmpty(binding.selectBtnEffectDate.getText())){
                getUIView().showWarningMsg("请先选择生效时间");
                return;
            }
            // saveTJDGoods runs as the dialog's callback and gets the dialog, so that it can close
            // the dialog only when the save succeeds.
            TJDGoodsSelectDialog.start(getSupportFragmentManager(), this::saveTJDGoods);
        });
        //选择生效日期
        binding.selectBtnEffectDate.setOnClickListener(view -> {
            FastClickCheck.check(view);
            if (pickerTimeDialog == null) {
                pickerTimeDialog = new DateTimePickerDialog.Builder()
                        .setTitle("选择生效时间")
                        .setPickerType(DateTimePickerDialog.TYPE_DATE_TIME)
                        .setDateFormat("yyyy-MM-dd HH:mm:ss")
                        .setCallback((timeMilliseconds, timeFormatText, otherTimeMilliseconds, otherTimeFormatText) -> {
                            binding.selectBtnEffectDate.setText(timeFormatText);
                        }).build(getContext());
            }
            pickerTimeDialog.show();
        });
        binding.cbCheckAll.setOnCheckedChangeListener((compoundButton, checked) -> {
            adapter.checkAll(checked);
        });
        //删除
        binding.btnDel.setOnClickListener(view->{
            FastClickCheck.check(view);
            if(adapter.getSelectedSet().isEmpty()){
                getUIView().showWarningMsg("请选择要删除的调价单商品");
                return;
            }
            getUIView().showConfirmDialog("确定要删除当前已选择的调价单商品吗?", null, (dialog, v) -> {
                dialog.dismiss();
                // The selection is copied into a new list so that the request holds its own
                // snapshot of the selected codes.
                confirmDeleteGoods(new ArrayList<>(adapter.getSelectedSet()));
            });
        });
        binding.btnSave.setOnClickListener(view->{
            FastClickCheck.check(view);
            // With no pending prices there is nothing to send, so the confirm dialog is skipped.
            if(adapter.getInputPriceMap().isEmpty()){
                getUIView().showWarningMsg("当前没有已调价的商品");
                return;
            }
            // The count in the prompt is the number of entries in the pending-price store, which
            // is the number of items confirmSavePrice will send.
            getUIView().showConfirmDialog(String.format("当前有%s个商品调价待提交，确定要保存当前调价吗？",adapter.getInputPriceMap().size()), null, (dialog, v) -> {
                dialog.dismiss();
                //调用调价接口
                confirmSavePrice();
            });
        });
        // Paging only triggers updateUI, which reads the page number and size from pageView
        // itself.
        binding.pageView.setCallback((pageNo, pageSize) -> {
            updateUI();
        });
        adapter.setCallback(new TJDGoodsAdapter.Callback() {
            @Override
            public void onClickModifyPrice(TjdGoodsPage.Item item, int position, int column) {
                // The current sale and member prices come from the adapter, so a price already
                // typed but not yet saved is shown instead of the server value; column is passed
                // on as given.
                InputPriceFormDialog.start(getSupportFragmentManager(), "请输入调价价格", String.format("[%s]调价", item.getSpmc()),
                        column, adapter.getSalePrice(item), adapter.getMemberPrice(item), (fragment, salePrice, memberPrice) -> {
                            fragment.dismissAllowingStateLoss();
                            // The new prices are only recorded in the adapter here; nothing
                            // reaches the server until the save button is confirmed.
                            adapter.updatePrice(item, position, salePrice, memberPrice);
                        });
            }

            @Override
            public void onClickDelete(TjdGoodsPage.Item item, int position) {
                getUIView().showConfirmDialog(String.format("确定要删除 [%s] 商品吗?", item.getSpmc()), null, (dialog, view) -> {
                    dialog.dismiss();
                    // A single-row delete sends a one-item list holding the item's getSpbm value,
                    // the same path the bulk delete uses.
                    confirmDeleteGoods(List.of(item.getSpbm()));
                });
            }
        });
    }

    /**
     * Fetches the current page of orderNo's goods using pageView's page number and size, with null
     * as the last argument.
     */
    private void updateUI(){
        presenter.getTjdGoodsList(orderNo, binding.pageView.getPageNo(), binding.pageView.getPageSize(), null)
                .bindLife(this)
                .toAsyncSubscribe(new XSubscribe<TjdGoodsPage>() {
                    @Override
                    public void onXSubscribe(Disposable d) {
                        getUIView().showLoading();
                    }

                    @Override
                    public void onXNext(TjdGoodsPage data) {
                        getUIView().dismissLoading();
                        // The table is filled with the returned rows, and pageView is then given
                        // the number of rows in this page.
                        adapter.completeLoad(data.getRows(), true);
                        binding.pageView.update(data.getRows().size());
                    }

                    @Override
                    public void onXError(Throwable e) {
                        getUIView().dismissLoading();
                        getUIView().showErrorMsg(e.getMessage());
                    }
                });
    }

    /**保存调价单商品*/
    private void saveTJDGoods(DialogFragment dialog, List<Goods> list) {
        // Sends the store number, the effective time from the button, the current orderNo (empty
        // for a new order) and the picked goods.
        presenter.saveTJDGoods(CTX.get().getStoreNo(), binding.selectBtnEffectDate.getText().toString(), orderNo, list)
                .bindLife(this)
                .toAsyncSubscribe(new XSubscribe<String>() {
                    @Override
                    public void onXSubscribe(Disposable d) {
                        getUIView().showLoading("保存中");
                    }

                    @Override
                    public void onXNext(String data) {
                        getUIView().dismissLoading();
                        dialog.dismissAllowingStateLoss();
                        // The returned string replaces orderNo, so a newly created order's number
                        // is used for the reload that follows and for every later call.
                        orderNo = data;
                        updateUI();
                    }

                    @Override
                    public void onXError(Throwable e) {
                        getUIView().dismissLoading();
                        // On failure the selection dialog stays open, so the user can try again
                        // without picking the goods anew.
                        getUIView().showMsgDialog(e.getMessage());
                    }
                });
    }
    /**确定要删除商品*/
    private void confirmDeleteGoods(List<String> list){
        presenter.deleteTjdGoods(orderNo, list)
                .bindLife(this)
                .toAsyncSubscribe(new XSubscribe<Boolean>() {
                    @Override
                    public void onXSubscribe(Disposable d) {
                        getUIView().showLoading();
                    }

                    @Override
                    public void onXNext(Boolean data) {
                        getUIView().dismissLoading();
                        getUIView().showMsg("操作成功");
                        // The deleted codes are removed from the pending-price store as well, so a
                        // later save does not send prices for goods that are gone.
                        adapter.getInputPriceMap().removeAll(list);
                        // Reloads the page pageView is currently on rather than resetting to the
                        // first page.
                        binding.pageView.performCurrentPage();
                    }

                    @Override
                    public void onXError(Throwable e) {
                        getUIView().dismissLoading();
                        getUIView().showErrorMsg(e.getMessage());
                    }
                });
    }
    /**确定保存调价*/
    private void confirmSavePrice(){
        // Sends a copy of the pending prices together with the effective time from the button, so
        // the server gets the time shown on screen even if it changed after the goods were added.
        presenter.updateTJDPrice(orderNo, binding.selectBtnEffectDate.getText().toString(), new ArrayList<>(adapter.getInputPriceMap().values()))
                .bindLife(this)
                .toAsyncSubscribe(new XSubscribe<Boolean>() {
                    @Override
                    public void onXSubscribe(Disposable d) {
                        getUIView().showLoading("保存中");
                    }

                    @Override
                    public void onXNext(Boolean data) {
                        getUIView().dismissLoading();
                        getUIView().showMsg("操作成功");
                        // Pending prices are cleared only after success; on error they remain, so
                        // the user can retry the save.
                        adapter.getInputPriceMap().clear();
                        binding.pageView.performCurrentPage();
                    }

                    @Override
                    public void onXError(Throwable e) {
                        getUIView().dismissLoading();
                        getUIView().showErrorMsg(e.getMessage());
                    }
                });
    }
}
