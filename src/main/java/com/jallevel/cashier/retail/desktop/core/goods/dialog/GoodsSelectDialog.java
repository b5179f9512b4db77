/*
 * Lets the user pick goods: a category tree filters a paged goods table, and a search box filters
 * it by keyword. Every table load, `loadGoodsByCate`, reads the shared `selectedCateCode` and the
 * pager's page number and size. In single-select mode, a row click closes the dialog and returns
 * that one item. In multi-select mode, checked rows collect in the adapter's map keyed by goods
 * code, which survives page changes, and the confirm button returns them.
 */
package com.jallevel.cashier.retail.desktop.core.goods.dialog;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.fragment.app.FragmentManager;

import com.jallevel.cashier.data.db.DB;
import com.jallevel.cashier.data.db.entity.goods.Goods;
import com.jallevel.cashier.data.db.entity.goods.GoodsCate;
import com.jallevel.cashier.data.util.CTX;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.databinding.DialogGoodsSelectBinding;
import com.jallevel.cashier.retail.desktop.databinding.ItemBmzxGoodsSelectBinding;
import com.bribenex.library.basic.basic.BasicBindingDialogFragment;
import com.bribenex.library.basic.basic.adapter.BasicBindingAdapter;
import com.bribenex.library.basic.basic.adapter.BasicViewHolder;
import com.bribenex.library.basic.basic.adapter.tree.TreeAdapter;
import com.bribenex.library.basic.basic.adapter.tree.TreeNode;
import com.bribenex.library.basic.simple.SimpleCallback;
import com.bribenex.library.basic.util.FastClickCheck;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.simplerx.XObservable;
import com.bribenex.library.simplerx.XSubscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品选择对话框
 */
public class GoodsSelectDialog extends BasicBindingDialogFragment<DialogGoodsSelectBinding> {

    private TreeAdapter treeAdapter;
    private ListAdapter goodsAdapter;

    /**
     * Decides whether the confirm button and checkboxes are shown, and which of the two selection
     * listeners is bound in `bindListener`.
     */
    private boolean isMulSelect;
    /**
     * Stays null until a category is clicked, so the first load passes no category code to the
     * goods query.
     */
    private String selectedCateCode;
    private SimpleCallback<List<Goods>> callback;

