/*
 * Holds one public text field that starts as a fixed default string.
 */
package com.prisalin.honeypot.service.common.entity.tree;

public class FileNode {
    //节点所显示的文本
    public String name = "666";
}
