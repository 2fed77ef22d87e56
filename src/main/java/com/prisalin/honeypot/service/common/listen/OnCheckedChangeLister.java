/*
 * Single callback with no arguments; listeners must read the checked state themselves.
 */
package com.prisalin.honeypot.service.common.listen;

/**
 * 列表勾选状态改变
 */
public interface OnCheckedChangeLister {
    void onChange();
}
