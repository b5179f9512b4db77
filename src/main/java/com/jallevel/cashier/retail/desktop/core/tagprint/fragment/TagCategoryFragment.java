/*
 * Shows the current merchant's goods categories from the local database as a tree that grows by
 * one level per opened node, and adds all goods of a confirmed category to the caller's list. Both
 * queries are built with XObservable.create and run through toAsyncSubscribe, and their results
 * are applied in XSubscribe callbacks. updateCateTreeListUI feeds the tree, with a null node
 * meaning the top level. loadGoodsByCate converts the found Goods to TagLocalGoodsEntity before
 * handing them to the callback set in init().
 */
package com.jallevel.cashier.retail.desktop.core.tagprint.fragment;

import com.jallevel.cashier.data.db.DB;
import com.jallevel.cashier.data.db.entity.goods.Goods;
import com.jallevel.cashier.data.db.entity.goods.GoodsCate;
import com.jallevel.cashier.data.util.CTX;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.tagprint.TagCallBack;
import com.jallevel.cashier.retail.desktop.core.tagprint.model.local.TagLocalGoodsEntity;
import com.jallevel.cashier.retail.desktop.databinding.FragmentPrintTagCategoryBinding;
import com.bribenex.library.basic.basic.BasicBindingFragment;
import com.bribenex.library.basic.basic.adapter.tree.TreeAdapter;
import com.bribenex.library.basic.basic.adapter.tree.TreeNode;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.http.converter.JsonConverter;
import com.bribenex.library.simplerx.XObservable;
import com.bribenex.library.simplerx.XSubscribe;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 分类选择
 */
public class TagCategoryFragment extends BasicBindingFragment<FragmentPrintTagCategoryBinding> {
    public static TagCategoryFragment init(TagCallBack callBack) {
        TagCategoryFragment fragment = new TagCategoryFragment();
        fragment.callBack = callBack;
        return fragment;
    }

    private TreeAdapter treeAdapter;
    private TagCallBack callBack;

    @Override
    public void initLayoutView() {
        setContentView(R.layout.fragment_print_tag_category);
    }

    @Override
    public void initData() {
        treeAdapter = new TreeAdapter(true);
        binding.refreshLayout.setAdapter(treeAdapter);
        binding.svSearch.getSearchButton().setBackgroundResource(com.jallevel.cashier.common.R.drawable.selector_edit_view_background_focus);
        binding.svSearch.getKeyboardBtn().setBackgroundResource(com.jallevel.cashier.common.R.drawable.selector_edit_view_background_focus);
        // A null node makes the DAO query use a null parent id, and the rows it returns become the
        // top level.
        updateCateTreeListUI(null);
    }

    @Override
    public void bindListener() {
        treeAdapter.setCallback(new TreeAdapter.Callback() {
            @Override
            public void onOpen(TreeNode selectedNode, int position) {
                updateCateTreeListUI(selectedNode);
            }

            @Override
            public void onItemClick(TreeNode selectedNode, int position) {
                getUIView().showConfirmDialog(String.format("确定要将 %s 分类下全部商品添加到列表中吗?", selectedNode.getName()), null, (di, confirmView) -> {
                    di.dismiss();
                    // The node id is the category's getLbbm value set when the node was built, so
                    // that is what the goods query filters on.
                    loadGoodsByCate(selectedNode.getId());
                });
            }
        });

    }


    private void updateCateTreeListUI(final TreeNode selectedNode) {
        XObservable.create(() -> {
            List<GoodsCate> list = DB.get().goodsCateDao().findGoodsCateChildList(CTX.get().getMerId(), selectedNode == null ? null : selectedNode.getId());
            List<TreeNode> nodes = new ArrayList<>();
            for (GoodsCate cate : list) {
                // Each node is labelled "[getLbbm]getLbmc", uses getLbbm as its id and keeps the
                // GoodsCate. Depth is 0 at the top and otherwise the parent's depth plus one, so
                // children of a depth-1 node get depth 2.
                nodes.add(new TreeNode(0, String.format("[%s]%s", cate.getLbbm(), cate.getLbmc()), cate.getLbbm(), selectedNode == null ? 0 : selectedNode.getTreeDepth() + 1, cate, null));
            }
            return nodes;
        }).bindLife(this).toAsyncSubscribe(new XSubscribe<List<TreeNode>>() {
            @Override
            public void onXNext(List<TreeNode> datas) {
                // An empty result adds nothing, so opening a category without children leaves the
                // tree as it was.
                if (ObjectUtil.isEmpty(datas)) {
                    return;
                }
                // The branch is chosen by the adapter's size, not by selectedNode. The first
                // non-empty result fills an empty tree as top nodes, and every later result is
                // attached under the opened node.
                if (treeAdapter.getItemCount() == 0) {
                    treeAdapter.addTopNode(datas);
                } else {
                    treeAdapter.addChildNode(selectedNode, datas);
                }
            }

            @Override
            public void onXError(Throwable throwable) {
                getUIView().showErrorMsg(throwable.getMessage());
            }
        });
    }

    /**
     * 按照分类批量获取 商品
     */
    private void loadGoodsByCate(final String cateCode) {
        // Queries goods of that category for the current merchant; the whole returned list goes to
        // the callback in a single call.
        XObservable.create(() -> DB.get().goodsDao().findGoodsPageList(CTX.get().getMerId(), cateCode, null, 1, null, null, null, null, false, false, false))
                .bindLife(this)
                .toAsyncSubscribe(new XSubscribe<List<Goods>>() {
                    @Override
                    public void onXSubscribe(Disposable d) {
                        getUIView().showLoading("商品查询中...");
                    }

                    @Override
                    public void onXNext(List<Goods> localGoods) {
                        // Without a callback the converted result is dropped, while onEnd still
                        // closes the loading indicator.
                        if (callBack != null) {
                            callBack.onAddItemClick(JsonConverter.toObjectList(localGoods, TagLocalGoodsEntity.class));
                        }
                    }

                    @Override
                    public void onXError(Throwable throwable) {
                        getUIView().showErrorMsg(throwable.getMessage());
                    }

                    @Override
                    public void onEnd() {
                        getUIView().dismissLoading();
                    }
                });
    }
}
