/*
 * Flattens a TreeNode tree into the adapter's rows. refresh walks topNodes depth-first, adding
 * each node and, if it is expanded with children, its subtree, then reloads through completeLoad.
 * The expand icon calls toggle, which collapses a node, expands loaded children, or asks
 * callback.onOpen to load them; addChildNode attaches the loaded children and expands. Clicking
 * the row body makes that node the single selectedNode.
 */
package com.bribenex.library.basic.basic.adapter.tree;

import android.view.View;

import com.bribenex.library.basic.R;
import com.bribenex.library.basic.basic.adapter.BasicBindingAdapter;
import com.bribenex.library.basic.basic.adapter.BasicViewHolder;
import com.bribenex.library.basic.databinding.ItemBasicTreeBinding;
import com.bribenex.library.basic.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 树形列表：显示展开的节点，点击展开图标展开/收起（子节点未加载时回调 onOpen 加载），点击行选中并回调 onItemClick
 */
public class TreeAdapter extends BasicBindingAdapter<TreeNode> {

    private final List<TreeNode> topNodes = new ArrayList<>();
    // 子节点未加载时展开是否回调 onOpen 去加载
    private final boolean isLazyLoad;
    /**
     * Compared by identity, so the selection survives refresh as long as the same node object is
     * shown.
     */
    private TreeNode selectedNode;
    private Callback callback;

    public TreeAdapter(boolean isLazyLoad) {
        this.isLazyLoad = isLazyLoad;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_basic_tree;
    }

    @Override
    protected void convert(BasicViewHolder holder, TreeNode node, int position) {
        ItemBasicTreeBinding binding = holder.getBinding();
        // Indented 20dp per depth level: if 20dp is 60px, a depth-2 node gets 120px of left
        // padding.
        binding.getRoot().setPadding(DensityUtil.dp2px(getContext(), 20) * node.getTreeDepth(), 0, 0, 0);
        binding.ivExpand.setRotation(node.isExpanded() ? 90 : 0);
        // Hidden but still taking space only when children is an empty list; null (not loaded)
        // keeps the icon so a tap can load them.
        binding.ivExpand.setVisibility(node.getChildren() != null && node.getChildren().isEmpty() ? View.INVISIBLE : View.VISIBLE);
        binding.ivImage.setVisibility(node.getImageResId() == 0 ? View.GONE : View.VISIBLE);
        if (node.getImageResId() != 0) {
            binding.ivImage.setImageResource(node.getImageResId());
        }
        binding.tvText.setText(node.getName());
        binding.contentCheck.setSelected(node == selectedNode);
        // The position is read at click time, so it matches the current flattened list.
        binding.ivExpand.setOnClickListener(v -> toggle(node, holder.getAdapterPosition()));
        binding.contentCheck.setOnClickListener(v -> {
            selectedNode = node;
            // A full redraw clears the highlight on the previously selected row.
            notifyDataSetChanged();
            if (callback != null) {
                callback.onItemClick(node, holder.getAdapterPosition());
            }
        });
    }

    private void toggle(TreeNode node, int position) {
        // Loaded children, even an empty list, are expanded directly; null children go to onOpen
        // only when lazy loading is on and a callback is set, and otherwise the tap does nothing.
        if (node.isExpanded()) {
            node.setExpanded(false);
            refresh();
        } else if (node.getChildren() != null) {
            node.setExpanded(true);
            refresh();
        } else if (isLazyLoad && callback != null) {
            callback.onOpen(node, position);
        }
    }

    /**
     * 设置第一级节点
     */
    public void addTopNode(List<TreeNode> nodes) {
        // The roots are replaced by a copy, so later changes to the caller's list don't reach the
        // adapter.
        topNodes.clear();
        topNodes.addAll(nodes);
        refresh();
    }

    /**
     * 加载完子节点后挂到 parent 下并展开
     */
    public void addChildNode(TreeNode parent, List<TreeNode> children) {
        // The children are copied and the node expanded even if the list is empty, which then
        // hides its expand icon.
        parent.setChildren(new ArrayList<>(children));
        parent.setExpanded(true);
        refresh();
    }

    private void refresh() {
        List<TreeNode> visible = new ArrayList<>();
        addVisible(topNodes, visible);
        // Refresh mode makes completeLoad replace every row with the flattened list.
        completeLoad(visible, true);
    }

    /**
     * Pre-order walk: a collapsed node hides its whole subtree, while the descendants keep their
     * own expanded flags for the next expand.
     */
    private void addVisible(List<TreeNode> nodes, List<TreeNode> out) {
        for (TreeNode node : nodes) {
            out.add(node);
            if (node.isExpanded() && node.getChildren() != null) {
                addVisible(node.getChildren(), out);
            }
        }
    }

    public interface Callback {
        /**
         * 展开未加载子节点的节点
         */
        void onOpen(TreeNode node, int position);

        void onItemClick(TreeNode node, int position);
    }
}
