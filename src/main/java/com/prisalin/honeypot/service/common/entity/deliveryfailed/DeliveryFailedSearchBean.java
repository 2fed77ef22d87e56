/*
 * Write-only filter with action type, company and tracking number strings; a filter that is never
 * set stays null.
 */
package com.prisalin.honeypot.service.common.entity.deliveryfailed;

public class DeliveryFailedSearchBean {

    private String actionType;
    private String expressCompany;
    private String expressNumber;

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setExpressCompany(String expressCompany) {
        this.expressCompany = expressCompany;
    }

    public void setExpressNumber(String expressNumber) {
        this.expressNumber = expressNumber;
    }
}
