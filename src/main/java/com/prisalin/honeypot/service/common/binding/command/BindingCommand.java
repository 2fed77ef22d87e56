/*
 * Wraps a BindingAction to run later; a command built with null does nothing when executed.
 */
package com.prisalin.honeypot.service.common.binding.command;

/**
 * 绑定的命令：execute 时执行传入的 BindingAction
 */
public class BindingCommand {
    private BindingAction execute;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }
}
