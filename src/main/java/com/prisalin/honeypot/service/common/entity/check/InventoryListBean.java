/*
 * Packs a shelf, storey and page position into one object, set by the constructor and open to
 * change through setters; nothing checks that pageNum or pageSize is positive.
 */
package com.prisalin.honeypot.service.common.entity.check;

public class InventoryListBean {
    String shelf;
    String storey;
    int pageNum;
    int pageSize;

    /**
     * Order is shelf, storey, pageNum, pageSize; swapping the two ints, or the two Strings,
     * compiles without error.
     */
    public InventoryListBean(String shelf, String storey, int pageNum, int pageSize) {
        this.shelf = shelf;
        this.storey = storey;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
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

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
