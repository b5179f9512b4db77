/*
 * Builds a list of goods picked for a price adjustment order and hands it to the caller when Save
 * is pressed. Goods come from two sources: a search popup that yields one item, or a category in a
 * tree loaded level by level from the local database, which after confirmation yields every goods
 * in that category. Both sources go through addSelectGoods, where the adapter reduces the batch to
 * goods not yet listed and the rest are put at the top of the table. The dialog does not close
 * itself on save; the callback receives the dialog so the caller can dismiss it.
 */
package com.jallevel.cashier.retail.desktop.core.modifyprice;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.jallevel.cashier.biz.common.window.SearchGoodsResultWindow;
import com.jallevel.cashier.data.db.DB;
import com.jallevel.cashier.data.db.entity.goods.Goods;
import com.jallevel.cashier.data.db.entity.goods.GoodsCate;
import com.jallevel.cashier.data.util.CTX;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.modifyprice.adapter.TJDGoodsSelectAdapter;
import com.jallevel.cashier.retail.desktop.databinding.DialogTjdGoodsSelectBinding;
import com.bribenex.library.basic.basic.BasicBindingDialogFragment;
import com.bribenex.library.basic.basic.adapter.tree.TreeAdapter;
import com.bribenex.library.basic.basic.adapter.tree.TreeNode;
import com.bribenex.library.basic.util.FastClickCheck;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.simplerx.XObservable;
import com.bribenex.library.simplerx.XSubscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加调价单商品的弹框
 */
public class TJDGoodsSelectDialog extends BasicBindingDialogFragment<DialogTjdGoodsSelectBinding> {

