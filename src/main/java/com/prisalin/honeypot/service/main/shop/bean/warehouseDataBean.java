/*
 * A plain mutable holder for a warehouse entry's name, an image resource id and an error count;
 * the ints start at 0 and the name at null until set.
 */
package com.prisalin.honeypot.service.main.shop.bean;

public class warehouseDataBean {

    private String name;
    private int resId;
    private int errorCount;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public int getErrorCount() {
        return errorCount;
    }

    public void setErrorCount(int errorCount) {
        this.errorCount = errorCount;
    }
}
