/*
 * Passes the clicked Node together with its position in the list.
 */
package com.prisalin.honeypot.service.common.listen;

import com.prisalin.honeypot.service.common.entity.tree.Node;

/**
 * 树形列表节点点击
 */
public interface OnTreeNodeClickListener {
    void onClick(Node node, int position);
}
