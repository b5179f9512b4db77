/*
 * Display data for one tree row — icon, name, id, depth and payload — plus two mutable fields,
 * children and expanded, that only code in this package can change. null children means not yet
 * loaded; an empty list means loaded with no children.
 */
package com.bribenex.library.basic.basic.adapter.tree;

import java.util.List;

/**
 * 树节点：children 为空表示子节点尚未加载
 */
public class TreeNode {

    private final int imageResId;
    private final String name;
    private final String id;
    private final int treeDepth;
    private final Object data;
    private List<TreeNode> children;
    private boolean expanded;

    /**
     * @param imageResId 图标，0 表示无
     * @param treeDepth  层级，根为 0
     * @param children   子节点，不为空时默认展开
     */
    public TreeNode(int imageResId, String name, String id, int treeDepth, Object data, List<TreeNode> children) {
        this.imageResId = imageResId;
        this.name = name;
        this.id = id;
        this.treeDepth = treeDepth;
        this.data = data;
        this.children = children;
        // Starts expanded exactly when children were given, including an empty list.
        this.expanded = children != null;
    }

    public int getImageResId() {
        return imageResId;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public int getTreeDepth() {
        return treeDepth;
    }

    public Object getData() {
        return data;
    }

    public List<TreeNode> getChildren() {
        return children;
    }

    /**
     * Package-private so only TreeAdapter's package attaches loaded children.
     */
    void setChildren(List<TreeNode> children) {
        this.children = children;
    }

    public boolean isExpanded() {
        return expanded;
    }

    void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
