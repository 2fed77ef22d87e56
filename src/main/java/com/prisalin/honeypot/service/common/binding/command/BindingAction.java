/*
 * A callback that takes no arguments and returns nothing, run through call().
 */
package com.prisalin.honeypot.service.common.binding.command;

/**
 * Action接口
 *
 */
public interface BindingAction {
    void call();
}