    public static void start(@NonNull FragmentManager fragmentManager, boolean isMulSelect, SimpleCallback<List<Goods>> callback) {
        GoodsSelectDialog dialog = new GoodsSelectDialog();
        dialog.isMulSelect = isMulSelect;
        dialog.callback = callback;
        dialog.showSingle(fragmentManager);
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.dialog_goods_select);
    }

    @Override
    public void initData() {
        navigationbar.setTitle("选择商品");
        navigationbar.setTitleTextViewShow(true);
        setMargin(120, 40);
        binding.btnConfirm.setVisibility(isMulSelect ? View.VISIBLE : View.GONE);

        treeAdapter = new TreeAdapter(true);
        binding.srvCate.setAdapter(treeAdapter);

        binding.tableView.getCheckBox().setVisibility(isMulSelect ? View.VISIBLE : View.GONE);
        // The table shows 7 goods per page.
        binding.pageView.setPageSize(7);
        goodsAdapter = new ListAdapter(isMulSelect);
        binding.tableView.setAdapter(goodsAdapter);

        // The category tree and the first goods page load independently; neither waits for the
        // other.
        updateCateTreeListUI(null);
        loadGoodsByCate(null);
    }

    @Override
    public void bindListener() {
        treeAdapter.setCallback(new TreeAdapter.Callback() {
            @Override
            public void onOpen(TreeNode treeNode, int position) {
                updateCateTreeListUI(treeNode);
            }

            @Override
            public void onItemClick(TreeNode treeNode, int position) {
                // A tree node's id is the category's lbbm (set when nodes are built), so that code
                // becomes the goods filter.
                selectedCateCode = treeNode.getId();
                // The pager is reset before querying, so the new filter does not reuse the page
                // number of the previous one.
                binding.pageView.reset();
                loadGoodsByCate(null);
            }
        });
        binding.searchView.setCallback((isCheckBoxChecked, newText) -> {
            // `newText` already holds the typed value, so clearing the box does not affect this
            // search.
            binding.searchView.getEditText().setText(null);
            binding.pageView.reset();
            loadGoodsByCate(newText);
        });
        // The header checkbox adds or removes every row currently held by the adapter.
        binding.tableView.getCheckBox().setOnCheckedChangeListener((buttonView, isChecked) -> goodsAdapter.toggleCheckAll(isChecked));
        binding.pageView.setCallback((pageNo, pageSize) -> loadGoodsByCate(null));
        // Only one of the two listeners is bound: a row click in single-select mode, or the
        // confirm button in multi-select mode.
        if (!isMulSelect) {
            goodsAdapter.setOnItemClickListener((data, position) -> {
                dismissAllowingStateLoss();
                if (callback != null) {
                    callback.onCompleted(List.of(data));
                }
            });
        } else {
            binding.btnConfirm.setOnClickListener(view -> {
                FastClickCheck.check(view);
                // Confirming with nothing checked only warns and keeps the dialog open.
                if (goodsAdapter.getSelectedMap().isEmpty()) {
                    getUIView().showWarningMsg("请选择商品");
                    return;
                }
                dismissAllowingStateLoss();
                if (callback != null) {
                    // The selected values are copied into a new list, so the callback does not
                    // hold a view of the adapter's map.
                    callback.onCompleted(new ArrayList<>(goodsAdapter.getSelectedMap().values()));
                }
            });
        }
    }

    /**
     * Queries one page for the current category, the given keyword and the pager's page number and
     * size. `completeLoad(..., true)` is given the result, and the returned row count is reported
     * back to the pager. The remaining arguments are fixed for every call.
     */
    private void loadGoodsByCate(String keyword) {
        XObservable.create(() -> DB.get().goodsDao().findGoodsPageList(
                        CTX.get().getMerId(),
                        selectedCateCode, null, 1,
                        keyword, null,
                        binding.pageView.getPageNo(),
                        binding.pageView.getPageSize(),
                        false, false, false))
                .bindLife(this)
                .toAsyncSubscribe(new XSubscribe<List<Goods>>() {
                    @Override
                    public void onXNext(List<Goods> goodsList) {
                        goodsAdapter.completeLoad(goodsList, true);
                        binding.pageView.update(goodsList.size());
                    }

                    @Override
                    public void onXError(Throwable e) {
                        getUIView().showErrorMsg(e.getMessage());
                    }
                });
    }

    /**
     * Same lazy child loading as the category picker, without an "all" wrapper. The top level
     * comes from the first non-empty result, and later results attach under the opened node.
     */
    private void updateCateTreeListUI(final TreeNode selectedNode) {
        XObservable.create(() -> {
            List<GoodsCate> dataList = DB.get().goodsCateDao().findGoodsCateChildList(CTX.get().getMerId(), selectedNode == null ? null : selectedNode.getId());
            List<TreeNode> treeNodeList = new ArrayList<>();
            for (GoodsCate data : dataList) {
                treeNodeList.add(new TreeNode(0,
                        String.format("[%s]%s", data.getLbbm(), data.getLbmc()),
                        data.getLbbm(),
                        (selectedNode == null ? 0 : (selectedNode.getTreeDepth() + 1)),
                        data,
                        null));
            }
            return treeNodeList;
        }).bindLife(this).toAsyncSubscribe(new XSubscribe<List<TreeNode>>() {
            @Override
            public void onXNext(List<TreeNode> treeNodeList) {
                if (ObjectUtil.isEmpty(treeNodeList)) {
                    return;
                }
                if (treeAdapter.getItemCount() == 0) {
                    treeAdapter.addTopNode(treeNodeList);
                } else {
                    treeAdapter.addChildNode(selectedNode, treeNodeList);
                }
            }

            @Override
            public void onXError(Throwable e) {
                getUIView().showErrorMsg(e.getMessage());
            }
        });
    }

    /**
     * Rebinds each row's checkbox from `selectedMap`, so selections stay correct across recycled
     * views and page loads.
     */
    private static class ListAdapter extends BasicBindingAdapter<Goods> {
        /**
         * Keyed by spbm, so checking the same goods twice keeps a single entry.
         */
        private final ArrayMap<String, Goods> selectedMap = new ArrayMap<>();//multi select
        private boolean isMulSelect;

        ListAdapter(boolean isMulSelect) {
            this.isMulSelect = isMulSelect;
        }

        @Override
        protected int getItemLayoutId(int viewType) {
            return R.layout.item_bmzx_goods_select;
        }

        @Override
        protected void convert(@NonNull BasicViewHolder holder, final Goods data, int position) {
            ItemBmzxGoodsSelectBinding binding = holder.getBinding();
            binding.cbCheck.setVisibility(isMulSelect ? View.VISIBLE : View.GONE);
            // The old listener is cleared first; otherwise `setChecked` on a recycled view would
            // fire the listener bound to the previous row's goods and change the map.
            binding.cbCheck.setOnCheckedChangeListener(null);
            binding.cbCheck.setChecked(selectedMap.containsKey(data.getSpbm()));
            binding.tvName.setText(data.getSpmc());
            binding.tvCode.setText(data.getSpbm());
            binding.tvBarcode.setText(data.getTm());
            binding.tvHsjj.setText(MathUtil.formatNum(data.getHsjj()));
            binding.tvSalePrice.setText(MathUtil.formatNum(data.getSj()));
            binding.tvMemberPrice.setText(MathUtil.formatNum(data.getHyj()));
            // The new listener captures this row's `data`, so a toggle updates only this goods'
            // entry.
            binding.cbCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    selectedMap.put(data.getSpbm(), data);
                } else {
                    selectedMap.remove(data.getSpbm());
                }
            });
        }

        public ArrayMap<String, Goods> getSelectedMap() {
            return selectedMap;
        }

        /**
         * Adds or removes only the goods in `getData()`, then rebinds all rows so their checkboxes
         * match the map again.
         */
        public void toggleCheckAll(boolean isChecked) {
            for (Goods data : getData()) {
                if (isChecked) {
                    selectedMap.put(data.getSpbm(), data);
                } else {
                    selectedMap.remove(data.getSpbm());
                }
            }
            notifyDataSetChanged();
        }
    }
}
