/*
 * Tree list node that carries a display name, a checked state and an icon, which starts at -1
 * until setIcon changes it. The second constructor chains to the first and also attaches a
 * FileNode.
 */
package com.prisalin.honeypot.service.common.entity.tree;

/**
 * 树形列表的节点：id/pId 连接父子（由 TreeRecyclerAdapter 组树），icon 为 -1 表示没有展开图标，否则是图标资源。
 */
public class Node {

    private String id;
    private String pId;
    private String name;
    /**
     * Set only by the four-argument constructor, otherwise null, and there is no getter here.
     */
    private FileNode bean;
    private int icon = -1;
    /**
     * Starts false and changes only through setChecked.
     */
    private boolean isChecked;

    public Node(String id, String pId, String name) {
        this.id = id;
        this.pId = pId;
        this.name = name;
    }

    public Node(String id, String pId, String name, FileNode bean) {
        this(id, pId, name);
        this.bean = bean;
    }

    public String getId() {
        return id;
    }

    public String getpId() {
        return pId;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
