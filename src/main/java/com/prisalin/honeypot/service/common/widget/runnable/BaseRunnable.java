/*
 * Runnable whose run, value, confirm and cancel methods all do nothing; subclasses override what
 * they need.
 */
package com.prisalin.honeypot.service.common.widget.runnable;

public class BaseRunnable implements Runnable {

    @Override
    public void run() {

    }

    public void value(String value) {

    }

    public void confirm() {

    }

    public void cancel() {

    }
}
