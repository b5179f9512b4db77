/*
 * Runs the goods management screen: a category tree on the left that loads one level at a time,
 * and a paged, searchable goods table read from the local database. From the table the user can
 * add, edit, stop selling or print tags for goods, and can stage price changes. Staged prices live
 * only in the adapter's map until a confirmed batch submit; after a successful submit the map is
 * cleared and the current page reloads. Database queries and presenter calls run asynchronously
 * and are bound to this activity's lifecycle, and results and errors are reported through the UI
 * view's loading and message helpers.
 */
package com.jallevel.cashier.retail.desktop.core.goods;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jallevel.cashier.data.db.DB;
import com.jallevel.cashier.data.db.entity.goods.Goods;
import com.jallevel.cashier.data.db.entity.goods.GoodsCate;
import com.jallevel.cashier.data.util.CTX;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.goods.adapter.GoodsManageAdapter;
import com.jallevel.cashier.retail.desktop.core.goods.cloud.GoodsManagePresenter;
import com.jallevel.cashier.retail.desktop.core.modifyprice.cloud.TJDPresenter;
import com.jallevel.cashier.retail.desktop.core.modifyprice.dialog.InputPriceFormDialog;
import com.jallevel.cashier.retail.desktop.core.tagprint.TagPrintActivity;
import com.jallevel.cashier.retail.desktop.core.tagprint.model.dto.TagCodeDTO;
import com.jallevel.cashier.retail.desktop.databinding.ActivityGoodsManageBinding;
import com.bribenex.library.basic.basic.BasicBindingActivity;
import com.bribenex.library.basic.basic.adapter.tree.TreeAdapter;
import com.bribenex.library.basic.basic.adapter.tree.TreeNode;
import com.bribenex.library.basic.eventbus.EventBusUtil;
import com.bribenex.library.basic.util.FastClickCheck;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.simplerx.XObservable;
import com.bribenex.library.simplerx.XSubscribe;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品管理页
 */
public class GoodsManageActivity extends BasicBindingActivity<ActivityGoodsManageBinding> {

    private TJDPresenter tjdPresenter;
    private GoodsManagePresenter presenter;
    private GoodsManageAdapter goodsManageAdapter;
    private TreeAdapter treeAdapter;
    /**
     * Stays null until the first tree item click and is passed as-is as the category argument of
     * the goods query.
     */
    private String selectedCateCode;//当前选中的分类

    public static void start(Context context) {
        Intent intent = new Intent(context, GoodsManageActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.activity_goods_manage);
    }

    @Override
    public void initData() {
        navigationbar.setVisibility(View.VISIBLE);
        navigationbar.setTitle("商品管理");
        navigationbar.setTitleTextViewShow(true);

        presenter = new GoodsManagePresenter();
        tjdPresenter = new TJDPresenter();
        treeAdapter = new TreeAdapter(true);
        binding.srvCate.setAdapter(treeAdapter);

        // The goods query reads the page size back from the page view, so each load asks for at
        // most this many rows.
        binding.pageView.setPageSize(7);
        binding.tableView.getRecyclerView().setDefaultAnimatorOpen(false);
        goodsManageAdapter = new GoodsManageAdapter();
        binding.tableView.setAdapter(goodsManageAdapter);

        // A null node loads the top-level categories, which become the tree's root nodes at depth
        // 0.
        updateCateTreeListUI(null);
    }

