/*
 * Runnable base whose subclasses must also implement confirm-value and cancel-error callbacks.
 */
package com.prisalin.honeypot.service.common.widget.runnable;

public abstract class AbstractRunnable implements Runnable {

    public abstract void confirm(String value);

    public abstract void cancel(String error);
}
