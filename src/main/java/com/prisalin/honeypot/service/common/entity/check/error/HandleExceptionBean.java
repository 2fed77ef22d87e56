/*
 * Holds an isAll flag and a list of express order strings, both set by the constructor; the list
 * is kept by reference, not copied, and neither value is checked, so a null list is accepted.
 */
package com.prisalin.honeypot.service.common.entity.check.error;

import java.util.List;

public class HandleExceptionBean {
    private boolean isAll;
    private List<String> expressOrderList;

    public HandleExceptionBean(boolean isAll, List<String> expressOrderList) {
        this.isAll = isAll;
        this.expressOrderList = expressOrderList;
    }

    public boolean isAll() {
        return isAll;
    }

    public void setAll(boolean all) {
        isAll = all;
    }

    public List<String> getExpressOrderList() {
        return expressOrderList;
    }

    public void setExpressOrderList(List<String> expressOrderList) {
        this.expressOrderList = expressOrderList;
    }
}