    @Override
    public void bindListener() {
        binding.btnAddGoods.setOnClickListener(v -> {
            FastClickCheck.check(v);
            GoodsAddOrUpdateActivity.start(GoodsManageActivity.this, null);
        });

        treeAdapter.setCallback(new TreeAdapter.Callback() {
            @Override
            public void onOpen(TreeNode node, int position) {
                // Each expand queries the database for that node's direct children and attaches
                // them under it.
                updateCateTreeListUI(node);
            }

            @Override
            public void onItemClick(TreeNode node, int position) {
                // The node id is the category code set in updateCateTreeListUI; the page view then
                // goes back to page 1 for the newly chosen category.
                selectedCateCode = node.getId();
                binding.pageView.performPage(1);
            }
        });

        binding.searchView.setCallback((FLAG, text) -> {
            // The page view is reset before querying because updateGoodsListUI reads the page
            // number from it, so a new keyword starts from the first page.
            binding.pageView.reset();
            updateGoodsListUI(text);
        });

        // Paging passes the search view's current text, so moving between pages keeps the keyword
        // filter.
        binding.pageView.setCallback((pageNo, pageSize) -> updateGoodsListUI(binding.searchView.getText()));

        binding.btnModifyPrice.setOnClickListener(v -> {
            FastClickCheck.check(v);
            // Only the confirm action submits; the staged prices stay in the adapter until then.
            getUIView().showConfirmDialog("确定要提交调价商品吗?\n提交后需一分钟左右会刷新前台商品价格", null, (dialog, v1) -> {
                dialog.dismiss();
                submitModifyPrice();
            });
        });

        goodsManageAdapter.setCallback(new GoodsManageAdapter.Callback() {
            @Override
            public void onClickEdit(Goods goods, int position) {
                GoodsAddOrUpdateActivity.start(GoodsManageActivity.this, goods);
            }

            @Override
            public void onClickStopSale(Goods goods, int position) {
                getUIView().showConfirmDialog(String.format("确定要停销 [%s] 吗?", goods.getSpmc()), null, (dialog, v) -> {
                    dialog.dismiss();
                    // Stopping a sale goes by goods code (spbm), while the dialog shows the name
                    // (spmc).
                    confirmStopSale(goods.getSpbm());
                });
            }

            @Override
            public void onClickPrint(Goods goods, int position) {
                TagCodeDTO data = new TagCodeDTO();
                // A single-code list is sent with order type GOODS for a one-item tag print.
                data.setCodes(List.of(goods.getSpbm()));
                data.setOrderType("GOODS");
                TagPrintActivity.start(getContext(), data);
            }

            @Override
            public void onClickModifyPrice(Goods goods, int position, int priceType) {
                // priceType is 0 for the sale-price cell and 1 for the member-price cell. The
                // dialog is prefilled from the adapter getters, so a price already staged shows
                // instead of the stored one. The result is only staged in the adapter; nothing is
                // sent until submitModifyPrice.
                InputPriceFormDialog.start(getSupportFragmentManager(), "请输入调价价格", String.format("[%s]调价", goods.getSpmc()), priceType, goodsManageAdapter.getSalePrice(goods), goodsManageAdapter.getMemberPrice(goods), (fragment, salePrice, memberPrice) -> {
                    fragment.dismissAllowingStateLoss();
                    goodsManageAdapter.updatePrice(goods, position, salePrice, memberPrice);
                });
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result reloads the current goods page.
        if (resultCode == RESULT_OK) {
            // The reload keeps the current keyword, category and page number rather than going
            // back to page 1.
            updateGoodsListUI(binding.searchView.getText());
        }
    }

    /**
     * 提交调价数据
     */
    private void submitModifyPrice() {
        // Submitting with nothing staged only shows a warning and makes no call.
        if (goodsManageAdapter.getInputPriceMap().isEmpty()) {
            getUIView().showWarningMsg("当前没有已调价的商品");
            return;
        }

        // The staged forms are copied into a new list for the call, together with the current
        // store number.
        tjdPresenter.directModifyPrice(CTX.get().getStoreNo(), new ArrayList<>(goodsManageAdapter.getInputPriceMap().values())).bindLife(this).toAsyncSubscribe(new XSubscribe<Boolean>() {
            @Override
            public void onXSubscribe(Disposable d) {
                getUIView().showLoading();
            }

            @Override
            public void onXNext(Boolean result) {
                getUIView().dismissLoading();
                getUIView().showMsg("操作成功");
                // Clearing the map after success hides the staged flags and makes rows show stored
                // prices again. On error the map is kept, so the user can retry the submit.
                goodsManageAdapter.getInputPriceMap().clear();
                binding.pageView.performCurrentPage();
            }

            @Override
            public void onXError(Throwable e) {
                getUIView().dismissLoading();
                getUIView().showErrorMsg(e.getMessage());
            }
        });
    }

    /**
     * 点击《停销》
     */
    private void confirmStopSale(String goodsCode) {
        presenter.updateGoodsSaleState(CTX.get().getStoreNo(), List.of(goodsCode), false).bindLife(this).toAsyncSubscribe(new XSubscribe<Boolean>() {
            @Override
            public void onXSubscribe(Disposable d) {
                getUIView().showLoading();
            }

            @Override
            public void onXNext(Boolean result) {
                getUIView().dismissLoading();
                getUIView().showMsg("操作成功");
                // The stopped goods' staged price, if any, is dropped so a later batch submit does
                // not include it.
                goodsManageAdapter.getInputPriceMap().remove(goodsCode);
                binding.pageView.performPage(1);
                // Posted on the event bus so other screens holding a goods list can refresh.
                EventBusUtil.post("update_goods_list_ui", true);//更新商品列表
            }

            @Override
            public void onXError(Throwable e) {
                getUIView().dismissLoading();
                getUIView().showErrorMsg(e.getMessage());
            }
        });
    }

    /**
     * 获取分页商品数据
     */
    private void updateGoodsListUI(String keyword) {
        XObservable.create(() -> {
            // Filters by merchant, the selected category (null before any click) and keyword, with
            // page number and size read from the page view at query time; the remaining arguments
            // are fixed literals.
            return DB.get().goodsDao().findGoodsPageList(CTX.get().getMerId(), selectedCateCode, null, 1,
                    keyword, null, binding.pageView.getPageNo(), binding.pageView.getPageSize(),
                    false, false, false);
        }).bindLife(this).toAsyncSubscribe(new XSubscribe<List<Goods>>() {
            @Override
            public void onXNext(List<Goods> goods) {
                goodsManageAdapter.completeLoad(goods, true);
                // The page view is given the number of rows this page returned.
                binding.pageView.update(goods.size());
            }

            @Override
            public void onXError(Throwable e) {
                getUIView().showErrorMsg(e.getMessage());
            }
        });
    }

    /**
     * 更新分类列表树
     *
     * @param selectedNode 当前选中的分类节点, 如果是空, 表示第一次进入页面
     */
    private void updateCateTreeListUI(TreeNode selectedNode) {
        XObservable.create(() -> {
            // A null parent id asks the DAO for top-level categories; otherwise it asks for the
            // opened node's children.
            List<GoodsCate> goodsCateList = DB.get().goodsCateDao().findGoodsCateChildList(CTX.get().getMerId(), selectedNode == null ? null : selectedNode.getId());

            List<TreeNode> nodeList = new ArrayList<>();
            for (GoodsCate goodsCate : goodsCateList) {
                String title = String.format("[%s]%s", goodsCate.getLbbm(), goodsCate.getLbmc());
                // Each node's title is "[code]name" and its id is the category code (lbbm). Depth
                // is 0 for top level and parent depth + 1 otherwise, so children of a depth-1 node
                // get depth 2.
                nodeList.add(new TreeNode(0, title, goodsCate.getLbbm(), selectedNode == null ? 0 : selectedNode.getTreeDepth() + 1, goodsCate, null));
            }
            return nodeList;
        }).bindLife(this).toAsyncSubscribe(new XSubscribe<List<TreeNode>>() {
            @Override
            public void onXNext(List<TreeNode> treeNodes) {
                // An empty child list adds nothing, so opening a leaf category leaves the tree
                // unchanged.
                if (ObjectUtil.isEmpty(treeNodes)) {
                    return;
                }
                // The first non-empty load goes in as top nodes. Later loads are attached under
                // the node that was opened.
                if (treeAdapter.getItemCount() == 0) {
                    treeAdapter.addTopNode(treeNodes);
                } else {
                    treeAdapter.addChildNode(selectedNode, treeNodes);
                }
            }

            @Override
            public void onXError(Throwable e) {
                getUIView().showErrorMsg(e.getMessage());
            }
        });
    }

}
