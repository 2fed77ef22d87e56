/*
 * Single callback with no arguments, so the listener decides what to reload.
 */
package com.prisalin.honeypot.service.common.listen;

/**
 * 列表需要重新加载
 */
public interface OnReLoadLister {
    void onReLoad();
}
