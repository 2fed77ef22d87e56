/*
 * Wraps a list of express numbers for one print request.
 */
package com.prisalin.honeypot.service.common.entity.sendparcel.message;

import java.util.List;

public class SendParcelPrintBean {
    private List<String> expressNumberList;

    public SendParcelPrintBean(List<String> expressNumberList) {
        // Keeps the caller's list reference without copying, so later changes to that list show
        // through the getter.
        this.expressNumberList = expressNumberList;
    }

    public List<String> getExpressNumberList() {
        return expressNumberList;
    }

    public void setExpressNumberList(List<String> expressNumberList) {
        this.expressNumberList = expressNumberList;
    }
}
