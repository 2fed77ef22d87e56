/*
 * Groups a shelf, storey and express number, all set through the constructor and changeable
 * through setters, with no validation of any value.
 */
package com.prisalin.honeypot.service.common.entity.check;

public class InventoryBean {
    /**
     * Fields are package-private, so code in the same package can read or write them directly,
     * bypassing the setters.
     */
    String shelf;
    String storey;
    String expressNumber;

    public InventoryBean(String shelf, String storey, String expressNumber) {
        this.shelf = shelf;
        this.storey = storey;
        this.expressNumber = expressNumber;
    }

    public String getShelf() {
        return shelf;
    }

    public void setShelf(String shelf) {
        this.shelf = shelf;
    }

    public String getStorey() {
        return storey;
    }

    public void setStorey(String storey) {
        this.storey = storey;
    }

    public String getExpressNumber() {
        return expressNumber;
    }

    public void setExpressNumber(String expressNumber) {
        this.expressNumber = expressNumber;
    }
}
