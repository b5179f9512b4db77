/*
 * A dialog that collects several goods and adds them to one often-goods category. A child
 * GoodsSelectFragment sends each picked goods to validateExists. That method rejects a goods
 * already in the list or already found in selectGoodsCate, and otherwise appends it to
 * OftenGoodsAdapter. Removing one row or clearing the list also unmarks the goods in the fragment,
 * so the two stay in step. A data observer keeps the selected-count label matched to the adapter.
 * Save writes the whole list in one DAO call and reports true to the callback.
 */
package com.jallevel.cashier.biz.oftengoods.dialog;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.jallevel.cashier.biz.R;
import com.jallevel.cashier.biz.databinding.DialogOftenGoodsAddBinding;
import com.jallevel.cashier.biz.goodsselect.GoodsSelectFragment;
import com.jallevel.cashier.biz.oftengoods.adapter.OftenGoodsAdapter;
import com.jallevel.cashier.common.utils.SimpleAdapterDataChangeObserver;
import com.jallevel.cashier.data.db.DB;
import com.jallevel.cashier.data.db.entity.goods.Goods;
import com.jallevel.cashier.data.util.CTX;
import com.bribenex.library.basic.basic.BasicBindingDialogFragment;
import com.bribenex.library.basic.simple.SimpleCallback;
import com.bribenex.library.basic.simple.SimpleException;
import com.bribenex.library.basic.util.FastClickCheck;
import com.bribenex.library.basic.util.FragmentUtil;
import com.bribenex.library.simplerx.XObservable;
import com.bribenex.library.simplerx.XSubscribe;

import io.reactivex.rxjava3.disposables.Disposable;

public class OftenGoodsAddDialog extends BasicBindingDialogFragment<DialogOftenGoodsAddBinding> {

    /**
     * Category id passed to start. It is used both in the existing-goods lookup and as the target
     * of the save.
     */
    private long selectGoodsCate;
    private SimpleCallback<Boolean> callback;
    private OftenGoodsAdapter goodsAdapter;
    private GoodsSelectFragment goodsSelectFragment;

    public static void start(FragmentManager manager, long selectGoodsCate, SimpleCallback<Boolean> callback) {
        OftenGoodsAddDialog dialog = new OftenGoodsAddDialog();
        dialog.selectGoodsCate = selectGoodsCate;
        dialog.callback = callback;
        dialog.show(manager);
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.dialog_often_goods_add);
    }

    @Override
    public void initData() {
        navigationbar.setVisibility(View.VISIBLE);
        navigationbar.setTitle("商品新增");
        navigationbar.setTitleTextViewShow(true);
        super.setMargin(170, 100);
        goodsAdapter = new OftenGoodsAdapter();
        binding.refreshCategory.setAdapter(goodsAdapter);
        // Each goods picked in the fragment goes through validateExists instead of being added
        // directly.
        goodsSelectFragment = GoodsSelectFragment.initOftenManageFragment(true, 4, this::validateExists);
        FragmentUtil.add(getChildFragmentManager(), goodsSelectFragment, R.id.fragment_container);
    }

    @Override
    public void bindListener() {
        binding.btnClear.setOnClickListener(v -> {
            FastClickCheck.check(v);
            // Clears the backing list in place, then notifies the adapter so that the observer
            // shows a count of 0.
            goodsAdapter.getData().clear();
            goodsAdapter.notifyDataSetChanged();
            // Unmarks everything in the fragment, so that no goods stays marked after its row is
            // gone.
            goodsSelectFragment.clearSelected();
        });
        binding.btnSave.setOnClickListener(v -> {
            FastClickCheck.check(v);
            onClickSaveButton();
        });
        goodsAdapter.setCallback((goods, position) -> {
            // Removes the row by the goods object rather than the reported position, then unmarks
            // it in the fragment by its spbm.
            goodsAdapter.getData().remove(goods);
            goodsAdapter.notifyDataSetChanged();
            goodsSelectFragment.removeSelected(goods.getSpbm());
        });
        // Paired with the unregister in onDestroy.
        goodsAdapter.registerAdapterDataObserver(adapterDataObserver);
    }

    private void onClickSaveButton() {
        XObservable.create(() -> {
            // An empty list fails with a message rather than making a DAO call with nothing to
            // save.
            if (goodsAdapter.getData().isEmpty()) {
                throw new SimpleException("请添加商品");
            }
            // Saves every listed goods under selectGoodsCate in one DAO call, off the UI thread.
            DB.get().oftenGoodsDao().saveOftenGoodsList(selectGoodsCate, goodsAdapter.getData());
            return true;
        }).toAsyncSubscribe(new XSubscribe<Boolean>() {
            @Override
            public void onXSubscribe(Disposable d) {
                getUIView().showLoading();
            }

            @Override
            public void onXNext(Boolean aBoolean) {
                getUIView().dismissLoading();
                getUIView().showMsg("保存成功");
                OftenGoodsAddDialog.this.dismiss();
                if (callback != null) {
                    callback.onCompleted(true);
                }
            }

            @Override
            public void onXError(Throwable e) {
                getUIView().dismissLoading();
                getUIView().showErrorMsg(e.getMessage());
            }
        });
    }

    // Adds the goods to the list unless it is already listed or already saved in this category
    private void validateExists(Goods model) {
        XObservable.create(() -> {
            // The first check compares against the current rows in memory. The second queries the
            // database with merchant, store, spbm and the category id passed to start.
            if (goodsAdapter.isExists(model.getSpbm())) {
                throw new SimpleException("商品在列表中已存在");
            }
            if (DB.get().oftenGoodsDao().findOftenGoods(CTX.get().getMerId(), CTX.get().getStoreNo(), model.getSpbm(), selectGoodsCate) != null) {
                throw new SimpleException("商品已存在");
            }
            return model;
        }).bindLife(this).toAsyncSubscribe(new XSubscribe<Goods>() {
            @Override
            public void onXSubscribe(Disposable d) {
                getUIView().showLoading();
            }

            @Override
            public void onXNext(Goods goods) {
                getUIView().dismissLoading();
                // Only goods that passed both checks reach the adapter.
                goodsAdapter.completeLoadOne(goods, false);
            }

            @Override
            public void onXError(Throwable e) {
                getUIView().dismissLoading();
                getUIView().showErrorMsg(e.getMessage());
            }
        });
    }

    private final SimpleAdapterDataChangeObserver adapterDataObserver = new SimpleAdapterDataChangeObserver() {
        @Override
        public void onDataChanged() {
            // Puts the adapter's current item count in the label, so three listed goods show 3.
            binding.tvSelectedNum.setText(String.format("已选数量　%s", goodsAdapter.getItemCount()));
        }
    };

    @Override
    public void onDestroy() {
        // Removes the observer registered in bindListener before the base class tears down the
        // dialog.
        goodsAdapter.unregisterAdapterDataObserver(adapterDataObserver);
        super.onDestroy();
    }
}
