/*
 * Query object whose sixteen values are set once through the constructor; it has no getters or
 * setters, so nothing in the class exposes them and they are read only reflectively, for example
 * when serialized.
 */
package com.prisalin.honeypot.service.common.entity.check.error;

/**
 * 字段按 CheckErrorActivity 实际传入的查询条件命名，顺序同构造参数。
 */
public class CheckErrorBean {

    /**
     * The paging values are ints with no bounds check, so zero or negative values pass through
     * unchanged.
     */
    private int pageNum;
    private int pageSize;
    private String expressNumber;
    private String addresseePhone;
    private String addressee;
    private String status;
    private String pickUpCode;
    private String expressCompany;
    private String shelf;
    private String storey;
    private String isCheck;
    private String createBeginTime;
    private String createEndTime;
    private String updateBeginTime;
    private String updateEndTime;
    private String phoneCodeBill;

    /**
     * Stores every argument as given, with no validation, trimming or null checks. Fourteen
     * parameters are adjacent Strings, so swapping two of them still compiles and silently puts a
     * value in the wrong field.
     */
    public CheckErrorBean(int pageNum, int pageSize, String expressNumber, String addresseePhone, String addressee, String status, String pickUpCode, String expressCompany, String shelf, String storey, String isCheck, String createBeginTime, String createEndTime, String updateBeginTime, String updateEndTime, String phoneCodeBill) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.expressNumber = expressNumber;
        this.addresseePhone = addresseePhone;
        this.addressee = addressee;
        this.status = status;
        this.pickUpCode = pickUpCode;
        this.expressCompany = expressCompany;
        this.shelf = shelf;
        this.storey = storey;
        this.isCheck = isCheck;
        this.createBeginTime = createBeginTime;
        this.createEndTime = createEndTime;
        this.updateBeginTime = updateBeginTime;
        this.updateEndTime = updateEndTime;
        this.phoneCodeBill = phoneCodeBill;
    }
}