    /**
     * The callback has to be set before the dialog is shown, because Save reads it; if it is null,
     * Save passes its empty-list check and then does nothing.
     */
    public static void start(FragmentManager fm, Callback callback) {
        TJDGoodsSelectDialog dialog = new TJDGoodsSelectDialog();
        dialog.callback = callback;
        dialog.showSingle(fm);
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.dialog_tjd_goods_select);
    }

    private Callback callback;
    private TreeAdapter treeAdapter;
    private TJDGoodsSelectAdapter goodsSelectAdapter;
    private SearchGoodsResultWindow searchGoodsResultWindow;

    @Override
    public void initData() {
        navigationbar.setTitle("添加调价单商品");
        navigationbar.setTitleTextViewShow(true);

        setMargin(30, 50);
        setOutCancel(false);

        searchGoodsResultWindow = new SearchGoodsResultWindow(getContext());
        treeAdapter = new TreeAdapter(true);
        binding.srvCate.setAdapter(treeAdapter);
        goodsSelectAdapter = new TJDGoodsSelectAdapter();
        binding.tableView.setAdapter(goodsSelectAdapter);

        // Add and change animations are zero so that prepended rows show up at once, while moves
        // and removals take 120 ms so that deletions stay visible.
        RecyclerView.ItemAnimator itemAnimator = binding.tableView.getRecyclerView().getItemAnimator();
        if (itemAnimator != null) {
            itemAnimator.setAddDuration(0);
            itemAnimator.setChangeDuration(0);
            itemAnimator.setMoveDuration(120);
            itemAnimator.setRemoveDuration(120);
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(true);
        }

        // A null node asks for the children of no parent, which loads the top-level categories at
        // depth 0 into the still-empty tree.
        updateCateTreeListUI(null);
    }

    @Override
    public void bindListener() {
        // The search view's measured width is passed along so the result popup matches the width
        // of the search box it hangs under.
        binding.searchView.setCallback((hasFocus, keyword) -> searchGoodsResultWindow.startSearchGoodsList(getViewLifecycleOwner(), binding.searchView, binding.searchView.getMeasuredWidth(), keyword));

        // A single search hit is wrapped in a one-element list so it goes through the same
        // duplicate filtering as a whole category.
        searchGoodsResultWindow.setCallback(goods -> addSelectGoods(List.of(goods)));

        treeAdapter.setCallback(new TreeAdapter.Callback() {
            @Override
            public void onOpen(TreeNode node, int index) {
                // Each time a node is opened, its child categories are queried again and attached
                // under that node.
                updateCateTreeListUI(node);
            }

            @Override
            public void onItemClick(TreeNode node, int index) {
                // A click adds a whole category, so it is confirmed first; the node id is the
                // category code that was set in updateCateTreeListUI.
                getUIView().showConfirmDialog(String.format("确定要将 %s 分类下全部商品添加到列表中吗?", node.getName()), null, (di, view) -> {
                    di.dismiss();
                    loadGoodsByCate(node.getId());
                });
            }
        });

        goodsSelectAdapter.setCallback((goods, position) -> goodsSelectAdapter.remove(goods));

        binding.cbSelectedAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                goodsSelectAdapter.selectedAll();
            } else {
                goodsSelectAdapter.cancelSelectedAll();
            }
        });

        binding.btnDel.setOnClickListener(v -> {
            FastClickCheck.check(v);
            // Deleting needs at least one checked row; otherwise only a warning is shown.
            if (goodsSelectAdapter.getSelectedMap().size() == 0) {
                getUIView().showWarningMsg("请选择要删除的商品");
                return;
            }
            goodsSelectAdapter.removeSelected();
        });

        binding.btnSave.setOnClickListener(v -> {
            FastClickCheck.check(v);
            // Save is refused while the table is empty, so the callback never receives an empty
            // list.
            if (goodsSelectAdapter.getItemCount() == 0) {
                getUIView().showWarningMsg("请添加选择商品");
                return;
            }
            if (callback != null) {
                callback.onClickConfirm(this, goodsSelectAdapter.getData());
            }
        });
    }

    private void loadGoodsByCate(String gbflbh) {
        // The query runs in XObservable.create and is delivered asynchronously, bound to this
        // dialog through bindLife; the merchant id comes from CTX and the category code selects
        // the goods.
        XObservable<List<Goods>> observable = XObservable.create(() -> DB.get().goodsDao().findGoodsPageList(CTX.get().getMerId(), gbflbh, null, 1, null, null, null, null, false, false, false));
        observable.bindLife(this).toAsyncSubscribe(new XSubscribe<List<Goods>>() {
            @Override
            public void onXNext(List<Goods> goodsList) {
                // An empty category shows a warning and leaves the table unchanged.
                if (ObjectUtil.isEmpty(goodsList)) {
                    getUIView().showWarningMsg("该分类下无商品");
                    return;
                }
                addSelectGoods(goodsList);
            }

            @Override
            public void onXError(Throwable e) {
                getUIView().showErrorMsg(e.getMessage());
            }
        });
    }

    private void addSelectGoods(List<Goods> goodsList) {
        // addItem emits the part of the batch that is not already in the table, and this method
        // inserts that part. If every item is a duplicate, only a warning appears.
        XObservable<List<Goods>> observable = goodsSelectAdapter.addItem(goodsList);
        observable.bindLife(this).toAsyncSubscribe(new XSubscribe<List<Goods>>() {
            @Override
            public void onXNext(List<Goods> noRepeatList) {
                if (ObjectUtil.isEmpty(noRepeatList)) {
                    getUIView().showWarningMsg("本次添加的商品已存在列表中");
                    return;
                }
                // New goods go in front at index 0: with [A, B] listed and [C, D] added, the table
                // becomes [C, D, A, B]. The whole table is then refreshed.
                goodsSelectAdapter.getData().addAll(0, noRepeatList);
                goodsSelectAdapter.notifyDataSetChanged();
            }

            @Override
            public void onXError(Throwable e) {
                getUIView().showErrorMsg(e.getMessage());
            }
        });
    }

    /**
     * Turns the child categories of selectedNode, or the root categories when it is null, into
     * tree nodes. Each node is labelled "[code]name", uses the category code as its id, and sits
     * one level below its parent; for example, the children of a depth-1 node get depth 2.
     */
    private void updateCateTreeListUI(TreeNode selectedNode) {
        XObservable<List<TreeNode>> observable = XObservable.create(() -> {
            List<GoodsCate> goodsCateList = DB.get().goodsCateDao().findGoodsCateChildList(CTX.get().getMerId(), selectedNode == null ? null : selectedNode.getId());
            List<TreeNode> nodeList = new ArrayList<>();
            for (GoodsCate goodsCate : goodsCateList) {
                nodeList.add(new TreeNode(0, String.format("[%s]%s", goodsCate.getLbbm(), goodsCate.getLbmc()), goodsCate.getLbbm(), selectedNode == null ? 0 : selectedNode.getTreeDepth() + 1, goodsCate, null));
            }
            return nodeList;
        });
        observable.bindLife(this).toAsyncSubscribe(new XSubscribe<List<TreeNode>>() {
            @Override
            public void onXNext(List<TreeNode> nodeList) {
                // A category without children adds nothing, so opening a leaf leaves the tree as
                // it is.
                if (ObjectUtil.isEmpty(nodeList)) {
                    return;
                }
                // The first load fills an empty tree with top nodes; every later load hangs its
                // result under the node that was opened.
                if (treeAdapter.getItemCount() == 0) {
                    treeAdapter.addTopNode(nodeList);
                } else {
                    treeAdapter.addChildNode(selectedNode, nodeList);
                }
            }

            @Override
            public void onXError(Throwable e) {
                getUIView().showErrorMsg(e.getMessage());
            }
        });
    }

    /**
     * The confirm callback gets the dialog along with the current goods list so that the receiver
     * can close it.
     */
    public interface Callback {
        void onClickConfirm(DialogFragment dialog, List<Goods> selectedGoodsList);
    }

}
