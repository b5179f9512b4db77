/*
 * Shows the current merchant's goods categories as a tree in a dialog and hands the clicked
 * category to a callback. `start` sets the options on a new instance and shows it. `initData`
 * creates the tree adapter and loads the top level. Each node that is opened runs
 * `updateCateTreeListUI`, which queries its children in the background and appends them under that
 * node. With `isShowAllCate`, the top level is wrapped in one synthetic "all" category whose
 * children are the real root categories. With `isOnlySelectLast`, only categories without children
 * can be picked.
 */
package com.jallevel.cashier.retail.desktop.core.goods.dialog;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.jallevel.cashier.data.db.DB;
import com.jallevel.cashier.data.db.entity.goods.GoodsCate;
import com.jallevel.cashier.data.util.CTX;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.databinding.DialogGoodsCateSelectBinding;
import com.bribenex.library.basic.basic.BasicBindingDialogFragment;
import com.bribenex.library.basic.basic.adapter.tree.TreeAdapter;
import com.bribenex.library.basic.basic.adapter.tree.TreeNode;
import com.bribenex.library.basic.simple.SimpleCallback;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.context.AppContext;
import com.bribenex.library.simplerx.XObservable;
import com.bribenex.library.simplerx.XSubscribe;

import java.util.ArrayList;
import java.util.List;

public class GoodsCateSelectDialog extends BasicBindingDialogFragment<DialogGoodsCateSelectBinding> {

    /**
     * Created in `initData`; `bindListener` dereferences it, so it must already be set by then.
     */
    private TreeAdapter treeAdapter;

    /**
     * When true, a click on any category whose `isHasChild()` is true only shows a warning.
     */
    private boolean isOnlySelectLast;
    /**
     * Only affects the root-level load, where it adds the synthetic wrapper node.
     */
    private boolean isShowAllCate;
    private SimpleCallback<GoodsCate> callback;

    /**
     * Options are assigned straight to the new instance's fields before `showSingle`, so the
     * dialog reads them from those fields when it initialises.
     */
    public static void start(@NonNull FragmentManager fragmentManager, boolean isOnlySelectLast, boolean isShowAllCate, SimpleCallback<GoodsCate> callback) {
        GoodsCateSelectDialog dialog = new GoodsCateSelectDialog();
        dialog.isOnlySelectLast = isOnlySelectLast;
        dialog.isShowAllCate = isShowAllCate;
        dialog.callback = callback;
        dialog.showSingle(fragmentManager);
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.dialog_goods_cate_select);
    }

    @Override
    public void initData() {
        navigationbar.setTitle("商品类别选择");
        navigationbar.setTitleTextViewShow(true);
        // Portrait mode only narrows the dialog by side margins; landscape mode uses a fixed width
        // plus top and bottom margins.
        if (AppContext.isScreenPortrait()) {
            setMarginLeftRight(15);
        } else {
            setWidth(430);
            setMarginTopBottom(70);
        }

        treeAdapter = new TreeAdapter(true);
        binding.srvView.setAdapter(treeAdapter);

        // A null node means no parent, so the root level is queried.
        updateCateTreeListUI(null);
    }

    @Override
    public void bindListener() {
        treeAdapter.setCallback(new TreeAdapter.Callback() {
            @Override
            public void onOpen(TreeNode treeNode, int position) {
                // Children are loaded from the database when a node is opened, not up front with
                // the whole tree.
                updateCateTreeListUI(treeNode);
            }

            @Override
            public void onItemClick(TreeNode treeNode, int position) {
                // The synthetic "all" node is also a `GoodsCate`, with `hasChild` set whenever
                // roots exist. Under `isOnlySelectLast` it is therefore rejected, unless there are
                // no categories at all.
                if (isOnlySelectLast && ((GoodsCate) treeNode.getData()).isHasChild()) {
                    getUIView().showWarningMsg("只能选择最后一级分类");
                    return;
                }
                // The dialog is dismissed before the callback runs, so the callback sees the
                // dialog already closing.
                dismissAllowingStateLoss();
                if (callback != null) {
                    callback.onCompleted((GoodsCate) treeNode.getData());
                }
            }
        });
    }

    /**
     * Runs the child query off the main thread, builds one `TreeNode` per category and adds them
     * on the subscriber side. Depth is 0 at the root and the parent's depth plus 1 below it; for
     * example, opening a depth-1 node gives its children depth 2.
     */
    private void updateCateTreeListUI(final TreeNode selectedNode) {
        XObservable.create(() -> {
            // Passing a null parent id asks the DAO for the merchant's top-level categories.
            List<GoodsCate> dataList = DB.get().goodsCateDao().findGoodsCateChildList(CTX.get().getMerId(), selectedNode == null ? null : selectedNode.getId());
            List<TreeNode> treeNodeList = new ArrayList<>();
            for (GoodsCate data : dataList) {
                // The label is `"[lbbm]lbmc"` (for example, lbbm "01" and lbmc "Food" give
                // "[01]Food"), and the node id is the lbbm.
                treeNodeList.add(new TreeNode(0,
                        String.format("[%s]%s", data.getLbbm(), data.getLbmc()),
                        data.getLbbm(),
                        (selectedNode == null ? 0 : (selectedNode.getTreeDepth() + 1)),
                        data,
                        null));
            }

            // The wrapper is built only for the root query; child loads always return the plain
            // list.
            if (isShowAllCate && selectedNode == null) {
                List<TreeNode> treeNodeList2 = new ArrayList<>();
                GoodsCate allCate = new GoodsCate();
                // With no categories, the wrapper is marked childless, so it displays as a leaf.
                allCate.setHasChild(ObjectUtil.isNotEmpty(treeNodeList));
                allCate.setLbbm("");
                allCate.setLbmc("全部分类");
                allCate.setMer_id(CTX.get().getMerId());
                treeNodeList2.add(new TreeNode(0, allCate.getLbmc(), allCate.getLbbm(), 0, allCate, treeNodeList));
                return treeNodeList2;
            } else {
                return treeNodeList;
            }
        }).bindLife(this).toAsyncSubscribe(new XSubscribe<List<TreeNode>>() {
            @Override
            public void onXNext(List<TreeNode> treeNodeList) {
                // An empty result adds nothing, so opening a category with no children leaves the
                // tree unchanged.
                if (ObjectUtil.isEmpty(treeNodeList)) {
                    return;
                }
                // An empty adapter means this is the first (root) load, which becomes the top
                // nodes; any later result is attached under the node that was opened.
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

}
