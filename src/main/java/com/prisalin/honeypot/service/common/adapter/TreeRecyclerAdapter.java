/*
 * Builds a tree from a flat list of Node records at construction and shows it as a RecyclerView
 * list. The constructor finds the roots, addNode walks each subtree recursively to record
 * children, depth and initial expansion, and refresh rebuilds visibleNodes in that depth-first
 * order. Binding indents each row by depth and toggles expansion on click, then refreshes and
 * redraws the list. Subclasses supply view creation and per-node binding, and the set of nodes is
 * fixed after construction.
 */
package com.prisalin.honeypot.service.common.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.prisalin.honeypot.service.common.entity.tree.Node;
import com.prisalin.honeypot.service.common.listen.OnTreeNodeClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 树形列表适配器：按id/pid把平铺的节点组成树，只显示祖先节点都已展开的节点。
 * 叶子节点的icon为-1，有子节点的icon为展开/收起图标；点击有子节点的行切换展开状态。
 */
public abstract class TreeRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context mContext;
    private final int iconExpand, iconNoExpand;
    /**
     * Nodes in depth-first order from the roots, which is the display order; a node whose parent
     * chain never reaches a root is left out.
     */
    private final List<Node> allNodes = new ArrayList<>();
    /**
     * Direct children of each added node; every node in allNodes has an entry, and a leaf's entry
     * is empty.
     */
    private final Map<Node, List<Node>> children = new HashMap<>();
    private final Map<Node, Integer> levels = new HashMap<>();
    /**
     * Membership means expanded; a leaf may be in it but still shows no icon.
     */
    private final Set<Node> expanded = new HashSet<>();
    private List<Node> visibleNodes = new ArrayList<>();
    private OnTreeNodeClickListener onTreeNodeClickListener;

    public TreeRecyclerAdapter(RecyclerView recyclerView, Context context, List<Node> datas,
                               int defaultExpandLevel, int iconExpand, int iconNoExpand) {
        this.mContext = context;
        this.iconExpand = iconExpand;
        this.iconNoExpand = iconNoExpand;
        // Ids are gathered first so that roots can be told apart: a node is a root when its pid
        // matches no id, for example pid "0" when no node has id "0", or a null pid.
        Set<String> ids = new HashSet<>();
        for (Node node : datas) {
            ids.add(node.getId());
        }
        // 父节点不在列表中的为根节点
        for (Node node : datas) {
            if (!ids.contains(node.getpId())) {
                addNode(node, 0, datas, defaultExpandLevel);
            }
        }
        refresh();
    }

    public TreeRecyclerAdapter(RecyclerView recyclerView, Context context, List<Node> datas, int defaultExpandLevel) {
        // Delegates with both icon ids set to 0.
        this(recyclerView, context, datas, defaultExpandLevel, 0, 0);
    }

    /**
     * Depth-first: the node, then each child in list order at level + 1. With defaultExpandLevel
     * 1, roots (level 0) start expanded and their children (level 1) collapsed. getId must not be
     * null, and each call scans the whole list.
     */
    private void addNode(Node node, int level, List<Node> datas, int defaultExpandLevel) {
        allNodes.add(node);
        levels.put(node, level);
        List<Node> list = new ArrayList<>();
        children.put(node, list);
        if (level < defaultExpandLevel) {
            expanded.add(node);
        }
        for (Node child : datas) {
            if (node.getId().equals(child.getpId())) {
                list.add(child);
                addNode(child, level + 1, datas, defaultExpandLevel);
            }
        }
    }

    // 重新计算可见节点和图标
    private void refresh() {
        // Built in a new list and swapped in at the end, rather than editing visibleNodes in
        // place.
        List<Node> visible = new ArrayList<>();
        for (Node node : allNodes) {
            if (children.get(node).isEmpty()) {
                node.setIcon(-1);
            } else {
                node.setIcon(expanded.contains(node) ? iconExpand : iconNoExpand);
            }
            if (isVisible(node)) {
                visible.add(node);
            }
        }
        visibleNodes = visible;
    }

    /**
     * A node is visible when its parent is expanded and the parent is itself visible, with the
     * parent found by searching the children map; a root matches no entry and returns true.
     */
    private boolean isVisible(Node node) {
        for (Map.Entry<Node, List<Node>> entry : children.entrySet()) {
            if (entry.getValue().contains(node)) {
                return expanded.contains(entry.getKey()) && isVisible(entry.getKey());
            }
        }
        return true;
    }

    public void setOnTreeNodeClickListener(OnTreeNodeClickListener onTreeNodeClickListener) {
        this.onTreeNodeClickListener = onTreeNodeClickListener;
    }

    /**
     * 设置节点及其所有子节点的勾选状态
     */
    public void setChecked(Node node, boolean checked) {
        // The node must be one added to the tree, or children.get returns null; recursion reaches
        // every descendant, visible or not.
        node.setChecked(checked);
        for (Node child : children.get(node)) {
            setChecked(child, checked);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Node node = visibleNodes.get(position);
        // 按层级缩进
        holder.itemView.setPadding(levels.get(node) * 30, 3, 3, 3);
        holder.itemView.setOnClickListener(v -> {
            // Read at click time, since the row may have moved after it was bound.
            int clickPosition = holder.getAdapterPosition();
            if (!children.get(node).isEmpty()) {
                // remove returns false when the node was collapsed, so this one branch toggles
                // both ways.
                if (!expanded.remove(node)) {
                    expanded.add(node);
                }
                // Refresh runs before the notify so that the adapter counts the new visible list.
                refresh();
                notifyDataSetChanged();
            }
            // The listener fires for leaves and branches alike, with the position the row had when
            // clicked.
            if (onTreeNodeClickListener != null) {
                onTreeNodeClickListener.onClick(node, clickPosition);
            }
        });
        // The subclass binding runs after the shared padding and click handler, so it can override
        // either one.
        onBindViewHolder(node, holder, position);
    }

    @Override
    public int getItemCount() {
        return visibleNodes.size();
    }

    public abstract void onBindViewHolder(Node node, RecyclerView.ViewHolder holder, int position);
}
